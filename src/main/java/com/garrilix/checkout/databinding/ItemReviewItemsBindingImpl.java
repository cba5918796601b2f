/*
 * Concrete binding for the review-items row. One tree walk fills a 17-slot array. Two container
 * views that have no id entry, a ConstraintLayout root and a LinearLayout, land in slots 0 and 1.
 * Fifteen id-bearing views in slots 2 to 16 are handed to the abstract type. The binding keeps no
 * data, so each rebind just clears the dirty flag set by invalidateAll.
 */
package com.garrilix.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.checkout.R;

public class ItemReviewItemsBindingImpl extends ItemReviewItemsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 2 because the two containers take slots 0 and 1. For example,
        // R.id.unableToFulfill maps to 16, and that slot is read as the fourteenth super argument.
        sViewsWithIds.put(R.id.rlCartItem, 2);
        sViewsWithIds.put(R.id.productImage, 3);
        sViewsWithIds.put(R.id.brandName, 4);
        sViewsWithIds.put(R.id.productName, 5);
        sViewsWithIds.put(R.id.productColorSize, 6);
        sViewsWithIds.put(R.id.tvBigBoxCity, 7);
        sViewsWithIds.put(R.id.currentPrice, 8);
        sViewsWithIds.put(R.id.salePrice, 9);
        sViewsWithIds.put(R.id.oldPrice, 10);
        sViewsWithIds.put(R.id.promoText, 11);
        sViewsWithIds.put(R.id.llExpress, 12);
        sViewsWithIds.put(R.id.expressIcon, 13);
        sViewsWithIds.put(R.id.tvDeliveryDay, 14);
        sViewsWithIds.put(R.id.unableToFulfillItem, 15);
        sViewsWithIds.put(R.id.unableToFulfill, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A second container held privately; the abstract type does not expose it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ItemReviewItemsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the fifteen id slots plus the two container slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemReviewItemsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the abstract type's alphabetical parameters, so the slot indices
        // are out of sequence. Each index must stay paired with the cast for its view class.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.view.View) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        // Slot 0 is the root, and the cast requires the layout root to be a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 has no id entry, yet it is cast to LinearLayout, so the view mapped there must be
        // one.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs after both private views are set, so the scheduled rebind never sees an unassigned
        // field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 replaces any earlier value, including the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag bit remains set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id; there are no variable fields to store into.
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
            // There is nothing to write into the views, so clearing the flag is all a rebind does,
            // and hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
