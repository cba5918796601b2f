/*
 * Concrete binding for the countdown timer layout: a static table maps 38 view ids to slots 1
 * through 38, and mapBindings fills a 39-slot array with the root in slot 0. The constructor casts
 * each slot into the parent constructor's parameter order, then marks the binding dirty. No
 * variables or observed fields exist, so the dirty flag only ever moves between set and cleared,
 * always under this object's lock, and executeBindings has nothing to apply.
 */
package com.garrilix.widgetprovider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.widgetprovider.R;

public class WidgetTypeCountDownTimerBindingImpl extends WidgetTypeCountDownTimerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the layout's view order, for example cl_day in 7 and its Group,
        // value views and Flow in 8 to 11; the ids keep the layout's own spelling.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgBg, 1);
        sViewsWithIds.put(R.id.firstHeadlineView, 2);
        sViewsWithIds.put(R.id.txtPrimaryTitle, 3);
        sViewsWithIds.put(R.id.txtSecondaryTitle, 4);
        sViewsWithIds.put(R.id.clTimer, 5);
        sViewsWithIds.put(R.id.timerView, 6);
        sViewsWithIds.put(R.id.cl_day, 7);
        sViewsWithIds.put(R.id.groupDay, 8);
        sViewsWithIds.put(R.id.txtDayValueOne, 9);
        sViewsWithIds.put(R.id.txtDayValueTwo, 10);
        sViewsWithIds.put(R.id.flow_day, 11);
        sViewsWithIds.put(R.id.txtDayLabel, 12);
        sViewsWithIds.put(R.id.separatorDH, 13);
        sViewsWithIds.put(R.id.cl_hour, 14);
        sViewsWithIds.put(R.id.txtHourValueOne, 15);
        sViewsWithIds.put(R.id.txtHourValueTwo, 16);
        sViewsWithIds.put(R.id.flow_hour, 17);
        sViewsWithIds.put(R.id.txtHourLabel, 18);
        sViewsWithIds.put(R.id.separatorHM, 19);
        sViewsWithIds.put(R.id.cl_minutes, 20);
        sViewsWithIds.put(R.id.txtMinuteValueOne, 21);
        sViewsWithIds.put(R.id.txtMinuteValueTwo, 22);
        sViewsWithIds.put(R.id.flow_minute, 23);
        sViewsWithIds.put(R.id.txtMinuteLabel, 24);
        sViewsWithIds.put(R.id.separatorMS, 25);
        sViewsWithIds.put(R.id.cl_seconds, 26);
        sViewsWithIds.put(R.id.txtSecondValueOne, 27);
        sViewsWithIds.put(R.id.txtSecondValueTwo, 28);
        sViewsWithIds.put(R.id.flow_second, 29);
        sViewsWithIds.put(R.id.txtSecondLabel, 30);
        sViewsWithIds.put(R.id.secondHeadlineView, 31);
        sViewsWithIds.put(R.id.txtPrimaryTitle2, 32);
        sViewsWithIds.put(R.id.txtSecondaryTitle2, 33);
        sViewsWithIds.put(R.id.ctaButtonsView, 34);
        sViewsWithIds.put(R.id.btnCTA1, 35);
        sViewsWithIds.put(R.id.btnCTA2, 36);
        sViewsWithIds.put(R.id.btnCTA3, 37);
        sViewsWithIds.put(R.id.btnCTA4, 38);
    }

    public WidgetTypeCountDownTimerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 slots means the root in slot 0 plus the 38 mapped ids; adding a view id to the table
        // also needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private WidgetTypeCountDownTimerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field-name order, so slots are read out of sequence:
        // btnCTA1 to btnCTA4 come first from slots 35 to 38, and the root in slot 0 is passed as
        // mainContainer.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[11]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[17]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[23]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[29]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            );
        // The root is a named field here, so its tag is cleared through mainContainer instead of a
        // separate root field, and setRootTag then records this binding on the root.
        this.mainContainer.setTag(null);
        setRootTag(root);
        // By this point the field initializer has set the flags to all ones; invalidateAll lowers
        // them to 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing else can become dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read uses the same lock as the writers; any nonzero value, including the initial
            // all-ones, reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The class holds no variable fields, so any id and value are ignored and true is
        // returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, since the parent was given a local field count of 0, so no
        // change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so this only clears the flags and hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
