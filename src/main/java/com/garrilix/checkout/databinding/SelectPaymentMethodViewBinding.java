/*
 * Exposes the payment-method layout as final references to its views with ids and to three
 * included bindings. It also offers static inflate and bind entry points. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with the select_payment_method_view layout, and bind
 * ends in ViewDataBinding.bind with the same layout. The overloads without a component argument
 * supply DataBindingUtil's default component. A concrete subclass fills the fields through the
 * protected constructor.
 */
package com.garrilix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.garrilix.checkout.R;
import com.garrilix.libsbaselibrary.databinding.AnnouncementYellowBinding;

public abstract class SelectPaymentMethodViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView addAnotherLabelCheckout;

  /**
   * Holds the binding of an included layout rather than a view; its views are reached through that
   * binding's fields or its getRoot.
   */
  @NonNull
  public final AnnouncementYellowBinding announcementYellowSecureCheckout;

  @NonNull
  public final CardView errorCardView;

  @NonNull
  public final AppCompatTextView errorTv;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Holds the included selected-wallet layout as its own binding, with separate views and pending
   * state.
   */
  @NonNull
  public final ItemSelectedWalletBinding itemSelectedWallet;

  @NonNull
  public final RecyclerView paymentMethodsRecyclerView;

  /**
   * Uses the same binding type as announcementYellowSecureCheckout; the subclass tells the two
   * includes apart by position.
   */
  @NonNull
  public final AnnouncementYellowBinding paymentWalletErrorCheckout;

  @NonNull
  public final LinearLayoutCompat secureCheckoutPaymentMethodLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerPaymentMethod;

  /**
   * _localFieldCount is passed to the base class; each view argument is stored in the field of the
   * same name, so a subclass must keep this order.
   */
  protected SelectPaymentMethodViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView addAnotherLabelCheckout,
      AnnouncementYellowBinding announcementYellowSecureCheckout, CardView errorCardView,
      AppCompatTextView errorTv, FrameLayout frameLayout, ItemSelectedWalletBinding itemSelectedWallet,
      RecyclerView paymentMethodsRecyclerView, AnnouncementYellowBinding paymentWalletErrorCheckout,
      LinearLayoutCompat secureCheckoutPaymentMethodLayout,
      ShimmerFrameLayout shimmerPaymentMethod) {
    // The base class is set up first, as Java requires, before the final fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addAnotherLabelCheckout = addAnotherLabelCheckout;
    this.announcementYellowSecureCheckout = announcementYellowSecureCheckout;
    this.errorCardView = errorCardView;
    this.errorTv = errorTv;
    this.frameLayout = frameLayout;
    this.itemSelectedWallet = itemSelectedWallet;
    this.paymentMethodsRecyclerView = paymentMethodsRecyclerView;
    this.paymentWalletErrorCheckout = paymentWalletErrorCheckout;
    this.secureCheckoutPaymentMethodLayout = secureCheckoutPaymentMethodLayout;
    this.shimmerPaymentMethod = shimmerPaymentMethod;
  }

  @NonNull
  public static SelectPaymentMethodViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectPaymentMethodViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates select_payment_method_view and returns the binding created for it,
    // typed as this class.
    return ViewDataBinding.<SelectPaymentMethodViewBinding>inflateInternal(inflater, R.layout.select_payment_method_view, root, attachToRoot, component);
  }

  @NonNull
  public static SelectPaymentMethodViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root to a view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectPaymentMethodViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectPaymentMethodViewBinding>inflateInternal(inflater, R.layout.select_payment_method_view, null, false, component);
  }

  public static SelectPaymentMethodViewBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectPaymentMethodViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id choosing this binding type for the view.
    return (SelectPaymentMethodViewBinding)bind(component, view, R.layout.select_payment_method_view);
  }
}
