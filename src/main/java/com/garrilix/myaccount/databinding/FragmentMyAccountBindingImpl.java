/*
 * Concrete binding for the account screen, including a nested toolbar binding. The static tables
 * tell mapBindings where each view goes and that slot 1 contains an included toolbar_account
 * layout, so slot 3 receives a ToolbarAccountBinding instead of a view. That child binding is
 * observed as local field 0. Its changes set flag 0x1, while invalidateAll sets 0x2 and also
 * invalidates the child. Lifecycle owner, pending-binding checks and execution are all forwarded
 * to the child, so parent and toolbar refresh together.
 */
package com.garrilix.myaccount.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.myaccount.BR;
import com.garrilix.myaccount.R;

public class FragmentMyAccountBindingImpl extends FragmentMyAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 11 matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Slot 1 is the container holding the include. The included layout's name, its slot (3)
        // and its layout resource form parallel arrays, one entry each.
        sIncludes.setIncludes(1
            , new String[] {"toolbar_account"}
            , new int[] {3}
            , new int[] {com.garrilix.myaccount.R.layout.toolbar_account});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loaderLayout, 2);
        sViewsWithIds.put(R.id.app_bar_layout, 4);
        sViewsWithIds.put(R.id.toolbarCategory, 5);
        sViewsWithIds.put(R.id.myAccountLinksLayout, 6);
        sViewsWithIds.put(R.id.mTabLayout, 7);
        sViewsWithIds.put(R.id.viewPagerAccount, 8);
        sViewsWithIds.put(R.id.llBottomBar, 9);
        sViewsWithIds.put(R.id.tvVersion, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public FragmentMyAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0, the include container at 1, the toolbar binding at 3, and eight
        // views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMyAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed field, the toolbar binding, which onFieldChange sees as
        // local field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (com.garrilix.myaccount.databinding.ToolbarAccountBinding) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        // The include container is not in the id table but still occupies slot 1, so its tag is
        // cleared along with the root's.
        this.mToolbarContent.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers titleToolbar as a child of this binding, which links its rebinds to this one.
        setContainedBinding(this.titleToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, kept apart from 0x1, which records a toolbar
                // change.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well means the next pass also refreshes the toolbar.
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
        // Pending work in the toolbar counts as pending work here, even when this binding's own
        // flags are clear.
        if (titleToolbar.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner so that any lifecycle-aware bindings inside the toolbar
        // follow this screen.
        titleToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the toolbar binding. Any other id falls through and returns false.
            case 0 :
                return onChangeTitleToolbar((com.garrilix.myaccount.databinding.ToolbarAccountBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleToolbar(com.garrilix.myaccount.databinding.ToolbarAccountBinding TitleToolbar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and asks for a rebind. Other property
        // ids return false and change nothing.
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
        // Runs the toolbar's own pending bindings in the same pass after this binding's flags are
        // reset.
        executeBindingsOn(titleToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
