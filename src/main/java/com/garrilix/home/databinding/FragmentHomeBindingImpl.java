/*
 * Implements the fragment_home binding, which has no variables or expressions. Its only work is to
 * find the sixteen views with ids plus the root FrameLayout once, hand them to
 * FragmentHomeBinding, and keep the dirty flag that data binding checks before each rebind. The
 * mapper builds it after matching the root tag; the public constructor collects the views and the
 * private one assigns them.
 */
package com.garrilix.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.home.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to a slot in the bindings array. Slot 0 is the root, so the slots run
        // from 1 to 16 and mapBindings is asked for 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clHeader, 1);
        sViewsWithIds.put(R.id.layoutNotifications, 2);
        sViewsWithIds.put(R.id.unreadView, 3);
        sViewsWithIds.put(R.id.tvSelectDeliveryLocation, 4);
        sViewsWithIds.put(R.id.buttonLogin, 5);
        sViewsWithIds.put(R.id.buttonLocale, 6);
        sViewsWithIds.put(R.id.btnPlp, 7);
        sViewsWithIds.put(R.id.tabsView, 8);
        sViewsWithIds.put(R.id.mTabTopLevelCategoryContainer, 9);
        sViewsWithIds.put(R.id.shimmerFrameLayoutTopLevelCategories, 10);
        sViewsWithIds.put(R.id.homeRecyclerView, 11);
        sViewsWithIds.put(R.id.shimmerFrameLayoutWidgetList, 12);
        sViewsWithIds.put(R.id.layoutNotificationsTutorial, 13);
        sViewsWithIds.put(R.id.layoutBellView, 14);
        sViewsWithIds.put(R.id.tooltipUnreadView, 15);
        sViewsWithIds.put(R.id.tvGotIt, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, btnPlp's id is stored at slot 7, so mapBindings puts that Button in
        // bindings[7], which the private constructor passes as FragmentHomeBinding's first view
        // argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[13]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[10]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[8]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout/fragment_home_0 tag the mapper matched, so a later bind on this same
        // root fails the mapper's tag check.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 1 marks the one binding pass as due, and requestRebind schedules it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored: any id and value are accepted and true is returned.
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
            // There are no expressions to evaluate. Clearing the flags is what makes
            // hasPendingBindings false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
