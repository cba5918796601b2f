package com.garrilix.checkout.presentation.view

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.garrilix.checkout.R
import com.garrilix.checkout.databinding.FragmentSecureCheckoutBinding
import com.garrilix.checkout.presentation.view.utils.CheckoutUtils
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.DailyActivityManager
import com.garrilix.libsbaselibrary.SingletonCartResponse
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.basket.CouponItem
import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse
import com.garrilix.libsbaselibrary.data.model.basket.Shipments
import com.garrilix.libsbaselibrary.domain.model.OrderSummary
import com.garrilix.libsbaselibrary.presentation.adapters.ReviewOrderSummaryAdapter
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.libsbaselibrary.toCurrency
import com.garrilix.libsbaselibrary.underline
import com.garrilix.libsbaselibrary.withCurrency

/**
 * Checkout review screen that shows basket totals, the order summary list and the promo code field
 * for a cart response.
 */
class SecureCheckoutFragment : BaseFragment() {
    private lateinit var binding: FragmentSecureCheckoutBinding
    private var storeConfig: SiteSpecificStorefrontConfigResponse? = null
    private var appliedPromoCode:CouponItem? = null
    private var showPromoApplied:Boolean? = null

    /**
     * Refreshes the whole screen from one cart response. The total shown falls back to
     * productTotal when orderTotal is null. Promo UI state follows checkoutViewModel.requestType.
     */
    fun setBasketData(localCartResponse: CreateCartResponse) {

        var shippingMethodSummary: OrderSummary? = null


        //setting in store reward text
        setupInStoreRewardInfo(localCartResponse)
        setupLoyaltyPointInfo(localCartResponse)

        if (localCartResponse.orderTotal != null) {
            if (localCartResponse.paymentInstruments != null) { // ewallet use
                if (localCartResponse.paymentInstruments != null && localCartResponse.paymentInstruments?.indices != null) {
                    // An empty instrument list sets neither total text, so both keep whatever they
                    // showed before.
                    for (i in localCartResponse.paymentInstruments!!.indices) {
                        // Non-e-wallet entries show the full total. The first e-wallet entry
                        // overwrites that with the reduced total and stops the loop, so entries
                        // after it are ignored. Example: orderTotal 250.0 with an e-wallet amount
                        // of 40.0 shows 210.0 in both views.
                        if (localCartResponse.paymentInstruments?.get(i)?.paymentMethodId == Constants.PAYMENT_EWALLET) {
                            // The e-wallet amount must be non-null; the !! throws otherwise, and
                            // this block sits outside the try blocks below.
                            binding.tvTotalOrderValue.text = withCurrency(toCurrency(
                                (localCartResponse.orderTotal
                                    ?: 0.0) - localCartResponse.paymentInstruments!!.get(i)?.amount!!), spDataManager)
                            binding.totalValueContent.text = withCurrency(toCurrency(
                                (localCartResponse.orderTotal
                                    ?: 0.0) - localCartResponse.paymentInstruments!!.get(i)?.amount!!), spDataManager)
                            binding.tvTotalOrderValue.underline(true)
                            // the first e-wallet payment decides the shown total
                            break
                        } else {
                            binding.totalValueContent.text = localCartResponse.orderTotal?.let { it1 -> withCurrency(toCurrency(it1),spDataManager) }
                            binding.tvTotalOrderValue.text =  localCartResponse.orderTotal?.let { it1 -> withCurrency(toCurrency(it1),spDataManager) }
                            binding.tvTotalOrderValue.underline(true)
                        }
                    }
                }
            } else {
                binding.totalValueContent.text = localCartResponse.orderTotal?.let { it1 -> withCurrency(toCurrency(it1),spDataManager) }
                binding.tvTotalOrderValue.text =  localCartResponse.orderTotal?.let { it1 -> withCurrency(toCurrency(it1),spDataManager) }
                binding.tvTotalOrderValue.underline(true)
            }
        } else {
            if (localCartResponse.paymentInstruments != null) { // ewallet use
                if (localCartResponse.paymentInstruments != null && localCartResponse.paymentInstruments?.indices != null) {
                    // This loop has no break, so the last instrument in the list decides the shown
                    // text. A non-e-wallet entry after an e-wallet one restores the full
                    // productTotal.
                    for (i in localCartResponse.paymentInstruments!!.indices) {
                        if (localCartResponse.paymentInstruments?.get(i)?.paymentMethodId == Constants.PAYMENT_EWALLET) {
                            binding.tvTotalOrderValue.text = withCurrency(toCurrency(
                                (localCartResponse.productTotal
                                    ?: 0.0) - localCartResponse.paymentInstruments!!.get(i)?.amount!!), spDataManager)
                            binding.totalValueContent.text = withCurrency(toCurrency(
                                (localCartResponse.productTotal
                                    ?: 0.0) - localCartResponse.paymentInstruments!!.get(i)?.amount!!), spDataManager)
                            binding.tvTotalOrderValue.underline(true)
                        } else {
                            binding.totalValueContent.text = localCartResponse.productTotal?.let { it1 -> withCurrency(toCurrency(it1),spDataManager) }
                            binding.tvTotalOrderValue.text =  localCartResponse.productTotal?.let { it1 -> withCurrency(toCurrency(it1),spDataManager) }
                            binding.tvTotalOrderValue.underline(true)
                        }
                    }
                }
            } else {
                binding.totalValueContent.text = localCartResponse.productTotal?.let { it1 -> withCurrency(toCurrency(it1),spDataManager) }
                binding.tvTotalOrderValue.text = localCartResponse.productTotal?.let { it1 -> withCurrency(toCurrency(it1),spDataManager) }
                binding.tvTotalOrderValue.underline(true)
            }
        }


        try {
            val isFullyExpressCart = SingletonCartResponse.isFullyExpressCart
            // The shipping method summary only reaches the adapter when the whole cart is express.
            shippingMethodSummary =
                CheckoutUtils.getShippingMethodSummary(
                    requireActivity(),
                    localCartResponse.currency,
                    localCartResponse.shippingItems
                )

            // If shipments is null or not an ArrayList, the cast throws. The catch then leaves the
            // previous adapter in place.
            binding.rvOrderSummary.adapter = ReviewOrderSummaryAdapter(
                requireActivity() as Activity,
                AppUtils.Companion.getOrderSummary(
                    localCartResponse,
                    false,
                    requireActivity() as Context,
                    null,
                    isFullyExpressCart = isFullyExpressCart,
                    spDataManager = spDataManager
                ),
                (localCartResponse as? CreateCartResponse)?.shipments as ArrayList<Shipments>,
                localCartResponse.currency?:"",
                storeConfig,
                if(isFullyExpressCart) shippingMethodSummary else null,
                spDataManager = spDataManager)
        }catch (e: Exception) {
            e.printStackTrace()
        }
        try {
        // Reset to an empty value once handled, so the next refresh falls through to the default
        // branch and restores state from the cart's coupons.
        if (checkoutViewModel.requestType == "applyPromo") {
            checkoutViewModel.requestType = ""
            if (localCartResponse.couponItems != null && localCartResponse.couponItems!!.size > 0) {
                // Only a coupon matching the code typed in the field counts as applied here.
                val couponCode: CouponItem? = CheckoutUtils.getAppliedPromoCode(localCartResponse.couponItems!!, binding.promoFieldContent.text.trim().toString())
                if (couponCode != null) {
                    binding.promoFieldContent.isEnabled = false
                    binding.addButton.text = requireActivity().getString(R.string.remove)
                    binding.addButton.setTextColor(ContextCompat.getColor(requireContext(), com.garrilix.libsbaselibrary.R.color.yellow_dark))
                    // The message comes from the first coupon of the shared cart, not necessarily
                    // from couponCode.
                    val successMsg = SingletonCartResponse.getLocalCartResponse()?.couponItems?.firstOrNull()?.couponCodeSuccessMsg
                    setPromoCodeSuccessMessage(successMsg)
                    appliedPromoCode = couponCode

                    dailyActivityManager.setCustomerDetailsProvider(customerDetailsProvider)
                    dailyActivityManager.passDailyActivity(DailyActivityManager.DailyActivityId.applyCoupon)
                    // A null showPromoApplied counts as false, so nothing is tracked.
                    if(showPromoApplied == true) {
                        getGA4Helper().trackApplyPromoCode(appliedPromoCode?.code.toString())
                    }
                } else {
                    setPromoCodeErrorMessage()
                    getGA4Helper().trackApplyPromoCode(binding.promoFieldContent.text.trim().toString(), false)
                }
            } else {
                setPromoCodeErrorMessage()
                getGA4Helper().trackApplyPromoCode(binding.promoFieldContent.text.trim().toString(), false)
            }
        } else if (checkoutViewModel.requestType == "removePromo") {
            binding.addButton.text = requireContext().getString(com.garrilix.libsbaselibrary.R.string.apply)
            binding.promoFieldContent.isEnabled = true
            binding.invalidPromoText.visibility = View.GONE
            binding.promoFieldContent.setBackgroundResource(com.garrilix.libsbaselibrary.R.drawable.bg_line_rounded_rectangle)
            binding.promoFieldContent.isEnabled = true
            binding.promoFieldContent.setText(Constants.EMPTY_STRING)
        } else {
            // Default path, e.g. first load or a refresh after applyPromo. It rebuilds the field
            // from the coupons already on the cart, ignoring what was typed.
            if (localCartResponse.couponItems != null && localCartResponse.couponItems!!.size > 0) {
                val couponCode: CouponItem? = CheckoutUtils.getAppliedPromoCode(localCartResponse.couponItems!!)
                try {
                    if (couponCode != null) {
                        binding.promoFieldContent.setText(couponCode.code)
                        binding.promoFieldContent.isEnabled = false
                        binding.addButton.text = requireActivity().getString(R.string.remove)
                        binding.addButton.setTextColor(ContextCompat.getColor(requireContext(), com.garrilix.libsbaselibrary.R.color.yellow_dark))
                        val successMsg = SingletonCartResponse.getLocalCartResponse()?.couponItems?.firstOrNull()?.couponCodeSuccessMsg
                        setPromoCodeSuccessMessage(successMsg)
                        appliedPromoCode = couponCode
                        dailyActivityManager.setCustomerDetailsProvider(customerDetailsProvider)
                        dailyActivityManager.passDailyActivity(DailyActivityManager.DailyActivityId.applyCoupon)
                        if(showPromoApplied == true) {
                            getGA4Helper().trackApplyPromoCode(binding.promoFieldContent.text.trim().toString())
                        }
                    } else {
                        // No applied coupon found: the field goes back to its editable, empty
                        // state.
                        binding.addButton.text = requireContext().getString(com.garrilix.libsbaselibrary.R.string.apply)
                        binding.promoFieldContent.isEnabled = true
                        binding.invalidPromoText.visibility = View.GONE
                        binding.promoFieldContent.setBackgroundResource(com.garrilix.libsbaselibrary.R.drawable.bg_line_rounded_rectangle)
                        binding.promoFieldContent.isEnabled = true
                        binding.promoFieldContent.setText(Constants.EMPTY_STRING)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else  {
                // A cart without coupons always shows an empty, editable field.
                try {
                    binding.promoFieldContent.setText("")
                    binding.promoFieldContent.isEnabled = true
                    binding.addButton.text = requireContext().getString(com.garrilix.libsbaselibrary.R.string.apply)
                    binding.promoFieldContent.isEnabled = true
                    binding.invalidPromoText.visibility = View.GONE
                    binding.promoFieldContent.setBackgroundResource(com.garrilix.libsbaselibrary.R.drawable.bg_line_rounded_rectangle)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        } catch (e: Exception) {}

    }

}
