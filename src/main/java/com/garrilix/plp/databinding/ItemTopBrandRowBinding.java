/*
 * Typed handle for the top brand row layout. The static inflate and bind factories produce an
 * instance whose imgTopBrand field points at the logo image view. The overloads without a
 * component argument fill in DataBindingUtil's default component and delegate to the deprecated
 * ones, which do the actual inflating or binding against R.layout.item_top_brand_row.
 */
package com.garrilix.plp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garrilix.plp.R;

/**
 * One brand logo of the top brands row.
 */
public abstract class ItemTopBrandRowBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgTopBrand;

  /**
   * Called by the implementation with views it has already located. _localFieldCount is the number
   * of observable fields the binding tracks.
   */
  protected ItemTopBrandRowBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgTopBrand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTopBrand = imgTopBrand;
  }

  @NonNull
  public static ItemTopBrandRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopBrandRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTopBrandRowBinding>inflateInternal(inflater, R.layout.item_top_brand_row, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTopBrandRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the inflater cannot apply the root's layout_ attributes, so the caller must
   * set layout params when adding the view.
   */
  @NonNull
  @Deprecated
  public static ItemTopBrandRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTopBrandRowBinding>inflateInternal(inflater, R.layout.item_top_brand_row, null, false, component);
  }

  public static ItemTopBrandRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_top_brand_row. The result is cast to this type.
   */
  @Deprecated
  public static ItemTopBrandRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTopBrandRowBinding)bind(component, view, R.layout.item_top_brand_row);
  }
}
