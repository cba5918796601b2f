/*
 * Holds the views of the item_plp_list layout as typed final fields and supplies static factories
 * that either inflate that layout or attach to a view already inflated from it. Each overload
 * without a component argument passes DataBindingUtil's default component to the deprecated
 * overload that takes one. Those overloads call into ViewDataBinding with R.layout.item_plp_list.
 * A concrete subclass locates every view first and hands them to the protected constructor, which
 * only stores them.
 */
package com.garrilix.libsbaselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.libsbaselibrary.R;

public abstract class ItemPlpListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView badge;

  @NonNull
  public final AppCompatTextView brand;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final AppCompatTextView colorCount;

  @NonNull
  public final AppCompatTextView currentPrice;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final AppCompatImageView ivExpressLogo;

  @NonNull
  public final AppCompatTextView oldPrice;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final AppCompatTextView productTitle;

  @NonNull
  public final AppCompatTextView salePercentage;

  @NonNull
  public final View spaceEnd;

  @NonNull
  public final View spaceEndThin;

  @NonNull
  public final View spaceStart;

  @NonNull
  public final AppCompatImageView wishListIcon;

  protected ItemPlpListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView badge, AppCompatTextView brand, ConstraintLayout clMain, AppCompatTextView colorCount,
      AppCompatTextView currentPrice, FrameLayout flImage, AppCompatImageView ivExpressLogo,
      AppCompatTextView oldPrice, AppCompatTextView price, AppCompatImageView productImage, AppCompatTextView productTitle,
      AppCompatTextView salePercentage, View spaceEnd, View spaceEndThin, View spaceStart,
      AppCompatImageView wishListIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.brand = brand;
    this.clMain = clMain;
    this.colorCount = colorCount;
    this.currentPrice = currentPrice;
    this.flImage = flImage;
    this.ivExpressLogo = ivExpressLogo;
    this.oldPrice = oldPrice;
    this.price = price;
    this.productImage = productImage;
    this.productTitle = productTitle;
    this.salePercentage = salePercentage;
    this.spaceEnd = spaceEnd;
    this.spaceEndThin = spaceEndThin;
    this.spaceStart = spaceStart;
    this.wishListIcon = wishListIcon;
  }

  @NonNull
  public static ItemPlpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root. With
    // false, root only supplies layout parameters and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the concrete binding the library maps to R.layout.item_plp_list,
    // typed as this abstract class.
    return ViewDataBinding.<ItemPlpListBinding>inflateInternal(inflater, R.layout.item_plp_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlpListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the XML layout parameters of the root view are not applied until the
    // caller places it in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, which matches the single-argument overload once
    // the default component is filled in.
    return ViewDataBinding.<ItemPlpListBinding>inflateInternal(inflater, R.layout.item_plp_list, null, false, component);
  }

  public static ItemPlpListBinding bind(@NonNull View view) {
    // view is expected to be the root of an item_plp_list layout, because the two-argument
    // overload binds it against that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlpListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view; the result is cast to this
    // type.
    return (ItemPlpListBinding)bind(component, view, R.layout.item_plp_list);
  }
}
