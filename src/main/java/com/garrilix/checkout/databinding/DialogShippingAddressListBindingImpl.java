/*
 * Connects the dialog_shipping_address_list layout to DialogShippingAddressListBinding by finding
 * its views and passing them to the parent constructor. sViewsWithIds maps each view id to a slot
 * in the array that mapBindings fills, and slot 0 holds the root FrameLayout. The binding has no
 * variables or observed fields, so its bind cycle only tracks one dirty bit. The constructor sets
 * that bit and requests a rebind, and executeBindings then clears it, after which
 * hasPendingBindings reports false.
 */
package com.garrilix.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.checkout.R;

public class DialogShippingAddressListBindingImpl extends DialogShippingAddressListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's number is its index in the bindings array. Index 0 is left for the root, which
        // is why numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.txtTitle, 2);
        sViewsWithIds.put(R.id.viewDivider, 3);
        sViewsWithIds.put(R.id.nestedScrollView, 4);
        sViewsWithIds.put(R.id.txtSubTitle, 5);
        sViewsWithIds.put(R.id.rvAddress, 6);
        sViewsWithIds.put(R.id.txtAddOtherAddress, 7);
        sViewsWithIds.put(R.id.btnApply, 8);
        sViewsWithIds.put(R.id.loaderLayout, 9);
        sViewsWithIds.put(R.id.loadingOverlay, 10);
        sViewsWithIds.put(R.id.progress_bar, 11);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogShippingAddressListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: slot 0 for the root plus slots 1 through 11 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogShippingAddressListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, so slot numbers jump around; for example
        // btnApply comes from slot 8 and imgBack from slot 1. A changed slot number in the static
        // table must be matched here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.view.View) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (me.zhanghai.android.materialprogressbar.MaterialProgressBar) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        // Slot 0 is the layout's root view, kept privately because the parent exposes no field for
        // it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag comes before setRootTag. When root is this same FrameLayout, reversing
        // the two calls would erase the binding that setRootTag stores on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first bind pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since there are no variables to give bits of their own.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with the writes in invalidateAll and executeBindings, which may run on
        // different threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set although nothing is stored. No code in this class
        // reads a variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole bind pass, because no view here takes a bound value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, so hasPendingBindings is true until the first executeBindings,
     * even before the constructor's invalidateAll narrows it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
