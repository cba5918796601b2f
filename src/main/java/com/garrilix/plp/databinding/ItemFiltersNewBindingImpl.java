/*
 * Ties the filter row layout to its views and holds one variable, an AttributedFacets value. The
 * public constructor finds the views with mapBindings. The private constructor casts them into the
 * base class fields, clears the root's tag and marks everything dirty. setAttributeFacets stores
 * the value, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2.
 * executeBindings takes and clears the flags under the object's lock, so hasPendingBindings
 * reports false once a pass has run.
 */
package com.garrilix.plp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.plp.BR;
import com.garrilix.plp.R;

public class ItemFiltersNewBindingImpl extends ItemFiltersNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is the root, so
        // these four ids take slots 1 to 4 and mapBindings is given five slots.
        sViewsWithIds.put(R.id.filterItem, 1);
        sViewsWithIds.put(R.id.filterLabel, 2);
        sViewsWithIds.put(R.id.ivArrow, 3);
        sViewsWithIds.put(R.id.selectedFilters, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemFiltersNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFiltersNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the tag that mapBindings used to find the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 stands for a full refresh and replaces any pending
                // single-variable bit until executeBindings clears it.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the attributeFacets id is accepted, and any other id returns false so the caller
        // can tell this layout does not declare it. A value of another type fails on the cast with
        // ClassCastException.
        if (BR.attributeFacets == variableId) {
            setAttributeFacets((com.algolia.instantsearch.filter.facet.dynamic.AttributedFacets) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAttributeFacets(@Nullable com.algolia.instantsearch.filter.facet.dynamic.AttributedFacets AttributeFacets) {
        this.mAttributeFacets = AttributeFacets;
        synchronized(this) {
            // Locked because executeBindings reads and clears mDirtyFlags under the same monitor.
            // If the initial full refresh has not run yet, the flags become 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.attributeFacets);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and resetting in one locked step means a setter called during this pass sets
            // its bit afresh and requests another pass.
            mDirtyFlags = 0;
        }
        com.algolia.instantsearch.filter.facet.dynamic.AttributedFacets attributeFacets = mAttributeFacets;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
