/*
 * Typed access to the dialog_return_request_confirmation layout, exposing its confirm button and
 * its message and title text views as public final fields set once by the constructor. Every
 * inflate overload ends in inflateInternal with that layout id, and every bind overload ends in
 * the base bind with it. The overloads that take no component use DataBindingUtil's default one.
 */
package com.garrilix.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garrilix.myaccount.R;

/**
 * Confirmation of a return request.
 */
public abstract class DialogReturnRequestConfirmationBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Subclasses must pass btnConfirm, tvMessage, tvTitle in that order; the two text views share a
   * type, so a swap compiles and runs but fills the wrong fields.
   */
  protected DialogReturnRequestConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnConfirm, AppCompatTextView tvMessage, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogReturnRequestConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReturnRequestConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view is returned unattached, while a non-null root still
    // supplies layout parameters.
    return ViewDataBinding.<DialogReturnRequestConfirmationBinding>inflateInternal(inflater, R.layout.dialog_return_request_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReturnRequestConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReturnRequestConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root leaves the layout's root without parent layout parameters and unattached.
    return ViewDataBinding.<DialogReturnRequestConfirmationBinding>inflateInternal(inflater, R.layout.dialog_return_request_confirmation, null, false, component);
  }

  public static DialogReturnRequestConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReturnRequestConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    // The component is forwarded unchanged with this layout's id.
    return (DialogReturnRequestConfirmationBinding)bind(component, view, R.layout.dialog_return_request_confirmation);
  }
}
