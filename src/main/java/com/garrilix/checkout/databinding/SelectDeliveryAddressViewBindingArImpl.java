/*
 * Finds the views of select_delivery_address_view once and hands them to
 * SelectDeliveryAddressViewBinding, using the same id table, slot count and cast order as
 * SelectDeliveryAddressViewBindingImpl. The public constructor collects the views with
 * mapBindings, and the private one casts each slot into its field and marks the binding dirty.
 * With no variables or observed fields, a rebind only clears mDirtyFlags.
 */
package com.garrilix.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.checkout.R;

public class SelectDeliveryAddressViewBindingArImpl extends SelectDeliveryAddressViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Each id maps to a slot from 1 upward, slot 0 being kept for the root; for example
     * R.id.homeDefaultbarrier maps to 5, and bindings[5] is the first argument, cast to Barrier.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mTextViewShippingAddressTitle, 1);
        sViewsWithIds.put(R.id.txtPlace, 2);
        sViewsWithIds.put(R.id.viewTxtPlaceMarginEnd, 3);
        sViewsWithIds.put(R.id.txtDefaultLabel, 4);
        sViewsWithIds.put(R.id.homeDefaultbarrier, 5);
        sViewsWithIds.put(R.id.mTextViewChange, 6);
        sViewsWithIds.put(R.id.viewHomeDefaultSpacing, 7);
        sViewsWithIds.put(R.id.txtFirstName, 8);
        sViewsWithIds.put(R.id.txtAddress, 9);
        sViewsWithIds.put(R.id.txtPhoneNo, 10);
        sViewsWithIds.put(R.id.llAddAnotherAddress, 11);
        sViewsWithIds.put(R.id.txtAddOtherAddress, 12);
    }

    public SelectDeliveryAddressViewBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus the 12 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private SelectDeliveryAddressViewBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Barrier) bindings[5]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[3]
                );
        // Clears the layout tag on the root once mapBindings has used it, then setRootTag records
        // this binding on the root view.
        this.mLinearAddressArea.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending, which hasPendingBindings reports until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; any non-zero value means pending.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variableId as set and keeps no value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a field count of 0 no field is observed, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The rebind consists only of clearing the flags; no view is written.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits are set at the start, so the binding stays pending until invalidateAll narrows it
     * to 0x1 and executeBindings clears it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
