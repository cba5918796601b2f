package com.garrilix.checkout.presentation.view

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.garrilix.checkout.R
import com.garrilix.checkout.databinding.FragmentSecureCheckoutBinding
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.SingletonCartResponse
import com.garrilix.libsbaselibrary.data.model.basket.CouponItem
import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ShippingAddress
import com.garrilix.libsbaselibrary.getDistanceFromTop
import com.garrilix.libsbaselibrary.presentation.adapters.ReviewOrderSummaryAdapter
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment

/**
 * Checkout screen fragment that sends the chosen shipping address to the basket, shows promo code
 * feedback and reports the payment methods used.
 */
class SecureCheckoutFragment : BaseFragment() {

    private var selectPaymentMethodView: SelectPaymentMethodView? = null

    private var appliedPromoCode: CouponItem? = null
    private lateinit var binding: FragmentSecureCheckoutBinding
    private var isTabby: Boolean = false
    private var isTamara: Boolean = false

    fun selectedDeliveryMethod(isLeaveAtDoorEnabled: Boolean) {
        selectPaymentMethodView?.setupPaymentMethod()
    }

    fun setdelieverAtDoor(isLeaveAtDoorEnabled: Boolean) {
        // The checkout button is disabled before the leave-at-door option is passed to the payment
        // view.
        disableCheckoutBtn()
        selectPaymentMethodView?.setLeaveAtDoor(isLeaveAtDoorEnabled)
    }

    fun reassignShippingAddress() {
        // Does nothing when no address is saved. basketId and shipmentId must be non-null, or the
        // !! throws.
        getSpDataManager().selectedShippingAddress?.let { shippingAddress ->
            showTopProgressLoader()
            getCheckoutViewModel().assignShippmentAddressToBasket(
                SingletonCartResponse.getAssignShippingAddressRequestModel(
                    shippingAddress,
                    getCustomerDetailsProvider().customerId
                ),
                getSpDataManager().shopAPIToken,
                getSpDataManager().basketId!!,
                getSpDataManager().shipmentId!!,
                SingletonCartResponse.isExpressProduct()
            )
        }
    }

    fun onSelectAddress(position: Int, selectedAddress: ShippingAddress) {
        showTopProgressLoader()
        // The address is saved before the request, so reassignShippingAddress later resends this
        // same address.
        getSpDataManager().saveSelectedShippingAddress(selectedAddress)
        getCheckoutViewModel().assignShippmentAddressToBasket(
            SingletonCartResponse.getAssignShippingAddressRequestModel(
                selectedAddress,
                getCustomerDetailsProvider().customerId
            ),
            getSpDataManager().shopAPIToken,
            getSpDataManager().basketId!!,
            getSpDataManager().shipmentId!!,
            SingletonCartResponse.isExpressCart()
        )
    }

    // GA4
    private fun getPaymentMethod(cartResponse: CreateCartResponse): String {
        // Builds a comma-separated list of the methods in the cart, e.g. a card type followed by
        // the cash-on-delivery label gives "<cardType>, <cod label>". Instruments with any other
        // method id are skipped, and a null or empty list returns "".
        var paymentMethod = ""
        if (!cartResponse.paymentInstruments.isNullOrEmpty()) {
            cartResponse.paymentInstruments!!.forEach { paymentInstruments ->
                if (paymentInstruments.paymentMethodId == Constants.PAYMENT_CREDIT_CARD) {
                    if (TextUtils.isEmpty(paymentMethod)) {
                        paymentMethod =
                            paymentMethod + paymentInstruments.paymentCard.cardType
                    } else {
                        paymentMethod =
                            paymentMethod + ", " + paymentInstruments.paymentCard.cardType;
                    }
                } else if (paymentInstruments.paymentMethodId == Constants.PAYMENT_CASH_ON_DELIVERY) {
                    if (TextUtils.isEmpty(paymentMethod)) {
                        paymentMethod =
                            paymentMethod + resources.getString(R.string.cod_label)
                    } else {
                        paymentMethod =
                            paymentMethod + ", " + resources.getString(
                                R.string.cod_label
                            );
                    }

                } else if (paymentInstruments.paymentMethodId == Constants.PAYMENT_EWALLET) {
                    if (TextUtils.isEmpty(paymentMethod)) {
                        paymentMethod =
                            paymentMethod + resources.getString(R.string.wallet_label)
                    } else {
                        paymentMethod =
                            paymentMethod + ", " + resources.getString(
                                R.string.wallet_label
                            );
                    }
                } else if (paymentInstruments.paymentMethodId == Constants.PAYMENT_TABBY_LATER ||
                    paymentInstruments.paymentMethodId == Constants.PAYMENT_TABBY_INSTALLMENTS
                ) {
                    // Side effect: this flag is only set true here and is never cleared in this
                    // method.
                    isTabby = true
                    if (TextUtils.isEmpty(paymentMethod)) {
                        // Underscores in the method id become spaces.
                        paymentMethod =
                            paymentMethod + paymentInstruments.paymentMethodId.replace("_", " ")
                    } else {
                        paymentMethod =
                            paymentMethod + ", " + paymentInstruments.paymentMethodId.replace(
                                "_",
                                " "
                            );
                    }
                } else if (paymentInstruments.paymentMethodId == Constants.PAYMENT_WITH_TAMARA) {
                    isTamara = true
                    if (TextUtils.isEmpty(paymentMethod)) {
                        paymentMethod =
                            paymentMethod + paymentInstruments.paymentMethodId.replace("_", " ")
                    } else {
                        paymentMethod =
                            paymentMethod + ", " + paymentInstruments.paymentMethodId.replace(
                                "_",
                                " "
                            );
                    }
                }

            }
        }

        return paymentMethod;
    }

