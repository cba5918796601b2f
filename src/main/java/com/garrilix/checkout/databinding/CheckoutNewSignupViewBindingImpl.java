/*
 * Builds the signup view binding from an inflated checkout_new_signup_view tree. sViewsWithIds
 * gives slots 1 to 18 to the views with ids, slot 0 holds the root LinearLayout, and mapBindings
 * fills a 19-slot array. The private constructor unpacks that array into the superclass fields. No
 * variables or observables exist, so invalidateAll, hasPendingBindings and executeBindings only
 * set, read and clear one dirty bit.
 */
package com.garrilix.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.checkout.R;

public class CheckoutNewSignupViewBindingImpl extends CheckoutNewSignupViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the root is found without an id, so the id slots start at 1. The count 19 below is
        // the top slot 18 plus one, so adding a view means a new slot and a larger count.
        sViewsWithIds.put(R.id.firstNameField, 1);
        sViewsWithIds.put(R.id.lastNameField, 2);
        sViewsWithIds.put(R.id.emailLayoutRoot, 3);
        sViewsWithIds.put(R.id.tilEmailField, 4);
        sViewsWithIds.put(R.id.emailField, 5);
        sViewsWithIds.put(R.id.emailError, 6);
        sViewsWithIds.put(R.id.youAreAlreadyMember, 7);
        sViewsWithIds.put(R.id.passwordField, 8);
        sViewsWithIds.put(R.id.passwordCharacter, 9);
        sViewsWithIds.put(R.id.passwordAlphabet, 10);
        sViewsWithIds.put(R.id.passwordNumber, 11);
        sViewsWithIds.put(R.id.tvLblGender, 12);
        sViewsWithIds.put(R.id.toggleMale, 13);
        sViewsWithIds.put(R.id.toggleFemale, 14);
        sViewsWithIds.put(R.id.genderError, 15);
        sViewsWithIds.put(R.id.emailCheckBox, 16);
        sViewsWithIds.put(R.id.tvPrivacyLink, 17);
        sViewsWithIds.put(R.id.buttonRegister, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CheckoutNewSignupViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private CheckoutNewSignupViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are ordered by the superclass parameters, not by slot. For example,
        // buttonRegister comes first from slot 18, and firstNameField comes sixth from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag, which mapBindings used to place it in slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the next scheduled rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until the next executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the local field count is 0, so no change is ever handled.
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
