/*
 * Exposes the views of the stores list row as public final fields: the viewEnglish and viewArabic
 * containers, each with a flag image and a country text, plus a tick mark. The static inflate and
 * bind methods are the entry points. Each overload without a component fills in DataBindingUtil's
 * default component and delegates to the deprecated overload, which inflates or binds the
 * item_stores_list layout through ViewDataBinding.
 */
package com.garrilix.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.splash.R;

public abstract class ItemStoresListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView country;

  @NonNull
  public final android.widget.TextView countryArabic;

  @NonNull
  public final android.widget.ImageView flag;

  @NonNull
  public final android.widget.ImageView flagArabic;

  @NonNull
  public final android.widget.ImageView tickMark;

  @NonNull
  public final android.widget.LinearLayout viewArabic;

  @NonNull
  public final android.widget.LinearLayout viewEnglish;

  /**
   * Receives views the subclass has already located, in this fixed parameter order, and passes
   * _localFieldCount straight on to ViewDataBinding.
   */
  protected ItemStoresListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView country, android.widget.TextView countryArabic, android.widget.ImageView flag, android.widget.ImageView flagArabic, android.widget.ImageView tickMark, android.widget.LinearLayout viewArabic, android.widget.LinearLayout viewEnglish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.country = country;
    this.countryArabic = countryArabic;
    this.flag = flag;
    this.flagArabic = flagArabic;
    this.tickMark = tickMark;
    this.viewArabic = viewArabic;
    this.viewEnglish = viewEnglish;
  }

  /**
   * attachToRoot follows LayoutInflater: when true the row is added to root, and when false root
   * only supplies layout parameters.
   */
  @NonNull
  public static ItemStoresListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoresListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStoresListBinding>inflateInternal(inflater, R.layout.item_stores_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters from a container until
   * it is added to one.
   */
  @NonNull
  public static ItemStoresListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoresListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemStoresListBinding>inflateInternal(inflater, R.layout.item_stores_list, null, false, component);
  }

  /**
   * view must be the root of an item_stores_list layout, and a binding already attached to it is
   * reused rather than rebuilt.
   */
  public static ItemStoresListBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStoresListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStoresListBinding)bind(component, view, R.layout.item_stores_list);
  }
}
