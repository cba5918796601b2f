/*
 * Exposes the three text views of the item_store_info_static_list layout as final typed fields.
 * Static factories either inflate that layout or attach a binding to an existing view of it. Each
 * overload without a component argument fills in DataBindingUtil's default component and delegates
 * to the deprecated variant. The deprecated variant hands the layout id to ViewDataBinding, which
 * returns the concrete binding.
 */
package com.garrilix.libsbaselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.libsbaselibrary.R;

public abstract class ItemStoreInfoStaticListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvStoreAddress;

  @NonNull
  public final AppCompatTextView tvStoreContactNumber;

  @NonNull
  public final AppCompatTextView tvStoreName;

  /**
   * Views come after _localFieldCount in alphabetical order: address, contact number, name.
   * Subclasses must keep that sequence even though the layout's slots number them differently.
   */
  protected ItemStoreInfoStaticListBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView tvStoreAddress, AppCompatTextView tvStoreContactNumber, AppCompatTextView tvStoreName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStoreAddress = tvStoreAddress;
    this.tvStoreContactNumber = tvStoreContactNumber;
    this.tvStoreName = tvStoreName;
  }

  @NonNull
  public static ItemStoreInfoStaticListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards. The attachToRoot flag decides whether the new view
    // joins root or only takes layout parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreInfoStaticListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_store_info_static_list and returns its binding already typed as this
    // class.
    return ViewDataBinding.<ItemStoreInfoStaticListBinding>inflateInternal(inflater, R.layout.item_store_info_static_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStoreInfoStaticListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, but with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreInfoStaticListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null, no parent layout parameters are applied and the returned root is
    // detached.
    return ViewDataBinding.<ItemStoreInfoStaticListBinding>inflateInternal(inflater, R.layout.item_store_info_static_list, null, false, component);
  }

  public static ItemStoreInfoStaticListBinding bind(@NonNull View view) {
    // Uses the default component. The view must be the root of an item_store_info_static_list
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStoreInfoStaticListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is sound because the layout id fixes which binding class is built for the view.
    return (ItemStoreInfoStaticListBinding)bind(component, view, R.layout.item_store_info_static_list);
  }
}
