/*
 * Maps a 64-slot inflated view tree into a data binding object whose only job is to keep four
 * included child bindings in step. The static tables tell mapBindings which slot each tagged view,
 * included layout or id'd view fills. The constructor then casts those slots into the parent
 * class's fields and registers the included bindings as children. A long of dirty bits records
 * which observed child changed. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each fan out to the toolbar, announcement, shipping-address and quick-links
 * bindings, since this layout binds no variables of its own.
 */
package com.garrilix.checkout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.checkout.BR;

public class FragmentCheckoutSuccessBindingImpl extends FragmentCheckoutSuccessBinding  {

    /**
     * Describes which slots of the bindings array hold included layouts: for slots 1 and 2, it
     * gives the include names, the slots their child bindings fill and the layout resources used
     * to bind them.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static  {
        // 64 is the total slot count. Slots 0 to 3 are tagged views, 4 and 9 to 63 are id'd views,
        // and 5 to 8 are included bindings; it must match the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(64);
        // Slot 1's container holds one include, the toolbar, whose binding lands in slot 5.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_checkout"},
            new int[] {5},
            new int[] {com.garrilix.libsbaselibrary.R.layout.toolbar_checkout});
        // Slot 2 holds three includes, matched by position: the i-th name goes to the i-th slot
        // and resource, so layout_shipping_address lands in slot 7 and widget_type_quick_links in
        // slot 8. The three arrays must stay the same length and aligned.
        sIncludes.setIncludes(2, 
            new String[] {"announcement_yellow", "layout_shipping_address", "widget_type_quick_links"},
            new int[] {6, 7, 8},
            new int[] {com.garrilix.libsbaselibrary.R.layout.announcement_yellow,
                com.garrilix.checkout.R.layout.layout_shipping_address,
                com.garrilix.libsbaselibrary.R.layout.widget_type_quick_links});
        // Maps view resource ids to slots for views found by id rather than by tag. Each value
        // must be a distinct slot under 64, or one view would overwrite another in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 4 sits between the tagged views and the include slots, which is why numbering
        // resumes at 9 on the next line.
        sViewsWithIds.put(com.garrilix.checkout.R.id.layoutTimeHeader, 4);
        sViewsWithIds.put(com.garrilix.checkout.R.id.frameLayout2, 9);
        sViewsWithIds.put(com.garrilix.checkout.R.id.tahnkyouText, 10);
        sViewsWithIds.put(com.garrilix.checkout.R.id.confirmationText, 11);
        sViewsWithIds.put(com.garrilix.checkout.R.id.txtEstimatedDeliveryBy, 12);
        sViewsWithIds.put(com.garrilix.checkout.R.id.orderNumberText, 13);
        sViewsWithIds.put(com.garrilix.checkout.R.id.btnTrackOrder, 14);
        sViewsWithIds.put(com.garrilix.checkout.R.id.guestLayout, 15);
        sViewsWithIds.put(com.garrilix.checkout.R.id.passwordField, 16);
        sViewsWithIds.put(com.garrilix.checkout.R.id.confirmPasswordField, 17);
        sViewsWithIds.put(com.garrilix.checkout.R.id.checkboxNewsLetter, 18);
        sViewsWithIds.put(com.garrilix.checkout.R.id.createAccountBtn, 19);
        sViewsWithIds.put(com.garrilix.checkout.R.id.nothanksContinueButton, 20);
        sViewsWithIds.put(com.garrilix.checkout.R.id.expandableDescription, 21);
        sViewsWithIds.put(com.garrilix.checkout.R.id.itemsPaymentRecyclerView, 22);
        sViewsWithIds.put(com.garrilix.checkout.R.id.itemsRecyclerView, 23);
        sViewsWithIds.put(com.garrilix.checkout.R.id.rvOrderSummary, 24);
        sViewsWithIds.put(com.garrilix.checkout.R.id.dividerCartItems, 25);
        sViewsWithIds.put(com.garrilix.checkout.R.id.totalLabel, 26);
        sViewsWithIds.put(com.garrilix.checkout.R.id.includedChargesLabel, 27);
        sViewsWithIds.put(com.garrilix.checkout.R.id.totalValueContent, 28);
        sViewsWithIds.put(com.garrilix.checkout.R.id.llCashbackEarner, 29);
        sViewsWithIds.put(com.garrilix.checkout.R.id.tvCashbackInfo, 30);
        sViewsWithIds.put(com.garrilix.checkout.R.id.tvAmount, 31);
        sViewsWithIds.put(com.garrilix.checkout.R.id.llPointEarner, 32);
        sViewsWithIds.put(com.garrilix.checkout.R.id.tvPointEarnerInfo, 33);
        sViewsWithIds.put(com.garrilix.checkout.R.id.ivPointEarnerInfo, 34);
        sViewsWithIds.put(com.garrilix.checkout.R.id.tvPointEarnerAmount, 35);
        sViewsWithIds.put(com.garrilix.checkout.R.id.bannerItemsRecyclerView, 36);
        sViewsWithIds.put(com.garrilix.checkout.R.id.continueShoppingBtn, 37);
        sViewsWithIds.put(com.garrilix.checkout.R.id.constraintKentPaymentLayout, 38);
        sViewsWithIds.put(com.garrilix.checkout.R.id.ivKnetLogo, 39);
        sViewsWithIds.put(com.garrilix.checkout.R.id.tvKnetRefNum, 40);
        sViewsWithIds.put(com.garrilix.checkout.R.id.tvKnetRefNumValue, 41);
        sViewsWithIds.put(com.garrilix.checkout.R.id.tvTransactionNumber, 42);
        sViewsWithIds.put(com.garrilix.checkout.R.id.tvTransactionNumberValue, 43);
        sViewsWithIds.put(com.garrilix.checkout.R.id.tvTransactionAmount, 44);
        sViewsWithIds.put(com.garrilix.checkout.R.id.tvTransactionAmountValue, 45);
        sViewsWithIds.put(com.garrilix.checkout.R.id.tvTransactionDate, 46);
        sViewsWithIds.put(com.garrilix.checkout.R.id.tvTransactionDateValue, 47);
        sViewsWithIds.put(com.garrilix.checkout.R.id.lblClickCollect, 48);
        sViewsWithIds.put(com.garrilix.checkout.R.id.storeName, 49);
        sViewsWithIds.put(com.garrilix.checkout.R.id.storeAddress, 50);
        sViewsWithIds.put(com.garrilix.checkout.R.id.collectionDate, 51);
        sViewsWithIds.put(com.garrilix.checkout.R.id.expandableTimes, 52);
        sViewsWithIds.put(com.garrilix.checkout.R.id.timingsText, 53);
        sViewsWithIds.put(com.garrilix.checkout.R.id.addressLine2Text, 54);
        sViewsWithIds.put(com.garrilix.checkout.R.id.llcCancelOrderContainer, 55);
        sViewsWithIds.put(com.garrilix.checkout.R.id.buttonCancelOrder, 56);
        sViewsWithIds.put(com.garrilix.checkout.R.id.cancelOrderBtn, 57);
        sViewsWithIds.put(com.garrilix.checkout.R.id.loaderLayout, 58);
        sViewsWithIds.put(com.garrilix.checkout.R.id.loadingOverlay, 59);
        sViewsWithIds.put(com.garrilix.checkout.R.id.progress_bar, 60);
        sViewsWithIds.put(com.garrilix.checkout.R.id.tv_add_card_success_message, 61);
        sViewsWithIds.put(com.garrilix.checkout.R.id.footerLayout, 62);
        // Slot 63 is the last index of the 64-slot array.
        sViewsWithIds.put(com.garrilix.checkout.R.id.address_view_divider, 63);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Slots 1 and 2 are the tagged containers of the included layouts; they are held here only so
     * their tags can be cleared.
     */
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.LinearLayout mboundView2;
    /**
     * Quick-links binding from slot 8. Unlike the other three includes, it is not passed to the
     * parent and not observed as a field, so onFieldChange has no case for it. It is still
     * invalidated, flushed and given the lifecycle owner below.
     */
    private final com.garrilix.libsbaselibrary.databinding.WidgetTypeQuickLinksBinding mboundView21;

