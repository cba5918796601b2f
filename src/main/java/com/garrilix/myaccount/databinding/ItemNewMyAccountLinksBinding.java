/*
 * Gives typed access to the icon and label of a single account-link entry, and the ways to create
 * that binding. Both inflate paths end in inflateInternal with the item_new_my_account_links
 * layout, and the short overloads only add DataBindingUtil's default component. bind wraps an
 * existing view of that layout. The two views are set once by a subclass constructor.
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

public abstract class ItemNewMyAccountLinksBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView mImageView;

  @NonNull
  public final android.widget.TextView mTextViewLabel;

  /**
   * The subclass passes the ImageView first and the TextView second, and the differing types make
   * a swap a compile error.
   */
  protected ItemNewMyAccountLinksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView mImageView,
      android.widget.TextView mTextViewLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mImageView = mImageView;
    this.mTextViewLabel = mTextViewLabel;
  }

  @NonNull
  public static ItemNewMyAccountLinksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the entry joins root; with false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewMyAccountLinksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // component may be null; it is passed through untyped.
    return ViewDataBinding.<ItemNewMyAccountLinksBinding>inflateInternal(inflater, R.layout.item_new_my_account_links, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewMyAccountLinksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewMyAccountLinksBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached entry without parent layout parameters.
    return ViewDataBinding.<ItemNewMyAccountLinksBinding>inflateInternal(inflater, R.layout.item_new_my_account_links, null, false, component);
  }

  public static ItemNewMyAccountLinksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewMyAccountLinksBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_new_my_account_links layout.
    return (ItemNewMyAccountLinksBinding)bind(component, view, R.layout.item_new_my_account_links);
  }
}
