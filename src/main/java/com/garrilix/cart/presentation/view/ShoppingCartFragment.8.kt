package com.garrilix.cart.presentation.view

import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.ItemTouchHelper
import com.example.cart.R
import com.example.cart.databinding.FragmentBagBinding
import com.garrilix.cart.presentation.Summary
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.Route
import com.garrilix.libsbaselibrary.data.model.basket.CCashback
import com.garrilix.libsbaselibrary.data.model.basket.CartItem
import com.garrilix.libsbaselibrary.data.model.basket.CouponItem
import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse
import com.garrilix.libsbaselibrary.data.model.basket.ShippingItem
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ShippingAddress
import com.garrilix.libsbaselibrary.isHmsAvailable
import com.garrilix.libsbaselibrary.presentation.QuickSupportLinksBuilder
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.libsbaselibrary.presentation.view.QuantitySelectionDialogFragment
import com.garrilix.pdp.presentation.adapters.RecommendedViewsAdapter
import com.garrilix.pdp.presentation.views.ProductClickListener
import java.lang.ref.WeakReference

class ShoppingCartFragment : BaseFragment(), QuickSupportLinksBuilder.OnLinkClickListener,
    CartItemClickListener, QuantitySelectionDialogFragment.QuantitySelectListener, ProductClickListener,
    RecommendedViewsAdapter.TrackRecommendationProductImpression, OOSCartItemClickListener {

    private lateinit var binding: FragmentBagBinding
    private var oldQuantity = 1
    private var sizeOfAddress = 0
    private var quantityDialog: WeakReference<QuantitySelectionDialogFragment>? = null
    private var cCashback: CCashback? = null
    private var appliedPromoCode: CouponItem? = null
    private val list: ArrayList<CartItem> = ArrayList()

    private fun setProductCarouselTitles() {
        // Any language other than English uses the Arabic title. A missing or empty configured
        // title falls back to the bundled string, and both carousels share it.
        val title = if (getSpDataManager().languageCode == Constants.Language.ENGLISH) {
            getStoreConfig()?.cart?.recommenderTitleEn
        } else {
            getStoreConfig()?.cart?.recommenderTitleAr
        }?.takeIf {
            it.isNotEmpty()
        } ?: getString(R.string.frequently_bought_with_new)

        binding.youmayTitle.text = title
        binding.promoProductsTitle.text = title
    }


    /**
     * With no saved address (sizeOfAddress below 1) the user goes to the pin-location screen,
     * seeded with selectedAddress; otherwise to the address list. Both receive the SHOPPING_BAG
     * route ordinal as "is_from".
     */
    private fun navigateToMapOrAddressScreen(selectedAddress: ShippingAddress?) {
        if (sizeOfAddress < 1) {
            val bundle = bundleOf(
                "shippingAddressObj" to selectedAddress,
                "is_from" to Route.SHOPPING_BAG.ordinal
            )
            // The HMS variant is chosen whenever the device reports Huawei Mobile Services, even
            // if Google services are also present.
            if (requireContext().isHmsAvailable()) {
                getCartNavigator().navigateToPinYourLocationFragmentFromCartHMS(bundle)
            } else {
                getCartNavigator().navigateToPinYourLocationFragmentFromCart(bundle)
            }
        } else {
            val bundle = bundleOf("is_from" to Route.SHOPPING_BAG.ordinal)
            getCartNavigator().navigateToShippingAddressRevampFragmentFromCart(bundle)
        }
    }

    private fun getShippingMethodSummary(
        currency: String?,
        shippingItems: List<ShippingItem>?
    ): Summary? {
        // Only shipments whose id equals "me", ignoring case, count, and only the first match is
        // shown. A null list or no match returns null, so no shipping row is added.
        val filterShipments =
            shippingItems?.filter { shipItem ->
                shipItem.shipmentId.equals(
                    "me",
                    true
                )
            } ?: arrayListOf()
        return if (filterShipments.isNotEmpty()) {
            // A null or 0.0 cost shows the "free" string; otherwise currency, a space and the raw
            // double, e.g. "AED 25.0". With a null currency the text starts with an empty string.
            val shipCharges =
                if (filterShipments[0].cDefaultShippingMethodCost == null || filterShipments[0].cDefaultShippingMethodCost == 0.0) {
                    getString(com.garrilix.libsbaselibrary.R.string.free)
                } else {
                    "${currency ?: Constants.EMPTY_STRING} ${filterShipments[0].cDefaultShippingMethodCost ?: Constants.EMPTY_STRING}"
                }
            Summary(
                filterShipments[0].cDefaultShippingMethodName
                    ?: AppUtils.EMPTY_STRING,
                shipCharges,
                Constants.ViewType.ChildViewType.ordinal
            )
        } else null
    }

    private fun getSummaryList(
        cartItems: CreateCartResponse,
        isFromReview: Boolean,
        isFullyExpressBasket: Boolean
    ): ArrayList<Summary> {
        AppUtils.showLog(
            message = "getSummaryList() Express:- $isFullyExpressBasket"
        )
        var createCODLabel = 0.0
        val summaryList = ArrayList<Summary>()
        // Exactly one item picks the singular label. The !! here throws if cartItems is null.
        val itemCount = String.format(
            getString(if (cartItems.cartItems!!.size == 1) R.string.summary_subtotal_item else R.string.summary_subtotal),
            cartItems.cartItems!!.size
        )
        summaryList.add(
            Summary(
                itemCount,
                "${cartItems.currency}${Constants.SPACE}${
                    AppUtils.formatPrice(
                        cartItems.currency!!,
                        cartItems.productSubTotal.toString()
                    )
                }"
            )
        )

        if (cartItems.orderPriceAdjustments != null && cartItems.orderPriceAdjustments!!.size > 0) {
            for (adjustments in cartItems.orderPriceAdjustments!!) {
                // In-store and loyalty discounts match their prefix ignoring case, are
                // highlighted, and show itemText with underscores turned into spaces, e.g.
                // "LOYALTY_POINTS" becomes "LOYALTY POINTS".
                if (adjustments.promotionId.startsWith("INSTORE_PROMOTION", true) ||
                    adjustments.promotionId.startsWith("LOYALTY_POINTS_DISCOUNT", true)
                ) {
                    summaryList.add(
                        Summary(
                            adjustments.itemText.replace("_", " "),
                            "${cartItems.currency!!}${Constants.SPACE}${AppUtils.formatPrice(cartItems.currency!!, adjustments.price.toString())}",
                            isHighlighted = true
                        )
                    )
                } else if (adjustments.promotionId.startsWith("PAYMENT_SERVICE_FEE")) {
                    // Payment service fees are summed into a single cash-on-delivery line
                    val codItem = summaryList.firstOrNull { it.label == "Cash On Delivery" }
                    if (codItem == null && adjustments.promotionId.startsWith("PAYMENT_SERVICE_FEE")) {
                        createCODLabel += adjustments.price

                    }
                } else {
                    // Each coupon row also fills the promo field, locks it and turns the button
                    // into "remove". With several coupons, the last one processed stays in the
                    // field.
                    if (adjustments.couponCode != null) {
                        val discountCode = String.format(
                            getString(R.string.summary_discount_label),
                            adjustments.couponCode
                        )
                        summaryList.add(
                            Summary(
                                discountCode,
                                "${cartItems.currency!!}${Constants.SPACE}${
                                    AppUtils.formatPrice(
                                        cartItems.currency!!,
                                        adjustments.price.toString()
                                    )
                                }"
                            )
                        )
                        with(binding.orderSummaryView.binding) {
                            promoFieldContent.text = adjustments.couponCode
                            promoFieldContent.isEnabled = false
                            binding.addButton.text = getString(R.string.remove)
                            // If no matching coupon item is found, the !! throws, the exception is
                            // only logged, and appliedPromoCode keeps its previous value.
                            try {
                                appliedPromoCode = CouponItem(
                                    "",
                                    couponCode = adjustments.couponCode,
                                    couponItemId = AppUtils.getAppliedPromoCode(
                                        cartItems.couponItems!!,
                                        adjustments.couponCode
                                    )!!.couponItemId,

                                    status = "applied",
                                    valid = true
                                )
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                            }
                        }
                    } else {
                        val discountCode = String.format(
                            getString(R.string.summary_discount_label),
                            adjustments.itemText
                        )
                        summaryList.add(
                            Summary(
                                discountCode,
                                "${cartItems.currency!!}${Constants.SPACE}${
                                    AppUtils.formatPrice(
                                        cartItems.currency!!,
                                        adjustments.price.toString()
                                    )
                                }"
                            )
                        )
                    }
                }
            }
            // Added once, after every adjustment has been read, so several fees give one row, e.g.
            // 5.0 and 10.0 show as 15.0. A total of zero or less adds no row.
            if (createCODLabel > 0) {
                summaryList.add(
                    Summary(
                        getString(R.string.cod_label),
                        "${cartItems.currency!!}${Constants.SPACE}${
                            AppUtils.formatPrice(
                                cartItems.currency!!,
                                createCODLabel.toString()
                            )
                        }"
                    )
                )
            }
        }
        if (isFromReview) {

            // The total falls back from productTotal to productSubTotal, then to orderTotal, then
            // to 0.0. A zero total reads as "free".
            val totalAmount = cartItems.productTotal
                ?: cartItems.productSubTotal ?: cartItems.orderTotal ?: 0.0
            val totalPrice = if (totalAmount == 0.0)
                getString(R.string.free) else
                "${cartItems.currency}${Constants.SPACE}${
                    AppUtils.formatPrice(
                        cartItems.currency ?: Constants.EMPTY_STRING,
                        totalAmount.toString()
                    )
                }"
            val total = getString(R.string.total)
            summaryList.add(
                Summary(
                    total,
                    totalPrice
                )
            )
        }
        return summaryList
    }


    private fun toggleOrderSummary() {
        if (binding.rvOrderSummary.visibility == View.VISIBLE) {
            binding.rvOrderSummary.visibility = View.GONE
            binding.arrow.setImageResource(R.drawable.ic_up_arrow_small)
            binding.llCashbackEarner.visibility = View.GONE
        } else {
            // The cashback row opens with the summary only when cashback data exists, but always
            // closes with it.
            if (cCashback != null) {
                binding.llCashbackEarner.visibility = View.VISIBLE
            }
            binding.rvOrderSummary.visibility = View.VISIBLE
            binding.arrow.setImageResource(R.drawable.ic_down_arrow_small)
        }
    }

    override fun onSupportLinkClicked(position: Int) {
        // Only the first two support links are handled; any other position does nothing.
        when (position) {
            0 -> {
                getCartNavigator().navigateToWebView(
                    requireContext(),
                    "${AppUtils.getStaticURL(getSpDataManager())}/policy-returns.html"
                )
            }
            1 -> {
                getCartNavigator().navigateToWebView(
                    requireContext(),
                    "${AppUtils.getStaticURL(getSpDataManager())}/policy-shipping.html"
                )
            }
        }
    }

    override fun onQuantityClickListener(quantity: Int, maxQuantity: Double) {
        oldQuantity = quantity
        // Without an attached activity no dialog is shown, though oldQuantity is already updated.
        activity?.also {
            // Held weakly so this field never keeps a dismissed dialog alive.
            quantityDialog = WeakReference(
                QuantitySelectionDialogFragment(
                    quantity,
                    getQuantiyList(maxQuantity),
                    this
                )
            )
            quantityDialog?.get()?.show(it.supportFragmentManager, "QuantitySelection")
        }
    }

    private fun getQuantiyList(maxQuantity: Double): ArrayList<Int> {
        val list = arrayListOf<Int>()
        // The maximum is truncated, so 3.7 gives [1, 2, 3]. Zero, negative or below-one values
        // give an empty list.
        if (maxQuantity > 0) {
            (1..maxQuantity.toInt()).forEach { quantity -> list.add(quantity) }
        }
        return list
    }


    override fun onItemSwiped(direction: Int, position: Int) {
        when (direction) {
            // The loader and removal tracking run before the request. The position must index list
            // in the same order as the adapter. A null basketId or itemId throws.
            ItemTouchHelper.LEFT -> {
                showLoader()
                trackRemoveFromCart(position)
                cartViewModel.removeItemFromCart(
                    getSpDataManager().shopAPIToken,
                    getSpDataManager().basketId!!, list[position].itemId!!
                )
            }
            ItemTouchHelper.RIGHT -> {
                onWishSwipeClick(position)
            }
        }
    }

    override fun onItemRemove(position: Int, cartItem: CartItem) {

        // The wish-list check runs first, while position still refers to this item, and only then
        // is the item removed.
        checkIsWishListItem(position)
        removeCartItem(position)
    }
}