    /**
     * mapBindings walks root and fills a 64-element array using sIncludes and sViewsWithIds; the
     * private constructor then casts the slots.
     */
    public FragmentCheckoutSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    private FragmentCheckoutSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields: announcementYellow (id 0), titleToolbar (id 1)
        // and layoutShippingAddress (id 2), matching the cases in onFieldChange. The casts that
        // follow are passed by position, so each slot index must line up with the parent
        // constructor's parameter order. A wrong index still compiles but either throws
        // ClassCastException here or silently hands the wrong view to a field.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
            , (android.view.View) bindings[63]
            , (com.garrilix.libsbaselibrary.databinding.AnnouncementYellowBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[56]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[57]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            , (com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.view.View) bindings[25]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[21]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[52]
            , (com.garrilix.libsbaselibrary.presentation.custom.FooterBarLayout) bindings[62]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (android.widget.TextView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (com.garrilix.checkout.databinding.LayoutShippingAddressBinding) bindings[7]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[29]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[32]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[55]
            , (android.widget.RelativeLayout) bindings[58]
            , (android.view.View) bindings[59]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout) bindings[16]
            , (me.zhanghai.android.materialprogressbar.MaterialProgressBar) bindings[60]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
            , (com.garrilix.libsbaselibrary.databinding.ToolbarCheckoutBinding) bindings[5]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[61]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        // Marks the included binding as contained by this one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.announcementYellow);
        // Slot 3 was found by tag, not id, so the tag that identified it during mapping is reset;
        // views found through sViewsWithIds keep their tags.
        this.clickncollectLayout.setTag(null);
        setContainedBinding(this.layoutShippingAddress);
        // The root is slot 0; it and slots 1 and 2 are held locally because the parent exposes no
        // field for them.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.garrilix.libsbaselibrary.databinding.WidgetTypeQuickLinksBinding) bindings[8];
        setContainedBinding(this.mboundView21);
        setContainedBinding(this.titleToolbar);
        // Stores this binding on the root view so the data binding library can find it from that
        // view later.
        setRootTag(root);
        // Must run last, since it calls every included binding field, and those are only assigned
        // above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is a bit that no child handler sets, so it marks a full rebind, distinct
                // from the child-change bits 0x1, 0x2 and 0x4. Assigning instead of OR-ing drops
                // those bits, since the whole tree is redone.
                mDirtyFlags = 0x8L;
        }
        // Each included binding is invalidated too, so a full rebind reaches all four children.
        titleToolbar.invalidateAll();
        announcementYellow.invalidateAll();
        layoutShippingAddress.invalidateAll();
        mboundView21.invalidateAll();
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own bits first under the lock: after onChangeTitleToolbar sets 0x2, this
            // returns true without asking any child.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no own bits set, any included binding with pending work still counts. Children are
        // checked in toolbar, announcement, shipping-address, quick-links order, stopping at the
        // first true.
        if (titleToolbar.hasPendingBindings()) {
            return true;
        }
        if (announcementYellow.hasPendingBindings()) {
            return true;
        }
        if (layoutShippingAddress.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is handed to every included binding so their lifecycle-aware observers
        // follow the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        titleToolbar.setLifecycleOwner(lifecycleOwner);
        announcementYellow.setLifecycleOwner(lifecycleOwner);
        layoutShippingAddress.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observed-field index fixed by the constructor's count of 3, and
        // object is cast to that field's binding type. Ids and types here must match that order.
        switch (localFieldId) {
            case 0 :
                return onChangeAnnouncementYellow((com.garrilix.libsbaselibrary.databinding.AnnouncementYellowBinding) object, fieldId);
            case 1 :
                return onChangeTitleToolbar((com.garrilix.libsbaselibrary.databinding.ToolbarCheckoutBinding) object, fieldId);
            case 2 :
                return onChangeLayoutShippingAddress((com.garrilix.checkout.databinding.LayoutShippingAddressBinding) object, fieldId);
        }
        // Any other id is reported as unchanged and sets no bit.
        return false;
    }
    private boolean onChangeAnnouncementYellow(com.garrilix.libsbaselibrary.databinding.AnnouncementYellowBinding AnnouncementYellow, int fieldId) {
        // Only a whole-binding change (BR._all) dirties this binding; any specific property id
        // returns false and sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 records the announcement change: flags 0x0 become 0x1, or 0x2 become
                    // 0x3 if the toolbar is already dirty.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleToolbar(com.garrilix.libsbaselibrary.databinding.ToolbarCheckoutBinding TitleToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 belongs to the toolbar; flags 0x4 become 0x6 if the shipping address
                    // is already dirty.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutShippingAddress(com.garrilix.checkout.databinding.LayoutShippingAddressBinding LayoutShippingAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 belongs to the shipping-address binding.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All bits are dropped up front because this layout binds no expressions of its own;
            // the only work is flushing the children.
            mDirtyFlags = 0;
        }
        // Runs each included binding's pending bindings in turn, so the children are current when
        // this returns.
        executeBindingsOn(titleToolbar);
        executeBindingsOn(announcementYellow);
        executeBindingsOn(layoutShippingAddress);
        executeBindingsOn(mboundView21);
    }

    /**
     * Since nothing is stored, a variable set here never sets a dirty bit and never reaches
     * executeBindings.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing it
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
