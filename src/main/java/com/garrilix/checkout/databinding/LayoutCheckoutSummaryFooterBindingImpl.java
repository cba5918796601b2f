/*
 * Binds the checkout summary footer layout, which has no variables. mapBindings fills seventeen
 * slots: the FooterBarLayout root at 0 and sixteen id'd views at 1 to 16. The constructor hands
 * these views to the parent's alphabetical parameters, tags the root and calls invalidateAll. That
 * call sets one dirty bit and requests a rebind, and executeBindings only clears the bit, after
 * which hasPendingBindings returns false.
 */
package com.garrilix.checkout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.checkout.R;

public class LayoutCheckoutSummaryFooterBindingImpl extends LayoutCheckoutSummaryFooterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the layout's view order; for example, the promo error text declared
        // with id invalid_promo_text is placed in slot 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.orderSummarytitle, 1);
        sViewsWithIds.put(R.id.itemCountText, 2);
        sViewsWithIds.put(R.id.dividerSummary, 3);
        sViewsWithIds.put(R.id.rvSummaryItems, 4);
        sViewsWithIds.put(R.id.bottomDivider, 5);
        sViewsWithIds.put(R.id.promoLayout, 6);
        sViewsWithIds.put(R.id.promoFieldContent, 7);
        sViewsWithIds.put(R.id.addButton, 8);
        sViewsWithIds.put(R.id.invalid_promo_text, 9);
        sViewsWithIds.put(R.id.rvOrderSummary, 10);
        sViewsWithIds.put(R.id.totalDivider, 11);
        sViewsWithIds.put(R.id.totalLabel, 12);
        sViewsWithIds.put(R.id.chargesLabel, 13);
        sViewsWithIds.put(R.id.arrow, 14);
        sViewsWithIds.put(R.id.totalValueContent, 15);
        sViewsWithIds.put(R.id.checkoutBtn, 16);
    }

    public LayoutCheckoutSummaryFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: the root plus the sixteen ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LayoutCheckoutSummaryFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is picked by slot to match the parent's parameter order; for example,
        // addButton comes first but from slot 8, and footerLayout is taken from slot 0, the root.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (com.garrilix.libsbaselibrary.presentation.custom.MovableButton) bindings[16]
            , (android.view.View) bindings[3]
            , (com.garrilix.libsbaselibrary.presentation.custom.FooterBarLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            );
        // footerLayout is the root, so this clears the root's tag before setRootTag stores the
        // binding on it.
        this.footerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly one bit, so hasPendingBindings reports true until executeBindings
                // clears it.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no field is observed in this layout.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist to evaluate, so a binding pass only marks the binding as clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
