/*
 * Builds the concrete login binding. A static table gives each view with an id a slot, mapBindings
 * collects the inflated tree into a 14-slot array, and the private constructor casts the slots
 * into the parent's fields. The layout declares no variables or expressions, so the rebind cycle
 * only tracks a dirty flag. invalidateAll sets it, requestRebind schedules executeBindings, and
 * executeBindings clears it.
 */
package com.garrilix.loginsignup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.loginsignup.R;

public class AccountNewLoginViewBindingImpl extends AccountNewLoginViewBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root ConstraintLayout, so the ids take slots 1 to 13. These numbers must
        // match the indexes the private constructor reads: for example, R.id.buttonLogin maps to
        // 13, and bindings[13] becomes buttonLogin.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loginEmailLayoutRoot, 1);
        sViewsWithIds.put(R.id.tilEmailField, 2);
        sViewsWithIds.put(R.id.emailField, 3);
        sViewsWithIds.put(R.id.emailTick, 4);
        sViewsWithIds.put(R.id.notSSSMember, 5);
        sViewsWithIds.put(R.id.mobileNumberCountryCodeCustomView, 6);
        sViewsWithIds.put(R.id.phoneField, 7);
        sViewsWithIds.put(R.id.phoneError, 8);
        sViewsWithIds.put(R.id.passwordField, 9);
        sViewsWithIds.put(R.id.passwordError, 10);
        sViewsWithIds.put(R.id.forgetPasswordText, 11);
        sViewsWithIds.put(R.id.phoneEmailToggle, 12);
        sViewsWithIds.put(R.id.buttonLogin, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AccountNewLoginViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: the root plus the 13 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AccountNewLoginViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.garrilix.libsbaselibrary.presentation.custom.MobileNumberCountryCodeCustomView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            );
        // Clears the layout tag that mapBindings read. setRootTag then stores this binding on the
        // root, so it can be found from that view later.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; the result is true for every variableId and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given a local field count of 0, so no observables are registered and
        // there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, a pass only clears the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
