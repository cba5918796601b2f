/*
 * Concrete binding for the verify-number popup. It maps eleven slots: the root, two included
 * layouts (announcement_red, announcement_yellow) and eight id-mapped views. Child bindings ride
 * along with this one: setContainedBinding links them, invalidateAll, hasPendingBindings and
 * executeBindings all reach into both, and setLifecycleOwner passes the owner down. The dirty bits
 * are 0x1 and 0x2 for changes in the two children and 0x4 for a full invalidation.
 */
package com.garrilix.checkout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.libsbaselibrary.BR;
import com.garrilix.checkout.R;

public class PopupVerifyNumberBindingImpl extends PopupVerifyNumberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 11 to match the mapBindings slot count below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Within slot 0, the root, the includes tagged announcement_red and announcement_yellow go
        // to slots 1 and 2. The matching layout ids come from the base library's R.
        sIncludes.setIncludes(0,
            new String[] {"announcement_red", "announcement_yellow"},
            new int[] {1, 2},
            new int[] {com.garrilix.libsbaselibrary.R.layout.announcement_red, com.garrilix.libsbaselibrary.R.layout.announcement_yellow});
        // The id-mapped views take slots 3 to 10, after the two include slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.closeBtn, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.description, 5);
        sViewsWithIds.put(R.id.customViewOTPField, 6);
        sViewsWithIds.put(R.id.verifyBtn, 7);
        sViewsWithIds.put(R.id.resendOTP, 8);
        sViewsWithIds.put(R.id.changeNumber, 9);
        sViewsWithIds.put(R.id.loaderLayout, 10);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public PopupVerifyNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots are needed: the root, two includes and eight views, with slot 10 the highest in
        // use.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PopupVerifyNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2 here, one for each included binding. The views are pulled
        // from slots in the superclass parameter order, for example changeNumber from slot 9
        // first.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.FrameLayout) bindings[10]
            , (com.garrilix.libsbaselibrary.databinding.AnnouncementRedBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.garrilix.libsbaselibrary.databinding.AnnouncementYellowBinding) bindings[2]
            );
        // Links each child binding to this one, so a rebind the child requests runs through this
        // binding.
        setContainedBinding(this.redAnnouncement);
        setContainedBinding(this.yellowAnnouncement);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after field initialisers, so the flags become 0x4 and both children are invalidated
        // too.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit just above the two field bits 0x1 and 0x2, so a full invalidation
                // never collides with a child change.
                mDirtyFlags = 0x4L;
        }
        // Each child has its own dirty state, so it must be invalidated separately.
        redAnnouncement.invalidateAll();
        yellowAnnouncement.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, even when this binding's own flags
        // are zero.
        if (redAnnouncement.hasPendingBindings()) {
            return true;
        }
        if (yellowAnnouncement.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id. Nothing is stored because this binding declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The children get the same owner, so anything they observe follows the parent's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        redAnnouncement.setLifecycleOwner(lifecycleOwner);
        yellowAnnouncement.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local fields 0 and 1, and only a whole-object change (BR._all), mark this binding
        // dirty. Any other field id returns false.
        if (localFieldId >= 0 && localFieldId < 2 && fieldId == BR._all) {
            synchronized(this) {
                    // Sets the bit for that field. Field 0 sets 0x1 and field 1 sets 0x2. Field 2
                    // or above never reaches here.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the children run, so anything that dirties this binding
            // during their pass is kept for the next round.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings now, in the same pass as the parent, instead of
        // waiting for a separate frame.
        executeBindingsOn(redAnnouncement);
        executeBindingsOn(yellowAnnouncement);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
