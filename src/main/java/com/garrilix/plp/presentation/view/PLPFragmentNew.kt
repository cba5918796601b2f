package com.garrilix.plp.presentation.view

import android.os.CountDownTimer
import android.os.Handler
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

/**
 * PLP screen that handles product, wishlist and link clicks and reports recommendation impressions
 * on its own behalf.
 */
class PLPFragmentNew : BaseFragment(),
    OnWishListClickListener,
    PLPAdapter.OnProductClickListener, ProductClickListener,
    PDPLinksBuilder.OnLinkClickListener,
    RecommendedViewsAdapter.TrackRecommendationProductImpression,
    PLPAdapterNew.OnProductClickListener {
    companion object {
        /**
         * Held in the companion, so one helper is shared by every instance of this fragment and is
         * only built on first access.
         */
        val priceSlidingHelper by lazy { PriceSlidingHelper() }
    }
    internal val algoliaViewModel: AlgoliaViewModel by sharedViewModel()
    private var algoliaConfig: AlgoliaConfig? = null
    private var backDispatcher: OnBackPressedCallback? = null

    private var bannerImageURL: String? = null

    internal var plpAdapter: PLPAdapterNew? = null
    /**
     * Must be assigned before onDestroy runs, because disconnect is called there and a lateinit
     * read before assignment throws.
     */
    private lateinit var algoliaManager: AlgoliaManager
    private var featuredCategoryAdapter: PLPFeaturedCategoryAdapter? = null
    var layoutManager: GridLayoutManager? = null
    private lateinit var binding: FragmentPlpNewBinding
    private var dynamicFacetListView: SSSDynamicFacetListView? = null
    private var filterOptionsDialog: FilterOptionsDialogFragmentNew? = null
    private var selectedSubCategory: SubCategories? = null
    private var plpOuterCategoryFilterAdapter: PLPOuterCategoryFilterAdapterNew? = null
    private var startTime: Long = 0

    private val plpViewModel: PlpViewModel by inject()
    internal var isFromSearch: Boolean = false
    private var gA4Origin: GA4Origin? = null
    private var bindingView: View? = null
    private val algoliaInsightManager: AlgoliaInsightManager by inject()
    private var preSelectedFilter: FilterPreSelected = FilterPreSelected()
    private var lastVisibleItem: Int = 0
    private var subCategoryPath: String = Constants.EMPTY_STRING
    /**
     * Lateinit, so any read before it is assigned throws instead of yielding an empty pager.
     */
    private lateinit var paginator: Paginator<ProductAlgolia>
    private var queryID: String? = null
    val imageLoader: ImageLoader by inject()
    val spDataManager: SPDataManager by inject()
    var isAnim: Boolean = false
    private var memoryReference: String = Constants.EMPTY_STRING
    val plpNavigation: PlpNavigation by inject()
    private val dataTransferViewModel: DataTransferViewModel by inject()
    var selectedCategoryId: String = ""
    private val wishListManager: WishListManager by inject()
    private lateinit var storedWishList: WishListEntity
    private val wishListProductIds = arrayListOf<WishListItemEntity>()
    private var firstItem: Product? = null
    private val impressionsList = arrayListOf<Int>()
    private val customerDetailsProvider: CustomerDetailsProvider by inject()
    private val dailyActivityManager: DailyActivityManager by inject()
    private val chatSessionListener: ChatSessionListener by inject()
    private var mCountDownTimer: CountDownTimer? = null
    private var timerBinding: LayoutBigTimerBinding? = null
    private var handler: Handler? = null
    private var isPageloading: Boolean = false
    private var location: Location? = null
    private var globalConfig: ConfigEntity? = null
    private var deepLinkResponse: DeepLinkResponse? = null
    private var clickOnProduct: Boolean = false
    private var siteVersionResponsePref: SiteVersionResponse? = null

    private var searchText: String = ""
    private var futureTimestamp: String = ""
    private var selectedQuery: String = ""
    private var searchType: Int = -1

    var userId = ""
    var visitId = ""
    private val impressionsVerticalList = arrayListOf<String>()
    private var pageCountCheck = false
    private val recommendedProduct = arrayListOf<ProductResponse>()
    private val productsImpression = arrayListOf<Product>()

    // Reports the collected "you may also like" impressions, then clears them
    private val recommendedRunnable = Runnable {
        // mapNotNull drops recommended products whose ga4Data is null. The others have their
        // ga4Data fields overwritten in place before being reported.
        gA4Helper.trackItemListImpressionEComEvent(
            "plp_you_may_also_like", "plp you may also like",
            recommendedProduct.mapNotNull { product ->
                if (isFromSearch) {
                    // The search term is filled only for search results. Otherwise it is left as
                    // it was.
                    product.ga4Data?.searchTerm =
                        if (isFromSearch) binding.titleToolbar.text.toString() else null
                }
                product.ga4Data?.itemOrigin = "plp"
                product.ga4Data?.promotionId = gA4Origin?.promoId
                product.ga4Data?.promotionName = gA4Origin?.promoName
                product.ga4Data?.itemListId = "plp_you_may_also_like"
                product.ga4Data?.itemListName = "plp you may also like"
                product.ga4Data
            })
        // Cleared after the event is built, so the next run reports only products added since.
        // With an empty list, the event is still sent with no items.
        recommendedProduct.clear()
    }

    // Reports the collected product list impressions, then clears them
    private val itemListRunnable = Runnable {
        // The title is read once and serves as both the list id (spaces turned into underscores)
        // and the list name of the event.
        val title = binding.titleToolbar.text.toString()
        gA4Helper.trackItemListImpressionEComEvent(title.replaceSpaceWithUnderScore(), title,
            productsImpression.mapNotNull { product ->
                if (isFromSearch) {
                    product.ga4Data?.searchTerm = if (isFromSearch) title else null
                }
                // Each product's list id becomes the selected category id and overwrites any
                // earlier value.
                product.ga4Data?.itemListId = selectedCategoryId
                product.ga4Data?.itemListName = binding.titleToolbar.text.toString()
                product.ga4Data?.itemOrigin = "plp"
                product.ga4Data?.promotionId = gA4Origin?.promoId
                product.ga4Data?.promotionName = gA4Origin?.promoName
                product.ga4Data
            })
        // Cleared after reporting so each collected product is reported once per run.
        productsImpression.clear()
    }

    override fun onPause() {
        // The bottom nav is reset and the scroll-to-top button hidden before the pause, and the
        // countdown is stopped so it does not tick while the screen is not in the foreground.
        animateBottomNav(0)
        scrollToTop.visibility = View.GONE
        super.onPause()
        mCountDownTimer?.cancel()
    }

    override fun onStart() {
        super.onStart()
        Log.e("PLP", "onStart called")
        // Reset on every start, so the duration reported in onStop covers only the latest visible
        // period.
        startTime = Date().time
    }

    override fun onResume() {
        // Skipped until the layout manager exists, because the scroll check needs it.
        layoutManager?.let { checkScrollToTopCriteria() }
        super.onResume()
        dailyActivityManager.setCustomerDetailsProvider(customerDetailsProvider)
    }

    override fun onStop() {
        super.onStop()
        val endTime = Date().time
        // The duration is whole seconds between the latest onStart and now.
        val duration = AppUtils.getDurationInSeconds(startTime, endTime)
        // The item count is null when no adapter is attached to the list yet.
        moEngageEventsListener.reportPlpClickOut(binding.titleToolbar.text.toString(),
            binding.plpRecyclerView.adapter?.itemCount, duration.toString())
        Log.e("PLP", "### onStop: Timer cancel")
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer is cancelled again here because it may have been restarted after the last
        // onPause.
        mCountDownTimer?.cancel()
        algoliaManager.disconnect()
        Log.e("PLP", "### onDestroy: Timer cancel")
    }

}
