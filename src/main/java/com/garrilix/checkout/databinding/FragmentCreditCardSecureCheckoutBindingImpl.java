/*
 * Concrete binding for the secure checkout layout, which embeds the billing address layout as a
 * nested binding. The static setup maps each view id to a slot and marks slot 2 as an include
 * inside the container in slot 1. The constructor casts the slots into the superclass fields and
 * registers the nested binding as a child. Invalidation, pending checks, rebinds and the lifecycle
 * owner are all passed on to that child. A change reported by the child sets a bit in mDirtyFlags
 * through onFieldChange, so both bindings rebind together.
 */
package com.garrilix.checkout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.checkout.BR;
import com.garrilix.checkout.R;

public class FragmentCreditCardSecureCheckoutBindingImpl extends FragmentCreditCardSecureCheckoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Uses 29 slots: 0 for the root, 1 for the container, 2 for the included binding, and 3 to
        // 28 for the id entries below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        // Tells mapBindings that the view in slot 1 holds an include tagged
        // layout_add_billing_address_view. Its binding goes into slot 2 and is built from
        // R.layout.layout_add_billing_address_view. The three arrays must stay the same length and
        // in step.
        sIncludes.setIncludes(1, 
            new String[] {"layout_add_billing_address_view"},
            new int[] {2},
            new int[] {R.layout.layout_add_billing_address_view});
        // Ids start at slot 3 because slots 0 to 2 are taken. A new view needs an entry here plus
        // a larger count in sIncludes and in the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 3);
        sViewsWithIds.put(R.id.cancelText, 4);
        sViewsWithIds.put(R.id.llAcceptCard, 5);
        sViewsWithIds.put(R.id.weAcceptText, 6);
        sViewsWithIds.put(R.id.rvCardAcceptList, 7);
        sViewsWithIds.put(R.id.rvBankPromotions, 8);
        sViewsWithIds.put(R.id.customViewNameField, 9);
        sViewsWithIds.put(R.id.nameTick, 10);
        sViewsWithIds.put(R.id.customViewCardField, 11);
        sViewsWithIds.put(R.id.cardLogo, 12);
        sViewsWithIds.put(R.id.customViewExpiryDate, 13);
        sViewsWithIds.put(R.id.customViewCVV, 14);
        sViewsWithIds.put(R.id.checkBoxSaveCard, 15);
        sViewsWithIds.put(R.id.mSaveCardDetailTextView, 16);
        sViewsWithIds.put(R.id.checkboxSameBillingAddress, 17);
        sViewsWithIds.put(R.id.selectedBillingAddressView, 18);
        sViewsWithIds.put(R.id.txtBillingAddressLabel, 19);
        sViewsWithIds.put(R.id.txtChangeBillingAddress, 20);
        sViewsWithIds.put(R.id.txtBillingAddressValue, 21);
        sViewsWithIds.put(R.id.defaultPaymentCheckbox, 22);
        sViewsWithIds.put(R.id.cancelCardBtn, 23);
        sViewsWithIds.put(R.id.addcardBtn, 24);
        sViewsWithIds.put(R.id.mLinearListOfCards, 25);
        sViewsWithIds.put(R.id.SelectCard, 26);
        sViewsWithIds.put(R.id.mRecycleViewCards, 27);
        sViewsWithIds.put(R.id.mTextViewAddNewCard, 28);
    }

    public FragmentCreditCardSecureCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentCreditCardSecureCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, namely the included binding, which
        // onFieldChange sees as local field 0. Each cast must match the parameter at its position.
        // bindings[2] is the nested binding object, not a view.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[15]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[17]
            , (com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout) bindings[14]
            , (com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout) bindings[11]
            , (com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout) bindings[13]
            , (com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout) bindings[9]
            , (android.widget.ToggleButton) bindings[22]
            , (com.garrilix.checkout.databinding.LayoutAddBillingAddressViewBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Registers the child so its changes reach onFieldChange. Without this, a change inside
        // the billing address layout would not mark this binding dirty.
        setContainedBinding(this.layoutAddress);
        // Slots 1 and 0 have no id entry, so mapBindings located them by tag, and the tags are
        // cleared once they are mapped.
        this.mLinearAddnewCard.setTag(null);
        this.mainContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation, while 0x1 marks a change from the child. The
                // child is invalidated too, so both sides rebind.
                mDirtyFlags = 0x2L;
        }
        layoutAddress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags may be clear while the child still has work, so the child is
        // checked as well.
        if (layoutAddress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so the call stores nothing and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same owner as this binding.
        layoutAddress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding registered in the constructor; any other id is not
        // observed and yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutAddress((com.garrilix.checkout.databinding.LayoutAddBillingAddressViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutAddress(com.garrilix.checkout.databinding.LayoutAddBillingAddressViewBinding LayoutAddress, int fieldId) {
        // Only a whole-binding change from the child (BR._all) sets bit 0x1 and returns true,
        // which lets a rebind be scheduled. Any other field id is ignored.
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
            // Flags are cleared under the lock before the child runs, so a change that arrives
            // during the child's pass sets a new bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // No expression in this layout drives its own views, so the only work is running the
        // child's pending bindings.
        executeBindingsOn(layoutAddress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
