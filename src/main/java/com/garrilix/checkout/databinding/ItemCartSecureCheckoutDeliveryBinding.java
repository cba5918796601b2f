/*
 * Exposes final handles to the views of the item_cart_secure_checkout_delivery row and the static
 * calls that create them. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which pass the
 * layout id to ViewDataBinding.inflateInternal or to the base bind. The protected constructor
 * takes eleven views from a subclass such as ItemCartSecureCheckoutDeliveryBindingArImpl, and each
 * field is set once there.
 */
package com.garrilix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garrilix.checkout.R;

/**
 * Binding class for the <code>item_cart_secure_checkout_delivery.xml</code> layout file (written from its callers; the generated one is
 * not in the tree).
 */
public abstract class ItemCartSecureCheckoutDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView brandName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView expressImage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView mTextViewProductInformation;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView priceLabel;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView productImage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView productName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView promoText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView stockText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvBigBoxCity;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvExpressDeliveryInfo;

  /**
   * A plain View, so only View members such as visibility are available without a cast.
   */
  @NonNull
  public final android.view.View viewDividerItem;

  /**
   * The order must match the subclass call. Eight parameters are AppCompatTextView and two are
   * AppCompatImageView, so a swap within either group compiles but binds the wrong widget.
   */
  protected ItemCartSecureCheckoutDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView brandName,
      androidx.appcompat.widget.AppCompatImageView expressImage,
      androidx.appcompat.widget.AppCompatTextView mTextViewProductInformation,
      androidx.appcompat.widget.AppCompatTextView priceLabel,
      androidx.appcompat.widget.AppCompatImageView productImage,
      androidx.appcompat.widget.AppCompatTextView productName,
      androidx.appcompat.widget.AppCompatTextView promoText,
      androidx.appcompat.widget.AppCompatTextView stockText,
      androidx.appcompat.widget.AppCompatTextView tvBigBoxCity,
      androidx.appcompat.widget.AppCompatTextView tvExpressDeliveryInfo,
      android.view.View viewDividerItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandName = brandName;
    this.expressImage = expressImage;
    this.mTextViewProductInformation = mTextViewProductInformation;
    this.priceLabel = priceLabel;
    this.productImage = productImage;
    this.productName = productName;
    this.promoText = promoText;
    this.stockText = stockText;
    this.tvBigBoxCity = tvBigBoxCity;
    this.tvExpressDeliveryInfo = tvExpressDeliveryInfo;
    this.viewDividerItem = viewDividerItem;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the row is not added to it.
   */
  @NonNull
  public static ItemCartSecureCheckoutDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartSecureCheckoutDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal finds the binding registered for this layout id and returns it typed as this
    // class.
    return ViewDataBinding.<ItemCartSecureCheckoutDeliveryBinding>inflateInternal(inflater, com.garrilix.checkout.R.layout.item_cart_secure_checkout_delivery, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCartSecureCheckoutDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartSecureCheckoutDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row's XML layout_ attributes are not applied until it is added to
    // one.
    return ViewDataBinding.<ItemCartSecureCheckoutDeliveryBinding>inflateInternal(inflater, com.garrilix.checkout.R.layout.item_cart_secure_checkout_delivery, null, false, component);
  }

  /**
   * Wraps an already inflated row instead of inflating a new one.
   */
  public static ItemCartSecureCheckoutDeliveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCartSecureCheckoutDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
    // The unqualified bind is the static ViewDataBinding.bind(Object, View, int), and the cast
    // narrows its result.
    return (ItemCartSecureCheckoutDeliveryBinding)bind(component, view, com.garrilix.checkout.R.layout.item_cart_secure_checkout_delivery);
  }
}
