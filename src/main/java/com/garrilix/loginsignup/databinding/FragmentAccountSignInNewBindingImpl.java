/*
 * The constructor finds the screen's views and its three included layouts (toolbar, login view and
 * signup view), places them in a 21-slot array, and hands them to the parent binding class. The
 * included bindings are then tied to this one. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each pass through to all three, and executeBindings runs all three. A change
 * reported by an included binding reaches onFieldChange and sets that binding's own bit in
 * mDirtyFlags.
 */
package com.garrilix.loginsignup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.loginsignup.BR;
import com.garrilix.loginsignup.R;

/**
 * Concrete binding for fragment_account_sign_in_new.
 */
public class FragmentAccountSignInNewBindingImpl extends FragmentAccountSignInNewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 21 slots: 0 is the root FrameLayout, 1 is the LinearLayout, 2 to 5 are the
        // included bindings, and 6 to 20 are the views with ids listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // The toolbar include inside slot 1 fills slot 2. The login and signup includes inside
        // slot 3, the ConstraintLayout, fill slots 4 and 5.
        sIncludes.setIncludes(1,
            new String[] {"toolbar_signin_signup_revamp"},
            new int[] {2},
            new int[] {R.layout.toolbar_signin_signup_revamp});
        sIncludes.setIncludes(3,
            new String[] {"account_new_login_view", "account_new_signup_view"},
            new int[] {4, 5},
            new int[] {R.layout.account_new_login_view,
                R.layout.account_new_signup_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot, which the constructor then casts by index: cardToggle goes to
        // slot 7 and becomes the CardView argument.
        sViewsWithIds.put(R.id.viewTabBarBG, 6);
        sViewsWithIds.put(R.id.cardToggle, 7);
        sViewsWithIds.put(R.id.tvSignIn, 8);
        sViewsWithIds.put(R.id.tvSignUp, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.socialLoginDivider, 11);
        sViewsWithIds.put(R.id.fbLoginLayout, 12);
        sViewsWithIds.put(R.id.imgFacebook, 13);
        sViewsWithIds.put(R.id.tvContinueWithFacebook, 14);
        sViewsWithIds.put(R.id.login_button, 15);
        sViewsWithIds.put(R.id.googleSignInBtn, 16);
        sViewsWithIds.put(R.id.imgGoogle, 17);
        sViewsWithIds.put(R.id.tvContinueWithGoogle, 18);
        sViewsWithIds.put(R.id.sign_in_button, 19);
        sViewsWithIds.put(R.id.loaderLayout, 20);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentAccountSignInNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 21-slot array from the view tree using the two tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentAccountSignInNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 matches the three local field ids, 0 to 2, that onFieldChange handles for the included
        // bindings.
        super(bindingComponent, root, 3
            , (androidx.cardview.widget.CardView) bindings[7]
            , (com.garrilix.loginsignup.databinding.AccountNewLoginViewBinding) bindings[4]
            , (com.garrilix.loginsignup.databinding.AccountNewSignupViewBinding) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.view.View) bindings[20]
            , (com.facebook.login.widget.LoginButton) bindings[15]
            , (com.garrilix.loginsignup.databinding.ToolbarSigninSignupRevampBinding) bindings[2]
            , (com.google.android.gms.common.SignInButton) bindings[19]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tags on the two unnamed views and on clWhole are cleared once those views are in
        // their slots.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.clWhole.setTag(null);
        // Ties each included binding to this one, so that their rebind requests go through this
        // binding.
        setContainedBinding(this.registerTitleToolbar);
        setContainedBinding(this.checkoutNewLoginView);
        setContainedBinding(this.checkoutNewSignupView);
        // Stores this binding on the root view, so that it can be found from that view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x8, a bit that no child change handler uses.
                mDirtyFlags = 0x8L;
        }
        registerTitleToolbar.invalidateAll();
        checkoutNewLoginView.invalidateAll();
        checkoutNewSignupView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first, then each included binding in turn; the
            // first one with pending work makes the answer true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (registerTitleToolbar.hasPendingBindings()) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the included layouts observe with the same lifecycle owner.
        registerTitleToolbar.setLifecycleOwner(lifecycleOwner);
        checkoutNewLoginView.setLifecycleOwner(lifecycleOwner);
        checkoutNewSignupView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0, 1 and 2 select the toolbar, login view and signup view handlers; any
        // other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeRegisterTitleToolbar((com.garrilix.loginsignup.databinding.ToolbarSigninSignupRevampBinding) object, fieldId);
            case 1 :
                return onChangeCheckoutNewLoginView((com.garrilix.loginsignup.databinding.AccountNewLoginViewBinding) object, fieldId);
            case 2 :
                return onChangeCheckoutNewSignupView((com.garrilix.loginsignup.databinding.AccountNewSignupViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRegisterTitleToolbar(com.garrilix.loginsignup.databinding.ToolbarSigninSignupRevampBinding RegisterTitleToolbar, int fieldId) {
        // Only a whole-object change, BR._all, sets a bit. For example, an _all change from the
        // login view sets mDirtyFlags |= 0x2 and returns true; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckoutNewLoginView(com.garrilix.loginsignup.databinding.AccountNewLoginViewBinding CheckoutNewLoginView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckoutNewSignupView(com.garrilix.loginsignup.databinding.AccountNewSignupViewBinding CheckoutNewSignupView, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together under the lock, so a change that arrives
            // during the pass is left for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The included bindings run in this order: toolbar, then login view, then signup view.
        executeBindingsOn(registerTitleToolbar);
        executeBindingsOn(checkoutNewLoginView);
        executeBindingsOn(checkoutNewSignupView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
