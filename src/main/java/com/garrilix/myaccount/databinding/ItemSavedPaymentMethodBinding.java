/*
 * Wraps the seven views of the item_saved_payment_method layout in public final fields and offers
 * static factories that inflate that layout or bind a view made from it. Overloads without a
 * component use DataBindingUtil's default and delegate to the component-taking ones, which give
 * ViewDataBinding the layout id. The fields use plain TextView and LinearLayout types, so callers
 * get only those classes' APIs.
 */
package com.garrilix.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.myaccount.R;

public abstract class ItemSavedPaymentMethodBinding extends ViewDataBinding {
  /**
   * Slot 1 in the mapped array.
   */
  @NonNull
  public final android.widget.TextView cardLabel;

  /**
   * Slot 3.
   */
  @NonNull
  public final android.widget.TextView cardNumber;

  /**
   * Slot 6; tvErrorMessage at slot 7 sits after it in the layout.
   */
  @NonNull
  public final android.widget.LinearLayout clErrorLayout;

  /**
   * Slot 5.
   */
  @NonNull
  public final android.widget.TextView defaultText;

  /**
   * Slot 2, mapped before cardNumber.
   */
  @NonNull
  public final android.widget.TextView editText;

  @NonNull
  public final android.widget.TextView tvErrorMessage;

  /**
   * Slot 4.
   */
  @NonNull
  public final android.widget.TextView tvexpiryDate;

  /**
   * The subclass has to pass views in this alphabetical order, not in the slot order of the
   * layout.
   */
  protected ItemSavedPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView cardLabel,
      android.widget.TextView cardNumber,
      android.widget.LinearLayout clErrorLayout,
      android.widget.TextView defaultText,
      android.widget.TextView editText,
      android.widget.TextView tvErrorMessage,
      android.widget.TextView tvexpiryDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLabel = cardLabel;
    this.cardNumber = cardNumber;
    this.clErrorLayout = clErrorLayout;
    this.defaultText = defaultText;
    this.editText = editText;
    this.tvErrorMessage = tvErrorMessage;
    this.tvexpiryDate = tvexpiryDate;
  }

  @NonNull
  public static ItemSavedPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSavedPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false keeps it detached but sized by root's layout
    // params.
    return ViewDataBinding.<ItemSavedPaymentMethodBinding>inflateInternal(inflater, R.layout.item_saved_payment_method, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSavedPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSavedPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No root, so no parent layout params are applied.
    return ViewDataBinding.<ItemSavedPaymentMethodBinding>inflateInternal(inflater, R.layout.item_saved_payment_method, null, false, component);
  }

  public static ItemSavedPaymentMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSavedPaymentMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_saved_payment_method.
    return (ItemSavedPaymentMethodBinding)bind(component, view, R.layout.item_saved_payment_method);
  }
}
