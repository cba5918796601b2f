/*
 * Shows a landing screen built from a widget list that the view model loads for a screen id, taken
 * as the last path segment of the "link" argument. Once the widgets are bound in `rvWidgets`, each
 * recommendation widget hands its row view to `youMayLike`. That view is stored in `viewList`
 * under a tag key, and the matching result is drawn into it when a view-model stream delivers it.
 * The key fields (`currentKey`, `einsitentValue`, `currentNonEinstien`) and the
 * `mSelectedWidgetList` queue pair each result with its row. Widget and product clicks lead to
 * product details, product lists, another landing screen or a web view, and wishlist toggles
 * update the stored wishlist JSON and the badge.
 */
package com.garrilix.home.presentation.view

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.salesforce.android.chat.core.ChatConfiguration
import com.garrilix.home.R
import com.garrilix.home.databinding.FragmentLandingPageBinding
import com.garrilix.home.presentation.HomeCommunicator
import com.garrilix.home.presentation.HomeToPlpCommunicator
import com.garrilix.home.presentation.data.adapter.ProductRecycleViewAdapter
import com.garrilix.home.presentation.navigation.LandingPageNavigation
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import com.garrilix.libsbaselibrary.DailyActivityManager
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.ImageLoader
import com.garrilix.libsbaselibrary.MoshiObject
import com.garrilix.libsbaselibrary.manageScrollBar
import com.garrilix.libsbaselibrary.replaceSpaceWithUnderScore
import com.garrilix.libsbaselibrary.replaceUnderScore
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.DeepLinkResponse
import com.garrilix.libsbaselibrary.data.model.Location
import com.garrilix.libsbaselibrary.data.model.SearchRefinement
import com.garrilix.libsbaselibrary.data.model.g4a.GA4Data
import com.garrilix.libsbaselibrary.data.model.g4a.GA4Origin
import com.garrilix.libsbaselibrary.data.model.viewreco.ViewRecoProduct
import com.garrilix.libsbaselibrary.data.model.viewreco.ViewRecoRequest
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.manager.AlgoliaManager
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.libsbaselibrary.presentation.viewmodel.AlgoliaViewModel
import com.garrilix.libsbaselibrary.presentation.viewmodel.LocationHMSViewModel
import com.garrilix.libsbaselibrary.presentation.viewmodel.LocationViewModel
import com.garrilix.loginsignup.presentation.viewmodel.LoginViewModel
import com.garrilix.pdp.data.model.Image
import com.garrilix.pdp.data.model.ProductResponse
import com.garrilix.pdp.domain.RecentlyViewedModel
import com.garrilix.pdp.presentation.viewmodel.PDPViewModel
import com.garrilix.pdp.presentation.views.ProductClickListener
import com.garrilix.plp.SingletonCategoryResponse
import com.garrilix.widgetprovider.Product
import com.garrilix.widgetprovider.WidgetLoader
import com.garrilix.widgetprovider.WidgetProvider
import com.garrilix.widgetprovider.onWidgetClickListener
import com.garrilix.widgetprovider.screens.Action
import com.garrilix.widgetprovider.screens.Block
import com.garrilix.widgetprovider.screens.Widget
import com.garrilix.widgetprovider.screens.YouMayLikeListener
import com.dradelor.wishlist.WishListManager
import com.dradelor.wishlist.data.model.AddItemToWishListRequest
import com.dradelor.wishlist.data.model.AddItemToWishListResponse
import com.dradelor.wishlist.domain.entities.WishListEntity
import com.dradelor.wishlist.domain.entities.WishListItemEntity
import io.rmiri.skeleton.SkeletonViewGroup
import java.io.Serializable
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Implements the widget, recommendation and product callback interfaces so that the adapters built
 * here, which receive `this`, can report loads, clicks and impressions back to this fragment.
 */
