/*
 * Builds the item_review_request binding. mapBindings walks the inflated tree into a sixteen-slot
 * array: slot 0 is the root and slots 1 to 15 come from the id table below. The private
 * constructor casts every slot and passes them in the superclass's alphabetical parameter order.
 * The root is public as llMain, so no private root field is needed. A single dirty bit tracks a
 * pending rebind, and executeBindings only clears it.
 */
package com.garrilix.myaccount.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.myaccount.R;

public class ItemReviewRequestBindingImpl extends ItemReviewRequestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 1 in layout order; slot 0 is the root.
        sViewsWithIds.put(R.id.productImage, 1);
        sViewsWithIds.put(R.id.brandName, 2);
        sViewsWithIds.put(R.id.productName, 3);
        sViewsWithIds.put(R.id.productColorSize, 4);
        sViewsWithIds.put(R.id.currentPrice, 5);
        sViewsWithIds.put(R.id.oldPrice, 6);
        // Labels and values alternate, each label one index below its value, for example
        // lblQuantity 7 and txtQuantity 8.
        sViewsWithIds.put(R.id.lblQuantity, 7);
        sViewsWithIds.put(R.id.txtQuantity, 8);
        sViewsWithIds.put(R.id.lblReturnReason, 9);
        sViewsWithIds.put(R.id.txtReturnReason, 10);
        sViewsWithIds.put(R.id.lblResolution, 11);
        sViewsWithIds.put(R.id.txtResolution, 12);
        sViewsWithIds.put(R.id.lblSize, 13);
        sViewsWithIds.put(R.id.txtSize, 14);
        sViewsWithIds.put(R.id.txtViewMoreLess, 15);
    }

    public ItemReviewRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root plus the fifteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemReviewRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, then slots reordered to field order: brandName 2, currentPrice 5,
        // lblQuantity 7, lblResolution 11, lblReturnReason 9, lblSize 13, llMain 0, and so on.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        // The root is llMain, so its tag is cleared through the public field before setRootTag
        // records this binding.
        this.llMain.setTag(null);
        setRootTag(root);
        // Makes the binding dirty at once so the first frame runs a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only bit, 0x1, under the lock, then requests the rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings write it
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true comes back for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing the flag is all the rebind does; the views are set elsewhere through the public
        // fields.
        synchronized(this) {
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
