/*
 * Holds the binding for the order-experience layout, whose view tree also includes one
 * layout_sub_reason layout. The constructor maps the inflated tree into an Object[] of 22 slots,
 * passes the typed views to LayoutOrderExperienceBinding and keeps the two root views itself. The
 * included LayoutSubReasonBinding is observed as local field 0. Its changes and invalidations feed
 * this object's mDirtyFlags. executeBindings then clears those flags and runs the child's pending
 * bindings, so one rebind pass covers both layouts.
 */
package com.garrilix.libsbaselibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.libsbaselibrary.BR;

public class LayoutOrderExperienceBindingImpl extends LayoutOrderExperienceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 22 slots match the count passed to mapBindings. The include entry says that inside
        // the view at slot 1 (the inner LinearLayoutCompat) a layout_sub_reason include is bound
        // into slot 2, so that slot holds a LayoutSubReasonBinding rather than a View.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"layout_sub_reason"},
            new int[] {2},
            new int[] {com.garrilix.libsbaselibrary.R.layout.layout_sub_reason});
        // Maps each view id to its slot in the bindings array; slots 3 to 21 are id lookups, while
        // slots 0 and 1 are the untagged-by-id root views and slot 2 is the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garrilix.libsbaselibrary.R.id.main_content, 3);
        sViewsWithIds.put(com.garrilix.libsbaselibrary.R.id.flParentView, 4);
        sViewsWithIds.put(com.garrilix.libsbaselibrary.R.id.tvTitle, 5);
        sViewsWithIds.put(com.garrilix.libsbaselibrary.R.id.closeBtn, 6);
        sViewsWithIds.put(com.garrilix.libsbaselibrary.R.id.viewDividerItem, 7);
        sViewsWithIds.put(com.garrilix.libsbaselibrary.R.id.rvRatingEmoji, 8);
        sViewsWithIds.put(com.garrilix.libsbaselibrary.R.id.tvReasonDescription, 9);
        sViewsWithIds.put(com.garrilix.libsbaselibrary.R.id.rvReasonsList, 10);
        sViewsWithIds.put(com.garrilix.libsbaselibrary.R.id.tvWriteFeedbackTitle, 11);
        sViewsWithIds.put(com.garrilix.libsbaselibrary.R.id.ll_feedback, 12);
        sViewsWithIds.put(com.garrilix.libsbaselibrary.R.id.etOtherText, 13);
        sViewsWithIds.put(com.garrilix.libsbaselibrary.R.id.tvRemainingCharCount, 14);
        sViewsWithIds.put(com.garrilix.libsbaselibrary.R.id.contactCheckBoxLayout, 15);
        sViewsWithIds.put(com.garrilix.libsbaselibrary.R.id.contactCheckBox, 16);
        sViewsWithIds.put(com.garrilix.libsbaselibrary.R.id.tvContactLabel, 17);
        sViewsWithIds.put(com.garrilix.libsbaselibrary.R.id.radioGroup, 18);
        sViewsWithIds.put(com.garrilix.libsbaselibrary.R.id.radioBtnYes, 19);
        sViewsWithIds.put(com.garrilix.libsbaselibrary.R.id.radioBtnNo, 20);
        sViewsWithIds.put(com.garrilix.libsbaselibrary.R.id.tvSubmitFeedback, 21);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrameLayout;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLinearLayout;

    public LayoutOrderExperienceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills an array of exactly 22 entries using the
        // two static tables; any slot index used below must stay below 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private LayoutOrderExperienceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is only the included sub-reason
        // binding; each cast must match the view type at its slot, e.g. slot 6 is the close image
        // and slot 2 the include.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioGroup) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.garrilix.libsbaselibrary.databinding.LayoutSubReasonBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.view.View) bindings[7]
            );
        this.rootFrameLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the mapping step relied on, so the root FrameLayout keeps no leftover
        // binding tag.
        this.rootFrameLayout.setTag(null);
        this.rootLinearLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.rootLinearLayout.setTag(null);
        // Makes the included binding a child of this one, so its rebinds run through this binding
        // rather than on their own.
        setContainedBinding(this.subReasonLayout);
        setRootTag(root);
        // Marks everything dirty once, so the first pass runs even though no variable was ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) means a full invalidation. The child is invalidated too, so both
                // layouts rebind on the next pass.
                mDirtyFlags = 0x2L;
        }
        subReasonLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, even when this binding's own
        // flags are 0.
        if (subReasonLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout observes the same lifecycle as its parent.
        subReasonLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the sub-reason binding, as fixed by the local field count of 1; any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSubReasonLayout((com.garrilix.libsbaselibrary.databinding.LayoutSubReasonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubReasonLayout(com.garrilix.libsbaselibrary.databinding.LayoutSubReasonBinding SubReasonLayout, int fieldId) {
        // Only a field id equal to BR._all sets bit 0 (0x1). After invalidateAll (0x2), such a
        // change gives 0x3; any other field id leaves the flags as they were and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset under the lock before the child runs, so a change arriving during
            // the child's pass sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(subReasonLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subReasonLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
