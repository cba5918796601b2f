/*
 * Declares the typed view holder for the fragment_add_new_address layout. It keeps one final
 * reference per view that has an id, plus the binding of the included checkout toolbar. The class
 * is abstract: a subclass resolves the views and passes them up through the constructor, which
 * only stores them. The static inflate and bind methods are the entry points. The overloads that
 * take no component fetch the default component from DataBindingUtil and delegate to the
 * deprecated overloads, which give the layout id to the ViewDataBinding machinery that builds and
 * returns the concrete binding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.garrilix.libsbaselibrary.databinding.ToolbarCheckoutBinding;
import com.garrilix.myaccount.R;

/**
 * Every public field is final and assigned once in the constructor, so a binding instance keeps
 * pointing at the same view objects for its whole life.
 */
public abstract class FragmentAddNewAddressBinding extends ViewDataBinding {
  /**
   * Fields are declared in alphabetical order of their view ids, not in screen order, and the
   * constructor parameters follow that same order.
   */
  @NonNull
  public final ImageView address2Tick;

  @NonNull
  public final TextView addressIdError;

  @NonNull
  public final TextView addressLine1Error;

  @NonNull
  public final RelativeLayout addressLine1LayoutRoot;

  @NonNull
  public final EditText addressLine2Field;

  @NonNull
  public final RelativeLayout addressLine2LayoutRoot;

  @NonNull
  public final EditText addressLineField;

  @NonNull
  public final EditText addressNameField;

  @NonNull
  public final ImageView addressNemeTick;

  @NonNull
  public final ImageView addressTick;

  /**
   * The three ...DropDown fields are plain RelativeLayout containers, not spinners; their text and
   * arrow views are separate fields, and nothing in this class opens a list or reacts to clicks.
   */
  @NonNull
  public final RelativeLayout areaDropDown;

  @NonNull
  public final TextView areaError;

  @NonNull
  public final TextView areaText;

  @NonNull
  public final RelativeLayout countryDropDown;

  @NonNull
  public final TextView countryText;

  @NonNull
  public final MaterialCheckBox defaultBillingCheckBox;

  @NonNull
  public final MaterialCheckBox defaultShippingCheckBox;

  @NonNull
  public final TextView deleteAddressBtn;

  @NonNull
  public final ImageView downArrowArea;

  @NonNull
  public final ImageView downArrowCountry;

  @NonNull
  public final ImageView downArrowEmirate;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final RelativeLayout emirateDropDown;

  @NonNull
  public final TextView emirateError;

  @NonNull
  public final TextView emirateText;

  @NonNull
  public final TextView fNameError;

  @NonNull
  public final RelativeLayout fNameLayoutRoot;

  @NonNull
  public final EditText firstNameField;

  @NonNull
  public final ImageView fnameTick;

  @NonNull
  public final TextView lNameError;

  @NonNull
  public final RelativeLayout lNameLayoutRoot;

  @NonNull
  public final EditText lastNameField;

  @NonNull
  public final ImageView lastNameTick;

  /**
   * Typed as plain View rather than a layout class, so only View methods such as setVisibility are
   * available without a cast; overlayAddShipping is typed the same way.
   */
  @NonNull
  public final View loaderLayout;

  @NonNull
  public final RelativeLayout nameTitleDropDown;

  @NonNull
  public final TextView nameTitleText;

  @NonNull
  public final View overlayAddShipping;

  @NonNull
  public final EditText postalField;

  @NonNull
  public final ImageView postalTick;

  @NonNull
  public final TextView saveBtn;

  /**
   * A nested binding object, not a view; its views are reached through its own fields, and the
   * concrete subclass forwards invalidation and the lifecycle owner to it.
   */
  @NonNull
  public final ToolbarCheckoutBinding titleToolbar;

