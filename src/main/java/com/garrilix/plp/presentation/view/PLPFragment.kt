/*
 * Shows a product listing for either a category or a search query, pages through it, and ties in
 * filters, sorting, category tabs, wish-list hearts, a countdown banner and, when a search finds
 * nothing, a page of tips, popular searches, trending categories and recommendations. Requests go
 * out through PlpViewModel's fetch methods and come back on its LiveData, and the observers
 * registered once per view turn each response into list, tab, refinement, toolbar and analytics
 * updates. The selected and applied refinement maps, the search or category mode, the paging flags
 * and the shared wish-list list are fragment fields read and written by all these paths, while
 * filter results from other screens arrive through DataTransferViewModel. Order matters: onCreate
 * registers the data-transfer observers and stores the arguments, onViewCreated builds the UI on
 * first creation and registers observers, and onActivityCreated runs initPlpFlow, which reads the
 * arguments and sends the first request.
 */
package com.garrilix.plp.presentation.view

import android.os.CountDownTimer
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.moengage.inapp.MoEInAppHelper
import com.moengage.inapp.listeners.OnClickActionListener
import com.moengage.inapp.model.ClickData
import com.moengage.inapp.model.actions.NavigationAction
import com.moengage.inapp.model.enums.ActionType
import com.moengage.inapp.model.enums.NavigationType
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import com.garrilix.libsbaselibrary.DailyActivityManager
import com.garrilix.libsbaselibrary.ImageLoader
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.DeepLinkResponse
import com.garrilix.libsbaselibrary.data.model.Location
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.SiteVersionResponse
import com.garrilix.libsbaselibrary.data.model.g4a.GA4Origin
import com.garrilix.libsbaselibrary.databinding.LayoutBigTimerBinding
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.presentation.PDPLinksBuilder
import com.garrilix.libsbaselibrary.presentation.chat.ChatSessionListener
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.libsbaselibrary.presentation.viewmodel.DataTransferViewModel
import com.garrilix.libsbaselibrary.presentation.viewmodel.LocationViewModel
import com.garrilix.libsbaselibrary.replaceSpaceWithUnderScore
import com.garrilix.libsbaselibrary.replaceUnderScore
import com.garrilix.loginsignup.presentation.viewmodel.LoginViewModel
import com.garrilix.pdp.data.model.ProductResponse
import com.garrilix.pdp.presentation.adapters.RecommendedViewsAdapter
import com.garrilix.pdp.presentation.views.ProductClickListener
import com.garrilix.plp.data.model.category.CategoryHtypeResponse
import com.garrilix.plp.data.model.plp.AppliedRefinementsObject
import com.garrilix.plp.data.model.plp.Refinement
import com.garrilix.plp.data.model.plp.RefinementsListObject
import com.garrilix.plp.data.model.plp.SortingOption
import com.garrilix.plp.data.model.plp.Value
import com.garrilix.plp.databinding.FragmentPlpBinding
import com.garrilix.plp.domain.entities.plp.Product
import com.garrilix.plp.presentation.adapters.PLPAdapter
import com.garrilix.plp.presentation.adapters.PLPFeaturedCategoryAdapter
import com.garrilix.plp.presentation.adapters.PLPOuterCategoryFilterAdapter
import com.garrilix.plp.presentation.adapters.TopBrandsAdapter
import com.garrilix.plp.presentation.adapters.TrendingCategoryAdapter
import com.garrilix.plp.presentation.listener.OnSortListener
import com.garrilix.plp.presentation.listener.OnWishListClickListener
import com.garrilix.plp.presentation.navigation.PlpNavigation
import com.garrilix.plp.presentation.viewmodel.PlpViewModel
import com.garrilix.plp.presentation.viewmodel.getyouMayLikeProductDetails
import com.garrilix.libsbaselibrary.appendBulletSpans
import com.dradelor.wishlist.WishListManager
import com.dradelor.wishlist.domain.entities.WishListEntity
import com.dradelor.wishlist.domain.entities.WishListItemEntity
import org.koin.android.ext.android.inject
import java.util.Date
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.data.mapper.UserLocationStatus
import com.garrilix.libsbaselibrary.data.model.basket.checkout.GetAddressesResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ShippingAddress
import com.garrilix.libsbaselibrary.helpers.DeepLinkNavigationHelper
import com.garrilix.libsbaselibrary.helpers.GA4Helper
import com.garrilix.libsbaselibrary.toBold
import com.garrilix.libsbaselibrary.underline
import com.garrilix.plp.R
import com.garrilix.plp.SingletonCategoryResponse
import android.graphics.Rect
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResultListener
import com.garrilix.libsbaselibrary.EventObserver
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import android.text.TextUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.Event
import com.garrilix.plp.domain.entities.plp.ProductsEntity
import java.util.concurrent.TimeUnit
import java.util.Locale
import android.text.Html
import androidx.lifecycle.Observer
import androidx.lifecycle.LifecycleOwner
import com.garrilix.libsbaselibrary.formatWithCommas
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.widget.FrameLayout
import android.widget.TextView
import com.garrilix.libsbaselibrary.appendBulletSpans
import com.garrilix.libsbaselibrary.makeUnderlineClickable
import com.garrilix.plp.data.model.plp.NoSearchResultResponse
import com.garrilix.plp.data.model.plp.ProductHelp
import com.garrilix.plp.data.model.plp.TrendingCategory
import com.garrilix.plp.domain.entities.plp.CircleWidgetsData
import androidx.core.content.ContextCompat
import com.garrilix.libsbaselibrary.data.model.viewreco.ViewRecoProduct
import com.garrilix.libsbaselibrary.data.model.viewreco.ViewRecoRequest
import com.garrilix.pdp.domain.RecentlyViewedModel
import com.garrilix.pdp.presentation.adapters.RecommendedHorizontalAdapterPDP
import com.garrilix.plp.data.model.plp.TopBrands
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.plp.data.model.plp.SelectedRefinementsObject
import android.animation.Animator
import android.content.pm.ActivityInfo
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.recyclerview.widget.DividerItemDecoration
import com.garrilix.libsbaselibrary.Route
import com.garrilix.libsbaselibrary.isHmsAvailable
import kotlinx.coroutines.CoroutineScope
import com.google.gson.reflect.TypeToken
import com.garrilix.libsbaselibrary.toJson
import com.garrilix.plp.data.model.plp.SelectedRefinementsMap
import com.garrilix.widgetprovider.GridItemOffsetDecoration
import androidx.fragment.app.FragmentManager
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ColorCode
import com.garrilix.libsbaselibrary.domain.entities.configEntity.Common
import java.util.HashMap
import com.garrilix.plp.data.model.plp.SelectedRefinementsList
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.garrilix.pdp.data.model.Image
import com.garrilix.plp.domain.entities.plp.CProductImages
import com.dradelor.wishlist.data.model.AddItemToWishListRequest
import com.dradelor.wishlist.data.model.AddItemToWishListResponse
import android.widget.ImageView
import com.garrilix.libsbaselibrary.AppUtils.Companion.KEY_PRODUCT_BRAND
import com.garrilix.libsbaselibrary.AppUtils.Companion.KEY_PRODUCT_CURRENCY
import com.garrilix.libsbaselibrary.AppUtils.Companion.KEY_PRODUCT_ID
import com.garrilix.libsbaselibrary.AppUtils.Companion.KEY_PRODUCT_IMAGE
import com.garrilix.libsbaselibrary.AppUtils.Companion.KEY_PRODUCT_NAME
import com.garrilix.libsbaselibrary.AppUtils.Companion.KEY_PRODUCT_ORIGINAL_PRICE
import com.garrilix.libsbaselibrary.AppUtils.Companion.KEY_PRODUCT_PRICE
import com.garrilix.libsbaselibrary.AppUtils.Companion.KEY_PRODUCT_SALE_PERCENTAGE
import com.garrilix.libsbaselibrary.AppUtils.Companion.KEY_PRODUCT_SALE_PRICE
import com.garrilix.libsbaselibrary.AppUtils.Companion.KEY_RECOUUID
import com.garrilix.libsbaselibrary.AppUtils.Companion.getUserId
import com.garrilix.libsbaselibrary.AppUtils.Companion.getWishListId
import com.garrilix.libsbaselibrary.Constants.Companion.KEY_GA4_ORIGIN
import com.garrilix.libsbaselibrary.data.model.g4a.GA4Data
import com.garrilix.libsbaselibrary.toArrayList
import android.app.Activity
import com.garrilix.libsbaselibrary.data.model.SearchRefinement
import com.garrilix.libsbaselibrary.presentation.chat.ChatLauncher

/**
 * Implements the callbacks of the grid, recommendation, brand, trending-category, outside-filter
 * and sort components, so each of them calls straight back into this fragment for navigation,
 * wish-list changes and impression tracking.
 */
