/*
 * Gives typed access to the popup_change_number layout's eight views: two image buttons, four text
 * views, a CustomInputLayout and a MobileNumberCountryCodeCustomView. The constructor stores each
 * view once in a final field. The static inflate and bind overloads create or look up the binding.
 * Overloads without a component pass DataBindingUtil's default one. All routes end in
 * ViewDataBinding with this layout's id.
 */
package com.garrilix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout;
import com.garrilix.libsbaselibrary.presentation.custom.MobileNumberCountryCodeCustomView;

import com.garrilix.checkout.R;

/**
 * Holds the views of popup_change_number: the country code and number fields, their error, the change button and the back, close and cancel actions.
 */
public abstract class PopupChangeNumberBinding extends ViewDataBinding {
  /**
   * An image view. Callers attach click handling themselves, since this binding sets no listeners.
   */
  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final AppCompatTextView cancelText;

  @NonNull
  public final AppCompatTextView changeMobileBtn;

  @NonNull
  public final AppCompatImageView closeIcon;

  /**
   * A custom input view from the shared base library, exposed as is. This binding reads and writes
   * nothing on it.
   */
  @NonNull
  public final CustomInputLayout customViewPhoneField;

  /**
   * Another base-library custom view, placed in the layout beside the phone field.
   */
  @NonNull
  public final MobileNumberCountryCodeCustomView mobileNumberCountryCodeCustomView;

  /**
   * A plain text view. Any showing or hiding of its message is left to the code that holds the
   * binding.
   */
  @NonNull
  public final AppCompatTextView phoneError;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The view parameters are in alphabetical field order, which differs from their slot order in
   * the layout. Subclasses must match this order, not the order of the views on screen.
   */
  protected PopupChangeNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backBtn,
      AppCompatTextView cancelText,
      AppCompatTextView changeMobileBtn,
      AppCompatImageView closeIcon,
      CustomInputLayout customViewPhoneField,
      MobileNumberCountryCodeCustomView mobileNumberCountryCodeCustomView,
      AppCompatTextView phoneError,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.cancelText = cancelText;
    this.changeMobileBtn = changeMobileBtn;
    this.closeIcon = closeIcon;
    this.customViewPhoneField = customViewPhoneField;
    this.mobileNumberCountryCodeCustomView = mobileNumberCountryCodeCustomView;
    this.phoneError = phoneError;
    this.title = title;
  }

  /**
   * A non-null root with attachToRoot false gives the root view layout params without adding it.
   */
  @NonNull
  public static PopupChangeNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.popup_change_number with the given component.
   */
  @NonNull
  @Deprecated
  public static PopupChangeNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupChangeNumberBinding>inflateInternal(inflater, R.layout.popup_change_number, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent and the default component.
   */
  @NonNull
  public static PopupChangeNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component-taking route. The non-deprecated overload above reaches it with the default
   * component.
   */
  @NonNull
  @Deprecated
  public static PopupChangeNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the result is never attached.
    return ViewDataBinding.<PopupChangeNumberBinding>inflateInternal(inflater, R.layout.popup_change_number, null, false, component);
  }

  /**
   * Use on the root view of an inflated popup_change_number layout.
   */
  public static PopupChangeNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the inherited lookup's result to this type.
   */
  @Deprecated
  public static PopupChangeNumberBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupChangeNumberBinding)bind(component, view, R.layout.popup_change_number);
  }
}
