/*
 * Maps an inflated item_referral_dialog tree into ItemReferralDialogBinding and implements its
 * isReferralCodeVerified variable. Setting the variable ORs bit 0x1 into mDirtyFlags and schedules
 * a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the flags and, when
 * either bit is set, switches two groups of views between VISIBLE and GONE. The root LinearLayout
 * sits in slot 0 and the eight id'd views in slots 1 to 8.
 */
package com.garrilix.loginsignup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.loginsignup.BR;
import com.garrilix.loginsignup.R;

/**
 * Concrete binding for item_referral_dialog.
 */
public class ItemReferralDialogBindingImpl extends ItemReferralDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The dialog includes no other layouts, so only the id table is needed.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgClose, 1);
        sViewsWithIds.put(R.id.tvRcTitle, 2);
        sViewsWithIds.put(R.id.tvRcSubText, 3);
        sViewsWithIds.put(R.id.referralCodeField, 4);
        sViewsWithIds.put(R.id.lReferralError, 5);
        sViewsWithIds.put(R.id.btnContinue, 6);
        sViewsWithIds.put(R.id.tvSkip, 7);
        sViewsWithIds.put(R.id.btnRcSubmit, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemReferralDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemReferralDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields, because the Boolean variable is pushed through its
        // setter rather than observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first rebind, so the visibilities reflect the initial null, which is treated
        // as not verified, before anything is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 and drops a pending 0x1. This is harmless because executeBindings
                // tests both bits together and always reads the current field value.
                mDirtyFlags = 0x2L;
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
        // Only BR.isReferralCodeVerified is accepted. Any other id returns false and leaves state
        // untouched, and a value of the wrong type fails at the Boolean cast.
        boolean variableSet = true;
        if (BR.isReferralCodeVerified == variableId) {
            setIsReferralCodeVerified((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsReferralCodeVerified(@Nullable java.lang.Boolean isReferralCodeVerified) {
        // The field is stored before the dirty bit is raised, so a rebind that sees the bit also
        // sees the new value.
        this.mIsReferralCodeVerified = isReferralCodeVerified;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells external observers of the property; requestRebind is what
        // actually gets the visibilities reapplied.
        notifyPropertyChanged(BR.isReferralCodeVerified);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read after the flags are cleared, so a value set at the same moment is
        // either applied now or flagged for the next pass.
        java.lang.Boolean isReferralCodeVerified = mIsReferralCodeVerified;
        // The 0x3 mask covers both a setter call (0x1) and a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            // Before the code is verified the entry form shows; after, the success text and submit
            boolean verified = androidx.databinding.ViewDataBinding.safeUnbox(isReferralCodeVerified);
            int formVisibility = verified ? View.GONE : View.VISIBLE;
            int verifiedVisibility = verified ? View.VISIBLE : View.GONE;
            // The two groups always take opposite values. imgClose, tvRcTitle and lReferralError
            // are never touched here, so they keep whatever visibility they already have.
            this.referralCodeField.setVisibility(formVisibility);
            this.btnContinue.setVisibility(formVisibility);
            this.tvSkip.setVisibility(formVisibility);
            this.tvRcSubText.setVisibility(verifiedVisibility);
            this.btnRcSubmit.setVisibility(verifiedVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
