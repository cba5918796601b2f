/*
 * Concrete binding for the return-detail placeholder. Its root includes
 * skeleton_item_return_order_detail twice, and each copy gets its own child binding, registered as
 * contained and tracked as local fields 0 and 1. Invalidation, pending-binding checks, the
 * lifecycle owner and executeBindings are all passed down to both children, so the whole
 * placeholder rebinds as one unit. mDirtyFlags is changed only under this instance's lock. It
 * holds bit 0x1 for changes from the first child, 0x2 for the second and 0x4 for a full
 * invalidation.
 */
package com.garrilix.myaccount.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.myaccount.BR;
import com.garrilix.myaccount.R;

public class SkeletonReturnOrderDetailBindingImpl extends SkeletonReturnOrderDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four slots: 0 is the root, 1 and 2 are the two included rows, and 3 is the
        // tracking view. setIncludes hangs both includes off the view in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"skeleton_item_return_order_detail", "skeleton_item_return_order_detail"},
            new int[] {1, 2},
            new int[] {com.garrilix.myaccount.R.layout.skeleton_item_return_order_detail, com.garrilix.myaccount.R.layout.skeleton_item_return_order_detail});
        sViewsWithIds = new SparseIntArray();
        // Slot 3 is handed to the base constructor as llcTracking.
        sViewsWithIds.put(R.id.llcTracking, 3);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final com.garrilix.myaccount.databinding.SkeletonItemReturnOrderDetailBinding mboundView1;
    @NonNull
    private final com.garrilix.myaccount.databinding.SkeletonItemReturnOrderDetailBinding mboundView2;

    public SkeletonReturnOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 must cover the highest slot used, which is the tracking view in slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SkeletonReturnOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 makes room for the two child bindings as observed fields.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.garrilix.myaccount.databinding.SkeletonItemReturnOrderDetailBinding) bindings[1];
        // Once registered as contained, a child forwards its rebind requests to this binding
        // instead of scheduling its own.
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (com.garrilix.myaccount.databinding.SkeletonItemReturnOrderDetailBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit tied to neither child. The children are invalidated separately
                // below, and one rebind request then covers all three.
                mDirtyFlags = 0x4L;
        }
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts too, even when this binding's own flags are clear.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that both included rows share this binding's lifecycle owner.
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 and 1 are the slots of the first and second child; any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMboundView1((com.garrilix.myaccount.databinding.SkeletonItemReturnOrderDetailBinding) object, fieldId);
            case 1 :
                return onChangeMboundView2((com.garrilix.myaccount.databinding.SkeletonItemReturnOrderDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMboundView1(com.garrilix.myaccount.databinding.SkeletonItemReturnOrderDetailBinding mboundView1, int fieldId) {
        // Only a whole-object change of the child sets its bit, and returning true makes the base
        // class request a rebind. For example, the first child reports BR._all, the flags go from
        // 0 to 0x1, hasPendingBindings turns true, and the next executeBindings clears the flags
        // again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMboundView2(com.garrilix.myaccount.databinding.SkeletonItemReturnOrderDetailBinding mboundView2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change reported during their rebinds
            // sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mboundView1
        flag 1 (0x2L): mboundView2
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
