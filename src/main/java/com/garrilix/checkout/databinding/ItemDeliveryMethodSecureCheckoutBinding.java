/*
 * Gives callers typed, final access to the sixteen views of item_delivery_method_secure_checkout.
 * Seven of them come in pairs, one named with a BigBox suffix and one without, plus blankView and
 * tvExpressDeliveryInfo, which are unpaired. A concrete subclass supplies the views through the
 * protected constructor. Callers get an instance either by inflating the layout or by binding a
 * view that already holds it. Every inflate and bind overload ends in ViewDataBinding, and the
 * ones without a component fill in DataBindingUtil's default component.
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
 * Binding class for the <code>item_delivery_method_secure_checkout.xml</code> layout file (written from its callers; the generated one is
 * not in the tree).
 */
public abstract class ItemDeliveryMethodSecureCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View blankView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView deliveryAmount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView deliveryAmountBigBox;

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

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat toggle;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat toggleBigBox;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvExpressDeliveryInfo;

  /**
   * Parameters follow the field names in alphabetical order, not slot order, so a subclass must
   * pass its views in that order. _localFieldCount tells ViewDataBinding how many observable
   * fields to track.
   */
  protected ItemDeliveryMethodSecureCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View blankView,
      androidx.appcompat.widget.AppCompatTextView deliveryAmount,
      androidx.appcompat.widget.AppCompatTextView deliveryAmountBigBox,
      androidx.appcompat.widget.AppCompatTextView deliveryMethodDescription,
      androidx.appcompat.widget.AppCompatTextView deliveryMethodDescriptionBigBox,
      androidx.appcompat.widget.AppCompatTextView deliveryMethodTitle,
      androidx.appcompat.widget.AppCompatTextView deliveryMethodTitleBigBox,
      androidx.constraintlayout.widget.ConstraintLayout itemLayout,
      androidx.constraintlayout.widget.ConstraintLayout itemLayoutBigBox,
      android.widget.LinearLayout mLinearMainLayout,
      android.widget.LinearLayout mLinearMainLayoutBigBox,
      androidx.recyclerview.widget.RecyclerView rvDeliveryItem,
      androidx.recyclerview.widget.RecyclerView rvDeliveryItemBigBox,
      androidx.appcompat.widget.SwitchCompat toggle,
      androidx.appcompat.widget.SwitchCompat toggleBigBox,
      androidx.appcompat.widget.AppCompatTextView tvExpressDeliveryInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blankView = blankView;
    this.deliveryAmount = deliveryAmount;
    this.deliveryAmountBigBox = deliveryAmountBigBox;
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
    this.toggle = toggle;
    this.toggleBigBox = toggleBigBox;
    this.tvExpressDeliveryInfo = tvExpressDeliveryInfo;
  }

  @NonNull
  public static ItemDeliveryMethodSecureCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout resource.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeliveryMethodSecureCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds the matching binding; with attachToRoot false, root only
    // supplies layout params and the view is not added to it.
    return ViewDataBinding.<ItemDeliveryMethodSecureCheckoutBinding>inflateInternal(inflater, com.garrilix.checkout.R.layout.item_delivery_method_secure_checkout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeliveryMethodSecureCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null root with attachToRoot false, through the two-argument overload
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeliveryMethodSecureCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from a parent until it is added
    // somewhere.
    return ViewDataBinding.<ItemDeliveryMethodSecureCheckoutBinding>inflateInternal(inflater, com.garrilix.checkout.R.layout.item_delivery_method_secure_checkout, null, false, component);
  }

  public static ItemDeliveryMethodSecureCheckoutBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeliveryMethodSecureCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the result is
    // then cast down from ViewDataBinding to this type.
    return (ItemDeliveryMethodSecureCheckoutBinding)bind(component, view, com.garrilix.checkout.R.layout.item_delivery_method_secure_checkout);
  }
}
