/*
 * Binds one item_phone_number_popup row: mapBindings fills five slots, with the root
 * RelativeLayout at 0 and the flag, country name, country code and selection views at 1 to 4, and
 * the constructor hands these to ItemPhoneNumberPopupBinding. The row has no includes, no
 * variables and no observed fields. The dirty flag therefore only records that an initial or
 * forced rebind is pending, and executeBindings just clears it.
 */
package com.garrilix.loginsignup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.loginsignup.R;

/**
 * Concrete binding for item_phone_number_popup.
 */
public class ItemPhoneNumberPopupBindingImpl extends ItemPhoneNumberPopupBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The row includes no other layouts, so mapBindings gets no include table.
        sIncludes = null;
        // Slot indexes start at 1 because slot 0 is reserved for the root RelativeLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flagIcon, 1);
        sViewsWithIds.put(R.id.countryName, 2);
        sViewsWithIds.put(R.id.countryCode, 3);
        sViewsWithIds.put(R.id.selectionIcon, 4);
    }

    public ItemPhoneNumberPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPhoneNumberPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed. The root in slot 0 is passed last and becomes
        // sortOptionsLayout; slots 3, 2, 1 and 4 fill countryCode, countryName, flagIcon and
        // selectionIcon in that order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // The root's tag is cleared here because it has no separate mboundView field to do it
        // through.
        this.sortOptionsLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses; it means that a rebind pass is owed.
                mDirtyFlags = 0x1L;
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
        // No variables exist for the row, so every id is reported as set and the value is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag under the lock is the only effect, because the row has no expressions
        // to apply.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
