/*
 * Concrete binding for adapter_welcome. It assigns each id in the inflated tree a slot, lets
 * mapBindings fill an eleven-slot array, and hands the slots to the parent's typed fields. A
 * single dirty word records whether a rebind is due. The layout declares no variables or
 * expressions, so the rebind only resets that word.
 */
package com.garrilix.splash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.splash.R;

public class AdapterWelcomeBindingImpl extends AdapterWelcomeBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Eleven slots in all: the root at 0, and the ten ids below at 1 to 10.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.txtTitle, 1);
    sViewsWithIds.put(R.id.txtWelcomeNote, 2);
    sViewsWithIds.put(R.id.llSize, 3);
    sViewsWithIds.put(R.id.mTextViewEUSize, 4);
    sViewsWithIds.put(R.id.mIndicatorEu, 5);
    sViewsWithIds.put(R.id.mTextViewUSSize, 6);
    sViewsWithIds.put(R.id.mIndicatorUs, 7);
    sViewsWithIds.put(R.id.mTextViewUKSize, 8);
    sViewsWithIds.put(R.id.mIndicatorUk, 9);
    sViewsWithIds.put(R.id.rvGrid, 10);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public AdapterWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private AdapterWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order. For example, llSize comes
    // from slot 3, the EU indicator from slot 5, and rvGrid from slot 10.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[3]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root linear layout is held only here and its tag is cleared after mapping.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty bit and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 is the only flag this binding uses.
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
    // Accepts every id and ignores the value, because there are no variables to set.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing to bind, so clearing the flags ends the pending state.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * All bits start set. The constructor's invalidateAll then replaces them with 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
