/*
 * Binds the credit card form layout to the FragmentCreditCardBinding fields without evaluating any
 * binding expressions. The static block fixes each view id to a slot in the array that mapBindings
 * fills from the inflated tree. The private constructor then casts those slots into the superclass
 * constructor and keeps slot 0, the root LinearLayout, for itself. Pending work is tracked only in
 * mDirtyFlags: invalidateAll sets a bit and asks for a rebind, hasPendingBindings reports whether
 * any bit is set, and executeBindings clears the bits without touching a view.
 */
package com.garrilix.checkout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.checkout.R;

public class FragmentCreditCardBindingImpl extends FragmentCreditCardBinding {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots run from 1 to 45 with no gaps
        // or repeats, and slot 0 is left for the root, which is why the public constructor asks
        // mapBindings for 46 slots. Adding a view needs a new entry here, a larger slot count and
        // a matching argument to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cancelText, 1);
        sViewsWithIds.put(R.id.cardField, 2);
        sViewsWithIds.put(R.id.cardTick, 3);
        sViewsWithIds.put(R.id.cardLogo, 4);
        sViewsWithIds.put(R.id.nameField, 5);
        sViewsWithIds.put(R.id.nameTick, 6);
        sViewsWithIds.put(R.id.expiryLabel, 7);
        sViewsWithIds.put(R.id.monthTitleDropDown, 8);
        sViewsWithIds.put(R.id.monthTitleText, 9);
        sViewsWithIds.put(R.id.downArrowMonthTitle, 10);
        sViewsWithIds.put(R.id.viewMonth, 11);
        sViewsWithIds.put(R.id.dummyLabel, 12);
        sViewsWithIds.put(R.id.yearDropDown, 13);
        sViewsWithIds.put(R.id.yearTitleText, 14);
        sViewsWithIds.put(R.id.downArrowYearTitle, 15);
        sViewsWithIds.put(R.id.viewYear, 16);
        sViewsWithIds.put(R.id.cvvLabel, 17);
        sViewsWithIds.put(R.id.cvvDropDown, 18);
        sViewsWithIds.put(R.id.CVVText, 19);
        sViewsWithIds.put(R.id.downArrowCVVTitle, 20);
        sViewsWithIds.put(R.id.viewCVV, 21);
        sViewsWithIds.put(R.id.tvErrorExpiry, 22);
        sViewsWithIds.put(R.id.tvErrorCVV, 23);
        sViewsWithIds.put(R.id.saveCardBox, 24);
        sViewsWithIds.put(R.id.sameBillingBox, 25);
        sViewsWithIds.put(R.id.defaultPaymentCheckbox, 26);
        sViewsWithIds.put(R.id.billingAddressLayout, 27);
        sViewsWithIds.put(R.id.requiredFields, 28);
        sViewsWithIds.put(R.id.addressLineField, 29);
        sViewsWithIds.put(R.id.addressTick, 30);
        sViewsWithIds.put(R.id.addressLine2Field, 31);
        sViewsWithIds.put(R.id.address2Tick, 32);
        sViewsWithIds.put(R.id.countryLabelText, 33);
        sViewsWithIds.put(R.id.countryText, 34);
        sViewsWithIds.put(R.id.countryInfo, 35);
        sViewsWithIds.put(R.id.emiratesDropDown, 36);
        sViewsWithIds.put(R.id.emirateText, 37);
        sViewsWithIds.put(R.id.downArrowEmirate, 38);
        sViewsWithIds.put(R.id.areasDropDown, 39);
        sViewsWithIds.put(R.id.areaText, 40);
        sViewsWithIds.put(R.id.downArrowArea, 41);
        sViewsWithIds.put(R.id.postalField, 42);
        sViewsWithIds.put(R.id.postalTick, 43);
        sViewsWithIds.put(R.id.addcardBtn, 44);
        sViewsWithIds.put(R.id.cancelCardBtn, 45);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Walks the inflated tree once through mapBindings and hands the filled array to the private
     * constructor. For example, the view with id cardField lands in slot 2 and is later cast to
     * CustomInputLayout.
     */
    public FragmentCreditCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private FragmentCreditCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding observes no fields, which matches onFieldChange below. Each
        // slot is cast and passed by position, so the argument order follows the superclass
        // constructor's parameters, not the slot order. A slot holding a view of a different type
        // fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[19]
            , (android.widget.TextView) bindings[44]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.EditText) bindings[31]
            , (android.widget.EditText) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[40]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[1]
            , (com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[26]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[37]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[42]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.TextView) bindings[28]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[25]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[16]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Slot 0 holds the root, which has no id entry above and is reached only through this
        // slot.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried for mapping, and setRootTag then records this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every bit of mDirtyFlags. It narrows the flags
        // to the one bit this class uses and schedules the first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is written under the lock, while requestRebind is called outside it, so
                // the lock is not held during scheduling.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, nothing can mark this binding dirty, so this always returns
        // false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is the whole pass, because no view here is driven
            // by an expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
