/*
 * Exposes the one text view of item_selected_wallet and the static ways to obtain a binding for
 * it. The inflate overloads build a new tree from that layout, and the bind overloads wrap a tree
 * that already exists. Each overload without a component argument forwards to its deprecated twin
 * with DataBindingUtil's default component. The deprecated twins call ViewDataBinding's shared
 * helpers with R.layout.item_selected_wallet.
 */
package com.garrilix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garrilix.checkout.R;

/**
 * Holds the views of item_selected_wallet, the line under the payment methods that tells the e-wallet amount in use. The layout observes no data.
 */
public abstract class ItemSelectedWalletBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView walletDesc;

  /**
   * Only the implementing subclass calls this, supplying the view it found in the tree;
   * _localFieldCount is the number of observable fields to track.
   */
  protected ItemSelectedWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView walletDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.walletDesc = walletDesc;
  }

  @NonNull
  public static ItemSelectedWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectedWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ItemSelectedWalletBinding>inflateInternal(inflater, R.layout.item_selected_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectedWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectedWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree whose root gets no layout
    // params from a parent, so the caller must add it somewhere.
    return ViewDataBinding.<ItemSelectedWalletBinding>inflateInternal(inflater, R.layout.item_selected_wallet, null, false, component);
  }

  public static ItemSelectedWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectedWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_selected_wallet tree.
    return (ItemSelectedWalletBinding)bind(component, view, R.layout.item_selected_wallet);
  }
}
