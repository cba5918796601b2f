/*
 * Builds the concrete notify-me binding. It maps the RelativeLayout root and twelve id-carrying
 * views into one array and passes the twelve to the parent in its parameter order. It keeps a
 * dirty-flag word for the base rebind cycle. The layout has no variables, so rebinding only clears
 * flags, and setVariable and onFieldChange change no state.
 */
package com.example.pdp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.pdp.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding implementation of the <code>popup_notifyme.xml</code> layout file.
 */
public class PopupNotifymeBindingImpl extends PopupNotifymeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 12 follow the listed ids, and slot 0 is the root.
        sViewsWithIds.put(R.id.backBtn, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.descriptionText, 3);
        sViewsWithIds.put(R.id.etEmailLayout, 4);
        // emailField gets its own slot even though it sits inside etEmailLayout, so both can be
        // reached directly.
        sViewsWithIds.put(R.id.emailField, 5);
        sViewsWithIds.put(R.id.labelsLayout, 6);
        sViewsWithIds.put(R.id.EULabel, 7);
        sViewsWithIds.put(R.id.USLabel, 8);
        sViewsWithIds.put(R.id.UKLabel, 9);
        sViewsWithIds.put(R.id.separator, 10);
        sViewsWithIds.put(R.id.rvOOSizes, 11);
        sViewsWithIds.put(R.id.btnSend, 12);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public PopupNotifymeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 13 slots, the root plus twelve ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PopupNotifymeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow parameter order, not slot order: EULabel 7, UKLabel 9, USLabel 8, because
        // UK is slot 9 and US is slot 8.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (ImageView) bindings[1]
            , (TextView) bindings[12]
            , (TextView) bindings[3]
            , (TextInputEditText) bindings[5]
            , (TextInputLayout) bindings[4]
            , (LinearLayout) bindings[6]
            , (RecyclerView) bindings[11]
            , (View) bindings[10]
            , (TextView) bindings[2]
            );
        // The root is kept privately; callers reach it through the base class's root view.
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag tags it for this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Moves the flags from all-ones to 0x1 and asks for the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough with no variables.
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
        boolean variableSet = true;
            // Every id is accepted as set and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags to 0 completes the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
