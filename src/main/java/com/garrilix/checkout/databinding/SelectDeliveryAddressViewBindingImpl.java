/*
 * Builds the concrete binding for select_delivery_address_view. One mapBindings walk collects the
 * views into a 13-slot array, the private constructor casts each slot into the matching superclass
 * field, and invalidateAll then queues a rebind. Its table and casts match
 * SelectDeliveryAddressViewBindingArImpl entry for entry. Because the layout has no variables or
 * observed fields, a rebind only resets mDirtyFlags.
 */
package com.garrilix.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.checkout.R;

public class SelectDeliveryAddressViewBindingImpl extends SelectDeliveryAddressViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers start at 1 because mapBindings puts the root in slot 0; R.id.txtFirstName, for
     * one, maps to 8, and bindings[8] becomes txtFirstName.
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

    public SelectDeliveryAddressViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 13 covers the root and the 12 mapped ids; an id absent from the tree leaves its
        // slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private SelectDeliveryAddressViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // mLinearAddressArea is the root; its tag is cleared after mapBindings has read it, and
        // setRootTag stores this binding on the root.
        this.mLinearAddressArea.setTag(null);
        setRootTag(root);
        // Marks the binding pending from the start; hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0 alone; hasPendingBindings only checks whether the value is non-zero.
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
        // Reports any variableId as set and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because a field count of 0 leaves nothing to observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags completes the rebind; no expression updates a view.
            mDirtyFlags = 0;
        }
    }

    /**
     * Every bit is set initially, so the binding is pending even before invalidateAll sets 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
