/*
 * Concrete binding for fragment_sub_category. The layout maps into five slots: slot 0 is the root
 * FrameLayout kept here, and slots 1 to 4 are the id-keyed views passed to the parent. With no
 * variables or observed fields, the dirty flag only marks a pending first pass, and
 * executeBindings resets it to 0.
 */
package com.garrilix.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSubCategoryBindingImpl extends FragmentSubCategoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so only the id table is built.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garrilix.search.R.id.loaderLayout, 1);
        sViewsWithIds.put(com.garrilix.search.R.id.toolbar_back, 2);
        sViewsWithIds.put(com.garrilix.search.R.id.titleToolbar, 3);
        sViewsWithIds.put(com.garrilix.search.R.id.categoryRecyclerView, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout subCategoryRoot;
    /**
     * Every bit is set until invalidateAll narrows it to 0x1; executeBindings then clears it to 0.
     */
    private long mDirtyFlags = -1L;

    public FragmentSubCategoryBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSubCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.subCategoryRoot = (android.widget.FrameLayout) bindings[0];
        // Clears the tag by which the root was located during mapping.
        this.subCategoryRoot.setTag(null);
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
     * Stores nothing and returns true for every variableId.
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
