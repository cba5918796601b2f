/*
 * Binds the search screen's layout. It resolves the layout's views into a 65-slot array, passes
 * most of them to the parent binding, keeps three frame containers itself and nests three included
 * skeleton bindings. The static tables tell the mapper which slot each id-keyed view and each
 * included layout takes. All state is mDirtyFlags, guarded by synchronizing on this: invalidateAll
 * and the include change handlers set bits, hasPendingBindings reads them along with the includes'
 * own state, and executeBindings clears them and runs each include. No expressions are evaluated
 * here, so a rebind only refreshes the includes.
 */
package com.garrilix.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.search.BR;

public class FragmentSearchBindingImpl extends FragmentSearchBinding {

    /**
     * Describes the included layouts: for each container slot, it lists the layout names, the
     * slots their bindings take in the mapped array, and their layout resource ids. It is sized to
     * the same 65 slots as the mapping call.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 to 8 and 11 to 13 have no entry
     * here: the first group is not keyed by id, and the second is filled from sIncludes.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(65);
        // The container in slot 2 holds one skeleton_youmay_like_search include whose binding
        // lands in slot 11. Slots 3 and 4 below follow the same pattern into slots 12 and 13. The
        // constructor reads those slots as the three include bindings, so both sides must change
        // together.
        sIncludes.setIncludes(2, 
            new String[] {"skeleton_youmay_like_search"},
            new int[] {11},
            new int[] {com.garrilix.search.R.layout.skeleton_youmay_like_search});
        sIncludes.setIncludes(3, 
            new String[] {"skeleton_recently_viewed"},
            new int[] {12},
            new int[] {com.garrilix.search.R.layout.skeleton_recently_viewed});
        sIncludes.setIncludes(4, 
            new String[] {"skeleton_youmay_like_search"},
            new int[] {13},
            new int[] {com.garrilix.search.R.layout.skeleton_youmay_like_search});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garrilix.search.R.id.loaderLayout1, 9);
        sViewsWithIds.put(com.garrilix.search.R.id.loaderLayout, 10);
        sViewsWithIds.put(com.garrilix.search.R.id.nestedScroll, 14);
        sViewsWithIds.put(com.garrilix.search.R.id.searchLayout, 15);
        sViewsWithIds.put(com.garrilix.search.R.id.imgSearch1, 16);
        sViewsWithIds.put(com.garrilix.search.R.id.txtSearch1, 17);
        sViewsWithIds.put(com.garrilix.search.R.id.searchFieldLayout, 18);
        sViewsWithIds.put(com.garrilix.search.R.id.back, 19);
        sViewsWithIds.put(com.garrilix.search.R.id.searchField1, 20);
        sViewsWithIds.put(com.garrilix.search.R.id.imgLogo, 21);
        sViewsWithIds.put(com.garrilix.search.R.id.llSearch, 22);
        sViewsWithIds.put(com.garrilix.search.R.id.imgSearch, 23);
        sViewsWithIds.put(com.garrilix.search.R.id.searchField, 24);
        sViewsWithIds.put(com.garrilix.search.R.id.clear, 25);
        sViewsWithIds.put(com.garrilix.search.R.id.divider_spinner, 26);
        sViewsWithIds.put(com.garrilix.search.R.id.spinner, 27);
        sViewsWithIds.put(com.garrilix.search.R.id.tvCancel, 28);
        sViewsWithIds.put(com.garrilix.search.R.id.txtTopSuggestions, 29);
        sViewsWithIds.put(com.garrilix.search.R.id.defaultRecyclerView, 30);
        sViewsWithIds.put(com.garrilix.search.R.id.viewAll, 31);
        sViewsWithIds.put(com.garrilix.search.R.id.defaultSearchRecyclerView, 32);
        sViewsWithIds.put(com.garrilix.search.R.id.recentSearchRecyclerView, 33);
        sViewsWithIds.put(com.garrilix.search.R.id.divider, 34);
        sViewsWithIds.put(com.garrilix.search.R.id.llNoResult, 35);
        sViewsWithIds.put(com.garrilix.search.R.id.llTopBrands, 36);
        sViewsWithIds.put(com.garrilix.search.R.id.txtTopBrands, 37);
        sViewsWithIds.put(com.garrilix.search.R.id.rvTopBrands, 38);
        sViewsWithIds.put(com.garrilix.search.R.id.youMayLayout, 39);
        sViewsWithIds.put(com.garrilix.search.R.id.youmayTitle, 40);
        sViewsWithIds.put(com.garrilix.search.R.id.youMayItemsViewPager, 41);
        sViewsWithIds.put(com.garrilix.search.R.id.recentlyViewedLayout, 42);
        sViewsWithIds.put(com.garrilix.search.R.id.recentlyViewedViewPager, 43);
        sViewsWithIds.put(com.garrilix.search.R.id.recentlyViewedRecyclerView, 44);
        sViewsWithIds.put(com.garrilix.search.R.id.supportLinksLayout, 45);
        sViewsWithIds.put(com.garrilix.search.R.id.rootLayout, 46);
        sViewsWithIds.put(com.garrilix.search.R.id.youMayLayoutCategoryBottom, 47);
        sViewsWithIds.put(com.garrilix.search.R.id.youmayTitleCategoryBottom, 48);
        sViewsWithIds.put(com.garrilix.search.R.id.youMayItemsViewPagerCategoryBottom, 49);
        sViewsWithIds.put(com.garrilix.search.R.id.llcPopularSearchesContainer, 50);
        sViewsWithIds.put(com.garrilix.search.R.id.shimmerPopularSearches, 51);
        sViewsWithIds.put(com.garrilix.search.R.id.llcPopularSearchesLayout, 52);
        sViewsWithIds.put(com.garrilix.search.R.id.txt_popular_title, 53);
        sViewsWithIds.put(com.garrilix.search.R.id.chipGroupPopularSearches, 54);
        sViewsWithIds.put(com.garrilix.search.R.id.topLevelCategoryView, 55);
        sViewsWithIds.put(com.garrilix.search.R.id.llSearchCategoryRevamp, 56);
        sViewsWithIds.put(com.garrilix.search.R.id.ivSearchNew, 57);
        sViewsWithIds.put(com.garrilix.search.R.id.txtSearchCategoryRevamp, 58);
        sViewsWithIds.put(com.garrilix.search.R.id.viewHeaderBottomLine, 59);
        sViewsWithIds.put(com.garrilix.search.R.id.tabsView, 60);
        sViewsWithIds.put(com.garrilix.search.R.id.mTabTopLevelCategory, 61);
        sViewsWithIds.put(com.garrilix.search.R.id.view_main_category, 62);
        sViewsWithIds.put(com.garrilix.search.R.id.rvMainCategory, 63);
        // Slot 64 is the highest index, which is why 65 is passed both to IncludedLayouts and to
        // mapBindings; a view added past it needs both counts raised.
        sViewsWithIds.put(com.garrilix.search.R.id.rvSubCategory, 64);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout skeletonContainer2;
    /**
     * Like skeletonContainer2 and skeletonContainer4, this is filled from its matching slot (2, 3
     * or 4). These are the containers that sIncludes names for the skeleton includes.
     */
    @NonNull
    private final android.widget.FrameLayout skeletonContainer3;
    @NonNull
    private final android.widget.FrameLayout skeletonContainer4;

