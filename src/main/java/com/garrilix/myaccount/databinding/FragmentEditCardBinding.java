/*
 * Declares typed handles to the views of the edit-card layout, plus static factories that create a
 * binding for it. Each public final field holds one view, except titleToolbar, which holds the
 * binding of an included toolbar layout. A concrete subclass supplies all of them once through the
 * protected constructor. The inflate and bind factories ask ViewDataBinding for the binding
 * registered under R.layout.fragment_edit_card and return it typed as this class.
 */
package com.garrilix.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.garrilix.libsbaselibrary.databinding.ToolbarRevempBinding;
import com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout;
import com.garrilix.myaccount.R;

/**
 * Fields are declared in case-sensitive alphabetical order, which is why CVVText, with its capital
 * first letter, precedes addcardBtn. The constructor takes its views in that same order. A
 * subclass must keep to it, because many parameters share a type and a swapped pair would still
 * compile but hold the wrong views.
 */
public abstract class FragmentEditCardBinding extends ViewDataBinding {
  @NonNull
  public final EditText CVVText;

  @NonNull
  public final TextView addcardBtn;

  @NonNull
  public final ImageView address2Tick;

  @NonNull
  public final EditText addressLine2Field;

  @NonNull
  public final EditText addressLineField;

  @NonNull
  public final ImageView addressTick;

  @NonNull
  public final TextView areaText;

  @NonNull
  public final RelativeLayout areasDropDown;

  @NonNull
  public final LinearLayout billingAddressLayout;

  @NonNull
  public final TextView cancelText;

  /**
   * This is a CustomInputLayout from the base library, whereas the CVV, address and postal inputs
   * are plain EditText fields.
   */
  @NonNull
  public final CustomInputLayout cardField;

  @NonNull
  public final ImageView cardLogo;

  @NonNull
  public final TextView cardMonthTitleText;

  @NonNull
  public final TextView cardNumberLabel;

  @NonNull
  public final ImageView cardTick;

  @NonNull
  public final ImageView countryInfo;

  @NonNull
  public final TextView countryLabelText;

  @NonNull
  public final TextView countryText;

  @NonNull
  public final RelativeLayout cvvDropDown;

  @NonNull
  public final TextView cvvLabel;

  @NonNull
  public final MaterialCheckBox defaultPaymentCheckbox;

  @NonNull
  public final AppCompatTextView deleteCardBtn;

  @NonNull
  public final ImageView downArrowArea;

  @NonNull
  public final ImageView downArrowCVVTitle;

  @NonNull
  public final ImageView downArrowEmirate;

  @NonNull
  public final ImageView downArrowMonthTitle;

  @NonNull
  public final ImageView downArrowYearTitle;

  @NonNull
  public final TextView dummyLabel;

  @NonNull
  public final TextView emirateText;

  @NonNull
  public final RelativeLayout emiratesDropDown;

  @NonNull
  public final TextView expiryLabel;

  /**
   * Typed only as View, so callers reach the generic View methods directly and must cast for
   * anything more specific.
   */
  @NonNull
  public final View loaderLayout;

  @NonNull
  public final RelativeLayout monthTitleDropDown;

  @NonNull
  public final CustomInputLayout nameField;

  @NonNull
  public final ImageView nameTick;

  @NonNull
  public final EditText postalField;

  @NonNull
  public final ImageView postalTick;

  @NonNull
  public final TextView requiredFields;

  /**
   * This field is not a view but the binding of the included toolbar layout. The toolbar's own
   * views are reached through this object.
   */
  @NonNull
  public final ToolbarRevempBinding titleToolbar;

  @NonNull
  public final AppCompatTextView tvErrorCVV;

  @NonNull
  public final AppCompatTextView tvErrorExpiry;

  /**
   * viewCVV, viewMonth and viewYear, like loaderLayout, are plain View fields with no narrower
   * type.
   */
  @NonNull
  public final View viewCVV;

  @NonNull
  public final View viewMonth;

  @NonNull
  public final View viewYear;

  @NonNull
  public final RelativeLayout yearDropDown;

  @NonNull
  public final TextView yearTitleText;

