/*
 * Declares typed view fields for the fragment_credit_card layout and static factories that inflate
 * or bind it. Because the class is abstract, a subclass supplies the views to the protected
 * constructor, which stores them in public final fields so callers reach views without lookups.
 * Inflation goes through ViewDataBinding.inflateInternal with this layout id, and bind wraps an
 * already-inflated view. The non-deprecated overloads supply DataBindingUtil's default component
 * and delegate to the deprecated ones.
 */
package com.garrilix.checkout.databinding;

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
import com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout;

/**
 * Holds no variables or binding expressions; its only state beyond ViewDataBinding is the view
 * references below.
 */
public abstract class FragmentCreditCardBinding extends ViewDataBinding {
  // LinearLayout to show billing address fields
  @NonNull
  public final LinearLayout billingAddressLayout;
  @NonNull
  public final CustomInputLayout cardField;
  @NonNull
  public final ImageView countryInfo;
  
    // Displays name of country when selected
  @NonNull
  public final TextView countryText;
  /**
   * CVVText starts with capitals and is also the constructor's first parameter, ahead of the
   * lowercase names.
   */
  @NonNull
  public final EditText CVVText;

  @NonNull
  public final TextView cancelCardBtn;
  @NonNull
  public final TextView cancelText;
  /**
   * defaultPaymentCheckbox, sameBillingBox and saveCardBox are typed as MaterialCheckBox, so a
   * subclass must pass views of that type for those parameters.
   */
  @NonNull
  public final MaterialCheckBox defaultPaymentCheckbox;
  @NonNull
  public final TextView expiryLabel;

  @NonNull
  public final TextView monthTitleText;
  

  @NonNull
  public final ImageView addressTick;

  @NonNull
  public final ImageView address2Tick;

  @NonNull
  public final CustomInputLayout nameField;

  @NonNull
  public final ImageView nameTick;

  @NonNull
  public final EditText addressLineField;

  @NonNull
  public final EditText addressLine2Field;
  @NonNull
  public final EditText postalField;
  @NonNull
  public final ImageView postalTick;
  @NonNull
  public final ImageView cardTick;
  @NonNull
  public final TextView addcardBtn;
  @NonNull
  public final TextView countryLabelText;
  @NonNull
  public final ImageView cardLogo;
  @NonNull
  public final RelativeLayout monthTitleDropDown;
  @NonNull
  public final ImageView downArrowMonthTitle;
  @NonNull
  public final RelativeLayout yearDropDown;
  @NonNull
  public final ImageView downArrowYearTitle;
  @NonNull
  public final TextView yearTitleText;
  @NonNull
  public final TextView dummyLabel;
  @NonNull
  public final TextView requiredFields;
  @NonNull
  public final MaterialCheckBox sameBillingBox;
  @NonNull
  public final MaterialCheckBox saveCardBox;
  /**
   * viewYear, viewMonth and viewCVV are typed as plain View, so only View methods are reachable on
   * them without a cast.
   */
  @NonNull
  public final View viewYear;
  @NonNull
  public final View viewMonth;
  @NonNull
  public final TextView cvvLabel;
  @NonNull
  public final RelativeLayout cvvDropDown;
  @NonNull
  public final ImageView downArrowCVVTitle;
  @NonNull
  public final View viewCVV;
  /**
   * The two error labels are AppCompatTextView rather than TextView, so the subclass must pass
   * views of that type for these parameters.
   */
  @NonNull
  public final AppCompatTextView tvErrorExpiry;
  @NonNull
  public final AppCompatTextView tvErrorCVV;

  // RelativeLayout to display Area field
  @NonNull
  public final RelativeLayout areasDropDown;

  // Displays Area selected
  @NonNull
  public final TextView areaText;

  // Arrow icon
  @NonNull
  public final ImageView downArrowArea;

  // RelativeLayout to display Emirate field
  @NonNull
  public final RelativeLayout emiratesDropDown;

  // Arrow icon
  @NonNull
  public final ImageView downArrowEmirate;

  // Displays name of Emirate when selected
  @NonNull
  public final TextView emirateText;

