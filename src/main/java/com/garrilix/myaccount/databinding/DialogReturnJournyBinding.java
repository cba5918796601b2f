/*
 * Typed access to the dialog_return_journy layout, exposing its message and title text views as
 * public final fields fixed by the constructor. Every inflate overload ends in inflateInternal
 * with that layout id, and every bind overload ends in the base bind with it. The overloads that
 * take no component supply DataBindingUtil's default one.
 */
package com.garrilix.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garrilix.myaccount.R;

/**
 * A note on the return journey.
 */
public abstract class DialogReturnJournyBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The order is tvMessage before tvTitle, so subclasses must pass the message view first.
   */
  protected DialogReturnJournyBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView tvMessage, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogReturnJournyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReturnJournyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view is returned unattached, though a non-null root still gives
    // it layout parameters.
    return ViewDataBinding.<DialogReturnJournyBinding>inflateInternal(inflater, R.layout.dialog_return_journy, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReturnJournyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReturnJournyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root leaves the layout's root without parent layout parameters and unattached.
    return ViewDataBinding.<DialogReturnJournyBinding>inflateInternal(inflater, R.layout.dialog_return_journy, null, false, component);
  }

  public static DialogReturnJournyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReturnJournyBinding bind(@NonNull View view, @Nullable Object component) {
    // The component is forwarded unchanged along with this layout's id.
    return (DialogReturnJournyBinding)bind(component, view, R.layout.dialog_return_journy);
  }
}
