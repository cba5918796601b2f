package com.garrilix.checkout.presentation.view

import android.text.TextUtils
import com.garrilix.checkout.R
import com.garrilix.checkout.databinding.FragmentSecureCheckoutBinding
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.SingletonCartResponse
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.basket.CouponItem
import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.AssignCustomerToCartRequest
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import java.util.Locale

class SecureCheckoutFragment : BaseFragment() {

    private lateinit var binding: FragmentSecureCheckoutBinding
    private var cartItems: CreateCartResponse? = null
    private var selectPaymentMethodView: SelectPaymentMethodView? = null
    private var storeConfig: SiteSpecificStorefrontConfigResponse? = null
    private var appliedPromoCode: CouponItem? = null
    private var showPromoApplied: Boolean? = false
    private var selectedPaymentMethod: String? = null

    /**
     * Adds up quantities across the local cart and returns the total as text, so an absent cart
     * gives "0".
     */
    private fun CheckForQuantity(): String {
        var totalQuantity = 0
        val cartItems =
            (SingletonCartResponse.getLocalCartResponse()?.cartItems ?: arrayListOf())
        for (i in cartItems) {
            totalQuantity = totalQuantity + i.quantity
        }
        return "$totalQuantity"
    }



    fun disableCheckoutBtn() {
        binding.checkoutBtn.isAllCaps = false
        binding.checkoutBtn.isEnabled = false
        AppUtils.setBackgroundDrawable(binding.checkoutBtn,
            R.drawable.bg_btn_round_corner_colordedede,
            requireActivity())
        AppUtils.setTextColor(binding.checkoutBtn, R.color.color787878, requireActivity())
        // A null selectedPaymentMethod matches no branch, so the disabled button reads "confirm
        // and pay".
        if (selectedPaymentMethod.equals(Constants.PAYMENT_TABBY_LATER) ||
            selectedPaymentMethod.equals(Constants.PAYMENT_TABBY_INSTALLMENTS)
        ) {
            binding.checkoutBtn.text = resources.getString(R.string.lbl_continue_to_tabby)

        } else if (selectedPaymentMethod.equals(Constants.KNET)) {
            binding.checkoutBtn.text = resources.getString(R.string.lbl_continue_to_KNET)
        } else {
            binding.checkoutBtn.text = resources.getString(R.string.lbl_confirm_and_pay)
        }
    }

    fun enableCheckoutBtn() {
        // Click & collect cannot proceed until a store has been chosen
        if (getSpDataManager().getSelectedDeliveryMethodId() == storeConfig?.getCCID()
            && getSpDataManager().getSelectedStore() == null
        ) {
            disableCheckoutBtn()
        } else {
            // The button is enabled first, and then each branch sets the background, text colour
            // and label for the chosen method.
            binding.checkoutBtn.setEnabled(true)
            // The label comes from the payment view's current selection, not from
            // selectedPaymentMethod; a null view falls to the default yellow "confirm and pay"
            // style.
            when (selectPaymentMethodView?.getCurrentSelectedPaymentMethod()) {
                Constants.PAYMENT_TABBY_LATER,
                Constants.PAYMENT_TABBY_INSTALLMENTS,
                -> {
                    AppUtils.setBackgroundDrawable(binding.checkoutBtn,
                        R.drawable.bg_btn_round_corner_primary_tabby,
                        requireActivity())
                    AppUtils.setTextColor(binding.checkoutBtn,
                        R.color.very_dark_grey,
                        requireActivity())
                    binding.checkoutBtn.text = resources.getString(R.string.lbl_continue_to_tabby)
                }
                Constants.KNET,
                -> {
                    AppUtils.setBackgroundDrawable(binding.checkoutBtn,
                        R.drawable.bg_btn_round_corner_color_blue,
                        requireActivity())
                    AppUtils.setTextColor(binding.checkoutBtn, R.color.white, requireActivity())
                    binding.checkoutBtn.text = resources.getString(R.string.lbl_continue_to_KNET)
                }
                Constants.PAYMENT_CASH_ON_DELIVERY,
                Constants.PAYMENT_EWALLET,
                -> {
                    binding.checkoutBtn.text = resources.getString(R.string.place_order)
                    commonYellowBackgroundButton()
                }
                Constants.PAYMENT_WITH_TAMARA -> {
                    binding.checkoutBtn.text = resources.getString(R.string.lbl_continue_to_tamara)
                    commonYellowBackgroundButton()
                }
                else -> {
                    binding.checkoutBtn.text = resources.getString(R.string.lbl_confirm_and_pay)
                    commonYellowBackgroundButton()
                }
            }
        }
    }