class LandingPageFragment : BaseFragment(), WidgetLoader, HomeToPlpCommunicator,
    onWidgetClickListener,
    YouMayLikeListener, ProductClickListener, ProductRecycleViewAdapter.TrackRecommendationProductImpression {

    /**
     * Set in `onCreate`. `navigateToPLP` asks it which product-list route to open.
     */
    private lateinit var algoliaManager: AlgoliaManager
    /**
     * Assigned only by the recently-viewed observer, after capping to ten items and replacing null
     * with an empty list.
     */
    private lateinit var recentlyProductResponseList: ArrayList<ProductResponse>
    /**
     * Created in `initWidgets`. The tick collector checks `isInitialized` because ticks can arrive
     * before the first widget set is bound.
     */
    lateinit var widgetAdapter: WidgetsAdapter
    private lateinit var binding: FragmentLandingPageBinding
    /**
     * Starts from the `KEY_GA4_ORIGIN` argument and is replaced by a new instance on every widget
     * click. Its promo id and name are copied into impressions, product clicks and wishlist adds.
     */
    private var gA4Origin: GA4Origin? = null
    /**
     * Stays empty unless the "link" argument is present. Its last path segment becomes `screenId`.
     */
    private var link: String = ""
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null
    private var isWebRedirect = false
    /**
     * The widget most recently passed to `youMayLike`. `getProductBasedViewItems` reads its label
     * as the product id list.
     */
    private var mSelectedWidget: Widget? = null
    private var location: Location? = null
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Rebuilt in place by `getWishList` from stored JSON, then edited by the add and remove
     * observers. The same list instance is handed to each product adapter.
     */
    private val wishListProductIds = arrayListOf<WishListItemEntity>()
    /**
     * Last parsed wishlist entity. The item overload of `getWishListJason` appends to it without
     * re-reading storage.
     */
    private var storedWishList: WishListEntity? = null
    private lateinit var myadapter: ProductRecycleViewAdapter
    private var globalConfig: ConfigEntity? = null
    /**
     * Stays empty for a guest in `initLandingPage`. `viewRecoAPICALL` refreshes it from stored
     * data and, when logged in, from the customer provider.
     */
    private var visitId: String = ""
    private var userId: String = ""
    val customerDetailsProvider by inject<CustomerDetailsProvider>()
    val chatConfiguration by inject<ChatConfiguration>()
    val navigation by inject<LandingPageNavigation>()
    val dataManager by inject<SPDataManager>()
    private val homeCommunicator by inject<HomeCommunicator>()
    private val pdpViewModel by inject<PDPViewModel>()
    private val algoliaViewModel by sharedViewModel<AlgoliaViewModel>()
    internal val homeViewModel by inject<HomeViewModel>()
    private val moshiObject by inject<MoshiObject>()
    private val widgetProvider by inject<WidgetProvider>()
    private val dailyActivityManager by inject<DailyActivityManager>()
    /**
     * The fragment's own copy of the bound widgets. `onProductsFetched` adds or removes entries
     * and rebuilds the adapter from it.
     */
    private var widgetsList = mutableListOf<Widget>()
    private var screenId: String = AppUtils.EMPTY_STRING
    private val imageLoader by inject<ImageLoader>()
    /**
     * Bound to the main looper in `onViewCreated`, before any row can report an impression. It
     * debounces `runnable`.
     */
    private lateinit var handler: Handler
    /**
     * Products whose impressions arrived since the last flush. `runnable` sends them as one batch
     * and clears the list.
     */
    private val recommendedProduct = arrayListOf<ProductResponse>()
    /**
     * Flushes the buffered impressions as one list-impression event. Each product's analytics data
     * is changed in place: origin "home", a list id and name from `recentTitle`, and the promo id
     * and name from `gA4Origin`. When `recentTitle` is null, the fallbacks are
     * "home_recommendations" and "recently viewed". Products without analytics data are skipped,
     * though `trackRecProductImpression` only buffers products that have it.
     */
    private val runnable = Runnable {
        val recentTitleReplaceSpaceWithUnderScore = recentTitle?.replaceSpaceWithUnderScore()
            ?: "home_recommendations"

        val recentTitleReplaceUnderScore = recentTitle?.replaceUnderScore()
            ?: "recently viewed"

        val products = arrayListOf<GA4Data>()
        for (product in recommendedProduct) {
            product.ga4Data?.itemOrigin = "home"
            product.ga4Data?.itemListId =
                recentTitle?.replaceSpaceWithUnderScore() ?: "home_recommendations"
            product.ga4Data?.itemListName =
                recentTitle?.replaceUnderScore() ?: "recently viewed"
            product.ga4Data?.itemOrigin = "home"
            product.ga4Data?.promotionId = gA4Origin?.promoId
            product.ga4Data?.promotionName = gA4Origin?.promoName
            product.ga4Data?.let { item ->
                products.add(item)
            }
        }
        // One event carries the whole batch, with the same list id and name as the items.
        gA4Helper.trackItemListImpressionEComEvent(recentTitleReplaceSpaceWithUnderScore, recentTitleReplaceUnderScore, products)

        // Emptied so that the next debounce window starts a fresh batch.
        recommendedProduct.clear()
    }

    val spDataManager by inject<SPDataManager>()
    private val wishListManager by inject<WishListManager>()


    /**
     * Last non-empty key from `liveDataString`. It selects the map entry from
     * `youMayLikeResponseLiveData`, the stored row view, and the `recoUUID` entry sent with view
     * reports.
     */
    private var currentKey = ""
    /**
     * Key set by `liveDataNonEnistien`. It picks the map entry and row view when non-label
     * recommendation ids arrive.
     */
    private var currentNonEinstien = ""

    /**
     * Key set by `liveDataEnistien`. It picks the map entry and row view when label-based
     * recommendation ids arrive.
     */
    private var einsitentValue: String = ""
    /**
     * Set to the text of the last tapped top-level category. It starts every promo name and
     * tracking string.
     */
    private var selectedCategoryName: String = ""
    /**
     * Positions already handled by `trackRecProductImpression`, so each position is reported at
     * most once. Nothing in this class clears it.
     */
    private val impressionslist = ArrayList<Int>()
    private var screenTitle: String? = null

    private val loginViewModel by inject<LoginViewModel>()
    private val locationViewModel by inject<LocationViewModel>()
    private val locationViewModelHMS by inject<LocationHMSViewModel>()
    /**
     * Mirrors `widgetsList` and is passed with `widgetImpressionslist` to
     * `trackWidgetImpressionEvent` after scrolling stops.
     */
    private var widgetsListForImpressionTracking = mutableListOf<Widget>()
    /**
     * Cleared each time a new widget set is bound in `initWidgets`.
     */
    private val widgetImpressionslist = ArrayList<Int>()
    /**
     * FIFO queue of scrollable product widgets waiting for a product fetch. `youMayLike` appends,
     * and the recently-viewed observer reads the head and then removes it. Results must therefore
     * arrive in the order the widgets were queued. The two fetch helpers remove the head
     * themselves when they skip the fetch.
     */
    private var mSelectedWidgetList: ArrayList<Widget>? = ArrayList()
    /**
     * Title of the rail that last reported a new impression. `runnable` reads it when it flushes.
     */
    private var recentTitle: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needs `spDataManager`, which Koin injects lazily. It is ready here before any navigation
        // can happen.
        algoliaManager = AlgoliaManager.getInstance(spDataManager)
    }

    override fun onResume() {
        super.onResume()
        // Paired with `stopTicking` in `onPause`, so the widget list only refreshes on ticks while
        // the fragment is resumed.
        homeViewModel.startTicking()
    }

    override fun onPause() {
        super.onPause()
        homeViewModel.stopTicking()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_landing_page, container, false);
        // The binding is kept in a field because every later step reaches views through it.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must exist before the first row binds, because `trackRecProductImpression` posts to it.
        handler = Handler(Looper.getMainLooper())

        recordScreenView("landing")
        moEngageMasterListener.reportScreenVisit("landing")

        // The loader must be registered before `showLoader` is called below.
        setLoader(binding.loaderLayout)
        // Attaches all observers before the widget request below is made.
        initLandingPage()

        arguments?.apply {
            getString("link")?.let {
                link = it
            }
        }

        arguments?.apply {
            val data: Serializable? = getSerializable(Constants.KEY_GA4_ORIGIN)
            // The argument is accepted only if it really is a `GA4Origin`. Anything else leaves
            // the origin null.
            if (data != null && data is GA4Origin) {
                gA4Origin = data
            }
        }

        screenTitle = arguments?.getString("title")
        // A missing or empty "title" argument shows the home menu string in the toolbar.
        if (screenTitle.isNullOrEmpty()) {
            binding.titleToolbar.text = getString(R.string.menu_nav_home)
        } else {
            binding.titleToolbar.text = screenTitle
        }

        // Get the Uri of the link
        val uri: Uri = Uri.parse(link)
        val host: String? = uri.host
        val scheme: String? = uri.scheme
        // The last path segment of the link is the screen id. For example, a link ending in
        // "/screen/123" gives "123".
        screenId = uri.lastPathSegment!!

        Log.e("LandingPage", "### onViewCreated: link: $link | host: $host | scheme: $scheme | id: $screenId")

        // Widgets are requested only for a non-empty id. The loader stays up until `homeResponse`
        // arrives.
        if (screenId.isNotEmpty()) {
            showLoader()
            homeViewModel.getLandingScreenWidgets(moshiObject.moshi, screenId, true)
        }
        startListeningToTick()
    }

    /**
     * Collects `tickFlow` only while the view is at least STARTED. `repeatOnLifecycle` cancels the
     * collection when the view stops and restarts it when the view starts again.
     */
    private fun startListeningToTick() {
        lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Refresh the widgets on every tick of the view model's timer
                homeViewModel.tickFlow.collect {
                    // A full refresh on each tick re-runs every bound widget's binding.
                    if (::widgetAdapter.isInitialized) widgetAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Identity is read only for logged-in users, so guests keep empty ids. The global config is
     * parsed here because `viewRecoAPICALL` later reads `globalConfig!!.data.android.realm`.
     */
    private fun initLandingPage() {
        if (spDataManager.isUserLoggedIn) {
            userId = customerDetailsProvider.hashedLogin.orEmpty()
            visitId = customerDetailsProvider.visitId.orEmpty()
        }
        val configEntityJson = spDataManager.globalConfig
        globalConfig = Gson().fromJson(configEntityJson, ConfigEntity::class.java)
        initLiveData()
    }

    /**
     * Fetches products for the recently-viewed rail. Stored product ids are joined with
     * `Constants.COMMA` and sent to `fetchRecentlyViewedItems`. For example, ids a, b and c become
     * a, COMMA, b, COMMA, c. The result comes back through `recentlyViewedLivedData`, whose
     * observer removes the queue head. With no stored ids there is no result, so this method hides
     * the rail and removes the head itself. If no view is stored under the recently-viewed key,
     * nothing is fetched or removed.
     */
    internal fun getRecentlyViewItems() {
        val view = fetchViewFromStore(Constants.WIDGET_RECENT_VIEWED)
        if (view != null) {
            val recentlyViewedProducts = spDataManager.recentlyViewedProducts
            if (!recentlyViewedProducts.isNullOrEmpty()) {
                val productIds = Gson().fromJson(recentlyViewedProducts, RecentlyViewedModel::class.java)
                    .productIdList.joinToString(Constants.COMMA) { it }
                Log.d("", "product IDs = $productIds")
                pdpViewModel.fetchRecentlyViewedItems(productIds)
                return
            }
            view.findViewById<TextView>(R.id.youmayTitle)?.visibility = View.GONE
            view.findViewById<LinearLayout>(R.id.youMayLayout)?.visibility = View.GONE
            view.findViewById<SkeletonViewGroup>(R.id.viewPagerAnimation)?.visibility = View.GONE
            view.findViewById<SkeletonViewGroup>(R.id.viewPagerAnimation)?.finishAnimation()
            view.findViewById<RecyclerView>(R.id.youMayItemsViewPager)?.isHorizontalScrollBarEnabled = false
            mSelectedWidgetList?.removeFirstOrNull()
        }
    }

    /**
     * Same flow for a scrollable product widget whose label is the product id list itself.
     * `youMayLike` only routes here when the label contains a comma, and the label is passed to
     * the fetch unchanged.
     */
    internal fun getProductBasedViewItems() {
        val view = fetchViewFromStore(mSelectedWidget?.label ?: mSelectedWidget?.title ?: Constants.EMPTY_STRING)
        if (view != null) {
            val productIds = mSelectedWidget?.label ?: Constants.EMPTY_STRING
            if (productIds.isNotEmpty()) {
                Log.d("", "product IDs = $productIds")
                pdpViewModel.fetchRecentlyViewedItems(productIds)
                return
            }
            view.findViewById<TextView>(R.id.youmayTitle)?.visibility = View.GONE
            view.findViewById<LinearLayout>(R.id.youMayLayout)?.visibility = View.GONE
            view.findViewById<SkeletonViewGroup>(R.id.viewPagerAnimation)?.visibility = View.GONE
            view.findViewById<SkeletonViewGroup>(R.id.viewPagerAnimation)?.finishAnimation()
            view.findViewById<RecyclerView>(R.id.youMayItemsViewPager)?.isHorizontalScrollBarEnabled = false
            mSelectedWidgetList?.removeFirstOrNull()
        }
    }

    /**
     * Registers every observer against the view lifecycle, so callbacks stop when the view is
     * destroyed.
     */
    private fun initLiveData() {
        pdpViewModel.recentlyViewedLivedData.observe(viewLifecycleOwner) {
            var productList = it
            // Keeps only the newest ten. For example, 14 products leave items 5 to 14.
            if (!productList.isNullOrEmpty() && productList.size > 10) {
                productList = productList.takeLast(10) as ArrayList<ProductResponse>
            } else if (productList == null) {
                productList = ArrayList<ProductResponse>()
            }
            recentlyProductResponseList = productList
            // Get the 'current' widget. This is the head of the list (but isn't removed yet)
            val selectedWidget: Widget? = mSelectedWidgetList?.firstOrNull()
            // With an empty queue, or a widget with neither label nor title, the result is drawn
            // into the recently-viewed row.
            val key: String = selectedWidget?.label ?: selectedWidget?.title ?: Constants.WIDGET_RECENT_VIEWED
            val view = fetchViewFromStore(key)

            if (recentlyProductResponseList.isNotEmpty()) {
                val title = selectedWidget?.title
                if (!title.isNullOrEmpty()) {
                    view?.findViewById<TextView>(R.id.youmayTitle)?.visibility = View.VISIBLE
                } else {
                    view?.findViewById<TextView>(R.id.youmayTitle)?.visibility = View.GONE
                }
                view?.findViewById<LinearLayout>(R.id.youMayLayout)?.visibility = View.VISIBLE
                view?.findViewById<SkeletonViewGroup>(R.id.viewPagerAnimation)?.visibility = View.GONE
                view?.findViewById<SkeletonViewGroup>(R.id.viewPagerAnimation)?.finishAnimation()

                // Display 'View All' button if this is not recently viewed widget.
                if (key != Constants.WIDGET_RECENT_VIEWED) {
                    val viewAll = view?.findViewById<TextView>(R.id.youMayViewAll)
                    viewAll?.visibility =
                        if (selectedWidget?.label?.contains(Constants.COMMA) == true && !selectedWidget.text.isNullOrEmpty()) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }

                    viewAll?.setOnClickListener {
                        val title = selectedWidget?.title
                        val text = if (selectedWidget?.text.isNullOrEmpty()) Constants.EMPTY_STRING else selectedWidget?.text
                        AppUtils.showLog("spevent_recently_view ---->", "action::: interaction - view all - " + title + "  action::: " + text)
                    }
                }

                // A missing `recoUUID` entry arrives as the string "null", because `toString` is
                // called on a null value.
                view?.let { fragmentView ->
                    setYouMayLikeRecommendedItems(recentlyProductResponseList, fragmentView, selectedWidget?.title ?: Constants.EMPTY_STRING,
                        homeViewModel.recoUUID[currentKey].toString(), Constants.WIDGET_SCROLLABLE_PRODUCT)
                }
            } else {
                view?.findViewById<TextView>(R.id.youmayTitle)?.visibility = View.GONE
                view?.findViewById<LinearLayout>(R.id.youMayLayout)?.visibility = View.GONE
                view?.findViewById<SkeletonViewGroup>(R.id.viewPagerAnimation)?.visibility = View.GONE
                view?.findViewById<SkeletonViewGroup>(R.id.viewPagerAnimation)?.finishAnimation()
                view?.findViewById<RecyclerView>(R.id.youMayItemsViewPager)?.visibility = View.GONE
                view?.findViewById<RecyclerView>(R.id.youMayItemsViewPager)?.isHorizontalScrollBarEnabled = false
            }

            // Remove from list after binding this product details
            mSelectedWidgetList?.removeFirstOrNull()
        }

        // Empty or null keys are ignored, so `currentKey` keeps its previous value.
        homeViewModel.liveDataString.observe(viewLifecycleOwner) { key ->
            if (!key.isNullOrEmpty()) {
                currentKey = key
            }
        }
        // Fills the row for `currentKey` from that key's entry in the response map. The row's
        // title comes from the RecyclerView tag, and the adapter is built with `isYMAL` set to
        // true. An empty or missing entry hides the whole row.
        homeViewModel.youMayLikeResponseLiveData.observe(viewLifecycleOwner, EventObserver {
            val data = it[currentKey]?.data
            AppUtils.showLog("youmaylikeresponse ---->", currentKey)
            val view = fetchViewFromStore(currentKey)
            // The widget title is read from the RecyclerView tag set in youMayLike.
            val widgetTitle = view?.findViewById<RecyclerView>(R.id.youMayItemsViewPager)?.tag as? String
            if (!data.isNullOrEmpty()) {
                if (!widgetTitle.isNullOrEmpty()) {
                    view?.findViewById<TextView>(R.id.youmayTitle)?.visibility = View.VISIBLE
                } else {
                    view?.findViewById<TextView>(R.id.youmayTitle)?.visibility = View.GONE
                }
                view?.findViewById<LinearLayout>(R.id.youMayLayout)?.visibility = View.VISIBLE
                view?.findViewById<SkeletonViewGroup>(R.id.viewPagerAnimation)?.visibility = View.GONE
                view?.findViewById<SkeletonViewGroup>(R.id.viewPagerAnimation)?.finishAnimation()
                Log.e("===>RECOUUID", homeViewModel.recoUUID[currentKey].toString())
                view?.let { fragmentView ->
                    setYouMayLikeRecommendedItems(data, fragmentView, widgetTitle.orEmpty(), homeViewModel.recoUUID[currentKey].toString(), currentKey, true)
                }
            } else {
                view?.findViewById<TextView>(R.id.youmayTitle)?.visibility = View.GONE
                view?.findViewById<LinearLayout>(R.id.youMayLayout)?.visibility = View.GONE
                view?.findViewById<SkeletonViewGroup>(R.id.viewPagerAnimation)?.visibility = View.GONE
                view?.findViewById<SkeletonViewGroup>(R.id.viewPagerAnimation)?.finishAnimation()
                view?.findViewById<RecyclerView>(R.id.youMayItemsViewPager)?.visibility = View.GONE
                view?.findViewById<RecyclerView>(R.id.youMayItemsViewPager)?.isHorizontalScrollBarEnabled = false
            }
        })

        // The `!!` requires the stream never to emit null. The log line prints the previous key,
        // because it runs before the assignment.
        homeViewModel.liveDataEnistien.observe(viewLifecycleOwner) {
            Log.e("Einstien String--", einsitentValue)
            einsitentValue = it!!
        }
        // A non-empty `recs` entry for the label key triggers a second request for product details
        // with the site id. Otherwise the row for that key is hidden at once.
        homeViewModel.homeBasedRecommendedEnstainMidApiLivedata.observe(viewLifecycleOwner, EventObserver {
            val view = fetchViewFromStore(einsitentValue) //scrollProductOfferTileView
            if (!it[einsitentValue]?.recs.isNullOrEmpty()) {
                homeViewModel.getHomeBasedyouMayLikeEnstainProductDetails(it[einsitentValue]!!, dataManager.siteID, einsitentValue)
            } else {
                view?.findViewById<TextView>(R.id.youmayTitle)?.visibility = View.GONE
                view?.findViewById<LinearLayout>(R.id.youMayLayout)?.visibility = View.GONE
                view?.findViewById<SkeletonViewGroup>(R.id.viewPagerAnimation)?.visibility = View.GONE
                view?.findViewById<SkeletonViewGroup>(R.id.viewPagerAnimation)?.finishAnimation()
                view?.findViewById<RecyclerView>(R.id.youMayItemsViewPager)?.visibility = View.GONE
                view?.findViewById<RecyclerView>(R.id.youMayItemsViewPager)?.isHorizontalScrollBarEnabled = false
            }
        })

        homeViewModel.liveDataNonEnistien.observe(viewLifecycleOwner) {
            Log.e("Non Einstien String--", einsitentValue)
            currentNonEinstien = it!!
        }
        // Same two-step flow for widgets without a label: a non-empty id list triggers the
        // product-detail request, and an empty one hides the row.
        homeViewModel.nonEnstainRecommandationIdsLiveData.observe(viewLifecycleOwner, EventObserver {
            val view = fetchViewFromStore(currentNonEinstien) //scrollProductOfferTileView
            if (!it[currentNonEinstien]?.data.isNullOrEmpty()) {
                homeViewModel.getyouMayLikeProductDetails(it[currentNonEinstien]!!, dataManager.siteID, currentNonEinstien)
            } else {
                view?.findViewById<TextView>(R.id.youmayTitle)?.visibility = View.GONE
                view?.findViewById<LinearLayout>(R.id.youMayLayout)?.visibility = View.GONE
                view?.findViewById<SkeletonViewGroup>(R.id.viewPagerAnimation)?.visibility = View.GONE
                view?.findViewById<SkeletonViewGroup>(R.id.viewPagerAnimation)?.finishAnimation()
                view?.findViewById<RecyclerView>(R.id.youMayItemsViewPager)?.visibility = View.GONE
                view?.findViewById<RecyclerView>(R.id.youMayItemsViewPager)?.isHorizontalScrollBarEnabled = false
            }
        })

        // The loader shown in `onViewCreated` or on a top-level category tap ends here, once
        // widgets arrive.
        homeViewModel.homeResponse.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            val widgets = it.widgets
            initWidgets(widgets)
        })

        // Replaces the shared category list and resets the selected master and child ids and
        // refinements, so product lists start unfiltered.
        homeViewModel.categoriesListLiveData.observe(viewLifecycleOwner, EventObserver {
            SingletonCategoryResponse.categoryList = it
            SingletonCategoryResponse.mastercgId = ""
            SingletonCategoryResponse.childcgId = ""
            SingletonCategoryResponse.masterRefineMentList.clear()
        })

        // Retries through the site-preference path and sets `isAPIError`, so the next
        // `initWidgets` saves the last top-level category as the home preference.
        homeViewModel.apiError.observe(viewLifecycleOwner, EventObserver {
            showLoader()
            isAPIError = true
            homeViewModel.callSitePrefThenHomeScreenWidget(spDataManager.siteID, moshiObject.moshi)
        })

        homeViewModel.uuidLiveData.observe(viewLifecycleOwner, EventObserver {
            Log.e("===UUID", it.uuid)
        })

        // The token is saved before `getCustomerBasket` reads `shopAPIToken`, so the basket
        // request uses the new token.
        loginViewModel.loginDetailsLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            spDataManager.setUserLoggedIn(true)
            it.apiToken?.let { apiToken -> spDataManager.saveShopAPIToken(apiToken) }
            spDataManager.saveUserDetails(Gson().toJson(it))
            loginViewModel.getCustomerBasket(it.customerId, spDataManager.shopAPIToken)
        })
        loginViewModel.customerBasketLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            // A null or empty basket list sets the bag badge to zero.
            if (it.baskets == null || it.baskets!!.size <= 0) {
                try {
                    // `requireActivity` throws when the fragment is detached. The catch keeps that
                    // from crashing the callback.
                    baseListener.setBagBadgeCount(0, requireActivity())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return@EventObserver
            }
            // Only the first basket is used, for both the stored basket id and the badge count.
            spDataManager.saveBasketId(it.baskets!![0].basketId)
            try {
                baseListener.setBagBadgeCount(it.baskets!![0].bagBadge, requireActivity())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
    }

    // Binds all the widgets with their corresponding objects
    private fun initWidgets(widgets: List<Widget>) {
        // Every list is reset before the new widgets are copied in, so no entries from an earlier
        // category survive a reload.
        widgetImpressionslist.clear()
        widgetsList.clear()
        widgetsList.addAll(widgets)
        // Clear and add the data for impression tracking
        widgetsListForImpressionTracking.clear()
        widgetsListForImpressionTracking.addAll(widgets)

        // Appends without clearing, so top-level widgets build up in the shared object across
        // reloads.
        SingletonCategoryResponse.topLevelCategoryWidgets.addAll(widgets.filter {
            it.kind == Constants.WIDGET_TOP_LEVEL_CATEGORIES
        })

        // Saves the home category preference when any action in a top-level widget's first block
        // points at this screen. For example, a link "a/b/men" splits to last part "men", which
        // matches the screen id "men".
        if (SingletonCategoryResponse.topLevelCategoryWidgets.isNotEmpty() && screenId.isNotEmpty()) {
            for (widget in SingletonCategoryResponse.topLevelCategoryWidgets) {
                val widgetTopLevel = widget.blockList.firstOrNull()?.actionList?.firstOrNull {
                    it.link.split("/").lastOrNull() == screenId
                }

                if (widgetTopLevel != null) {
                    dataManager.saveCategoryPreferenceForHome(screenId)
                    dataManager.saveCategoryPreferenceForHomeName(widgetTopLevel.text)
                }
            }
        }

        // After an error-driven retry, the last top-level widget is saved as the preference. If
        // there is none, the saved id is the string "null".
        if (isAPIError) {
            //Get Last Item on the List
            val widget = SingletonCategoryResponse.topLevelCategoryWidgets.lastOrNull()
            dataManager.saveCategoryPreferenceForHome(widget?.screenId.toString())
            dataManager.saveCategoryPreferenceForHomeName(widget?.title)
            isAPIError = false
        }

        // Lets the provider call `fetchWidget` on this fragment when a product widget needs data.
        widgetProvider.widgetLoader = this
        binding.rvWidgets.layoutManager = LinearLayoutManager(activity)
        // Opens the gate in `youMayLike`, which ignores rows bound before this point.
        isPageBinded = true
        widgetAdapter = WidgetsAdapter(widgets, widgetProvider, requireActivity(), this, dataManager, this,
            this, getCurrentScreenWidth(), recyclerView = binding.rvWidgets,
            customerDetailsProvider, dailyActivityManager)
        binding.rvWidgets.adapter = widgetAdapter

        // The previous listener is removed first, so rebinding a new widget set does not stack
        // scroll listeners.
        widgetScrollListener?.let { binding.rvWidgets.removeOnScrollListener(it) }
        widgetScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Widget impressions are checked only once scrolling settles, and then only after
                // a one-second delay.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Handler().postDelayed({
                        // Prevents doing any work if this fragment isn't attached with an activity right now
                        if (isAdded) {
                            val firstVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager?)?.findFirstVisibleItemPosition()
                            val lastVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager?)?.findLastVisibleItemPosition()
                            try {
                                // Positions are null if the layout manager is not a
                                // `LinearLayoutManager`. They are passed on as they are, and any
                                // exception is caught.
                                homeViewModel.trackWidgetImpressionEvent(firstVisibleItemPosition, lastVisibleItemPosition, widgetsListForImpressionTracking, widgetImpressionslist,
                                    selectedCategoryName, requireActivity(), gA4Helper)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }, 1000)
                }
            }
        }
        widgetScrollListener?.let { binding.rvWidgets.addOnScrollListener(it) }

        // A one-pixel programmatic scroll changes the scroll state, so the listener above reaches
        // IDLE and reports the first visible widgets without any touch.
        binding.rvWidgets.smoothScrollBy(1, 1)
    }

    /**
     * The window width in pixels, which is passed to every `WidgetsAdapter` that is built.
     */
    fun getCurrentScreenWidth(): Int {
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.widthPixels
    }

    // =================================WIDGET2PLP_RECEIVER_CALL=========================================---Start---
    override fun fetchWidget(categoryId: String) {
        // Passes `this` as the callback, so results arrive in `onProductsFetched`.
        homeCommunicator.fetchProductsList(categoryId, this, viewLifecycleOwner)
    }

    /**
     * When products arrive, a load-more widget carrying the category id is appended. When none
     * arrive, the first vertical product-scroll widget is removed, matched by kind ignoring case.
     * After 400 ms the adapter is rebuilt over the edited `widgetsList`. The try covers
     * `requireActivity` failing once the fragment is detached.
     */
    override fun onProductsFetched(productsList: ArrayList<Product>, categoryId: String) {
        widgetProvider.updateProductsWidget(productsList)
        println(productsList.toString())
        if (productsList.size > 0) {
            val widget = Widget()
            widget.kind = Constants.WIDGET_LOAD_MORE
            widget.categoryId = categoryId
            widgetsList.add(widget)
            widgetsListForImpressionTracking.add(widget)
        } else {
            val widget = widgetsList.find { it.kind.equals(Constants.WIDGET_PRODUCT_VERTICAL_SCROLL, true) }
            widgetsList.remove(widget)
            widgetsListForImpressionTracking.remove(widget)
        }

        Handler().postDelayed({
            try {
                binding.rvWidgets.adapter = WidgetsAdapter(widgetsList, widgetProvider, requireActivity(), this, dataManager, this,
                    this, getCurrentScreenWidth(), recyclerView = binding.rvWidgets, customerDetailsProvider, dailyActivityManager)

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }, 400)
    }

    override fun onLoadMoreClick(categoryId: String) {
        navigateToPLP(categoryId)
    }

    override fun onBannerScrollListener(kind: String, imageUrl: String?) {
    }

    // =================================WIDGET2PLP_RECEIVER_CALL=========================================---END---


    // called when widget clicked
    override fun onWidgetClickListener(action: Action, kind: String, imageUrl: String?, block: Block?, mainTitle: String?,
                                       selectedWidget: Widget?, position: Int?) {
        val link = action.link
        gA4Origin = GA4Origin()
        gA4Origin?.itemOrigin = "home"

        // Links whose host is the web-view host skip this category event. They get a blog event
        // further down instead.
        if (Constants.Navigator.URL != Uri.parse(action.link)?.host) {
            // A blank label reports the block id instead. A null label reports the string "null".
            gA4Helper.trackWidgetCategory(mainTitle.toString(), if (block != null && block.label?.isBlank() == true) {
                block.id.toString()
            } else block?.label.toString())
        }

        // Handle top level category click separately and return from here.
        if (kind == Constants.WIDGET_TOP_LEVEL_CATEGORIES) {
            // The text after the last "/" is the category id. For example, "a/b/women" gives
            // "women".
            var categoryId = action.link!!
            if (categoryId.contains("/")) categoryId = categoryId.substring(categoryId.lastIndexOf("/") + 1)
            selectedCategoryName = action.text
            Log.e("Selection Action--CLICK", "@@@ id: $categoryId | Name: ${action.text}")
            showLoader()
            isTopLevelCategoresSet = false
            // The adapter and stored row views are cleared before the reload, so old rows cannot
            // receive results meant for the new widgets.
            binding.rvWidgets.adapter = null
            viewList.clear()
            Log.e("Time Api Called", "" + System.currentTimeMillis())

            homeViewModel.getLandingScreenWidgets(moshiObject.moshi, categoryId, true)

            selectedCategoryName = action.text
            trackGAEventsTopLevel(action, block, imageUrl, kind)
            gA4Helper.trackWidgetCategory(selectedCategoryName, "curated icons")

            // The gender preference is reported only when the lowercased tap text is one of the
            // `GENDERS` values.
            if (Constants.Gender.GENDERS.contains(action.text.lowercase())) {
                moEngageEventsListener.reportGenderLastPreferred(action.text)
            }
            return
        }

        trackGAEvent(action, kind, imageUrl, block)
        if (!isPromotion(kind)) gA4Helper.trackWidgetCategory(mainTitle.toString(), getBlockName(block))

        if (isPromotion(kind)) {
            // The promo name is the category, widget title and block title joined by
            // space-colon-space.
            val promoName = "$selectedCategoryName${Constants.SPACE}${Constants.COLON}${Constants.SPACE}${selectedWidget?.title}${Constants.SPACE}${Constants.COLON}${Constants.SPACE}${block?.title}"
            val promoIndex = position ?: 0
            // `widgetIndex` is 1-based, so a widget missing from `widgetsList` gives 0 (indexOf
            // returns -1, plus 1). The position also defaults to 0 when null.
            val widgetIndex = widgetsList.indexOf(selectedWidget) + 1
            gA4Helper.trackBannerClickEvent(promoName, block?.fileID ?: Constants.EMPTY_STRING,
                kind, block?.imageUrl?.substringAfterLast("/") ?: Constants.EMPTY_STRING, promoIndex, widgetIndex, block?.title.toString())
            gA4Origin?.promoId = block?.fileID
            // The lowercased promo name travels in `gA4Origin` to the next screen and into later
            // click and wishlist events.
            gA4Origin?.promoName = promoName.lowercase()

            moEngageEventsListener.reportHpBanners(
                block?.title ?: Constants.EMPTY_STRING,
                block?.index.toString(),
                action.link ?: Constants.EMPTY_STRING,
                imageUrl ?: Constants.EMPTY_STRING)
        }

        // Category kinds send a brand event when the link contains `KEY_BRANDS` (ignoring case),
        // and a category event otherwise.
        if (kind.contains(Constants.WIDGET_CATEGORY, ignoreCase = true)) {
            if (action.link!!.contains(Constants.KEY_BRANDS, ignoreCase = true)) {
                moEngageEventsListener.reportHpBrand(
                    action.text ?: Constants.EMPTY_STRING,
                    action.link ?: Constants.EMPTY_STRING,
                    Constants.EMPTY_STRING
                )
            } else {
                moEngageEventsListener.reportHpCategory(
                    block?.title ?: Constants.EMPTY_STRING,
                    action.link ?: Constants.EMPTY_STRING,
                    Constants.EMPTY_STRING
                )
            }
        }

        // Get the Uri of the link
        val uri: Uri = Uri.parse(link)

        val host: String? = uri.host
        val scheme: String? = uri.scheme
        val urlTitle: String? = uri.lastPathSegment

        if (kind.equals(Constants.WIDGET_HERO_BOTTOM_TITLE, true)) {
            try {
                val btnTitle: String = if (!block?.imageUrl.isNullOrEmpty()) block?.imageUrl!!
                else if (!block?.label.isNullOrEmpty()) block?.label!!
                else if (block?.label?.isNotEmpty() == true) block.label
                else Constants.EMPTY_STRING

                val btnLink: String = if (!action.text.isNullOrEmpty()) action.text else Constants.EMPTY_STRING
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Nothing happens when the link has no host. Scheme "sss" routes by host: product, product
        // list, landing screen or web-view path. Any other scheme opens the whole link in the web
        // view.
        if (host != null) {
            if (scheme != null && scheme.equals("sss", ignoreCase = true)) {
                if (host == Constants.Navigator.HOST_PRODUCT) {
                    navigation.navigateToProductDetailsPageFromLanding(link, gA4Origin)
                } else if (host == Constants.Navigator.HOST_PLP) {
                    try {
                        val queryParameterNames: Set<String> = uri.queryParameterNames
                        val deepLinkId: String = urlTitle!!
                        // Every query parameter becomes a refinement, and the last path segment is
                        // the deep-link id.
                        val refinements: ArrayList<SearchRefinement> = getRefinements(queryParameterNames, uri)
                        val deepLinkResponse = DeepLinkResponse("", deepLinkId, "", "", "", "", "", refinements)

                        if (!TextUtils.isEmpty(urlTitle)) {
                            navigateToPLP(deepLinkId, deepLinkResponse)
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                        // If building refinements fails, it falls back to opening the list by id
                        // alone, when an id exists.
                        if (urlTitle != null) navigateToPLP(urlTitle)
                    }
                } else if (host == Constants.Navigator.HOST_SCREEN) {
                    navigation.navigateFromLandingPageToLandingPage(link, screenTitle)
                } else if (host == Constants.Navigator.URL) {
                    var url = uri.path
                    // Only the first leading "/" is removed. For example, "/help/faq" becomes
                    // "help/faq".
                    if (url!!.startsWith("/")) url = url.replaceFirst("/".toRegex(), "")
                    gA4Helper.trackBlogInteraction(block?.label.toString(), mainTitle.toString())
                    navigation.navigateToWebView(requireContext(), url)
                }
            } else {
                navigation.navigateToWebView(requireContext(), link!!)
            }
        }
    }

    /**
     * These three hero kinds count as promotions: they send banner events and set promo fields on
     * the origin.
     */
    private fun isPromotion(kind: String) =
        kind == Constants.WIDGET_HERO_TEXT_PLACEMENT || kind == Constants.WIDGET_HERO || kind == Constants.WIDGET_HERO_BOTTOM_TITLE

    /**
     * Returns the first non-empty of label, text and title, or `EMPTY_STRING` when there is no
     * block or all three are empty.
     */
    private fun getBlockName(block: Block?): String {

        return if (block != null && block.label?.isNotEmpty() == true) {
            block.label
        } else if (block?.text?.isNotEmpty() == true) {
            block.text
        } else if (block?.title?.isNotEmpty() == true) {
            block.title
        } else {
            Constants.EMPTY_STRING
        }
    }

    @SuppressLint("DefaultLocale")
    private fun trackGAEvent(action: Action, kind: String, image: String?, block: Block?) {
        try {
            val linkTapped: String = if (!TextUtils.isEmpty(image)) image!! else ""
            val buyLable: String = if (!TextUtils.isEmpty(action.text)) action.text else ""
            val updatedOn = block?.createdAt?.let { AppUtils.parseDateToMMMDD(it) }
            val bottomTitle: String = block?.label ?: ""

            val joinParams: String = (
                    "HomePage" +
                            Constants.PIPES + selectedCategoryName +
                            Constants.PIPES + kind +
                            Constants.PIPES + updatedOn +
                            Constants.PIPES + bottomTitle +
                            Constants.PIPES + "${linkTapped}")

            AppUtils.showLog(message = "Track Event kind ($kind):- $joinParams")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The same pipe-joined string, built for top-level category taps.
     */
    private fun trackGAEventsTopLevel(action: Action, block: Block?, image: String?, kind: String) {
        try {
            val linkTapped: String = if (!TextUtils.isEmpty(image)) image!! else ""
            val updatedOn = block?.createdAt?.let { AppUtils.parseDateToMMMDD(it) }
            val bottomTitle: String = block?.label ?: ""

            val joinParams: String = (
                    "HomePage" +
                            Constants.PIPES + selectedCategoryName +
                            Constants.PIPES + kind +
                            Constants.PIPES + updatedOn +
                            Constants.PIPES + bottomTitle +
                            Constants.PIPES + "${linkTapped}")

            AppUtils.showLog(message = "Track Event kind ($kind):- $joinParams")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Maps each query parameter name to its first value. For example, "?color=red&size=m" gives
     * two refinements. A name with no value yields an empty string.
     */
    private fun getRefinements(params: Set<String>, uri: Uri): ArrayList<SearchRefinement> {
        val refinements: ArrayList<SearchRefinement> = arrayListOf()
        for (param in params) {
            // add parameter into refinements
            refinements.add(SearchRefinement(param, uri.getQueryParameter(param)!!))
        }
        return refinements
    }

    // Product Widget View Maintainance
    private val viewList = mutableListOf<View>()
    val data = arrayListOf<ProductResponse>()

    /**
     * False until `initWidgets` has built the adapter.
     */
    private var isPageBinded = false
    private var isAPIError = false
    private var isTopLevelCategoresSet: Boolean = false
    /**
     * Kept so that the next `initWidgets` can remove it before adding a new one.
     */
    private var widgetScrollListener: RecyclerView.OnScrollListener? = null
    /**
     * Called for each bound recommendation row. The row is stored under its label, or its title if
     * the label is empty, and then a fetch is routed. A scrollable product widget whose label
     * contains a comma fetches by product ids. One whose label equals the recently-viewed key
     * fetches recently viewed items. Any other non-empty label takes the label path, unless it
     * equals the recently-viewed key on another kind, which fetches nothing. An empty label takes
     * the title path.
     */
    override fun youMayLike(selectedWidget: Widget, view: View) {

        if (!isPageBinded) return
        mSelectedWidget = selectedWidget
        view.tag = if (selectedWidget.label?.isNotEmpty() == true) selectedWidget.label else selectedWidget.title;
        // A rebound or recycled view replaces any stored view with the same tag.
        viewList.removeAll { it === view || it.tag == view.tag }
        viewList.add(view)
        view.findViewById<TextView>(R.id.youmayTitle)?.text = selectedWidget.title
        // The title is stored on the inner RecyclerView, where the response observer and the
        // product adapter read it back.
        view.findViewById<RecyclerView>(R.id.youMayItemsViewPager).tag = selectedWidget.title

        if (selectedWidget.kind == Constants.WIDGET_SCROLLABLE_PRODUCT && selectedWidget.label?.contains(",") == true) {
            // The widget is queued before the fetch starts, so the recently-viewed observer finds
            // it at the head. `runBlocking` holds the calling thread until the helper returns.
            runBlocking {
                mSelectedWidget?.let { mSelectedWidgetList?.add(it) }
                val deferred = async { getProductBasedViewItems() }
                print(deferred.await())
            }
        } else if (selectedWidget.kind == Constants.WIDGET_SCROLLABLE_PRODUCT && selectedWidget.label == Constants.WIDGET_RECENT_VIEWED) {
            runBlocking {
                mSelectedWidget?.let { mSelectedWidgetList?.add(it) }
                val deferred = async { getRecentlyViewItems() }
                print(deferred.await())
            }
        } else if (selectedWidget.label?.isNotEmpty() == true) {
            if (selectedWidget.label != Constants.WIDGET_RECENT_VIEWED) {
                getEinstien(selectedWidget)
            }
        } else {
            getNonEinstien(selectedWidget);
        }
    }

    private fun getEinstien(selectedWidget: Widget) {
        // The widget label is sent as the recommendation id.
        homeViewModel.getHomeMiddleEnstainedYouMayAlsoLikeProducts(selectedWidget.label!!, "YOUR_EINSTEIN_API_KEY")
    }

    private fun getNonEinstien(selectedWidget: Widget) {
        // Widgets without a label are looked up by title.
        homeViewModel.getNonEnstainRecommandation("YOUR_EINSTEIN_API_KEY", selectedWidget.title)
    }

    /**
     * Returns the first stored view whose tag's string form equals the key, or null. Callers use
     * `?.`, so a missing row silently skips its UI update.
     */
    private fun fetchViewFromStore(firstKey: String?): View? {
        viewList.forEach {
            if (it.tag.toString().equals(firstKey)) {
                return it
            }
        }
        return null;
    }

    /**
     * Builds a horizontal product rail in the given row. Only products whose `originalPrice` is
     * non-empty and above zero are kept. For example, "0" is dropped and "12.5" is kept, but a
     * non-numeric price throws. Each call creates a new layout manager and adapter. The adapter
     * gets a fresh wishlist snapshot and the RecyclerView tag as its list title.
     */
    private fun setYouMayLikeRecommendedItems(data: ArrayList<ProductResponse>, view: View, title: String, recoUUID: String, currentKey: String, isYMAL: Boolean = false) {
        AppUtils.showLog("spevent_recently_view ---->", "action::: product widget - impression  action::: $title")
        if (view.tag == Constants.WIDGET_RECENT_VIEWED) {
            AppUtils.showLog("spevent_recently_view ---->", "action::: recently viewed - home  action::: $userId||${data.size}")
        }
        Log.d("viewtag", "setYouMayLikeRecommendedItems: ${view.tag}")
        val updatedData = arrayListOf<ProductResponse>()
        data.forEach {
            if (!it.originalPrice.isNullOrEmpty() && it.originalPrice?.toDouble()!! > 0.0) {
                updatedData.add(it)
            }
        }
        layoutManager = LinearLayoutManager(requireContext())
        layoutManager!!.orientation = LinearLayoutManager.HORIZONTAL
        view.findViewById<RecyclerView>(R.id.youMayItemsViewPager)?.layoutManager = layoutManager
        myadapter = ProductRecycleViewAdapter(requireActivity(), updatedData, this, getWishList(),
            view.findViewById<RecyclerView>(R.id.youMayItemsViewPager)?.tag.toString(), this, spDataManager, isYMAL)
        view.findViewById<RecyclerView>(R.id.youMayItemsViewPager)?.setHasFixedSize(true)

        view.findViewById<RecyclerView>(R.id.youMayItemsViewPager)?.manageScrollBar(updatedData.size)
        view.findViewById<RecyclerView>(R.id.youMayItemsViewPager)?.adapter = myadapter

        var recomUUIDApiHelper: String? = ""
        var doneUUID = false

        // On the first idle scroll state the title is captured once. Every idle state then logs
        // the last visible position.
        view.findViewById<RecyclerView>(R.id.youMayItemsViewPager)?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) { // Yes, the user scroll is finished.
                    val layoutManager: LinearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val lastPosition: Int = layoutManager.findLastVisibleItemPosition()
                    if (!doneUUID) {
                        doneUUID = true
                        recomUUIDApiHelper = title
                    }
                    Log.d("ViewRecoDoneIMPRESSION", "$lastPosition $recomUUIDApiHelper")
                }
            }
        })

        // Ends the skeleton placeholder once real items are in place.
        view.findViewById<SkeletonViewGroup>(R.id.viewPagerAnimation)?.visibility = View.GONE
        view.findViewById<SkeletonViewGroup>(R.id.viewPagerAnimation)?.finishAnimation()
    }

    /**
     * Reports each position once. Products with analytics data are buffered, and the 800 ms flush
     * timer restarts each time. For example, positions 0, 1 and 2 reported 100 ms apart send one
     * event with three items about 800 ms after position 2. A view report goes out for every new
     * position, even those without analytics data.
     */
    override fun trackRecProductImpression(position: Int, productsList: ArrayList<ProductResponse>, title : String ) {
        try {
            if (!impressionslist.contains(position)) {
                if (productsList.size > 0 && position < productsList.size) {
                    impressionslist.add(position)
                    recentTitle = title
                    if (productsList[position].ga4Data != null) {
                        handler.removeCallbacks(runnable)
                        handler.postDelayed(runnable, 800)
                        recommendedProduct.add(productsList[position])
                    }
                    viewRecoAPICALL(productsList[position], homeViewModel.recoUUID[currentKey].toString(), currentKey)
                }
            }
        } catch (e:Exception){
            e.printStackTrace()
        }
    }

    private fun viewRecoAPICALL(productResponse: ProductResponse, recoUUID: String, currentKey: String) {
        // Requires `typeObject` to be non-null. A missing value throws into the caller's catch.
        val eType = AppUtils.getEType(productResponse.typeObject!!.variationGroup, productResponse.typeObject!!.product)

        // Defaults to the stored visit id. Logged-in users are then overridden with the provider's
        // hashed login and visit id.
        visitId = spDataManager.visitId.toString()
        if (spDataManager.isUserLoggedIn) {
            userId = customerDetailsProvider.hashedLogin.orEmpty()
            visitId = customerDetailsProvider.visitId.orEmpty()
        }
        val viewRecoProduct: ArrayList<ViewRecoProduct> = arrayListOf<ViewRecoProduct>()
        viewRecoProduct.add(ViewRecoProduct(productResponse.id,
            productResponse.id,
            eType,
            productResponse.id))
        // Sends a one-product view report, using the realm from the global config parsed in
        // `initLandingPage`.
        val response = ViewRecoRequest("", "", globalConfig!!.data.android.realm, recoUUID, visitId,
            viewRecoProduct, userId, currentKey)
        homeViewModel.getViewReco(response, "YOUR_EINSTEIN_API_KEY", productResponse)

    }

    /**
     * Re-reads the stored wishlist JSON and refills `wishListProductIds` in place. The same list
     * instance is returned each time, so adapters holding it see later additions and removals.
     */
    private fun getWishList(): ArrayList<WishListItemEntity> {
        val wishListData = spDataManager.wishlist
        storedWishList = Gson().fromJson(wishListData, WishListEntity::class.java)
        wishListProductIds.clear()
        storedWishList?.let {
            for (item in it.data) {
                wishListProductIds.add(WishListItemEntity(item.id, item.productDetailsLink, item.productId, item.public, item.purchasedQuantity,
                    item.quantity, item.type))
            }
        }
        return wishListProductIds
    }

    /**
     * Removes the first stored item with this product id, updates the badge count, and returns the
     * JSON that the caller writes back through `updateWishList`.
     */
    private fun getWishListJason(productId: String): String {
        storedWishList = Gson().fromJson(spDataManager.wishlist, WishListEntity::class.java)
        val set = storedWishList?.data as ArrayList<AddItemToWishListResponse>
        val storedItem = set.firstOrNull { it.productId == productId }
        set.remove(storedItem)
        storedWishList?.data = set
        baseListener.setBadgeCount(set.size, requireActivity())
        return Gson().toJson(storedWishList)
    }

    /**
     * Appends the new item to the in-memory wishlist and updates the badge count. With no stored
     * wishlist, it creates a new entity holding just this list. The returned JSON is written back
     * by the caller.
     */
    private fun getWishListJason(item: WishListItemEntity): String {
        val list = arrayListOf<AddItemToWishListResponse>()
        if (storedWishList != null) {
            list.addAll(storedWishList?.data as ArrayList<AddItemToWishListResponse>)
        }
        list.add(AddItemToWishListResponse(item.id, 1, item.productDetailsLink, item.productId, item.public, item.purchasedQuantity,
            item.quantity, "", "", item.type, ""))
        if (storedWishList != null) {
            storedWishList?.data = list
            try {
                baseListener.setBadgeCount(storedWishList!!.data.size, requireActivity())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return Gson().toJson(storedWishList)
        }
        baseListener.setBadgeCount(list.size, requireActivity())
        storedWishList = WishListEntity(1, list, 0, 10, "")
        return Gson().toJson(storedWishList)
    }

    /**
     * Tags the product's analytics data with the rail title and a 1-based index, so position 0
     * becomes index 1, then sends a click event. Product fields, images, `recoUUID` and a matching
     * origin go into the bundle for the details screen.
     */
    override fun onProductClicked(productId: String, productName: String, productImage: List<Image>?, productBrand: String, productPrice: String,
                                  productOriginalPrice: String, productSalePrice: String, productSalesPercentage: String, productCurrency: String,
                                  title: String, recoUUID: String, position: Int, product: ProductResponse?, isExpressEnabled: Boolean) {
        try {
            product?.ga4Data?.apply {
                itemListId = title.replaceSpaceWithUnderScore()
                itemListName = title.replaceUnderScore()
                itemOrigin = "home"
                promotionId = gA4Origin?.promoId
                promotionName = gA4Origin?.promoName
                index = (position+1)
                gA4Helper.trackProductClickEComEvent(this)
            }

        } catch (e : Exception) {
            e.printStackTrace()
        }

        AppUtils.showLog("spevent_recently_view ---->", "action::: interaction - recommendations clicked - " + title + "  action::: " + "home||" + productId)
        val bundle = Bundle()
        if (productImage != null && productImage.isNotEmpty()) {
            // The image list is cast so it can be passed as a parcelable list.
            bundle.putParcelableArrayList(AppUtils.KEY_PRODUCT_IMAGE, productImage as ArrayList<Image>)
            preloadFirstImage(productImage.first())
        }
        bundle.putString(AppUtils.KEY_PRODUCT_ID, productId)
        bundle.putString(AppUtils.KEY_PRODUCT_NAME, productName)
        bundle.putString(AppUtils.KEY_PRODUCT_PRICE, productPrice)
        bundle.putString(AppUtils.KEY_PRODUCT_ORIGINAL_PRICE, productOriginalPrice)
        bundle.putString(AppUtils.KEY_PRODUCT_SALE_PRICE, productSalePrice)
        bundle.putString(AppUtils.KEY_PRODUCT_SALE_PERCENTAGE, productSalesPercentage)
        bundle.putString(AppUtils.KEY_PRODUCT_BRAND, productBrand)
        bundle.putString(AppUtils.KEY_PRODUCT_CURRENCY, productCurrency)
        bundle.putString(AppUtils.KEY_RECOUUID, recoUUID)
        bundle.putSerializable(Constants.KEY_GA4_ORIGIN, GA4Origin(position+1, "home",
            title.replaceSpaceWithUnderScore(), title.replaceUnderScore(), gA4Origin?.promoId, gA4Origin?.promoName))

        // The express flag is saved before navigating, so it is stored before the details screen
        // opens.
        spDataManager.saveProductExpressFlag(isExpressEnabled)

        navigation.navigateToProductDetailsPageFromLanding(bundle)
    }
    /**
     * Warms Glide's caches with the first image before navigation. Images without a link are
     * skipped.
     */
    private fun preloadFirstImage(image: Image?){
        if(!image?.disBaseLink.isNullOrEmpty()) {
            Glide.with(requireActivity())
                .load(image!!.disBaseLink)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .preload()
        }
    }

    override fun onWishListClicked(productId: String, selectedProduct: ProductResponse, wishListIcon: ImageView, title: String, position: Int, isYMAL: Boolean) {
        // The wishlist is re-read from storage. A match on product id means remove, and no match
        // means add.
        var filteredSet = getWishList().firstOrNull { it.productId == selectedProduct.id }
        inititateWishListAction(filteredSet, wishListIcon, selectedProduct.id, selectedProduct, isYMAL, title)
    }

    private fun navigateToPLP(categoryId: String, deepLinkResponse: DeepLinkResponse? = null) {
        // The shared search view model is reset, so the list opens without earlier search state.
        algoliaViewModel.reset()
        if (algoliaManager.getLegacyPlpAndroid()) {
            navigation.navigateToPLPFromLanding(categoryId, deepLinkResponse, gA4Origin)
            return
        }
        navigation.navigateToPLPNewFromLanding(categoryId, deepLinkResponse, gA4Origin)
    }


    /**
     * Removes an existing wishlist item or adds a new one, then updates stored JSON, the badge and
     * the heart icon. When no icon is passed, the row is found by its product-id tag inside the
     * fragment's first `youMayItemsViewPager`.
     */
    private fun inititateWishListAction(item: WishListItemEntity?, wishlistIcon: ImageView?, productId: String, selectedProduct: ProductResponse, isYMAL: Boolean, title: String) {
        if (item != null) {
            wishListManager.removeItemFromWishList(spDataManager.shopAPIToken, AppUtils.getUserId(spDataManager, customerDetailsProvider), AppUtils.getWishListId(spDataManager,
                customerDetailsProvider), item.id, item.productId).observe(viewLifecycleOwner) {
                // Only a Boolean true counts as a successful removal.
                if (it is Boolean && it) {
                    val removedItem = wishListProductIds.firstOrNull { entity -> entity.id == item.id }
                    wishListProductIds.remove(removedItem)
                    spDataManager.updateWishList(getWishListJason(productId))
                    if (wishlistIcon != null) {
                        wishlistIcon.setImageResource(com.example.pdp.R.drawable.ic_heart)
                    } else {
                        if (view?.findViewById<RecyclerView>(R.id.youMayItemsViewPager)?.adapter != null) {
                            view?.findViewById<RecyclerView>(R.id.youMayItemsViewPager)
                                ?.findViewWithTag<ViewGroup>(item.productId)
                                ?.findViewById<ImageView>(com.example.pdp.R.id.wishListIcon)
                                ?.setImageResource(com.example.pdp.R.drawable.ic_heart)
                        }
                    }
                }
            }
        } else try {
            val discount: Double
            // The discount is an amount, not a percentage. For example, original 100 and sale 80
            // give 20.0. It is 0 when `salePercentage` is empty. Null prices throw into the outer
            // catch.
            discount = if (TextUtils.isEmpty(selectedProduct.salePercentage)) 0.0 else (selectedProduct.originalPrice!!.toFloat() - selectedProduct.salePrice!!.toFloat()).toDouble()
            wishListManager.addItemToWishList(spDataManager.shopAPIToken, AppUtils.getUserId(spDataManager, customerDetailsProvider),
                AppUtils.getWishListId(spDataManager, customerDetailsProvider),
                AddItemToWishListRequest(1, selectedProduct.id, true, 1, "product"), requireContext(), "", selectedProduct.name ?: Constants.EMPTY_STRING, selectedProduct.c_gmgColor ?: Constants.EMPTY_STRING,
                selectedProduct.c_brandTranslated ?: Constants.EMPTY_STRING, selectedProduct.currency ?: Constants.EMPTY_STRING, selectedProduct.originalPrice?.toFloat() ?: 0F, selectedProduct.id,
                selectedProduct.subCategory ?: Constants.EMPTY_STRING, selectedProduct.gender ?: Constants.EMPTY_STRING, "", discount.toFloat(), selectedProduct.category ?: Constants.EMPTY_STRING, selectedProduct.sku ?: Constants.EMPTY_STRING,
                selectedProduct.sport ?: Constants.EMPTY_STRING, selectedProduct.division.toString(), selectedProduct.originalPrice?.toDouble(), selectedProduct.salePrice?.toDouble(), selectedProduct.salePercentage?.toDouble() ?: 0.0,
                selectedProduct.c_ah1text ?: Constants.EMPTY_STRING, selectedProduct.c_ah2text ?: Constants.EMPTY_STRING, selectedProduct.c_kidsGender ?: Constants.EMPTY_STRING,
                selectedProduct.c_brandDash ?: Constants.EMPTY_STRING, selectedProduct.c_categoryDash ?: Constants.EMPTY_STRING,
                selectedProduct.c_subCategoryDash ?: Constants.EMPTY_STRING, selectedProduct.c_subCategory2 ?: Constants.EMPTY_STRING,
                selectedProduct.c_subCategory2Dash ?: Constants.EMPTY_STRING, selectedProduct.c_sportDash ?: Constants.EMPTY_STRING,
                selectedProduct.c_primaryCategoryId ?: Constants.EMPTY_STRING).observe(viewLifecycleOwner) {
                // Only a `WishListItemEntity` counts as success. Other emissions change nothing.
                if (it is WishListItemEntity) {
                    wishListProductIds.add(it)
                    spDataManager.updateWishList(getWishListJason(it))
                    if (wishlistIcon != null) {
                        wishlistIcon.setImageResource(com.example.pdp.R.drawable.ic_heart_filled)
                    } else {
                        if (view?.findViewById<RecyclerView>(R.id.youMayItemsViewPager)?.adapter != null) {
                            view?.findViewById<RecyclerView>(R.id.youMayItemsViewPager)
                                ?.findViewWithTag<ViewGroup>(selectedProduct.id)
                                ?.findViewById<ImageView>(com.example.pdp.R.id.wishListIcon)
                                ?.setImageResource(com.example.pdp.R.drawable.ic_heart_filled)
                        }
                    }
                    dailyActivityManager.setCustomerDetailsProvider(customerDetailsProvider)
                    // Adds from a recommendation rail and regular adds are reported under
                    // different daily-activity ids.
                    if (isYMAL) {
                        dailyActivityManager.passDailyActivity(DailyActivityManager.DailyActivityId.addToWishlistYMAL)
                    } else {
                        dailyActivityManager.passDailyActivity(DailyActivityManager.DailyActivityId.addToWishlist)
                    }
                    AppUtils.showLog("spevent_recently_view ---->",  "action::: interaction - recommendations add to wishlist - " + title + "  action::: " + "home||" + productId)
                    try {
                        // Wishlist adds from this screen use "home" for origin, list id and list
                        // name, plus the current promo fields.
                        selectedProduct.ga4Data?.apply {
                            itemOrigin = "home"
                            itemListId = "home"
                            itemListName = "home"
                            promotionId = gA4Origin?.promoId
                            promotionName = gA4Origin?.promoName
                            gA4Helper.trackAddToWishlistEComEventList(selectedProduct.currency.toString(), selectedProduct.price, this)
                        }

                    }catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (exc: Exception) {
            exc.printStackTrace()
        }
    }
}
