/*
 * Wires the edit-card layout to its typed binding. mapBindings first walks the inflated views into
 * a 48-slot array. The private constructor then casts each slot to its field type and passes it
 * up. The toolbar_revemp layout included inside slot 1 becomes a child binding held in slot 3. No
 * variables are held; mDirtyFlags carries bit 0 for a whole-binding change from the toolbar and
 * bit 1 for invalidateAll. executeBindings clears the flags and then runs only the toolbar's
 * pending bindings.
 */
package com.garrilix.myaccount.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.myaccount.R;
import com.garrilix.myaccount.BR;

public class FragmentEditCardBindingImpl extends FragmentEditCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sets 48 slots, indices 0 to 47. The highest slot used below is 47 (deleteCardBtn), and
        // the same 48 is passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(48);
        // Slot 1, the LinearLayout, hosts one include of toolbar_revemp, whose binding goes to
        // slot 3. That is why slot 3 is skipped in the id table.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_revemp"},
            new int[] {3},
            new int[] {com.garrilix.libsbaselibrary.R.layout.toolbar_revemp});
        // Holds the id-to-slot table. For example, R.id.cardField maps to slot 6, which the
        // constructor casts to CustomInputLayout and passes as the cardField argument. Slots 0, 1
        // and 3 have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loaderLayout, 2);
        sViewsWithIds.put(R.id.cancelText, 4);
        sViewsWithIds.put(R.id.cardNumberLabel, 5);
        sViewsWithIds.put(R.id.cardField, 6);
        sViewsWithIds.put(R.id.cardTick, 7);
        sViewsWithIds.put(R.id.cardLogo, 8);
        sViewsWithIds.put(R.id.nameField, 9);
        sViewsWithIds.put(R.id.nameTick, 10);
        sViewsWithIds.put(R.id.expiryLabel, 11);
        sViewsWithIds.put(R.id.monthTitleDropDown, 12);
        sViewsWithIds.put(R.id.cardMonthTitleText, 13);
        sViewsWithIds.put(R.id.downArrowMonthTitle, 14);
        sViewsWithIds.put(R.id.viewMonth, 15);
        sViewsWithIds.put(R.id.dummyLabel, 16);
        sViewsWithIds.put(R.id.yearDropDown, 17);
        sViewsWithIds.put(R.id.yearTitleText, 18);
        sViewsWithIds.put(R.id.downArrowYearTitle, 19);
        sViewsWithIds.put(R.id.viewYear, 20);
        sViewsWithIds.put(R.id.cvvLabel, 21);
        sViewsWithIds.put(R.id.cvvDropDown, 22);
        sViewsWithIds.put(R.id.CVVText, 23);
        sViewsWithIds.put(R.id.downArrowCVVTitle, 24);
        sViewsWithIds.put(R.id.viewCVV, 25);
        sViewsWithIds.put(R.id.tvErrorExpiry, 26);
        sViewsWithIds.put(R.id.tvErrorCVV, 27);
        sViewsWithIds.put(R.id.defaultPaymentCheckbox, 28);
        sViewsWithIds.put(R.id.billingAddressLayout, 29);
        sViewsWithIds.put(R.id.requiredFields, 30);
        sViewsWithIds.put(R.id.addressLineField, 31);
        sViewsWithIds.put(R.id.addressTick, 32);
        sViewsWithIds.put(R.id.addressLine2Field, 33);
        sViewsWithIds.put(R.id.address2Tick, 34);
        sViewsWithIds.put(R.id.countryLabelText, 35);
        sViewsWithIds.put(R.id.countryText, 36);
        sViewsWithIds.put(R.id.countryInfo, 37);
        sViewsWithIds.put(R.id.emiratesDropDown, 38);
        sViewsWithIds.put(R.id.emirateText, 39);
        sViewsWithIds.put(R.id.downArrowEmirate, 40);
        sViewsWithIds.put(R.id.areasDropDown, 41);
        sViewsWithIds.put(R.id.areaText, 42);
        sViewsWithIds.put(R.id.downArrowArea, 43);
        sViewsWithIds.put(R.id.postalField, 44);
        sViewsWithIds.put(R.id.postalTick, 45);
        sViewsWithIds.put(R.id.addcardBtn, 46);
        sViewsWithIds.put(R.id.deleteCardBtn, 47);
    }
    /**
     * Holds slot 0, the root. It is kept in a private field and used only to clear its tag in the
     * constructor.
     */
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    /**
     * Holds slot 1, the container of the included toolbar.
     */
    @NonNull
    private final android.widget.LinearLayout linearLayout;

    public FragmentEditCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills the slot array from root before delegating, so the private constructor only has to
        // cast and assign.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * Argument order follows the base constructor's alphabetical field order, not slot order: slot
     * 23 (CVVText) comes first and slot 18 (yearTitleText) last. If a slot's view does not match
     * its cast type, a ClassCastException is thrown here.
     */
    private FragmentEditCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[23]
            , (android.widget.TextView) bindings[46]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.EditText) bindings[33]
            , (android.widget.EditText) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[42]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[4]
            , (com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[39]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.EditText) bindings[44]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.TextView) bindings[30]
            , (com.garrilix.libsbaselibrary.databinding.ToolbarRevempBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[20]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root; slot 1 is cleared the same
        // way below.
        this.frameLayout.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        // Makes this binding the container of the toolbar binding, so rebinds that the toolbar
        // requests are routed through this one.
        setContainedBinding(this.titleToolbar);
        setRootTag(root);
        // Requests the first bind. The flags start at all ones, and this sets them to 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is bit 1, which is outside the flag mapping. It only makes the flags
                // non-zero, so hasPendingBindings reports true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        titleToolbar.invalidateAll();
        // The rebind is posted only after both this binding and the toolbar are marked dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This check runs after the lock is released. With its own flags at 0, this binding still
        // reports true while the toolbar has pending work.
        if (titleToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId is reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar receives the same owner, so both bindings share one lifecycle.
        titleToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar. Other ids fall through to false, meaning no rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleToolbar((com.garrilix.libsbaselibrary.databinding.ToolbarRevempBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleToolbar(com.garrilix.libsbaselibrary.databinding.ToolbarRevempBinding TitleToolbar, int fieldId) {
        // Only BR._all counts. For example, with the flags at 0x2 this makes them 0x3 and returns
        // true, while a single-property change returns false.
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
            // The flags are cleared before the child work, so a flag set during executeBindingsOn
            // survives for the next rebind.
            mDirtyFlags = 0;
        }
        // No view of this layout is set here; the only work is running the toolbar's own pending
        // bindings.
        executeBindingsOn(titleToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleToolbar
    flag mapping end*/
}
