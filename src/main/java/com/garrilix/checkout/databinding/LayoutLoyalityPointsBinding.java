/*
 * Declares the typed handle for the loyalty points layout: its info image, toggle switch and info
 * text, plus the static factories that create it. Short overloads substitute DataBindingUtil's
 * default component and forward to the deprecated overloads. Those give the layout id to
 * ViewDataBinding, which either inflates the layout or wraps an existing root view and returns the
 * matching concrete binding.
 */
package com.garrilix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garrilix.checkout.R;

/**
 * Binding class for the <code>layout_loyality_points.xml</code> layout file (written from its callers; the generated one is
 * not in the tree).
 */
public abstract class LayoutLoyalityPointsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgLoyaltyInfo;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat tbLoyaltyPoint;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtLoyaltyInfo;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The view arguments
   * become the final fields above.
   */
  protected LayoutLoyalityPointsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView imgLoyaltyInfo,
      androidx.appcompat.widget.SwitchCompat tbLoyaltyPoint,
      androidx.appcompat.widget.AppCompatTextView txtLoyaltyInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLoyaltyInfo = imgLoyaltyInfo;
    this.tbLoyaltyPoint = tbLoyaltyPoint;
    this.txtLoyaltyInfo = txtLoyaltyInfo;
  }

  @NonNull
  public static LayoutLoyalityPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoyalityPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. False only borrows root's layout
    // parameters and leaves the add to the caller.
    return ViewDataBinding.<LayoutLoyalityPointsBinding>inflateInternal(inflater, com.garrilix.checkout.R.layout.layout_loyality_points, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLoyalityPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoyalityPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root layout parameters from the XML are not applied.
    return ViewDataBinding.<LayoutLoyalityPointsBinding>inflateInternal(inflater, com.garrilix.checkout.R.layout.layout_loyality_points, null, false, component);
  }

  public static LayoutLoyalityPointsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLoyalityPointsBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root view of a layout_loyality_points tree. The runtime selects the
    // binding by that layout id, and the result is cast to this type.
    return (LayoutLoyalityPointsBinding)bind(component, view, com.garrilix.checkout.R.layout.layout_loyality_points);
  }
}
