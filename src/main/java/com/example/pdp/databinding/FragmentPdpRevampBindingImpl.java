/*
 * Connects one inflated layout tree to a typed binding object and keeps the layouts included
 * inside it in step with it. Two static tables drive mapBindings. One names the layouts included
 * under each parent slot. The other places each id'd view at a fixed slot, so a single pass over
 * the root fills a 191-slot array. The constructor casts that array slot by slot into the parent
 * binding's fields and this class's private fields, then registers the included bindings as
 * contained. After that, invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * all fan out to the same contained bindings in one fixed order. A dirty mask guarded by
 * synchronized(this) has one bit for each of ten included bindings that onFieldChange knows by
 * local field id, plus one bit for a full invalidate. executeBindings clears the mask and rebinds
 * each child, because this class evaluates no expressions of its own.
 */
package com.example.pdp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.pdp.BR;

/**
 * The view fields are declared in FragmentPdpRevampBinding and reach it through the super call.
 * This class keeps private references only to the container views and included bindings it must
 * clear, invalidate or rebind itself.
 */
public class FragmentPdpRevampBindingImpl extends FragmentPdpRevampBinding {

    /**
     * For each parent slot, lists the layouts included inside that parent and the array slots
     * their bindings occupy. mapBindings stores the included layout's binding object in those
     * slots, not its root view. That is why the constructor casts slots 24 to 64 to binding types
     * rather than view types.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to fixed array slots. Slots 0 to 22 never appear here, because
     * mapBindings locates those views through their layout tags instead of their ids.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity 191 must equal the array length passed to mapBindings in the public
        // constructor. It must also exceed the highest slot used, which is 190 for addToBag. A
        // view given slot 191 would fall outside both unless both numbers grow together.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(191);
        // The arguments are matched by position: parent slot, include names, target slots and
        // layout resources. Example: the parent at slot 1 holds three copies of the same skeleton
        // layout. Their bindings land at slots 24, 25 and 26 and become mboundView1, mboundView11
        // and mboundView12. The three arrays must keep equal length and the same order.
        sIncludes.setIncludes(1, 
            new String[] {"skeleton_youmay_like", "skeleton_youmay_like", "skeleton_youmay_like"},
            new int[] {24, 25, 26},
            new int[] {com.example.pdp.R.layout.skeleton_youmay_like, com.example.pdp.R.layout.skeleton_youmay_like,
                com.example.pdp.R.layout.skeleton_youmay_like});
        // The timer layout comes from another module's R class. Its binding at slot 27 is handed
        // to the parent as a LayoutBigTimerBinding, so the resource named here and the
        // constructor's cast must stay in step.
        sIncludes.setIncludes(3, 
            new String[] {"layout_big_timer"},
            new int[] {27},
            new int[] {com.garrilix.libsbaselibrary.R.layout.layout_big_timer});
        // One parent can hold different layouts. Slots 28, 29 and 30 are cast in the constructor
        // to LayoutDeliveryDateBinding, AnnouncementYellowPdpBinding and LayoutTabbySnippetBinding
        // in that order. Swapping the names and resources here without swapping the slots would
        // send a binding of the wrong type into a cast and throw ClassCastException.
        sIncludes.setIncludes(4, 
            new String[] {"layout_delivery_date", "announcement_yellow_pdp", "layout_tabby_snippet"},
            new int[] {28, 29, 30},
            new int[] {com.example.pdp.R.layout.layout_delivery_date, com.example.pdp.R.layout.announcement_yellow_pdp,
                com.example.pdp.R.layout.layout_tabby_snippet});
        // Slot 31 holds the express snippet binding, included inside the parent at slot 5, which
        // is kept here as mboundView5.
        sIncludes.setIncludes(5, 
            new String[] {"layout_express_snippet"},
            new int[] {31},
            new int[] {com.example.pdp.R.layout.layout_express_snippet});
        // Three vertical skeleton copies inside the parent at slot 7 take slots 32 to 34 and
        // become mboundView7, mboundView71 and mboundView72.
        sIncludes.setIncludes(7, 
            new String[] {"skeleton_recommended_vertical", "skeleton_recommended_vertical", "skeleton_recommended_vertical"},
            new int[] {32, 33, 34},
            new int[] {com.example.pdp.R.layout.skeleton_recommended_vertical, com.example.pdp.R.layout.skeleton_recommended_vertical,
                com.example.pdp.R.layout.skeleton_recommended_vertical});
        // Parents 8 to 13 each include one expandable header, at slots 35 to 40 in turn. Five of
        // these header bindings go to the parent class through the super call, and the other is
        // kept here.
        sIncludes.setIncludes(8, 
            new String[] {"item_expandable_header"},
            new int[] {35},
            new int[] {com.example.pdp.R.layout.item_expandable_header});
        sIncludes.setIncludes(9, 
            new String[] {"item_expandable_header"},
            new int[] {36},
            new int[] {com.example.pdp.R.layout.item_expandable_header});
        sIncludes.setIncludes(10, 
            new String[] {"item_expandable_header"},
            new int[] {37},
            new int[] {com.example.pdp.R.layout.item_expandable_header});
        // Slot 38, the header inside parent 11, is the only header kept in this class, as
        // mboundView112. It is invalidated and rebound with the others but has no case in
        // onFieldChange, so a change inside it does not set a bit in this binding's mask.
        sIncludes.setIncludes(11, 
            new String[] {"item_expandable_header"},
            new int[] {38},
            new int[] {com.example.pdp.R.layout.item_expandable_header});
        sIncludes.setIncludes(12, 
            new String[] {"item_expandable_header"},
            new int[] {39},
            new int[] {com.example.pdp.R.layout.item_expandable_header});
        sIncludes.setIncludes(13, 
            new String[] {"item_expandable_header"},
            new int[] {40},
            new int[] {com.example.pdp.R.layout.item_expandable_header});
        // Parents 14 to 21 alternate between three vertical skeletons and three other skeletons,
        // taking slots 41 to 64 in runs of three. For parent N the slots are 41 + 3 × (N − 14)
        // onward. For example, parent 18 gets 53, 54 and 55. These are the last include slots, so
        // the id table resumes at 65.
        sIncludes.setIncludes(14, 
            new String[] {"skeleton_recommended_vertical", "skeleton_recommended_vertical", "skeleton_recommended_vertical"},
            new int[] {41, 42, 43},
            new int[] {com.example.pdp.R.layout.skeleton_recommended_vertical, com.example.pdp.R.layout.skeleton_recommended_vertical,
                com.example.pdp.R.layout.skeleton_recommended_vertical});
        sIncludes.setIncludes(15, 
            new String[] {"skeleton_youmay_like", "skeleton_youmay_like", "skeleton_youmay_like"},
            new int[] {44, 45, 46},
            new int[] {com.example.pdp.R.layout.skeleton_youmay_like, com.example.pdp.R.layout.skeleton_youmay_like,
                com.example.pdp.R.layout.skeleton_youmay_like});
        sIncludes.setIncludes(16, 
            new String[] {"skeleton_recommended_vertical", "skeleton_recommended_vertical", "skeleton_recommended_vertical"},
            new int[] {47, 48, 49},
            new int[] {com.example.pdp.R.layout.skeleton_recommended_vertical, com.example.pdp.R.layout.skeleton_recommended_vertical,
                com.example.pdp.R.layout.skeleton_recommended_vertical});
        sIncludes.setIncludes(17, 
            new String[] {"skeleton_youmay_like", "skeleton_youmay_like", "skeleton_youmay_like"},
            new int[] {50, 51, 52},
            new int[] {com.example.pdp.R.layout.skeleton_youmay_like, com.example.pdp.R.layout.skeleton_youmay_like,
                com.example.pdp.R.layout.skeleton_youmay_like});
        sIncludes.setIncludes(18, 
            new String[] {"skeleton_recommended_vertical", "skeleton_recommended_vertical", "skeleton_recommended_vertical"},
            new int[] {53, 54, 55},
            new int[] {com.example.pdp.R.layout.skeleton_recommended_vertical, com.example.pdp.R.layout.skeleton_recommended_vertical,
                com.example.pdp.R.layout.skeleton_recommended_vertical});
        sIncludes.setIncludes(19, 
            new String[] {"skeleton_youmay_like", "skeleton_youmay_like", "skeleton_youmay_like"},
            new int[] {56, 57, 58},
            new int[] {com.example.pdp.R.layout.skeleton_youmay_like, com.example.pdp.R.layout.skeleton_youmay_like,
                com.example.pdp.R.layout.skeleton_youmay_like});
        sIncludes.setIncludes(20, 
            new String[] {"skeleton_recommended_vertical", "skeleton_recommended_vertical", "skeleton_recommended_vertical"},
            new int[] {59, 60, 61},
            new int[] {com.example.pdp.R.layout.skeleton_recommended_vertical, com.example.pdp.R.layout.skeleton_recommended_vertical,
                com.example.pdp.R.layout.skeleton_recommended_vertical});
        sIncludes.setIncludes(21, 
            new String[] {"skeleton_youmay_like", "skeleton_youmay_like", "skeleton_youmay_like"},
            new int[] {62, 63, 64},
            new int[] {com.example.pdp.R.layout.skeleton_youmay_like, com.example.pdp.R.layout.skeleton_youmay_like,
                com.example.pdp.R.layout.skeleton_youmay_like});
        // Each id must get a slot of its own that clashes with no include slot from 24 to 64. The
        // values listed run from 23 and then from 65 through 190 without gaps.
        sViewsWithIds = new android.util.SparseIntArray();
        // loaderLayout takes slot 23, the single id'd slot between the tag-found slots 0 to 22 and
        // the include slots 24 to 64. The constructor passes it to the parent as a plain View.
        sViewsWithIds.put(com.example.pdp.R.id.loaderLayout, 23);
        // From here every id takes the next slot in sequence. Any new id'd view has to take an
        // unused slot, and the table size of 191 has to grow if that slot is 191 or higher.
        sViewsWithIds.put(com.example.pdp.R.id.noResultViewContainer, 65);
        sViewsWithIds.put(com.example.pdp.R.id.ll_toolbar_with_search, 66);
        sViewsWithIds.put(com.example.pdp.R.id.searchBackButton, 67);
        sViewsWithIds.put(com.example.pdp.R.id.llSearch, 68);
        sViewsWithIds.put(com.example.pdp.R.id.tvSearchText, 69);
        sViewsWithIds.put(com.example.pdp.R.id.ivSearchClose, 70);
        sViewsWithIds.put(com.example.pdp.R.id.dividerSearchBar, 71);
        sViewsWithIds.put(com.example.pdp.R.id.tvNoResultMessage, 72);
        sViewsWithIds.put(com.example.pdp.R.id.dividerNoResult, 73);
        sViewsWithIds.put(com.example.pdp.R.id.youMayLayoutNoResult, 74);
        sViewsWithIds.put(com.example.pdp.R.id.youmayTitleNoResult, 75);
        sViewsWithIds.put(com.example.pdp.R.id.flyouMayNoResult, 76);
        sViewsWithIds.put(com.example.pdp.R.id.youMayItemsViewPagerNoResult, 77);
        sViewsWithIds.put(com.example.pdp.R.id.shimmerFrameLayoutYouMayLikeNoResult, 78);
        sViewsWithIds.put(com.example.pdp.R.id.btnGotoHome, 79);
        sViewsWithIds.put(com.example.pdp.R.id.pdpScroll, 80);
        sViewsWithIds.put(com.example.pdp.R.id.llmain, 81);
        sViewsWithIds.put(com.example.pdp.R.id.viewPager, 82);
        sViewsWithIds.put(com.example.pdp.R.id.viewPlayPause, 83);
        sViewsWithIds.put(com.example.pdp.R.id.playerView, 84);
        sViewsWithIds.put(com.example.pdp.R.id.circleIndicator, 85);
        sViewsWithIds.put(com.example.pdp.R.id.wishlistIcon, 86);
        sViewsWithIds.put(com.example.pdp.R.id.backBtn, 87);
        sViewsWithIds.put(com.example.pdp.R.id.shareIcon, 88);
        sViewsWithIds.put(com.example.pdp.R.id.salePercentage, 89);
        sViewsWithIds.put(com.example.pdp.R.id.rlGalleryThree, 90);
        sViewsWithIds.put(com.example.pdp.R.id.separator, 91);
        sViewsWithIds.put(com.example.pdp.R.id.galleryLabel, 92);
        sViewsWithIds.put(com.example.pdp.R.id.threeSixtyLabel, 93);
        sViewsWithIds.put(com.example.pdp.R.id.rvVariants, 94);
        sViewsWithIds.put(com.example.pdp.R.id.colorText, 95);
        sViewsWithIds.put(com.example.pdp.R.id.brandName, 96);
        sViewsWithIds.put(com.example.pdp.R.id.txtDeliveryDate, 97);
        sViewsWithIds.put(com.example.pdp.R.id.productName, 98);
        sViewsWithIds.put(com.example.pdp.R.id.currentPrice, 99);
        sViewsWithIds.put(com.example.pdp.R.id.salePrice, 100);
        sViewsWithIds.put(com.example.pdp.R.id.oldPrice, 101);
        sViewsWithIds.put(com.example.pdp.R.id.tvSavePercentage, 102);
        sViewsWithIds.put(com.example.pdp.R.id.timerContainer, 103);
        sViewsWithIds.put(com.example.pdp.R.id.promoLayout, 104);
        sViewsWithIds.put(com.example.pdp.R.id.rvPromotionTiles, 105);
        sViewsWithIds.put(com.example.pdp.R.id.promoMessage, 106);
        sViewsWithIds.put(com.example.pdp.R.id.stockText, 107);
        sViewsWithIds.put(com.example.pdp.R.id.bestPriceLayout, 108);
        sViewsWithIds.put(com.example.pdp.R.id.tvbestPrice, 109);
        sViewsWithIds.put(com.example.pdp.R.id.bestPriceMessage, 110);
        sViewsWithIds.put(com.example.pdp.R.id.learnMore, 111);
        sViewsWithIds.put(com.example.pdp.R.id.tvHeading, 112);
        sViewsWithIds.put(com.example.pdp.R.id.tabbyTamaraView, 113);
        sViewsWithIds.put(com.example.pdp.R.id.lnrQuantity, 114);
        sViewsWithIds.put(com.example.pdp.R.id.mTextViewSize, 115);
        sViewsWithIds.put(com.example.pdp.R.id.llSize, 116);
        sViewsWithIds.put(com.example.pdp.R.id.mTextViewEUSize, 117);
        sViewsWithIds.put(com.example.pdp.R.id.mIndicatorEu, 118);
        sViewsWithIds.put(com.example.pdp.R.id.mTextViewUSSize, 119);
        sViewsWithIds.put(com.example.pdp.R.id.mIndicatorUs, 120);
        sViewsWithIds.put(com.example.pdp.R.id.mTextViewUKSize, 121);
        sViewsWithIds.put(com.example.pdp.R.id.mIndicatorUk, 122);
        sViewsWithIds.put(com.example.pdp.R.id.selectSizeBox, 123);
        sViewsWithIds.put(com.example.pdp.R.id.mTextViewSizeGuide, 124);
        sViewsWithIds.put(com.example.pdp.R.id.dividerSize, 125);
        sViewsWithIds.put(com.example.pdp.R.id.mShimmerSize, 126);
        sViewsWithIds.put(com.example.pdp.R.id.rvSizesBox, 127);
        sViewsWithIds.put(com.example.pdp.R.id.mLinearHintLimitedStock, 128);
        sViewsWithIds.put(com.example.pdp.R.id.mImageViewStock, 129);
        sViewsWithIds.put(com.example.pdp.R.id.mTextViewHintText, 130);
        sViewsWithIds.put(com.example.pdp.R.id.bundlingLayout, 131);
        sViewsWithIds.put(com.example.pdp.R.id.bundlingTitle, 132);
        sViewsWithIds.put(com.example.pdp.R.id.bundlingRecyclerView, 133);
        sViewsWithIds.put(com.example.pdp.R.id.shimmerFrameLayoutBundling, 134);
        sViewsWithIds.put(com.example.pdp.R.id.tvBuyItems, 135);
        sViewsWithIds.put(com.example.pdp.R.id.tvBundlingTotalPrice, 136);
        sViewsWithIds.put(com.example.pdp.R.id.tvBundlingOriginalPrice, 137);
        sViewsWithIds.put(com.example.pdp.R.id.txtAddToBagBundling, 138);
        sViewsWithIds.put(com.example.pdp.R.id.expandableDescription, 139);
        sViewsWithIds.put(com.example.pdp.R.id.descWeb, 140);
        sViewsWithIds.put(com.example.pdp.R.id.tvMoreInfo, 141);
        sViewsWithIds.put(com.example.pdp.R.id.llcSportsContainer, 142);
        sViewsWithIds.put(com.example.pdp.R.id.tvLblSport, 143);
        sViewsWithIds.put(com.example.pdp.R.id.tvSportValue, 144);
        sViewsWithIds.put(com.example.pdp.R.id.tvLblProductCode, 145);
        sViewsWithIds.put(com.example.pdp.R.id.productCode, 146);
        sViewsWithIds.put(com.example.pdp.R.id.expandableOptions, 147);
        sViewsWithIds.put(com.example.pdp.R.id.deliveryOptionsWeb, 148);
        sViewsWithIds.put(com.example.pdp.R.id.expandableTermsCondition, 149);
        sViewsWithIds.put(com.example.pdp.R.id.termsConditionWeb, 150);
        sViewsWithIds.put(com.example.pdp.R.id.dividerllTermsAndCondition, 151);
        sViewsWithIds.put(com.example.pdp.R.id.expandableReturns, 152);
        // ReturnsWeb at 153 is the first view argument to the super call, so whatever sits at this
        // id must be a WebView.
        sViewsWithIds.put(com.example.pdp.R.id.ReturnsWeb, 153);
        sViewsWithIds.put(com.example.pdp.R.id.dividerReturnExchange, 154);
        sViewsWithIds.put(com.example.pdp.R.id.viewClickCollect, 155);
        sViewsWithIds.put(com.example.pdp.R.id.expandableClickCollect, 156);
        sViewsWithIds.put(com.example.pdp.R.id.webClickCollect, 157);
        sViewsWithIds.put(com.example.pdp.R.id.youtubeDivider, 158);
        sViewsWithIds.put(com.example.pdp.R.id.rlYoutube, 159);
        sViewsWithIds.put(com.example.pdp.R.id.youtube_player_view, 160);
        sViewsWithIds.put(com.example.pdp.R.id.frequentlyBoughtDivider, 161);
        sViewsWithIds.put(com.example.pdp.R.id.frequentlyBoughtLayout, 162);
        sViewsWithIds.put(com.example.pdp.R.id.frequentlyTitle, 163);
        sViewsWithIds.put(com.example.pdp.R.id.flfrequentlyBought, 164);
        sViewsWithIds.put(com.example.pdp.R.id.frequentlyBoughtViewPager, 165);
        sViewsWithIds.put(com.example.pdp.R.id.rvFrequentlyBought, 166);
        sViewsWithIds.put(com.example.pdp.R.id.shimmerFrameLayoutBought, 167);
        sViewsWithIds.put(com.example.pdp.R.id.youMayDivider, 168);
        sViewsWithIds.put(com.example.pdp.R.id.youMayLayout, 169);
        sViewsWithIds.put(com.example.pdp.R.id.youmayTitle, 170);
        sViewsWithIds.put(com.example.pdp.R.id.flyouMay, 171);
        sViewsWithIds.put(com.example.pdp.R.id.youMayItemsViewPager, 172);
        sViewsWithIds.put(com.example.pdp.R.id.rvYouMayItem, 173);
        sViewsWithIds.put(com.example.pdp.R.id.shimmerFrameLayoutYouMayLike, 174);
        sViewsWithIds.put(com.example.pdp.R.id.viewDividerPromoProducts, 175);
        sViewsWithIds.put(com.example.pdp.R.id.promoProductsLayout, 176);
        sViewsWithIds.put(com.example.pdp.R.id.promoProductsTitle, 177);
        sViewsWithIds.put(com.example.pdp.R.id.rvPromoProductsHorizontal, 178);
        sViewsWithIds.put(com.example.pdp.R.id.rvPromoProductsVertical, 179);
        sViewsWithIds.put(com.example.pdp.R.id.shimmerFrameLayoutPromoProducts, 180);
        sViewsWithIds.put(com.example.pdp.R.id.recentlyViewedDivider, 181);
        sViewsWithIds.put(com.example.pdp.R.id.recentlyViewedLayout, 182);
        sViewsWithIds.put(com.example.pdp.R.id.recentlyViewedTitle, 183);
        sViewsWithIds.put(com.example.pdp.R.id.recentlyViewedViewPager, 184);
        sViewsWithIds.put(com.example.pdp.R.id.rvRecentlyViewed, 185);
        sViewsWithIds.put(com.example.pdp.R.id.shimmerFrameLayoutRecentlyView, 186);
        sViewsWithIds.put(com.example.pdp.R.id.viewMoreProductsLayout, 187);
        sViewsWithIds.put(com.example.pdp.R.id.mRecycleViewProductAttributes, 188);
        sViewsWithIds.put(com.example.pdp.R.id.supportLinksLayout, 189);
        // addToBag at 190 is the highest slot and fixes the table size at 191. The constructor
        // casts it to MovableButton as the second view argument to the super call.
        sViewsWithIds.put(com.example.pdp.R.id.addToBag, 190);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The numeric suffixes on these fields are not slot numbers. mboundView1, mboundView11 and
     * mboundView12 are the skeleton bindings at slots 24, 25 and 26, while mboundView111 and
     * mboundView121 are the plain parent views at slots 11 and 12. Check the constructor before
     * reusing or renaming one.
     */
    @NonNull
    private final com.example.pdp.databinding.SkeletonYoumayLikeBinding mboundView1;
    @NonNull
    private final com.example.pdp.databinding.SkeletonYoumayLikeBinding mboundView11;
    /**
     * Parent view at slot 11, which contains the header binding at slot 38 kept as mboundView112.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView111;
    @NonNull
    private final com.example.pdp.databinding.ItemExpandableHeaderBinding mboundView112;
    @NonNull
    private final com.example.pdp.databinding.SkeletonYoumayLikeBinding mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView121;
    /**
     * The runs from mboundView14 to mboundView212 follow one pattern: mboundViewN, mboundViewN1
     * and mboundViewN2 are the three skeletons inside parent slot N. For N = 14 these are slots
     * 41, 42 and 43.
     */
    @NonNull
    private final com.example.pdp.databinding.SkeletonRecommendedVerticalBinding mboundView14;
    @NonNull
    private final com.example.pdp.databinding.SkeletonRecommendedVerticalBinding mboundView141;
    @NonNull
    private final com.example.pdp.databinding.SkeletonRecommendedVerticalBinding mboundView142;
    /**
     * Skeleton bindings at slots 44 to 46, included inside parent slot 15.
     */
    @NonNull
    private final com.example.pdp.databinding.SkeletonYoumayLikeBinding mboundView15;
    @NonNull
    private final com.example.pdp.databinding.SkeletonYoumayLikeBinding mboundView151;
    @NonNull
    private final com.example.pdp.databinding.SkeletonYoumayLikeBinding mboundView152;
    @NonNull
    private final com.example.pdp.databinding.SkeletonRecommendedVerticalBinding mboundView16;
    @NonNull
    private final com.example.pdp.databinding.SkeletonRecommendedVerticalBinding mboundView161;
    @NonNull
    private final com.example.pdp.databinding.SkeletonRecommendedVerticalBinding mboundView162;
    @NonNull
    private final com.example.pdp.databinding.SkeletonYoumayLikeBinding mboundView17;
    @NonNull
    private final com.example.pdp.databinding.SkeletonYoumayLikeBinding mboundView171;
    @NonNull
    private final com.example.pdp.databinding.SkeletonYoumayLikeBinding mboundView172;
    /**
     * Skeleton bindings at slots 53 to 55, included inside parent slot 18.
     */
    @NonNull
    private final com.example.pdp.databinding.SkeletonRecommendedVerticalBinding mboundView18;
    @NonNull
    private final com.example.pdp.databinding.SkeletonRecommendedVerticalBinding mboundView181;
    @NonNull
    private final com.example.pdp.databinding.SkeletonRecommendedVerticalBinding mboundView182;
    @NonNull
    private final com.example.pdp.databinding.SkeletonYoumayLikeBinding mboundView19;
    @NonNull
    private final com.example.pdp.databinding.SkeletonYoumayLikeBinding mboundView191;
    @NonNull
    private final com.example.pdp.databinding.SkeletonYoumayLikeBinding mboundView192;
    @NonNull
    private final com.example.pdp.databinding.SkeletonRecommendedVerticalBinding mboundView20;
    @NonNull
    private final com.example.pdp.databinding.SkeletonRecommendedVerticalBinding mboundView201;
    @NonNull
    private final com.example.pdp.databinding.SkeletonRecommendedVerticalBinding mboundView202;
    /**
     * Skeleton bindings at slots 62 to 64, the last include slots, inside parent slot 21.
     */
    @NonNull
    private final com.example.pdp.databinding.SkeletonYoumayLikeBinding mboundView21;
    @NonNull
    private final com.example.pdp.databinding.SkeletonYoumayLikeBinding mboundView211;
    @NonNull
    private final com.example.pdp.databinding.SkeletonYoumayLikeBinding mboundView212;
    /**
     * Parent view at slot 3, which contains the timer binding at slot 27.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    /**
     * Parent view at slot 4, which contains the delivery-date, announcement and snippet bindings
     * at slots 28 to 30.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    /**
     * This is the only included binding that may be absent. It is built by calling bind on the
     * view at slot 22 instead of being read from the array, and it is never registered as
     * contained. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
     * therefore never touch it.
     */
    @Nullable
    private final com.example.pdp.databinding.SkeltonExpressViewBinding mboundView6;
    /**
     * Vertical skeleton bindings at slots 32 to 34, inside the parent view at slot 7.
     */
    @NonNull
    private final com.example.pdp.databinding.SkeletonRecommendedVerticalBinding mboundView7;
    @NonNull
    private final com.example.pdp.databinding.SkeletonRecommendedVerticalBinding mboundView71;
    @NonNull
    private final com.example.pdp.databinding.SkeletonRecommendedVerticalBinding mboundView72;
    /**
     * Parent view at slot 8, which contains the header binding at slot 35.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;

    /**
     * Entry point once the layout's root view exists. It builds the slot array from the root and
     * the two static tables, then hands the array to the private constructor.
     */
    public FragmentPdpRevampBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills each slot with either a view or an included binding. A slot where
        // nothing is found stays null, and the constructor tests for that only at slot 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 191, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array produced by mapBindings and casts each slot to its view or binding type.
     * The slot numbers here must match the two static tables.
     */
    private FragmentPdpRevampBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the count of locally observed fields, matching cases 0 to 9 in onFieldChange.
        // The casts after it follow the parent constructor's parameter order. Adding or moving one
        // argument without changing that signature to match shifts every later view into the wrong
        // field or into a failing cast. Example: slot 153 comes from the ReturnsWeb id and is the
        // first view argument, a WebView.
        super(bindingComponent, root, 10
            , (android.webkit.WebView) bindings[153]
            , (com.garrilix.libsbaselibrary.presentation.custom.MovableButton) bindings[190]
            , (com.example.pdp.databinding.AnnouncementYellowPdpBinding) bindings[29]
            , (android.widget.ImageView) bindings[87]
            , (android.widget.LinearLayout) bindings[108]
            , (android.widget.TextView) bindings[110]
            , (android.widget.TextView) bindings[96]
            , (androidx.appcompat.widget.AppCompatButton) bindings[79]
            , (android.widget.LinearLayout) bindings[131]
            , (androidx.recyclerview.widget.RecyclerView) bindings[133]
            , (android.widget.TextView) bindings[132]
            , (com.google.android.material.tabs.TabLayout) bindings[85]
            , (com.example.pdp.databinding.ItemExpandableHeaderBinding) bindings[40]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[99]
            , (com.example.pdp.databinding.ItemExpandableHeaderBinding) bindings[36]
            , (android.webkit.WebView) bindings[148]
            , (android.webkit.WebView) bindings[140]
            , (android.view.View) bindings[73]
            , (android.view.View) bindings[154]
            , (android.view.View) bindings[71]
            , (android.view.View) bindings[125]
            , (android.view.View) bindings[151]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[156]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[139]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[147]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[152]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[149]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[164]
            , (android.widget.FrameLayout) bindings[171]
            , (android.widget.FrameLayout) bindings[76]
            , (android.view.View) bindings[161]
            , (android.widget.LinearLayout) bindings[162]
            , (androidx.recyclerview.widget.RecyclerView) bindings[165]
            , (android.widget.TextView) bindings[163]
            , (android.widget.TextView) bindings[92]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[70]
            , (com.garrilix.libsbaselibrary.databinding.LayoutBigTimerBinding) bindings[27]
            , (com.example.pdp.databinding.LayoutDeliveryDateBinding) bindings[28]
            , (com.example.pdp.databinding.LayoutExpressSnippetBinding) bindings[31]
            , (com.example.pdp.databinding.LayoutTabbySnippetBinding) bindings[30]
            , (android.widget.TextView) bindings[111]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[68]
            , (android.widget.LinearLayout) bindings[116]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[66]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[142]
            , (android.widget.LinearLayout) bindings[81]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[114]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[129]
            , (android.view.View) bindings[118]
            , (android.view.View) bindings[122]
            , (android.view.View) bindings[120]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[128]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[188]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[126]
            , (android.widget.TextView) bindings[117]
            , (android.widget.TextView) bindings[130]
            , (android.widget.TextView) bindings[115]
            , (android.widget.TextView) bindings[124]
            , (android.widget.TextView) bindings[121]
            , (android.widget.TextView) bindings[119]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[65]
            , (android.widget.TextView) bindings[101]
            , (com.garrilix.libsbaselibrary.presentation.custom.VerticalScrollView) bindings[80]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[84]
            , (com.example.pdp.databinding.ItemExpandableHeaderBinding) bindings[35]
            , (android.widget.TextView) bindings[146]
            , (android.widget.TextView) bindings[98]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[104]
            , (android.widget.TextView) bindings[106]
            , (android.widget.LinearLayout) bindings[176]
            , (android.widget.TextView) bindings[177]
            , (android.view.View) bindings[181]
            , (android.widget.LinearLayout) bindings[182]
            , (android.widget.TextView) bindings[183]
            , (com.garrilix.widgetprovider.customview.RtlViewPagerFixed) bindings[184]
            , (com.example.pdp.databinding.ItemExpandableHeaderBinding) bindings[39]
            , (android.widget.RelativeLayout) bindings[90]
            , (android.widget.RelativeLayout) bindings[159]
            , (androidx.recyclerview.widget.RecyclerView) bindings[166]
            , (androidx.recyclerview.widget.RecyclerView) bindings[178]
            , (androidx.recyclerview.widget.RecyclerView) bindings[179]
            , (androidx.recyclerview.widget.RecyclerView) bindings[105]
            , (androidx.recyclerview.widget.RecyclerView) bindings[185]
            , (androidx.recyclerview.widget.RecyclerView) bindings[127]
            , (androidx.recyclerview.widget.RecyclerView) bindings[94]
            , (androidx.recyclerview.widget.RecyclerView) bindings[173]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[89]
            , (android.widget.TextView) bindings[100]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[67]
            , (android.widget.TextView) bindings[123]
            , (android.view.View) bindings[91]
            , (android.widget.ImageView) bindings[88]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[167]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[134]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[180]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[186]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[174]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[78]
            , (android.widget.TextView) bindings[107]
            , (android.widget.LinearLayout) bindings[189]
            , (com.garrilix.libsbaselibrary.presentation.view.TamaraTabbyView) bindings[113]
            , (com.example.pdp.databinding.ItemExpandableHeaderBinding) bindings[37]
            , (android.webkit.WebView) bindings[150]
            , (android.widget.TextView) bindings[93]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[103]
            , (android.widget.TextView) bindings[137]
            , (android.widget.TextView) bindings[136]
            , (android.widget.TextView) bindings[135]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[112]
            , (android.widget.TextView) bindings[145]
            , (android.widget.TextView) bindings[143]
            , (android.widget.TextView) bindings[141]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[72]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[102]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[69]
            , (android.widget.TextView) bindings[144]
            , (android.widget.TextView) bindings[109]
            , (android.widget.TextView) bindings[138]
            , (android.widget.TextView) bindings[97]
            , (android.view.View) bindings[155]
            , (android.view.View) bindings[175]
            , (android.widget.LinearLayout) bindings[187]
            , (com.garrilix.widgetprovider.customview.RtlViewPagerFixed) bindings[82]
            , (android.view.View) bindings[83]
            , (android.webkit.WebView) bindings[157]
            , (android.widget.ImageView) bindings[86]
            , (android.view.View) bindings[168]
            , (androidx.recyclerview.widget.RecyclerView) bindings[172]
            , (androidx.recyclerview.widget.RecyclerView) bindings[77]
            , (android.widget.LinearLayout) bindings[169]
            , (android.widget.LinearLayout) bindings[74]
            , (android.widget.TextView) bindings[170]
            , (android.widget.TextView) bindings[75]
            , (android.view.View) bindings[158]
            , (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) bindings[160]
            );
        // Registering an included binding as contained ties it to this one, so a rebind it
        // requests runs through this binding. Every binding registered here and below also appears
        // in the fan-out lists of the methods that follow.
        setContainedBinding(this.announcementYellowPDP);
        setContainedBinding(this.clickCollectHeader);
        setContainedBinding(this.deliveryOptionsHeader);
        // Clearing the tag removes the marker that mapBindings used to find the view. The view's
        // tag is then free for other use once binding starts.
        this.expressShimmerFrameLayout.setTag(null);
        setContainedBinding(this.layoutCountDownTimer);
        setContainedBinding(this.layoutDeliveryDate);
        setContainedBinding(this.layoutExpressSnippet);
        setContainedBinding(this.layoutTabbySnippet);
        this.llClickCollect.setTag(null);
        this.llTermsAndCondition.setTag(null);
        this.mLinearExpand.setTag(null);
        this.mLinearHorizontalBoughtShimmer.setTag(null);
        this.mLinearHorizontalPromoProductsShimmer.setTag(null);
        this.mLinearHorizontalRecentlyVieweShimmer.setTag(null);
        this.mLinearHorizontalYouMayLikeShimmer.setTag(null);
        this.mLinearHorizontalYouMayLikeShimmerNoResult.setTag(null);
        this.mLinearVerticalBoughtShimmer.setTag(null);
        this.mLinearVerticalBundlingShimmer.setTag(null);
        this.mLinearVerticalPromoProductsShimmer.setTag(null);
        this.mLinearVerticalRecentlyViewShimmer.setTag(null);
        this.mLinearVerticalYouMayLikeShimmer.setTag(null);
        // Slot 0 is the root FrameLayout itself, the same view passed in as root.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The skeleton binding stored at slot 24 by the include table, registered so it is
        // invalidated and rebound together with this binding.
        this.mboundView1 = (com.example.pdp.databinding.SkeletonYoumayLikeBinding) bindings[24];
        setContainedBinding(this.mboundView1);
        this.mboundView11 = (com.example.pdp.databinding.SkeletonYoumayLikeBinding) bindings[25];
        setContainedBinding(this.mboundView11);
        // A plain parent view, not a binding, so only its tag is cleared.
        this.mboundView111 = (android.widget.LinearLayout) bindings[11];
        this.mboundView111.setTag(null);
        this.mboundView112 = (com.example.pdp.databinding.ItemExpandableHeaderBinding) bindings[38];
        setContainedBinding(this.mboundView112);
        this.mboundView12 = (com.example.pdp.databinding.SkeletonYoumayLikeBinding) bindings[26];
        setContainedBinding(this.mboundView12);
        this.mboundView121 = (android.widget.LinearLayout) bindings[12];
        this.mboundView121.setTag(null);
        this.mboundView14 = (com.example.pdp.databinding.SkeletonRecommendedVerticalBinding) bindings[41];
        setContainedBinding(this.mboundView14);
        this.mboundView141 = (com.example.pdp.databinding.SkeletonRecommendedVerticalBinding) bindings[42];
        setContainedBinding(this.mboundView141);
        this.mboundView142 = (com.example.pdp.databinding.SkeletonRecommendedVerticalBinding) bindings[43];
        setContainedBinding(this.mboundView142);
        this.mboundView15 = (com.example.pdp.databinding.SkeletonYoumayLikeBinding) bindings[44];
        setContainedBinding(this.mboundView15);
        this.mboundView151 = (com.example.pdp.databinding.SkeletonYoumayLikeBinding) bindings[45];
        setContainedBinding(this.mboundView151);
        this.mboundView152 = (com.example.pdp.databinding.SkeletonYoumayLikeBinding) bindings[46];
        setContainedBinding(this.mboundView152);
        this.mboundView16 = (com.example.pdp.databinding.SkeletonRecommendedVerticalBinding) bindings[47];
        setContainedBinding(this.mboundView16);
        this.mboundView161 = (com.example.pdp.databinding.SkeletonRecommendedVerticalBinding) bindings[48];
        setContainedBinding(this.mboundView161);
        this.mboundView162 = (com.example.pdp.databinding.SkeletonRecommendedVerticalBinding) bindings[49];
        setContainedBinding(this.mboundView162);
        this.mboundView17 = (com.example.pdp.databinding.SkeletonYoumayLikeBinding) bindings[50];
        setContainedBinding(this.mboundView17);
        this.mboundView171 = (com.example.pdp.databinding.SkeletonYoumayLikeBinding) bindings[51];
        setContainedBinding(this.mboundView171);
        this.mboundView172 = (com.example.pdp.databinding.SkeletonYoumayLikeBinding) bindings[52];
        setContainedBinding(this.mboundView172);
        this.mboundView18 = (com.example.pdp.databinding.SkeletonRecommendedVerticalBinding) bindings[53];
        setContainedBinding(this.mboundView18);
        this.mboundView181 = (com.example.pdp.databinding.SkeletonRecommendedVerticalBinding) bindings[54];
        setContainedBinding(this.mboundView181);
        this.mboundView182 = (com.example.pdp.databinding.SkeletonRecommendedVerticalBinding) bindings[55];
        setContainedBinding(this.mboundView182);
        this.mboundView19 = (com.example.pdp.databinding.SkeletonYoumayLikeBinding) bindings[56];
        setContainedBinding(this.mboundView19);
        this.mboundView191 = (com.example.pdp.databinding.SkeletonYoumayLikeBinding) bindings[57];
        setContainedBinding(this.mboundView191);
        this.mboundView192 = (com.example.pdp.databinding.SkeletonYoumayLikeBinding) bindings[58];
        setContainedBinding(this.mboundView192);
        this.mboundView20 = (com.example.pdp.databinding.SkeletonRecommendedVerticalBinding) bindings[59];
        setContainedBinding(this.mboundView20);
        this.mboundView201 = (com.example.pdp.databinding.SkeletonRecommendedVerticalBinding) bindings[60];
        setContainedBinding(this.mboundView201);
        this.mboundView202 = (com.example.pdp.databinding.SkeletonRecommendedVerticalBinding) bindings[61];
        setContainedBinding(this.mboundView202);
        this.mboundView21 = (com.example.pdp.databinding.SkeletonYoumayLikeBinding) bindings[62];
        setContainedBinding(this.mboundView21);
        this.mboundView211 = (com.example.pdp.databinding.SkeletonYoumayLikeBinding) bindings[63];
        setContainedBinding(this.mboundView211);
        this.mboundView212 = (com.example.pdp.databinding.SkeletonYoumayLikeBinding) bindings[64];
        setContainedBinding(this.mboundView212);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        // If slot 22 is empty, the ternary leaves mboundView6 null instead of calling bind with
        // null. Code that reads this field must allow for null.
        this.mboundView6 = bindings[22] != null ? com.example.pdp.databinding.SkeltonExpressViewBinding.bind((android.view.View) bindings[22]) : null;
        this.mboundView7 = (com.example.pdp.databinding.SkeletonRecommendedVerticalBinding) bindings[32];
        setContainedBinding(this.mboundView7);
        this.mboundView71 = (com.example.pdp.databinding.SkeletonRecommendedVerticalBinding) bindings[33];
        setContainedBinding(this.mboundView71);
        this.mboundView72 = (com.example.pdp.databinding.SkeletonRecommendedVerticalBinding) bindings[34];
        setContainedBinding(this.mboundView72);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        // The coordinator layout at slot 2 is found by tag, so its tag is cleared like the other
        // tag-found views.
        this.pdpTopLayout.setTag(null);
        setContainedBinding(this.prodDescHeader);
        setContainedBinding(this.returnsHeader);
        setContainedBinding(this.tcHeader);
        // Stores this binding on the root view so that the binding can later be looked up from the
        // root alone.
        setRootTag(root);
        // The mask field starts as all ones. This call replaces that with 0x400, invalidates each
        // child and schedules the first bind, so every included layout is bound once before any
        // change is reported.
        invalidateAll();
    }

    /**
     * Forces a full rebind. It sets only bit 10 (0x400), the bit not tied to any included binding,
     * invalidates each contained binding in a fixed order, then requests a rebind. Assigning
     * rather than OR-ing discards bits already set. executeBindings never inspects individual
     * bits, so the outcome is the same.
     */
    @Override
    public void invalidateAll() {
        // The same monitor guards the mask in the onChange handlers, hasPendingBindings and
        // executeBindings, because change reports and binding runs can happen on different
        // threads.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // The children are invalidated before requestRebind so that each already carries its own
        // dirty state when executeBindings reaches it through executeBindingsOn.
        mboundView1.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        layoutCountDownTimer.invalidateAll();
        layoutDeliveryDate.invalidateAll();
        announcementYellowPDP.invalidateAll();
        layoutTabbySnippet.invalidateAll();
        layoutExpressSnippet.invalidateAll();
        mboundView7.invalidateAll();
        mboundView71.invalidateAll();
        mboundView72.invalidateAll();
        prodDescHeader.invalidateAll();
        deliveryOptionsHeader.invalidateAll();
        tcHeader.invalidateAll();
        mboundView112.invalidateAll();
        returnsHeader.invalidateAll();
        clickCollectHeader.invalidateAll();
        mboundView14.invalidateAll();
        mboundView141.invalidateAll();
        mboundView142.invalidateAll();
        mboundView15.invalidateAll();
        mboundView151.invalidateAll();
        mboundView152.invalidateAll();
        mboundView16.invalidateAll();
        mboundView161.invalidateAll();
        mboundView162.invalidateAll();
        mboundView17.invalidateAll();
        mboundView171.invalidateAll();
        mboundView172.invalidateAll();
        mboundView18.invalidateAll();
        mboundView181.invalidateAll();
        mboundView182.invalidateAll();
        mboundView19.invalidateAll();
        mboundView191.invalidateAll();
        mboundView192.invalidateAll();
        mboundView20.invalidateAll();
        mboundView201.invalidateAll();
        mboundView202.invalidateAll();
        mboundView21.invalidateAll();
        mboundView211.invalidateAll();
        mboundView212.invalidateAll();
        // Schedules executeBindings rather than running it on the spot. Several invalidations
        // before the scheduled run collapse into one bind.
        requestRebind();
    }

    /**
     * Reports whether a bind is still due, here or in any contained child. The own mask is checked
     * first, then each child in the invalidateAll order, stopping at the first true. Example:
     * after ReturnsHeader reports a whole-object change, the mask is 0x8 and this returns true
     * without asking any child.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the mask is read under the lock. The child checks run after the lock is
            // released, so this monitor is not held while each child takes its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child order matches invalidateAll and executeBindings. Keep the four lists aligned
        // when adding or removing an included binding.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (layoutCountDownTimer.hasPendingBindings()) {
            return true;
        }
        if (layoutDeliveryDate.hasPendingBindings()) {
            return true;
        }
        if (announcementYellowPDP.hasPendingBindings()) {
            return true;
        }
        if (layoutTabbySnippet.hasPendingBindings()) {
            return true;
        }
        if (layoutExpressSnippet.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        if (mboundView71.hasPendingBindings()) {
            return true;
        }
        if (mboundView72.hasPendingBindings()) {
            return true;
        }
        if (prodDescHeader.hasPendingBindings()) {
            return true;
        }
        if (deliveryOptionsHeader.hasPendingBindings()) {
            return true;
        }
        if (tcHeader.hasPendingBindings()) {
            return true;
        }
        if (mboundView112.hasPendingBindings()) {
            return true;
        }
        if (returnsHeader.hasPendingBindings()) {
            return true;
        }
        if (clickCollectHeader.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView141.hasPendingBindings()) {
            return true;
        }
        if (mboundView142.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        if (mboundView151.hasPendingBindings()) {
            return true;
        }
        if (mboundView152.hasPendingBindings()) {
            return true;
        }
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        if (mboundView161.hasPendingBindings()) {
            return true;
        }
        if (mboundView162.hasPendingBindings()) {
            return true;
        }
        if (mboundView17.hasPendingBindings()) {
            return true;
        }
        if (mboundView171.hasPendingBindings()) {
            return true;
        }
        if (mboundView172.hasPendingBindings()) {
            return true;
        }
        if (mboundView18.hasPendingBindings()) {
            return true;
        }
        if (mboundView181.hasPendingBindings()) {
            return true;
        }
        if (mboundView182.hasPendingBindings()) {
            return true;
        }
        if (mboundView19.hasPendingBindings()) {
            return true;
        }
        if (mboundView191.hasPendingBindings()) {
            return true;
        }
        if (mboundView192.hasPendingBindings()) {
            return true;
        }
        if (mboundView20.hasPendingBindings()) {
            return true;
        }
        if (mboundView201.hasPendingBindings()) {
            return true;
        }
        if (mboundView202.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView211.hasPendingBindings()) {
            return true;
        }
        if (mboundView212.hasPendingBindings()) {
            return true;
        }
        // Returns false only when the mask is zero and every listed child is clean. mboundView6 is
        // never asked.
        return false;
    }

    /**
     * Accepts every variable id, stores nothing and returns true. No code in this class reads a
     * variable, so a call here dirties nothing and schedules no bind.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the owner to the parent class first and then to each contained binding in the same
     * fixed order, so all of them observe against one lifecycle. mboundView6 is not given the
     * owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The parent call comes first so this binding's own owner is in place before any child is
        // updated.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        layoutCountDownTimer.setLifecycleOwner(lifecycleOwner);
        layoutDeliveryDate.setLifecycleOwner(lifecycleOwner);
        announcementYellowPDP.setLifecycleOwner(lifecycleOwner);
        layoutTabbySnippet.setLifecycleOwner(lifecycleOwner);
        layoutExpressSnippet.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
        mboundView71.setLifecycleOwner(lifecycleOwner);
        mboundView72.setLifecycleOwner(lifecycleOwner);
        prodDescHeader.setLifecycleOwner(lifecycleOwner);
        deliveryOptionsHeader.setLifecycleOwner(lifecycleOwner);
        tcHeader.setLifecycleOwner(lifecycleOwner);
        mboundView112.setLifecycleOwner(lifecycleOwner);
        returnsHeader.setLifecycleOwner(lifecycleOwner);
        clickCollectHeader.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView141.setLifecycleOwner(lifecycleOwner);
        mboundView142.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        mboundView151.setLifecycleOwner(lifecycleOwner);
        mboundView152.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
        mboundView161.setLifecycleOwner(lifecycleOwner);
        mboundView162.setLifecycleOwner(lifecycleOwner);
        mboundView17.setLifecycleOwner(lifecycleOwner);
        mboundView171.setLifecycleOwner(lifecycleOwner);
        mboundView172.setLifecycleOwner(lifecycleOwner);
        mboundView18.setLifecycleOwner(lifecycleOwner);
        mboundView181.setLifecycleOwner(lifecycleOwner);
        mboundView182.setLifecycleOwner(lifecycleOwner);
        mboundView19.setLifecycleOwner(lifecycleOwner);
        mboundView191.setLifecycleOwner(lifecycleOwner);
        mboundView192.setLifecycleOwner(lifecycleOwner);
        mboundView20.setLifecycleOwner(lifecycleOwner);
        mboundView201.setLifecycleOwner(lifecycleOwner);
        mboundView202.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView211.setLifecycleOwner(lifecycleOwner);
        mboundView212.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed object reports a change. localFieldId identifies which of the ten
     * included bindings it was, and the return value says whether this binding became dirty. Any
     * id outside 0 to 9 falls through and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This switch, not the field order, decides which bit each id sets: id 0 sets 0x1 and id 9
        // sets 0x200. Example: id 4 casts the object to LayoutTabbySnippetBinding and its handler
        // sets 0x10. Passing an object of another type for an id would fail at the cast.
        switch (localFieldId) {
            case 0 :
                return onChangeClickCollectHeader((com.example.pdp.databinding.ItemExpandableHeaderBinding) object, fieldId);
            case 1 :
                return onChangeDeliveryOptionsHeader((com.example.pdp.databinding.ItemExpandableHeaderBinding) object, fieldId);
            case 2 :
                return onChangeLayoutCountDownTimer((com.garrilix.libsbaselibrary.databinding.LayoutBigTimerBinding) object, fieldId);
            case 3 :
                return onChangeReturnsHeader((com.example.pdp.databinding.ItemExpandableHeaderBinding) object, fieldId);
            case 4 :
                return onChangeLayoutTabbySnippet((com.example.pdp.databinding.LayoutTabbySnippetBinding) object, fieldId);
            case 5 :
                return onChangeTcHeader((com.example.pdp.databinding.ItemExpandableHeaderBinding) object, fieldId);
            case 6 :
                return onChangeAnnouncementYellowPDP((com.example.pdp.databinding.AnnouncementYellowPdpBinding) object, fieldId);
            case 7 :
                return onChangeLayoutExpressSnippet((com.example.pdp.databinding.LayoutExpressSnippetBinding) object, fieldId);
            case 8 :
                return onChangeProdDescHeader((com.example.pdp.databinding.ItemExpandableHeaderBinding) object, fieldId);
            case 9 :
                return onChangeLayoutDeliveryDate((com.example.pdp.databinding.LayoutDeliveryDateBinding) object, fieldId);
        }
        // Reached only for ids with no case, which leaves the mask unchanged.
        return false;
    }
    /**
     * Every handler below follows one rule. Only a whole-object change (BR._all) sets the
     * handler's bit and returns true. A change reported for any single field id is ignored and
     * returns false, so it never marks this binding dirty.
     */
    private boolean onChangeClickCollectHeader(com.example.pdp.databinding.ItemExpandableHeaderBinding ClickCollectHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0 (0x1) belongs to ClickCollectHeader, local field id 0. OR keeps bits
                    // already set by other children.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field id 1. A whole-object change to DeliveryOptionsHeader sets bit 1 (0x2).
     */
    private boolean onChangeDeliveryOptionsHeader(com.example.pdp.databinding.ItemExpandableHeaderBinding DeliveryOptionsHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field id 2. A whole-object change to the timer binding sets bit 2 (0x4).
     */
    private boolean onChangeLayoutCountDownTimer(com.garrilix.libsbaselibrary.databinding.LayoutBigTimerBinding LayoutCountDownTimer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field id 3. A whole-object change to ReturnsHeader sets bit 3 (0x8).
     */
    private boolean onChangeReturnsHeader(com.example.pdp.databinding.ItemExpandableHeaderBinding ReturnsHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field id 4. A whole-object change to the tabby snippet binding sets bit 4 (0x10).
     */
    private boolean onChangeLayoutTabbySnippet(com.example.pdp.databinding.LayoutTabbySnippetBinding LayoutTabbySnippet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field id 5. A whole-object change to TcHeader sets bit 5 (0x20).
     */
    private boolean onChangeTcHeader(com.example.pdp.databinding.ItemExpandableHeaderBinding TcHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field id 6. A whole-object change to the announcement binding sets bit 6 (0x40).
     */
    private boolean onChangeAnnouncementYellowPDP(com.example.pdp.databinding.AnnouncementYellowPdpBinding AnnouncementYellowPDP, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field id 7. A whole-object change to the express snippet binding sets bit 7 (0x80).
     */
    private boolean onChangeLayoutExpressSnippet(com.example.pdp.databinding.LayoutExpressSnippetBinding LayoutExpressSnippet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field id 8. A whole-object change to ProdDescHeader sets bit 8 (0x100).
     */
    private boolean onChangeProdDescHeader(com.example.pdp.databinding.ItemExpandableHeaderBinding ProdDescHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field id 9 sets bit 9 (0x200), the highest per-binding bit. All ten together give
     * 0x3FF, which leaves 0x400 free for invalidateAll.
     */
    private boolean onChangeLayoutDeliveryDate(com.example.pdp.databinding.LayoutDeliveryDateBinding LayoutDeliveryDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the scheduled bind. It clears the mask, then asks each contained binding to run its own
     * bindings in the invalidateAll order. This class computes no values itself, so the mask bits
     * only decide whether a bind is due, never what gets rebound.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the children run. A change reported while they execute
            // then sets a fresh bit that hasPendingBindings will see, rather than being wiped by a
            // later clear.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs a child's bind only when that child has pending work, so children
        // that are already clean cost a check and nothing more.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(layoutCountDownTimer);
        executeBindingsOn(layoutDeliveryDate);
        executeBindingsOn(announcementYellowPDP);
        executeBindingsOn(layoutTabbySnippet);
        executeBindingsOn(layoutExpressSnippet);
        executeBindingsOn(mboundView7);
        executeBindingsOn(mboundView71);
        executeBindingsOn(mboundView72);
        executeBindingsOn(prodDescHeader);
        executeBindingsOn(deliveryOptionsHeader);
        executeBindingsOn(tcHeader);
        executeBindingsOn(mboundView112);
        executeBindingsOn(returnsHeader);
        executeBindingsOn(clickCollectHeader);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView141);
        executeBindingsOn(mboundView142);
        executeBindingsOn(mboundView15);
        executeBindingsOn(mboundView151);
        executeBindingsOn(mboundView152);
        executeBindingsOn(mboundView16);
        executeBindingsOn(mboundView161);
        executeBindingsOn(mboundView162);
        executeBindingsOn(mboundView17);
        executeBindingsOn(mboundView171);
        executeBindingsOn(mboundView172);
        executeBindingsOn(mboundView18);
        executeBindingsOn(mboundView181);
        executeBindingsOn(mboundView182);
        executeBindingsOn(mboundView19);
        executeBindingsOn(mboundView191);
        executeBindingsOn(mboundView192);
        executeBindingsOn(mboundView20);
        executeBindingsOn(mboundView201);
        executeBindingsOn(mboundView202);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView211);
        executeBindingsOn(mboundView212);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ClickCollectHeader
        flag 1 (0x2L): DeliveryOptionsHeader
        flag 2 (0x4L): layoutCountDownTimer
        flag 3 (0x8L): ReturnsHeader
        flag 4 (0x10L): layoutTabbySnippet
        flag 5 (0x20L): TcHeader
        flag 6 (0x40L): AnnouncementYellowPDP
        flag 7 (0x80L): layoutExpressSnippet
        flag 8 (0x100L): ProdDescHeader
        flag 9 (0x200L): LayoutDeliveryDate
        flag 10 (0x400L): null
    flag mapping end*/
}
