/*
 * Shows a paged product grid fed by an Algolia searcher, either for a search query or for a
 * category id taken from the fragment arguments. onCreate builds the AlgoliaManager and a
 * Paginator over its productSearcher. onActivityCreated then runs initPlpFlow once, which creates
 * PLPAdapterNew, reads the arguments and calls getProductsFromAlgolia to connect the search box,
 * category filters, dynamic facets and filter state to that paginator. subscribeObserver feeds
 * each PagingData into the adapter and re-runs the fetch whenever algoliaViewModel reports an
 * applied filter. Wish-list taps go through WishListManager and are mirrored into the JSON copy
 * held by SPDataManager, while impressions are batched on a main-thread Handler before being
 * reported.
 */
package com.garrilix.plp.presentation.view

import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.GridLayoutManager
import com.algolia.instantsearch.android.paging3.Paginator
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import com.garrilix.libsbaselibrary.DailyActivityManager
import com.garrilix.libsbaselibrary.ImageLoader
import com.garrilix.libsbaselibrary.replaceSpaceWithUnderScore
import com.garrilix.libsbaselibrary.analytics.AlgoliaInsightManager
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.AlgoliaConfig
import com.garrilix.libsbaselibrary.data.model.DeepLinkResponse
import com.garrilix.libsbaselibrary.data.model.FilterPreSelected
import com.garrilix.libsbaselibrary.data.model.Location
import com.garrilix.libsbaselibrary.data.model.SiteVersionResponse
import com.garrilix.libsbaselibrary.data.model.SubCategories
import com.garrilix.libsbaselibrary.data.model.g4a.GA4Origin
import com.garrilix.libsbaselibrary.databinding.LayoutBigTimerBinding
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.manager.AlgoliaManager
import com.garrilix.libsbaselibrary.presentation.PDPLinksBuilder
import com.garrilix.libsbaselibrary.presentation.chat.ChatSessionListener
import com.garrilix.libsbaselibrary.presentation.custom.SSSDynamicFacetListView
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.libsbaselibrary.presentation.viewmodel.AlgoliaViewModel
import com.garrilix.libsbaselibrary.presentation.viewmodel.DataTransferViewModel
import com.garrilix.pdp.data.model.ProductResponse
import com.garrilix.pdp.presentation.adapters.RecommendedViewsAdapter
import com.garrilix.pdp.presentation.views.ProductClickListener
import com.garrilix.plp.data.helper.PriceSlidingHelper
import com.garrilix.plp.databinding.FragmentPlpNewBinding
import com.garrilix.plp.domain.entities.plp.Product
import com.garrilix.plp.domain.entities.plp.ProductAlgolia
import com.garrilix.plp.presentation.adapters.PLPAdapter
import com.garrilix.plp.presentation.adapters.PLPAdapterNew
import com.garrilix.plp.presentation.adapters.PLPFeaturedCategoryAdapter
import com.garrilix.plp.presentation.adapters.PLPOuterCategoryFilterAdapterNew
import com.garrilix.plp.presentation.listener.OnWishListClickListener
import com.garrilix.plp.presentation.navigation.PlpNavigation
import com.garrilix.plp.presentation.viewmodel.PlpViewModel
import com.dradelor.wishlist.WishListManager
import com.dradelor.wishlist.domain.entities.WishListEntity
import com.dradelor.wishlist.domain.entities.WishListItemEntity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.Date
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResultListener
import androidx.paging.PagingConfig
import com.google.gson.Gson
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.underline
import com.garrilix.plp.R
import com.garrilix.plp.SingletonCategoryResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Calendar
import android.net.Uri
import com.algolia.instantsearch.android.paging3.liveData
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.configure
import com.garrilix.pdp.data.model.ContentResult
import com.garrilix.plp.data.model.plp.TopBrands
import com.garrilix.plp.presentation.adapters.TopBrandsAdapter
import java.util.concurrent.TimeUnit
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import com.garrilix.libsbaselibrary.data.model.Category
import kotlinx.coroutines.flow.collectLatest
import android.animation.Animator
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrilix.libsbaselibrary.Route
import com.garrilix.libsbaselibrary.data.mapper.UserLocationStatus
import com.garrilix.plp.domain.entities.plp.CircleWidgetsData
import com.garrilix.widgetprovider.GridItemOffsetDecoration
import com.garrilix.libsbaselibrary.R as resourceR
import com.algolia.instantsearch.android.paging3.filterstate.connectPaginator
import com.algolia.instantsearch.android.paging3.searchbox.connectPaginator
import com.algolia.instantsearch.filter.facet.dynamic.DynamicFacetListView
import com.algolia.instantsearch.filter.facet.dynamic.connectView
import com.algolia.search.model.Attribute
import com.algolia.search.model.filter.Filter
import com.garrilix.libsbaselibrary.manager.FacetSelectionManager
import java.util.Locale
import androidx.recyclerview.widget.RecyclerView
import com.algolia.instantsearch.android.paging3.sortby.connectPagedList
import com.algolia.instantsearch.filter.facet.dynamic.AttributedFacets
import com.garrilix.libsbaselibrary.onResponseChangedThenUpdateNbHits
import android.app.Activity
import com.dradelor.wishlist.data.model.AddItemToWishListRequest
import com.dradelor.wishlist.data.model.AddItemToWishListResponse
import android.widget.ImageView
import com.algolia.search.model.ObjectID
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.garrilix.libsbaselibrary.toArrayList
import com.garrilix.pdp.data.model.Image
import com.garrilix.plp.domain.entities.plp.CProductImages
import android.content.Intent
import com.garrilix.libsbaselibrary.data.model.viewreco.ViewRecoProduct
import com.garrilix.libsbaselibrary.data.model.viewreco.ViewRecoRequest
import com.garrilix.libsbaselibrary.presentation.chat.ChatLauncher

/**
 * Implements the click, wish-list and impression interfaces of both grid adapters, the
 * recommendation adapter and the PDP link builder, so all of those callbacks end up in this one
 * fragment.
 */
