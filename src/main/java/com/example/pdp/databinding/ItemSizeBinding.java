/*
 * Gives typed access to the six id-bearing views of the item_size layout: two ImageViews, three
 * TextViews and a RelativeLayout. inflate builds the tree from the layout resource, and bind wraps
 * a tree that already exists. In both cases the data binding library creates a concrete subclass
 * such as ItemSizeBindingImpl, which casts the views it found and passes them to the protected
 * constructor. The fields are final and do not change after that.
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
 * Binding class for the <code>item_size.xml</code> layout file.
 */
public abstract class ItemSizeBinding extends ViewDataBinding {
  /**
   * Every view field is final and set only in the constructor.
   */
  @NonNull
  public final ImageView mailIcon;

  @NonNull
  public final TextView notifyMeText;

  @NonNull
  public final TextView sizeText;

  /**
   * A container view rather than a leaf, so it can hold other views from the layout.
   */
  @NonNull
  public final RelativeLayout sizelayout;

  @NonNull
  public final TextView stockText;

  @NonNull
  public final ImageView tick;

  /**
   * The parameter order matches slots 1 to 6 in the concrete subclass: mailIcon at 1, up to tick
   * at 6.
   */
  protected ItemSizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mailIcon,
      TextView notifyMeText,
      TextView sizeText,
      RelativeLayout sizelayout,
      TextView stockText,
      ImageView tick) {
    // Calls the superclass constructor first, then stores the views.
    super(_bindingComponent, _root, _localFieldCount);
    this.mailIcon = mailIcon;
    this.notifyMeText = notifyMeText;
    this.sizeText = sizeText;
    this.sizelayout = sizelayout;
    this.stockText = stockText;
    this.tick = tick;
  }

  @NonNull
  public static ItemSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated tree becomes a child of root; if false, root only
    // shapes the layout parameters.
    return ViewDataBinding.<ItemSizeBinding>inflateInternal(inflater, R.layout.item_size, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached; the top view keeps no layout parameters until it is added to a container.
    return ViewDataBinding.<ItemSizeBinding>inflateInternal(inflater, R.layout.item_size, null, false, component);
  }

  public static ItemSizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSizeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on item_size being mapped to this class by the library.
    return (ItemSizeBinding)bind(component, view, R.layout.item_size);
  }
}
