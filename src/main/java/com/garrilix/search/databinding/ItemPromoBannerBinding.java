/*
 * Binding base for item_promo_banner that exposes two ImageView children, promoBanner and
 * promoBannerSearch, as final fields set once in the constructor. Callers get an instance through
 * the inflate overloads, which build a new tree from the layout, or through bind, which wraps an
 * existing view. The overloads without a component supply DataBindingUtil's default and forward to
 * the deprecated forms that call into ViewDataBinding.
 */
package com.garrilix.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garrilix.search.R;

/**
 * Binding class for the <code>item_promo_banner.xml</code> layout file.
 */
public abstract class ItemPromoBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView promoBanner;

  @NonNull
  public final ImageView promoBannerSearch;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; both ImageViews
   * arrive already resolved from the inflated tree.
   */
  protected ItemPromoBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView promoBanner,
      ImageView promoBannerSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.promoBanner = promoBanner;
    this.promoBannerSearch = promoBannerSearch;
  }

  @NonNull
  public static ItemPromoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPromoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<ItemPromoBannerBinding>inflateInternal(inflater, R.layout.item_promo_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPromoBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPromoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and has no container layout
    // parameters.
    return ViewDataBinding.<ItemPromoBannerBinding>inflateInternal(inflater, R.layout.item_promo_banner, null, false, component);
  }

  public static ItemPromoBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPromoBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already come from this layout; the base bind looks it up by layout id and the
    // cast narrows the result.
    return (ItemPromoBannerBinding)bind(component, view, R.layout.item_promo_banner);
  }
}
