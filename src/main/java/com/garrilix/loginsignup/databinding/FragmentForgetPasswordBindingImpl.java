/*
 * Turns an inflated fragment_forget_password tree into a FragmentForgetPasswordBinding and keeps
 * the two included layouts' bindings in step with it. The static tables tell mapBindings which
 * array slot each id'd view and each include lands in; the private constructor then casts those
 * slots into the parent's fields. Pending work is tracked as bits in mDirtyFlags: 0x1 for a
 * toolbar change, 0x2 for a success-layout change, 0x4 for a full invalidation. executeBindings
 * clears these bits and forwards execution to both nested bindings, since this layout has no
 * variables of its own.
 */
package com.garrilix.loginsignup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.loginsignup.BR;
import com.garrilix.loginsignup.R;

/**
 * Concrete binding for fragment_forget_password.
 */
public class FragmentForgetPasswordBindingImpl extends FragmentForgetPasswordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 15 slots, and slot 1 (the inner LinearLayout) hosts both includes: the
        // toolbar tag goes to slot 2 and the success tag to slot 3, each paired with its layout
        // resource.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1,
            new String[] {"toolbar_forget_password", "reset_password_success"},
            new int[] {2, 3},
            new int[] {R.layout.toolbar_forget_password,
                R.layout.reset_password_success});
        // Maps view ids to slots 4 through 14; slots 0 and 1 are the untagged root FrameLayout and
        // inner LinearLayout, which get no public field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.resetPasswordLayoutMain, 4);
        sViewsWithIds.put(R.id.tvHeadingEmail, 5);
        sViewsWithIds.put(R.id.etEmailLayout, 6);
        sViewsWithIds.put(R.id.emailField, 7);
        sViewsWithIds.put(R.id.tvHeadingPhone, 8);
        sViewsWithIds.put(R.id.mobileNumberCountryCodeCustomView, 9);
        sViewsWithIds.put(R.id.phoneField, 10);
        sViewsWithIds.put(R.id.phoneEmailToggle, 11);
        sViewsWithIds.put(R.id.resetPassword, 12);
        sViewsWithIds.put(R.id.backText, 13);
        sViewsWithIds.put(R.id.loaderLayout, 14);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentForgetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 15-element array, including the nested
        // bindings in slots 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentForgetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: field 0 is the toolbar binding and field 1
        // is the success binding. The casts must follow the parent constructor order; for example,
        // slot 13 becomes backText and slot 14 becomes loaderLayout.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.view.View) bindings[14]
            , (com.garrilix.libsbaselibrary.presentation.custom.MobileNumberCountryCodeCustomView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (com.garrilix.loginsignup.databinding.ResetPasswordSuccessBinding) bindings[3]
            , (com.garrilix.loginsignup.databinding.ToolbarForgetPasswordBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag mapBindings used to find these two containers, so later lookups on them
        // no longer match this layout.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers each nested binding as contained, so its pending work runs as part of this
        // binding's execution.
        setContainedBinding(this.titleToolbarMain);
        setContainedBinding(this.resetSuccessLayout);
        // Stores this binding on the root view, which is what the static bind and later lookups
        // find again.
        setRootTag(root);
        // Marks everything dirty so the first frame runs executeBindings at least once.
        invalidateAll();
    }

    /**
     * Assigns 0x4 rather than ORing it in; this is safe because any nonzero value means a rebind
     * is pending. Both nested bindings are invalidated before the rebind request, so their work is
     * ready when it runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        titleToolbarMain.invalidateAll();
        resetSuccessLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's own flags are set or if either nested binding still
     * has work queued.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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

    /**
     * This layout declares no variables, so every id is reported as handled and the value is
     * discarded.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleToolbarMain.setLifecycleOwner(lifecycleOwner);
        resetSuccessLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId selects which nested binding changed: 0 is the toolbar and 1 is the
        // success layout; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleToolbarMain((com.garrilix.loginsignup.databinding.ToolbarForgetPasswordBinding) object, fieldId);
            case 1 :
                return onChangeResetSuccessLayout((com.garrilix.loginsignup.databinding.ResetPasswordSuccessBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1 and returns true, which asks for a rebind;
     * changes to a specific field id return false.
     */
    private boolean onChangeTitleToolbarMain(com.garrilix.loginsignup.databinding.ToolbarForgetPasswordBinding TitleToolbarMain, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Works like the toolbar handler but sets bit 0x2, so the two sources of change stay
     * distinguishable.
     */
    private boolean onChangeResetSuccessLayout(com.garrilix.loginsignup.databinding.ResetPasswordSuccessBinding ResetSuccessLayout, int fieldId) {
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
        // The flags are read and reset under the lock, so a change that arrives while the bindings
        // run sets fresh bits instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // There are no expressions of its own to apply, so executing means flushing each nested
        // binding's pending work, toolbar first.
        executeBindingsOn(titleToolbarMain);
        executeBindingsOn(resetSuccessLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
