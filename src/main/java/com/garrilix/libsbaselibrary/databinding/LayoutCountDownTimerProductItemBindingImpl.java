/*
 * Connects the countdown product item layout's views to the fields of
 * LayoutCountDownTimerProductItemBinding. A static table assigns 32 views with ids to slots 1 to
 * 32. mapBindings fills a 33-slot array with the root ConstraintLayout in slot 0, and the private
 * constructor casts each slot into the superclass constructor in its parameter order. No variables
 * or observable fields exist, so the only runtime state is a dirty-flag word that invalidateAll
 * sets, executeBindings clears and hasPendingBindings reads.
 */
package com.garrilix.libsbaselibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.libsbaselibrary.R;

public class LayoutCountDownTimerProductItemBindingImpl extends LayoutCountDownTimerProductItemBinding  {

    /**
     * Null because no other layouts are included, so no child bindings are created during mapping.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order below. txtPrimaryTitleAR gets the highest slot, 32, which fixes
        // the array size used in the public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewBgCountdownTimer, 1);
        sViewsWithIds.put(R.id.viewBorderCountdownTimer, 2);
        sViewsWithIds.put(R.id.imgBg, 3);
        sViewsWithIds.put(R.id.txtPrimaryTitle, 4);
        sViewsWithIds.put(R.id.timerView, 5);
        sViewsWithIds.put(R.id.cvDayValueOne, 6);
        sViewsWithIds.put(R.id.txtDayValueOne, 7);
        sViewsWithIds.put(R.id.cvDayValueTwo, 8);
        sViewsWithIds.put(R.id.txtDayValueTwo, 9);
        sViewsWithIds.put(R.id.txtDayLabel, 10);
        sViewsWithIds.put(R.id.separatorDH, 11);
        sViewsWithIds.put(R.id.groupDay, 12);
        sViewsWithIds.put(R.id.cvHourValueOne, 13);
        sViewsWithIds.put(R.id.txtHourValueOne, 14);
        sViewsWithIds.put(R.id.cvHourValueTwo, 15);
        sViewsWithIds.put(R.id.txtHourValueTwo, 16);
        sViewsWithIds.put(R.id.txtHourLabel, 17);
        sViewsWithIds.put(R.id.separatorHM, 18);
        sViewsWithIds.put(R.id.cvMinuteValueOne, 19);
        sViewsWithIds.put(R.id.txtMinuteValueOne, 20);
        sViewsWithIds.put(R.id.cvMinuteValueTwo, 21);
        sViewsWithIds.put(R.id.txtMinuteValueTwo, 22);
        sViewsWithIds.put(R.id.txtMinuteLabel, 23);
        sViewsWithIds.put(R.id.separatorMS, 24);
        sViewsWithIds.put(R.id.cvSecondValueOne, 25);
        sViewsWithIds.put(R.id.txtSecondValueOne, 26);
        sViewsWithIds.put(R.id.cvSecondValueTwo, 27);
        sViewsWithIds.put(R.id.txtSecondValueTwo, 28);
        sViewsWithIds.put(R.id.txtSecondLabel, 29);
        sViewsWithIds.put(R.id.groupSeconds, 30);
        sViewsWithIds.put(R.id.separatorTDAR, 31);
        sViewsWithIds.put(R.id.txtPrimaryTitleAR, 32);
    }

    /**
     * All bits set at first, so the binding reports pending work until executeBindings runs. It is
     * accessed only under this binding's monitor.
     */
    private long mDirtyFlags = -1L;

    public LayoutCountDownTimerProductItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 = highest slot 32 + 1, with slot 0 for the root. A new id'd view needs a new slot
        // here and in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private LayoutCountDownTimerProductItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order matches the superclass parameters, not slots. For example, the first
        // argument is slot 6 (cvDayValueOne), the root from slot 0 is the twelfth, and the last
        // two are plain Views from slots 1 and 2. A cast that does not match the layout's real
        // view class throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            );
        // Clears the root's existing tag before setRootTag stores this binding on the root, so the
        // binding can be looked up from it.
        this.mainContainerCountDownTimer.setTag(null);
        setRootTag(root);
        // Ensures one executeBindings pass is scheduled after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag used, since there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        // Runs after the synchronized block, so scheduling happens without holding the monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1L, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so every id reports success and the value is
        // discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (local field count 0), so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, resetting the flags is all a rebind does.
            mDirtyFlags = 0;
        }
    }
}
