/*
 * Hosts the home screen. It reads the stored global and storefront configuration, picks a screen
 * id from the deep-link extras, the arguments or the saved home category, asks HomeViewModel for
 * that screen's widgets and renders them through WidgetsAdapter. Any top-level-categories widget
 * is lifted out of the list into the tab strip above it. Tab selections, widget taps and deep
 * links all pass through onWidgetClickListener, flashNavigation or processDeepLink, which split
 * sss-scheme links by host and hand off to HomeNavigation. Recommendation carousels register their
 * views in viewList under a tag key, and each view-model observer finds its view again with
 * fetchViewFromStore using the key that comes with the response. Wishlist state lives as JSON in
 * SPDataManager and is mirrored in wishListProductIds.
 */
package com.garrilix.home.presentation.view

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dradelor.wishlist.WishListManager
import com.dradelor.wishlist.data.model.AddItemToWishListRequest
import com.dradelor.wishlist.data.model.AddItemToWishListResponse
import com.dradelor.wishlist.domain.entities.WishListEntity
import com.dradelor.wishlist.domain.entities.WishListItemEntity
import com.garrilix.home.R
import com.garrilix.home.databinding.FragmentHomeBinding
import com.garrilix.home.presentation.HomeCommunicator
import com.garrilix.home.presentation.HomeToPlpCommunicator
import com.garrilix.home.presentation.data.adapter.ProductRecycleViewAdapter
import com.garrilix.home.presentation.navigation.HomeNavigation
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.Constants.Companion.ACTION_CART
import com.garrilix.libsbaselibrary.Constants.Companion.ACTION_LOGIN
import com.garrilix.libsbaselibrary.Constants.Companion.ACTION_PAGE_SHOW
import com.garrilix.libsbaselibrary.Constants.Companion.ACTION_PRODUCT_SHOW
import com.garrilix.libsbaselibrary.Constants.Companion.ACTION_REGISTER
import com.garrilix.libsbaselibrary.Constants.Companion.ACTION_SEARCH_SHOW
import com.garrilix.libsbaselibrary.Constants.Companion.ACTION_TRACK_ORDER
import com.garrilix.libsbaselibrary.Constants.Companion.ACTION_WEB
import com.garrilix.libsbaselibrary.Constants.Companion.ACTION_WISHLIST
import com.garrilix.libsbaselibrary.Constants.Companion.COMMA
import com.garrilix.libsbaselibrary.Constants.Companion.EMPTY_STRING
import com.garrilix.libsbaselibrary.Constants.Companion.KEY_PUSH_TITLE
import com.garrilix.libsbaselibrary.Constants.Companion.WIDGET_RECENT_VIEWED
import com.garrilix.libsbaselibrary.Constants.Companion.WIDGET_SCROLLABLE_PRODUCT
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import com.garrilix.libsbaselibrary.DailyActivityManager
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.ImageLoader
import com.garrilix.libsbaselibrary.MoshiObject
import com.garrilix.libsbaselibrary.Route
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.mapper.UserLocationStatus
import com.garrilix.libsbaselibrary.data.model.DeepLinkResponse
import com.garrilix.libsbaselibrary.data.model.Location
import com.garrilix.libsbaselibrary.data.model.SearchRefinement
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.SiteVersionResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.GetAddressesResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ShippingAddress
import com.garrilix.libsbaselibrary.data.model.g4a.GA4Origin
import com.garrilix.libsbaselibrary.data.model.viewreco.ViewRecoProduct
import com.garrilix.libsbaselibrary.data.model.viewreco.ViewRecoRequest
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.domain.entities.configEntity.PreferenceCategory
import com.garrilix.libsbaselibrary.getPackageInfoCompat
import com.garrilix.libsbaselibrary.helpers.HomeFragmentHelper
import com.garrilix.libsbaselibrary.isHmsAvailable
import com.garrilix.libsbaselibrary.isHmsAvailableForUpdate
import com.garrilix.libsbaselibrary.manageScrollBar
import com.garrilix.libsbaselibrary.manager.AlgoliaManager
import com.garrilix.libsbaselibrary.packageInformation
import com.garrilix.libsbaselibrary.prefs.PrefConstants
import com.garrilix.libsbaselibrary.presentation.dialog.AppUpdateSoftNudgeDialog
import com.garrilix.libsbaselibrary.presentation.dialog.NudgeDialogListener
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.libsbaselibrary.presentation.viewmodel.AlgoliaViewModel
import com.garrilix.libsbaselibrary.presentation.viewmodel.LocationHMSViewModel
import com.garrilix.libsbaselibrary.presentation.viewmodel.LocationViewModel
import com.garrilix.libsbaselibrary.replaceSpaceWithUnderScore
import com.garrilix.libsbaselibrary.replaceUnderScore
import com.garrilix.libsbaselibrary.toArrayList
import com.garrilix.libsbaselibrary.toBold
import com.garrilix.libsbaselibrary.underline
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
import com.garrilix.widgetprovider.model.Singleton
import com.garrilix.widgetprovider.onWidgetClickListener
import com.garrilix.widgetprovider.screens.Action
import com.garrilix.widgetprovider.screens.Block
import com.garrilix.widgetprovider.screens.Widget
import com.garrilix.widgetprovider.screens.YouMayLikeListener
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.salesforce.android.chat.core.ChatConfiguration
import io.rmiri.skeleton.SkeletonViewGroup
import java.io.Serializable
import java.util.ArrayList
import java.util.Calendar
import kotlin.math.ceil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The fragment is its own callback target. The widget adapter calls back through WidgetLoader,
 * onWidgetClickListener and YouMayLikeListener. Product carousels call back through
 * ProductClickListener and TrackRecommendationProductImpression. HomeToPlpCommunicator delivers
 * fetched products to onProductsFetched.
 */
