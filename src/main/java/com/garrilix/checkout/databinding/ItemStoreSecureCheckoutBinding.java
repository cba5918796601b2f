/*
 * Gives typed public access to the nine views of item_store_secure_checkout: a store row with a
 * tick image, name, distance, address, collection date and a collapsible hours section. Static
 * factories create or wrap such a tree. The inflate overloads build a new tree from the layout and
 * the bind overloads wrap an existing root. Every overload without a component argument forwards
 * to its deprecated twin with DataBindingUtil's default component. A subclass fills the final
 * fields once through the protected constructor, and no method changes them later.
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
 * Binding class for the <code>item_store_secure_checkout.xml</code> layout file (written from its callers; the generated one is
 * not in the tree).
 */
public abstract class ItemStoreSecureCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView collectionDate;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView distanceText;

  @NonNull
  public final net.cachapa.expandablelayout.ExpandableLayout expandableTimes;

  @NonNull
  public final android.widget.RelativeLayout layoutTimeHeader;

  @NonNull
  public final android.widget.RelativeLayout mRelativeItem;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView storeAddress;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView storeName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView tick;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView timingsText;

  /**
   * Parameters are in alphabetical order of field name, from collectionDate to timingsText, with
   * mRelativeItem and tick sorted among them. The subclass passes the views it found in this same
   * order, so a new view must take its sorted place in both lists or the casts in the subclass
   * fail.
   */
  protected ItemStoreSecureCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView collectionDate,
      androidx.appcompat.widget.AppCompatTextView distanceText,
      net.cachapa.expandablelayout.ExpandableLayout expandableTimes,
      android.widget.RelativeLayout layoutTimeHeader,
      android.widget.RelativeLayout mRelativeItem,
      androidx.appcompat.widget.AppCompatTextView storeAddress,
      androidx.appcompat.widget.AppCompatTextView storeName,
      androidx.appcompat.widget.AppCompatImageView tick,
      androidx.appcompat.widget.AppCompatTextView timingsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectionDate = collectionDate;
    this.distanceText = distanceText;
    this.expandableTimes = expandableTimes;
    this.layoutTimeHeader = layoutTimeHeader;
    this.mRelativeItem = mRelativeItem;
    this.storeAddress = storeAddress;
    this.storeName = storeName;
    this.tick = tick;
    this.timingsText = timingsText;
  }

  @NonNull
  public static ItemStoreSecureCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreSecureCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // params for the tree's root.
    return ViewDataBinding.<ItemStoreSecureCheckoutBinding>inflateInternal(inflater, com.garrilix.checkout.R.layout.item_store_secure_checkout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStoreSecureCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreSecureCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree whose root gets no layout
    // params from a parent, so the caller must attach it.
    return ViewDataBinding.<ItemStoreSecureCheckoutBinding>inflateInternal(inflater, com.garrilix.checkout.R.layout.item_store_secure_checkout, null, false, component);
  }

  public static ItemStoreSecureCheckoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStoreSecureCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_store_secure_checkout tree.
    return (ItemStoreSecureCheckoutBinding)bind(component, view, com.garrilix.checkout.R.layout.item_store_secure_checkout);
  }
}
