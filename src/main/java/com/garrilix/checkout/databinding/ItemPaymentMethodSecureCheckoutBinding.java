/*
 * Declares the binding type for the secure-checkout payment-method item. It exposes seventeen
 * views as public final fields: layout containers, text and image views, a ToggleButton and two
 * plain Views. Static factories either inflate item_payment_method_secure_checkout or bind a view
 * that already exists. Each non-deprecated factory adds DataBindingUtil's default component and
 * forwards to a deprecated overload, which hands the layout id to ViewDataBinding. The type
 * declares no variables, so anything shown in these views has to be set on the fields directly.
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
 * Binding class for the <code>item_payment_method_secure_checkout.xml</code> layout file (written from its callers; the generated one is
 * not in the tree).
 */
public abstract class ItemPaymentMethodSecureCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout itemLayout;

  @NonNull
  public final android.widget.LinearLayout llDisableMessage;

  @NonNull
  public final android.widget.LinearLayout llPaymentWarning;

  @NonNull
  public final android.widget.LinearLayout lvCashOnDeliveryMessage;

  /**
   * An AppCompatTextView despite the m prefix, so the prefix does not mark a private member here.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView mExtraMessage;

  @NonNull
  public final android.widget.FrameLayout mFrameContainer;

  @NonNull
  public final android.widget.LinearLayout mLinearMainLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView mTextViewPaymentMethodTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView paymentMethod;

  /**
   * A ToggleButton keeps its own checked state in the view, apart from this binding.
   */
  @NonNull
  public final android.widget.ToggleButton toggle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCashOnDeliveryMessage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvEdit;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPaymentMethodDescription;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPaymentWarningMessage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSplitDisableMessage;

  /**
   * Typed as plain View, like viewPayWithCreditCard below, so only View methods such as
   * setVisibility are available without a cast.
   */
  @NonNull
  public final android.view.View viewDivider;

  @NonNull
  public final android.view.View viewPayWithCreditCard;

  /**
   * Parameters follow the field list, which is in alphabetical order of name, not layout order. A
   * subclass must pass each view in that exact position. Because many parameters share a type, a
   * misplaced argument still compiles. Adding a view therefore means adding a field, a parameter
   * here and an argument at the matching position in the subclass.
   */
  protected ItemPaymentMethodSecureCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout itemLayout,
      android.widget.LinearLayout llDisableMessage,
      android.widget.LinearLayout llPaymentWarning,
      android.widget.LinearLayout lvCashOnDeliveryMessage,
      androidx.appcompat.widget.AppCompatTextView mExtraMessage,
      android.widget.FrameLayout mFrameContainer,
      android.widget.LinearLayout mLinearMainLayout,
      androidx.appcompat.widget.AppCompatTextView mTextViewPaymentMethodTitle,
      androidx.appcompat.widget.AppCompatImageView paymentMethod,
      android.widget.ToggleButton toggle,
      androidx.appcompat.widget.AppCompatTextView tvCashOnDeliveryMessage,
      androidx.appcompat.widget.AppCompatTextView tvEdit,
      androidx.appcompat.widget.AppCompatTextView tvPaymentMethodDescription,
      androidx.appcompat.widget.AppCompatTextView tvPaymentWarningMessage,
      androidx.appcompat.widget.AppCompatTextView tvSplitDisableMessage,
      android.view.View viewDivider,
      android.view.View viewPayWithCreditCard) {
    // _localFieldCount tells the base class how many observable slots to track; the subclass shown
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.llDisableMessage = llDisableMessage;
    this.llPaymentWarning = llPaymentWarning;
    this.lvCashOnDeliveryMessage = lvCashOnDeliveryMessage;
    this.mExtraMessage = mExtraMessage;
    this.mFrameContainer = mFrameContainer;
    this.mLinearMainLayout = mLinearMainLayout;
    this.mTextViewPaymentMethodTitle = mTextViewPaymentMethodTitle;
    this.paymentMethod = paymentMethod;
    this.toggle = toggle;
    this.tvCashOnDeliveryMessage = tvCashOnDeliveryMessage;
    this.tvEdit = tvEdit;
    this.tvPaymentMethodDescription = tvPaymentMethodDescription;
    this.tvPaymentWarningMessage = tvPaymentWarningMessage;
    this.tvSplitDisableMessage = tvSplitDisableMessage;
    this.viewDivider = viewDivider;
    this.viewPayWithCreditCard = viewPayWithCreditCard;
  }

  @NonNull
  public static ItemPaymentMethodSecureCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot act as in LayoutInflater, so a null root
    // means the view is never attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentMethodSecureCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload that takes the component as Object and passes it through with the layout
    // id.
    return ViewDataBinding.<ItemPaymentMethodSecureCheckoutBinding>inflateInternal(inflater, com.garrilix.checkout.R.layout.item_payment_method_secure_checkout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaymentMethodSecureCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentMethodSecureCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view that has no parent layout
    // parameters.
    return ViewDataBinding.<ItemPaymentMethodSecureCheckoutBinding>inflateInternal(inflater, com.garrilix.checkout.R.layout.item_payment_method_secure_checkout, null, false, component);
  }

  public static ItemPaymentMethodSecureCheckoutBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of creating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentMethodSecureCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the binding returned for this layout id to be of this type, so view should
    // be the root of item_payment_method_secure_checkout.
    return (ItemPaymentMethodSecureCheckoutBinding)bind(component, view, com.garrilix.checkout.R.layout.item_payment_method_secure_checkout);
  }
}
