package com.garrilix.plp.presentation.view

import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
import com.moengage.inapp.MoEInAppHelper
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.data.mapper.UserLocationStatus
import com.garrilix.libsbaselibrary.data.model.Location
import com.garrilix.libsbaselibrary.data.model.basket.checkout.GetAddressesResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ShippingAddress
import com.garrilix.libsbaselibrary.helpers.DeepLinkNavigationHelper
import com.garrilix.libsbaselibrary.helpers.GA4Helper
import com.garrilix.libsbaselibrary.presentation.PDPLinksBuilder
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.libsbaselibrary.toBold
import com.garrilix.libsbaselibrary.underline
import com.garrilix.pdp.presentation.adapters.RecommendedViewsAdapter
import com.garrilix.pdp.presentation.views.ProductClickListener
import com.garrilix.plp.R
import com.garrilix.plp.SingletonCategoryResponse
import com.garrilix.plp.databinding.FragmentPlpBinding
import com.garrilix.plp.presentation.adapters.PLPAdapter
import com.garrilix.plp.presentation.adapters.PLPOuterCategoryFilterAdapter
import com.garrilix.plp.presentation.adapters.TopBrandsAdapter
import com.garrilix.plp.presentation.adapters.TrendingCategoryAdapter
import com.garrilix.plp.presentation.listener.OnSortListener
import com.garrilix.plp.presentation.listener.OnWishListClickListener
import java.util.Date

/**
 * Product listing screen; it also acts as the listener for its adapters' clicks, sorting,
 * wishlist, links and recommendation impressions.
 */
