/*
 * Concrete binding for the point earner dialog item that pushes the title and sub text variables
 * into tvTitle and tvDesc through a three-bit dirty mask. Each setter stores its value, sets its
 * own bit, notifies listeners and requests a rebind, and setVariable routes BR ids to those
 * setters. executeBindings copies and clears the mask under the lock, then updates only the text
 * views whose bit, or the full-refresh bit 0x4, is set. Slots 3 to 5 come from ids, while the two
 * bound text views and the CardView root are found through their binding tags.
 */
package com.garrilix.myaccount.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.myaccount.BR;
import com.garrilix.myaccount.R;

public class ItemPointEarnerDialogOrderBindingImpl extends ItemPointEarnerDialogOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only views without bound values need id entries; tvTitle and tvDesc take slots 1 and 2
        // through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgClose, 3);
        sViewsWithIds.put(R.id.chekBoxPointEarner, 4);
        sViewsWithIds.put(R.id.btnCollect, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemPointEarnerDialogOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * tvDesc comes from slot 2 and tvTitle from slot 1, passed in the parent constructor's
     * alphabetical order.
     */
    private ItemPointEarnerDialogOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags used to locate the two bound text views, now that they are held in
        // fields.
        this.tvDesc.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and both masks tested in executeBindings include
                // it, so the first pass sets both texts even if neither variable was set.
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
        // An unknown id returns false so the caller can tell that the variable does not belong to
        // this layout.
        if (BR.dialogSubText == variableId) {
            setDialogSubText((java.lang.String) variable);
        }
        else if (BR.dialogTitle == variableId) {
            setDialogTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialogSubText(@Nullable java.lang.String DialogSubText) {
        this.mDialogSubText = DialogSubText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified at once, before the rebind runs, and getDialogSubText already
        // returns the new value.
        notifyPropertyChanged(BR.dialogSubText);
        super.requestRebind();
    }
    @Override
    public void setDialogTitle(@Nullable java.lang.String DialogTitle) {
        this.mDialogTitle = DialogTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dialogTitle);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting together means a setter called during the update sets a fresh
            // bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read after the lock is released; a value set in between still leaves
        // its bit pending for the next pass.
        java.lang.String dialogSubText = mDialogSubText;
        java.lang.String dialogTitle = mDialogTitle;

        // 0x5 is the sub text bit 0x1 plus full refresh 0x4; after only setDialogTitle the mask is
        // 0x2, and 0x2 & 0x5 = 0, so tvDesc is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, dialogSubText);
        }
        // 0x6 is the title bit 0x2 plus 0x4; with mask 0x2 the result is 2, so tvTitle gets the
        // stored title.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dialogTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so field changes never trigger a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialogSubText
        flag 1 (0x2L): dialogTitle
        flag 2 (0x4L): null
    flag mapping end*/
}