class HomeFragment : BaseFragment(), WidgetLoader, HomeToPlpCommunicator,
    onWidgetClickListener, YouMayLikeListener,
    ProductClickListener, ProductRecycleViewAdapter.TrackRecommendationProductImpression {

    /**
     * Assigned in onCreateView. onPause, onResume and every click handler read it, so none of them
     * may run before the view exists.
     */
    private lateinit var binding: FragmentHomeBinding
    private val TAG: String = "HomeFragment"
    /**
     * Becomes true only after initWidgets creates the adapter. Until then youMayLike returns at
     * once, so carousel callbacks that arrive before the list is bound are dropped.
     */
    private var isPageBinded = false
    /**
     * Set by the apiError observer before it retries. The next initWidgets reads it and switches
     * to the last top-level tab's screen when that screen differs from screenId, then clears it.
     */
    private var isAPIError = false
    private lateinit var algoliaManager: AlgoliaManager
    /**
     * Holds the widget most recently passed to youMayLike. getProductBasedViewItems reads its
     * label, and the recently-viewed observer reads its title.
     */
    private var mSelectedWidget: Widget? = null
    private var mSelectedWidgetList: ArrayList<Widget> = ArrayList()
    /**
     * Maps a response key to its widget. Only WIDGET_RECENT_VIEWED is put here (in youMayLike).
     * The recently-viewed observer reads the entry to decide on the View all button and removes it
     * once the response is handled.
     */
    internal var mSelectedWidgetMap: HashMap<String, Widget> = HashMap()
    private var isFrom: Int? = null
    /**
     * Holds the carousel views registered by youMayLike, each tagged with the key its response
     * will carry. A top-level tab click clears it, so views from the previous screen can no longer
     * be found.
     */
    private val viewList: MutableList<View> = ArrayList()
    internal lateinit var widgetAdapter: WidgetsAdapter
    /**
     * Horizontal offset of the tab strip. onPause saves it and onResume writes it back, so the
     * strip keeps its position across pauses.
     */
    var topCategoryScrollXPosition: Int = 0
    private var screenTitle: String? = null
    /**
     * Created on the main looper in onViewCreated. trackRecProductImpression posts the impression
     * runnable on it, so that method must not run earlier; if it does, the uninitialised access
     * throws inside its own try.
     */
    private lateinit var handler: Handler
    /**
     * Set when an ACTION_WEB deep link opens a web view. The next onResume on the home
     * destination, while the fragment is visible, runs initHome again and clears this flag.
     */
    private var isWebRedirect = false
    /**
     * Gates onTabSelected. buildView adds and selects tabs while this is false, so those
     * programmatic selections cause no navigation. It becomes true once the strip is built and
     * false again when a top-level tab starts loading a screen.
     */
    private var isTopLevelCategoresSet = false
    private var location: Location? = null
    private var myadapter: ProductRecycleViewAdapter? = null
    private var siteSpecificStorefrontConfigResponse: SiteSpecificStorefrontConfigResponse? = null
    /**
     * Collects every adapter that setYouMayLikeRecommendedItems creates. onResume pushes the
     * current wishlist into each one so their heart icons match changes made on other screens.
     */
    private val productCarouselsAdapters = ArrayList<ProductRecycleViewAdapter?>()

    /**
     * Last parsed wishlist. getWishList and the removal variant of getWishListJason replace it;
     * the add variant appends to a copy of its data or creates it when it is null.
     */
    private var storedWishList: WishListEntity? = null
    /**
     * getWishList clears and refills this same list and returns it. The add and remove observers
     * also edit it in place.
     */
    private val wishListProductIds = arrayListOf<WishListItemEntity>()
    private var layoutManager: LinearLayoutManager? = null
    val chatConfiguration: ChatConfiguration by inject()
    val navigation: HomeNavigation by inject()
    val dataManager: SPDataManager by inject()
    val customerDetailsProvider: CustomerDetailsProvider by inject()
    private val homeCommunicator: HomeCommunicator by inject()
    private val pdpViewModel: PDPViewModel by inject()
    private val algoliaViewModel: AlgoliaViewModel by sharedViewModel()
    /**
     * setNewCategoryPreference sets this to true after its first call, so a preference from global
     * config can be applied only once per fragment instance.
     */
    private var isCategoryChangedLocally: Boolean = false
    internal val homeViewModel: HomeViewModel by inject()
    private val moshiObject: MoshiObject by inject()
    private val widgetProvider: WidgetProvider by inject()
    private val dailyActivityManager: DailyActivityManager by inject()
    private var globalConfig: ConfigEntity? = null
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null
    private var visitId: String? = null
    private var userId: String? = null
    private var widgetsList: MutableList<Widget> = ArrayList()
    private var screenId: String = AppUtils.EMPTY_STRING
    private val imageLoader: ImageLoader by inject()
    val spDataManager: SPDataManager by inject()
    private val wishListManager: WishListManager by inject()
    /**
     * Latest non-empty key from liveDataString. It indexes youMayLikeResponseLiveData's map and
     * homeViewModel.recoUUID. trackRecProductImpression also uses it for the view-reco request.
     */
    private var currentKey: String = ""
    /**
     * Key from liveDataNonEnistien. The non-Einstien ids observer uses it to find both its
     * response and its carousel view.
     */
    private var currentNonEinstien: String = ""
    /**
     * Key from liveDataEnistien. The Einstien ids observer uses it to find both its response and
     * its carousel view.
     */
    private var einsitentValue: String = ""
    /**
     * Text of the selected top-level tab. It starts every banner name, sits in the event strings
     * built by trackGAEvent, and goes into widget impression tracking.
     */
    private var selectedCategoryName: String = ""

    /**
     * Product ids already reported by trackRecProductImpression. Each product id is reported at
     * most once per fragment instance, even if it shows in several carousels.
     */
    private val impressionslist: ArrayList<String> = ArrayList()
    /**
     * Filled with the same widgets as widgetsList in initWidgets. It does not lose the
     * top-level-categories entry that buildView removes from widgetsList. The scroll listener
     * passes it to trackWidgetImpressionEvent.
     */
    private var widgetsListForImpressionTracking: MutableList<Widget> = ArrayList()
    /**
     * Passed to trackWidgetImpressionEvent. initWidgets clears it, so each newly loaded screen
     * reports its widgets again.
     */
    private val widgetImpressionslist: ArrayList<Int> = ArrayList()
    /**
     * Banner block ids already reported as viewed. Nothing here clears it, so each block id is
     * reported once per fragment instance.
     */
    private val widgetImpressionsBlockList: ArrayList<String> = ArrayList()
    private val loginViewModel: LoginViewModel by inject()
    private val locationViewModel: LocationViewModel by inject()
    private val locationViewModelHMS: LocationHMSViewModel by inject()
    /**
     * Buffer of products whose impressions are waiting for the batched report in runnable.
     * runnable empties it after each report.
     */
    private val recommendedProduct: ArrayList<ProductResponse> = ArrayList()
    val data: ArrayList<ProductResponse> = ArrayList()

    companion object {
        var callHomeScreenApi: Boolean = false
    }

    /**
     * Title of the carousel that last added to recommendedProduct. runnable uses it as the list id
     * and name for the whole batch.
     */
    private var listTitleData: String? = null
    private var gA4Origin: GA4Origin? = null

    // Reports the collected recommendation impressions in one list event, then clears them
    private val runnable = Runnable {
        // Each product's ga4Data is stamped with origin "home" and with a list id and name derived
        // from listTitleData. mapNotNull drops products whose ga4Data is null. With no title, the
        // fixed "home recommendations" label is used for all three fields.
        gA4Helper.trackItemListImpressionEComEvent(
            listTitleData?.replaceSpaceWithUnderScore() ?: "home recommendations",
            listTitleData ?: "home recommendations",
            recommendedProduct.mapNotNull { product ->
                product.ga4Data?.itemOrigin = "home"
                product.ga4Data?.itemListId =
                    listTitleData?.replaceSpaceWithUnderScore() ?: "home recommendations"
                product.ga4Data?.itemListName =
                    listTitleData?.replaceUnderScore() ?: "home recommendations"
                product.ga4Data
            }
        )
        // Clearing here means the next batch holds only products reported after this run.
        // trackRecProductImpression cancels a pending post each time before reposting, so this
        // runs 800 ms after the last impression of a burst.
        recommendedProduct.clear()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // processDeepLink and the search header read algoliaManager.getLegacyPlpAndroid(), so it
        // has to exist before onViewCreated posts any routing.
        algoliaManager = AlgoliaManager.getInstance(spDataManager)
    }

    override fun onPause() {
        super.onPause()
        // Paired with startTicking in onResume, so the view model ticks only while the fragment is
        // resumed.
        homeViewModel.stopTicking()
        rememberTopCategoryScrollPosition()
    }

    private fun rememberTopCategoryScrollPosition() {
        topCategoryScrollXPosition = binding.mTabTopLevelCategoryContainer.scrollX
    }

    override fun onResume() {
        super.onResume()
        homeViewModel.startTicking()
        // Reload only when the nav controller is actually on the home destination. An onResume
        // that happens while another destination is current leaves the flag set for a later
        // resume.
        val currentDestination = findNavController().currentDestination
        if (currentDestination?.id == navigation.homeFragmentNavId && this.isVisible && isWebRedirect) {
            initHome()
            isWebRedirect = false
        }
        // A global reload request clears the view model's screenId and navigates home-to-home.
        // initWidgets treats an empty view-model screenId as a first load and picks the last
        // top-level tab. The flag is reset so this happens once.
        if (HomeFragmentHelper.reloadHomeFragment) {
            homeViewModel.screenId = Constants.EMPTY_STRING
            navigation.navigateFromHomeToHome()
            HomeFragmentHelper.reloadHomeFragment = false
        } else {
            // Without a reload, each live carousel adapter gets a freshly read wishlist, so hearts
            // toggled on other screens show correctly here.
            productCarouselsAdapters.onEach {
                it?.updateWishList(getWishList())
            }
        }
        // Reapplies the inbox bell visibility from globalConfig and attaches the unread-count
        // observer and the tooltip click handlers.
        showNotificationView()
        updateTopLevelCategoryScrollXPosition()
    }

    private fun updateTopLevelCategoryScrollXPosition() {
        // Posting defers the scroll until after the pending layout, when the tabs have their
        // widths. A value set earlier could be clamped against a strip that has not been measured
        // yet.
        binding.mTabTopLevelCategoryContainer.post {
            binding.mTabTopLevelCategoryContainer.scrollX = topCategoryScrollXPosition
        }
    }

    private fun showNotificationView() {
        // A missing inbox configuration counts as false, so the bell is hidden.
        val showInbox = globalConfig?.data?.common?.inbox_config?.show_moe_inbox?: false
        if (showInbox) binding.layoutNotifications.visibility = VISIBLE
        else binding.layoutNotifications.visibility = GONE

        // Any positive unread count shows both the bell dot and the tooltip dot. Zero or a
        // negative count hides both.
        homeViewModel.inboxData.observe(viewLifecycleOwner) {
            if (it > 0) {
                binding.unreadView.visibility = VISIBLE
                binding.tooltipUnreadView.visibility = VISIBLE
            } else {
                binding.unreadView.visibility = GONE
                binding.tooltipUnreadView.visibility = GONE
            }
        }

        // All three touch targets close the tooltip. The string passed tells the analytics event
        // where the user tapped.
        binding.run {
            layoutNotificationsTutorial.setOnClickListener {
                closeToolTip("outside")
            }
            layoutBellView.setOnClickListener {
                closeToolTip("icon")
            }
            tvGotIt.setOnClickListener {
                closeToolTip("got it")
            }
        }

        binding.layoutNotifications.setOnClickListener {
            gA4Helper.trackNotificationsBellIconClickEvent()
            navigation.navigateFromHomeToInbox()
        }
    }

    private fun closeToolTip(toolTipFrom: String) {
        gA4Helper.trackNotificationToolTipClickEvent(toolTipFrom)
        binding.layoutNotificationsTutorial.visibility = View.GONE
        // showNotificationToolTipView treats a stored true as already dismissed and keeps the
        // tooltip hidden from then on.
        spDataManager.putBoolean("need_to_show_notification_tutorial", true)
    }

    // ---------------------------------------------------------------------
    // Lifecycle
    // ---------------------------------------------------------------------

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Parsed before onViewCreated, because initDailyActivity reads the gamification flag from
        // this field. It stays null when no config string is stored.
        val siteSpecificStorefrontConfigStr = spDataManager.getSiteSpecificStorefrontConfig()
        siteSpecificStorefrontConfigResponse = siteSpecificStorefrontConfigStr?.let {
            Gson().fromJson(
                it,
                SiteSpecificStorefrontConfigResponse::class.java
            )
        }

        // The layout comes from BaseFragment.getPersistentView and is bound to
        // FragmentHomeBinding. The non-null assertions throw if no view comes back or the view has
        // no data-binding for this layout.
        val view = getPersistentView(inflater, container, savedInstanceState, R.layout.fragment_home)
        binding = DataBindingUtil.bind<FragmentHomeBinding>(view!!)!!
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val globalConfigString = spDataManager.getGlobalConfig()
        // Parsed again on every view creation. Later readers include showNotificationView, the
        // nudge check and viewRecoAPICALL, which asserts it is non-null.
        globalConfig =
            globalConfigString?.let { Gson().fromJson(it, ConfigEntity::class.java) }

        // When inbox_maxLimit is missing, 0 is passed as the limit.
        homeViewModel.checkUnreadInboxMessages(
            requireContext(),
            globalConfig?.data?.common?.inbox_config?.inbox_maxLimit ?: 0
        )
        // initHome, called further down, also runs initUI while this flag is still false. On a
        // first creation the click listeners are therefore set twice, and the second set replaces
        // the first.
        if (!hasInitializedRootView) {
            initUI()
            MoEAnalyticsHelper.setUniqueId(
                requireActivity(),
                AppUtils.getUserSFSCId(spDataManager, customerDetailsProvider)
            )
        }

        updateDeliveryLocationView()
        initDailyActivity()

        recordScreenView("home")

        // Auto-login runs only for a guest whose stored manual-logout flag is the string "false".
        // The "empty" default makes a missing flag not qualify. The saved auth must also be
        // non-empty. The login result comes back through the loginDetailsLiveData observer set up
        // in initLiveData.
        if (!spDataManager.isUserLoggedIn() && (spDataManager.getString(
                PrefConstants.KEY_MANUAL_LOGOUT, "empty"
            ) == "false")
        ) {
            if (spDataManager.getManualLoggedInAuth().isNullOrEmpty().not()) {
                loginViewModel.initAutoAuthLogin(spDataManager.getManualLoggedInAuth()!!)
                Log.e("getManualLoggedInAuth=>", Unit.toString())
            }
        }

        moEngageMasterListener.reportScreenVisit("home")
        initHome()

        val navigationView: BottomNavigationView? = getNavigationView()
        navigationView?.visibility = View.VISIBLE
        // The handler must exist before any carousel reports impressions, because
        // trackRecProductImpression posts runnable on it.
        handler = Handler(Looper.getMainLooper())
        // The gamification visibility is applied on the main thread after a 10 ms delay, outside
        // the fragment's lifecycle scope.
        GlobalScope.launch(Dispatchers.Main) {
            delay(10)
            handleGamificationVisibility("home")
        }

        // The consent screen opens only when a consent flag is stored, the user is logged in, the
        // flag equals KEY_CUSTOMER_CONSENT_NOT_SUBMITED and the storefront config sets
        // showConsentPopupInRegister to true. Parse errors are caught and printed.
        val customerConsentSubmitted = spDataManager.isCustomerConsentSubmitted()
        if ((customerConsentSubmitted != null)) {
            try {
                val storeFrontConfig = spDataManager.getSiteSpecificStorefrontConfig()
                if (!storeFrontConfig.isNullOrEmpty()) {
                    if (spDataManager.isUserLoggedIn() && customerConsentSubmitted == PrefConstants.KEY_CUSTOMER_CONSENT_NOT_SUBMITED) {
                        val siteSpecificStorefrontConfigResponse = Gson().fromJson(
                            storeFrontConfig,
                            SiteSpecificStorefrontConfigResponse::class.java
                        )
                        if (siteSpecificStorefrontConfigResponse != null) {
                            if (siteSpecificStorefrontConfigResponse.showConsentPopupInRegister == true) {
                                navigation.navigateFromHomeToConsent(bundleOf("is_from" to Route.HOME.ordinal))
                                // When the consent screen returns its result, the home destination
                                // is popped and pushed again so it is rebuilt with the new consent
                                // state.
                                setFragmentResultListener(PrefConstants.KEY_IS_CUSTOMER_CONSENT_REQUEST) { requestKey: String, bundle: Bundle ->
                                    if (requestKey == PrefConstants.KEY_IS_CUSTOMER_CONSENT_REQUEST) {
                                        refreshCurrentFragment()
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
        // Started last, after the view, its observers and the handler are ready.
        startListeningToTick()
    }

    private fun startListeningToTick() {
        lifecycleScope.launch {
            // repeatOnLifecycle runs the inner tick collection while the view lifecycle is at
            // least STARTED. It cancels the collection on stop and runs it again on the next
            // start.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                startListeningToTick(this@HomeFragment)
            }
        }
    }

    private fun refreshCurrentFragment() {
        // Popping the current destination inclusively and then navigating to its id gives a fresh
        // instance in the same place. The non-null assertion throws if there is no current
        // destination.
        val currentBackStackEntry = findNavController().currentDestination
        val currentFragmentId = currentBackStackEntry?.id
        findNavController().popBackStack(currentFragmentId!!, true)
        findNavController().navigate(currentFragmentId)
    }

    private fun initDailyActivity() {
        try {
            // Only the first gamification entry counts. A missing list or entry gives null, which
            // is not true, so nothing runs.
            val isGamificationEnabled =
                siteSpecificStorefrontConfigResponse?.gamification?.firstOrNull()?.is_enabled
            if (isGamificationEnabled == true && spDataManager.isUserLoggedIn()) {
                // Order matters here: customer info is refreshed before the provider is handed to
                // dailyActivityManager, and only then are the three daily-activity calls made.
                customerDetailsProvider.updateCustomerInfo()
                dailyActivityManager.setCustomerDetailsProvider(customerDetailsProvider)
                dailyActivityManager.callGetDailyActivityApi()
                dailyActivityManager.getActivityInfo()
                dailyActivityManager.callEligibilityApi()
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    private fun updateDeliveryLocationView() {
        try {
            val addressResponse = spDataManager.getAddressResponse()
            var savedAddress: ShippingAddress? = null
            try {
                // A NullPointerException while validating the stored address is treated as having
                // no saved address. Any other failure goes to the outer catch and leaves the label
                // as it was.
                savedAddress = addressResponse?.fetchAddressWithValidation(
                    spDataManager,
                    requireContext()
                )
            } catch (e: NullPointerException) {
                savedAddress = null
            }
            // A logged-in user's location comes from the validated saved address. A guest's comes
            // from locationViewModel.
            if (spDataManager.isUserLoggedIn) {
                location = savedAddress?.getLocationWithoutValidation(
                    requireContext(),
                    spDataManager
                )
            } else {
                location = locationViewModel.fetchLocation()
            }
            // The status depends only on login state and whether a location was found. It picks
            // which label text and bolding to apply.
            when (AppUtils.getUserLocationStatus(spDataManager.isUserLoggedIn, location != null)) {
                UserLocationStatus.LoggedInWithNoSavedLocation, UserLocationStatus.GuestWithNoSavedLocation -> {
                    binding.tvSelectDeliveryLocation.text = getString(R.string.select_delivery_location)
                    binding.tvSelectDeliveryLocation.underline(true)
                }
                // The prompt is set first. It is replaced with a "deliver to name, area" text only
                // when the current shipping address has a cArea.
                UserLocationStatus.LoggedInWithSavedLocation -> {
                    binding.tvSelectDeliveryLocation.text = getString(R.string.select_delivery_location)
                    binding.tvSelectDeliveryLocation.underline(true)
                    //Get the shipping address Id from preferences saved at last
                    var oldSavedAddress: ShippingAddress? = null
                    try {
                        oldSavedAddress = addressResponse?.fetchOldAddress(spDataManager)
                    } catch (e: NullPointerException) {
                        oldSavedAddress = null
                    }
                    var shippingAddress: ShippingAddress? = null
                    try {
                        shippingAddress = addressResponse?.fetchAddress(spDataManager)
                    } catch (e: NullPointerException) {
                        shippingAddress = null
                    }
                    shippingAddress?.let { address ->
                        address.cArea?.let {
                            binding.tvSelectDeliveryLocation.text =
                                getString(
                                    R.string.deliver_to_customer_name_area,
                                    address.firstName,
                                    address.cArea
                                )
                            binding.tvSelectDeliveryLocation.setTypeface(null, Typeface.NORMAL)
                            // The bold span runs from where the first name appears in the
                            // formatted text to the end of the text.
                            val nameStart =
                                binding.tvSelectDeliveryLocation.text.toString().indexOf(address.firstName ?: AppUtils.EMPTY_STRING)
                            val length = binding.tvSelectDeliveryLocation.text.length
                            val span = SpannableString(binding.tvSelectDeliveryLocation.text.toString())
                            binding.tvSelectDeliveryLocation.text =
                                span
                                    .toBold(
                                        requireContext(),
                                        nameStart,
                                        length,
                                        R.color.very_dark_grey
                                    )
                            // Compares the previous and current shipping addresses so the new
                            // address id is stored when the area changed.
                            trackLocationEvent(oldSavedAddress, shippingAddress)
                        }
                    }

                }
                // A guest with a stored location sees "deliver to" plus the area or city name from
                // AppUtils.getAreaCityName. The span is bolded from where that name starts to the
                // end of the text.
                UserLocationStatus.GuestWithSavedLocation -> {
                    location?.let { location ->
                        binding.tvSelectDeliveryLocation.text = getString(R.string.select_delivery_location)
                        binding.tvSelectDeliveryLocation.underline(true)
                        binding.tvSelectDeliveryLocation.text =
                            getString(
                                R.string.deliver_to_save_location,
                                AppUtils.getAreaCityName(spDataManager, location.area)
                            )

                        val areaStart =
                            binding.tvSelectDeliveryLocation.text.toString().indexOf(AppUtils.getAreaCityName(spDataManager, location.area))
                        val length = binding.tvSelectDeliveryLocation.text.length
                        val span = SpannableString(binding.tvSelectDeliveryLocation.text.toString())
                        // Clearing the typeface resets the label to the default face before the
                        // span is applied.
                        binding.tvSelectDeliveryLocation.typeface = null
                        binding.tvSelectDeliveryLocation.text =
                            span
                                .toBold(
                                    requireContext(),
                                    areaStart,
                                    length,
                                    R.color.very_dark_grey
                                )
                        trackLocationEvent()
                    }

                }
                // The account-screen statuses are never returned for the HOME route.
                else -> {}
            }
        }catch (e: java.lang.Exception){
            e.printStackTrace()
        }
    }

    private fun trackLocationEvent() {
        // Nothing is saved when no old location is stored. Otherwise the current location becomes
        // the old one only when the English area names differ, so a later call compares against
        // the last area shown.
        locationViewModel.fetchOldLocation()?.let {
            if(location?.getEnAreaName() != it.getEnAreaName() ){
                locationViewModel.saveOldLocation(location)
            }
        }
    }

    private fun trackLocationEvent(shippingAddressOld: ShippingAddress?, shippingAddressNew: ShippingAddress?) {
        // Nothing is saved when no old address exists. A change of cArea stores the new address id
        // as the old selected one. A null new address stores a null id.
        shippingAddressOld?.let {
            if(shippingAddressNew?.cArea != it.cArea ){
                spDataManager.saveOldSelectedShippingAddressId(shippingAddressNew?.addressId)
            }

        }
    }

    private fun initHome() {
        // When the root view was already built, only the observers are attached again. The new
        // view lifecycle has dropped the earlier ones, but the widgets are not requested again.
        if (hasInitializedRootView) {
            initLiveData()
            return
        }

        // The hashed login and visit id are read only for a logged-in user. viewRecoAPICALL reads
        // them again for each request.
        if(spDataManager.isUserLoggedIn) {
            userId = customerDetailsProvider.hashedLogin
            visitId = customerDetailsProvider.visitId
        }

        initUI()
        initLiveData()
        // Parsed from the stored site-version string. The root categories are fetched only when
        // none are cached and the site version enables the category filter.
        var siteVersionResponse: SiteVersionResponse? =  Gson().fromJson(spDataManager.saveSiteVersion, SiteVersionResponse::class.java)
        if(SingletonCategoryResponse.categoryList == null && siteVersionResponse != null && siteVersionResponse.is_category_filter_enable) {
            homeViewModel?.getAllCategoriesAtRootLevel()
        }

        val handler: Handler = Handler(Looper.getMainLooper())
        // Posting moves the routing after the current main-thread work, so the view is fully set
        // up first. isAdded guards against the fragment having been detached in the meantime.
        handler.post {
            if(isAdded && activity!=null) {
                val sssLink: String? = requireActivity().intent.getStringExtra("sssLink")
                val deepLink: Serializable? =
                    requireActivity().intent.getSerializableExtra("deepLink")
                val flashLink: String? =
                    requireActivity().intent.getStringExtra(Constants.KEY_FLASHLINK)

                // The checks run in priority order: a deep link with a non-empty action, then a
                // flash link, then an sss link. Each consumed extra is removed from the activity
                // intent so it is not handled a second time.
                if (deepLink != null && (deepLink as DeepLinkResponse).action != null && !TextUtils.isEmpty(
                        deepLink.action
                    )
                ) {
                    processDeepLink(deepLink)
                    requireActivity().intent.removeExtra("deepLink")
                } else if (flashLink != null && !TextUtils.isEmpty(
                        flashLink
                    )
                ) {
                    flashNavigation(flashLink)
                    requireActivity().intent.removeExtra(Constants.KEY_FLASHLINK)
                }else if (sssLink != null && !TextUtils.isEmpty(
                        sssLink
                    )
                ) {
                    flashNavigation(sssLink)
                    requireActivity().intent.removeExtra("sssLink")
                } else {
                    arguments?.getString(AppUtils.KEY_ID)?.let {
                        screenId = it
                    }

                    // After this line screenId is whatever updateScreenId returns: the saved home
                    // category, or Constants.EMPTY_STRING when none is saved. In the second case
                    // the default home widgets are requested.
                    screenId = updateScreenId()

                    if (screenId?.isNotEmpty() == true) {
                        Log.d("HomeFragment", "initHome: screenId $screenId")
                        startShimmer()
                        homeViewModel?.getLandingScreenWidgets(
                            moshiObject.moshi,
                            screenId,
                            false
                        )
                    } else {
                        startShimmer()
                        homeViewModel?.getHomeScreenWidgets(moshiObject.moshi)
                    }

                    // Set only on this fall-through path. After a deep-link or flash-link branch
                    // the flag stays false, so the next initHome repeats the full setup.
                    hasInitializedRootView = true
                }
            }
        }
    }

    //Screen id taken from the saved home category preference
    private fun updateScreenId(): String {

        // The saved preference is returned only when it is non-empty. A null or empty value gives
        // Constants.EMPTY_STRING.
        dataManager.categoryPreferenceForHome?.let {
            if (it.isNotEmpty()) {
                Log.d(
                    "HomeFragment",
                    "initHome: dataManager.getCategoryPreferenceForHome() : ${
                        dataManager.categoryPreferenceForHome!!
                    }"
                )

                return dataManager.categoryPreferenceForHome!!
            }
        }

        return Constants.EMPTY_STRING
    }

    fun getRecentlyViewItems(){
        // Works only when a carousel view tagged WIDGET_RECENT_VIEWED has been registered by
        // youMayLike. Without one, nothing is requested or hidden.
        val recentlyViewedItems = fetchViewFromStore(Constants.WIDGET_RECENT_VIEWED)
        recentlyViewedItems?.let{
            val recentlyViewedProducts = spDataManager.recentlyViewedProducts
            if (!recentlyViewedProducts.isNullOrEmpty()) {
                recentlyViewedProducts?.let {
                    val recentlyViewedModel =
                        Gson().fromJson(recentlyViewedProducts, RecentlyViewedModel::class.java)
                    // The stored id list is reversed and joined with Constants.COMMA. The request
                    // is keyed by WIDGET_RECENT_VIEWED, and the observer in initLiveData uses that
                    // key to find the view again.
                    val productIds = recentlyViewedModel.productIdList.reversed()
                        .joinToString(Constants.COMMA,
                            transform = { it })
                    Log.d("", "product IDs = $productIds")
                    pdpViewModel.fetchRecentlyViewedItemsForHome(productIds,Constants.WIDGET_RECENT_VIEWED)
                }
            } else {
                // With no stored history, the whole carousel (title, layout, skeleton and scroll
                // bar) is hidden and no request is made.
                it.visibility = View.GONE
                recentlyViewedItems.findViewById<TextView>(R.id.youmayTitle)?.visibility = View.GONE
                recentlyViewedItems.findViewById<LinearLayout>(R.id.youMayLayout)?.visibility = View.GONE
                recentlyViewedItems.findViewById<SkeletonViewGroup>(R.id.viewPagerAnimation)?.visibility = View.GONE
                recentlyViewedItems.findViewById<SkeletonViewGroup>(R.id.viewPagerAnimation)
                    ?.finishAnimation()
                recentlyViewedItems.findViewById<RecyclerView>(R.id.youMayItemsViewPager)?.isHorizontalScrollBarEnabled =
                    false
            }
        }
    }

    internal fun getProductBasedViewItems() {
        // The view key is the selected widget's label, or its title when there is no label. The
        // label also serves as the comma-separated product-id list. For example, the label "p1,p2"
        // finds the view tagged "p1,p2" and requests both products under that key.
        var label = mSelectedWidget?.label
        if (mSelectedWidget == null || label == null) {
            label = mSelectedWidget?.title ?: EMPTY_STRING
        }
        val view = fetchViewFromStore(label!!)
        if (view != null) {
            // This reads the label again, so a widget found by its title alone has no ids and its
            // carousel is hidden.
            val productIds = mSelectedWidget?.label ?: EMPTY_STRING
            //checking if no product Ids should be treated as error case
            if (productIds.length > 0) {
                Log.d("", "product IDs = $productIds")
                pdpViewModel.fetchRecentlyViewedItemsForHome(productIds, label)
            } else {
                (view.findViewById(R.id.youmayTitle) as TextView?)?.visibility = View.GONE
                (view.findViewById(R.id.youMayLayout) as LinearLayout?)?.visibility =
                    View.GONE
                (view.findViewById(R.id.viewPagerAnimation) as SkeletonViewGroup?)?.visibility = View.GONE
                (view.findViewById(R.id.viewPagerAnimation) as SkeletonViewGroup?)?.finishAnimation()
                (view.findViewById(R.id.youMayItemsViewPager) as RecyclerView?)?.isHorizontalScrollBarEnabled =
                    false;
            }
        }
    }

    private fun processDeepLink(deepLink: DeepLinkResponse) {
        when {
            // Only the first matching branch runs. Every branch except the last moves away from
            // home, so no home widgets are requested for them.
            deepLink.action.equals(ACTION_CART) ->
                navigation.navigateFromHomeToCart(
                    requireActivity().intent.getStringExtra(KEY_PUSH_TITLE) ?: ""
                )
            // Login and register links open My Account when the user is already logged in.
            // Otherwise they open the login or sign-up screen, with the isLogin argument set to
            // match.
            deepLink.action.equals(ACTION_LOGIN) -> {
                if (spDataManager.isUserLoggedIn) {
                    navigation.navigateFromHomeToMyAccount()
                } else {
                    val args = bundleOf("isLogin" to true)
                    navigation.navigateToLogin(args)
                }
            }
            deepLink.action.equals(ACTION_REGISTER) -> {
                if (spDataManager.isUserLoggedIn) {
                    navigation.navigateFromHomeToMyAccount()
                } else {
                    val args = bundleOf("isLogin" to false)
                    navigation.navigateToSignUp(args)
                }
            }
            deepLink.action.equals(ACTION_WISHLIST) -> navigation.navigateFromHomeToWishList()
            deepLink.action.equals(ACTION_TRACK_ORDER) -> {
                if (spDataManager.isUserLoggedIn) {
                    navigation.navigateFromHomeToMyOrderList()
                } else {
                    navigation.navigateFromHomeToTrackOrder()
                }
            }
            // A product link with an empty productId does not match here and falls through to
            // loading the home widgets.
            deepLink.action.equals(ACTION_PRODUCT_SHOW) && !TextUtils.isEmpty(deepLink.productId) -> {
                val origin = GA4Origin()
                origin.pnTitle = requireActivity().intent.getStringExtra(KEY_PUSH_TITLE)
                navigation.navigateToProductDetailsPage(deepLink.productId!!, origin)
            }
            // Without a category, a search runs only when queryString is non-empty. The legacy
            // flow receives searchQuery; the new PLP receives the whole deep link. With a
            // category, the PLP opens for that category id.
            deepLink.action.equals(ACTION_SEARCH_SHOW) -> {
                if (deepLink.categoryId.isNullOrEmpty()) {
                    if (!deepLink.queryString.isNullOrEmpty()) {
                        if (algoliaManager.getLegacyPlpAndroid()) {
                            navigation.navigateHomeToProductSearch(
                                "home",
                                deepLink.searchQuery ?: EMPTY_STRING
                            )
                        } else {
                            navigation.navigateHomeToPLPNew(deepLink)
                        }
                    }
                } else {
                    navigateToPLP(deepLink.categoryId ?: EMPTY_STRING, deepLink)
                }
            }
            deepLink.action.equals(ACTION_PAGE_SHOW) && !TextUtils.isEmpty(deepLink.contentId) -> {
                // A page id becomes a static page URL, for example "about" gives the static base
                // followed by "/about.html".
                navigation.navigateToWebView(
                    requireContext(),
                    AppUtils.getStaticURL(dataManager) + "/" + deepLink.contentId!! + ".html"
                )
            }
            // The web link opens, then the activity is finished and isWebRedirect is set. The next
            // onResume on home therefore rebuilds through initHome.
            deepLink.action.equals(ACTION_WEB) && !TextUtils.isEmpty(deepLink.contentId) -> {
                navigation.navigateToWebView(requireContext(), deepLink.contentId!!)
                requireActivity().finish()
                isWebRedirect = true
            }
            else -> {
                // This fallback uses the argument id directly without consulting updateScreenId.
                // An empty id loads the default home widgets.
                arguments?.getString(AppUtils.KEY_ID)?.let { screenId = it }
                if (!TextUtils.isEmpty(screenId)) {
                    startShimmer()
                    Log.d("HomeFragment", "processDeeplink: screenId $screenId")
                    homeViewModel.getLandingScreenWidgets(moshiObject.moshi, screenId, false)
                } else {
                    startShimmer()
                    homeViewModel.getHomeScreenWidgets(moshiObject.moshi)
                }
            }
        }
    }

    private fun initLiveData() {
        //recent viewed live data
        pdpViewModel.getRecentlyViewedLivedDataForHome().observe(viewLifecycleOwner, EventObserver {
            val productHashMap = it
            // Only the first key of the event map is used. That key is either WIDGET_RECENT_VIEWED
            // or a product-based widget's label, and it names both the carousel view and the
            // widget entry.
            val key = productHashMap.keys.firstOrNull()
            var moshiResponse = productHashMap[key]
            val productList = moshiResponse?.productsList ?: ArrayList()
            val widget = mSelectedWidgetMap[key]
            val view = fetchViewFromStore(key ?: EMPTY_STRING)

            if (productList.isNotEmpty()) {
                if (mSelectedWidget?.title.isNullOrEmpty()) {
                    view?.findViewById<TextView>(R.id.youmayTitle)?.visibility = View.GONE
                } else {
                    view?.findViewById<TextView>(R.id.youmayTitle)?.visibility = View.VISIBLE
                }
                view?.findViewById<LinearLayout>(R.id.youMayLayout)?.visibility = View.VISIBLE
                view?.findViewById<SkeletonViewGroup>(R.id.viewPagerAnimation)?.visibility = View.GONE
                view?.findViewById<SkeletonViewGroup>(R.id.viewPagerAnimation)?.finishAnimation()

                // The recently-viewed carousel never gets a View all button.
                if(key != WIDGET_RECENT_VIEWED) {
                    // View all is shown only when the widget lists several product IDs and has a target text
                    val viewAllButton =
                        view?.findViewById<TextView>(R.id.youMayViewAll)
                    viewAllButton?.visibility =
                        if (widget?.label?.contains(COMMA) == true && !widget?.text.isNullOrEmpty()) View.VISIBLE else View.GONE
                    viewAllButton?.setOnClickListener {
                        flashNavigation(
                            widget?.text ?: EMPTY_STRING
                        )
                        AppUtils.showLog(
                            "spevent_recently_view ---->",
                            "action::: interaction - view all - ${widget?.title}  action::: ${widget?.text ?: EMPTY_STRING}"
                        )
                    }
                }

                view?.let {
                    // The adapter key passed here is WIDGET_SCROLLABLE_PRODUCT rather than the
                    // response key. The reco UUID is looked up under currentKey.
                    setYouMayLikeRecommendedItems(
                        productList,
                        it,
                        mSelectedWidget?.title ?: EMPTY_STRING,
                        homeViewModel.recoUUID[currentKey].toString(),
                        WIDGET_SCROLLABLE_PRODUCT
                    )
                }
            } else {
                view?.findViewById<TextView>(R.id.youmayTitle)?.visibility = View.GONE

                view?.findViewById<LinearLayout>(R.id.youMayLayout)?.visibility = View.GONE
                view?.findViewById<SkeletonViewGroup>(R.id.viewPagerAnimation)?.visibility =
                    View.GONE
                view?.findViewById<SkeletonViewGroup>(R.id.viewPagerAnimation)?.finishAnimation()
                view?.findViewById<RecyclerView>(R.id.youMayItemsViewPager)?.visibility = View.GONE
                view?.findViewById<RecyclerView>(R.id.youMayItemsViewPager)
                    ?.isHorizontalScrollBarEnabled = false
            }

            // Removing the entry after each response means a repeated response for the same key
            // finds no widget and so hides View all.
            mSelectedWidgetMap.remove(key)
        })

        //region homeResponse
        homeViewModel.homeResponse.observe(viewLifecycleOwner, EventObserver {
            // Each widget response rebuilds the list. The screen title is kept so that HOST_SCREEN
            // navigation can pass it on.
            hideLoader()
            val screen = it
            initWidgets(screen.widgets)
            screenTitle = screen.title
        })
        //endregion

        //region categoriesListLiveData
        homeViewModel.categoriesListLiveData.observe(viewLifecycleOwner, EventObserver {
            // The categories are cached globally for PLP. The master id, child id and refinements
            // are reset so the next PLP opens without a previous selection.
            SingletonCategoryResponse.categoryList = it

            SingletonCategoryResponse.mastercgId = ""
            SingletonCategoryResponse.childcgId = ""
            SingletonCategoryResponse.masterRefineMentList.clear()
        })
        //endregion

        homeViewModel.apiError.observe(viewLifecycleOwner, EventObserver {
            // An API error shows the loading shimmer and sets isAPIError. It then retries through
            // callSitePrefThenHomeScreenWidget with the current site id.
            startShimmer()
            isAPIError = true
            homeViewModel.callSitePrefThenHomeScreenWidget(spDataManager.getSiteID(), moshiObject.moshi)
        })

        homeViewModel.uuidLiveData.observe(viewLifecycleOwner, EventObserver {
            Log.e("===UUID", it.uuid)
        })

        loginViewModel.loginDetailsLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            // A successful auto-login stores the login flag, the API token and the user details,
            // then asks for the customer's basket with the stored token.
            spDataManager.setUserLoggedIn(true)
            it.apiToken?.let { apiToken ->
                spDataManager.saveShopAPIToken(apiToken)
            }
            spDataManager.saveUserDetails(Gson().toJson(it))
            loginViewModel.getCustomerBasket(it.customerId, spDataManager.getShopAPIToken())
        })

        loginViewModel.customerBasketLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()

            // Only the first basket counts: its id is saved and its bagBadge shown. With no
            // basket, the badge is reset to 0. requireActivity failures are caught.
            if (it.baskets != null && it.baskets!!.size > 0) {
                spDataManager.saveBasketId(it.baskets!!.get(0).basketId)
                try {
                    baseListener.setBagBadgeCount(
                        it.baskets!!.get(0).bagBadge,
                        requireActivity()
                    )
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            } else {
                try {
                    baseListener.setBagBadgeCount(0, requireActivity())
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        })
    }

    private fun initUI() {
        binding.btnPlp.setOnClickListener {
        }
        binding.buttonLogin.setOnClickListener {
            val bundle = bundleOf("isLogin" to true)
            navigation.navigateToLogin(bundle)

        }
        binding.buttonLocale.setOnClickListener {
            // The locale button text has the form language-country, as written by toggleLocale.
            // The part before "-" is saved as the language and the part after it as the country,
            // and the app restarts from the splash screen.
            dataManager.saveLanguage(binding.buttonLocale.text.split("-")[0])
            dataManager.saveCountry(binding.buttonLocale.text.split("-")[1])
            navigation.navigateToSplash(activity)
        }
        binding.clHeader.setOnClickListener {
            gA4Helper.searchIconInteracted()
            // The search header opens the legacy product search or the new search screen,
            // depending on the same flag as PLP navigation.
            if (algoliaManager.getLegacyPlpAndroid()) {
                navigation.navigateHomeToProductSearch("home")
            } else {
                navigation.navigateHomeToSearchFragment()
            }
        }
        binding.tvSelectDeliveryLocation.setOnClickListener {
            // Routing order: a saved location or any filtered saved address for a logged-in user
            // opens the address list. Otherwise the pin-location screen opens, in its HMS variant
            // when HMS is available.
            val userLocationStatus = AppUtils.getUserLocationStatus(this.spDataManager.isUserLoggedIn(), this.location!=null)
            val addressResponse: GetAddressesResponse? = this.spDataManager.addressResponse
            var addresses: ArrayList<ShippingAddress>?=null
            if(addressResponse!=null) {
                try {
                    addresses = addressResponse.fetchFilterAddresses(this.spDataManager)
                } catch ( e: NullPointerException) { }
            }
            if(userLocationStatus == UserLocationStatus.LoggedInWithSavedLocation) {
                navigation.navigateFromHomeToShippingAddressRevamp()
            } else if( addresses!=null && addresses!!.isNotEmpty() && this.spDataManager.isUserLoggedIn() ) {
                navigation.navigateFromHomeToShippingAddressRevamp()
            } else if(requireContext().isHmsAvailable()) {
                navigation.navigateFromHomeToPinYourLocationHMS(this.location)
            } else {
                navigation.navigateFromHomeToPinYourLocation(this.location)
            }
        }
        // Sets the button to show the locale that is not current.
        toggleLocale()
    }

    private fun initWidgets(widgets: List<Widget>) {
        // Both widget lists and the impression list are reset from the new response, so
        // impressions and positions refer to this screen only.
        widgetImpressionslist.clear()
        widgetsList.clear()
        widgetsList.addAll(widgets)
        widgetsListForImpressionTracking.clear()
        widgetsListForImpressionTracking.addAll(widgets)
        // The global list of top-level widgets is refilled here. flashNavigation's HOST_HOME case,
        // setNewCategoryPreference and saveScreenIdfromGenderID all read it.
        SingletonCategoryResponse.topLevelCategoryWidgets.clear()
        SingletonCategoryResponse.topLevelCategoryWidgets.addAll(
            widgets.filter { widget ->
                widget.kind == Constants.WIDGET_TOP_LEVEL_CATEGORIES

            })
        // When a tab's link ends in the current screenId, that id and the tab's text are saved as
        // the home preference. For example, a link ending in "/abc" matches screenId "abc".
        if (!SingletonCategoryResponse.topLevelCategoryWidgets.isNullOrEmpty() && screenId.length>0) {
            for(i in SingletonCategoryResponse.topLevelCategoryWidgets){
                var data = i.blockList.firstOrNull()?.actionList?.find { blockAction ->
                blockAction.link.split("/").lastOrNull() == screenId
            }
                if(data!=null){
                    dataManager.saveCategoryPreferenceForHome(screenId)
                    dataManager.saveCategoryPreferenceForHomeName(data.text)
                }
            }
        }

        // An empty view-model screenId means no landing screen has been requested yet. The last
        // top-level widget's first tab is saved, its landing widgets are requested with
        // isFirstTime true, and the method returns without binding this response.
        if(homeViewModel.screenId.isEmpty()){
            val screenIdFromTopLevelCategoryTab = SingletonCategoryResponse.topLevelCategoryWidgets.lastOrNull()?.blockList?.firstOrNull()?.actionList?.firstOrNull()?.link?.split("/")?.lastOrNull()?: Constants.EMPTY_STRING
            dataManager.saveCategoryPreferenceForHome(screenIdFromTopLevelCategoryTab)
            dataManager.saveCategoryPreferenceForHomeName(
                SingletonCategoryResponse.topLevelCategoryWidgets.lastOrNull()?.blockList?.firstOrNull()?.actionList?.firstOrNull()?.text)
            screenId = screenIdFromTopLevelCategoryTab
            homeViewModel.getLandingScreenWidgets(
                moshiObject.moshi,
                screenIdFromTopLevelCategoryTab, isRefresh = false, isFirstTime = true
            )
            return
        }else if(isAPIError){
            val topCategoryScreenId = SingletonCategoryResponse.topLevelCategoryWidgets.lastOrNull()?.blockList?.firstOrNull()?.actionList?.firstOrNull()?.link?.split("/")?.lastOrNull()
            if(!topCategoryScreenId.isNullOrEmpty() && topCategoryScreenId!=screenId){
                dataManager.saveCategoryPreferenceForHome(topCategoryScreenId)
                dataManager.saveCategoryPreferenceForHomeName(
                    SingletonCategoryResponse.topLevelCategoryWidgets.lastOrNull()?.blockList?.firstOrNull()?.actionList?.firstOrNull()?.text)
                screenId = topCategoryScreenId
                Log.d("HomeFragment", "initWidgets: screenId $topCategoryScreenId")
                homeViewModel.getLandingScreenWidgets(moshiObject.moshi, screenId, isRefresh = false, isFirstTime = false)
            }
            isAPIError =false
        }
        // true means buildView found no saved tab and already started loading the first tab's
        // screen, so this response is not bound.
        if (initTopLevelCategoriesTabLayout()) {
            return
        }
        // Only reached once the tab strip is settled: the adapter is bound, and isPageBinded lets
        // youMayLike start serving carousels.
        widgetProvider.widgetLoader = this@HomeFragment
        binding.homeRecyclerView.layoutManager = LinearLayoutManager(activity)
        isPageBinded = true
        widgetAdapter=WidgetsAdapter(
            widgets,
            widgetProvider,
            requireActivity(),
            this@HomeFragment,
            dataManager,
            this@HomeFragment,
            this@HomeFragment,
            getCurrentScreenWidth(),
            binding.homeRecyclerView,
            customerDetailsProvider,
            dailyActivityManager
        )
        binding.homeRecyclerView.adapter = widgetAdapter

        binding.homeRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Impressions are sent one second after scrolling stops, for the first to last
                // visible positions. The isAdded check skips them if the fragment has left in that
                // second.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Handler().postDelayed({
                        if (isAdded) {
                            val firstVisibleItemPosition =
                                (recyclerView.layoutManager as LinearLayoutManager?)?.findFirstVisibleItemPosition()
                            val lastVisibleItemPosition =
                                (recyclerView.layoutManager as LinearLayoutManager?)?.findLastVisibleItemPosition()
                            try {
                                homeViewModel.trackWidgetImpressionEvent(
                                    firstVisibleItemPosition,
                                    lastVisibleItemPosition,
                                    widgetsListForImpressionTracking,
                                    widgetImpressionslist,
                                    selectedCategoryName,
                                    requireActivity(),
                                    ga4Helper
                                )
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                            }
                        }
                    }, 1000)
                }

            }
        })
        // Each newly bound screen starts from the top, and the shimmer gives way to the list.
        binding.homeRecyclerView.smoothScrollToPosition(0)
        stopShimmer()
    }

    fun getCurrentScreenWidth(): Int {
        // Returns the default display's width in pixels. WidgetsAdapter receives it for sizing.
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.widthPixels

    }

    private fun initTopLevelCategoriesTabLayout(): Boolean {
        // Only the first top-level-categories widget is used. Its index is passed on so buildView
        // can remove it from widgetsList.
        if (widgetsList != null && widgetsList!!.size >0) {
            val length: Int = widgetsList!!.size
            for (itemPosition in 0 until length) {
                if (widgetsList!![itemPosition].kind == Constants.WIDGET_TOP_LEVEL_CATEGORIES) {
                    binding.mTabTopLevelCategoryContainer.visibility = View.VISIBLE
                    return buildView(widgetsList!![itemPosition], itemPosition)
                }
            }
        }
        // Without such a widget the strip is emptied and hidden, and the list is bound normally.
        binding.mTabTopLevelCategoryContainer.removeAllTabs()
        binding.mTabTopLevelCategoryContainer.visibility = View.GONE
        return false
    }

    private fun buildView(widgetData: Widget, position: Int): Boolean {
        // The listener is detached first, so that removing, adding and selecting tabs during the
        // rebuild cannot start navigation.
        addRemoveTabListener(
            binding.mTabTopLevelCategoryContainer,
            widgetData,
            isAdd = false
        )
        binding.mTabTopLevelCategoryContainer.removeAllTabs()

        if (widgetData.blockList != null && widgetData.blockList.size > 0 &&
            widgetData.blockList[0].actionList != null && widgetData.blockList[0].actionList.size > 0
        ) {

            // Stays -1 when the saved home screen matches none of the tabs.
            var selectdPos = -1

            val screenId = updateScreenId()

            for (i in widgetData.blockList[0].actionList.indices) {
                // Each tab's id is the last path segment of its link, or the whole link if it has
                // no "/". The first tab whose id equals the saved screen is selected. A selected
                // tab whose text is a gender is also reported as the last preferred gender.
                var link = widgetData.blockList[0].actionList[i].link!!
                if (link.contains("/")) {
                    link = link.substring(link.lastIndexOf("/") + 1)
                }

                if (link == screenId) {
                    selectdPos = i
                    selectedCategoryName = widgetData.blockList[0].actionList[i].text
                    val action = widgetData.blockList[0].actionList[i]
                    if (Constants.Gender.GENDERS.contains(action.text.lowercase())) {
                        moEngageEventsListener.reportGenderLastPreferred(action.text)
                    }
                    break
                }
            }

            binding.mTabTopLevelCategoryContainer.visibility = View.VISIBLE
            val arEng = spDataManager.getLanguageCode()
                .equals(Constants.Language.ENGLISH)
            val actionList = widgetData.blockList[0].actionList

            if (!areTabsIdentical(actionList)) {
                binding.mTabTopLevelCategoryContainer.removeAllTabs()
            }

            actionList.forEachIndexed { index, action ->
                val v = LayoutInflater.from(context).inflate(R.layout.tab_layout_item, null)
                val tvTitle = v.findViewById<AppCompatTextView>(R.id.tvTitle)
                val ivImage = v.findViewById<ShapeableImageView>(R.id.ivImage)

                // Single-word names get one line and names with a space get two.
                if (!action.text.contains(" ")) {
                    tvTitle.maxLines = 1
                } else {
                    tvTitle.maxLines = 2
                }

                tvTitle.text = action.text
                // The link is stored on the icon as a tag. areTabsIdentical and this loop compare
                // it to decide whether a tab matches the action at the same index.
                ivImage.tag = action.link
                // The action's title is the icon source given to imageLoader.
                imageLoader.load(action.title, ivImage)

                val existingTab = binding.mTabTopLevelCategoryContainer.getTabAt(index)
                val newTab =
                    binding.mTabTopLevelCategoryContainer.newTab().setCustomView(v)

                val existingImageTag =
                    existingTab?.view?.findViewById<ShapeableImageView>(R.id.ivImage)?.tag

                // A tab is reused by swapping in the new custom view only when the tab at this
                // index already carries the same link. Otherwise a new tab is appended.
                if (existingImageTag != action.link) {
                    binding.mTabTopLevelCategoryContainer.addTab(newTab)
                } else {
                    existingTab?.setCustomView(v)
                }

                makeTabCustomization(
                    widgetData.blockList[0],
                    action,
                    binding.mTabTopLevelCategoryContainer,
                    tvTitle,
                    ivImage,
                    selectdPos,
                    selectedCategoryName,
                    arEng
                )
            }

            // A matched tab is selected while the listener is detached, so no reload starts.
            if (selectdPos != -1) {
                binding.mTabTopLevelCategoryContainer.selectTab(
                    binding.mTabTopLevelCategoryContainer.getTabAt(
                        selectdPos
                    )
                )
            }
            // Handle redirection to first element once view done with the items
            else if (widgetData.blockList[0].actionList.size > 0) {
                onWidgetClickListener(
                    widgetData.blockList[0].actionList[0],
                    widgetData.kind,
                    widgetData.blockList[0].imageUrl,
                    widgetData.blockList[0]
                )
                widgetsList.removeAt(position)
                isTopLevelCategoresSet = true

                return true
            }

            // This is reached only when a tab matched, so selectdPos is at least 0 here. The
            // listener is attached again after the selection, so later taps navigate.
            binding.mTabTopLevelCategoryContainer.tabMode = TabLayout.MODE_SCROLLABLE
            addRemoveTabListener(
                binding.mTabTopLevelCategoryContainer,
                widgetData,
                isAdd = true
            )
            widgetsList.removeAt(position)
            isTopLevelCategoresSet = true
            // The scroll to the selected tab is posted so it runs after the new tabs are laid out.
            binding.mTabTopLevelCategoryContainer.post {
                binding.mTabTopLevelCategoryContainer.setScrollPosition(
                    selectdPos,
                    0f,
                    false
                )
            }

        } else {
            // A widget without actions hides the strip.
            binding.mTabTopLevelCategoryContainer.visibility = View.GONE
        }
        adjustTabWidths()
        return false
    }
    private fun adjustTabWidths() {
        val screenWidth = resources.displayMetrics.widthPixels
        val tabLayout = binding.mTabTopLevelCategoryContainer
        val tabCount = tabLayout.tabCount

        // Sizes each tab so four and a half fit across the screen, rounded up. For example, 1080
        // px gives 240 px per tab and 1000 px gives 223.
        val tabWidth = ceil(screenWidth / 4.5).toInt() // Adjusted width for 4.5 tabs

        for (i in 0 until tabCount) {
            val tab = tabLayout.getTabAt(i)
            val tabView: View? = tab?.view
            val layoutParams = tabView?.layoutParams
            layoutParams?.width = tabWidth
        }
    }
    private fun areTabsIdentical(actionList: List<Action>): Boolean {
        // Compares the link tag of the tab at each index with the action's link. Extra existing
        // tabs are not checked, and an empty action list counts as identical.
        actionList.forEachIndexed { index, action ->
            val existingTab = binding.mTabTopLevelCategoryContainer.getTabAt(index)
            val existingImageTag =
                existingTab?.view?.findViewById<ShapeableImageView>(R.id.ivImage)?.tag
            if (existingImageTag != action.link) {
                return false
            }
        }
        return true
    }

    private fun addRemoveTabListener(tabLayout: TabLayout?, widgetData: Widget, isAdd: Boolean) {
        // The listener is created lazily and captures the widgetData of the call that created it.
        // Removing it also clears the field, so the next add builds a listener for the current
        // widget.
        if (tabSelectedListener == null) {
            tabSelectedListener = object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Programmatic selections made while the strip is being built are ignored.
                    // Once it is built, a selection runs the top-level click path for the tab at
                    // that position.
                    if (isTopLevelCategoresSet) {
                        onWidgetClickListener(
                            widgetData.blockList[0].actionList[tab!!.position],
                            widgetData.kind,
                            widgetData.blockList[0].imageUrl,
                            widgetData.blockList[0],
                            widgetData.title
                        )
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    // Do nothing
                }

                // Tapping the current tab again scrolls the widget list back to the top.
                override fun onTabReselected(tab: TabLayout.Tab?) {
                    binding.homeRecyclerView.smoothScrollToPosition(0)
                }

            }
        }
        if (isAdd) {
            tabLayout?.addOnTabSelectedListener(tabSelectedListener!!)
        } else {
            tabLayout?.removeOnTabSelectedListener(tabSelectedListener!!)
            tabSelectedListener = null
        }
    }

    private fun makeTabCustomization(
        block: Block,
        action: Action,
        tabLayout: TabLayout,
        tvTitle: AppCompatTextView,
        ivImage: ShapeableImageView,
        selectdPos: Int,
        selectedCategoryName: String?,
        arEng: Boolean,
    ) {
        // Colors are parsed from the action's and block's color strings. Color.parseColor throws
        // IllegalArgumentException on a malformed value. Missing values fall back to the app's
        // dark grey or white.
        val fontColor =
            if (action.font_color != null) Color.parseColor(action.font_color) else ContextCompat.getColor(
                requireActivity(),
                R.color.very_dark_grey
            )
        val bgColor =
            if (action.bg_color != null) Color.parseColor(action.bg_color) else ContextCompat.getColor(
                requireActivity(),
                R.color.very_dark_grey
            )
        val blockbgColor =
            if (block.bgColor != null) Color.parseColor(block.bgColor) else ContextCompat.getColor(
                requireActivity(),
                R.color.white
            )

        // Only the tab whose text equals the selected name gets font_color. Every other tab gets
        // bg_color as its text color and loses its icon stroke. The strip's background is set from
        // the block each time.
        if (selectdPos != -1 && selectedCategoryName == tvTitle.text.toString()) {
            tvTitle.setTextColor(fontColor)
        } else {
            tvTitle.setTextColor(bgColor)
            ivImage.strokeWidth = 0f
        }
        tabLayout.setBackgroundColor(blockbgColor)

    }

    private fun toggleLocale(){
        // Exactly "en-ae" counts as English. Any other stored locale makes the button offer
        // "en-ae".
        val en = dataManager.getLocaleString()=="en-ae"
        if(en){
            binding.buttonLocale.text="ar-ae"
        }else{
            binding.buttonLocale.text = "en-ae"
        }
    }

    override fun fetchWidget(categoryId: String) {
        // The products are fetched through homeCommunicator, tied to the view lifecycle. They come
        // back through onProductsFetched.
        homeCommunicator.fetchProductsList(
            categoryId, this@HomeFragment, viewLifecycleOwner
        )
    }

    override fun onProductsFetched(productsList: ArrayList<Product>, categoryId: String) {
        widgetProvider.updateProductsWidget(productsList)
        println(productsList.toString())
        // An empty result removes the first vertical-scroll product widget from both lists.
        // Otherwise a load-more widget carrying the category id is added to both.
        if (productsList.size <= 0) {
            widgetsList.find {
                it.kind.equals(Constants.WIDGET_PRODUCT_VERTICAL_SCROLL, true)
            }?.let {
                widgetsList.remove(it)
                widgetsListForImpressionTracking.remove(it)
            }
        } else {
            // Add Load more
            val loadMoreWidget = Widget().apply {
                kind = Constants.WIDGET_LOAD_MORE
                this.categoryId = categoryId
            }
            widgetsList.add(loadMoreWidget)
            widgetsListForImpressionTracking.add(loadMoreWidget)
        }

        try {
            // After 400 ms the list gets a new adapter over widgetsList, so the removed widget or
            // the added load-more row shows. This is skipped if the fragment is no longer added.
            Handler().postDelayed({
                if (isAdded) {
                    binding.homeRecyclerView.adapter = WidgetsAdapter(
                        widgetsList, widgetProvider, requireActivity(), this,
                        dataManager, this, this, getCurrentScreenWidth(),binding.homeRecyclerView,
                        customerDetailsProvider,
                        dailyActivityManager)
                }
            }, 400)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onLoadMoreClick(categoryId: String) {
        navigateToPLP(categoryId)
    }

    fun flashNavigation(link: String, widget: Widget? = null) {
        val uri = Uri.parse(link)
        val host = uri.host
        val scheme = uri.scheme
        val segment = uri.lastPathSegment

        // A link without a host does nothing. The gA4Origin from the last widget click gets the
        // widget's category id and block name; when none exists yet, the calls do nothing and
        // navigation receives null.
        host?.let {
            gA4Origin?.listId = widget?.categoryId
            val block = widget?.blockList?.getOrNull(0)
            gA4Origin?.listName = getBlockName(block)

            // The scheme check ignores case. Any link with another scheme, or none, opens in the
            // web view.
            if (scheme.equals("sss", true)) {
                when(host) {
                    // HOST_PRODUCT passes the whole link to product details, while HOST_PDP passes
                    // only the last path segment.
                    Constants.Navigator.HOST_PRODUCT -> {
                        gA4Origin?.pnTitle = requireActivity().intent.getStringExtra(Constants.KEY_PUSH_TITLE)
                        navigation.navigateToProductDetailsPage(link, gA4Origin)
                    }
                    Constants.Navigator.HOST_PDP -> {
                        gA4Origin?.pnTitle = requireActivity().intent.getStringExtra(Constants.KEY_PUSH_TITLE)
                        navigation.navigateToProductDetailsPage(segment.toString(), gA4Origin)
                    }
                    Constants.Navigator.HOST_PLP -> {
                        try {
                            // Each query parameter becomes a refinement. For example, a link whose
                            // last segment is 123 with "?brand=x&size=m" opens PLP node 123 with
                            // two refinements.
                            val queryParameters = uri.queryParameterNames
                            val refinements = getRefinements(queryParameters, uri)
                            val deepLinkResponse = DeepLinkResponse("", segment!!, "", "", "", "", "", refinements)
                            if (!TextUtils.isEmpty(segment)) {
                                navigateToPLP(segment, deepLinkResponse, gA4Origin)
                            }
                        } catch (e: Exception) {
                            // Any failure, such as a missing segment, falls back to plain PLP
                            // navigation when a segment exists.
                            e.printStackTrace()
                            segment?.let {
                                navigateToPLP(it, gA4Origin = gA4Origin)
                            }
                        }
                    }
                    Constants.Navigator.HOST_SCREEN -> {
                        navigation.navigateToLandingPage(link)
                    }
                    Constants.Navigator.URL -> {
                        // The path, minus one leading "/", is passed as the web view address. The
                        // non-null assertion throws when the link has no path.
                        var path = uri.path!!
                        if (path.startsWith("/")) {
                            path = path.replaceFirst("/".toRegex(), "")
                        }
                        navigation.navigateToWebView(requireContext(), path)
                    }
                    else -> {
                        // Any other sss host reloads home widgets, the same way as the default
                        // branch in initHome.
                        if (arguments != null) {
                            val bundle: Bundle? = arguments
                            val screenIdArg = bundle?.getString(AppUtils.KEY_ID)
                            if (screenIdArg != null) this.screenId = screenIdArg
                        }
                        this.screenId = updateScreenId()
                        if (!TextUtils.isEmpty(this.screenId)) {
                            startShimmer()
                            Log.d("HomeFragment", "flashNavigation: screenId "+ this.screenId)

                            homeViewModel.getLandingScreenWidgets(moshiObject.moshi, screenId, false)
                        } else {
                            startShimmer()
                            homeViewModel.getHomeScreenWidgets(moshiObject.moshi)
                        }
                        hasInitializedRootView = true
                    }
                }
            } else {
                navigation.navigateToWebView(requireContext(), link)
            }
        }
    }

    override fun onWidgetClickListener(
        action: Action,
        kind: String,
        imageUrl: String?,
        block: Block?,
        mainTitle: String?,
        selectedWidget: Widget?,
        position: Int?
    ) {
        val link = action.link
        Log.d("link_phenix", link)
        // Every click gets a fresh origin marked "home". flashNavigation and the navigation calls
        // below read it.
        gA4Origin = GA4Origin()
        gA4Origin?.itemOrigin = "home"
        // A top-level tab click saves the tab id (the last segment of its link) and its name as
        // the home preference, then clears the list and the carousel views. isTopLevelCategoresSet
        // is cleared so the rebuild does not trigger this again, and the new landing widgets are
        // requested.
        if (kind == Constants.WIDGET_TOP_LEVEL_CATEGORIES) {
            val id = action.link!!.let { if (it.contains("/")) it.substring(it.lastIndexOf("/") + 1) else it }
            screenId = id
            dataManager.saveCategoryPreferenceForHome(id)
            dataManager.saveCategoryPreferenceForHomeName(action.text)
            Log.e("Selection Action--CLICK", "@@@ id: $screenId | Name: ${action.text}")
            startShimmer()
            isTopLevelCategoresSet = false
            binding.homeRecyclerView.adapter = null
            viewList.clear()
            Log.e("Time Api Called", "" + System.currentTimeMillis())
            Log.d("HomeFragment", "onWidgetClickListener: screenId $id")
            homeViewModel.getLandingScreenWidgets(moshiObject.moshi, id, false)
            selectedCategoryName = action.text
            trackGAEventsTopLevel(action, block, imageUrl, kind)
            gA4Helper.trackWidgetCategory(selectedCategoryName, "curated icons")
            if (Constants.Gender.GENDERS.contains(action.text.lowercase())) {
                moEngageEventsListener.reportGenderLastPreferred(action.text)
            }
            return
        }

        // Non-promotion clicks report the widget category under mainTitle, or under the lowercased
        // kind when there is no title.
        trackGAEvent(action, kind, imageUrl, block)
        if (!isPromotion(kind)) {
            gA4Helper.trackWidgetCategory(
                if (mainTitle.isNullOrEmpty()) kind.lowercase() else mainTitle,
                getBlockName(block)
            )
        }

        if (isPromotion(kind)) {
            // Banner clicks whose link host is the global-navigation URL host skip the click event
            // and the promo fields.
            val isGlobalNav = Uri.parse(link).host == Constants.Navigator.URL
            if (!isGlobalNav) {
                // The banner name is the selected category, the widget title and the block title,
                // joined with spaced colons. The vertical position is the widget's index in
                // widgetsList plus one; a widget not in the list gives 0. The creative name is the
                // last segment of the image URL.
                val bannerName = selectedCategoryName +
                    Constants.SPACE + Constants.COLON + Constants.SPACE +
                    selectedWidget?.title +
                    Constants.SPACE + Constants.COLON + Constants.SPACE +
                    block?.title
                val horizontalPosition = position ?: 0
                val verticalPosition = widgetsList.indexOf(selectedWidget) + 1
                gA4Helper.trackBannerClickEvent(
                    bannerName.toString(),
                    block?.fileID ?: Constants.EMPTY_STRING,
                    kind,
                    block?.getImageUrl()?.substringAfterLast("/")
                        ?: Constants.EMPTY_STRING,
                    horizontalPosition,
                    verticalPosition,
                    block?.title.toString()
                )
                gA4Origin?.promoId = block?.fileID
                gA4Origin?.promoName = bannerName.lowercase()
                gA4Origin?.listId = "home"
                gA4Origin?.listName = "home"
            }
            // Every promotion click is also reported to the engagement listener, whatever its
            // host.
            moEngageEventsListener.reportHpBanners(
                block?.title ?: Constants.EMPTY_STRING,
                block?.getIndex().toString(),
                action.link ?: Constants.EMPTY_STRING,
                imageUrl ?: Constants.EMPTY_STRING
            )
        }

        if (kind.contains(Constants.WIDGET_CATEGORY, true)) {
            // Within category-kind widgets, links that contain the brands key are reported as
            // brand clicks. All others are reported as category clicks under the block title.
            if (action.link!!.contains(Constants.KEY_BRANDS, true)) {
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

        val deeplink = Uri.parse(link)
        val host = deeplink.host
        val scheme = deeplink.scheme
        val screeName = deeplink.lastPathSegment

        if (kind.equals(Constants.WIDGET_HERO_BOTTOM_TITLE, true)) {
            try {
                val title = when {
                    !block?.getImageUrl().isNullOrEmpty() -> block?.getImageUrl()
                    !block?.getLabel().isNullOrEmpty() -> block?.getLabel()
                    !block?.getLabel().isNullOrEmpty() -> block?.getLabel()
                    else -> ""
                }
                val description = when {
                    !action.text.isNullOrEmpty() -> action.text
                    else -> ""
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Nothing happens for a link without a host.
        if (host != null) {
            if ((scheme != null) && scheme.equals("sss", true)) {
                when (host) {
                    Constants.Navigator.HOST_PRODUCT -> {
                        screeName?.let {
                            // For product links from non-promotion widgets, the list id and name
                            // come from the widget. Promotions keep the "home" list set above.
                            if (!isPromotion(kind)) {
                                gA4Origin?.listId = mainTitle
                                gA4Origin?.listName = getBlockName(block)
                            }
                            gA4Origin?.pnTitle = requireActivity().intent.getStringExtra(Constants.KEY_PUSH_TITLE)
                            navigation.navigateToProductDetailsPage(it, gA4Origin)
                        }
                    }
                    Constants.Navigator.HOST_HOME -> {
                        // Find the top-level tab whose link ends with the deep-link segment
                        var index = -1
                        // The index is a position within one widget's action list. When several
                        // widgets match, the last match wins. Selecting the tab starts the tab
                        // listener's reload when the strip is built.
                        SingletonCategoryResponse.topLevelCategoryWidgets.forEach { item ->
                            item.blockList.firstOrNull()?.actionList?.forEachIndexed { postionAction, itemAction ->
                                if (itemAction.link.split("/").lastOrNull() == screeName) {
                                    index = postionAction
                                }
                            }
                        }
                        index.takeIf { it != -1 }?.apply {
                            binding.mTabTopLevelCategoryContainer.selectTab(
                                binding.mTabTopLevelCategoryContainer.getTabAt(
                                    this
                                )
                            )
                            binding.mTabTopLevelCategoryContainer.post {
                                binding.mTabTopLevelCategoryContainer.setScrollPosition(
                                    this,
                                    0f,
                                    false
                                )
                            }
                        }
                    }
                    Constants.Navigator.HOST_PLP -> {
                        try {
                            val queryParamters = deeplink.queryParameterNames
                            val refinements = getRefinements(queryParamters, deeplink)
                            val deepLinkResponse = DeepLinkResponse("", screeName!!, "", "", "", "", "", refinements)

                            if (!TextUtils.isEmpty(screeName)) {
                                navigateToPLP(screeName, deepLinkResponse, gA4Origin)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            screeName?.let { navigateToPLP(it, gA4Origin = gA4Origin) }
                        }
                    }
                    Constants.Navigator.HOST_SCREEN -> {
                        // Landing pages get the current screen's title and the click origin.
                        navigation.navigateToLandingPage(link, screenTitle, gA4Origin)
                    }
                    Constants.Navigator.URL -> {
                        // The path minus one leading "/" becomes the web view address, and a blog
                        // interaction is tracked first.
                        var urlLink = deeplink.path ?: EMPTY_STRING
                        if (urlLink.startsWith("/")) {
                            urlLink = "/".toRegex().replaceFirst(urlLink, "")
                        }

                        gA4Helper.trackBlogInteraction(
                            getBlockName(block),
                            mainTitle.toString()
                        )
                        navigation.navigateToWebView(requireContext(), urlLink)
                    }
                }
            } else {
                navigation.navigateToWebView(requireContext(), link)
            }
        }
    }

    private fun isPromotion(kind: String): Boolean {
        // These three hero kinds count as promotions: they get banner click tracking and skip
        // widget-category tracking.
        return (kind == Constants.WIDGET_HERO_TEXT_PLACEMENT
            || kind == Constants.WIDGET_HERO
            || kind == Constants.WIDGET_HERO_BOTTOM_TITLE)
    }

    override fun onHeroBottomTitleBannerScrollListener(selectedWidget: Widget, position: Int) {
        try {
            if (selectedWidget.kind == Constants.WIDGET_HERO_TEXT_PLACEMENT
                || selectedWidget.kind == Constants.WIDGET_HERO
                || selectedWidget.kind == Constants.WIDGET_HERO_BOTTOM_TITLE
            ) {
                val kind = selectedWidget.kind
                // A banner view is reported only for a block id not yet in
                // widgetImpressionsBlockList, so swiping back does not report it again. The
                // horizontal position is 1-based, so position 0 is reported as 1.
                selectedWidget.blockList?.getOrNull(position)?.takeIf { block ->
                    block.let {
                        widgetImpressionsBlockList.contains(it.id)
                    }.not()
                }?.let { block ->
                    val bannerName =
                        selectedCategoryName +
                            Constants.SPACE + Constants.COLON + Constants.SPACE +
                            selectedWidget.title +
                            Constants.SPACE + Constants.COLON + Constants.SPACE +
                            block.title
                    val horizontalPosition = position + 1
                    val verticalPosition = widgetsList.indexOf(selectedWidget) + 1
                    val creativeName = block.title
                    gA4Helper.trackBannerViewEvent(
                        bannerName.toString(),
                        block.fileID ?: Constants.EMPTY_STRING,
                        kind!!,
                        block.getImageUrl().substringAfterLast("/"),
                        horizontalPosition,
                        verticalPosition,
                        creativeName
                    )
                    widgetImpressionsBlockList.add(block.id)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun trackGAEvent(
        action: Action,
        kind: String?,
        imageUrl: String?,
        block: Block?,
    ) {
        try{
            val imageName = if (!TextUtils.isEmpty(imageUrl)) {
                imageUrl!!
            } else {
                ""
            }
            val promotionName = if (!TextUtils.isEmpty(action.getText())) {
                action.getText()
            } else {
                ""
            }
            // The event string is "HomePage", the selected category, the kind, the block's date,
            // the block label and the image, joined with Constants.PIPES. A block without a date
            // puts "null" in that field. The string is only logged.
            val eventStr = "HomePage" +

                    Constants.PIPES +
                    selectedCategoryName + Constants.PIPES +
                    kind + Constants.PIPES +
                    (if (block == null || block?.getCreatedAt() == null) {
                        null
                    } else {
                        AppUtils.parseDateToMMMDD(block!!.getCreatedAt()!!)
                    }) +
                    Constants.PIPES +
                    (if (block != null) block?.getLabel() ?: "" else "") + Constants.PIPES +
                    imageName

            AppUtils.showLog(msg = "Track Event kind (" + kind + "):- " + eventStr)
        }catch (e:Exception){
           e.printStackTrace()
        }
    }

    private fun trackGAEventsTopLevel(
        action: Action,
        block: Block?,
        imageUrl: String?,
        kind: String?,
    ) {
        try{
            val imageName = if (!TextUtils.isEmpty(imageUrl)) {
                imageUrl!!
            } else {
                ""
            }
            // Same format as trackGAEvent, used for top-level tab clicks. selectedCategoryName
            // here still holds the previous tab, because onWidgetClickListener updates it before
            // this call.
            val eventStr = "HomePage" +
                    Constants.PIPES +
                    selectedCategoryName + Constants.PIPES +
                    kind + Constants.PIPES +
                    (if (block == null || block?.getCreatedAt() == null) {
                        null
                    } else {
                        AppUtils.parseDateToMMMDD(block!!.getCreatedAt()!!)
                    }) +
                    Constants.PIPES +
                    (if (block != null) block?.getLabel() ?: "" else "") + Constants.PIPES +
                    imageName
            AppUtils.showLog(msg = "Track Event kind (" + kind + "):- " + eventStr)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    private fun getRefinements(
        params: Set<String>,
        uri: Uri,
    ): ArrayList<SearchRefinement> {
        val data = ArrayList<SearchRefinement>()
        // Query names come as a set, so a repeated name gives one refinement holding its first
        // value. A name that yields no value throws here.
        for (key in params) {
            data.add(SearchRefinement(key, uri.getQueryParameter(key)!!))
        }
        return data
    }

    override fun youMayLike(selectedWidget: Widget, view: View) {
        if (!isPageBinded) {
            return
        }
        mSelectedWidget = selectedWidget
        // Recently-viewed carousels are tagged WIDGET_RECENT_VIEWED. Others are tagged with their
        // label, or with their title when the label is empty. The inner list is tagged with the
        // title, which later becomes the display title.
        if (selectedWidget.getKind() == Constants.WIDGET_RECENT_VIEWED) {
            view.tag = Constants.WIDGET_RECENT_VIEWED
            viewList.add(view)
        } else {
            view.tag = if (selectedWidget.getLabel()==null ||selectedWidget.getLabel()!!.isEmpty()) selectedWidget.getTitle() else selectedWidget.getLabel()
            viewList.add(view)
            val title: TextView? = view.findViewById(R.id.youmayTitle)
            title?.text = selectedWidget.getTitle()
            val recyclerView: RecyclerView =
                view.findViewById(R.id.youMayItemsViewPager)
            recyclerView.tag = selectedWidget.getTitle()
        }
        // A scrollable-product widget whose label contains commas uses the view model's product-id
        // lookup. runBlocking waits for the call on the calling thread before returning.
        if(selectedWidget?.getKind() == Constants.WIDGET_SCROLLABLE_PRODUCT && selectedWidget.getLabel().contains(",")) {
            runBlocking {
                youMayLike(this@HomeFragment, selectedWidget)
            }
        } else if(selectedWidget?.getKind() == Constants.WIDGET_SCROLLABLE_PRODUCT && selectedWidget?.getLabel() == Constants.WIDGET_RECENT_VIEWED) {
            // A scrollable-product widget labelled WIDGET_RECENT_VIEWED is registered in the map
            // and loaded through recentlyViewDeferred, also blocking until done.
            runBlocking {
                mSelectedWidgetMap[Constants.WIDGET_RECENT_VIEWED] = selectedWidget
                val recentlyViewDef = async { recentlyViewDeferred(this@HomeFragment) }
                print(recentlyViewDef.await())
            }
        } else {
            // Any other widget asks for recommendations by title when it has no label, or by label
            // otherwise. A label equal to WIDGET_RECENT_VIEWED requests nothing here.
            if (selectedWidget?.getLabel()==null || selectedWidget?.getLabel()!!.isEmpty()) {
                getNonEinstien(selectedWidget)
            } else if (selectedWidget?.getLabel() != Constants.WIDGET_RECENT_VIEWED) {
                getEinstien(selectedWidget)
            }
        }
        // currentKey follows the latest non-empty key from liveDataString. The response observer
        // below uses it to pick its map entry and its view.
        homeViewModel.liveDataString.observe(viewLifecycleOwner, { unusedKey ->
            if (!unusedKey.isNullOrEmpty()) {
                currentKey = unusedKey
            }
        })

        homeViewModel.youMayLikeResponseLiveData
            .observe(viewLifecycleOwner, EventObserver { productResponseModelMap ->
                val responseModel = productResponseModelMap[currentKey]
                AppUtils.showLog("youmaylikeresponse ---->", currentKey)
                val view = fetchViewFromStore(currentKey)
                val widgetTitle = (view?.findViewById<RecyclerView>(R.id.youMayItemsViewPager)?.tag as? String) ?: EMPTY_STRING
                // Only a non-empty data list fills the carousel. The title row shows only when the
                // inner list carries a title tag. An empty or missing response hides the whole
                // carousel.
                if (!responseModel?.data.isNullOrEmpty() && responseModel?.data?.size!! > 0) {
                    if(widgetTitle.isNotEmpty()) {
                        view?.findViewById<TextView>(R.id.youmayTitle)?.visibility = View.VISIBLE
                    } else{
                        view?.findViewById<TextView>(R.id.youmayTitle)?.visibility = View.GONE
                    }
                    view?.findViewById<LinearLayout>(R.id.youMayLayout)?.visibility =
                        View.VISIBLE
                    view?.findViewById<SkeletonViewGroup>(R.id.viewPagerAnimation)?.visibility = View.GONE
                    view?.findViewById<SkeletonViewGroup>(R.id.viewPagerAnimation)?.finishAnimation()
                        Log.e("===>RECOUUID",homeViewModel.recoUUID[currentKey].toString())
                    if (view != null) {
                        setYouMayLikeRecommendedItems(responseModel!!.data,view, widgetTitle, homeViewModel.recoUUID[currentKey].toString(), currentKey,true)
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
    }

    private fun getEinstien(selectedWidget: Widget) {
        // Einstien recommendations are requested by the widget label. The label must be non-null
        // here, as youMayLike checks before calling.
        homeViewModel.getHomeMiddleEnstainedYouMayAlsoLikeProducts(
            selectedWidget?.getLabel()!!,
            "EINSTEIN_CLIENT_ID_PLACEHOLDER"
        )

        // einsitentValue takes each key that arrives. The ids observer reads its response and its
        // view under that key.
        homeViewModel.liveDataEnistien.observe(viewLifecycleOwner, { unusedKey ->
            Log.e("Einstien String--", einsitentValue)
            einsitentValue = unusedKey!!
        })

        homeViewModel.homeBasedRecommendedEnstainMidApiLivedata
            .observe(viewLifecycleOwner, EventObserver { productResponseModel ->
                val view = fetchViewFromStore(einsitentValue)

                val responseModel = productResponseModel[einsitentValue]
                // Non-empty recs lead to a product-details request keyed by the same value.
                // Otherwise the carousel for that key is hidden.
                if (!responseModel?.recs.isNullOrEmpty() && responseModel?.recs?.size!! > 0) {
                    homeViewModel.getHomeBasedyouMayLikeEnstainProductDetails(
                        responseModel,
                        dataManager.getSiteID(), einsitentValue
                    )
                } else {
                    view?.findViewById<TextView>(R.id.youmayTitle)?.visibility = View.GONE
                    view?.findViewById<LinearLayout>(R.id.youMayLayout)?.visibility = View.GONE
                    view?.findViewById<SkeletonViewGroup>(R.id.viewPagerAnimation)?.visibility = View.GONE
                    view?.findViewById<SkeletonViewGroup>(R.id.viewPagerAnimation)?.finishAnimation()
                    view?.findViewById<RecyclerView>(R.id.youMayItemsViewPager)?.visibility = View.GONE
                    view?.findViewById<RecyclerView>(R.id.youMayItemsViewPager)?.isHorizontalScrollBarEnabled = false
                }

            })
    }

    private fun getNonEinstien(selectedWidget: Widget) {

        // Non-Einstien recommendations are requested by the widget title, which must be non-null.
        homeViewModel.getNonEnstainRecommandation(
            "EINSTEIN_CLIENT_ID_PLACEHOLDER",
            selectedWidget?.getTitle()!!
        )

        homeViewModel.liveDataNonEnistien.observe(viewLifecycleOwner, { unusedKey ->
            Log.e("Non Einstien String--", einsitentValue)
            currentNonEinstien = unusedKey!!
        })

        homeViewModel.nonEnstainRecommandationIdsLiveData
            .observe(viewLifecycleOwner, EventObserver { productResponseModel ->
                val view = fetchViewFromStore(currentNonEinstien)
                val responseModel = productResponseModel[currentNonEinstien]
                // Non-empty ids lead to a product-details request keyed by currentNonEinstien.
                // Otherwise the carousel for that key is hidden.
                if (!responseModel?.data.isNullOrEmpty() && responseModel?.data?.size!! > 0) {
                    homeViewModel.getyouMayLikeProductDetails(
                        responseModel,
                        dataManager.getSiteID(), currentNonEinstien
                    )
                } else {
                    view?.findViewById<TextView>(R.id.youmayTitle)?.visibility = View.GONE
                    view?.findViewById<LinearLayout>(R.id.youMayLayout)?.visibility = View.GONE
                    view?.findViewById<SkeletonViewGroup>(R.id.viewPagerAnimation)?.visibility = View.GONE
                    view?.findViewById<SkeletonViewGroup>(R.id.viewPagerAnimation)?.finishAnimation()
                    view?.findViewById<RecyclerView>(R.id.youMayItemsViewPager)?.visibility = View.GONE
                    view?.findViewById<RecyclerView>(R.id.youMayItemsViewPager)?.isHorizontalScrollBarEnabled = false
                }

            })
    }

    private fun fetchViewFromStore(firstKey: String?): View? {
        for (store in viewList.asReversed()) {
            // The match is on the tag's string form, so a null key never matches and returns null,
            // and the last view registered with a given key (the one a rebuilt list shows) wins.
            if (store.tag.toString() == firstKey) {
                return store
            }
        }
        return null
    }
    //EndRegion Initialization Variables

    //Region Other Variables
    //EndRegion Other Variables

    private fun setYouMayLikeRecommendedItems(
        data: ArrayList<ProductResponse>, view: View,
        title: String, recoUUID: String, currentKey: String, isYMAL: Boolean = false
    ) {
        // Fills one carousel. Its view is given by the caller, and its title comes from the inner
        // list's tag rather than the title argument.
        AppUtils.showLog(
            "spevent_recently_view ---->",
            "action::: product widget - impression  action::: $title"
        )
        if (view.tag.equals(Constants.WIDGET_RECENT_VIEWED)) {
            AppUtils.showLog(
                "spevent_recently_view ---->",
                "action::: recently viewed - home  action::: ${userId}||${data.size}"
            )
        }
        Log.d("viewtag", "setYouMayLikeRecommendedItems: ${view.tag}")
        // Only products with a positive numeric original price and orderable inventory are kept,
        // and at most the first 10. For example, from 14 products where 3 cost "0" and 1 is not
        // orderable, 10 remain. A non-numeric price throws NumberFormatException.
        val productOrderList = data.filter { !it.originalPrice.isNullOrEmpty() && it.originalPrice?.toDouble()!! > 0.0 && it.inventory?.orderable == true }
            .take(10).toArrayList()

        // Each fill makes a new horizontal layout manager. The field keeps only the latest one.
        layoutManager = LinearLayoutManager(requireContext())
        layoutManager?.orientation = LinearLayoutManager.HORIZONTAL
        view.findViewById<RecyclerView>(R.id.youMayItemsViewPager)?.layoutManager =
            layoutManager

        // The adapter receives the current wishlist and uses the inner list's tag as its title.
        var adapter = ProductRecycleViewAdapter(
            requireActivity(),
            productOrderList, this, getWishList(),
            view.findViewById<RecyclerView>(R.id.youMayItemsViewPager)?.tag.toString(),
            this, spDataManager, isYMAL
        )
        view.findViewById<RecyclerView>(R.id.youMayItemsViewPager)?.setHasFixedSize(true)
        view.findViewById<RecyclerView>(R.id.youMayItemsViewPager)?.let {
            it.manageScrollBar(productOrderList.size)
        }
        view.findViewById<RecyclerView>(R.id.youMayItemsViewPager)?.adapter = adapter
        // Registered so that onResume can update its wishlist hearts later.
        productCarouselsAdapters.add(adapter)

        var viewed_items = ""
        var isViewTrack = false
        view.findViewById<RecyclerView>(R.id.youMayItemsViewPager)
            ?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val scrollManager = recyclerView.layoutManager as LinearLayoutManager
                    // The swipe impression is logged once, when the last fully visible index
                    // reaches 9, the tenth and final kept item. Before that, each scroll appends
                    // the 1-based visible positions, repeats included. For example, items 0 to 2
                    // add "1,2,3,".
                    if ((scrollManager.findLastCompletelyVisibleItemPosition() >= 9) && !isViewTrack) {
                        isViewTrack = true
                        AppUtils.showLog(
                            "spevent_recently_view ---->",
                            "action::: impression - swipe - $title  action::: $viewed_items"
                        )
                    } else {
                        for (i in scrollManager.findFirstVisibleItemPosition()..scrollManager.findLastVisibleItemPosition()) {
                            viewed_items = "$viewed_items${i + 1},"
                        }
                    }
                }
            })
        view.findViewById<SkeletonViewGroup>(R.id.viewPagerAnimation)?.visibility = View.GONE
        view.findViewById<SkeletonViewGroup>(R.id.viewPagerAnimation)?.finishAnimation()
    }

    private fun viewRecoAPICALL(
        productsBykeyRes: ProductResponse, recoUUID: String, currentKey: String
    ) {
        // The eType comes from the product's variation group and product type; the typeObject must
        // be non-null.
        val eType = AppUtils.getEType(
            productsBykeyRes.typeObject!!.variationGroup,
            productsBykeyRes.typeObject!!.product
        )

        // The visit id starts from the stored value and is replaced by the customer provider's
        // values when the user is logged in. The hashed login is set only for a logged-in user.
        visitId = spDataManager.getVisitId().toString()
        if (spDataManager.isUserLoggedIn) {
            userId = customerDetailsProvider.hashedLogin
            visitId = customerDetailsProvider.visitId
        }

        val productObj = ViewRecoProduct(productsBykeyRes.id, productsBykeyRes.id, eType, productsBykeyRes.id)
        val viewRecoProducts = arrayListOf(productObj)
        // The realm comes from globalConfig, which must have been parsed in onViewCreated. Missing
        // ids are sent as empty strings.
        val request = ViewRecoRequest("", "", globalConfig!!.data.android.realm, recoUUID, visitId.orEmpty(), viewRecoProducts, userId.orEmpty(), currentKey)

        homeViewModel.getViewReco(
            request,
            "RECO_UUID_PLACEHOLDER", productsBykeyRes
        )
    }

    private fun getWishList(): ArrayList<WishListItemEntity> {
        val wishListJason = spDataManager.wishlist

        // A null stored wishlist string makes Gson return null, which leaves the returned list
        // empty. Each stored item is copied into a WishListItemEntity.
        storedWishList = Gson().fromJson(wishListJason, WishListEntity::class.java)
        wishListProductIds.clear()
        storedWishList?.let {
            for (item: AddItemToWishListResponse in storedWishList!!.data) {
                wishListProductIds.add(
                    WishListItemEntity(
                        item.id, item.productDetailsLink, item.productId,
                        item.public, item.purchasedQuantity, item.quantity, item.type
                    )
                )
            }
        }
        return wishListProductIds
    }

    private fun getWishListJason(productId: String): String {
        val storedPreviousWishlist =
            Gson().fromJson(spDataManager.getWishlist(), WishListEntity::class.java)
        storedWishList = storedPreviousWishlist
        // Only the first stored item with this product id is removed. The badge then shows the
        // remaining count, and the updated entity is returned as JSON for storage.
        val wishListItems = storedPreviousWishlist?.data as ArrayList<AddItemToWishListResponse>

        wishListItems.firstOrNull { it.productId == productId }?.let { wishListItems.remove(it) }

        storedWishList?.data = wishListItems
        baseListener.setBadgeCount(wishListItems.size, requireActivity())

        return Gson().toJson(storedWishList)
    }

    private fun getWishListJason(item: WishListItemEntity): String {
        // The stored items are copied and the new one appended. When nothing was stored, a new
        // WishListEntity is created around the single item. The badge shows the resulting count.
        val wishListItems: ArrayList<AddItemToWishListResponse> = ArrayList()
        storedWishList?.let {
            wishListItems.addAll(storedWishList?.data as ArrayList<AddItemToWishListResponse>)
        }

        wishListItems.add(
            AddItemToWishListResponse(
                item.id, 1, item.productDetailsLink,
                item.productId, item.public, item.purchasedQuantity,
                item.quantity, "", "", item.type, ""
            )
        )
        return if (storedWishList != null) {
            storedWishList!!.data = wishListItems
            try {
                baseListener.setBadgeCount(storedWishList!!.data.size, requireActivity())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            Gson().toJson(storedWishList)
        } else {
            baseListener.setBadgeCount(wishListItems.size, requireActivity())
            storedWishList = WishListEntity(1, wishListItems, 0, 10, "")
            Gson().toJson(storedWishList)
        }
    }

    override fun onProductClicked(
        productId: String, productName: String, productImage: List<Image>?, productBrand: String,
        productPrice: String, productOriginalPrice: String, productSalePrice: String,
        productSalesPercentage: String, productCurrency: String, title: String, recoUUID: String,
        position: Int, product: ProductResponse?, isExpressEnabled: Boolean
    ) {
        // The product's ga4Data is stamped with list id and name from the carousel title, origin
        // "home" and a 1-based index before the click is tracked.
        if (product != null) {
            try {
                product.ga4Data?.run {

                    val customListId = title.replaceSpaceWithUnderScore()
                    val marketingCampaign = title.replaceUnderScore()
                    this.itemListId = customListId
                    this.itemListName = marketingCampaign
                    this.itemOrigin = "home"
                    this.index = position + 1
                    gA4Helper.trackProductClickEComEvent(this)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        AppUtils.showLog(
            "spevent_recently_view ---->",
            "action::: interaction - recommendations clicked - $title  action::: home||${productId}"
        )
        val bundle = Bundle()

        // When images are present, the list goes into the bundle and the first image is preloaded,
        // so the detail page can use them.
        if (!productImage.isNullOrEmpty()) {
            bundle.putParcelableArrayList(
                AppUtils.KEY_PRODUCT_IMAGE,
                productImage as ArrayList<Image>
            )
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

        // The reco UUID and a GA4Origin (1-based position, "home", list id from the title, title)
        // travel with the product details. The express flag is saved before navigating.
        bundle.putString(AppUtils.KEY_RECOUUID, recoUUID)
        bundle.putSerializable(
            Constants.KEY_GA4_ORIGIN,
            GA4Origin(position + 1, "home", title.replaceSpaceWithUnderScore(), title)
        )

        spDataManager.saveProductExpressFlag(isExpressEnabled)

        navigation.navigateToProductDetailsPage(bundle)
    }

    private fun preloadFirstImage(image: Image?) {
        // Nothing is loaded when the first image has no link. Otherwise Glide fetches the URL into
        // its caches with every disk strategy enabled.
        if(!image?.disBaseLink.isNullOrEmpty())
            Glide.with(requireActivity())
                .load(
                    image!!.disBaseLink
                )
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .preload()
    }

    override fun onWishListClicked(
        productId: String, selectedProduct: ProductResponse, wishListIcon: ImageView, title: String
        , position: Int, isYMAL: Boolean
    ) {
        // Membership is decided from a fresh read of the stored wishlist by product id. A match
        // removes the item, and no match adds it.
        val item = getWishList().firstOrNull { it.productId == selectedProduct.id }
        inititateWishListAction(item, wishListIcon, selectedProduct.id, selectedProduct, isYMAL, title, position)
    }

    private fun inititateWishListAction(
        item: WishListItemEntity?,
        wishlistIcon: ImageView?, productId: String,
        selectedProduct: ProductResponse, isYMAL: Boolean,
        title: String, position: Int
    ) {
        if (item != null) {
            wishListManager.removeItemFromWishList(
                spDataManager.getShopAPIToken(),
                AppUtils.getUserId(spDataManager,customerDetailsProvider),
                AppUtils.getWishListId(spDataManager,customerDetailsProvider),
                item.id, item.productId).observe(viewLifecycleOwner) {
                // Only a Boolean true result counts as removed. The mirror loses the item, storage
                // is rewritten without it and the heart is cleared.
                if (it is Boolean && it == true) {
                    val filteredList =
                        wishListProductIds.filter { it.productId == item.productId }.toList()
                    if (filteredList.isNotEmpty()) {
                        wishListProductIds.remove(filteredList.first())
                    }
                    gA4Helper.trackRemoveFromWishListClick(item.id)
                    spDataManager.updateWishList(getWishListJason(productId))
                    if(wishlistIcon!=null){
                        wishlistIcon.setImageResource(com.example.pdp.R.drawable.ic_heart)
                    }else{
                        // Without an icon reference, the heart is found through the product-id tag
                        // inside the first carousel list found in this fragment's view.
                        if(view?.findViewById<RecyclerView>(com.garrilix.home.R.id.youMayItemsViewPager)?.adapter!=null){
                            val itemView =  view?.findViewById<RecyclerView>(com.garrilix.home.R.id.youMayItemsViewPager)?.findViewWithTag<ViewGroup>(item.productId)
                            if(itemView!=null){
                                itemView.findViewById<ImageView>(com.example.pdp.R.id.wishListIcon).setImageResource(com.example.pdp.R.drawable.ic_heart)
                            }
                        }
                    }
                }
            }
        } else {
            // A price that is not a number throws here. The outer catch logs it and no add request
            // is made.
            try {
                // The charge difference is the original price minus the sale price, and only when
                // a sale percentage is present. For example, 200 and 150 give 50. Otherwise it
                // stays 0.
                var originalChargePrice = 0f
                if(!TextUtils.isEmpty(selectedProduct.salePercentage)){
                    originalChargePrice =  selectedProduct.originalPrice!!.toFloat() - selectedProduct.salePrice!!.toFloat()
                }
                wishListManager.addItemToWishList(
                    spDataManager.getShopAPIToken(),
                    AppUtils.getUserId(spDataManager,customerDetailsProvider),
                    AppUtils.getWishListId(spDataManager,customerDetailsProvider),
                    AddItemToWishListRequest(1, selectedProduct.id, true, 1, "product"),
                    requireContext(),
                    "",
                    selectedProduct.name ?: Constants.EMPTY_STRING, selectedProduct.c_gmgColor ?: Constants.EMPTY_STRING,
                    selectedProduct.c_brandTranslated ?: Constants.EMPTY_STRING, selectedProduct.currency ?: Constants.EMPTY_STRING,selectedProduct.originalPrice?.toFloat() ?: 0f,selectedProduct.id,selectedProduct.subCategory ?: Constants.EMPTY_STRING,selectedProduct.gender ?: Constants.EMPTY_STRING,"",originalChargePrice,selectedProduct.category ?: Constants.EMPTY_STRING,selectedProduct.sku ?: Constants.EMPTY_STRING,selectedProduct.sport ?: Constants.EMPTY_STRING,"${selectedProduct.division}",selectedProduct.originalPrice?.toDouble(),selectedProduct.salePrice?.toDouble(),selectedProduct.salePercentage?.toDouble() ?: 0.0,selectedProduct.c_ah1text ?: Constants.EMPTY_STRING,selectedProduct.c_ah2text ?: Constants.EMPTY_STRING,selectedProduct.c_kidsGender ?: Constants.EMPTY_STRING,selectedProduct.c_brandDash ?: Constants.EMPTY_STRING,selectedProduct.c_categoryDash ?: Constants.EMPTY_STRING,selectedProduct.c_subCategoryDash ?: Constants.EMPTY_STRING,selectedProduct.c_subCategory2 ?: Constants.EMPTY_STRING,selectedProduct.c_subCategory2Dash ?: Constants.EMPTY_STRING,selectedProduct.c_sportDash ?: Constants.EMPTY_STRING,selectedProduct.c_primaryCategoryId ?: Constants.EMPTY_STRING
                ).observe(viewLifecycleOwner) {
                    // Only a WishListItemEntity result counts as added. The mirror and storage
                    // take the new item, the heart fills in, and a daily activity is passed: the
                    // YMAL variant for recommendation carousels.
                    if (it is WishListItemEntity) {
                        wishListProductIds.add(it)
                        spDataManager.updateWishList(getWishListJason(it))
                        if(wishlistIcon!=null){
                            wishlistIcon.setImageResource(com.example.pdp.R.drawable.ic_heart_filled)
                        }else{
                            if(view?.findViewById<RecyclerView>(com.garrilix.home.R.id.youMayItemsViewPager)?.adapter!=null){
                                val itemView =  view?.findViewById<RecyclerView>(com.garrilix.home.R.id.youMayItemsViewPager)?.findViewWithTag<ViewGroup>(selectedProduct.id)
                                if(itemView!=null){
                                    itemView.findViewById<ImageView>(com.example.pdp.R.id.wishListIcon).setImageResource(com.example.pdp.R.drawable.ic_heart_filled)
                                }
                            }
                        }
                        dailyActivityManager.setCustomerDetailsProvider(customerDetailsProvider)
                        if(isYMAL){
                            dailyActivityManager.passDailyActivity(DailyActivityManager.DailyActivityId.addToWishlistYMAL)
                        }else{
                            dailyActivityManager.passDailyActivity(DailyActivityManager.DailyActivityId.addToWishlist)
                        }
                        AppUtils.showLog("spevent_recently_view ---->","action::: interaction - recommendations add to wishlist - $title  action::: home||$productId")
                        try {
                            addToWishlist(selectedProduct,title,position)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }catch (e : Exception){
                e.printStackTrace()
            }
        }
    }
    private fun addToWishlist(selectedProduct: ProductResponse,title: String,position: Int) {
        // GA is reported only when the product has ga4Data. The list id and name come from the
        // carousel title, and the origin is "home".
        val ga4Data = selectedProduct.ga4Data
        if(ga4Data!=null){
            ga4Data.itemOrigin = "home"
            ga4Data.itemListId = title.replaceSpaceWithUnderScore()
            ga4Data.itemListName = title.replaceUnderScore()
            gA4Helper.trackAddToWishlistEComEventList(
                "${selectedProduct.currency}",
                selectedProduct.price,
                ga4Data
            )
        }
    }
    private fun setNewCategoryPreference() {
        // The preference id picked in settings is matched to a top-level tab by its localized
        // name: Arabic name in Arabic, English otherwise, compared in lower case. The last
        // matching widget wins.
        val selectedMainId = spDataManager.geSelectedScreenMainId(Constants.KEY_HOME_SCREEN_SET_ID)
        val selectedPreference = globalConfig?.data?.common?.prefList?.find { it.id == selectedMainId }
        var selectedPreferenceString = when (spDataManager.getLanguageCode()) {
            Constants.Language.ARABIC -> selectedPreference?.name_ar
            else -> selectedPreference?.name
        }
        var categoryID = Constants.EMPTY_STRING
        var categoryName = Constants.EMPTY_STRING
        selectedPreferenceString = selectedPreferenceString?.lowercase()

        for (widget in SingletonCategoryResponse.topLevelCategoryWidgets) {
            val token = widget.blockList.firstOrNull()?.actionList?.find { it.text.lowercase() == selectedPreferenceString }
            if (token != null) {
                categoryID = token.link?.split("/")?.last() ?: Constants.EMPTY_STRING
                categoryName = token.text ?: Constants.EMPTY_STRING
            }
        }

        // The match is saved only when it exists, this fragment has not applied one before, and no
        // home category is saved yet. The flag is set afterwards whatever happened.
        if(categoryID.isNotEmpty() && !isCategoryChangedLocally) {
            val savedHomeCategory = dataManager.getCategoryPreferenceForHome()
            if(savedHomeCategory.isNullOrEmpty()) {
                // The key is the language code, the site id and KEY_PREFERENCE_CATEGORY_ID joined
                // with "_".
                val saveCategoryPreferenceKey = "${spDataManager.getLanguageCode()}_${spDataManager.getSiteID()}_${Constants.KEY_PREFERENCE_CATEGORY_ID}"
                spDataManager.setSelectedScreenMainId(Constants.KEY_HOME_SCREEN_SET_ID, selectedMainId)
                spDataManager.saveCategoryPreference(saveCategoryPreferenceKey, categoryID)
                spDataManager.saveCategoryPreference(saveCategoryPreferenceKey)
                dataManager.saveCategoryPreferenceForHome(categoryID)
                dataManager.saveCategoryPreferenceForHomeName(categoryName)
            }
        }
        isCategoryChangedLocally = true
    }
    override fun trackRecProductImpression(
        position: Int,
        productsList: ArrayList<ProductResponse>,
        title: String
    ) {
        try {//Recommended Section
            // getOrNull already guards the position, so an out-of-range index or an id already
            // reported does nothing.
            val currentItemViewId = productsList.getOrNull(position)?.id
            if (currentItemViewId!=null && !impressionslist.contains(currentItemViewId)) {
                if (productsList.isNotEmpty()) {
                    if (position < productsList.size) {
                        impressionslist.add(currentItemViewId)
                        // Products with ga4Data join the batch. Each new one cancels the pending
                        // report and posts it again 800 ms later. For example, impressions at 0,
                        // 300 and 600 ms give one report at 1400 ms with three products.
                        if (productsList[position].ga4Data!=null) {
                            listTitleData = title
                            handler.removeCallbacks(runnable)
                            handler.postDelayed(runnable,800)
                            recommendedProduct.add(productsList[position])
                        }
                        // Every new product, with or without ga4Data, sends a view-reco request
                        // under currentKey's UUID.
                        viewRecoAPICALL(productsList[position],
                            "${homeViewModel.recoUUID[currentKey]}",
                            currentKey)
                    }
                }
            }
        }catch (e : Exception){
            e.printStackTrace()
        }

    }

    private fun saveScreenIdfromGenderID() {
        // Runs only until a tab selection has been handled through
        // handleTopLevelCategorySelection. Names are compared after trimming and lowercasing.
        if (!AppUtils.isHomeCategoryTabSelectionHandled) {
            val screenId =
                spDataManager.geSelectedScreenMainId(Constants.KEY_HOME_SCREEN_SET_ID)

            val prefList = globalConfig?.data?.common?.prefList
            var category: PreferenceCategory? = null
            if (prefList != null) {
                category = prefList.firstOrNull { it.id == screenId }
            }
            val name: String?
            if (spDataManager.languageCode == Constants.Language.ARABIC) {
                name = category?.name_ar
            } else {
                name = category?.name
            }
            var link = Constants.EMPTY_STRING
            var text = Constants.EMPTY_STRING
            SingletonCategoryResponse.topLevelCategoryWidgets.forEach { widgets ->
                widgets.blockList.firstOrNull()?.actionList?.forEachIndexed { index, action ->
                    if (action.text.trim().lowercase() == name?.trim()?.lowercase()) {
                        link = action.link?.split("/")?.last() ?: Constants.EMPTY_STRING
                        text = action.text ?: Constants.EMPTY_STRING

                        // Every match saves only while no home category is stored. The first match
                        // therefore wins, unlike setNewCategoryPreference.
                        if (link.isNotEmpty()) {
                            val categoryPreference = dataManager.getCategoryPreferenceForHome()
                            if (categoryPreference.isNullOrEmpty()) {
                                val key =
                                    spDataManager.languageCode + "_" + spDataManager.siteID + "_" + Constants.KEY_PREFERENCE_CATEGORY_ID
                                spDataManager.setSelectedScreenMainId(
                                    Constants.KEY_HOME_SCREEN_SET_ID,
                                    screenId
                                )
                                spDataManager.saveCategoryPreference(key, link)
                                spDataManager.saveCategoryPreference(key)
                                dataManager.saveCategoryPreferenceForHome(link)
                                dataManager.saveCategoryPreferenceForHomeName(text)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun handleTopLevelCategorySelection(pos: Int) {
        // Selecting the tab also marks tab selection as handled, which stops
        // saveScreenIdfromGenderID from saving a category.
        binding.mTabTopLevelCategoryContainer?.selectTab(binding.mTabTopLevelCategoryContainer.getTabAt(pos))
        AppUtils.isHomeCategoryTabSelectionHandled = true
    }

    private fun navigateToPLP(
        nodeId: String,
        deepLinkResponse: DeepLinkResponse? = null,
        gA4Origin: GA4Origin? = null
    ) {
        // When a caller's origin is given, that same object is updated with the push title instead
        // of a new one.
        val origin = gA4Origin ?: GA4Origin()

        origin.pnTitle = requireActivity().intent.getStringExtra(Constants.KEY_PUSH_TITLE)

        // The shared search state is reset before either PLP opens. algoliaViewModel is
        // activity-scoped, so other fragments see the reset too.
        algoliaViewModel.reset()
        if (algoliaManager.getLegacyPlpAndroid()) {
            navigation.navigateToPLP(
                nodeId,
                deepLinkResponse,
                gA4Origin = origin
            )
        } else {
            navigation.navigateToPLPNew(
                nodeId,
                deepLinkResponse,
                gA4Origin = origin
            )
        }
    }

    private fun getBlockName(block: Block?): String {
        // The name is the first non-empty value among label, text and title. A null block gives
        // Constants.EMPTY_STRING.
        if (block?.label.isNullOrEmpty().not()) return block?.label ?: Constants.EMPTY_STRING
        return if (block?.text.isNullOrEmpty().not()) block?.text ?: Constants.EMPTY_STRING else if (block?.title.isNullOrEmpty().not()) block?.title ?: Constants.EMPTY_STRING else Constants.EMPTY_STRING
    }

    private fun startShimmer() {
        // When stored responses exist, only the widget area shimmers and the tab strip stays
        // visible.
        if (Singleton.hashMapOfStoredResponse.isNotEmpty()) {
            showWidgetsCategoryShimmer()
            return
        }
        showTopLevelCategoryShimmer()
        showWidgetsCategoryShimmer()
    }

    private fun stopShimmer() {
        // stopShimmer runs each time a widget list is bound, so the tooltip and the update nudge
        // are checked on every screen load.
        hideTopLevelCategoryShimmer()
        hideWidgetsCategoryShimmer()
        showNotificationToolTipView()
        handleAppNudgeDialog()
    }

    private fun showNotificationToolTipView() {
        if (globalConfig?.data?.common?.inbox_config?.show_moe_inbox == true) {
            val shouldShowNotificationTutorial =
                spDataManager.getBoolean("need_to_show_notification_tutorial")
            if (shouldShowNotificationTutorial) {
                // A stored true means the tooltip was dismissed before. Only a false or missing
                // value shows it.
                binding.layoutNotificationsTutorial.visibility = View.GONE
            } else {
                binding.layoutNotificationsTutorial.visibility = View.VISIBLE
            }
        }
    }

    private fun handleAppNudgeDialog() {
        val exisitngStartTime = spDataManager.appNudgeDialogStartTime
        val newTime = Calendar.getInstance().timeInMillis

        try {
            val currentVersionName = requireActivity().getPackageInfoCompat()?.versionName

            // Versions are compared component by component, so "4.12.1" is above "4.9.9". A
            // missing or unparseable name becomes 0, which is below any configured requirement.
            val currentVersion =
                parseVersion(currentVersionName) ?: listOf(0)

            // A missing or unparseable required version gives null, and then no nudge is shown.
            val requiredNormalVersion =
                parseVersion(globalConfig?.data?.android?.normalVersionNew)

            val requiredHuaweiVersion =
                parseVersion(globalConfig?.data?.android?.huaweiNormalVersion)

            // The nudge is shown at most once a day (86,400,000 ms)
            if (context.isHmsAvailableForUpdate()) {
                if (requiredHuaweiVersion != null && isVersionLower(currentVersion, requiredHuaweiVersion)) {
                    if (newTime - exisitngStartTime >= 86_400_000L) {
                        showAppNudgeDialog()
                    }
                }
            } else {
                if (requiredNormalVersion != null && isVersionLower(currentVersion, requiredNormalVersion)) {
                    if (newTime - exisitngStartTime >= 86_400_000L) {
                        showAppNudgeDialog()
                    }
                }
            }
        } catch (ex: Exception) {
        }
    }

    private fun parseVersion(version: String?): List<Int>? {
        // Any part that is not a whole number makes the whole version null. For example, "4.10"
        // gives [4, 10] while "4.10-beta" gives null.
        if (version.isNullOrEmpty()) return null
        val parts = ArrayList<Int>()
        for (part in version.split(".")) {
            parts.add(part.toIntOrNull() ?: return null)
        }
        return parts
    }

    private fun isVersionLower(current: List<Int>, required: List<Int>): Boolean {
        // Missing parts count as 0. For example, [4, 2] against [4, 2, 0] is equal, so not lower,
        // while [4, 2] against [4, 2, 1] is lower.
        for (i in 0 until maxOf(current.size, required.size)) {
            val c = current.getOrElse(i) { 0 }
            val r = required.getOrElse(i) { 0 }
            if (c != r) return c < r
        }
        return false
    }

    private fun showTopLevelCategoryShimmer() {
        // Hides the tab strip and runs its placeholder shimmer in its place.
        binding.tabsView.visibility = View.GONE
        binding.shimmerFrameLayoutTopLevelCategories.visibility = View.VISIBLE
        binding.shimmerFrameLayoutTopLevelCategories.startShimmer()
    }

    private fun hideTopLevelCategoryShimmer() {
        // Shows the tab strip again and stops its shimmer.
        binding.tabsView.visibility = View.VISIBLE
        binding.shimmerFrameLayoutTopLevelCategories.visibility = View.GONE
        binding.shimmerFrameLayoutTopLevelCategories.stopShimmer()
    }

    private fun showWidgetsCategoryShimmer() {
        // Hides the widget list behind its placeholder shimmer.
        binding.homeRecyclerView.visibility = View.GONE
        binding.shimmerFrameLayoutWidgetList.visibility = View.VISIBLE
        binding.shimmerFrameLayoutWidgetList.startShimmer()
    }

    private fun hideWidgetsCategoryShimmer() {
        // Shows the widget list again and stops its shimmer.
        binding.homeRecyclerView.visibility = View.VISIBLE
        binding.shimmerFrameLayoutWidgetList.visibility = View.GONE
        binding.shimmerFrameLayoutWidgetList.stopShimmer()
    }

    private fun showAppNudgeDialog() {
        // The dialog gets the nudge config only when the config has both data and common.
        // Otherwise it receives null.
        val nudge = globalConfig?.takeIf { it.data != null && it.data?.common != null }?.let {
            globalConfig?.data?.common?.appUpdateNudge
        }
        val dialog = AppUpdateSoftNudgeDialog.newInstance(nudge, object : NudgeDialogListener {
            override fun onDeepLinkClick() {
                try {
                        // Huawei devices go to AppGallery, all others open the store link directly
                        if (context.isHmsAvailableForUpdate()) {
                            // On the HMS update path the HMS store link is used, opened through
                            // openHuaweiAppGallery. Other devices open android_link with
                            // ACTION_VIEW. An empty link does nothing, and any failure is ignored.
                            if (!globalConfig?.data?.common?.appUpdateNudge?.android_link_huawei.isNullOrEmpty()) {
                                openHuaweiAppGallery(globalConfig?.data?.common?.appUpdateNudge?.android_link_huawei)
                            }
                        } else {
                            if (!globalConfig?.data?.common?.appUpdateNudge?.android_link.isNullOrEmpty()) {
                                val playStoreUrl = globalConfig?.data?.common?.appUpdateNudge?.android_link
                                val playStoreUri = Uri.parse(playStoreUrl)
                                val intent = Intent(Intent.ACTION_VIEW, playStoreUri)
                                startActivity(intent)
                            }
                        }
                    } catch (e: Exception) {

                    }
            }
        })
        // The installed version name is tracked before the dialog is shown as a child fragment
        // tagged with its class name.
        with(gA4Helper) {
            this.trackAppUpdateVersion(activity?.packageInformation?.versionName.toString())
        }
        dialog.showDialog(childFragmentManager, dialog::class.java.simpleName)
    }

    fun openHuaweiAppGallery(storeUrl: String?) {
        try {
            // A fixed market intent is tried first, limited to that package. If starting it
            // throws, for example because no app handles it, the given store URL opens with
            // ACTION_VIEW.
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data =
                Uri.parse("appmarket://details?id=ccom.garrilix.garrilix")
            intent.setPackage("com.huawei.appmarket")
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            // Fallback in case App Gallery is not installed
            val playStoreUrl =
                storeUrl
            val fallbackIntent = Intent(Intent.ACTION_VIEW, Uri.parse(playStoreUrl))
            startActivity(fallbackIntent)
        }
    }

    /**
     * Plain banner scrolls are ignored. Banner view impressions come through
     * onHeroBottomTitleBannerScrollListener.
     */
    override fun onBannerScrollListener(kind: String, imageUrl: String?) {

    }
}
