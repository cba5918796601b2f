/*
 * Builds the concrete binding for dialog_frequently_bought_add_to_bag_new. mapBindings finds the
 * root LinearLayout and the twelve id-bearing views in one pass, placing each in the slot that
 * sViewsWithIds assigns to it, and the private constructor casts those slots back into the
 * superclass fields. One dirty-flag word is shared by invalidateAll, hasPendingBindings and
 * executeBindings, each guarded by a lock on this, and it records whether a binding pass is still
 * pending. The flag starts with every bit set, and the constructor then narrows it to 0x1 through
 * invalidateAll. executeBindings writes nothing to the views; it only clears the flag.
 */
package com.example.pdp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.pdp.R;

public class DialogFrequentlyBoughtAddToBagNewBindingImpl extends DialogFrequentlyBoughtAddToBagNewBinding  {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view id to array slot; slot 0 belongs to the root, so ids start at 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Example: R.id.productImage gets slot 5, and the constructor casts bindings[5] to
        // ImageView; a slot changed here must be changed in the cast list too.
        sViewsWithIds.put(R.id.btnCheckoutSecurely, 1);
        sViewsWithIds.put(R.id.btnContinueShopping, 2);
        sViewsWithIds.put(R.id.priceLabel, 3);
        sViewsWithIds.put(R.id.productColor, 4);
        sViewsWithIds.put(R.id.productImage, 5);
        sViewsWithIds.put(R.id.productSize, 6);
        sViewsWithIds.put(R.id.tvCartTotal, 7);
        sViewsWithIds.put(R.id.tvCartTotalAmount, 8);
        sViewsWithIds.put(R.id.tvSeparator1, 9);
        sViewsWithIds.put(R.id.tvSeparator2, 10);
        sViewsWithIds.put(R.id.txtBrandName, 11);
        sViewsWithIds.put(R.id.txtProductName, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogFrequentlyBoughtAddToBagNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array length: the root at slot 0 plus slots 1 to 12 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogFrequentlyBoughtAddToBagNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // The cast requires the layout's top view to be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag now that mapBindings has finished reading tags to locate
        // views.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Must come after the fields are set; it marks the binding dirty and schedules a pass, so
        // hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag defined; writing under the lock keeps it consistent with
                // the read in hasPendingBindings and the clear in executeBindings.
                mDirtyFlags = 0x1L;
        }
        // Scheduling happens outside the lock, so the library can call back into executeBindings
        // without this monitor being held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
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
        // With a local field count of 0 there is nothing observed, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to 0 makes hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
