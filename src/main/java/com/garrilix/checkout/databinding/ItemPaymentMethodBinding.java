/*
 * Gives typed access to the three views of item_payment_method: containerConstraint, imgBg and the
 * RadioButton tvPaymentMethod. A subclass fills the fields through the protected constructor.
 * Inflate overloads create a new row and bind overloads wrap an existing one, defaulting the
 * component to DataBindingUtil's when none is given.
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
 * Binding class for the <code>item_payment_method.xml</code> layout file (written from its callers; the generated one is
 * not in the tree).
 */
public abstract class ItemPaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout containerConstraint;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgBg;

  /**
   * tvPaymentMethod is a RadioButton, not a TextView, so it carries a checked state as well as its
   * text.
   */
  @NonNull
  public final android.widget.RadioButton tvPaymentMethod;

  /**
   * Parameters run in alphabetical field order, which is the order a subclass must pass its views.
   */
  protected ItemPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout containerConstraint,
      androidx.appcompat.widget.AppCompatImageView imgBg,
      android.widget.RadioButton tvPaymentMethod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerConstraint = containerConstraint;
    this.imgBg = imgBg;
    this.tvPaymentMethod = tvPaymentMethod;
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_payment_method; attachToRoot true adds the new view to root.
    return ViewDataBinding.<ItemPaymentMethodBinding>inflateInternal(inflater, com.garrilix.checkout.R.layout.item_payment_method, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root element's layout params are not applied until the view is placed
    // in a container.
    return ViewDataBinding.<ItemPaymentMethodBinding>inflateInternal(inflater, com.garrilix.checkout.R.layout.item_payment_method, null, false, component);
  }

  public static ItemPaymentMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view inflated from item_payment_method and narrows it to this
    // type.
    return (ItemPaymentMethodBinding)bind(component, view, com.garrilix.checkout.R.layout.item_payment_method);
  }
}
