/*
 * Holds the views of the return-history fragment layout and runs the data-binding cycle for it,
 * though the layout binds no variables. The constructor maps the inflated tree into a 14-slot
 * array and hands the typed slots to the base class. It then registers seven child bindings: the
 * empty-state layout and six identical skeleton rows. A long of dirty flags records pending work:
 * invalidateAll and child change callbacks set bits, hasPendingBindings reads them, and
 * executeBindings clears them before re-running each child. Lifecycle, invalidation and pending
 * checks are forwarded to all seven children in the same order.
 */
package com.garrilix.myaccount.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.myaccount.BR;
import com.garrilix.myaccount.R;

public class FragmentReturnHistoryBindingImpl extends FragmentReturnHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 holds one include whose binding lands in slot 4, and slot 2 holds six includes of
        // the same row layout filling slots 5 through 10. The three arrays in each call line up by
        // position, so their lengths must match.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"empty_return_exchanges_layout"},
            new int[] {4},
            new int[] {R.layout.empty_return_exchanges_layout});
        sIncludes.setIncludes(2, 
            new String[] {"skeleton_item_return_your_order", "skeleton_item_return_your_order", "skeleton_item_return_your_order", "skeleton_item_return_your_order", "skeleton_item_return_your_order", "skeleton_item_return_your_order"},
            new int[] {5, 6, 7, 8, 9, 10},
            new int[] {R.layout.skeleton_item_return_your_order, R.layout.skeleton_item_return_your_order, R.layout.skeleton_item_return_your_order, R.layout.skeleton_item_return_your_order, R.layout.skeleton_item_return_your_order, R.layout.skeleton_item_return_your_order});
        // Views found by resource id rather than by binding tag each map to a fixed slot, for
        // example the recycler list to slot 12 and the view-more row to slot 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loaderLayout, 3);
        sViewsWithIds.put(R.id.shimmerOrderLayout, 11);
        sViewsWithIds.put(R.id.rvReturnOrders, 12);
        sViewsWithIds.put(R.id.llViewMore, 13);
    }
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat skeletonLayout;
    @NonNull
    private final com.garrilix.myaccount.databinding.SkeletonItemReturnYourOrderBinding skeletonItem1;
    @NonNull
    private final com.garrilix.myaccount.databinding.SkeletonItemReturnYourOrderBinding skeletonItem2;
    @NonNull
    private final com.garrilix.myaccount.databinding.SkeletonItemReturnYourOrderBinding skeletonItem3;
    @NonNull
    private final com.garrilix.myaccount.databinding.SkeletonItemReturnYourOrderBinding skeletonItem4;
    @NonNull
    private final com.garrilix.myaccount.databinding.SkeletonItemReturnYourOrderBinding skeletonItem5;
    @NonNull
    private final com.garrilix.myaccount.databinding.SkeletonItemReturnYourOrderBinding skeletonItem6;

    public FragmentReturnHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count given to mapBindings must exceed the highest index used above, 13, so 14
        // slots are allocated.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentReturnHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed child fields, matching the single case in onFieldChange.
        // The casts pick slots in the base constructor's parameter order, not by index.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[1]
            , (com.garrilix.myaccount.databinding.EmptyReturnExchangesLayoutBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[11]
            );
        // Binding tags are cleared from mapped views once they are in the array, so the tree keeps
        // no leftover tag values.
        this.emptyLayout.setTag(null);
        // Marks the child as contained by this binding, so the child's rebind requests are routed
        // through this one.
        setContainedBinding(this.emptyReturnExchangesLayout);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.skeletonLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.skeletonLayout.setTag(null);
        this.skeletonItem1 = (com.garrilix.myaccount.databinding.SkeletonItemReturnYourOrderBinding) bindings[5];
        setContainedBinding(this.skeletonItem1);
        this.skeletonItem2 = (com.garrilix.myaccount.databinding.SkeletonItemReturnYourOrderBinding) bindings[6];
        setContainedBinding(this.skeletonItem2);
        this.skeletonItem3 = (com.garrilix.myaccount.databinding.SkeletonItemReturnYourOrderBinding) bindings[7];
        setContainedBinding(this.skeletonItem3);
        this.skeletonItem4 = (com.garrilix.myaccount.databinding.SkeletonItemReturnYourOrderBinding) bindings[8];
        setContainedBinding(this.skeletonItem4);
        this.skeletonItem5 = (com.garrilix.myaccount.databinding.SkeletonItemReturnYourOrderBinding) bindings[9];
        setContainedBinding(this.skeletonItem5);
        this.skeletonItem6 = (com.garrilix.myaccount.databinding.SkeletonItemReturnYourOrderBinding) bindings[10];
        setContainedBinding(this.skeletonItem6);
        // Stores this binding on the root view, so later lookups from that view return this
        // instance.
        setRootTag(root);
        // Runs last so that every field, including the children, is assigned before a rebind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 1 alone means a full refresh. Any earlier child bit
                // is dropped because executeBindings runs every child anyway.
                mDirtyFlags = 0x2L;
        }
        emptyReturnExchangesLayout.invalidateAll();
        skeletonItem1.invalidateAll();
        skeletonItem2.invalidateAll();
        skeletonItem3.invalidateAll();
        skeletonItem4.invalidateAll();
        skeletonItem5.invalidateAll();
        skeletonItem6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags under the lock first, then each child in turn, returning
        // true at the first one with work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyReturnExchangesLayout.hasPendingBindings()) {
            return true;
        }
        if (skeletonItem1.hasPendingBindings()) {
            return true;
        }
        if (skeletonItem2.hasPendingBindings()) {
            return true;
        }
        if (skeletonItem3.hasPendingBindings()) {
            return true;
        }
        if (skeletonItem4.hasPendingBindings()) {
            return true;
        }
        if (skeletonItem5.hasPendingBindings()) {
            return true;
        }
        if (skeletonItem6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base class is updated before the children, so all eight objects end up sharing the
        // same owner.
        super.setLifecycleOwner(lifecycleOwner);
        emptyReturnExchangesLayout.setLifecycleOwner(lifecycleOwner);
        skeletonItem1.setLifecycleOwner(lifecycleOwner);
        skeletonItem2.setLifecycleOwner(lifecycleOwner);
        skeletonItem3.setLifecycleOwner(lifecycleOwner);
        skeletonItem4.setLifecycleOwner(lifecycleOwner);
        skeletonItem5.setLifecycleOwner(lifecycleOwner);
        skeletonItem6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the empty-state child, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyReturnExchangesLayout((com.garrilix.myaccount.databinding.EmptyReturnExchangesLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyReturnExchangesLayout(com.garrilix.myaccount.databinding.EmptyReturnExchangesLayoutBinding EmptyReturnExchangesLayout, int fieldId) {
        // Only a whole-child change counts. For example, with flags at 0 it sets them to 0x1, so
        // hasPendingBindings returns true until the next executeBindings.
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
            // Flags are cleared under the lock before the children run, so a change arriving
            // during the pass leaves a fresh bit rather than being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(emptyReturnExchangesLayout);
        executeBindingsOn(skeletonItem1);
        executeBindingsOn(skeletonItem2);
        executeBindingsOn(skeletonItem3);
        executeBindingsOn(skeletonItem4);
        executeBindingsOn(skeletonItem5);
        executeBindingsOn(skeletonItem6);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and stores nothing, since no field here holds a bound value.
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyReturnExchangesLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
