/*
 * Declares typed references to the seventeen named views of the item_order_items layout, including
 * text, image, card and container views, and creates the binding by inflating that layout or by
 * wrapping an existing view. The inflate and bind factories all pass R.layout.item_order_items to
 * the base calls, and the one- and three-argument forms supply the default binding component. The
 * concrete subclass passes the views to the protected constructor, which stores them in final
 * fields, so each reference stays fixed for the life of the binding.
 */
package com.garrilix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.checkout.R;

public abstract class ItemOrderItemsBinding extends ViewDataBinding {
    public final AppCompatTextView brandName;
    public final CardView cardImage;
    /**
     * Only the reference is held; no text is bound here, so callers set currentPrice, oldPrice and
     * salePrice themselves.
     */
    public final AppCompatTextView currentPrice;
    public final AppCompatImageView expressIcon;
    public final LinearLayoutCompat llExpress;
    public final AppCompatTextView oldPrice;
    public final LinearLayoutCompat priceLayout;
    public final AppCompatTextView productColorSize;
    public final AppCompatImageView productImage;
    public final AppCompatTextView productName;
    public final AppCompatTextView promoText;
    public final RelativeLayout rlCartItem;
    public final AppCompatTextView salePrice;
    public final RelativeLayout topItemView;
    public final AppCompatTextView tvDeliveryDay;
    public final AppCompatTextView unableToFulfill;
    public final AppCompatTextView unableToFulfillItem;

    /**
     * Parameters follow alphabetical field names, not layout order; ten AppCompatTextView, two
     * AppCompatImageView, two LinearLayoutCompat and two RelativeLayout arguments share types, so
     * swapped arguments compile and only misplace views at runtime.
     */
    protected ItemOrderItemsBinding(Object obj, View view, int localFieldCount, AppCompatTextView brandName, CardView cardImage, AppCompatTextView currentPrice, AppCompatImageView expressIcon, LinearLayoutCompat llExpress, AppCompatTextView oldPrice, LinearLayoutCompat priceLayout, AppCompatTextView productColorSize, AppCompatImageView productImage, AppCompatTextView productName, AppCompatTextView promoText, RelativeLayout rlCartItem, AppCompatTextView salePrice, RelativeLayout topItemView, AppCompatTextView tvDeliveryDay, AppCompatTextView unableToFulfill, AppCompatTextView unableToFulfillItem) {
        super(obj, view, localFieldCount);
        this.brandName = brandName;
        this.cardImage = cardImage;
        this.currentPrice = currentPrice;
        this.expressIcon = expressIcon;
        this.llExpress = llExpress;
        this.oldPrice = oldPrice;
        this.priceLayout = priceLayout;
        this.productColorSize = productColorSize;
        this.productImage = productImage;
        this.productName = productName;
        this.promoText = promoText;
        this.rlCartItem = rlCartItem;
        this.salePrice = salePrice;
        this.topItemView = topItemView;
        this.tvDeliveryDay = tvDeliveryDay;
        this.unableToFulfill = unableToFulfill;
        this.unableToFulfillItem = unableToFulfillItem;
    }

    /**
     * Uses the default DataBindingComponent; with attachToParent false, viewGroup only supplies
     * layout parameters and the caller adds the root.
     */
    public static ItemOrderItemsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Takes the component as Object; with attachToParent true the inflated root is added to
     * viewGroup before the binding is returned.
     */
    @Deprecated
    public static ItemOrderItemsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        return (ItemOrderItemsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_order_items, viewGroup, attachToParent, obj);
    }


    /**
     * Inflates with no parent, leaving layout parameters unresolved until the root is added
     * somewhere.
     */
    public static ItemOrderItemsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ItemOrderItemsBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (ItemOrderItemsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_order_items, null, false, obj);
    }


    /**
     * Wraps a view already inflated from item_order_items instead of inflating again.
     */
    public static ItemOrderItemsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Looks up the binding for this layout id and casts it; the view must come from
     * item_order_items for the cast to hold.
     */
    @Deprecated
    public static ItemOrderItemsBinding bind(View view, Object obj) {
        return (ItemOrderItemsBinding) bind(obj, view, R.layout.item_order_items);
    }
}
