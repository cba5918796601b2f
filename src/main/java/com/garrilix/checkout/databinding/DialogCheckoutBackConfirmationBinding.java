/*
 * Exposes the views of the checkout back-confirmation dialog as final fields: heading and title
 * texts, a close image, a divider, and the buttonLeave and buttonStayInCheckout texts. It also
 * provides static factories for R.layout.dialog_checkout_back_confirmation. Every factory funnels
 * into ViewDataBinding's inflateInternal or bind, which create the concrete subclass. That
 * subclass calls the protected constructor once with the views it found.
 */
package com.garrilix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.checkout.R;

/**
 * Abstract type that callers receive from the factories; the concrete class comes from
 * ViewDataBinding for this layout.
 */
public abstract class DialogCheckoutBackConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView buttonLeave;

  @NonNull
  public final AppCompatTextView buttonStayInCheckout;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView tvHeading;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * buttonLeave and buttonStayInCheckout are both AppCompatTextView and sit next to each other.
   * The subclass's casts must follow this alphabetical order to keep the two actions apart.
   */
  protected DialogCheckoutBackConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView buttonLeave, AppCompatTextView buttonStayInCheckout,
      AppCompatImageView closeBtn, View divider, AppCompatTextView tvHeading,
      AppCompatTextView tvTitle) {
    // The local field count from the subclass, 0 here, sizes the base class's storage for observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLeave = buttonLeave;
    this.buttonStayInCheckout = buttonStayInCheckout;
    this.closeBtn = closeBtn;
    this.divider = divider;
    this.tvHeading = tvHeading;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogCheckoutBackConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, which stays null unless one
    // has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} if bindingComponent is not required.
   */
  @NonNull
  @Deprecated
  public static DialogCheckoutBackConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the dialog view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogCheckoutBackConfirmationBinding>inflateInternal(inflater, R.layout.dialog_checkout_back_confirmation, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogCheckoutBackConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view without a container, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #inflate(LayoutInflater)}
   * if bindingComponent is not required.
   */
  @NonNull
  @Deprecated
  public static DialogCheckoutBackConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null parent and no attach: the caller decides where the root goes.
    return ViewDataBinding.<DialogCheckoutBackConfirmationBinding>inflateInternal(inflater, R.layout.dialog_checkout_back_confirmation, null, false, bindingComponent);
  }

  public static DialogCheckoutBackConfirmationBinding bind(@NonNull View view) {
    // Attaches a binding to a view that was inflated from this layout by other means.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #bind(View)} if
   * bindingComponent is not required.
   */
  @Deprecated
  public static DialogCheckoutBackConfirmationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Uses this layout's id for the base lookup and narrows the returned ViewDataBinding to this
    // type.
    return (DialogCheckoutBackConfirmationBinding)bind(bindingComponent, view, R.layout.dialog_checkout_back_confirmation);
  }
}
