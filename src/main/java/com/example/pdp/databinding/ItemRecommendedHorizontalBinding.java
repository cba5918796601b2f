/*
 * Holds direct references to the views of the item_recommended_horizontal row: a
 * LinearLayoutCompat root and eighteen views found by id, with no data-binding machinery. inflate
 * creates the view tree and always hands it to bind. bind looks up each view by id and builds an
 * instance only if every lookup succeeds; otherwise it throws with the missing view's resource
 * name. All fields are final and set once in the private constructor, so a binding stays tied to
 * one inflated view.
 */
package com.example.pdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.pdp.R;

public final class ItemRecommendedHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView badge;

  @NonNull
  public final TextView brand;

  @NonNull
  public final TextView colorCount;

  @NonNull
  public final TextView currentPrice;

  @NonNull
  public final AppCompatImageView ivExpress;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productTitle;

  @NonNull
  public final FrameLayout rlImage;

  @NonNull
  public final TextView salePercentage;

  @NonNull
  public final TextView salePrice;

  @NonNull
  public final TextView selectSizeBox;

  @NonNull
  public final View spaceEnd;

  @NonNull
  public final View spaceEndThin;

  @NonNull
  public final View spaceStart;

  @NonNull
  public final TextView txtAddToBag;

  @NonNull
  public final ImageView wishListIcon;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private ItemRecommendedHorizontalBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView badge, @NonNull TextView brand, @NonNull TextView colorCount,
      @NonNull TextView currentPrice, @NonNull AppCompatImageView ivExpress,
      @NonNull LinearLayout llPrice, @NonNull TextView oldPrice, @NonNull ImageView productImage,
      @NonNull TextView productTitle, @NonNull FrameLayout rlImage, @NonNull TextView salePercentage,
      @NonNull TextView salePrice, @NonNull TextView selectSizeBox, @NonNull View spaceEnd,
      @NonNull View spaceEndThin, @NonNull View spaceStart, @NonNull TextView txtAddToBag,
      @NonNull ImageView wishListIcon) {
    this.rootView = rootView;
    this.badge = badge;
    this.brand = brand;
    this.colorCount = colorCount;
    this.currentPrice = currentPrice;
    this.ivExpress = ivExpress;
    this.llPrice = llPrice;
    this.oldPrice = oldPrice;
    this.productImage = productImage;
    this.productTitle = productTitle;
    this.rlImage = rlImage;
    this.salePercentage = salePercentage;
    this.salePrice = salePrice;
    this.selectSizeBox = selectSizeBox;
    this.spaceEnd = spaceEnd;
    this.spaceEndThin = spaceEndThin;
    this.spaceStart = spaceStart;
    this.txtAddToBag = txtAddToBag;
    this.wishListIcon = wishListIcon;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendedHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendedHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the layout's own root
    // rather than the parent; attaching is done separately below, which keeps bind receiving the
    // right view.
    View root = inflater.inflate(R.layout.item_recommended_horizontal, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendedHorizontalBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds that view's id for the error message.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path;
    // the return inside it runs only when all eighteen lookups succeed.
    missingId: {
      id = R.id.badge;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when none has the id.
      TextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so the error names the first missing view in that order; if
      // brand and salePrice are both absent, the message names brand.
      id = R.id.brand;
      TextView brand = ViewBindings.findChildViewById(rootView, id);
      if (brand == null) {
        break missingId;
      }

      id = R.id.colorCount;
      TextView colorCount = ViewBindings.findChildViewById(rootView, id);
      if (colorCount == null) {
        break missingId;
      }

      id = R.id.currentPrice;
      TextView currentPrice = ViewBindings.findChildViewById(rootView, id);
      if (currentPrice == null) {
        break missingId;
      }

      id = R.id.ivExpress;
      AppCompatImageView ivExpress = ViewBindings.findChildViewById(rootView, id);
      if (ivExpress == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.oldPrice;
      TextView oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.productImage;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.productTitle;
      TextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      id = R.id.rlImage;
      FrameLayout rlImage = ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.salePercentage;
      TextView salePercentage = ViewBindings.findChildViewById(rootView, id);
      if (salePercentage == null) {
        break missingId;
      }

      id = R.id.salePrice;
      TextView salePrice = ViewBindings.findChildViewById(rootView, id);
      if (salePrice == null) {
        break missingId;
      }

      id = R.id.selectSizeBox;
      TextView selectSizeBox = ViewBindings.findChildViewById(rootView, id);
      if (selectSizeBox == null) {
        break missingId;
      }

      id = R.id.spaceEnd;
      View spaceEnd = ViewBindings.findChildViewById(rootView, id);
      if (spaceEnd == null) {
        break missingId;
      }

      id = R.id.spaceEndThin;
      View spaceEndThin = ViewBindings.findChildViewById(rootView, id);
      if (spaceEndThin == null) {
        break missingId;
      }

      id = R.id.spaceStart;
      View spaceStart = ViewBindings.findChildViewById(rootView, id);
      if (spaceStart == null) {
        break missingId;
      }

      id = R.id.txtAddToBag;
      TextView txtAddToBag = ViewBindings.findChildViewById(rootView, id);
      if (txtAddToBag == null) {
        break missingId;
      }

      id = R.id.wishListIcon;
      ImageView wishListIcon = ViewBindings.findChildViewById(rootView, id);
      if (wishListIcon == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayoutCompat; any other root
      // type throws ClassCastException here.
      return new ItemRecommendedHorizontalBinding((LinearLayoutCompat) rootView, badge, brand,
          colorCount, currentPrice, ivExpress, llPrice, oldPrice, productImage, productTitle,
          rlImage, salePercentage, salePrice, selectSizeBox, spaceEnd, spaceEndThin, spaceStart,
          txtAddToBag, wishListIcon);
    }
    // Turns the numeric id left in id into its full resource name in package:type/entry form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
