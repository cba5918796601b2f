/*
 * Concrete binding for fragment_sub_filters. The constructor lets mapBindings fill 15 slots, one
 * of which is the FilterToolbarBinding for the included filter_toolbar layout. It passes the slots
 * to the superclass and makes this binding the container of that toolbar binding. onFieldChange
 * treats local field 0 as the toolbar, and a full change reported there sets dirty bit 0x1.
 * Invalidation, pending-work checks, the lifecycle owner and executeBindings all forward to the
 * toolbar, so the child is refreshed together with this parent.
 */
package com.garrilix.plp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.plp.BR;
import com.garrilix.plp.R;

public class FragmentSubFiltersBindingImpl extends FragmentSubFiltersBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, contains one include, the filter_toolbar layout. Its binding is placed
        // in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"filter_toolbar"},
            new int[] {1},
            new int[] {com.garrilix.plp.R.layout.filter_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The remaining id-bearing views take slots 2 to 14. Together with the root and the
        // include this gives the 15 passed to mapBindings.
        sViewsWithIds.put(R.id.sizesHeader, 2);
        sViewsWithIds.put(R.id.euTab, 3);
        sViewsWithIds.put(R.id.euLabel, 4);
        sViewsWithIds.put(R.id.euBottom, 5);
        sViewsWithIds.put(R.id.ukTab, 6);
        sViewsWithIds.put(R.id.ukLabel, 7);
        sViewsWithIds.put(R.id.ukBottom, 8);
        sViewsWithIds.put(R.id.usTab, 9);
        sViewsWithIds.put(R.id.usLabel, 10);
        sViewsWithIds.put(R.id.usBottom, 11);
        sViewsWithIds.put(R.id.sizesHeaderDivider, 12);
        sViewsWithIds.put(R.id.subFiltersRecyclerView, 13);
        sViewsWithIds.put(R.id.applyFiltersBtn, 14);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootView;

    public FragmentSubFiltersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSubFiltersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, which onFieldChange treats as the toolbar binding.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (View) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.garrilix.plp.databinding.FilterToolbarBinding) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (View) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (View) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (View) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            );
        // Registers this binding as the toolbar binding's container, so the child is driven from
        // here rather than on its own.
        setContainedBinding(this.filterToolbarMain);
        this.rootView = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is this class's full-rebind bit, kept apart from the 0x1 that
                // onChangeFilterToolbarMain sets.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the toolbar as well, so a full rebind of this screen also re-evaluates the
        // child's bindings.
        filterToolbarMain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work even when this binding's own flags are zero but the toolbar is
        // still dirty.
        if (filterToolbarMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.title is accepted. Any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // Stores the value that getTitle reads back.
        this.mTitle = Title;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included toolbar the same owner, so both bindings share one lifecycle owner.
        filterToolbarMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding. Any other local field id falls through and
                // returns false.
                return onChangeFilterToolbarMain((com.garrilix.plp.databinding.FilterToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterToolbarMain(com.garrilix.plp.databinding.FilterToolbarBinding FilterToolbarMain, int fieldId) {
        // Only a change of all properties (BR._all) marks this binding dirty with 0x1. A
        // single-property field id returns false and sets nothing.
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
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings after this binding's flags are cleared, so one
        // executePendingBindings on the parent also updates the child.
        executeBindingsOn(filterToolbarMain);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