  /**
   * _localFieldCount sizes the base class's table of observed objects; FragmentEditCardBindingImpl
   * passes 1 for the toolbar binding.
   */
  protected FragmentEditCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText CVVText, TextView addcardBtn, ImageView address2Tick, EditText addressLine2Field,
      EditText addressLineField, ImageView addressTick, TextView areaText,
      RelativeLayout areasDropDown, LinearLayout billingAddressLayout, TextView cancelText,
      CustomInputLayout cardField, ImageView cardLogo, TextView cardMonthTitleText,
      TextView cardNumberLabel, ImageView cardTick, ImageView countryInfo,
      TextView countryLabelText, TextView countryText, RelativeLayout cvvDropDown,
      TextView cvvLabel, MaterialCheckBox defaultPaymentCheckbox, AppCompatTextView deleteCardBtn,
      ImageView downArrowArea, ImageView downArrowCVVTitle, ImageView downArrowEmirate,
      ImageView downArrowMonthTitle, ImageView downArrowYearTitle, TextView dummyLabel,
      TextView emirateText, RelativeLayout emiratesDropDown, TextView expiryLabel,
      View loaderLayout, RelativeLayout monthTitleDropDown, CustomInputLayout nameField,
      ImageView nameTick, EditText postalField, ImageView postalTick, TextView requiredFields,
      ToolbarRevempBinding titleToolbar, AppCompatTextView tvErrorCVV,
      AppCompatTextView tvErrorExpiry, View viewCVV, View viewMonth, View viewYear,
      RelativeLayout yearDropDown, TextView yearTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument is stored as given, with no null check. The @NonNull markers therefore hold
    // only if the caller supplies every view.
    this.CVVText = CVVText;
    this.addcardBtn = addcardBtn;
    this.address2Tick = address2Tick;
    this.addressLine2Field = addressLine2Field;
    this.addressLineField = addressLineField;
    this.addressTick = addressTick;
    this.areaText = areaText;
    this.areasDropDown = areasDropDown;
    this.billingAddressLayout = billingAddressLayout;
    this.cancelText = cancelText;
    this.cardField = cardField;
    this.cardLogo = cardLogo;
    this.cardMonthTitleText = cardMonthTitleText;
    this.cardNumberLabel = cardNumberLabel;
    this.cardTick = cardTick;
    this.countryInfo = countryInfo;
    this.countryLabelText = countryLabelText;
    this.countryText = countryText;
    this.cvvDropDown = cvvDropDown;
    this.cvvLabel = cvvLabel;
    this.defaultPaymentCheckbox = defaultPaymentCheckbox;
    this.deleteCardBtn = deleteCardBtn;
    this.downArrowArea = downArrowArea;
    this.downArrowCVVTitle = downArrowCVVTitle;
    this.downArrowEmirate = downArrowEmirate;
    this.downArrowMonthTitle = downArrowMonthTitle;
    this.downArrowYearTitle = downArrowYearTitle;
    this.dummyLabel = dummyLabel;
    this.emirateText = emirateText;
    this.emiratesDropDown = emiratesDropDown;
    this.expiryLabel = expiryLabel;
    this.loaderLayout = loaderLayout;
    this.monthTitleDropDown = monthTitleDropDown;
    this.nameField = nameField;
    this.nameTick = nameTick;
    this.postalField = postalField;
    this.postalTick = postalTick;
    this.requiredFields = requiredFields;
    this.titleToolbar = titleToolbar;
    this.tvErrorCVV = tvErrorCVV;
    this.tvErrorExpiry = tvErrorExpiry;
    this.viewCVV = viewCVV;
    this.viewMonth = viewMonth;
    this.viewYear = viewYear;
    this.yearDropDown = yearDropDown;
    this.yearTitleText = yearTitleText;
  }

  /**
   * Uses the default component from DataBindingUtil, then delegates to the four-argument overload.
   */
  @NonNull
  public static FragmentEditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_edit_card under root, attaching it only when attachToRoot is true, and
    // returns the binding for the inflated layout.
    return ViewDataBinding.<FragmentEditCardBinding>inflateInternal(inflater, R.layout.fragment_edit_card, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent. The returned root is detached until the caller adds it to a view
   * group.
   */
  @NonNull
  public static FragmentEditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attachToRoot mean the root's layout parameters are not resolved
    // against any container.
    return ViewDataBinding.<FragmentEditCardBinding>inflateInternal(inflater, R.layout.fragment_edit_card, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated, using the default component. The view should be
   * the root of fragment_edit_card.
   */
  public static FragmentEditCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic result of ViewDataBinding.bind for this layout id is cast to this type.
    return (FragmentEditCardBinding)bind(component, view, R.layout.fragment_edit_card);
  }
}
