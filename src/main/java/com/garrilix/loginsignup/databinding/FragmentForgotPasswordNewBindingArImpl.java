/*
 * Implements the forgot-password binding for one variant of the layout, in which the tree has 18
 * binding slots and no slot for contentLayout. The static tables fix where each slot comes from:
 * the two includes inside slot 1 take slots 3 and 4, and every other listed id takes one fixed
 * slot. The constructor maps the tree once into an array, passes the typed entries to the
 * superclass and begins with a full invalidation. The layout has no expressions of its own, so
 * rebinding only tracks dirty bits and forwards work, the lifecycle owner and invalidation to the
 * toolbar and reset-success bindings.
 */
package com.garrilix.loginsignup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.loginsignup.BR;

public class FragmentForgotPasswordNewBindingArImpl extends FragmentForgotPasswordNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 18 matches the count given to mapBindings. setIncludes(1, ...) places both
        // includes under the view in slot 1, and their bindings land in slots 3 and 4, in the same
        // order as the layout names.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_signin_signup_revamp", "reset_password_success_new"},
            new int[] {3, 4},
            new int[] {com.garrilix.loginsignup.R.layout.toolbar_signin_signup_revamp,
                com.garrilix.loginsignup.R.layout.reset_password_success_new});
        // Slot numbers here must agree with the bindings[...] casts in the private constructor.
        // Moving one without the other hands a field the wrong view or the wrong type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garrilix.loginsignup.R.id.loaderLayout, 2);
        sViewsWithIds.put(com.garrilix.loginsignup.R.id.divider, 5);
        sViewsWithIds.put(com.garrilix.loginsignup.R.id.resetPasswordLayoutMain, 6);
        sViewsWithIds.put(com.garrilix.loginsignup.R.id.tvHeadingEmail, 7);
        sViewsWithIds.put(com.garrilix.loginsignup.R.id.tvHeadingPhone, 8);
        sViewsWithIds.put(com.garrilix.loginsignup.R.id.etEmailLayout, 9);
        sViewsWithIds.put(com.garrilix.loginsignup.R.id.emailField, 10);
        sViewsWithIds.put(com.garrilix.loginsignup.R.id.emailTick, 11);
        sViewsWithIds.put(com.garrilix.loginsignup.R.id.emailError, 12);
        sViewsWithIds.put(com.garrilix.loginsignup.R.id.mobileNumberCountryCodeCustomView, 13);
        sViewsWithIds.put(com.garrilix.loginsignup.R.id.phoneField, 14);
        sViewsWithIds.put(com.garrilix.loginsignup.R.id.phoneEmailToggleNew, 15);
        sViewsWithIds.put(com.garrilix.loginsignup.R.id.resetPassword, 16);
        sViewsWithIds.put(com.garrilix.loginsignup.R.id.backText, 17);
    }
    /**
     * These are the root FrameLayout (slot 0) and the ConstraintLayout that holds the includes
     * (slot 1). They are kept private because the abstract class has no field for them.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentForgotPasswordNewBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an Object[18] filled according to sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentForgotPasswordNewBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument 2 is the local field count, one slot per include, and these slots are ids 0
        // and 1 in onFieldChange. The contentLayout argument is null because no slot maps to it
        // here.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , null
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.view.View) bindings[2]
            , (com.garrilix.libsbaselibrary.presentation.custom.MobileNumberCountryCodeCustomView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.garrilix.loginsignup.databinding.ResetPasswordSuccessNewBinding) bindings[4]
            , (com.garrilix.loginsignup.databinding.ToolbarSigninSignupRevampBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the marker tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers each include, so that its invalidation reaches onFieldChange and
        // executeBindingsOn can run it.
        setContainedBinding(this.resetSuccessLayout);
        setContainedBinding(this.titleToolbarMain);
        // Stores this binding on the root view, so it can be looked up from that view later.
        setRootTag(root);
        // Ends construction with the catch-all flag set, so that the first pass binds both
        // includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2 in the mapping below, the bit that belongs to no field. Any
                // nonzero value makes hasPendingBindings report true.
                mDirtyFlags = 0x4L;
        }
        // Both includes are invalidated too. requestRebind then schedules executeBindings rather
        // than running it at once.
        titleToolbarMain.invalidateAll();
        resetSuccessLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own flags are read under the same lock their writers use. The includes are
            // checked after the lock is released.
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
        // Returns true for every id and stores nothing, because this binding holds no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same owner to the superclass and to both includes, so all three observe one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleToolbarMain.setLifecycleOwner(lifecycleOwner);
        resetSuccessLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot registered by setContainedBinding: 0 is the toolbar and 1 is
        // the reset-success layout. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleToolbarMain((com.garrilix.loginsignup.databinding.ToolbarSigninSignupRevampBinding) object, fieldId);
            case 1 :
                return onChangeResetSuccessLayout((com.garrilix.loginsignup.databinding.ResetPasswordSuccessNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleToolbarMain(com.garrilix.loginsignup.databinding.ToolbarSigninSignupRevampBinding TitleToolbarMain, int fieldId) {
        // Only BR._all, the whole include changing, counts. For example, after the toolbar is
        // invalidated mDirtyFlags goes from 0 to 0x1, and returning true asks the base class for a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResetSuccessLayout(com.garrilix.loginsignup.databinding.ResetPasswordSuccessNewBinding ResetSuccessLayout, int fieldId) {
        // Works like the toolbar case but sets bit 0x2. For example, flags of 0x1 become 0x3 when
        // both includes have changed.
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
            // Flags are cleared before the includes run, so a change that arrives while they run
            // sets its bit again and is not lost.
            mDirtyFlags = 0;
        }
        // No expressions of its own are bound. It only runs the pending work of the toolbar and
        // then of the reset-success layout.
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
