/*
 * Connects the views of the account-links item layout to typed fields and runs a rebind cycle that
 * binds nothing. The static table gives each view id a slot number. The public constructor has
 * mapBindings walk the inflated tree into a 15-slot array, and the private constructor hands those
 * slots to the parent constructor. No variables or observable fields are bound, so a rebind only
 * clears the dirty flag that invalidateAll sets.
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

public class ItemMyAccountLinksBindingImpl extends ItemMyAccountLinksBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each number is the index in the bindings array that the private constructor reads back; slot
    // 0 is kept for the root LinearLayout, so the fourteen ids use 1 to 14.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mTextViewMyAccount, 1);
    sViewsWithIds.put(R.id.llFunZone, 2);
    sViewsWithIds.put(R.id.shimmerFunZone, 3);
    sViewsWithIds.put(R.id.mLinearFunZoneContent, 4);
    sViewsWithIds.put(R.id.llStreakathon, 5);
    sViewsWithIds.put(R.id.shimmerStreakaThon, 6);
    sViewsWithIds.put(R.id.mLinearStreakathonContent, 7);
    sViewsWithIds.put(R.id.tvCurrentDay, 8);
    sViewsWithIds.put(R.id.tvStreakathon, 9);
    sViewsWithIds.put(R.id.llReferralCode, 10);
    sViewsWithIds.put(R.id.tvReferralTitle, 11);
    sViewsWithIds.put(R.id.shimmerMyAccountInStoreOptionLayout, 12);
    sViewsWithIds.put(R.id.mMyAccountContents, 13);
    sViewsWithIds.put(R.id.llIndicator, 14);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemMyAccountLinksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 15 must be one more than the highest slot, 14; a new view id needs a bigger
    // size and a matching constructor argument.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ItemMyAccountLinksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are watched; the arguments follow the
    // parent's parameter order, not slot order, so the first one is slot 2, registered for
    // llFunZone.
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[2]
      , (android.widget.LinearLayout) bindings[14]
      , (android.widget.LinearLayout) bindings[10]
      , (android.widget.LinearLayout) bindings[5]
      , (android.widget.LinearLayout) bindings[4]
      , (android.widget.LinearLayout) bindings[7]
      , (androidx.recyclerview.widget.RecyclerView) bindings[13]
      , (android.widget.TextView) bindings[1]
      , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
      , (com.facebook.shimmer.ShimmerFrameLayout) bindings[12]
      , (com.facebook.shimmer.ShimmerFrameLayout) bindings[6]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[9]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag the root carried for view lookup, and setRootTag then records this binding on
    // the root so a later bind on the same view can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts a first rebind so the binding does not stay pending.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 0 stands for a full refresh; requestRebind then schedules executeBindings, which
        // resets the flags to 0.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any non-zero value counts, so this is true from the all-ones starting value until
        // executeBindings clears it.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and returns true for every variable id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed, so no change ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole rebind, as there are no expressions to apply.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
