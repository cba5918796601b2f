/*
 * Declares the typed handle for the change-country popup: close icon, title, country drop-down
 * with its text, and change and cancel buttons, plus the static factories that produce it.
 * Overloads without a component take DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those pass R.layout.popup_change_country to ViewDataBinding, which
 * inflates the layout or wraps an existing root and returns the concrete binding.
 */
package com.garrilix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.garrilix.checkout.R;

/**
 * Holds the views of popup_change_country: the chosen country with its drop-down, and the change and cancel buttons.
 */
public abstract class PopupChangeCountryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView cancelBtn;

  @NonNull
  public final AppCompatTextView changeCountryBtn;

  /**
   * countryDropDown is a LinearLayout, not a text view, so the chosen country's text is set
   * through countryText.
   */
  @NonNull
  public final LinearLayout countryDropDown;

  @NonNull
  public final AppCompatTextView countryText;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The parameters run alphabetically by field name. The subclass must pass its casts in this
   * order, not in slot order.
   */
  protected PopupChangeCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView cancelBtn,
      AppCompatTextView changeCountryBtn,
      LinearLayout countryDropDown,
      AppCompatTextView countryText,
      AppCompatImageView ivClose,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.changeCountryBtn = changeCountryBtn;
    this.countryDropDown = countryDropDown;
    this.countryText = countryText;
    this.ivClose = ivClose;
    this.title = title;
  }

  @NonNull
  public static PopupChangeCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupChangeCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the popup's tree is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<PopupChangeCountryBinding>inflateInternal(inflater, R.layout.popup_change_country, root, attachToRoot, component);
  }

  @NonNull
  public static PopupChangeCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupChangeCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller gets a detached tree whose root layout parameters were not
    // applied.
    return ViewDataBinding.<PopupChangeCountryBinding>inflateInternal(inflater, R.layout.popup_change_country, null, false, component);
  }

  public static PopupChangeCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupChangeCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a popup_change_country tree.
    return (PopupChangeCountryBinding)bind(component, view, R.layout.popup_change_country);
  }
}
