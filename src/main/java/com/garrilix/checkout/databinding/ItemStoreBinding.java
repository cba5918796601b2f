/*
 * Gives typed public access to the eight views of the item_store layout: a store row with texts, a
 * collapsible hours section and a select control. Static factories go with it. The inflate
 * overloads create a new tree from R.layout.item_store and the bind overloads wrap an existing
 * one. Each overload without a component forwards to its deprecated twin with DataBindingUtil's
 * default component. A subclass fills the final fields once through the protected constructor, and
 * they never change afterwards.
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
import androidx.appcompat.widget.AppCompatTextView;
import net.cachapa.expandablelayout.ExpandableLayout;

import com.garrilix.checkout.R;

/**
 * Holds the views of item_store, a row of the store list: name, address, distance, collection date, the opening hours that expand under their header, and the select button.
 */
public abstract class ItemStoreBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView collectionDate;

  @NonNull
  public final AppCompatTextView distanceText;

  /**
   * This is the expandable container around timingsText; layoutTimeHeader is a separate
   * RelativeLayout field.
   */
  @NonNull
  public final ExpandableLayout expandableTimes;

  @NonNull
  public final RelativeLayout layoutTimeHeader;

  @NonNull
  public final AppCompatTextView selectStoreBtn;

  @NonNull
  public final AppCompatTextView storeAddress;

  @NonNull
  public final AppCompatTextView storeName;

  @NonNull
  public final AppCompatTextView timingsText;

  /**
   * Parameters come in alphabetical order of field name, from collectionDate to timingsText. The
   * subclass must pass the views it found in this same order, so adding a view means keeping both
   * lists in step.
   */
  protected ItemStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView collectionDate,
      AppCompatTextView distanceText,
      ExpandableLayout expandableTimes,
      RelativeLayout layoutTimeHeader,
      AppCompatTextView selectStoreBtn,
      AppCompatTextView storeAddress,
      AppCompatTextView storeName,
      AppCompatTextView timingsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectionDate = collectionDate;
    this.distanceText = distanceText;
    this.expandableTimes = expandableTimes;
    this.layoutTimeHeader = layoutTimeHeader;
    this.selectStoreBtn = selectStoreBtn;
    this.storeAddress = storeAddress;
    this.storeName = storeName;
    this.timingsText = timingsText;
  }

  @NonNull
  public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ItemStoreBinding>inflateInternal(inflater, R.layout.item_store, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree whose root gets no layout
    // params from a parent.
    return ViewDataBinding.<ItemStoreBinding>inflateInternal(inflater, R.layout.item_store, null, false, component);
  }

  public static ItemStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from item_store.
    return (ItemStoreBinding)bind(component, view, R.layout.item_store);
  }
}
