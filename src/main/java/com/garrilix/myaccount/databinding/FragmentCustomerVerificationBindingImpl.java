/*
 * Maps the customer verification layout's views into the fields of its abstract binding and runs a
 * binding cycle that touches no view, since nothing is bound to variables or included layouts. The
 * static id table gives each view id a slot from 1 to 21, and slot 0 holds the root. mapBindings
 * fills a 22-slot array, which the constructor casts field by field. Dirty state is kept in
 * mDirtyFlags under synchronized(this): invalidateAll sets it and executeBindings clears it.
 */
package com.garrilix.myaccount.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.myaccount.R;

public class FragmentCustomerVerificationBindingImpl extends FragmentCustomerVerificationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This is null because no layouts are included, so mapBindings resolves every view by id
        // or root tag alone.
        sIncludes = null;
        // Each id's number is its slot in the bindings array, and the constructor reads the same
        // slot. For example, btnSendOTP is put at 21 and read from bindings[21] as the first
        // constructor argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loaderLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.imgBack, 3);
        sViewsWithIds.put(R.id.titleToolbar, 4);
        sViewsWithIds.put(R.id.viewToolbar, 5);
        sViewsWithIds.put(R.id.nestedScrollView, 6);
        sViewsWithIds.put(R.id.messageView, 7);
        sViewsWithIds.put(R.id.txtMessage, 8);
        sViewsWithIds.put(R.id.imgCloseMessage, 9);
        sViewsWithIds.put(R.id.txtPhoneLabel, 10);
        sViewsWithIds.put(R.id.phoneLayout, 11);
        sViewsWithIds.put(R.id.countryCodeDropDown, 12);
        sViewsWithIds.put(R.id.flagIcon, 13);
        sViewsWithIds.put(R.id.countryCode, 14);
        sViewsWithIds.put(R.id.imgPhoneDD, 15);
        sViewsWithIds.put(R.id.recentlyViewedDivider, 16);
        sViewsWithIds.put(R.id.customViewPhoneField, 17);
        sViewsWithIds.put(R.id.txtChangeNumber, 18);
        sViewsWithIds.put(R.id.customViewOTP, 19);
        sViewsWithIds.put(R.id.txtResendOTP, 20);
        sViewsWithIds.put(R.id.btnSendOTP, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCustomerVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is one more than the top slot, 21, so every mapped view has a place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentCustomerVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no local fields are observed, which matches the empty
        // switch in onFieldChange.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout) bindings[19]
            , (com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.view.View) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // This drops the root's layout tag once mapBindings has found it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This sets the single flag 0x1 and schedules a rebind, and that rebind only clears the
        // flag again.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids are handled: every value is ignored and true is returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every change notification returns false and never marks the
        // binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, and no expressions or child bindings are
        // evaluated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
