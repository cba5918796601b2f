/*
 * Builds the consignment status binding from an inflated tree. mapBindings fills a 10-slot array:
 * slot 0 is the root LinearLayout, which doubles as parentViewItem, and slots 1 to 9 hold the
 * views listed by ID. The private constructor passes these into the base fields, then flags the
 * binding dirty. The only work a rebind does is zeroing mDirtyFlags.
 */
package com.garrilix.myaccount.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.myaccount.R;

public class ItemConsignmentStatusBindingImpl extends ItemConsignmentStatusBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ID-to-slot numbers; the root needs no entry because it always takes slot 0.
        sViewsWithIds.put(R.id.shipmentIndex, 1);
        sViewsWithIds.put(R.id.shipmentStatus, 2);
        sViewsWithIds.put(R.id.trackingBarLayout, 3);
        sViewsWithIds.put(R.id.express, 4);
        sViewsWithIds.put(R.id.expressIcon, 5);
        sViewsWithIds.put(R.id.tvDeliveryDay, 6);
        sViewsWithIds.put(R.id.trackLink, 7);
        sViewsWithIds.put(R.id.trackIcon, 8);
        sViewsWithIds.put(R.id.tvViewInvoice, 9);
    }

    public ItemConsignmentStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 = the root plus the nine IDs above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemConsignmentStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to its field's type. For example, slot 4 from R.id.express becomes the
        // LinearLayoutCompat express, and slot 0 becomes parentViewItem.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Clears the mapping tag through the field, since the root has no separate mboundView0
        // here.
        this.parentViewItem.setTag(null);
        setRootTag(root);
        // mDirtyFlags is all ones from its initializer at this point; this sets it to 0x1 and
        // requests a rebind.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; every id is answered with true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing else to apply, so clearing the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
