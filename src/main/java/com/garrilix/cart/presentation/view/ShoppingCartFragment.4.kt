package com.garrilix.cart.presentation.view

import android.app.Activity
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.cart.R
import com.example.cart.databinding.FragmentBagBinding
import com.google.gson.Gson
import com.garrilix.cart.data.repositoryImpl.model.Product
import com.garrilix.cart.data.repositoryImpl.model.YouMayAlsoLikeRequest
import com.garrilix.cart.presentation.adapters.OrderSummaryAdapter
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.SingletonCartResponse
import com.garrilix.libsbaselibrary.toCurrency
import com.garrilix.libsbaselibrary.underline
import com.garrilix.libsbaselibrary.withCurrency
import com.garrilix.libsbaselibrary.data.model.SiteVersionResponse
import com.garrilix.libsbaselibrary.data.model.basket.CCashback
import com.garrilix.libsbaselibrary.data.model.basket.CartItem
import com.garrilix.libsbaselibrary.data.model.basket.CouponItem
import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse
import com.garrilix.libsbaselibrary.data.model.basket.Shipment
import com.garrilix.libsbaselibrary.data.model.basket.checkout.GetAddressesResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ShippingAddress
import com.garrilix.libsbaselibrary.databinding.OrderSummaryViewBinding
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.prefs.PrefConstants
import com.garrilix.libsbaselibrary.presentation.QuickSupportLinksBuilder
import com.garrilix.libsbaselibrary.presentation.custom.OrderSummaryView
import com.garrilix.libsbaselibrary.presentation.dialog.CountryCodeDialogFragment
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.libsbaselibrary.presentation.view.QuantitySelectionDialogFragment
import com.garrilix.pdp.presentation.adapters.RecommendedViewsAdapter
import com.garrilix.pdp.presentation.views.ProductClickListener

/**
 * This is the bag screen. It shows the cart items, order summary, savings and shipping banners,
 * promo state, points, cashback and recommendations, and starts checkout by assigning an address
 * to the basket.
 */
