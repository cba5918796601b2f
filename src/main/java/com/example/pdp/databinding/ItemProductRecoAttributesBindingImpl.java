/*
 * Implements the reco-attributes binding. It maps the view tree into four slots, hands the three
 * child views to the parent constructor and routes the isLastItem variable to its setter. There
 * are no binding expressions, so executeBindings only clears mDirtyFlags. mDirtyFlags is shared
 * under synchronized(this) with invalidateAll and hasPendingBindings.
 */
package com.example.pdp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.pdp.BR;
import com.example.pdp.R;

public class ItemProductRecoAttributesBindingImpl extends ItemProductRecoAttributesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mTextViewMore, 1);
        sViewsWithIds.put(R.id.mImageViewArrow, 2);
        // Slots 1 to 3 hold these ids; slot 0 is the root LinearLayoutCompat.
        sViewsWithIds.put(R.id.frequentlyBoughtDivider, 3);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public ItemProductRecoAttributesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemProductRecoAttributesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order, so the slot indexes run backwards: the divider from
        // 3, the arrow from 2 and the more label from 1.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, so setting 0x2 is enough for
                // hasPendingBindings to report true until executeBindings runs.
                mDirtyFlags = 0x2L;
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
        if (BR.isLastItem == variableId) {
            // The cast unboxes the Object, so a null variable throws NullPointerException and a
            // non-Boolean one throws ClassCastException.
            setIsLastItem((boolean) variable);
        }
        else {
            // Any other variableId is left untouched and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLastItem(boolean IsLastItem) {
        // Only stores the value; no dirty bit is set and no rebind is requested here.
        this.mIsLastItem = IsLastItem;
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
