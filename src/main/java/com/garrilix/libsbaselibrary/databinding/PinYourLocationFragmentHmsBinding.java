/*
 * Declares the typed handles for the pin_your_location_fragment_hms layout, whose map is an HMS
 * maps MapView, plus the static entry points that create a binding for it. inflate builds a new
 * tree from the layout resource, while bind wraps a tree already inflated from it. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
 * The public final fields are set once, in the constructor.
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

import com.huawei.hms.maps.MapView;
import com.garrilix.libsbaselibrary.R;

public abstract class PinYourLocationFragmentHmsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView buttonConfirmLocation;

  @NonNull
  public final CustomInfoWindowItemBinding customInfoWindowItem;

  /**
   * Here the header is typed as HeaderLayoutBinding, where the Google map screen's binding uses
   * ToolbarAddressRevampBinding.
   */
  @NonNull
  public final HeaderLayoutBinding headerLayout;

  @NonNull
  public final AppCompatImageView ivMarkerIcon;

  @NonNull
  public final HorizontalOverlayLoaderBinding loaderLayoutView;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final UtilViewNotificationBinding notificationView;

  @NonNull
  public final AppCompatImageView viewCenterPoint;

  /**
   * _localFieldCount tells the base class how many observed fields to track. Every other argument
   * is stored unchanged in the field of the same name.
   */
  protected PinYourLocationFragmentHmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView buttonConfirmLocation, CustomInfoWindowItemBinding customInfoWindowItem,
      HeaderLayoutBinding headerLayout, AppCompatImageView ivMarkerIcon,
      HorizontalOverlayLoaderBinding loaderLayoutView, MapView mapView,
      UtilViewNotificationBinding notificationView, AppCompatImageView viewCenterPoint) {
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
  public static PinYourLocationFragmentHmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the new tree's root view. When attachToRoot is true, the
    // tree is also added to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PinYourLocationFragmentHmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PinYourLocationFragmentHmsBinding>inflateInternal(inflater, R.layout.pin_your_location_fragment_hms, root, attachToRoot, component);
  }

  @NonNull
  public static PinYourLocationFragmentHmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PinYourLocationFragmentHmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the returned tree is detached and its root
    // view gets no parent layout parameters.
    return ViewDataBinding.<PinYourLocationFragmentHmsBinding>inflateInternal(inflater, R.layout.pin_your_location_fragment_hms, null, false, component);
  }

  public static PinYourLocationFragmentHmsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PinYourLocationFragmentHmsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from pin_your_location_fragment_hms.
    return (PinYourLocationFragmentHmsBinding)bind(component, view, R.layout.pin_your_location_fragment_hms);
  }
}
