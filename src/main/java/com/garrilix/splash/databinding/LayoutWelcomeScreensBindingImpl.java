/*
 * Concrete binding for layout_welcome_screens: mapBindings walks the inflated tree once and fills
 * an array whose slots come from sViewsWithIds. The constructor casts each slot and hands it up to
 * the base class. No variables are handled, so the only state is mDirtyFlags, guarded by
 * synchronized(this), which invalidateAll sets to 1 and executeBindings resets to 0.
 */
package com.garrilix.splash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.garrilix.splash.R;
import com.garrilix.widgetprovider.customview.RtlViewPagerFixed;

public class LayoutWelcomeScreensBindingImpl extends LayoutWelcomeScreensBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 0 and 1 are absent from this map; the constructor reads them as a RelativeLayout and a
    // LinearLayout that have no public field.
    sViewsWithIds.put(R.id.rlMain, 2);
    sViewsWithIds.put(R.id.imgBackground, 3);
    sViewsWithIds.put(R.id.progress_bar, 4);
    sViewsWithIds.put(R.id.txtSkip, 5);
    sViewsWithIds.put(R.id.shimmerWelcomeContent, 6);
    sViewsWithIds.put(R.id.viewPagerWelcome, 7);
    sViewsWithIds.put(R.id.btnStart, 8);
    sViewsWithIds.put(R.id.rlLastStep, 9);
    sViewsWithIds.put(R.id.imgBackgroundLastStep, 10);
    sViewsWithIds.put(R.id.progress_bar_last_step, 11);
    sViewsWithIds.put(R.id.tvFinishMessage, 12);
    sViewsWithIds.put(R.id.tvSecond, 13);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView1;

  public LayoutWelcomeScreensBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is the array length, covering slots 0 through 13, where 13 is the highest index in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private LayoutWelcomeScreensBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type in that slot, or construction fails with
    // ClassCastException; the 0 is the local field count.
    super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (ImageView) bindings[3]
            , (ImageView) bindings[10]
            , (ProgressBar) bindings[4]
            , (ProgressBar) bindings[11]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[2]
            , (ShimmerFrameLayout) bindings[6]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[13]
            , (TextView) bindings[5]
            , (RtlViewPagerFixed) bindings[7]
            );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Storing the binding on root lets later lookups on this view return this instance.
    setRootTag(root);
    // Sets the flag and requests a rebind, so executeBindings runs once and clears it again.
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
      // Any nonzero value counts as pending, including the all-ones starting value present before
      // invalidateAll first runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable is handled, so every id is reported as set and nothing is stored.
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
