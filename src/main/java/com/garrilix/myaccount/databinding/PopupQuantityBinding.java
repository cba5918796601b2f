/*
 * Exposes the two views of the popup_quantity layout, a FrameLayout and a RecyclerView, and the
 * static ways to inflate or bind that layout. Overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads. Those overloads
 * pass the layout id to ViewDataBinding and return the result typed as this class.
 */
package com.garrilix.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.garrilix.myaccount.R;

/**
 * Quantity picker of a new return request.
 */
public abstract class PopupQuantityBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView rvQuantity;

  /**
   * The subclass supplies both views, which are stored once and never reassigned.
   */
  protected PopupQuantityBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout, RecyclerView rvQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.rvQuantity = rvQuantity;
  }

  @NonNull
  public static PopupQuantityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupQuantityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a null root nothing is attached, whatever attachToRoot says.
    return ViewDataBinding.<PopupQuantityBinding>inflateInternal(inflater, R.layout.popup_quantity, root, attachToRoot, component);
  }

  @NonNull
  public static PopupQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupQuantityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, leaving it to the caller to add the returned root to a container.
    return ViewDataBinding.<PopupQuantityBinding>inflateInternal(inflater, R.layout.popup_quantity, null, false, component);
  }

  public static PopupQuantityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupQuantityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from a popup_quantity inflation for the result to be this type.
    return (PopupQuantityBinding)bind(component, view, R.layout.popup_quantity);
  }
}
