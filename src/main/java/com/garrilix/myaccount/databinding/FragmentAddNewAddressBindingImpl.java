/*
 * Concrete binding for the add-address layout. It resolves every view into a 43-slot array, hands
 * the views to the abstract parent, and manages one nested binding, the checkout toolbar. It
 * declares no variables and no expressions, so its bind cycle only tracks whether a full
 * invalidation or a toolbar change is pending, using two bits in mDirtyFlags. invalidateAll sets
 * work and requests a rebind, onFieldChange records toolbar changes, hasPendingBindings reports
 * either, and executeBindings clears the bits and runs the toolbar's own bindings.
 */
package com.garrilix.myaccount.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.garrilix.myaccount.R;
import com.garrilix.myaccount.BR;

public class FragmentAddNewAddressBindingImpl extends FragmentAddNewAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 43 slots: index 0 is the root, 1 the container of the include, 3 the included toolbar,
        // and 2 plus 4 to 42 the views with ids; this must equal the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(43);
        // The toolbar_checkout include sits inside the view at slot 1, and its binding goes to
        // slot 3, which is why the id table skips index 3.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_checkout"},
            new int[] {3},
            new int[] {com.garrilix.libsbaselibrary.R.layout.toolbar_checkout});
        // Maps each view id to its slot. For example, R.id.address2Tick goes to slot 20, which the
        // private constructor casts to ImageView and passes as the first parent argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loaderLayout, 2);
        sViewsWithIds.put(R.id.fNameLayoutRoot, 4);
        sViewsWithIds.put(R.id.nameTitleDropDown, 5);
        sViewsWithIds.put(R.id.nameTitleText, 6);
        sViewsWithIds.put(R.id.firstNameField, 7);
        sViewsWithIds.put(R.id.fnameTick, 8);
        sViewsWithIds.put(R.id.fNameError, 9);
        sViewsWithIds.put(R.id.lNameLayoutRoot, 10);
        sViewsWithIds.put(R.id.lastNameField, 11);
        sViewsWithIds.put(R.id.lastNameTick, 12);
        sViewsWithIds.put(R.id.lNameError, 13);
        sViewsWithIds.put(R.id.addressLine1LayoutRoot, 14);
        sViewsWithIds.put(R.id.addressLineField, 15);
        sViewsWithIds.put(R.id.addressTick, 16);
        sViewsWithIds.put(R.id.addressLine1Error, 17);
        sViewsWithIds.put(R.id.addressLine2LayoutRoot, 18);
        sViewsWithIds.put(R.id.addressLine2Field, 19);
        sViewsWithIds.put(R.id.address2Tick, 20);
        sViewsWithIds.put(R.id.countryDropDown, 21);
        sViewsWithIds.put(R.id.countryText, 22);
        sViewsWithIds.put(R.id.downArrowCountry, 23);
        sViewsWithIds.put(R.id.emirateDropDown, 24);
        sViewsWithIds.put(R.id.emirateText, 25);
        sViewsWithIds.put(R.id.downArrowEmirate, 26);
        sViewsWithIds.put(R.id.emirateError, 27);
        sViewsWithIds.put(R.id.areaDropDown, 28);
        sViewsWithIds.put(R.id.areaText, 29);
        sViewsWithIds.put(R.id.downArrowArea, 30);
        sViewsWithIds.put(R.id.areaError, 31);
        sViewsWithIds.put(R.id.postalField, 32);
        sViewsWithIds.put(R.id.postalTick, 33);
        sViewsWithIds.put(R.id.addressNameField, 34);
        sViewsWithIds.put(R.id.addressNemeTick, 35);
        sViewsWithIds.put(R.id.addressIdError, 36);
        sViewsWithIds.put(R.id.defaultShippingCheckBox, 37);
        sViewsWithIds.put(R.id.defaultBillingCheckBox, 38);
        sViewsWithIds.put(R.id.saveBtn, 39);
        sViewsWithIds.put(R.id.editLayout, 40);
        sViewsWithIds.put(R.id.deleteAddressBtn, 41);
        sViewsWithIds.put(R.id.overlayAddShipping, 42);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Slot 0 is the root FrameLayout and slot 1 the LinearLayout that holds the include; neither
     * has an id, so both are kept private here.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentAddNewAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and fills the array using the two tables
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private FragmentAddNewAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares a single observable slot, local field 0, which onFieldChange uses for the
        // toolbar; the argument order follows the parent's alphabetical fields, not the slot
        // order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.EditText) bindings[19]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[38]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[37]
            , (android.widget.TextView) bindings[41]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[42]
            , (android.widget.EditText) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[39]
            , (com.garrilix.libsbaselibrary.databinding.ToolbarCheckoutBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the toolbar binding to this one as its container before the first invalidation
        // below.
        setContainedBinding(this.titleToolbar);
        // Tags the root with this binding so a later lookup on the same root finds it instead of
        // mapping again.
        setRootTag(root);
        // Schedules the first bind pass; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x2 is the full-invalidation bit, and a pending
                // toolbar bit 0x1 can be dropped because the toolbar is invalidated on the next
                // line anyway.
                mDirtyFlags = 0x2L;
        }
        titleToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the bits under the same lock the writers use, then asks the toolbar, so a change
        // pending only inside the toolbar still counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and ignores the value; this class keeps no variable fields, so
        // there is nothing to store.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is handled; any other id returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleToolbar((com.garrilix.libsbaselibrary.databinding.ToolbarCheckoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleToolbar(com.garrilix.libsbaselibrary.databinding.ToolbarCheckoutBinding TitleToolbar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; a change to a single
        // field is left to the toolbar's own binding.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bits are cleared before the toolbar runs, so a change that arrives during the
            // pass sets them again and is not lost.
            mDirtyFlags = 0;
        }
        // With no expressions of its own, running the toolbar binding is the whole pass.
        executeBindingsOn(titleToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
