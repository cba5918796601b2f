/*
 * Gives typed access to the popup_invalid_promo layout's button, close image and RecyclerView, and
 * supplies static factories that either inflate that layout or attach to a view that is already
 * inflated. Each factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.popup_invalid_promo, and the layout id picks the concrete subclass that fills the
 * fields. The overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * instead.
 */
package com.garrilix.libsbaselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.libsbaselibrary.R;

public abstract class PopupInvalidPromoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonLogin;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final RecyclerView rvReasonsList;

  /**
   * The subclass passes each view already cast from its mapped-view array, so these final fields
   * are set once here; _localFieldCount is how many observable fields the base class watches.
   */
  protected PopupInvalidPromoBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton buttonLogin, AppCompatImageView closeBtn, RecyclerView rvReasonsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLogin = buttonLogin;
    this.closeBtn = closeBtn;
    this.rvReasonsList = rvReasonsList;
  }

  @NonNull
  public static PopupInvalidPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupInvalidPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent lets the inflater apply that parent's layout params; only when attachToRoot
    // is true is the new tree also added to root.
    return ViewDataBinding.<PopupInvalidPromoBinding>inflateInternal(inflater, R.layout.popup_invalid_promo, root, attachToRoot, component);
  }

  @NonNull
  public static PopupInvalidPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupInvalidPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attaches nothing, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<PopupInvalidPromoBinding>inflateInternal(inflater, R.layout.popup_invalid_promo, null, false, component);
  }

  public static PopupInvalidPromoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupInvalidPromoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a popup_invalid_promo layout.
    return (PopupInvalidPromoBinding)bind(component, view, R.layout.popup_invalid_promo);
  }
}
