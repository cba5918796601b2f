/*
 * Gives typed access to the three views of the toolbar_signin_signup_revamp layout: a back image,
 * a constraint-layout container and a title text. Callers either inflate the layout through the
 * static inflate overloads or attach to an already inflated view through bind. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id. The overloads without a
 * component pass DataBindingUtil's default component, so both routes reach the same layout and the
 * same abstract type.
 */
package com.garrilix.loginsignup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.loginsignup.R;

public abstract class ToolbarSigninSignupRevampBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final ConstraintLayout titleToolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  /**
   * Passes the binding component, root view and count of observed local fields to ViewDataBinding,
   * then keeps the three views. The fields are final, so a binding never points at different views
   * later.
   */
  protected ToolbarSigninSignupRevampBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull AppCompatImageView back,
      @NonNull ConstraintLayout titleToolbar, @NonNull AppCompatTextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.titleToolbar = titleToolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ToolbarSigninSignupRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot keep their usual LayoutInflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ToolbarSigninSignupRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarSigninSignupRevampBinding>inflateInternal(inflater, R.layout.toolbar_signin_signup_revamp, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarSigninSignupRevampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ToolbarSigninSignupRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a view tree itself.
    return ViewDataBinding.<ToolbarSigninSignupRevampBinding>inflateInternal(inflater, R.layout.toolbar_signin_signup_revamp, null, false, component);
  }

  public static ToolbarSigninSignupRevampBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ToolbarSigninSignupRevampBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding ViewDataBinding produces for this view and layout id is of
    // this type, so the view should be the root of this layout.
    return (ToolbarSigninSignupRevampBinding)bind(component, view, R.layout.toolbar_signin_signup_revamp);
  }
}
