/*
 * Holds the header, title, description text, divider, back image and city list of the big-box city
 * popup as final fields, and builds bindings for that layout. Inflation goes through
 * ViewDataBinding.inflateInternal with R.layout.popup_big_box_city_list_revamp, and binding an
 * existing view goes through the base bind call with the same id. Overloads without a component
 * supply DataBindingUtil.getDefaultComponent(). Callers fill rvCities and wire imgBack themselves,
 * because nothing here sets an adapter or listener.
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
import androidx.recyclerview.widget.RecyclerView;

import com.example.pdp.R;

/**
 * Binding class for the <code>popup_big_box_city_list_revamp.xml</code> layout file.
 */
public abstract class PopupBigBoxCityListRevampBinding extends ViewDataBinding {

    public final View divider;
    public final ImageView imgBack;
    /**
     * Only the view is stored; adapter and layout manager stay the caller's job.
     */
    public final RecyclerView rvCities;
    public final RelativeLayout sizesHeader;
    public final TextView text;
    public final TextView title;

    /**
     * Parameters come in the same order as the fields, and the implementation fills them from
     * mapped slots.
     */
    protected PopupBigBoxCityListRevampBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider
        , ImageView imgBack
        , RecyclerView rvCities
        , RelativeLayout sizesHeader
        , TextView text
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.imgBack = imgBack;
        this.rvCities = rvCities;
        this.sizesHeader = sizesHeader;
        this.text = text;
        this.title = title;
    }

    public static PopupBigBoxCityListRevampBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupBigBoxCityListRevampBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The cast narrows the runtime's result; attachToRoot decides whether the inflated view
        // joins root.
        return (PopupBigBoxCityListRevampBinding) ViewDataBinding
                .<PopupBigBoxCityListRevampBinding>inflateInternal(inflater, R.layout.popup_big_box_city_list_revamp, root, attachToRoot, component);
    }

    public static PopupBigBoxCityListRevampBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, the same as passing null and false below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupBigBoxCityListRevampBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false leave the result unattached.
        return (PopupBigBoxCityListRevampBinding) ViewDataBinding
                .<PopupBigBoxCityListRevampBinding>inflateInternal(inflater, R.layout.popup_big_box_city_list_revamp, null, false, component);
    }

    public static PopupBigBoxCityListRevampBinding bind(@NonNull View view) {
        // Binds an already-inflated view of this layout with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupBigBoxCityListRevampBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for this layout id and narrows it.
        return (PopupBigBoxCityListRevampBinding)bind(component, view, R.layout.popup_big_box_city_list_revamp);
    }
}
