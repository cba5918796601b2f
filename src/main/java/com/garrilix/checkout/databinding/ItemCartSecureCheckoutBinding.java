/*
 * Exposes final handles to the views of the item_cart_secure_checkout row and the static calls
 * that create them. Calls without a component fill in DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads, which pass the layout id to ViewDataBinding.inflateInternal
 * or to the base bind. The constructor is protected, so a subclass such as
 * ItemCartSecureCheckoutBindingImpl locates the thirteen views and passes them in, and each field
 * is set once there.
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
 * Binding class for the <code>item_cart_secure_checkout.xml</code> layout file (written from its callers; the generated one is
 * not in the tree).
 */
public abstract class ItemCartSecureCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView brandName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView currentPrice;

  /**
   * Filled from slot 2 of the subclass's map. The root ConstraintLayout and the LinearLayout at
   * slot 1 stay private in the subclass and have no handle here.
   */
  @NonNull
  public final android.widget.LinearLayout mainContainer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView oldPrice;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView productColor;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView productImage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView productName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView productSize;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView promoText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView salePrice;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView stockText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvBigBoxCity;

  /**
   * Typed as a plain View, so only View members such as visibility and background are available
   * without a cast.
   */
  @NonNull
  public final android.view.View verticalSeparator;

  /**
   * The parameter order must match the subclass call exactly. Ten parameters are
   * AppCompatTextView, so swapping two of them still compiles but binds the wrong text.
   */
  protected ItemCartSecureCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView brandName,
      androidx.appcompat.widget.AppCompatTextView currentPrice,
      android.widget.LinearLayout mainContainer,
      androidx.appcompat.widget.AppCompatTextView oldPrice,
      androidx.appcompat.widget.AppCompatTextView productColor,
      androidx.appcompat.widget.AppCompatImageView productImage,
      androidx.appcompat.widget.AppCompatTextView productName,
      androidx.appcompat.widget.AppCompatTextView productSize,
      androidx.appcompat.widget.AppCompatTextView promoText,
      androidx.appcompat.widget.AppCompatTextView salePrice,
      androidx.appcompat.widget.AppCompatTextView stockText,
      androidx.appcompat.widget.AppCompatTextView tvBigBoxCity,
      android.view.View verticalSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandName = brandName;
    this.currentPrice = currentPrice;
    this.mainContainer = mainContainer;
    this.oldPrice = oldPrice;
    this.productColor = productColor;
    this.productImage = productImage;
    this.productName = productName;
    this.productSize = productSize;
    this.promoText = promoText;
    this.salePrice = salePrice;
    this.stockText = stockText;
    this.tvBigBoxCity = tvBigBoxCity;
    this.verticalSeparator = verticalSeparator;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the row is not added to
   * it.
   */
  @NonNull
  public static ItemCartSecureCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartSecureCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal finds the binding registered for this layout id and returns it typed as this
    // class.
    return ViewDataBinding.<ItemCartSecureCheckoutBinding>inflateInternal(inflater, com.garrilix.checkout.R.layout.item_cart_secure_checkout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCartSecureCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartSecureCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row's XML layout_ attributes are not applied until it is added to
    // one.
    return ViewDataBinding.<ItemCartSecureCheckoutBinding>inflateInternal(inflater, com.garrilix.checkout.R.layout.item_cart_secure_checkout, null, false, component);
  }

  /**
   * Wraps an already inflated row view instead of inflating a new one.
   */
  public static ItemCartSecureCheckoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCartSecureCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The unqualified bind is the static ViewDataBinding.bind(Object, View, int), and the cast
    // narrows its result.
    return (ItemCartSecureCheckoutBinding)bind(component, view, com.garrilix.checkout.R.layout.item_cart_secure_checkout);
  }
}
