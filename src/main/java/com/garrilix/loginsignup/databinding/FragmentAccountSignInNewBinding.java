/*
 * Gives typed, non-null access to the views of the fragment_account_sign_in_new layout, such as
 * the tvSignIn and tvSignUp texts, the LoginButton and SignInButton widgets with their icon and
 * label views, a loader view and dividers. Three members are bindings themselves.
 * checkoutNewLoginView and checkoutNewSignupView expose the login and signup form bindings, and
 * registerTitleToolbar is a ToolbarSigninSignupRevampBinding. One instance therefore reaches
 * nested views, for example checkoutNewLoginView.emailField. Instances come from the static
 * inflate and bind methods, and a subclass fills the final fields through the protected
 * constructor.
 */
package com.garrilix.loginsignup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;
import com.garrilix.loginsignup.R;

public abstract class FragmentAccountSignInNewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardToggle;

  @NonNull
  public final AccountNewLoginViewBinding checkoutNewLoginView;

  @NonNull
  public final AccountNewSignupViewBinding checkoutNewSignupView;

  @NonNull
  public final ConstraintLayout clWhole;

  @NonNull
  public final View divider;

  /**
   * fbLoginLayout, googleSignInBtn and loaderLayout are typed only as View, so using more than
   * View methods needs a cast to the actual widget class.
   */
  @NonNull
  public final View fbLoginLayout;

  @NonNull
  public final View googleSignInBtn;

  @NonNull
  public final AppCompatImageView imgFacebook;

  @NonNull
  public final AppCompatImageView imgGoogle;

  @NonNull
  public final View loaderLayout;

  @NonNull
  public final LoginButton loginButton;

  @NonNull
  public final ToolbarSigninSignupRevampBinding registerTitleToolbar;

  @NonNull
  public final SignInButton signInButton;

  @NonNull
  public final View socialLoginDivider;

  @NonNull
  public final TextView tvContinueWithFacebook;

  @NonNull
  public final TextView tvContinueWithGoogle;

  @NonNull
  public final AppCompatTextView tvSignIn;

  @NonNull
  public final AppCompatTextView tvSignUp;

  @NonNull
  public final View viewTabBarBG;

  /**
   * Arguments are positional, and View appears six times: divider, fbLoginLayout, googleSignInBtn,
   * loaderLayout, socialLoginDivider and viewTabBarBG. A subclass must keep this order, or a wrong
   * view lands in a field without a compile error.
   */
  protected FragmentAccountSignInNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardToggle, AccountNewLoginViewBinding checkoutNewLoginView,
      AccountNewSignupViewBinding checkoutNewSignupView, ConstraintLayout clWhole, View divider,
      View fbLoginLayout, View googleSignInBtn, AppCompatImageView imgFacebook,
      AppCompatImageView imgGoogle, View loaderLayout, LoginButton loginButton,
      ToolbarSigninSignupRevampBinding registerTitleToolbar, SignInButton signInButton,
      View socialLoginDivider, TextView tvContinueWithFacebook, TextView tvContinueWithGoogle,
      AppCompatTextView tvSignIn, AppCompatTextView tvSignUp, View viewTabBarBG) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardToggle = cardToggle;
    this.checkoutNewLoginView = checkoutNewLoginView;
    this.checkoutNewSignupView = checkoutNewSignupView;
    this.clWhole = clWhole;
    this.divider = divider;
    this.fbLoginLayout = fbLoginLayout;
    this.googleSignInBtn = googleSignInBtn;
    this.imgFacebook = imgFacebook;
    this.imgGoogle = imgGoogle;
    this.loaderLayout = loaderLayout;
    this.loginButton = loginButton;
    this.registerTitleToolbar = registerTitleToolbar;
    this.signInButton = signInButton;
    this.socialLoginDivider = socialLoginDivider;
    this.tvContinueWithFacebook = tvContinueWithFacebook;
    this.tvContinueWithGoogle = tvContinueWithGoogle;
    this.tvSignIn = tvSignIn;
    this.tvSignUp = tvSignUp;
    this.viewTabBarBG = viewTabBarBG;
  }

  @NonNull
  public static FragmentAccountSignInNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot true the tree is added to root;
    // otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountSignInNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountSignInNewBinding>inflateInternal(inflater, R.layout.fragment_account_sign_in_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountSignInNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountSignInNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root: there is no parent, and attachToRoot is false.
    return ViewDataBinding.<FragmentAccountSignInNewBinding>inflateInternal(inflater, R.layout.fragment_account_sign_in_new, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout rather than inflating new views.
   */
  public static FragmentAccountSignInNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountSignInNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the library resolving this layout id to its binding class.
    return (FragmentAccountSignInNewBinding)bind(component, view, R.layout.fragment_account_sign_in_new);
  }
}
