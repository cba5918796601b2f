/*
 * Gives typed access to the four id-bearing views of the item_size_grid layout: two ImageViews, a
 * TextView and a RelativeLayout. An instance comes from an inflate overload, which builds the tree
 * from the layout resource, or from bind over an existing tree. Either way the data binding
 * library supplies a concrete subclass that passes the found views to the protected constructor.
 * The fields are final, so they keep the same views for the binding's lifetime.
 */
package com.example.pdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.pdp.R;

/**
 * Binding class for the <code>item_size_grid.xml</code> layout file.
 */
public abstract class ItemSizeGridBinding extends ViewDataBinding {
  /**
   * Final view reference, assigned once by the constructor.
   */
  @NonNull
  public final ImageView mImageViewStock;

  @NonNull
  public final ImageView mImageViewStockRTL;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final RelativeLayout sizelayout;

  /**
   * The concrete subclass has to pass the views in this order, because two parameters share the
   * ImageView type and swapping them would still compile.
   */
  protected ItemSizeGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mImageViewStock,
      ImageView mImageViewStockRTL,
      TextView sizeText,
      RelativeLayout sizelayout) {
    // The superclass is set up before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.mImageViewStock = mImageViewStock;
    this.mImageViewStockRTL = mImageViewStockRTL;
    this.sizeText = sizeText;
    this.sizelayout = sizelayout;
  }

  @NonNull
  public static ItemSizeGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSizeGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; otherwise root only provides layout
    // parameters.
    return ViewDataBinding.<ItemSizeGridBinding>inflateInternal(inflater, R.layout.item_size_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSizeGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSizeGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent, so the top view's layout_ attributes wait until it is placed
    // in a container.
    return ViewDataBinding.<ItemSizeGridBinding>inflateInternal(inflater, R.layout.item_size_grid, null, false, component);
  }

  public static ItemSizeGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSizeGridBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the top of a tree built from item_size_grid for the lookup by layout id to
    // yield this type.
    return (ItemSizeGridBinding)bind(component, view, R.layout.item_size_grid);
  }
}
