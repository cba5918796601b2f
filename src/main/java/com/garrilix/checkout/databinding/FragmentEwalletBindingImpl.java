/*
 * Holds the e-wallet layout's views for the parent binding type. The public constructor walks the
 * inflated tree once with mapBindings, using a static table that maps each view ID to an array
 * slot. The private constructor then casts each slot and passes the views up. The layout declares
 * no variables or observable fields, so the only state is one dirty-flag word: construction
 * schedules a rebind, and executeBindings just clears the flag.
 */
package com.garrilix.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.checkout.R;

public class FragmentEwalletBindingImpl extends FragmentEwalletBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 holds the root LinearLayout, so these IDs take slots 1 to 9, and the array passed
        // to mapBindings needs 10 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.walletBalanceText, 1);
        sViewsWithIds.put(R.id.walletBalanceLayout, 2);
        sViewsWithIds.put(R.id.removeBtn, 3);
        sViewsWithIds.put(R.id.currencyLabel, 4);
        sViewsWithIds.put(R.id.balanceField, 5);
        sViewsWithIds.put(R.id.editBalance, 6);
        sViewsWithIds.put(R.id.useWalletBtn, 7);
        sViewsWithIds.put(R.id.saveBtn, 8);
        sViewsWithIds.put(R.id.addSSSWalletCard, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentEwalletBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentEwalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: slot 9
        // (addSSSWalletCard) comes first and slot 1 last. The 0 is the count of observable local
        // fields.
        super(bindingComponent, root, 0
            , (TextView) bindings[9]
            , (EditText) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with the root view, after the root's own tag was cleared on the
        // line above.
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
            // Stays true until executeBindings runs, because the field starts with every bit set
            // and invalidateAll sets bit 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
