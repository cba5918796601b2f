/*
 * Binds the secure checkout fragment layout, which binds no variables of its own and only hosts
 * five included sub-layouts. The static tables tell mapBindings where each tagged view, include
 * and id-marked view goes in a 49-slot array. The private constructor casts those slots into the
 * superclass fields, registers the five included bindings as children, and marks everything dirty.
 * Invalidation, pending-binding checks, lifecycle owner changes and executeBindings all fan out to
 * those five children. A child's whole-binding change sets its own bit in mDirtyFlags through
 * onFieldChange.
 */
package com.garrilix.checkout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.checkout.BR;
import com.garrilix.checkout.R;

public class FragmentSecureCheckoutBindingImpl extends FragmentSecureCheckoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity of 49 matches the 49 passed to mapBindings, so valid slots are 0 to 48.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(49);
        // Inside the view in slot 1 (mboundView1), the include tagged toolbar_secure_checkout_new
        // is bound into slot 5. The constructor casts that slot to
        // ToolbarSecureCheckoutNewBinding.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_secure_checkout_new"},
            new int[] {5},
            new int[] {com.garrilix.checkout.R.layout.toolbar_secure_checkout_new});
        // Slot 2 hosts two includes, and the three arrays are parallel: the first name goes to
        // slot 6 with the first layout, the second to slot 9 with the second. Reordering one array
        // without the others would put a binding in the wrong slot.
        sIncludes.setIncludes(2, 
            new String[] {"announcement_red_with_rounded_corner_and_shimmer", "announcement_black_without_closebtn"},
            new int[] {6, 9},
            new int[] {com.garrilix.libsbaselibrary.R.layout.announcement_red_with_rounded_corner_and_shimmer,
                com.garrilix.libsbaselibrary.R.layout.announcement_black_without_closebtn});
        // Slot 3, the CardView cast to clInStoreReward, hosts the in-store reward include, which
        // lands in slot 7.
        sIncludes.setIncludes(3, 
            new String[] {"layout_in_store_reward"},
            new int[] {7},
            new int[] {com.garrilix.checkout.R.layout.layout_in_store_reward});
        // Slot 4, the CardView cast to clLoyalty, hosts the loyalty points include, which lands in
        // slot 8.
        sIncludes.setIncludes(4, 
            new String[] {"layout_loyality_points"},
            new int[] {8},
            new int[] {com.garrilix.checkout.R.layout.layout_loyality_points});
        // Views located by resource id rather than by layout tag take slots 10 to 48, after the
        // tagged views and includes in 0 to 9. Adding an entry means taking slot 49 and raising
        // both 49 counts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.keyboardSensitiveLayout, 10);
        sViewsWithIds.put(R.id.nestedScrollView, 11);
        sViewsWithIds.put(R.id.mCustomDeliveryAddressView, 12);
        sViewsWithIds.put(R.id.mQatarNationIdView, 13);
        sViewsWithIds.put(R.id.mCustomPaymentMethodView, 14);
        sViewsWithIds.put(R.id.mCustomDeliveryMethodView, 15);
        sViewsWithIds.put(R.id.llInStoreLoyalty, 16);
        sViewsWithIds.put(R.id.spaceRewards, 17);
        sViewsWithIds.put(R.id.lvOrderSummaryView, 18);
        sViewsWithIds.put(R.id.orderSummarytitle, 19);
        sViewsWithIds.put(R.id.promoLayout, 20);
        sViewsWithIds.put(R.id.promoFieldContent, 21);
        sViewsWithIds.put(R.id.addButton, 22);
        sViewsWithIds.put(R.id.invalid_promo_text, 23);
        sViewsWithIds.put(R.id.rvOrderSummary, 24);
        sViewsWithIds.put(R.id.dividerCartItems, 25);
        sViewsWithIds.put(R.id.totalLabel, 26);
        sViewsWithIds.put(R.id.chargesLabel, 27);
        sViewsWithIds.put(R.id.totalValueContent, 28);
        sViewsWithIds.put(R.id.llCashbackEarner, 29);
        sViewsWithIds.put(R.id.tvCashbackInfo, 30);
        sViewsWithIds.put(R.id.tvAmount, 31);
        sViewsWithIds.put(R.id.llPointEarner, 32);
        sViewsWithIds.put(R.id.tvPointEarnerInfo, 33);
        sViewsWithIds.put(R.id.ivPointEarnerInfo, 34);
        sViewsWithIds.put(R.id.tvPointEarnerAmount, 35);
        sViewsWithIds.put(R.id.mShoppingCartCheckoutView, 36);
        sViewsWithIds.put(R.id.overlay, 37);
        sViewsWithIds.put(R.id.loaderLayout, 38);
        sViewsWithIds.put(R.id.loadingOverlay, 39);
        sViewsWithIds.put(R.id.progress_bar, 40);
        sViewsWithIds.put(R.id.footerLayout, 41);
        sViewsWithIds.put(R.id.footerLayoutBottom, 42);
        sViewsWithIds.put(R.id.tv_totalLabel, 43);
        sViewsWithIds.put(R.id.tv_chargesLabel, 44);
        sViewsWithIds.put(R.id.arrow, 45);
        sViewsWithIds.put(R.id.tv_totalOrderValue, 46);
        sViewsWithIds.put(R.id.checkoutBtn, 47);
        // Slot 48 is the last index an array of 49 can hold.
        sViewsWithIds.put(R.id.tv_add_card_success_message, 48);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    /**
     * mapBindings walks the root hierarchy once and returns the filled 49-entry array that the
     * private constructor consumes.
     */
    public FragmentSecureCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 is the local field count, one per included binding watched through onFieldChange (ids
     * 0 to 4). The casts follow the superclass parameter order, not slot order; for example the
     * first argument comes from slot 22 and the last from slot 46.
     */
    private FragmentSecureCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[22]
            , (com.garrilix.libsbaselibrary.databinding.AnnouncementRedWithRoundedCornerAndShimmerBinding) bindings[6]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.TextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.view.View) bindings[25]
            , (com.garrilix.libsbaselibrary.presentation.custom.FooterBarLayout) bindings[41]
            , (com.garrilix.libsbaselibrary.presentation.custom.FooterBarLayout) bindings[42]
            , (android.widget.TextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (com.garrilix.libsbaselibrary.presentation.custom.KeyboardSensitiveFrameLayout) bindings[10]
            , (com.garrilix.checkout.databinding.LayoutInStoreRewardBinding) bindings[7]
            , (com.garrilix.checkout.databinding.LayoutLoyalityPointsBinding) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[29]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[32]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.view.View) bindings[39]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[36]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[37]
            , (me.zhanghai.android.materialprogressbar.MaterialProgressBar) bindings[40]
            , (android.widget.EditText) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.view.View) bindings[17]
            , (com.garrilix.checkout.databinding.ToolbarSecureCheckoutNewBinding) bindings[5]
            , (android.widget.TextView) bindings[26]
            , (com.garrilix.libsbaselibrary.databinding.AnnouncementBlackWithoutClosebtnBinding) bindings[9]
            , (android.widget.TextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (android.widget.TextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[46]
            );
        // Registering an included binding as contained routes its change notifications to
        // onFieldChange. The same is done for all five includes.
        setContainedBinding(this.announcementRedWithShimmer);
        // Clears the tag mapBindings used to find this view, so it no longer carries the binding
        // marker.
        this.clInStoreReward.setTag(null);
        this.clLoyalty.setTag(null);
        setContainedBinding(this.layoutInStoreRewardView);
        setContainedBinding(this.layoutLoyaltyPointsView);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.titleToolbar);
        setContainedBinding(this.totalSavingsView);
        // Stores this binding on the root, so a later bind or lookup on the same root view returns
        // this instance.
        setRootTag(root);
        // Called last because invalidateAll dereferences all five child fields, which are only set
        // by this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flags are read and written under this object's lock because change callbacks can touch
        // them outside executeBindings.
        synchronized(this) {
                // 0x20 is flag 5, the catch-all bit. Plain assignment drops any child bits already
                // set.
                mDirtyFlags = 0x20L;
        }
        // Each child is invalidated too before requestRebind schedules executeBindings.
        titleToolbar.invalidateAll();
        announcementRedWithShimmer.invalidateAll();
        layoutInStoreRewardView.invalidateAll();
        layoutLoyaltyPointsView.invalidateAll();
        totalSavingsView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock covers only this binding's own flags; the children are queried after it is
        // released, and the first child with pending work returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleToolbar.hasPendingBindings()) {
            return true;
        }
        if (announcementRedWithShimmer.hasPendingBindings()) {
            return true;
        }
        if (layoutInStoreRewardView.hasPendingBindings()) {
            return true;
        }
        if (layoutLoyaltyPointsView.hasPendingBindings()) {
            return true;
        }
        if (totalSavingsView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and ignores the value, since this layout declares no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to every child so their own observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleToolbar.setLifecycleOwner(lifecycleOwner);
        announcementRedWithShimmer.setLifecycleOwner(lifecycleOwner);
        layoutInStoreRewardView.setLifecycleOwner(lifecycleOwner);
        layoutLoyaltyPointsView.setLifecycleOwner(lifecycleOwner);
        totalSavingsView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow registration order, not constructor order: 0 in-store reward, 1
        // toolbar, 2 loyalty points, 3 red announcement, 4 total savings. An unknown id returns
        // false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutInStoreRewardView((com.garrilix.checkout.databinding.LayoutInStoreRewardBinding) object, fieldId);
            case 1 :
                return onChangeTitleToolbar((com.garrilix.checkout.databinding.ToolbarSecureCheckoutNewBinding) object, fieldId);
            case 2 :
                return onChangeLayoutLoyaltyPointsView((com.garrilix.checkout.databinding.LayoutLoyalityPointsBinding) object, fieldId);
            case 3 :
                return onChangeAnnouncementRedWithShimmer((com.garrilix.libsbaselibrary.databinding.AnnouncementRedWithRoundedCornerAndShimmerBinding) object, fieldId);
            case 4 :
                return onChangeTotalSavingsView((com.garrilix.libsbaselibrary.databinding.AnnouncementBlackWithoutClosebtnBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutInStoreRewardView(com.garrilix.checkout.databinding.LayoutInStoreRewardBinding LayoutInStoreRewardView, int fieldId) {
        // Only BR._all, meaning the whole child binding changed, marks bit 0x1 and asks for a
        // rebind; any other field id is ignored. The four handlers below follow the same rule with
        // bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleToolbar(com.garrilix.checkout.databinding.ToolbarSecureCheckoutNewBinding TitleToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLoyaltyPointsView(com.garrilix.checkout.databinding.LayoutLoyalityPointsBinding LayoutLoyaltyPointsView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnnouncementRedWithShimmer(com.garrilix.libsbaselibrary.databinding.AnnouncementRedWithRoundedCornerAndShimmerBinding AnnouncementRedWithShimmer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTotalSavingsView(com.garrilix.libsbaselibrary.databinding.AnnouncementBlackWithoutClosebtnBinding TotalSavingsView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the children run, so a change arriving during their execution
        // sets a fresh bit instead of being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleToolbar);
        executeBindingsOn(announcementRedWithShimmer);
        executeBindingsOn(layoutInStoreRewardView);
        executeBindingsOn(layoutLoyaltyPointsView);
        executeBindingsOn(totalSavingsView);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutInStoreRewardView
        flag 1 (0x2L): titleToolbar
        flag 2 (0x4L): layoutLoyaltyPointsView
        flag 3 (0x8L): announcementRedWithShimmer
        flag 4 (0x10L): totalSavingsView
        flag 5 (0x20L): null
    flag mapping end*/
}
