/*
 * Locates the stores row's seven id'd views plus its root LinearLayout in one pass and passes the
 * seven to the parent. The slot numbers in the static table decide which array entry each
 * constructor argument reads, so the two must change together. Dirty tracking uses a single bit
 * that invalidateAll sets and executeBindings clears.
 */
package com.garrilix.splash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.splash.R;

public class ItemStoresListBindingImpl extends ItemStoresListBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.viewEnglish, 1);
    sViewsWithIds.put(R.id.flag, 2);
    sViewsWithIds.put(R.id.country, 3);
    sViewsWithIds.put(R.id.tickMark, 4);
    sViewsWithIds.put(R.id.viewArabic, 5);
    sViewsWithIds.put(R.id.countryArabic, 6);
    sViewsWithIds.put(R.id.flagArabic, 7);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemStoresListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ItemStoresListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order: for example, country is slot
    // 3, countryArabic is slot 6 and flag is slot 2.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[1]
        );
    // The root is not in the id table and so is kept here from slot 0 rather than as a parent
    // field. Its tag is cleared before setRootTag links this binding to root.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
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

  private long mDirtyFlags = 0xffffffffffffffffL;
}