class PLPFragment : BaseFragment(), OnSortListener, OnWishListClickListener, PLPAdapter.OnProductClickListener, ProductClickListener,
    TopBrandsAdapter.TopBrandListener, PDPLinksBuilder.OnLinkClickListener, PLPOuterCategoryFilterAdapter.FilterCategoryClickListener,
    RecommendedViewsAdapter.TrackRecommendationProductImpression, TrendingCategoryAdapter.TrendingCategoryListener {

    /**
     * Holds a helper that takes the fragment as a parameter, because it needs the fragment's
     * navigation, data store, chat launcher and phone-number parsing.
     */
    companion object {
        private const val TAG = "PLPFragment"


        /**
         * Runs the action of the index-th clickable link in the product-help text. The same index
         * picks the help item, whose id chooses dialing, chat or the contact web page, and the
         * description that the phone number is read from, so the nth link maps to the nth help
         * item. Ids matching none of the three constants do nothing. For example, index 1 whose
         * item id equals KEY_CALL_US dials what extractPhoneNumber finds in the second
         * description, or an empty tel: URI when nothing matches.
         */
        private fun handleProductHelpLink(
            productHelpItems: List<ProductHelp>,
            fragment: PLPFragment,
            productHelpDescriptions: ArrayList<String>,
            index: Int
        ) {
            val productHelpId = productHelpItems[index].id
            if (productHelpId == Constants.KEY_CALL_US) {
                // ACTION_VIEW with a tel: URI hands the number to a dialer app instead of placing
                // the call directly.
                val callIntent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse("tel:${fragment.extractPhoneNumber(productHelpDescriptions[index])}")
                }
                fragment.startActivity(callIntent)
            } else if (productHelpId == Constants.KEY_CHAT) {
                fragment.initChat()
            } else if (productHelpId == Constants.KEY_SUBMIT_REQUEST) {
                // The contact page is built from the static site URL held in the data store.
                val contactUrl =
                    "${AppUtils.getStaticURL(fragment.spDataManager)}/contact"
                fragment.plpNavigation.navigateToWebView(
                    fragment.requireContext(),
                    contactUrl
                )
            }
        }
    }

    /**
     * Binding for the root view; set in onCreateView and used by most methods, so none of them may
     * run before the view exists.
     */
    private lateinit var binding : FragmentPlpBinding

    /**
     * Root view from the first onViewCreated, kept so the location result listener can rebuild the
     * UI later; that listener checks isInitialized before using it.
     */
    private lateinit var bindingView: View

    //Gamification Timer
    private var timerBinding: LayoutBigTimerBinding? = null

    /**
     * Resolved lazily on first access; the explicit getter returns the same instance, and the
     * observers use either form interchangeably.
     */
    @get:JvmName("plpViewModelProperty") private val plpViewModel by inject<PlpViewModel>()
    fun getPlpViewModel(): PlpViewModel = plpViewModel

    val imageLoader by inject<ImageLoader>()

    /**
     * Persistent data store read and written throughout: login state, wish-list JSON, configs,
     * language, addresses, top brands and saved sort and filter choices.
     */
    @get:JvmName("spDataManagerProperty") val spDataManager by inject<SPDataManager>()
    fun getSpDataManager(): SPDataManager = spDataManager

    /**
     * Kept so openFilterBottomSheet creates and shows a new dialog only when none exists or the
     * previous one is no longer added.
     */
    private var filterOptionsDialog: FilterOptionsDialogFragment? = null

    /**
     * Category tree node whose value equals selectedCategoryId, set by getSubCategories; supplies
     * the label for events, the first category tab and the master id handed to the filter screen.
     */
    private var selectedCategoryValue: Value? = null

    /**
     * Grid adapter; a new one is created by each initPlpFlow run, so observers and posted
     * runnables reach it through this nullable field instead of keeping their own reference.
     */
    private var plpAdapter: PLPAdapter? = null

    private var plpOuterCategoryFilterAdapter: PLPOuterCategoryFilterAdapter? = null

    private var featuredCategoryAdapter: PLPFeaturedCategoryAdapter? = null

    private var adapterRecommended: RecommendedViewsAdapter? = null

    /**
     * Sort options from the latest non-empty product response; empty until the first page arrives,
     * so the sort sheet has nothing to list before then.
     */
    private var sortingOptionsList: List<SortingOption> = ArrayList()

    /**
     * Two-column grid manager; created in initUI, reused by initPlpFlow when already present, and
     * read with !! by the paging listener and checkScrollToTopCriteria.
     */
    var layoutManager: GridLayoutManager? = null

    private var layoutManagerYouMayLike: LinearLayoutManager? = null

    // The loader row spans both grid columns
    val spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        // Every row other than the loader, and every row while no adapter is set, takes one of the
        // two columns.
        override fun getSpanSize(position: Int): Int {
            val adapter = plpAdapter
            return if (adapter != null && adapter.getItemViewType(position) == adapter.ITEM_VIEW_TYPE_LOADER) 2 else 1
        }
    }

    /**
     * Created once in onActivityCreated; the refinements observer detaches it while rebuilding
     * tabs so that adding and selecting tabs there does not start navigation.
     */
    private lateinit var tabListener: TabLayout.OnTabSelectedListener

    /**
     * Set by initCategoryTabs when the tab for selectedCategoryId is added, and reset by the
     * refinements observer after it reselects that tab.
     */
    private var foundCustomTab: TabLayout.Tab? = null

    private var isTabFound: Boolean = false

    @get:JvmName("plpNavigationProperty") val plpNavigation by inject<PlpNavigation>()
    fun getPlpNavigation(): PlpNavigation = plpNavigation

    val dataTransferViewModel by inject<DataTransferViewModel>()

    private val locationViewModel by inject<LocationViewModel>()

    private val loginViewModel by inject<LoginViewModel>()

    /**
     * Attribute id of the refinement the filter sheet was opened for, or empty when it was not
     * found; an empty filter result removes this key from both refinement maps.
     */
    private var currentAttributeId: String? = null

    /**
     * Size system last shown in the filter sheet's size tabs, delivered through
     * DataTransferViewModel; when the EU size filter is cleared, this key is removed instead,
     * unless it is empty or is the EU key itself.
     */
    private var selectedSizeAttribute: String? = null

    /**
     * Category being listed; overwritten by every category fetch (prefetches included), by a
     * filter result carrying a custom attribute id, and by tab selection.
     */
    var selectedCategoryId: String = ""

    private var customTabPosition: Int = -1

    @get:JvmName("wishListManagerProperty") private val wishListManager by inject<WishListManager>()
    fun getWishListManager(): WishListManager = wishListManager

    /**
     * Wish list last parsed from storage; the two getWishListJason overloads edit its data and
     * serialize it back, so the removing overload needs it loaded first.
     */
    private var storedWishList: WishListEntity? = null

    @get:JvmName("customerDetailsProviderProperty") private val customerDetailsProvider by inject<CustomerDetailsProvider>()
    fun getCustomerDetailsProvider(): CustomerDetailsProvider = customerDetailsProvider

    @get:JvmName("dailyActivityManagerProperty") private val dailyActivityManager by inject<DailyActivityManager>()
    fun getDailyActivityManager(): DailyActivityManager = dailyActivityManager

    /**
     * Only one countdown runs at a time: startTimer cancels the old timer before starting another,
     * onPause, onStop and onDestroy cancel it, and onResume restarts it from futureTimestamp.
     */
    private var mCountDownTimer: CountDownTimer? = null

    @get:JvmName("chatSessionListenerProperty") private val chatSessionListener by inject<ChatSessionListener>()
    fun getChatSessionListener(): ChatSessionListener = chatSessionListener

    /**
     * Read from arguments; the search event reports selectedQuery only when this equals
     * SUGGESTION_CLICK, and EMPTY_STRING otherwise.
     */
    private var eventMethod: String? = null

    /**
     * Parsed once, on first use, from the stored storefront JSON; only the deep-link request reads
     * it, for its client id.
     */
    private val storeConfig: SiteSpecificStorefrontConfigResponse by lazy {
        val siteSpecificStorefrontConfig = spDataManager.getSiteSpecificStorefrontConfig()
        val gson = Gson()
        gson.fromJson(siteSpecificStorefrontConfig, SiteSpecificStorefrontConfigResponse::class.java)
    }

    /**
     * Text the user searched, from the arguments or a popular-search tap; it goes to search
     * analytics, while selectedQuery is what the requests send.
     */
    private var searchText: String = ""

    /**
     * Assigned only on the search paths, where the search fetch methods read it with !!; the
     * category fetches fall back to HTYPE_VARIATION_GROUP while it is null.
     */
    private var categoryHtypeResponse: CategoryHtypeResponse? = null

    /**
     * Read from the arguments by initPlpFlow; its search refinements seed both refinement maps.
     */
    private var deepLinkResponse: DeepLinkResponse? = null

    /**
     * Origin passed in by the opening screen; its promotion fields, and its notification title
     * when present, are copied onto the GA4 item events sent from this list.
     */
    private var gA4Origin: GA4Origin? = null

    /**
     * Parsed from storage in onViewCreated; supplies the outside-filter count, the colour codes
     * for the filter sheet and the realm for recommendation requests, the last read with !!.
     */
    private var globalConfig: ConfigEntity? = null

    /**
     * Delivery location sent with every product request; rebuilt by updateDeliveryLocationView
     * from the current shipping address for logged-in users and from LocationViewModel for guests.
     */
    private var location: Location? = null

    /**
     * Filled by viewRecoAPICALL before each recommendation request; when the user is not logged
     * in, userId keeps whatever value it already had, empty by default.
     */
    var userId: String = ""

    var visitId: String = ""

    /**
     * Main-looper handler created in onViewCreated; the impression trackers post the delayed batch
     * runnables on it, so impressions cannot be tracked before the view is created.
     */
    private lateinit var handler: Handler

    /**
     * Scopes in-app messages to this screen, asks for a nudge, and routes in-app clicks that are
     * deep-link navigation actions to initDeeplinkHelper, returning true only for those; every
     * other click returns false. Runs on each onStart, and onStop resets the in-app context.
     */
    private fun initMoengage() {
        MoEInAppHelper.getInstance().setInAppContext(setOf("PLPFragment"))
        MoEInAppHelper.getInstance().showNudge(requireContext())
        MoEInAppHelper.getInstance().setClickActionListener(object : OnClickActionListener {
            override fun onClick(clickData: ClickData): Boolean {
                clickData?.action?.let { action ->
                    if (action.actionType == ActionType.NAVIGATE) {
                        (action as? NavigationAction)?.let { nav ->
                            if (nav.navigationType == NavigationType.DEEP_LINKING) {
                                initDeeplinkHelper(nav.navigationUrl)
                                return true
                            }
                        }
                    }
                }
                return false
            }
        })
    }

    /**
     * Hides the scroll-to-top button and stops the countdown so it does not tick while the screen
     * is not in front; onResume restarts the countdown and re-evaluates the button.
     */
    override fun onPause() {
        getScrollToTop().visibility = View.GONE
        super.onPause()
        mCountDownTimer?.cancel()
    }

    /**
     * Records when the screen became visible; onStop turns the difference into the duration sent
     * with the click-out event.
     */
    override fun onStart() {
        super.onStart()
        Log.e("PLP", "onStart called")
        initMoengage()
        startTime = Date().time

    }

    /**
     * True until the first product response after a build or rebuild; that response hides the grid
     * and filter-row placeholders once and clears the flag.
     */
    private var pageCountCheck = false

    private var isScrollToRecycle = false

    /**
     * Guards animateBottomNav so that no new slide starts while one is running.
     */
    var isAnim = false

    /**
     * True while a next-page request is in flight: the paging listener sets it, the next product
     * response clears it, and it blocks further paging in between while also choosing the footer
     * over the full loader.
     */
    private var isPageloading: Boolean = false

    /**
     * Set once the user applies a filter or a sort; from then on auto-applied filter analytics are
     * no longer sent for this fragment.
     */
    private var isFilterApplied: Boolean = false

    /**
     * Chooses search mode (query requests, search toolbar, no-result page) over category mode;
     * re-read from the arguments in several places, including after a location change.
     */
    private var isFromSearch = false

    /**
     * Limits the search analytics event to one per fragment instance.
     */
    private var isSearchEventFired = false

    /**
     * Requested through the arguments or implied by search mode; together with
     * isSearchResultEventFired it makes the view-search-results event fire once per search.
     */
    private var isNeedToFireSearchResultEvent = false

    /**
     * When true, the next first-page response scrolls the grid to the top and clears it; set on
     * the first build, after a location change and on a product click, and cleared when the filter
     * screen is opened.
     */
    private var clickOnProduct = false

    private var siteVersionResponsePref : SiteVersionResponse? = null

    /**
     * Query id split from a type-10 search argument and appended again after "#*" on every
     * request; the analytics path sets it to "All" when it is still empty.
     */
    private var selectedQueryId = ""

    /**
     * One list instance shared with the adapters: getWishList clears and refills it from storage,
     * and the wish-list callbacks add or remove entries before asking the adapter to redraw.
     */
    private val wishListProductIds = ArrayList<WishListItemEntity>()

    /**
     * Grid positions already reported, so each position is tracked once per fragment instance even
     * when scrolled past again.
     */
    private val impressionslist = ArrayList<Int>()

    /**
     * Heading taken from the first product of the latest response; kept when a later response
     * carries none, and preferred over the toolbar text as the analytics list name.
     */
    private var categoryHeader: String? = ""

    private var selectedBrand = ""

    private var selectedGender = ""

    /**
     * Top-banner image of the first product, or EMPTY_STRING; a non-empty value also makes the
     * refinements observer send a banner impression.
     */
    private var bannerImageURL: String? = null

    private var appliedRefinementsObject: AppliedRefinementsObject? = null

    /**
     * Search query sent with requests; for type-10 searches this is only the part before "#*".
     */
    private var selectedQuery: String = ""

    /**
     * Search type from the arguments, -1 otherwise; type 10 switches requests and the filter
     * screen to the query#*queryId form.
     */
    private var searchType = -1

    /**
     * Total result count of the latest response; bounds paging and is reported to analytics and
     * passed on when navigating.
     */
    private var totalProducts = 0

    /**
     * Refinements chosen so far, keyed by attribute id; requests use it only while
     * appliedRefinementsMap is empty.
     */
    private var selectedRefinementsMap: HashMap<String, ArrayList<Value>> = HashMap()

    /**
     * Refinements sent with every request whenever it is non-empty; filter results, deep links and
     * arguments update both maps in the same way.
     */
    private var appliedRefinementsMap: HashMap<String, ArrayList<Value>> = HashMap()

    /**
     * First product of the latest page; source of the top banner, the circle widgets and the
     * banner's click target.
     */
    private var firstItem: Product? = null

    /**
     * Countdown end copied from the first product, read by startTimer as epoch milliseconds; empty
     * means no countdown.
     */
    private var futureTimestamp = ""

    /**
     * Latest refinements and selected refinements; lateinit, so the filter button, the
     * outside-filter row and the filter sheet must not be used before the first refinements
     * arrive.
     */
    private lateinit var refinementsListObject: RefinementsListObject

    /**
     * Facets left after getRefinedFiltersList removes category, sale, new and empty facets and,
     * with an EU size facet, the UK and US ones; the outside-filter row and the filter sheet work
     * from this list.
     */
    private lateinit var refinementsFiltered: ArrayList<Refinement>

    /**
     * UK and US shoe-size facets lifted out whenever an EU size facet exists and handed to the
     * filter sheet separately; a later list without an EU facet leaves their previous values in
     * place.
     */
    private var UKSizes: Refinement? = null

    private var USSizes: Refinement? = null

    /**
     * Reset by a popular-search tap so that the new search reports its result event again.
     */
    private var isSearchResultEventFired : Boolean = false

    /**
     * Product ids of recommendations already reported; each id is tracked once per fragment
     * instance.
     */
    private val impressionsVerticalList= ArrayList<String>()

    /**
     * Recommended products waiting for the next recommendedRunnable run, which sends the batch and
     * empties it.
     */
    private val recommendedProduct= ArrayList<ProductResponse>()

    /**
     * Grid products waiting for the next itemListRunnable run, which sends the batch and empties
     * it.
     */
    private val productsImpression = ArrayList<Product>()

    // Sends the queued recommended-product impressions to GA4
    private val recommendedRunnable = Runnable {
        // Stamps each queued product's GA4 data with origin, promotion, search term and list name,
        // then sends them all as one impression event; products without GA4 data are dropped by
        // mapNotNull. Because each new impression reposts this runnable 800 ms later, products
        // seen in quick succession go out together.
        getGA4Helper().trackItemListImpressionEComEvent(
            replaceSpaceWithUnderScore(getListNamePLP()),
            getListNamePLP(),
            recommendedProduct.mapNotNull { it.ga4Data?.apply {
                itemOrigin=when(isFromSearch){
                    true->"search result"
                    else->"plp"
                }
                promotionId=gA4Origin?.promoId
                promotionName=gA4Origin?.promoName
                searchTerm=if (isFromSearch) getListNamePLP() else null
                itemListId=replaceSpaceWithUnderScore(getListNamePLP())
                itemListName=replaceUnderScore(getListNamePLP())
            } }
        )
        recommendedProduct.clear()
    }

    // Sends the queued product-list impressions to GA4
    private val itemListRunnable = Runnable {
        // Stamps each queued product's GA4 data and sends the batch as one impression event. Index
        // is the product's 1-based position in the current adapter list, e.g. the third product
        // gets 3; a product no longer in the list gets 0 because indexOfFirst returns -1. A
        // notification title in the origin is written into item category 5.
        getGA4Helper().trackItemListImpressionEComEventPLP(
            replaceSpaceWithUnderScore(getListNamePLP()),
            getListNamePLP(),
            productsImpression.mapNotNull { product -> product.ga4Data?.apply {
                itemOrigin=when(isFromSearch){
                    true->"search result"
                    else->"plp"
                }
                index = (plpAdapter?.productsList?.indexOfFirst { it.productId == product.productId
                }?.plus(1) ?: 0)
                itemListId = replaceSpaceWithUnderScore(getListNamePLP())
                itemListName = getListNamePLP()
                searchTerm= if(isFromSearch) getListNamePLP()
                else null
                promotionId=gA4Origin?.promoId
                promotionName=gA4Origin?.promoName
                gA4Origin?.pnTitle?.let {
                    itemCategory5="notification :$it"
                }
            } }

        )
        productsImpression.clear()
    }

    private var startTime: Long = 0

    /**
     * Hands a deep-link URL to DeepLinkNavigationHelper together with every navigation target it
     * may choose; a null or empty URL, or a fragment without an activity, is ignored. When the
     * helper needs the server to resolve the link, initDeepLinkCall shows the loader, requests it
     * with the storefront client id and passes a non-null response to the helper's listener, while
     * a null response shows the generic error snackbar instead.
     */
    private fun initDeeplinkHelper(navigationUrl: String?) {
        if (!navigationUrl.isNullOrEmpty()) {
            if (activity == null) {
                return
            }
            DeepLinkNavigationHelper(
                activity = requireActivity(),
                spDataManager = spDataManager,
                url = navigationUrl,
                navigateOutsideWebView = { url ->
                    plpNavigation.navigateToWebView(requireContext(), url)
                },
                initDeepLinkCall = { reqUrl, responseListener ->
                    storeConfig?.apply {
                        showLoader()
                        plpViewModel
                            .initDeepLinkReq(cCustomOCAPIClientId, reqUrl)
                            .observe(viewLifecycleOwner) { response ->
                                if (!response.hasBeenHandled) {
                                    hideCentralLoader()
                                    val deepLinkResponse = response.contentIfNotHandled
                                    deepLinkResponse?.let { responseListener.invoke(it) }

                                    if (deepLinkResponse == null)
                                        this@PLPFragment.showErrorSnackBar(requireContext().getString(R.string.something_went_wrong))
                                }
                            }
                    }
                },
                navigateToCart = {
                    plpNavigation.navigatePLPToCart()
                },
                isLoggedIn = spDataManager.isUserLoggedIn,
                navigateToMyAccount = {
                    plpNavigation.navigatePLPToMyAccount()
                },
                navigateToLogin = {
                    plpNavigation.navigatePLPToLogin(it)
                },
                navigateToWishList = {
                    plpNavigation.navigatePLPToWishList()
                },
                navigateToHome = {
                    plpNavigation.navigatePLPToHome()
                },
                navigateToMyOrderList = {
                    plpNavigation.navigateToMyOrderList()
                },
                navigateToTrackOrder = {
                    plpNavigation.navigatePLPToTrackOrder()
                },
                navigateToProductDetails = { id ->
                    plpNavigation.navigateToPDP(id)
                },
                navigateToPLP = { cgid, deeplinkResponse ->
                    plpNavigation.navigatePLPToPLPAnother(cgid,deeplinkResponse)
                },
                navigateToProductSearch = { searchQuery ->
                    plpNavigation.navigatePLPToProductSearch("plp",searchQuery)
                }
            )
        }
    }

    /**
     * Rechecks the scroll-to-top button (which also locks portrait orientation), reattaches the
     * customer details provider, restarts the countdown and redraws the grid's wish-list hearts
     * from storage. The adapter update is posted to the grid's queue instead of running during
     * resume, and is skipped until an adapter exists.
     */
    override fun onResume() {
        if (layoutManager != null) {
            checkScrollToTopCriteria()
        }
        super.onResume()
        dailyActivityManager.setCustomerDetailsProvider(customerDetailsProvider)
        startTimer()
        if (plpAdapter != null) binding.plpRecyclerView.post {
            plpAdapter?.updateWishListProducts(getWishList())
        }
    }

    /**
     * Clears the in-app context, stops the countdown and reports leaving the list with its title,
     * its item count and the seconds since onStart.
     */
    override fun onStop() {
        MoEInAppHelper.getInstance().resetInAppContext()
        super.onStop()
        mCountDownTimer?.cancel()
        val endTime=Date().time
        // Duration is measured from the startTime recorded in onStart to now.
        val durationSeconds = AppUtils.getDurationInSeconds(startTime, endTime)
        moEngageEventsListener.reportPlpClickOut(binding.titleToolbar.text.toString(),binding.plpRecyclerView.adapter?.itemCount,durationSeconds.toString())

        Log.e("PLP", "### onStop: Timer cancel")
    }

    /**
     * Drops the scroll-to-top listener because it captures this view's binding; a reused view sets
     * it again in onViewCreated.
     */
    override fun onDestroyView() {
        scrollToTop.setOnClickListener(null)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        mCountDownTimer?.cancel()
        Log.e("PLP", "### onDestroy: Timer cancel")
    }

    /**
     * Also removes the grid's loading footer, posted so it runs after earlier posted adapter
     * updates; hideCentralLoader hides only the base loader and leaves the footer.
     */
    override fun hideLoader() {
        super.hideLoader()
        binding.plpRecyclerView.post { plpAdapter?.removeLoadingFooter() }

    }

    fun hideCentralLoader() {
        super.hideLoader()
    }

    /**
     * Fills the delivery-location line from the user's state: a prompt to pick a location, the
     * saved guest area in bold, or the customer's first name and area for a logged-in user.
     * getUserLocationStatus chooses the case from login state and whether a location was found. A
     * NullPointerException while reading an address counts as no address, and any other failure is
     * printed and ends the update where it stopped.
     */
    private fun updateDeliveryLocationView() {
        try {
            var shippingAddress: ShippingAddress? = null
            val response: GetAddressesResponse? = spDataManager.addressResponse



            if (response != null) {
                shippingAddress = try {
                    response.fetchAddress(spDataManager)
                } catch (e: NullPointerException) {
                    null
                }

            }

            // Logged-in users take the location from the current shipping address, guests from
            // LocationViewModel.
            location = if (spDataManager.isUserLoggedIn) {
                shippingAddress?.getLocationWithoutValidation(
                    requireContext(),
                    spDataManager
                )
            } else {
                locationViewModel.fetchLocation()
            }

            when (AppUtils.getUserLocationStatus(
                spDataManager.isUserLoggedIn,
                location != null
            )) {
                UserLocationStatus.GuestWithNoSavedLocation -> {
                    with(binding) {
                        tvSelectDeliveryLocation.text =
                            getString(R.string.select_delivery_location)
                        tvSelectDeliveryLocation.underline(true)
                    }
                }
                UserLocationStatus.GuestWithSavedLocation -> {
                    location?.let {
                        with(binding) {
                            tvSelectDeliveryLocation.text =
                                getString(R.string.select_delivery_location)
                            tvSelectDeliveryLocation.underline(true)
                            // The prompt is set and then replaced by the area text; the bold span
                            // runs from the first occurrence of the area name to the end, so for a
                            // text such as "Deliver to Marina" it covers index 11 to 17.
                            tvSelectDeliveryLocation.text =
                                getString(
                                    R.string.deliver_to_save_location,
                                    AppUtils.getAreaCityName(spDataManager, it.area)
                                )

                            val start =
                                tvSelectDeliveryLocation.text.toString().indexOf(
                                    AppUtils.getAreaCityName(
                                        spDataManager,
                                        it.area
                                    )
                                )
                            val end = tvSelectDeliveryLocation.text.length

                            val rawText = tvSelectDeliveryLocation.text.toString()

                            val stringSplit = SpannableString(rawText)
                            tvSelectDeliveryLocation.typeface = null
                            tvSelectDeliveryLocation.text =
                                stringSplit.toBold(
                                    requireContext(),
                                    start,
                                    end,
                                    R.color.dark_grey
                                )
                            trackLocationEvent()
                        }
                    }
                }
                UserLocationStatus.LoggedInWithNoSavedLocation -> {
                    with(binding) {
                        tvSelectDeliveryLocation.text =
                            getString(R.string.select_delivery_location)
                        tvSelectDeliveryLocation.underline(true)
                    }
                }
                UserLocationStatus.LoggedInWithSavedLocation -> {
                    with(binding) {
                        tvSelectDeliveryLocation.text =
                            getString(R.string.select_delivery_location)
                        tvSelectDeliveryLocation.underline(true)
                        // Both the previous and the current shipping address are read so that
                        // trackLocationEvent can store the new address id when its area differs
                        // from the old one.
                        val shippingAddressOld = try {
                            response?.fetchOldAddress(spDataManager)
                        } catch (e: NullPointerException) {
                            null
                        }
                        val shippingAddressNew = try {
                            response?.fetchAddress(spDataManager)
                        } catch (e: NullPointerException) {
                            null
                        }
                        location = shippingAddressNew?.getLocationWithoutValidation(
                            requireContext(),
                            spDataManager
                        )
                        // Without an area on the current address, the prompt stays and nothing is
                        // tracked; otherwise the bold span runs from the first name to the end of
                        // the text.
                        shippingAddressNew?.cArea?.let {
                            binding.tvSelectDeliveryLocation.text =
                                getString(
                                    R.string.deliver_to_customer_name_area,
                                    shippingAddressNew.firstName,
                                    it
                                )
                            binding.tvSelectDeliveryLocation.setTypeface(null, Typeface.NORMAL)

                            val start =
                                binding.tvSelectDeliveryLocation.text.toString()
                                    .indexOf(shippingAddressNew.firstName ?: AppUtils.EMPTY_STRING)
                            val end = binding.tvSelectDeliveryLocation.text.length

                            val rawText = binding.tvSelectDeliveryLocation.text.toString()

                            val stringSplit = SpannableString(rawText)

                            binding.tvSelectDeliveryLocation.text =
                                stringSplit.toBold(
                                    requireContext(),
                                    start,
                                    end,
                                    R.color.dark_grey
                                )
                            trackLocationEvent(shippingAddressOld, shippingAddressNew)
                        }

                    }
                }

                else -> {}
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Saves the current guest location as the old one when its English area name differs from the
     * stored old location; nothing happens while no old location is stored.
     */
    private fun trackLocationEvent() {
        val oldLocation = locationViewModel.fetchOldLocation()
        oldLocation?.let {
            if (!location?.enAreaName.equals(it.enAreaName))
                locationViewModel.saveOldLocation(location)
        }
    }

    /**
     * Logged-in counterpart: stores the new address id as the old selected one when its area
     * differs from the previous address; nothing happens without a previous address.
     */
    private fun trackLocationEvent(
        shippingAddressOld: ShippingAddress?,
        shippingAddressNew: ShippingAddress?
    ) {
        shippingAddressOld?.let {
            if (!shippingAddressNew?.cArea.equals(it.cArea))
                spDataManager.saveOldSelectedShippingAddressId(shippingAddressNew?.addressId)
        }
    }

    /**
     * Clears the shared category ids in SingletonCategoryResponse for this new listing, registers
     * the data-transfer observers against the fragment's own lifecycle so they outlive view
     * recreation, and stores the arguments in the view model so a location change can restore
     * them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SingletonCategoryResponse.mastercgId=""
        SingletonCategoryResponse.childcgId=""
        SingletonCategoryResponse.previousChildId=""
        initViewProductsListener()
        plpViewModel.setPlpArguments(arguments)
        // Cleared for every new listing; initPlpFlow sets it again when a search text arrives in
        // the arguments.
        GA4Helper.IS_FROM_SEARCH = null
    }

    /**
     * getPersistentView may hand back a view inflated earlier, so the binding is bound to whatever
     * view it returns; both !! assume a non-null view and binding.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = getPersistentView(
            inflater, parent, savedInstanceState, R.layout.fragment_plp
        )!!
        binding = DataBindingUtil.bind(view)!!
        return binding.root
    }

    /**
     * Order matters here: the location line and the handler come first, then the location result
     * listener, then the one-time UI build, then the config parsing, and only then the observers
     * that read those fields.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateDeliveryLocationView()

        handler = Handler(Looper.getMainLooper())

        // Reloads the listing when a new delivery location is selected
        setFragmentResultListener("location") { _, bundle ->

            if (bundle.containsKey("location") || bundle.getBoolean("location")) {
                // A location picked elsewhere invalidates the current results: saved sort and
                // filter choices are cleared, the UI is rebuilt, the offset resets, the original
                // arguments come back from the view model and the listing is fetched again.
                if (::bindingView.isInitialized) {
                    spDataManager.removeSavedUserSelections() //It clears selected sort & filter details after location change from PLP
                    initUI(bindingView)
                    clickOnProduct = true
                    pageCountCheck = true
                }

                plpViewModel.resetOffset()
                arguments = plpViewModel.plpArguments.value
                arguments?.let {
                    isFromSearch = it.getBoolean(AppUtils.KEY_IS_FROM_SEARCH)
                }
                // Search mode recreates its htype settings before the rerun; category mode also
                // records the screen view again.
                if (isFromSearch) {
                    categoryHtypeResponse = CategoryHtypeResponse(
                        cSearchOnlyMasterProducts = false,
                        isFromPLPSearch = true,
                        cSearchSimpleProducts = false,
                        cUrlPath = "",
                    )
                    initPlpFlow()
                } else {
                    initPlpFlow()
                    initPLPEvents(selectedCategoryId)
                }
            }
        }

        // hasInitializedRootView is still false on first creation because onActivityCreated sets
        // it after this method; a reused view only needs its scroll-to-top listener back.
        if (!hasInitializedRootView) {
            spDataManager.removeSavedUserSelections() //It clears selected sort & filter details on first time call of PLP
            this.bindingView = view
            initUI(view)
            clickOnProduct = true
            pageCountCheck = true
        } else {
            // onDestroyView cleared the button's listener, so a reused view sets it again.
            scrollToTop.setOnClickListener {
                try {
                    smoothScrollToTop(binding.plpRecyclerView)
                    binding.appbarLayout.setExpanded(true, true)
                } catch (e: Exception) { e.printStackTrace() }
            }
        }




        // Parsed on every view creation; the outside-filter row, the filter sheet and the
        // recommendation request read globalConfig.
        globalConfig =
            Gson().fromJson(spDataManager.getGlobalConfig(), ConfigEntity::class.java)
        siteVersionResponsePref =
            Gson().fromJson(spDataManager.getSaveSiteVersion(), SiteVersionResponse::class.java)

        // Observers read globalConfig and the fields set above, so they are registered after them;
        // a repeat call on the same view adds none.
        subscribeObserver()
        updateLiveDataObservers()

        // show bottom navigation
        navigationView?.visibility = View.VISIBLE

        // Tracks impressions of recommended products that become visible while scrolling
        binding.llNoResult.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->

            val scrollBounds = Rect()
            // Walks every recommended item that has a bound view holder and reports an impression
            // when any part of it is on screen; partial and full visibility lead to the same call,
            // and callRecProductImpressEvent drops repeats.
            val pagemRVRecommendedProducts = binding.youMayItemsViewPager
            if (pagemRVRecommendedProducts.adapter != null) {
                if (pagemRVRecommendedProducts.adapter!!.itemCount > 0) {
                    for (i in 0 until pagemRVRecommendedProducts.adapter!!.itemCount) {
                        val viewHolderItem =
                            pagemRVRecommendedProducts.findViewHolderForAdapterPosition(i)
                        val viewItem = viewHolderItem?.itemView
                        if (viewItem != null) {
                            if (viewItem.getLocalVisibleRect(scrollBounds)) {
                                // Any portion of the item, even a single pixel, is within the visible window
                                isScrollToRecycle = true
                                if (!viewItem.getLocalVisibleRect(scrollBounds)
                                    || scrollBounds.width() < viewItem.width
                                ) {
                                    // Item is only partially visible
                                    Log.e("===EVENTCALLED", "BTN APPEAR PARCIALY")
                                    callRecProductImpressEvent(
                                        i,
                                        adapterRecommended?.data!!
                                    )
                                } else {
                                    // Item is fully visible
                                    Log.e(
                                        "===EVENTCALLED",
                                        "BTN APPEAR FULLY!!!" + adapterRecommended?.data!![i].name
                                    )
                                    callRecProductImpressEvent(
                                        i,
                                        adapterRecommended?.data!!
                                    )
                                }
                            }
                        }
                    }
                }
            }
        })


        // Shows or hides the gamification element for the "plp" screen after a 10 ms delay on the
        // main thread.
        GlobalScope.launch(Dispatchers.Main) {
            delay(10)
            handleGamificationVisibility("plp")
        }




        // The prompt set here is replaced by updateDeliveryLocationView when the next product
        // response arrives.
        binding.tvSelectDeliveryLocation.text = getString(R.string.select_delivery_location)
        binding.tvSelectDeliveryLocation.underline(true)

    }

    /**
     * Shows the product's banner text as the timer's 18 sp title when it is non-empty; a product
     * without banner text leaves the title as it was.
     */
    private fun setupCountDownTimer(mProductItem: Product?) {
        Log.e("PLP", "### 111 Setup Count Down Timer Common...")
        val bannerImage =
            if (mProductItem?.countdownTimerBannerBackgroundImage.isNullOrEmpty().not()) {
                mProductItem?.countdownTimerBannerBackgroundImage
            } else ""

        val bannerBackgroundColor =
            if (mProductItem?.countdownTimerBannerBackgroundColor.isNullOrEmpty().not()) {
                mProductItem?.countdownTimerBannerBackgroundColor
            } else ""

        val bannerFontColor =
            if (mProductItem?.countdownTimerBannerFontColor.isNullOrEmpty().not()) {
                mProductItem?.countdownTimerBannerFontColor
            } else ""

        if (mProductItem?.countDownTimerData?.bannerText.isNullOrEmpty().not()) {
            timerBinding?.txtPrimaryTitle?.visibility = View.VISIBLE
            timerBinding?.txtPrimaryTitle?.text =
                mProductItem?.countDownTimerData?.bannerText
            timerBinding?.txtPrimaryTitle?.textSize = 18F
        }


    }

    /**
     * Counts down from now to futureTimestamp, read as epoch milliseconds. For example, an end
     * 90,061,000 ms away starts a timer showing 1 day, 1 hour, 1 minute and 1 second; an end
     * already passed, or an empty timestamp, hides the timer layout instead.
     */
    private fun startTimer() {
        if (!futureTimestamp.isNullOrEmpty()) {


            val todayStamp = Calendar.getInstance().timeInMillis
            val millisLeft: Long =
                futureTimestamp!!.toLong() - todayStamp

            if (millisLeft > 0) {
                mCountDownTimer?.cancel() // Stopping old Timer if was already going!
                mCountDownTimer = PlpCountDownTimer(millisLeft, ::updateTimerUI, ::finishTimer).start()
            } else {
                finishTimer()
            }


        } else {
            finishTimer()
        }
    }

    // Private Methods
    private fun subscribeObserver() {

        // Updates the delivery line when the login view model delivers addresses; a
        // NullPointerException while reading the address leaves the text unchanged.
        loginViewModel.getAddressResponseLiveData.observe(viewLifecycleOwner, EventObserver{
            var address: ShippingAddress? = null

            try {
                address = it.fetchAddress(spDataManager)
            } catch (e: NullPointerException) {
            }
            if (address != null) {
                val signedInText = getString(
                    R.string.deliver_to_customer_name_area,
                    address.firstName,
                    address.cArea
                )

                binding.tvSelectDeliveryLocation.text = signedInText
            }
        })
    }

    /**
     * Splits the remaining time into days, hours, minutes and seconds by removing the larger units
     * first, and writes each value into two one-digit boxes, padding values below 10 with a
     * leading zero. For example, 90,061,000 ms gives 1 day, 1 hour, 1 minute and 1 second, shown
     * as 01 01 01 01; the day boxes are hidden when days is 0. Labels turn plural only above 1, so
     * 0 and 1 both use the singular.
     */
    private fun updateTimerUI(millisUntilFinished: Long) {
        // Split the remaining time into days, hours, minutes and seconds
        val days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
        val millisAfterDays = millisUntilFinished - TimeUnit.DAYS.toMillis(days)
        val hours = TimeUnit.MILLISECONDS.toHours(millisAfterDays)
        val millisAfterHours = millisAfterDays - TimeUnit.HOURS.toMillis(hours)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millisAfterHours)
        val millisAfterMinutes = millisAfterHours - TimeUnit.MINUTES.toMillis(minutes)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millisAfterMinutes)

        when {
            days > 0 -> {
                timerBinding?.groupDay?.visibility = View.VISIBLE
                timerBinding?.separatorDH?.visibility = View.VISIBLE

                // Values above 9 are split before their last character: the second box shows the
                // last digit and the first box all digits before it.
                if (days > 9) {
                    // For example, 123 days shows "12" in the first box and "3" in the second.
                    timerBinding?.txtDayValueOne?.text = days.toString().dropLast(1)
                    timerBinding?.txtDayValueTwo?.text = days.toString().last().toString()
                } else {
                    timerBinding?.txtDayValueOne?.text = "0".plus(days).toString()[0].toString()
                    timerBinding?.txtDayValueTwo?.text = "0".plus(days).toString()[1].toString()
                }
            }

            else -> {
                timerBinding?.groupDay?.visibility = View.GONE
                timerBinding?.separatorDH?.visibility = View.GONE
            }
        }

        when {
            // Hours left after removing days are at most 23, and minutes and seconds at most 59,
            // so the two-character split always fits.
            hours > 9 -> {
                timerBinding?.txtHourValueOne?.text = hours.toString()[0].toString()
                timerBinding?.txtHourValueTwo?.text = hours.toString()[1].toString()
            }
            else -> {
                timerBinding?.txtHourValueOne?.text = "0".plus(hours).toString()[0].toString()
                timerBinding?.txtHourValueTwo?.text = "0".plus(hours).toString()[1].toString()
            }
        }

        when {
            minutes > 9 -> {
                timerBinding?.txtMinuteValueOne?.text = minutes.toString()[0].toString()
                timerBinding?.txtMinuteValueTwo?.text = minutes.toString()[1].toString()
            }
            else -> {
                timerBinding?.txtMinuteValueOne?.text = "0".plus(minutes).toString()[0].toString()
                timerBinding?.txtMinuteValueTwo?.text = "0".plus(minutes).toString()[1].toString()
            }
        }

        when {
            seconds > 9 -> {
                timerBinding?.txtSecondValueOne?.text = seconds.toString()[0].toString()
                timerBinding?.txtSecondValueTwo?.text = seconds.toString()[1].toString()
            }
            else -> {
                timerBinding?.txtSecondValueOne?.text = "0".plus(seconds).toString()[0].toString()
                timerBinding?.txtSecondValueTwo?.text = "0".plus(seconds).toString()[1].toString()
            }
        }

        if (days > 1) timerBinding?.txtDayLabel?.text = context?.getString(R.string.days)
        else timerBinding?.txtDayLabel?.text = context?.getString(R.string.day)

        if (hours > 1) timerBinding?.txtHourLabel?.text = context?.getString(R.string.hours)
        else timerBinding?.txtHourLabel?.text = context?.getString(R.string.hour)

        if (minutes > 1) timerBinding?.txtMinuteLabel?.text = context?.getString(R.string.minutes)
        else timerBinding?.txtMinuteLabel?.text = context?.getString(R.string.minute)

        if (seconds > 1) timerBinding?.txtSecondLabel?.text = context?.getString(R.string.seconds)
        else timerBinding?.txtSecondLabel?.text = context?.getString(R.string.second)
    }

    /**
     * Hides the whole countdown layout; used both when a countdown ends and when none applies.
     */
    private fun finishTimer() {
        Log.e("PLP", "### finishTimer: Timer has been finished..")
        binding.layoutCountDownTimerMain.root.visibility = View.GONE
    }

    /**
     * Registers observers for results sent back by the filter screens through
     * DataTransferViewModel, with the fragment as lifecycle owner so they outlive any single view,
     * then gives the base listener that view model after clearing its old data.
     */
    private fun initViewProductsListener() {
        // Remembers which size system the filter sheet's size tabs last showed; used when the EU
        // size filter is cleared.
        dataTransferViewModel.selectedSizeTabLiveData.observe(this) { it ->
            selectedSizeAttribute = it as String
        }

        // A filter-sheet result: the map holds the attributes the sheet changed, and an empty map
        // means the current attribute was cleared. Both refinement maps are updated, paging
        // restarts and page one is fetched with the shimmer instead of the loader.
        dataTransferViewModel.applyFilterPLPLiveData.observe(this) {

            isFilterApplied = true
            plpViewModel.resetPaging()
            val refinementsMap = it as HashMap<String, ArrayList<Value>>
            updateUserSelectedRefinements(refinementsMap)
            updateUserAppliedRefinements(refinementsMap)
            val attributeIdOfBrand =
                refinementsFiltered.find { refinement -> refinement.attributeId == currentAttributeId }
            val tempBrand = attributeIdOfBrand?.label

            // The label comes from the first key in HashMap iteration order, which need not be the
            // attribute just edited; its values are joined through getLabelValue, so UK sizes 8
            // and 9 give "UK-8, UK-9".
            val brand = if (refinementsMap.isNotEmpty()) refinementsMap[refinementsMap.keys.elementAt(
                0
            )]?.joinToString {
                getLabelValue(
                    refinementsMap.keys.elementAt(
                        0
                    ), it.label.takeIf { label -> !TextUtils.isEmpty(label) } ?: it.value)
            }
            else "Filter Cleared"

            // Labels are matched in English and Arabic
            if (tempBrand.equals("brand", true) || tempBrand.equals("ماركة", true)) {
                // selectedBrand and selectedGender are only written when the current attribute's
                // label is brand or gender in either language.
                selectedBrand = brand.toString()
            }

            if (tempBrand.equals("gender", true) || tempBrand.equals("الجنس", true)) {
                selectedGender = brand.toString()
            }

            // Refetches page one of the current category or query with the request type
            // "apply_filter" and the shimmer.
            if (!isFromSearch) {
                "$selectedCategoryId${Constants.PIPES}$tempBrand${Constants.PIPES}$brand"
                fetchProductsByCategoryId(selectedCategoryId, "apply_filter", false)
            } else {
                "${Constants.QUERY_STRING}$selectedQuery${Constants.PIPES}$tempBrand${Constants.PIPES}$brand"
                fetchProductsBySearchQuery(selectedQuery, "apply_filter", false)
            }
        }

        // A full product response built by the filter screen: it replaces paging state, the
        // category id, the start offset and both refinement maps, and is pushed into
        // productsListLiveData so the usual observer renders it. Any other payload only hides the
        // loader.
        dataTransferViewModel.resultLiveData.observe(this) {
            hideLoader()
            if (it is ProductsEntity) {
                plpViewModel.resetPaging()
                if (!TextUtils.isEmpty(it.customSelectedAttributeId)) {
                    selectedCategoryId = it.customSelectedAttributeId
                }

                plpViewModel.start = it.customStart
                plpViewModel.productsListLiveData.value = Event(it)
                selectedRefinementsMap = it.customSelectedRefinements
                appliedRefinementsMap = it.customAppliedRefinements
                sortRefinementsMapForEvent(selectedRefinementsMap, selectedCategoryId)
                refinementsListObject =
                    RefinementsListObject(it.refinements as ArrayList<Refinement>,
                        it.selectedRefinements)
                // Registers observers only if this view has none yet, then refreshes the
                // outside-filter row and scrolls the grid to the top.
                updateLiveDataObservers()
                initMostUsedFilter()
                binding.plpRecyclerView.scrollToPosition(0)
                Log.d("PLPFragment", "initViewProductsListener: Calling from data transferLiveData")
            }
        }
        getBaseListener().clearDataTransferViewModelData()
        getBaseListener().setDataTransferViewModel(dataTransferViewModel)
    }

    /**
     * Formats a filter value for analytics: shoe sizes get a UK-, US- or EU- prefix (size 8
     * becomes "UK-8"), a price range loses its parentheses and has ".." replaced by "-", the open
     * range "(1..)" means "Filter Cleared", and any other attribute keeps its value.
     */
    private fun getLabelValue(id: String, value: String): String {
        return when (id) {
            "c_shoesUKSize" ->
                "UK-${value}"

            "c_shoesUSSize" ->
                "US-${value}"

            "c_shoesEUSize" ->
                "EU-${value}"

            "price" -> {
                if ("(1..)" == value) {
                    "Filter Cleared"
                } else value
                    .replace("(", AppUtils.EMPTY_STRING)
                    .replace(")", AppUtils.EMPTY_STRING)
                    .replace("..", "-")
            }
            else ->
                value
        }
    }

    // Collects the selected refinements per filter type, then reports the PLP view
    // with the category attributes of the first listed product.
    private fun sortRefinementsMapForEvent(
        refinementsMap: HashMap<String, ArrayList<Value>>,
        pLPCategoryId: String,
    ) {
        // Works on a copy of the map, so the caller's refinements are not changed.
        val sortedRefinementsMap: HashMap<String, ArrayList<Value>> = HashMap()
        sortedRefinementsMap.putAll(refinementsMap)

        val sortedMap = HashMap<String, String>()

        sortedMap["filterCategory"] = pLPCategoryId

        sortedMap["filterGender"] = ""
        sortedMap["filterBrand"] = ""
        sortedMap["filterPrice"] = ""
        sortedMap["filterSport"] = ""
        sortedMap["filterSize"] = ""
        sortedMap["filterColor"] = ""
        sortedMap["filterMenu"] = ""


        for (response in sortedRefinementsMap.entries) {
            val key: String = response.key
            val list: ArrayList<Value> = response.value
            if (list.size != 0) {

                for (i in 0 until list.size) {

                    if (key.lowercase(Locale.getDefault()).contains("color")) {
                        var filterColor = ""
                        for (i in 0 until list.size) {
                            filterColor += list[i].label + Constants.COMMA
                        }
                        sortedMap["filterColor"] =
                            filterColor
                    }
                    if (key.lowercase(Locale.getDefault()).contains("size")) {
                        var filterSize = ""
                        for (i in 0 until list.size) {
                            filterSize += list[i].value + Constants.COMMA
                        }
                        sortedMap["filterSize"] = filterSize
                    }
                    if (key.lowercase(Locale.getDefault()).contains("price")) {
                        var filterPrice = ""
                        for (i in 0 until list.size) {
                            filterPrice = list[i].value + Constants.COMMA
                        }

                        val rangedPrice =
                            filterPrice.replace("(", "").replace(")", "")
                        val filteredPrice = rangedPrice.split("..")

                        sortedMap["filterPrice"] =
                            "AED " + filteredPrice[0] + " - AED" + filteredPrice[1]

                    }

                    if (key.lowercase(Locale.getDefault())
                            .contains("gender") ||
                        key.lowercase(Locale.getDefault())
                            .contains("c_L1_cat", ignoreCase = true)
                    ) {
                        var filterGender = ""
                        for (i in 0 until list.size) {
                            filterGender += list[i].value + Constants.COMMA
                        }
                        sortedMap["filterGender"] =
                            filterGender
                    }

                    if (key.lowercase(Locale.getDefault())
                            .contains("brand") ||
                        key.lowercase(Locale.getDefault())
                            .contains("c_L0_cat", ignoreCase = true)
                    ) {
                        var filterBrand = ""
                        for (i in 0 until list.size) {
                            filterBrand += list[i].label + Constants.COMMA
                        }
                        sortedMap["filterBrand"] = filterBrand
                    }

                    if (key.lowercase(Locale.getDefault())
                            .contains("sport") ||
                        key.lowercase(Locale.getDefault())
                            .contains("c_L3_cat", ignoreCase = true)
                    ) {
                        var filterSport = ""
                        for (i in 0 until list.size) {
                            filterSport += list[i].value + Constants.COMMA
                        }
                        sortedMap["filterSport"] = filterSport
                    }
                }

            }

        }
        // The event carries the category label and the first listed product's attributes, each
        // replaced by EMPTY_STRING when there is no product yet or the attribute is null.
        moEngageEventsListener.reportPlpView(
            selectedCategoryValue?.label,
            plpAdapter?.productsList?.firstOrNull()?.c_plp_gender
                ?: Constants.EMPTY_STRING,
            plpAdapter?.productsList?.firstOrNull()?.c_plp_category
                ?: Constants.EMPTY_STRING,
            plpAdapter?.productsList?.firstOrNull()?.c_plp_subcategory
                ?: Constants.EMPTY_STRING,
            plpAdapter?.productsList?.firstOrNull()?.c_plp_brand
                ?: Constants.EMPTY_STRING,
            plpAdapter?.productsList?.firstOrNull()?.c_plp_sports
                ?: Constants.EMPTY_STRING,
            plpAdapter?.productsList?.firstOrNull()?.c_plpCategoryId
                ?: Constants.EMPTY_STRING,
            plpAdapter?.productsList?.firstOrNull()?.c_plp_brand_dash
                ?: Constants.EMPTY_STRING,
            plpAdapter?.productsList?.firstOrNull()?.c_plp_category_dash
                ?: Constants.EMPTY_STRING,
            plpAdapter?.productsList?.firstOrNull()?.c_plp_subcategory_dash
                ?: Constants.EMPTY_STRING,
            plpAdapter?.productsList?.firstOrNull()?.c_plp_subcategory2
                ?: Constants.EMPTY_STRING,
            plpAdapter?.productsList?.firstOrNull()?.c_plp_subcategory2_dash
                ?: Constants.EMPTY_STRING,
            plpAdapter?.productsList?.firstOrNull()?.c_plp_sports_dash
                ?: Constants.EMPTY_STRING,
        )

    }

    /**
     * View lifecycle owner the observers were last registered with; compared by identity, so a
     * recreated view gets a new set while repeat calls on the same view add none.
     */
    private var observersOwner: LifecycleOwner? = null

    // Registers the observers that keep the product list, search state, category tabs,
    // refinements and recommendations in sync with the view model, once per view.
    private fun updateLiveDataObservers() {
        if (observersOwner === viewLifecycleOwner) return
        observersOwner = viewLifecycleOwner
        // Shows a notice without a close button when the chosen filters match nothing, and hides
        // it otherwise; failures are printed.
        getPlpViewModel().noFilterItemsLiveData.observe(viewLifecycleOwner, EventObserver {
            try {
                if (it) {
                    binding.announcementYellow.root.visibility = View.VISIBLE
                    binding.announcementYellow.errorView.text =
                        requireActivity().getString(R.string.no_items_found_select_another_filter)

                    binding.announcementYellow.close.visibility = View.GONE
                } else {
                    binding.announcementYellow.root.visibility = View.GONE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
        // Stops and hides every loading placeholder along with the central loader.
        getPlpViewModel().hideLoaderLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()

            binding.searchbarAnimation.stopShimmer()
            binding.searchbarAnimation.visibility = View.GONE
            binding.shimmersortFilter.hideShimmer()
            Log.d("PLPFragment", "updateLiveDataObservers: Hide Shimmer Adapter")
            binding.rvFeaturedCategoryShimmer.hideShimmer()
            binding.plpFilterCategoryShimmer.hideShimmer()
            binding.tabAnimation.hideShimmer()
            binding.tabAnimation.visibility = View.GONE
            binding.shimmersortFilter.visibility = View.GONE
            binding.rvFeaturedCategoryShimmer.visibility = View.GONE
            binding.plpFilterCategoryShimmer.visibility = View.GONE
        })


        // Main list renderer. Each response updates the total, the paging flag and the
        // placeholders, then takes one of three paths: no results in category mode shows the zero
        // count, no results in search mode shows the no-result page, and a non-empty page is
        // rendered with its banner, widgets, countdown, refinements and analytics. An exception
        // stops the rest of the response and is printed.
        getPlpViewModel().productsListLiveData.observe(viewLifecycleOwner, EventObserver {
            try {
                hideLoader()

                // While paging, the grid keeps its items and only the footer changes, so the
                // shimmer adapter is hidden here only for full loads.
                if (!isPageloading) {
                    binding.plpRecyclerView.hideShimmerAdapter()
                }

                totalProducts = it.total
                isPageloading = false

                if (pageCountCheck) {
                    binding.plpRecyclerView.hideShimmerAdapter()
                    Log.d("PLPFragment", "updateLiveDataObservers: PLP Live Data hideshimmer called")

                    binding.rvFeaturedCategoryShimmer.stopShimmer()
                    binding.plpFilterCategoryShimmer.stopShimmer()
                    pageCountCheck = false
                }
                binding.searchbarAnimation.stopShimmer()
                binding.searchbarAnimation.visibility = View.GONE
                binding.tabAnimation.hideShimmer()
                binding.shimmersortFilter.hideShimmer()
                binding.tabAnimation.visibility = View.GONE
                binding.tabAnimation.alpha = 0f
                binding.shimmersortFilter.visibility = View.GONE

                categoryHeader =
                    if (it.products?.firstOrNull()?.categoryHeader.isNullOrEmpty()) categoryHeader
                    else it.products?.firstOrNull()?.categoryHeader

                updateDeliveryLocationView()

                // The view model's search flag chooses the branch, while the fragment's own flag
                // decides whether the search header appears.
                if (it.total == 0 && getPlpViewModel().isFromSearch().not()) {
                    binding.productNoToolbar.text = getString(R.string.products, it.total.toString())
                    binding.searchProductNoToolbar.text =
                        "(" + it.total.formatWithCommas() + ")"
                    if (isFromSearch) {
                        binding.searchbarAnimation.stopShimmer()
                        binding.searchbarAnimation.visibility = View.GONE
                        binding.llSearchTitleAndProdctCount.visibility = View.VISIBLE
                    }
                } else if (it.total == 0 && getPlpViewModel().isFromSearch()) {
                    binding.searchError1.visibility = View.VISIBLE
                    binding.searchError2.visibility = View.VISIBLE
                    binding.lnrSortFilter.animate().alpha(0.0f)
                    binding.lnrSortFilter.visibility = View.GONE
                    binding.plpFilterCategory.visibility = View.GONE
                    binding.llNoResult.visibility = View.VISIBLE
                    binding.toolbarCategory.visibility = View.GONE
                    binding.view12.visibility = View.VISIBLE

                    // The query is HTML-escaped before being bolded inside the message, so a
                    // character such as < in the query is shown as typed.
                    val strAllProduct =
                        "${getString(R.string.sorry_we_could_find_for)} <b>\"${TextUtils.htmlEncode(selectedQuery)}\"</b>"
                    binding.searchError1.text = Html.fromHtml(strAllProduct)
                    binding.searchError2.text = getString(R.string.below_what_you_could_do)
                    try {
                        getPlpViewModel().getNoSearchResult(
                            "ce6abb4e-faf1-41af-94e7-feb1e2dd4a77",
                            spDataManager.sfccLocale
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    trackNoSearchResultsFound(selectedQuery, true)
                } else if (!it.products.isNullOrEmpty()) {
                    binding.productNoToolbar.text = getString(R.string.products, it.total.toString())
                    binding.searchProductNoToolbar.text =
                        "(" + it.total.formatWithCommas() + ")"
                    if (isFromSearch) {
                        binding.searchbarAnimation.stopShimmer()
                        binding.searchbarAnimation.visibility = View.GONE
                        binding.llSearchTitleAndProdctCount.visibility = View.VISIBLE
                    }

                    binding.lnrSortFilter.animate().alpha(1.0f)
                    binding.lnrSortFilter.visibility = View.VISIBLE

                    binding.filterLayout.visibility = View.VISIBLE
                    binding.llTopBrands.visibility = View.GONE

                    // When start equals count, the adapter's products are reset before this page
                    // is handed to updateProducts; otherwise the page is added to those already
                    // shown.
                    if (getPlpViewModel().start == getPlpViewModel().count) {
                        plpAdapter?.resetProducts()
                    }



                    binding.plpFilterCategoryShimmer.alpha = 0f
                    binding.plpFilterCategoryShimmer.visibility = View.GONE
                    binding.rvFeaturedCategoryShimmer.alpha = 0f
                    binding.rvFeaturedCategoryShimmer.visibility = View.GONE
                    binding.plpFilterCategory.animate().alpha(1.0f)
                    binding.plpFilterCategory.visibility = View.VISIBLE
                    binding.plpRecyclerView.animate().alpha(1.0f)
                    Log.d("PLPFragment", "updateLiveDataObservers: alpha -1 + visibility visible")
                    binding.plpRecyclerView.visibility = View.VISIBLE

                    binding.clFeaturedCategory.visibility = View.GONE

                    // handle count down timer


                    if (it.products!![0].showCountdownTimer == true && it.products!![0].countdownTimerEndDate.isNullOrEmpty() == false) {
                        // Only the first product decides the countdown: an enabled timer with an
                        // end date shows and starts it, anything else hides the timer layout.
                        Log.e("PLP", "### Common : Count Down Timer available ...")
                        futureTimestamp = it.products!![0].countdownTimerEndDate ?: ""
                        binding.layoutCountDownTimerMain.root.visibility = View.VISIBLE
                        setupCountDownTimer(it.products!![0])
                        startTimer()
                    } else {
                        Log.e("PLP", "### Count Down Timer not found...")
                        finishTimer()
                    }


                    firstItem = it.products?.firstOrNull()

                    // The banner is visible only when the first product has a top-banner image and
                    // widgets enabled; bannerImageURL is loaded even when hidden, as EMPTY_STRING
                    // when there is no banner.
                    binding.ivTopBanner.visibility = if (firstItem?.categoryTopBanner != null && !firstItem?.categoryTopBanner?.image.isNullOrEmpty() && firstItem?.showPlpWidgets == true) View.VISIBLE else View.GONE
                    bannerImageURL = if (firstItem?.categoryTopBanner == null || firstItem?.categoryTopBanner?.image == null) {
                        Constants.EMPTY_STRING
                    } else {
                        firstItem?.categoryTopBanner?.image
                    }
                    imageLoader.load(bannerImageURL!!, binding.ivTopBanner)

                    //region Featured Category
                    firstItem?.circleWidgets?.let { circleWidgets ->
                        binding.clFeaturedCategory.animate().alpha(1.0f)
                        // Widgets show only when the list is non-empty and enabled on the first
                        // product; more than four turn on the horizontal scrollbar.
                        binding.clFeaturedCategory.visibility =
                            if (circleWidgets.isNotEmpty() && firstItem?.showPlpWidgets == true) View.VISIBLE else View.GONE
                        binding.rvFeaturedCategory.isHorizontalScrollBarEnabled = circleWidgets.size > 4

                        featuredCategoryAdapter?.updateList(circleWidgets)
                    }
                    //endregion Featured Category

                    binding.plpRecyclerView.post {
                        // Posted to the grid's queue, so it runs after the footer and wish-list
                        // updates posted earlier.
                        plpAdapter?.updateProducts(it.products as ArrayList<Product>)
                    }

                    // Builds the daily-activity detail as space-separated key=value pairs, e.g.
                    // cgid=men price=(1..).
                    val stringBuilder = StringBuilder()
                    val attributeItems = it.selectedRefinements
                    attributeItems?.forEach { (key, value) ->
                        if (stringBuilder.isNotEmpty()) stringBuilder.append(" ")
                        stringBuilder.append("$key=$value")
                    }
                    val attributeItemList = stringBuilder.toString()
                    attributeItemList.trimEnd()
                    getDailyActivityManager().setCustomerDetailsProvider(
                        getCustomerDetailsProvider()
                    )
                    getDailyActivityManager().passDailyActivity(
                        DailyActivityManager.DailyActivityId.viewPlp,
                        attributeItemList
                    )

                    //set refinements
                    getPlpViewModel().getRefinementsListObjectSorted(
                        it.refinements.toArray(it.refinements),
                        it.selectedRefinements
                    )
                    sortingOptionsList = it.sortingOptions.orEmpty()

                    if (getPlpViewModel().start == getPlpViewModel().count && clickOnProduct) {
                        binding.plpRecyclerView.scrollToPosition(0)
                        Log.d("PLPFragment", "updateLiveDataObservers: calling from product live data observer")
                        clickOnProduct = false
                    }


                    // Track search result / no search result to GA4
                    val selectedFilters = it.selectedRefinements?.map { (ga4Key, value) ->
                        val corrected = when (ga4Key) {
                            "price" -> {
                                // Price is reported with the first value of the price refinement,
                                // htype under the HTYPE_VARIATION_GROUP name, and any other
                                // attribute under its refinement label, or its id when no
                                // refinement matches.
                                val priceValue = it.refinements
                                    .find { r -> r.attributeId == "price" }
                                    ?.values?.first()?.value ?: Constants.EMPTY_STRING
                                ga4Key to priceValue
                            }

                            "htype" -> {
                                Constants.HTYPE_VARIATION_GROUP to value
                            }

                            else -> {
                                val name = it.refinements
                                    .find { r -> r.attributeId == ga4Key }
                                    ?.label ?: ga4Key
                                name to value
                            }
                        }
                        corrected
                    }?.toMutableList()

                    // Reports filters applied automatically for this listing, only in category
                    // mode and before the user filters, with the result count.
                    trackNoSearchResultsFound(selectedQuery, false, selectedFilters)

                    // Every non-empty response starts a prefetch of the following pages.
                    callLoadNextPageDataApisForServerCaching()
                }

                // Fires once per search: a total above zero sends the view-search-results event,
                // zero sends the null-search event.
                if (isNeedToFireSearchResultEvent && isSearchResultEventFired == false) {
                    isSearchResultEventFired = true
                    if (totalProducts > 0) {
                        trackSearchProduct()
                    } else {
                        getGA4Helper().trackNullSearchEvent(searchText, 0)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })

        // Rebuilds category tabs, filter and sort indicators and banner tracking from the sorted
        // refinements; the first non-empty list ever received is also kept in
        // SingletonCategoryResponse as the master list.
        getPlpViewModel().refinementsListObjectSortedLiveData.observe(
            viewLifecycleOwner,
            EventObserver {
                hideLoader()
                refinementsListObject = it
                if (SingletonCategoryResponse.masterRefineMentList.size == 0) {
                    SingletonCategoryResponse.masterRefineMentList = it.refinementsList
                }

                if (!categoryHeader.isNullOrEmpty()) {
                    binding.titleToolbar.text = categoryHeader
                }
                //create values list for categories

                if (it.refinementsList.isNotEmpty()) {
                    var refinement = it.refinementsList.firstOrNull { r ->
                        r.attributeId.equals("cgid", true)
                    }
                    // Tabs come from the first top-level category value whose subtree holds
                    // selectedCategoryId with children: the selected category's own tab first,
                    // then one tab per child, skipping values already added, and values whose
                    // subtree yields nothing are passed over. The listener is detached during the
                    // rebuild so selecting the current tab does not navigate.
                    if (!isFromSearch && refinement != null) {
                        var selectedRefinementList: MutableList<String> = ArrayList()
                        binding.categoryTabLayout.removeAllTabs()
                        binding.categoryTabLayout.removeOnTabSelectedListener(tabListener)
                        for (value in refinement.values) {
                            var selectedSubCategoriesList =
                                getSubCategories(value, selectedCategoryId)
                            if (selectedSubCategoriesList != null && selectedSubCategoriesList.size > 0) {
                                if (selectedCategoryValue != null && !selectedRefinementList.contains(
                                        selectedCategoryValue!!.value
                                    )
                                ) {
                                    initCategoryTabs(selectedCategoryValue!!)
                                    selectedRefinementList.add(binding.titleToolbar.text.toString())
                                }
                                for (subValue in selectedSubCategoriesList) {
                                    if (!selectedRefinementList.contains(subValue.value)) {
                                        initCategoryTabs(subValue)
                                        selectedRefinementList.add(subValue.value)
                                    }
                                }
                            } else {
                                Log.e("SubCategoriesList--", "----")
                                for (str in selectedRefinementList) {
                                    print(str)
                                }
                                continue
                            }
                            break
                        }

                        if (binding.categoryTabLayout.tabCount > 0) {
                            binding.categoryTabLayout.visibility = View.VISIBLE
                            binding.categoryTabLayout!!.addOnTabSelectedListener(tabListener)
                            // When the current category's tab was added, the tab at the selected
                            // position is selected again 10 ms later, after the listener is back,
                            // and the found-tab state is reset.
                            if (isTabFound && foundCustomTab != null && customTabPosition > -1) {
                                val mHandler: Handler = Handler()
                                mHandler.postDelayed(Runnable {
                                    try {
                                        val tabAt: TabLayout.Tab? =
                                            binding.categoryTabLayout.getTabAt(binding.categoryTabLayout.selectedTabPosition)
                                        if (tabAt != null) {
                                            tabAt.select()
                                        }
                                    } catch (e: java.lang.Exception) {
                                        e.printStackTrace()
                                    }
                                }, 10)
                                isTabFound = false
                                foundCustomTab = null
                                customTabPosition = -1
                            }
                        } else {
                            binding.categoryTabLayout.animate().alpha(0.0f)
                            binding.categoryTabLayout.visibility = View.GONE
                        }
                    } else if (isFromSearch) {
                        binding.categoryTabLayout.animate().alpha(0.0f)
                        binding.categoryTabLayout.visibility = View.GONE
                    } else {
                        binding.titleToolbar.text = categoryHeader
                        binding.titleToolbar.visibility = View.VISIBLE
                    }
                }

                // The filter icon shows only when selected refinements remain after removing
                // htype, orderable_only, the open price range and the sale flags.
                binding.filterIcon.visibility =
                    if (refinementsListObject.selectedRefinements != null
                        && refinementsListObject.selectedRefinements!!.size > 0
                        && getRefinedFiltersList(refinementsListObject.selectedRefinements!!).size > 0
                    ) View.VISIBLE
                    else View.GONE


                initMostUsedFilter()

                if (TextUtils.isEmpty(getPlpViewModel().selectedSortId)) {
                    binding.sortIcon.visibility = View.GONE
                } else {
                    binding.sortIcon.visibility = View.VISIBLE
                }

                binding.lnrSortFilter.invalidate()
                binding.lnrSortFilter.requestLayout()

                // Banner and circle-widget impressions are sent each time refinements arrive,
                // labelled with the toolbar title.
                if (!bannerImageURL.isNullOrEmpty()) {
                    getPlpViewModel().trackBannerImpressionForPLPWidgets(
                        false,
                        binding.titleToolbar.text.toString(),
                        null,
                        arrayListOf(bannerImageURL)
                    )
                }

                firstItem?.circleWidgets?.let { circleWidgetsDataList ->
                    val imageList: List<String?> = circleWidgetsDataList.map { it.image }
                    val titleList: List<String?> = circleWidgetsDataList.map { it.title }

                    getPlpViewModel().trackBannerImpressionForPLPWidgets(
                        true,
                        binding.titleToolbar.text.toString(),
                        titleList,
                        imageList
                    )
                }

                // The click reads firstItem when tapped, so it follows the first product of the
                // latest page.
                binding.ivTopBanner.setOnClickListener {
                    navigateFromActionLink(firstItem?.categoryTopBanner?.deepLink)
                    bannerClickEventPLPWidget()
                }
            })

        // Content for the no-result page shares this LiveData: a response whose first item has the
        // NORESULTSEARCHPAGE id is forwarded to contentNoSearchResultLiveData, any other is stored
        // and shown as top brands. A failure, including an empty data list, hides every no-result
        // section and its placeholder.
        getPlpViewModel().contentTopBrandLiveData.observe(viewLifecycleOwner) {
            try {
                val response = it.data.firstOrNull()
                if (response?.id == Constants.NORESULTSEARCHPAGE) {
                    getPlpViewModel().contentNoSearchResultLiveData.postValue(it)
                } else {
                    spDataManager.saveTopBrands(it.data[0].body)
                    initTopBrands()
                }
            } catch (e: Exception) {
                hideTipsForSearchShimmerView()
                hideTrendingCategoryShimmerView()
                hidePopularSearchView()
                hideProductHelpShimmerView()
                binding.view13.visibility = View.GONE
                binding.view14.visibility = View.GONE
                binding.view15.visibility = View.GONE
                binding.view16.visibility = View.GONE
                e.printStackTrace()
            }
        }

        // Only entries with the NORESULTSEARCHPAGE id are parsed into sections.
        getPlpViewModel().contentNoSearchResultLiveData.observe(viewLifecycleOwner, Observer {
            for (response in it.data) {
                if (response.id == Constants.NORESULTSEARCHPAGE) {
                    setNoSearchResultData(response.body)
                }
            }
        })

        // The recommendation result is passed on to getyouMayLikeProductDetails, whose products
        // come back on the recommended-product LiveData below.
        getPlpViewModel().youMayLikeResponseLiveData.observe(viewLifecycleOwner, EventObserver { result ->
            Log.d("", "youMayLikeResponseLiveData: " + result.toString())

            getPlpViewModel().getyouMayLikeProductDetails(result)
        })

        getPlpViewModel().getYouMayLikeRecommendedProductLivedData()
            .observe(viewLifecycleOwner, EventObserver {
                // A missing or empty list hides the you-may-also-like title and section.
                if ((it.data != null) && (it.data!!.size != 0)) {
                    binding.youmayTitle.visibility = View.VISIBLE
                    binding.youMayLayout.visibility = View.VISIBLE
                    setYouMayLikeRecommendedItems(it.data, true)
                } else {
                    binding.youmayTitle.visibility = View.GONE
                    binding.youMayLayout.visibility = View.GONE
                }
            })
        getPlpViewModel().getRecentlyViewedLivedData().observe(viewLifecycleOwner, Observer {
            if (it != null) {
                setRecentlyViewedItems(it)
            }
        })
    }

    /**
     * Converts the section's untyped content into TrendingCategory items by a JSON round trip and
     * lays them out in a wrapping, centred flexbox row. A failure is printed and leaves the
     * section as it was.
     */
    private fun initTrendingCategories(apiResponse: NoSearchResultResponse) {
        try {
            val gson = Gson()
            val contentDataJson = gson.toJson(apiResponse.contentData)
            val trendingCategories = gson.fromJson(
                contentDataJson,
                Array<TrendingCategory>::class.java
            ).toList()

            binding.txtTrendingCategory.text = apiResponse.title

            val layoutManager = context?.let { CustomFlexboxLayoutManager(it,4) }
            layoutManager?.flexDirection = com.google.android.flexbox.FlexDirection.ROW
            // Exactly 8 items are spread with space between them; any other count is centred.
            if (trendingCategories.size != 8) {
                layoutManager?.justifyContent = com.google.android.flexbox.JustifyContent.CENTER
            } else {
                layoutManager?.justifyContent = com.google.android.flexbox.JustifyContent.SPACE_BETWEEN
            }
            layoutManager?.flexWrap = com.google.android.flexbox.FlexWrap.WRAP
            layoutManager?.alignItems = com.google.android.flexbox.AlignItems.CENTER

            binding.rvTrendingCategory.layoutManager = layoutManager
            val trendingCategoryAdapter =
                TrendingCategoryAdapter(trendingCategories, context, this)

            binding.rvTrendingCategory.adapter = trendingCategoryAdapter
            hideTrendingCategoryShimmerView()
            binding.llTrendingCategory.visibility = View.VISIBLE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the search tips as bullets built from the content strings and turns the subtitle's
     * link into a clickable underline; tapping it tracks an "another search" event and goes back.
     * A failure is printed and leaves the section as it was.
     */
    private fun initTipsFromSearch(apiResponse: NoSearchResultResponse) {
        try {
            val gson = Gson()
            val contentDataJson = gson.toJson(apiResponse.contentData).toString()
            val bulletList =
                gson.fromJson(contentDataJson, Array<String>::class.java).toMutableList()
            val spannableStringBuilder = SpannableStringBuilder()
            spannableStringBuilder.appendBulletSpans(
                bulletList as ArrayList<String>,
                false,
                20,
                20,
                ContextCompat.getColor(requireContext(), R.color.very_dark_grey),
                5
            )
            binding.txtTipsSearch.text = apiResponse.title
            binding.txtTipsDescription.text = spannableStringBuilder
            // <link> tags become <u> so the underlined parts can be made clickable
            val encodedSubTitle = apiResponse.subTitle.replace(Regex("<(/?)link\\b"), "<$1u")
            // For example, "<link>search again</link>" becomes "<u>search again</u>" before the
            // underline is made clickable.
            binding.txtTryAnotherSearch.text =
                Html.fromHtml(encodedSubTitle).makeUnderlineClickable {
                    ga4Helper.trackSearchWithType(selectedQuery,
                        GA4Helper.ANOTHER_SEARCH, 0)
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }

            binding.txtTryAnotherSearch.movementMethod = LinkMovementMethod.getInstance()
            binding.txtTryAnotherSearch.highlightColor = Color.TRANSPARENT
            hideTipsForSearchShimmerView()
            binding.llTipsSearch.visibility = View.VISIBLE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Parses the page body into sections and builds each enabled one by its id, while a disabled
     * one only has its placeholder hidden. Unknown ids are ignored and a parse error is printed.
     */
    private fun setNoSearchResultData(apiResponse: String) {
        try {
            val gson = Gson()
            val noSearchResultData =
                gson.fromJson(apiResponse, Array<NoSearchResultResponse>::class.java).toList()

            for (result in noSearchResultData) {
                if (result.id == Constants.TIPSFORSEARCH) {
                    if (result.enabled) {
                        initTipsFromSearch(result)
                    } else {
                        hideTipsForSearchShimmerView()
                    }
                } else if (result.id == Constants.TRENDINGCATEGORY) {
                    if (result.enabled) {
                        initTrendingCategories(result)
                    } else {
                        hideTrendingCategoryShimmerView()
                    }
                } else if (result.id == Constants.POPULARSEARCH) {
                    if (result.enabled) {
                        // An enabled popular-search section is built only when stored searches
                        // exist; otherwise its placeholder is left as it is.
                        if (!spDataManager.getPopularSearches().isNullOrEmpty()) {
                            initPopularSearch(spDataManager.getPopularSearches(), result)
                        }
                    } else {
                        hidePopularSearchView()
                    }
                } else if (result.id == Constants.PRODUCTHELP) {
                    if (result.enabled) {
                        initProductHelp(result)
                    } else {
                        hideProductHelpShimmerView()
                    }
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    private fun hideTipsForSearchShimmerView() {
        with(binding) {
            shimmerFrameLayoutTipsSearch.visibility = View.GONE
        }
    }

    private fun hideTrendingCategoryShimmerView() {
        binding.shimmerFrameLayoutTrendingCategory.visibility = View.GONE
    }

    private fun hidePopularSearchView() {
        binding.shimmerPopularSearches.visibility = View.GONE
    }

    private fun hideProductHelpShimmerView() {
        binding.shimmerFrameLayoutProductHelp.visibility = View.GONE
    }

    /**
     * Replaces the chips with one per stored search; tapping a chip runs that search in this
     * fragment and tracks it with the section title as its type. A failure is printed.
     */
    private fun initPopularSearch(popularSearches: ArrayList<String>?, dataItem: NoSearchResultResponse) {
        try {
            binding.chipGroupPopularSearches.removeAllViews()
            popularSearches?.forEach { popularSearchText ->
                val chipView = layoutInflater.inflate(
                    R.layout.item_no_result_popular_search,
                    binding.chipGroupPopularSearches, false) as FrameLayout

                val textView = chipView.findViewById<TextView>(R.id.tvChip)
                textView.text = popularSearchText
                textView.setOnClickListener {
                    searchTapAction(popularSearchText)
                    val selectedPopularSearchText = textView.text.toString()
                    ga4Helper.trackSearchWithType(selectedPopularSearchText,
                        binding.txtPopularSearch.text.toString(), 0)
                }
                binding.chipGroupPopularSearches.addView(chipView)
            }
            binding.txtPopularSearch.text = dataItem.title
            hidePopularSearchView()
            binding.llPopularSearch.visibility = View.VISIBLE
        }catch (e : Exception){
            e.printStackTrace()
        }
    }

    /**
     * Switches the listing to a new query in place: sets both query fields and the titles, hides
     * the no-result page, re-arms the search result event and fetches page one. selectedQuery has
     * to be set before the fetch because the request reads that field. Null or empty queries are
     * ignored.
     */
    private fun searchTapAction(query: String?) {
        if (query.isNullOrEmpty())
            return

        selectedQuery = query
        searchText = query
        binding.titleToolbar.text = query
        binding.tvSearchText.text = query
        val searchResultText = getString(R.string.search_results_for)
        val formattedText = String.format(searchResultText, query)
        binding.searchTitleToolbar.text = formattedText
        binding.llNoResult.visibility = View.GONE
        isSearchResultEventFired = false
        fetchProductsBySearchQuery(query)
    }

    /**
     * Joins every help description with blank lines, turns link tags into clickable underlines and
     * routes a tap to handleProductHelpLink with the link's index. It has no try/catch of its own,
     * so a parse error is caught by setNoSearchResultData, which stops the remaining sections.
     */
    private fun initProductHelp(apiResponse: NoSearchResultResponse){
        val gson = Gson()
        val contentDataJson = gson.toJson(apiResponse.contentData)
        val getProductHelp = gson.fromJson(contentDataJson, Array<ProductHelp>::class.java).toMutableList()
        val productsHelpDescription = ArrayList<String>()
        for (item in getProductHelp){
            productsHelpDescription.add(item.description)
        }

        val combinedText = productsHelpDescription.joinToString("<br><br>")

        val encodedProductHelpDescription = combinedText.replace(Regex("<(/?)link\\b"), "<$1u")

        binding.txtProductHelpDescription.text =
            Html.fromHtml(encodedProductHelpDescription).makeUnderlineClickable { index ->
                handleProductHelpLink(getProductHelp, this, productsHelpDescription, index)
            }
        binding.txtProductHelpDescription.movementMethod = LinkMovementMethod.getInstance()
        binding.txtProductHelpDescription.highlightColor = Color.TRANSPARENT
        binding.txtProductHelp.text = apiResponse.title
        hideProductHelpShimmerView()
        binding.llProductHelp.visibility = View.VISIBLE
    }

    /**
     * Sends the view-search-results event with the total; a blank search text sends nothing.
     */
    private fun trackSearchProduct(){
        searchText?.let {
            if (it.isNotBlank()) {
            ga4Helper.trackViewSearchResults(it, totalProducts)
            }
        }
    }

    private fun bannerClickEventPLPWidget(){
        listOf(
            binding.titleToolbar.text.toString(), "Image", bannerImageURL
        ).joinToString(Constants.PIPES)
    }

    private fun carouselClickEventPLPWidget(circleWidget: CircleWidgetsData){
        listOf(
            binding.titleToolbar.text.toString(), "Carousel", circleWidget.image
        ).joinToString(Constants.PIPES)
    }

    /**
     * Routes a banner, widget or trending-category link. A link whose scheme is "sss", ignoring
     * case, is dispatched by host: product links open the PDP with the whole link or its last path
     * segment, PLP links open another listing with the query parameters as refinements, and URL
     * links open their path without the leading slash. Any other scheme opens the whole link in a
     * web view; a null link, one without a host or an unknown host does nothing.
     */
    private fun navigateFromActionLink(link: String?, ifPLPFireSearchResultEvent: Boolean? = null,searchText: String? = null) {
        if (link != null) {

            val uri = Uri.parse(link)
            val host = uri.host
            val scheme = uri.scheme
            val lastPathSegment = uri.lastPathSegment
            if (host != null) {
                if (scheme != null && scheme.equals("sss",true)) {
                    when (host) {
                        Constants.Navigator.HOST_PRODUCT -> {

                            plpNavigation.navigateToPDP(link)
                        }

                        Constants.Navigator.HOST_PDP -> {
                            plpNavigation.navigateToPDP(lastPathSegment.toString())
                        }

                        Constants.Navigator.HOST_PLP -> {
                            if (lastPathSegment != null) {
                                try {
                                    val names = uri.queryParameterNames
                                    // Each query parameter becomes a refinement, so
                                    // ?c_brand=x&price=(1..100) gives two; if building or
                                    // navigating fails, the listing is opened with the category id
                                    // alone.
                                    val refinements = getRefinements(names, uri)
                                    val deeplinkResponse = DeepLinkResponse("", lastPathSegment, "",
                                            "", "", "", "", refinements)
                                    if (!TextUtils.isEmpty(lastPathSegment)) {
                                        plpNavigation.navigatePLPToPLPAnother(
                                            lastPathSegment,
                                            deeplinkResponse, fireSearchResultEvent = ifPLPFireSearchResultEvent, searchText = searchText
                                        )
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    plpNavigation.navigatePLPToPLPAnother(lastPathSegment)
                                }
                            }

                        }
                        Constants.Navigator.URL -> {
                            var urlPath = uri.path
                            if (urlPath!!.startsWith("/")) {
                                urlPath = urlPath.replaceFirst("/".toRegex(), "")
                            }
                            plpNavigation.navigateToWebView(requireContext(), urlPath)
                        }
                    }

                } else {
                    plpNavigation.navigateToWebView(requireContext(), link)
                }
            }

        }
    }

    /**
     * Shows at most plpOutsideFilterCount facets in the outside-filter row with the user's
     * selections marked; for example, a count of 5 with 8 facets shows the first 5. A missing or
     * zero count, or no facets, hides the row. Also refreshes refinementsFiltered and the UK and
     * US size fields as a side effect.
     */
    private fun initMostUsedFilter() {
        refinementsFiltered = getRefinedFiltersList(refinementsListObject.refinementsList)
        val plpOutsideFilterCount =
            globalConfig?.data?.common?.plpOutsideFilterCount

        if (plpOutsideFilterCount != null && plpOutsideFilterCount != 0 && refinementsFiltered.isNotEmpty()) {
            if (refinementsFiltered.size > 0) {
                binding.plpFilterCategory.visibility = View.VISIBLE
                var refinementsSelectedList: HashMap<String, String?> = HashMap()
                if (refinementsListObject.selectedRefinements?.isNotEmpty() == true) {
                    if (refinementsListObject.selectedRefinements?.size!! > 0) {
                        refinementsSelectedList =
                            getRefinedFiltersList(refinementsListObject.selectedRefinements!!)
                    }
                }
                // The selections passed here exclude htype, orderable_only, the open price range
                // and the sale flags.
                plpOuterCategoryFilterAdapter?.let { it1 ->
                    it1.updateData(
                        if (refinementsFiltered.size < plpOutsideFilterCount) refinementsFiltered else refinementsFiltered.take(
                            plpOutsideFilterCount
                        ), refinementsSelectedList
                    )
                }

                binding.plpFilterCategory.smoothScrollToPosition(0)

                return
            }
        }
        binding.plpFilterCategoryShimmer.hideShimmer()
        binding.plpFilterCategory.visibility = View.GONE
    }

    override fun clickFilterCategory(attributeId: String) {
        AppUtils.showLog("attributeId", "attributeId:- $attributeId")
        openFilterBottomSheet(attributeId)
    }

    /**
     * Keeps only products whose original price parses above zero, so "0", empty and null prices
     * are dropped, and installs a new horizontal adapter each time with the current wish list.
     */
    private fun setYouMayLikeRecommendedItems(
        data: ArrayList<ProductResponse>,
        isYMAL: Boolean = false
    ) {
        val productList = ArrayList<ProductResponse>()
        for (product in data) {
            if (product.originalPrice!= null && product.originalPrice!!.isNotEmpty() && product.originalPrice!!.toDouble()>0){
                productList.add(product)
            }
        }
        adapterRecommended = RecommendedViewsAdapter(requireActivity(),productList , this, getWishList(),
            "you may also like", this,spDataManager,isYMAL)
        layoutManagerYouMayLike = LinearLayoutManager(requireContext())
        layoutManagerYouMayLike!!.orientation = LinearLayoutManager.HORIZONTAL
        binding.youMayItemsViewPager.setLayoutManager(layoutManagerYouMayLike)
        binding.youMayItemsViewPager.adapter = adapterRecommended
    }

    /**
     * Reports a recommendation view for one product; the product id fills the id fields, and the
     * type comes from the product's variation-group and product flags. Logged-in users are sent
     * with their hashed login and the provider's visit id, guests with the stored visit id.
     * typeObject and the config realm are read with !!.
     */
    private fun viewRecoAPICALL(productResponse: ProductResponse) {
        val each_type =
            AppUtils.getEType(productResponse.typeObject!!.variationGroup, productResponse.typeObject!!.product)
        visitId = spDataManager.visitId.toString()
        if (spDataManager.isUserLoggedIn == true) {
            userId = customerDetailsProvider.getHashedLogin()
            visitId = customerDetailsProvider.visitId
        }


        var reqData: ViewRecoRequest?
        val products: ArrayList<ViewRecoProduct> = ArrayList<ViewRecoProduct>()
        products.add(ViewRecoProduct(productResponse.id, productResponse.id, each_type, productResponse.id))
        reqData = ViewRecoRequest(
            "", "",
            globalConfig!!.data!!.android!!.realm,
            plpViewModel.recoUUID.toString(), visitId, products, userId,
            Constants.PRODUCTS_IN_ALL_CATEGORIES
        )
        plpViewModel.getViewReco(reqData!!, "YOUR_CLIENT_ID", productResponse)

    }

    /**
     * Shows the stored top brands in a three-column grid.
     */
    private fun initTopBrands(
    ) {
        val data =
            Gson().fromJson(spDataManager.topBrands, TopBrands::class.java)
        binding.rvTopBrands.layoutManager = GridLayoutManager(context, 3)
        binding.rvTopBrands.adapter = TopBrandsAdapter(data.topBrands, context, this)
        binding.llTopBrands.visibility = View.VISIBLE
    }

    /**
     * Requests details for the stored recently viewed ids joined by COMMA; when the list is longer
     * than MAX_CACHE_COUNT, only its first entry is dropped. No stored list, or an empty one,
     * hides the section.
     */
    private fun getRecentlyViewedItems() {
        val recentlyViewedProductsString =
            spDataManager.recentlyViewedProducts
        if (!TextUtils.isEmpty(recentlyViewedProductsString)) {
            val recentlyViewedModel = Gson().fromJson(
                recentlyViewedProductsString,
                RecentlyViewedModel::class.java
            )
            if (recentlyViewedModel.productIdList.size > 0)
            {
                binding.recentlyViewedLayout.visibility = View.VISIBLE
                if (recentlyViewedModel.productIdList.size > Constants.MAX_CACHE_COUNT) {recentlyViewedModel.productIdList.removeAt( 0 )} // drops the first entry
                plpViewModel.fetchRecentlyViewedItems(recentlyViewedModel.productIdList.joinToString(separator = Constants.COMMA ){ it })
            }
            else { binding.recentlyViewedLayout.visibility = View.GONE }
        }
        else { binding.recentlyViewedLayout.visibility = View.GONE }
    }

    /**
     * Shows at most the last 10 items, so 14 items keep the 5th to the 14th.
     */
    private fun setRecentlyViewedItems(itemsList: ArrayList<ProductResponse>) {
        val productList = ArrayList<ProductResponse>()
        var tempList: List<ProductResponse> = itemsList
        if (itemsList.size > 10) {tempList = itemsList.takeLast(10)}
        val adapterRecommendedNew = RecommendedHorizontalAdapterPDP(requireActivity(),tempList , this, getWishList(),
            Constants.KEY_RECENTLY_VIEWED,spDataManager)
        binding.recentlyViewedRecyclerView.adapter = adapterRecommendedNew
    }

    /**
     * Returns a copy without the keys that are not user filters: htype, orderable_only, isSale,
     * c_isSale, and price only when it is the open range "(1..)". For example, {cgid, price=(1..),
     * htype} leaves {cgid}.
     */
    private fun getRefinedFiltersList(
        refinements: Map<String, String?>
    ): HashMap<String, String?> {
        val setNew = HashMap<String,String?>();
        setNew.putAll(refinements)

        if (setNew.containsKey("htype")) {
            setNew.remove("htype")
        }

        if (setNew.containsKey("orderable_only")) {
            setNew.remove("orderable_only")
        }

        if (setNew.containsKey("price")  && setNew["price"].equals("(1..)")) {
            setNew.remove("price")
        }

        if (setNew.containsKey("isSale")) {
            setNew.remove("isSale")
        }

        if (setNew.containsKey("c_isSale")) {
            setNew.remove("c_isSale")
        }

        return setNew
    }

    /**
     * Builds the grid and its helpers, reads every argument into fields, and sends the first
     * request for the query or the category. It can run again after a location change: the adapter
     * is recreated, scroll listeners are replaced rather than stacked, and the argument values are
     * read again.
     */
    private fun initPlpFlow() {
        val siteSpecificStorefrontConfigResponse = Gson().fromJson(
            spDataManager.siteSpecificStorefrontConfig, SiteSpecificStorefrontConfigResponse::class.java
        )



        // A new adapter each run; its wish-list hearts are posted to it further down.
        plpAdapter = PLPAdapter(
            imageLoader,this,
            this,
            requireContext(),
            this,
            baseDtaManager
        )

        // Stable ids let the grid keep item views across updates, which requires the adapter to
        // return an id per item.
        plpAdapter?.setHasStableIds(true)
        if (layoutManager == null){
        layoutManager = GridLayoutManager(
            activity,
            2
        )
            layoutManager?.spanSizeLookup = spanSizeLookup
        }

        binding.plpRecyclerView.layoutManager = layoutManager
        binding.plpRecyclerView.adapter = plpAdapter

        // Keeps up to 20 off-screen item views ready and gives this grid a pool of its own, not
        // shared with other lists.
        binding.plpRecyclerView.setItemViewCacheSize(20)
        binding.plpRecyclerView.setRecycledViewPool(RecyclerView.RecycledViewPool())
        layoutManager?.isItemPrefetchEnabled = true

        Log.d("PLPFragment", "initPlpFlow: layoutmanager & adapter set")

        binding.plpRecyclerView.post { plpAdapter?.updateWishListProducts(getWishList()) }
        initFilterCategoryAdapter()
        initFeaturedCategoryAdapter()
        if (binding.categoryTabLayout.tabCount > 0) {
            binding.categoryTabLayout.visibility = View.VISIBLE
        } else {
            binding.categoryTabLayout.visibility = View.GONE
        }
        binding.lnrSortFilter.isClickable = false
        binding.lnrSortFilter.isFocusable = false
        startShimmerAnimation()


        if (arguments != null) {
            val deepLink = arguments!!.get(AppUtils.KEY_DeepLINK)
            if (deepLink != null) {
                deepLinkResponse = deepLink as DeepLinkResponse?
            }
        }

        // Cleared first so repeated runs do not stack several paging listeners.
        binding.plpRecyclerView.clearOnScrollListeners()
        binding.plpRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            // Drives paging, the loading footer and the scroll-to-top button on every scroll.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                val total = totalProducts
                val mLayoutManager: GridLayoutManager = layoutManager!!
                // This holds the last visible adapter position, and the paging
                // check below compares it against the end of the list.
                val lastVisibleProduct: Int = mLayoutManager.findLastVisibleItemPosition()

                // Load the next page once the last visible item is within 7 items of the end
                if (plpAdapter != null && plpAdapter!!.productsList.size > 0 && lastVisibleProduct >= plpAdapter!!.productsList.size - 7 && lastVisibleProduct < total - 1 && !isPageloading && plpAdapter!!.productsList.size != total) {
                    // Only a downward scroll starts paging. For example, with 24 items loaded and
                    // 100 in total, reaching position 17 requests the next page, while 100 loaded
                    // items or a request in flight stop it.
                    if (dy > 0) {
                        isPageloading = true

                        loadNextPage(true)
                    }
                }


                // While a page loads and fewer than 2 loaded items lie past the last visible one,
                // the loading footer is shown; once every product is loaded it is removed.
                if (isPageloading && plpAdapter!!.productsList.size - lastVisibleProduct < 2) {
                    binding.plpRecyclerView.post { plpAdapter?.addLoadingFooter() }
                }

                if (plpAdapter!!.productsList.size == total) {
                    binding.plpRecyclerView.post { plpAdapter?.removeLoadingFooter() }
                }
                // From position 10, the eleventh item, on the scroll-to-top button is shown.
                if (lastVisibleProduct > 9) {
                    scrollToTop.visibility = View.VISIBLE
                } else {
                    scrollToTop.visibility = View.GONE
                }
            }
        })
        // Replaces the listener set in initUI with one that jumps near the top before scrolling
        // smoothly and expands the app bar.
        scrollToTop.setOnClickListener {
            try {
                Log.d("PLPFragment", "initPlpFlow: scroll to top button clicked ")
                smoothScrollToTop(binding.plpRecyclerView)
                binding.appbarLayout.setExpanded(true, true)
            }catch (e:Exception){e.printStackTrace()}
        }
        // Deep-link refinements seed both maps with one value each; labels other than cgid and
        // price that lack the c_ prefix get it, so color becomes c_color while cgid and c_size
        // stay as given.
        if (deepLinkResponse != null && deepLinkResponse!!.searchRefinements != null) {
            for (searchRefinement in deepLinkResponse!!.searchRefinements!!) {
                val values = ArrayList<Value>()
                values.add(
                    Value(
                        1, "", "", searchRefinement.value,
                        ArrayList(), AppUtils.EMPTY_STRING
                    )
                )
                if (!searchRefinement.label.equals("cgid", ignoreCase = true)
                    && !searchRefinement.label.equals("price", ignoreCase = true)
                    && !searchRefinement.label.startsWith("c_")
                ) {
                    selectedRefinementsMap["c_" + searchRefinement.label] = values
                    appliedRefinementsMap["c_" + searchRefinement.label] = values
                } else {
                    selectedRefinementsMap[searchRefinement.label] = values
                    appliedRefinementsMap[searchRefinement.label] = values
                }
            }
        }

        if (arguments != null) {
            isFromSearch = arguments!!.getBoolean(AppUtils.KEY_IS_FROM_SEARCH)
        }

        if (arguments != null) {
            isNeedToFireSearchResultEvent = arguments!!.getBoolean(AppUtils.KEY_IS_NEED_TO_FIRE_SEARCH_RESULT_EVENT)
        }

        // Search mode always fires the search result event, whatever the argument says.
        if(isFromSearch){
            isNeedToFireSearchResultEvent = true
        }

        if (arguments != null) {
            searchType = arguments!!.getInt(Constants.KEY_SEARCH_TYPE)
        }

        if (arguments != null) {
            val eventMethod1 = arguments!!.getString(Constants.KEY_EVENT_METHOD)
            if (eventMethod1 != null) {
                eventMethod = eventMethod1
            }
        }
        if (arguments != null) {
            val searchtext = arguments!!.getString(Constants.KEY_SEARCH_TEXT)
            if (searchtext != null) {
                searchText = searchtext
                GA4Helper.IS_FROM_SEARCH = true
            }
        }
        if (arguments != null) {
            val sortId = arguments!!.getString(Constants.KEY_SORT_ID)
            if (sortId != null) {
                // An argument sort id is taken only while the view model has no sort, so a sort
                // chosen on this screen survives a rerun.
                if(plpViewModel.selectedSortId.isEmpty())
                    plpViewModel.selectedSortId = sortId
            }
        }

        if (arguments != null) {
            val serializable = arguments!!.getSerializable(AppUtils.KEY_SELECTED_REFINEMENTS_LIST_OBJECT)
            if (serializable != null) {
                // Refinements passed from a previous listing, for example through a tab switch,
                // are merged into both maps.
                if (serializable is SelectedRefinementsObject) {
                    if (serializable.selectedRefinementsMap != null && serializable.selectedRefinementsMap.size > 0) {
                        selectedRefinementsMap.putAll(serializable.selectedRefinementsMap)
                        appliedRefinementsMap.putAll(serializable.selectedRefinementsMap)
                    }
                }
            }
        }

        if (arguments != null) {
            val serializable = arguments!!.getSerializable(Constants.KEY_GA4_ORIGIN)
            if (serializable != null) {
                if (serializable is GA4Origin) {
                    gA4Origin = serializable
                    Log.d("PLPFragment", "gA4Origin PLP: $gA4Origin")
                }
            }
        }

        if (isFromSearch) {
            categoryHtypeResponse = CategoryHtypeResponse(false, true, false, "")
            if (arguments != null) {
                val categoryId: String? = arguments!!.getString(AppUtils.KEY_ID)
                if (categoryId != null) {
                    // Search type 10 carries "query#*queryId"
                    if(searchType == 10) {
                        // For example, "shoes#*q1" gives the query "shoes" and the id "q1".
                        selectedQuery = categoryId.split("#*")[0]
                        selectedQueryId = categoryId.split("#*")[1]
                    }
                    else {
                        selectedQuery = categoryId
                    }
                    binding.titleToolbar.text = selectedQuery
                    binding.tvSearchText.text = selectedQuery
                    val searchTitle = String.format(
                        getString(R.string.search_results_for), selectedQuery
                    )
                    binding.searchTitleToolbar.text = searchTitle
                    fetchProductsBySearchQuery(selectedQuery, isFromPagination = false)
                }
            }
        } else {
            binding.searchbarAnimation.visibility = View.GONE
            if (arguments != null) {
                val categoryId = arguments!!.getString(AppUtils.KEY_ID)
                if (categoryId != null) {
                    selectedCategoryId = categoryId
                    // Category mode fetches page one of the category and records the plp screen
                    // view.
                    fetchProductsByCategoryId(categoryId, isFromPagination = false)
                    initPLPEvents(selectedCategoryId)
                }
            }
        }

        if (arguments != null) {
            val categoryName = arguments!!.getString(Constants.KEY_NAME)
            if (categoryName != null && !TextUtils.isEmpty(categoryName)) {
                binding.titleToolbar.text = categoryName
            }
        }

        binding.toolbarSearch.setOnClickListener {
            plpNavigation.navigatePLPToProductSearch("plp", null)
        }

        binding.llToolbarWithSearch.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        // Closing the search sends a result flag to the previous screen, then goes back through
        // the search toolbar's own back action.
        binding.ivSearchClose.setOnClickListener {
        val bundle = Bundle()
        bundle.putBoolean("fragmentResultArgIsPlpSearchClose", true)
        setFragmentResult("fragmentResultKeyPlpSearchClose", bundle)

        binding.llToolbarWithSearch.performClick()
        }

        if (isFromSearch) {
            binding.llToolbarWithSearch.visibility = View.VISIBLE
            binding.rlToolbarWithoutSearch.visibility = View.GONE
        } else {
            binding.rlToolbarWithoutSearch.visibility = View.VISIBLE
            binding.llToolbarWithSearch.visibility = View.GONE
        }


    }

    private lateinit var rvRecentlyViewed: RecommendedViewsAdapter

    private lateinit var navController: NavController

    /**
     * Runs the suspending helper on a main-thread scope of its own, which is not tied to the
     * fragment's lifecycle.
     */
    private fun smoothScrollToTop(recyclerView: RecyclerView) {
        CoroutineScope(Dispatchers.Main).launch {
            com.garrilix.plp.presentation.view.smoothScrollToTop(recyclerView)
        }
    }

    /**
     * Sets up the horizontal outside-filter row with dividers; taps come back through
     * clickFilterCategory.
     */
    private fun initFilterCategoryAdapter() {
        plpOuterCategoryFilterAdapter = PLPOuterCategoryFilterAdapter(baseDtaManager,this)
        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.plpFilterCategory.layoutManager = layoutManager

        val divider = DividerItemDecoration(requireContext(), DividerItemDecoration.HORIZONTAL)
        divider.setDrawable(
            ContextCompat.getDrawable(requireContext(), com.garrilix.libsbaselibrary.R.drawable.list_divider_drawable)!!
        )
        binding.plpFilterCategory.addItemDecoration(divider)

        binding.plpFilterCategory.adapter = plpOuterCategoryFilterAdapter
    }

    /**
     * Starts empty; each first page pushes its circle widgets in through updateList, and a tap
     * follows the widget's deep link and builds the carousel event text.
     */
    private fun initFeaturedCategoryAdapter(){
        featuredCategoryAdapter =
            PLPFeaturedCategoryAdapter(
                arrayListOf(),
                requireContext(),
                imageLoader,
                baseDtaManager,
                object :
                    PLPFeaturedCategoryAdapter.ProductOnclickListener{
                    override fun onClick(position: Int, item: CircleWidgetsData) {
                        navigateFromActionLink(item.deepLink)
                        carouselClickEventPLPWidget(item)
                    }
                },
            )

        val layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.rvFeaturedCategory.layoutManager = layoutManager
        binding.rvFeaturedCategory.adapter = featuredCategoryAdapter

    }

    // Searches the category tree for the node matching categoryValue and returns its children
    private fun getSubCategories(value: Value?, categoryValue: String?): List<Value>? {
        if (value == null) return null
        if (value.value == categoryValue) {
            selectedCategoryValue = value
            binding.titleToolbar.text =categoryHeader?:value.label
            moEngageMasterListener.reportScreenVisit(binding.titleToolbar.text.toString())
            sortRefinementsMapForEvent(selectedRefinementsMap,selectedCategoryId )
            return value.values
        } else {
            var result: List<Value>? = null
            if (value.values != null) {
                for (v in value.values) {
                    val subCategories = getSubCategories(v, categoryValue)
                    if (subCategories != null && subCategories.isNotEmpty()) {
                        result = subCategories
                    }
                }
                return result
            } else {
                return arrayListOf()
            }
        }
    }

    /**
     * One-time view setup on first creation: loader, timer binding, this fragment as the layout
     * callback, a new two-column grid manager, the scroll-to-top and delivery-location taps.
     */
    private fun initUI(view: View) {
        setLoader(binding.loaderLayout)
        timerBinding = binding.layoutCountDownTimerMain
        binding.callback = this

        layoutManager = GridLayoutManager(activity, 2)
        layoutManager!!.spanSizeLookup = spanSizeLookup
        // Arabic mirrors the back arrow by rotating it 180 degrees.
        if (spDataManager.getLanguageCode()
                .equals(Constants.Language.ARABIC, true)
        ) binding.toolbarBack.rotation = 180F

        scrollToTop.setOnClickListener {
            try {
                binding.plpRecyclerView.smoothScrollToPosition(0)
                Log.d("PLPFragment", "initUI: scroll to top button clicked ")
                binding.appbarLayout.setExpanded(true, true)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.tvSelectDeliveryLocation.setOnClickListener {
            // A logged-in user with a saved address goes to the shipping-address picker; everyone
            // else pins a location, using the HMS variant when those services are available.
            when (AppUtils.getUserLocationStatus(spDataManager.isUserLoggedIn(), location != null, Route.PLP)) {
                UserLocationStatus.LoggedInWithSavedLocation -> {
                    plpNavigation.navigatePLPToShippingAddress()

                }
                else -> {
                   if (isHmsAvailable(requireContext())){
                        plpNavigation.navigatePLPToPinYourLocationFragmentHMS(location)

                    }else {
                        plpNavigation.navigatePLPToPinYourLocationFragment(location)
                    }

                }
            }
        }
    }

    /**
     * Also locks the activity to portrait each time it runs, which includes every onResume once
     * the grid manager exists.
     */
    private fun checkScrollToTopCriteria() {
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        if (layoutManager!!.findLastVisibleItemPosition() > 9)
            scrollToTop.visibility = View.VISIBLE
        else
            scrollToTop.visibility = View.GONE
    }

    /**
     * Slides the bottom navigation down by its height and hides it on a downward scroll, or shows
     * it and slides it back otherwise; isAnim keeps a new animation from starting while one runs.
     */
    private fun animateBottomNav(dy: Int){

        if (dy > 0 && !isAnim) {
            navigationView?.animate()
                ?.setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        isAnim = true

                    }

                    override fun onAnimationEnd(animation: Animator) {
                        navigationView?.visibility = View.GONE
                        isAnim = false
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}

                })?.setDuration(150)
                ?.translationY(
                    (navigationView?.height?.toFloat() ?: 0).toFloat()
                )?.start()
        } else {
            if (!isAnim) {
                navigationView?.animate()?.setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        isAnim = true
                        navigationView?.visibility = View.VISIBLE
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        isAnim = false
                    }

                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationRepeat(animation: Animator) {}
                })?.setDuration(150)?.translationY(0F)?.start()
            }
        }
    }

    /**
     * Fetches the next page of whichever source is active; with isFromPagination true, the fetch
     * shows no loader or shimmer.
     */
    private fun loadNextPage(isFromPagination: Boolean = false) {

        if (!isFromSearch) fetchProductsByCategoryId(selectedCategoryId, isFromPagination = isFromPagination)
        else
            fetchProductsBySearchQuery(
                selectedQuery,
                isFromPagination = isFromPagination
            )

    }

    // Requests the next two pages ahead of time so the server can cache them
    private fun callLoadNextPageDataApisForServerCaching() {
        val currentStartPosForCaching = plpViewModel.getPlpStartForCaching()
        val count = plpViewModel.count
        // The next start is count plus the caching start, doubled when that start is above zero,
        // and a second page follows 250 ms later at that start plus count. With count 24, a
        // caching start of 0 prefetches at 24 and 48, and one of 24 at 72 and 96. Nothing is
        // requested when the first start exceeds the total.
        val nextStartPosForCaching =
            count + (currentStartPosForCaching * (if (currentStartPosForCaching == 0) 1 else 2))
        if (nextStartPosForCaching <= plpViewModel.getTotal()) {
            // Launched in the fragment's lifecycle scope, so the delayed second request is dropped
            // if the fragment is destroyed first.
            lifecycleScope.launch {
                if (!isFromSearch) {
                    callFetchProductsByCategoryIdForServerCaching(selectedCategoryId, nextStartPosForCaching, count)
                } else {
                    callFetchProductsBySearchQueryForServerCaching(selectedQuery, nextStartPosForCaching, count)
                }
                delay(250)
                if (!isFromSearch) {
                    callFetchProductsByCategoryIdForServerCaching(selectedCategoryId, nextStartPosForCaching + count, count)
                } else {
                    callFetchProductsBySearchQueryForServerCaching(selectedQuery, nextStartPosForCaching + count, count)
                }
            }
        }
    }

    /**
     * Does its setup only for the first view; later view recreations return at once. It installs
     * the tab listener, attaches the grid manager and the spacing decoration, then starts
     * initPlpFlow and, in category mode, the screen view.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (hasInitializedRootView) return
        hasInitializedRootView = true
        tabListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
                //nothing selected on same tab selection
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                //nothing happens here
            }

            // Switching tabs opens a new listing instead of refiltering this one: the chosen
            // category is navigated to with the current sort, a JSON copy of the selected
            // refinements, the htype and the total. Reselecting the first tab re-enters this
            // callback, which then only sets selectedCategoryId to the first tab's value, so that
            // value is what remains here.
            override fun onTabSelected(tab: TabLayout.Tab) {
                selectedCategoryId = (tab.tag as Value).value
                var hType: String = Constants.HTYPE_VARIATION_GROUP
                categoryHtypeResponse?.apply {
                    hType = AppUtils.getHtype(
                        cSearchOnlyMasterProducts,
                        cSearchSimpleProducts,
                        isFromPLPSearch
                    )
                }
                val firstTab = binding.categoryTabLayout.getTabAt(0)
                if (firstTab != null && firstTab != tab) {
                    binding.tabAnimation.hideShimmer()
                    binding.shimmersortFilter.hideShimmer()
                    firstTab.select()
                    plpNavigation.navigatePLPToPLP(
                        (tab.tag as Value).value,
                        plpViewModel.selectedSortId,
                        SelectedRefinementsObject(Gson().fromJson(
                            selectedRefinementsMap.toJson()!!,
                            object : TypeToken<HashMap<String, ArrayList<Value>>>() {}.type)
                        )
                        ,
                        hType,
                        totalProducts
                    )
                }
            }
        }
        binding.categoryTabLayout.addOnTabSelectedListener(tabListener)

        binding.plpRecyclerView.layoutManager = layoutManager
        Log.d("PLPFragment", "onActivityCreated: layout manager called")

        // Adds spacing between grid items; the last argument is true when the language is English.
        var recyclerGridDecorator: GridItemOffsetDecoration? = context?.run {
            GridItemOffsetDecoration(
                this,
                R.dimen.dimen_6dp,
                R.dimen.dimen_14dp,
                spDataManager.languageCode!!.equals(Constants.Language.ENGLISH, true)
            )
        }
        recyclerGridDecorator?.let { decorator ->
            binding.plpRecyclerView.addItemDecoration(decorator)
            Log.d("PLPFragment", "onActivityCreated: griditem decorator called")
        }

        arguments?.let {
            isFromSearch = it.getBoolean(AppUtils.KEY_IS_FROM_SEARCH)
        }
        if (isFromSearch) {
            categoryHtypeResponse = CategoryHtypeResponse(false, true, false, "")
            initPlpFlow()
        } else {
            initPlpFlow()
            initPLPEvents(selectedCategoryId)
        }
    }

    /**
     * Records the screen view with underscores turned into path separators, so "men_shoes" gives
     * "plp/men/shoes"; a null or empty id records nothing.
     */
    private fun initPLPEvents(categoryId: String?) {
        if (!TextUtils.isEmpty(categoryId)) {
            if (categoryId?.contains("_") == true) {
                recordScreenView("plp/" + categoryId?.replace("_", "/"))
            } else {
                recordScreenView("plp/" + categoryId)
            }
        }
    }

    /**
     * Re-reads the wish list from storage, refills the shared wishListProductIds list and returns
     * that same instance, so every caller and adapter holding it sees later changes; no stored
     * list leaves it empty.
     */
    private fun getWishList(): ArrayList<WishListItemEntity> {
        storedWishList = Gson().fromJson(
            spDataManager.wishlist,
            WishListEntity::class.java
        )
        wishListProductIds.clear()
        storedWishList?.let { it ->
            it.data.forEach { wishListEntity -> wishListProductIds.add(
                    WishListItemEntity(
                        wishListEntity.id,
                        wishListEntity.productDetailsLink,
                        wishListEntity.productId,
                        wishListEntity.public,
                        wishListEntity.purchasedQuantity, wishListEntity.quantity, wishListEntity.type
                    )
                )
            }
        }
        return wishListProductIds
    }

    /**
     * Prefetch counterpart of fetchProductsBySearchQuery: same query form, refinements and htype,
     * with an explicit start and count and no loader.
     */
    private fun callFetchProductsBySearchQueryForServerCaching(query:String, start: Int, count: Int) {
        var selectedRefinemetMap: HashMap<String, ArrayList<Value>> = if (appliedRefinementsMap.isEmpty()) {
            selectedRefinementsMap
        } else {
            appliedRefinementsMap
        }
        val currentLang = spDataManager.country ?: Constants.EMPTY_STRING
        if (searchType == 10) {
            plpViewModel.callGetProductsBySearchQueryForServerCaching(
                query + "#*" + selectedQueryId,
                SelectedRefinementsMap(selectedRefinemetMap),
                searchType,
                AppUtils.getHtype(
                    categoryHtypeResponse!!.cSearchOnlyMasterProducts,
                    categoryHtypeResponse!!.cSearchSimpleProducts, categoryHtypeResponse!!.isFromPLPSearch
                ), currentLang, location, start, count
            )
        } else {
            plpViewModel.callGetProductsBySearchQueryForServerCaching(
                selectedQuery,
                SelectedRefinementsMap(selectedRefinemetMap),
                searchType,
                AppUtils.getHtype(
                    categoryHtypeResponse!!.cSearchOnlyMasterProducts,
                    categoryHtypeResponse!!.cSearchSimpleProducts, categoryHtypeResponse!!.isFromPLPSearch
                ), currentLang, location, start, count
            )
        }
    }

    /**
     * Requests a page of search results. Outside paging it shows the footer while a page loads,
     * otherwise the loader or, with isShowLoader false, the shimmer. categoryHtypeResponse has to
     * be set because it is read with !!.
     */
    private fun fetchProductsBySearchQuery(
        query: String,
        requestType: String = "",
        isShowLoader: Boolean = true,
        isFromPagination: Boolean = false
    ) {
        if (!isFromPagination) {
            if (isPageloading) {
                binding.plpRecyclerView.post(Runnable {
                    if (plpAdapter != null) {
                        plpAdapter?.addLoadingFooter()
                    }
                })
            } else {
                if (isShowLoader) {
                    showLoader()
                } else {
                    startShimmerAnimation()
                }
            }
        }
        var selectedRefinemetMap: HashMap<String, ArrayList<Value>> = if (appliedRefinementsMap.isEmpty()) {
            selectedRefinementsMap
        } else {
            appliedRefinementsMap
        }
        val currentLang = spDataManager.country ?: Constants.EMPTY_STRING
        // Type-10 searches send query#*queryId built from the query argument; other types send the
        // selectedQuery field, so callers set that field before calling.
        if (searchType == 10) {
            plpViewModel.getProductsBySearchQuery(
                query + "#*" + selectedQueryId,
                SelectedRefinementsMap(selectedRefinemetMap),
                searchType,
                AppUtils.getHtype(
                    categoryHtypeResponse!!.cSearchOnlyMasterProducts,
                    categoryHtypeResponse!!.cSearchSimpleProducts, categoryHtypeResponse!!.isFromPLPSearch
                ), requestType, currentLang, location
            )
        } else {
            plpViewModel.getProductsBySearchQuery(
                selectedQuery,
                SelectedRefinementsMap(selectedRefinemetMap),
                searchType,
                AppUtils.getHtype(
                    categoryHtypeResponse!!.cSearchOnlyMasterProducts,
                    categoryHtypeResponse!!.cSearchSimpleProducts, categoryHtypeResponse!!.isFromPLPSearch
                ), requestType, currentLang, location
            )
        }
    }

    /**
     * Appends one tab for the category, colours its title as selected or not, and stores the Value
     * as the tab tag that onTabSelected reads. The tab for selectedCategoryId is selected and
     * remembered along with its position.
     */
    private fun initCategoryTabs(category: Value) {
        binding.tabAnimation.hideShimmer()
        binding.tabAnimation.alpha = 0f
        binding.shimmersortFilter.hideShimmer()
        binding.shimmersortFilter.visibility = View.GONE
        binding.lnrSortFilter.visibility = View.VISIBLE

        val tab =
            binding.categoryTabLayout.newTab().setCustomView(R.layout.item_category_tab)
        val titleTV =
            tab.customView!!.findViewById<TextView>(R.id.categoryTabTitle)
        titleTV.text = category.label
        tab.tag = category
        AppUtils.showLog(
            message = "Selected category Id:- " + selectedCategoryId + " == " + category.value + " - Category value"
        )
        if (selectedCategoryId == category.value) {
            titleTV.setTextColor(ContextCompat.getColor(requireContext(), R.color.tab_text_selected))

        } else {
            titleTV.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.tab_text_unselected)
            )
        }
        binding.categoryTabLayout.addTab(tab)

        if (selectedCategoryId == category.value) {
            isTabFound = true
            foundCustomTab = tab
            customTabPosition = binding.categoryTabLayout.tabCount - 1
            binding.categoryTabLayout.selectTab(tab)
        }

    }

    /**
     * Sets up the selected refinements and opens the filter options dialog.
     * The attribute id of the refinement being edited is kept in [currentAttributeId].
     */
    private fun openFilterBottomSheet(attributeId: String) {
        // Falls back to no colour codes when the global config has none.
        var colorCodes = arrayListOf<ColorCode>()

        if (globalConfig != null && globalConfig!!.data != null) {
            val common: Common? = globalConfig!!.data!!.common
            if (common != null && common.colorCodes != null) {
                colorCodes = common.colorCodes!!
            }
        }
        val currentRefinement = refinementsFiltered.firstOrNull { it.attributeId == attributeId }
        val selectedRefinements = getSelectedRefinementsMap(refinementsListObject.selectedRefinements)

        val bundle = Bundle()
        bundle.putSerializable(
            AppUtils.KEY_SELECTED_REFINEMENTS_LIST,
            getSelectedRefinements(attributeId, selectedRefinements)
        )
        // UK and US size selections are passed separately because those facets were lifted out of
        // refinementsFiltered.
        bundle.putSerializable(
            AppUtils.KEY_SELECTED_UK_REFINEMENTS_LIST,
            getSelectedRefinements("c_shoesUKSize", selectedRefinements)
        )
        bundle.putSerializable(
            AppUtils.KEY_SELECTED_US_REFINEMENTS_LIST,
            getSelectedRefinements("c_shoesUSSize", selectedRefinements)
        )
        bundle.putSerializable(AppUtils.KEY_UK_SIZES, UKSizes)
        bundle.putSerializable(AppUtils.KEY_US_SIZES, USSizes)
        bundle.putSerializable(AppUtils.KEY_CURRENT_REFINEMENT, currentRefinement)
        this.currentAttributeId = currentRefinement?.attributeId ?: ""

        baseListener.clearDataTransferViewModelData()
        baseListener.setDataTransferViewModel(dataTransferViewModel)

        val fm: FragmentManager? = activity?.supportFragmentManager

        if (fm != null) {
            // A new dialog is built only when none exists or the last one is no longer added.
            if (filterOptionsDialog == null || filterOptionsDialog?.isAdded == false) {
                filterOptionsDialog = FilterOptionsDialogFragment.newInstance(
                    AppUtils.getCurrency(spDataManager.country!!, Constants.Language.ENGLISH, false),
                    colorCodes
                )
                filterOptionsDialog!!.arguments?.putAll(bundle)
                filterOptionsDialog!!.show(fm, "FilterOptionsDialogFragment")
            }
        }
    }

    /**
     * Builds a map from attribute id to the selected refinement values parsed from [selectedRefinements].
     */
    private fun getSelectedRefinementsMap(selectedRefinements: HashMap<String, String>?): Map<String, ArrayList<Value>> {
        // Price becomes one value from the text before the first ", "; other attributes split on
        // "|" and keep only values equal, ignoring case, to one of the refinement's values, so
        // "red|blue" against red and green yields [red]. Keys whose refinement is unknown, or none
        // of whose values match, are left out. UK and US size keys are also looked up in the full
        // list, since refinementsFiltered no longer holds them.
        if (selectedRefinements == null){
            return HashMap()
        }
        val refinementMap: MutableMap<String, ArrayList<Value>> =
            HashMap<String, ArrayList<Value>>()
        val refinementsToBeRevomed: ArrayList<String> = ArrayList()

        for (key in selectedRefinements.keys) {
            val refinementValues = ArrayList<Value>()
            val refinement = refinementsFiltered.firstOrNull { it.attributeId.equals(key, true) }
                ?: if (key == "c_shoesUKSize" || key == "c_shoesUSSize") {
                    refinementsListObject.refinementsList.firstOrNull { it.attributeId.equals(key, true) }
                } else {
                    null
                }

            refinement?.let { it ->
                val refinementValue = it.values.joinToString(transform = { it.value })
                if (key.equals("price", true)) {
                    val selectedPriceRange: ArrayList<String> = ArrayList(selectedRefinements[key]!!.split(", ").map { it.trim() })
                    val value = Value(
                        0,
                        AppUtils.EMPTY_STRING,
                        AppUtils.EMPTY_STRING,
                        selectedPriceRange[0],
                        null,
                        AppUtils.EMPTY_STRING
                    )
                    refinementValues.add(value)
                } else {
                    val selectedRefinementValuesList: ArrayList<String> = ArrayList(selectedRefinements[key]!!.split("|").map { it.trim() })

                    for (selectedRefinementValue in selectedRefinementValuesList) {

                        if (refinementValue.contains(selectedRefinementValue, true)) {
                            val foundValue = it.values.firstOrNull{ it.value.equals(selectedRefinementValue, true)}
                            foundValue?.let { refinementValues.add(it) }
                        } else {
                            when {
                                selectedRefinements[key]?.contains("|${selectedRefinementValue}|", true) == true -> {
                                    selectedRefinements[key]?.replace("|${selectedRefinementValue}", "", true)
                                }
                                selectedRefinements[key]?.contains("${selectedRefinementValue}|", true) == true -> {
                                    selectedRefinements[key]?.replace("${selectedRefinementValue}|", "", true)
                                }
                                selectedRefinements[key]?.contains("|${selectedRefinementValue}") == true -> {
                                    selectedRefinements[key]?.replace("|${selectedRefinementValue}", "", true)
                                }
                                // Only one remaining refinement value: mark the key for removal
                                selectedRefinements[key]?.contains(selectedRefinementValue, true) == true -> {
                                    refinementsToBeRevomed.add(key)
                                }
                            }
                        }
                    }
                }

                if (refinementValues.size > 0) {
                    refinementMap[key] = refinementValues
                }
            }
        }
        return refinementMap
    }

    /**
     * This is a callback method to handle sort button click
     */
    fun onCategoryClick(view: View) {
        // Opens the sort sheet with the current sort preselected and records a GA4 screen view for
        // it; nothing happens while the fragment has no activity.
        activity?.supportFragmentManager?.let {
            val sortFragment = SortingOptionsDialogFragment.newInstance(
                sortingOptionsList,
                this as OnSortListener,
                plpViewModel.selectedSortId
            )
            sortFragment.show(it, "bottom_sheet")
            //GA#4
            this.gA4Helper.trackScreenViews(
                "sort popup",
                "product listing screen",
                "SortingOptionsDialogFragment",
                PLPFragment::class.java.simpleName
            )
        }
    }

    /**
     * This is a callback method to handle FILTER button click
     */
    fun onFilterClick(view: View) {
        // Cleared so the next first-page response does not scroll the grid to the top through the
        // product observer.
        clickOnProduct = false

        baseListener.clearDataTransferViewModelData()
        baseListener.setDataTransferViewModel(dataTransferViewModel)
        var htype = Constants.HTYPE_VARIATION_GROUP


        categoryHtypeResponse?.let {
            htype = AppUtils.getHtype(
                it.cSearchOnlyMasterProducts,
                it.cSearchSimpleProducts,
                it.isFromPLPSearch
            )
        }
        // The master category id is set once per listing, since onCreate clears it, from the
        // current category value.
        if (SingletonCategoryResponse.mastercgId.isNullOrEmpty()) {
            SingletonCategoryResponse.mastercgId = selectedCategoryValue?.value.toString()
        }
        appliedRefinementsObject = AppliedRefinementsObject(appliedRefinementsMap)
        // Type-10 searches pass the combined query#*queryId; other searches pass the plain query.
        if (searchType == 10) {
            plpNavigation.navigateToFilters(
                refinementsListObject,
                appliedRefinementsObject,
                selectedCategoryValue,
                plpViewModel.selectedSortId,
                isFromSearch,
                selectedQuery + "#*" + selectedQueryId,
                searchType,
                htype,
                totalProducts,
                selectedCategoryId
            )
        } else {
            plpNavigation.navigateToFilters(
                refinementsListObject,
                appliedRefinementsObject,
                selectedCategoryValue,
                plpViewModel.selectedSortId,
                isFromSearch,
                selectedQuery,
                searchType,
                htype,
                totalProducts,
                selectedCategoryId
            )
        }
    }

    /**
     * Puts every section into its loading placeholder and hides sort, filter and the search header
     * until the product observer shows them again.
     */
    private fun startShimmerAnimation() {
        binding.llSearchTitleAndProdctCount.visibility = View.GONE
        binding.plpRecyclerView.showShimmerAdapter()
        binding.plpFilterCategoryShimmer.startShimmer()
        binding.rvFeaturedCategoryShimmer.startShimmer()
        binding.tabAnimation.startShimmer()
        binding.lnrSortFilter.visibility = View.GONE
        binding.filterLayout.visibility = View.GONE
        binding.shimmersortFilter.startShimmer()
    }

    /**
     * Prefetch counterpart of fetchProductsByCategoryId; it overwrites selectedCategoryId too.
     */
    private fun callFetchProductsByCategoryIdForServerCaching(
        categoryId: String,
        start: Int,
        count: Int
    ){
        val refinements = if (appliedRefinementsMap.isEmpty()) selectedRefinementsMap else appliedRefinementsMap
        val htype=if (categoryHtypeResponse!=null){
            AppUtils.getHtype(
                categoryHtypeResponse!!.cSearchOnlyMasterProducts,
                categoryHtypeResponse!!.cSearchSimpleProducts,
                categoryHtypeResponse!!.isFromPLPSearch
            )
        }else{
            Constants.HTYPE_VARIATION_GROUP
        }
        selectedCategoryId = categoryId.orEmpty()
        Log.d("newtag", "fetchProductsByCategoryId: $categoryId" +"Htye==>$htype" )
        getPlpViewModel().callGetProductsByCategoryIdForServerCaching(selectedCategoryId, SelectedRefinementsMap(refinements), htype,getSpDataManager().country ?:Constants.EMPTY_STRING,location,start,count)
    }

    /**
     * Requests a page of the category with the applied refinements, or the selected ones while
     * none are applied; outside paging it shows the footer, loader or shimmer as the search fetch
     * does. A null id becomes an empty selectedCategoryId, and htype comes from
     * categoryHtypeResponse or defaults to HTYPE_VARIATION_GROUP.
     */
    private fun fetchProductsByCategoryId(categoryId: String?,request_type:String="",isShowLoader:Boolean=true,isFromPagination:Boolean=false){
        if (!isFromPagination) {
            if (isPageloading) {
                binding.plpRecyclerView.post {
                    plpAdapter?.addLoadingFooter()
                }
            } else {
                if(isShowLoader){
                    showLoader()
                }else{
                    startShimmerAnimation()
                }

            }
        }
        val refinements = if (appliedRefinementsMap.isEmpty()) selectedRefinementsMap else appliedRefinementsMap
      val htype=if (categoryHtypeResponse!=null){
          AppUtils.getHtype(
              categoryHtypeResponse!!.cSearchOnlyMasterProducts,
              categoryHtypeResponse!!.cSearchSimpleProducts,
              categoryHtypeResponse!!.isFromPLPSearch
          )
      }else{
          Constants.HTYPE_VARIATION_GROUP
      }
        selectedCategoryId = categoryId.orEmpty()
        Log.d("newtag", "fetchProductsByCategoryId: $categoryId" +"Htye==>$htype" )
        getPlpViewModel().getProductsByCategoryId(selectedCategoryId, SelectedRefinementsMap(refinements), htype,request_type,getSpDataManager().country ?:Constants.EMPTY_STRING,location)
    }

    /**
     * Wraps the values for one attribute, or an empty list when it has none, so the filter sheet
     * always receives a list.
     */
    private fun getSelectedRefinements(attributeId: String, selectedRefinementFilterMap: Map<out String, ArrayList<Value>>): SelectedRefinementsList {
        return if (selectedRefinementFilterMap.containsKey(attributeId)) {
            SelectedRefinementsList(selectedRefinementFilterMap[attributeId]!!)
        } else {
            SelectedRefinementsList(ArrayList())
        }
    }

    /**
     * Merges a filter result into selectedRefinementsMap: each attribute in it replaces its old
     * entry, except cgid outside search. An empty result clears the attribute the sheet was opened
     * for; for the EU size, the size system last shown is cleared instead when one is recorded.
     */
    private fun updateUserSelectedRefinements(refinements: HashMap<String, ArrayList<Value>>) {
        if (refinements.size == 0) {
            if(currentAttributeId == "c_shoesEUSize") {
                if (!TextUtils.isEmpty(selectedSizeAttribute) && selectedSizeAttribute != "c_shoesEUSize") {
                    selectedRefinementsMap.remove(selectedSizeAttribute!!)
                } else {
                    currentAttributeId?.let { selectedRefinementsMap.remove(it) }
                }
            }
            else {
                currentAttributeId?.let { selectedRefinementsMap.remove(it) }
            }
        }
        for (attrId in refinements.keys) {
            if (!isFromSearch) {//Outside search, cgid is kept as it is and every other attribute replaces its entry
                if (attrId != "cgid") { //If cgid from refinements then do nothing otherwise update selectedRefinementsMap
                    if (selectedRefinementsMap.containsKey(attrId)) {
                        selectedRefinementsMap.remove(attrId)
                    }
                    selectedRefinementsMap[attrId] = refinements.getValue(attrId)
                }
            } else {
                if (isFromSearch) {
                    if (selectedRefinementsMap.containsKey(attrId)) {
                        selectedRefinementsMap.remove(attrId)
                    }
                    selectedRefinementsMap[attrId] = refinements.getValue(attrId)
                }
            }
        }
    }

    /**
     * Same rules as updateUserSelectedRefinements, applied to the map that requests send.
     */
    private fun updateUserAppliedRefinements(refinements: java.util.HashMap<String, java.util.ArrayList<Value>>) {
        if (refinements.size == 0) {
            if(currentAttributeId == "c_shoesEUSize") {
                if (!TextUtils.isEmpty(selectedSizeAttribute) && selectedSizeAttribute != "c_shoesEUSize") {
                    appliedRefinementsMap.remove(selectedSizeAttribute!!)
                } else {
                    currentAttributeId?.let { appliedRefinementsMap.remove(it) }
                }
            }
            else {
                currentAttributeId?.let { appliedRefinementsMap.remove(it) }
            }
        }
        for (attrId in refinements.keys) {
            if (!isFromSearch) {//Outside search, cgid is kept as it is and every other attribute replaces its entry
                if (attrId != "cgid") { //If cgid from refinements then do nothing otherwise update appliedRefinementsMap
                    if (appliedRefinementsMap.containsKey(attrId)) {
                        appliedRefinementsMap.remove(attrId)
                    }
                    appliedRefinementsMap[attrId] = refinements.getValue(attrId)
                }
            } else {
                if (isFromSearch) {
                    if (appliedRefinementsMap.containsKey(attrId)) {
                        appliedRefinementsMap.remove(attrId)
                    }
                    appliedRefinementsMap[attrId] = refinements.getValue(attrId)
                }
            }
        }
    }

    /**
     * Stores the chosen sort in the view model and reloads page one of the current category or
     * query with the shimmer.
     */
    private fun applySort(sortId: String) {
        getPlpViewModel().applySort(sortId) //Save selected sort option
        if (!isFromSearch) {
            val requestInput = selectedCategoryId + Constants.PIPES + sortId
            fetchProductsByCategoryId(selectedCategoryId,isShowLoader = false)
        } else {
            val requestInput = Constants.QUERY_STRING + selectedQuery + Constants.PIPES + sortId
            fetchProductsBySearchQuery(selectedQuery,isShowLoader = false)
        }
    }

    /**
     * Sends two kinds of analytics: auto-applied filters, only in category mode before the user
     * filters, with 0 or the total as count; and, once per fragment in search mode, the MoEngage
     * search event. Filters named htype, orderable_only or variation_group are left out, and an
     * empty selectedQueryId becomes "All" as a side effect.
     */
    private fun trackNoSearchResultsFound(selectedQuery: String?,noResultFound:Boolean,categoryList: List<Pair<String,String>>?=null) {
        if (TextUtils.isEmpty(selectedQueryId)) {
            selectedQueryId = "All"
        }
       val list=categoryList?.filter { (it.first!="htype" && it.first!="orderable_only" && it.first!="variation_group") }
        if(!isFromSearch && !isFilterApplied){
            if(noResultFound) {
               list?.let {
                   getGA4Helper().trackFiltersAutoApplied(it.joinToString(",") { it.first },it.joinToString(",") { it.second.lowercase(Locale.ROOT) },0)
               }
            }else{
                list?.let {
                    getGA4Helper().trackFiltersAutoApplied(it.joinToString(",") { it.first },it.joinToString(",") { it.second.lowercase(Locale.ROOT) },totalProducts)
                }
            }
        }
            if (isFromSearch && !isSearchEventFired) {
                isSearchEventFired = true
                trackMoEngageSearchEvent(selectedQuery, searchText, noResultFound)
            }

    }

    /**
     * The selected query is reported only when the search came from a suggestion click; otherwise
     * that field is EMPTY_STRING.
     */
    private fun trackMoEngageSearchEvent(selectedQuery: String?, searchText: String?, noResultFound: Boolean) {
        getMoEngageEventsListener().reportSearch(searchText, if(eventMethod!=Constants.SUGGESTION_CLICK) Constants.EMPTY_STRING else selectedQuery, Constants.EMPTY_STRING,noResultFound)
    }

    /**
     * Marks the user as having filtered, which stops auto-applied filter tracking, and reports the
     * sort with the category id and label.
     */
    override fun onSOrtClickListener(sortingOption: SortingOption) {
        getGA4Helper().trackSortOptionClick(sortingOption.label)
        applySort(sortingOption.id)
        isFilterApplied=true
        getMoEngageEventsListener().reportPlpSort(sortingOption.label,selectedCategoryId,selectedCategoryValue?.label?:"")
    }

      /**
       * Adds or removes a grid product and observes the result. A successful add puts the returned
       * item in the shared list, redraws the hearts, updates storage and runs analytics; a
       * successful remove takes the item out of the list and storage.
       */
      override fun onWishListClickListener(item: Product, isInWishList: Boolean, position: Int) {
        if (!isInWishList) {
            val oldPrice = item.salePercentage
            // Discount is original minus sale price when a sale percentage is set, so 200 and 150
            // give 50; otherwise it is 0.
            val discount = if (oldPrice.isNullOrEmpty().not()) (item.originalPrice?.toFloat()!!
                .minus(item.salePrice?.toFloat()!!)) else 0f
            getWishListManager().addItemToWishList(getSpDataManager().shopAPIToken, AppUtils.getUserId(getSpDataManager(), getCustomerDetailsProvider()), AppUtils.getWishListId(getSpDataManager(), getCustomerDetailsProvider()),
                AddItemToWishListRequest(1, item.productId, true, 1, "product"),
                requireContext(),
                "",
                item.productName ?: Constants.EMPTY_STRING,
                item.c_color ?: Constants.EMPTY_STRING,
                item.c_brandTranslated ?: Constants.EMPTY_STRING,
                item.currency ?: Constants.EMPTY_STRING,
                item.price?.toFloat() ?: 0f,
                item.productId ?: "",
                item.subcategory ?: Constants.EMPTY_STRING,
                item.c_gender ?: Constants.EMPTY_STRING,
                "",
                discount,
                item.category ?: Constants.EMPTY_STRING,
                item.productId ?: Constants.EMPTY_STRING,
                item.c_sport ?: Constants.EMPTY_STRING,
                item.c_division ?: Constants.EMPTY_STRING,
                item.originalPrice?.toDouble(),
                item.salePrice?.toDouble(),
                item.salePercentage?.toDouble() ?:0.0,
                item.c_ah1text ?: Constants.EMPTY_STRING,
                item.c_ah2text ?: Constants.EMPTY_STRING,
                item.c_kidsGender ?: Constants.EMPTY_STRING,
                item.c_brandDash ?: Constants.EMPTY_STRING,
                item.c_categoryDash ?: Constants.EMPTY_STRING,
                item.c_subCategoryDash ?: Constants.EMPTY_STRING,
                item.c_subCategory2 ?: Constants.EMPTY_STRING,
                item.c_subCategory2Dash ?: Constants.EMPTY_STRING,
                item.c_sportDash ?: Constants.EMPTY_STRING,
                item.c_primaryCategoryId ?: Constants.EMPTY_STRING
                )

                .observe(viewLifecycleOwner, { responseEntity ->
                    if (responseEntity is WishListItemEntity) {
                        wishListProductIds.add(responseEntity)
                        binding.plpRecyclerView.post { plpAdapter?.updateWishListProducts(wishListProductIds) }
                        getSpDataManager().updateWishList(getWishListJason(responseEntity))
                        //passDailyActivity _ add to wishlist
                        getDailyActivityManager().setCustomerDetailsProvider(
                            getCustomerDetailsProvider()
                        )
                        getDailyActivityManager().passDailyActivity(DailyActivityManager.DailyActivityId.addToWishlist)
                        trackAddToWishlist(item,position)
                    }
                })
        } else {
            // Removal needs the item's wish-list id from the shared list; a product missing there
            // fails at the !! before any request.
            getWishListManager().removeItemFromWishList(getSpDataManager().shopAPIToken,
                AppUtils.getUserId(getSpDataManager(), getCustomerDetailsProvider()),
                AppUtils.getWishListId(getSpDataManager(), getCustomerDetailsProvider()),
                getWishListitemId(item.productId!!),item.productId!!)
                .observe(viewLifecycleOwner, { responseEntity ->
                    if (responseEntity is Boolean && responseEntity) {
                        val removedItem = wishListProductIds.firstOrNull {
                            it.productId == item.productId

                        }
                        wishListProductIds.remove(removedItem)
                        plpAdapter!!.updateWishListProducts(wishListProductIds)
                        getSpDataManager().updateWishList(getWishListJason(removedItem!!.id))
                        getGA4Helper().trackRemoveFromWishListClick(item.productId)
                    }
                })
        }

    }

    /**
     * Stamps the product's GA4 data with origin, the toolbar title as list name and its 1-based
     * position before sending; products without GA4 data are not tracked.
     */
    private fun trackAddToWishlist(item: Product,position: Int) {
        val listName = binding.titleToolbar.text.toString()
        item.ga4Data?.apply {
            itemOrigin = if(isFromSearch) "search result" else "plp"
            itemListId = replaceSpaceWithUnderScore(listName)
            itemListName =  replaceUnderScore(listName)
            index = position + 1

            getGA4Helper().trackAddToWishlistEComEventList(item.currency.toString(), item.price
                ,this)
        }

    }

    /**
     * Removes the entry with this wish-list item id from the stored list, updates the badge while
     * attached and returns the list as JSON for storage; storedWishList and its data must already
     * be loaded.
     */
    private fun getWishListJason(productId: String): String {
        val wishListItems = storedWishList?.data!!
        val itemToRemove = wishListItems.firstOrNull { it.id == productId }
        itemToRemove?.let {
            wishListItems.remove(it)
        }

        storedWishList?.data = wishListItems
        if (isAdded) baseListener.setBadgeCount(wishListItems.size, requireActivity())
        return Gson().toJson(storedWishList)
    }

    /**
     * Appends the new item to the list freshly read from storage, updates the badge while attached
     * and returns the JSON; when nothing was stored, a new wish list is built around the single
     * item.
     */
    private fun getWishListJason(
        it: WishListItemEntity
    ): String {
        var wishListItems: ArrayList<AddItemToWishListResponse> = ArrayList<AddItemToWishListResponse>()

        val wishListStr = getSpDataManager().wishlist
        storedWishList = Gson().fromJson(wishListStr, WishListEntity::class.java)
        if (storedWishList != null) {
            wishListItems.addAll(storedWishList!!.data!!)
        }
        wishListItems.add(
            AddItemToWishListResponse(
                it.id,
                1,
                it.productDetailsLink,
                it.productId,
                it.`public`,
                it.purchasedQuantity,
                it.quantity,
                "",
                "",
                it.type,
                ""
            )
        )

        if (storedWishList != null) {
            storedWishList!!.data = wishListItems
            if (isAdded) baseListener.setBadgeCount(storedWishList!!.data!!.size, requireActivity())
            return Gson().toJson(storedWishList)
        }else
        {
            if (isAdded) baseListener.setBadgeCount(wishListItems.size, requireActivity())
        }
        storedWishList = WishListEntity(1, wishListItems, 0, 10, "")
        return Gson().toJson(storedWishList)
    }

    /**
     * Wish-list item id for a product; throws when the product is not in the shared list.
     */
    private fun getWishListitemId(productId: String): String {

        return wishListProductIds.firstOrNull { it.productId == productId }?.id!!
    }

    /**
     * Opens the PDP for a grid product: tracks the click, sets clickOnProduct, passes the product
     * fields, images and GA4 origin with a 1-based position, and saves the express flag. An image
     * failure only leaves the images out.
     */
    override fun onProductClick(position: Int, item: Product) {

        trackProductClickImpression(item,position)
        clickOnProduct = true
        val bundle = Bundle()
        try {
            val imagesList = createImagelist(item.productImages)

            if (imagesList.isEmpty().not()) {
                bundle.putParcelableArrayList(AppUtils.KEY_PRODUCT_IMAGE, imagesList)
                // The first large image is preloaded into Glide's disk cache so the PDP can show
                // it without waiting for the download.
                preloadFirstImage(imagesList.first())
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
        bundle.putString(AppUtils.KEY_RECOUUID,getPlpViewModel().recoUUID.toString())
        bundle.putSerializable(
            Constants.KEY_GA4_ORIGIN,
            GA4Origin(position + 1
                , if(isFromSearch) "search result" else "plp",
                replaceSpaceWithUnderScore(getListNamePLP()), getListNamePLP(),
                gA4Origin?.promoId, gA4Origin?.promoName,
                if(isFromSearch) getListNamePLP() else null, pnTitle = gA4Origin?.pnTitle)
        )
        getSpDataManager().saveProductExpressFlag(item.expressFlag?.isExpressEnabled)

        getPlpNavigation().navigateToPDP(bundle)
    }

    private fun preloadFirstImage(image: Image?) {
        if (image==null || image.disBaseLink.isNullOrEmpty()) return
        val reqBuilder = Glide.with(requireActivity())
            .load(image.disBaseLink)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
        reqBuilder.preload()
        Log.e("Image Url to load -----",""+image.disBaseLink)
    }

    /**
     * Uses each large image's URL for both Image fields.
     */
    private fun createImagelist(productImages: CProductImages): ArrayList<Image> {
        val imagesList = ArrayList<Image>()
        productImages.large.forEach {
            imagesList.add(Image(it.url, it.url))
        }
        return imagesList
    }

    /**
     * Stamps and sends the product-click GA4 event; the search term is the list name in search
     * mode and EMPTY_STRING otherwise, and failures are printed.
     */
    private fun trackProductClickImpression(item: Product,position: Int){
        try {
        item.ga4Data?.apply {
            itemOrigin = if(isFromSearch) "search result" else "plp"
            itemListId = replaceSpaceWithUnderScore(getListNamePLP())
            itemListName =  replaceUnderScore(getListNamePLP())
            promotionId = gA4Origin?.promoId
            promotionName = gA4Origin?.promoName
            gA4Origin?.let {
                if(it.pnTitle!=null)  itemCategory5 =   "notification : ${(it.pnTitle)}"

            }
            index = position + 1
            searchTerm = if(isFromSearch) getListNamePLP() else Constants.EMPTY_STRING
            getGA4Helper().trackProductClickEComEvent(this)
        }
        }catch (e: Exception){ e.printStackTrace()}


    }

    /**
     * Uses the sale price when a sale percentage is set, otherwise the price; null or a parse
     * error gives 0.0, so a sale price of "abc" returns 0.0.
     */
    private fun getPrice(selectedProduct: Product): Double {
        try {
            var price: Double? = selectedProduct.price
            if (TextUtils.isEmpty(selectedProduct.salePercentage).not()) {
                price = selectedProduct.salePrice?.toDouble()
            }
           return price ?: 0.0
        }catch (e: Exception){

        }
        return 0.0
    }

    /**
     * Reports each grid position once: the view event goes out at once, and the product joins the
     * GA4 batch, which is sent 800 ms after the latest new position. Empty lists and out-of-range
     * positions are ignored.
     */
    override fun trackProductImpression(position: Int, productsList: ArrayList<Product>) {
        try {

            if (!impressionslist.contains(position)

                && productsList.size > 0
                && position < productsList.size
            ) {
                impressionslist.add(position)
                val selectedProduct = productsList[position]

                trackProductViewImpression(selectedProduct, position)
                handler.removeCallbacks(itemListRunnable)
                handler.postDelayed(itemListRunnable, 800)
                productsImpression.add(selectedProduct)
            }
        }catch (ex:Exception){
            ex.printStackTrace()
        }
    }

    /**
     * Needs the product's name, brand and currency; a missing one throws inside the try and the
     * event is skipped.
     */
    private fun trackProductViewImpression(selectedProduct: Product?,position: Int){

        selectedProduct?.let {

            try {
                getBranchEventsListener().trackPlpViewEvent(requireContext(),selectedProduct.productName!!, selectedProduct.productId, selectedProduct.brandName!!, "", getPrice(selectedProduct), selectedProduct.currency!!)
            }catch (ex:java.lang.Exception){
                ex.printStackTrace()
            }

        }

    }

    /**
     * Opens the PDP for a recommended product with the fields the adapter passes and a GA4 origin
     * with a 1-based position.
     */
    override fun onProductClicked(
        productId: String,
        productName: String,
        productImage: List<Image>?,
        productBrand: String,
        productPrice: String,
        productOriginalPrice: String,
        productSalePrice: String,
        productSalePercentage: String ,
        currency:String,
        title: String,
        recoUUID: String,
        position: Int,
        product: ProductResponse?,
        isExpressEnabled: Boolean
    ) {

        val bundle = Bundle()

        if(!productImage.isNullOrEmpty()) {
            bundle.putParcelableArrayList(KEY_PRODUCT_IMAGE, productImage.toArrayList())
            preloadFirstImage(productImage.first())

        }
        bundle.putString(KEY_PRODUCT_ID, productId)
        // The recommendation id key is written twice; the view model's recoUUID, written last, is
        // the value the PDP receives.
        bundle.putString(KEY_RECOUUID, "")
        bundle.putString(KEY_PRODUCT_NAME, productName)
        bundle.putString(KEY_PRODUCT_PRICE, productPrice)
        bundle.putString(KEY_PRODUCT_ORIGINAL_PRICE,productOriginalPrice)
        bundle.putString(KEY_PRODUCT_SALE_PRICE, productSalePrice)
        bundle.putString(KEY_PRODUCT_SALE_PERCENTAGE, productSalePercentage)
        bundle.putString(KEY_PRODUCT_BRAND, productBrand)
        bundle.putString(KEY_PRODUCT_CURRENCY, currency)
        bundle.putString(KEY_RECOUUID, plpViewModel.recoUUID.toString())
        bundle.putSerializable(
            KEY_GA4_ORIGIN,
            GA4Origin(
                (position + 1),
                if (isFromSearch) "search result" else "plp",
                replaceSpaceWithUnderScore(title),
                title,
                gA4Origin?.promoId,
                gA4Origin?.promoName,
                if (isFromSearch) getListNamePLP() else null,
            )
        )
        spDataManager.saveProductExpressFlag(isExpressEnabled)
        plpNavigation.navigateToPDP(bundle)

    }

    /**
     * Looks the product up in the freshly read wish list: found means remove, absent means add.
     */
    override fun onWishListClicked(
        productId: String,
        selectedProduct: ProductResponse,
        wishListIcon: ImageView,
        title: String,
        position: Int,
        isYMAL: Boolean
    ) {
        val wishListItem =
            getWishList().firstOrNull { it.productId == selectedProduct.id }

        inititateWishListAction(
            wishListItem,
            wishListIcon,
            productId,
            selectedProduct,
            isYMAL,
            position
        )
    }

    /**
     * Adds or removes a recommended product. On success it updates the shared list, storage,
     * analytics and the heart icon; when no icon is passed, the item view is looked up by tag in
     * the you-may-like and recently-viewed lists. Errors are printed, so a failed step skips the
     * steps after it.
     */
    private fun inititateWishListAction(
        item: WishListItemEntity?,
        wishlistIcon: ImageView?,
        productId: String,
        selectedProduct: ProductResponse,
        isYMAL: Boolean,
        position: Int
    ) {
        if (item != null) {
            wishListManager.removeItemFromWishList(
                spDataManager.shopAPIToken,
                getUserId(spDataManager, customerDetailsProvider),
                getWishListId(spDataManager, customerDetailsProvider),
                item.id,
                item.productId
            ).observe(viewLifecycleOwner){
                if (it is Boolean && it){
                    try {
                        val savedItem = wishListProductIds.firstOrNull { saved -> saved.productId == item.productId }
                        if (savedItem != null) {
                            wishListProductIds.remove(savedItem)
                        }
                        spDataManager.updateWishList(getWishListJason(item.id))
                        gA4Helper.trackRemoveFromWishListClick(productId)
                        if (wishlistIcon != null)
                            wishlistIcon.setImageResource(R.drawable.ic_heart)
                        else {
                            if (binding.youMayItemsViewPager.adapter != null) {
                                // Views in the you-may-like list are found by the wish-list item
                                // id here, and by the product id in the add path below.
                                val currentView: ViewGroup? = binding.youMayItemsViewPager.findViewWithTag(item.id)
                                currentView?.findViewById<ImageView>(R.id.wishListIcon)
                                    ?.setImageResource(R.drawable.ic_heart)
                            }
                            if (binding.recentlyViewedRecyclerView.adapter != null) {

                                binding.recentlyViewedRecyclerView.findViewWithTag<ViewGroup>(
                                    productId)?.findViewById<ImageView>(R.id.wishListIcon)?.setImageResource(R.drawable.ic_heart)

                            }
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }
        } else {
            try {
                var discount = 0f
                // Discount is original minus sale price only when a sale percentage is set.
                if (!TextUtils.isEmpty(selectedProduct.salePercentage)) {
                    val originalPrice = selectedProduct.originalPrice!!.toFloat()
                    val salePriceNew = selectedProduct.salePrice!!.toFloat()
                    discount = originalPrice - salePriceNew
                }
                wishListManager.addItemToWishList(
                    spDataManager.shopAPIToken,
                    getUserId(spDataManager, customerDetailsProvider),
                    getWishListId(spDataManager, customerDetailsProvider),
                    AddItemToWishListRequest(
                        1, selectedProduct.id, true, 1,
                        type = "product"
                    ), requireContext(),
                    "", selectedProduct.name ?: Constants.EMPTY_STRING, (selectedProduct.c_gmgColor
                        ?: Constants.EMPTY_STRING),
                    selectedProduct.c_brandTranslated ?: Constants.EMPTY_STRING, selectedProduct.currency ?: Constants.EMPTY_STRING,selectedProduct.price.toFloat(),selectedProduct.id,
                    selectedProduct.subCategory ?: Constants.EMPTY_STRING,
                    selectedProduct.gender ?: Constants.EMPTY_STRING, "", discount,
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
                    selectedProduct.c_primaryCategoryId ?: Constants.EMPTY_STRING,
                    ).observe(viewLifecycleOwner){
                    if (it is WishListItemEntity){
                        try {
                            wishListProductIds.add(it)
                            spDataManager.updateWishList(getWishListJason(it))

                            val ga4data = selectedProduct.ga4Data
                            if (ga4data != null) {
                                ga4data.itemOrigin = if (isFromSearch) "search result" else "plp"
                                ga4data.itemListId = replaceSpaceWithUnderScore(getListNamePLP())
                                ga4data.itemListName = replaceUnderScore(getListNamePLP())
                                ga4data.index = position + 1
                                gA4Helper.trackAddToWishlistEComEventList(
                                    selectedProduct.currency.toString(),selectedProduct.price,ga4data
                                )
                            }
                            if (wishlistIcon != null)
                                wishlistIcon.setImageResource(R.drawable.ic_heart_filled)
                            else {
                                if (binding.youMayItemsViewPager.adapter != null) {
                                    val currentView: ViewGroup? = binding.youMayItemsViewPager.findViewWithTag(
                                        selectedProduct.id)
                                    currentView?.findViewById<ImageView>(R.id.wishListIcon)
                                        ?.setImageResource(R.drawable.ic_heart_filled)
                                }
                                if (binding.recentlyViewedRecyclerView.adapter != null) {
                                    binding.recentlyViewedRecyclerView.findViewWithTag<ViewGroup>(
                                        productId)?.findViewById<ImageView>(R.id.wishListIcon)
                                        ?.setImageResource(R.drawable.ic_heart_filled)

                                }
                            }
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                        // Additions from the you-may-like list report their own daily activity.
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
    }

    /**
     * Opens a listing for the last path segment of the brand link, so the link must have a path.
     */
    override fun clickBrand(link: String, brandName: String) {
        plpNavigation.navigatePLPToPLPAnother(
            Uri.parse(link).lastPathSegment!!
        )
    }

    /**
     * Builds one SearchRefinement per query parameter name, using the parameter's first value.
     */
    private fun getRefinements(params: Set<String>, uri: Uri): ArrayList<SearchRefinement> {
        val refinements: ArrayList<SearchRefinement> = ArrayList()
        for (p in params) {
            val refinement =
                SearchRefinement(p, uri.getQueryParameter(p)!!)
            refinements.add(refinement)
        }
        return refinements
    }

    /**
     * Maps the link index to chat, the contact page or dialing; other indices do nothing, and
     * errors are printed.
     */
    override fun onPdpLinkClicked(position: Int) {
        try {
            when (position) {
                0 -> {
                    initChat()
                }
                1 -> {
                    plpNavigation.navigateToWebView(
                        requireContext(),
                        AppUtils.getStaticURL(spDataManager) + "/contact"
                    )
                }
                2 -> {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse("tel:" + "0000000000000")
                    startActivity(intent)
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Starts chat with the stored chat settings, the session listener and the customer details.
     */
    private fun initChat() {
        val chatLauncher = ChatLauncher(
            requireActivity() as Activity,
            AppUtils.getChatConfigurations(spDataManager), getChatSessionListener(),
            getCustomerDetailsProvider()
        )

        chatLauncher.launchChat()
    }

    /**
     * Reports a recommended product once per id: its GA4 impression is batched and sent 800 ms
     * after the latest new one, and a view-recommendation request goes out unless the product's
     * viewRecoCall flag is already set.
     */
    private fun callRecProductImpressEvent(
        position: Int,
        productsList: ArrayList<ProductResponse>
    ) {
        try {
            if (!impressionsVerticalList.contains(productsList.get(position).id) && productsList.size > 0) {
                if (position < productsList.size) {
                    impressionsVerticalList.add(productsList.get(position).id)
                    productsList.get(position).let {
                        if (it.ga4Data != null) {
                            handler.removeCallbacks(recommendedRunnable)
                            handler.postDelayed(
                                recommendedRunnable, 800
                            )
                            recommendedProduct.add(it)
                        }

                        if (!it.viewRecoCall) {
                            viewRecoAPICALL(it)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Callback from the recommendation adapter; the id check here and in
     * callRecProductImpressEvent keep one report per product.
     */
    override fun trackRecProductImpression(
        position: Int,
        productsList: ArrayList<ProductResponse>,
        title: String,
        id: String
    ) {
        if (!impressionsVerticalList.contains(id))
            callRecProductImpressEvent(position, productsList)
    }

    /**
     * Drops facets whose values are null or empty, keeping the order of the rest.
     */
    private fun removeEmptyRefinements(refinementsList: ArrayList<Refinement>): ArrayList<Refinement> {
        val resultArrayList = ArrayList<Refinement>()
        for (i in 0 until refinementsList.size) {
            if (refinementsList[i].values != null && refinementsList[i].values.size != 0) {
                resultArrayList.add(refinementsList[i])
            }
        }

        return resultArrayList
    }

    /**
     * Returns a copy of the facets without cgid, c_isSale, c_isNew and empty ones. When an EU
     * shoe-size facet exists, the UK and US ones are removed too and kept in UKSizes and USSizes,
     * so [cgid, brand, EU, UK, US] becomes [brand, EU].
     */
    private fun getRefinedFiltersList(refinements: ArrayList<Refinement>): ArrayList<Refinement> {

        val facetList = ArrayList<Refinement>()
        facetList.addAll(refinements)

        val eursize =
            facetList.firstOrNull { refinement -> refinement.attributeId.equals("c_shoesEUSize", true) }
        if (eursize != null) {
            UKSizes =
                facetList.firstOrNull { refinement -> refinement.attributeId == "c_shoesUKSize" }
            USSizes =
                facetList.firstOrNull { refinement -> refinement.attributeId == "c_shoesUSSize" }

            UKSizes?.let { facetList.remove(it) }
            USSizes?.let { facetList.remove(it) }
        }
        try {
            val cgid =
                facetList.firstOrNull { refinement -> refinement.attributeId == "cgid" }
            cgid?.let {
                facetList.remove(cgid)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            val cIsSale =
                facetList.firstOrNull { refinement -> refinement.attributeId.equals("c_isSale" , true) }
            cIsSale?.let {
                facetList.remove(cIsSale)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            val cIsNew =
                facetList.firstOrNull { refinement -> refinement.attributeId.equals("c_isNew" , true) }
            cIsNew?.let {
                facetList.remove(cIsNew)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return removeEmptyRefinements(facetList)
    }

    /**
     * List name for analytics: the category header when it is not blank, else the toolbar title.
     */
    private fun getListNamePLP(): String {
        if (!categoryHeader.isNullOrBlank()) {
            return categoryHeader.toString()
        } else return binding.titleToolbar.text.toString()
    }

    /**
     * Tracks the tap with the section title as search type, then follows the link, asking the next
     * listing to fire its search result event with the category title as search text.
     */
    override fun clickTrendingCategory(link: String, brandName: String, mainTitle: String) {
        val fbTitle = binding.txtTrendingCategory.text.toString()
        gA4Helper.trackSearchWithType(mainTitle, searchType = fbTitle, 0)

        navigateFromActionLink(link, true, mainTitle)
    }

    /**
     * Returns the first match or an empty string, so "Call 12 3456789 now" gives "12 3456789".
     */
    private fun extractPhoneNumber(input: String): String {
        // Matches two digits, a space, then seven digits
        val regex = "(\\d{2}\\s\\d{7})".toRegex()

        val matchResult = regex.find(input)

        return matchResult?.value ?: ""
    }

}



/**
 * Check for null and empty lists.
 */
internal fun <E> List<E>.toArray(list: List<E>?): ArrayList<E> {
    // The receiver is ignored; the given list itself is returned, cast, so a non-empty list has to
    // be an ArrayList at runtime, while null or empty input gives a new empty list.
    return if (list.isNullOrEmpty()) {
        arrayListOf()
    } else {
        list as ArrayList<E>;
    }
}
