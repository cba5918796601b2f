package com.garrilix.cart.presentation.view

import com.example.cart.databinding.FragmentBagBinding
import com.google.gson.Gson
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.model.basket.ApplyPromoRequest
import com.garrilix.libsbaselibrary.data.model.basket.CouponItem
import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse
import com.garrilix.libsbaselibrary.hideKeyboard
import com.garrilix.libsbaselibrary.presentation.QuickSupportLinksBuilder
import com.garrilix.libsbaselibrary.presentation.dialog.CountryCodeDialogFragment
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.libsbaselibrary.presentation.view.QuantitySelectionDialogFragment
import com.garrilix.pdp.presentation.adapters.RecommendedViewsAdapter
import com.garrilix.pdp.presentation.views.ProductClickListener

class ShoppingCartFragment : BaseFragment(),
    QuickSupportLinksBuilder.OnLinkClickListener, CartItemClickListener,
    QuantitySelectionDialogFragment.QuantitySelectListener,
    ProductClickListener, RecommendedViewsAdapter.TrackRecommendationProductImpression,
    OOSCartItemClickListener {

    private var appliedPromoCode: CouponItem? = null
    private lateinit var binding: FragmentBagBinding
    private var cartResponse: CreateCartResponse? = null

    // Initialises the order summary view and wires its promo code callbacks
    private fun setOrderSummaryView() {
        binding.orderSummaryView.init()
        // Reuses whatever click listener invalidPromoText has.
        binding.orderSummaryView.setInvalidPromoCodeCallback { binding.invalidPromoText.performClick() }
        binding.orderSummaryView.setPromoCallback { promoCodeState, extrasList ->
            hideKeyboard()
            showLoader()
            when (promoCodeState) {
                PromoCodeState.APPLY_PROMO_CODE -> {
                    val offerCode = extrasList.firstOrNull() as? String ?: Constants.EMPTY_STRING
                    // For APPLY_PROMO_CODE, extrasList must be ordered offer code,
                    // ApplyPromoRequest, cart id; otherwise this cast or index throws.
                    val req = extrasList[1] as ApplyPromoRequest
                    val cartId: String =
                        extrasList.lastOrNull() as? String ?: Constants.EMPTY_STRING

                    getCartViewModel().applyPromoCode(offerCode, req, cartId)
                }
                else -> {
                    val owner = extrasList.firstOrNull() as? String ?: Constants.EMPTY_STRING
                    val cartId = extrasList.lastOrNull() as? String ?: Constants.EMPTY_STRING
                    // With no applied promo, an empty coupon id is passed.
                    getCartViewModel().removePromoCode(owner, cartId, appliedPromoCode?.couponItemId ?: Constants.EMPTY_STRING)
                }
            }
        }
    }

    private fun getListOfCountries(): CountryCodeDialogFragment.CountryList {
        try {
            val raw = getSpDataManager().getSortedCountryCodes()
            if (raw != null) {
                // The stored codes are wrapped as {"countriesList":<raw>} so Gson can map them
                // onto CountryList's field; e.g. [{...}] becomes {"countriesList":[{...}]}.
                return Gson().fromJson("{\"countriesList\":$raw}".trim(), CountryCodeDialogFragment.CountryList::class.java)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached when nothing is stored or parsing throws, so callers always get a list, possibly
        // empty.
        return CountryCodeDialogFragment.CountryList()
    }

    private fun trackCartEvent() {
        try {
            branchEventsListener.trackViewCartEvent(
                requireContext(),
                this.branchEventsListener.constructBUOList(cartResponse!!, -1L),
                "screen"
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
