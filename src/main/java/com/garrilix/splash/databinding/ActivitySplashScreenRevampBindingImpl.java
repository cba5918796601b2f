/*
 * Concrete binding for activity_splash_screen_revamp, which also owns the binding of an included
 * under-maintenance layout. The static tables tell the mapper which array slot receives each view,
 * and that slot 1 is filled by the included layout inside the root. The private constructor casts
 * the slots into the parent's fields and registers the included binding as a child. From then on,
 * invalidation, pending checks, the lifecycle owner and rebinds are all forwarded to the child,
 * and a change the child reports sets a dirty bit here.
 */
package com.garrilix.splash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.splash.R;

public class ActivitySplashScreenRevampBindingImpl extends ActivitySplashScreenRevampBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Ten slots, matching the count passed to mapBindings.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
    // Declares that the view at index 0, the root, contains an include tagged
    // layout_under_maintenance. Its binding goes in slot 1 and is built from the library's layout
    // resource.
    sIncludes.setIncludes(0,
        new String[] {"layout_under_maintenance"},
        new int[] {1},
        new int[] {com.garrilix.libsbaselibrary.R.layout.layout_under_maintenance});
    sViewsWithIds = new android.util.SparseIntArray();
    // Views with ids take slots 2 to 9. Slot 0 is the root frame and slot 1 is the include.
    sViewsWithIds.put(R.id.iv_splashscreen, 2);
    sViewsWithIds.put(R.id.imageViewLogo, 3);
    sViewsWithIds.put(R.id.progressBar, 4);
    sViewsWithIds.put(R.id.storeSelectionContainer, 5);
    sViewsWithIds.put(R.id.categorySelectionContainer, 6);
    sViewsWithIds.put(R.id.welComeScreenContainer, 7);
    sViewsWithIds.put(R.id.flashScreenContainer, 8);
    sViewsWithIds.put(R.id.loaderLayout, 9);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public ActivitySplashScreenRevampBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills the ten-slot array from the two static tables before the private
    // constructor reads it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivitySplashScreenRevampBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes a local field count of 1, because the included binding is watched as local field 0.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.ImageView) bindings[3]
        , (com.garrilix.libsbaselibrary.databinding.LayoutUnderMaintenanceBinding) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.FrameLayout) bindings[9]
        , (android.widget.ProgressBar) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[7]
        );
    // The root frame is kept only here; the parent class has no field for it.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links the included binding to this one as its container.
    setContainedBinding(this.includeLayoutUnderMaintenance);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 marks a full invalidation. Bit 0x1 is kept for changes the included binding reports.
      mDirtyFlags = 0x2L;
    }
    // Invalidates the child too, so both trees rebind on the next pass.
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
    // Pending work in the included layout counts as pending here, because executeBindings runs it.
    if (includeLayoutUnderMaintenance.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included layout uses the same lifecycle owner as this one.
    includeLayoutUnderMaintenance.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the included binding, is observed. Any other id returns false.
    switch (localFieldId) {
      case 0:
        return onChangeIncludeLayoutUnderMaintenance((com.garrilix.libsbaselibrary.databinding.LayoutUnderMaintenanceBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeIncludeLayoutUnderMaintenance(com.garrilix.libsbaselibrary.databinding.LayoutUnderMaintenanceBinding includeLayoutUnderMaintenance, int fieldId) {
    // Only a whole-object change of the child sets bit 0x1. Any other field id is ignored and
    // returns false.
    if (fieldId == com.garrilix.splash.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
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
    // Runs the included binding's pending work right after the flags here are cleared, so the
    // child rebinds in the same pass.
    executeBindingsOn(includeLayoutUnderMaintenance);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
