/*
 * Builds the content_main binding by walking the view tree once. Views with listed ids land in
 * numbered slots, and the constructor casts each slot into its matching field. There are no
 * expressions or observed fields, so refreshing only clears one dirty bit.
 */
package com.garrilix.garrilix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.garrilix.R;

public class ContentMainBindingImpl extends ContentMainBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // No included layouts, unlike activity_main.
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 1 to 15 are assigned by id. Slot 0 is the tagged root, so mapBindings needs 16 slots.
    sViewsWithIds.put(R.id.constraintLayout, 1);
    sViewsWithIds.put(R.id.messageHeader, 2);
    sViewsWithIds.put(R.id.tvMessage, 3);
    sViewsWithIds.put(R.id.tvView, 4);
    sViewsWithIds.put(R.id.imgCloseHeaderImg, 5);
    sViewsWithIds.put(R.id.nav_host_fragment, 6);
    sViewsWithIds.put(R.id.bottomNav, 7);
    sViewsWithIds.put(R.id.scrollToTop, 8);
    sViewsWithIds.put(R.id.llScratch, 9);
    sViewsWithIds.put(R.id.scratchAndWinClose, 10);
    sViewsWithIds.put(R.id.scratchAndWin, 11);
    sViewsWithIds.put(R.id.scratchAndWinText, 12);
    sViewsWithIds.put(R.id.llSpinWheel, 13);
    sViewsWithIds.put(R.id.ivSpinWheel, 14);
    sViewsWithIds.put(R.id.tvSpinCounts, 15);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public ContentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ContentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields, which is why onFieldChange never reports a change.
    super(bindingComponent, root, 0
        , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.fragment.app.FragmentContainerView) bindings[6]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.TextView) bindings[12]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the root's layout tag once it has been matched.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One bit is enough, since there is nothing else to track.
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
    // Any variable id is ignored and reported as handled.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only resets the flags; no view is written here.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * All bits stay set until the constructor's invalidateAll narrows them to 0x1, so
   * hasPendingBindings is true from the start.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
