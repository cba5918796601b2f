/*
 * Exposes seventeen views of the layout_checkout_summary_footer layout as final fields. They
 * include the FooterBarLayout, the checkout MovableButton, two RecyclerViews, the promo input with
 * its add button and error text, and the total and charges labels. Callers get an instance through
 * the static inflate or bind methods. Every overload without a component supplies
 * DataBindingUtil's default component, and each one ends in inflateInternal or bind with the same
 * layout id. The protected constructor only stores the views it is given, so the subclass decides
 * which view goes into which field.
 */
package com.garrilix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.checkout.R;
import com.garrilix.libsbaselibrary.presentation.custom.FooterBarLayout;
import com.garrilix.libsbaselibrary.presentation.custom.MovableButton;

public abstract class LayoutCheckoutSummaryFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView addButton;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView chargesLabel;

  /**
   * Typed as MovableButton from the base library rather than a plain Button, so callers can use
   * that class's own API.
   */
  @NonNull
  public final MovableButton checkoutBtn;

  @NonNull
  public final View dividerSummary;

  @NonNull
  public final FooterBarLayout footerLayout;

  /**
   * A view separate from promoFieldContent; this binding never sets its text or visibility, so
   * callers must manage both.
   */
  @NonNull
  public final TextView invalidPromoText;

  @NonNull
  public final TextView itemCountText;

  @NonNull
  public final TextView orderSummarytitle;

  /**
   * This binding never writes to the field; callers read the entered promo code from it directly.
   */
  @NonNull
  public final EditText promoFieldContent;

  @NonNull
  public final RelativeLayout promoLayout;

  /**
   * rvOrderSummary and rvSummaryItems are two distinct lists; this binding sets no adapter or
   * layout manager on either of them.
   */
  @NonNull
  public final RecyclerView rvOrderSummary;

  @NonNull
  public final RecyclerView rvSummaryItems;

  @NonNull
  public final View totalDivider;

  @NonNull
  public final TextView totalLabel;

  @NonNull
  public final TextView totalValueContent;

  /**
   * Parameters come in alphabetical field order, not in layout order, so any caller that passes
   * views by position must keep to this order.
   */
  protected LayoutCheckoutSummaryFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addButton, ImageView arrow, View bottomDivider,
      TextView chargesLabel, MovableButton checkoutBtn, View dividerSummary,
      FooterBarLayout footerLayout, TextView invalidPromoText, TextView itemCountText,
      TextView orderSummarytitle, EditText promoFieldContent, RelativeLayout promoLayout,
      RecyclerView rvOrderSummary, RecyclerView rvSummaryItems, View totalDivider,
      TextView totalLabel, TextView totalValueContent) {
    // The local field count is passed on to ViewDataBinding; the subclass passes zero because it
    // observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.arrow = arrow;
    this.bottomDivider = bottomDivider;
    this.chargesLabel = chargesLabel;
    this.checkoutBtn = checkoutBtn;
    this.dividerSummary = dividerSummary;
    this.footerLayout = footerLayout;
    this.invalidPromoText = invalidPromoText;
    this.itemCountText = itemCountText;
    this.orderSummarytitle = orderSummarytitle;
    this.promoFieldContent = promoFieldContent;
    this.promoLayout = promoLayout;
    this.rvOrderSummary = rvOrderSummary;
    this.rvSummaryItems = rvSummaryItems;
    this.totalDivider = totalDivider;
    this.totalLabel = totalLabel;
    this.totalValueContent = totalValueContent;
  }

  @NonNull
  public static LayoutCheckoutSummaryFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCheckoutSummaryFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root, but the binding is still
    // returned.
    return ViewDataBinding.<LayoutCheckoutSummaryFooterBinding>inflateInternal(inflater, R.layout.layout_checkout_summary_footer, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCheckoutSummaryFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCheckoutSummaryFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<LayoutCheckoutSummaryFooterBinding>inflateInternal(inflater, R.layout.layout_checkout_summary_footer, null, false, component);
  }

  public static LayoutCheckoutSummaryFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCheckoutSummaryFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view that was inflated from layout_checkout_summary_footer.
    return (LayoutCheckoutSummaryFooterBinding)bind(component, view, R.layout.layout_checkout_summary_footer);
  }
}
