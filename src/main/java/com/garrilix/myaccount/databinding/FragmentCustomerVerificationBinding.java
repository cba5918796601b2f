/*
 * Declares typed, non-null references to the customer verification layout's views, along with
 * static entry points that inflate that layout or bind an existing view to it. Each inflate and
 * bind path ends in a library call with R.layout.fragment_customer_verification, which builds the
 * concrete binding for that layout. That binding passes the views into the protected constructor,
 * which stores each one once in a final field. Callers then read views straight off the binding.
 */
package com.garrilix.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout;
import com.garrilix.myaccount.R;

public abstract class FragmentCustomerVerificationBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView btnSendOTP;

  @NonNull
  public final TextView countryCode;

  @NonNull
  public final RelativeLayout countryCodeDropDown;

  @NonNull
  public final CustomInputLayout customViewOTP;

  @NonNull
  public final CustomInputLayout customViewPhoneField;

  @NonNull
  public final ImageView flagIcon;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgCloseMessage;

  @NonNull
  public final ImageView imgPhoneDD;

  @NonNull
  public final View loaderLayout;

  @NonNull
  public final ConstraintLayout messageView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ConstraintLayout phoneLayout;

  @NonNull
  public final View recentlyViewedDivider;

  /**
   * Here titleToolbar is a text view, not an included toolbar binding, so there are no child
   * bindings to forward work to.
   */
  @NonNull
  public final AppCompatTextView titleToolbar;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView txtChangeNumber;

  @NonNull
  public final AppCompatTextView txtMessage;

  @NonNull
  public final AppCompatTextView txtPhoneLabel;

  @NonNull
  public final AppCompatTextView txtResendOTP;

  @NonNull
  public final View viewToolbar;

  /**
   * _localFieldCount is the number of observed local fields, and the subclass passes 0. The
   * arguments follow the alphabetical order of the field names and are supplied positionally. The
   * subclass's list and this signature must therefore stay aligned, or views land in the wrong
   * fields.
   */
  protected FragmentCustomerVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnSendOTP, TextView countryCode,
      RelativeLayout countryCodeDropDown, CustomInputLayout customViewOTP,
      CustomInputLayout customViewPhoneField, ImageView flagIcon, AppCompatImageView imgBack,
      AppCompatImageView imgCloseMessage, ImageView imgPhoneDD, View loaderLayout,
      ConstraintLayout messageView, NestedScrollView nestedScrollView, ConstraintLayout phoneLayout,
      View recentlyViewedDivider, AppCompatTextView titleToolbar, ConstraintLayout toolbar,
      AppCompatTextView txtChangeNumber, AppCompatTextView txtMessage,
      AppCompatTextView txtPhoneLabel, AppCompatTextView txtResendOTP, View viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendOTP = btnSendOTP;
    this.countryCode = countryCode;
    this.countryCodeDropDown = countryCodeDropDown;
    this.customViewOTP = customViewOTP;
    this.customViewPhoneField = customViewPhoneField;
    this.flagIcon = flagIcon;
    this.imgBack = imgBack;
    this.imgCloseMessage = imgCloseMessage;
    this.imgPhoneDD = imgPhoneDD;
    this.loaderLayout = loaderLayout;
    this.messageView = messageView;
    this.nestedScrollView = nestedScrollView;
    this.phoneLayout = phoneLayout;
    this.recentlyViewedDivider = recentlyViewedDivider;
    this.titleToolbar = titleToolbar;
    this.toolbar = toolbar;
    this.txtChangeNumber = txtChangeNumber;
    this.txtMessage = txtMessage;
    this.txtPhoneLabel = txtPhoneLabel;
    this.txtResendOTP = txtResendOTP;
    this.viewToolbar = viewToolbar;
  }

  @NonNull
  public static FragmentCustomerVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The component comes from DataBindingUtil's default and may be null when none has been set.
    // The call then defers to the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCustomerVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id decides which binding is produced. With attachToParent false, the root comes
    // back unattached, but parent still supplies its layout params.
    return ViewDataBinding.<FragmentCustomerVerificationBinding>inflateInternal(inflater, R.layout.fragment_customer_verification, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentCustomerVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCustomerVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This passes a null parent and false for attachToParent, so the inflated root is always
    // returned detached.
    return ViewDataBinding.<FragmentCustomerVerificationBinding>inflateInternal(inflater, R.layout.fragment_customer_verification, null, false, component);
  }

  public static FragmentCustomerVerificationBinding bind(@NonNull View view) {
    // The view is expected to be the root of fragment_customer_verification. The result of the
    // lookup is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomerVerificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCustomerVerificationBinding)bind(component, view, R.layout.fragment_customer_verification);
  }
}
