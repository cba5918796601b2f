/*
 * Concrete binding for fragment_filters_new. It maps the inflated view tree into a ten-slot array,
 * links the included filter_toolbar binding as a child, and tracks pending work in a bit mask. The
 * constructor finds views through sIncludes and sViewsWithIds, passes them to the parent
 * constructor in a fixed order, and then calls invalidateAll. That call marks this binding dirty,
 * cascades to the toolbar and schedules a rebind. Toolbar changes arrive through onFieldChange and
 * set a dirty bit; executeBindings later clears the mask and runs only the toolbar's bindings.
 */
package com.garrilix.plp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.plp.BR;

public class FragmentFiltersNewBindingImpl extends FragmentFiltersNewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 (the inner LinearLayoutCompat) contains an include of filter_toolbar, whose
        // binding lands in slot 2. The size 10 matches the array length that mapBindings is asked
        // to fill.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"filter_toolbar"},
            new int[] {2},
            new int[] {com.garrilix.plp.R.layout.filter_toolbar});
        // Views with ids go to slots 3 to 9. The private constructor reads exactly these indices,
        // so a slot changed here must change there too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garrilix.plp.R.id.searchView, 3);
        sViewsWithIds.put(com.garrilix.plp.R.id.error_view, 4);
        sViewsWithIds.put(com.garrilix.plp.R.id.refinementsRecyclerView, 5);
        sViewsWithIds.put(com.garrilix.plp.R.id.viewProductsBtn, 6);
        sViewsWithIds.put(com.garrilix.plp.R.id.loaderLayout, 7);
        sViewsWithIds.put(com.garrilix.plp.R.id.loadingOverlay, 8);
        sViewsWithIds.put(com.garrilix.plp.R.id.progress_bar, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    public FragmentFiltersNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree once and returns the slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentFiltersNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 is the number of observed local fields: only the toolbar, watched as field
        // 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.SearchView) bindings[3]
            , (com.garrilix.plp.databinding.FilterToolbarBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tags on the root and the inner layout removes the markers mapBindings used
        // to find them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        // Registering the toolbar as a contained binding is what later routes its changes to
        // onFieldChange with localFieldId 0.
        setContainedBinding(this.toolbar);
        // The root tag stores this binding on the root view so DataBindingUtil can find it again
        // from that view.
        setRootTag(root);
        // This must come after every field is assigned, because invalidateAll calls into toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the mask instead of ORing into it. During construction the field
                // holds all ones from its initializer, which runs right after super(); after this
                // line only bit 1 (0x2) is set.
                mDirtyFlags = 0x2L;
        }
        // Cascading keeps the included toolbar rebinding together with this layout.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this mask has any bit set or if the toolbar still has its own
            // pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; the method reports true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the included binding observes with the same lifecycle as this
        // one.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.garrilix.plp.databinding.FilterToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.garrilix.plp.databinding.FilterToolbarBinding Toolbar, int fieldId) {
        // Only BR._all marks this binding dirty. For example, with a mask of 0x0 it becomes 0x1
        // and the method returns true to ask for a rebind; any other fieldId returns false and
        // leaves the mask alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared under the lock before the toolbar runs, so changes that arrive
            // while it executes set fresh bits and are not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
