/*
 * Holds typed references to the views of the find-nearby-store dialog layout, plus static
 * factories that inflate R.layout.dialog_find_near_by_store or bind an existing view of it. The
 * fields include a RecyclerView, a ShimmerFrameLayout, a ProgressBar, a FragmentContainerView, a
 * search EditText, several RelativeLayout and LinearLayout containers and a set of text and image
 * views. One field is itself a nested binding rather than a view. The factories hand off to
 * ViewDataBinding, which creates the concrete subclass; that subclass passes the found views to
 * the protected constructor.
 */
package com.garrilix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.garrilix.checkout.R;

/**
 * Subclasses must supply all 23 references, including the nested binding; the factories decide
 * which subclass is used.
 */
public abstract class DialogFindNearByStoreBinding extends ViewDataBinding {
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
   * This is an ItemStoreSecureCheckoutBinding, not a view: use its own fields to reach the widgets
   * inside, or its getRoot() for the container view.
   */
  @NonNull
  public final ItemStoreSecureCheckoutBinding layoutMapItem;

  @NonNull
  public final AppCompatTextView listIcon;

  @NonNull
  public final LinearLayout llStore;

  @NonNull
  public final LinearLayout mLinearVerticalBundlingShimmer;

  /**
   * The field gives the container view, not the fragment placed inside it.
   */
  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final RelativeLayout mapView;

  @NonNull
  public final LinearLayoutCompat noStoreView;

  @NonNull
  public final AppCompatTextView noStoresText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvStores;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final ConstraintLayout searchLayoutRoot;

  @NonNull
  public final AppCompatEditText searchStoreField;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayoutBundling;

  @NonNull
  public final RelativeLayout storeCardLayout;

  @NonNull
  public final LinearLayout storeItemMapView;

  @NonNull
  public final RelativeLayout storeListView;

  @NonNull
  public final AppCompatTextView txtBackToStoresList;

  /**
   * Twenty-three parameters in alphabetical order of field name. Several share a type (six
   * AppCompatTextView, four RelativeLayout, three LinearLayout, two AppCompatImageView), so the
   * caller's argument order is all that keeps each reference in its own field.
   */
  protected DialogFindNearByStoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnApplyForList, AppCompatTextView btnApplyForMap,
      AppCompatImageView clear, AppCompatImageView imgClose, AppCompatTextView label,
      ItemStoreSecureCheckoutBinding layoutMapItem, AppCompatTextView listIcon, LinearLayout llStore,
      LinearLayout mLinearVerticalBundlingShimmer, FragmentContainerView map, RelativeLayout mapView,
      LinearLayoutCompat noStoreView, AppCompatTextView noStoresText, ProgressBar progressBar,
      RecyclerView rvStores, RelativeLayout searchLayout, ConstraintLayout searchLayoutRoot,
      AppCompatEditText searchStoreField, ShimmerFrameLayout shimmerFrameLayoutBundling,
      RelativeLayout storeCardLayout, LinearLayout storeItemMapView, RelativeLayout storeListView,
      AppCompatTextView txtBackToStoresList) {
    // The base class gets the local field count before any field is set; the final fields below
    // are each assigned once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApplyForList = btnApplyForList;
    this.btnApplyForMap = btnApplyForMap;
    this.clear = clear;
    this.imgClose = imgClose;
    this.label = label;
    // Stores the nested binding as given; its views are reached through it, not through this
    // class's other fields.
    this.layoutMapItem = layoutMapItem;
    this.listIcon = listIcon;
    this.llStore = llStore;
    this.mLinearVerticalBundlingShimmer = mLinearVerticalBundlingShimmer;
    this.map = map;
    this.mapView = mapView;
    this.noStoreView = noStoreView;
    this.noStoresText = noStoresText;
    this.progressBar = progressBar;
    this.rvStores = rvStores;
    this.searchLayout = searchLayout;
    this.searchLayoutRoot = searchLayoutRoot;
    this.searchStoreField = searchStoreField;
    this.shimmerFrameLayoutBundling = shimmerFrameLayoutBundling;
    this.storeCardLayout = storeCardLayout;
    this.storeItemMapView = storeItemMapView;
    this.storeListView = storeListView;
    this.txtBackToStoresList = txtBackToStoresList;
  }

  @NonNull
  public static DialogFindNearByStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component path into the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} if bindingComponent is not required.
   */
  @NonNull
  @Deprecated
  public static DialogFindNearByStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Returns the binding for the inflated layout. attachToRoot true adds the view to root; false
    // leaves it detached while root still supplies layout parameters.
    return ViewDataBinding.<DialogFindNearByStoreBinding>inflateInternal(inflater, R.layout.dialog_find_near_by_store, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogFindNearByStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #inflate(LayoutInflater)}
   * if bindingComponent is not required.
   */
  @NonNull
  @Deprecated
  public static DialogFindNearByStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The parent is fixed to null and the attach flag to false, so nothing is added to any view
    // group.
    return ViewDataBinding.<DialogFindNearByStoreBinding>inflateInternal(inflater, R.layout.dialog_find_near_by_store, null, false, bindingComponent);
  }

  public static DialogFindNearByStoreBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #bind(View)} if
   * bindingComponent is not required.
   */
  @Deprecated
  public static DialogFindNearByStoreBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Works from this layout id and casts the generic result to this binding type.
    return (DialogFindNearByStoreBinding)bind(bindingComponent, view, R.layout.dialog_find_near_by_store);
  }
}
