/*
 * Declares the typed handle for the in-store reward layout: its info image, switch and info text,
 * plus the static factories that produce it. Each short overload fills in DataBindingUtil's
 * default component and delegates to a deprecated overload. That overload passes the layout id to
 * ViewDataBinding, which builds the concrete binding either by inflating the layout or by wrapping
 * a view already inflated from it.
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
 * Binding class for the <code>layout_in_store_reward.xml</code> layout file (written from its callers; the generated one is
 * not in the tree).
 */
public abstract class LayoutInStoreRewardBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgInStoreInfo;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat tbInStoreReward;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtInStoreInfo;

  /**
   * Subclasses pass in the views they found in the tree. The fields are final, so these views
   * cannot be swapped after construction.
   */
  protected LayoutInStoreRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView imgInStoreInfo,
      androidx.appcompat.widget.SwitchCompat tbInStoreReward,
      androidx.appcompat.widget.AppCompatTextView txtInStoreInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgInStoreInfo = imgInStoreInfo;
    this.tbInStoreReward = tbInStoreReward;
    this.txtInStoreInfo = txtInStoreInfo;
  }

  @NonNull
  public static LayoutInStoreRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInStoreRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<LayoutInStoreRewardBinding>inflateInternal(inflater, com.garrilix.checkout.R.layout.layout_in_store_reward, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInStoreRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInStoreRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout parameters are dropped, and the caller decides how to
    // attach the view.
    return ViewDataBinding.<LayoutInStoreRewardBinding>inflateInternal(inflater, com.garrilix.checkout.R.layout.layout_in_store_reward, null, false, component);
  }

  public static LayoutInStoreRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInStoreRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_in_store_reward tree, because the runtime
    // looks up the binding by that layout id.
    return (LayoutInStoreRewardBinding)bind(component, view, com.garrilix.checkout.R.layout.layout_in_store_reward);
  }
}
