/*
 * Builds the concrete signup binding over a LinearLayout root. A static table gives each of the 20
 * views with ids a slot from 1 to 20, and mapBindings collects them into a 21-slot array with the
 * root at 0. The private constructor casts every slot and passes it to the parent in that
 * constructor's parameter order. The layout has no variables or expressions, so binding state is
 * just a dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.garrilix.loginsignup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.loginsignup.R;

public class AccountNewSignupViewBindingImpl extends AccountNewSignupViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers and constructor order differ. R.id.buttonRegister gets slot 18, and
        // bindings[18] is passed first as buttonRegister, while R.id.firstNameField gets slot 1
        // and is passed sixth.
        sViewsWithIds = new android.util.SparseIntArray();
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
        sViewsWithIds.put(R.id.toggleFemale, 13);
        sViewsWithIds.put(R.id.toggleMale, 14);
        sViewsWithIds.put(R.id.genderError, 15);
        sViewsWithIds.put(R.id.referralText, 16);
        sViewsWithIds.put(R.id.referralCodeField, 17);
        sViewsWithIds.put(R.id.buttonRegister, 18);
        sViewsWithIds.put(R.id.tvPrivacyLink, 19);
        sViewsWithIds.put(R.id.emailCheckBox, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AccountNewSignupViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array size: the root plus the 20 mapped views. Adding a view with an id means
        // updating this count, the table and the cast list together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private AccountNewSignupViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[20]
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
            , (com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Clears the layout tag read during mapping. setRootTag then stores this binding on the
        // root, so it can be found from the view later.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass right away.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending. The same lock guards hasPendingBindings and
                // executeBindings.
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
        // Nothing is stored; true comes back for every id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given a local field count of 0, so no observables exist to report
        // changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass only resets the flag, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
