/*
 * Turns an inflated billing-address view tree into the typed fields of
 * LayoutAddBillingAddressViewBinding and tracks the single dirty flag that the data-binding
 * runtime polls. The constructor collects views into an eight-slot array through mapBindings,
 * casts each slot into a parent field, tags the root and calls invalidateAll so a first rebind is
 * requested. invalidateAll sets mDirtyFlags, hasPendingBindings reads it and executeBindings
 * clears it, each under the instance lock.
 */
package com.garrilix.checkout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.checkout.R;

/**
 * Fills the layout_add_billing_address_view fields from the view tree. No field is observed, so binding only clears flags.
 */
public class LayoutAddBillingAddressViewBindingImpl extends LayoutAddBillingAddressViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id's number is its slot in the bindings array. Slot 0 belongs to the root
        // LinearLayout, so the view ids start at 1.
        sViewsWithIds.put(R.id.countryInfo, 1);
        sViewsWithIds.put(R.id.countryText, 2);
        sViewsWithIds.put(R.id.addressLineField, 3);
        sViewsWithIds.put(R.id.addressLine2Field, 4);
        sViewsWithIds.put(R.id.emirateText, 5);
        sViewsWithIds.put(R.id.areaText, 6);
        sViewsWithIds.put(R.id.postalField, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutAddBillingAddressViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 must be the highest slot plus one: seven id views at slots 1 to 7 and the root at
        // slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutAddBillingAddressViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes views in its own argument order, not in slot order, so bindings[4] is
        // passed first. Renumbering sViewsWithIds means redoing these casts. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout) bindings[4]
            , (com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