class PLPFragmentNew : BaseFragment(),
    OnWishListClickListener,
    PLPAdapter.OnProductClickListener, ProductClickListener,
    PDPLinksBuilder.OnLinkClickListener,
    RecommendedViewsAdapter.TrackRecommendationProductImpression,
    PLPAdapterNew.OnProductClickListener {

    companion object {
        /**
         * Kept in the companion object, so a single lazily created PriceSlidingHelper is shared by
         * every instance of this fragment instead of one per screen.
         */
        val priceSlidingHelper by lazy { PriceSlidingHelper() }
    }

    /**
     * sharedViewModel scopes this view model to the host activity, so the selected category,
     * search flag and applied filters outlive one PLP screen. The JvmName renames the generated
     * getter so that the explicit getAlgoliaViewModel below does not clash with it on the JVM.
     */
    @get:JvmName("algoliaViewModelProperty") internal val algoliaViewModel: AlgoliaViewModel by sharedViewModel()
    fun getAlgoliaViewModel(): AlgoliaViewModel = algoliaViewModel

    /**
     * Parsed in onCreate from the site-specific storefront JSON and used only by the sort dialog;
     * it stays null when that JSON or its algoliaConfig is absent.
     */
    private var algoliaConfig: AlgoliaConfig? = null

    /**
     * Held so the callback can remove itself before calling activity?.onBackPressed(); while it is
     * still registered and enabled, that call would come back into the same callback.
     */
    private var backDispatcher: OnBackPressedCallback? = null

    private var bannerImageURL: String? = null

    var plpAdapter: PLPAdapterNew? = null

    /** Reacts to the paged list's load states (LoadStatesHandler holds the body). */
    private val loadStateChanged = LoadStatesHandler(this)

    /**
     * The coroutine that currently collects plpAdapter's loadStateFlow; setLoadingStates cancels
     * it before launching a new one, so only one collector runs at a time.
     */
    private var loadStatesJob: Job? = null

    /**
     * Stored so showHideScrollToTop can detach the previous listener before attaching a new one,
     * because onViewCreated, which calls it, can run more than once for this fragment.
     */
    private var scrollToTopListener: RecyclerView.OnScrollListener? = null


    /**
     * Assigned in onCreate by setAlgoliaManager and disconnected in onDestroy; reading it before
     * onCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var algoliaManager: AlgoliaManager

    private var featuredCategoryAdapter: PLPFeaturedCategoryAdapter? = null

    /**
     * Two-column grid manager created in initUI and attached in onActivityCreated; onResume runs
     * the scroll-to-top check only once this is non-null.
     */
    var layoutManager: GridLayoutManager? = null

    private lateinit var binding: FragmentPlpNewBinding

    /**
     * Facet view produced by AlgoliaManager.setDynamicFacetListView; the outer filter chips and
     * the sub-category tabs are built from it, and initFilterCategoryAdapter dereferences it with
     * !!.
     */
    private var dynamicFacetListView : SSSDynamicFacetListView? = null

    /**
     * lateinit: openFilterBottomSheet checks isInitialized and isAdded together, so a second tap
     * while the sheet is showing does nothing.
     */
    private lateinit var filterOptionsDialog: FilterOptionsDialogFragmentNew

    /**
     * Sub-category handed over in the arguments or through dataTransferViewModel; when it is set,
     * getProductsFromAlgolia filters on its path instead of on the bare category id.
     */
    private var selectedSubCategory: SubCategories? = null

    private var plpOuterCategoryFilterAdapter: PLPOuterCategoryFilterAdapterNew? = null

    /**
     * Set in onStart and subtracted in onStop to report how many seconds the screen stayed
     * visible.
     */
    private var startTime: Long = 0

    /**
     * Resolved from Koin with inject; it holds the selected sort id and the recoUUID that are
     * reused by the sort, click and recommendation calls below.
     */
    @get:JvmName("plpViewModelProperty") private val plpViewModel: PlpViewModel by inject()
    fun getPlpViewModel(): PlpViewModel = plpViewModel

    /**
     * Chooses between the search-query path and the category path in most methods; it is read from
     * the arguments in both onActivityCreated and initPlpFlow, with false when the key is absent.
     */
    var isFromSearch: Boolean = false

    private var gA4Origin: GA4Origin? = null

    private var bindingView: View? = null

    private val algoliaInsightManager: AlgoliaInsightManager by inject()

    /**
     * Starts as an empty FilterPreSelected so later code can use it without a null check. onCreate
     * replaces it from KEY_PRE_SELECTED_FILTER, and a category-tab tap writes the current facet
     * selections into it before navigating.
     */
    private var preSelectedFilter: FilterPreSelected = FilterPreSelected()

    private var lastVisibleItem: Int = 0

    /**
     * A " > "-separated category path such as "Men > Shoes"; empty means no sub-category, in which
     * case createCategoryTabs derives the tabs from the category id instead.
     */
    private var subCategoryPath: String = Constants.EMPTY_STRING

    /**
     * Null when AlgoliaManager has no productSearcher; getProductsFromAlgolia and onSortClick use
     * paginator!!, so those paths require it to exist.
     */
    private var paginator: Paginator<ProductAlgolia>? = null

    /**
     * Copied from each search response in setViewProductBtnText and attached to insight click and
     * wish-list events; an empty string is sent until a response has arrived.
     */
    private var queryID: String? = null

    val imageLoader: ImageLoader by inject()

    @get:JvmName("spDataManagerProperty") val spDataManager: SPDataManager by inject()
    fun getSpDataManager(): SPDataManager = spDataManager

    var isAnim: Boolean = false

    /**
     * Hex string of the AlgoliaManager's identity hash. It is the key under which the manager is
     * stored in AppUtils' map, and it is passed to navigateToFilters in onFilterClick.
     */
    private var memoryReference: String = Constants.EMPTY_STRING

    @get:JvmName("plpNavigationProperty") val plpNavigation: PlpNavigation by inject()
    fun getPlpNavigation(): PlpNavigation = plpNavigation

    private val dataTransferViewModel: DataTransferViewModel by inject()

    /**
     * Category id from the arguments, or from algoliaViewModel when dataTransferViewModel clears
     * the sub-category; it is also written into GA4 list ids and PDP origins.
     */
    var selectedCategoryId: String = ""

    @get:JvmName("wishListManagerProperty") private val wishListManager: WishListManager by inject()
    fun getWishListManager(): WishListManager = wishListManager

    /**
     * Last wish list parsed from SPDataManager's JSON; both getWishListJason overloads edit its
     * data and serialise it back.
     */
    private var storedWishList: WishListEntity? = null

    /**
     * In-memory wish-list items used to mark hearts in the grid and to find the wish-list item id
     * that a removal needs.
     */
    private val wishListProductIds = ArrayList<WishListItemEntity>()

    private var firstItem: Product? = null

    /**
     * Grid positions already reported, so trackProductImpression reports each position at most
     * once while this fragment instance lives.
     */
    private val impressionsList = arrayListOf<Int>()

    @get:JvmName("customerDetailsProviderProperty") private val customerDetailsProvider: CustomerDetailsProvider by inject()
    fun getCustomerDetailsProvider(): CustomerDetailsProvider = customerDetailsProvider

    @get:JvmName("dailyActivityManagerProperty") private val dailyActivityManager: DailyActivityManager by inject()
    fun getDailyActivityManager(): DailyActivityManager = dailyActivityManager

    private val chatSessionListener: ChatSessionListener by inject()

    private var mCountDownTimer: CountDownTimer? = null

    private var timerBinding: LayoutBigTimerBinding? = null

    /**
     * Main-looper Handler created in onCreate; the impression runnables are posted on it with a
     * delay to batch reports.
     */
    private lateinit var handler: Handler

    /**
     * When true, the fetch methods show only the small product loader instead of the full loader;
     * hideShimmer resets it to false.
     */
    private var isPageloading = false

    private var location: Location? = null

    private var globalConfig: ConfigEntity? = null

    private var deepLinkResponse: DeepLinkResponse? = null

    private var clickOnProduct: Boolean = false

    private var siteVersionResponsePref: SiteVersionResponse? = null

    private var searchText: String? = null

    /**
     * Target time in epoch milliseconds kept as a string; startTimer hides the timer when it is
     * empty and parses it with toLong otherwise.
     */
    private var futureTimestamp: String = ""

    private var selectedQuery: String = ""

    /**
     * -1 until initPlpFlow reads KEY_SEARCH_TYPE; Bundle.getInt returns 0 when the key is missing,
     * so after that call -1 no longer appears.
     */
    private var searchType: Int = -1

    var userId = ""

    var visitId = ""

    /**
     * Ids of recommended products already reported, so each recommendation is counted once even
     * when its position is bound again.
     */
    private val impressionsVerticalList = arrayListOf<String>()

    private var pageCountCheck = false

    /**
     * Batch of recommended products waiting for recommendedRunnable; filled by
     * callRecProductImpressEvent and cleared once the batch is sent.
     */
    private val recommendedProduct = arrayListOf<ProductResponse>()

    /**
     * Batch of grid products waiting for itemListRunnable; filled by trackProductImpression and
     * cleared once the batch is sent.
     */
    private val productsImpression = arrayListOf<Product>()

    // Reports the collected "you may also like" impressions, then clears them
    private val recommendedRunnable = Runnable {
        // Every new impression removes and re-posts this runnable with an 800 ms delay, so a burst
        // of scrolling produces a single event holding all products seen. mapNotNull leaves out
        // products without ga4Data.
        gA4Helper.trackItemListImpressionEComEvent(
            "plp_you_may_also_like", "plp you may also like",
            recommendedProduct.mapNotNull { product ->
                if (isFromSearch) {
                    product.ga4Data?.searchTerm =
                        if (isFromSearch) binding.titleToolbar.text.toString() else null
                }
                // These assignments change the shared ga4Data objects in place, so the products
                // keep these list values after the event too.
                product.ga4Data?.itemOrigin = "plp"
                product.ga4Data?.promotionId = gA4Origin?.promoId
                product.ga4Data?.promotionName = gA4Origin?.promoName
                product.ga4Data?.itemListId = "plp_you_may_also_like"
                product.ga4Data?.itemListName = "plp you may also like"
                product.ga4Data
            })
        recommendedProduct.clear()
    }

    // Reports the collected product list impressions, then clears them
    private val itemListRunnable = Runnable {
        // The title is read when the batch fires, so the list id and name reflect the toolbar
        // title at send time rather than when the items were seen; a title "Running Shoes" gives
        // the event list id from replaceSpaceWithUnderScore.
        val title = binding.titleToolbar.text.toString()
        gA4Helper.trackItemListImpressionEComEvent(title.replaceSpaceWithUnderScore(), title,
            productsImpression.mapNotNull { product ->
                if (isFromSearch) {
                    product.ga4Data?.searchTerm = if (isFromSearch) title else null
                }
                // Each item's itemListId is the category id, while the event itself uses the
                // underscored title as its list id.
                product.ga4Data?.itemListId = selectedCategoryId
                product.ga4Data?.itemListName = binding.titleToolbar.text.toString()
                product.ga4Data?.itemOrigin = "plp"
                product.ga4Data?.promotionId = gA4Origin?.promoId
                product.ga4Data?.promotionName = gA4Origin?.promoName
                product.ga4Data
            })
        productsImpression.clear()
    }

    override fun onPause() {
        // Passing 0 brings the bottom navigation back before pausing, so it is not left hidden by
        // a scroll-driven hide on the next screen.
        animateBottomNav(0)
        scrollToTop.visibility = View.GONE
        super.onPause()
        // Stops the countdown so it does not keep ticking while the screen is not in front;
        // nothing in onResume restarts it.
        mCountDownTimer?.cancel()
    }

    override fun onStart() {
        super.onStart()
        Log.e("PLP", "onStart called")
        startTime = Date().time
    }

    override fun onResume() {
        // Only runs after initUI has created layoutManager, because checkScrollToTopCriteria
        // dereferences it with !!.
        layoutManager?.let { checkScrollToTopCriteria() }
        super.onResume()
        // Refreshes the customer details provider each time the screen resumes, since
        // daily-activity events are reported from wish-list taps here.
        dailyActivityManager.setCustomerDetailsProvider(customerDetailsProvider)
    }

    override fun onStop() {
        super.onStop()
        val endTime = Date().time
        // Both timestamps are milliseconds from Date().time; getDurationInSeconds turns the gap
        // into seconds for the click-out report along with the title and current adapter item
        // count.
        val duration = AppUtils.getDurationInSeconds(startTime, endTime)
        moEngageEventsListener.reportPlpClickOut(binding.titleToolbar.text.toString(),
            binding.plpRecyclerView.adapter?.itemCount, duration.toString())
        Log.e("PLP", "### onStop: Timer cancel")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases what onCreate started: the countdown timer and the AlgoliaManager connections.
        mCountDownTimer?.cancel()
        algoliaManager.disconnect()
        Log.e("PLP", "### onDestroy: Timer cancel")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here so it exists before any adapter callback can post an impression runnable.
        handler = Handler(Looper.getMainLooper())

        // reset the cached category ids
        SingletonCategoryResponse.mastercgId = ""
        // Clears the shared category ids so values from an earlier PLP do not carry into this one.
        SingletonCategoryResponse.childcgId = ""
        SingletonCategoryResponse.previousChildId = ""

        // initializing the listener for a product category
        initViewProductsListener()

        // initializing algolia config and manager
        setAlgoliaManager()

        // Hands the raw arguments to the view model before the rest of the arguments are read
        // below.
        plpViewModel.setPlpArguments(arguments)

        //Init algolia configuration
        spDataManager.siteSpecificStorefrontConfig.let {
            // Gson returns null for null input, which is why the result is read with ?. before
            // taking algoliaConfig.
            val siteSpecificStorefrontConfigResponse =
                Gson().fromJson(it, SiteSpecificStorefrontConfigResponse::class.java)
            algoliaConfig = siteSpecificStorefrontConfigResponse?.algoliaConfig
        }

        arguments.let {
            // checking if a preselected filter came from the previous screen
            if (it != null) {
                if (it.containsKey(Constants.KEY_PRE_SELECTED_FILTER)) {
                    // Unchecked cast: a value of another type under this key throws
                    // ClassCastException during onCreate.
                    preSelectedFilter =
                        it.getSerializable(Constants.KEY_PRE_SELECTED_FILTER) as FilterPreSelected

                }

                if (it.containsKey(Constants.KEY_SUB_SELECTED)) {
                    // Only a non-null stored value replaces selectedSubCategory, so a key with a
                    // null value keeps the previous selection.
                    it.getSerializable(Constants.KEY_SUB_SELECTED)?.let { sub ->
                        selectedSubCategory = sub as SubCategories
                    }
                }

            }

        }
    }

    private fun setAlgoliaManager() {
        Log.d("PLPFragmentNew", "setAlgoliaManager: ")
        // The paginator is built first from this manager's productSearcher; the dynamic facet view
        // is then created from three refinement attribute names, each of which falls back to an
        // empty string when the fragment has no activity yet.
        algoliaManager = AlgoliaManager.getInstance(spDataManager)

        initPagination()

        val refinementList = arrayOf(
            activity?.getString(R.string.menu_nav_category) ?: Constants.EMPTY_STRING,
            activity?.getString(R.string.shoe_size) ?: Constants.EMPTY_STRING,
            activity?.getString(R.string.category_level_1) ?: Constants.EMPTY_STRING
        )

        algoliaManager.setDynamicFacetListView(refinementList, algoliaViewModel)

        dynamicFacetListView = algoliaManager.dynamicFacetListView

        // System.identityHashCode gives a per-instance number, so fragments holding different
        // AlgoliaManager instances are stored under different keys.
        this.memoryReference = Integer.toHexString(System.identityHashCode(algoliaManager))

        AppUtils.addAlgoliaManagerToMap(memoryReference, algoliaManager)
    }

    private fun initPagination() {
      // Pages hold 40 hits with placeholders disabled, and each response is decoded into
      // ProductAlgolia items with its kotlinx serializer; the paginator stays null when
      // productSearcher is null.
      paginator = algoliaManager.productSearcher?.let {
            Paginator(
                searcher = it,
                pagingConfig = PagingConfig(pageSize = 40, enablePlaceholders = false)
            ) { response ->
                response.deserialize(ProductAlgolia.serializer())
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reuses the root from getPersistentView; the two !! make a null view or a layout without
        // data binding fail immediately.
        val view: View? = getPersistentView(
            inflater, container, savedInstanceState,
            R.layout.fragment_plp_new
        )
        binding = DataBindingUtil.bind<FragmentPlpNewBinding>(view!!)!!
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /**
         * Listens for the result sent when the filters menu is dismissed.
         */
        setFragmentResultListener("filterMenu") { _, _ ->

            // refresh the most used filters
            initMostUsedFilter()

        }

        // Configure our backpress handler
        handleBackBtn()

        // One-time setup runs while hasInitializedRootView is still false; onActivityCreated sets
        // it to true after this, so a later onViewCreated on the same fragment skips initUI and
        // loadFeaturedCategories.
        if (!hasInitializedRootView) {
            bindingView = view

            initUI(view)

            loadFeaturedCategories()
        }

        spDataManager.globalConfig.let {
            // Parsed on every view creation; viewRecoAPICALL later dereferences globalConfig with
            // !!, so it requires this JSON to be present.
            globalConfig = Gson().fromJson(it, ConfigEntity::class.java)
        }


        spDataManager.saveSiteVersion.let {
            siteVersionResponsePref = Gson().fromJson(it, SiteVersionResponse::class.java)
        }

        // Observers are bound to viewLifecycleOwner, so calling this again for a new view does not
        // leave observers from the old view running.
        subscribeObserver()

        showHideScrollToTop()

        getNavigationView()?.visibility = View.VISIBLE

        CoroutineScope(Dispatchers.Main).launch {
            // Waits 50 ms on the main dispatcher before updating the gamification view for the
            // "plp" screen.
            delay(50)
            handleGamificationVisibility("plp")
        }

        binding.tvSelectDeliveryLocation.text =
            getString(R.string.select_delivery_location)
        binding.tvSelectDeliveryLocation.underline(true)

    }

    private fun handleBackBtn() {
        backDispatcher =
            activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, true) {
                // Removes itself before anything else so the onBackPressed calls below go to the
                // next handler instead of back into this callback.
                backDispatcher?.remove()
                try {

                    if(isFromSearch)
                    {
                        // On the search path no category state is changed; the back press is
                        // passed on at once.
                        activity?.onBackPressed()
                        return@addCallback
                    }
                    else
                    {
                        // Drops the last segment of the root path: "Men > Shoes > Running" becomes
                        // "Men > Shoes", and SubCategories("Shoes", "Men > Shoes", 0) becomes both
                        // root and selected category. A null path, or a single segment leaving the
                        // list empty so last() throws, is caught, and the back press still goes
                        // through below.
                        val arrTemp =
                            algoliaViewModel.rootSubCategory?.path!!.split(" > ").toMutableList()
                        arrTemp.remove(arrTemp.last())
                        subCategoryPath = arrTemp.joinToString(" > ")
                        val subCategory =
                            SubCategories(arrTemp.last(), subCategoryPath, 0)
                        algoliaViewModel.setRootSubCategories(subCategory)
                        algoliaViewModel.setSelectedCategory(subCategory)
                        algoliaViewModel.setLastLevel(false)
                    }


                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                activity?.onBackPressed()
            }
    }

    private fun startTimer() {

        // With no target time the timer is hidden rather than started.
        if (futureTimestamp.isNullOrEmpty()) {
            finishTimer()
            return
        }

        val currentTimestamp = Calendar.getInstance().timeInMillis

        futureTimestamp?.let {

            // toLong throws NumberFormatException for a non-numeric string. Example: a target
            // 10,000 ms after now gives difference 10,000 and a 10-second countdown.
            val difference = it.toLong() - currentTimestamp

            if (difference > 0) {

                // Cancels any running countdown first, so only one timer updates the UI at a time.
                mCountDownTimer?.cancel()

                // PlpCountDownTimer receives updateTimerUI for ticks and finishTimer for the end;
                // a target equal to or before now hides the timer at once instead.
                mCountDownTimer = PlpCountDownTimer(difference, ::updateTimerUI, ::finishTimer)

                mCountDownTimer?.start()

            } else {
                finishTimer()
            }
        }

    }

    private fun subscribeObserver() {
        algoliaViewModel.isPriceFilteredApplied.observe(viewLifecycleOwner) {
            // Tells the outer filter chips whether a price filter is active.
            plpOuterCategoryFilterAdapter?.setPriceFilterFlag(it)
        }

        paginator?.liveData?.observe(viewLifecycleOwner) {
            // Each PagingData emission is submitted with the fragment lifecycle, and the adapter
            // then loads further pages of 40 as the grid scrolls.
            plpAdapter?.submitData(lifecycle, it)
        }

        algoliaViewModel.popularSearch.observe(viewLifecycleOwner, EventObserver {
            // A popular-search tap opens a new PLP for that query with the search flag set and a
            // "plp" origin.
            plpNavigation.navigatePLPToPLPNew(it.query, true, getPlpOrigin())
        })

        algoliaViewModel.isAnyFilteredApplied.observe(viewLifecycleOwner) {
            // The filter indicator icon is shown only while some filter is applied.
            binding.filterIcon.visibility = if (it) View.VISIBLE else View.GONE
        }

        algoliaViewModel.clearFilterClicked.observe(viewLifecycleOwner, EventObserver {
            if (it) {
                initMostUsedFilter()
            }
        })

        algoliaViewModel.appliedFilter.observe(viewLifecycleOwner) {
            // Any change to appliedFilter re-runs the fetch for the current mode, which reconnects
            // the search box, category filters and filter state to the paginator.
            if (isFromSearch) {
                fetchProductsBySearchQuery(selectedQuery)
            } else {
                fetchProductsByCategoryId(selectedCategoryId)
            }
        }

        getPlpViewModel().contentTopBrandLiveData.observe(viewLifecycleOwner) {
            // Top brands requested by initTopBrands arrive here.
            updateTopBrands(it)
        }
    }

    private fun getPlpOrigin(): GA4Origin {
        return GA4Origin(itemOrigin = "plp")
    }

    private fun updateTopBrands(contentResult: ContentResult) {
        // Caches the body of the first content entry, or null when the data list is empty, then
        // rebuilds the grid from that cache, so the grid reads SPDataManager rather than this
        // result.
        spDataManager.saveTopBrands(contentResult.data.firstOrNull()?.body)
        setPopularBrandsRecyclerView()
    }

    private fun setPopularBrandsRecyclerView() {
        val topBrandsJson = spDataManager.getTopBrands()
        // Missing or unparsable cached JSON gives an empty brand list; the no-result container is
        // still made visible.
        val topBrands = topBrandsJson?.let {
            Gson().fromJson(it, TopBrands::class.java)
        }
        val topBrandList = topBrands?.topBrands ?: mutableListOf()
        val mTopBrandsAdapter = TopBrandsAdapter(topBrandList, context, object : TopBrandsAdapter.TopBrandListener {
            override fun clickBrand(link: String, brandName: String) {
                // The last path segment of the brand link becomes the id of the next PLP; for
                // example, a link ending in "/shoes" opens "shoes", and a link without path
                // segments passes an empty string.
                plpNavigation.navigatePLPToPLPNew(Uri.parse(link).lastPathSegment ?: Constants.EMPTY_STRING, ga4Origin = getPlpOrigin())
            }
        })
        // Three brands per row.
        val gridLayoutManager = GridLayoutManager(
            context, 3
        )
        binding.noResultView.noResultViewContainer.visibility = View.VISIBLE
        binding.noResultView.rvTopBrands.configure(
            recyclerViewAdapter = mTopBrandsAdapter,
            layoutManagers = gridLayoutManager
        )
    }

    fun updateTimerUI(millisUntilFinished: Long) {
        var tempDuration = millisUntilFinished
        // Splits the remaining time into days, hours, minutes and seconds by subtracting each
        // unit. Example: 93,784,000 ms gives 1 day, 2 hours, 3 minutes and 4 seconds, shown as
        // digit pairs "01", "02", "03", "04".
        val daysDuration = TimeUnit.MILLISECONDS.toDays(tempDuration)

        tempDuration -= TimeUnit.DAYS.toMillis(daysDuration)
        val hoursDuration = TimeUnit.MILLISECONDS.toHours(tempDuration)

        tempDuration -= TimeUnit.HOURS.toMillis(hoursDuration)
        val minuteDuration = TimeUnit.MILLISECONDS.toMinutes(tempDuration)

        tempDuration -= TimeUnit.MINUTES.toMillis(minuteDuration)
        val secondDuration = TimeUnit.MILLISECONDS.toSeconds(tempDuration)

        // Display Timer Number
        if (daysDuration > 0) {
            timerBinding?.groupDay?.visibility = View.VISIBLE
            timerBinding?.separatorDH?.visibility = View.VISIBLE
            // Days are zero-padded to at least two digits; the second box shows the last digit and
            // the first box all digits before it. At 0 days the whole day group and its separator
            // are hidden instead.
            val days = if (daysDuration > 9) "$daysDuration" else "0$daysDuration"
            timerBinding?.txtDayValueOne?.text = days.dropLast(1)
            timerBinding?.txtDayValueTwo?.text = "${days.last()}"
        } else {
            timerBinding?.groupDay?.visibility = View.GONE
            timerBinding?.separatorDH?.visibility = View.GONE
        }

        // Hours stay below 24 and minutes and seconds below 60, so after zero-padding each string
        // has exactly two characters and indexes 0 and 1 are always valid.
        val hours = if (hoursDuration > 9) "$hoursDuration" else "0$hoursDuration"
        timerBinding?.txtHourValueOne?.text = "${hours[0]}"
        timerBinding?.txtHourValueTwo?.text = "${hours[1]}"

        val minutes = if (minuteDuration > 9) "$minuteDuration" else "0$minuteDuration"
        timerBinding?.txtMinuteValueOne?.text = "${minutes[0]}"
        timerBinding?.txtMinuteValueTwo?.text = "${minutes[1]}"

        val seconds = if (secondDuration > 9) "$secondDuration" else "0$secondDuration"
        timerBinding?.txtSecondValueOne?.text = "${seconds[0]}"
        timerBinding?.txtSecondValueTwo?.text = "${seconds[1]}"

        // Display Timer Labels
        timerBinding?.txtDayLabel?.text =
            if (daysDuration > 1) context?.getString(R.string.days) else context?.getString(R.string.day)
        timerBinding?.txtHourLabel?.text =
            if (hoursDuration > 1) context?.getString(R.string.hours) else context?.getString(R.string.hour)
        timerBinding?.txtMinuteLabel?.text =
            if (minuteDuration > 1) context?.getString(R.string.minutes) else context?.getString(R.string.minute)
        timerBinding?.txtSecondLabel?.text =
            if (secondDuration > 1) context?.getString(R.string.seconds) else context?.getString(R.string.second)
    }

    fun finishTimer() {
        Log.e("PLP", "### finishTimer: Timer has been finished..")
        // Hides the whole countdown block; binding must already be bound, since it is lateinit.
        binding.layoutCountDownTimer.root.visibility = View.GONE
    }

    private fun initViewProductsListener() {
        // Observed with the fragment itself as owner, because this runs in onCreate before a view
        // lifecycle exists.
        dataTransferViewModel.applyFilterPLPLiveData.observe(this) {
            if (it != null) {
                // A non-null value of another type makes as? yield null, which clears the
                // selection while leaving subCategoryPath unchanged.
                selectedSubCategory = it as? SubCategories
            }
            selectedSubCategory?.let { subCategory ->
                subCategoryPath = subCategory.path
            }
            if (it == null) {
                // A null value resets to the view model's category with no sub-category or path.
                selectedCategoryId = algoliaViewModel.selectedCategoryId ?: Constants.EMPTY_STRING
                selectedSubCategory = null
                subCategoryPath = Constants.EMPTY_STRING
            }
            // Restarts load-state collection so the next loads go through loadStateChanged again.
            setLoadingStates()
        }
        baseListener.clearDataTransferViewModelData()
        // Clears whatever data-transfer state is pending, then gives baseListener this fragment's
        // DataTransferViewModel.
        baseListener.setDataTransferViewModel(dataTransferViewModel)
    }

    private fun trackUpperFilterEvent() {
        algoliaManager.selectedAttributeFacets?.let { selectedFacet ->
            selectedFacet.attribute?.let { attribute ->
                var values: Set<*>? = null
                try {
                    // getValue throws when the attribute has no selections entry; the empty catch
                    // then leaves values null and nothing further happens.
                    values = dynamicFacetListView?.selectionsAttribute?.getValue(attribute) as Set<*>?
                } catch (e: Exception) {
                }
                values?.joinToString(Constants.COMMA)?.let { joinedString ->
                    val facet = Constants.PIPES + attribute.raw + Constants.PIPES + joinedString
                    if (isFromSearch) {
                        selectedQuery.plus(facet)
                    } else {
                        selectedCategoryId.plus(facet)
                    }
                }
            }
        }
    }

    internal fun initMostUsedFilter() {
        // plpOutsideFilterCount from the global config sets how many chips the outer row shows; -1
        // is passed to the adapter when the value is missing.
        val numOfProductsTobeAdded =globalConfig?.data?.common?.plpOutsideFilterCount
        dynamicFacetListView?.let {
            // The chips are only updated once the dynamic facet view exists.
            plpOuterCategoryFilterAdapter?.updateData(numOfProductsTobeAdded ?: -1)
        }
        // A missing, zero or negative count hides the chip row, its shimmer and the filter
        // indicator; for example, 5 keeps the row visible.
        if (numOfProductsTobeAdded != null && numOfProductsTobeAdded > 0) {
            binding.plpFilterCategory.visibility = View.VISIBLE
        } else {
            binding.plpFilterCategoryShimmer.hideShimmer()
            binding.plpFilterCategory.visibility = View.GONE
            binding.filterIcon.visibility = View.GONE
        }
    }

    private fun initPlpFlow() {
        plpAdapter = PLPAdapterNew(imageLoader, this, this, spDataManager)
        // configure also sets a new two-column GridLayoutManager on the grid here.
        binding.plpRecyclerView.configure(plpAdapter!!, GridLayoutManager(requireContext(), 2))
        // Must follow adapter creation, because the collector reads plpAdapter?.loadStateFlow;
        // with a null adapter nothing would be collected.
        setLoadingStates()

        // Marks hearts from the wish list stored in SPDataManager before any page arrives.
        plpAdapter!!.updateWishListProducts(getWishList())
        // The filter adapter requires dynamicFacetListView, which setAlgoliaManager created in
        // onCreate.
        initFilterCategoryAdapter()
        initFeaturedCategoryAdapter()
        binding.plpRecyclerView.showShimmerAdapter()
        binding.plpFilterCategoryShimmer.startShimmer()
        binding.rvFeaturedCategoryShimmer.startShimmer()
        binding.tabAnimation.startShimmer()
        // Sort and filter rows stay hidden and unclickable behind their shimmers until hideShimmer
        // reveals them.
        binding.lnrSortFilter.visibility = View.GONE
        binding.filterLayout.visibility = View.GONE
        binding.shimmersortFilter.startShimmer()
        binding.lnrSortFilter.isClickable = false
        binding.lnrSortFilter.isFocusable = false

        arguments?.let { data ->
            val deepLink = data[AppUtils.KEY_DeepLINK]
            deepLink?.let {
                // Unchecked cast: any non-null value under the deep-link key must be a
                // DeepLinkResponse.
                deepLinkResponse = it as DeepLinkResponse
            }
        }

        arguments?.let {
            val gA4Origin1 = it.getSerializable(Constants.KEY_GA4_ORIGIN)
            // Only a GA4Origin is taken; values of any other type are ignored and gA4Origin keeps
            // its previous value.
            if (gA4Origin1 != null && gA4Origin1 is GA4Origin) {
                gA4Origin = gA4Origin1
                Log.d("TAG", "gA4Origin PLPNew: $gA4Origin")
            }
        }



        scrollToTop.setOnClickListener {
            try {
                scrollToTop.visibility = View.GONE
                binding.plpRecyclerView.smoothScrollToPosition(0)
                binding.appbarLayout.setExpanded(true, true)
                animateBottomNav(0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        arguments?.let {
            // getBoolean returns false when the key is missing, which selects the category path.
            isFromSearch = it.getBoolean(AppUtils.KEY_IS_FROM_SEARCH)
        }

        arguments?.let {
            searchType = it.getInt(Constants.KEY_SEARCH_TYPE)
        }

        arguments?.let {
            if (it.getString(Constants.KEY_SEARCH_TEXT) != null) searchText = it.getString(Constants.KEY_SEARCH_TEXT)
        }
        arguments?.let {
            // Takes the sort id from the arguments only while the view model has none, so a sort
            // already chosen in the view model is kept.
            if (it.getString(Constants.KEY_SORT_ID) != null && plpViewModel.selectedSortId.isEmpty()) plpViewModel.selectedSortId = it.getString(Constants.KEY_SORT_ID, Constants.EMPTY_STRING)
        }

        // Set before either fetch so the shared view model knows the mode while the first results
        // come back.
        algoliaViewModel.setSearchFlag(isFromSearch)
        if (isFromSearch) {
            arguments?.let {
                it.getString(AppUtils.KEY_ID)?.let { query ->
                    selectedQuery = query
                    // The query is the first title; a non-empty KEY_NAME below overrides it.
                    binding.titleToolbar.text = selectedQuery
                    fetchProductsBySearchQuery(selectedQuery)
                }
            }
        } else {
            arguments?.let {
                it.getString(AppUtils.KEY_ID)?.let { categoryId ->
                    selectedCategoryId = categoryId
                    fetchProductsByCategoryId(categoryId)
                    // A screen view is recorded only on the category path.
                    initPLPEvents(selectedCategoryId)
                }
            }
        }

        arguments?.let {
            val key = it.getString(Constants.KEY_NAME)
            key?.let { s ->
                if (!TextUtils.isEmpty(s)) {
                    binding.titleToolbar.text = s
                }
            }
        }
        binding.toolbarSearch.setOnClickListener {
            if (isFromSearch) {
                // In search mode the search icon goes back to the search screen that opened this
                // one; otherwise it opens the search screen with a "plp" origin.
                activity?.onBackPressed()
            } else {
                plpNavigation.navigatePLPToSearchFragmentNew("plp")
            }
        }
    }

    private fun setLoadingStates() {
        loadStatesJob?.cancel()
        // launchWhenResumed suspends collection while the view is below RESUMED, and collectLatest
        // cancels the handling of a state when a newer one arrives.
        loadStatesJob = viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            plpAdapter?.loadStateFlow?.collectLatest { loadState ->
                loadStateChanged(loadState)
            }
        }
    }

    /**Track MoEngagePLPEvent*/
    internal fun trackMoengagePLPViewEvent(productList: ArrayList<Product>) {
        // The title comes from the first category tab, while gender and primary category come from
        // the first product; an empty list reports empty strings.
        moEngageEventsListener.reportPlpView(
            plpTitle = (binding.categoryTabLayout.subCategoriesList.firstOrNull() as Category?)?.name,
            plpGender = productList.firstOrNull()?.c_gender ?: Constants.EMPTY_STRING,
            primaryCategoryId = productList.firstOrNull()?.c_primaryCategoryId ?: Constants.EMPTY_STRING
        )
    }

    /**
     * set algolia event for PLP view
     */
    fun trackAlgoliaPLPView() {
        try {
            val productList = plpAdapter?.getProductAlgoliaList() ?: arrayListOf()
            // Only the first 20 object ids are sent; the event name depends on whether the shared
            // view model is in search mode.
            val algoliaProductsList =
                productList.map { it.objectID }.take(20)
            algoliaInsightManager.trackPLPView(
                if (algoliaViewModel.isFromSearch == true) "SRP: Page Viewed" else"PLP: Page Viewed",
                algoliaProductsList
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun noDataFound() {
        binding.apply {
            lnrSortFilter.apply {
                // Hides the sort and filter rows, the chips and the category toolbar, then shows
                // the no-result layout filled with top brands and popular searches for the current
                // query.
                animate().alpha(0f)
                visibility = View.GONE
            }
            plpFilterCategory.visibility = View.GONE
            toolbarCategory.visibility = View.GONE
            llNoResultFound.visibility = View.VISIBLE
        }
        initTopBrands(selectedQuery)
        binding.popularSearchView.setPopularSearchRecyclerView(algoliaViewModel)
    }

    private fun initFilterCategoryAdapter() {
        // The chip tap opens the filter sheet for that facet; dynamicFacetListView!! means this
        // must run after setAlgoliaManager.
        plpOuterCategoryFilterAdapter = PLPOuterCategoryFilterAdapterNew(baseDtaManager,
            dynamicFacetListView!!, { item ->
                openFilterBottomSheet(item)
            }
        )

        binding.plpFilterCategory.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        val dividerItemDecoration = DividerItemDecoration(
            requireContext(),
            DividerItemDecoration.HORIZONTAL
        )
        // getDrawable can return null for a missing resource, which the !! turns into an immediate
        // crash.
        dividerItemDecoration.setDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                resourceR.drawable.list_divider_drawable
            )!!
        )
        binding.plpFilterCategory.addItemDecoration(dividerItemDecoration)
        binding.plpFilterCategory.adapter = plpOuterCategoryFilterAdapter
    }

    private fun initTopBrands(query: String?) {
        try {
            binding.noResultView.setQuery(query)
            siteVersionResponsePref?.let {
                // Reuses the cached brands while the cached version matches the site's PDP assets
                // version; otherwise it requests them with the fixed content id and SFCC locale.
                if (spDataManager.getTopBrandsVersion() == it.getPdpAssetsVersion()) {
                    setPopularBrandsRecyclerView()
                    return
                }
            }
            plpViewModel.getTopBrands(
                "ce6abb4e-faf1-41af-94e7-feb1e2dd4a77",
                spDataManager.getSFCCLocale()
            )
            // Stores the version right after the request is sent (0 when no site version is
            // stored); the brands themselves arrive later through contentTopBrandLiveData.
            spDataManager.setTopBrandsVersion(siteVersionResponsePref?.getPdpAssetsVersion() ?: 0)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    private fun initFeaturedCategoryAdapter() {
        // Starts with an empty list and a click handler that does nothing.
        featuredCategoryAdapter = PLPFeaturedCategoryAdapter(
            arrayListOf(),
            requireContext(),
            imageLoader,
            baseDtaManager,
            object : PLPFeaturedCategoryAdapter.ProductOnclickListener {
                override fun onClick(layoutPosition: Int, item: CircleWidgetsData) {
                }
            }
        )
        binding.rvFeaturedCategory.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.rvFeaturedCategory.adapter = featuredCategoryAdapter
    }

    private fun initUI(view: View) {
        setLoader(binding.loaderLayout)
        setPLPLoader(binding.productLoader)
        timerBinding = binding.layoutCountDownTimer
        binding.callback = this
        layoutManager = GridLayoutManager(activity, 2)
        // For Arabic the back arrow is rotated 180 degrees to point the other way in right-to-left
        // layouts.
        if (spDataManager.getLanguageCode().equals(Constants.Language.ARABIC, true)) {
            binding.toolbarBack.rotation = 180f
        }

        getScrollToTop().setOnClickListener {
            try {
                binding.plpRecyclerView.smoothScrollToPosition(0)
                binding.appbarLayout.setExpanded(true, true)
                animateBottomNav(0)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        binding.tvSelectDeliveryLocation.setOnClickListener {
            // A logged-in user with a saved location goes to the shipping addresses; every other
            // status opens the pin-location screen with the current location.
            if (AppUtils.getUserLocationStatus(
                    spDataManager.isUserLoggedIn(),
                    location != null,
                    Route.PLP
                ) == UserLocationStatus.LoggedInWithSavedLocation
            ) {
                plpNavigation.navigatePLPToShippingAddress()
            } else {
                plpNavigation.navigatePLPToPinYourLocationFragment(location)
            }
        }
    }

    /**
     * check critieria to initialize scroll to top
     */
    private fun checkScrollToTopCriteria() {
        // Shows the button once the last visible position passes 9, that is from the eleventh item
        // on.
        if (layoutManager!!.findLastVisibleItemPosition() > 9) {
            this.getScrollToTop().visibility = View.VISIBLE
        } else {
            this.getScrollToTop().visibility = View.GONE
        }
    }

    /**
     * @param dy scroll delta; a positive value hides the bottom navigation, otherwise it is shown
     */
    private fun animateBottomNav(dy: Int) {
        val shownTranslationY = 0f
        // isAnim blocks a new animation while one is running. Hiding slides the bar down by its
        // height over 150 ms and then sets it to GONE; any dy of 0 or less shows it again.
        if (dy > 0 && !isAnim) {
            this.getNavigationView()?.animate()?.setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    isAnim = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    this@PLPFragmentNew.getNavigationView()?.visibility = View.GONE
                    isAnim = false
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
                ?.setDuration(150)
                ?.translationY(this.getNavigationView()?.height?.toFloat() ?: shownTranslationY)?.start()
        } else if (!isAnim) {
            this.getNavigationView()?.animate()?.setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    isAnim = true
                    // The bar is made visible at the start of the show animation so it can slide
                    // in from its hidden offset.
                    this@PLPFragmentNew.getNavigationView()?.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {
                    isAnim = false
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })?.setDuration(150)?.translationY(shownTranslationY)?.start()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs the setup below only once per fragment; a later call after the root was initialised
        // returns at once.
        if (this.getHasInitializedRootView()) {
            return
        }

        setHasInitializedRootView(true)
        binding.plpRecyclerView.layoutManager = layoutManager
        // Item spacing of 6dp and 20dp with a flag for English, so spacing follows the layout
        // direction; getLanguageCode()!! requires a stored language code.
        val itemDecoration = context?.let { context ->
            GridItemOffsetDecoration(
                context,
                R.dimen.dimen_6dp,
                R.dimen.dimen_20dp,
                spDataManager.getLanguageCode()!!.equals(Constants.Language.ENGLISH, true)
            )
        }
        if (itemDecoration != null) {
            binding.plpRecyclerView.addItemDecoration(itemDecoration)
        }
        arguments?.apply {
            // Reads the search flag again before initPlpFlow, which reads it once more from the
            // same arguments.
            isFromSearch = getBoolean(AppUtils.KEY_IS_FROM_SEARCH)
        }
        // Both paths start the listing flow, which on the non-search path also starts category
        // events.
        initPlpFlow()
    }

    private fun initPLPEvents(categoryId: String?) {
        if (!TextUtils.isEmpty(categoryId)) {
            categoryId?.let {
                // Underscores become path separators: "men_shoes" records "plp/men/shoes", "sale"
                // records "plp/sale", and an empty or null id records nothing.
                if (categoryId.contains("_")) {
                    recordScreenView("plp/${categoryId.replace("_", "/")}")
                } else {
                    recordScreenView("plp/${categoryId}")
                }
            }
        }
    }

    private fun getWishList():ArrayList<WishListItemEntity>{
        val wishlist = spDataManager.wishlist
        // Rebuilds wishListProductIds from the stored JSON on every call; missing JSON leaves it
        // empty.
        storedWishList = Gson().fromJson(wishlist, WishListEntity::class.java)
        this@PLPFragmentNew.wishListProductIds.clear()
        storedWishList?.data?.let { list ->
            for (response in list) {
                this@PLPFragmentNew.wishListProductIds.add(
                    WishListItemEntity(
                        response.id,
                        response.productDetailsLink,
                        response.productId,
                        response.public,
                        response.purchasedQuantity,
                        response.quantity,
                        response.type
                    )
                )
            }
        }
        // Returns the field itself, so callers holding it see later additions and removals.
        return wishListProductIds
    }

    private fun fetchProductsBySearchQuery(query: String) {
        if(isPageloading){
            binding.productLoader.visibility = View.VISIBLE
        }else{
            showLoader()
        }
        getProductsFromAlgolia(query)
        // Formats R.string.products with the label's current text as its argument.
        binding.productNoToolbar.text = activity?.getString(R.string.products,binding.productNoToolbar.text.toString())
    }

    private fun getProductsFromAlgolia(query: String = Constants.EMPTY_STRING, categoryId: String = Constants.EMPTY_STRING) {
        // Hides the no-result block before a new search so it only shows again when noDataFound
        // runs.
        binding.noResultView.noResultViewContainer.visibility = View.GONE
        algoliaManager.setQuery(query)
        paginator?.let {
            // Connects the search box to the paginator so query changes refresh the paged list;
            // each call adds its connectors to algoliaManager.connection.
            algoliaManager.searchBox?.let { searchBox ->
                algoliaManager.connection?.plusAssign(
                    searchBox.connectPaginator(
                        it
                    )
                )
            }
        }
        // The category id facet name comes from a string resource, so requireActivity() must
        // succeed here.
        val attributeName = requireActivity().getString(R.string.categories_id)
        selectedSubCategory?.let { subCategories ->
            getAlgoliaViewModel().setSelectedCategory(subCategories)
            subCategoryPath = subCategories.path
            // The level is the index of the last segment: "Men > Shoes > Running" gives 2, and
            // that number fills the category level attribute name.
            val level = subCategoryPath.split(" > ").lastIndex
            val filters = algoliaManager.filterState.getFilters()
            val attribute = Attribute(attributeName)
            // Adds the categories_id facet for the view model's selected id only when the filter
            // state does not already contain it, then filters conjunctively on the level attribute
            // with the full path.
            if (!filters.contains(
                    Filter.Facet(
                        attribute,
                        getAlgoliaViewModel().selectedCategoryId ?: Constants.EMPTY_STRING
                    )
                )
            ) {
                algoliaManager.setFilters(
                    attributeName,
                    getAlgoliaViewModel().selectedCategoryId ?: Constants.EMPTY_STRING
                )
            }
            algoliaManager.setFilters(
                getCategoryPathLabel(level),
                subCategoryPath,
                isConjuctive = true
            )
        } ?: run {
            // Without a sub-category the categories_id facet is set to the given id; on the search
            // path this is the empty default.
            algoliaManager.setFilters(
                attributeName,
                categoryId,
                isConjuctive = true
            )
        }

        // Connect the facet list view only once the fragment has one
        if (dynamicFacetListView != null) {
            algoliaManager.dynamicFacets?.let { dynamicFacets ->
                algoliaManager.connection?.plusAssign(
                    dynamicFacets.connectView(algoliaManager.getDynamicFacetListView() as DynamicFacetListView)
                )
            }
        }

        val selectedFilters = preSelectedFilter?.selectedFilters
        val facetSelectionManager = FacetSelectionManager(algoliaManager)
        // Deep-linked selections are applied through FacetSelectionManager before the filter state
        // is connected.
        if (selectedFilters != null) {
            facetSelectionManager.applyDeeplinkFilter(preSelectedFilter)
        }

        // Runs last so the filter state connected to the paginator already contains the category
        // and deep-link filters set above.
        algoliaManager.connectFilterState()
        algoliaManager.connection?.plusAssign(
            algoliaManager.filterState.connectPaginator(paginator!!)
        )
    }

    /**
     * Locale.ENGLISH keeps the level number in ASCII digits even when the app runs in Arabic.
     */
    private fun getCategoryPathLabel(nextLevel: Int) = java.lang.String.format(
        Locale.ENGLISH,
        getString(R.string.category_level),
        nextLevel
    )

internal fun createCategoryTabs(
        productsList: ArrayList<Product>,
        selectedCategoryId: String
    ) {
        // With no products nothing changes; otherwise the categories of the first product drive
        // the tabs.
        if (productsList.isEmpty()) return

        val categories = productsList.firstOrNull()?.categories ?: ArrayList<ArrayList<Category>>()
        getAlgoliaViewModel().setCategories(categories)

        // An empty id leaves the view model's selected category id as it was.
        if(selectedCategoryId.isNotEmpty()) getAlgoliaViewModel().setSelectedCategoryId(selectedCategoryId)

        // Without a sub-category path, tabs are derived from the categories and the selected id;
        // with a path, from the path alone. A null facet view gives an empty tab list.
        val subCategories = dynamicFacetListView?.let {
            if (subCategoryPath.isEmpty()) {
                getAlgoliaViewModel().getSubCategories(categories, selectedCategoryId, it)
            } else {
                getAlgoliaViewModel().getSubCategories(subCategoryPath, it)
            }
        }

        binding.categoryTabLayout.didTabSelected = {
            preSelectedFilter?.setFilters(dynamicFacetListView?.getSelections())
            getAlgoliaViewModel().setRootSubCategories(it)
            plpNavigation.navigatePLPToPLPNew(it, preSelectedFilter,getPlpOrigin())
        }
        binding.categoryTabLayout.didToolbarTitleChanged = {
            binding.titleToolbar.text = it
        }
        // A selected sub-category's display name replaces whatever title was set before.
        getAlgoliaViewModel().selectedSubCategory?.let {
            binding.titleToolbar.text = it.displayName
        }
        binding.categoryTabLayout.setSubCategories(subCategories ?: ArrayList())
    }

    private fun setViewProductBtnText() {
        // Keeps the toolbar product count in sync with each search response
        activity?.let {
            // productSearcher!! and connection!! throw when the manager has no searcher or
            // connection; loadFeaturedCategories catches that.
            it.onResponseChangedThenUpdateNbHits(
                algoliaManager.productSearcher!!,
                binding.productNoToolbar,
                algoliaManager.connection!!,
                R.string.products
            ) { response ->

                queryID = response.queryID.raw
                if (isFromSearch) {
                    algoliaViewModel.setQuery(selectedQuery)
                    algoliaViewModel.setQueryId(queryID)
                }
            }
        }
    }

    private fun loadFeaturedCategories() {
        try {
            // A failure here only leaves the product count label without live updates; the screen
            // continues to load.
            setViewProductBtnText()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun showHideScrollToTop() {
        scrollToTopListener?.let { binding.plpRecyclerView.removeOnScrollListener(it) }
        scrollToTopListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Casts the grid's layout manager to GridLayoutManager, so a different manager
                // type would throw here.
                lastVisibleItem = (recyclerView.layoutManager as GridLayoutManager).findLastVisibleItemPosition()
                val firstPos = (recyclerView.layoutManager as GridLayoutManager).findFirstVisibleItemPosition()
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Checked only when scrolling stops: past position 6 shows the button, and a
                    // first visible position of 0 hides it. When both are true, the later check
                    // wins and the button is hidden.
                    if (lastVisibleItem > 6) scrollToTop.visibility =
                        View.VISIBLE
                    if (firstPos == 0)
                        scrollToTop.visibility = View.GONE
                }
            }
        }
        binding.plpRecyclerView.addOnScrollListener(scrollToTopListener!!)

    }

    internal fun hideShimmer() {
        hideLoader()
        // Resets both page flags so the next fetch shows the full loader again.
        isPageloading = false
        binding.plpRecyclerView.hideShimmerAdapter()
        binding.rvFeaturedCategoryShimmer.hideShimmer()
        binding.plpFilterCategoryShimmer.hideShimmer()
        pageCountCheck = false
        binding.tabAnimation.hideShimmer()
        binding.shimmersortFilter.hideShimmer()
        binding.tabAnimation.visibility = View.GONE
        binding.tabAnimation.alpha = 0f
        binding.shimmersortFilter.visibility = View.GONE
        // Fades the real content in and makes the shimmer placeholders transparent and GONE; the
        // featured-category container is always hidden here.
        binding.lnrSortFilter.animate().alpha(1f)
        binding.lnrSortFilter.visibility = View.VISIBLE
        binding.filterLayout.visibility = View.VISIBLE

        binding.plpFilterCategoryShimmer.alpha = 0f
        binding.plpFilterCategoryShimmer.visibility = View.GONE
        binding.rvFeaturedCategoryShimmer.alpha = 0f
        binding.rvFeaturedCategoryShimmer.visibility = View.GONE
        binding.plpFilterCategory.animate().alpha(1f)
        binding.plpFilterCategory.visibility = View.VISIBLE
        binding.plpRecyclerView.animate().alpha(1f)
        binding.plpRecyclerView.visibility = View.VISIBLE
        binding.clFeaturedCategory.visibility = View.GONE
    }

    private fun openFilterBottomSheet(attributedFacets: AttributedFacets) {
        // Rebinds the data-transfer view model so results from the filter sheet reach
        // initViewProductsListener.
        baseListener.clearDataTransferViewModelData()
        baseListener.setDataTransferViewModel(dataTransferViewModel)

        activity?.let {
            val fm = it.supportFragmentManager
            if (fm != null) {
                if (this::filterOptionsDialog.isInitialized && filterOptionsDialog.isAdded) {
                    return
                }
                filterOptionsDialog = FilterOptionsDialogFragmentNew(
                    algoliaManager,
                    onClickApply = {
                        initMostUsedFilter()
                        plpOuterCategoryFilterAdapter?.update()
                        trackUpperFilterEvent()
                    },
                    onClickClearAll = { initMostUsedFilter() }
                )

                // Set before show, so the sheet opens on the facet that was tapped.
                algoliaManager.setSelectAttributedFacet(attributedFacets)
                filterOptionsDialog.show(fm, "FilterOptionsDialogFragment")
            }
        }
    }

    fun onSortClick(view: View) {
        activity?.let {
            val fm = it.supportFragmentManager
            if (fm != null) {
                // Initialises sort on every tap and connects the sort connector to the paged list,
                // so a chosen sort reloads the grid.
                algoliaManager.initSort()

                algoliaManager.sortBy?.let { sortConnector ->
                    algoliaManager.connection?.plusAssign(
                        sortConnector.connectPagedList(paginator!!)
                    )
                }
                val optionsDialog =
                    SortingOptionsDialogFragmentNew(
                        plpViewModel.selectedSortId,
                        algoliaManager,
                        algoliaConfig
                    ) { selectedSortName ->
                        plpViewModel.selectedSortId = selectedSortName
                        binding.sortIcon.visibility = View.VISIBLE
                        trackSortEvent(selectedSortName)
                        ga4Helper.trackSortOptionClick(selectedSortName)
                    }
                optionsDialog.show(fm, "bottom_sheet")
            }
        }
    }

    internal fun trackMoEngageSearchEvent(
        selectedQuery: String?,
        searchText: String?,
        noResultFound: Boolean
    ) {
        // The third argument is always an empty string here.
        moEngageEventsListener.reportSearch(
            searchText,
            selectedQuery ?: Constants.EMPTY_STRING,
            Constants.EMPTY_STRING,
            noResultFound
        )
    }

    private fun trackSortEvent(sortName: String) {

        val eventName = if (isFromSearch) {
            "$selectedQuery${Constants.PIPES}${plpViewModel.selectedSortId}"
        } else {
            "$selectedCategoryId${Constants.PIPES}${plpViewModel.selectedSortId}"
        }

        // Reports the sort name together with the category id and the view model's category
        // header, or an empty header when that is null.
        moEngageEventsListener.reportPlpSort(
            plpSortOption = sortName,
            plpCategoryId = selectedCategoryId,
            plpTitle = algoliaViewModel.categoryHeader
                ?: Constants.EMPTY_STRING
        )
    }

    fun onFilterClick(view: View) {
        // Passes the manager key, so the filter screen can be pointed at the same AlgoliaManager,
        // plus the current preselected filters.
        plpNavigation.navigateToFilters(memoryReference, preSelectedFilter)
    }

    private fun fetchProductsByCategoryId(
        categoryId: String,
        request_type: String = ""
    ) {
        if (isPageloading) {
            binding.productLoader.visibility = View.VISIBLE
        } else {
            showLoader()
        }
        // Uses only the category id; the query stays at its empty default.
        getProductsFromAlgolia(categoryId = categoryId)
    }

    override fun onWishListClickListener(item: Product, isInWishList: Boolean, position: Int) {
        // Category details for the wish-list event exist only on the category path: the first
        // tab's name and the comma-joined display names of sub-category tabs.
        val categoryCDP = if (!isFromSearch) {
            binding.categoryTabLayout.subCategoriesList.firstOrNull() as Category?
        } else {
            null
        }
        val subCategoryCDP = if (!isFromSearch) {
            binding.categoryTabLayout.subCategoriesList
                .filter { category -> category.isSubCategory() }
                .map { category -> category as SubCategories }
                .joinToString(Constants.COMMA) { subCategories -> subCategories.displayName }
        } else {
            null
        }
        if (!isInWishList) {
            // With a sale percentage both prices must be present, or !! throws. Example: original
            // "120" and sale "90" give a difference of 30.0; without a sale percentage it is 0.
            val diffPrice: Float = if (!item.salePercentage.isNullOrEmpty()) {
                item.originalPrice!!.toFloat() - item.salePrice!!.toFloat()
            } else {
                0.0f
            }
            wishListManager.addItemToWishList(
                getSpDataManager().shopAPIToken,
                AppUtils.getUserId(getSpDataManager(), getCustomerDetailsProvider()),
                AppUtils.getWishListId(getSpDataManager(), getCustomerDetailsProvider()),
                AddItemToWishListRequest(1, item.productId, true, 1, "product"),
                requireContext(),
                "",
                item.productName ?: Constants.EMPTY_STRING,
                item.c_color ?: Constants.EMPTY_STRING,
                item.brandName ?: Constants.EMPTY_STRING,
                item.currency ?: Constants.EMPTY_STRING,
                item.price?.toFloat() ?: 0.0f,
                item.productId,
                subCategoryCDP ?: Constants.EMPTY_STRING,
                item.c_gender ?: Constants.EMPTY_STRING,
                "",
                diffPrice,
                categoryCDP?.name ?: Constants.EMPTY_STRING,
                item.productId,
                item.c_sport ?: Constants.EMPTY_STRING,
                item.c_division ?: Constants.EMPTY_STRING,
                item.originalPrice?.toDouble(),
                item.salePrice?.toDouble(),
                item.salePercentage?.toDoubleOrNull() ?: 0.0,
                item.c_ah1text ?: Constants.EMPTY_STRING,
                item.c_ah2text ?: Constants.EMPTY_STRING,
                item.c_kidsGender ?: Constants.EMPTY_STRING,
                item.c_brandDash ?: Constants.EMPTY_STRING,
                item.c_categoryDash ?: Constants.EMPTY_STRING,
                item.c_subCategoryDash ?: Constants.EMPTY_STRING,
                item.c_subCategory2 ?: Constants.EMPTY_STRING,
                item.c_subCategory2Dash ?: Constants.EMPTY_STRING,
                item.c_sportDash ?: Constants.EMPTY_STRING,
                item.c_primaryCategoryId ?: Constants.EMPTY_STRING,
            ).observe(viewLifecycleOwner) { result ->
                when (result) {
                    is WishListItemEntity -> {
                        // On success the item is added to the in-memory list, the hearts are
                        // refreshed, the stored JSON is updated, and daily-activity, insight and
                        // wish-list events are reported.
                        wishListProductIds.add(result)
                        plpAdapter!!.updateWishListProducts(wishListProductIds)
                        getSpDataManager().updateWishList(
                            getWishListJason(result)
                        )
                        getDailyActivityManager().setCustomerDetailsProvider(getCustomerDetailsProvider())
                        getDailyActivityManager().passDailyActivity(DailyActivityManager.DailyActivityId.addToWishlist)
                        trackAlgoliaConversionEvent(item)
                        trackAddToWishlist(item)
                    }
                }
            }
        } else {
            wishListManager.removeItemFromWishList(
                getSpDataManager().shopAPIToken,
                AppUtils.getUserId(getSpDataManager(), getCustomerDetailsProvider()),
                AppUtils.getWishListId(getSpDataManager(), getCustomerDetailsProvider()),
                getWishListitemId(item.productId) ,
                item.productId
            ).observe(viewLifecycleOwner) { result ->
                when (result) {
                    is Boolean -> {
                        if (result) {
                            // Only a true result removes the entity and rewrites the stored JSON
                            // with its wish-list item id.
                            val entity = wishListProductIds.firstOrNull { it.productId == item.productId }
                            wishListProductIds.remove(entity)
                            plpAdapter!!.updateWishListProducts(wishListProductIds)
                            getSpDataManager().updateWishList(getWishListJason(entity!!.id))
                        }
                    }
                }
            }
        }
    }

    private fun getWishListJason(wishListItemId: String): String {
        // Mutates the stored list in place. The id is matched against each
        // entry's id, and the caller passes the wish list item id, not the product id. The badge
        // is then set to the remaining count.
        val pList = storedWishList?.data as ArrayList<AddItemToWishListResponse>
        val wishListP = pList.firstOrNull{ product -> product.id == wishListItemId}
        pList.remove(wishListP)
        storedWishList?.data = pList
        // The badge only changes while the fragment is attached, since requireActivity() would
        // throw otherwise.
        if (isAdded) baseListener.setBadgeCount(
            pList.size,
            requireActivity() as Activity
        )
        return Gson().toJson(storedWishList)
    }

    private fun getWishListJason(item: WishListItemEntity): String {

        // The new entry gets a quantity of 1 and blank strings for the fields the add result does
        // not provide.
        val itemToAdd = AddItemToWishListResponse(
            item.id,
            1,
            item.productDetailsLink,
            item.productId,
            item.public,
            item.purchasedQuantity,
            item.quantity,
            "",
            "",
            item.type,
            ""
        )

        // When a stored list exists, its entries are copied into a new list, the new entry is
        // appended, and the badge shows the new size.
        val pListTemp = ArrayList<AddItemToWishListResponse>()

        if (storedWishList != null) {

            pListTemp.addAll(storedWishList!!.data)
            pListTemp.add(itemToAdd)
            storedWishList?.data = pListTemp
            if (isAdded) baseListener.setBadgeCount(
                storedWishList!!.data.size,
                requireActivity() as Activity
            )
            return Gson().toJson(storedWishList)
        }

        pListTemp.add(itemToAdd)

        if (isAdded) baseListener.setBadgeCount(pListTemp.size, requireActivity() as Activity)

        // Without a stored list, a new WishListEntity holding just this entry is created and kept
        // for later edits.
        storedWishList = WishListEntity(1, pListTemp, 0, 10, "")

        return Gson().toJson(storedWishList)
    }

    private fun getWishListitemId(productId :String): String {
        val wishListP = wishListProductIds.firstOrNull{ product -> product.productId == productId}
        // Throws when no item with this product id is in the in-memory list.
        return wishListP!!.id
    }

    override fun onProductClick(position: Int, item: Product) {
        // Analytics are sent before navigation so the click is recorded even if building the
        // bundle fails.
        trackProductClickImpression(position, item)
        clickOnProduct = true
        val bundle = Bundle()
        try {
            // An image failure is caught, so navigation still happens, just without preloaded
            // images.
            val images = createImageList(item.productImages)
            if (images.isNotEmpty()) {
                bundle.putParcelableArrayList(AppUtils.KEY_PRODUCT_IMAGE, images)
                preloadFirstImage(images.first())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        bundle.putString(AppUtils.KEY_PRODUCT_ID, item.productId)
        bundle.putString(AppUtils.KEY_PRODUCT_NAME, item.productName)
        bundle.putString(AppUtils.KEY_PRODUCT_PRICE, item.price.toString())
        bundle.putString(AppUtils.KEY_PRODUCT_ORIGINAL_PRICE, item.originalPrice)
        bundle.putString(AppUtils.KEY_PRODUCT_SALE_PRICE, item.salePrice)
        bundle.putString(AppUtils.KEY_PRODUCT_SALE_PERCENTAGE, item.salePercentage)
        bundle.putString(AppUtils.KEY_PRODUCT_BRAND, item.brandName)
        bundle.putString(AppUtils.KEY_PRODUCT_CURRENCY, item.currency)
        bundle.putString(
            AppUtils.KEY_RECOUUID, getPlpViewModel().recoUUID.toString()
        )
        bundle.putSerializable(
            Constants.KEY_GA4_ORIGIN,
            GA4Origin(
                position + 1,
                "plp",
                replaceSpaceWithUnderScore(selectedCategoryId),
                selectedCategoryId,
                gA4Origin?.promoId,
                gA4Origin?.promoName,
                if (isFromSearch) getListNamePLP() else Constants.EMPTY_STRING
            )
        )
        // The express flag is saved before navigation so it is stored when the product page opens.
        getSpDataManager().saveProductExpressFlag(item.expressFlag?.isExpressEnabled)
        getPlpNavigation().navigateFromPlpNewToPDP(bundle)
    }

    private fun trackAlgoliaPDPView(position: Int) {
        val productList = plpAdapter?.getProductAlgoliaList() ?: emptyList()
        // productList[position] throws when the position is outside the adapter's Algolia list.
        val selectedProduct = productList[position]
        algoliaInsightManager.trackPDPView(
            "PDP: Product Viewed",
            selectedProduct.objectID
        )
    }

    private fun preloadFirstImage(imageList: Image?) {
        if (!imageList?.disBaseLink.isNullOrEmpty()) {
            // Warms Glide's memory and disk caches for the first image before the product page
            // asks for it; an empty link does nothing.
            Glide.with(requireActivity())
                .load(imageList?.disBaseLink)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .preload()

            Log.e("Image Url to load -----", "" + imageList?.disBaseLink)

        }
    }

    private fun createImageList(productImages: CProductImages): java.util.ArrayList<Image> {
        val listImages = ArrayList<Image>()

        productImages.large.forEach {
            // Each large image URL is used for both Image fields.
            listImages.add(Image(it.url, it.url))
        }

        return listImages
    }

    private fun trackProductClickImpression(positionInList: Int, it: Product) {
        try {
            if (it.ga4Data != null) {
                // Origin falls back to "plp" when no origin was passed; the index is 1-based and
                // the search term is set only in search mode.
                it.ga4Data!!.itemOrigin = gA4Origin?.itemOrigin ?: "plp"
                it.ga4Data!!.itemListId = it.ga4Data!!.itemListId
                it.ga4Data!!.itemListName = it.ga4Data!!.itemListName
                it.ga4Data!!.index = positionInList + 1
                it.ga4Data!!.promotionId = if (gA4Origin!=null) gA4Origin!!.promoId else null
                it.ga4Data!!.promotionName =
                    if (gA4Origin!=null) gA4Origin!!.promoName else null
                it.ga4Data!!.searchTerm = if(isFromSearch) selectedQuery else Constants.EMPTY_STRING

                getGA4Helper().trackProductClickEComEvent(it.ga4Data!!)
            }

            // Insight clicks are named by mode and sent with the 1-based position and the latest
            // queryID.
            if (isFromSearch)
                this.trackAlgoliaClickEvent("SRP: Product Clicked", it, positionInList)
            else
                this.trackAlgoliaClickEvent("PLP: Product Clicked", it, positionInList)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun trackAlgoliaConversionEvent(item: Product) {
        try {
            val products = plpAdapter?.getProductAlgoliaList() ?: arrayListOf()
            // Matches the product to the adapter's Algolia hits by product id; without a match no
            // conversion is sent.
            val productAlgolia = products.find { it.product_id == item.productId }
            val eventName =
                if (algoliaViewModel.isFromSearch == true) "SRP: Product Added to Wishlist" else "PLP: Product Added to Wishlist"

            productAlgolia?.let {
                algoliaInsightManager.trackWishList(eventName, queryID ?: Constants.EMPTY_STRING, productAlgolia.objectID)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun trackAlgoliaClickEvent(eventName: String, product: Product, position: Int) {
        // A product without objectID is sent with an empty ObjectID.
        algoliaInsightManager.trackProductClicked(eventName, queryID ?: Constants.EMPTY_STRING, position+1, product.objectID ?: ObjectID(Constants.EMPTY_STRING))
    }

    private fun getPrice(selectedProduct: Product): Double {
        return try {
            var productPrice = selectedProduct.price
            // A non-empty sale percentage switches to the sale price: price 100 with
            // salePercentage "20" and salePrice "80" gives 80.0. A parse failure or missing sale
            // price gives 0.0.
            if (!TextUtils.isEmpty(selectedProduct.salePercentage))
                productPrice = selectedProduct.salePrice!!.toDouble()
            productPrice ?: 0.0
        } catch (e: Exception) {
            0.0
        }


    }

    @Throws(Exception::class)
    override fun trackProductImpression(position: Int, productsList: ArrayList<Product>) {
        try {
            // Each position is reported once: the view event goes out immediately, while GA4 data
            // is batched and sent 800 ms after the last impression.
            if (!impressionsList.contains(position) && productsList.size > 0 && position < productsList.size) {
                impressionsList.add(position)
                val product = productsList[position]

                trackProductViewImpression(product, position)

                if (product.ga4Data != null) {
                    handler.removeCallbacks(itemListRunnable)
                    handler.postDelayed(itemListRunnable, 800L)

                    productsImpression.add(product)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun trackProductViewImpression(selectedProduct: Product?, position: Int) {
        selectedProduct?.let {
            try {
                var skuId = selectedProduct.productId
                // Brand, name and currency are required; a missing one throws and is caught, so
                // that product sends no view event.
                var brandName = selectedProduct.brandName!!
                val productName = selectedProduct.productName!!
                val price = getPrice(selectedProduct)

                val currencyCode = selectedProduct.currency!!

                getBranchEventsListener().trackPlpViewEvent(requireContext(), productName, skuId, brandName, "", price, currencyCode)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun trackAddToWishlist(selectedProduct: Product?) {
        selectedProduct?.let {
            try {
                var skuId = selectedProduct.productId
                val productName = selectedProduct.productName ?: Constants.EMPTY_STRING
                val price = getPrice(selectedProduct).toString()
                var brandName = selectedProduct.brandName ?: Constants.EMPTY_STRING
                val imageURL = selectedProduct.image?.link ?: Constants.EMPTY_STRING

                val currencyCode = selectedProduct.currency ?: Constants.EMPTY_STRING

                // GA4 list fields are fixed to "PLP" for wish-list adds, unlike the clicks, which
                // use the toolbar title.
                if(selectedProduct.ga4Data != null) {
                    selectedProduct.ga4Data!!.itemOrigin = "PLP"
                    selectedProduct.ga4Data!!.itemListId = "PLP"
                    selectedProduct.ga4Data!!.itemListName = "PLP"
                    selectedProduct.ga4Data!!.promotionId = if (gA4Origin!=null) gA4Origin!!.promoId else null
                    selectedProduct.ga4Data!!.promotionName =
                        if (gA4Origin!=null) gA4Origin!!.promoName else null

                    getGA4Helper().trackAddToWishlistEComEventList(selectedProduct.currency
                            .toString(), selectedProduct.price, selectedProduct.ga4Data!!)
                }
                // Missing text fields are sent as empty strings; the price comes from getPrice, so
                // it is the sale price during a sale.
                getBranchEventsListener().trackAddToWishlistEvent(requireContext(), skuId, productName, price, brandName, currencyCode, imageURL)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onProductClicked(
        productId: String,
        productName: String,
        productImage: List<Image>?,
        productBrand: String,
        productPrice: String,
        productOriginalPrice: String,
        productSalePrice: String,
        productSalesPercentage: String,
        currency: String,
        title: String,
        recoUUID: String,
        position: Int,
        product: ProductResponse?,
        isExpressEnabled: Boolean
    ) {
        product?.let {
            try {
                if(it.ga4Data != null) {
                    // Recommendation clicks use "search result" as origin in search mode and the
                    // toolbar title as list id and name.
                    it.ga4Data!!.itemOrigin = if (isFromSearch) "search result" else "plp"
                    it.ga4Data!!.itemListId = replaceSpaceWithUnderScore(getListNamePLP())
                    it.ga4Data!!.itemListName = getListNamePLP()
                    it.ga4Data!!.index = position+1
                    it.ga4Data!!.promotionId = if (gA4Origin!=null) gA4Origin!!.promoId else null
                    it.ga4Data!!.promotionName =
                        if (gA4Origin!=null) gA4Origin!!.promoName else null

                    getGA4Helper().trackProductClickEComEvent(it.ga4Data!!)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        val bundleProduct = Bundle()
        if (!productImage.isNullOrEmpty()) {
            bundleProduct.putParcelableArrayList(
                AppUtils.KEY_PRODUCT_IMAGE,
                productImage.toArrayList()
            )
            preloadFirstImage(productImage.first())
        }

        bundleProduct.putString(AppUtils.KEY_PRODUCT_ID, productId)
        // The empty recoUUID put here is replaced by the later put of the same key with the view
        // model's recoUUID, since a Bundle keeps the last value per key.
        bundleProduct.putString(AppUtils.KEY_RECOUUID, "")
        bundleProduct.putString(AppUtils.KEY_PRODUCT_NAME, productName)
        bundleProduct.putString(AppUtils.KEY_PRODUCT_PRICE, productPrice)
        bundleProduct.putString(AppUtils.KEY_PRODUCT_ORIGINAL_PRICE, productOriginalPrice)
        bundleProduct.putString(AppUtils.KEY_PRODUCT_SALE_PRICE, productSalePrice)
        bundleProduct.putString(AppUtils.KEY_PRODUCT_SALE_PERCENTAGE, productSalesPercentage)
        bundleProduct.putString(AppUtils.KEY_PRODUCT_BRAND, productBrand)
        bundleProduct.putString(AppUtils.KEY_PRODUCT_CURRENCY, currency)

        bundleProduct.putString(AppUtils.KEY_RECOUUID, plpViewModel.recoUUID.toString())
        bundleProduct.putSerializable(
            Constants.KEY_GA4_ORIGIN,
            GA4Origin(
                position + 1,
                "plp",
                replaceSpaceWithUnderScore(title),
                title,
                gA4Origin?.promoId,
                gA4Origin?.promoName,
                if (isFromSearch) searchText else null,
            )
        )

        spDataManager.saveProductExpressFlag(isExpressEnabled)
        plpNavigation.navigateFromPlpNewToPDP(bundleProduct)
    }

    override fun onWishListClicked(
        productId: String,
        selectedProduct: ProductResponse,
        wishListIcon: ImageView,
        title: String,
        position: Int,
        isYMAL: Boolean
    ) {
        // Re-reads the stored wish list so a change made on another screen decides whether this
        // tap adds or removes.
        val item = getWishList().firstOrNull { it.productId == selectedProduct.id }
        inititateWishListAction(item, wishListIcon, productId, selectedProduct, isYMAL)
    }

    private fun inititateWishListAction(
        item: WishListItemEntity?,
        wishlistIcon: ImageView?,
        productId: String,
        selectedProduct: ProductResponse,
        isYMAL: Boolean
    ) {
        // An existing entry is removed by its wish-list item id; on success the heart icon
        // switches to the empty outline.
        if (item !== null)
            wishListManager.removeItemFromWishList(
                spDataManager.shopAPIToken,
                AppUtils.getUserId(spDataManager, customerDetailsProvider),
                AppUtils.getWishListId(
                    spDataManager,
                    customerDetailsProvider
                ),
                item.id,
                item.productId
            ).observe(viewLifecycleOwner) { result ->
                if (result is Boolean && result) {
                    try {
                        val removedProd =
                            wishListProductIds.firstOrNull { it.productId == item.productId }
                        if (removedProd != null) {
                            wishListProductIds.remove(removedProd)
                        }
                        spDataManager.updateWishList(getWishListJason(item.id))
                        ga4Helper.trackRemoveFromWishListClick(item.productId)
                        wishlistIcon?.setImageResource(R.drawable.ic_heart)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }
        else try {
            var discount = 0f
            if (!TextUtils.isEmpty(selectedProduct.salePercentage))
                // With a sale percentage both prices must be present, or !! throws and the outer
                // catch drops the add; without one, the discount stays 0.
                discount = selectedProduct.originalPrice!!.toFloat()
                    .minus(selectedProduct.salePrice!!.toFloat())

            wishListManager.addItemToWishList(
                spDataManager.shopAPIToken,
                AppUtils.getUserId(spDataManager, customerDetailsProvider),
                AppUtils.getWishListId(
                    spDataManager,
                    customerDetailsProvider
                ),
                AddItemToWishListRequest(
                    1,
                    selectedProduct.id,
                    true,
                    1,
                    "product"
                ),
                requireContext(),
                "",
                selectedProduct.name ?: Constants.EMPTY_STRING,
                selectedProduct.c_gmgColor ?: Constants.EMPTY_STRING,
                selectedProduct.brand ?: Constants.EMPTY_STRING,
                selectedProduct.currency ?: Constants.EMPTY_STRING,
                selectedProduct.price.toFloat(),
                selectedProduct.id,
                selectedProduct.subCategory ?: Constants.EMPTY_STRING,
                selectedProduct.gender ?: Constants.EMPTY_STRING,
                "",
                discount,
                selectedProduct.category ?: Constants.EMPTY_STRING,
                selectedProduct.sku ?: Constants.EMPTY_STRING,
                selectedProduct.sport ?: Constants.EMPTY_STRING,
                selectedProduct.division.toString(),
                selectedProduct.originalPrice?.toDouble(),
                selectedProduct.salePrice?.toDouble(),
                selectedProduct.salePercentage?.toDouble() ?: 0.0,
                selectedProduct.c_ah1text ?: Constants.EMPTY_STRING,
                selectedProduct.c_ah2text ?: Constants.EMPTY_STRING,
                selectedProduct.c_kidsGender ?: Constants.EMPTY_STRING,
                selectedProduct.c_brandDash ?: Constants.EMPTY_STRING,
                selectedProduct.c_categoryDash ?: Constants.EMPTY_STRING,
                selectedProduct.c_subCategoryDash ?: Constants.EMPTY_STRING,
                selectedProduct.c_subCategory2 ?: Constants.EMPTY_STRING,
                selectedProduct.c_subCategory2Dash ?: Constants.EMPTY_STRING,
                selectedProduct.c_sportDash ?: Constants.EMPTY_STRING,
                selectedProduct.c_primaryCategoryId
                    ?: Constants.EMPTY_STRING
            ).observe(viewLifecycleOwner) { result ->
                if (result is WishListItemEntity) {

                    try {
                        wishListProductIds.add(result)
                        spDataManager.updateWishList(getWishListJason(result))
                        wishlistIcon?.setImageResource(R.drawable.ic_heart_filled)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                    // The daily-activity id differs for "you may also like" adds, so those are
                    // counted apart from plain adds.
                    if (isYMAL) {
                        dailyActivityManager.passDailyActivity(DailyActivityManager.DailyActivityId.addToWishlistYMAL)
                    } else {
                        dailyActivityManager.passDailyActivity(DailyActivityManager.DailyActivityId.addToWishlist)
                    }
                }
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

     override fun onPdpLinkClicked(position: Int) {
        try {
            // Positions follow the link order: 0 opens chat, 1 the contact page under the static
            // base URL, 2 the dialer.
            when (position) {
                //Chat
                0 -> {
                    initChat()
                }
                //Contact Us
                1 -> {
                    plpNavigation.navigateToWebView(
                        requireContext(),
                        AppUtils.getStaticURL(spDataManager) + "/contact"
                    )
                }
                //Call Us
                2 -> {
                    // ACTION_VIEW with a tel: URI opens the dialer with the number filled in
                    // instead of placing the call.
                    val intentMobileNumber = Intent(Intent.ACTION_VIEW)
                    intentMobileNumber.data = Uri.parse("tel:0000000000")
                    startActivity(intentMobileNumber)
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun initChat() {
        // Builds the launcher with the stored chat configuration and the injected session listener
        // and customer provider, then starts the chat.
        ChatLauncher(
            requireActivity(),
            AppUtils.getChatConfigurations(spDataManager),
            chatSessionListener,
            customerDetailsProvider
        ).apply {
            launchChat()
        }
    }

    private fun callRecProductImpressEvent(
        position: Int,
        recommendedProducts: ArrayList<ProductResponse>
    ) {
        try {
            // Deduplicates by product id; a recommendation is batched for GA4 only when it has
            // ga4Data, with the same 800 ms debounce as the grid.
            if (!impressionsVerticalList.contains(recommendedProducts[position].id)) {
                if (recommendedProducts.size > 0 && position < recommendedProducts.size) {

                    impressionsVerticalList.add(recommendedProducts[position].id)

                    val response = recommendedProducts[position]
                    response.ga4Data?.let {
                        handler.removeCallbacks(recommendedRunnable)
                        handler.postDelayed(recommendedRunnable, 800)
                        recommendedProduct.add(response)
                    }

                    // The view-recommendation call runs only for products whose viewRecoCall flag
                    // is still false.
                    if (!response.viewRecoCall) {
                        viewRecoAPICALL(response)

                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()

        }
    }

    private fun viewRecoAPICALL(productResponse: ProductResponse) {
        // typeObject!! requires the recommendation to carry its type object; the e-type is derived
        // from its variation group and product.
        val productGroup = productResponse.typeObject!!.variationGroup
        val product = productResponse.typeObject!!.product
        val eType = AppUtils.getEType(productGroup, product)

        visitId = spDataManager.visitId.toString()
        // Guests send the stored visit id and whatever userId already holds; logged-in users send
        // the hashed login and the provider's visit id.
        if (spDataManager.isUserLoggedIn) {
            userId = customerDetailsProvider.getHashedLogin()
            visitId = customerDetailsProvider.getVisitId()
        }

        val viewRecoProductList = ArrayList<ViewRecoProduct>()
        viewRecoProductList.add(
            ViewRecoProduct(
                productResponse.id, productResponse.id,
                eType, productResponse.id
            )
        )
        val viewRecoRequest = ViewRecoRequest(
            "",
            "",
            globalConfig!!.data.android.realm,
            plpViewModel.recoUUID.toString(),
            visitId,
            viewRecoProductList,
            userId,
            Constants.PRODUCTS_IN_ALL_CATEGORIES
        )
        plpViewModel.getViewReco(
            viewRecoRequest,
            "YOUR_RECO_CLIENT_ID",
            productResponse
        )

    }

    override fun trackRecProductImpression(
        position: Int,
        productsList: ArrayList<ProductResponse>,
        title: String,
        id: String
    ) {
        // Deduplicates on the id passed in, before callRecProductImpressEvent repeats the check on
        // the id at that position.
        if (!impressionsVerticalList.contains(id)) {
            callRecProductImpressEvent(position, productsList)
        }
    }

    private fun getListNamePLP(): String {
        // The toolbar title, so list names follow whatever title is on screen when they are read.
        return binding.titleToolbar.text.toString()
    }

    private fun setupCountDownTimer(mProductItem: Product) {
    }

}
