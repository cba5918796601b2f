package com.garrilix.home.presentation.view

import android.app.Activity
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.garrilix.home.R
import com.garrilix.home.presentation.HomeToPlpCommunicator
import com.garrilix.home.presentation.data.adapter.ProductRecycleViewAdapter
import com.garrilix.libsbaselibrary.AppUtils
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
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.data.model.DeepLinkResponse
import com.garrilix.libsbaselibrary.data.model.g4a.GA4Origin
import com.garrilix.libsbaselibrary.manager.AlgoliaManager
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.pdp.presentation.views.ProductClickListener
import com.garrilix.plp.SingletonCategoryResponse
import com.garrilix.widgetprovider.WidgetLoader
import com.garrilix.widgetprovider.onWidgetClickListener
import com.garrilix.widgetprovider.screens.Screen
import com.garrilix.widgetprovider.screens.Widget
import com.garrilix.widgetprovider.screens.YouMayLikeListener
import io.rmiri.skeleton.SkeletonViewGroup

class HomeFragment : BaseFragment(), WidgetLoader, HomeToPlpCommunicator,
    onWidgetClickListener, YouMayLikeListener, ProductClickListener,
    ProductRecycleViewAdapter.TrackRecommendationProductImpression {

    private var isAPIError = false

    companion object {
        var callHomeScreenApi = false
    }

    private lateinit var algoliaManager: AlgoliaManager
    private var isWebRedirect = false
    private var mSelectedWidget: Widget? = null
    private var screenTitle: String? = null
    private var mSelectedWidgetMap: HashMap<String, Widget> = hashMapOf()
    private var screenId: String? = null
    private var currentKey: String? = null

    private fun getProductBasedViewItems() {
        var label = mSelectedWidget?.label
        if (mSelectedWidget == null || label == null) {
            label = mSelectedWidget?.title ?: EMPTY_STRING
        }
        val view = fetchViewFromStore(label!!)
        if (view != null) {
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
            deepLink.action.equals(ACTION_CART) ->
                navigation.navigateFromHomeToCart(
                    requireActivity().intent.getStringExtra(KEY_PUSH_TITLE) ?: ""
                )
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
            deepLink.action.equals(ACTION_PRODUCT_SHOW) && !TextUtils.isEmpty(deepLink.productId) -> {
                val origin = GA4Origin()
                origin.setPnTitle(requireActivity().intent.getStringExtra(KEY_PUSH_TITLE))
                navigation.navigateToProductDetailsPage(deepLink.productId!!, origin)
            }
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
                navigation.navigateToWebView(
                    requireContext(),
                    AppUtils.getStaticURL(dataManager) + "/" + deepLink.contentId!! + ".html"
                )
            }
            deepLink.action.equals(ACTION_WEB) && !TextUtils.isEmpty(deepLink.contentId) -> {
                navigation.navigateToWebView(requireContext(), deepLink.contentId!!)
                requireActivity().finish()
                isWebRedirect = true
            }
            else -> {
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
            val key = productHashMap.keys.firstOrNull()
            var moshiResponse = productHashMap[key]
            val productList = moshiResponse?.getProductsList() ?: ArrayList()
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

            mSelectedWidgetMap.remove(key)
        })

        //region homeResponse
        homeViewModel.homeResponse.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            val screen = it as Screen
            initWidgets(screen.widgets)
            screenTitle = screen.title
        })
        //endregion

        //region categoriesListLiveData
        homeViewModel.categoriesListLiveData.observe(viewLifecycleOwner, EventObserver {
            SingletonCategoryResponse.setCategoryList(it)

            SingletonCategoryResponse.setMastercgId("")
            SingletonCategoryResponse.setChildcgId("")
            SingletonCategoryResponse.getMasterRefineMentList().clear()
        })
        //endregion

        homeViewModel.apiError.observe(viewLifecycleOwner, EventObserver {
            startShimmer()
            isAPIError = true
            homeViewModel.callSitePrefThenHomeScreenWidget(spDataManager.getSiteID(), moshiObject.moshi)
        })

        homeViewModel.uuidLiveData.observe(viewLifecycleOwner, EventObserver {
            Log.e("===UUID", it.uuid)
        })

        loginViewModel.loginDetailsLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            spDataManager.setUserLoggedIn(true)
            it.getApiToken()?.let { apiToken ->
                spDataManager.saveShopAPIToken(apiToken)
            }
            spDataManager.saveUserDetails(Gson().toJson(it))
            loginViewModel.getCustomerBasket(it.customerId, spDataManager.getShopAPIToken())
        })

        loginViewModel.customerBasketLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()

            if (it.getBaskets() != null && it.getBaskets()!!.size > 0) {
                spDataManager.saveBasketId(it.getBaskets()!!.get(0).basketId)
                try {
                    baseListener.setBagBadgeCount(
                        it.getBaskets()!!.get(0).getBagBadge(),
                        requireActivity() as Activity
                    )
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            } else {
                try {
                    baseListener.setBagBadgeCount(0, requireActivity() as Activity)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        })
    }
}