    private fun setupGAEvents() {
        SingletonCartResponse.getLocalCartResponse()?.let { cartResponse ->
            ga4Helper.trackPaymentMethod(getPaymentMethod(cartResponse))
        }
        appliedPromoCode?.let {
            binding.rvOrderSummary.adapter?.let { adapter ->
                if ((adapter as ReviewOrderSummaryAdapter).appliedCouponCodeDiscountValue.isNotEmpty()) {
                    val promoName = appliedPromoCode?.code + Constants.PIPES +
                            (binding.rvOrderSummary.adapter as ReviewOrderSummaryAdapter)
                                .appliedCouponCodeDiscountValue
                }
            }
        }
    }

    private fun trackMoEngagePromoCodeEvents(
        couponText: String?,
        couponValid: Boolean,
        couponDiscountPercentage: Double,
        couponDiscount: Double,
        currency: String?,
    ) {
        try {
            // Exceptions from reporting are caught and dropped, so they never reach the caller.
            moEngageEventsListener.reportCouponApplication(
                couponText,
                couponValid,
                couponDiscountPercentage,
                couponDiscount,
                currency
            )
        } catch (e: Exception) {
        }
    }

    companion object {

    }

    override fun hideLoader() {
        // A null showLoading counts as not loading, so the loader is hidden only when the view
        // model is not loading.
        if (getCheckoutViewModel().showLoading.value != true)
            super.hideLoader()
    }

    fun setPromoCodeSuccessMessage(message: String?) {
        binding.promoFieldContent.setBackgroundResource(com.garrilix.libsbaselibrary.R.drawable.bg_line_rounded_rectangle_green)
        binding.invalidPromoText.text = message
        binding.invalidPromoText.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                com.garrilix.libsbaselibrary.R.color.valid_green
            )
        )
        // A null or empty message hides the text, but the green background is still applied.
        binding.invalidPromoText.visibility = if (message.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    fun setPromoCodeErrorMessage(){
        binding.promoFieldContent.setBackgroundResource(com.garrilix.libsbaselibrary.R.drawable.bg_line_rounded_rectangle_red)
        // The error text is set first, and the underline is then applied to part of it.
        binding.invalidPromoText.text = requireActivity().getString(R.string.please_enter_a_valid_code_click_here_for_help)
        AppUtils.setUnderLineText(
            binding.invalidPromoText,
            requireActivity().getString(R.string.promo_invalid_uderline_text)
        )
        binding.invalidPromoText.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                com.garrilix.libsbaselibrary.R.color.red_dark
            )
        )
        binding.addButton.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                com.garrilix.libsbaselibrary.R.color.colorABABAB
            )
        )

        binding.invalidPromoText.visibility = View.VISIBLE
        // Any edit of the promo field clears the error state. It restores the plain background,
        // hides the message and gives the add button its normal color again.
        binding.promoFieldContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.promoFieldContent.setBackgroundResource(com.garrilix.libsbaselibrary.R.drawable.bg_line_rounded_rectangle)
                binding.invalidPromoText.visibility = View.GONE
                binding.addButton.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        com.garrilix.libsbaselibrary.R.color.yellow_promo
                    )
                )
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    fun hidePromoCodeMessage(){

    }
    fun addFocusChangeScrollToTop(view: View) {
        // Scroll target is the view's offset inside the scroll view plus its own height plus the
        // footer height, e.g. 400 + 60 + 120 = 580, so the view's bottom sits above the footer.
        // Before layout, the measured heights are 0.
        val scrollY =
            binding.nestedScrollView.getDistanceFromTop(view)+view.measuredHeight+binding.footerLayoutBottom.measuredHeight
        Log.d(
            "SecureCheckoutFragment",
            "addFocusChangeScrollToTop() called with: scrollY = " + scrollY
        )

        binding.nestedScrollView.smoothScrollTo(0, scrollY)
    }

    fun showSuccessMessage(message: String) {
        binding.tvAddCardSuccessMessage.visibility = View.VISIBLE
        binding.tvAddCardSuccessMessage.text = message

        // The message hides after 1500 ms, and any exception thrown while hiding it is swallowed.
        binding.tvAddCardSuccessMessage.postDelayed({
            try {
                binding.tvAddCardSuccessMessage.visibility = View.GONE
            } catch (ignore: Exception) {
            }
        }, 1500)
    }

}
