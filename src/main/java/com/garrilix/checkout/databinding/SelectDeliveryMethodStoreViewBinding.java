/*
 * Holds typed references for the select_delivery_method_store_view layout: an edit field, an image
 * view, a RecyclerView, several text views, containers, and the binding of an included layout. The
 * static inflate and bind overloads all route into ViewDataBinding with
 * R.layout.select_delivery_method_store_view, and a subclass supplies every field through the
 * protected constructor. No listener, adapter or variable is set here, so the caller attaches
 * behaviour to these references after inflate or bind returns.
 */
package com.garrilix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.checkout.R;

public abstract class SelectDeliveryMethodStoreViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView clear;

  /**
   * A nested binding rather than a view: the included layout's own views are reached through its
   * fields, and its root lies inside this layout's tree.
   */
  @NonNull
  public final ItemStoreSecureCheckoutBinding layoutSelectedStoreView;

  @NonNull
  public final LinearLayoutCompat mLinearStoreArea;

  @NonNull
  public final AppCompatTextView mTextViewTitleCollectionPoint;

  @NonNull
  public final AppCompatTextView mapIcon;

  @NonNull
  public final AppCompatTextView noStoresText;

  /**
   * Only the reference is held; no adapter is attached in this class, so the caller must set one
   * before the list shows items.
   */
  @NonNull
  public final RecyclerView rvStoresList;

  @NonNull
  public final ConstraintLayout searchLayoutRoot;

  /**
   * No text watcher or two-way binding is attached here, so the caller must observe changes to
   * this field's text.
   */
  @NonNull
  public final AppCompatEditText searchStoreField;

  @NonNull
  public final RelativeLayout searchStoreListMapView;

  @NonNull
  public final LinearLayoutCompat selectedStoreView;

  @NonNull
  public final LinearLayout storeListView;

  @NonNull
  public final AppCompatTextView viewAllStoresText;

  /**
   * Parameters are sorted by field name, and the subclass must pass its views in this order;
   * layoutSelectedStoreView arrives as a finished binding, not as a view to cast.
   */
  protected SelectDeliveryMethodStoreViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView clear,
      ItemStoreSecureCheckoutBinding layoutSelectedStoreView, LinearLayoutCompat mLinearStoreArea,
      AppCompatTextView mTextViewTitleCollectionPoint, AppCompatTextView mapIcon,
      AppCompatTextView noStoresText, RecyclerView rvStoresList,
      ConstraintLayout searchLayoutRoot, AppCompatEditText searchStoreField,
      RelativeLayout searchStoreListMapView, LinearLayoutCompat selectedStoreView,
      LinearLayout storeListView, AppCompatTextView viewAllStoresText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clear = clear;
    this.layoutSelectedStoreView = layoutSelectedStoreView;
    this.mLinearStoreArea = mLinearStoreArea;
    this.mTextViewTitleCollectionPoint = mTextViewTitleCollectionPoint;
    this.mapIcon = mapIcon;
    this.noStoresText = noStoresText;
    this.rvStoresList = rvStoresList;
    this.searchLayoutRoot = searchLayoutRoot;
    this.searchStoreField = searchStoreField;
    this.searchStoreListMapView = searchStoreListMapView;
    this.selectedStoreView = selectedStoreView;
    this.storeListView = storeListView;
    this.viewAllStoresText = viewAllStoresText;
  }

  @NonNull
  public static SelectDeliveryMethodStoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back on the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectDeliveryMethodStoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning: the views are attached to root when
    // true, and otherwise only take layout parameters from root.
    return ViewDataBinding.<SelectDeliveryMethodStoreViewBinding>inflateInternal(inflater, R.layout.select_delivery_method_store_view, root, attachToRoot, component);
  }

  @NonNull
  public static SelectDeliveryMethodStoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectDeliveryMethodStoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the new tree stands alone until the caller adds getRoot()
    // to a container.
    return ViewDataBinding.<SelectDeliveryMethodStoreViewBinding>inflateInternal(inflater, R.layout.select_delivery_method_store_view, null, false, component);
  }

  public static SelectDeliveryMethodStoreViewBinding bind(@NonNull View view) {
    // Attaches to a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectDeliveryMethodStoreViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for the root of a select_delivery_method_store_view inflation, since
    // that layout id selects the binding class.
    return (SelectDeliveryMethodStoreViewBinding)bind(component, view, R.layout.select_delivery_method_store_view);
  }
}
