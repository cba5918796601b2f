package com.garrilix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.checkout.R;

/**
 * Base type for the item_banner_checkout_success layout. Its only exposed view is bannerImage.
 */
public abstract class ItemBannerCheckoutSuccessBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bannerImage;

  /**
   * The implementation passes 0 observed fields, since this layout has no variables.
   */
  protected ItemBannerCheckoutSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView bannerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
  }

  @NonNull
  public static ItemBannerCheckoutSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_banner_checkout_success, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemBannerCheckoutSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root is used only for layout params and the inflated view stays
    // detached.
    return ViewDataBinding.<ItemBannerCheckoutSuccessBinding>inflateInternal(inflater, R.layout.item_banner_checkout_success, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBannerCheckoutSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_banner_checkout_success, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemBannerCheckoutSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params are not resolved against a container.
    return ViewDataBinding.<ItemBannerCheckoutSuccessBinding>inflateInternal(inflater, R.layout.item_banner_checkout_success, null, false, component);
  }

  public static ItemBannerCheckoutSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemBannerCheckoutSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of an item_banner_checkout_success layout.
    return (ItemBannerCheckoutSuccessBinding)bind(component, view, R.layout.item_banner_checkout_success);
  }
}
