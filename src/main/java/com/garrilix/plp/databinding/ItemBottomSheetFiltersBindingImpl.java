/*
 * Concrete binding for item_bottom_sheet_filters with a CardView root. mapBindings fills six
 * slots: the root at 0 and the five id-bearing views at 1 to 5. The constructor casts these slots,
 * hands them to the superclass and schedules a first rebind. The single variable, refinement, is
 * stored by setRefinement, and executeBindings only clears the dirty flags.
 */
package com.garrilix.plp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.plp.BR;
import com.garrilix.plp.R;

public class ItemBottomSheetFiltersBindingImpl extends ItemBottomSheetFiltersBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots follow the order of these ids, not the superclass parameter order, so the
        // constructor reads indices 3, 2, 5, 1, 4.
        sViewsWithIds.put(R.id.subFiltersLayout, 1);
        sViewsWithIds.put(R.id.space1, 2);
        sViewsWithIds.put(R.id.colorCircle, 3);
        sViewsWithIds.put(R.id.tvLabel, 4);
        sViewsWithIds.put(R.id.space2, 5);
    }
    @NonNull
    private final androidx.cardview.widget.CardView rootView;

    public ItemBottomSheetFiltersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemBottomSheetFiltersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.rootView = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the CardView so bind() on
        // it can find the binding again.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit here. Any non-zero value keeps
                // hasPendingBindings true.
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
        // Any id other than BR.refinement is rejected with false. A null variable passes the cast
        // and is stored as null.
        if (BR.refinement == variableId) {
            setRefinement((com.garrilix.plp.data.model.plp.Value) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRefinement(@Nullable com.garrilix.plp.data.model.plp.Value Refinement) {
        this.mRefinement = Refinement;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists and change notifications are
        // ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to zero marks all pending work as done.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
