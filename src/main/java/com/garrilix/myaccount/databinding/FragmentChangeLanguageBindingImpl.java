/*
 * Concrete binding for the language layout, with three view slots and one dirty-flag word. The
 * constructor reads the slots, links and tags, then invalidates. After that, invalidateAll,
 * onFieldChange and executeBindings move the flags between 0x2 for a full refresh, 0x1 for a
 * toolbar change and 0 once bound. A rebind evaluates nothing of its own and only runs the
 * toolbar's bindings.
 */
package com.garrilix.myaccount.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.libsbaselibrary.R;
import com.garrilix.myaccount.BR;

public class FragmentChangeLanguageBindingImpl extends FragmentChangeLanguageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root LinearLayout 0, the toolbar include 1 placed directly inside the
        // root (index 0) rather than in a content layout, and the list 2 found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_revemp"},
            new int[] {1},
            new int[] {R.layout.toolbar_revemp});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garrilix.myaccount.R.id.languageList, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentChangeLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 3 must match both the table above and the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentChangeLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.garrilix.libsbaselibrary.databinding.ToolbarRevempBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root is located by its binding tag, which is cleared once the root is stored.
        this.rootLayout.setTag(null);
        setContainedBinding(this.titleToolbar);
        setRootTag(root);
        // Leaves the flags at 0x2 with a rebind requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        if (titleToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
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
                return onChangeTitleToolbar((com.garrilix.libsbaselibrary.databinding.ToolbarRevempBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleToolbar(com.garrilix.libsbaselibrary.databinding.ToolbarRevempBinding TitleToolbar, int fieldId) {
        // A change to the whole toolbar object sets bit 0x1 and returns true to request a rebind.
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
