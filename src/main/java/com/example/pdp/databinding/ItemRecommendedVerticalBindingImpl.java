/*
 * Builds the concrete binding for item_recommended_vertical. mapBindings fills a fifteen-slot
 * array, with the root LinearLayout at slot 0 and the fourteen id-bearing views at the slots
 * sViewsWithIds gives them. The private constructor then casts each slot to its declared type and
 * passes it up. A dirty flag, guarded by a lock on this, tracks whether a binding pass is pending:
 * it is set to 0x1 by invalidateAll and cleared by executeBindings, which writes nothing to the
 * views.
 */
package com.example.pdp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.pdp.R;

public class ItemRecommendedVerticalBindingImpl extends ItemRecommendedVerticalBinding  {

    /**
     * No included layouts, so this stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table consumed by mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run 1 to 14 in the same order as the superclass parameters; for example
        // R.id.ivExpress is slot 5, which the constructor casts to AppCompatImageView.
        sViewsWithIds.put(R.id.badge, 1);
        sViewsWithIds.put(R.id.brand, 2);
        sViewsWithIds.put(R.id.colorCount, 3);
        sViewsWithIds.put(R.id.currentPrice, 4);
        sViewsWithIds.put(R.id.ivExpress, 5);
        sViewsWithIds.put(R.id.oldPrice, 6);
        sViewsWithIds.put(R.id.price, 7);
        sViewsWithIds.put(R.id.productImage, 8);
        sViewsWithIds.put(R.id.productTitle, 9);
        sViewsWithIds.put(R.id.salePercentage, 10);
        sViewsWithIds.put(R.id.selectSizeBox, 11);
        sViewsWithIds.put(R.id.txtAddToBag, 12);
        sViewsWithIds.put(R.id.viewDivider, 13);
        sViewsWithIds.put(R.id.wishListIcon, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemRecommendedVerticalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 equals the root at slot 0 plus fourteen mapped ids; adding an id to the table needs
        // this count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemRecommendedVerticalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[14]
            );
        // The top view of the layout has to be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag once view lookup has finished.
        this.mboundView0.setTag(null);
        // Records this binding on root for later retrieval from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules a pass only after all fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever bits were set with the single flag 0x1.
                mDirtyFlags = 0x1L;
        }
        // Schedules the pass after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from construction until the first executeBindings call.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the only effect of a pass here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
