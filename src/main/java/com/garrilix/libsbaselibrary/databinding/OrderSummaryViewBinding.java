/*
 * Exposes the views of the order summary layout as final fields and provides static factories that
 * inflate R.layout.order_summary_view or bind a view that is already inflated. The constructor
 * sets each field once, from views that a subclass has found in the tree. The class declares no
 * bindable variables, so callers work with the views directly. Overloads without a component
 * argument forward to the deprecated ones with DataBindingUtil.getDefaultComponent().
 */
package com.garrilix.libsbaselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.garrilix.libsbaselibrary.R;

public abstract class OrderSummaryViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView addButton;

  @NonNull
  public final AppCompatTextView invalidPromoText;

  @NonNull
  public final LinearLayoutCompat orderSummaryLayout;

  /**
   * A plain EditText, unlike the AppCompat text views declared around it.
   */
  @NonNull
  public final EditText promoFieldContent;

  @NonNull
  public final RecyclerView rvOrderSummary;

  /**
   * Shimmer placeholder layout from the Facebook shimmer library, held alongside
   * orderSummaryLayout.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayoutOrderSummary;

  @NonNull
  public final AppCompatTextView totalValueContent;

  /**
   * Views arrive in the order the fields are declared, and each reference is stored once and never
   * reassigned.
   */
  protected OrderSummaryViewBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView addButton, AppCompatTextView invalidPromoText, LinearLayoutCompat orderSummaryLayout, EditText promoFieldContent, RecyclerView rvOrderSummary, ShimmerFrameLayout shimmerFrameLayoutOrderSummary, AppCompatTextView totalValueContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.invalidPromoText = invalidPromoText;
    this.orderSummaryLayout = orderSummaryLayout;
    this.promoFieldContent = promoFieldContent;
    this.rvOrderSummary = rvOrderSummary;
    this.shimmerFrameLayoutOrderSummary = shimmerFrameLayoutOrderSummary;
    this.totalValueContent = totalValueContent;
  }

  @NonNull
  public static OrderSummaryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderSummaryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates order_summary_view into root, attaching it only when attachToRoot
    // is true, and returns the matching binding.
    return ViewDataBinding.<OrderSummaryViewBinding>inflateInternal(inflater, R.layout.order_summary_view, root, attachToRoot, component);
  }

  @NonNull
  public static OrderSummaryViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderSummaryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is returned unattached.
    return ViewDataBinding.<OrderSummaryViewBinding>inflateInternal(inflater, R.layout.order_summary_view, null, false, component);
  }

  public static OrderSummaryViewBinding bind(@NonNull View view) {
    // Forwards to the component overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderSummaryViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from order_summary_view, because the lookup is made
    // by that layout id.
    return (OrderSummaryViewBinding)bind(component, view, R.layout.order_summary_view);
  }
}
