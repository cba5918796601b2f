/*
 * Binds the cart bag screen's layout: it finds every view once, keeps typed references to them,
 * and forwards binding work to the included sub-layouts. The static tables tell the view walk
 * which slot each view or include fills in a 58-slot array. The constructor hands those slots to
 * the base class and to private fields. Five of the included bindings are observed; a change in
 * any of them sets a bit in mDirtyFlags. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings then walk the same ten child bindings in a fixed order.
 */
package com.example.cart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.example.cart.BR;
import com.example.pdp.databinding.SkeletonYoumayLikeBinding;

/**
 * Has no bound expressions of its own, so each rebind only clears its flags and runs the child
 * bindings.
 */
public class FragmentBagBindingImpl extends FragmentBagBinding  {

    /**
     * Maps a container slot to the sub-layouts it includes, with the array slot each included
     * binding takes and its layout resource.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array, so views found by id land at a fixed
     * index.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 58 because the slots used run from 0 to 57: 0–6 are containers and the loader,
        // 7–16 are included bindings, and 17–57 are views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(58);
        // Slot 2 holds one include; its binding goes to slot 7 and becomes
        // announcementRedWithShimmer.
        sIncludes.setIncludes(2, 
            new String[] {"announcement_red_with_rounded_corner_and_shimmer"},
            new int[] {7},
            new int[] {com.garrilix.libsbaselibrary.R.layout.announcement_red_with_rounded_corner_and_shimmer});
        // The same skeleton layout is included twice in slot 3, so it gets two slots, 8 and 9, and
        // two separate bindings, mboundView31 and mboundView32.
        sIncludes.setIncludes(3, 
            new String[] {"skeleton_item_cart", "skeleton_item_cart"},
            new int[] {8, 9},
            new int[] {com.example.cart.R.layout.skeleton_item_cart,
                com.example.cart.R.layout.skeleton_item_cart});
        // Slot 4 holds four different includes in slots 10–13. The constructor's casts rely on
        // this order, so reordering the arrays here means changing those casts too.
        sIncludes.setIncludes(4, 
            new String[] {"announcement_black_without_closebtn", "announcement_black", "announcement_pink", "layout_tabby_snippet_cart"},
            new int[] {10, 11, 12, 13},
            new int[] {com.garrilix.libsbaselibrary.R.layout.announcement_black_without_closebtn,
                com.garrilix.libsbaselibrary.R.layout.announcement_black,
                com.garrilix.libsbaselibrary.R.layout.announcement_pink,
                com.example.cart.R.layout.layout_tabby_snippet_cart});
        // Three copies of one skeleton in slot 5 fill slots 14, 15 and 16, which become
        // mboundView5, mboundView51 and mboundView52.
        sIncludes.setIncludes(5, 
            new String[] {"skeleton_youmay_like", "skeleton_youmay_like", "skeleton_youmay_like"},
            new int[] {14, 15, 16},
            new int[] {com.example.pdp.R.layout.skeleton_youmay_like,
                com.example.pdp.R.layout.skeleton_youmay_like,
                com.example.pdp.R.layout.skeleton_youmay_like});
        // The loader is the only id-mapped view below slot 17. Every id from slot 17 up to 57 has
        // its own entry, and none of them is shared.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.example.cart.R.id.loaderLayout, 6);
        sViewsWithIds.put(com.example.cart.R.id.nestedScroll, 17);
        sViewsWithIds.put(com.example.cart.R.id.llcHeaderToolBar, 18);
        sViewsWithIds.put(com.example.cart.R.id.itemCountText, 19);
        sViewsWithIds.put(com.example.cart.R.id.ViewDevider, 20);
        sViewsWithIds.put(com.example.cart.R.id.mainFrameContainer, 21);
        sViewsWithIds.put(com.example.cart.R.id.shimmerCartLayout, 22);
        sViewsWithIds.put(com.example.cart.R.id.mEmptyCartContent, 23);
        sViewsWithIds.put(com.example.cart.R.id.loginButton, 24);
        sViewsWithIds.put(com.example.cart.R.id.rlvPointEarner, 25);
        sViewsWithIds.put(com.example.cart.R.id.point_earner_view, 26);
        sViewsWithIds.put(com.example.cart.R.id.imgInfo, 27);
        sViewsWithIds.put(com.example.cart.R.id.rvCartItems, 28);
        sViewsWithIds.put(com.example.cart.R.id.orderSummaryView, 29);
        sViewsWithIds.put(com.example.cart.R.id.dividerTabbySnippet, 30);
        sViewsWithIds.put(com.example.cart.R.id.tvHeading, 31);
        sViewsWithIds.put(com.example.cart.R.id.tabbyTamaraView, 32);
        sViewsWithIds.put(com.example.cart.R.id.supportLinksLayout, 33);
        sViewsWithIds.put(com.example.cart.R.id.buttonShopping, 34);
        sViewsWithIds.put(com.example.cart.R.id.tvSuccessMessage, 35);
        sViewsWithIds.put(com.example.cart.R.id.youMayLayout, 36);
        sViewsWithIds.put(com.example.cart.R.id.youmayTitle, 37);
        sViewsWithIds.put(com.example.cart.R.id.youMayItemsViewPager, 38);
        sViewsWithIds.put(com.example.cart.R.id.promoProductsLayout, 39);
        sViewsWithIds.put(com.example.cart.R.id.promoProductsTitle, 40);
        sViewsWithIds.put(com.example.cart.R.id.rvPromoProductsHorizontal, 41);
        sViewsWithIds.put(com.example.cart.R.id.shimmerFrameLayoutPromoProducts, 42);
        sViewsWithIds.put(com.example.cart.R.id.footerLayoutShop, 43);
        sViewsWithIds.put(com.example.cart.R.id.btnShopMore, 44);
        sViewsWithIds.put(com.example.cart.R.id.footerLayout, 45);
        sViewsWithIds.put(com.example.cart.R.id.promoField, 46);
        sViewsWithIds.put(com.example.cart.R.id.addButton, 47);
        sViewsWithIds.put(com.example.cart.R.id.invalid_promo_text, 48);
        sViewsWithIds.put(com.example.cart.R.id.rvOrderSummary, 49);
        sViewsWithIds.put(com.example.cart.R.id.llCashbackEarner, 50);
        sViewsWithIds.put(com.example.cart.R.id.tvCashbackInfo, 51);
        sViewsWithIds.put(com.example.cart.R.id.tvAmount, 52);
        sViewsWithIds.put(com.example.cart.R.id.totalLabel, 53);
        sViewsWithIds.put(com.example.cart.R.id.chargesLabel, 54);
        sViewsWithIds.put(com.example.cart.R.id.arrow, 55);
        sViewsWithIds.put(com.example.cart.R.id.totalValue, 56);
        sViewsWithIds.put(com.example.cart.R.id.checkoutBtn, 57);
    }

    /**
     * Root of the layout, kept only so its tag can be cleared; it is not exposed on the base
     * class.
     */
    private final FrameLayout mboundView0;
    private final CoordinatorLayout mboundView1;
    private final LinearLayoutCompat mboundView2;
    private final LinearLayoutCompat mboundView3;
    /**
     * The two skeleton bindings from slot 3 are held privately because the base class does not
     * expose them, yet they still need invalidation, lifecycle and execution calls.
     */
    private final SkeletonItemCartBinding mboundView31;
    private final SkeletonItemCartBinding mboundView32;
    /**
     * The three skeleton bindings from slot 5 have the same role as the pair from slot 3.
     */
    private final SkeletonYoumayLikeBinding mboundView5;
    private final SkeletonYoumayLikeBinding mboundView51;
    private final SkeletonYoumayLikeBinding mboundView52;

