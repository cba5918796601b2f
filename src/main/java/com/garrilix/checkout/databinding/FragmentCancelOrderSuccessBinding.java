/*
 * Declares typed handles for the cancel-order success screen and the static calls that produce
 * them. Overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads, which pass the layout id to ViewDataBinding.inflateInternal
 * or to the base bind. The constructor is protected, so instances come from a subclass that
 * locates each view and passes it in, and every field is final and set only there.
 */
package com.garrilix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.garrilix.checkout.R;
import com.garrilix.libsbaselibrary.databinding.WidgetTypeQuickLinksBinding;

/**
 * Holds the views of fragment_cancel_order_success: the cancelled order's title, reason, date, address, delivery and payment method, its items and summary, and the support links. The layout observes no data.
 */
public abstract class FragmentCancelOrderSuccessBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView addressLine1Text;

  @NonNull
  public final AppCompatTextView addressLine2Text;

  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final AppCompatTextView deliveryMethodLabel;

  @NonNull
  public final AppCompatTextView deliveryMethodText;

  @NonNull
  public final AppCompatTextView fullNameText;

  /**
   * This class sets no adapter on this list; the code that shows the screen attaches one.
   */
  @NonNull
  public final RecyclerView itemsRecyclerView;

  /**
   * Binding of an included layout rather than a view; its own fields reach the header's children,
   * and getRoot() returns its top view.
   */
  @NonNull
  public final ItemSuccessSummaryHeaderBinding itemSuccessSummaryHeader;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final AppCompatTextView orderedDate;

  @NonNull
  public final AppCompatTextView paymentMethodLabel;

  @NonNull
  public final AppCompatTextView paymentMethodText;

  @NonNull
  public final AppCompatTextView phone;

  @NonNull
  public final AppCompatTextView reasonText;

  /**
   * A second list, separate from itemsRecyclerView, and also left without an adapter here.
   */
  @NonNull
  public final RecyclerView rvOrderSummary;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Included binding from the base library module, so its type and layout belong to that module
   * rather than this one.
   */
  @NonNull
  public final WidgetTypeQuickLinksBinding widgetTypeQuickLinks;

  /**
   * The view parameters must arrive in exactly this order. Most share the type AppCompatTextView,
   * so two arguments swapped in the subclass call still compile but put the wrong widget behind a
   * field.
   */
  protected FragmentCancelOrderSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView addressLine1Text,
      AppCompatTextView addressLine2Text,
      AppCompatImageView backBtn,
      AppCompatTextView deliveryMethodLabel,
      AppCompatTextView deliveryMethodText,
      AppCompatTextView fullNameText,
      RecyclerView itemsRecyclerView,
      ItemSuccessSummaryHeaderBinding itemSuccessSummaryHeader,
      LinearLayout layoutContent,
      AppCompatTextView orderedDate,
      AppCompatTextView paymentMethodLabel,
      AppCompatTextView paymentMethodText,
      AppCompatTextView phone,
      AppCompatTextView reasonText,
      RecyclerView rvOrderSummary,
      AppCompatTextView title,
      WidgetTypeQuickLinksBinding widgetTypeQuickLinks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLine1Text = addressLine1Text;
    this.addressLine2Text = addressLine2Text;
    this.backBtn = backBtn;
    this.deliveryMethodLabel = deliveryMethodLabel;
    this.deliveryMethodText = deliveryMethodText;
    this.fullNameText = fullNameText;
    this.itemsRecyclerView = itemsRecyclerView;
    this.itemSuccessSummaryHeader = itemSuccessSummaryHeader;
    this.layoutContent = layoutContent;
    this.orderedDate = orderedDate;
    this.paymentMethodLabel = paymentMethodLabel;
    this.paymentMethodText = paymentMethodText;
    this.phone = phone;
    this.reasonText = reasonText;
    this.rvOrderSummary = rvOrderSummary;
    this.title = title;
    this.widgetTypeQuickLinks = widgetTypeQuickLinks;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the returned view is not
   * added to it.
   */
  @NonNull
  public static FragmentCancelOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCancelOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, looks up the concrete binding for its id, and returns
    // it typed as this class.
    return ViewDataBinding.<FragmentCancelOrderSuccessBinding>inflateInternal(inflater, R.layout.fragment_cancel_order_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCancelOrderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload that inflates with no parent, so the root's XML layout_ attributes
    // are not applied until the view is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCancelOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCancelOrderSuccessBinding>inflateInternal(inflater, R.layout.fragment_cancel_order_success, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new tree.
   */
  public static FragmentCancelOrderSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCancelOrderSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The unqualified bind resolves to the static ViewDataBinding.bind(Object, View, int), and the
    // cast narrows its ViewDataBinding result to this type.
    return (FragmentCancelOrderSuccessBinding)bind(component, view, R.layout.fragment_cancel_order_success);
  }
}
