/*
 * Builds the success-row binding from an inflated view tree. mapBindings fills a thirteen-slot
 * array by view id, the twelve identified slots go to the parent's fields, and slot 0, the root
 * LinearLayout, stays here. The constructor then marks the binding dirty. With no variables or
 * observed fields, the later rebind has nothing to write and only clears the flag.
 */
package com.garrilix.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.checkout.R;

public class ItemDeliveryMethodSecureCheckoutSuccessBindingImpl extends ItemDeliveryMethodSecureCheckoutSuccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These are the same ids as the non-success row minus toggle, deliveryAmountBigBox and
        // tvExpressDeliveryInfo, so the slot numbers differ: rvDeliveryItem is slot 6 here but 8
        // there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mLinearMainLayout, 1);
        sViewsWithIds.put(R.id.itemLayout, 2);
        sViewsWithIds.put(R.id.deliveryMethodTitle, 3);
        sViewsWithIds.put(R.id.deliveryAmount, 4);
        sViewsWithIds.put(R.id.deliveryMethodDescription, 5);
        sViewsWithIds.put(R.id.rvDeliveryItem, 6);
        sViewsWithIds.put(R.id.mLinearMainLayoutBigBox, 7);
        sViewsWithIds.put(R.id.itemLayoutBigBox, 8);
        sViewsWithIds.put(R.id.deliveryMethodTitleBigBox, 9);
        sViewsWithIds.put(R.id.deliveryMethodDescriptionBigBox, 10);
        sViewsWithIds.put(R.id.rvDeliveryItemBigBox, 11);
        sViewsWithIds.put(R.id.blankView, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemDeliveryMethodSecureCheckoutSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen covers slots 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemDeliveryMethodSecureCheckoutSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is the parent's parameter order; for example, the third argument,
        // deliveryMethodDescription, comes from slot 5 because R.id.deliveryMethodDescription was
        // put at 5.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so binding that view again finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock so it cannot interleave with executeBindings clearing it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction until the first executeBindings.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole rebind; hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
