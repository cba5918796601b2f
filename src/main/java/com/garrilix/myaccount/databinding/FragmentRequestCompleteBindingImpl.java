/*
 * Concrete binding for fragment_request_complete that collects four slots from the inflated tree
 * and passes the button, the toolbar binding and the text view to the base constructor. Pending
 * work is tracked in mDirtyFlags. executeBindings sets nothing on this layout's own views; it only
 * clears the flags and runs titleToolbar's bindings. Changes from the toolbar arrive in
 * onFieldChange as local field 0 and mark bit 0 only when they report BR._all.
 */
package com.garrilix.myaccount.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.myaccount.BR;
import com.garrilix.myaccount.R;

public class FragmentRequestCompleteBindingImpl extends FragmentRequestCompleteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root LinearLayoutCompat, 1 the include matched by the tag "toolbar"
        // under slot 0, 2 is txtYourReturn and 3 is btnViewRequest.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {com.garrilix.libsbaselibrary.R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtYourReturn, 2);
        sViewsWithIds.put(R.id.btnViewRequest, 3);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public FragmentRequestCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the four slots in one pass over root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentRequestCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 3, then 1, then 2.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (com.garrilix.libsbaselibrary.databinding.ToolbarBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // onFieldChange expects this contained toolbar binding as local field 0.
        setContainedBinding(this.titleToolbar);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Removes the mapping tag from the root layout view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending so the first pass executes bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, the invalidate-all flag, and also invalidates titleToolbar
                // before scheduling the rebind.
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
        // A pending toolbar counts as pending for this binding too.
        if (titleToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding; any other id returns false.
                return onChangeTitleToolbar((com.garrilix.libsbaselibrary.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleToolbar(com.garrilix.libsbaselibrary.databinding.ToolbarBinding titleToolbar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0. A change to one property returns false
        // and leaves the flags untouched.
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
            // Clearing first means a change during the toolbar's pass raises fresh bits for the
            // next rebind.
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
    //end
}
