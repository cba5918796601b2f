/*
 * Binds a fragment's layout to a PLPFragment callback through the androidx data binding cycle. The
 * public constructor maps the inflated view tree into 89 slots, and the private constructor hands
 * those views to the base class and keeps nine included layout bindings of its own. invalidateAll,
 * setCallback and whole-object changes in two of the included bindings set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits, attaches the two click
 * listeners on a full pass and runs every included binding. Clicks on the sort and filter layouts
 * come back through _internalCallbackOnClick, which forwards them to the fragment only if one has
 * been set with setCallback or setVariable.
 */
package com.garrilix.plp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.plp.BR;

/**
 * Implements the listener interface so that the two click listener objects built in the
 * constructor can call back into _internalCallbackOnClick, each passing the source id it was
 * created with.
 */
public class FragmentPlpBindingImpl extends FragmentPlpBinding implements com.garrilix.plp.generated.callback.OnClickListener.Listener {

    /**
     * Records, for each container slot, which layouts are included inside it and which binding
     * slots their bindings fill. The size of 89 matches the slot count passed to mapBindings in
     * the public constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(89);
        // Container slot 1 holds two included layouts, whose bindings land in slots 10 and 11. The
        // private constructor passes those two slots to the base class as announcementYellow and
        // layoutCountDownTimerMain.
        sIncludes.setIncludes(1, 
            new String[] {"announcement_yellow", "layout_big_timer"},
            new int[] {10, 11},
            new int[] {com.garrilix.libsbaselibrary.R.layout.announcement_yellow,
                com.garrilix.libsbaselibrary.R.layout.layout_big_timer});
        // Container slot 3 holds five copies of the same placeholder layout, bound to slots 12 to
        // 16. They are kept below as mboundView31 to mboundView35, so each copy has its own
        // binding object.
        sIncludes.setIncludes(3, 
            new String[] {"featured_category_placeholder", "featured_category_placeholder", "featured_category_placeholder", "featured_category_placeholder", "featured_category_placeholder"},
            new int[] {12, 13, 14, 15, 16},
            new int[] {com.garrilix.plp.R.layout.featured_category_placeholder,
                com.garrilix.plp.R.layout.featured_category_placeholder,
                com.garrilix.plp.R.layout.featured_category_placeholder,
                com.garrilix.plp.R.layout.featured_category_placeholder,
                com.garrilix.plp.R.layout.featured_category_placeholder});
        // Container slot 4 holds one skeleton layout, whose binding sits in slot 17 and is kept as
        // mboundView4.
        sIncludes.setIncludes(4, 
            new String[] {"skeleton_tips_for_search"},
            new int[] {17},
            new int[] {com.garrilix.plp.R.layout.skeleton_tips_for_search});
        // Container slot 6 holds one skeleton layout, whose binding sits in slot 18 and is kept as
        // mboundView6.
        sIncludes.setIncludes(6, 
            new String[] {"skeleton_product_help"},
            new int[] {18},
            new int[] {com.garrilix.plp.R.layout.skeleton_product_help});
        // Maps view resource ids to slots for views found by id rather than by binding tag. These
        // use slot 9 and slots 19 to 88. Slots 10 to 18 are the included bindings and slots 0 to 8
        // are tagged views, so all 89 entries are covered.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garrilix.plp.R.id.loaderLayout, 9);
        sViewsWithIds.put(com.garrilix.plp.R.id.rl_toolbar_without_search, 19);
        sViewsWithIds.put(com.garrilix.plp.R.id.toolbar_back, 20);
        sViewsWithIds.put(com.garrilix.plp.R.id.titleToolbar, 21);
        sViewsWithIds.put(com.garrilix.plp.R.id.productNoToolbar, 22);
        sViewsWithIds.put(com.garrilix.plp.R.id.toolbar_search, 23);
        sViewsWithIds.put(com.garrilix.plp.R.id.ll_toolbar_with_search, 24);
        sViewsWithIds.put(com.garrilix.plp.R.id.tvSearchText, 25);
        sViewsWithIds.put(com.garrilix.plp.R.id.ivSearchClose, 26);
        sViewsWithIds.put(com.garrilix.plp.R.id.appbarLayout, 27);
        sViewsWithIds.put(com.garrilix.plp.R.id.toolbarCategory, 28);
        sViewsWithIds.put(com.garrilix.plp.R.id.searchbar_animation, 29);
        sViewsWithIds.put(com.garrilix.plp.R.id.llSearchTitleAndProdctCount, 30);
        sViewsWithIds.put(com.garrilix.plp.R.id.searchTitleToolbar, 31);
        sViewsWithIds.put(com.garrilix.plp.R.id.searchProductNoToolbar, 32);
        sViewsWithIds.put(com.garrilix.plp.R.id.rlDeliveryLocation, 33);
        sViewsWithIds.put(com.garrilix.plp.R.id.tvSelectDeliveryLocation, 34);
        sViewsWithIds.put(com.garrilix.plp.R.id.categoryTabLayout, 35);
        sViewsWithIds.put(com.garrilix.plp.R.id.tab_animation, 36);
        sViewsWithIds.put(com.garrilix.plp.R.id.plpFilterCategory, 37);
        sViewsWithIds.put(com.garrilix.plp.R.id.plpFilterCategoryShimmer, 38);
        sViewsWithIds.put(com.garrilix.plp.R.id.ivTopBanner, 39);
        sViewsWithIds.put(com.garrilix.plp.R.id.clFeaturedCategory, 40);
        sViewsWithIds.put(com.garrilix.plp.R.id.rvFeaturedCategory, 41);
        sViewsWithIds.put(com.garrilix.plp.R.id.rvFeaturedCategoryShimmer, 42);
        sViewsWithIds.put(com.garrilix.plp.R.id.searchError, 43);
        sViewsWithIds.put(com.garrilix.plp.R.id.plpRecyclerView, 44);
        sViewsWithIds.put(com.garrilix.plp.R.id.view12, 45);
        sViewsWithIds.put(com.garrilix.plp.R.id.llNoResult, 46);
        sViewsWithIds.put(com.garrilix.plp.R.id.searchError1, 47);
        sViewsWithIds.put(com.garrilix.plp.R.id.searchError2, 48);
        sViewsWithIds.put(com.garrilix.plp.R.id.view13, 49);
        sViewsWithIds.put(com.garrilix.plp.R.id.shimmerFrameLayoutTipsSearch, 50);
        sViewsWithIds.put(com.garrilix.plp.R.id.llTipsSearch, 51);
        sViewsWithIds.put(com.garrilix.plp.R.id.txtTipsSearch, 52);
        sViewsWithIds.put(com.garrilix.plp.R.id.txtTipsDescription, 53);
        sViewsWithIds.put(com.garrilix.plp.R.id.txtTryAnotherSearch, 54);
        sViewsWithIds.put(com.garrilix.plp.R.id.view14, 55);
        sViewsWithIds.put(com.garrilix.plp.R.id.shimmerFrameLayoutTrendingCategory, 56);
        sViewsWithIds.put(com.garrilix.plp.R.id.llTrendingCategory, 57);
        sViewsWithIds.put(com.garrilix.plp.R.id.txtTrendingCategory, 58);
        sViewsWithIds.put(com.garrilix.plp.R.id.rvTrendingCategory, 59);
        sViewsWithIds.put(com.garrilix.plp.R.id.view15, 60);
        sViewsWithIds.put(com.garrilix.plp.R.id.shimmerPopularSearches, 61);
        sViewsWithIds.put(com.garrilix.plp.R.id.llPopularSearch, 62);
        sViewsWithIds.put(com.garrilix.plp.R.id.txtPopularSearch, 63);
        sViewsWithIds.put(com.garrilix.plp.R.id.chipGroupPopularSearches, 64);
        sViewsWithIds.put(com.garrilix.plp.R.id.view16, 65);
        sViewsWithIds.put(com.garrilix.plp.R.id.shimmerFrameLayoutProductHelp, 66);
        sViewsWithIds.put(com.garrilix.plp.R.id.llProductHelp, 67);
        sViewsWithIds.put(com.garrilix.plp.R.id.txtProductHelp, 68);
        sViewsWithIds.put(com.garrilix.plp.R.id.txtProductHelpDescription, 69);
        sViewsWithIds.put(com.garrilix.plp.R.id.llTopBrands, 70);
        sViewsWithIds.put(com.garrilix.plp.R.id.txtTopBrands, 71);
        sViewsWithIds.put(com.garrilix.plp.R.id.rvTopBrands, 72);
        sViewsWithIds.put(com.garrilix.plp.R.id.youMayLayout, 73);
        sViewsWithIds.put(com.garrilix.plp.R.id.youmayTitle, 74);
        sViewsWithIds.put(com.garrilix.plp.R.id.youMayItemsViewPager, 75);
        sViewsWithIds.put(com.garrilix.plp.R.id.recentlyViewedLayout, 76);
        sViewsWithIds.put(com.garrilix.plp.R.id.recentlyViewedViewPager, 77);
        sViewsWithIds.put(com.garrilix.plp.R.id.recentlyViewedRecyclerView, 78);
        sViewsWithIds.put(com.garrilix.plp.R.id.supportLinksLayout, 79);
        sViewsWithIds.put(com.garrilix.plp.R.id.product_loader, 80);
        sViewsWithIds.put(com.garrilix.plp.R.id.llcFilter, 81);
        sViewsWithIds.put(com.garrilix.plp.R.id.shimmersortFilter, 82);
        sViewsWithIds.put(com.garrilix.plp.R.id.lnrSortFilter, 83);
        sViewsWithIds.put(com.garrilix.plp.R.id.sort_icon, 84);
        sViewsWithIds.put(com.garrilix.plp.R.id.categoryBtn, 85);
        sViewsWithIds.put(com.garrilix.plp.R.id.view2, 86);
        sViewsWithIds.put(com.garrilix.plp.R.id.filter_icon, 87);
        sViewsWithIds.put(com.garrilix.plp.R.id.filterBtn, 88);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Slots 0 to 3 are views this class keeps privately instead of passing them to the base class.
     * They only have their tags cleared in the constructor.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView3;
    /**
     * Five separate bindings of one placeholder layout. Every invalidate, pending check, lifecycle
     * change and execute below has to touch each of them individually, or that copy falls out of
     * step.
     */
    @NonNull
    private final com.garrilix.plp.databinding.FeaturedCategoryPlaceholderBinding mboundView31;
    @NonNull
    private final com.garrilix.plp.databinding.FeaturedCategoryPlaceholderBinding mboundView32;
    @NonNull
    private final com.garrilix.plp.databinding.FeaturedCategoryPlaceholderBinding mboundView33;
    @NonNull
    private final com.garrilix.plp.databinding.FeaturedCategoryPlaceholderBinding mboundView34;
    @NonNull
    private final com.garrilix.plp.databinding.FeaturedCategoryPlaceholderBinding mboundView35;
    /**
     * Binding for the skeleton included in container slot 4, taken from slot 17.
     */
    @NonNull
    private final com.garrilix.plp.databinding.SkeletonTipsForSearchBinding mboundView4;
    /**
     * Binding for the skeleton included in container slot 6, taken from slot 18.
     */
    @NonNull
    private final com.garrilix.plp.databinding.SkeletonProductHelpBinding mboundView6;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * mCallback3 carries source id 1 and is attached to sortLayout. mCallback4, declared just
     * above, carries source id 2 and is attached to filterLayout. Both are final and created once,
     * so reattaching them never replaces the objects.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Bit meanings: 0x1 is a whole-object change in the announcement binding, 0x2 is the same for
     * the timer binding, 0x4 means the callback was set, and 0x8 means a full rebind. The initial
     * -1 sets every bit, but the constructor's invalidateAll replaces it with 0x8 before any pass
     * runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * Builds the binding for an already inflated root view.
     */
    public FragmentPlpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills an 89-entry array, using sIncludes for
        // the included layouts and sViewsWithIds for id lookups. The private constructor then
        // reads views out of that array by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 89, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array and wires each slot to the field that uses it.
     */
    private FragmentPlpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 tells the base class to track two local fields, ids 0 and 1, which onFieldChange
        // maps to the announcement and timer bindings. Each cast view must follow the base
        // constructor's parameter order, and a slot whose view has another type makes its cast
        // throw ClassCastException while binding.
        super(bindingComponent, root, 2
            , (com.garrilix.libsbaselibrary.databinding.AnnouncementYellowBinding) bindings[10]
            , (com.google.android.material.appbar.AppBarLayout) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[85]
            , (com.google.android.material.tabs.TabLayout) bindings[35]
            , (com.google.android.material.chip.ChipGroup) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[88]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[87]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (com.garrilix.libsbaselibrary.databinding.LayoutBigTimerBinding) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[46]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[62]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[67]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[51]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[70]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[57]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[81]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[83]
            , (android.view.View) bindings[9]
            , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[37]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[38]
            , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[44]
            , (android.widget.ProgressBar) bindings[80]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[76]
            , (androidx.recyclerview.widget.RecyclerView) bindings[78]
            , (com.garrilix.widgetprovider.customview.RtlViewPagerFixed) bindings[77]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[72]
            , (androidx.recyclerview.widget.RecyclerView) bindings[59]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[29]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[66]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[50]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[56]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[61]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[82]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[84]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (android.widget.LinearLayout) bindings[79]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[36]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (androidx.appcompat.widget.Toolbar) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[63]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[68]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[69]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[71]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[58]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[55]
            , (android.view.View) bindings[60]
            , (android.view.View) bindings[65]
            , (android.view.View) bindings[86]
            , (androidx.recyclerview.widget.RecyclerView) bindings[75]
            , (android.widget.LinearLayout) bindings[73]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[74]
            );
        // Registering an included binding as contained links it to this parent, so that its rebind
        // requests are handled through this binding rather than scheduled on their own.
        setContainedBinding(this.announcementYellow);
        // Clearing the tag removes the marker that mapBindings used to find this view, leaving the
        // tag free for other code.
        this.filterLayout.setTag(null);
        setContainedBinding(this.layoutCountDownTimerMain);
        this.llProductHelpShimmer.setTag(null);
        this.llTipsSearchShimmer.setTag(null);
        this.llTrendingCategoryShimmer.setTag(null);
        // The root frame in slot 0 is also the view passed in as root.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        // Placeholder copies come from slots 12 to 16 in the same order as their field suffixes 31
        // to 35.
        this.mboundView31 = (com.garrilix.plp.databinding.FeaturedCategoryPlaceholderBinding) bindings[12];
        setContainedBinding(this.mboundView31);
        this.mboundView32 = (com.garrilix.plp.databinding.FeaturedCategoryPlaceholderBinding) bindings[13];
        setContainedBinding(this.mboundView32);
        this.mboundView33 = (com.garrilix.plp.databinding.FeaturedCategoryPlaceholderBinding) bindings[14];
        setContainedBinding(this.mboundView33);
        this.mboundView34 = (com.garrilix.plp.databinding.FeaturedCategoryPlaceholderBinding) bindings[15];
        setContainedBinding(this.mboundView34);
        this.mboundView35 = (com.garrilix.plp.databinding.FeaturedCategoryPlaceholderBinding) bindings[16];
        setContainedBinding(this.mboundView35);
        this.mboundView4 = (com.garrilix.plp.databinding.SkeletonTipsForSearchBinding) bindings[17];
        setContainedBinding(this.mboundView4);
        this.mboundView6 = (com.garrilix.plp.databinding.SkeletonProductHelpBinding) bindings[18];
        setContainedBinding(this.mboundView6);
        this.sortLayout.setTag(null);
        // Tags the root view with this binding so that the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback4 = new com.garrilix.plp.generated.callback.OnClickListener(this, 2);
        // The source ids 2 and 1 are the values _internalCallbackOnClick switches on. Changing
        // either one here needs the matching case changed there, or clicks would reach no handler.
        mCallback3 = new com.garrilix.plp.generated.callback.OnClickListener(this, 1);
        // Queues the first full pass, which is the pass that attaches the two click listeners.
        invalidateAll();
    }

    /**
     * Starts a full rebind of this binding and every binding it contains.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 instead of ORing it in, so any narrower pending bits are dropped,
                // because a full pass covers them.
                mDirtyFlags = 0x8L;
        }
        // Each included binding is invalidated before the single requestRebind, so the coming pass
        // finds all of them dirty together.
        announcementYellow.invalidateAll();
        layoutCountDownTimerMain.invalidateAll();
        mboundView31.invalidateAll();
        mboundView32.invalidateAll();
        mboundView33.invalidateAll();
        mboundView34.invalidateAll();
        mboundView35.invalidateAll();
        mboundView4.invalidateAll();
        mboundView6.invalidateAll();
        requestRebind();
    }

    /**
     * Reports whether this binding or any of its includes still has work queued.
     */
    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags under the lock first. The includes are then checked in a fixed
        // order, and the first one with pending work ends the scan.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (announcementYellow.hasPendingBindings()) {
            return true;
        }
        if (layoutCountDownTimerMain.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView32.hasPendingBindings()) {
            return true;
        }
        if (mboundView33.hasPendingBindings()) {
            return true;
        }
        if (mboundView34.hasPendingBindings()) {
            return true;
        }
        if (mboundView35.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only the callback variable. Any other id returns false and changes nothing, so the
     * caller can tell the variable was not applied here. A value that is not a PLPFragment makes
     * the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setCallback((com.garrilix.plp.presentation.view.PLPFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment, marks bit 0x4 and asks for a rebind. executeBindings only acts on bit
     * 0x8, but clicks still reach the new fragment, because the listeners read mCallback at the
     * moment of the click.
     */
    @Override
    public void setCallback(@Nullable com.garrilix.plp.presentation.view.PLPFragment Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of the callback property before the rebind is requested.
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    /**
     * Passes the owner to the base class and then to each of the nine included bindings, so they
     * all share one lifecycle owner. An include left out here would keep its previous owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        announcementYellow.setLifecycleOwner(lifecycleOwner);
        layoutCountDownTimerMain.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
        mboundView33.setLifecycleOwner(lifecycleOwner);
        mboundView34.setLifecycleOwner(lifecycleOwner);
        mboundView35.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field ids 0 and 1 are the two fields counted in the base constructor call. Any other
     * id returns false, which means the change does not trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAnnouncementYellow((com.garrilix.libsbaselibrary.databinding.AnnouncementYellowBinding) object, fieldId);
            case 1 :
                return onChangeLayoutCountDownTimerMain((com.garrilix.libsbaselibrary.databinding.LayoutBigTimerBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1 and returns true, which leads to a rebind.
     * Any other field id returns false. executeBindings never reads bit 0x1 and runs every include
     * on each pass anyway.
     */
    private boolean onChangeAnnouncementYellow(com.garrilix.libsbaselibrary.databinding.AnnouncementYellowBinding AnnouncementYellow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for the announcement binding, but using bit 0x2: only BR._all counts, and every
     * other field id is ignored.
     */
    private boolean onChangeLayoutCountDownTimerMain(com.garrilix.libsbaselibrary.databinding.LayoutBigTimerBinding LayoutCountDownTimerMain, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass, using the flags gathered since the previous pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags together under the lock, so that bits set by another thread
        // during this pass are kept for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrilix.plp.presentation.view.PLPFragment callback = mCallback;
        // Bit 0x8 is set only by invalidateAll, including the call at the end of the constructor.
        // A pass started by setCallback alone leaves the existing listeners in place.
        if ((dirtyFlags & 0x8L) != 0) {
            // full rebind: attach the click listeners
            this.filterLayout.setOnClickListener(mCallback4);
            this.sortLayout.setOnClickListener(mCallback3);
        }
        // Every included binding runs its own pending work on each pass, whichever bits were
        // dirty. An include missing from this list would never show its bound values.
        executeBindingsOn(announcementYellow);
        executeBindingsOn(layoutCountDownTimerMain);
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView32);
        executeBindingsOn(mboundView33);
        executeBindingsOn(mboundView34);
        executeBindingsOn(mboundView35);
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView6);
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // The fragment is read from mCallback once into a local, so a concurrent setCallback
        // cannot swap it between the null check and the call. If no fragment is set, a click does
        // nothing.
        com.garrilix.plp.presentation.view.PLPFragment callbackOnFilterClickAndroidViewViewJavaLangObjectNull = null;
        // callback
        com.garrilix.plp.presentation.view.PLPFragment callback = mCallback;

        // Source id 2 belongs to the filterLayout listener and source id 1 to the sortLayout
        // listener. Any other id matches no case and makes no call.
        switch(sourceId) {
            case 2: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    // callback.onFilterClick(callbackArg_0)
                    callbackOnFilterClickAndroidViewViewJavaLangObjectNull = callback;
                    // The clicked view is passed on unchanged as the handler's argument.
                    callbackOnFilterClickAndroidViewViewJavaLangObjectNull.onFilterClick(callbackArg_0);
                }
                break;
            }
            // Clicks on sortLayout reach onCategoryClick, together with the clicked view.
            case 1: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    // callback.onCategoryClick(callbackArg_0)
                    callbackOnFilterClickAndroidViewViewJavaLangObjectNull = callback;
                    // The same local that was null-checked is the one invoked, so the check and
                    // the call always refer to the same fragment.
                    callbackOnFilterClickAndroidViewViewJavaLangObjectNull.onCategoryClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
