/*
 * Finds the shoe item's three id'd views and its root RelativeLayout in a four-slot array, passes
 * the three to the parent and holds the root privately. The constructor ends by marking the
 * binding dirty. executeBindings only clears that mark, because no values are bound.
 */
package com.garrilix.splash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.splash.R;

public class ItemWelcomeShoeListBindingImpl extends ItemWelcomeShoeListBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot 0 is the root, so these ids use slots 1 to 3 and mapBindings is given 4.
    sViewsWithIds.put(R.id.imgBorder, 1);
    sViewsWithIds.put(R.id.imgCircle, 2);
    sViewsWithIds.put(R.id.txtLabel, 3);
  }

  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ItemWelcomeShoeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemWelcomeShoeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    // The root is not in the id table and comes from slot 0. Its tag is cleared before setRootTag
    // records this binding on it.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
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

  /**
   * Runs when a scheduled rebind fires; only the dirty flag changes, and the views stay as
   * inflated.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
