/*
 * Concrete binding for pop_up_country_selection: mapBindings fills a three-slot array from the
 * tree. Slot 0 is a LinearLayoutCompat with no public field, and slots 1 and 2 are the ids in
 * sViewsWithIds. The constructor casts these slots and passes them up. Nothing is bound, so
 * mDirtyFlags, guarded by synchronized(this), only moves between 1 after invalidateAll and 0 after
 * executeBindings.
 */
package com.garrilix.splash.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.splash.R;

public class PopUpCountrySelectionBindingImpl extends PopUpCountrySelectionBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivClosePopUp, 1);
    sViewsWithIds.put(R.id.rvCountryList, 2);
  }
  // views
  @NonNull
  private final LinearLayoutCompat mboundView0;

  public PopUpCountrySelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 covers slots 0 to 2, matching the highest mapped index of 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private PopUpCountrySelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (RecyclerView) bindings[2]
            );
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    // Clears the tag the tree walk read on this view, and setRootTag then stores this binding on
    // root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        // Also true for the all-ones initial value seen before invalidateAll first runs.
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every id is accepted and nothing is kept, since no variable is handled.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
