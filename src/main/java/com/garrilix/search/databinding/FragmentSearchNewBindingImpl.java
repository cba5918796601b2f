/*
 * Concrete binding for fragment_search_new. The layout maps into six slots: slot 0 is the root
 * LinearLayout kept here, and slots 1 to 5 are the id-keyed views passed to the parent. There are
 * no variables, observed fields or includes, so the dirty flag only records that a first pass is
 * due, and executeBindings merely clears it.
 */
package com.garrilix.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSearchNewBindingImpl extends FragmentSearchNewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so there is no include table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garrilix.search.R.id.back, 1);
        sViewsWithIds.put(com.garrilix.search.R.id.searchView, 2);
        sViewsWithIds.put(com.garrilix.search.R.id.recentSearchesView, 3);
        sViewsWithIds.put(com.garrilix.search.R.id.popularSearchView, 4);
        sViewsWithIds.put(com.garrilix.search.R.id.suggestionView, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout searchRootLayout;
    /**
     * Starts with every bit set. invalidateAll narrows it to 0x1 and executeBindings resets it to
     * 0, after which hasPendingBindings returns false.
     */
    private long mDirtyFlags = -1L;

    public FragmentSearchNewBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSearchNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has no case to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.garrilix.libsbaselibrary.presentation.view.PopularSearchesView) bindings[4]
            , (com.garrilix.search.presentation.view.RecentSearchView) bindings[3]
            , (androidx.appcompat.widget.SearchView) bindings[2]
            , (com.garrilix.search.presentation.view.SuggestionView) bindings[5]
            );
        this.searchRootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag by which the root was located during mapping.
        this.searchRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Declares no variables: nothing is stored, and true is returned for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
