/*
 * Holds typed references to the views of the item_return_size layout and gives static ways to get
 * one, either by inflating that layout or by wrapping a view already inflated from it. Each
 * inflate or bind overload without a component argument fetches the default component from
 * DataBindingUtil. It then delegates to the overload that takes one, which passes the layout id to
 * ViewDataBinding.
 */
package com.garrilix.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garrilix.myaccount.R;

/**
 * One size of the exchange size picker.
 */
public abstract class ItemReturnSizeBinding extends ViewDataBinding {

  /**
   * Filled by the concrete subclass from slot 1 of the mapped view array.
   */
  @NonNull
  public final AppCompatTextView sizeText;

  /**
   * Filled from slot 0, the layout's root entry.
   */
  @NonNull
  public final LinearLayoutCompat sizelayout;

  /**
   * Only stores the views it is given; finding them in the tree is left to the subclass.
   */
  protected ItemReturnSizeBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView sizeText, LinearLayoutCompat sizelayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sizeText = sizeText;
    this.sizelayout = sizelayout;
  }

  @NonNull
  public static ItemReturnSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReturnSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ItemReturnSizeBinding>inflateInternal(inflater, R.layout.item_return_size, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReturnSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReturnSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false gives a detached view with no parent layout params.
    return ViewDataBinding.<ItemReturnSizeBinding>inflateInternal(inflater, R.layout.item_return_size, null, false, component);
  }

  public static ItemReturnSizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReturnSizeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_return_size.
    return (ItemReturnSizeBinding)bind(component, view, R.layout.item_return_size);
  }
}
