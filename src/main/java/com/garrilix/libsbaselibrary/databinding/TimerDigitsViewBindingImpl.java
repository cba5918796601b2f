/*
 * Maps the eight id-tagged views of the digits layout, plus its LinearLayoutCompat root, into a
 * nine-slot array and passes them to the superclass. It declares no variables or observed fields,
 * so its only work is tracking one dirty flag. When it is included in TimerViewBindingImpl, that
 * outer binding calls its invalidateAll, hasPendingBindings and setLifecycleOwner, and runs its
 * pending work through executeBindingsOn.
 */
package com.garrilix.libsbaselibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.libsbaselibrary.R;

public class TimerDigitsViewBindingImpl extends TimerDigitsViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llDigits, 1);
        sViewsWithIds.put(R.id.cvDigitOne, 2);
        sViewsWithIds.put(R.id.tvDigitOne, 3);
        sViewsWithIds.put(R.id.cvDigitTwo, 4);
        sViewsWithIds.put(R.id.tvDigitTwo, 5);
        sViewsWithIds.put(R.id.tvColonTop, 6);
        sViewsWithIds.put(R.id.tvColonCenter, 7);
        // Slots follow the list: llDigits is 1, cvDigitOne 2, tvDigitOne 3 and so on to tvLabel at
        // 8. Slot 0 is the root, which is why mapBindings gets a count of 9.
        sViewsWithIds.put(R.id.tvLabel, 8);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public TimerDigitsViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TimerDigitsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are reordered from slot order to the parent's parameter order, so bindings[7],
        // tvColonCenter, comes before bindings[6], tvColonTop.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true for every id without keeping the value, since there is nothing to store.
        boolean variableSet = true;
            return variableSet;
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
            // Resetting to 0 is what makes hasPendingBindings return false, including the check an
            // enclosing TimerViewBindingImpl makes on this instance.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
