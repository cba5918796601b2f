/*
 * Fills the countdown timer binding from an inflated view tree. A static table maps view ids to
 * slots in a binding array, mapBindings walks the root to fill that array, and the private
 * constructor passes each slot to the matching field of the parent class. The layout has no
 * variables or observed fields, so rebinding only sets and clears a dirty flag and never changes
 * any view.
 */
package com.garrilix.plp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.plp.R;

public class LayoutCountDownTimerPlpBindingImpl extends LayoutCountDownTimerPlpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is not listed because
        // mapBindings puts the root view there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewBgCountdownTimer, 1);
        sViewsWithIds.put(R.id.viewBorderCountdownTimer, 2);
        sViewsWithIds.put(R.id.imgBg, 3);
        sViewsWithIds.put(R.id.txtPrimaryTitle, 4);
        sViewsWithIds.put(R.id.timerView, 5);
        sViewsWithIds.put(R.id.txtDayValue, 6);
        sViewsWithIds.put(R.id.txtDayLabel, 7);
        sViewsWithIds.put(R.id.separatorDH, 8);
        sViewsWithIds.put(R.id.groupDay, 9);
        sViewsWithIds.put(R.id.txtHourValue, 10);
        sViewsWithIds.put(R.id.txtHourLabel, 11);
        sViewsWithIds.put(R.id.separatorHM, 12);
        sViewsWithIds.put(R.id.txtMinuteValue, 13);
        sViewsWithIds.put(R.id.txtMinuteLabel, 14);
        sViewsWithIds.put(R.id.separatorMS, 15);
        sViewsWithIds.put(R.id.txtSecondValue, 16);
        sViewsWithIds.put(R.id.txtSecondLabel, 17);
    }

    public LayoutCountDownTimerPlpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root in slot 0 plus the 17 ids listed above, in slots 1 to 17; adding a
        // view id to the table also means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LayoutCountDownTimerPlpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must match the table: for example groupDay has id slot 9 and is read
        // from bindings[9], and slot 0, the root, becomes mainContainerCountDownTimer.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            );
        // Clears the tag the layout put on the root, so setRootTag below can store this binding
        // there and bind can find it later.
        this.mainContainerCountDownTimer.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the only state is whether a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read is done inside the lock, so a concurrent invalidateAll or executeBindings
            // is seen in full.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No value is stored, because the layout has no variables; every variable id is reported
        // as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind, since nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the dirty flag; no view is updated, so hasPendingBindings reports false
            // after this runs.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
