/*
 * Binds a SortingOption to its row. The option's label goes into the text view at slot 3, while
 * the icon and inner layout go to the base class. setSortingOption records the value, sets dirty
 * bit 0x1, notifies BR.sortingOption and requests a rebind, while invalidateAll sets 0x2 for a
 * full refresh. executeBindings takes and clears the flags under the lock and rewrites the label
 * when either bit is set.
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

public class ItemSortOptionsBindingImpl extends ItemSortOptionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.selectionIcon, 1);
        // Only views with ids are listed. The label text view has no id and is found by its
        // binding tag into slot 3, which is why mapBindings gets four slots.
        sViewsWithIds.put(R.id.sortOptionsLayout, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public ItemSortOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSortOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        // Drops the tags that mapBindings used, for the root and for the label.
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh and overwrites any pending 0x1 bit. Both bits lead to
                // the same label update.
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
        // Only BR.sortingOption is accepted, and other ids return false. A value that is not a
        // SortingOption fails on the cast.
        if (BR.sortingOption == variableId) {
            setSortingOption((com.garrilix.plp.data.model.plp.SortingOption) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSortingOption(@Nullable com.garrilix.plp.data.model.plp.SortingOption SortingOption) {
        this.mSortingOption = SortingOption;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the binding hear of the change at once, before the label is rewritten on
        // the rebind.
        notifyPropertyChanged(BR.sortingOption);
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
        com.garrilix.plp.data.model.plp.SortingOption sortingOption = mSortingOption;
        // The mask 0x3 covers both bits. After setSortingOption the flags hold 0x1, and 0x1 & 0x3
        // = 0x1, so the text is set. After invalidateAll they hold 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null option gives null text instead of a NullPointerException, so a row with no
            // option shows no label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, sortingOption != null ? sortingOption.getLabel() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
