/*
 * Binds the streak screen layout to typed view fields. A static table maps 36 view ids to slots 1
 * through 36. The constructor walks the inflated tree into an array of that size plus the root
 * slot, then casts each slot into the matching superclass field. No layout variables or observable
 * fields are bound, so the rebind cycle only moves one dirty flag: the constructor calls
 * invalidateAll, which sets the flag and schedules a rebind, and executeBindings clears it.
 */
package com.garrilix.myaccount.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.myaccount.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import nl.dionsegijn.konfetti.KonfettiView;

public class FragmentStreakathonBindingImpl extends FragmentStreakathonBinding  {

    /**
     * Null because the layout has no included layouts that need their own binding objects.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run densely from 1 because slot 0 is kept for the root, which gives the
        // 37-entry array below; for example, btnSave is put at 7, and bindings[7] becomes the
        // third view passed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_back, 2);
        sViewsWithIds.put(R.id.titleToolbarStreak, 3);
        sViewsWithIds.put(R.id.mStreakRule, 4);
        sViewsWithIds.put(R.id.viewDivider, 5);
        sViewsWithIds.put(R.id.ll_no_streaks, 6);
        sViewsWithIds.put(R.id.btnSave, 7);
        sViewsWithIds.put(R.id.nestedScrollView, 8);
        sViewsWithIds.put(R.id.tvRCInfo, 9);
        sViewsWithIds.put(R.id.animationView, 10);
        sViewsWithIds.put(R.id.tvTopMsg, 11);
        sViewsWithIds.put(R.id.imgRCIcon1, 12);
        sViewsWithIds.put(R.id.tvCurrentDay, 13);
        sViewsWithIds.put(R.id.rv_timeline_horizontal, 14);
        sViewsWithIds.put(R.id.ll_claim_reward, 15);
        sViewsWithIds.put(R.id.tv_claim_reward, 16);
        sViewsWithIds.put(R.id.tv_no_claim_reward, 17);
        sViewsWithIds.put(R.id.view1, 18);
        sViewsWithIds.put(R.id.view2, 19);
        sViewsWithIds.put(R.id.view3, 20);
        sViewsWithIds.put(R.id.mystreaks, 21);
        sViewsWithIds.put(R.id.tvStreakDate, 22);
        sViewsWithIds.put(R.id.rv_timeline_vertical, 23);
        sViewsWithIds.put(R.id.view4, 24);
        sViewsWithIds.put(R.id.view5, 25);
        sViewsWithIds.put(R.id.view6, 26);
        sViewsWithIds.put(R.id.mystreaks1, 27);
        sViewsWithIds.put(R.id.mystreaks2, 28);
        sViewsWithIds.put(R.id.ll_streak_rewards, 29);
        sViewsWithIds.put(R.id.mystreaks5, 30);
        sViewsWithIds.put(R.id.mystreaks6, 31);
        sViewsWithIds.put(R.id.btnClaimReward, 32);
        sViewsWithIds.put(R.id.rvStreakRewardsHistory, 33);
        sViewsWithIds.put(R.id.loaderLayout, 34);
        sViewsWithIds.put(R.id.loadingOverlay, 35);
        sViewsWithIds.put(R.id.progress_bar, 36);
    }
    /**
     * The layout root is not exposed as a public field, but it is kept so its tag can be cleared
     * after mapping.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentStreakathonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 37-slot array by walking the view tree under root, placing each view
        // whose id is in the table at its slot and the root at slot 0; the private constructor
        // then does the casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentStreakathonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields. The casts follow the superclass constructor's parameter
        // order, not slot order, so a cast that does not match the layout's view type throws
        // ClassCastException when the layout is inflated.
        super(bindingComponent, root, 0
            , (KonfettiView) bindings[10]
            , (TextView) bindings[32]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[29]
            , (RelativeLayout) bindings[34]
            , (View) bindings[35]
            , (TextView) bindings[4]
            , (TextView) bindings[21]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[30]
            , (TextView) bindings[31]
            , (NestedScrollView) bindings[8]
            , (MaterialProgressBar) bindings[36]
            , (RecyclerView) bindings[33]
            , (RecyclerView) bindings[14]
            , (RecyclerView) bindings[23]
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[16]
            , (AppCompatTextView) bindings[13]
            , (TextView) bindings[17]
            , (RelativeLayout) bindings[9]
            , (TextView) bindings[22]
            , (TextView) bindings[11]
            , (View) bindings[18]
            , (View) bindings[19]
            , (View) bindings[20]
            , (View) bindings[24]
            , (View) bindings[25]
            , (View) bindings[26]
            , (View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag the root carried for mapping; setRootTag then stores this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 1; any non-zero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock as the writes in invalidateAll and executeBindings,
        // so a check from another thread sees the latest value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id is reported as accepted and the value is
        // dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so clearing the flag is the whole rebind;
        // afterwards hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
