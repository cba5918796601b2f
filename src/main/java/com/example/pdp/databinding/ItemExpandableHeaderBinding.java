/*
 * Declares the typed holder for the item_expandable_header layout, exposing its dropDown image and
 * viewHeaderText label. Every inflate and bind overload funnels into ViewDataBinding with this
 * layout's id. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The concrete instance is created by the data-binding
 * library and cast to this abstract type.
 */
package com.example.pdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.pdp.R;

public abstract class ItemExpandableHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView dropDown;

    @NonNull
    public final TextView viewHeaderText;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track; the implementing
     * class passes 0.
     */
    protected ItemExpandableHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView dropDown, TextView viewHeaderText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dropDown = dropDown;
        this.viewHeaderText = viewHeaderText;
    }

    @NonNull
    public static ItemExpandableHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemExpandableHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemExpandableHeaderBinding>inflateInternal(inflater, R.layout.item_expandable_header, root, attachToRoot, component);
    }

    @NonNull
    public static ItemExpandableHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemExpandableHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the root has no parent layout params and is not attached
        // anywhere.
        return ViewDataBinding.<ItemExpandableHeaderBinding>inflateInternal(inflater, R.layout.item_expandable_header, null, false, component);
    }

    @NonNull
    public static ItemExpandableHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemExpandableHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever ViewDataBinding.bind returns for this layout id; a null component is
        // permitted.
        return (ItemExpandableHeaderBinding)bind(component, view, R.layout.item_expandable_header);
    }
}
