/*
 * Concrete binding for the address book layout. It has the base class walk the inflated tree into
 * 20 slots and passes them by index to the parent's fields. The layout binds no variables, so the
 * only observed state is the included toolbar in slot 4, and one long of dirty bits tracks whether
 * a rebind is pending. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each also act on that toolbar binding, and each method touches the bits only under the instance
 * lock.
 */
package com.garrilix.myaccount.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.myaccount.BR;
import com.garrilix.myaccount.R;

public class FragmentAddressBookBindingImpl extends FragmentAddressBookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 20 must match the size given to mapBindings. The toolbar include sits inside slot 1
        // (linearLayout), and its binding is stored in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {4},
            new int[] {com.garrilix.libsbaselibrary.R.layout.toolbar});
        // Covers slots 3 and 5 to 19. Slots 0, 1 and 2 (the root, linearLayout and emptyLayout)
        // are absent from this map and are located through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loaderLayout, 3);
        sViewsWithIds.put(R.id.AddressLayout, 5);
        sViewsWithIds.put(R.id.defaultShippingLayout, 6);
        sViewsWithIds.put(R.id.addressId, 7);
        sViewsWithIds.put(R.id.addressEdit, 8);
        sViewsWithIds.put(R.id.addressText, 9);
        sViewsWithIds.put(R.id.postalText, 10);
        sViewsWithIds.put(R.id.defaultShippingDivider, 11);
        sViewsWithIds.put(R.id.defaultBillingLayout, 12);
        sViewsWithIds.put(R.id.billingAddressId, 13);
        sViewsWithIds.put(R.id.billingEditText, 14);
        sViewsWithIds.put(R.id.billingAddress, 15);
        sViewsWithIds.put(R.id.billingPostalCode, 16);
        sViewsWithIds.put(R.id.otherAddresLayout, 17);
        sViewsWithIds.put(R.id.rvOtherAddresses, 18);
        sViewsWithIds.put(R.id.addAddressBtn, 19);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentAddressBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has to exist before the private constructor runs, so mapBindings is evaluated
        // as the argument of the this(...) call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentAddressBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to parameters by position. For example, slot 2 becomes emptyLayout, slot 1
        // becomes linearLayout and slot 4 becomes titleToolbar.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.garrilix.libsbaselibrary.databinding.ToolbarBinding) bindings[4]
            );
        // Clears the binding tags on the three views found by tag (slots 2, 1 and 0) once each is
        // held in a field.
        this.emptyLayout.setTag(null);
        this.linearLayout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the toolbar route its rebind requests through this binding. setRootTag lets bind()
        // recover this object from the root view.
        setContainedBinding(this.titleToolbar);
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, the general invalidate bit, which overwrites any pending toolbar
                // bit since a full rebind covers it.
                mDirtyFlags = 0x2L;
        }
        titleToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work from the toolbar even when this binding's own bits are 0.
        if (titleToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar the same owner, so LiveData in the included layout follows the same
        // lifecycle.
        titleToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleToolbar((com.garrilix.libsbaselibrary.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleToolbar(com.garrilix.libsbaselibrary.databinding.ToolbarBinding TitleToolbar, int fieldId) {
        // Only BR._all, meaning the whole toolbar binding changed, sets bit 0x1 and returns true
        // to request a rebind. A single-property change returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Clears the bits before the toolbar pass, so a change raised during it sets new bits and
        // is kept. No view of this layout is written here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
