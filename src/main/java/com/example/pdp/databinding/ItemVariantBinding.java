/*
 * Holds typed handles to the variant item's views and provides the static ways to get a binding
 * for that layout. The inflate overloads create the views fresh, and the bind overloads wrap a
 * view that was already inflated. The overloads without a component argument fetch
 * DataBindingUtil's default component and pass it to the deprecated overloads, which call
 * ViewDataBinding to build the binding.
 */
package com.example.pdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.pdp.R;

/**
 * Binding class for the <code>item_variant.xml</code> layout file.
 */
public abstract class ItemVariantBinding extends ViewDataBinding {
  /**
   * The item's RelativeLayout, set once by the constructor. It is not the outermost view of the
   * layout.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView variantImage;

  /**
   * Subclasses pass the views found during mapping. _localFieldCount tells the base class how many
   * observable fields it tracks.
   */
  protected ItemVariantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout,
      ImageView variantImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.variantImage = variantImage;
  }

  /**
   * Uses root for layout parameters and attaches the new views to it only when attachToRoot is
   * true.
   */
  @NonNull
  public static ItemVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVariantBinding>inflateInternal(inflater, R.layout.item_variant, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVariantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attaching, so the returned root is detached and gets no
   * layout parameters from a parent.
   */
  @NonNull
  @Deprecated
  public static ItemVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVariantBinding>inflateInternal(inflater, R.layout.item_variant, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_variant instead of inflating a new one.
   */
  public static ItemVariantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVariantBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind call, which receives the item_variant layout id.
    return (ItemVariantBinding)bind(component, view, R.layout.item_variant);
  }
}
