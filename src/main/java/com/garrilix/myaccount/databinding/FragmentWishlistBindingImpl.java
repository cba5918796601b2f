/*
 * Fills the wishlist handles from the inflated tree. Seven ids map to slots 1 through 7 with the
 * root at 0, and the 8-slot array is cast into the base constructor in its parameter order. No
 * variables or observed fields exist, so rebinding only sets and clears a single dirty flag.
 */
package com.garrilix.myaccount.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.garrilix.myaccount.R;

public class FragmentWishlistBindingImpl extends FragmentWishlistBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, nestedScrollView takes slot 1 and rvWishListItems slot 7; slot 0 is the
        // root, so mapBindings below sizes the array at 8.
        sViewsWithIds.put(R.id.nestedScrollView, 1);
        sViewsWithIds.put(R.id.emptyLayout, 2);
        sViewsWithIds.put(R.id.label, 3);
        sViewsWithIds.put(R.id.shopButton, 4);
        sViewsWithIds.put(R.id.wishListLayout, 5);
        sViewsWithIds.put(R.id.itemsCount, 6);
        sViewsWithIds.put(R.id.rvWishListItems, 7);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentWishlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentWishlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor: emptyLayout from slot 2 goes first, and
        // nestedScrollView from slot 1 goes fourth.
        super(bindingComponent, root, 0
            , (LinearLayoutCompat) bindings[2]
            , (TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (NestedScrollView) bindings[1]
            , (ShimmerRecyclerView) bindings[7]
            , (LinearLayoutCompat) bindings[4]
            , (LinearLayout) bindings[5]
            );
        // The root is cast to FrameLayout, so this cast throws if the layout's root view has a
        // different type.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means pending; executeBindings sets it back to 0.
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
            // No variables exist, so any id is accepted and the value is ignored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change triggers a rebind.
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
