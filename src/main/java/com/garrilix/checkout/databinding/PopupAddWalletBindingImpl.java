/*
 * Wires the add-wallet popup tree, including two included announcement layouts, into
 * PopupAddWalletBinding and keeps those nested bindings in step with this one. The constructor
 * fills an eleven-slot array, casts the slots into the parent, registers both nested bindings as
 * contained, tags the root and invalidates. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each act on this binding first and then on redAnnouncement and
 * yellowAnnouncement, so the announcements are invalidated, queried, observed and rebound together
 * with the popup.
 */
package com.garrilix.checkout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.checkout.R;

/**
 * Fills the popup_add_wallet fields from the view tree and its includes. No field is observed, so binding only clears flags and runs the includes.
 */
public class PopupAddWalletBindingImpl extends PopupAddWalletBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 11 to match the slot count given to mapBindings: the root, eight id views and two
        // includes.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // Both includes live inside the view at slot 3, messageBar. Their bindings are stored at
        // slots 9 and 10, and the tag names, slot numbers and layout ids line up by position.
        sIncludes.setIncludes(3, 
            new String[] {"announcement_red", "announcement_yellow"},
            new int[] {9, 10},
            new int[] {com.garrilix.libsbaselibrary.R.layout.announcement_red, com.garrilix.libsbaselibrary.R.layout.announcement_yellow});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.closeIcon, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.messageBar, 3);
        sViewsWithIds.put(R.id.cardField, 4);
        sViewsWithIds.put(R.id.pinField, 5);
        sViewsWithIds.put(R.id.addssswallet, 6);
        sViewsWithIds.put(R.id.deleteSSSWallet, 7);
        sViewsWithIds.put(R.id.loaderLayout, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public PopupAddWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PopupAddWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout) bindings[5]
            , (com.garrilix.libsbaselibrary.databinding.AnnouncementRedBinding) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.garrilix.libsbaselibrary.databinding.AnnouncementYellowBinding) bindings[10]
            );
        // Registers each nested binding as a child, so a rebind request from an announcement is
        // passed up to this binding rather than run on its own.
        setContainedBinding(this.redAnnouncement);
        setContainedBinding(this.yellowAnnouncement);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Children are invalidated before requestRebind, so the coming executeBindings finds them
        // pending as well.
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
        // Pending if this binding or either announcement still has work. The popup's own flag is
        // checked first, under the lock.
        if (redAnnouncement.hasPendingBindings()) {
            return true;
        }
        if (yellowAnnouncement.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding lets the announcements observe data with the same owner the popup uses.
        redAnnouncement.setLifecycleOwner(lifecycleOwner);
        yellowAnnouncement.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Each announcement's pending bindings run within this pass, after the popup's own flag is
        // cleared.
        executeBindingsOn(redAnnouncement);
        executeBindingsOn(yellowAnnouncement);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
