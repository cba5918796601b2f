/*
 * Binds the filter bottom-sheet layout's views to the fields of its abstract base, with no data
 * variables and no expressions. A static table gives each view id a slot in the array that
 * mapBindings fills, and slot 0 is the root. The private constructor casts each slot into the
 * matching base-constructor parameter. Dirty flags record pending work: construction calls
 * invalidateAll, which sets bit 0x1 and requests a rebind, and executeBindings then only clears
 * the flags.
 */
package com.garrilix.plp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.plp.R;

public class FilterBottomsheetNewBindingImpl extends FilterBottomsheetNewBinding {

    /**
     * Null because the layout embeds no included layouts whose bindings would need their own
     * slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its index in the bindings array. For example, R.id.applyBtn
        // goes to 24, and bindings[24] is later cast to AppCompatTextView as the first view
        // argument of super. Indices here must stay in step with the casts in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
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

    public FilterBottomsheetNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array length: the root at index 0 plus slots 1 to 24 from sViewsWithIds. An id
        // mapped to 25 or above would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FilterBottomsheetNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are watched, so onFieldChange has nothing to
        // report. The argument order must match the base constructor, and each cast throws
        // ClassCastException if the layout's view type changes.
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
            , (com.google.android.material.slider.RangeSlider) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Slot 0 is the root. Its layout tag is cleared before setRootTag stores this binding on
        // the view, so the binding can later be looked up from the view.
        this.clMainView.setTag(null);
        setRootTag(root);
        // Schedules the first bind pass so hasPendingBindings reports work until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag in the mapping below. Plain assignment, rather than OR,
                // drops any earlier bits, including the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use to write
        // them.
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
        // No observables are registered, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole bind pass; afterwards hasPendingBindings returns false
        // until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
