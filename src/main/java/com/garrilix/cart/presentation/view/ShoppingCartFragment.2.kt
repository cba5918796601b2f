package com.garrilix.cart.presentation.view

import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.core.widget.NestedScrollView
import com.example.cart.databinding.FragmentBagBinding
import com.google.gson.Gson
import com.google.gson.stream.MalformedJsonException
import com.garrilix.cart.data.repositoryImpl.model.YouMayAlsoLikeRequest
import com.garrilix.cart.presentation.adapters.CartAdapter
import com.garrilix.cart.presentation.viewmodel.CartViewModel
import com.garrilix.libsbaselibrary.DailyActivityManager
import com.garrilix.libsbaselibrary.data.model.SiteVersionResponse
import com.garrilix.libsbaselibrary.domain.entities.Fault
import com.garrilix.libsbaselibrary.domain.entities.OOSData
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.domain.entities.storesList.UnAvailableItems
import com.garrilix.libsbaselibrary.presentation.QuickSupportLinksBuilder
import com.garrilix.libsbaselibrary.presentation.dialog.CountryCodeDialogFragment
import com.garrilix.libsbaselibrary.presentation.dialog.ErrorMsgDialog
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.libsbaselibrary.presentation.view.QuantitySelectionDialogFragment
import com.garrilix.pdp.data.model.ProductResponse
import com.garrilix.pdp.presentation.adapters.RecommendedViewsAdapter
import com.garrilix.pdp.presentation.views.ProductClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ShoppingCartFragment : BaseFragment(), QuickSupportLinksBuilder.OnLinkClickListener,
    CartItemClickListener, QuantitySelectionDialogFragment.QuantitySelectListener, ProductClickListener,
    RecommendedViewsAdapter.TrackRecommendationProductImpression, OOSCartItemClickListener {
    private var adapterRecommended: RecommendedViewsAdapter? = null

    private lateinit var binding: FragmentBagBinding
    private var adapter: CartAdapter? = null

    private var isFirstTime: Boolean = false
    private var isSamePromoProductAvailable: Boolean = false
    private var isScrollToRecycle: Boolean = false
    private var isScrollToSamePromoProduct: Boolean = false

    private var listCountry: CountryCodeDialogFragment.CountryList? = null
    private var handler: Handler? = null
    private var faultModel: Fault? = null
    private var siteVersionResponsePref: SiteVersionResponse? = null
    private lateinit var globalConfig: ConfigEntity

    /**
     * Replaced in onViewCreated by the fault's list, which may be null.
     */
    private var parsedResponse : ArrayList<UnAvailableItems>? = java.util.ArrayList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handler = Handler(Looper.getMainLooper())
        dailyActivityManager.setCustomerDetailsProvider(customerDetailsProvider)
        dailyActivityManager.passDailyActivity(DailyActivityManager.DailyActivityId.viewCart)
        isFirstTime = true
        globalConfig = Gson().fromJson(spDataManager.globalConfig, ConfigEntity::class.java)
        // Any language code other than "en" gets the Arabic text, though the value is still held
        // in fullMessageEn.
        val fullMessageEn = if (baseDtaManager.getLanguageCode() == "en")
            globalConfig.data.common.fluentOOSPopupMessage?.fullMessageEn
        else
            globalConfig.data.common.fluentOOSPopupMessage?.fullMessageAr


        // Keeps the shared OOSData.fault when no arguments arrive. A non-empty bundle without an
        // "error" entry replaces it with null.
        OOSData.fault = if (arguments != null && !requireArguments().isEmpty) requireArguments().getSerializable("error") as Fault? else OOSData.fault

        faultModel = OOSData.fault
        parsedResponse = faultModel?.parsedResponse
        // Shows the out-of-stock popup at most once while OOSData.alreadyDisplayed stays true, and
        // only when there is a message and at least one unavailable item. A null list counts as
        // zero items.
        if (!fullMessageEn.isNullOrEmpty() && parsedResponse?.size ?: 0 > 0 && !OOSData.alreadyDisplayed) {
                val errorMsgDialog = ErrorMsgDialog.newInstance(fullMessageEn)
                errorMsgDialog.showDialog(
                    childFragmentManager,
                    "error"
                )
                // The safe calls skip sizing and centering when the dialog or its window does not
                // exist yet.
                errorMsgDialog.dialog?.window?.setLayout(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
                errorMsgDialog.dialog?.window?.setGravity(Gravity.CENTER)
                moEngageEventsListener.trackInventoryOOS("inventory")
                OOSData.alreadyDisplayed = true
        }
        Log.d("data", "onViewCreated:${parsedResponse} ")

        try {
            // If reading the country list throws MalformedJsonException, listCountry keeps its
            // previous value, which is null on first creation.
            listCountry = listOfCountries

        } catch (e: MalformedJsonException) {
            e.printStackTrace()
        }
        // Gson returns null for null input, so this is null when no site version has been saved.
        // That case is checked before recommendations are requested.
        siteVersionResponsePref = Gson().fromJson(
            spDataManager.saveSiteVersion,
            SiteVersionResponse::class.java
        )

        setVisibilityForRecommendedList()

        initUI()
        navigationView?.visibility = View.VISIBLE
        initLiveData()
        recordScreenView("shopping_bag")
        // The shimmer placeholder is shown until recommendation data replaces it.
        binding.youMayItemsViewPager.showShimmerAdapter()
        binding.youMayItemsViewPager.animate().alpha(1f)
        // This runs on every scroll change, so each visible item is reported again on each
        // callback.
        binding.nestedScroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            val scrollBounds = Rect()

            //For recommendation
            if (binding.youMayItemsViewPager != null && binding.youMayItemsViewPager.adapter != null && binding.youMayItemsViewPager.adapter!!.itemCount > 0) {

                val iResponse: Int = binding.youMayItemsViewPager.adapter!!.itemCount
                for (i in 0 until iResponse) {

                    // Positions with no bound view holder are skipped, so only laid-out items are
                    // checked.
                    val firstView: View =
                        binding.youMayItemsViewPager.findViewHolderForAdapterPosition(i)?.itemView
                            ?: continue

                    if (firstView.getLocalVisibleRect(scrollBounds)) {
                        isScrollToRecycle = true
                        // Both branches send the same impression. The full-width check does not
                        // change what is reported.
                        if (firstView.getLocalVisibleRect(scrollBounds) && scrollBounds.width() >= firstView.width) { //FULL ITEM VISIBLE
                            callRecProductImpressEvent(
                                i, adapterRecommended?.data ?: ArrayList<ProductResponse>(),
                                englishTitle
                            )

                        } else { //PARTIALLY ITEM VISIBLE
                            callRecProductImpressEvent(
                                i, adapterRecommended?.data ?: ArrayList<ProductResponse>(),
                                englishTitle
                            )
                        }
                    }
                }
            }
            //For Same promo products horizontal
            if (binding.rvPromoProductsHorizontal != null &&  binding.rvPromoProductsHorizontal.adapter != null && binding.rvPromoProductsHorizontal.adapter!!.itemCount > 0) {
                val jResponse: Int = binding.rvPromoProductsHorizontal.adapter!!.itemCount
                for (j in 0 until jResponse) {
                    val firstView: View? =
                        binding.rvPromoProductsHorizontal.findViewHolderForAdapterPosition(j)?.itemView
                    if (firstView != null && firstView.getLocalVisibleRect(scrollBounds)) {
                        isScrollToSamePromoProduct = true
                        if (firstView.getLocalVisibleRect(scrollBounds) && scrollBounds.width() >= firstView.width) { //FULL ITEM VISIBLE
                            callRecProductImpressEvent(
                                j, adapterRecommended?.data!!,
                                englishTitle
                            )

                        } else { //PARTIALLY ITEM VISIBLE
                            callRecProductImpressEvent(
                                j, adapterRecommended?.data!!,
                                englishTitle
                            )
                        }
                    }
                }
            }

        })

        binding.btnShopMore.setOnClickListener {
            cartNavigator.navigateToHomeFromCart(requireContext())
            navigationView?.menu?.getItem(0)?.isChecked = true }

        // The short suspend on the main dispatcher makes the gamification check run after
        // onViewCreated has returned.
        GlobalScope.launch(Dispatchers.Main) {
            delay(10)
            handleGamificationVisibility("cart")
        }

        var visitId = spDataManager.visitId
        val isLoggedIn = spDataManager.isUserLoggedIn()
        if (isLoggedIn) {
            // The profile is fetched only for logged-in users when the store config requires
            // national identity and the country is "QA".
            if (storeConfig != null && storeConfig!!.cGetNationalIdentity) {
                if (spDataManager.country == "QA") {
                    callGetCustomerProfileApi()
                }
            }
        }
        // With a basket id, cart items are loaded from the view model. Otherwise the empty-cart
        // state is built here without a cart request.
        if (!TextUtils.isEmpty(spDataManager.basketId)) {
            cartViewModel.getCartItems(
                spDataManager.shopAPIToken,
                spDataManager.basketId!!
            )

        } else {
            // Forced false so the recommendation check below depends only on the site version
            // settings.
            isSamePromoProductAvailable = false
            binding.promoProductsLayout.visibility = View.GONE
            binding.mEmptyCartContent.visibility = View.VISIBLE
                binding.footerLayoutShop.visibility = View.VISIBLE

                binding.shimmerCartLayout.stopShimmer()
                binding.shimmerCartLayout.visibility = View.GONE
                // With no basket, the badge is reset to 0.
                baseListener.setBagBadgeCount(0, requireActivity())
                // Guests send an empty customer id and keep the stored visit id. Logged-in users
                // send the provider's hashed login and visit id.
                var logged_customerId = ""
                if (spDataManager.isUserLoggedIn()) {
                    logged_customerId = customerDetailsProvider.hashedLogin!!
                    visitId = customerDetailsProvider.visitId
                }
            // A null cartYoumaylikeEnable counts as enabled. A missing saved site version hides
            // the section.
            if (!isSamePromoProductAvailable && siteVersionResponsePref != null &&
                (siteVersionResponsePref!!.cartYoumaylikeEnable == null || siteVersionResponsePref!!.cartYoumaylikeEnable == true)
            ) {
                binding.youMayLayout.visibility = View.VISIBLE
                cartViewModel.initYouMayAlsoLikeProducts(
                    YouMayAlsoLikeRequest(
                        visitId!!,
                        logged_customerId,
                        globalConfig.data.android.realm,
                        "",
                        "",
                        null
                    ),
                    "ce6abb4e-faf1-41af-94e7-feb1e2dd4a77"
                )
            } else {
                binding.youMayLayout.visibility = View.GONE
            }
                binding.cartLayout.visibility = View.GONE
                binding.ViewDevider.visibility = View.GONE
                binding.mEmptyCartContent.visibility = View.VISIBLE
                binding.shimmerCartLayout.stopShimmer()
                binding.shimmerCartLayout.visibility = View.GONE
        }
        if (hasInitializedRootView) return
        hasInitializedRootView = true;

    }

}
