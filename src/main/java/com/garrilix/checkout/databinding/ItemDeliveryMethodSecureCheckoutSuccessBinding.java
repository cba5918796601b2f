/*
 * Gives typed, final access to the twelve views of item_delivery_method_secure_checkout_success.
 * Title, description, list, item layout and main layout each come in a plain and a BigBox form,
 * plus deliveryAmount and blankView, which have only one. Instances come from a concrete subclass
 * through the protected constructor. The inflate overloads reach it for a new view, and the bind
 * overloads for an existing one. Overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated ones that take it.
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
 * Binding class for the <code>item_delivery_method_secure_checkout_success.xml</code> layout file (written from its callers; the generated one is
 * not in the tree).
 */
public abstract class ItemDeliveryMethodSecureCheckoutSuccessBinding extends ViewDataBinding {
  /**
   * Unlike the non-success delivery binding, this one has no toggle, no deliveryAmountBigBox and
   * no tvExpressDeliveryInfo, so code shared between the two cannot assume those fields exist.
   */
  @NonNull
  public final android.view.View blankView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView deliveryAmount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView deliveryMethodDescription;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView deliveryMethodDescriptionBigBox;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView deliveryMethodTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView deliveryMethodTitleBigBox;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout itemLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout itemLayoutBigBox;

  @NonNull
  public final android.widget.LinearLayout mLinearMainLayout;

  @NonNull
  public final android.widget.LinearLayout mLinearMainLayoutBigBox;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDeliveryItem;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDeliveryItemBigBox;

  /**
   * Twelve views in alphabetical field order. A subclass must pass its slots in exactly this
   * order; several parameters share a type, so a swap would still compile.
   */
  protected ItemDeliveryMethodSecureCheckoutSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View blankView,
      androidx.appcompat.widget.AppCompatTextView deliveryAmount,
      androidx.appcompat.widget.AppCompatTextView deliveryMethodDescription,
      androidx.appcompat.widget.AppCompatTextView deliveryMethodDescriptionBigBox,
      androidx.appcompat.widget.AppCompatTextView deliveryMethodTitle,
      androidx.appcompat.widget.AppCompatTextView deliveryMethodTitleBigBox,
      androidx.constraintlayout.widget.ConstraintLayout itemLayout,
      androidx.constraintlayout.widget.ConstraintLayout itemLayoutBigBox,
      android.widget.LinearLayout mLinearMainLayout,
      android.widget.LinearLayout mLinearMainLayoutBigBox,
      androidx.recyclerview.widget.RecyclerView rvDeliveryItem,
      androidx.recyclerview.widget.RecyclerView rvDeliveryItemBigBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blankView = blankView;
    this.deliveryAmount = deliveryAmount;
    this.deliveryMethodDescription = deliveryMethodDescription;
    this.deliveryMethodDescriptionBigBox = deliveryMethodDescriptionBigBox;
    this.deliveryMethodTitle = deliveryMethodTitle;
    this.deliveryMethodTitleBigBox = deliveryMethodTitleBigBox;
    this.itemLayout = itemLayout;
    this.itemLayoutBigBox = itemLayoutBigBox;
    this.mLinearMainLayout = mLinearMainLayout;
    this.mLinearMainLayoutBigBox = mLinearMainLayoutBigBox;
    this.rvDeliveryItem = rvDeliveryItem;
    this.rvDeliveryItemBigBox = rvDeliveryItemBigBox;
  }

  @NonNull
  public static ItemDeliveryMethodSecureCheckoutSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeliveryMethodSecureCheckoutSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root as a child.
    return ViewDataBinding.<ItemDeliveryMethodSecureCheckoutSuccessBinding>inflateInternal(inflater, com.garrilix.checkout.R.layout.item_delivery_method_secure_checkout_success, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeliveryMethodSecureCheckoutSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the overload with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeliveryMethodSecureCheckoutSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, layout params on the layout's root element are not applied until the view
    // is added to a container.
    return ViewDataBinding.<ItemDeliveryMethodSecureCheckoutSuccessBinding>inflateInternal(inflater, com.garrilix.checkout.R.layout.item_delivery_method_secure_checkout_success, null, false, component);
  }

  public static ItemDeliveryMethodSecureCheckoutSuccessBinding bind(@NonNull View view) {
    // Use this for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeliveryMethodSecureCheckoutSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding to build for the view, and the cast narrows the result
    // to this type.
    return (ItemDeliveryMethodSecureCheckoutSuccessBinding)bind(component, view, com.garrilix.checkout.R.layout.item_delivery_method_secure_checkout_success);
  }
}
