/*
 * Turns an inflated dialog view tree into typed view references and keeps one view's visibility in
 * step with a bound Boolean. The static table gives each view id a slot number. The public
 * constructor runs mapBindings over the root and passes the filled slot array to the private
 * constructor. That constructor casts each slot to its view type for the superclass, clears the
 * tags and queues a first bind through invalidateAll. setIsScratchTopVisible stores the value,
 * sets a dirty bit and requests a rebind, and executeBindings later reads and clears the bits
 * under the lock before it sets scratchView's visibility.
 */
package com.garrilix.libsbaselibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.libsbaselibrary.BR;
import com.garrilix.libsbaselibrary.R;

public class ScratchAndWinDialogBindingImpl extends ScratchAndWinDialogBinding {

    /**
     * No included layouts, so mapBindings has no include slots to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is a slot in the array that mapBindings returns. Slot 0 is the root and is
        // not listed, and slot 5 is not filled from this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.animationView, 1);
        sViewsWithIds.put(R.id.clScratchContent, 2);
        sViewsWithIds.put(R.id.imgClose, 3);
        sViewsWithIds.put(R.id.imgShare, 4);
        sViewsWithIds.put(R.id.scratchTitle, 6);
        sViewsWithIds.put(R.id.scratchSubtitle, 7);
        sViewsWithIds.put(R.id.scratchTime, 8);
        sViewsWithIds.put(R.id.scratchCard, 9);
        sViewsWithIds.put(R.id.shimmerScratch, 10);
        sViewsWithIds.put(R.id.clInnterScratch, 11);
        sViewsWithIds.put(R.id.shimmerCartLayout, 12);
        sViewsWithIds.put(R.id.shimmerScTitle, 13);
        sViewsWithIds.put(R.id.shimmerScCodeInfo, 14);
        sViewsWithIds.put(R.id.shimmerscCodeText, 15);
        sViewsWithIds.put(R.id.scTitle, 16);
        sViewsWithIds.put(R.id.scDesc, 17);
        sViewsWithIds.put(R.id.scCodeInfo, 18);
        sViewsWithIds.put(R.id.scCodeText, 19);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Twenty slots cover indexes 0 through 19, one more than the highest slot number in
     * sViewsWithIds.
     */
    public ScratchAndWinDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the superclass parameter order exactly, or a view lands in the wrong
     * field or the cast throws. The local field count of 0 means no observable fields are
     * registered, which is why onFieldChange never has work to do.
     */
    private ScratchAndWinDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (nl.dionsegijn.konfetti.KonfettiView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (com.garrilix.libsbaselibrary.presentation.gamefication.scratchcard.ui.ScratchCardLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[12]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[14]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[13]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[10]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[15]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tags that mapBindings used to find the views, so those tags are free for
        // other use.
        this.mboundView0.setTag(null);
        this.scratchView.setTag(null);
        // Attaches this binding to the root view so the binding can be found again from that view.
        setRootTag(root);
        // Sets bit 0x4, so the first executeBindings pass updates scratchView even if no setter
        // has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces any bits already set, and 0x4 lies inside the 0x6 mask
                // that executeBindings checks.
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

    @Override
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

    public void setScratchModel(@Nullable com.garrilix.libsbaselibrary.domain.model.GamificationModel ScratchModel) {
        this.mScratchModel = ScratchModel;
    }

    public void setIsScratchTopVisible(@Nullable java.lang.Boolean IsScratchTopVisible) {
        this.mIsScratchTopVisible = IsScratchTopVisible;
        // The bit is set under the same lock that executeBindings takes, so a pass already running
        // either sees the bit or leaves it for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isScratchTopVisible);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step, so a setter that runs during binding
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isScratchTopVisible = mIsScratchTopVisible;
        // Bit 0x2 comes from setIsScratchTopVisible and bit 0x4 from invalidateAll. For example,
        // flags 0x4 give 0x4 & 0x6 = 4, which is not zero, so the view updates. safeUnbox turns
        // null into false, which hides the view with GONE; true gives VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {
            this.scratchView.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(isScratchTopVisible) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
