package com.garrilix.search.presentation.view

import android.util.Log
import android.view.View
import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.g4a.GA4Origin
import com.garrilix.libsbaselibrary.presentation.PDPLinksBuilder
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.pdp.presentation.adapters.RecommendedViewsAdapter
import com.garrilix.pdp.presentation.views.ProductClickListener
import com.garrilix.plp.presentation.adapters.TopBrandsAdapter
import com.garrilix.search.databinding.FragmentSearchBinding
import com.garrilix.search.presentation.adapters.OnItemSelectedListener
import com.garrilix.search.presentation.adapters.SideMenuCategoryRevampAdapter
import com.garrilix.widgetprovider.WidgetLoader
import com.garrilix.widgetprovider.onWidgetClickListener
import com.garrilix.widgetprovider.screens.Block
import com.garrilix.widgetprovider.screens.Widget
import java.util.ArrayList

class ProductSearchFragment : BaseFragment(), SearchViewClickListener, ProductClickListener,
    PDPLinksBuilder.OnLinkClickListener, TopBrandsAdapter.TopBrandListener, OnItemSelectedListener,
    RecommendedViewsAdapter.TrackRecommendationProductImpression,
    SideMenuCategoryRevampAdapter.OnCategoryClickListener, onWidgetClickListener, WidgetLoader {

    companion object {
        val VIEW_TYPE_VIEW_ALL = 0
        val VIEW_TYPE_DIVIDER_LINE = 0
        val VIEW_TYPE_HEADING = 0
        val VIEW_TYPE_RECENT_SEARCH_ITEM = 0
        val VIEW_TYPE_PRODUCT_SUGGEST_PHRASE = 0
        val VIEW_TYPE_SUGGESTION_PRODUCT_ITEM = 0
        val VIEW_TYPE_SUGGESTION_BRAND_ITEM = 0
        val VIEW_TYPE_SUGGESTION_CATEGORY_ITEM = 0
        val VIEW_TYPE_SUGGESTION_BLOG_ITEM = 0
        val VIEW_TYPE_SUGGESTION_CUSTOM_ITEM = 0
        val VIEW_TYPE_RECENT_SEARCH_HEADER = 0
        val VIEW_TYPE_TRENDING_PRODUCTS = 0
        val VIEW_TYPE_BRAND_ITEM = 0
        val VIEW_TYPE_CATEGORY_GRID = 0
        /**
         * Companion values are shared by every instance and keep their values after this fragment
         * is destroyed.
         */
        var searchTextValue: CharSequence = ""
        var currentQuery: CharSequence = ""
        var storeConfig: SiteSpecificStorefrontConfigResponse? = null
    }

    private val TAG = this::class.java.simpleName

    private lateinit var binding: FragmentSearchBinding

    private var skipTextChangeCall: Boolean = false

    private var selectedCategoryName: String? = null

    // Ids of banner blocks whose impression has already been tracked
    private val widgetImpressionsBlockList = ArrayList<String>()


    /**
     * A null or empty query does nothing; otherwise it fills the field, opens the listing page and
     * stores the term.
     */
    private fun searchTapAction(queryValue: String?) {
        queryValue?.let { query ->
            if (query.isNotEmpty()) {
                setTextToSearchFieldProgramatically(query)
                skipTextChangeCall = true
                getSearchNavigation().navigateToPlp(
                    query, true, "auto-term", query,
                    GA4Origin(binding = "search result")
                )
                saveSearch(query)
            }
        }

    }

    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume: called")

        // While the category view is showing, the search field gets no focus and the keyboard
        // stays hidden.
        if (binding.categoryRevampView.visibility == View.VISIBLE) {
            return
        }

        // Focus and keyboard are requested 300 ms later instead of at once.
        binding.searchField.postDelayed({
            binding.searchField.requestFocus()
            AppUtils.showSoftKeyboard(binding.searchField)
            Log.d(TAG, "onResume: Requested Focus")
        }, 300)
    }


    /**
     * Prefers label, then text, then title; never returns null.
     */
    private fun getBlockName(selectedBlock: Block?): String {
        selectedBlock?.let {
            val name = if (!it.label.isNullOrEmpty()) {
                selectedBlock?.label
            } else if (!it.text.isNullOrEmpty()) {
                selectedBlock?.text
            } else if (!it.title.isNullOrEmpty()) {
                selectedBlock?.title
            } else {
                Constants.EMPTY_STRING
            }
            return name ?: Constants.EMPTY_STRING
        }
        return Constants.EMPTY_STRING
    }



    private fun startShimmerAnimation() {
        binding.mTabTopLevelCategory.visibility = View.GONE
        binding.tabsView.visibility = View.VISIBLE
        binding.mTopLevelCategoryShimmerLayout.visibility = View.VISIBLE
        binding.mTopLevelCategoryShimmerLayout.startShimmer()
        startMainCategoryShimmerAnimation()
        startSubCategoryShimmerAnimation()
    }


    private fun startMainCategoryShimmerAnimation() {
        binding.shimmerMainCategoryLayout.visibility = View.VISIBLE
        binding.shimmerMainCategoryLayout.startShimmer()
    }

    private fun startSubCategoryShimmerAnimation() {
        // INVISIBLE keeps the list's layout space while the shimmer is shown.
        binding.rvSubCategory.visibility = View.INVISIBLE
        binding.shimmerSubCategoryLayout.visibility = View.VISIBLE
        binding.shimmerSubCategoryLayout.startShimmer()
    }

    /**
     * Undoes startShimmerAnimation and also hides the popular-search shimmer.
     */
    private fun stopShimmerAnimation() {
        hideTopLevelCategoryShimmer()
        hideMainCategoryShimmer()
        hideSubCategoryShimmer()
        hidePopularSearchShimmer()
    }

    private fun hideTopLevelCategoryShimmer() {
        binding.mTabTopLevelCategory.visibility = View.VISIBLE
        binding.mTopLevelCategoryShimmerLayout.visibility = View.GONE
        binding.mTopLevelCategoryShimmerLayout.stopShimmer()
    }

    private fun hideMainCategoryShimmer() {
        binding.rvMainCategory.visibility = View.VISIBLE
        binding.shimmerMainCategoryLayout.visibility = View.GONE
        binding.shimmerMainCategoryLayout.stopShimmer()
    }

    private fun hideSubCategoryShimmer() {
        binding.viewMainCategory.visibility = View.VISIBLE
        binding.rvSubCategory.visibility = View.VISIBLE
        binding.shimmerSubCategoryLayout.visibility = View.GONE
        binding.shimmerSubCategoryLayout.stopShimmer()
    }



    override fun onHeroBottomTitleBannerScrollListener(
        selectedWidget: Widget,
        position: Int
    ) {
        try {
            if (selectedWidget.kind == Constants.WIDGET_HERO_TEXT_PLACEMENT || selectedWidget.kind == Constants.WIDGET_HERO || selectedWidget.kind == Constants.WIDGET_HERO_BOTTOM_TITLE) {
                val kind = selectedWidget.kind
                val selectedBlock =
                    selectedWidget.blockList?.getOrNull(position) ?: return

                // An impression is reported at most once per block id for the life of this
                // fragment, so scrolling back to a banner does not report it again.
                if (widgetImpressionsBlockList.contains(selectedBlock.id)) {
                    return
                }

                // Reads as "category : widget title : block title".
                val blockName =
                    selectedCategoryName + Constants.SPACE + Constants.COLON + Constants.SPACE + selectedWidget.title + Constants.SPACE + Constants.COLON + Constants.SPACE + selectedBlock.title



                // Positions are zero-based, so the first banner reports 1.
                val widgetScrollCounter = position + 1


                // The widget's one-based place in the adapter list; indexOf gives -1 when the
                // widget is absent, which makes this 0.
                val widgetSideCounter =
                    ((binding.rvSubCategory.adapter as CategoryRevampWidgetsAdapter).widgetLists.indexOf(
                        selectedWidget
                    ) + 1)

                getGA4Helper().trackBannerViewEvent(
                    blockName,
                    selectedBlock.fileID ?: Constants.EMPTY_STRING, kind!!,
                    selectedBlock.imageUrl.substringAfterLast("/"),
                    widgetScrollCounter,
                    widgetSideCounter, selectedBlock.title
                )
                // The id is recorded only after the tracking call returns, so if anything above
                // throws, the block stays unrecorded and is tried again on the next scroll.
                widgetImpressionsBlockList.add(selectedBlock.id)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onBannerScrollListener(kind: String, imageUrl: String?) {
    }

    /**
     * Gson maps the "recentSearches" key to this list; it is empty when the key is absent.
     */
    class SavedSearches(
        @SerializedName("recentSearches")
        var recentSearches: ArrayList<String> = arrayListOf()
    )


}
