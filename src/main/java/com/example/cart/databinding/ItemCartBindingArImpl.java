/*
 * Wraps an already inflated cart-item view tree in a concrete ItemCartBinding. The public
 * constructor has mapBindings collect the tree's views into a 24-slot array. The private
 * constructor casts each slot into the parent's view fields, tags the root and requests a first
 * bind. No variables or observable fields are tracked, so the one dirty bit that invalidateAll
 * sets is cleared by executeBindings without writing to any view. Every read and write of
 * mDirtyFlags is synchronized on the instance.
 */
package com.example.cart.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.cart.R;

public class ItemCartBindingArImpl extends ItemCartBinding  {

    /**
     * Null, so mapBindings resolves no included sub-layouts inside this tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids fill slots 1 through 23; for example, R.id.bottomDivider goes to slot 23.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clProductImage, 1);
        sViewsWithIds.put(R.id.productImage, 2);
        sViewsWithIds.put(R.id.llInformation, 3);
        sViewsWithIds.put(R.id.brandName, 4);
        sViewsWithIds.put(R.id.productName, 5);
        sViewsWithIds.put(R.id.llWishList, 6);
        sViewsWithIds.put(R.id.wishListIcon, 7);
        sViewsWithIds.put(R.id.tvwishList, 8);
        sViewsWithIds.put(R.id.tvDeliveryDay, 9);
        sViewsWithIds.put(R.id.productInfoLabel, 10);
        sViewsWithIds.put(R.id.tvBigBoxCity, 11);
        sViewsWithIds.put(R.id.llcQuantityContainer, 12);
        sViewsWithIds.put(R.id.selectQuantity, 13);
        sViewsWithIds.put(R.id.llcRemove, 14);
        sViewsWithIds.put(R.id.imgClose, 15);
        sViewsWithIds.put(R.id.priceLabel, 16);
        sViewsWithIds.put(R.id.express, 17);
        sViewsWithIds.put(R.id.expressIcon, 18);
        sViewsWithIds.put(R.id.oosText, 19);
        sViewsWithIds.put(R.id.clReturnPolicy, 20);
        sViewsWithIds.put(R.id.imgYellowCircle, 21);
        sViewsWithIds.put(R.id.tvReturn, 22);
        sViewsWithIds.put(R.id.bottomDivider, 23);
    }

    public ItemCartBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 24 is the array size: slot 0 for the root plus the 23 slots listed in sViewsWithIds.
        // Any slot added to that table must stay below this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ItemCartBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parameter order of the ItemCartBinding constructor, not slot order,
        // and each slot from 0 to 23 appears once. Slot 23 (bottomDivider) comes first. A view
        // whose type in the layout differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            );
        // Resets the tag that mapBindings used to find this view, which leaves the view's tag free
        // for other use.
        this.rlCartItem.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to -1 (all bits), and leaves it at
        // 1, the one defined flag.
        invalidateAll();
    }

    /**
     * Sets the dirty bit under the lock before asking the base class to schedule executeBindings,
     * so the scheduled pass finds pending work.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings has zeroed the flags, and true again after each
     * invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id and stores nothing, since this class has no variable fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable field is registered (the local field count passed up is 0), so no change ever
     * asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only zeroes the dirty flags under the lock. No view is written, so every view keeps what the
     * layout gave it.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