  /**
   * _localFieldCount is the number of observable slots the superclass tracks. The remaining
   * parameters are stored unchanged, and a subclass must pass them in field order, because
   * swapping two views of the same type would still compile.
   */
  protected FragmentAddNewAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView address2Tick, TextView addressIdError, TextView addressLine1Error,
      RelativeLayout addressLine1LayoutRoot, EditText addressLine2Field,
      RelativeLayout addressLine2LayoutRoot, EditText addressLineField, EditText addressNameField,
      ImageView addressNemeTick, ImageView addressTick, RelativeLayout areaDropDown,
      TextView areaError, TextView areaText, RelativeLayout countryDropDown, TextView countryText,
      MaterialCheckBox defaultBillingCheckBox, MaterialCheckBox defaultShippingCheckBox,
      TextView deleteAddressBtn, ImageView downArrowArea, ImageView downArrowCountry,
      ImageView downArrowEmirate, LinearLayout editLayout, RelativeLayout emirateDropDown,
      TextView emirateError, TextView emirateText, TextView fNameError,
      RelativeLayout fNameLayoutRoot, EditText firstNameField, ImageView fnameTick,
      TextView lNameError, RelativeLayout lNameLayoutRoot, EditText lastNameField,
      ImageView lastNameTick, View loaderLayout, RelativeLayout nameTitleDropDown,
      TextView nameTitleText, View overlayAddShipping, EditText postalField, ImageView postalTick,
      TextView saveBtn, ToolbarCheckoutBinding titleToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address2Tick = address2Tick;
    this.addressIdError = addressIdError;
    this.addressLine1Error = addressLine1Error;
    this.addressLine1LayoutRoot = addressLine1LayoutRoot;
    this.addressLine2Field = addressLine2Field;
    this.addressLine2LayoutRoot = addressLine2LayoutRoot;
    this.addressLineField = addressLineField;
    this.addressNameField = addressNameField;
    this.addressNemeTick = addressNemeTick;
    this.addressTick = addressTick;
    this.areaDropDown = areaDropDown;
    this.areaError = areaError;
    this.areaText = areaText;
    this.countryDropDown = countryDropDown;
    this.countryText = countryText;
    this.defaultBillingCheckBox = defaultBillingCheckBox;
    this.defaultShippingCheckBox = defaultShippingCheckBox;
    this.deleteAddressBtn = deleteAddressBtn;
    this.downArrowArea = downArrowArea;
    this.downArrowCountry = downArrowCountry;
    this.downArrowEmirate = downArrowEmirate;
    this.editLayout = editLayout;
    this.emirateDropDown = emirateDropDown;
    this.emirateError = emirateError;
    this.emirateText = emirateText;
    this.fNameError = fNameError;
    this.fNameLayoutRoot = fNameLayoutRoot;
    this.firstNameField = firstNameField;
    this.fnameTick = fnameTick;
    this.lNameError = lNameError;
    this.lNameLayoutRoot = lNameLayoutRoot;
    this.lastNameField = lastNameField;
    this.lastNameTick = lastNameTick;
    this.loaderLayout = loaderLayout;
    this.nameTitleDropDown = nameTitleDropDown;
    this.nameTitleText = nameTitleText;
    this.overlayAddShipping = overlayAddShipping;
    this.postalField = postalField;
    this.postalTick = postalTick;
    this.saveBtn = saveBtn;
    this.titleToolbar = titleToolbar;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ parameters are not
   * resolved against a container; use the three-argument overload when a parent exists.
   */
  @NonNull
  public static FragmentAddNewAddressBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   */
  @Deprecated
  @NonNull
  public static FragmentAddNewAddressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null as parent and false for attachToRoot; component is forwarded as is and may be
    // null.
    return ViewDataBinding.<FragmentAddNewAddressBinding>inflateInternal(inflater, R.layout.fragment_add_new_address, null, false, component);
  }

  /**
   * As with LayoutInflater, attachToRoot only takes effect when root is non-null.
   */
  @NonNull
  public static FragmentAddNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   */
  @Deprecated
  @NonNull
  public static FragmentAddNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddNewAddressBinding>inflateInternal(inflater, R.layout.fragment_add_new_address, root, attachToRoot, component);
  }

  /**
   * Wraps a view tree that was already inflated from fragment_add_new_address instead of inflating
   * a new one.
   */
  @NonNull
  public static FragmentAddNewAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   */
  @Deprecated
  @NonNull
  public static FragmentAddNewAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this layout's concrete binding class.
    return (FragmentAddNewAddressBinding)bind(component, view, R.layout.fragment_add_new_address);
  }
}
