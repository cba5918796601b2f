/*
 * Declares the binding for the header_recent_search layout, whose only exposed view is the
 * clearFilters text view. Its static inflate and bind overloads follow the same pattern: the forms
 * without a component pass the default component to the deprecated forms, which inflate or bind
 * that one layout resource.
 */
package com.garrilix.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.search.R;

public abstract class HeaderRecentSearchBinding extends ViewDataBinding {


    @NonNull
    public final TextView clearFilters;

    /**
     * Keeps the single resolved view; _localFieldCount sizes the base class's table of observed
     * fields.
     */
    protected HeaderRecentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull TextView clearFilters) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearFilters = clearFilters;
    }

    /**
     * root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
     * header.
     */
    @NonNull
    public static HeaderRecentSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeaderRecentSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<HeaderRecentSearchBinding>inflateInternal(inflater, R.layout.header_recent_search, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the header is neither attached nor given parent layout
     * parameters.
     */
    @NonNull
    public static HeaderRecentSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeaderRecentSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<HeaderRecentSearchBinding>inflateInternal(inflater, R.layout.header_recent_search, null, false, component);
    }

    /**
     * Binds a view already inflated from header_recent_search, using the default component.
     */
    public static HeaderRecentSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HeaderRecentSearchBinding bind(@NonNull View view, @Nullable Object component) {
        return (HeaderRecentSearchBinding) bind(component, view, R.layout.header_recent_search);
    }
}
