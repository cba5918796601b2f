package com.garrilix.home.presentation.view

import android.os.Handler
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.home.databinding.FragmentHomeBinding
import com.garrilix.home.presentation.HomeToPlpCommunicator
import com.garrilix.home.presentation.data.adapter.ProductRecycleViewAdapter
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.mapper.UserLocationStatus
import com.garrilix.libsbaselibrary.data.model.Location
import com.garrilix.libsbaselibrary.data.model.basket.checkout.GetAddressesResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ShippingAddress
import com.garrilix.libsbaselibrary.isHmsAvailable
import com.garrilix.libsbaselibrary.manager.AlgoliaManager
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.pdp.presentation.views.ProductClickListener
import com.garrilix.plp.SingletonCategoryResponse
import com.garrilix.widgetprovider.WidgetLoader
import com.garrilix.widgetprovider.onWidgetClickListener
import com.garrilix.widgetprovider.screens.Widget
import com.garrilix.widgetprovider.screens.YouMayLikeListener

class HomeFragment : BaseFragment(), WidgetLoader, HomeToPlpCommunicator, onWidgetClickListener,
        YouMayLikeListener, ProductClickListener, ProductRecycleViewAdapter.TrackRecommendationProductImpression {
    private lateinit var binding: FragmentHomeBinding
    private var handler: Handler? = null
    private var isAPIError: Boolean = false
    private var isPageBinded: Boolean = false
    private var layoutManager: LinearLayoutManager? = null
    private var location: Location? = null
    lateinit var widgetAdapter: WidgetsAdapter
    private var widgetsList: MutableList<Widget> = ArrayList()
    private var screenId: String = ""
    private var selectedCategoryName: String?=null
    private var widgetsListForImpressionTracking: MutableList<Widget> = ArrayList()
    private val widgetImpressionslist= ArrayList<Int>()
    private lateinit var algoliaManager: AlgoliaManager

    private fun initUI() {
        binding.btnPlp.setOnClickListener {
        }
        binding.buttonLogin.setOnClickListener {
            val bundle = bundleOf("isLogin" to true)
            navigation.navigateToLogin(bundle)

        }
        binding.buttonLocale.setOnClickListener {
            // The button text must read language-country, for example "xx-YY", which saves "xx" as
            // the language and "YY" as the country; text without a hyphen makes index 1 throw.
            dataManager.saveLanguage(binding.buttonLocale.text.split("-")[0])
            dataManager.saveCountry(binding.buttonLocale.text.split("-")[1])
            navigation.navigateToSplash(activity)
        }
        binding.clHeader.setOnClickListener {
            ga4Helper.searchIconInteracted()
            if (algoliaManager.legacyPlpAndroid) {
                navigation.navigateHomeToProductSearch("home")
            } else {
                navigation.navigateHomeToSearchFragment()
            }
        }
        binding.tvSelectDeliveryLocation.setOnClickListener {
            val userLocationStatus = AppUtils.getUserLocationStatus(this.spDataManager.isUserLoggedIn(), this.location!=null)
            val addressResponse: GetAddressesResponse? = this.spDataManager.addressResponse
            var addresses: ArrayList<ShippingAddress>?=null
            if(addressResponse!=null) {
                try {
                    // A NullPointerException leaves addresses null, so the flow falls through to
                    // the pin-location branches.
                    addresses = addressResponse.fetchFilterAddresses(this.spDataManager)
                } catch ( e: NullPointerException) { }
            }
            // The checks run in this order: a saved location first, then saved addresses for a
            // logged-in user, then the map picker for HMS or for non-HMS devices.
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
        toggleLocale()
    }

    private fun initWidgets(widgets: List<Widget>) {
        // Recorded impressions are cleared whenever the widget set is replaced, so tracking starts
        // afresh for the new list.
        widgetImpressionslist.clear()
        widgetsList.clear()
        widgetsList.addAll(widgets)
        widgetsListForImpressionTracking.clear()
        widgetsListForImpressionTracking.addAll(widgets)
        // This shared singleton list is replaced in full with only the top-level category widgets
        // from this response.
        SingletonCategoryResponse.topLevelCategoryWidgets.clear()
        SingletonCategoryResponse.topLevelCategoryWidgets.addAll(
            widgets.filter { widget ->
                widget.kind == Constants.WIDGET_TOP_LEVEL_CATEGORIES

            })
        // A widget matches when the last path segment of its first block's action link equals
        // screenId; for example, link "a/b/123" matches screenId "123". Each match overwrites the
        // saved preference, so the last matching widget wins.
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

        // An empty view-model screenId means no landing screen has been requested yet. The first
        // action of the last top-level category widget becomes the screen, is saved as the home
        // preference and is fetched, and this call returns before any adapter is built.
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
        // When the tab layout reports true, this call stops here and the list is not bound.
        if (initTopLevelCategoriesTabLayout()) {
            return
        }
        widgetProvider.setWidgetLoader(this@HomeFragment)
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
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The visible range is read 1000 ms after scrolling stops. isAdded guards
                    // requireActivity in case the fragment was detached during that delay.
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
        // A newly set adapter always starts scrolled back to the top.
        binding.homeRecyclerView.smoothScrollToPosition(0)
        stopShimmer()
    }


    /**
     * This is the display width in pixels, and it is passed to the widgets adapter.
     */
    fun getCurrentScreenWidth(): Int {
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.widthPixels

    }


    /**
     * Only the first top-level category widget is passed on, together with its position. With none
     * present, the tabs are cleared and hidden and false is returned, so the caller binds the
     * list.
     */
    private fun initTopLevelCategoriesTabLayout(): Boolean {
        if (widgetsList != null && widgetsList!!.size >0) {
            val length: Int = widgetsList!!.size
            for (itemPosition in 0 until length) {
                if (widgetsList!![itemPosition].kind == Constants.WIDGET_TOP_LEVEL_CATEGORIES) {
                    binding.mTabTopLevelCategoryContainer.visibility = View.VISIBLE
                    return buildView(widgetsList!![itemPosition], itemPosition)
                }
            }
        }
        binding.mTabTopLevelCategoryContainer.removeAllTabs()
        binding.mTabTopLevelCategoryContainer.visibility = View.GONE
        return false
    }

    companion object {
        var callHomeScreenApi= false
    }

}
