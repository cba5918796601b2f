/*
 * Implements the promotion-tile binding for a layout without variables, so binding only resets the
 * dirty flags. The constructor maps the tree into four slots. Slot 0, the root CardView, doubles
 * as the public mainCardView, so no separate root field exists. mDirtyFlags is guarded by
 * synchronized(this): invalidateAll sets it, hasPendingBindings tests it and executeBindings
 * clears it.
 */
package com.example.pdp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.pdp.R;

public class ItemPromotionTileBindingImpl extends ItemPromotionTileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivPromotion, 1);
        sViewsWithIds.put(R.id.tvPromotionOff, 2);
        // tvPromotionOff takes slot 2 and tvPromotionCode slot 3, the reverse of their order in
        // the parent constructor.
        sViewsWithIds.put(R.id.tvPromotionCode, 3);
    }

    public ItemPromotionTileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPromotionTileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced against the table: ivPromotion comes from bindings[1], mainCardView from
        // bindings[0], tvPromotionCode from bindings[3] and tvPromotionOff from bindings[2].
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // mainCardView is assigned by the parent constructor above, so the root's tag can be
        // cleared only after super returns.
        this.mainCardView.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
            // Accepts any variableId and reports it as set, storing nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
