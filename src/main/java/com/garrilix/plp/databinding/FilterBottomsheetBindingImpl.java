/*
 * Concrete binding for filter_bottomsheet. It walks the inflated tree once with mapBindings into a
 * 25-slot array, with the root in slot 0 and 24 id-tagged views in slots 1 to 24. It casts each
 * slot to the parent's field type and passes them in the parent's argument order. The root is then
 * registered with this binding. No expressions are bound, so the rebind methods only maintain a
 * single dirty flag.
 */
package com.garrilix.plp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.plp.R;

public class FilterBottomsheetBindingImpl extends FilterBottomsheetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run in the order the ids are listed here, 1 to 24; slot 0 is reserved for the
        // root, which has no entry.
        sViewsWithIds.put(R.id.llTitle, 1);
        sViewsWithIds.put(R.id.clearAll, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.close, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.clSizeSelection, 6);
        sViewsWithIds.put(R.id.groupSizeFilter, 7);
        sViewsWithIds.put(R.id.tvSizeTitle, 8);
        sViewsWithIds.put(R.id.clEUSize, 9);
        sViewsWithIds.put(R.id.mTextViewEUSize, 10);
        sViewsWithIds.put(R.id.mIndicatorEu, 11);
        sViewsWithIds.put(R.id.clUSSize, 12);
        sViewsWithIds.put(R.id.mTextViewUSSize, 13);
        sViewsWithIds.put(R.id.mIndicatorUs, 14);
        sViewsWithIds.put(R.id.clUKSize, 15);
        sViewsWithIds.put(R.id.mTextViewUKSize, 16);
        sViewsWithIds.put(R.id.mIndicatorUk, 17);
        sViewsWithIds.put(R.id.clDataView, 18);
        sViewsWithIds.put(R.id.groupPriceFilter, 19);
        sViewsWithIds.put(R.id.recyclerView, 20);
        sViewsWithIds.put(R.id.priceRangeBar, 21);
        sViewsWithIds.put(R.id.minValue, 22);
        sViewsWithIds.put(R.id.maxValue, 23);
        sViewsWithIds.put(R.id.applyBtn, 24);
    }

    public FilterBottomsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is one root slot plus 24 id slots; adding an id means raising this count and adding
        // its cast to the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FilterBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken out of sequence to match the parent's alphabetical arguments. For
        // example, applyBtn comes first from slot 24 and clMainView comes from slot 0. The
        // indicators use 11 for Eu, 17 for Uk and 14 for Us, following the static map. A slot
        // number placed against the wrong argument causes a ClassCastException only if the types
        // differ. Otherwise the wrong view is bound.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (com.rizlee.rangeseekbar.RangeSeekBar) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Drops the layout tag that identified the root, so setRootTag can store this binding on
        // that view.
        this.clMainView.setTag(null);
        setRootTag(root);
        // Lowers the all-ones initial flag to 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the instance lock, which hasPendingBindings and executeBindings
                // also hold when reading or clearing the flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept; true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false; with 0 local fields no observable ever reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag and touches no view, so a rebind never overwrites state set on these
            // views by other code.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
