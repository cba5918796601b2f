/*
 * Exposes the delivery-date layout's single message TextView and the static ways to get a binding
 * for that layout. Inflating builds new views from layout_delivery_date, while bind wraps an
 * existing view. The short overloads supply the default component from DataBindingUtil and pass it
 * to the deprecated ones. The work is done by ViewDataBinding's inflateInternal or bind, and the
 * result is returned as this type.
 */
package com.example.pdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.pdp.R;

/**
 * Binding class for the <code>layout_delivery_date.xml</code> layout file.
 */
public abstract class LayoutDeliveryDateBinding extends ViewDataBinding {
  /**
   * The view that shows the delivery message, set once by the constructor and never reassigned.
   */
  @NonNull
  public final TextView txtDeliveryMessage;

  /**
   * Passes the bookkeeping arguments to ViewDataBinding and keeps the mapped TextView.
   */
  protected LayoutDeliveryDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtDeliveryMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtDeliveryMessage = txtDeliveryMessage;
  }

  /**
   * A null root inflates detached. A non-null root supplies layout parameters and is attached to
   * only if attachToRoot is set.
   */
  @NonNull
  public static LayoutDeliveryDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDeliveryDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDeliveryDateBinding>inflateInternal(inflater, R.layout.layout_delivery_date, root, attachToRoot, component);
  }

  /**
   * Same as inflating with a null parent and no attach, using the default component.
   */
  @NonNull
  public static LayoutDeliveryDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDeliveryDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed, so the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<LayoutDeliveryDateBinding>inflateInternal(inflater, R.layout.layout_delivery_date, null, false, component);
  }

  /**
   * Builds a binding around a view already inflated from layout_delivery_date.
   */
  public static LayoutDeliveryDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDeliveryDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind call returns a binding for layout_delivery_date.
    return (LayoutDeliveryDateBinding)bind(component, view, R.layout.layout_delivery_date);
  }
}
