package com.garrilix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garrilix.checkout.R;
import com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds the views of layout_add_billing_address_view, the billing address form inside the new-card form: country, address lines, emirate, area and postal code. The layout observes no data.
 */
public abstract class LayoutAddBillingAddressViewBinding extends ViewDataBinding {
  @NonNull
  public final CustomInputLayout addressLine2Field;

  @NonNull
  public final CustomInputLayout addressLineField;

  @NonNull
  public final TextInputEditText areaText;

  @NonNull
  public final RelativeLayout countryInfo;

  @NonNull
  public final AppCompatTextView countryText;

  @NonNull
  public final TextInputEditText emirateText;

  @NonNull
  public final CustomInputLayout postalField;

  /**
   * Parameters are in alphabetical order of field name, which puts addressLine2Field before
   * addressLineField. The subclass must pass its found views in this same order, so a swapped pair
   * of same-typed views would compile yet bind the wrong fields.
   */
  protected LayoutAddBillingAddressViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomInputLayout addressLine2Field,
      CustomInputLayout addressLineField,
      TextInputEditText areaText,
      RelativeLayout countryInfo,
      AppCompatTextView countryText,
      TextInputEditText emirateText,
      CustomInputLayout postalField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLine2Field = addressLine2Field;
    this.addressLineField = addressLineField;
    this.areaText = areaText;
    this.countryInfo = countryInfo;
    this.countryText = countryText;
    this.emirateText = emirateText;
    this.postalField = postalField;
  }

  @NonNull
  public static LayoutAddBillingAddressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAddBillingAddressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<LayoutAddBillingAddressViewBinding>inflateInternal(inflater, R.layout.layout_add_billing_address_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAddBillingAddressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAddBillingAddressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree whose root has no layout
    // params from a parent, so the caller must place it.
    return ViewDataBinding.<LayoutAddBillingAddressViewBinding>inflateInternal(inflater, R.layout.layout_add_billing_address_view, null, false, component);
  }

  public static LayoutAddBillingAddressViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAddBillingAddressViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a layout_add_billing_address_view tree.
    return (LayoutAddBillingAddressViewBinding)bind(component, view, R.layout.layout_add_billing_address_view);
  }
}
