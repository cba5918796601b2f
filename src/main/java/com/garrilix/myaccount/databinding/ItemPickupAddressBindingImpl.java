/*
 * Concrete binding for item_pickup_address that finds its views in one tree walk into a nine-slot
 * array and passes them to the parent constructor. Slot 0 here is the RelativeLayout root, which
 * the parent exposes as itemLayout, so no separate root field is kept. There are no variables or
 * observables, so rebinding only sets and clears the single 0x1 dirty bit.
 */
package com.garrilix.myaccount.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.myaccount.R;

public class ItemPickupAddressBindingImpl extends ItemPickupAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 1 to 8 and the root fills slot 0, giving the array size 9 used in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtFullName, 1);
        sViewsWithIds.put(R.id.editBtn, 2);
        sViewsWithIds.put(R.id.addressLine1, 3);
        sViewsWithIds.put(R.id.addressLine2, 4);
        sViewsWithIds.put(R.id.phone, 5);
        sViewsWithIds.put(R.id.tick, 6);
        sViewsWithIds.put(R.id.label, 7);
        sViewsWithIds.put(R.id.arrow, 8);
    }

    public ItemPickupAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Indices follow sViewsWithIds: editBtn was put at 2, so bindings[2] is cast to TextView for
     * editBtn, and itemLayout takes slot 0, the root.
     */
    private ItemPickupAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // itemLayout is the root, so this clears the root's lookup tag before setRootTag records
        // the binding on it.
        this.itemLayout.setTag(null);
        setRootTag(root);
        // Marks the single bit dirty so the first scheduled pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the only bit in the flag mapping, and it is set under the lock shared
                // with executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a requested pass has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
