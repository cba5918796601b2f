/*
 * Concrete binding for the secure-checkout payment item. One tree walk fills an 18-slot array: the
 * root LinearLayout goes to slot 0 and each of the seventeen id-bearing views to the slot given in
 * the id table. The private constructor then casts each slot and passes it to the abstract type in
 * that type's parameter order. invalidateAll marks the binding dirty. With no data held, a rebind
 * only resets the dirty flag.
 */
package com.garrilix.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.checkout.R;

public class ItemPaymentMethodSecureCheckoutBindingImpl extends ItemPaymentMethodSecureCheckoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers run 1 to 17. For example, R.id.toggle maps to 3, and bindings[3] is cast to
        // ToggleButton and passed as the tenth super argument.
        sViewsWithIds.put(R.id.mLinearMainLayout, 1);
        sViewsWithIds.put(R.id.itemLayout, 2);
        sViewsWithIds.put(R.id.toggle, 3);
        sViewsWithIds.put(R.id.mTextViewPaymentMethodTitle, 4);
        sViewsWithIds.put(R.id.tvPaymentMethodDescription, 5);
        sViewsWithIds.put(R.id.mExtraMessage, 6);
        sViewsWithIds.put(R.id.paymentMethod, 7);
        sViewsWithIds.put(R.id.tvEdit, 8);
        sViewsWithIds.put(R.id.lvCashOnDeliveryMessage, 9);
        sViewsWithIds.put(R.id.tvCashOnDeliveryMessage, 10);
        sViewsWithIds.put(R.id.llPaymentWarning, 11);
        sViewsWithIds.put(R.id.tvPaymentWarningMessage, 12);
        sViewsWithIds.put(R.id.llDisableMessage, 13);
        sViewsWithIds.put(R.id.tvSplitDisableMessage, 14);
        sViewsWithIds.put(R.id.viewPayWithCreditCard, 15);
        sViewsWithIds.put(R.id.mFrameContainer, 16);
        sViewsWithIds.put(R.id.viewDivider, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemPaymentMethodSecureCheckoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 18 is the seventeen id slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemPaymentMethodSecureCheckoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices jump around because arguments follow the abstract type's alphabetical parameter
        // list, not slot order. Swapping two indices of the same view class would still compile
        // and silently swap the fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.ToggleButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[15]
            );
        // The cast requires the layout root to be a LinearLayout, otherwise construction throws
        // ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so the first rebind is requested only once every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 replaces whatever was stored, including the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every id and stores nothing, since no variable fields exist here.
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
            // No views are updated. Clearing the flag is all the rebind does, and
            // hasPendingBindings is false afterwards until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