class ShoppingCartFragment : BaseFragment(),
    QuickSupportLinksBuilder.OnLinkClickListener,
    CartItemClickListener, QuantitySelectionDialogFragment.QuantitySelectListener,
    ProductClickListener,
    RecommendedViewsAdapter.TrackRecommendationProductImpression,
    OOSCartItemClickListener{

    private var appliedPromoCode: CouponItem? = null
    private lateinit var binding: FragmentBagBinding
    private var cCashback: CCashback? = null
    private var cartResponse: CreateCartResponse? = null
    private lateinit var globalConfig: ConfigEntity
    private var isEmailNotAssigned = false
    private var isFirstTime = true
    private var isSamePromoProductAvailable = false
    private lateinit var listCountry: CountryCodeDialogFragment.CountryList
    private var outOfStock = false
    private var selectedAddress: ShippingAddress? = null
    private var siteVersionResponsePref: SiteVersionResponse? = null
    private val list = ArrayList<CartItem>()
    /**
     * Both item lists are cleared at the start of every cart response.
     */
    private val oosCartItemList = ArrayList<CartItem>()
    private var recoUUID: String? = null
    private var earnPointContentBody: String? = null
    /**
     * This holds the number of filtered addresses. It is reset to 0 only when the server list is
     * empty. A null list, or one that filters to nothing, leaves the previous count.
     */
    private var sizeOfAddress = 0


    /**
     * All observers are bound to viewLifecycleOwner, so this must run after the view exists, and
     * they are removed with the view.
     */
    private fun initLiveData(
    ) {

        getCartViewModel().customerBasketLiveData.observe(
            viewLifecycleOwner,
            EventObserver { createCartResponse ->
                if (createCartResponse.baskets != null && createCartResponse.baskets!!.size > 0) {
                    // The id is saved before getCartItems because the call reads it back from
                    // preferences. If the first basket or its id is null, the read-back basketId!!
                    // throws.
                    getSpDataManager().saveBasketId(createCartResponse.baskets!![0]?.basketId)
                    getCartViewModel().getCartItems(
                        getSpDataManager().shopAPIToken, getSpDataManager().basketId!!
                    )
                } else {
                    getSpDataManager().saveBasketId("")
                    binding.cartLayout.visibility = View.GONE
                    binding.ViewDevider.visibility = View.GONE
                    binding.footerLayout.visibility = View.GONE
                    binding.mEmptyCartContent.visibility = View.VISIBLE
                    binding.footerLayoutShop.visibility = View.VISIBLE
                    binding.shimmerCartLayout.stopShimmer()
                    binding.shimmerCartLayout.visibility = View.GONE
                    baseListener.setBagBadgeCount(0, requireActivity() as Activity)
                }
            })

        getCartViewModel().apiError.observe(viewLifecycleOwner, EventObserver {
            // These three errors mean the stored basket can't be used, so the customer's basket is
            // fetched again when a user id exists. Without one, the raw error is shown.
            if (it == "BasketNotFoundException" || it == "CustomerBasketsQuotaExceededException" || it == "InvalidCustomerException") {
                val currentUserId = AppUtils.getCurrentUserId(getSpDataManager(), getCustomerDetailsProvider())
                if (!TextUtils.isEmpty(currentUserId)) {
                    getCartViewModel().getCustomerBasket(currentUserId, getSpDataManager().shopAPIToken)
                }else{
                    hideLoader()
                    Toast.makeText(requireContext(), "$it", Toast.LENGTH_LONG)
                        .show()
                }
            }else if (it.contains("InvalidCouponCodeException")) {
                hideLoader()
                binding.orderSummaryView.setPromoCodeState(OrderSummaryView.PromoCodeState.PROMO_NOT_VALID)
            }
            else if (it == Constants.getKEY_INVALID_SHIPPING_ADDRESS()) {
                navigateToMapOrAddressScreen(selectedAddress)
            }
            else {
                hideLoader()
                // Messages containing "null" in any case are never shown. This also hides any real
                // text that happens to contain that word.
                if (!it.contains("null", true)) {
                    Toast.makeText(requireContext(), "$it", Toast.LENGTH_LONG).show()
                }
            }
        })

        getCartViewModel().genericError.observe(
            viewLifecycleOwner
        ) { s ->
            hideLoader()
            // A null emission throws at s!!. This observer is plain, not an EventObserver.
            if (!s!!.contains("null", true)) {
                Toast.makeText(requireContext(), "$s", Toast.LENGTH_LONG).show()
            }
        }

        getCartViewModel().networkError.observe(
            viewLifecycleOwner
        ) { s ->
            hideLoader()
            if (!s!!.contains("null", true)) {
                Toast.makeText(requireContext(), "$s", Toast.LENGTH_LONG).show()
            }
        }

        getCartViewModel().assignCustomerLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            // This is true only when customer info exists and its email is empty or invalid. Null
            // customer info gives false.
            isEmailNotAssigned = it.customerInfo != null && (TextUtils.isEmpty(it.customerInfo!!.email) || !AppUtils.isValidEmail(it.customerInfo!!.email))
            // Checkout goes on with the selected address. With none selected, the user is sent to
            // pick or map one.
            if (selectedAddress != null) {
                assignAddressToBasket(selectedAddress!!)
            }else{
                navigateToMapOrAddressScreen(selectedAddress)
            }

        })

        // The updated cart is stored before navigating, so anything that reads the shared cart
        // response afterwards sees the assigned address.
        getCartViewModel().shippingAddressAssignmentLiveData.observe(viewLifecycleOwner, EventObserver {
            SingletonCartResponse.setLocalCartResponse(it)
            getCartNavigator().navigateToSecureCheckout()
        })

        getCartViewModel().getAddressResponseLiveData.observe(viewLifecycleOwner, EventObserver { addressResponse: GetAddressesResponse ->
            if (addressResponse.addresses != null) {
                if (addressResponse.addresses!!.isNotEmpty()) {
                    val addresses = addressResponse.fetchFilterAddresses(getSpDataManager())
                    if (addresses != null && addresses.isNotEmpty()) {

                        sizeOfAddress = addresses.size
                        var preferredAddress: ShippingAddress? = null
                        // A match breaks out at once, so any exception here ends the loop before a
                        // match and leaves the candidate null.
                        try{
                            for (address in addresses) {
                                // This candidate can only be found when an address is already
                                // selected and that selection needs no location edit. With nothing
                                // selected, this loop never picks one.
                                if (address.preferred && address.hasValidLocation() && (selectedAddress != null) && !selectedAddress!!.isNeedToNavigateEditLocation(getSpDataManager(), requireContext())
                                    && address.hasPersonalInformationValid(requireContext(), getSpDataManager().userSelectedCountry.toString(), listCountry, getSpDataManager())) {
                                    preferredAddress = address
                                    break
                                }
                            }
                        } catch (e: Exception) {
                        }

                        var availableAddress : ShippingAddress? = null
                        try{
                            for (address in addresses) {
                                if (address.hasValidLocation() && !address.isNeedToNavigateEditLocation(getSpDataManager(), requireContext())
                                    && address.hasPersonalInformationValid(requireContext(), getSpDataManager().userSelectedCountry.toString(), listCountry, getSpDataManager())) {
                                    availableAddress = address
                                    break
                                }
                            }
                        } catch (e: Exception) {
                        }


                        // The first shipment's address is converted so it can be checked as a
                        // candidate alongside the saved ones.
                        val cartResponse  = SingletonCartResponse.getLocalCartResponse()
                        val shippingAddress =
                            if (cartResponse?.shipments != null) cartResponse?.shipments!![0]?.shippingAddress
                            else null
                        val expAddress = SingletonCartResponse.convertToShippingAddressModel(shippingAddress)

                        try {
                            // Only a NullPointerException is swallowed here; any other exception
                            // goes to the caller.
                            getSpDataManager().addressResponse?.fetchAddress(getSpDataManager())
                        } catch (e: NullPointerException) {
                        }


                        // Prefer the address already on the shipment, then the preferred address, then any usable one
                        try {
                            if (expAddress!=null && expAddress.hasValidLocation() && expAddress.hasPersonalInformationValid(requireContext(), getSpDataManager().userSelectedCountry.toString(), listCountry, getSpDataManager())) {
                                selectedAddress = expAddress
                            }else if (preferredAddress != null && preferredAddress.hasValidLocation() && preferredAddress.hasPersonalInformationValid(requireContext(), getSpDataManager().userSelectedCountry.toString(), listCountry, getSpDataManager())) {
                                selectedAddress = preferredAddress
                            }else if (availableAddress != null ){
                                selectedAddress = availableAddress

                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }


                    }

                } else {
                    sizeOfAddress = 0

                }

            }

        })

        getCartViewModel().cartItemsLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            list.clear()
            oosCartItemList.clear()
            // An exception here is logged and skips the rest of this block. The item count, promo
            // state, recommendations and OOS check below still run.
            try {
                if (it.cartItems != null && it.cartItems!!.isNotEmpty()) {
                    val cartCount = it.cartItems!!.size.toString()
                }
                CartItem.getProductDetails(it.cartItems)
                // The shared response is replaced even when the cart is empty, before the item
                // checks below.
                SingletonCartResponse.setLocalCartResponse(it)
                if (it.cartItems != null && it.cartItems!!.size > 0) {
                    trackViewCart(it)
                    // Preselection is cleared first and then recomputed from the new cart
                    // response.
                    SingletonCartResponse.setPaymentPreselection(null)
                    setOrderSummaryView()
                    isEmailNotAssigned = it.customerInfo != null && (TextUtils.isEmpty(it.customerInfo!!.email) || !AppUtils.isValidEmail(it.customerInfo!!.email))

                    SingletonCartResponse.setPaymentPreselection()
                    outOfStock = false

                    isFirstTime = false


                    cartResponse = it;

                    SingletonCartResponse.setPreOrderCartResponse(it)
                    showCartItems(it)

                    binding.cartLayout.visibility = View.VISIBLE
                    binding.ViewDevider.visibility = View.VISIBLE
                    binding.footerLayout.visibility = View.VISIBLE
                    binding.mEmptyCartContent.visibility = View.GONE
                    binding.footerLayoutShop.visibility = View.GONE
                    binding.shimmerCartLayout.stopShimmer()
                    binding.shimmerCartLayout.visibility = View.GONE

                    binding.rvOrderSummary.layoutManager = LinearLayoutManager(context)
                    val isExpressCart = SingletonCartResponse.isFullyExpressCart()
                    val shippingSummary =
                        getShippingMethodSummary(it.currency, it.shippingItems)
                    binding.rvOrderSummary.adapter = OrderSummaryAdapter(
                        getSummaryList(it, false, isExpressCart),
                        requireActivity() as Activity,
                        it.shipments as ArrayList<Shipment?>,
                        it.currency ?: "",
                        if (isExpressCart) shippingSummary else null,
                        getSpDataManager()
                    )


                    // The free-shipping check uses the first nonzero value of productTotal, then
                    // productSubTotal, then orderTotal, which must be non-null here. For example,
                    // productTotal 0.0 and productSubTotal 180.0 give 180.0.
                    var total = 0.0
                    if (it.productTotal != null && it.productTotal != 0.0) {
                        total = it.productTotal!!
                    } else if (it.productSubTotal != null && it.productSubTotal != 0.0) {
                        total = it.productSubTotal!!
                    } else {
                        total = it.orderTotal!!
                    }


                    // The shown total uses a different order: orderTotal first, and 0.0 only when
                    // all three are null. A result of exactly 0.0 shows the "free" string instead
                    // of a price.
                    val displayTotal = it.orderTotal ?: it.productTotal ?: it.productSubTotal ?: 0.0
                    binding.totalValue.text =
                        if (displayTotal == 0.0) getString(R.string.free) else displayTotal.toCurrency()
                            .withCurrency(getSpDataManager())

                    binding.totalValue.underline(true)

                    // The language check ignores case here, while the later free-shipping English
                    // check does not.
                    if (getSpDataManager().languageCode.equals(PrefConstants.Companion.LocaleConstants.Companion.ARABIC, true)) {
                        if (!globalConfig.data.common.total_savings_ar.toString()
                                .isNullOrEmpty() && it.cSavings != null
                        ) {
                            binding.announcementBlackWithoutClosebtn.root.visibility = View.VISIBLE
                            val savings = globalConfig.data.common.total_savings_ar.toString()
                            val formatted = it.cSavings!!.formatted.toString()
                            binding.announcementBlackWithoutClosebtn.tvTotalSavingsView.text =
                                HtmlCompat.fromHtml("$savings $formatted",HtmlCompat.FROM_HTML_MODE_LEGACY)
                        } else {
                            binding.announcementBlackWithoutClosebtn.root.visibility = View.GONE
                        }
                    } else {
                        if (!globalConfig.data.common.total_savings_en.toString()
                                .isNullOrEmpty() && it.cSavings != null
                        ) {
                            binding.announcementBlackWithoutClosebtn.root.visibility = View.VISIBLE
                            val savings = globalConfig.data.common.total_savings_en.toString()
                            val formatted = it.cSavings!!.formatted.toString()
                            binding.announcementBlackWithoutClosebtn.tvTotalSavingsView.text =
                                HtmlCompat.fromHtml("$savings $formatted",HtmlCompat.FROM_HTML_MODE_LEGACY)
                        } else {
                            binding.announcementBlackWithoutClosebtn.root.visibility = View.GONE
                        }
                    }


                    // Null cashback hides the row. Cashback with an empty message leaves the row
                    // and text as they were.
                    if (it.cCashback == null) {
                        cCashback = null
                        binding.llCashbackEarner.visibility = View.GONE
                    } else if (it.cCashback!!.message != null && it.cCashback!!.message!!.isNotEmpty()) {
                        cCashback = it.cCashback!!
                        binding.tvCashbackInfo.text = it.cCashback!!.message
                        binding.tvAmount.text = it.cCashback!!.formatted
                    }


                    baseListener.setBagBadgeCount(
                        getItemsQuantity(it.cartItems!!),
                        requireActivity() as Activity
                    )

                    // The row is shown only when the points info, its reward text and its reward
                    // are all non-null. The earn asset is requested at the same time.
                    if (it.cPointsInfo != null && it.cPointsInfo!!.pointRewardText != null && it.cPointsInfo?.pointReward != null) {
                        getCartViewModel().getLoyaltyEarnAssetUsingId("points-earn-info")
                        binding.rlvPointEarner.visibility = View.VISIBLE
                        binding.pointEarnerView.text = getString(R.string.point_earn_message,it.cPointsInfo!!.pointRewardText ?: Constants.getEMPTY_STRING(), it.cPointsInfo?.pointReward ?: Constants.getEMPTY_STRING())
                        setPointEarnerView()

                    } else {
                        binding.rlvPointEarner.visibility = View.GONE
                    }


                    if (it.shipments != null && it.shipments!!.size > 0) getSpDataManager().saveShipmentId(
                        it.shipments!![0].shipmentId
                    )


                    // The banner priority is: zero shipping with a promotion callout, then zero
                    // shipping with the store message for the language, then the threshold
                    // message. When the store config is null and shipping is not free, nothing
                    // here changes the banner.
                    val shipmentSummery: String? = it.shipments?.firstOrNull()?.shippingMethod?.shippingPromotions?.firstOrNull()?.calloutMsg
                    val shippingTotalPrice: Double? = it.shipments?.firstOrNull()?.shippingTotal

                    if (shippingTotalPrice != null && shippingTotalPrice <= 0.0 && !shipmentSummery.isNullOrEmpty()) {
                        binding.announcementBlack.root.visibility = View.VISIBLE
                        setFreeShippingText(shipmentSummery)
                    }else if (shippingTotalPrice != null && shippingTotalPrice <= 0.0 ){
                        if (getSpDataManager().languageCode.equals(Constants.Language.getENGLISH(), false)){
                            binding.announcementBlack.root.visibility = View.VISIBLE
                            setFreeShippingText(getStoreConfig()!!.getFreeShippingMsgEn())
                        }else{
                            binding.announcementBlack.root.visibility = View.VISIBLE
                            setFreeShippingText(getStoreConfig()!!.getFreeShippingMsgAr())
                        }

                    }else if (getStoreConfig() != null) {
                        if (total < getStoreConfig()!!.getFreeShippingThreshold()) {
                            // This is the amount still needed, rounded to two decimals. For
                            // example, a threshold of 200.0 and a total of 145.5 give 54.5, and
                            // 100.0 with 33.333 gives 66.67.
                            val remainingValue = Math.round((getStoreConfig()!!.getFreeShippingThreshold() - total) * 100.0) / 100.0
                            if (getSpDataManager().languageCode.equals(PrefConstants.Companion.LocaleConstants.Companion.ARABIC, false)) {
                                if (!getStoreConfig()!!.freeShippingThresholdAr.isNullOrEmpty()) {
                                    binding.announcementBlack.root.visibility = View.VISIBLE
                                    // Both placeholders are replaced case-sensitively with
                                    // currency-formatted amounts. If the config text lacks a
                                    // placeholder, that replace leaves the text unchanged.
                                    setPromotionText(getStoreConfig()!!.freeShippingThresholdAr.replace(getString(R.string.remaining_amount), remainingValue.toCurrency().withCurrency(getSpDataManager()), false).replace(getString(R.string.threshold_amount), getStoreConfig()!!.getFreeShippingThreshold().toCurrency().withCurrency(getSpDataManager()), false))
                                }
                            } else {
                                if (!getStoreConfig()!!.freeShippingThresholdEn.isNullOrEmpty()) {
                                    binding.announcementBlack.root.visibility = View.VISIBLE
                                    setPromotionText(getStoreConfig()!!.freeShippingThresholdEn.replace(getString(R.string.remaining_amount), remainingValue.toCurrency().withCurrency(getSpDataManager()), false).replace(getString(R.string.threshold_amount), getStoreConfig()!!.getFreeShippingThreshold().toCurrency().withCurrency(getSpDataManager()), false))
                                }
                            }
                        } else {
                            binding.announcementBlack.root.visibility = View.VISIBLE
                            if (getSpDataManager().languageCode.equals(PrefConstants.Companion.LocaleConstants.Companion.ARABIC, false)) {
                                if (!getStoreConfig()!!.freeShippingMsgAr.isNullOrEmpty()) {
                                    setFreeShippingText(getStoreConfig()!!.freeShippingMsgAr.replace(getString(R.string.threshold_amount), getStoreConfig()!!.getFreeShippingThreshold().toCurrency().withCurrency(getSpDataManager()), false))
                                } else {
                                    setFreeShippingText(getString(R.string.free_shipping_on_order_above_new).replace(getString(R.string.threshold_amount), getStoreConfig()!!.getFreeShippingThreshold().toCurrency().withCurrency(getSpDataManager()), false))
                                }
                            } else {
                                if (!getStoreConfig()!!.freeShippingMsgEn.isNullOrEmpty()) {
                                    setFreeShippingText(getStoreConfig()!!.freeShippingMsgEn.replace(getString(R.string.threshold_amount), getStoreConfig()!!.getFreeShippingThreshold().toCurrency().withCurrency(getSpDataManager()), false))
                                } else {
                                    setFreeShippingText(getString(R.string.free_shipping_on_order_above_new).replace(getString(R.string.threshold_amount), getStoreConfig()!!.getFreeShippingThreshold().toCurrency().withCurrency(getSpDataManager()), false))
                                }
                            }
                        }
                    }

                    // Saved addresses are loaded only for logged-in users, so guests reach
                    // checkout with no preselected address from this path.
                    if (getSpDataManager().isUserLoggedIn) {
                        initFetchShippingAddresses()
                    }



                } else {
                    // The empty-cart flag is consumed here, so it is reset on the first empty
                    // response.
                    if (getCartViewModel().isEmptyCart() == true) {
                        getCartViewModel().setEmptyCart(false)
                    }
                    binding.mEmptyCartContent.visibility = View.VISIBLE
                    binding.footerLayoutShop.visibility = View.VISIBLE
                    binding.shimmerCartLayout.stopShimmer()
                    binding.shimmerCartLayout.visibility = View.GONE
                    binding.cartLayout.visibility = View.GONE
                    binding.ViewDevider.visibility = View.GONE
                    binding.footerLayout.visibility = View.GONE
                    baseListener.setBagBadgeCount(0, requireActivity() as Activity)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // This counts the fragment's item list, not the product list declared below with the
            // same name.
            if (list.isNotEmpty()) {
                binding.itemCountText.visibility = View.VISIBLE
                if (list.size == 1) {
                    binding.itemCountText.text = getString(R.string.one_item_label)
                } else {
                    binding.itemCountText.text =
                        Constants.getEMPTY_STRING() + list.size + Constants.getSPACE() + getString(R.string.item_label)
                }
            } else {
                binding.itemCountText.visibility = View.GONE
            }

            // The request type is cleared on the first cart response, so later refreshes fall to
            // the last branch and restore the promo state from the server's coupons.
            if (getCartViewModel().requestType == "applyPromo") {
                hideLoader()
                getCartViewModel().requestType = ""
                if (it.couponItems != null && it.couponItems!!.size > 0) {
                   val promoCode = (binding.orderSummaryView.getBinding() as OrderSummaryViewBinding).promoFieldContent.text.toString()
                    // The typed code is matched ignoring case. The status must be exactly
                    // "applied". A null match makes the equals call false, so an unmatched code
                    // counts as not valid.
                    val matchedPromoCode = it.couponItems!!.firstOrNull { couponItem ->
                        couponItem.code.equals(promoCode, true)
                    }
                    if (matchedPromoCode?.statusCode.equals("applied", false)) {
                        // Show successful coupon code message
                        val couponCodeSuccessMessage = SingletonCartResponse.getLocalCartResponse()?.couponItems?.firstOrNull()?.couponCodeSuccessMsg
                        if (!couponCodeSuccessMessage.isNullOrEmpty()) {
                            (binding.orderSummaryView.getBinding() as OrderSummaryViewBinding).invalidPromoText.text = couponCodeSuccessMessage
                            (binding.orderSummaryView.getBinding() as OrderSummaryViewBinding).invalidPromoText.visibility = View.VISIBLE
                            (binding.orderSummaryView.getBinding() as OrderSummaryViewBinding).invalidPromoText.setTextColor(ContextCompat.getColor(requireContext(),com.garrilix.libsbaselibrary.R.color.valid_green))
                        } else {
                            (binding.orderSummaryView.getBinding() as OrderSummaryViewBinding).invalidPromoText.visibility = View.GONE

                        }
                        appliedPromoCode = matchedPromoCode
                        getGA4Helper().trackApplyPromoCode(appliedPromoCode?.code.toString(),true)
                        binding.orderSummaryView.setPromoCodeState(OrderSummaryView.PromoCodeState.PROMO_APPLIED)

                    } else {
                        // Failures are tracked with the text of promoField, while matching used
                        // the order summary's promo field.
                        getGA4Helper().trackApplyPromoCode(binding.promoField.text.toString(),false)
                        binding.orderSummaryView.setPromoCodeState(OrderSummaryView.PromoCodeState.PROMO_NOT_VALID)
                    }
                }
                else {
                    binding.orderSummaryView.setPromoCodeState(OrderSummaryView.PromoCodeState.PROMO_NOT_VALID)
                    getGA4Helper().trackApplyPromoCode(binding.promoField.text.toString(),false)
                }
            }
            else if (getCartViewModel().requestType == "removePromo") {
                hideLoader()
                binding.orderSummaryView.setPromoCodeState(OrderSummaryView.PromoCodeState.PROMO_REMOVED)

            } else {
                // For plain refreshes, the applied state follows whatever coupon the server
                // reports as applied. No coupons, or none applied, shows the removed state.
                hideLoader()
                if (it.couponItems != null && it.couponItems!!.size > 0) {
                    val appliedCode = AppUtils.getAppliedPromoCode(it.couponItems!!)
                    try {
                        if (appliedCode != null) {
                            appliedPromoCode = appliedCode
                            binding.orderSummaryView.setPromoCodeState(OrderSummaryView.PromoCodeState.PROMO_APPLIED)
                        } else {
                            binding.orderSummaryView.setPromoCodeState(OrderSummaryView.PromoCodeState.PROMO_REMOVED)
                        }
                    }catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    try {
                        binding.orderSummaryView.setPromoCodeState(OrderSummaryView.PromoCodeState.PROMO_REMOVED)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            trackCartEvent()

            // Each item becomes a recommendation seed. Items with no selected size are sent as
            // "simple", and the rest as "vgroup".
            val list = ArrayList<Product>()

            if (it.cartItems != null) {
                for (i in 0 until it.cartItems!!.size) {
                    list.add(
                        Product(
                            it.cartItems!![i].productParentId ?: Constants.getEMPTY_STRING(),
                            it.cartItems!![i].productId!!,
                            if (it.cartItems!![i].selectedSize == null) "simple" else "vgroup",
                            it.cartItems!![i].productParentId ?: Constants.getEMPTY_STRING()
                        )
                    )
                }
            }

            Log.e("CART-Response", "### initLiveData: samePromoProductIds size: ${it.samePromoProductIds?.size}")
            // Same-promo products take precedence. "You may like" is requested only when there are
            // none and the site version is known.
            if (siteVersionResponsePref != null && siteVersionResponsePref?.cartPromotionEnable == true) {
                if (it.samePromoProductIds != null && it.samePromoProductIds!!.isNotEmpty() && it.samePromoProductIds?.size!! > 0) {
                    Log.e("Cart","### 111 Calling : Same Promo..")

                    binding.promoProductsLayout.visibility = View.VISIBLE
                    getCartViewModel().getSamePromoProductsProductDetails(it.samePromoProductIds)
                    isSamePromoProductAvailable = true

                    binding.youMayLayout.visibility = View.GONE

                    Log.e("CART-Response", "### initLiveData: Same Promo ProductIds available ....}")
                }
                else {
                    Log.e("CART-Response", "### initLiveData: Same Promo ProductIds NOT FOUND...}")

                    isSamePromoProductAvailable = false
                    binding.promoProductsLayout.visibility = View.GONE

                    // An unset "you may like" flag counts as enabled
                    if (!isSamePromoProductAvailable && siteVersionResponsePref != null && (siteVersionResponsePref?.cartYoumaylikeEnable == null || siteVersionResponsePref?.cartYoumaylikeEnable == true)) {
                        Log.e("Cart", "### 111 Calling : You May Like..")
                        binding.youMayLayout.visibility = View.VISIBLE
                        getCartViewModel().initYouMayAlsoLikeProducts(
                            YouMayAlsoLikeRequest(getVisitId(), getUserHashedLogin(), globalConfig.data.android.realm, "", "", list), "ce6abb4e-faf1-41af-94e7-feb1e2dd4a77"
                        )

                    } else {
                        binding.youMayLayout.visibility = View.GONE
                    }
                }
            } else {
                isSamePromoProductAvailable = false
                binding.promoProductsLayout.visibility = View.GONE

                // The site version must be non-null here as well. An unset flag still counts as
                // enabled.
                if (!isSamePromoProductAvailable && siteVersionResponsePref != null && (siteVersionResponsePref?.cartYoumaylikeEnable == null || siteVersionResponsePref?.cartYoumaylikeEnable == true)) {
                    Log.e("Cart", "### 222 Calling : You May Like..")
                    binding.youMayLayout.visibility = View.VISIBLE
                    getCartViewModel().initYouMayAlsoLikeProducts(
                        YouMayAlsoLikeRequest(getVisitId(), getUserHashedLogin(), globalConfig.data.android.realm, "", "", list), "ce6abb4e-faf1-41af-94e7-feb1e2dd4a77"
                    )

                } else {
                    binding.youMayLayout.visibility = View.GONE
                }
            }

            // This runs after every cart response, so the dialog shows again on each refresh while
            // any product is out of stock.
            if (SingletonCartResponse.isAnyProductOOS()) {
               showOOSMessageDialog()
            }
        })

        getCartViewModel().youMayLikeResponseLiveData.observe(viewLifecycleOwner, EventObserver {
            // An empty or null recommendation list hides the section without requesting product
            // details.
            if (it.recs != null && it.recs!!.size > 0) {
                recoUUID = it.recoUUID
                getCartViewModel().getyouMayLikeProductDetails(it)
            }else{
                Log.e("CART-Response", "### initLiveData: You May Like ProductIds NOT FOUND...}")
                binding.youMayLayout.visibility = View.GONE
            }
        })

        getCartViewModel().youMayLikeRecommendedProductLivedData.observe(viewLifecycleOwner, EventObserver {
            // The shimmer is hidden before the result is checked, so it clears even when the
            // section is then hidden.
            binding.youMayItemsViewPager.hideShimmerAdapter()
            if (it.data != null && it.data!!.size != 0){
                binding.youmayTitle.visibility = View.VISIBLE
                binding.youMayLayout.visibility = View.VISIBLE
                binding.youMayItemsViewPager?.visibility = View.VISIBLE
               setYouMayLikeRecommendedItems(it.data, true)
            }else{
                binding.youmayTitle.visibility = View.GONE
                binding.youMayLayout.visibility = View.GONE
                binding.youMayItemsViewPager.visibility = View.GONE
            }
        })

        getCartViewModel().samePromoProductRecommendedProductLivedData.observe(viewLifecycleOwner, EventObserver {
            if (it.data != null && it.data!!.size != 0) {
                binding.promoProductsLayout.visibility = View.VISIBLE
                setSamePromoProductsItems(it.data)
            }else{
                binding.promoProductsLayout.visibility = View.GONE
            }
            // Shimmer stops whether or not products came back.
            binding.shimmerFrameLayoutPromoProducts.stopShimmer()
            binding.shimmerFrameLayoutPromoProducts.visibility = View.GONE
        })

        getCartViewModel().getCustomerProfileLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            Log.e("getCustomerProfile", "@@@ : SUCCESS ")
            getSpDataManager().saveUserDetails(Gson().toJson(it))
        })

        // Loyalty earn content asset
        getCartViewModel().loyaltyEarnContentAssetResponseLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            // An empty body keeps the previously loaded content.
            if (!it.cBody.isNullOrEmpty()) {
                earnPointContentBody = it.cBody
            }
        })




    }


}
