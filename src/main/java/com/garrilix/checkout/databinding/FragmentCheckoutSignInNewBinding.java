/*
 * Gives typed, non-null references to the views of the fragment_checkout_sign_in_new layout that
 * have ids, so fragment code can reach the checkout sign-in widgets directly. It also holds three
 * nested bindings, one each for the included toolbar, login form and signup form. The abstract
 * class only holds final fields, which the protected constructor fills once from views a subclass
 * has already located. Callers get an instance from the static inflate overloads, which inflate
 * the layout first, or from bind, which wraps a view that is already inflated. Each overload
 * without a component argument passes DataBindingUtil's default component and delegates to the
 * overload that takes one.
 */
package com.garrilix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;
import com.google.android.material.textfield.TextInputLayout;
import com.garrilix.checkout.R;

public abstract class FragmentCheckoutSignInNewBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierForContinueAsGuest;

  @NonNull
  public final AppCompatTextView buttonContinueAsGuest;

  @NonNull
  public final CardView cardToggle;

  /**
   * Nested binding for the included login form; reach that form's own views through this object,
   * because no field here points to them.
   */
  @NonNull
  public final CheckoutNewLoginViewBinding checkoutNewLoginView;

  /**
   * Nested binding for the included signup form; like the login binding, it is registered as a
   * contained binding so rebinds and the lifecycle owner pass through to it.
   */
  @NonNull
  public final CheckoutNewSignupViewBinding checkoutNewSignupView;

  /**
   * Parent of the three includes; the Impl's include table attaches them at this view's slot,
   * index 1.
   */
  @NonNull
  public final ConstraintLayout clWhole;

  @NonNull
  public final View devider;

  /**
   * Typed as a plain View, so any widget-specific call needs a cast whose target the layout must
   * match.
   */
  @NonNull
  public final View fbLoginLayout;

  /**
   * Also a plain View, like fbLoginLayout; the real Google button is held separately in
   * signInButton.
   */
  @NonNull
  public final View googleSignInBtn;

  @NonNull
  public final AppCompatAutoCompleteTextView guestEmailField;

  @NonNull
  public final RelativeLayout guestEmailLayoutRoot;

  @NonNull
  public final AppCompatImageView guestEmailTick;

  @NonNull
  public final AppCompatImageView imgFacebook;

  @NonNull
  public final AppCompatImageView imgGoogle;

  @NonNull
  public final LinearLayoutCompat llcContinueAsGuest;

  @NonNull
  public final LinearLayout llwhole;

  @NonNull
  public final View loaderLayout;

  @NonNull
  public final LoginButton loginButton;

  @NonNull
  public final SignInButton signInButton;

  @NonNull
  public final View socialLoginDivider;

  @NonNull
  public final TextInputLayout tilGuestEmailField;

  /**
   * Nested binding for the included toolbar layout; its own views are reached through it.
   */
  @NonNull
  public final ToolbarCheckoutSigininNewBinding titleToolbar;

  @NonNull
  public final AppCompatTextView toggleSignIn;

  @NonNull
  public final AppCompatTextView toggleSignUp;

  @NonNull
  public final TextView tvContinueWithFacebook;

  @NonNull
  public final TextView tvContinueWithGoogle;

  @NonNull
  public final AppCompatTextView tvSignIn;

  @NonNull
  public final AppCompatTextView tvSignUp;

  @NonNull
  public final TextView tvTitleGuestCheckout;

  @NonNull
  public final View viewDividerGuestCheckout;

  @NonNull
  public final View viewTabBarBG;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the Impl passes 3,
   * one for each nested binding, matching its onFieldChange cases 0 to 2.
   */
  protected FragmentCheckoutSignInNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierForContinueAsGuest,
      AppCompatTextView buttonContinueAsGuest, CardView cardToggle,
      CheckoutNewLoginViewBinding checkoutNewLoginView,
      CheckoutNewSignupViewBinding checkoutNewSignupView, ConstraintLayout clWhole, View devider,
      View fbLoginLayout, View googleSignInBtn, AppCompatAutoCompleteTextView guestEmailField,
      RelativeLayout guestEmailLayoutRoot, AppCompatImageView guestEmailTick,
      AppCompatImageView imgFacebook, AppCompatImageView imgGoogle,
      LinearLayoutCompat llcContinueAsGuest, LinearLayout llwhole, View loaderLayout,
      LoginButton loginButton, SignInButton signInButton, View socialLoginDivider,
      TextInputLayout tilGuestEmailField, ToolbarCheckoutSigininNewBinding titleToolbar,
      AppCompatTextView toggleSignIn, AppCompatTextView toggleSignUp, TextView tvContinueWithFacebook,
      TextView tvContinueWithGoogle, AppCompatTextView tvSignIn, AppCompatTextView tvSignUp,
      TextView tvTitleGuestCheckout, View viewDividerGuestCheckout, View viewTabBarBG) {
    // The base constructor has to run before any field is assigned; the arguments are then stored
    // exactly as passed, with nothing checked against the @NonNull annotations.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierForContinueAsGuest = barrierForContinueAsGuest;
    this.buttonContinueAsGuest = buttonContinueAsGuest;
    this.cardToggle = cardToggle;
    this.checkoutNewLoginView = checkoutNewLoginView;
    this.checkoutNewSignupView = checkoutNewSignupView;
    this.clWhole = clWhole;
    this.devider = devider;
    this.fbLoginLayout = fbLoginLayout;
    this.googleSignInBtn = googleSignInBtn;
    this.guestEmailField = guestEmailField;
    this.guestEmailLayoutRoot = guestEmailLayoutRoot;
    this.guestEmailTick = guestEmailTick;
    this.imgFacebook = imgFacebook;
    this.imgGoogle = imgGoogle;
    this.llcContinueAsGuest = llcContinueAsGuest;
    this.llwhole = llwhole;
    this.loaderLayout = loaderLayout;
    this.loginButton = loginButton;
    this.signInButton = signInButton;
    this.socialLoginDivider = socialLoginDivider;
    this.tilGuestEmailField = tilGuestEmailField;
    this.titleToolbar = titleToolbar;
    this.toggleSignIn = toggleSignIn;
    this.toggleSignUp = toggleSignUp;
    this.tvContinueWithFacebook = tvContinueWithFacebook;
    this.tvContinueWithGoogle = tvContinueWithGoogle;
    this.tvSignIn = tvSignIn;
    this.tvSignUp = tvSignUp;
    this.tvTitleGuestCheckout = tvTitleGuestCheckout;
    this.viewDividerGuestCheckout = viewDividerGuestCheckout;
    this.viewTabBarBG = viewTabBarBG;
  }

  /**
   * Uses the default component; when attachToRoot is false, root only supplies layout params and
   * the caller adds the returned root view itself.
   */
  @NonNull
  public static FragmentCheckoutSignInNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckoutSignInNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_checkout_sign_in_new and returns the binding created for
    // it, typed to this class by the explicit type argument.
    return ViewDataBinding.<FragmentCheckoutSignInNewBinding>inflateInternal(inflater, R.layout.fragment_checkout_sign_in_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckoutSignInNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which ends in inflating with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckoutSignInNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view gets no layout params from a
    // container until the caller adds it somewhere.
    return ViewDataBinding.<FragmentCheckoutSignInNewBinding>inflateInternal(inflater, R.layout.fragment_checkout_sign_in_new, null, false, component);
  }

  /**
   * The view passed in must be the root of fragment_checkout_sign_in_new.
   */
  public static FragmentCheckoutSignInNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckoutSignInNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells bind which binding to create; the cast relies on that id matching this
    // class.
    return (FragmentCheckoutSignInNewBinding)bind(component, view, R.layout.fragment_checkout_sign_in_new);
  }
}
