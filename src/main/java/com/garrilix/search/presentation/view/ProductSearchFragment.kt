package com.garrilix.search.presentation.view

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import com.garrilix.libsbaselibrary.DailyActivityManager
import com.garrilix.libsbaselibrary.ImageLoader
import com.garrilix.libsbaselibrary.MoshiObject
import com.garrilix.libsbaselibrary.SearchDebouncer
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.SiteVersionResponse
import com.garrilix.libsbaselibrary.data.model.g4a.GA4Data
import com.garrilix.libsbaselibrary.data.model.g4a.GA4Origin
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.helpers.GA4Helper
import com.garrilix.libsbaselibrary.manager.AlgoliaManager
import com.garrilix.libsbaselibrary.presentation.PDPLinksBuilder
import com.garrilix.libsbaselibrary.presentation.chat.ChatSessionListener
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.libsbaselibrary.presentation.viewmodel.AlgoliaViewModel
import com.garrilix.pdp.data.model.ProductResponse
import com.garrilix.pdp.presentation.adapters.RecommendedViewsAdapter
import com.garrilix.pdp.presentation.views.ProductClickListener
import com.garrilix.plp.presentation.adapters.TopBrandsAdapter
import com.garrilix.search.R
import com.garrilix.search.databinding.FragmentSearchBinding
import com.garrilix.search.domain.entities.SuggestionViewsEntity
import com.garrilix.search.presentation.adapters.DefaultSearchCategoryViewAdapter
import com.garrilix.search.presentation.adapters.OnItemSelectedListener
import com.garrilix.search.presentation.adapters.SearchViewAdapter
import com.garrilix.search.presentation.adapters.SideMenuCategoryRevampAdapter
import com.garrilix.search.presentation.navigation.SearchNavigation
import com.garrilix.search.presentation.viewmodel.SearchViewModel
import com.garrilix.widgetprovider.WidgetLoader
import com.garrilix.widgetprovider.WidgetProvider
import com.garrilix.widgetprovider.onWidgetClickListener
import com.garrilix.widgetprovider.screens.Widget
import com.dradelor.wishlist.WishListManager
import com.dradelor.wishlist.domain.entities.WishListEntity
import com.dradelor.wishlist.domain.entities.WishListItemEntity
import org.koin.android.ext.android.inject

