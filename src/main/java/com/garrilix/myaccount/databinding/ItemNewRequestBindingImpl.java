/*
 * Concrete binding for item_new_request that walks the inflated tree once, collects 28 views into
 * an array, hands 27 of them to the parent constructor, and keeps the FrameLayout root privately.
 * With no variables and no observed fields, the rebind cycle only moves a single dirty bit.
 * invalidateAll sets that bit and requests a rebind, and executeBindings clears it without
 * touching any view. hasPendingBindings reports true between those two steps.
 */
package com.garrilix.myaccount.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.myaccount.R;

public class ItemNewRequestBindingImpl extends ItemNewRequestBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, which
     * is why numbering starts at 1 and the array size passed below is 28.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llMain, 1);
        sViewsWithIds.put(R.id.itemLayout, 2);
        sViewsWithIds.put(R.id.productImageCard, 3);
        sViewsWithIds.put(R.id.productImage, 4);
        sViewsWithIds.put(R.id.brandName, 5);
        sViewsWithIds.put(R.id.productName, 6);
        sViewsWithIds.put(R.id.productColorSize, 7);
        sViewsWithIds.put(R.id.priceLayout, 8);
        sViewsWithIds.put(R.id.salePrice, 9);
        sViewsWithIds.put(R.id.oldPrice, 10);
        sViewsWithIds.put(R.id.currentPrice, 11);
        sViewsWithIds.put(R.id.promoText, 12);
        sViewsWithIds.put(R.id.txtNoReturnable, 13);
        sViewsWithIds.put(R.id.txtRemove, 14);
        sViewsWithIds.put(R.id.lblQuantity, 15);
        sViewsWithIds.put(R.id.nameTitleDropDown, 16);
        sViewsWithIds.put(R.id.nameTitleText, 17);
        sViewsWithIds.put(R.id.txtOfQty, 18);
        sViewsWithIds.put(R.id.lblReturnReason, 19);
        sViewsWithIds.put(R.id.selectReasonDropDown, 20);
        sViewsWithIds.put(R.id.selectReasonTitleText, 21);
        sViewsWithIds.put(R.id.lblResolution, 22);
        sViewsWithIds.put(R.id.selectResolutionDropDown, 23);
        sViewsWithIds.put(R.id.selectResolutionTitleText, 24);
        sViewsWithIds.put(R.id.lblSelectSize, 25);
        sViewsWithIds.put(R.id.selectSelectSizeDropDown, 26);
        sViewsWithIds.put(R.id.selectSelectSizeText, 27);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * mapBindings fills an Object[28] from the tree using sViewsWithIds, and the private
     * constructor then casts each slot to its widget type.
     */
    public ItemNewRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the widget type in the layout XML, or creating the binding throws
     * ClassCastException; for example, slot 2 from R.id.itemLayout must be a RelativeLayout.
     */
    private ItemNewRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable objects are registered, which is also
        // why onFieldChange can simply return false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            );
        // The root occupies slot 0 and is kept in a private field rather than exposed.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag mapBindings used to recognise the root; setRootTag then attaches this
        // binding to the root so it can be looked up from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the first pass; the bit it sets keeps hasPendingBindings true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag updates happen under this lock, the same one executeBindings takes, so a request
        // and a pass cannot interleave on the flags.
        synchronized(this) {
                // 0x1 is the only bit defined in the mapping below, so invalidating everything
                // means setting just that bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind was requested but has not run yet.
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
            // No view takes a bound value, so the pass only consumes the dirty bit.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can require a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
