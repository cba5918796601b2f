/*
 * Concrete binding for the pick-up address form. Its constructor has the base class walk the
 * inflated tree into a 34-slot array, then passes the slots to the parent's fields by fixed index.
 * The layout binds no variables of its own, so the only observed state is the included checkout
 * toolbar in slot 2, and one long of dirty bits records whether a rebind is pending.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on the
 * toolbar binding, so the two behave as one unit. Each method touches the dirty bits only under
 * the instance lock.
 */
package com.garrilix.myaccount.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.myaccount.BR;
import com.garrilix.myaccount.R;

public class FragmentAddPickUpAddressBindingImpl extends FragmentAddPickUpAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 34 is the slot count for the whole tree and must equal the size passed to mapBindings.
        // setIncludes records that the view in slot 1 holds the toolbar_checkout include, whose
        // binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_checkout"},
            new int[] {2},
            new int[] {com.garrilix.libsbaselibrary.R.layout.toolbar_checkout});
        // Maps view IDs to slots 3 through 33. Slots 0 and 1 (the root FrameLayout and the
        // LinearLayout around the toolbar) have no entry here; they are found by their binding
        // tags, which the constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fNameLayoutRoot, 3);
        sViewsWithIds.put(R.id.nameTitleDropDown, 4);
        sViewsWithIds.put(R.id.nameTitleText, 5);
        sViewsWithIds.put(R.id.ivDownArrowSmall, 6);
        sViewsWithIds.put(R.id.salutationDevider, 7);
        sViewsWithIds.put(R.id.tilFirstName, 8);
        sViewsWithIds.put(R.id.firstNameField, 9);
        sViewsWithIds.put(R.id.fNameError, 10);
        sViewsWithIds.put(R.id.tilLastName, 11);
        sViewsWithIds.put(R.id.lastNameField, 12);
        sViewsWithIds.put(R.id.tilAddress, 13);
        sViewsWithIds.put(R.id.addressLineField, 14);
        sViewsWithIds.put(R.id.tilAddress2, 15);
        sViewsWithIds.put(R.id.addressLine2Field, 16);
        sViewsWithIds.put(R.id.countryDropDown, 17);
        sViewsWithIds.put(R.id.countryText1, 18);
        sViewsWithIds.put(R.id.downArrowCountry, 19);
        sViewsWithIds.put(R.id.dividerCountry, 20);
        sViewsWithIds.put(R.id.countryLabelText, 21);
        sViewsWithIds.put(R.id.countryText, 22);
        sViewsWithIds.put(R.id.countryInfo, 23);
        sViewsWithIds.put(R.id.tilEmirate, 24);
        sViewsWithIds.put(R.id.emirateText, 25);
        sViewsWithIds.put(R.id.tilArea, 26);
        sViewsWithIds.put(R.id.areaText, 27);
        sViewsWithIds.put(R.id.tilPostal, 28);
        sViewsWithIds.put(R.id.postalField, 29);
        sViewsWithIds.put(R.id.txtReviewRequest, 30);
        sViewsWithIds.put(R.id.editLayout, 31);
        sViewsWithIds.put(R.id.deleteAddressBtn, 32);
        sViewsWithIds.put(R.id.overlayAddShipping, 33);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings must fill the array before the private constructor runs, because a this(...)
     * call can do no work first.
     */
    public FragmentAddPickUpAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentAddPickUpAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, covering the toolbar. Each slot is cast to the type of
        // the matching parent parameter, following the ID map above; for example, slot 16 becomes
        // addressLine2Field and slot 2 becomes titleToolbar.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[27]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[32]
            , (android.view.View) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[31]
            , (com.google.android.material.textfield.TextInputEditText) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[33]
            , (com.google.android.material.textfield.TextInputEditText) bindings[29]
            , (android.view.View) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (com.garrilix.libsbaselibrary.databinding.ToolbarCheckoutBinding) bindings[2]
            , (android.widget.TextView) bindings[30]
            );
        // Clearing the tags on slots 0 and 1 removes the markers the slot walk relied on, once
        // both views are held in fields.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the toolbar binding to this one so the toolbar's rebind requests go through this
        // binding. setRootTag then lets bind() find this object from the root view.
        setContainedBinding(this.titleToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs 0x2, the general invalidate bit, which drops any toolbar bit
        // already set because a full rebind covers it.
        synchronized(this) {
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
        // Even with this binding's own bits at 0, a toolbar with pending work still makes this
        // return true.
        if (titleToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the toolbar, so LiveData in the included layout follows the same
        // lifecycle.
        titleToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding, the only observed field. Any other ID reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleToolbar((com.garrilix.libsbaselibrary.databinding.ToolbarCheckoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleToolbar(com.garrilix.libsbaselibrary.databinding.ToolbarCheckoutBinding TitleToolbar, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1 and returns true, which requests a
        // rebind. A change to a single toolbar property is ignored here.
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
        // Clears the bits before running the toolbar's bindings, so a change that arrives during
        // that pass sets fresh bits and is not lost. This layout writes no views of its own.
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
