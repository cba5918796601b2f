/*
 * Fills FragmentCategoryBinding's fields from an inflated fragment_category tree and runs the
 * binding cycle for it and its two included layouts. The static tables map each view to a slot in
 * a seven-element array that mapBindings fills, and the constructor casts those slots into the
 * parent's fields. Every later call is forwarded to the nested bindings so they rebind together
 * with this one. The layout has no variables, so a rebind only clears the dirty flag and rebinds
 * the children.
 */
package com.garrilix.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.search.R;

public class FragmentCategoryBindingImpl extends FragmentCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: slot 0 is the root, slots 3 and 5 receive the included item_promo_banner
        // and skeleton_sub_category bindings, and sViewsWithIds below assigns the other ids to
        // slots 1, 2, 4 and 6; these numbers must match the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"item_promo_banner", "skeleton_sub_category"},
            new int[] {3, 5},
            new int[] {R.layout.item_promo_banner, R.layout.skeleton_sub_category});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bannerDivider, 1);
        sViewsWithIds.put(R.id.categoryRecyclerView, 2);
        sViewsWithIds.put(R.id.loaderLayout, 4);
        sViewsWithIds.put(R.id.titleToolbar, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the array indexed as in the static
        // tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is what puts each view into its field; for example bindings[2] becomes
        // categoryRecyclerView.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.garrilix.search.databinding.ItemPromoBannerBinding) bindings[3]
            , (android.view.View) bindings[4]
            , (com.garrilix.search.databinding.SkeletonSubCategoryBinding) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag after mapBindings has read it; setRootTag then links the
        // root view to this binding.
        this.mboundView0.setTag(null);
        // Registers each nested binding as contained by this one, so a rebind the child requests
        // is handed to this binding.
        setContainedBinding(this.itemPromoBanner);
        setContainedBinding(this.skeletonSubCategoryMain);
        setRootTag(root);
        // Moves mDirtyFlags from its all-ones start value to 0x1 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The children are invalidated too, so one invalidateAll refreshes the whole tree.
        itemPromoBanner.invalidateAll();
        skeletonSubCategoryMain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemPromoBanner.hasPendingBindings()) {
            return true;
        }
        if (skeletonSubCategoryMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and does not store the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so both included bindings observe the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        itemPromoBanner.setLifecycleOwner(lifecycleOwner);
        skeletonSubCategoryMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag before the children run, so an invalidation made during their bind
            // stays pending.
            mDirtyFlags = 0;
        }
        // Rebinds the included layouts at once, in the same pass as this one.
        executeBindingsOn(itemPromoBanner);
        executeBindingsOn(skeletonSubCategoryMain);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
