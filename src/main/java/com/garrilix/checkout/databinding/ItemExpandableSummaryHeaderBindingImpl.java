/*
 * Binds item_expandable_summary_header, which has no variables, so each rebind pass only clears
 * one dirty bit. mapBindings fills four slots; the private constructor hands three of them to the
 * parent and keeps the root for itself. invalidateAll then schedules the executeBindings pass.
 */
package com.garrilix.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.checkout.R;

public class ItemExpandableSummaryHeaderBindingImpl extends ItemExpandableSummaryHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 3 are found by id; slot 0 is the root, found through its binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views
    private final RelativeLayout mboundView0;

    /**
     * The value -1 keeps the binding pending until the constructor's invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.viewHeaderText, 1);
        sViewsWithIds.put(R.id.dropDown, 2);
        sViewsWithIds.put(R.id.reviewItemsCount, 3);
    }

    public ItemExpandableSummaryHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemExpandableSummaryHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes dropDown, slot 3 reviewItemsCount and slot 1 viewHeaderText, matching the
        // parent's parameter order.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        // The root is not a public field of the parent, so this class keeps its own reference; its
        // binding tag is then cleared and setRootTag stores this binding on it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now; hasPendingBindings stays true until
        // that pass clears the bit.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
