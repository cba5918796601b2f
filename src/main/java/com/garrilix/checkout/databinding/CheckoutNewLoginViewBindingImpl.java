/*
 * Builds the login view binding from an inflated checkout_new_login_view tree. The static
 * sViewsWithIds table maps each view id to a slot, and the public constructor asks mapBindings for
 * a 16-slot array. The private constructor hands slots 2 to 15 to the superclass and keeps slots 0
 * and 1, the two layouts with no entry in the id table, for itself. No variables or observables
 * are bound, so the dirty flag only tracks whether a rebind was asked for, and executeBindings
 * clears it without touching any view.
 */
package com.garrilix.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.checkout.R;

public class CheckoutNewLoginViewBindingImpl extends CheckoutNewLoginViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 go to the root ConstraintLayout and a LinearLayout found by their binding
        // tags, so the id slots start at 2. The highest slot, 15, gives the array size of 16 used
        // below.
        sViewsWithIds.put(R.id.loginEmailLayoutRoot, 2);
        sViewsWithIds.put(R.id.tilEmailField, 3);
        sViewsWithIds.put(R.id.emailField, 4);
        sViewsWithIds.put(R.id.emailTick, 5);
        sViewsWithIds.put(R.id.emailError, 6);
        sViewsWithIds.put(R.id.notSSSMember, 7);
        sViewsWithIds.put(R.id.mobileNumberCountryCodeCustomView, 8);
        sViewsWithIds.put(R.id.phoneField, 9);
        sViewsWithIds.put(R.id.phoneError, 10);
        sViewsWithIds.put(R.id.passwordField, 11);
        sViewsWithIds.put(R.id.passwordError, 12);
        sViewsWithIds.put(R.id.forgetPasswordText, 13);
        sViewsWithIds.put(R.id.phoneEmailToggle, 14);
        sViewsWithIds.put(R.id.buttonLogin, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public CheckoutNewLoginViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private CheckoutNewLoginViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's type in the layout, or construction throws
        // ClassCastException. The order follows the superclass constructor rather than the slots,
        // so buttonLogin comes first, from slot 15.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.garrilix.libsbaselibrary.presentation.custom.MobileNumberCountryCodeCustomView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags of slots 0 and 1 removes the binding markers the mapper used to find
        // these two layouts.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing else in this binding can become dirty.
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
        // No variables exist, so any id and value is accepted and ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
