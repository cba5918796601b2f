/*
 * Fills the hero binding by mapping its tree into seven slots. Slot 0 is the root and slots 1 to 6
 * are the ids registered below in layout order. The constructor then reorders these slots into the
 * parent's parameter order. No variables exist, so the binding cycle only moves mDirtyFlags
 * between 0x1 and 0.
 */
package com.garrilix.widgetprovider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.widgetprovider.R;

public class ItemCategoryRevampHeroBindingImpl extends ItemCategoryRevampHeroBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 6 are image, bottom title, description, button row and the two CTAs. With the
        // root in slot 0 that makes 7 slots.
        sViewsWithIds.put(R.id.heroImage, 1);
        sViewsWithIds.put(R.id.heroBottomTitile, 2);
        sViewsWithIds.put(R.id.heroDescription, 3);
        sViewsWithIds.put(R.id.buttonsLayout, 4);
        sViewsWithIds.put(R.id.heroCTA1, 5);
        sViewsWithIds.put(R.id.heroCTA2, 6);
    }

    public ItemCategoryRevampHeroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCategoryRevampHeroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument picks its slot by view, not position. buttonsLayout comes from slot 4,
        // heroCTA1 from slot 5 and heroWidget, the root, from slot 0. A wrong index fails the cast
        // or wires the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the root's tag once mapping is done.
        this.heroWidget.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1 and requests the first pass.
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
            // Any nonzero flag means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts every id without storing anything, since the hero layout has no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass only zeroes the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
