/*
 * Concrete binding for fragment_checkout_login. It walks the inflated view tree once, collects the
 * root and 24 id-bearing views into an array, and hands them to the parent constructor as typed
 * fields. A static table maps each view id to its slot in that array. The layout has no variables
 * or observable fields, so invalidateAll, requestRebind and executeBindings only set and clear a
 * flag without touching any view.
 */
package com.garrilix.loginsignup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.loginsignup.R;

public class FragmentCheckoutLoginBindingImpl extends FragmentCheckoutLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts carry their own bindings, so mapBindings receives null for that
        // table.
        sIncludes = null;
        // Keys are view ids and values are array slots; slot 0 is kept for the root, so the ids
        // fill slots 1 to 24.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loaderLayout, 1);
        sViewsWithIds.put(R.id.etEmailLayout, 2);
        sViewsWithIds.put(R.id.tilEmailField, 3);
        sViewsWithIds.put(R.id.emailField, 4);
        sViewsWithIds.put(R.id.emailTick, 5);
        sViewsWithIds.put(R.id.emailError, 6);
        sViewsWithIds.put(R.id.phoneLayout, 7);
        sViewsWithIds.put(R.id.countryCodeDropDown, 8);
        sViewsWithIds.put(R.id.flagIcon, 9);
        sViewsWithIds.put(R.id.countryCode, 10);
        // arrow_back goes to slot 11, which the private constructor casts to ImageView and passes
        // as its first view argument, arrowBack.
        sViewsWithIds.put(R.id.arrow_back, 11);
        sViewsWithIds.put(R.id.recentlyViewedDivider, 12);
        sViewsWithIds.put(R.id.phoneField, 13);
        sViewsWithIds.put(R.id.phoneError, 14);
        sViewsWithIds.put(R.id.passwordField, 15);
        sViewsWithIds.put(R.id.passwordError, 16);
        sViewsWithIds.put(R.id.phoneEmailToggle, 17);
        sViewsWithIds.put(R.id.forgetPasswordText, 18);
        sViewsWithIds.put(R.id.buttonLogin, 19);
        sViewsWithIds.put(R.id.fbLoginLayout, 20);
        sViewsWithIds.put(R.id.googleSignInBtn, 21);
        sViewsWithIds.put(R.id.login_button, 22);
        sViewsWithIds.put(R.id.sign_in_button, 23);
        sViewsWithIds.put(R.id.textView, 24);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public FragmentCheckoutLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 25 is the root plus the 24 mapped slots. Adding an id to the layout therefore
        // means raising this number, adding a put above and adding a constructor argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentCheckoutLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable object is registered, which is why onFieldChange
        // always returns false. Slots are read out of numeric order to match the parent's
        // parameter order; for example, bindings[19] becomes buttonLogin, the second argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (android.view.View) bindings[1]
            , (com.facebook.login.widget.LoginButton) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[12]
            , (com.google.android.gms.common.SignInButton) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            );
        // Slot 0 is the layout's root; if that root is not a FrameLayout, this cast throws
        // ClassCastException.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag, which mapBindings used to recognise the root, now that the view
        // has been collected.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can find it
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the lowest bit is ever set; any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame rather than running it in this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings resets the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and reports it as set without storing the value.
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
            // With no variables or expressions to apply, a rebind only resets the flags to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
