/*
 * Turns the inflated fragment_my_wishlist tree into a binding whose only bound content is the
 * toolbar include. The static tables tell mapBindings which of 10 slots each included or id'd view
 * fills, and the constructor casts those slots into the parent's fields before marking everything
 * dirty. mDirtyFlags is its own state: invalidateAll and a whole-toolbar change set bits,
 * executeBindings clears them, and each access locks on this.
 */
package com.garrilix.mywishlist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.mywishlist.BR;

/**
 * Binds the wishlist screen. It has no variables, so its work is handing invalidation, lifecycle
 * and binding passes on to the included toolbar.
 */
public class FragmentMyWishlistBindingImpl extends FragmentMyWishlistBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The toolbar include sits inside the view in slot 1, and its binding lands in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1,
            new String[] {"toolbar_wishlist"},
            new int[] {2},
            new int[] {com.garrilix.libsbaselibrary.R.layout.toolbar_wishlist});
        sViewsWithIds = new android.util.SparseIntArray();
        // The values are slot indexes in the bindings array, continuing after slots 0 to 2 taken
        // by the root, the inner layout and the toolbar include.
        sViewsWithIds.put(com.garrilix.mywishlist.R.id.nestedScrollView, 3);
        sViewsWithIds.put(com.garrilix.mywishlist.R.id.wishListLayout, 4);
        sViewsWithIds.put(com.garrilix.mywishlist.R.id.itemsCount, 5);
        sViewsWithIds.put(com.garrilix.mywishlist.R.id.rvWishListItems, 6);
        sViewsWithIds.put(com.garrilix.mywishlist.R.id.emptyLayout, 7);
        sViewsWithIds.put(com.garrilix.mywishlist.R.id.shopButton, 8);
        sViewsWithIds.put(com.garrilix.mywishlist.R.id.loaderLayout, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentMyWishlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 10-entry array indexed by the slots
        // declared in sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMyWishlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: the one observed field is titleToolbar (field 0).
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (com.garrilix.libsbaselibrary.databinding.ToolbarWishlistBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the bound views' tags drops the layout tags mapBindings has already read;
        // setRootTag below then puts this binding on the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers this as the toolbar binding's container, so the toolbar's rebind requests are
        // scheduled through this binding.
        setContainedBinding(this.titleToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the catch-all flag of the mapping under the field; plain assignment
                // suffices because executeBindings does the same work whichever bit is set.
                mDirtyFlags = 0x2L;
        }
        titleToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id and value is ignored and true is returned.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleToolbar((com.garrilix.libsbaselibrary.databinding.ToolbarWishlistBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleToolbar(com.garrilix.libsbaselibrary.databinding.ToolbarWishlistBinding TitleToolbar, int fieldId) {
        // Only a change reported as BR._all, meaning the whole toolbar binding, marks bit 0x1 and
        // returns true; any other field id of the toolbar returns false.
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
            // Flags are cleared before the toolbar runs, so a change arriving during its pass sets
            // a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
