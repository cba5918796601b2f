/*
 * Exposes the nine views of a nearby-store row as public final fields, filled once by a subclass
 * through the protected constructor. Static inflate overloads create a new row from
 * R.layout.item_near_by_store, and bind overloads wrap an existing one. The overloads that lack a
 * component supply DataBindingUtil's default. expandableTimes is an ExpandableLayout from a
 * separate library, so opening and closing the hours goes through that view's own API.
 */
package com.garrilix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import net.cachapa.expandablelayout.ExpandableLayout;

import com.garrilix.checkout.R;

/**
 * Holds the views of item_near_by_store, a row of the nearby stores: the tappable row with its tick, name, distance, address, collection date and the opening hours that expand under their header.
 */
public abstract class ItemNearByStoreBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView collectionDate;

  @NonNull
  public final AppCompatTextView distanceText;

  /**
   * Nothing in this binding opens or closes expandableTimes; that is left to the code holding the
   * binding.
   */
  @NonNull
  public final ExpandableLayout expandableTimes;

  @NonNull
  public final RelativeLayout layoutTimeHeader;

  @NonNull
  public final RelativeLayout mRelativeItem;

  @NonNull
  public final AppCompatTextView storeAddress;

  @NonNull
  public final AppCompatTextView storeName;

  @NonNull
  public final AppCompatImageView tick;

  @NonNull
  public final AppCompatTextView timingsText;

  /**
   * Nine views in alphabetical field order. Most parameters are AppCompatTextView, so passing them
   * in the wrong order still compiles.
   */
  protected ItemNearByStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView collectionDate,
      AppCompatTextView distanceText,
      ExpandableLayout expandableTimes,
      RelativeLayout layoutTimeHeader,
      RelativeLayout mRelativeItem,
      AppCompatTextView storeAddress,
      AppCompatTextView storeName,
      AppCompatImageView tick,
      AppCompatTextView timingsText) {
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
  public static ItemNearByStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNearByStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the row and returns its binding, already typed as this class through
    // the type argument.
    return ViewDataBinding.<ItemNearByStoreBinding>inflateInternal(inflater, R.layout.item_near_by_store, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNearByStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNearByStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false, so the row is returned unattached.
    return ViewDataBinding.<ItemNearByStoreBinding>inflateInternal(inflater, R.layout.item_near_by_store, null, false, component);
  }

  public static ItemNearByStoreBinding bind(@NonNull View view) {
    // Wraps a row view that was already inflated from item_near_by_store.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNearByStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding result to this type.
    return (ItemNearByStoreBinding)bind(component, view, R.layout.item_near_by_store);
  }
}
