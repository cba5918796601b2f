/*
 * Holds typed references to the views of the dialog_select_collection_point layout, including the
 * item_store_secure_checkout binding held in layoutMapItem. It creates them either by inflating
 * that layout or by binding a view that is already inflated. Each factory ends in
 * ViewDataBinding's inflateInternal or bind with this layout id, and the overloads without a
 * component supply DataBindingUtil's default component. The fields are final and set once in the
 * constructor, which only subclasses call after locating the views and the included binding.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.checkout.R;

public abstract class DialogSelectCollectionPointBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnApplyForList;

  @NonNull
  public final AppCompatTextView btnApplyForMap;

  @NonNull
  public final AppCompatImageView clear;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatTextView label;

  /**
   * This is an included layout's binding rather than a view; the views inside that layout are
   * reached through it.
   */
  @NonNull
  public final ItemStoreSecureCheckoutBinding layoutMapItem;

  @NonNull
  public final AppCompatTextView listIcon;

  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final RelativeLayout mapView;

  @NonNull
  public final LinearLayoutCompat noStoreView;

  @NonNull
  public final AppCompatTextView noStoresText;

  @NonNull
  public final RecyclerView rvStores;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final ConstraintLayout searchLayoutRoot;

  @NonNull
  public final AppCompatEditText searchStoreField;

  @NonNull
  public final RelativeLayout storeCardLayout;

  @NonNull
  public final LinearLayout storeItemMapView;

  @NonNull
  public final RelativeLayout storeListView;

  @NonNull
  public final AppCompatTextView txtBackToStoresList;

  /**
   * Arguments are assigned in the order listed. A subclass has to supply them in exactly this
   * order, because many share a type and a swap would still compile.
   */
  protected DialogSelectCollectionPointBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnApplyForList, AppCompatTextView btnApplyForMap,
      AppCompatImageView clear, AppCompatImageView imgClose, AppCompatTextView label,
      ItemStoreSecureCheckoutBinding layoutMapItem, AppCompatTextView listIcon,
      FragmentContainerView map, RelativeLayout mapView, LinearLayoutCompat noStoreView,
      AppCompatTextView noStoresText, RecyclerView rvStores, RelativeLayout searchLayout,
      ConstraintLayout searchLayoutRoot, AppCompatEditText searchStoreField,
      RelativeLayout storeCardLayout, LinearLayout storeItemMapView, RelativeLayout storeListView,
      AppCompatTextView txtBackToStoresList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApplyForList = btnApplyForList;
    this.btnApplyForMap = btnApplyForMap;
    this.clear = clear;
    this.imgClose = imgClose;
    this.label = label;
    this.layoutMapItem = layoutMapItem;
    this.listIcon = listIcon;
    this.map = map;
    this.mapView = mapView;
    this.noStoreView = noStoreView;
    this.noStoresText = noStoresText;
    this.rvStores = rvStores;
    this.searchLayout = searchLayout;
    this.searchLayoutRoot = searchLayoutRoot;
    this.searchStoreField = searchStoreField;
    this.storeCardLayout = storeCardLayout;
    this.storeItemMapView = storeItemMapView;
    this.storeListView = storeListView;
    this.txtBackToStoresList = txtBackToStoresList;
  }

  @NonNull
  public static DialogSelectCollectionPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the inflated root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSelectCollectionPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectCollectionPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout params for the top view.
    return ViewDataBinding.<DialogSelectCollectionPointBinding>inflateInternal(inflater, R.layout.dialog_select_collection_point, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static DialogSelectCollectionPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the top view's parent-dependent layout attributes are not
    // turned into layout params.
    return ViewDataBinding.<DialogSelectCollectionPointBinding>inflateInternal(inflater, R.layout.dialog_select_collection_point, null, false, bindingComponent);
  }

  public static DialogSelectCollectionPointBinding bind(@NonNull View view) {
    // Delegates with the default component; the view is expected to be the root of a tree inflated
    // from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectCollectionPointBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the binding found for R.layout.dialog_select_collection_point being of
    // this type.
    return (DialogSelectCollectionPointBinding)bind(bindingComponent, view, R.layout.dialog_select_collection_point);
  }
}
