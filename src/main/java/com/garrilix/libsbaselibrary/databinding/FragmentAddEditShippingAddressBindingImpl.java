/*
 * Builds the shipping address binding by walking the inflated tree once, filling a 48-slot array
 * and passing each slot to the parent constructor. The layout has no binding expressions of its
 * own, so a rebind here only clears a dirty mask and then runs the two included bindings, the
 * toolbar and the yellow announcement. Each include is observed as a local field (id 0 for the
 * announcement, 1 for the toolbar), and a whole-object change to either sets a bit in mDirtyFlags
 * and leads to a rebind. invalidateAll, hasPendingBindings and setLifecycleOwner also forward to
 * both includes, so they stay in step with this binding.
 */
package com.garrilix.libsbaselibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.libsbaselibrary.BR;
import com.garrilix.libsbaselibrary.R;

public class FragmentAddEditShippingAddressBindingImpl extends FragmentAddEditShippingAddressBinding {

    /**
     * Records included layouts by the slot of the view that contains them; a null value would mean
     * the layout has no includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 48 must equal the count given to mapBindings in the constructor, since slots
        // run from 0 to 47.
        sIncludes = new ViewDataBinding.IncludedLayouts(48);
        // Each call takes parallel arrays of layout name, target slot and layout id. Here the
        // container in slot 1 holds toolbar_address_revamp_new, whose binding goes to slot 4, and
        // slot 2 holds announcement_yellow, which goes to slot 5.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_address_revamp_new"},
            new int[] {4},
            new int[] {R.layout.toolbar_address_revamp_new});
        sIncludes.setIncludes(2, 
            new String[] {"announcement_yellow"},
            new int[] {5},
            new int[] {R.layout.announcement_yellow});
        // Maps each view's resource id to its slot in the bindings array. Slots 0 to 2 are absent
        // because those containers have no id and are found by tag, and slots 4 and 5 are filled
        // from sIncludes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loaderLayout, 3);
        sViewsWithIds.put(R.id.mainContainer, 6);
        sViewsWithIds.put(R.id.nestedScrollFormView, 7);
        sViewsWithIds.put(R.id.guidelineStart, 8);
        sViewsWithIds.put(R.id.guidelineEnd, 9);
        sViewsWithIds.put(R.id.tvLocationInformation, 10);
        sViewsWithIds.put(R.id.tvRequiredFields, 11);
        sViewsWithIds.put(R.id.cvLocation, 12);
        sViewsWithIds.put(R.id.btnEditMapLocation, 13);
        sViewsWithIds.put(R.id.tvAddressLine1, 14);
        sViewsWithIds.put(R.id.tvAddressLine2, 15);
        sViewsWithIds.put(R.id.imgLocation, 16);
        sViewsWithIds.put(R.id.imgLocationRectangle, 17);
        sViewsWithIds.put(R.id.tvEditLocation, 18);
        sViewsWithIds.put(R.id.imgLocationPin, 19);
        sViewsWithIds.put(R.id.mapLocationError, 20);
        sViewsWithIds.put(R.id.customViewFlatVila, 21);
        sViewsWithIds.put(R.id.custom_view_landmark, 22);
        sViewsWithIds.put(R.id.tvPersonalInformation, 23);
        sViewsWithIds.put(R.id.customViewFirstName, 24);
        sViewsWithIds.put(R.id.customViewLastName, 25);
        sViewsWithIds.put(R.id.nameBarrier, 26);
        sViewsWithIds.put(R.id.inputLayoutEmailField, 27);
        sViewsWithIds.put(R.id.emailField, 28);
        sViewsWithIds.put(R.id.flEmailTick, 29);
        sViewsWithIds.put(R.id.emailTick, 30);
        sViewsWithIds.put(R.id.emailError, 31);
        sViewsWithIds.put(R.id.phoneLayoutRoot, 32);
        sViewsWithIds.put(R.id.mobileNumberCountryCodeCustomView, 33);
        sViewsWithIds.put(R.id.layoutCustomPhone, 34);
        sViewsWithIds.put(R.id.customViewPhoneField, 35);
        sViewsWithIds.put(R.id.tvAddressLabel, 36);
        sViewsWithIds.put(R.id.radioGroupAddress, 37);
        sViewsWithIds.put(R.id.radHome, 38);
        sViewsWithIds.put(R.id.radOffice, 39);
        sViewsWithIds.put(R.id.radOther, 40);
        sViewsWithIds.put(R.id.dividerInfoRadio, 41);
        sViewsWithIds.put(R.id.customViewOtherAddress, 42);
        sViewsWithIds.put(R.id.defaultShippingCheckBox, 43);
        sViewsWithIds.put(R.id.btnApply, 44);
        sViewsWithIds.put(R.id.spaceView, 45);
        sViewsWithIds.put(R.id.groupOfEmailPhoneField, 46);
        sViewsWithIds.put(R.id.groupOfEmailPhoneFieldVisible, 47);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The containers in slots 0 to 2 have no id, so they are kept as private fields here rather
     * than as public fields on the parent; slot 1 hosts the toolbar include and slot 2 the
     * announcement include.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    /**
     * mapBindings scans root once and returns an Object[48] in which slot i holds the view or
     * included binding registered for i.
     */
    public FragmentAddEditShippingAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the parent's parameter type, in parameter order, using the slot numbers
     * from sViewsWithIds; for example btnApply is registered at 44, so bindings[44] is passed
     * first. The literal 2 is the local field count, one for each of the two included bindings
     * watched in onFieldChange.
     */
    private FragmentAddEditShippingAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout) bindings[24]
            , (com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout) bindings[21]
            , (com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout) bindings[22]
            , (com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout) bindings[25]
            , (com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout) bindings[42]
            , (com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout) bindings[35]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[43]
            , (android.view.View) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[29]
            , (androidx.constraintlayout.widget.Group) bindings[46]
            , (androidx.constraintlayout.widget.Group) bindings[47]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.view.View) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (com.garrilix.libsbaselibrary.presentation.custom.MobileNumberCountryCodeCustomView) bindings[33]
            , (androidx.constraintlayout.widget.Barrier) bindings[26]
            , (android.widget.ScrollView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[32]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[38]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[39]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[40]
            , (android.widget.RadioGroup) bindings[37]
            , (android.view.View) bindings[45]
            , (com.garrilix.libsbaselibrary.databinding.ToolbarAddressRevampNewBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.garrilix.libsbaselibrary.databinding.AnnouncementYellowBinding) bindings[5]
            );
        // Clearing the tags on these id-less containers removes the markers the tree walk used to
        // find them.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Makes this binding the parent of each include, so their rebind requests go through this
        // binding.
        setContainedBinding(this.toolbar);
        setContainedBinding(this.viewAnnouncementYellow);
        // Stores this binding on the root view, so a later lookup of the binding from that view
        // returns this instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, which also carries the includes
        // through their first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only inside synchronized(this), here and in the change
        // handlers, so no update is lost between them.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        viewAnnouncementYellow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (viewAnnouncementYellow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        viewAnnouncementYellow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewAnnouncementYellow((com.garrilix.libsbaselibrary.databinding.AnnouncementYellowBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((com.garrilix.libsbaselibrary.databinding.ToolbarAddressRevampNewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) counts: it sets bit 0x1 and returns true, while a
     * change to any single property returns false and sets nothing.
     */
    private boolean onChangeViewAnnouncementYellow(com.garrilix.libsbaselibrary.databinding.AnnouncementYellowBinding ViewAnnouncementYellow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the toolbar, using bit 0x2.
     */
    private boolean onChangeToolbar(com.garrilix.libsbaselibrary.databinding.ToolbarAddressRevampNewBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(viewAnnouncementYellow);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewAnnouncementYellow
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
