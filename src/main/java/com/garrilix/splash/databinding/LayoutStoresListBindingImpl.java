/*
 * Concrete binding for layout_stores_list, built once per view tree. The public constructor walks
 * the tree with mapBindings, filling four slots (root, included binding, progress bar, recycler
 * view) from the static include and id tables, and passes them to the abstract parent. A
 * dirty-flag long, guarded by synchronizing on the binding, records pending work: invalidateAll
 * marks it and requests a rebind, and executeBindings clears it and forwards the rebind to the
 * included binding.
 */
package com.garrilix.splash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.splash.R;

public class LayoutStoresListBindingImpl extends LayoutStoresListBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Four binding slots in all; slot 0 is the root LinearLayout.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
    // The include sits under the root (index 0) and fills slot 1 with a binding of
    // layout_country_language_selection.
    sIncludes.setIncludes(0,
        new String[] {"layout_country_language_selection"},
        new int[] {1},
        new int[] {com.garrilix.splash.R.layout.layout_country_language_selection});
    // Views that have ids get fixed slots: the progress bar 2 and the recycler view 3.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.progressBar, 2);
    sViewsWithIds.put(R.id.storesRecyclerView, 3);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * The 4 passed to mapBindings must match the slot count given to sIncludes, or the casts below
   * would read missing slots.
   */
  public LayoutStoresListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private LayoutStoresListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count: a single observed field, id 0, which is the included
    // binding.
    super(bindingComponent, root, 1
        , (com.garrilix.splash.databinding.LayoutCountryLanguageSelectionBinding) bindings[1]
        , (android.widget.ProgressBar) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag the layout put on the root, so setRootTag can store this binding there for
    // later bind calls.
    this.mboundView0.setTag(null);
    // Makes this binding the container of the included one, so its rebinds are driven from here.
    setContainedBinding(this.includeLayoutCountryLanSelection);
    setRootTag(root);
    // Starts fully dirty so the first rebind runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 marks this binding as a whole; 0x1 is set only by changes in the included layout.
      mDirtyFlags = 0x2L;
    }
    includeLayoutCountryLanSelection.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included layout counts as pending here as well.
    if (includeLayoutCountryLanSelection.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every id, though no variable is stored.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so that the included layout observes LiveData as well.
    includeLayoutCountryLanSelection.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field 0 is the included binding, the only field the count of 1 allows.
    switch (localFieldId) {
      case 0:
        return onChangeIncludeLayoutCountryLanSelection((com.garrilix.splash.databinding.LayoutCountryLanguageSelectionBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeIncludeLayoutCountryLanSelection(com.garrilix.splash.databinding.LayoutCountryLanguageSelectionBinding includeLayoutCountryLanSelection, int fieldId) {
    // Only a change of the whole included binding (BR._all) sets flag 0x1; returning true asks the
    // base class to rebind.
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
      // Flags are cleared under the lock before the work, so a change during the rebind sets them
      // again and is not lost.
      mDirtyFlags = 0;
    }
    // Does no view work of its own; it only rebinds the included layout.
    executeBindingsOn(includeLayoutCountryLanSelection);
  }

  /**
   * All bits start set until the constructor's invalidateAll replaces them with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
