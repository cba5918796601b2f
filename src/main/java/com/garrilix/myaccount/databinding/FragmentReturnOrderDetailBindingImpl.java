/*
 * Connects the inflated return-order-detail tree to its binding fields and runs the binding cycle
 * for its two included layouts. The constructor maps the tree into 30 slots and passes the typed
 * slots to the base constructor. It keeps the root frame and a content layout privately and
 * registers the toolbar and skeleton child bindings. Three dirty bits track pending work, one per
 * child plus one for a full refresh: change callbacks and invalidateAll set them,
 * hasPendingBindings reads them, and executeBindings clears them before running both children. No
 * variables are bound, so each pass only forwards work to the children.
 */
package com.garrilix.myaccount.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.myaccount.R;
import com.garrilix.myaccount.BR;

public class FragmentReturnOrderDetailBindingImpl extends FragmentReturnOrderDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the content layout, holds the toolbar include bound into slot 4, taken from the
        // base library's resources. Slot 2, the shimmer frame, holds the skeleton include in slot
        // 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_revemp"},
            new int[] {4},
            new int[] {com.garrilix.libsbaselibrary.R.layout.toolbar_revemp});
        sIncludes.setIncludes(2, 
            new String[] {"skeleton_return_order_detail"},
            new int[] {5},
            new int[] {com.garrilix.myaccount.R.layout.skeleton_return_order_detail});
        // Id-only views fill slot 3 and slots 6 through 29; every slot number here must stay below
        // the 30 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loaderLayout, 3);
        sViewsWithIds.put(R.id.llReturnOrderDetail, 6);
        sViewsWithIds.put(R.id.rvReturnStatus, 7);
        sViewsWithIds.put(R.id.paymentMethodLabel1, 8);
        sViewsWithIds.put(R.id.imgCard, 9);
        sViewsWithIds.put(R.id.selectedPaymentMethod1, 10);
        sViewsWithIds.put(R.id.refundMethodLabel1, 11);
        sViewsWithIds.put(R.id.refundMethodPaymentMethod1, 12);
        sViewsWithIds.put(R.id.llcRefundMethod, 13);
        sViewsWithIds.put(R.id.tvValueRefundMethod, 14);
        sViewsWithIds.put(R.id.clRefundInfoMessage, 15);
        sViewsWithIds.put(R.id.refundInfoMessage, 16);
        sViewsWithIds.put(R.id.lblReason, 17);
        sViewsWithIds.put(R.id.selectCancelDropDown, 18);
        sViewsWithIds.put(R.id.selectResolutionTitleText, 19);
        sViewsWithIds.put(R.id.addressDivider, 20);
        sViewsWithIds.put(R.id.nameText, 21);
        sViewsWithIds.put(R.id.addressLine1Text, 22);
        sViewsWithIds.put(R.id.addressLine2Text, 23);
        sViewsWithIds.put(R.id.phone, 24);
        sViewsWithIds.put(R.id.cancelButton, 25);
        sViewsWithIds.put(R.id.txtCancel, 26);
        sViewsWithIds.put(R.id.txtItemRequested, 27);
        sViewsWithIds.put(R.id.ivUpDownArrow, 28);
        sViewsWithIds.put(R.id.rvItems, 29);
    }
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat contentLayout;

    public FragmentReturnOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is one more than the highest slot used, 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentReturnOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two observed children handled in onFieldChange. Arguments follow the
        // base constructor's name order, so slots are not sequential: addressDivider takes slot 20
        // and addressLine1Text takes slot 22.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
            , (com.garrilix.libsbaselibrary.databinding.ToolbarRevempBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (com.garrilix.myaccount.databinding.SkeletonReturnOrderDetailBinding) bindings[5]
            );
        // The root frame and the content layout have no public fields, so only this subclass keeps
        // them.
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.contentLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.contentLayout.setTag(null);
        // The shimmer frame is the tagged container in slot 2, so its tag is cleared here; its
        // field was already set by the base constructor.
        this.shimmerReturnOrderDetail.setTag(null);
        // Both children are registered as contained only after the base constructor has assigned
        // them.
        setContainedBinding(this.titleToolbar);
        setContainedBinding(this.viewSkeletonDetail);
        setRootTag(root);
        // Called last so that both children exist before their invalidateAll calls run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone marks a full refresh. Assigning instead of OR-ing drops the child
                // bits, since executeBindings runs both children anyway.
                mDirtyFlags = 0x4L;
        }
        titleToolbar.invalidateAll();
        viewSkeletonDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked only when this binding's own flags are zero, the toolbar before the
        // skeleton.
        if (titleToolbar.hasPendingBindings()) {
            return true;
        }
        if (viewSkeletonDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base class gets the owner first; then both children receive the same one.
        super.setLifecycleOwner(lifecycleOwner);
        titleToolbar.setLifecycleOwner(lifecycleOwner);
        viewSkeletonDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the toolbar and field 1 the skeleton; these ids must stay in step with the
        // bits set below.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleToolbar((com.garrilix.libsbaselibrary.databinding.ToolbarRevempBinding) object, fieldId);
            case 1 :
                return onChangeViewSkeletonDetail((com.garrilix.myaccount.databinding.SkeletonReturnOrderDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleToolbar(com.garrilix.libsbaselibrary.databinding.ToolbarRevempBinding TitleToolbar, int fieldId) {
        // Example: with flags at 0, a BR._all report from the toolbar sets them to 0x1; if the
        // skeleton follows, 0x1 | 0x2 gives 0x3.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewSkeletonDetail(com.garrilix.myaccount.databinding.SkeletonReturnOrderDetailBinding ViewSkeletonDetail, int fieldId) {
        // Any field id other than BR._all is ignored and reported as no change.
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
            // Cleared under the lock before the children run, so a change during the pass leaves a
            // new bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleToolbar);
        executeBindingsOn(viewSkeletonDetail);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and keeps nothing, since this binding holds no variable fields.
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleToolbar
        flag 1 (0x2L): viewSkeletonDetail
        flag 2 (0x4L): null
    flag mapping end*/
}