  /**
   * Parameters run roughly alphabetically, while field declarations do not. Callers pass views by
   * position, and many parameters share a type (TextView, ImageView, EditText, RelativeLayout), so
   * a swapped pair still compiles and silently wires the wrong view.
   */
  protected FragmentCreditCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      EditText CVVText, TextView addcardBtn,
      ImageView address2Tick, EditText addressLine2Field, EditText addressLineField,
       ImageView addressTick,
      TextView areaText, RelativeLayout areasDropDown,
      LinearLayout billingAddressLayout, TextView cancelCardBtn, TextView cancelText, CustomInputLayout cardField,
      ImageView cardLogo, ImageView cardTick,
      ImageView countryInfo,
         TextView countryLabelText, TextView countryText,
      RelativeLayout cvvDropDown, TextView cvvLabel, MaterialCheckBox defaultPaymentCheckbox,
      ImageView downArrowArea,ImageView downArrowCVVTitle
      ,ImageView downArrowEmirate,ImageView downArrowMonthTitle,ImageView downArrowYearTitle,
                                      TextView dummyLabel, TextView emirateText, RelativeLayout emiratesDropDown,
      TextView expiryLabel,
                                      RelativeLayout monthTitleDropDown,
                                      TextView monthTitleText,
                                      CustomInputLayout nameField,
                                      ImageView nameTick,
      EditText postalField, ImageView postalTick, TextView requiredFields,
      MaterialCheckBox sameBillingBox, MaterialCheckBox saveCardBox,
                                      AppCompatTextView tvErrorCVV, AppCompatTextView tvErrorExpiry,
      View viewCVV, View viewMonth, View viewYear,
      RelativeLayout yearDropDown, TextView yearTitleText
                                      ) {
    // _localFieldCount goes to ViewDataBinding to size its table of observed fields; the views
    // passed in are only stored, not observed.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field must be assigned exactly once here or the class fails to compile.
    // Assignment order does not matter, since nothing reads the fields during construction.
    this.addressTick=addressTick;
    this.addressLineField=addressLineField;
    this.address2Tick=address2Tick;
    this.addressLine2Field=addressLine2Field;
    this.addcardBtn=addcardBtn;
    this.areaText=areaText;
    this.cvvLabel=cvvLabel;
    this.areasDropDown=areasDropDown;
    this.billingAddressLayout=billingAddressLayout;
    this.cancelCardBtn=cancelCardBtn;
    this.cancelText=cancelText;
    this.CVVText=CVVText;
    this.cardField=cardField;
    this.cardLogo=cardLogo;
    this.cardTick=cardTick;
    this.countryInfo=countryInfo;
    this.countryLabelText=countryLabelText;
    this.countryText=countryText;
    this.cvvDropDown=cvvDropDown;
    this.defaultPaymentCheckbox=defaultPaymentCheckbox;
    this.downArrowArea=downArrowArea;
    this.downArrowCVVTitle=downArrowCVVTitle;
    this.downArrowEmirate=downArrowEmirate;
    this.downArrowMonthTitle=downArrowMonthTitle;
    this.downArrowYearTitle=downArrowYearTitle;
    this.emirateText=emirateText;
    this.dummyLabel=dummyLabel;
    this.emiratesDropDown=emiratesDropDown;
    this.expiryLabel=expiryLabel;
    this.monthTitleDropDown=monthTitleDropDown;
    this.monthTitleText=monthTitleText;
    this.nameField=nameField;
    this.nameTick=nameTick;
    this.postalField=postalField;
    this.postalTick=postalTick;
    this.requiredFields=requiredFields;
    this.sameBillingBox=sameBillingBox;
    this.saveCardBox=saveCardBox;
    this.tvErrorCVV=tvErrorCVV;
    this.tvErrorExpiry=tvErrorExpiry;
    this.viewCVV=viewCVV;
    this.viewMonth=viewMonth;
    this.viewYear=viewYear;
    this.yearDropDown=yearDropDown;

    // yearTitleText is the last field set; adding a field means adding a parameter and an
    // assignment here.
    this.yearTitleText=yearTitleText;
  }

  @NonNull
  public static FragmentCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates to the deprecated four-argument
    // overload that does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object
   * @param inflater The LayoutInflater used to inflate the view
   * @param root The parent view to use for the inflated view hierarchy (only used to create the
   * correct LayoutParams)
   * @param attachToRoot Whether the inflated hierarchy should be attached to the root parameter
   * @param bindingComponent The DataBindingComponent or null
   * @return The ViewDataBinding corresponding to the inflated layout
   */
  @NonNull
  @Deprecated
  public static FragmentCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates fragment_credit_card and returns the binding for its root; with
    // attachToRoot true, the hierarchy is added to root.
    return ViewDataBinding.<FragmentCreditCardBinding>inflateInternal(inflater, com.garrilix.checkout.R.layout.fragment_credit_card, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the overload below inflates with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object
   * @param inflater The LayoutInflater used to inflate the view
   * @param bindingComponent The DataBindingComponent or null
   * @return The ViewDataBinding corresponding to the inflated layout
   */
  @NonNull
  @Deprecated
  public static FragmentCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root and false, the result is not attached, and the caller must add its root
    // view to a parent itself.
    return ViewDataBinding.<FragmentCreditCardBinding>inflateInternal(inflater, com.garrilix.checkout.R.layout.fragment_credit_card, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentCreditCardBinding bind(@NonNull View view) {
    // Follows the same pattern as inflate: the default component, then the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object
   * @param view The view corresponding to the inflated layout
   * @param bindingComponent The DataBindingComponent or null
   */
  @NonNull
  @Deprecated
  public static FragmentCreditCardBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // ViewDataBinding.bind maps an already-inflated view for this layout id. The result is cast to
    // this type, so view must be the root of a fragment_credit_card hierarchy.
    return (FragmentCreditCardBinding)bind(bindingComponent, view, com.garrilix.checkout.R.layout.fragment_credit_card);
  }


}
