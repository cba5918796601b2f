/*
 * Concrete binding for fragment_referral that maps the inflated tree into eight slots, casts them
 * into the base class fields and tracks pending work in mDirtyFlags. executeBindings sets nothing
 * on this layout's own views; it clears the flags and runs the included toolbar binding.
 * invalidateAll, onFieldChange and executeBindings all touch mDirtyFlags under the instance lock.
 * hasPendingBindings and invalidateAll also consult the toolbar binding, so both levels stay in
 * step.
 */
package com.garrilix.myaccount.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.myaccount.R;

public class FragmentReferralBindingImpl extends FragmentReferralBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eight slots: 0 is the root LinearLayout, 1 the toolbar_revemp include found under slot 0 by
    // its tag, and 2 to 7 the views listed in sViewsWithIds.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
      new String[] {"toolbar_revemp"},
      new int[] {1},
      new int[] {com.garrilix.libsbaselibrary.R.layout.toolbar_revemp});
    sViewsWithIds = new SparseIntArray();
    // Maps each view id to its slot; for example tvRCDetails lands in bindings[2] and is cast to
    // TextView in the private constructor.
    sViewsWithIds.put(R.id.tvRCDetails, 2);
    sViewsWithIds.put(R.id.shimmerCartLayout, 3);
    sViewsWithIds.put(R.id.tvReferralCode, 4);
    sViewsWithIds.put(R.id.btnCopyCode, 5);
    sViewsWithIds.put(R.id.tvRCInfo, 6);
    sViewsWithIds.put(R.id.btnShare, 7);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentReferralBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root once and fills the eight-slot array that the private constructor
    // casts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentReferralBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 reserves field 0, which onFieldChange treats as the toolbar.
    super(bindingComponent, root, 1
      , (android.widget.Button) bindings[5]
      , (android.widget.Button) bindings[7]
      , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
      , (com.garrilix.libsbaselibrary.databinding.ToolbarRevempBinding) bindings[1]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[4]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that marked this view during mapping.
    this.mboundView0.setTag(null);
    // Registers toolbar as a contained binding so it is driven together with this one.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    // Leaves a rebind pending so bindings execute on the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 (0x2) is the invalidate-all flag in the mapping below. The toolbar is reset as
        // well before the rebind is requested.
        mDirtyFlags = 0x2L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Work pending in the toolbar counts as pending here even when this binding's own flags are
    // clear.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored; the method returns true for any id and value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to the included toolbar binding.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        synchronized(this) {
          // Any change on local field 0 sets bit 0, the toolbar flag, whatever fieldId is. Other
          // ids return false and leave the flags alone.
          mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared before forwarding, so a change arriving during the toolbar's pass sets
      // new bits for the next rebind.
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): toolbar
      flag 1 (0x2L): null
      flag mapping end*/
}
