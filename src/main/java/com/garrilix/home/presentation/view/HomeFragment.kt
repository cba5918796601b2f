package com.garrilix.home.presentation.view

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.salesforce.android.chat.core.ChatConfiguration
import com.garrilix.home.databinding.FragmentHomeBinding
import com.garrilix.home.presentation.HomeCommunicator
import com.garrilix.home.presentation.HomeToPlpCommunicator
import com.garrilix.home.presentation.data.adapter.ProductRecycleViewAdapter
import com.garrilix.home.presentation.navigation.HomeNavigation
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import com.garrilix.libsbaselibrary.DailyActivityManager
import com.garrilix.libsbaselibrary.ImageLoader
import com.garrilix.libsbaselibrary.MoshiObject
import com.garrilix.libsbaselibrary.replaceSpaceWithUnderScore
import com.garrilix.libsbaselibrary.replaceUnderScore
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.Location
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.g4a.GA4Origin
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.helpers.HomeFragmentHelper
import com.garrilix.libsbaselibrary.manager.AlgoliaManager
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.libsbaselibrary.presentation.viewmodel.AlgoliaViewModel
import com.garrilix.libsbaselibrary.presentation.viewmodel.LocationHMSViewModel
import com.garrilix.libsbaselibrary.presentation.viewmodel.LocationViewModel
import com.garrilix.loginsignup.presentation.viewmodel.LoginViewModel
import com.garrilix.pdp.data.model.ProductResponse
import com.garrilix.pdp.presentation.viewmodel.PDPViewModel
import com.garrilix.pdp.presentation.views.ProductClickListener
import com.garrilix.widgetprovider.WidgetLoader
import com.garrilix.widgetprovider.WidgetProvider
import com.garrilix.widgetprovider.onWidgetClickListener
import com.garrilix.widgetprovider.screens.Widget
import com.garrilix.widgetprovider.screens.YouMayLikeListener
import com.dradelor.wishlist.WishListManager
import com.dradelor.wishlist.domain.entities.WishListEntity
import com.dradelor.wishlist.domain.entities.WishListItemEntity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class HomeFragment() : BaseFragment(), WidgetLoader, HomeToPlpCommunicator,
    onWidgetClickListener, YouMayLikeListener,
    ProductClickListener, ProductRecycleViewAdapter.TrackRecommendationProductImpression {

    private lateinit var binding: FragmentHomeBinding
    private val TAG: String = "HomeFragment"
    private var isPageBinded = false
    private var isAPIError = false
    private var algoliaManager: AlgoliaManager? = null
    private var mSelectedWidget: Widget? = null
    private var mSelectedWidgetList: ArrayList<Widget> = ArrayList()
    internal var mSelectedWidgetMap: HashMap<String, Widget> = HashMap()
    private var isFrom: Int? = null
    private val viewList: List<View> = ArrayList()
    internal lateinit var widgetAdapter: WidgetsAdapter
    var topCategoryScrollXPosition: Int = 0
    private var screenTitle: String? = null
    private var handler: Handler? = null
    private var isWebRedirect = false
    private var isTopLevelCategoresSet = false
    private var location: Location? = null
    private var myadapter: ProductRecycleViewAdapter? = null
    private var siteSpecificStorefrontConfigResponse: SiteSpecificStorefrontConfigResponse? = null
    private val productCarouselsAdapters = ArrayList<ProductRecycleViewAdapter?>()

    private var storedWishList: WishListEntity? = null
    private val wishListProductIds = arrayListOf<WishListItemEntity>()
    private lateinit var layoutManager: LinearLayoutManager
    val chatConfiguration: ChatConfiguration by inject()
    val navigation: HomeNavigation by inject()
    val dataManager: SPDataManager by inject()
    val customerDetailsProvider: CustomerDetailsProvider by inject()
    private val homeCommunicator: HomeCommunicator by inject()
    private val pdpViewModel: PDPViewModel by inject()
    private val algoliaViewModel: AlgoliaViewModel by sharedViewModel()
    private var isCategoryChangedLocally: Boolean = false
    internal val homeViewModel: HomeViewModel by inject()
    private val moshiObject: MoshiObject by inject()
    private val widgetProvider: WidgetProvider by inject()
    private val dailyActivityManager: DailyActivityManager by inject()
    private var globalConfig: ConfigEntity? = null
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null
    private var visitId = ""
    private var userId = ""
    private var widgetsList: List<Widget> = ArrayList()
    private var screenId: String = AppUtils.EMPTY_STRING
    private val imageLoader: ImageLoader by inject()
    val spDataManager: SPDataManager by inject()
    private val wishListManager: WishListManager by inject()
    private var currentKey: String = ""
    private var currentNonEinstien: String = ""
    private var einsitentValue: String = ""
    private var selectedCategoryName: String = ""

    private val impressionslist: ArrayList<String> = ArrayList()
    private var widgetsListForImpressionTracking: List<Widget> = ArrayList()
    private val widgetImpressionslist: ArrayList<Int> = ArrayList()
    private val widgetImpressionsBlockList: ArrayList<String> = ArrayList()
    private val loginViewModel: LoginViewModel by inject()
    private val locationViewModel: LocationViewModel by inject()
    private val locationViewModelHMS: LocationHMSViewModel by inject()
    private val recommendedProduct: ArrayList<ProductResponse> = ArrayList()
    val data: ArrayList<ProductResponse> = ArrayList()

    companion object {
        // Held in the companion, so one value is shared by every HomeFragment instance.
        var callHomeScreenApi: Boolean = false
    }

    private var listTitleData: String? = null
    private var gA4Origin: GA4Origin? = null

    // Reports the collected recommendation impressions in one list event, then clears them
    private val runnable = Runnable {
        // Products without ga4Data are dropped from the event. The others have their ga4Data
        // origin and list fields set in place before being reported.
        getGA4Helper().trackItemListImpressionEComEvent(
            listTitleData?.replaceSpaceWithUnderScore() ?: "home recommendations",
            listTitleData ?: "home recommendations",
            recommendedProduct.mapNotNull { product ->
                product.ga4Data?.itemOrigin = "home"
                // The list id uses the underscored title and the list name uses replaceUnderScore.
                // Both fall back to "home recommendations" when no title is set.
                product.ga4Data?.itemListId =
                    listTitleData?.replaceSpaceWithUnderScore() ?: "home recommendations"
                product.ga4Data?.itemListName =
                    listTitleData?.replaceUnderScore() ?: "home recommendations"
                product.ga4Data
            }
        )
        // Clearing after reporting means each run reports only the impressions collected since the
        // last run.
        recommendedProduct.clear()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        algoliaManager = AlgoliaManager.getInstance(spDataManager)
    }


    override fun onPause() {
        super.onPause()
        // Paired with startTicking in onResume, so ticking runs only while the fragment is
        // resumed.
        homeViewModel.stopTicking()
        // Saved here and restored in onResume, so the category strip keeps its horizontal offset
        // across pause and resume.
        rememberTopCategoryScrollPosition()
    }

    private fun rememberTopCategoryScrollPosition() {
        topCategoryScrollXPosition = binding.mTabTopLevelCategoryContainer.scrollX
    }

    override fun onResume() {
        super.onResume()
        homeViewModel.startTicking()
        val currentDestination = findNavController().currentDestination
        // Only reloads when this fragment is the current, visible home destination and a web
        // redirect was flagged.
        if (currentDestination?.id == navigation.homeFragmentNavId && this.isVisible && isWebRedirect) {
            initHome()
            // Cleared after initHome so the reload happens once per redirect, not on every resume.
            isWebRedirect = false
        }
        if (HomeFragmentHelper.reloadHomeFragment) {
            // Clears the screen id before navigating so the new home instance does not reuse the
            // old screen.
            homeViewModel.screenId = Constants.EMPTY_STRING
            navigation.navigateFromHomeToHome()
            // The flag is shared state; resetting it stops every later resume from navigating home
            // to home again.
            HomeFragmentHelper.reloadHomeFragment = false
        } else {
            // Carousels are only refreshed when no full reload is pending, so each one picks up
            // the current wish list.
            productCarouselsAdapters.onEach {
                it?.updateWishList(getWishList())
            }
        }
        showNotificationView()
        updateTopLevelCategoryScrollXPosition()
    }

    private fun updateTopLevelCategoryScrollXPosition() {
        // Posted so the offset is applied after the view's pending work. Set earlier, the strip
        // may not be laid out wide enough to accept it.
        binding.mTabTopLevelCategoryContainer.post {
            binding.mTabTopLevelCategoryContainer.scrollX = topCategoryScrollXPosition
        }
    }

    private fun showNotificationView() {
        // A missing config at any level counts as false, so the notifications entry is hidden.
        val showInbox = globalConfig?.data?.common?.inbox_config?.show_moe_inbox?: false
        if (showInbox) binding.layoutNotifications.visibility = VISIBLE
        else binding.layoutNotifications.visibility = GONE

        homeViewModel.inboxData.observe(viewLifecycleOwner) {
            // The unread count is the sole input: any positive value shows both unread markers,
            // and zero or less hides them.
            if (it > 0) {
                binding.unreadView.visibility = VISIBLE
                binding.tooltipUnreadView.visibility = VISIBLE
            } else {
                binding.unreadView.visibility = GONE
                binding.tooltipUnreadView.visibility = GONE
            }
        }


        binding.run {
            layoutNotificationsTutorial.setOnClickListener {
                // Each dismissal passes a label for where the tooltip was closed: outside, on the
                // icon, or via the button.
                closeToolTip("outside")
            }
            layoutBellView.setOnClickListener {
                closeToolTip("icon")
            }
            tvGotIt.setOnClickListener {
                closeToolTip("got it")
            }
        }

        // The bell click is tracked before navigating to the inbox.
        binding.layoutNotifications.setOnClickListener {
            getGA4Helper().trackNotificationsBellIconClickEvent()
            navigation.navigateFromHomeToInbox()
        }
    }
}
