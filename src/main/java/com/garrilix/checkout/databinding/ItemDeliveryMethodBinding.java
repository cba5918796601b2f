/*
 * Gives typed access to the four named views of the item_delivery_method layout, and creates the
 * binding either by inflating that layout or by wrapping a view that is already inflated. Every
 * factory ends in ViewDataBinding.inflateInternal or the base bind call, both keyed on
 * R.layout.item_delivery_method. The concrete subclass supplies the view references once through
 * the protected constructor.
 */
package com.garrilix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.checkout.R;

public abstract class ItemDeliveryMethodBinding extends ViewDataBinding {
    public final TextView deliveryDesc;
    public final TextView deliveryTitle;
    public final RelativeLayout itemLayout;
    public final ImageView tick;

    /**
     * Subclasses must pass views in this parameter order, which follows the field names rather
     * than the layout position; deliveryDesc and deliveryTitle are both TextView, so swapping them
     * compiles and only misplaces text at runtime.
     */
    protected ItemDeliveryMethodBinding(Object obj, View view, int localFieldCount, TextView deliveryDesc, TextView deliveryTitle, RelativeLayout itemLayout, ImageView tick) {
        super(obj, view, localFieldCount);
        this.deliveryDesc = deliveryDesc;
        this.deliveryTitle = deliveryTitle;
        this.itemLayout = itemLayout;
        this.tick = tick;
    }


    /**
     * Uses the default DataBindingComponent; with attachToParent false, viewGroup only supplies
     * layout parameters and the caller must add the root itself.
     */
    public static ItemDeliveryMethodBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ItemDeliveryMethodBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        return (ItemDeliveryMethodBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_delivery_method, viewGroup, attachToParent, obj);
    }


    /**
     * Inflates with no parent, so the root's layout parameters are not resolved against any
     * container until it is added.
     */
    public static ItemDeliveryMethodBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ItemDeliveryMethodBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (ItemDeliveryMethodBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_delivery_method, null, false, obj);
    }


    /**
     * Wraps a view already inflated from item_delivery_method instead of inflating a new one.
     */
    public static ItemDeliveryMethodBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ItemDeliveryMethodBinding bind(View view, Object obj) {
        return (ItemDeliveryMethodBinding) bind(obj, view, R.layout.item_delivery_method);
    }
}
