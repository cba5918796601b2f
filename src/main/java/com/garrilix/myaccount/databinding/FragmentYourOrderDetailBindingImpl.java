/*
 * Binds the order-detail fragment layout to a 13-slot array. mapBindings fills the array from the
 * root view, guided by an include table (a toolbar and three skeleton rows) and an id table for
 * six views. The private constructor hands the toolbar and the id views to the superclass, keeps
 * the containers and skeleton bindings as fields, and registers each include as contained. Dirty
 * bits in mDirtyFlags follow the same cycle of invalidateAll, onFieldChange and executeBindings.
 * Here only the toolbar is observed, so bit 0x1 tracks it and bit 0x2 tracks this binding's own
 * state.
 */
package com.garrilix.myaccount.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.myaccount.BR;

public class FragmentYourOrderDetailBindingImpl extends FragmentYourOrderDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 slots: 0 is the root FrameLayout, 1 and 2 are containers, 4 to 7 are included
        // bindings, and 3 plus 8 to 12 are id views. The same count is passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The toolbar include sits in container slot 1 and its binding is stored at index 4.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_wishlist"},
            new int[] {4},
            new int[] {com.garrilix.libsbaselibrary.R.layout.toolbar_wishlist});
        // Three copies of the same skeleton row inside container slot 2 take indices 5, 6 and 7,
        // one binding each.
        sIncludes.setIncludes(2, 
            new String[] {"skeleton_item_your_order_detail_items", "skeleton_item_your_order_detail_items", "skeleton_item_your_order_detail_items"},
            new int[] {5, 6, 7},
            new int[] {com.garrilix.myaccount.R.layout.skeleton_item_your_order_detail_items, com.garrilix.myaccount.R.layout.skeleton_item_your_order_detail_items, com.garrilix.myaccount.R.layout.skeleton_item_your_order_detail_items});
        // The indices here fill the slots not taken by containers or includes; for example,
        // btnCreateRequest lands at 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garrilix.myaccount.R.id.loaderLayout, 3);
        sViewsWithIds.put(com.garrilix.myaccount.R.id.shimmerItemLayout, 8);
        sViewsWithIds.put(com.garrilix.myaccount.R.id.nestedScrollView, 9);
        sViewsWithIds.put(com.garrilix.myaccount.R.id.lblSelectItemForReturnExchange, 10);
        sViewsWithIds.put(com.garrilix.myaccount.R.id.itemsRecyclerView, 11);
        sViewsWithIds.put(com.garrilix.myaccount.R.id.btnCreateRequest, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final android.widget.LinearLayout linearLayout;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat linearLayoutCompat;
    // included skeleton bindings
    @NonNull
    private final com.garrilix.myaccount.databinding.SkeletonItemYourOrderDetailItemsBinding mboundView5;
    @NonNull
    private final com.garrilix.myaccount.databinding.SkeletonItemYourOrderDetailItemsBinding mboundView6;
    @NonNull
    private final com.garrilix.myaccount.databinding.SkeletonItemYourOrderDetailItemsBinding mboundView7;

    public FragmentYourOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentYourOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single case, toolbar as field 0, in onFieldChange. The
        // cast order must match the superclass parameters, which list btnCreateRequest first and
        // toolbar last.
        super(bindingComponent, root, 1
            , (com.garrilix.libsbaselibrary.presentation.custom.MovableButton) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[8]
            , (com.garrilix.libsbaselibrary.databinding.ToolbarWishlistBinding) bindings[4]
            );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.linearLayoutCompat = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.linearLayoutCompat.setTag(null);
        this.mboundView5 = (com.garrilix.myaccount.databinding.SkeletonItemYourOrderDetailItemsBinding) bindings[5];
        this.setContainedBinding(this.mboundView5);
        this.mboundView6 = (com.garrilix.myaccount.databinding.SkeletonItemYourOrderDetailItemsBinding) bindings[6];
        this.setContainedBinding(this.mboundView6);
        this.mboundView7 = (com.garrilix.myaccount.databinding.SkeletonItemYourOrderDetailItemsBinding) bindings[7];
        this.setContainedBinding(this.mboundView7);
        // toolbar is assigned by the superclass constructor, so it can be registered only after
        // super returns.
        this.setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with bit 0x2, the binding's own flag, and then
                // invalidates each include.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        mboundView5.invalidateAll();
        mboundView6.invalidateAll();
        mboundView7.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any include with pending work makes this binding report pending too, even when its own
        // flags are zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the toolbar, is handled. Other ids return false and cause no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.garrilix.libsbaselibrary.databinding.ToolbarWishlistBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.garrilix.libsbaselibrary.databinding.ToolbarWishlistBinding Toolbar, int fieldId) {
        // Only a whole-object change on the toolbar sets bit 0x1; property-level ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the children run, so changes raised during their binding stay visible
            // afterwards.
            mDirtyFlags = 0;
        }
        // Runs the toolbar and then the three skeleton rows.
        executeBindingsOn(toolbar);
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView6);
        executeBindingsOn(mboundView7);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
