/*
 * Builds the concrete binding for the checkout sign-in layout and keeps its three included layouts
 * in step with it. A single pass of mapBindings fills a 32-slot array using the two static tables,
 * and the private constructor casts each slot into the parent's fields. A long of dirty flags
 * records pending work: bits 0 to 2 stand for the toolbar, signup and login includes, and bit 3 is
 * set by invalidateAll. When an include reports a whole-object change, onFieldChange sets its bit;
 * executeBindings then clears every flag and runs each include's pending bindings. setVariable
 * stores nothing, so the only rebinding work comes from the includes.
 */
package com.garrilix.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.checkout.BR;
import com.garrilix.checkout.R;

public class FragmentCheckoutSignInNewBindingImpl extends FragmentCheckoutSignInNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table has 32 slots, matching the array size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        // All three includes sit inside slot 1 (clWhole) and take slots 3, 4 and 5, in toolbar,
        // login, signup order.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_checkout_siginin_new", "checkout_new_login_view", "checkout_new_signup_view"},
            new int[] {3, 4, 5},
            new int[] {R.layout.toolbar_checkout_siginin_new,
                R.layout.checkout_new_login_view,
                R.layout.checkout_new_signup_view});
        // Maps each view id to its array slot; slots 0, 1 and 3 to 5 are not listed, because they
        // are the root FrameLayout, clWhole and the includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loaderLayout, 2);
        sViewsWithIds.put(R.id.devider, 6);
        sViewsWithIds.put(R.id.imgGoogle, 7);
        sViewsWithIds.put(R.id.tvContinueWithGoogle, 8);
        sViewsWithIds.put(R.id.googleSignInBtn, 9);
        sViewsWithIds.put(R.id.fbLoginLayout, 10);
        sViewsWithIds.put(R.id.imgFacebook, 11);
        sViewsWithIds.put(R.id.tvContinueWithFacebook, 12);
        sViewsWithIds.put(R.id.login_button, 13);
        sViewsWithIds.put(R.id.sign_in_button, 14);
        sViewsWithIds.put(R.id.socialLoginDivider, 15);
        sViewsWithIds.put(R.id.viewTabBarBG, 16);
        sViewsWithIds.put(R.id.cardToggle, 17);
        sViewsWithIds.put(R.id.tvSignIn, 18);
        sViewsWithIds.put(R.id.tvSignUp, 19);
        sViewsWithIds.put(R.id.llwhole, 20);
        sViewsWithIds.put(R.id.toggleSignIn, 21);
        sViewsWithIds.put(R.id.toggleSignUp, 22);
        sViewsWithIds.put(R.id.barrierForContinueAsGuest, 23);
        sViewsWithIds.put(R.id.viewDividerGuestCheckout, 24);
        sViewsWithIds.put(R.id.tvTitleGuestCheckout, 25);
        sViewsWithIds.put(R.id.guestEmailLayoutRoot, 26);
        sViewsWithIds.put(R.id.tilGuestEmailField, 27);
        sViewsWithIds.put(R.id.guestEmailField, 28);
        sViewsWithIds.put(R.id.guestEmailTick, 29);
        sViewsWithIds.put(R.id.buttonContinueAsGuest, 30);
        sViewsWithIds.put(R.id.llcContinueAsGuest, 31);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentCheckoutSignInNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the filled array, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentCheckoutSignInNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each bindings[i] cast must match the view type at that slot; for example, slot 23 is the
        // Barrier and slot 30 the continue-as-guest text view. A mismatch fails with
        // ClassCastException at construction.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Barrier) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (com.garrilix.checkout.databinding.CheckoutNewLoginViewBinding) bindings[4]
            , (com.garrilix.checkout.databinding.CheckoutNewSignupViewBinding) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[28]
            , (android.widget.RelativeLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[31]
            , (android.widget.LinearLayout) bindings[20]
            , (android.view.View) bindings[2]
            , (com.facebook.login.widget.LoginButton) bindings[13]
            , (com.google.android.gms.common.SignInButton) bindings[14]
            , (android.view.View) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (com.garrilix.checkout.databinding.ToolbarCheckoutSigininNewBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[16]
            );
        // clWhole and the root were found by their tags during mapping; those tags are reset to
        // null now that the fields hold the views.
        this.clWhole.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers each include as a child of this binding, so changes they report reach
        // onFieldChange.
        setContainedBinding(this.titleToolbar);
        setContainedBinding(this.checkoutNewLoginView);
        setContainedBinding(this.checkoutNewSignupView);
        // Stores this binding on the root view, so it can be retrieved from the view later.
        setRootTag(root);
        // Sets the invalidation flag and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x8 instead of OR-ing into them; this bit triggers a
                // rebind without naming any include.
                mDirtyFlags = 0x8L;
        }
        titleToolbar.invalidateAll();
        checkoutNewLoginView.invalidateAll();
        checkoutNewSignupView.invalidateAll();
        // requestRebind schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock that guards every write to mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleToolbar.hasPendingBindings()) {
            return true;
        }
        if (checkoutNewLoginView.hasPendingBindings()) {
            return true;
        }
        if (checkoutNewSignupView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is accepted and its value discarded; returning true means no caller sees a
        // failure, and no rebind is requested.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base class stores the owner first, then each include gets the same owner so they
        // observe on the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        titleToolbar.setLifecycleOwner(lifecycleOwner);
        checkoutNewLoginView.setLifecycleOwner(lifecycleOwner);
        checkoutNewSignupView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots are registered in a different order from the include table: 0 is the toolbar, 1
        // the signup form, 2 the login form. Returning true tells the base class a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleToolbar((com.garrilix.checkout.databinding.ToolbarCheckoutSigininNewBinding) object, fieldId);
            case 1 :
                return onChangeCheckoutNewSignupView((com.garrilix.checkout.databinding.CheckoutNewSignupViewBinding) object, fieldId);
            case 2 :
                return onChangeCheckoutNewLoginView((com.garrilix.checkout.databinding.CheckoutNewLoginViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleToolbar(com.garrilix.checkout.databinding.ToolbarCheckoutSigininNewBinding TitleToolbar, int fieldId) {
        // Example: the toolbar reports BR._all while the flags are 0, so mDirtyFlags becomes 0x1
        // and true is returned; any other fieldId leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckoutNewSignupView(com.garrilix.checkout.databinding.CheckoutNewSignupViewBinding CheckoutNewSignupView, int fieldId) {
        // A whole-object change to the signup include sets 0x2; with 0x1 already set, the flags
        // become 0x3.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckoutNewLoginView(com.garrilix.checkout.databinding.CheckoutNewLoginViewBinding CheckoutNewLoginView, int fieldId) {
        // A whole-object change to the login include sets 0x4; all three bits set gives 0x7.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the includes run, so a change reported during the calls
            // below sets a new bit for the next pass instead of being erased.
            mDirtyFlags = 0;
        }
        // No flag is tested before these calls; each include runs only the bindings it has
        // pending, in toolbar, login, signup order.
        executeBindingsOn(titleToolbar);
        executeBindingsOn(checkoutNewLoginView);
        executeBindingsOn(checkoutNewSignupView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleToolbar
        flag 1 (0x2L): checkoutNewSignupView
        flag 2 (0x4L): checkoutNewLoginView
        flag 3 (0x8L): null
    flag mapping end*/
}
