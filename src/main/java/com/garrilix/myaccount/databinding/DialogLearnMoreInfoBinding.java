/*
 * Typed access to the dialog_learn_more_info layout, holding its okay button, close image and
 * message text view as public final fields set once by the constructor. Every inflate overload
 * ends in inflateInternal with that layout id, and every bind overload ends in the base bind with
 * it. The overloads without a component fill in DataBindingUtil's default one.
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

public abstract class DialogLearnMoreInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnOkay;

  @NonNull
  public final android.widget.ImageView imgClose;

  @NonNull
  public final android.widget.TextView txtMessage;

  /**
   * Views arrive in the order btnOkay, imgClose, txtMessage, which is alphabetical and not the
   * order of their slots in the mapped array.
   */
  protected DialogLearnMoreInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnOkay,
      android.widget.ImageView imgClose,
      android.widget.TextView txtMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOkay = btnOkay;
    this.imgClose = imgClose;
    this.txtMessage = txtMessage;
  }

  @NonNull
  public static DialogLearnMoreInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLearnMoreInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view is returned unattached, while a non-null root still
    // supplies its layout parameters.
    return ViewDataBinding.<DialogLearnMoreInfoBinding>inflateInternal(inflater, R.layout.dialog_learn_more_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLearnMoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLearnMoreInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No root is given, so the layout's root gets no parent layout parameters.
    return ViewDataBinding.<DialogLearnMoreInfoBinding>inflateInternal(inflater, R.layout.dialog_learn_more_info, null, false, component);
  }

  public static DialogLearnMoreInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLearnMoreInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLearnMoreInfoBinding)bind(component, view, R.layout.dialog_learn_more_info);
  }
}
