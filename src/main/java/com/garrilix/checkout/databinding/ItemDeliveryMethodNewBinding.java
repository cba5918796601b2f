/*
 * Exposes the views of the item_delivery_method_new layout, which mixes text and image views with
 * a RecyclerView, an edit field and a nested binding for an included layout. The static inflate
 * and bind factories all resolve to the same layout id, so a binding built through any of them
 * carries the same fields. The concrete subclass fills each field once through the protected
 * constructor, and nothing here binds data, so callers drive the views directly.
 */
package com.garrilix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.checkout.R;

public abstract class ItemDeliveryMethodNewBinding extends ViewDataBinding {
    public final AppCompatImageView clear;
    public final AppCompatTextView deliveryAmount;
    public final AppCompatTextView deliveryDays;
    public final AppCompatTextView deliveryDesc;
    public final AppCompatTextView deliveryTitle;
    public final RelativeLayout itemLayout;
    /**
     * Holds the child binding of the included item_store_secure_checkout layout rather than a
     * view; the included views are reached through this object.
     */
    public final ItemStoreSecureCheckoutBinding layoutSelectedStoreView;
    public final LinearLayoutCompat mLinearMainLayout;
    public final LinearLayoutCompat mLinearStoreArea;
    public final AppCompatTextView mTextViewTitleCollectionPoint;
    public final AppCompatTextView mapIcon;
    /**
     * Nothing in this binding sets an adapter or layout manager on this list, so callers configure
     * it after inflating.
     */
    public final RecyclerView rvStoresList;
    public final ConstraintLayout searchLayoutRoot;
    /**
     * Only the view reference is kept; this binding neither observes nor writes its text, so
     * callers read and listen to it directly.
     */
    public final AppCompatEditText searchStoreField;
    public final RelativeLayout searchStoreListMapView;
    public final LinearLayoutCompat selectedStoreView;
    public final LinearLayout storeListView;
    public final ImageView tick;
    public final AppCompatTextView viewAllStoresText;

    /**
     * Parameters follow alphabetical field order, not layout order; seven AppCompatTextView, three
     * LinearLayoutCompat and two RelativeLayout arguments share types, so swapped arguments
     * compile and only misplace views at runtime.
     */
    protected ItemDeliveryMethodNewBinding(Object obj, View view, int localFieldCount, AppCompatImageView clear,
                                           AppCompatTextView deliveryAmount, AppCompatTextView deliveryDays, AppCompatTextView deliveryDesc, AppCompatTextView deliveryTitle, RelativeLayout itemLayout,
                                           ItemStoreSecureCheckoutBinding layoutSelectedStoreView, LinearLayoutCompat mLinearMainLayout, LinearLayoutCompat mLinearStoreArea, AppCompatTextView mTextViewTitleCollectionPoint, AppCompatTextView mapIcon, RecyclerView rvStoresList, ConstraintLayout searchLayoutRoot, AppCompatEditText searchStoreField, RelativeLayout searchStoreListMapView, LinearLayoutCompat selectedStoreView, LinearLayout storeListView, ImageView tick, AppCompatTextView viewAllStoresText) {
        super(obj, view, localFieldCount);
        this.clear = clear;
        this.deliveryAmount = deliveryAmount;
        this.deliveryDays = deliveryDays;
        this.deliveryDesc = deliveryDesc;
        this.deliveryTitle = deliveryTitle;
        this.itemLayout = itemLayout;
        this.layoutSelectedStoreView = layoutSelectedStoreView;
        this.mLinearMainLayout = mLinearMainLayout;
        this.mLinearStoreArea = mLinearStoreArea;
        this.mTextViewTitleCollectionPoint = mTextViewTitleCollectionPoint;
        this.mapIcon = mapIcon;
        this.rvStoresList = rvStoresList;
        this.searchLayoutRoot = searchLayoutRoot;
        this.searchStoreField = searchStoreField;
        this.searchStoreListMapView = searchStoreListMapView;
        this.selectedStoreView = selectedStoreView;
        this.storeListView = storeListView;
        this.tick = tick;
        this.viewAllStoresText = viewAllStoresText;
    }

    /**
     * Uses the default DataBindingComponent; with attachToParent false, viewGroup only supplies
     * layout parameters.
     */
    public static ItemDeliveryMethodNewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Takes the binding component as Object; with attachToParent true the inflated root is added
     * to viewGroup before the binding is returned.
     */
    @Deprecated
    public static ItemDeliveryMethodNewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        return (ItemDeliveryMethodNewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_delivery_method_new, viewGroup, attachToParent, obj);
    }


    /**
     * Inflates with no parent, leaving the caller to add the root to a container.
     */
    public static ItemDeliveryMethodNewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ItemDeliveryMethodNewBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (ItemDeliveryMethodNewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_delivery_method_new, null, false, obj);
    }


    /**
     * Wraps a view already inflated from item_delivery_method_new, including its nested include,
     * instead of inflating again.
     */
    public static ItemDeliveryMethodNewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Looks up the binding for this layout id with the given component and casts it; the view must
     * come from this layout for the cast to hold.
     */
    @Deprecated
    public static ItemDeliveryMethodNewBinding bind(View view, Object obj) {
        return (ItemDeliveryMethodNewBinding) bind(obj, view, R.layout.item_delivery_method_new);
    }
}
