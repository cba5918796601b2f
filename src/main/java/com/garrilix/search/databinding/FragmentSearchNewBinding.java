/*
 * Declares the binding for the fragment_search_new layout, holding five non-null views, and
 * provides static factories for it. The inflate overloads without a component supply the default
 * component and delegate to the deprecated forms, which inflate that layout through the shared
 * helper. bind wraps a view that has already been inflated.
 */
package com.garrilix.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.libsbaselibrary.presentation.view.PopularSearchesView;
import com.garrilix.search.R;
import com.garrilix.search.presentation.view.RecentSearchView;
import com.garrilix.search.presentation.view.SuggestionView;

public abstract class FragmentSearchNewBinding extends ViewDataBinding {


    @NonNull
    public final AppCompatImageView back;

    @NonNull
    public final PopularSearchesView popularSearchView;

    @NonNull
    public final RecentSearchView recentSearchesView;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final SuggestionView suggestionView;

    /**
     * Stores the views resolved by the concrete subclass; _localFieldCount sizes the base class's
     * table of observed fields.
     */
    protected FragmentSearchNewBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull AppCompatImageView back, @NonNull PopularSearchesView popularSearchView, @NonNull RecentSearchView recentSearchesView, @NonNull SearchView searchView, @NonNull SuggestionView suggestionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.popularSearchView = popularSearchView;
        this.recentSearchesView = recentSearchesView;
        this.searchView = searchView;
        this.suggestionView = suggestionView;
    }

    /**
     * root supplies layout parameters for the inflated view and, when attachToRoot is true, also
     * becomes its parent.
     */
    @NonNull
    public static FragmentSearchNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSearchNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentSearchNewBinding>inflateInternal(inflater, R.layout.fragment_search_new, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the layout's root is not attached and gets no layout parameters
     * from a parent.
     */
    @NonNull
    public static FragmentSearchNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSearchNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentSearchNewBinding>inflateInternal(inflater, R.layout.fragment_search_new, null, false, component);
    }

    /**
     * Binds a view already inflated from fragment_search_new, using the default component.
     */
    public static FragmentSearchNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSearchNewBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSearchNewBinding) bind(component, view, R.layout.fragment_search_new);
    }
}
