/*
 * Connects the views of the find-near-by-store dialog layout to the fields of
 * DialogFindNearByStoreBinding and passes binding work on to the layouts it includes. The static
 * tables tell mapBindings which of the 28 array slots each included layout and each id-bearing
 * view goes to. The private constructor then hands those slots to the base class in that class's
 * parameter order. One dirty-flag word, guarded by synchronizing on this, records pending work:
 * invalidateAll sets it, and executeBindings clears it and then runs the pending bindings of the
 * four skeleton includes and layoutMapItem. No variables are bound, so the views themselves get no
 * values here.
 */
package com.garrilix.checkout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.checkout.BR;

public class DialogFindNearByStoreBindingImpl extends DialogFindNearByStoreBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 28 is the total slot count and must match the value passed to mapBindings in the public
        // constructor. Slot 0 is the root, and slots 1 and 2 are the parents of the includes set
        // up next.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        // Four copies of the same layout go under the view in slot 1, and each gets its own
        // binding in slots 3, 4, 5 and 6. The three arrays are parallel, so entry i of each
        // describes the same include.
        sIncludes.setIncludes(1, 
            new String[] {"skeleton_recommended_vertical", "skeleton_recommended_vertical", "skeleton_recommended_vertical", "skeleton_recommended_vertical"},
            new int[] {3, 4, 5, 6},
            new int[] {com.example.pdp.R.layout.skeleton_recommended_vertical, com.example.pdp.R.layout.skeleton_recommended_vertical, com.example.pdp.R.layout.skeleton_recommended_vertical, com.example.pdp.R.layout.skeleton_recommended_vertical});
        // A single item_store_secure_checkout goes under the view in slot 2, and its binding lands
        // in slot 7, which the constructor passes on as the included binding.
        sIncludes.setIncludes(2, 
            new String[] {"item_store_secure_checkout"},
            new int[] {7},
            new int[] {com.garrilix.checkout.R.layout.item_store_secure_checkout});
        // Views with an id but no binding expression are found by id and placed in the slots given
        // here, 8 through 27, after the include slots. Changing a slot number here needs the same
        // change in the constructor's casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garrilix.checkout.R.id.imgClose, 8);
        sViewsWithIds.put(com.garrilix.checkout.R.id.label, 9);
        sViewsWithIds.put(com.garrilix.checkout.R.id.searchLayout, 10);
        sViewsWithIds.put(com.garrilix.checkout.R.id.searchLayoutRoot, 11);
        sViewsWithIds.put(com.garrilix.checkout.R.id.searchStoreField, 12);
        sViewsWithIds.put(com.garrilix.checkout.R.id.clear, 13);
        sViewsWithIds.put(com.garrilix.checkout.R.id.listIcon, 14);
        sViewsWithIds.put(com.garrilix.checkout.R.id.storeListView, 15);
        sViewsWithIds.put(com.garrilix.checkout.R.id.shimmerFrameLayoutBundling, 16);
        sViewsWithIds.put(com.garrilix.checkout.R.id.llStore, 17);
        sViewsWithIds.put(com.garrilix.checkout.R.id.rvStores, 18);
        sViewsWithIds.put(com.garrilix.checkout.R.id.btnApplyForList, 19);
        sViewsWithIds.put(com.garrilix.checkout.R.id.mapView, 20);
        sViewsWithIds.put(com.garrilix.checkout.R.id.map, 21);
        sViewsWithIds.put(com.garrilix.checkout.R.id.storeCardLayout, 22);
        sViewsWithIds.put(com.garrilix.checkout.R.id.btnApplyForMap, 23);
        sViewsWithIds.put(com.garrilix.checkout.R.id.noStoreView, 24);
        sViewsWithIds.put(com.garrilix.checkout.R.id.noStoresText, 25);
        sViewsWithIds.put(com.garrilix.checkout.R.id.txtBackToStoresList, 26);
        sViewsWithIds.put(com.garrilix.checkout.R.id.progressBar, 27);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final com.example.pdp.databinding.SkeletonRecommendedVerticalBinding skeletonVertical1;
    @Nullable
    private final com.example.pdp.databinding.SkeletonRecommendedVerticalBinding skeletonVertical2;
    @Nullable
    private final com.example.pdp.databinding.SkeletonRecommendedVerticalBinding skeletonVertical3;
    @Nullable
    private final com.example.pdp.databinding.SkeletonRecommendedVerticalBinding skeletonVertical4;

    /**
     * mapBindings walks the inflated tree once and returns an array of 28 entries, views and
     * included bindings, indexed as the static tables say.
     */
    public DialogFindNearByStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private DialogFindNearByStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single case in onFieldChange.
        // The casts follow the base constructor's parameter order, not slot order, which is why
        // bindings[19] comes first.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.garrilix.checkout.databinding.ItemStoreSecureCheckoutBinding) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[21]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (android.widget.ProgressBar) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            );
        // Marks the included binding as contained, so its rebind requests are routed through this
        // binding instead of being scheduled on their own.
        setContainedBinding(this.layoutMapItem);
        // Clears the marker tag that mapBindings used to find this view, leaving the view's tag
        // free.
        this.mLinearVerticalBundlingShimmer.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 3 to 6 hold the skeleton bindings, and each is marked contained so its rebinding
        // is coordinated by this binding.
        this.skeletonVertical1 = (com.example.pdp.databinding.SkeletonRecommendedVerticalBinding) bindings[3];
        setContainedBinding(this.skeletonVertical1);
        this.skeletonVertical2 = (com.example.pdp.databinding.SkeletonRecommendedVerticalBinding) bindings[4];
        setContainedBinding(this.skeletonVertical2);
        this.skeletonVertical3 = (com.example.pdp.databinding.SkeletonRecommendedVerticalBinding) bindings[5];
        setContainedBinding(this.skeletonVertical3);
        this.skeletonVertical4 = (com.example.pdp.databinding.SkeletonRecommendedVerticalBinding) bindings[6];
        setContainedBinding(this.skeletonVertical4);
        this.storeItemMapView.setTag(null);
        // Stores this binding on the root view so that a later lookup on that view can find it.
        setRootTag(root);
        // Schedules the first bind; until executeBindings runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit above the one mapped flag. Assigning it rather than OR-ing
                // replaces any earlier flags, because a full rebind covers them.
                mDirtyFlags = 0x2L;
        }
        // Each include keeps its own dirty flags, so each must be invalidated too, or it would
        // skip its own rebind on the next pass.
        skeletonVertical1.invalidateAll();
        skeletonVertical2.invalidateAll();
        skeletonVertical3.invalidateAll();
        skeletonVertical4.invalidateAll();
        layoutMapItem.invalidateAll();
        // Schedules executeBindings for later rather than running it inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any single include with pending work makes the whole binding pending. The method returns
        // false only when this binding and all five includes are clean.
        if (skeletonVertical1.hasPendingBindings()) {
            return true;
        }
        if (skeletonVertical2.hasPendingBindings()) {
            return true;
        }
        if (skeletonVertical3.hasPendingBindings()) {
            return true;
        }
        if (skeletonVertical4.hasPendingBindings()) {
            return true;
        }
        if (layoutMapItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so nothing is stored; the call returns true for any id
        // and value.
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down to every include so all of them share one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        skeletonVertical1.setLifecycleOwner(lifecycleOwner);
        skeletonVertical2.setLifecycleOwner(lifecycleOwner);
        skeletonVertical3.setLifecycleOwner(lifecycleOwner);
        skeletonVertical4.setLifecycleOwner(lifecycleOwner);
        layoutMapItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is layoutMapItem. Any other id is a field this binding does not track, so
        // the method returns false and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutMapItem((com.garrilix.checkout.databinding.ItemStoreSecureCheckoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutMapItem(com.garrilix.checkout.databinding.ItemStoreSecureCheckoutBinding LayoutMapItem, int fieldId) {
        // Only a whole-binding change (BR._all) sets flag 0x1 and returns true, which asks for a
        // rebind. A change to a single property of the include returns false here.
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
            // Flags are cleared before the includes run, so a change that arrives during this pass
            // sets them again and is not lost.
            mDirtyFlags = 0;
        }
        // This binding sets no view values itself; it only runs the pending bindings of the five
        // includes, in this order.
        executeBindingsOn(skeletonVertical1);
        executeBindingsOn(skeletonVertical2);
        executeBindingsOn(skeletonVertical3);
        executeBindingsOn(skeletonVertical4);
        executeBindingsOn(layoutMapItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): LayoutMapItem
    flag mapping end*/
}