class ProductSearchFragment : BaseFragment(), SearchViewClickListener,
    ProductClickListener, PDPLinksBuilder.OnLinkClickListener,
    TopBrandsAdapter.TopBrandListener, OnItemSelectedListener,
    RecommendedViewsAdapter.TrackRecommendationProductImpression, SideMenuCategoryRevampAdapter.OnCategoryClickListener,
    onWidgetClickListener, WidgetLoader {
    private var layoutManager: LinearLayoutManager? = null
    private var layoutManagerBottom: LinearLayoutManager? = null
    private val PLP_SEARCH_QUERY = "plp_search_query"
    private val TAG = "ProductSearchFragment"
    private val searchNavigation: SearchNavigation by inject()
    /**
     * Reading this before onCreateView has run throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentSearchBinding
    private var defaultsearchcategoryadapter: DefaultSearchCategoryViewAdapter? = null
    private var mSideMenuCategoryRevampAdapter: SideMenuCategoryRevampAdapter? = null
    private var algoliaManager: AlgoliaManager? = null
    /**
     * Products are collected here and reported together by the runnable, which then empties this
     * list.
     */
    private val recommendedProduct = ArrayList<ProductResponse>()
    private var adapterRecommended: RecommendedViewsAdapter? = null
    private val algoliaViewModel: AlgoliaViewModel by inject()
    private val searchViewModel: SearchViewModel by inject()
    private var skipTextChangeCall = false
    var isRecentSearchSelected = false
    private var isRecentSearchExpanded = false
    private var isScrollToRecycle = false
    private var isTopLevelCategoresSet = false
    private var selectedSideMenu: String = ""

    private val defaultSearchItemsList = ArrayList<SuggestionViewsEntity>()
    private var searchViewAdapter: SearchViewAdapter? = null

    private val spDataManager: SPDataManager by inject()

    private val customerDetailsProvider: CustomerDetailsProvider by inject()

    private var isProgramaticallySetQuery = false
    private var programaticallySetQueryText: String? = null

    private val moshiObject: MoshiObject by inject()
    private val imageLoader: ImageLoader by inject()
    private var selectedCategoryName = ""
    private var from: String = "CATEGORY"
    private val wishListProductIds = ArrayList<WishListItemEntity>()
    private val wishListManager: WishListManager by inject()
    private var lastSelectedCategory: Int = 0
    private var storedWishList: WishListEntity? = null
    private val chatSessionListener: ChatSessionListener by inject()
    private var prefix = ""
    private var cgId = ""
    var userId: String = ""
    var visitId: String = ""

    /**
     * Like binding, this throws if it is read before it is assigned.
     */
    private lateinit var searchCategoriesDialog: SpinnerDialog
    private var spinnerTextView: TextView? = null
    private var handler: Handler? = null
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null

    // ga4 properties
    private var categoryName: String = ""
    private var eventScreenName: String = "category"
    private val impressionsVerticalList = ArrayList<String>()
    private val widgetProvider: WidgetProvider by inject()
    private var screenId: String = AppUtils.EMPTY_STRING

    private var widgetsList: List<Widget> = arrayListOf()

    private val dailyActivityManager: DailyActivityManager by inject()

    //Debouncer properties
    private val searchDebouncer = SearchDebouncer(800L)

    private val widgetImpressionsBlockList = ArrayList<String>()

    // Reports the collected recommended products as one list impression, then empties the collection
    private val runnable = Runnable {
        val ga4Helper: GA4Helper = gA4Helper
        val ga4DataList = ArrayList<GA4Data>()
        for (response in recommendedProduct) {
            // This changes the ga4Data objects held by the responses themselves, so the search
            // list id and name stay on them after this report.
            response.ga4Data?.itemOrigin = "search result"
            response.ga4Data?.itemListId = "search_you_may_also_like"
            response.ga4Data?.itemListName = "search you may also like"
            // Products without ga4Data are left out of the report but are still removed by the
            // clear below.
            response.ga4Data?.let { ga4DataList.add(it) }
        }
        // This is sent even when nothing was collected, as an impression with an empty list.
        ga4Helper.trackItemListImpressionEComEvent(
            "search_you_may_also_like",
            "search you may also like",
            ga4DataList
        )
        // Emptying the list after reporting means the next run reports only products added since
        // this one. Without it, every earlier product would be reported again.
        recommendedProduct.clear()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        algoliaManager = AlgoliaManager.getInstance(spDataManager)
        // Registering in onCreate runs this once per fragment instance, not each time the view is
        // recreated.
        setFragmentResultListeners()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The persistent view may be one inflated earlier and reused. The !! throws if no view is
        // returned.
        val view: View = getPersistentView(inflater, container, savedInstanceState, R.layout.fragment_search)!!
        // bind returns null when the layout is not a data binding layout, so a plain layout here
        // makes !! throw.
        binding = DataBindingUtil.bind(view)!!
        return binding.root
    }

    companion object {

        /**
         * Companion-level, so this config is shared by all instances and outlives any single
         * fragment.
         */
        private var siteSpecificStorefrontConfigResponse: SiteSpecificStorefrontConfigResponse? = null
        private var siteVersionResponsePref: SiteVersionResponse? = null
        private var storeConfig: SiteSpecificStorefrontConfigResponse? = null

        private const val VIEW_TYPE_CATEGORY_GRID = 2
        private const val VIEW_TYPE_HEADING = 3
        private const val VIEW_TYPE_TRENDING_PRODUCTS = 4
        private const val VIEW_TYPE_RECENT_SEARCH_HEADER = 7
        private const val VIEW_TYPE_RECENT_SEARCH_ITEM = 8
        private const val VIEW_TYPE_SUGGESTION_BRAND_ITEM = 9
        private const val VIEW_TYPE_SUGGESTION_CATEGORY_ITEM = 10
        private const val VIEW_TYPE_SUGGESTION_CUSTOM_ITEM = 12
        private const val VIEW_TYPE_SUGGESTION_PRODUCT_ITEM = 13
        private const val VIEW_TYPE_SUGGESTION_BLOG_ITEM = 14
        private const val VIEW_TYPE_DIVIDER_LINE = 15
        private const val VIEW_TYPE_PRODUCT_SUGGEST_PHRASE = 16
        private const val VIEW_TYPE_BRAND_ITEM = 17
        private const val VIEW_TYPE_VIEW_ALL = 18

        /**
         * These live in the companion object, so they are shared by every instance of this
         * fragment and keep their values when the fragment is recreated. A new instance therefore
         * starts with the previous query, not an empty one.
         */
        private var currentQuery: CharSequence =  Constants.EMPTY_STRING
        private var searchTextValue: CharSequence =  Constants.EMPTY_STRING
    }

    // ga4 properties
    private var gA4Origin: GA4Origin? = null
    private var globalConfig: ConfigEntity? = null
}
