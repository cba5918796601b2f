/*
 * Typed access to the dialog_consent_confirmation layout, holding its close image and its
 * saved-consent text view as public final fields set once by the constructor. Every inflate
 * overload ends in inflateInternal with that layout id, and every bind overload ends in the base
 * bind with it. The overloads without a component supply DataBindingUtil's default one.
 */
package com.garrilix.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.myaccount.R;

public abstract class DialogConsentConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgClose;

  @NonNull
  public final android.widget.TextView tvConsentSaved;

  /**
   * Subclasses pass the views in the order imgClose, tvConsentSaved, already cast from the mapped
   * view array.
   */
  protected DialogConsentConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgClose,
      android.widget.TextView tvConsentSaved) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.tvConsentSaved = tvConsentSaved;
  }

  @NonNull
  public static DialogConsentConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogConsentConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view comes back unattached, though a non-null root still
    // supplies its layout parameters.
    return ViewDataBinding.<DialogConsentConfirmationBinding>inflateInternal(inflater, R.layout.dialog_consent_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConsentConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogConsentConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root means the layout's root gets no parent layout parameters and is not attached.
    return ViewDataBinding.<DialogConsentConfirmationBinding>inflateInternal(inflater, R.layout.dialog_consent_confirmation, null, false, component);
  }

  public static DialogConsentConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConsentConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogConsentConfirmationBinding)bind(component, view, R.layout.dialog_consent_confirmation);
  }
}
