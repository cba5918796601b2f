/*
 * Binds the login fragment layout by turning its views into typed fields, attaching the included
 * toolbar_revemp layout as a nested binding, and keeping one dirty-flag word that decides when a
 * rebind is needed. The static tables drive the single mapBindings pass in the public constructor.
 * The private constructor then casts the resulting array into the superclass fields. The layout
 * has no variables or expressions of its own, so each rebind only clears the flags and runs the
 * toolbar binding. A whole-object change in the toolbar sets flag 0, which schedules this binding
 * again.
 */
package com.garrilix.loginsignup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.loginsignup.BR;
import com.garrilix.loginsignup.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {

    /**
     * Slot 1 of the 26-slot array is the LinearLayout that holds one include of toolbar_revemp,
     * and the include's binding is stored in slot 3.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_revemp"},
            new int[] {3},
            new int[] {com.garrilix.libsbaselibrary.R.layout.toolbar_revemp});
        // Maps each view id to its slot in the array that mapBindings fills. For example,
        // emailField maps to 7, so bindings[7] is later cast to AppCompatAutoCompleteTextView and
        // passed to the superclass as the email field. Slots 0, 1 and 3 are not listed in this
        // table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loaderLayout, 2);
        sViewsWithIds.put(R.id.nestedScrollFormView, 4);
        sViewsWithIds.put(R.id.emailLayoutRoot, 5);
        sViewsWithIds.put(R.id.etEmailLayout, 6);
        sViewsWithIds.put(R.id.emailField, 7);
        sViewsWithIds.put(R.id.emailTick, 8);
        sViewsWithIds.put(R.id.emailError, 9);
        sViewsWithIds.put(R.id.phoneLayout, 10);
        sViewsWithIds.put(R.id.countryCodeDropDown, 11);
        sViewsWithIds.put(R.id.flagIcon, 12);
        sViewsWithIds.put(R.id.countryCode, 13);
        sViewsWithIds.put(R.id.downArrow, 14);
        sViewsWithIds.put(R.id.phoneField, 15);
        sViewsWithIds.put(R.id.passwordField, 16);
        sViewsWithIds.put(R.id.phoneEmailToggle, 17);
        sViewsWithIds.put(R.id.forgetPasswordText, 18);
        sViewsWithIds.put(R.id.buttonLogin, 19);
        sViewsWithIds.put(R.id.fbLoginLayout, 20);
        sViewsWithIds.put(R.id.googleSignInBtn, 21);
        sViewsWithIds.put(R.id.joinNow, 22);
        sViewsWithIds.put(R.id.login_button, 23);
        sViewsWithIds.put(R.id.sign_in_button, 24);
        sViewsWithIds.put(R.id.textView, 25);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 26 is one more than the highest slot in use (25, textView), so every mapped
        // slot fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is only the toolbar binding, watched
        // as local id 0 in onFieldChange. Arguments follow the superclass parameter order, not
        // slot order, so bindings[19] comes first.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (android.view.View) bindings[2]
            , (com.facebook.login.widget.LoginButton) bindings[23]
            , (android.widget.ScrollView) bindings[4]
            , (com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (com.google.android.gms.common.SignInButton) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (com.garrilix.libsbaselibrary.databinding.ToolbarRevempBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the toolbar binding so that its change notifications arrive in onFieldChange
        // with local id 0.
        setContainedBinding(this.titleToolbar);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) stands for no variable. It only keeps the word non-zero, so
                // hasPendingBindings reports work until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        // The toolbar keeps its own flags, so it is invalidated separately before the rebind is
        // requested.
        titleToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, because executeBindings is what runs
        // it.
        if (titleToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // the layout declares no variables, every variable is reported as set
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar binding uses the same lifecycle as this one.
        titleToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed, and any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleToolbar((com.garrilix.libsbaselibrary.databinding.ToolbarRevempBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleToolbar(com.garrilix.libsbaselibrary.databinding.ToolbarRevempBinding TitleToolbar, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0, and a single-property change returns
        // false. Example: the toolbar reports BR._all, mDirtyFlags goes from 0 to 0x1, and
        // hasPendingBindings returns true until the next executeBindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before forwarding. A toolbar change that arrives during the
            // forward therefore sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // The layout has no expressions of its own, so the only binding work is running the
        // toolbar's pending bindings now.
        executeBindingsOn(titleToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
