/*
 * Binds a Category_Base to its row. The category's name goes into the text view at slot 2, and the
 * selection icon goes to the base class. setCategory stores the value, sets dirty bit 0x1,
 * notifies BR.category and requests a rebind, while invalidateAll sets 0x2. executeBindings takes
 * and clears the flags under the lock and rewrites the name when either bit is set.
 */
package com.garrilix.plp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.plp.BR;
import com.garrilix.plp.R;

public class ItemSubCategoryFiltersBindingImpl extends ItemSubCategoryFiltersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the icon has an id. The name view is found by its binding tag into slot 2, so
        // mapBindings gets three slots, with the root at 0.
        sViewsWithIds.put(R.id.selectionIcon, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public ItemSubCategoryFiltersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSubCategoryFiltersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        // Drops the tags that mapBindings used, for the root and for the name view.
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 requests a full refresh and overwrites any pending 0x1 bit.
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
        // Only BR.category is accepted, and other ids return false. A value that is not a
        // Category_Base fails on the cast.
        if (BR.category == variableId) {
            setCategory((com.garrilix.plp.data.model.category.Category_Base) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCategory(@Nullable com.garrilix.plp.data.model.category.Category_Base Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change at once, and the text follows on the rebind requested next.
        notifyPropertyChanged(BR.category);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrilix.plp.data.model.category.Category_Base category = mCategory;
        // 0x3 tests both bits. After invalidateAll the flags are 0x2 and 0x2 & 0x3 = 0x2, so the
        // name is written even if no category was ever set.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no category the text is set to null rather than failing, so an empty row shows
            // no name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, category != null ? category.getName() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
