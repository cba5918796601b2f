/*
 * Concrete header binding with no variables or observed fields, so it only maps views and tracks
 * one dirty bit. sViewsWithIds gives each of the nine ids a slot from 1 to 9, mapBindings fills a
 * ten-slot array with the root in slot 0, and the constructor hands those slots to the base class.
 * A rebind only clears mDirtyFlags, so all text and visibility must be set by the screen that owns
 * the header.
 */
package com.garrilix.myaccount.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.myaccount.BR;
import com.garrilix.myaccount.R;

public class ToolbarAccountBindingImpl extends ToolbarAccountBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow the order of this list, which differs from the base constructor's
    // parameter order. For example, btnRegister is slot 5 but is the first view argument.
    sViewsWithIds.put(R.id.tvGreeting, 1);
    sViewsWithIds.put(R.id.tvEmail, 2);
    sViewsWithIds.put(R.id.llGuestButtons, 3);
    sViewsWithIds.put(R.id.btnSignIn, 4);
    sViewsWithIds.put(R.id.btnRegister, 5);
    sViewsWithIds.put(R.id.llPoints, 6);
    sViewsWithIds.put(R.id.tvPoints, 7);
    sViewsWithIds.put(R.id.tvViewHistory, 8);
    sViewsWithIds.put(R.id.tvRedeem, 9);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ToolbarAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 10 covers the root in slot 0 and the nine ids in slots 1 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ToolbarAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.Button) bindings[5]
      , (android.widget.Button) bindings[4]
      , (android.widget.LinearLayout) bindings[3]
      , (android.widget.LinearLayout) bindings[6]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[8]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty bit and requests a rebind; with nothing to bind, that rebind only clears the
    // flag again.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observed field exists to report a change.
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
