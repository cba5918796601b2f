/*
 * Declares the typed handle for item_country, whose root LinearLayout is exposed as emiratelayout
 * alongside the countryText text view and the tick image view. Static inflate and bind methods
 * create the binding or wrap an existing view. Overloads without a component argument forward with
 * DataBindingUtil's default component, and the rest pass R.layout.item_country to the base class.
 * A subclass fills the three public final fields through the protected constructor.
 */
package com.garrilix.libsbaselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.libsbaselibrary.R;

public abstract class ItemCountryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView countryText;

  @NonNull
  public final LinearLayout emiratelayout;

  @NonNull
  public final AppCompatImageView tick;

  /**
   * Fields follow parameter order, so a subclass must pass text, layout and image in that
   * sequence.
   */
  protected ItemCountryBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView countryText, LinearLayout emiratelayout, AppCompatImageView tick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryText = countryText;
    this.emiratelayout = emiratelayout;
    this.tick = tick;
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form; root may be null when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; the binding is returned either way.
    return ViewDataBinding.<ItemCountryBinding>inflateInternal(inflater, R.layout.item_country, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false return the row unattached.
    return ViewDataBinding.<ItemCountryBinding>inflateInternal(inflater, R.layout.item_country, null, false, component);
  }

  public static ItemCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from item_country; the cast narrows the base result.
    return (ItemCountryBinding)bind(component, view, R.layout.item_country);
  }
}
