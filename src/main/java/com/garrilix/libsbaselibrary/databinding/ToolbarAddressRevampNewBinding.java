/*
 * Exposes the back button and title of the toolbar_address_revamp_new layout as typed fields. The
 * layout can be inflated fresh or wrapped around an existing root view. The inflate overloads all
 * reach ViewDataBinding.inflateInternal with toolbar_address_revamp_new, and the bind overloads
 * reach ViewDataBinding.bind. The concrete subclass then locates the views and passes them to the
 * protected constructor.
 */
package com.garrilix.libsbaselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.libsbaselibrary.R;

public abstract class ToolbarAddressRevampNewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Assigns the views the subclass located; the field count is handed to ViewDataBinding
   * unchanged.
   */
  protected ToolbarAddressRevampNewBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView backBtn, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.title = title;
  }

  /**
   * Supplies DataBindingUtil's default component and delegates. When attachToRoot is true, the new
   * view is added under root.
   */
  @NonNull
  public static ToolbarAddressRevampNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarAddressRevampNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarAddressRevampNewBinding>inflateInternal(inflater, R.layout.toolbar_address_revamp_new, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarAddressRevampNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root in a
   * hierarchy.
   */
  @NonNull
  @Deprecated
  public static ToolbarAddressRevampNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarAddressRevampNewBinding>inflateInternal(inflater, R.layout.toolbar_address_revamp_new, null, false, component);
  }

  public static ToolbarAddressRevampNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works only on the root view of a toolbar_address_revamp_new layout, since the result is cast
   * to this binding type.
   */
  @Deprecated
  public static ToolbarAddressRevampNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarAddressRevampNewBinding)bind(component, view, R.layout.toolbar_address_revamp_new);
  }
}
