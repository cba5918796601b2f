/*
 * Concrete binding for the order details layout. Two static tables tell mapBindings where each of
 * the 51 layout nodes goes in a bindings array. The constructor then casts each slot into the base
 * class fields. setVariable stores nothing, so the work left is to pass invalidation, lifecycle
 * owner, pending checks and execution to the three included bindings. mDirtyFlags is a bit mask:
 * onFieldChange sets one bit per nested binding that reports a change, invalidateAll sets bit 3,
 * and executeBindings clears the mask and then runs the nested bindings.
 */
package com.garrilix.myaccount.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.myaccount.BR;
import com.garrilix.myaccount.R;

/**
 * The public constructor is the entry point. The private constructor does the casting, and both
 * static tables must agree with the slot numbers it uses.
 */
public class FragmentOrderDetailsBindingImpl extends FragmentOrderDetailsBinding  {

    /**
     * Size 51 matches the array length given to mapBindings. Each setIncludes call names a parent
     * node index, then the include names, their slot numbers and their layout ids.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(51);
        // Node 1, later kept as mboundView1, holds the red announcement include, whose binding is
        // stored at slot 7.
        sIncludes.setIncludes(1, 
            new String[] {"announcement_red_with_rounded_corner_and_shimmer"},
            new int[] {7},
            new int[] {com.garrilix.libsbaselibrary.R.layout.announcement_red_with_rounded_corner_and_shimmer});
        // Node 3, which becomes llOrderDetail, holds two includes. The three arrays line up
        // element by element: announcement_yellow goes to slot 8 and item_expandable_orders_header
        // to slot 9.
        sIncludes.setIncludes(3, 
            new String[] {"announcement_yellow", "item_expandable_orders_header"},
            new int[] {8, 9},
            new int[] {com.garrilix.libsbaselibrary.R.layout.announcement_yellow,
                R.layout.item_expandable_orders_header});
        // Maps view ids to slots for the remaining nodes. Slots 0 to 4 are not listed here; the
        // constructor reads them as the root FrameLayout, mboundView1, shimmerOrderDetail,
        // llOrderDetail and clickncollectLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        // Worked example: R.id.back maps to 12, so bindings[12] is cast to AppCompatImageView and
        // becomes the back field.
        sViewsWithIds.put(R.id.layoutTimeHeader, 5);
        sViewsWithIds.put(R.id.loaderLayout, 6);
        sViewsWithIds.put(R.id.parentView, 10);
        sViewsWithIds.put(R.id.titleToolbar, 11);
        sViewsWithIds.put(R.id.back, 12);
        sViewsWithIds.put(R.id.toolbarTitle, 13);
        sViewsWithIds.put(R.id.statusIcon, 14);
        sViewsWithIds.put(R.id.orderStatus, 15);
        sViewsWithIds.put(R.id.rlMarkAsDelivered, 16);
        sViewsWithIds.put(R.id.iconMarkAsDelivered, 17);
        sViewsWithIds.put(R.id.textMarkAsDelivered, 18);
        sViewsWithIds.put(R.id.tvViewInvoice, 19);
        sViewsWithIds.put(R.id.orderedDate, 20);
        sViewsWithIds.put(R.id.reasonTitle, 21);
        sViewsWithIds.put(R.id.reasonText, 22);
        sViewsWithIds.put(R.id.deliveryMethodLayout, 23);
        sViewsWithIds.put(R.id.deliveryMethodLabel, 24);
        sViewsWithIds.put(R.id.deliveryMethodText, 25);
        sViewsWithIds.put(R.id.storeName, 26);
        sViewsWithIds.put(R.id.storeAddress, 27);
        sViewsWithIds.put(R.id.collectionDate, 28);
        sViewsWithIds.put(R.id.expandableTimes, 29);
        sViewsWithIds.put(R.id.timingsText, 30);
        sViewsWithIds.put(R.id.nameText, 31);
        sViewsWithIds.put(R.id.addressLine2Text, 32);
        sViewsWithIds.put(R.id.phone, 33);
        sViewsWithIds.put(R.id.paymentMethodLabel, 34);
        sViewsWithIds.put(R.id.imgCard, 35);
        sViewsWithIds.put(R.id.selectedPaymentMethod, 36);
        sViewsWithIds.put(R.id.tvOrderRefundMessage, 37);
        sViewsWithIds.put(R.id.cancelOrder, 38);
        sViewsWithIds.put(R.id.expandableLayout, 39);
        sViewsWithIds.put(R.id.itemsRecyclerView, 40);
        sViewsWithIds.put(R.id.rvOrderSummary, 41);
        sViewsWithIds.put(R.id.llCashbackEarner, 42);
        sViewsWithIds.put(R.id.tvCashbackInfo, 43);
        sViewsWithIds.put(R.id.tvAmount, 44);
        sViewsWithIds.put(R.id.llPointEarner, 45);
        sViewsWithIds.put(R.id.tvPointEarnerInfo, 46);
        sViewsWithIds.put(R.id.ivPointEarnerInfo, 47);
        sViewsWithIds.put(R.id.tvPointEarnerAmount, 48);
        sViewsWithIds.put(R.id.supportLinksLayout, 49);
        sViewsWithIds.put(R.id.lvEmptyView, 50);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    /**
     * mapBindings walks the inflated tree from root and fills a 51-element array using sIncludes
     * and sViewsWithIds.
     */
    public FragmentOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 reserves one observed slot per included binding, and these match cases 0 to 2 in
     * onFieldChange. Cast order must follow the base constructor's parameter order exactly.
     */
    private FragmentOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (com.garrilix.libsbaselibrary.databinding.AnnouncementRedWithRoundedCornerAndShimmerBinding) bindings[7]
            , (com.garrilix.libsbaselibrary.databinding.AnnouncementYellowBinding) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[39]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (com.garrilix.myaccount.databinding.ItemExpandableOrdersHeaderBinding) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[47]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[42]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[45]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            );
        // Registers each included binding as contained in this one, before any rebind is
        // requested.
        setContainedBinding(this.announcementRedWithShimmer);
        setContainedBinding(this.announcementYellow);
        // Clears the tags on views that were found by tag instead of by id. The same is done for
        // llOrderDetail, mboundView0, mboundView1 and shimmerOrderDetail below.
        this.clickncollectLayout.setTag(null);
        setContainedBinding(this.itemExpandableOrdersHeaderMain);
        this.llOrderDetail.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.shimmerOrderDetail.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Runs last, once every field is assigned, because it reaches the nested binding fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by bit 3 alone. The
                // lock matches the one in executeBindings.
                mDirtyFlags = 0x8L;
        }
        // Each nested binding is invalidated as well, so one call marks the whole tree for
        // rebinding.
        announcementRedWithShimmer.invalidateAll();
        announcementYellow.invalidateAll();
        itemExpandableOrdersHeaderMain.invalidateAll();
        // Schedules a rebind instead of running one now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks the local mask under the lock first. The nested checks run outside it and stop at
        // the first binding that reports pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (announcementRedWithShimmer.hasPendingBindings()) {
            return true;
        }
        if (announcementYellow.hasPendingBindings()) {
            return true;
        }
        if (itemExpandableOrdersHeaderMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id and value, null included.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to every nested binding, so all three observe with one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        announcementRedWithShimmer.setLifecycleOwner(lifecycleOwner);
        announcementYellow.setLifecycleOwner(lifecycleOwner);
        itemExpandableOrdersHeaderMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Worked example: a change in announcementYellow arrives as localFieldId 1, sets bit 0x2
        // and returns true to report that a rebind is needed. An id outside 0 to 2 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemExpandableOrdersHeaderMain((com.garrilix.myaccount.databinding.ItemExpandableOrdersHeaderBinding) object, fieldId);
            case 1 :
                return onChangeAnnouncementYellow((com.garrilix.libsbaselibrary.databinding.AnnouncementYellowBinding) object, fieldId);
            case 2 :
                return onChangeAnnouncementRedWithShimmer((com.garrilix.libsbaselibrary.databinding.AnnouncementRedWithRoundedCornerAndShimmerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemExpandableOrdersHeaderMain(com.garrilix.myaccount.databinding.ItemExpandableOrdersHeaderBinding ItemExpandableOrdersHeaderMain, int fieldId) {
        // Only a whole-binding change (BR._all) marks the flag; any specific field id returns
        // false and leaves the mask unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnnouncementYellow(com.garrilix.libsbaselibrary.databinding.AnnouncementYellowBinding AnnouncementYellow, int fieldId) {
        // Same rule as above, but for the yellow announcement, using bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnnouncementRedWithShimmer(com.garrilix.libsbaselibrary.databinding.AnnouncementRedWithRoundedCornerAndShimmerBinding AnnouncementRedWithShimmer, int fieldId) {
        // Same rule again, for the red announcement, using bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the mask before running the nested bindings, so a change that arrives during that
        // run sets a fresh bit instead of being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // All three nested bindings are executed every time, whichever bits were set.
        executeBindingsOn(announcementRedWithShimmer);
        executeBindingsOn(announcementYellow);
        executeBindingsOn(itemExpandableOrdersHeaderMain);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemExpandableOrdersHeaderMain
        flag 1 (0x2L): announcementYellow
        flag 2 (0x4L): announcementRedWithShimmer
        flag 3 (0x8L): null
    flag mapping end*/
}
