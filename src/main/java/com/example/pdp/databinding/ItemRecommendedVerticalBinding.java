/*
 * Gives typed access to the fourteen id-bearing views of the item_recommended_vertical layout: ten
 * TextViews, two ImageViews, one AppCompatImageView and one plain View. An instance is obtained
 * through an inflate overload, which builds the tree from the layout resource, or through bind
 * over a tree already built from it. The data binding library then creates a concrete subclass
 * such as ItemRecommendedVerticalBindingImpl, which casts each found view to the exact type
 * declared here and passes it in. The final fields stay fixed afterward.
 */
package com.example.pdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.pdp.R;

/**
 * Binding class for the <code>item_recommended_vertical.xml</code> layout file.
 */
public abstract class ItemRecommendedVerticalBinding extends ViewDataBinding {
  /**
   * Each field is final and assigned once by the constructor.
   */
  @NonNull
  public final TextView badge;

  @NonNull
  public final TextView brand;

  @NonNull
  public final TextView colorCount;

  @NonNull
  public final TextView currentPrice;

  /**
   * Declared as AppCompatImageView, so the view with this id in the layout must be one, or a
   * subclass, for the subclass cast to succeed.
   */
  @NonNull
  public final AppCompatImageView ivExpress;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productTitle;

  @NonNull
  public final TextView salePercentage;

  @NonNull
  public final TextView selectSizeBox;

  @NonNull
  public final TextView txtAddToBag;

  /**
   * Typed as plain View, so only View methods are available without a further cast.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final ImageView wishListIcon;

  /**
   * The fourteen view parameters follow the order of slots 1 to 14 in the concrete subclass;
   * reordering them here without changing the casts there misassigns fields of the same type.
   */
  protected ItemRecommendedVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView badge,
      TextView brand,
      TextView colorCount,
      TextView currentPrice,
      AppCompatImageView ivExpress,
      TextView oldPrice,
      TextView price,
      ImageView productImage,
      TextView productTitle,
      TextView salePercentage,
      TextView selectSizeBox,
      TextView txtAddToBag,
      View viewDivider,
      ImageView wishListIcon) {
    // The superclass is initialised before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.brand = brand;
    this.colorCount = colorCount;
    this.currentPrice = currentPrice;
    this.ivExpress = ivExpress;
    this.oldPrice = oldPrice;
    this.price = price;
    this.productImage = productImage;
    this.productTitle = productTitle;
    this.salePercentage = salePercentage;
    this.selectSizeBox = selectSizeBox;
    this.txtAddToBag = txtAddToBag;
    this.viewDivider = viewDivider;
    this.wishListIcon = wishListIcon;
  }

  @NonNull
  public static ItemRecommendedVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendedVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemRecommendedVerticalBinding>inflateInternal(inflater, R.layout.item_recommended_vertical, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecommendedVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendedVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the top view's layout_ attributes are not applied until it is placed in a
    // container.
    return ViewDataBinding.<ItemRecommendedVerticalBinding>inflateInternal(inflater, R.layout.item_recommended_vertical, null, false, component);
  }

  public static ItemRecommendedVerticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendedVerticalBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the top of a tree inflated from item_recommended_vertical.
    return (ItemRecommendedVerticalBinding)bind(component, view, R.layout.item_recommended_vertical);
  }
}
