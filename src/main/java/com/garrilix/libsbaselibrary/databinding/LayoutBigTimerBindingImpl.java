/*
 * Connects the big timer layout's views to the fields of LayoutBigTimerBinding, with no data
 * expressions to evaluate. A static table gives each view that has an id a slot number.
 * mapBindings walks the inflated tree once and fills a 28-slot array, and the private constructor
 * casts each slot into the superclass constructor. After construction the only state is a
 * dirty-flag word: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package com.garrilix.libsbaselibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.libsbaselibrary.R;

public class LayoutBigTimerBindingImpl extends LayoutBigTimerBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is absent because
        // mapBindings puts the root there, so the highest slot, 27, plus the root gives the 28
        // slots allocated below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtPrimaryTitle, 1);
        sViewsWithIds.put(R.id.clTimer, 2);
        sViewsWithIds.put(R.id.timerView, 3);
        sViewsWithIds.put(R.id.cl_day, 4);
        sViewsWithIds.put(R.id.groupDay, 5);
        sViewsWithIds.put(R.id.txtDayValueOne, 6);
        sViewsWithIds.put(R.id.txtDayValueTwo, 7);
        sViewsWithIds.put(R.id.flow_day, 8);
        sViewsWithIds.put(R.id.txtDayLabel, 9);
        sViewsWithIds.put(R.id.separatorDH, 10);
        sViewsWithIds.put(R.id.cl_hour, 11);
        sViewsWithIds.put(R.id.txtHourValueOne, 12);
        sViewsWithIds.put(R.id.txtHourValueTwo, 13);
        sViewsWithIds.put(R.id.flow_hour, 14);
        sViewsWithIds.put(R.id.txtHourLabel, 15);
        sViewsWithIds.put(R.id.separatorHM, 16);
        sViewsWithIds.put(R.id.cl_minutes, 17);
        sViewsWithIds.put(R.id.txtMinuteValueOne, 18);
        sViewsWithIds.put(R.id.txtMinuteValueTwo, 19);
        sViewsWithIds.put(R.id.flow_minute, 20);
        sViewsWithIds.put(R.id.txtMinuteLabel, 21);
        sViewsWithIds.put(R.id.separatorMS, 22);
        sViewsWithIds.put(R.id.cl_seconds, 23);
        sViewsWithIds.put(R.id.txtSecondValueOne, 24);
        sViewsWithIds.put(R.id.txtSecondValueTwo, 25);
        sViewsWithIds.put(R.id.flow_second, 26);
        sViewsWithIds.put(R.id.txtSecondLabel, 27);
    }

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll runs. It is read and written only inside blocks synchronized on this binding.
     */
    private long mDirtyFlags = -1L;

    public LayoutBigTimerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count must be one more than the largest index in sViewsWithIds, here 27 + 1 =
        // 28. Adding a view with slot 28 would also require raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private LayoutBigTimerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. For
        // example, the first view passed is slot 4 (cl_day), and the root CardView from slot 0 is
        // the fourteenth. Each cast must match the view's real class in the layout, or
        // construction throws ClassCastException. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[8]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[14]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[20]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[26]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            );
        // Clears the tag the inflated root carried; setRootTag then attaches this binding to the
        // root so it can be found from that view.
        this.testLayout.setTag(null);
        setRootTag(root);
        // Makes the first pending-bindings pass run executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding ever sets, because the layout declares no
                // variables that would need separate bits.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; it schedules executeBindings rather than running it
        // here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the value is never stored and true is returned for
        // every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so clearing the flags is the whole rebind, and
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
}
