/*
 * Binds the delete-account layout to its typed fields. The views are first collected into a
 * 15-slot array, then each slot is cast and handed to the base class as a named field. The
 * included toolbar layout becomes a child binding held in slot 3. The binding holds no variables;
 * its only tracked state is mDirtyFlags, where bit 0 marks a whole-binding change reported by the
 * toolbar and bit 1 is set by invalidateAll. A rebind clears those flags and then runs the
 * toolbar's own pending bindings.
 */
package com.garrilix.myaccount.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.myaccount.R;
import com.garrilix.myaccount.BR;

public class FragmentDeleteYourAccountBindingImpl extends FragmentDeleteYourAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 15 is the number of slots in the bindings array (indices 0 to 14), and the same count is
        // passed to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The view in slot 1, the ConstraintLayout, hosts one include of toolbar_revemp, and that
        // include's binding is stored in slot 3. This is why slot 3 has no entry in the id table
        // below.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_revemp"},
            new int[] {3},
            new int[] {com.garrilix.libsbaselibrary.R.layout.toolbar_revemp});
        // Maps each view id to its slot. Slots 0, 1 and 3 have no entry here, and the constructor
        // reads them straight from the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loaderLayout, 2);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.dropDownTitle, 5);
        sViewsWithIds.put(R.id.reasonsDropDown, 6);
        sViewsWithIds.put(R.id.deleteReasonsDropDown, 7);
        sViewsWithIds.put(R.id.reasonsText, 8);
        sViewsWithIds.put(R.id.downArrowReasons, 9);
        sViewsWithIds.put(R.id.contentTitle, 10);
        sViewsWithIds.put(R.id.content, 11);
        sViewsWithIds.put(R.id.divider2, 12);
        sViewsWithIds.put(R.id.TnCcheck, 13);
        sViewsWithIds.put(R.id.deleteButton, 14);
    }
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    public FragmentDeleteYourAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the base constructor's parameter order, not slot order, so slot 13 (the
     * check box) comes first and slot 3 (the toolbar binding) last. The 1 is the count of observed
     * local fields, and onFieldChange treats the toolbar as field 0.
     */
    private FragmentDeleteYourAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.garrilix.libsbaselibrary.databinding.ToolbarRevempBinding) bindings[3]
            );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag that mapBindings used to locate this view; slot 1 gets the same
        // treatment below.
        this.frameLayout.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        // Makes this binding the container of the toolbar binding, so rebinds that the toolbar
        // requests are routed through this one.
        setContainedBinding(this.titleToolbar);
        setRootTag(root);
        // Requests the first bind. This replaces the all-ones start value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is bit 1, which is outside the flag mapping. It only makes the flags
                // non-zero, so hasPendingBindings reports true until executeBindings clears it.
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
        // reports pending work while the toolbar has some.
        if (titleToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Reports every variableId as set and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar the same owner, so both bindings share one lifecycle.
        titleToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is handled. Any other id returns false, meaning no
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleToolbar((com.garrilix.libsbaselibrary.databinding.ToolbarRevempBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleToolbar(com.garrilix.libsbaselibrary.databinding.ToolbarRevempBinding TitleToolbar, int fieldId) {
        // Only a whole-binding change counts. With the flags at 0x2 this makes them 0x3 and
        // returns true, while a single-property change returns false.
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
            // The flags are cleared before the child work runs, so a flag set during
            // executeBindingsOn survives for the next rebind.
            mDirtyFlags = 0;
        }
        // This binding sets no view properties itself; its only work is running the toolbar's
        // pending bindings.
        executeBindingsOn(titleToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleToolbar
    flag mapping end*/
}
