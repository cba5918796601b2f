/*
 * Concrete binding for the billing-address dialog. It finds its 17 views in one mapBindings pass
 * and passes them to the abstract parent in the parent's field order, then tracks a single dirty
 * flag. Construction maps the views, tags the root and calls invalidateAll, which sets the flag
 * and requests a rebind. The later executeBindings pass only clears the flag, as the binding has
 * no variables or observed fields to push into views. hasPendingBindings reports whether that
 * clear has happened yet.
 */
package com.garrilix.checkout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.checkout.R;

public class DialogAddEditBillingAddressBindingImpl extends DialogAddEditBillingAddressBinding {

    /**
     * This dialog has no included layouts, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for the
     * root view, so the ids take slots 1 through 16.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.txtTitle, 1);
        sViewsWithIds.put(R.id.txtCancel, 2);
        sViewsWithIds.put(R.id.viewDivider, 3);
        sViewsWithIds.put(R.id.nestedScrollView, 4);
        sViewsWithIds.put(R.id.billingAddressLayout, 5);
        sViewsWithIds.put(R.id.addressLineField, 6);
        sViewsWithIds.put(R.id.addressLine2Field, 7);
        sViewsWithIds.put(R.id.countryLabelText, 8);
        sViewsWithIds.put(R.id.countryText, 9);
        sViewsWithIds.put(R.id.countryInfo, 10);
        sViewsWithIds.put(R.id.emiratesDropDown, 11);
        sViewsWithIds.put(R.id.emirateText, 12);
        sViewsWithIds.put(R.id.areasDropDown, 13);
        sViewsWithIds.put(R.id.areaText, 14);
        sViewsWithIds.put(R.id.postalField, 15);
        // Example: btnSave is stored at slot 16, and the private constructor reads bindings[16] as
        // the AppCompatTextView for the btnSave field. A slot changed here must be changed in that
        // cast too.
        sViewsWithIds.put(R.id.btnSave, 16);
    }

    public DialogAddEditBillingAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: the root plus the 16 ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DialogAddEditBillingAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot recorded for its field, in the parent constructor's
        // alphabetical order. For example, bindings[7] (addressLine2Field) comes before
        // bindings[6] (addressLineField). The leading 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout) bindings[7]
            , (com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        // mainContainer is slot 0, the root; its tag is cleared once the views have been mapped.
        this.mainContainer.setTag(null);
        // Stores this binding on the root view so that a later bind or lookup on that view returns
        // this instance.
        setRootTag(root);
        // Marks the binding dirty so that the first rebind pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; any non-zero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Requests the rebind outside the lock; it leads to executeBindings running later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that the writers hold.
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