    private fun commonYellowBackgroundButton() {
        AppUtils.setBackgroundDrawable(binding.checkoutBtn,
            R.drawable.bg_btn_round_corner_primary_yellow_4_radius,
            requireActivity())
        AppUtils.setTextColor(binding.checkoutBtn, R.color.very_dark_grey, requireActivity())
    }


    fun checkEnableCheckoutBtn() {
        enableCheckoutBtn()
    }

    private fun callPlaceOrderApi() {
        // The promo-applied flag is cleared before the order is placed.
        showPromoApplied = false
        setupGAEvents()
        callReportOrderClickMoEngageEvent()
        callOtherTrackingEvents()
        // The loader shows before the tracking work and the API call, so the user sees progress
        // during both.
        showLoader()

        SingletonCartResponse.getLocalCartResponse()?.let { cartResponse ->
            getPaymentMethod(cartResponse)

            // Analytics failures are caught here so they never stop the order from being placed
            // below.
            try {
                val originsList = getSpDataManager().getStoredProductOrigin()

                // Each cart item is tagged with where the shopper found the product
                getGA4Helper().trackAddCardEComEvent(
                    currency = cartResponse.currency.toString(),
                    value = cartResponse.cGa4total ?: cartResponse.orderTotal,
                    coupon = cartResponse.cGa4CouponsStr ?: appliedPromoCode?.code ?: AppUtils.EMPTY_STRING,
                    paymentType = selectPaymentMethodView?.currentSelectedPaymentMethod.toString()
                        .lowercase(Locale.ROOT),
                    shippingTier = cartResponse.shipments?.firstOrNull()?.shippingMethod?.name,
                    items = cartResponse.cartItems?.mapNotNull { cartItem ->
                        val originObj = originsList.firstOrNull { origin ->
                            origin.skuId == cartItem.ga4Data?.itemId
                        }
                        // Items with no stored origin entry are attributed to the "cart" list at
                        // index 1; the list id and list name fall back the same way.
                        cartItem.ga4Data?.itemOrigin = originObj?.itemOrigin ?: "cart"
                        cartItem.ga4Data?.index = originObj?.index ?: 1
                        cartItem.ga4Data?.promotionId = originObj?.promoId
                        cartItem.ga4Data?.searchTerm = originObj?.searchTerm
                        cartItem.ga4Data?.promotionName = originObj?.promoName
                        cartItem.ga4Data?.itemListId = originObj?.listId ?: "cart"
                        originObj?.pnTitle?.let {
                            // A push-notification title such as "Sale" becomes "notification :
                            // Sale".
                            cartItem.ga4Data?.itemCategory5 = "notification : $it"
                        }
                        cartItem.ga4Data?.itemListName = originObj?.listName ?: "cart"
                        cartItem.ga4Data
                    } ?: emptyList()
                )


            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        if (getSpDataManager().isUserLoggedIn) {

            var customerEmail: String? = getCustomerDetailsProvider().customerEmail

            // With no profile email, this uses the first shipment's address email; a missing
            // shipment or address yields "".
            if (TextUtils.isEmpty(customerEmail)) {
                customerEmail = try {
                    SingletonCartResponse.getLocalCartResponse()
                        ?.shipments!![0]?.shippingAddress!!.cEmail
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
            }

            // Logged-in shoppers are attached to the basket by customer id and email, and this
            // requires a non-null basket id.
            getCheckoutViewModel().assignCustomerToBasket(
                getSpDataManager().basketId!!,
                getSpDataManager().getShopAPIToken(),
                AssignCustomerToCartRequest(
                    getCustomerDetailsProvider().customerId, customerEmail!!
                )
            )

        } else {
            // Guests skip customer assignment and go through the session bridge with the shop API
            // token.
            getCheckoutViewModel().getSessionBridgePlaceOrdder(getSpDataManager().getShopAPIToken())
        }
    }


}
