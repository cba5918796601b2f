/*
 * Binds the registration fragment layout. One mapBindings pass over the static tables finds every
 * view and the included toolbar_revemp binding. The private constructor casts each array slot into
 * the matching superclass field. One dirty-flag word tracks pending work. The layout has no
 * expressions, so a rebind clears the flags and runs the toolbar's bindings. A whole-object change
 * in the toolbar sets flag 0 and schedules this binding again.
 */
package com.garrilix.loginsignup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.loginsignup.BR;
import com.garrilix.loginsignup.R;

public class FragmentRegisterBindingImpl extends FragmentRegisterBinding {

    /**
     * The 34-slot array puts the LinearLayoutCompat at slot 1, and its single toolbar_revemp
     * include is bound into slot 3.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_revemp"},
            new int[] {3},
            new int[] {com.garrilix.libsbaselibrary.R.layout.toolbar_revemp});
        // Maps view ids to array slots. For example, FirstNameField maps to 22, so bindings[22] is
        // cast to CustomInputLayout and becomes the superclass's FirstNameField. Slots 0, 1 and 3
        // are not in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loaderLayout, 2);
        sViewsWithIds.put(R.id.registerToolbarDivider, 4);
        sViewsWithIds.put(R.id.fbLoginLayout, 5);
        sViewsWithIds.put(R.id.login_button, 6);
        sViewsWithIds.put(R.id.googleSignInBtn, 7);
        sViewsWithIds.put(R.id.tvSignUpSubTitle, 8);
        sViewsWithIds.put(R.id.emailLayoutRoot, 9);
        sViewsWithIds.put(R.id.etEmailLayout, 10);
        sViewsWithIds.put(R.id.emailField, 11);
        sViewsWithIds.put(R.id.emailTick, 12);
        sViewsWithIds.put(R.id.emailError, 13);
        sViewsWithIds.put(R.id.phoneLayout, 14);
        sViewsWithIds.put(R.id.countryCodeDropDown, 15);
        sViewsWithIds.put(R.id.flagIcon, 16);
        sViewsWithIds.put(R.id.countryCode, 17);
        sViewsWithIds.put(R.id.downArrow, 18);
        sViewsWithIds.put(R.id.phoneField, 19);
        sViewsWithIds.put(R.id.phoneError, 20);
        sViewsWithIds.put(R.id.phoneEmailToggle, 21);
        sViewsWithIds.put(R.id.FirstNameField, 22);
        sViewsWithIds.put(R.id.LastNameField, 23);
        sViewsWithIds.put(R.id.passwordField, 24);
        sViewsWithIds.put(R.id.confirmPasswordField, 25);
        sViewsWithIds.put(R.id.toggleMale, 26);
        sViewsWithIds.put(R.id.toggleFemale, 27);
        sViewsWithIds.put(R.id.genderError, 28);
        sViewsWithIds.put(R.id.referralText, 29);
        sViewsWithIds.put(R.id.referralCodeField, 30);
        sViewsWithIds.put(R.id.emailCheckBox, 31);
        sViewsWithIds.put(R.id.buttonRegister, 32);
        sViewsWithIds.put(R.id.sign_in_button, 33);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    public FragmentRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is one more than the highest mapped slot (33, sign_in_button), which keeps every slot
        // inside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the toolbar binding at local id 0. Casts run in the
        // superclass's parameter order, which starts with bindings[22], not in slot order. A wrong
        // index here would either fail the cast or silently attach a field to another view of the
        // same type.
        super(bindingComponent, root, 1
            , (com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout) bindings[22]
            , (com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatButton) bindings[32]
            , (com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (android.view.View) bindings[2]
            , (com.facebook.login.widget.LoginButton) bindings[6]
            , (com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (com.garrilix.libsbaselibrary.databinding.ToolbarRevempBinding) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the toolbar binding so its changes reach onFieldChange as local id 0.
        setContainedBinding(this.registerTitleToolbar);
        // Keeps this binding on the root view so a later lookup from that view returns it.
        setRootTag(root);
        // Narrows the all-ones starting flags to 0x2 and requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is tied to no variable. It exists so the flag word stays non-zero and
                // the binding reads as pending until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        // The toolbar tracks its own flags, so it must be invalidated on its own as well.
        registerTitleToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still waiting in the toolbar makes this binding pending too, since only
        // executeBindings here runs it.
        if (registerTitleToolbar.hasPendingBindings()) {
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
        // Gives the included toolbar binding the same lifecycle owner as this binding.
        registerTitleToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the toolbar is observed. Local ids other than 0 return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRegisterTitleToolbar((com.garrilix.libsbaselibrary.databinding.ToolbarRevempBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRegisterTitleToolbar(com.garrilix.libsbaselibrary.databinding.ToolbarRevempBinding RegisterTitleToolbar, int fieldId) {
        // Only BR._all marks the toolbar as changed. Example: a whole-object notification turns
        // mDirtyFlags from 0 into 0x1 and returns true, while a single-property fieldId leaves the
        // flags at 0 and returns false.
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
            // Clearing the flags first means a toolbar change raised while its bindings run sets
            // bit 0x1 again and is not lost.
            mDirtyFlags = 0;
        }
        // The layout has no expressions, so this is the only binding work.
        executeBindingsOn(registerTitleToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): registerTitleToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
