/*
 * Builds and refreshes the activity_main binding. The constructor maps the root and the two
 * included layouts into three slots, and dirty bits track which part changed. A change in an
 * included binding sets its bit, and executeBindings clears all bits and binds both children in
 * the same pass. Invalidation and lifecycle owners are passed down to the children too.
 */
package com.garrilix.garrilix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.garrilix.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
    // Root slot 0 includes content_main in slot 1 and the maintenance layout in slot 2.
    sIncludes.setIncludes(0,
        new String[] {"content_main", "layout_under_maintenance"},
        new int[] {1, 2},
        new int[] {com.garrilix.garrilix.R.layout.content_main, com.garrilix.libsbaselibrary.R.layout.layout_under_maintenance});
    sViewsWithIds = null;
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observed local fields: 0 for contentMain and 1 for the maintenance binding, matching
    // onFieldChange.
    super(bindingComponent, root, 2
        , (com.garrilix.garrilix.databinding.ContentMainBinding) bindings[1]
        , (com.garrilix.libsbaselibrary.databinding.LayoutUnderMaintenanceBinding) bindings[2]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.contentMain);
    setContainedBinding(this.includeLayoutUnderMaintenance);
    // Stores this binding on the root so a later lookup of the same view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 marks a full refresh, apart from 0x1 for contentMain and 0x2 for the maintenance
      // layout.
      mDirtyFlags = 0x4L;
    }
    contentMain.invalidateAll();
    includeLayoutUnderMaintenance.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either included binding counts, even when this binding's own bits are clear.
    if (contentMain.hasPendingBindings()) {
      return true;
    }
    if (includeLayoutUnderMaintenance.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so any id is ignored and reported as handled.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    contentMain.setLifecycleOwner(lifecycleOwner);
    includeLayoutUnderMaintenance.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeContentMain((com.garrilix.garrilix.databinding.ContentMainBinding) object, fieldId);
      case 1:
        return onChangeIncludeLayoutUnderMaintenance((com.garrilix.libsbaselibrary.databinding.LayoutUnderMaintenanceBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeContentMain(com.garrilix.garrilix.databinding.ContentMainBinding contentMain, int fieldId) {
    // Only a whole-object change (_all) marks the part dirty. Other field ids return false.
    if (fieldId == com.garrilix.garrilix.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeIncludeLayoutUnderMaintenance(com.garrilix.libsbaselibrary.databinding.LayoutUnderMaintenanceBinding includeLayoutUnderMaintenance, int fieldId) {
    if (fieldId == com.garrilix.garrilix.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The children bind after the flags are cleared, so a change arriving during their pass sets a
    // fresh bit.
    executeBindingsOn(contentMain);
    executeBindingsOn(includeLayoutUnderMaintenance);
  }

  /**
   * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
