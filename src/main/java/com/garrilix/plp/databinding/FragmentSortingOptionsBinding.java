/*
 * Declares the binding for fragment_sorting_options, exposing applyBtn and sortRecyclerView; it
 * has no bindable variables. Instances come from the static inflate and bind methods, which hand
 * the layout id to the ViewDataBinding helpers and return a concrete subclass.
 */
package com.garrilix.plp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.plp.R;

public abstract class FragmentSortingOptionsBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView applyBtn;

    @NonNull
    public final RecyclerView sortRecyclerView;

    /**
     * Stores the two views resolved by a subclass. The argument order must match that subclass's
     * super call.
     */
    protected FragmentSortingOptionsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatTextView applyBtn, RecyclerView sortRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyBtn = applyBtn;
        this.sortRecyclerView = sortRecyclerView;
    }

    /**
     * Inflates under root with the default component. With attachToRoot false, root supplies only
     * layout params.
     */
    @NonNull
    public static FragmentSortingOptionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSortingOptionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSortingOptionsBinding>inflateInternal(inflater, R.layout.fragment_sorting_options, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSortingOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Root-less variant: it passes null and false, so the returned root view has no parent until
     * the caller adds it.
     */
    @NonNull
    @Deprecated
    public static FragmentSortingOptionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentSortingOptionsBinding>inflateInternal(inflater, R.layout.fragment_sorting_options, null, false, component);
    }

    /**
     * Wraps an already inflated fragment_sorting_options view instead of inflating a new one.
     */
    public static FragmentSortingOptionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSortingOptionsBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (FragmentSortingOptionsBinding)bind(component, view, R.layout.fragment_sorting_options);
    }
}
