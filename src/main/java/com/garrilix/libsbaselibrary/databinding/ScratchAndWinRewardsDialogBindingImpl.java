/*
 * Binds the scratch-and-win dialog layout by collecting its views into an 11-slot array, passing
 * them to the parent constructor and keeping a bitmask of pending changes. Setters and
 * invalidateAll set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears the mask under the object's lock and updates only what the set bits cover. In this layout
 * that is only the visibility of scratchView, which follows the boxed flag mIsScratchTopVisible.
 */
package com.garrilix.libsbaselibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.garrilix.libsbaselibrary.BR;
import com.garrilix.libsbaselibrary.R;

public class ScratchAndWinRewardsDialogBindingImpl extends ScratchAndWinRewardsDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view IDs to slots in the bindings array; slot 0 is the root and slot 1 is found
     * by its binding tag, so neither needs an entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scratchLayout, 2);
        sViewsWithIds.put(R.id.tvTitleEarnedPoints, 3);
        sViewsWithIds.put(R.id.tvAndA, 4);
        sViewsWithIds.put(R.id.tvBonusScratchCard, 5);
        sViewsWithIds.put(R.id.tvScratchDescription, 6);
        sViewsWithIds.put(R.id.scratchCard, 7);
        sViewsWithIds.put(R.id.tvScratchText, 8);
        sViewsWithIds.put(R.id.tvFinish, 9);
        sViewsWithIds.put(R.id.imgClose, 10);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * The 11 passed to mapBindings is the array size, slots 0 through 10.
     */
    public ScratchAndWinRewardsDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ScratchAndWinRewardsDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable object is watched; the slot order must match
        // the parent's parameter order, e.g. slot 10 is imgClose and slot 1 is scratchView.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.garrilix.libsbaselibrary.presentation.gamefication.scratchcard.ui.ScratchCardLayout) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that marked these views for binding once they have been located.
        this.mboundView0.setTag(null);
        this.scratchView.setTag(null);
        setRootTag(root);
        // Starts with the all bit set so the first pass applies the initial visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all bit; executeBindings tests the mask 0x6, so this bit alone is
                // enough to rebind scratchView.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.scratchModel == variableId) {
            setScratchModel((com.garrilix.libsbaselibrary.domain.model.GamificationModel) variable);
        }
        else if (BR.isScratchTopVisible == variableId) {
            setIsScratchTopVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model: it sets no dirty bit and requests no rebind, and executeBindings
     * never reads this field.
     */
    public void setScratchModel(@Nullable com.garrilix.libsbaselibrary.domain.model.GamificationModel ScratchModel) {
        this.mScratchModel = ScratchModel;
    }
    public void setIsScratchTopVisible(@Nullable java.lang.Boolean IsScratchTopVisible) {
        this.mIsScratchTopVisible = IsScratchTopVisible;
        // Bit 0x2 marks the visibility flag as changed; it is set under the same lock
        // executeBindings uses to swap the mask out.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isScratchTopVisible);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered (localFieldCount 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask in one locked step, so a change made while this pass runs
        // sets fresh bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isScratchTopVisible = mIsScratchTopVisible;
        int isScratchTopVisibleViewVISIBLEViewGONE = 0;

        // Runs when bit 0x2 (flag set) or bit 0x4 (invalidateAll) is pending.
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns null into false: null gives GONE, Boolean.TRUE gives VISIBLE and
            // Boolean.FALSE gives GONE.
            boolean isScratchTopVisibleJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(isScratchTopVisible);
            if((dirtyFlags & 0x6L) != 0) {
                if(isScratchTopVisibleJavaLangBooleanFalse) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            isScratchTopVisibleViewVISIBLEViewGONE = ((isScratchTopVisibleJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.scratchView.setVisibility(isScratchTopVisibleViewVISIBLEViewGONE);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
