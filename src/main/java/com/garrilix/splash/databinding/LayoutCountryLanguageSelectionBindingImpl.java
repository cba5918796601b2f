/*
 * Binds the country and language selection screen. One mapBindings pass collects eleven id'd views
 * and the root LinearLayout into a twelve-slot array, and each is cast in the parent's parameter
 * order and stored as a parent field. After setup the binding is marked dirty and a rebind is
 * requested. executeBindings then only clears the flag, as there are no variables or observed
 * fields.
 */
package com.garrilix.splash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.splash.R;

public class LayoutCountryLanguageSelectionBindingImpl extends LayoutCountryLanguageSelectionBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tvCountryLabel, 1);
    sViewsWithIds.put(R.id.relativeCountry, 2);
    sViewsWithIds.put(R.id.ivFlag, 3);
    sViewsWithIds.put(R.id.tvCountryCode, 4);
    sViewsWithIds.put(R.id.ivCountryArrow, 5);
    sViewsWithIds.put(R.id.tvLanguageLabel, 6);
    sViewsWithIds.put(R.id.relativeLanguage, 7);
    sViewsWithIds.put(R.id.tvLanguage, 8);
    sViewsWithIds.put(R.id.ivLanguageArrow, 9);
    sViewsWithIds.put(R.id.tvLanInfo, 10);
    // Slots 1 to 11 follow the order listed here, and slot 0 is the root, which makes the array
    // size 12.
    sViewsWithIds.put(R.id.btnContinue, 11);
  }

  public LayoutCountryLanguageSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private LayoutCountryLanguageSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, btnContinue, the first argument, reads slot 11, and linearMainLayout reads slot
    // 0, the root. A cast that does not match the layout's view type fails with
    // ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[11]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        );
    // linearMainLayout is also the root, so its tag is cleared before setRootTag attaches this
    // binding to root.
    this.linearMainLayout.setTag(null);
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
   * All ones only until the constructor's invalidateAll sets it to 1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
