/*
 * Holds typed references to the nine views of the item_trending layout, from the brand and product
 * names through the product image, express icon and price views. It offers factories that inflate
 * R.layout.item_trending or bind to an existing root. The subclass looks up each view by id and
 * passes them in a fixed order to the protected constructor, which stores each in a final public
 * field.
 */
package com.garrilix.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garrilix.search.R;

/**
 * Binding class for the <code>item_trending.xml</code> layout file.
 */
public abstract class ItemTrendingBinding extends ViewDataBinding {
  @NonNull
  public final TextView brandName;

  /**
   * This is a LinearLayout rather than a TextView, unlike the sibling price fields.
   */
  @NonNull
  public final LinearLayout currentPrice;

  /**
   * Typed as AppCompatImageView, while productImage is a plain ImageView.
   */
  @NonNull
  public final AppCompatImageView ivExpress;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView productColor;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView salePrice;

  /**
   * Parameters are in alphabetical order of field name. That is also the order of indices 1 to 9
   * that the subclass passes.
   */
  protected ItemTrendingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView brandName,
      LinearLayout currentPrice,
      AppCompatImageView ivExpress,
      TextView oldPrice,
      TextView price,
      TextView productColor,
      ImageView productImage,
      TextView productName,
      TextView salePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandName = brandName;
    this.currentPrice = currentPrice;
    this.ivExpress = ivExpress;
    this.oldPrice = oldPrice;
    this.price = price;
    this.productColor = productColor;
    this.productImage = productImage;
    this.productName = productName;
    this.salePrice = salePrice;
  }

  @NonNull
  public static ItemTrendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to whatever default component DataBindingUtil holds, possibly null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTrendingBinding>inflateInternal(inflater, R.layout.item_trending, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTrendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the root comes back detached.
    return ViewDataBinding.<ItemTrendingBinding>inflateInternal(inflater, R.layout.item_trending, null, false, component);
  }

  public static ItemTrendingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrendingBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an item_trending layout, because the layout id decides which binding the
    // base class creates.
    return (ItemTrendingBinding)bind(component, view, R.layout.item_trending);
  }
}
