/*
 * Wraps the views of the my-orders fragment layout in one binding object. A static table maps each
 * include slot and view id to a position in a 16-entry bindings array. The constructor casts those
 * entries into typed fields and registers the included empty-state layout and six skeleton
 * placeholder rows as child bindings. A single long, mDirtyFlags, is guarded by
 * synchronized(this): invalidateAll sets it, onFieldChange ORs in a bit when the empty layout
 * changes, and executeBindings clears it before running each child. The class sets no view values
 * itself; its work is keeping the seven child bindings in step.
 */
package com.garrilix.myaccount.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.myaccount.BR;
import com.garrilix.myaccount.R;

public class FragmentMyOrdersBindingImpl extends FragmentMyOrdersBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size of 16 must equal the count passed to mapBindings in the public constructor,
        // because indices 0 through 15 are all filled by tags, includes or ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // The view at index 1, which the constructor hands to the parent as emptyLayout, hosts one
        // include, and the binding for that include is stored at index 4.
        sIncludes.setIncludes(1, 
            new String[] {"empty_return_exchanges_layout"},
            new int[] {4},
            new int[] { R.layout.empty_return_exchanges_layout});
        // The container at index 2 holds six copies of the same skeleton row, so each copy gets
        // its own index from 5 to 10 and becomes a separate binding object.
        sIncludes.setIncludes(2, 
            new String[] {"skeleton_item_return_your_order", "skeleton_item_return_your_order", "skeleton_item_return_your_order", "skeleton_item_return_your_order", "skeleton_item_return_your_order", "skeleton_item_return_your_order"},
            new int[] {5, 6, 7, 8, 9, 10},
            new int[] {R.layout.skeleton_item_return_your_order, R.layout.skeleton_item_return_your_order, R.layout.skeleton_item_return_your_order, R.layout.skeleton_item_return_your_order, R.layout.skeleton_item_return_your_order, R.layout.skeleton_item_return_your_order});
        // These views are found by id instead of by tag, at indices 3 and 11 to 15, which
        // completes the 0 to 15 range together with the tagged and included entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loaderLayout, 3);
        sViewsWithIds.put(R.id.titleToolbar, 11);
        sViewsWithIds.put(R.id.back, 12);
        sViewsWithIds.put(R.id.toolbar_title, 13);
        sViewsWithIds.put(R.id.shimmerOrderLayout, 14);
        sViewsWithIds.put(R.id.rv_my_orders, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
    @NonNull
    private final SkeletonItemReturnYourOrderBinding mboundView21;
    @NonNull
    private final SkeletonItemReturnYourOrderBinding mboundView22;
    @NonNull
    private final SkeletonItemReturnYourOrderBinding mboundView23;
    @NonNull
    private final SkeletonItemReturnYourOrderBinding mboundView24;
    @NonNull
    private final SkeletonItemReturnYourOrderBinding mboundView25;
    @NonNull
    private final SkeletonItemReturnYourOrderBinding mboundView26;

    /**
     * mapBindings walks the inflated root and fills an array of 16 entries, which the private
     * constructor then unpacks.
     */
    public FragmentMyOrdersBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentMyOrdersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, local id 0, which onFieldChange routes to the empty
        // layout. The casts follow the parent constructor's parameter order, not index order: for
        // example, bindings[12] comes first as the back image.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (com.garrilix.myaccount.databinding.EmptyReturnExchangesLayoutBinding) bindings[4]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        // The tags were only needed by mapBindings to locate views, so they are cleared once the
        // references have been captured.
        this.emptyLayout.setTag(null);
        // The included empty layout is registered as a child binding, so its changes reach
        // onFieldChange through local id 0.
        setContainedBinding(this.emptyReturnExchangesLayoutMain);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.garrilix.myaccount.databinding.SkeletonItemReturnYourOrderBinding) bindings[5];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.garrilix.myaccount.databinding.SkeletonItemReturnYourOrderBinding) bindings[6];
        setContainedBinding(this.mboundView22);
        this.mboundView23 = (com.garrilix.myaccount.databinding.SkeletonItemReturnYourOrderBinding) bindings[7];
        setContainedBinding(this.mboundView23);
        this.mboundView24 = (com.garrilix.myaccount.databinding.SkeletonItemReturnYourOrderBinding) bindings[8];
        setContainedBinding(this.mboundView24);
        this.mboundView25 = (com.garrilix.myaccount.databinding.SkeletonItemReturnYourOrderBinding) bindings[9];
        setContainedBinding(this.mboundView25);
        this.mboundView26 = (com.garrilix.myaccount.databinding.SkeletonItemReturnYourOrderBinding) bindings[10];
        setContainedBinding(this.mboundView26);
        // The constructor ends by tagging the root and scheduling a first full rebind, so a new
        // instance starts with pending bindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is bit 1, the whole-binding bit in the mapping below. Plain assignment also
                // drops any pending 0x1L bit, and each child is then invalidated by its own call.
                mDirtyFlags = 0x2L;
        }
        emptyReturnExchangesLayoutMain.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView23.invalidateAll();
        mboundView24.invalidateAll();
        mboundView25.invalidateAll();
        mboundView26.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock first, then each child in turn. The method returns
        // true at the first pending one, and false only when all eight report nothing pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyReturnExchangesLayoutMain.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (mboundView23.hasPendingBindings()) {
            return true;
        }
        if (mboundView24.hasPendingBindings()) {
            return true;
        }
        if (mboundView25.hasPendingBindings()) {
            return true;
        }
        if (mboundView26.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored. True is returned for every variableId and variable value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so the children observe data with the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        emptyReturnExchangesLayoutMain.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView23.setLifecycleOwner(lifecycleOwner);
        mboundView24.setLifecycleOwner(lifecycleOwner);
        mboundView25.setLifecycleOwner(lifecycleOwner);
        mboundView26.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 exists; any other id falls through and returns false, so no rebind is
        // requested for it.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyReturnExchangesLayoutMain((com.garrilix.myaccount.databinding.EmptyReturnExchangesLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyReturnExchangesLayoutMain(com.garrilix.myaccount.databinding.EmptyReturnExchangesLayoutBinding EmptyReturnExchangesLayoutMain, int fieldId) {
        // Only a change to the whole child object (BR._all) sets bit 0x1 and reports a change; a
        // change to any single field of the child returns false here.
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
            // Flags are cleared before the children run, so an invalidation raised during the
            // children's execution is kept as a new pending bind rather than lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(emptyReturnExchangesLayoutMain);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView23);
        executeBindingsOn(mboundView24);
        executeBindingsOn(mboundView25);
        executeBindingsOn(mboundView26);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyReturnExchangesLayoutMain
        flag 1 (0x2L): null
        flag mapping end*/
}
