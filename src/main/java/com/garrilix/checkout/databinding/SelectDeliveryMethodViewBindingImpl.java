/*
 * Binds the delivery-method layout to its views and has no layout variables. mapBindings fills a
 * 29-slot array from the root: three container views sit at slots 1 to 3, their includes at slots
 * 4 to 9, and views with ids at slots 10 to 28. The private constructor passes the public views to
 * the parent in its parameter order. It keeps the containers and the three skeleton bindings as
 * private fields and registers all six included bindings as children. The rest of the class
 * forwards invalidation, pending checks, lifecycle owner and execution to those six children. A
 * four-bit dirty word records changes from the three observed includes in bits 0 to 2 and a
 * full-rebind request in bit 3.
 */
package com.garrilix.checkout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.checkout.R;

public class SelectDeliveryMethodViewBindingImpl extends SelectDeliveryMethodViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 29 must match the count given to mapBindings in the public constructor; slot 0
        // is the root FrameLayout.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // The container in slot 1 holds two announcement_yellow includes and the store view. The
        // two uses of the same layout are told apart only by slot: 4 becomes splitDeliveryText and
        // 5 becomes freeShippingText, and 9 becomes storeView.
        sIncludes.setIncludes(1, 
            new String[] {"announcement_yellow", "announcement_yellow", "select_delivery_method_store_view"},
            new int[] {4, 5, 9},
            new int[] {com.garrilix.libsbaselibrary.R.layout.announcement_yellow, com.garrilix.libsbaselibrary.R.layout.announcement_yellow, com.garrilix.checkout.R.layout.select_delivery_method_store_view});
        // The container in slot 2 holds two skeleton_delivery_method includes, whose bindings go
        // to slots 6 and 7.
        sIncludes.setIncludes(2, 
            new String[] {"skeleton_delivery_method", "skeleton_delivery_method"},
            new int[] {6, 7},
            new int[] {com.garrilix.checkout.R.layout.skeleton_delivery_method, com.garrilix.checkout.R.layout.skeleton_delivery_method});
        // The container in slot 3 holds a single skeleton include, stored in slot 8.
        sIncludes.setIncludes(3, 
            new String[] {"skeleton_delivery_method"},
            new int[] {8},
            new int[] {com.garrilix.checkout.R.layout.skeleton_delivery_method});
        // Views found by id; for example R.id.addShippingBtn maps to slot 28, which the
        // constructor casts to TextView as the first parent argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlHomeDelivery, 10);
        sViewsWithIds.put(R.id.imgAddress, 11);
        sViewsWithIds.put(R.id.tvDeliveryMethod, 12);
        sViewsWithIds.put(R.id.tvInstruction, 13);
        sViewsWithIds.put(R.id.flStandardExpressDelivery, 14);
        sViewsWithIds.put(R.id.deliveryMethodsRecyclerView, 15);
        sViewsWithIds.put(R.id.shimmerDeliveryMethod, 16);
        sViewsWithIds.put(R.id.shimmerClickCollect, 17);
        // The resource id view_leave_at_door reaches the parent field viewLeaveAtDoor through slot
        // 18.
        sViewsWithIds.put(R.id.view_leave_at_door, 18);
        sViewsWithIds.put(R.id.mLinearLayoutLeaveDeliveryAtDoor, 19);
        sViewsWithIds.put(R.id.toggle, 20);
        sViewsWithIds.put(R.id.mTextViewTitleDoorDelivery, 21);
        sViewsWithIds.put(R.id.mTextViewDescDoorDelivery, 22);
        sViewsWithIds.put(R.id.rlClickAndCollect, 23);
        sViewsWithIds.put(R.id.divider, 24);
        sViewsWithIds.put(R.id.imgClickAndCollect, 25);
        sViewsWithIds.put(R.id.tvClickAndCollectDeliveryMethod, 26);
        sViewsWithIds.put(R.id.tvClickAndCollectInstruction, 27);
        sViewsWithIds.put(R.id.addShippingBtn, 28);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The containers in slots 1 to 3 hold includes but have no id, so the parent exposes no field
     * for them and they are kept here.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * The skeleton bindings are kept privately so they can be invalidated, checked and executed
     * together with the public includes.
     */
    @NonNull
    private final com.garrilix.checkout.databinding.SkeletonDeliveryMethodBinding mboundView21;
    @NonNull
    private final com.garrilix.checkout.databinding.SkeletonDeliveryMethodBinding mboundView22;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.garrilix.checkout.databinding.SkeletonDeliveryMethodBinding mboundView31;

    public SelectDeliveryMethodViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns the 29-slot array that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private SelectDeliveryMethodViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local-field count, matching the three cases in onFieldChange. Arguments
        // follow the parent's parameter order, not slot order, so each cast must fit the view type
        // in the slot it reads.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.view.View) bindings[24]
            , (android.widget.FrameLayout) bindings[14]
            , (com.garrilix.libsbaselibrary.databinding.AnnouncementYellowBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[17]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[16]
            , (com.garrilix.libsbaselibrary.databinding.AnnouncementYellowBinding) bindings[4]
            , (com.garrilix.checkout.databinding.SelectDeliveryMethodStoreViewBinding) bindings[9]
            , (android.widget.ToggleButton) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.view.View) bindings[18]
            );
        // Registers the include as a child of this binding, so its rebinding is driven from here;
        // each of the six includes gets the same call.
        setContainedBinding(this.freeShippingText);
        // Slots 0 to 3 are not in the id table; they are found through layout tags, which are
        // cleared once each view is captured.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.garrilix.checkout.databinding.SkeletonDeliveryMethodBinding) bindings[6];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.garrilix.checkout.databinding.SkeletonDeliveryMethodBinding) bindings[7];
        setContainedBinding(this.mboundView22);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.garrilix.checkout.databinding.SkeletonDeliveryMethodBinding) bindings[8];
        setContainedBinding(this.mboundView31);
        setContainedBinding(this.splitDeliveryText);
        setContainedBinding(this.storeView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only the full-rebind bit 0x8 and drops bits 0 to 2, because a full pass
                // covers the includes anyway.
                mDirtyFlags = 0x8L;
        }
        // All six children are invalidated before the rebind request, so the next pass executes
        // each of them.
        splitDeliveryText.invalidateAll();
        freeShippingText.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView31.invalidateAll();
        storeView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first, then each child in a fixed order; the
            // first pending one returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (splitDeliveryText.hasPendingBindings()) {
            return true;
        }
        if (freeShippingText.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (storeView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so any id is accepted, ignored and answered with true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Every included binding receives the same owner, so their lifecycle-aware observers
        // follow this binding's lifecycle.
        splitDeliveryText.setLifecycleOwner(lifecycleOwner);
        freeShippingText.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        storeView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 lead to bits 0x1, 0x2 and 0x4; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeStoreView((com.garrilix.checkout.databinding.SelectDeliveryMethodStoreViewBinding) object, fieldId);
            case 1 :
                return onChangeSplitDeliveryText((com.garrilix.libsbaselibrary.databinding.AnnouncementYellowBinding) object, fieldId);
            case 2 :
                return onChangeFreeShippingText((com.garrilix.libsbaselibrary.databinding.AnnouncementYellowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStoreView(com.garrilix.checkout.databinding.SelectDeliveryMethodStoreViewBinding StoreView, int fieldId) {
        // Only BR._all sets the bit. For example, a full change in the store view turns a cleared
        // word into 0x1, and hasPendingBindings then reports true.
        if (fieldId == com.garrilix.checkout.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSplitDeliveryText(com.garrilix.libsbaselibrary.databinding.AnnouncementYellowBinding SplitDeliveryText, int fieldId) {
        // Sets bit 1 on a full change of the split-delivery banner; other field ids leave the
        // flags untouched.
        if (fieldId == com.garrilix.checkout.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFreeShippingText(com.garrilix.libsbaselibrary.databinding.AnnouncementYellowBinding FreeShippingText, int fieldId) {
        // Sets bit 2; if all three includes change fully, the word becomes 0x1 | 0x2 | 0x4 = 0x7.
        if (fieldId == com.garrilix.checkout.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so changes that arrive during the pass
            // set new bits and lead to another pass.
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own; the pass only executes each child's pending
        // work, in the same order used by invalidateAll.
        executeBindingsOn(splitDeliveryText);
        executeBindingsOn(freeShippingText);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView31);
        executeBindingsOn(storeView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): storeView
        flag 1 (0x2L): splitDeliveryText
        flag 2 (0x4L): freeShippingText
        flag 3 (0x8L): null
    flag mapping end*/
}
