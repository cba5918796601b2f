/*
 * Concrete binding for track_order_fragment. The static tables describe 49 binding slots: which
 * slots contain included layouts, and which view ids map to which slot. The public constructor has
 * mapBindings walk the view tree into an Object[] of 49 entries, and the private constructor casts
 * each entry to the field type the parent class expects. The binding stores no variables of its
 * own, so its binding work is to forward to the four nested bindings: invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each call through to them.
 * onFieldChange records their changes as bits in mDirtyFlags.
 */
package com.garrilix.myaccount.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.myaccount.R;
import com.garrilix.myaccount.BR;

public class TrackOrderFragmentBindingImpl extends TrackOrderFragmentBinding  {

    /**
     * Records which slots contain include tags, with arguments in the order parent slot, layout
     * names, child slots and layout ids. For example, slot 3 (llOrderDetail) holds
     * announcement_yellow at slot 9 and item_expandable_orders_header at slot 10.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot in the bindings array. For example,
     * R.id.buttonTrackOrder goes to 16, and the constructor reads bindings[16] as
     * buttonTrackOrder.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 49 must match the count passed to mapBindings and must exceed the highest slot
        // used, which is 48 (lvEmptyView).
        sIncludes = new ViewDataBinding.IncludedLayouts(49);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_revemp"},
            new int[] {7},
            new int[] {com.garrilix.libsbaselibrary.R.layout.toolbar_revemp});
        sIncludes.setIncludes(2, 
            new String[] {"announcement_red_with_rounded_corner_and_shimmer"},
            new int[] {8},
            new int[] {com.garrilix.libsbaselibrary.R.layout.announcement_red_with_rounded_corner_and_shimmer});
        sIncludes.setIncludes(3, 
            new String[] {"announcement_yellow", "item_expandable_orders_header"},
            new int[] {9, 10},
            new int[] {com.garrilix.libsbaselibrary.R.layout.announcement_yellow,
                R.layout.item_expandable_orders_header});
        // Slots 0 to 4 have no entry here; the constructor reads them straight from bindings and
        // clears their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutTimeHeader, 5);
        sViewsWithIds.put(R.id.loaderLayout, 6);
        sViewsWithIds.put(R.id.view, 11);
        sViewsWithIds.put(R.id.customViewOrderNumber, 12);
        sViewsWithIds.put(R.id.rlPhone, 13);
        sViewsWithIds.put(R.id.mobileNumberCountryCodeCustomView, 14);
        sViewsWithIds.put(R.id.customViewPhoneField, 15);
        sViewsWithIds.put(R.id.buttonTrackOrder, 16);
        sViewsWithIds.put(R.id.view1, 17);
        sViewsWithIds.put(R.id.orderIdLabel, 18);
        sViewsWithIds.put(R.id.viewOrderId, 19);
        sViewsWithIds.put(R.id.statusIcon, 20);
        sViewsWithIds.put(R.id.orderStatus, 21);
        sViewsWithIds.put(R.id.rlMarkAsDelivered, 22);
        sViewsWithIds.put(R.id.iconMarkAsDelivered, 23);
        sViewsWithIds.put(R.id.textMarkAsDelivered, 24);
        sViewsWithIds.put(R.id.tvViewInvoice, 25);
        sViewsWithIds.put(R.id.orderedDate, 26);
        sViewsWithIds.put(R.id.deliveryMethodLayout, 27);
        sViewsWithIds.put(R.id.deliveryMethodLabel, 28);
        sViewsWithIds.put(R.id.deliveryMethodText, 29);
        sViewsWithIds.put(R.id.storeName, 30);
        sViewsWithIds.put(R.id.storeAddress, 31);
        sViewsWithIds.put(R.id.collectionDate, 32);
        sViewsWithIds.put(R.id.expandableTimes, 33);
        sViewsWithIds.put(R.id.timingsText, 34);
        sViewsWithIds.put(R.id.nameText, 35);
        sViewsWithIds.put(R.id.addressLine1Text, 36);
        sViewsWithIds.put(R.id.addressLine2Text, 37);
        sViewsWithIds.put(R.id.phone, 38);
        sViewsWithIds.put(R.id.paymentMethodLabel, 39);
        sViewsWithIds.put(R.id.imgCard, 40);
        sViewsWithIds.put(R.id.selectedPaymentMethod, 41);
        sViewsWithIds.put(R.id.tvOrderRefundMessage, 42);
        sViewsWithIds.put(R.id.cancelOrder, 43);
        sViewsWithIds.put(R.id.expandableItems, 44);
        sViewsWithIds.put(R.id.itemsRecyclerView, 45);
        sViewsWithIds.put(R.id.rvOrderSummary, 46);
        sViewsWithIds.put(R.id.supportLinksLayout, 47);
        sViewsWithIds.put(R.id.lvEmptyView, 48);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Slot 2 is the parent of the red announcement include in slot 8, and it too lacks a public
     * field.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;

    public TrackOrderFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before this(...) so the array is complete when the private constructor
        // casts its entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private TrackOrderFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count and matches the four cases 0 to 3 in onFieldChange. The
        // arguments follow the parent constructor's order; for example, the first is bindings[36],
        // which sViewsWithIds assigns to R.id.addressLine1Text.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (com.garrilix.libsbaselibrary.databinding.AnnouncementRedWithRoundedCornerAndShimmerBinding) bindings[8]
            , (com.garrilix.libsbaselibrary.databinding.AnnouncementYellowBinding) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout) bindings[12]
            , (com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[44]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (com.garrilix.myaccount.databinding.ItemExpandableOrdersHeaderBinding) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[48]
            , (com.garrilix.libsbaselibrary.presentation.custom.MobileNumberCountryCodeCustomView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (android.widget.RelativeLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (com.garrilix.libsbaselibrary.databinding.ToolbarRevempBinding) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[19]
            );
        // Registers each nested binding as contained by this one, so its rebind requests are
        // routed through this binding.
        setContainedBinding(this.announcementRedWithShimmer);
        setContainedBinding(this.announcementYellow);
        // The tags on these views let mapBindings find them; after the views are stored, the tags
        // are set to null.
        this.clickncollectLayout.setTag(null);
        setContainedBinding(this.itemExpandableOrdersHeaderMain);
        this.llOrderDetail.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.parentView.setTag(null);
        setContainedBinding(this.titleToolbarMain);
        // Attaches this binding to root so it can later be found from the view.
        setRootTag(root);
        // Without this call, no first binding pass would be scheduled, and the nested bindings
        // would not run their initial bind.
        invalidateAll();
    }

    /**
     * Marks the whole binding dirty, invalidates each nested binding, then schedules
     * executeBindings through requestRebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment, not an OR: flag 4 means a full rebind, which covers whatever
                // bits 0 to 3 held.
                mDirtyFlags = 0x10L;
        }
        titleToolbarMain.invalidateAll();
        announcementRedWithShimmer.invalidateAll();
        announcementYellow.invalidateAll();
        itemExpandableOrdersHeaderMain.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as its own flags or any nested binding reports pending work, checking
     * in a fixed order.
     */
    @Override
    public boolean hasPendingBindings() {
        // The lock guards only the read of mDirtyFlags; the nested checks run outside it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleToolbarMain.hasPendingBindings()) {
            return true;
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
        // No variable is stored, so the value passed has no effect, and the result is true for
        // every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is set on this binding and then passed to each nested binding, so
        // lifecycle-aware observation inside them follows the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        titleToolbarMain.setLifecycleOwner(lifecycleOwner);
        announcementRedWithShimmer.setLifecycleOwner(lifecycleOwner);
        announcementYellow.setLifecycleOwner(lifecycleOwner);
        itemExpandableOrdersHeaderMain.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId selects the nested binding: 0 toolbar, 1 orders header, 2 red announcement, 3
     * yellow announcement. Any other id returns false, meaning no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleToolbarMain((com.garrilix.libsbaselibrary.databinding.ToolbarRevempBinding) object, fieldId);
            case 1 :
                return onChangeItemExpandableOrdersHeaderMain((com.garrilix.myaccount.databinding.ItemExpandableOrdersHeaderBinding) object, fieldId);
            case 2 :
                return onChangeAnnouncementRedWithShimmer((com.garrilix.libsbaselibrary.databinding.AnnouncementRedWithRoundedCornerAndShimmerBinding) object, fieldId);
            case 3 :
                return onChangeAnnouncementYellow((com.garrilix.libsbaselibrary.databinding.AnnouncementYellowBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification, meaning the whole nested binding changed, sets bit 0x1.
     * Starting from 0, mDirtyFlags becomes 0x1; any other fieldId leaves the flags alone and
     * returns false.
     */
    private boolean onChangeTitleToolbarMain(com.garrilix.libsbaselibrary.databinding.ToolbarRevempBinding TitleToolbarMain, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The header maps to bit 0x2. The two announcement handlers below follow the same pattern with
     * bits 0x4 and 0x8.
     */
    private boolean onChangeItemExpandableOrdersHeaderMain(com.garrilix.myaccount.databinding.ItemExpandableOrdersHeaderBinding ItemExpandableOrdersHeaderMain, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnnouncementRedWithShimmer(com.garrilix.libsbaselibrary.databinding.AnnouncementRedWithRoundedCornerAndShimmerBinding AnnouncementRedWithShimmer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnnouncementYellow(com.garrilix.libsbaselibrary.databinding.AnnouncementYellowBinding AnnouncementYellow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are cleared under the lock before the nested bindings run. A change reported
     * during the pass then sets a fresh bit instead of being wiped. No views of this layout are
     * updated here; each nested binding updates only its own views.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleToolbarMain);
        executeBindingsOn(announcementRedWithShimmer);
        executeBindingsOn(announcementYellow);
        executeBindingsOn(itemExpandableOrdersHeaderMain);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleToolbarMain
        flag 1 (0x2L): itemExpandableOrdersHeaderMain
        flag 2 (0x4L): announcementRedWithShimmer
        flag 3 (0x8L): announcementYellow
        flag 4 (0x10L): null
    flag mapping end*/
}
