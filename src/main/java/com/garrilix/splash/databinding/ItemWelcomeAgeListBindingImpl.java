/*
 * Builds the age list row binding from a three-slot array. The root RelativeLayout sits in slot 0
 * and becomes the parent's rlView field rather than a separate root field. With no variables,
 * binding work comes down to setting and clearing one dirty bit.
 */
package com.garrilix.splash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.splash.R;

public class ItemWelcomeAgeListBindingImpl extends ItemWelcomeAgeListBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Three slots: 0 for the root, and 1 and 2 for these ids.
    sViewsWithIds.put(R.id.imgBorder, 1);
    sViewsWithIds.put(R.id.txtAgeLabel, 2);
  }

  public ItemWelcomeAgeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemWelcomeAgeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        );
    // rlView is the root, so this clears the root's own tag before setRootTag ties the binding to
    // it.
    this.rlView.setTag(null);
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

  /**
   * invalidateAll in the constructor replaces this all-ones start with 1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
