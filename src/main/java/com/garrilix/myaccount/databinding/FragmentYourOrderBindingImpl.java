/*
 * Binds the order-list fragment layout to a 17-slot array and keeps track of when its included
 * layouts need rebinding. The static tables say which layouts are included at which slots and
 * which id-carrying views sit at which index. The public constructor has mapBindings fill the
 * array from the root view, and the private constructor hands slots to the superclass and keeps
 * the containers and the six skeleton rows as fields. mDirtyFlags records pending work:
 * invalidateAll sets it, onFieldChange adds one bit per included binding that changes, and
 * executeBindings clears it before running every included binding in a fixed order.
 */
package com.garrilix.myaccount.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.myaccount.BR;

public class FragmentYourOrderBindingImpl extends FragmentYourOrderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 is the total slot count: index 0 is the root FrameLayout, 1 to 3 are containers, and
        // 4 to 16 are included bindings and id views. It must equal the size passed to mapBindings
        // in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // Container slot 1, the LinearLayout, holds a single include whose binding object is
        // stored at index 5.
        sIncludes.setIncludes(1, 
            new String[] {"announcement_red_with_rounded_corner_and_shimmer"},
            new int[] {5},
            new int[] {com.garrilix.libsbaselibrary.R.layout.announcement_red_with_rounded_corner_and_shimmer});
        // The include inside container slot 2, which the superclass exposes as emptyLayout, is
        // stored at index 6.
        sIncludes.setIncludes(2, 
            new String[] {"empty_return_exchanges_layout"},
            new int[] {6},
            new int[] {com.garrilix.myaccount.R.layout.empty_return_exchanges_layout});
        // Six copies of the same skeleton row sit inside container slot 3 and take indices 7 to 12
        // in that order. Each copy gets its own binding, which is why there are six mboundView
        // fields.
        sIncludes.setIncludes(3, 
            new String[] {"skeleton_item_return_your_order", "skeleton_item_return_your_order", "skeleton_item_return_your_order", "skeleton_item_return_your_order", "skeleton_item_return_your_order", "skeleton_item_return_your_order"},
            new int[] {7, 8, 9, 10, 11, 12},
            new int[] {com.garrilix.myaccount.R.layout.skeleton_item_return_your_order, com.garrilix.myaccount.R.layout.skeleton_item_return_your_order, com.garrilix.myaccount.R.layout.skeleton_item_return_your_order, com.garrilix.myaccount.R.layout.skeleton_item_return_your_order, com.garrilix.myaccount.R.layout.skeleton_item_return_your_order, com.garrilix.myaccount.R.layout.skeleton_item_return_your_order});
        // Maps layout view ids to array indices so that mapBindings can place views that carry an
        // id but are neither containers nor include roots, for example rvYourOrders at 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garrilix.myaccount.R.id.loaderLayout, 4);
        sViewsWithIds.put(com.garrilix.myaccount.R.id.tvExchangeDisableMessage, 13);
        sViewsWithIds.put(com.garrilix.myaccount.R.id.shimmerOrderLayout, 14);
        sViewsWithIds.put(com.garrilix.myaccount.R.id.rvYourOrders, 15);
        sViewsWithIds.put(com.garrilix.myaccount.R.id.llViewMore, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final android.widget.LinearLayout linearLayout;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat linearLayoutCompat;
    // included skeleton bindings
    @NonNull
    private final com.garrilix.myaccount.databinding.SkeletonItemReturnYourOrderBinding mboundView10;
    @NonNull
    private final com.garrilix.myaccount.databinding.SkeletonItemReturnYourOrderBinding mboundView11;
    @NonNull
    private final com.garrilix.myaccount.databinding.SkeletonItemReturnYourOrderBinding mboundView12;
    @NonNull
    private final com.garrilix.myaccount.databinding.SkeletonItemReturnYourOrderBinding mboundView7;
    @NonNull
    private final com.garrilix.myaccount.databinding.SkeletonItemReturnYourOrderBinding mboundView8;
    @NonNull
    private final com.garrilix.myaccount.databinding.SkeletonItemReturnYourOrderBinding mboundView9;

    /**
     * Public entry point: mapBindings walks the view tree once and returns the filled array that
     * the private constructor unpacks.
     */
    public FragmentYourOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 sizes the table of observed local fields; it matches the two ids, 0 and 1, handled in
     * onFieldChange. The casts must follow the superclass constructor's parameter order, so a
     * reordered index attaches the wrong view to a field.
     */
    private FragmentYourOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.garrilix.libsbaselibrary.databinding.AnnouncementRedWithRoundedCornerAndShimmerBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (com.garrilix.myaccount.databinding.EmptyReturnExchangesLayoutBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        // Registering an include as contained links it to this binding so that its changes reach
        // onFieldChange and its lifecycle follows this one.
        this.setContainedBinding(this.announcementRedWithShimmer);
        // mapBindings found these views by their tags; the tags are cleared once mapping is done.
        this.emptyLayout.setTag(null);
        this.setContainedBinding(this.emptyReturnExchangesLayoutMain);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.linearLayoutCompat = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.linearLayoutCompat.setTag(null);
        this.mboundView10 = (com.garrilix.myaccount.databinding.SkeletonItemReturnYourOrderBinding) bindings[10];
        this.setContainedBinding(this.mboundView10);
        this.mboundView11 = (com.garrilix.myaccount.databinding.SkeletonItemReturnYourOrderBinding) bindings[11];
        this.setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.garrilix.myaccount.databinding.SkeletonItemReturnYourOrderBinding) bindings[12];
        this.setContainedBinding(this.mboundView12);
        this.mboundView7 = (com.garrilix.myaccount.databinding.SkeletonItemReturnYourOrderBinding) bindings[7];
        this.setContainedBinding(this.mboundView7);
        this.mboundView8 = (com.garrilix.myaccount.databinding.SkeletonItemReturnYourOrderBinding) bindings[8];
        this.setContainedBinding(this.mboundView8);
        this.mboundView9 = (com.garrilix.myaccount.databinding.SkeletonItemReturnYourOrderBinding) bindings[9];
        this.setContainedBinding(this.mboundView9);
        // Stores this binding on the root view so that a later bind() call on the same view can
        // find it.
        setRootTag(root);
        // Runs last, after every field is assigned, because invalidateAll touches each included
        // binding and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, the bit for this binding's own state. Assigning it rather than
                // OR-ing replaces the all-ones start value and any earlier bits.
                mDirtyFlags = 0x4L;
        }
        // Included bindings are invalidated as well, so that the next pass refreshes them even if
        // this binding's own bits are the only ones set.
        announcementRedWithShimmer.invalidateAll();
        emptyReturnExchangesLayoutMain.invalidateAll();
        mboundView7.invalidateAll();
        mboundView8.invalidateAll();
        mboundView9.invalidateAll();
        mboundView10.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags under the lock, then asks each include without holding the
            // lock. A pending include makes the whole binding count as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (announcementRedWithShimmer.hasPendingBindings()) {
            return true;
        }
        if (emptyReturnExchangesLayoutMain.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        announcementRedWithShimmer.setLifecycleOwner(lifecycleOwner);
        emptyReturnExchangesLayoutMain.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
        mboundView9.setLifecycleOwner(lifecycleOwner);
        mboundView10.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is emptyReturnExchangesLayoutMain (bit 0x1) and field 1 is
        // announcementRedWithShimmer (bit 0x2), as in the flag mapping. Any other id returns
        // false, which asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyReturnExchangesLayoutMain((com.garrilix.myaccount.databinding.EmptyReturnExchangesLayoutBinding) object, fieldId);
            case 1 :
                return onChangeAnnouncementRedWithShimmer((com.garrilix.libsbaselibrary.databinding.AnnouncementRedWithRoundedCornerAndShimmerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyReturnExchangesLayoutMain(com.garrilix.myaccount.databinding.EmptyReturnExchangesLayoutBinding EmptyReturnExchangesLayoutMain, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit. A change to a single property id of
        // the include returns false here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnnouncementRedWithShimmer(com.garrilix.libsbaselibrary.databinding.AnnouncementRedWithRoundedCornerAndShimmerBinding AnnouncementRedWithShimmer, int fieldId) {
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
            // The flags are cleared before the includes run, so a change reported while they bind
            // sets bits again and shows up in hasPendingBindings.
            mDirtyFlags = 0;
        }
        // executeBindingsOn hands each include to the library to run its pending bindings. The
        // order follows the field order used in invalidateAll.
        executeBindingsOn(announcementRedWithShimmer);
        executeBindingsOn(emptyReturnExchangesLayoutMain);
        executeBindingsOn(mboundView7);
        executeBindingsOn(mboundView8);
        executeBindingsOn(mboundView9);
        executeBindingsOn(mboundView10);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyReturnExchangesLayoutMain
        flag 1 (0x2L): announcementRedWithShimmer
        flag 2 (0x4L): null
    flag mapping end*/
}
