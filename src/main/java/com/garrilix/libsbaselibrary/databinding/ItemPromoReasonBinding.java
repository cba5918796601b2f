/*
 * Exposes the two views of item_promo_reason as final fields and provides static factories that
 * inflate that layout or attach to an existing view, with overloads lacking a component passing
 * DataBindingUtil's default component to the deprecated ones that call ViewDataBinding with
 * R.layout.item_promo_reason.
 */
package com.garrilix.libsbaselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.libsbaselibrary.R;

public abstract class ItemPromoReasonBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout arealayout;

  @NonNull
  public final TextView reasonText;

  /**
   * The concrete subclass passes the layout's root view itself as arealayout, so this field and
   * getRoot() refer to the same view.
   */
  protected ItemPromoReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout arealayout, TextView reasonText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arealayout = arealayout;
    this.reasonText = reasonText;
  }

  @NonNull
  public static ItemPromoReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated row is added to root; otherwise
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPromoReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPromoReasonBinding>inflateInternal(inflater, R.layout.item_promo_reason, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPromoReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the XML layout parameters of the root are not applied until the
    // caller adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPromoReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPromoReasonBinding>inflateInternal(inflater, R.layout.item_promo_reason, null, false, component);
  }

  public static ItemPromoReasonBinding bind(@NonNull View view) {
    // view is expected to be the root of an item_promo_reason layout, because the two-argument
    // overload binds it against that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPromoReasonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPromoReasonBinding)bind(component, view, R.layout.item_promo_reason);
  }
}
