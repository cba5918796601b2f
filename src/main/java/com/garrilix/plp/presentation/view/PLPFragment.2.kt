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
import com.dradelor.wishlist.WishListManager
import com.dradelor.wishlist.domain.entities.WishListEntity
import com.dradelor.wishlist.domain.entities.WishListItemEntity
import org.koin.android.ext.android.inject
import java.util.Date

class PLPFragment : BaseFragment(), OnSortListener, OnWishListClickListener, PLPAdapter.OnProductClickListener, ProductClickListener,
    TopBrandsAdapter.TopBrandListener, PDPLinksBuilder.OnLinkClickListener, PLPOuterCategoryFilterAdapter.FilterCategoryClickListener,
    RecommendedViewsAdapter.TrackRecommendationProductImpression, TrendingCategoryAdapter.TrendingCategoryListener {

    companion object {
        private const val TAG = "PLPFragment"
    }

    private var binding: FragmentPlpBinding? = null
    private var bindingView: View? = null
    private var timerBinding: LayoutBigTimerBinding? = null
    private val plpViewModel by inject<PlpViewModel>()
    val imageLoader by inject<ImageLoader>()
    val spDataManager by inject<SPDataManager>()
    private var filterOptionsDialog: FilterOptionsDialogFragment? = null
    private var selectedCategoryValue: Value? = null
    private var plpAdapter: PLPAdapter? = null
    private var plpOuterCategoryFilterAdapter: PLPOuterCategoryFilterAdapter? = null
    private var featuredCategoryAdapter: PLPFeaturedCategoryAdapter? = null
    private var adapterRecommended: RecommendedViewsAdapter? = null
    private var sortingOptionsList: List<SortingOption> = ArrayList()
    var layoutManager: GridLayoutManager? = null
    private var layoutManagerYouMayLike: LinearLayoutManager? = null

    // The loader row spans both grid columns
    val spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            val adapter = plpAdapter
            // With no adapter attached yet, every position takes a single span; the value 2
            // assumes the grid has two columns.
            return if (adapter != null && adapter.getItemViewType(position) == adapter.ITEM_VIEW_TYPE_LOADER) 2 else 1
        }
    }

    private var tabListener: TabLayout.OnTabSelectedListener? = null
    private var foundCustomTab: TabLayout.Tab? = null
    private var isTabFound = false
    val plpNavigation by inject<PlpNavigation>()
    val dataTransferViewModel by inject<DataTransferViewModel>()
    private val locationViewModel by inject<LocationViewModel>()
    private val loginViewModel by inject<LoginViewModel>()
    private var currentAttributeId = ""
    private var selectedSizeAttribute = ""
    var selectedCategoryId: String = ""
    private var customTabPosition: Int = -1
    private val wishListManager by inject<WishListManager>()
    private var storedWishList: WishListEntity? = null
    private val customerDetailsProvider by inject<CustomerDetailsProvider>()
    private val dailyActivityManager by inject<DailyActivityManager>()
    private var mCountDownTimer: CountDownTimer? = null
    private val chatSessionListener by inject<ChatSessionListener>()
    private var eventMethod: String = ""

    /**
     * The stored config JSON is parsed only once, on first access. Later changes to the stored
     * value are not seen by this fragment instance.
     */
    private val storeConfig: SiteSpecificStorefrontConfigResponse by lazy {
        val siteSpecificStorefrontConfig = spDataManager.getSiteSpecificStorefrontConfig()
        val gson = Gson()
        gson.fromJson(siteSpecificStorefrontConfig, SiteSpecificStorefrontConfigResponse::class.java)
    }
    private var searchText: String = ""
    private var categoryHtypeResponse: CategoryHtypeResponse? = null
    private var deepLinkResponse: DeepLinkResponse? = null
    private var gA4Origin: GA4Origin? = null
    private var globalConfig: ConfigEntity? = null
    private var location: Location? = null
    var userId: String = ""
    var visitId: String = ""
    private var handler: Handler? = null
    private fun initMoengage() {
        // The in-app context is set before showNudge, so the nudge request already carries this
        // screen's context.
        MoEInAppHelper.getInstance().setInAppContext(setOf("PLPFragment"))
        MoEInAppHelper.getInstance().showNudge(requireContext())
        MoEInAppHelper.getInstance().setClickActionListener(object : OnClickActionListener {
            override fun onClick(clickData: ClickData): Boolean {
                // Only deep-link navigation actions are handled here and reported as consumed by
                // returning true. Every other action falls through to false.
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

    override fun onPause() {
        // The scroll-to-top button is hidden as the fragment leaves the screen. The countdown
        // timer is cancelled so it stops ticking while paused, and nothing here restarts it.
        getScrollToTop().visibility = View.GONE
        super.onPause()
        mCountDownTimer?.cancel()
    }

    override fun onStart() {
        super.onStart()
        Log.e("PLP", "onStart called")
        initMoengage()
        // startTime is reset on every onStart, so it measures from the latest return to the screen
        // rather than from first creation.
        startTime = Date().time

    }

    private var pageCountCheck = false
    private var isScrollToRecycle = false
    var isAnim = false
    private var isPageloading = false
    private var isFilterApplied = false
    private var isFromSearch = false
    private var isSearchEventFired = false
    private var isNeedToFireSearchResultEvent = false
    private var clickOnProduct = false
    private var siteVersionResponsePref: SiteVersionResponse? = null
    private var selectedQueryId = ""
    private val wishListProductIds=ArrayList<WishListItemEntity>()
    private val impressionslist=ArrayList<Int>()
    private var categoryHeader = ""
    private var selectedBrand = ""
    private var selectedGender = ""
    private var bannerImageURL: String? = null
    private var appliedRefinementsObject: AppliedRefinementsObject? = null

    private var selectedQuery = ""
    private var searchType = -1
    private var totalProducts = 0

    /**
     * Holds the values picked in the filter UI, kept in a separate map from appliedRefinementsMap
     * below.
     */
    private var selectedRefinementsMap: HashMap<String, ArrayList<Value>> = HashMap()
    private var appliedRefinementsMap: HashMap<String, ArrayList<Value>> = HashMap()
    private var firstItem: Product? = null
    private var futureTimestamp = ""
    private var refinementsListObject: RefinementsListObject? = null
    private var refinementsFiltered: ArrayList<Refinement>? = null
    private var UKSizes: Refinement? = null
    private var USSizes: Refinement? = null
    private var isSearchResultEventFired = false

    private val impressionsVerticalList= ArrayList<String>()
    private val recommendedProduct= ArrayList<ProductResponse>()
    private val productsImpression= ArrayList<Product>()

    // Sends the queued recommended-product impressions to GA4
    private val recommendedRunnable = Runnable {
        getGA4Helper().trackItemListImpressionEComEvent(
            replaceSpaceWithUnderScore(getListNamePLP()),
            getListNamePLP(),
            recommendedProduct.mapNotNull { it.ga4Data?.apply {
                // The same isFromSearch flag drives both the origin label and the search term, so
                // the two always agree within one batch.
                itemOrigin=when(isFromSearch){
                    true->"search result"
                    else->"plp"
                }
                promotionId=gA4Origin?.promoId
                promotionName=gA4Origin?.promoName
                // The search term is only attached for search results, and plain category listings
                // send null.
                searchTerm=if (isFromSearch) getListNamePLP() else null
                itemListId=replaceSpaceWithUnderScore(getListNamePLP())
                itemListName=replaceUnderScore(getListNamePLP())
            } }
        )
        // The queue is emptied only after the tracking call returns, so each queued product is
        // sent once and the next batch starts empty.
        recommendedProduct.clear()
    }




    // Sends the queued product-list impressions to GA4
    private val itemListRunnable = Runnable {
        getGA4Helper().trackItemListImpressionEComEventPLP(
            replaceSpaceWithUnderScore(getListNamePLP()),
            getListNamePLP(),
            productsImpression.mapNotNull { product -> product.ga4Data?.apply {
                itemOrigin=when(isFromSearch){
                    true->"search result"
                    else->"plp"
                }
                // This is a 1-based position in the adapter's current list, e.g. the third product
                // gives 3. indexOfFirst returns -1 when the product is no longer listed, and -1
                // plus 1 gives 0, so a missing product and a missing adapter both report 0.
                index = (plpAdapter?.getProductsList()?.indexOfFirst { it.productId == product.productId
                }?.plus(1) ?: 0)
                itemListId = replaceSpaceWithUnderScore(getListNamePLP())
                itemListName = getListNamePLP()
                searchTerm= if(isFromSearch) getListNamePLP()
                else null
                promotionId=gA4Origin?.promoId
                promotionName=gA4Origin?.promoName
                // itemCategory5 is only written when a notification title is present; otherwise it
                // keeps whatever value ga4Data already held.
                gA4Origin?.pnTitle?.let {
                    itemCategory5="notification :$it"
                }
            } }

        )
        // The queue is emptied only after the tracking call returns, so each queued product is
        // sent once and the next batch starts empty.
        productsImpression.clear()
    }


    private var startTime: Long = 0

}
