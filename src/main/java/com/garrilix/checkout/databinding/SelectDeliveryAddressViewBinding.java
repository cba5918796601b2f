/*
 * Holds typed references to the views of the select_delivery_address_view layout and creates them
 * either by inflating that layout or by attaching to a root already inflated from it. The static
 * inflate and bind calls all go through ViewDataBinding with
 * R.layout.select_delivery_address_view, and a subclass such as
 * SelectDeliveryAddressViewBindingImpl fills the final fields through the protected constructor.
 * Both subclasses shown feed the same views into the same fields, so code using this type need not
 * know which one it holds.
 */
package com.garrilix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.checkout.R;

public abstract class SelectDeliveryAddressViewBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier draws nothing; it only gives a shared edge to the views constrained
   * against it.
   */
  @NonNull
  public final Barrier homeDefaultbarrier;

  @NonNull
  public final LinearLayoutCompat llAddAnotherAddress;

  /**
   * Filled from slot 0 by the subclasses, the slot the data binding library reserves for the
   * layout root, so it is the view that getRoot() returns.
   */
  @NonNull
  public final LinearLayoutCompat mLinearAddressArea;

  @NonNull
  public final AppCompatTextView mTextViewChange;

  @NonNull
  public final AppCompatTextView mTextViewShippingAddressTitle;

  @NonNull
  public final AppCompatTextView txtAddOtherAddress;

  @NonNull
  public final AppCompatTextView txtAddress;

  @NonNull
  public final AppCompatTextView txtDefaultLabel;

  @NonNull
  public final AppCompatTextView txtFirstName;

  @NonNull
  public final AppCompatTextView txtPhoneNo;

  @NonNull
  public final AppCompatTextView txtPlace;

  /**
   * Held as a plain View, so only its size, visibility and layout parameters can be changed
   * through it.
   */
  @NonNull
  public final View viewHomeDefaultSpacing;

  @NonNull
  public final View viewTxtPlaceMarginEnd;

  /**
   * Parameters are sorted by field name, and each subclass passes its bindings slots in this
   * order, so a new view needs a parameter here and a cast at the same position in each subclass.
   */
  protected SelectDeliveryAddressViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier homeDefaultbarrier, LinearLayoutCompat llAddAnotherAddress,
      LinearLayoutCompat mLinearAddressArea, AppCompatTextView mTextViewChange,
      AppCompatTextView mTextViewShippingAddressTitle, AppCompatTextView txtAddOtherAddress,
      AppCompatTextView txtAddress, AppCompatTextView txtDefaultLabel,
      AppCompatTextView txtFirstName, AppCompatTextView txtPhoneNo, AppCompatTextView txtPlace,
      View viewHomeDefaultSpacing, View viewTxtPlaceMarginEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeDefaultbarrier = homeDefaultbarrier;
    this.llAddAnotherAddress = llAddAnotherAddress;
    this.mLinearAddressArea = mLinearAddressArea;
    this.mTextViewChange = mTextViewChange;
    this.mTextViewShippingAddressTitle = mTextViewShippingAddressTitle;
    this.txtAddOtherAddress = txtAddOtherAddress;
    this.txtAddress = txtAddress;
    this.txtDefaultLabel = txtDefaultLabel;
    this.txtFirstName = txtFirstName;
    this.txtPhoneNo = txtPhoneNo;
    this.txtPlace = txtPlace;
    this.viewHomeDefaultSpacing = viewHomeDefaultSpacing;
    this.viewTxtPlaceMarginEnd = viewTxtPlaceMarginEnd;
  }

  @NonNull
  public static SelectDeliveryAddressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component kept by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectDeliveryAddressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated views join root or only borrow its layout
    // parameters.
    return ViewDataBinding.<SelectDeliveryAddressViewBinding>inflateInternal(inflater, R.layout.select_delivery_address_view, root, attachToRoot, component);
  }

  @NonNull
  public static SelectDeliveryAddressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectDeliveryAddressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must place getRoot() in a container.
    return ViewDataBinding.<SelectDeliveryAddressViewBinding>inflateInternal(inflater, R.layout.select_delivery_address_view, null, false, component);
  }

  public static SelectDeliveryAddressViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectDeliveryAddressViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a select_delivery_address_view inflation,
    // because the layout id selects the binding class.
    return (SelectDeliveryAddressViewBinding)bind(component, view, R.layout.select_delivery_address_view);
  }
}
