/*
 * Concrete settings binding: it resolves five views by id plus the included toolbar_revemp binding
 * and hands them to the abstract parent. It also passes invalidation, pending-work checks and
 * lifecycle owner changes on to the toolbar binding. Its own state is a two-bit mask, 0x1 for a
 * whole-toolbar change and 0x2 for a full invalidation, guarded by synchronizing on the binding.
 * executeBindings clears the mask and then flushes the toolbar.
 */
package com.garrilix.myaccount.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.myaccount.BR;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: view 1 contains the toolbar_revemp include, whose binding fills slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_revemp"},
            new int[] {2},
            new int[] {com.garrilix.libsbaselibrary.R.layout.toolbar_revemp});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids take slots 3 to 7; slot 0 is the outer LinearLayout and slot 1 the inner
        // one.
        sViewsWithIds.put(com.garrilix.myaccount.R.id.myAccountLinksLayout, 3);
        sViewsWithIds.put(com.garrilix.myaccount.R.id.tvVersion, 4);
        sViewsWithIds.put(com.garrilix.myaccount.R.id.loaderLayout, 5);
        sViewsWithIds.put(com.garrilix.myaccount.R.id.loadingOverlay, 6);
        sViewsWithIds.put(com.garrilix.myaccount.R.id.progress_bar, 7);
    }
    @NonNull
    private final android.widget.LinearLayout frameRoot;
    @NonNull
    private final android.widget.LinearLayout linearRoot;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an eight-element array by slot number, and the private constructor
        // casts each slot to its view or binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the toolbar binding, with field id 0.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (me.zhanghai.android.materialprogressbar.MaterialProgressBar) bindings[7]
            , (com.garrilix.libsbaselibrary.databinding.ToolbarRevempBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.frameRoot = (android.widget.LinearLayout) bindings[0];
        this.frameRoot.setTag(null);
        this.linearRoot = (android.widget.LinearLayout) bindings[1];
        this.linearRoot.setTag(null);
        // Ties the toolbar binding to this parent before the first invalidation, so that
        // invalidation reaches it as part of this binding.
        setContainedBinding(this.titleToolbar);
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x2 and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Resets the toolbar too, so both this binding and the toolbar have work pending when
        // requestRebind runs.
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
        // The parent is idle only when its mask is zero and the toolbar reports no work.
        if (titleToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, because the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar on the same lifecycle owner as this binding.
        titleToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only field id 0 is mapped; other ids return false.
            case 0 :
                return onChangeTitleToolbar((com.garrilix.libsbaselibrary.databinding.ToolbarRevempBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleToolbar(com.garrilix.libsbaselibrary.databinding.ToolbarRevempBinding TitleToolbar, int fieldId) {
        // Example: after a pass the mask is 0; a BR._all change makes it 0x1 and returns true, so
        // a rebind is requested, while a specific field id returns false.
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
            // The mask is cleared first under the lock, so changes made during the pass set bits
            // for the next one.
            mDirtyFlags = 0;
        }
        // The binding has no expressions of its own, so the pass only executes the toolbar's
        // pending bindings.
        executeBindingsOn(titleToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
