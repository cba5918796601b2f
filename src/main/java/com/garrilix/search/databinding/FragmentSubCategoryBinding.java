/*
 * Declares the binding for the fragment_sub_category layout, exposing its list, loading view,
 * title text and toolbar image as non-null fields. Every static inflate and bind overload ends at
 * that one layout resource. The overloads without a component pass the default one, and bind
 * attaches to a view that was already inflated.
 */
package com.garrilix.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.search.R;

public abstract class FragmentSubCategoryBinding extends ViewDataBinding {


    @NonNull
    public final RecyclerView categoryRecyclerView;

    @NonNull
    public final View loaderLayout;

    @NonNull
    public final TextView titleToolbar;

    @NonNull
    public final ImageView toolbarBack;

    /**
     * Stores the views resolved by the concrete subclass; _localFieldCount sizes the base class's
     * table of observed fields.
     */
    protected FragmentSubCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull RecyclerView categoryRecyclerView, @NonNull View loaderLayout, @NonNull TextView titleToolbar, @NonNull ImageView toolbarBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryRecyclerView = categoryRecyclerView;
        this.loaderLayout = loaderLayout;
        this.titleToolbar = titleToolbar;
        this.toolbarBack = toolbarBack;
    }

    /**
     * root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
     * inflated view.
     */
    @NonNull
    public static FragmentSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentSubCategoryBinding>inflateInternal(inflater, R.layout.fragment_sub_category, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so nothing is attached and no parent layout parameters apply.
     */
    @NonNull
    public static FragmentSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentSubCategoryBinding>inflateInternal(inflater, R.layout.fragment_sub_category, null, false, component);
    }

    /**
     * Binds a view already inflated from fragment_sub_category, using the default component.
     */
    public static FragmentSubCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSubCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSubCategoryBinding) bind(component, view, R.layout.fragment_sub_category);
    }
}
