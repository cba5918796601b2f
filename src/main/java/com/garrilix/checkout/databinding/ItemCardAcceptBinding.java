package com.garrilix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.checkout.R;

/**
 * Base type for the item_card_accept layout. It exposes the card type image as a non-null field.
 */
public abstract class ItemCardAcceptBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView mImageViewCardType;

  /**
   * _localFieldCount is the number of observed fields and is passed straight to ViewDataBinding.
   */
  protected ItemCardAcceptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView mImageViewCardType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mImageViewCardType = mImageViewCardType;
  }

  @NonNull
  public static ItemCardAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_card_accept, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemCardAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout params and the new view is not added.
    return ViewDataBinding.<ItemCardAcceptBinding>inflateInternal(inflater, R.layout.item_card_accept, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardAcceptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_card_accept, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemCardAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params are not resolved against a container.
    return ViewDataBinding.<ItemCardAcceptBinding>inflateInternal(inflater, R.layout.item_card_accept, null, false, component);
  }

  public static ItemCardAcceptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemCardAcceptBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_card_accept.
    return (ItemCardAcceptBinding)bind(component, view, R.layout.item_card_accept);
  }
}
