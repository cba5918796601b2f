package com.garrilix.home.presentation.view

import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.garrilix.home.R
import com.garrilix.home.databinding.FragmentHomeBinding
import com.garrilix.home.presentation.HomeToPlpCommunicator
import com.garrilix.home.presentation.data.adapter.ProductRecycleViewAdapter
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.mapper.UserLocationStatus
import com.garrilix.libsbaselibrary.data.model.DeepLinkResponse
import com.garrilix.libsbaselibrary.data.model.Location
import com.garrilix.libsbaselibrary.data.model.SiteVersionResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ShippingAddress
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.libsbaselibrary.toBold
import com.garrilix.libsbaselibrary.underline
import com.garrilix.pdp.domain.RecentlyViewedModel
import com.garrilix.pdp.presentation.views.ProductClickListener
import com.garrilix.plp.SingletonCategoryResponse
import com.garrilix.widgetprovider.WidgetLoader
import com.garrilix.widgetprovider.onWidgetClickListener
import com.garrilix.widgetprovider.screens.YouMayLikeListener
import io.rmiri.skeleton.SkeletonViewGroup
import java.io.Serializable

class HomeFragment : BaseFragment(), WidgetLoader,
    HomeToPlpCommunicator, onWidgetClickListener,
    YouMayLikeListener,ProductClickListener,ProductRecycleViewAdapter.TrackRecommendationProductImpression {


    /**
     * Process-wide flag shared by every HomeFragment instance, and it outlives any single
     * fragment.
     */
    companion object {
        var callHomeScreenApi = true
    }
    private lateinit var binding: FragmentHomeBinding

    private var location: Location? = null
    private var visitId: String? = null
    private var userId: String? = null
    private var screenId: String? = null



    /**
     * Picks the delivery-location label from login state and whether a location resolves. Any
     * exception is printed and swallowed, so the label keeps its previous text.
     */
    private fun updateDeliveryLocationView() {
        try {
            val addressResponse = spDataManager.getAddressResponse()
            var savedAddress: ShippingAddress? = null
            // A NullPointerException during address validation is treated as "no saved address".
            try {
                savedAddress = addressResponse?.fetchAddressWithValidation(
                    spDataManager,
                    requireContext()
                )
            } catch (e: NullPointerException) {
                savedAddress = null
            }
            // Logged-in users take the location from their validated saved address; guests take it
            // from the location view model.
            if (spDataManager.isUserLoggedIn) {
                location = savedAddress?.getLocationWithoutValidation(
                    requireContext(),
                    spDataManager
                )
            } else {
                location = locationViewModel.fetchLocation()
            }
            when (AppUtils.getUserLocationStatus(spDataManager.isUserLoggedIn, location != null)) {
                UserLocationStatus.LoggedInWithNoSavedLocation, UserLocationStatus.GuestWithNoSavedLocation -> {
                    binding.tvSelectDeliveryLocation.text = getString(R.string.select_delivery_location)
                    binding.tvSelectDeliveryLocation.underline(true)
                }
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
                            // Bolds from the first name to the end of the text. For example, in
                            // "Deliver to Sam, Marina" the name starts at 11, so characters 11 to
                            // 22 are bold.
                            val i =
                                binding.tvSelectDeliveryLocation.text.toString().indexOf(address.firstName ?: AppUtils.EMPTY_STRING)
                            val length = binding.tvSelectDeliveryLocation.text.length
                            val span = SpannableString(binding.tvSelectDeliveryLocation.text.toString())
                            binding.tvSelectDeliveryLocation.text =
                                span
                                    .toBold(
                                        requireContext(),
                                        i,
                                        length,
                                        R.color.very_dark_grey
                                    )
                            // Records the new address id only when its area differs from the
                            // previously recorded address.
                            trackLocationEvent(oldSavedAddress, shippingAddress)
                        }
                    }

                }
                UserLocationStatus.GuestWithSavedLocation -> {
                    location?.let { location ->
                        binding.tvSelectDeliveryLocation.text = getString(R.string.select_delivery_location)
                        binding.tvSelectDeliveryLocation.underline(true)
                        binding.tvSelectDeliveryLocation.text =
                            getString(
                                R.string.deliver_to_save_location,
                                AppUtils.getAreaCityName(spDataManager, location.area)
                            )

                        val i =
                            binding.tvSelectDeliveryLocation.text.toString().indexOf(AppUtils.getAreaCityName(spDataManager, location.area))
                        val length = binding.tvSelectDeliveryLocation.text.length
                        val span = SpannableString(binding.tvSelectDeliveryLocation.text.toString())
                        // Clears any bold typeface first, so only the span controls boldness.
                        binding.tvSelectDeliveryLocation.typeface = null
                        binding.tvSelectDeliveryLocation.text =
                            span
                                .toBold(
                                    requireContext(),
                                    i,
                                    length,
                                    R.color.very_dark_grey
                                )
                        trackLocationEvent()
                    }

                }
            }
        }catch (e: java.lang.Exception){
            e.printStackTrace()
        }
    }

    /**
     * Saves the current location only if an old location exists and its English area name differs.
     * When no old location is stored, nothing is saved.
     */
    private fun trackLocationEvent() {
        locationViewModel.fetchOldLocation()?.let {
            if(location?.enAreaName != it.enAreaName ){
                locationViewModel.saveOldLocation(location)
            }
        }
    }

    /**
     * Does nothing without an old address. Otherwise it stores the new address id on an area
     * change, and that id is null if there is no new address.
     */
    private fun trackLocationEvent(shippingAddressOld: ShippingAddress?, shippingAddressNew: ShippingAddress?) {
        shippingAddressOld?.let {
            if(shippingAddressNew?.cArea != it.cArea ){
                spDataManager.saveOldSelectedShippingAddressId(shippingAddressNew?.addressId)
            }

        }
    }

    private fun initHome() {
        // On re-entry after a completed load, only the LiveData observers are set up again. UI
        // setup and widget fetching are skipped.
        if (hasInitializedRootView) {
            initLiveData()
            return
        }

        // Hashed login and visit id are set only for logged-in users; for guests they stay null.
        if(spDataManager.isUserLoggedIn) {
            userId = customerDetailsProvider.hashedLogin
            visitId = customerDetailsProvider.visitId
        }

        initUI()
        initLiveData()
        // Root categories are fetched only when none are cached and the stored site version
        // enables category filtering.
        var siteVersionResponse: SiteVersionResponse? =  Gson().fromJson(spDataManager.saveSiteVersion, SiteVersionResponse::class.java)
        if(SingletonCategoryResponse.getCategoryList() == null && siteVersionResponse != null && siteVersionResponse.is_category_filter_enable) {
            homeViewModel?.getAllCategoriesAtRootLevel()
        }


        // Posting defers link handling to a later main-thread message, so the fragment may have
        // been detached by then; hence the isAdded check.
        val handler: Handler = Handler(Looper.getMainLooper())
        handler.post {
            if(isAdded && activity!=null) {
                val sssLink: String? = requireActivity().intent.getStringExtra("sssLink")
                val deepLink: Serializable? =
                    requireActivity().intent.getSerializableExtra("deepLink")
                val flashLink: String? =
                    requireActivity().intent.getStringExtra(Constants.KEY_FLASHLINK)

                // Priority order: deepLink, then the flash link, then sssLink. Each extra is
                // removed once handled so it isn't replayed when the screen is recreated.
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

                    screenId = updateScreenId()

                    // A non-empty screen id loads that landing screen's widgets; otherwise the
                    // default home widgets load.
                    if (screenId?.isNotEmpty() == true) {
                        Log.d("HomeFragment", "initHome: screenId $screenId")
                        startShimmer()
                        homeViewModel?.getLandingScreenWidgets(
                            moshiObject.getMoshi(),
                            screenId,
                            false
                        )
                    } else {
                        startShimmer()
                        homeViewModel?.getHomeScreenWidgets(moshiObject.getMoshi())
                    }

                    // Set only on the widget-loading path. After a link navigation, the next
                    // initHome runs full initialisation again.
                    hasInitializedRootView = true
                }
            }
        }
    }

    //Screen id taken from the saved home category preference
    private fun updateScreenId(): String {

        // Returns the saved home category preference, or an empty string when it is null or empty.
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
        // Nothing happens unless the recently-viewed widget view is present.
        val recentlyViewedItems = fetchViewFromStore(Constants.WIDGET_RECENT_VIEWED)
        recentlyViewedItems?.let{
            val recentlyViewedProducts = spDataManager.recentlyViewedProducts
            if (!recentlyViewedProducts.isNullOrEmpty()) {
                recentlyViewedProducts?.let {
                    val recentlyViewedModel =
                        Gson().fromJson(recentlyViewedProducts, RecentlyViewedModel::class.java)
                    // The stored order is reversed before joining. For example, a stored list [A,
                    // B, C] is requested as C, B, A.
                    val productIds = recentlyViewedModel.productIdList.reversed()
                        .joinToString(Constants.COMMA,
                            transform = { it })
                    Log.d("", "product IDs = $productIds")
                    pdpViewModel.fetchRecentlyViewedItemsForHome(productIds,Constants.WIDGET_RECENT_VIEWED)
                }
            } else {
                // With no stored products, the whole widget and its parts are hidden and the
                // skeleton animation is stopped.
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
}
