package com.garrilix.search.presentation.view

import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.model.DeepLinkResponse
import com.garrilix.libsbaselibrary.data.model.PopularSearchResponse
import com.garrilix.libsbaselibrary.data.model.SearchRefinement
import com.garrilix.libsbaselibrary.data.model.g4a.GA4Origin
import com.garrilix.libsbaselibrary.goneVisibility
import com.garrilix.libsbaselibrary.manager.AlgoliaManager
import com.garrilix.libsbaselibrary.presentation.PDPLinksBuilder
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.libsbaselibrary.visibleVisibility
import com.garrilix.pdp.presentation.adapters.RecommendedViewsAdapter
import com.garrilix.pdp.presentation.views.ProductClickListener
import com.garrilix.plp.presentation.adapters.TopBrandsAdapter
import com.garrilix.search.R
import com.garrilix.search.databinding.FragmentSearchBinding
import com.garrilix.search.presentation.adapters.OnItemSelectedListener
import com.garrilix.search.presentation.adapters.SideMenuCategoryRevampAdapter
import com.garrilix.widgetprovider.WidgetLoader
import com.garrilix.widgetprovider.onWidgetClickListener
import com.garrilix.widgetprovider.screens.Action
import com.garrilix.widgetprovider.screens.Block
import com.garrilix.widgetprovider.screens.Widget

