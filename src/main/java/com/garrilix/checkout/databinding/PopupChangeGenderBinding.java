/*
 * Gives typed access to the popup_change_gender layout: a RecyclerView and a title text view, both
 * held as final fields. Each inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout's id. Each bind overload ends in the inherited bind lookup. The overloads without a
 * component argument supply DataBindingUtil's default component.
 */
package com.garrilix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.checkout.R;

/**
 * Holds the views of popup_change_gender: a title over the list of titles to pick from.
 */
public abstract class PopupChangeGenderBinding extends ViewDataBinding {
  /**
   * Set once in the constructor. A subclass passes the view that mapBindings found by id.
   */
  @NonNull
  public final RecyclerView rvGender;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The parameters come in field-name order, not layout order, and subclasses must pass them that
   * way.
   */
  protected PopupChangeGenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvGender,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvGender = rvGender;
    this.title = title;
  }

  /**
   * With attachToRoot true and a non-null root, the inflated view is added to root. With false,
   * root only supplies layout params.
   */
  @NonNull
  public static PopupChangeGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupChangeGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupChangeGenderBinding>inflateInternal(inflater, R.layout.popup_change_gender, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and the default component.
   */
  @NonNull
  public static PopupChangeGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component explicitly. The non-deprecated single-argument overload sends the default
   * component here.
   */
  @NonNull
  @Deprecated
  public static PopupChangeGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupChangeGenderBinding>inflateInternal(inflater, R.layout.popup_change_gender, null, false, component);
  }

  /**
   * Expects the root of an already inflated popup_change_gender view tree.
   */
  public static PopupChangeGenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupChangeGenderBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupChangeGenderBinding)bind(component, view, R.layout.popup_change_gender);
  }
}
