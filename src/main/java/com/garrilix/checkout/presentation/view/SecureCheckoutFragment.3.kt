package com.garrilix.checkout.presentation.view

import android.util.Log
import android.view.View
import com.garrilix.checkout.R
import com.garrilix.checkout.databinding.FragmentSecureCheckoutBinding
import com.garrilix.checkout.presentation.view.utils.CheckoutUtils
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.SingletonCartResponse
import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse
import com.garrilix.libsbaselibrary.domain.entities.OOSData
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import java.util.ArrayList

class SecureCheckoutFragment : BaseFragment() {

    private lateinit var binding: FragmentSecureCheckoutBinding
    private var isTabby = false
    private var isTamara = false
    private var orderSuccessObject: CreateCartResponse? = null
    private var selectPaymentMethodView: SelectPaymentMethodView? = null
    private var selectdeliveryAddressView: SelectDeliveryAddressView? = null
    private var selectdeliveryMethodView: SelectDeliveryMethodView? = null
    private var isFirstTime = false
    private var webViewContentBody: String? = null
    private var loyaltyWebViewContentBody: String? = null
    private var earnPointContentBody: String? = null

    companion object

    private fun initLiveData() {
        checkoutViewModel.showLoading.observe(viewLifecycleOwner) {
            if (it) showTopProgressLoader() else hideLoader()
        }
        // Assigning the customer starts the order chain: the session bridge call here leads to
        // sessionBridgePlaceOrderLiveData, which places the order.
        checkoutViewModel.assignCustomerLiveData.observe(viewLifecycleOwner, EventObserver {
            checkoutViewModel.getSessionBridgePlaceOrdder(spDataManager.getShopAPIToken())

            showHideTotalSavingsCashbackPointEarnMessage(it)
        })

        checkoutViewModel.cartItemsLiveData.observe(viewLifecycleOwner, EventObserver {
            // Events can arrive after the fragment is detached, and requireActivity() and the
            // binding below would then throw, so the event is dropped.
            if (!this.isAdded) {
                return@EventObserver
            }
            hideLoader()
            // The preselection is cleared before the new cart is stored so that
            // setPaymentPreselection() works from this response and not from a value left by an
            // earlier cart.
            SingletonCartResponse.paymentPreselection = null
            SingletonCartResponse.setLocalCartResponse(it)
            SingletonCartResponse.setPaymentPreselection()
            Log.e(
                "===>CARTAPICALLED",
                SingletonCartResponse.localCartResponse!!.basketId
            )
            Log.e(
                "Order Total--",
                "" + SingletonCartResponse.localCartResponse!!.orderTotal
            )
            setBasketData(SingletonCartResponse.localCartResponse!!)
            // couponApplied(true) is passed to the payment view only while isFirstTime is false.
            if (!isFirstTime) {
                selectPaymentMethodView?.couponApplied(true)
            }


            // A button labelled "remove" means a coupon is applied, so the refreshed cart is
            // reported as a valid coupon with its discount. A missing percentage is reported as
            // 0.0.
            if (binding.addButton.text == requireActivity().getString(R.string.remove)) {
                // A failure while tracking is only printed, so it never stops the cart update.
                try {
                    trackMoEngagePromoCodeEvents(
                        couponText = binding.promoFieldContent.text.toString().trim(),
                        couponValid = true,
                        couponDiscountPercentage = it?.c_amount?.discountPercentageRaw?.toDouble()
                            ?: 0.0,
                        couponDiscount = CheckoutUtils.getDiscountPrice(it),
                        currency = SingletonCartResponse.localCartResponse?.currency.toString()
                    )
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

            }

            showHideTotalSavingsCashbackPointEarnMessage(it)

            // The callback is registered again on every cart update. Its argument is cast to
            // Boolean, so anything else throws here.
            selectdeliveryMethodView?.setDidIsClickAndCollectSelected {
                val isClickAndCollectSelected = it as Boolean
                if (isClickAndCollectSelected) {
                    addShoppingCartView()
                } else {
                    binding.mShoppingCartCheckoutView.removeAllViews()
                }
            }


        })

        checkoutViewModel.shippingAddressAssignmentLiveData.observe(
            viewLifecycleOwner,
            EventObserver {
                if (!this.isAdded) {
                    return@EventObserver
                }
                hideLoader()
                SingletonCartResponse.setLocalCartResponse(it)
                setBasketData(it)

                if (selectdeliveryMethodView != null) selectdeliveryMethodView?.resetContent()
                if (selectdeliveryAddressView != null) selectdeliveryAddressView?.setupShippingAddress()

                showHideTotalSavingsCashbackPointEarnMessage(it)
            })

        checkoutViewModel.inStorePromoApplyResponseLiveData.observe(
            viewLifecycleOwner,
            EventObserver {
                if (!this.isAdded) {
                    return@EventObserver
                }

                val orderPriceAdjustments = it.orderPriceAdjustments
                AppUtils.showLog(
                    tag = "SecureCheckoutFragment",
                    message = "### inStorePromoApply - orderPriceAdjustments size: " + orderPriceAdjustments?.size.toString()
                )


                hideLoader()

                SingletonCartResponse.setLocalCartResponse(it)
                setBasketData(it)

            })


        checkoutViewModel.loyaltyApplyResponseLiveData.observe(
            viewLifecycleOwner,
            EventObserver  { createCartresponse ->
                if (!this.isAdded) {
                    return@EventObserver
                }
                hideLoader()

                SingletonCartResponse.setLocalCartResponse(createCartresponse)
                setBasketData(createCartresponse)

                showHideTotalSavingsCashbackPointEarnMessage(createCartresponse)

            })


        checkoutViewModel.contentAssetResponseLiveData.observe(
            viewLifecycleOwner,
            EventObserver { it ->
                hideLoader()
                // Only non-empty bodies are stored, so an empty response keeps the last HTML
                // received.
                if (it.cBody?.isNotEmpty() == true) {
                    webViewContentBody = it.cBody
                    Log.e("SecureCheckoutFragment", "### Get Content asset HTML: $webViewContentBody")
                }
            })

        checkoutViewModel.loyaltyContentAssetResponseLiveData.observe(
            viewLifecycleOwner,
            EventObserver { it ->
                if (it.cBody?.isNotEmpty() == true) {
                    loyaltyWebViewContentBody = it.cBody
                }
            })

        checkoutViewModel.loyaltyEarnContentAssetResponseLiveData.observe(
            viewLifecycleOwner,
            EventObserver { it ->
                if (it.cBody?.isNotEmpty() == true) {
                    earnPointContentBody = it.cBody
                }
            })






        checkoutViewModel.apiErrorResponse
            .observe(
                viewLifecycleOwner,
                EventObserver {

                    // Only these two status codes count as out of stock. Any other fault is left
                    // to the apiError observer.
                    val OOSStatusCodes = ArrayList<String>().apply {
                        add("ERROR_FLUENT_FULL_PRODUCTS_UNAVAILABLE")
                        add("ERROR_FLUENT_PARTIAL_PRODUCTS_AVAILABLE")
                    }

                    if(it.fault != null) {

                        if (it.fault?.arguments?.statusCode == OOSStatusCodes.get(0) || it.fault?.arguments?.statusCode == OOSStatusCodes.get(1)) {

                            checkoutNavigation.navigateToShoppingCartFragmentFromSecureCheckout(it.fault)
                            // The already-displayed flag is cleared after navigating back to the
                            // cart.
                            OOSData.setAlreadyDisplayed(false)

                        }
                    }

                })


        checkoutViewModel.apiError.observe(viewLifecycleOwner, EventObserver {
            if (!this.isAdded) {
                return@EventObserver
            }
            hideLoader()
            // This check is separate from the chain below, so the Tabby reset runs in addition to
            // any other handling.
            if (it == "InvalidPaymentMethodIdException") {
                selectPaymentMethodView?.resetTabby()
            }
            // BasketNotFoundException must match exactly, while the coupon error is matched with
            // contains(), so its text may carry more than the bare name.
            if (it == "BasketNotFoundException") {
                resetSession()
            } else if (it.contains("InvalidCouponCodeException")) {
                hideLoader()
                setPromoCodeErrorMessage()
                try {

                    trackMoEngagePromoCodeEvents(
                        couponText = binding.promoFieldContent.text.toString().trim(),
                        couponValid = false,
                        couponDiscountPercentage = 0.0,
                        couponDiscount = 0.0,
                        currency = SingletonCartResponse.localCartResponse?.currency.toString()
                    )

                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

            }

        })

        checkoutViewModel.placeOrderLiveData.observe(
            viewLifecycleOwner,
            EventObserver { response ->
                if (!this.isAdded) {
                    return@EventObserver
                }
                // The bag badge is cleared as soon as the order response arrives, before any
                // navigation.
                baseListener.setBagBadgeCount(0, requireActivity())
                orderSuccessObject = response
                if (!this.isAdded) {
                    return@EventObserver
                }

                // Tabby and Tamara both open the same installment web view. isTamara tells that
                // screen which provider it is.
                if (isTabby) {
                    checkoutNavigation.navigateToTabbyWebViewFromSecureCheckout(
                        orderSuccessObject,
                        SingletonCartResponse.localCartResponse,
                        SingletonCartResponse.preOrderCartResponse,
                        isTamara
                    )
                } else if (isTamara) {
                    checkoutNavigation.navigateToTabbyWebViewFromSecureCheckout(
                        orderSuccessObject,
                        SingletonCartResponse.localCartResponse,
                        SingletonCartResponse.preOrderCartResponse,
                        isTamara
                    )

                } else {
                    // Every other payment method goes to the standard payment web view, which does
                    // not take the Tamara flag.
                    checkoutNavigation.navigateToWebViewFromSecureCheckout(
                        orderSuccessObject,
                        SingletonCartResponse.localCartResponse,
                        SingletonCartResponse.preOrderCartResponse,
                    )
                }

                showHideTotalSavingsCashbackPointEarnMessage(response)
            })

        checkoutViewModel.sessionBridgePlaceOrderLiveData.observe(
            viewLifecycleOwner,
            EventObserver {
                if (!this.isAdded) {
                    return@EventObserver
                }

                // A null basket id throws here, so the basket must already be stored in
                // spDataManager.
                checkoutViewModel.placeOrder(
                    spDataManager.getBasketId()!!,
                    spDataManager.getShopAPIToken()
                )

            })

        checkoutViewModel.qatariNationalIdLivedata.observe(
            viewLifecycleOwner,
            EventObserver {
                if (!this.isAdded) {
                    return@EventObserver
                }

                // The cart returned after saving the national id is stored before placing the
                // order, so the order step reads the updated cart.
                SingletonCartResponse.setLocalCartResponse(it)
                callPlaceOrderApi()

            })

    }

    fun showHideTotalSavingsCashbackPointEarnMessage(it: CreateCartResponse?) {
        // A null response leaves both the cashback and points messages as they are.
        if (null != it) {
            showHideCashbackMessage(it)
            showHidePointEarnMessage(it)
        }
    }

    fun showHideCashbackMessage(it: CreateCartResponse) {
        try {
            // With no cashback the whole row is hidden. With cashback but an empty message the row
            // is shown and keeps its previous text and amount.
            if (it.cCashback==null){
                binding.llCashbackEarner.visibility=View.GONE
                return
            }
            binding.llCashbackEarner.visibility=View.VISIBLE
            if (!it.cCashback!!.message.isNullOrEmpty()) {
                binding.tvCashbackInfo.text =
                    it.cCashback!!.message
                binding.tvAmount.text =
                    it.cCashback!!.formatted

            }
        }
        catch (ex:Exception){
            ex.printStackTrace()
        }

    }


}