class ProductSearchFragment : BaseFragment(),
    SearchViewClickListener,
    ProductClickListener, PDPLinksBuilder.OnLinkClickListener, TopBrandsAdapter.TopBrandListener,
    OnItemSelectedListener,
    RecommendedViewsAdapter.TrackRecommendationProductImpression,
    SideMenuCategoryRevampAdapter.OnCategoryClickListener, onWidgetClickListener, WidgetLoader {

    lateinit var binding: FragmentSearchBinding
    private lateinit var algoliaManager: AlgoliaManager
    private var gA4Origin: GA4Origin? = null

    private val TAG = ""

    private var selectedSideMenu: String? = null
    private var selectedCategoryName: String = ""

    override fun fetchWidget(categoryId: String) {
        Log.e("Category-Revamp", "@@@ fetchWidget... categoryId: $categoryId")
    }

    private fun navigateToPLP(
        categoryId: String,
        deepLinkResponse: DeepLinkResponse? = null,
        gA4Origin: GA4Origin? = null
    ) {
        // This mutates the origin object passed in, so the caller's instance also carries the new
        // itemOrigin.
        gA4Origin?.itemOrigin = "search result"

        // Resets the Algolia view model before leaving, so the listing screen does not start from
        // the previous search state.
        getAlgoliaViewModel().reset()

        if (algoliaManager.getLegacyPlpAndroid()) {
            getSearchNavigation().navigateFromSearchToPLP(
                categoryId = categoryId, deepLinkResponse = deepLinkResponse, gA4Origin = gA4Origin
            )
        } else {
            getSearchNavigation().navigateFromSearchToPLPNew(
                categoryId = categoryId, deepLinkResponse = deepLinkResponse, gA4Origin = gA4Origin
            )
        }
    }

    private fun hidePopularSearchShimmer() {
        binding.shimmerPopularSearches.apply {
            stopShimmer()
            hideShimmer()
            visibility = View.GONE
        }
    }

    private fun initPopularSearch(popularSearchResponse: PopularSearchResponse) {
        hidePopularSearchShimmer()
        // True only when the list is non-null and non-empty; null and empty both hide the section.
        if (popularSearchResponse.popular?.isNullOrEmpty() == false) {
            binding.llcPopularSearchesLayout.visibleVisibility()
            // Clears old chips so calling this again replaces them instead of adding more.
            binding.chipGroupPopularSearches.removeAllViews()
            // At most five chips are shown.
            popularSearchResponse.popular?.take(5)?.forEach { popularSearch ->
                val view: FrameLayout =
                    layoutInflater.inflate(
                        R.layout.item_popular_search,
                        binding.chipGroupPopularSearches, false
                    ) as FrameLayout
                val text: TextView = view.findViewById<TextView>(R.id.tvChip)
                text.text = popularSearch

                text.setOnClickListener {
                    searchTapAction(popularSearch)
                    saveSearch(popularSearch)

                    // childCount is read at tap time, so it is the number of chips shown, at most
                    // five.
                    getGA4Helper().trackSearchWithType(
                        text.text.toString(),
                        binding.txtPopularTitle.text.toString(),
                        binding.chipGroupPopularSearches.childCount
                    )
                }
                binding.chipGroupPopularSearches.addView(view)
            }
        } else {
            binding.llcPopularSearchesLayout.goneVisibility()
        }
    }

    var skipTextChangeCall = false
    var isProgramaticallySetQuery = false
    var programaticallySetQueryText: String? = null

    /**
     * True only while a programmatic set is pending and the query equals the text that was set.
     * Any other query clears the pending state, so the user's next edit counts as typed input
     * again.
     */
    private fun isProgramaticallySet(query: CharSequence?): Boolean {
        var isDuplicateQuery = isProgramaticallySetQuery && (programaticallySetQueryText != null && query.toString() == programaticallySetQueryText)
        if (!isDuplicateQuery) {
            isProgramaticallySetQuery = false
            programaticallySetQueryText = null
        }
        Log.d(TAG, "isProgramaticallySet() returned: $isDuplicateQuery")
        return isDuplicateQuery
    }

    /**
     * Both fields are set before setText because the text watcher may fire during setText and must
     * already see the pending text. The cursor then goes to the end of the new text.
     */
    private fun setTextToSearchFieldProgramatically(queryText: String) {
        isProgramaticallySetQuery = true
        programaticallySetQueryText = queryText
        binding.searchField.setText(queryText)
        binding.searchField.setSelection(binding.searchField.text.length)
    }

    override fun onWidgetClickListener(
        action: Action, kind: String,
        imageUrl: String?, block: Block?,
        mainTitle: String?, selectedWidget: Widget?,
        position: Int?
    ) {
        var link = action.link

        Log.e("Category-Revamp", "@@@ onWidgetClickListener... kind: $kind | Link: $link");

        gA4Origin?.itemOrigin = "search result"
        // Built before selectedCategoryName changes below, so it carries the category that was
        // selected before this click. Null parts turn into the text "null".
        val trackingTitle =
            selectedCategoryName + Constants.COLON_SEPARATOR + selectedSideMenu +
                    Constants.COLON_SEPARATOR + mainTitle + Constants.COLON_SEPARATOR +
                    block?.title

        if (kind == Constants.WIDGET_TOP_LEVEL_CATEGORIES) {
            if (link.contains("/"))
                link = link.substring(link.lastIndexOf("/") + 1)
            Log.e("Category-Revamp", "@@@ onWidgetClickListener id:" + link + " | Name: " + action.text)
            // The side menu lookup uses the full action link; the trimmed id above is only logged.
            setupSideMenu(getSideNavWidgetByLabel(action.link))
            selectedCategoryName = action.text

            mainTitle?.let {
                getGA4Helper().trackSubMenu(
                    trackingTitle.replace(
                        Constants.DOUBLE_COLON_SEPARATOR,
                        Constants.COLON_SEPARATOR
                    )
                )
            }
            // A top-level category click only swaps the side menu and never navigates.
            return

        } else {
            mainTitle?.let {
                getGA4Helper().trackSubMenu(
                    trackingTitle.replace(
                        Constants.DOUBLE_COLON_SEPARATOR,
                        Constants.COLON_SEPARATOR
                    )
                )
            }


            //GA4 Tracking

            try {
                // Tracking runs inside try so a failure here does not stop the navigation below.
                if (isPromotion(kind)) {
                    val gtm4Title =
                        selectedCategoryName + Constants.SPACE + Constants.COLON + Constants.SPACE + selectedWidget?.title + Constants.SPACE + Constants.COLON + Constants.SPACE + block?.title

                    // position is zero-based, so 0 becomes 1; a null position also gives 1.
                    val index = (position ?: 0) + 1
                    // indexOf returns -1 when the widget is missing, which gives 0. The cast
                    // throws if the adapter is another type, and the catch below absorbs that.
                    val widgetIndex = (binding.rvSubCategory.adapter as CategoryRevampWidgetsAdapter).widgetLists.indexOf(
                        selectedWidget
                    ) + 1

                    getGA4Helper().trackBannerClickEvent(
                        gtm4Title,
                        block?.fileID ?: Constants.EMPTY_STRING,
                        kind,
                        block?.imageUrl?.let { imageUrl ->
                            imageUrl.substringAfterLast("/")
                        } ?: Constants.EMPTY_STRING,
                        index,
                        widgetIndex,
                        block?.title.toString()
                    )
                    gtm4Title?.let { gA4Origin?.promoName = it.lowercase() }
                    gA4Origin?.promoId = block?.fileID
                    //END-GTM4-TRACKING

                    moEngageEventsListener.reportHpBanners(
                        block?.title ?: Constants.EMPTY_STRING,
                        block?.index.toString(),
                        action.link ?: Constants.EMPTY_STRING,
                        imageUrl ?: Constants.EMPTY_STRING
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (kind.contains(Constants.WIDGET_CATEGORY, ignoreCase = true)) {
                // Brand links report action.text as the clicked item. Other category links report
                // block.label.
                if (action.link.contains(Constants.KEY_BRANDS, ignoreCase = true))
                    moEngageEventsListener.reportCategoryPageClickOut(
                        selectedCategoryName, selectedSideMenu,
                        Constants.EMPTY_STRING, action.text ?: Constants.EMPTY_STRING, false
                    )
                else moEngageEventsListener.reportCategoryPageClickOut(
                    selectedCategoryName, selectedSideMenu,
                    block?.label ?: Constants.EMPTY_STRING, Constants.EMPTY_STRING, false
                )
            }


        }

        val uri = Uri.parse(link)
        val host = uri.host
        val scheme = uri.scheme
        val pathID = uri.lastPathSegment
        // Without a host nothing happens. Any scheme other than "sss" opens the whole link in a
        // web view.
        if (host != null) {
            if (scheme != null && scheme.equals("sss", ignoreCase = true)) {
                if (host == Constants.Navigator.HOST_PLP) {
                    try {
                        val keys = uri.queryParameterNames
                        val categoryRefinements = getRefinements(keys, uri)
                        // pathID!! throws when the URI has no path segment. The catch then finds
                        // no segment and does not navigate.
                        val deepLinkResponse =
                            DeepLinkResponse("", pathID!!, "", "", "", "", "", categoryRefinements)
                        if (!TextUtils.isEmpty(pathID)) {
                            navigateToPLP(
                                pathID,
                                deepLinkResponse,
                                gA4Origin
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        uri.lastPathSegment?.let { lastPathSegment ->
                            navigateToPLP(lastPathSegment, null, gA4Origin)
                        }
                    }
                } else if (host == Constants.Navigator.HOST_SCREEN) {
                    getSearchNavigation().navigateToLandingPage(link)

                } else if (host == Constants.Navigator.URL) {
                    var webViewUrl = uri.path
                    // Drops one leading slash from the path, so "/foo" becomes "foo".
                    if (webViewUrl.startsWith("/")) {
                        webViewUrl = webViewUrl.replaceFirst("/".toRegex(), "")
                    }
                    getSearchNavigation().navigateToWebView(requireContext(), webViewUrl)
                }
            } else {

                getSearchNavigation().navigateToWebView(requireContext(), link)
            }

        }
    }

    private fun isPromotion(kind: String): Boolean {
        return kind == Constants.WIDGET_HERO_TEXT_PLACEMENT ||
                kind == Constants.WIDGET_HERO ||
                kind == Constants.WIDGET_HERO_BOTTOM_TITLE
    }

    private fun getRefinements(params: Set<String>, uri: Uri): ArrayList<SearchRefinement> {
        val categoryRefinements = arrayListOf<SearchRefinement>()

        // Each query parameter name becomes one refinement with its value.
        for (param in params) {
            val value = uri.getQueryParameter(param)!!
            categoryRefinements.add(SearchRefinement(param, value))
        }
        return categoryRefinements
    }

}
