/*
 * Holds the views of item_plp_list_v_grid as typed final fields and offers static factories that
 * inflate that layout or attach to a view already built from it. One field, layoutTimer, is the
 * binding of a nested layout rather than a view. Overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads that take one, and those call
 * into ViewDataBinding with R.layout.item_plp_list_v_grid. The protected constructor receives
 * views already located by a concrete subclass and only stores them after the base class has
 * recorded the root and local field count.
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

public abstract class ItemPlpListVGridBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView badge;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView brand;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat btnLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView colorCount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView currentPrice;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivExpressLogo;

  /**
   * This is a binding object, not a View. Its own fields reach the nested layout's views, and its
   * getRoot() returns that layout's root view.
   */
  @NonNull
  public final LayoutCountDownTimerProductItemBinding layoutTimer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView oldPrice;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView oosLabel;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView price;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView productImage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView productTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView salePercentage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView selectSizeBox;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout sizeLayout;

  /**
   * Typed as a framework TextView, while the other text fields are AppCompatTextView, so code that
   * expects an AppCompatTextView cannot take this field without a cast.
   */
  @NonNull
  public final TextView txtAddToBag;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView wishListIcon;

  @NonNull
  public final LinearLayout wishListIconLayout;

  /**
   * _localFieldCount is the number of observable fields the base class tracks. The concrete
   * subclass passes 1, and that field is used for layoutTimer.
   */
  protected ItemPlpListVGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView badge,
      androidx.appcompat.widget.AppCompatTextView brand,
      androidx.appcompat.widget.LinearLayoutCompat btnLayout,
      androidx.appcompat.widget.AppCompatTextView colorCount,
      androidx.appcompat.widget.AppCompatTextView currentPrice,
      androidx.appcompat.widget.AppCompatImageView ivExpressLogo,
      LayoutCountDownTimerProductItemBinding layoutTimer,
      androidx.appcompat.widget.AppCompatTextView oldPrice,
      androidx.appcompat.widget.AppCompatTextView oosLabel,
      androidx.appcompat.widget.AppCompatTextView price,
      androidx.appcompat.widget.AppCompatImageView productImage,
      androidx.appcompat.widget.AppCompatTextView productTitle,
      androidx.appcompat.widget.AppCompatTextView salePercentage,
      androidx.appcompat.widget.AppCompatTextView selectSizeBox,
      androidx.constraintlayout.widget.ConstraintLayout sizeLayout, TextView txtAddToBag,
      View viewDivider, androidx.appcompat.widget.AppCompatImageView wishListIcon,
      LinearLayout wishListIconLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.brand = brand;
    this.btnLayout = btnLayout;
    this.colorCount = colorCount;
    this.currentPrice = currentPrice;
    this.ivExpressLogo = ivExpressLogo;
    this.layoutTimer = layoutTimer;
    this.oldPrice = oldPrice;
    this.oosLabel = oosLabel;
    this.price = price;
    this.productImage = productImage;
    this.productTitle = productTitle;
    this.salePercentage = salePercentage;
    this.selectSizeBox = selectSizeBox;
    this.sizeLayout = sizeLayout;
    this.txtAddToBag = txtAddToBag;
    this.viewDivider = viewDivider;
    this.wishListIcon = wishListIcon;
    this.wishListIconLayout = wishListIconLayout;
  }

  @NonNull
  public static ItemPlpListVGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root. With
    // false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlpListVGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the concrete binding the library maps to
    // R.layout.item_plp_list_v_grid, typed as this abstract class. That includes the nested timer
    // binding in layoutTimer.
    return ViewDataBinding.<ItemPlpListVGridBinding>inflateInternal(inflater, R.layout.item_plp_list_v_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlpListVGridBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the XML layout parameters of the root view are not applied until the
    // caller places it in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlpListVGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, which matches the single-argument overload once
    // the default component is filled in.
    return ViewDataBinding.<ItemPlpListVGridBinding>inflateInternal(inflater, R.layout.item_plp_list_v_grid, null, false, component);
  }

  public static ItemPlpListVGridBinding bind(@NonNull View view) {
    // view is expected to be the root of an item_plp_list_v_grid layout, because the two-argument
    // overload binds it against that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlpListVGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view; the result is cast to this
    // type.
    return (ItemPlpListVGridBinding)bind(component, view, R.layout.item_plp_list_v_grid);
  }
}