class PLPFragment : BaseFragment(), OnSortListener, OnWishListClickListener,
    PLPAdapter.OnProductClickListener, ProductClickListener, TopBrandsAdapter.TopBrandListener,
    PDPLinksBuilder.OnLinkClickListener, PLPOuterCategoryFilterAdapter.FilterCategoryClickListener,
    RecommendedViewsAdapter.TrackRecommendationProductImpression, TrendingCategoryAdapter.TrendingCategoryListener  {

    private lateinit var binding: FragmentPlpBinding
    private var plpAdapter: PLPAdapter? = null
    private var location: Location? = null

    private var layoutManager: GridLayoutManager? = null
    private var mCountDownTimer: CountDownTimer? = null
    private var startTime: Long=0L



    private fun initDeeplinkHelper(navigationUrl: String?) {
        // Nothing happens for a null or empty URL. It also returns without an activity, because
        // requireActivity would throw.
        if (!navigationUrl.isNullOrEmpty()) {
            if (activity == null) {
                return
            }
            DeepLinkNavigationHelper(
                activity = requireActivity(),
                spDataManager = spDataManager,
                navigationUrl = navigationUrl,
                navigateWithUrl = { url ->
                    plpNavigation.navigateToWebView(requireContext(), url)
                },
                getDeeplinkCategoryResponse = { reqUrl, responseListener ->
                    storeConfig?.apply {
                        showLoader()
                        plpViewModel
                            .initDeepLinkReq(cCustomOCAPIClientId, reqUrl)
                            .observe(viewLifecycleOwner) { response ->
                                if (!response.hasBeenHandled) {
                                    hideCentralLoader()
                                    val deepLinkResponse = response.contentIfNotHandled
                                    responseListener.invoke(deepLinkResponse)

                                    if (deepLinkResponse == null)
                                        this@PLPFragment.showErrorSnackBar(requireContext().getString(R.string.something_went_wrong))
                                }
                            }
                    }
                },
                navigateToCart = {
                    plpNavigation.navigatePLPToCart()
                },
                isUserLoggedIn = spDataManager.isUserLoggedIn,
                navigateToProfile = {
                    plpNavigation.navigatePLPToMyAccount()
                },
                navigateToLogin = {
                    plpNavigation.navigatePLPToLogin(it)
                },
                navigateToFavorites = {
                    plpNavigation.navigatePLPToWishList()
                },
                navigateToHome = {
                    plpNavigation.navigatePLPToHome()
                },
                navigateToMyOrderList = {
                    plpNavigation.navigateToMyOrderList()
                },
                navigateToMyTrackOrder = {
                    plpNavigation.navigatePLPToTrackOrder()
                },
                navigateToPDP = { id ->
                    plpNavigation.navigateToPDP(id)
                },
                navigateToPlpScreenWithCid = { cgid, deeplinkResponse ->
                    plpNavigation.navigatePLPToPLPAnother(cgid,deeplinkResponse)
                },
                navigateToProductSearch = { searchQuery ->
                    plpNavigation.navigatePLPToProductSearch("plp",searchQuery)
                }
            )
        }
    }



    override fun onResume() {
        // The scroll-to-top check runs only once a layout manager has been created, and before
        // super.onResume.
        if (layoutManager != null) {
            checkScrollToTopCriteria()
        }
        super.onResume()
        dailyActivityManager.setCustomerDetailsProvider(customerDetailsProvider)
        startTimer()
        // Posted so the wishlist refresh runs after the list's pending layout; it is skipped until
        // an adapter exists.
        if (plpAdapter != null) binding.plpRecyclerView.post {
            plpAdapter?.updateWishListProducts(wishList)
        }
    }

    override fun onStop() {
        // The in-app context is reset before super.onStop.
        MoEInAppHelper.getInstance().resetInAppContext()
        super.onStop()
        mCountDownTimer?.cancel()
        // The duration runs from startTime to now; the item count is null when the list has no
        // adapter.
        val endTime=Date().time
        val durationSeconds = AppUtils.getDurationInSeconds(startTime, endTime)
        moEngageEventsListener.reportPlpClickOut(binding.titleToolbar.text.toString(),binding.plpRecyclerView.adapter?.itemCount,durationSeconds.toString())

        Log.e("PLP", "### onStop: Timer cancel")
    }

    override fun onDestroyView() {
        // The listener is cleared before the view is released, so scrollToTop keeps no reference
        // to this fragment.
        scrollToTop.setOnClickListener(null)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels again here, so the timer also stops if the fragment is destroyed without this
        // cancel having run in onStop.
        mCountDownTimer?.cancel()
        Log.e("PLP", "### onDestroy: Timer cancel")
    }


    override fun hideLoader() {
        super.hideLoader()
        // Also removes the paging footer, posted to run after the list's current layout pass.
        binding.plpRecyclerView.post { plpAdapter?.removeLoadingFooter() }

    }

    /**
     * Hides only the base loader and leaves the paging footer as it is.
     */
    fun hideCentralLoader() {
        super.hideLoader()
    }


    private fun updateDeliveryLocationView() {
        // Any exception here is only printed, so the label keeps whatever text was last set.
        try {
            var shippingAddress: ShippingAddress? = null
            val response: GetAddressesResponse? = spDataManager.addressResponse



            if (response != null) {
                // A NullPointerException while reading the address is treated as having no
                // address.
                shippingAddress = try {
                    response.fetchAddress(spDataManager)
                } catch (e: NullPointerException) {
                    null
                }

            }

            // Logged-in users take their location from the shipping address; guests take it from
            // the view model.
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
                            tvSelectDeliveryLocation.text =
                                getString(
                                    R.string.deliver_to_save_location,
                                    AppUtils.getAreaCityName(spDataManager, it.area)
                                )

                            // Bold runs from the area name to the end of the text. For example,
                            // "Deliver to Marina" gives start 11 and end 17. start is -1 when the
                            // name is not found.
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
                // The label stays as the underlined prompt unless the new address has a cArea.
                UserLocationStatus.LoggedInWithSavedLocation -> {
                    with(binding) {
                        tvSelectDeliveryLocation.text =
                            getString(R.string.select_delivery_location)
                        tvSelectDeliveryLocation.underline(true)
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
                        // location is recomputed from the current address and replaces the value
                        // set above.
                        location = shippingAddressNew?.getLocationWithoutValidation(
                            requireContext(),
                            spDataManager
                        )
                        shippingAddressNew?.cArea?.let {
                            binding.tvSelectDeliveryLocation.text =
                                getString(
                                    R.string.deliver_to_customer_name_area,
                                    shippingAddressNew.firstName,
                                    it
                                )
                            binding.tvSelectDeliveryLocation.setTypeface(null, Typeface.NORMAL)

                            // Bold runs from the first name to the end of the text.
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

            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Saves the current location only when an old one is stored and its English area name differs,
     * with case counted. If nothing is stored, nothing is saved.
     */
    private fun trackLocationEvent() {
        val oldLocation = locationViewModel.fetchOldLocation()
        oldLocation?.let {
            if (!location?.enAreaName.equals(it.enAreaName))
                locationViewModel.saveOldLocation(location)
        }
    }

    /**
     * Stores the new address id only when an old address exists and its cArea differs from the new
     * one.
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Category ids are cleared on every create, so ids left by an earlier listing never carry
        // into this one.
        SingletonCategoryResponse.mastercgId=""
        SingletonCategoryResponse.childcgId=""
        SingletonCategoryResponse.previousChildId=""
        initViewProductsListener()
        plpViewModel.setPlpArguments(arguments)
        // The from-search flag is cleared when this screen is created.
        GA4Helper.IS_FROM_SEARCH = null
    }

}
