/*
 * Declares the four typed view fields of the newsletter layout: a back image, an error text, a
 * subscription check box and a title. The subclass fills them from its bindings array. Each static
 * inflate and bind overload resolves to ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_newsletter and the default component when none is given.
 */
package com.garrilix.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.garrilix.myaccount.R;

public abstract class FragmentNewsletterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView errorView;

  /**
   * The Material Components check box type must match the cast in the subclass.
   */
  @NonNull
  public final MaterialCheckBox subscriptionCheckBox;

  @NonNull
  public final TextView title;

  /**
   * The constructor only stores the views passed to it; _localFieldCount is 0 from the subclass,
   * since this layout has no includes.
   */
  protected FragmentNewsletterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, TextView errorView, MaterialCheckBox subscriptionCheckBox,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.errorView = errorView;
    this.subscriptionCheckBox = subscriptionCheckBox;
    this.title = title;
  }

  /**
   * The view is attached to root only when attachToRoot is true; root still supplies the layout
   * parameters.
   */
  @NonNull
  public static FragmentNewsletterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewsletterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsletterBinding>inflateInternal(inflater, R.layout.fragment_newsletter, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot set to false.
   */
  @NonNull
  public static FragmentNewsletterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewsletterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsletterBinding>inflateInternal(inflater, R.layout.fragment_newsletter, null, false, component);
  }

  /**
   * The layout id tells the library which binding to build for an already inflated view.
   */
  public static FragmentNewsletterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsletterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewsletterBinding)bind(component, view, R.layout.fragment_newsletter);
  }
}
