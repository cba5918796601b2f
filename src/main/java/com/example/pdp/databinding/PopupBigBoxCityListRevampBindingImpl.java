/*
 * Builds the concrete city popup binding. It maps the RelativeLayout root and six id-carrying
 * views into an array and hands them to the parent in its parameter order. It keeps a dirty-flag
 * word that the base rebind cycle reads. The layout has no variables, so setVariable stores
 * nothing, onFieldChange always returns false and executeBindings only clears the flags.
 */
package com.example.pdp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.pdp.R;

/**
 * Binding implementation of the <code>popup_big_box_city_list_revamp.xml</code> layout file.
 */
public class PopupBigBoxCityListRevampBindingImpl extends PopupBigBoxCityListRevampBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot from 1 to 6; slot 0 is the root.
        sViewsWithIds.put(R.id.sizesHeader, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.text, 4);
        sViewsWithIds.put(R.id.rvCities, 5);
        sViewsWithIds.put(R.id.imgBack, 6);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public PopupBigBoxCityListRevampBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 7 slots, the root plus six ids; a slot is left empty if its id is not found.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PopupBigBoxCityListRevampBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the parent's alphabetical parameters: divider 3, imgBack 6, rvCities 5,
        // sizesHeader 1, text 4, title 2.
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (ImageView) bindings[6]
            , (RecyclerView) bindings[5]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        // The root is a RelativeLayout, unlike the ConstraintLayout roots of the snippet bindings.
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag, then setRootTag tags it for this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers all state, since no variable bits are needed.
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
            // Any variable id is reported as set and nothing is kept.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so changes never call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags finishes the rebind, and hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
