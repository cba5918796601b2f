/*
 * Declares the binding type for a saved-card row. Nine views are exposed as public final fields:
 * an EditText, AppCompat text and image views, a LinearLayout, a ConstraintLayout and a plain
 * View. Static factories inflate item_saved_card_secure_checkout or bind an existing view, and all
 * of them forward to ViewDataBinding with that layout id. The non-deprecated overloads fill in
 * DataBindingUtil's default component first.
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
 * Binding class for the <code>item_saved_card_secure_checkout.xml</code> layout file (written from its callers; the generated one is
 * not in the tree).
 */
public abstract class ItemSavedCardSecureCheckoutBinding extends ViewDataBinding {
  /**
   * The only editable view here. The type binds no variables, so typed input stays in the EditText
   * and has to be read from it directly.
   */
  @NonNull
  public final android.widget.EditText CVVText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView cardNumber;

  @NonNull
  public final android.widget.LinearLayout cvvDropDown;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView expiry;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout itemLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView mImageViewCardType;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView tick;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvErrorMessage;

  /**
   * Plain View type, so only View methods apply without a cast.
   */
  @NonNull
  public final android.view.View view;

  /**
   * Arguments follow field order. A subclass must pass all nine views in these positions, and most
   * share AppCompat types, so a misplaced argument still compiles.
   */
  protected ItemSavedCardSecureCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText CVVText,
      androidx.appcompat.widget.AppCompatTextView cardNumber,
      android.widget.LinearLayout cvvDropDown,
      androidx.appcompat.widget.AppCompatTextView expiry,
      androidx.constraintlayout.widget.ConstraintLayout itemLayout,
      androidx.appcompat.widget.AppCompatImageView mImageViewCardType,
      androidx.appcompat.widget.AppCompatImageView tick,
      androidx.appcompat.widget.AppCompatTextView tvErrorMessage,
      android.view.View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CVVText = CVVText;
    this.cardNumber = cardNumber;
    this.cvvDropDown = cvvDropDown;
    this.expiry = expiry;
    this.itemLayout = itemLayout;
    this.mImageViewCardType = mImageViewCardType;
    this.tick = tick;
    this.tvErrorMessage = tvErrorMessage;
    this.view = view;
  }

  @NonNull
  public static ItemSavedCardSecureCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With a null root, attachToRoot has no effect and the view stays
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSavedCardSecureCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated form that passes the caller's component through with the layout id.
    return ViewDataBinding.<ItemSavedCardSecureCheckoutBinding>inflateInternal(inflater, com.garrilix.checkout.R.layout.item_saved_card_secure_checkout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSavedCardSecureCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSavedCardSecureCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces a detached view with no parent layout parameters.
    return ViewDataBinding.<ItemSavedCardSecureCheckoutBinding>inflateInternal(inflater, com.garrilix.checkout.R.layout.item_saved_card_secure_checkout, null, false, component);
  }

  public static ItemSavedCardSecureCheckoutBinding bind(@NonNull View view) {
    // Wraps a view tree that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSavedCardSecureCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the returned binding to be of this type, so view should be the root of
    // item_saved_card_secure_checkout.
    return (ItemSavedCardSecureCheckoutBinding)bind(component, view, com.garrilix.checkout.R.layout.item_saved_card_secure_checkout);
  }
}
