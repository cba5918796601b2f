/*
 * Exposes the three views of the item_year layout as typed fields: a tick image, a LinearLayout
 * that is the layout's root, and a text view. Static factories either inflate R.layout.item_year
 * or bind a view already inflated from it. The overloads without a component argument use
 * DataBindingUtil's default component and forward to deprecated ones that call ViewDataBinding.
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

public abstract class ItemYearBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView tick;

  @NonNull
  public final LinearLayout yearLayout;

  @NonNull
  public final AppCompatTextView yearText;

  /**
   * After _localFieldCount the views come in alphabetical order (tick, yearLayout, yearText),
   * which any subclass has to match.
   */
  protected ItemYearBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView tick, LinearLayout yearLayout, AppCompatTextView yearText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tick = tick;
    this.yearLayout = yearLayout;
    this.yearText = yearText;
  }

  @NonNull
  public static ItemYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_year and returns the binding made for it, typed as this class.
    return ViewDataBinding.<ItemYearBinding>inflateInternal(inflater, R.layout.item_year, root, attachToRoot, component);
  }

  @NonNull
  public static ItemYearBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless shortcut that uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the result is a detached view and binding.
    return ViewDataBinding.<ItemYearBinding>inflateInternal(inflater, R.layout.item_year, null, false, component);
  }

  public static ItemYearBinding bind(@NonNull View view) {
    // Wraps an existing item_year view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemYearBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id ensures the binding created for the view is this type, so the cast matches.
    return (ItemYearBinding)bind(component, view, R.layout.item_year);
  }
}
