/*
 * Gives typed access to the two TextViews with ids in the big_box_bottom_button layout: error and
 * txtAddToBag. The binding is built by inflating the layout or by binding a view already inflated
 * from it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.big_box_bottom_button, and every bind overload ends in ViewDataBinding.bind with that
 * id. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The
 * constructor only assigns the views it is given, so a concrete subclass must resolve them first.
 */
package com.example.pdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.pdp.R;

/**
 * Binding class for the <code>big_box_bottom_button.xml</code> layout file.
 */
public abstract class BigBoxBottomButtonBinding extends ViewDataBinding {
  @NonNull
  public final TextView error;

  @NonNull
  public final TextView txtAddToBag;

  /**
   * The two TextViews must be passed already resolved: error first, then txtAddToBag.
   */
  protected BigBoxBottomButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView error,
      TextView txtAddToBag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.error = error;
    this.txtAddToBag = txtAddToBag;
  }

  @NonNull
  public static BigBoxBottomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated tree joins root. When it is false, root only provides
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static BigBoxBottomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BigBoxBottomButtonBinding>inflateInternal(inflater, R.layout.big_box_bottom_button, root, attachToRoot, component);
  }

  @NonNull
  public static BigBoxBottomButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attaching, so the root view gets no container layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static BigBoxBottomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BigBoxBottomButtonBinding>inflateInternal(inflater, R.layout.big_box_bottom_button, null, false, component);
  }

  public static BigBoxBottomButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BigBoxBottomButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view is expected to come from big_box_bottom_button.
    return (BigBoxBottomButtonBinding)bind(component, view, R.layout.big_box_bottom_button);
  }
}
