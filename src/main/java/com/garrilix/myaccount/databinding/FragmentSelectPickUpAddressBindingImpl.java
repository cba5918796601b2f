/*
 * Binds the pick-up address selection layout. It looks up the layout's tagged views and the views
 * that carry ids once, hands them to the abstract parent as typed fields, and forwards lifecycle
 * and rebind work to the included checkout toolbar binding. The layout has no bound variables, so
 * the only tracked state is a two-bit dirty mask. Bit 0x1 is raised when the toolbar reports a
 * whole-binding change, and bit 0x2 marks a full invalidation. Construction ends in invalidateAll,
 * and each later executeBindings clears the mask and then runs the toolbar's pending bindings.
 */
package com.garrilix.myaccount.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.myaccount.BR;

public class FragmentSelectPickUpAddressBindingImpl extends FragmentSelectPickUpAddressBinding  {

    /**
     * There are nine slots in all; view slot 1 holds the toolbar_checkout include, whose binding
     * lands in slot 4.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_checkout"},
            new int[] {4},
            new int[] {com.garrilix.libsbaselibrary.R.layout.toolbar_checkout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id go to slots 3 and 5 to 8, while slots 0 to 2 are the tagged layout
        // containers.
        sViewsWithIds.put(com.garrilix.myaccount.R.id.loaderLayout, 3);
        sViewsWithIds.put(com.garrilix.myaccount.R.id.shimmerAddressLayout, 5);
        sViewsWithIds.put(com.garrilix.myaccount.R.id.rvAddress, 6);
        sViewsWithIds.put(com.garrilix.myaccount.R.id.btnAddNewAddress, 7);
        sViewsWithIds.put(com.garrilix.myaccount.R.id.btnReviewRequest, 8);
    }
    @NonNull
    private final android.widget.FrameLayout frameRoot;
    @NonNull
    private final android.widget.LinearLayout linearRoot;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat linearCompatRoot;

    public FragmentSelectPickUpAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a nine-element array indexed by the
        // slot numbers above; the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSelectPickUpAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which is the toolbar binding as field id 0.
        super(bindingComponent, root, 1
            , (com.garrilix.libsbaselibrary.presentation.custom.MovableButton) bindings[7]
            , (com.garrilix.libsbaselibrary.presentation.custom.MovableButton) bindings[8]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[5]
            , (com.garrilix.libsbaselibrary.databinding.ToolbarCheckoutBinding) bindings[4]
            );
        this.frameRoot = (android.widget.FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        this.linearRoot = (android.widget.LinearLayout) bindings[1];
        this.linearRoot.setTag(null);
        this.linearCompatRoot = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.linearCompatRoot.setTag(null);
        // Links the toolbar binding to this one, so its rebind requests go through this parent's
        // schedule.
        setContainedBinding(this.titleToolbar);
        // Tags the root view with this binding, so a later bind or lookup on the same root returns
        // this instance.
        setRootTag(root);
        // Overwrites the all-ones initial mask with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the mask to 0x2 drops any pending toolbar bit; the toolbar's own state
                // is reset just below.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated before the rebind request, so the coming pass finds its work
        // pending.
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
        // This binding's flags may be clear while the included toolbar still has work, so both are
        // checked.
        if (titleToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the toolbar follows the same lifecycle as this binding.
        titleToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Field id 0 is the toolbar binding; any other id is ignored and reports no change.
            case 0 :
                return onChangeTitleToolbar((com.garrilix.libsbaselibrary.databinding.ToolbarCheckoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleToolbar(com.garrilix.libsbaselibrary.databinding.ToolbarCheckoutBinding TitleToolbar, int fieldId) {
        // Only a whole-binding change (BR._all) counts. For example, mask 0x2 becomes 0x3 and true
        // asks for a rebind, while any other field id leaves the mask alone and returns false.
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
            // The mask is cleared under the lock before work starts, so a change arriving during
            // the pass sets fresh bits for the next one.
            mDirtyFlags = 0;
        }
        // With no expressions of its own, the pass only runs the toolbar's pending bindings.
        executeBindingsOn(titleToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