    /**
     * Walks the view tree once through mapBindings, filling all 58 slots from the two tables,
     * before the private constructor hands the slots out.
     */
    public FragmentBagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match what the tables put in that slot; a mismatch fails here with a
     * ClassCastException when the screen is built.
     */
    private FragmentBagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observed local fields, matching the five onFieldChange cases and
        // flag bits 0 to 4.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[47]
            , (com.garrilix.libsbaselibrary.databinding.AnnouncementBlackBinding) bindings[11]
            , (com.garrilix.libsbaselibrary.databinding.AnnouncementBlackWithoutClosebtnBinding) bindings[10]
            , (com.garrilix.libsbaselibrary.databinding.AnnouncementPinkBinding) bindings[12]
            , (com.garrilix.libsbaselibrary.databinding.AnnouncementRedWithRoundedCornerAndShimmerBinding) bindings[7]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.TextView) bindings[44]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[57]
            , (android.view.View) bindings[30]
            , (com.garrilix.libsbaselibrary.presentation.custom.FooterBarLayout) bindings[45]
            , (com.garrilix.libsbaselibrary.presentation.custom.FooterBarLayout) bindings[43]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (com.example.cart.databinding.LayoutTabbySnippetCartBinding) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[50]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (com.garrilix.libsbaselibrary.presentation.custom.OrderSummaryView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (android.widget.EditText) bindings[46]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (io.huannguyen.swipeablerv.view.SWRecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[49]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[22]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[33]
            , (com.garrilix.libsbaselibrary.presentation.view.TamaraTabbyView) bindings[32]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[56]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[38]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.TextView) bindings[37]
            );
        // Registers each included binding as a child so its pending work runs as part of this
        // binding's rebind.
        setContainedBinding(this.announcementBlack);
        setContainedBinding(this.announcementBlackWithoutClosebtn);
        setContainedBinding(this.announcementPinkWithoutClosebtn);
        setContainedBinding(this.announcementRedWithShimmer);
        // Clears the layout tags on views that mapBindings found by tag, so those marker tags are
        // not left on the live views.
        this.cartLayout.setTag(null);
        setContainedBinding(this.layoutTabbySnippet);
        this.mLinearHorizontalPromoProductsShimmer.setTag(null);
        // Slots 0 to 3 are tagged containers with no id entry. Each one is cast, kept and has its
        // tag cleared.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        // Slots 8 and 9 hold bindings, not views, and each is registered as a child right after it
        // is assigned.
        this.mboundView31 = (com.example.cart.databinding.SkeletonItemCartBinding) bindings[8];
        setContainedBinding(this.mboundView31);
        this.mboundView32 = (com.example.cart.databinding.SkeletonItemCartBinding) bindings[9];
        setContainedBinding(this.mboundView32);
        this.mboundView5 = (com.example.pdp.databinding.SkeletonYoumayLikeBinding) bindings[14];
        setContainedBinding(this.mboundView5);
        this.mboundView51 = (com.example.pdp.databinding.SkeletonYoumayLikeBinding) bindings[15];
        setContainedBinding(this.mboundView51);
        this.mboundView52 = (com.example.pdp.databinding.SkeletonYoumayLikeBinding) bindings[16];
        setContainedBinding(this.mboundView52);
        // Links the root view to this binding, so later lookups from the root find this instance.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with just the full-rebind bit and
        // schedules the first bind.
        invalidateAll();
    }

    /**
     * Marks this binding and every child as fully dirty, then asks for a rebind. Children are
     * invalidated first, so a single executeBindings pass refreshes them all.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, which no single field owns. Assigning it rather than OR-ing
                // drops any per-child bits, because a full rebind covers them.
                mDirtyFlags = 0x20L;
        }
        announcementRedWithShimmer.invalidateAll();
        mboundView31.invalidateAll();
        mboundView32.invalidateAll();
        announcementBlackWithoutClosebtn.invalidateAll();
        announcementBlack.invalidateAll();
        announcementPinkWithoutClosebtn.invalidateAll();
        layoutTabbySnippet.invalidateAll();
        mboundView5.invalidateAll();
        mboundView51.invalidateAll();
        mboundView52.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true as soon as this binding or any of the ten children has work left. It checks its
     * own flags under the lock first, then each child in the same order invalidateAll uses.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (announcementRedWithShimmer.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView32.hasPendingBindings()) {
            return true;
        }
        if (announcementBlackWithoutClosebtn.hasPendingBindings()) {
            return true;
        }
        if (announcementBlack.hasPendingBindings()) {
            return true;
        }
        if (announcementPinkWithoutClosebtn.hasPendingBindings()) {
            return true;
        }
        if (layoutTabbySnippet.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        if (mboundView52.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores nothing and returns true for every variable id, so callers see every set as accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Forwards the owner to all ten children so that anything they observe follows the same
     * lifecycle as this screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        announcementRedWithShimmer.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
        announcementBlackWithoutClosebtn.setLifecycleOwner(lifecycleOwner);
        announcementBlack.setLifecycleOwner(lifecycleOwner);
        announcementPinkWithoutClosebtn.setLifecycleOwner(lifecycleOwner);
        layoutTabbySnippet.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
        mboundView51.setLifecycleOwner(lifecycleOwner);
        mboundView52.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from observed field 0–4 to the handler for that child. Any other id returns
     * false and sets no flag.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAnnouncementPinkWithoutClosebtn((com.garrilix.libsbaselibrary.databinding.AnnouncementPinkBinding) object, fieldId);
            case 1 :
                return onChangeLayoutTabbySnippet((com.example.cart.databinding.LayoutTabbySnippetCartBinding) object, fieldId);
            case 2 :
                return onChangeAnnouncementBlack((com.garrilix.libsbaselibrary.databinding.AnnouncementBlackBinding) object, fieldId);
            case 3 :
                return onChangeAnnouncementRedWithShimmer((com.garrilix.libsbaselibrary.databinding.AnnouncementRedWithRoundedCornerAndShimmerBinding) object, fieldId);
            case 4 :
                return onChangeAnnouncementBlackWithoutClosebtn((com.garrilix.libsbaselibrary.databinding.AnnouncementBlackWithoutClosebtnBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-binding change (BR._all) marks bit 0x1 and reports true; a change to any single
     * property of the child is ignored here.
     */
    private boolean onChangeAnnouncementPinkWithoutClosebtn(com.garrilix.libsbaselibrary.databinding.AnnouncementPinkBinding AnnouncementPinkWithoutClosebtn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the second observed child, which uses bit 0x2.
     */
    private boolean onChangeLayoutTabbySnippet(com.example.cart.databinding.LayoutTabbySnippetCartBinding LayoutTabbySnippet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the third observed child, which uses bit 0x4.
     */
    private boolean onChangeAnnouncementBlack(com.garrilix.libsbaselibrary.databinding.AnnouncementBlackBinding AnnouncementBlack, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the fourth observed child, which uses bit 0x8.
     */
    private boolean onChangeAnnouncementRedWithShimmer(com.garrilix.libsbaselibrary.databinding.AnnouncementRedWithRoundedCornerAndShimmerBinding AnnouncementRedWithShimmer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the fifth observed child, which uses bit 0x10; together the five handlers use
     * bits 0x1 to 0x10.
     */
    private boolean onChangeAnnouncementBlackWithoutClosebtn(com.garrilix.libsbaselibrary.databinding.AnnouncementBlackWithoutClosebtnBinding AnnouncementBlackWithoutClosebtn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears all flags under the lock before running the children, so a change that arrives during
     * the run sets a fresh bit and is not lost. The children then run in the same order
     * invalidateAll uses.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(announcementRedWithShimmer);
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView32);
        executeBindingsOn(announcementBlackWithoutClosebtn);
        executeBindingsOn(announcementBlack);
        executeBindingsOn(announcementPinkWithoutClosebtn);
        executeBindingsOn(layoutTabbySnippet);
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView51);
        executeBindingsOn(mboundView52);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): announcementPinkWithoutClosebtn
        flag 1 (0x2L): layoutTabbySnippet
        flag 2 (0x4L): announcementBlack
        flag 3 (0x8L): announcementRedWithShimmer
        flag 4 (0x10L): announcementBlackWithoutClosebtn
        flag 5 (0x20L): null
    flag mapping end*/
}
