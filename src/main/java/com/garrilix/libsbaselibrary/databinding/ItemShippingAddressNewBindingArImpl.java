/*
 * Binds the shipping-address item layout's root and eleven id-tagged views into the fields of
 * ItemShippingAddressNewBinding. The layout has no variables or expressions to evaluate. The
 * constructor maps the inflated tree into a 12-slot array, hands the slots to the base class, then
 * asks for a first rebind. One dirty bit in mDirtyFlags, guarded by synchronizing on this, ties
 * invalidateAll, hasPendingBindings and executeBindings together: the first sets it, the second
 * reports it, the last clears it.
 */
package com.garrilix.libsbaselibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.libsbaselibrary.R;

public class ItemShippingAddressNewBindingArImpl extends ItemShippingAddressNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is the slot in the array mapBindings fills for that id; slot 0 is kept for
        // the root view, so ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgAddress, 1);
        sViewsWithIds.put(R.id.txtPlace, 2);
        sViewsWithIds.put(R.id.txtDefaultLabel, 3);
        sViewsWithIds.put(R.id.txtFirstName, 4);
        sViewsWithIds.put(R.id.txtAddress, 5);
        sViewsWithIds.put(R.id.txtPhoneNo, 6);
        sViewsWithIds.put(R.id.tvDeliveryDetails, 7);
        sViewsWithIds.put(R.id.tvMissingCoordinateMessage, 8);
        sViewsWithIds.put(R.id.txtEdit, 9);
        sViewsWithIds.put(R.id.txtRemove, 10);
        sViewsWithIds.put(R.id.txtSetAsDefault, 11);
    }

    public ItemShippingAddressNewBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root slot plus the eleven ids above, so the array reaches slot 11, the highest
        // index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemShippingAddressNewBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the base constructor's alphabetical field order, not slot order. For
        // example, txtPlace sits in slot 2 but is the tenth view argument, and the root
        // LinearLayoutCompat from slot 0 becomes itemLayout. The 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // The root's tag has served the mapping step and is cleared now that slot 0 is filled.
        this.itemLayout.setTag(null);
        // Stores this binding on the root view so a later lookup from that view returns this same
        // instance.
        setRootTag(root);
        // This comes last so the first rebind is requested only after every field has been
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables. It replaces the all-ones
                // value the field starts with.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is handled here: the argument is not stored, and true is returned
        // whatever the id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The read and the reset happen under one lock, so an invalidateAll call cannot slip in
        // between them and lose its bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
