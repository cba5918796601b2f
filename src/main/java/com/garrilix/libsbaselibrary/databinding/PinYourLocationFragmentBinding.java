/*
 * Holds the views of the pin-your-location layout: a MapView, marker and centre-point images, a
 * confirm button, and child bindings for header, info-window, loader and notification layouts.
 * Static inflate and bind methods create an instance for R.layout.pin_your_location_fragment.
 * Calls without a component forward to the deprecated overloads with DataBindingUtil's default
 * component. No bindable variables are declared, so content is set by callers through these
 * fields.
 */
package com.garrilix.libsbaselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.libsbaselibrary.R;
import com.google.android.gms.maps.MapView;

public abstract class PinYourLocationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView buttonConfirmLocation;

  /**
   * A binding object rather than a view: the layout's views are reached through its own fields.
   */
  @NonNull
  public final CustomInfoWindowItemBinding customInfoWindowItem;

  /**
   * A nested binding, like customInfoWindowItem, loaderLayoutView and notificationView.
   */
  @NonNull
  public final ToolbarAddressRevampBinding headerLayout;

  @NonNull
  public final AppCompatImageView ivMarkerIcon;

  @NonNull
  public final HorizontalOverlayLoaderBinding loaderLayoutView;

  /**
   * MapView from Google Play services maps. The field is only a reference, so forwarding the
   * lifecycle calls MapView expects is left to the code that owns this binding.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final UtilViewNotificationBinding notificationView;

  /**
   * A second image view, separate from ivMarkerIcon.
   */
  @NonNull
  public final AppCompatImageView viewCenterPoint;

  /**
   * Views and nested bindings arrive in the order the fields are declared, and each is stored
   * once.
   */
  protected PinYourLocationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView buttonConfirmLocation, CustomInfoWindowItemBinding customInfoWindowItem, ToolbarAddressRevampBinding headerLayout, AppCompatImageView ivMarkerIcon, HorizontalOverlayLoaderBinding loaderLayoutView, MapView mapView, UtilViewNotificationBinding notificationView, AppCompatImageView viewCenterPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonConfirmLocation = buttonConfirmLocation;
    this.customInfoWindowItem = customInfoWindowItem;
    this.headerLayout = headerLayout;
    this.ivMarkerIcon = ivMarkerIcon;
    this.loaderLayoutView = loaderLayoutView;
    this.mapView = mapView;
    this.notificationView = notificationView;
    this.viewCenterPoint = viewCenterPoint;
  }

  @NonNull
  public static PinYourLocationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PinYourLocationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates pin_your_location_fragment into root, attaching it only when
    // attachToRoot is true.
    return ViewDataBinding.<PinYourLocationFragmentBinding>inflateInternal(inflater, R.layout.pin_your_location_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PinYourLocationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PinYourLocationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the result is not attached to any container.
    return ViewDataBinding.<PinYourLocationFragmentBinding>inflateInternal(inflater, R.layout.pin_your_location_fragment, null, false, component);
  }

  public static PinYourLocationFragmentBinding bind(@NonNull View view) {
    // Forwards to the component overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PinYourLocationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from pin_your_location_fragment for this cast to hold.
    return (PinYourLocationFragmentBinding)bind(component, view, R.layout.pin_your_location_fragment);
  }
}