    /**
     * Bit set of pending work. Bits 0x1, 0x2 and 0x4 mark one include each as changed, and 0x8
     * marks a full invalidation. Starting at -1 sets every bit, so work is reported pending until
     * invalidateAll narrows it and executeBindings clears it. It is only read or written inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * Entry point used when the layout is inflated. mapBindings walks root once and returns the
     * 65-slot array, which the private constructor then unpacks.
     */
    public FragmentSearchBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 passed to the parent is the count of observed local fields and matches ids 0 to 2 in
     * onFieldChange. Each cast must match the view type in the layout, or construction fails with
     * a ClassCastException.
     */
    private FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.chip.ChipGroup) bindings[54]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.view.View) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (android.widget.ImageView) bindings[16]
            , (com.garrilix.search.databinding.SkeletonRecentlyViewedBinding) bindings[12]
            , (com.garrilix.search.databinding.SkeletonYoumayLikeSearchBinding) bindings[11]
            , (com.garrilix.search.databinding.SkeletonYoumayLikeSearchBinding) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[57]
            , (androidx.core.widget.NestedScrollView) bindings[35]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[36]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[50]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[52]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[61]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.LinearLayout) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            , (com.garrilix.widgetprovider.customview.RtlViewPagerFixed) bindings[43]
            , (android.widget.FrameLayout) bindings[46]
            , (androidx.recyclerview.widget.RecyclerView) bindings[63]
            , (androidx.recyclerview.widget.RecyclerView) bindings[64]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[20]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[7]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[51]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[8]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (android.widget.RelativeLayout) bindings[55]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[58]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[59]
            , (android.view.View) bindings[62]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[49]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[48]
            );
        // Clears the tags by which these views were located during mapping, so the tags do not
        // stay on the views.
        this.categoryRevampView.setTag(null);
        this.frameLayout.setTag(null);
        this.frmCategory.setTag(null);
        // Registers each include as contained by this binding, so the include's rebind requests go
        // through this one instead of being scheduled on their own.
        setContainedBinding(this.includeRecentlyViewed);
        setContainedBinding(this.includeYouMayLike);
        setContainedBinding(this.includeYouMayLikeBottom);
        this.mTopLevelCategoryShimmerLayout.setTag(null);
        // These three are assigned only after super returns, because they are fields of this class
        // rather than of the parent.
        this.skeletonContainer2 = (android.widget.FrameLayout) bindings[2];
        this.skeletonContainer2.setTag(null);
        this.skeletonContainer3 = (android.widget.FrameLayout) bindings[3];
        this.skeletonContainer3.setTag(null);
        this.skeletonContainer4 = (android.widget.FrameLayout) bindings[4];
        this.skeletonContainer4.setTag(null);
        this.shimmerMainCategoryLayout.setTag(null);
        this.shimmerSubCategoryLayout.setTag(null);
        // Stores this binding on root, so a later lookup by that view returns this instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass. It must run after super, since it
        // calls into the include fields set there.
        invalidateAll();
    }

    /**
     * Replaces the flags with only 0x8, which drops any include bits because a full pass covers
     * them. It then invalidates each include and schedules a single rebind. Only the flag write is
     * inside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        includeYouMayLike.invalidateAll();
        includeRecentlyViewed.invalidateAll();
        includeYouMayLikeBottom.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own flags first and asks the includes only when those are zero. Example: with
     * flags at 0 and only includeRecentlyViewed pending, the second include check returns true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeYouMayLike.hasPendingBindings()) {
            return true;
        }
        if (includeRecentlyViewed.hasPendingBindings()) {
            return true;
        }
        if (includeYouMayLikeBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Declares no variables: nothing is stored, and true is returned for every variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Sets the owner here and then forwards the same value, null included, to each include, so all
     * of them observe under one owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeYouMayLike.setLifecycleOwner(lifecycleOwner);
        includeRecentlyViewed.setLifecycleOwner(lifecycleOwner);
        includeYouMayLikeBottom.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change by local field id: 0 goes to includeYouMayLikeBottom, 1 to includeYouMayLike
     * and 2 to includeRecentlyViewed. Any other id returns false, so no rebind follows. The cast
     * relies on each id matching its include's type.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeYouMayLikeBottom((com.garrilix.search.databinding.SkeletonYoumayLikeSearchBinding) object, fieldId);
            case 1 :
                return onChangeIncludeYouMayLike((com.garrilix.search.databinding.SkeletonYoumayLikeSearchBinding) object, fieldId);
            case 2 :
                return onChangeIncludeRecentlyViewed((com.garrilix.search.databinding.SkeletonRecentlyViewedBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only when the whole include is reported changed (BR._all): it sets bit 0x1 and
     * returns true so a rebind follows, and ignores any other field id. The next two handlers do
     * the same with 0x2 and 0x4. Example: flags 0x8 become 0x9.
     */
    private boolean onChangeIncludeYouMayLikeBottom(com.garrilix.search.databinding.SkeletonYoumayLikeSearchBinding IncludeYouMayLikeBottom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeYouMayLike(com.garrilix.search.databinding.SkeletonYoumayLikeSearchBinding IncludeYouMayLike, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeRecentlyViewed(com.garrilix.search.databinding.SkeletonRecentlyViewedBinding IncludeRecentlyViewed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the flags before running, so a change that arrives mid-pass sets a fresh bit and
     * triggers another pass instead of being lost. It has no bindings of its own and runs the
     * three includes' pending bindings in this order.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeYouMayLike);
        executeBindingsOn(includeRecentlyViewed);
        executeBindingsOn(includeYouMayLikeBottom);
    }
}
