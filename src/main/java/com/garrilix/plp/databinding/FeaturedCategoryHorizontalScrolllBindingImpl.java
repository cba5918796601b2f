/*
 * Concrete binding for the horizontal-scroll category layout. It locates the root and three
 * id-tagged children in one walk of the view tree, passes them to the parent constructor, and
 * registers itself on the root. The layout evaluates no binding expressions. Its rebind cycle
 * therefore only sets and clears a single dirty flag, and no view is written during a rebind.
 */
package com.garrilix.plp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.plp.R;

public class FeaturedCategoryHorizontalScrolllBindingImpl extends FeaturedCategoryHorizontalScrolllBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id's number is its slot in the array mapBindings returns; slot 0 is kept for the
        // root, so these ids fill slots 1 to 3.
        sViewsWithIds.put(R.id.imageViewCategory, 1);
        sViewsWithIds.put(R.id.tvCategoryTitle, 2);
        sViewsWithIds.put(R.id.viewSpace, 3);
    }

    public FeaturedCategoryHorizontalScrolllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size, one root slot plus three id slots; it must stay one more than the
        // highest number put in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FeaturedCategoryHorizontalScrolllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        // Clears the layout tag mapBindings read to recognise the root, before setRootTag stores
        // this binding on the root view.
        this.clCategoryItem.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit of mDirtyFlags; this narrows it to 0x1
        // and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later rather than running it on this call.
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
        // Stores nothing and reports true for any variable id.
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
            // Resetting the flag to 0 is the whole rebind; afterwards hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
