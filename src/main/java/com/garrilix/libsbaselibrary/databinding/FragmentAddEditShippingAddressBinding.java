/*
 * Gives typed, non-null references to the views with ids in the add/edit shipping address fragment
 * layout, and to its two included layouts, which are held as their own bindings (toolbar and
 * viewAnnouncementYellow). The abstract class holds the fields and the static entry points, and a
 * concrete subclass finds the views and passes them to the protected constructor. Callers get an
 * instance in one of two ways: they inflate R.layout.fragment_add_edit_shipping_address through an
 * inflate overload, or they wrap a root view that is already inflated by calling bind. Each
 * overload without a component argument forwards to its component-taking twin with
 * DataBindingUtil.getDefaultComponent(), so both paths end in the base ViewDataBinding helpers.
 */
package com.garrilix.libsbaselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputLayout;
import com.garrilix.libsbaselibrary.R;
import com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout;
import com.garrilix.libsbaselibrary.presentation.custom.MobileNumberCountryCodeCustomView;

/**
 * Abstract, so instances come from a subclass that supplies the views to the protected
 * constructor, while callers work with this type and its static factories.
 */
public abstract class FragmentAddEditShippingAddressBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnApply;

  @NonNull
  public final ConstraintLayout btnEditMapLocation;

  @NonNull
  public final CustomInputLayout customViewFirstName;

  @NonNull
  public final CustomInputLayout customViewFlatVila;

  @NonNull
  public final CustomInputLayout customViewLandmark;

  @NonNull
  public final CustomInputLayout customViewLastName;

  @NonNull
  public final CustomInputLayout customViewOtherAddress;

  @NonNull
  public final CustomInputLayout customViewPhoneField;

  @NonNull
  public final CardView cvLocation;

  @NonNull
  public final MaterialCheckBox defaultShippingCheckBox;

  @NonNull
  public final View dividerInfoRadio;

  @NonNull
  public final AppCompatTextView emailError;

  @NonNull
  public final AppCompatAutoCompleteTextView emailField;

  @NonNull
  public final AppCompatImageView emailTick;

  @NonNull
  public final LinearLayoutCompat flEmailTick;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to every view it
   * references in the layout.
   */
  @NonNull
  public final Group groupOfEmailPhoneField;

  @NonNull
  public final Group groupOfEmailPhoneFieldVisible;

  /**
   * A Guideline is an invisible positioning aid, so moving it shifts the views constrained to it.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView imgLocation;

  @NonNull
  public final AppCompatImageView imgLocationPin;

  @NonNull
  public final AppCompatImageView imgLocationRectangle;

  @NonNull
  public final TextInputLayout inputLayoutEmailField;

  @NonNull
  public final RelativeLayout layoutCustomPhone;

  /**
   * Typed only as View, so only View methods such as setVisibility are reachable without a cast.
   */
  @NonNull
  public final View loaderLayout;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final AppCompatTextView mapLocationError;

  @NonNull
  public final MobileNumberCountryCodeCustomView mobileNumberCountryCodeCustomView;

  /**
   * A Barrier sits at the outer edge of the views it references, so views constrained to it move
   * as those views change size.
   */
  @NonNull
  public final Barrier nameBarrier;

  @NonNull
  public final ScrollView nestedScrollFormView;

  @NonNull
  public final LinearLayoutCompat phoneLayoutRoot;

  @NonNull
  public final AppCompatRadioButton radHome;

  @NonNull
  public final AppCompatRadioButton radOffice;

  @NonNull
  public final AppCompatRadioButton radOther;

  @NonNull
  public final RadioGroup radioGroupAddress;

  @NonNull
  public final View spaceView;

  /**
   * This is the binding of the included toolbar layout, not a View; its views are reached through
   * that binding's own fields and getRoot().
   */
  @NonNull
  public final ToolbarAddressRevampNewBinding toolbar;

  @NonNull
  public final AppCompatTextView tvAddressLabel;

  @NonNull
  public final AppCompatTextView tvAddressLine1;

  @NonNull
  public final AppCompatTextView tvAddressLine2;

  @NonNull
  public final AppCompatTextView tvEditLocation;

  @NonNull
  public final AppCompatTextView tvLocationInformation;

  @NonNull
  public final AppCompatTextView tvPersonalInformation;

  @NonNull
  public final AppCompatTextView tvRequiredFields;

  /**
   * Binding of the included announcement layout, reached the same way as toolbar.
   */
  @NonNull
  public final AnnouncementYellowBinding viewAnnouncementYellow;

  /**
   * Many parameters share a type (ten AppCompatTextViews and six CustomInputLayouts), so a swapped
   * argument still compiles but wires the wrong view to a field; the subclass must pass them in
   * exactly this order. _localFieldCount is handed to ViewDataBinding, which sizes its table of
   * observed objects with it.
   */
  protected FragmentAddEditShippingAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnApply, ConstraintLayout btnEditMapLocation,
      CustomInputLayout customViewFirstName, CustomInputLayout customViewFlatVila,
      CustomInputLayout customViewLandmark, CustomInputLayout customViewLastName,
      CustomInputLayout customViewOtherAddress, CustomInputLayout customViewPhoneField,
      CardView cvLocation, MaterialCheckBox defaultShippingCheckBox, View dividerInfoRadio,
      AppCompatTextView emailError, AppCompatAutoCompleteTextView emailField,
      AppCompatImageView emailTick, LinearLayoutCompat flEmailTick, Group groupOfEmailPhoneField,
      Group groupOfEmailPhoneFieldVisible, Guideline guidelineEnd, Guideline guidelineStart,
      AppCompatImageView imgLocation, AppCompatImageView imgLocationPin,
      AppCompatImageView imgLocationRectangle, TextInputLayout inputLayoutEmailField,
      RelativeLayout layoutCustomPhone, View loaderLayout, FrameLayout mainContainer,
      AppCompatTextView mapLocationError,
      MobileNumberCountryCodeCustomView mobileNumberCountryCodeCustomView, Barrier nameBarrier,
      ScrollView nestedScrollFormView, LinearLayoutCompat phoneLayoutRoot,
      AppCompatRadioButton radHome, AppCompatRadioButton radOffice, AppCompatRadioButton radOther,
      RadioGroup radioGroupAddress, View spaceView, ToolbarAddressRevampNewBinding toolbar,
      AppCompatTextView tvAddressLabel, AppCompatTextView tvAddressLine1,
      AppCompatTextView tvAddressLine2, AppCompatTextView tvEditLocation,
      AppCompatTextView tvLocationInformation, AppCompatTextView tvPersonalInformation,
      AppCompatTextView tvRequiredFields, AnnouncementYellowBinding viewAnnouncementYellow) {
    // The base constructor runs first and records the root view and the observer count before any
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnEditMapLocation = btnEditMapLocation;
    this.customViewFirstName = customViewFirstName;
    this.customViewFlatVila = customViewFlatVila;
    this.customViewLandmark = customViewLandmark;
    this.customViewLastName = customViewLastName;
    this.customViewOtherAddress = customViewOtherAddress;
    this.customViewPhoneField = customViewPhoneField;
    this.cvLocation = cvLocation;
    this.defaultShippingCheckBox = defaultShippingCheckBox;
    this.dividerInfoRadio = dividerInfoRadio;
    this.emailError = emailError;
    this.emailField = emailField;
    this.emailTick = emailTick;
    this.flEmailTick = flEmailTick;
    this.groupOfEmailPhoneField = groupOfEmailPhoneField;
    this.groupOfEmailPhoneFieldVisible = groupOfEmailPhoneFieldVisible;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imgLocation = imgLocation;
    this.imgLocationPin = imgLocationPin;
    this.imgLocationRectangle = imgLocationRectangle;
    this.inputLayoutEmailField = inputLayoutEmailField;
    this.layoutCustomPhone = layoutCustomPhone;
    this.loaderLayout = loaderLayout;
    this.mainContainer = mainContainer;
    this.mapLocationError = mapLocationError;
    this.mobileNumberCountryCodeCustomView = mobileNumberCountryCodeCustomView;
    this.nameBarrier = nameBarrier;
    this.nestedScrollFormView = nestedScrollFormView;
    this.phoneLayoutRoot = phoneLayoutRoot;
    this.radHome = radHome;
    this.radOffice = radOffice;
    this.radOther = radOther;
    this.radioGroupAddress = radioGroupAddress;
    this.spaceView = spaceView;
    this.toolbar = toolbar;
    this.tvAddressLabel = tvAddressLabel;
    this.tvAddressLine1 = tvAddressLine1;
    this.tvAddressLine2 = tvAddressLine2;
    this.tvEditLocation = tvEditLocation;
    this.tvLocationInformation = tvLocationInformation;
    this.tvPersonalInformation = tvPersonalInformation;
    this.tvRequiredFields = tvRequiredFields;
    this.viewAnnouncementYellow = viewAnnouncementYellow;
  }

  /**
   * Uses the default component; when attachToRoot is false, root only supplies layout params for
   * the new root view and does not receive it as a child.
   */
  public static FragmentAddEditShippingAddressBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddEditShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding for its root; the type
    // argument only fixes the return type.
    return ViewDataBinding.<FragmentAddEditShippingAddressBinding>inflateInternal(inflater, R.layout.fragment_add_edit_shipping_address, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is detached and gets no layout params from a
   * container; the caller adds it to a view tree itself.
   */
  public static FragmentAddEditShippingAddressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddEditShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<FragmentAddEditShippingAddressBinding>inflateInternal(inflater, R.layout.fragment_add_edit_shipping_address, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one, using
   * the default component.
   */
  public static FragmentAddEditShippingAddressBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddEditShippingAddressBinding bind(View view, Object component) {
    // The base helper returns a ViewDataBinding, so the cast narrows it, and the layout id tells
    // the lookup which layout's binding to build.
    return (FragmentAddEditShippingAddressBinding)bind(component, view, R.layout.fragment_add_edit_shipping_address);
  }
}
