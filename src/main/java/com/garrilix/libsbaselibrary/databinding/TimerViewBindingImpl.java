/*
 * Builds the timer binding from a twelve-slot array in which four slots hold nested digit
 * bindings, created from included timer_digits_view layouts, instead of views. Those four are
 * registered as contained bindings and as observed local fields 0 to 3, so a change reported by
 * any of them sets its own bit in mDirtyFlags. Every lifecycle call is fanned out: invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings act on this binding and then on days,
 * hours, minutes and seconds in that order.
 */
package com.garrilix.libsbaselibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.libsbaselibrary.BR;
import com.garrilix.libsbaselibrary.R;

public class TimerViewBindingImpl extends TimerViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Declares that the view in slot 6 contains four includes of timer_digits_view whose
        // bindings go to slots 8, 9, 10 and 11. The three arrays are parallel, so entry i of each
        // describes the same include.
        sIncludes.setIncludes(6, 
            new String[] {"timer_digits_view", "timer_digits_view", "timer_digits_view", "timer_digits_view"},
            new int[] {8, 9, 10, 11},
            new int[] {R.layout.timer_digits_view, R.layout.timer_digits_view, R.layout.timer_digits_view, R.layout.timer_digits_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBanner, 1);
        sViewsWithIds.put(R.id.spaceBetweenTimerBanner, 2);
        sViewsWithIds.put(R.id.cvMain, 3);
        sViewsWithIds.put(R.id.tvTopHeader, 5);
        // Slots 0, 4 and 6 have no id entry; they are the three views whose tags the constructor
        // clears below. Slots 8 to 11 come from the includes declared above.
        sViewsWithIds.put(R.id.tvStartHeader, 7);
    }

    public TimerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 covers slots 0 to 11: eight views and four included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TimerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves local field ids 0 to 3 for the nested bindings, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.garrilix.libsbaselibrary.databinding.TimerDigitsViewBinding) bindings[8]
            , (com.garrilix.libsbaselibrary.databinding.TimerDigitsViewBinding) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (com.garrilix.libsbaselibrary.databinding.TimerDigitsViewBinding) bindings[10]
            , (com.garrilix.libsbaselibrary.databinding.TimerDigitsViewBinding) bindings[11]
            , (android.widget.Space) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Links each nested binding to this one as its container before the first rebind is
        // requested.
        setContainedBinding(this.daysView);
        setContainedBinding(this.hoursView);
        setContainedBinding(this.minutesView);
        setContainedBinding(this.secondsView);
        this.llMain.setTag(null);
        this.llTimerContent.setTag(null);
        this.llTimerRow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the bit above the four per-child bits 0x1 to 0x8 and marks a full rebind
                // of this binding itself.
                mDirtyFlags = 0x10L;
        }
        // Each nested binding is invalidated too, so one call here schedules work for the whole
        // tree.
        daysView.invalidateAll();
        hoursView.invalidateAll();
        minutesView.invalidateAll();
        secondsView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are zero. The first child with pending work
        // ends the search, checked in the order days, hours, minutes, seconds.
        if (daysView.hasPendingBindings()) {
            return true;
        }
        if (hoursView.hasPendingBindings()) {
            return true;
        }
        if (minutesView.hasPendingBindings()) {
            return true;
        }
        if (secondsView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is passed to each nested binding, so they share this binding's lifecycle.
        daysView.setLifecycleOwner(lifecycleOwner);
        hoursView.setLifecycleOwner(lifecycleOwner);
        minutesView.setLifecycleOwner(lifecycleOwner);
        secondsView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any id outside 0 to 3 falls through and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDaysView((com.garrilix.libsbaselibrary.databinding.TimerDigitsViewBinding) object, fieldId);
            case 1 :
                return onChangeHoursView((com.garrilix.libsbaselibrary.databinding.TimerDigitsViewBinding) object, fieldId);
            case 2 :
                return onChangeMinutesView((com.garrilix.libsbaselibrary.databinding.TimerDigitsViewBinding) object, fieldId);
            case 3 :
                return onChangeSecondsView((com.garrilix.libsbaselibrary.databinding.TimerDigitsViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDaysView(com.garrilix.libsbaselibrary.databinding.TimerDigitsViewBinding DaysView, int fieldId) {
        // Only a change whose field id equals BR._all sets this bit; any other field id returns
        // false and leaves the flags as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHoursView(com.garrilix.libsbaselibrary.databinding.TimerDigitsViewBinding HoursView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Worked example: starting from 0x10 after invalidateAll, a BR._all change
                    // from the hours binding ORs in 0x2 and leaves 0x12.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMinutesView(com.garrilix.libsbaselibrary.databinding.TimerDigitsViewBinding MinutesView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondsView(com.garrilix.libsbaselibrary.databinding.TimerDigitsViewBinding SecondsView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each nested binding's pending work runs inside this pass, days first and seconds last.
        executeBindingsOn(daysView);
        executeBindingsOn(hoursView);
        executeBindingsOn(minutesView);
        executeBindingsOn(secondsView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
