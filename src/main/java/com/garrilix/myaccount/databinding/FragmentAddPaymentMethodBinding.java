/*
 * Holds the views of the fragment_add_payment_method layout: two ImageViews, a FrameLayout, a
 * loader View, a RecyclerView, and the binding of the included toolbar_revemp layout. A concrete
 * subclass resolves the views and passes them to the constructor, which stores them in final
 * fields. The inflate and bind overloads that take no component fetch the default component and
 * delegate to the deprecated overloads, which give this layout id to ViewDataBinding.
 */
package com.garrilix.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.libsbaselibrary.databinding.ToolbarRevempBinding;
import com.garrilix.myaccount.R;

public abstract class FragmentAddPaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cardMethod;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final View loaderLayout;

  @NonNull
  public final RecyclerView paymentMethodsRecyclerView;

  /**
   * A nested binding object, not a view; its views are reached through its own fields.
   */
  @NonNull
  public final ToolbarRevempBinding titleToolbar;

  @NonNull
  public final ImageView walletMethod;

  /**
   * Parameters after _localFieldCount are stored unchanged and must follow the field order, since
   * the two ImageView arguments could be swapped without a compile error.
   */
  protected FragmentAddPaymentMethodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cardMethod, FrameLayout frameLayout, View loaderLayout,
      RecyclerView paymentMethodsRecyclerView, ToolbarRevempBinding titleToolbar,
      ImageView walletMethod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardMethod = cardMethod;
    this.frameLayout = frameLayout;
    this.loaderLayout = loaderLayout;
    this.paymentMethodsRecyclerView = paymentMethodsRecyclerView;
    this.titleToolbar = titleToolbar;
    this.walletMethod = walletMethod;
  }

  /**
   * Inflates with no parent and without attaching; use the overload that takes a ViewGroup when a
   * parent exists.
   */
  @NonNull
  public static FragmentAddPaymentMethodBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   */
  @Deprecated
  @NonNull
  public static FragmentAddPaymentMethodBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddPaymentMethodBinding>inflateInternal(inflater, R.layout.fragment_add_payment_method, null, false, component);
  }

  @NonNull
  public static FragmentAddPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   */
  @Deprecated
  @NonNull
  public static FragmentAddPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddPaymentMethodBinding>inflateInternal(inflater, R.layout.fragment_add_payment_method, root, attachToRoot, component);
  }

  /**
   * Wraps a view tree already inflated from this layout rather than inflating a new one.
   */
  @NonNull
  public static FragmentAddPaymentMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   */
  @Deprecated
  @NonNull
  public static FragmentAddPaymentMethodBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAddPaymentMethodBinding)bind(component, view, R.layout.fragment_add_payment_method);
  }
}
