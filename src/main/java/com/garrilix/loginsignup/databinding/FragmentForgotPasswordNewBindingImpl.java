/*
 * Implements the forgot-password binding for the layout variant whose tree has 19 slots, one of
 * them holding contentLayout. Two static tables place the two includes under slot 1 at slots 3 and
 * 4 and give every other listed view id a fixed slot. The constructor maps the tree into an array
 * once, casts each entry into the superclass fields, registers both includes and schedules a full
 * bind. Because nothing in the layout is an expression, dirty-bit tracking, lifecycle ownership
 * and invalidation all just pass through to the toolbar and reset-success bindings.
 */
package com.garrilix.loginsignup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.loginsignup.BR;

public class FragmentForgotPasswordNewBindingImpl extends FragmentForgotPasswordNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 19 must equal the count given to mapBindings below. Index 1 is the parent view
        // of both includes, and they fill slots 3 and 4 in the order of the layout names.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_signin_signup_revamp", "reset_password_success_new"},
            new int[] {3, 4},
            new int[] {com.garrilix.loginsignup.R.layout.toolbar_signin_signup_revamp,
                com.garrilix.loginsignup.R.layout.reset_password_success_new});
        // contentLayout takes slot 7, so every id listed after it sits one slot higher than in the
        // 18-slot variant. The casts in the constructor follow these numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garrilix.loginsignup.R.id.loaderLayout, 2);
        sViewsWithIds.put(com.garrilix.loginsignup.R.id.divider, 5);
        sViewsWithIds.put(com.garrilix.loginsignup.R.id.resetPasswordLayoutMain, 6);
        sViewsWithIds.put(com.garrilix.loginsignup.R.id.contentLayout, 7);
        sViewsWithIds.put(com.garrilix.loginsignup.R.id.tvHeadingEmail, 8);
        sViewsWithIds.put(com.garrilix.loginsignup.R.id.tvHeadingPhone, 9);
        sViewsWithIds.put(com.garrilix.loginsignup.R.id.etEmailLayout, 10);
        sViewsWithIds.put(com.garrilix.loginsignup.R.id.emailField, 11);
        sViewsWithIds.put(com.garrilix.loginsignup.R.id.emailTick, 12);
        sViewsWithIds.put(com.garrilix.loginsignup.R.id.emailError, 13);
        sViewsWithIds.put(com.garrilix.loginsignup.R.id.mobileNumberCountryCodeCustomView, 14);
        sViewsWithIds.put(com.garrilix.loginsignup.R.id.phoneField, 15);
        sViewsWithIds.put(com.garrilix.loginsignup.R.id.phoneEmailToggleNew, 16);
        sViewsWithIds.put(com.garrilix.loginsignup.R.id.resetPassword, 17);
        sViewsWithIds.put(com.garrilix.loginsignup.R.id.backText, 18);
    }
    /**
     * These are the untyped-field views: the root FrameLayout in slot 0 and the ConstraintLayout
     * parent of the includes in slot 1.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentForgotPasswordNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The resulting Object[19] comes from a single walk over root guided by the two static
        // tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentForgotPasswordNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument 2 gives one observable slot per include. Unlike the 18-slot variant,
        // contentLayout here receives a real ConstraintLayout from slot 7.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.view.View) bindings[2]
            , (com.garrilix.libsbaselibrary.presentation.custom.MobileNumberCountryCodeCustomView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.garrilix.loginsignup.databinding.ResetPasswordSuccessNewBinding) bindings[4]
            , (com.garrilix.loginsignup.databinding.ToolbarSigninSignupRevampBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Removes the tag that let mapBindings find these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // After this call, an invalidation of either include reaches onFieldChange with local id 1
        // or 0.
        setContainedBinding(this.resetSuccessLayout);
        setContainedBinding(this.titleToolbarMain);
        // The root view keeps a reference to this binding, so the binding can be recovered from
        // that view.
        setRootTag(root);
        // Starting fully invalidated means the includes are bound on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4, which maps to no field, is set here. Each include marks itself
                // dirty through its own invalidateAll below.
                mDirtyFlags = 0x4L;
        }
        titleToolbarMain.invalidateAll();
        resetSuccessLayout.invalidateAll();
        // Schedules executeBindings instead of running it on the calling thread.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any own dirty bit is enough to report pending work, before the includes are asked at
            // all.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleToolbarMain.hasPendingBindings()) {
            return true;
        }
        if (resetSuccessLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value, returns true, and keeps nothing, as there are no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // All three bindings end up sharing this owner, or sharing null if null is passed.
        super.setLifecycleOwner(lifecycleOwner);
        titleToolbarMain.setLifecycleOwner(lifecycleOwner);
        resetSuccessLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the toolbar and slot 1 is the reset-success include, matching the
        // setContainedBinding registrations. Any unknown slot yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleToolbarMain((com.garrilix.loginsignup.databinding.ToolbarSigninSignupRevampBinding) object, fieldId);
            case 1 :
                return onChangeResetSuccessLayout((com.garrilix.loginsignup.databinding.ResetPasswordSuccessNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleToolbarMain(com.garrilix.loginsignup.databinding.ToolbarSigninSignupRevampBinding TitleToolbarMain, int fieldId) {
        // Marks bit 0x1 only when the whole toolbar changed (BR._all). For example, flags of 0x2
        // become 0x3, and true tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResetSuccessLayout(com.garrilix.loginsignup.databinding.ResetPasswordSuccessNewBinding ResetSuccessLayout, int fieldId) {
        // Sets bit 0x2 only on BR._all. Any other field id from the include is ignored and returns
        // false.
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
            // Resetting under the lock before running the includes means a concurrent change
            // re-marks a bit instead of being wiped out afterwards.
            mDirtyFlags = 0;
        }
        // The toolbar runs before the reset-success layout. Neither depends on values from this
        // binding.
        executeBindingsOn(titleToolbarMain);
        executeBindingsOn(resetSuccessLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleToolbarMain
        flag 1 (0x2L): resetSuccessLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
