/*
 * Wires the review request layout to FragmentReviewRequestBinding. A static table lists three
 * included layouts and 30 views with ids by slot, mapBindings fills a 37-slot array from the
 * inflated tree, and the private constructor casts each slot into the parent's fields in parameter
 * order. The layout has no variables or expressions, so the rebinding cycle only manages the three
 * nested bindings. mDirtyFlags, guarded by synchronized(this), holds one bit per nested binding
 * plus a whole-layout bit. invalidateAll and the onChange handlers set bits, hasPendingBindings
 * reads them, and executeBindings clears them and runs the children.
 */
package com.garrilix.myaccount.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.myaccount.R;
import com.garrilix.myaccount.BR;

public class FragmentReviewRequestBindingImpl extends FragmentReviewRequestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 37 slots: 0 is the root FrameLayout, 1 to 3 are the containers of the
        // includes, 5 to 7 are the included layouts, and 4 and 8 to 36 are views found by id. This
        // count must match the one passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        // Each include is registered against the slot of its parent container. The toolbar sits
        // inside slot 1 and lands at slot 5, the empty state inside slot 2 at slot 6, and the KNET
        // row inside slot 3 at slot 7.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_revemp"},
            new int[] {5},
            new int[] {com.garrilix.libsbaselibrary.R.layout.toolbar_revemp});
        sIncludes.setIncludes(2, 
            new String[] {"empty_return_exchanges_layout"},
            new int[] {6},
            new int[] {com.garrilix.myaccount.R.layout.empty_return_exchanges_layout});
        sIncludes.setIncludes(3, 
            new String[] {"return_knet_choice_row"},
            new int[] {7},
            new int[] {com.garrilix.myaccount.R.layout.return_knet_choice_row});
        // Keys are view ids and values are slots. For example, R.id.btnSubmit maps to 35, and the
        // constructor passes bindings[35] as btnSubmit.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loaderLayout, 4);
        sViewsWithIds.put(R.id.txtOrderInformation, 8);
        sViewsWithIds.put(R.id.txtOrderDate, 9);
        sViewsWithIds.put(R.id.titleText, 10);
        sViewsWithIds.put(R.id.nameText, 11);
        sViewsWithIds.put(R.id.addressLine1Text, 12);
        sViewsWithIds.put(R.id.addressLine2Text, 13);
        sViewsWithIds.put(R.id.phone, 14);
        sViewsWithIds.put(R.id.paymentMethodLabel1, 15);
        sViewsWithIds.put(R.id.imgCard, 16);
        sViewsWithIds.put(R.id.selectedPaymentMethod1, 17);
        sViewsWithIds.put(R.id.txtEdit, 18);
        sViewsWithIds.put(R.id.rvItems, 19);
        sViewsWithIds.put(R.id.view1, 20);
        sViewsWithIds.put(R.id.textTitle, 21);
        sViewsWithIds.put(R.id.itemLayoutEwallet, 22);
        sViewsWithIds.put(R.id.lbleWallet, 23);
        sViewsWithIds.put(R.id.txtFastest, 24);
        sViewsWithIds.put(R.id.txtEstimate, 25);
        sViewsWithIds.put(R.id.lblYourRefund, 26);
        sViewsWithIds.put(R.id.lblSeeLess, 27);
        sViewsWithIds.put(R.id.tick, 28);
        sViewsWithIds.put(R.id.itemLayoutCreditCard, 29);
        sViewsWithIds.put(R.id.lblCC, 30);
        sViewsWithIds.put(R.id.txtEstimateCC, 31);
        sViewsWithIds.put(R.id.tickCC, 32);
        sViewsWithIds.put(R.id.itemLayoutTabby, 33);
        sViewsWithIds.put(R.id.tvReturnInfo, 34);
        sViewsWithIds.put(R.id.btnSubmit, 35);
        sViewsWithIds.put(R.id.btnCancel, 36);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentReviewRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the filled 37-slot array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentReviewRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the observed-field count, matching the three onFieldChange cases. Slot 2 becomes
        // emptyLayout and slot 3 becomes llRefund, the containers of the empty-state and KNET
        // includes. Each cast must match the view type at its slot.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.garrilix.libsbaselibrary.presentation.custom.MovableButton) bindings[36]
            , (com.garrilix.libsbaselibrary.presentation.custom.MovableButton) bindings[35]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (com.garrilix.myaccount.databinding.EmptyReturnExchangesLayoutBinding) bindings[6]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[22]
            , (com.garrilix.myaccount.databinding.ReturnKnetChoiceRowBinding) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[33]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[10]
            , (com.garrilix.libsbaselibrary.databinding.ToolbarRevempBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[20]
            );
        // Slots 0 to 3 have no entry in sViewsWithIds. Their tags are cleared once they are
        // captured, here and for llRefund, mboundView0 and mboundView1 below.
        this.emptyLayout.setTag(null);
        // Marks each nested binding as contained, so its rebind requests go to this binding and
        // its pending work runs from executeBindings here.
        setContainedBinding(this.includedEmptyReturnExchange);
        setContainedBinding(this.itemLayoutKNET);
        this.llRefund.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.titleToolbar);
        // Attaches this binding to root, so binding lookups on the root view find it.
        setRootTag(root);
        // Starts with the whole-layout bit set, so the first scheduled pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the whole-layout bit. It replaces any per-child bits because all three
                // children are invalidated just after.
                mDirtyFlags = 0x8L;
        }
        titleToolbar.invalidateAll();
        includedEmptyReturnExchange.invalidateAll();
        itemLayoutKNET.invalidateAll();
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock, then each child in turn, stopping at the first
            // one with pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleToolbar.hasPendingBindings()) {
            return true;
        }
        if (includedEmptyReturnExchange.hasPendingBindings()) {
            return true;
        }
        if (itemLayoutKNET.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so nothing is stored and every id returns true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to all three nested bindings so that they share this binding's lifecycle
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        titleToolbar.setLifecycleOwner(lifecycleOwner);
        includedEmptyReturnExchange.setLifecycleOwner(lifecycleOwner);
        itemLayoutKNET.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the flag bit position: 0 is titleToolbar (0x1), 1 is
        // includedEmptyReturnExchange (0x2) and 2 is itemLayoutKNET (0x4). Other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleToolbar((com.garrilix.libsbaselibrary.databinding.ToolbarRevempBinding) object, fieldId);
            case 1 :
                return onChangeIncludedEmptyReturnExchange((com.garrilix.myaccount.databinding.EmptyReturnExchangesLayoutBinding) object, fieldId);
            case 2 :
                return onChangeItemLayoutKNET((com.garrilix.myaccount.databinding.ReturnKnetChoiceRowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleToolbar(com.garrilix.libsbaselibrary.databinding.ToolbarRevempBinding titleToolbar, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit and reports true. Single-field changes
        // are ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedEmptyReturnExchange(com.garrilix.myaccount.databinding.EmptyReturnExchangesLayoutBinding includedEmptyReturnExchange, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemLayoutKNET(com.garrilix.myaccount.databinding.ReturnKnetChoiceRowBinding itemLayoutKNET, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // For example, flags are 0x8 after construction, and a whole change here makes
                    // them 0xC. hasPendingBindings then stays true until executeBindings resets
                    // them to 0.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before running the children, so bits set by changes during execution survive
            // to the next pass.
            mDirtyFlags = 0;
        }
        // Runs the nested bindings synchronously, in the same order in which invalidateAll
        // invalidates them.
        executeBindingsOn(titleToolbar);
        executeBindingsOn(includedEmptyReturnExchange);
        executeBindingsOn(itemLayoutKNET);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleToolbar
        flag 1 (0x2L): includedEmptyReturnExchange
        flag 2 (0x4L): itemLayoutKNET
        flag 3 (0x8L): null
    flag mapping end*/
}
