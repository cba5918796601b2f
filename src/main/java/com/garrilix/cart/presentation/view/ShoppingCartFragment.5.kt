package com.garrilix.cart.presentation.view

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.cart.databinding.FragmentBagBinding
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.SingletonCartResponse
import com.garrilix.libsbaselibrary.data.model.basket.CartItem
import com.garrilix.libsbaselibrary.data.model.basket.CouponItem
import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.AssignCustomerToCartRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.AssignShippingAddressRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ShippingAddress
import com.garrilix.libsbaselibrary.data.model.g4a.GA4Origin
import com.garrilix.libsbaselibrary.presentation.QuickSupportLinksBuilder
import com.garrilix.libsbaselibrary.presentation.dialog.CountryCodeDialogFragment
import com.garrilix.libsbaselibrary.presentation.dialog.OutOfStockDialog
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.libsbaselibrary.presentation.view.QuantitySelectionDialogFragment
import com.garrilix.pdp.data.model.ProductResponse
import com.garrilix.pdp.presentation.adapters.RecommendedViewsAdapter
import com.garrilix.pdp.presentation.views.ProductClickListener

class ShoppingCartFragment : BaseFragment(),
    QuickSupportLinksBuilder.OnLinkClickListener, CartItemClickListener,
    QuantitySelectionDialogFragment.QuantitySelectListener, ProductClickListener,
    RecommendedViewsAdapter.TrackRecommendationProductImpression,OOSCartItemClickListener{

    private lateinit var binding: FragmentBagBinding
    private var cartResponse: CreateCartResponse? = null
    private val list: ArrayList<CartItem> = ArrayList()
    private var adapterRecommended: RecommendedViewsAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    private var appliedPromoCode: CouponItem? = null
    private var isEmailNotAssigned = false
    private lateinit var listCountry: CountryCodeDialogFragment.CountryList
    private var gA4Origin: GA4Origin? = null
    private val oosCartItemList: ArrayList<CartItem> = ArrayList()

    class HorizontalSpaceItemDecoration(
        private val spaceDp: Int, context: Context
    ) : RecyclerView.ItemDecoration() {
        // The dp value is converted to pixels and truncated. For example, 10 dp at density 2.75
        // gives 27.5, which becomes 27 px.
        private val spacePx = (spaceDp * context.resources.displayMetrics.density).toInt()

        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view)
            // The first item gets no left offset, so the spacing only appears between items and
            // never before the first one.
            if (position != 0) outRect.left = spacePx
        }
    }

    private fun showOOSMessageDialog() {
        activity?.supportFragmentManager?.let {
            val outOfStockDialog = OutOfStockDialog()
            outOfStockDialog.setRemoveOOSItemCallback {
                removeAllOOSProductsFromCart()
            }
            outOfStockDialog.show(it, "promoDialog")
        }

    }

    private fun removeAllOOSProductsFromCart() {
        showLoader()
        if (oosCartItemList.isNotEmpty()) {
            // One removal event is tracked per out-of-stock item, and this happens before the bulk
            // removal request is sent.
            oosCartItemList.forEachIndexed { index, _ ->
                trackOOSRemoveFromCart(index)
            }
            cartViewModel.removeAllOOSItemFromCart(
                spDataManager.shopAPIToken,
                spDataManager.basketId!!,
                oosCartItemList
            )
        }
    }

    private fun trackViewCart(it: CreateCartResponse) {
        // Quantities are copied into ga4Data before tracking, so the event reports the cart's
        // current quantities.
        it.cartItems?.forEach { cartItem ->
            cartItem.ga4Data?.quantity = cartItem.quantity
        }
        // Tracking errors are caught and printed, so a failure in analytics never stops the cart
        // flow.
        try {
            // A null or empty cart sends no view event.
            if (!it.cartItems.isNullOrEmpty()) {
                val productOriginList = spDataManager.storedProductOrigin
                ga4Helper.trackCartItemViewEComEvent(
                    it.currency.toString(),
                    it.cGa4total ?: it.productSubTotal,
                    it.cartItems?.mapNotNull { cartItem ->
                        val productOrigin = productOriginList.firstOrNull { product ->
                            product.skuId == cartItem.ga4Data?.itemId
                        }
                        cartItem.ga4Data?.itemOrigin = productOrigin?.itemOrigin
                        // When no stored origin matches, the index defaults to 1.
                        cartItem.ga4Data?.index = productOrigin?.index ?: 1
                        cartItem.ga4Data?.promotionId = productOrigin?.promoId
                        cartItem.ga4Data?.searchTerm = productOrigin?.searchTerm
                        cartItem.ga4Data?.promotionName = productOrigin?.promoName
                        // The coupon comes from the cart's coupon string first, then the applied
                        // promo code in lowercase, and otherwise an empty string.
                        cartItem.ga4Data?.coupon = cartResponse?.cGa4CouponsStr
                            ?: appliedPromoCode?.couponItemId?.lowercase() ?: Constants.EMPTY_STRING
                        // The list id and name fall back from the product origin to this screen's
                        // origin, and finally to "cart".
                        cartItem.ga4Data?.itemListId = productOrigin?.listId
                            ?: gA4Origin?.listId ?: "cart"
                        cartItem.ga4Data?.itemListName = productOrigin?.listName
                            ?: gA4Origin?.listName ?: "cart"
                        // A stored notification title overrides itemCategory5 with a notification
                        // label.
                        productOrigin?.pnTitle?.let { pnTitle ->
                            cartItem.ga4Data?.itemCategory5 = "notification : $pnTitle"
                        }
                        // mapNotNull drops any item that has no ga4Data, so that item is left out
                        // of the event.
                        cartItem.ga4Data
                    } ?: listOf())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun assignAddressToBasket(selectedAddress: ShippingAddress) {
        // If the personal information fails validation, no request is sent and the user is taken
        // to the map or address screen instead.
        if (selectedAddress.hasPersonalInformationValid(
                requireContext(),
                spDataManager.userSelectedCountry.toString(),
                listCountry,
                spDataManager
            )
        ) {
            showLoader()
            // While the basket has no email, only the customer is assigned. In this branch the
            // address is neither saved nor sent.
            if (isEmailNotAssigned) {
                cartViewModel.assignCustomerToBasket(
                    spDataManager.basketId!!, spDataManager.shopAPIToken,
                    AssignCustomerToCartRequest(
                        customerId = customerDetailsProvider.customerId,
                        email = selectedAddress.cEmail!!
                    )
                )
            } else {
                // The address is stored locally before the shipping request is made.
                spDataManager.saveSelectedShippingAddress(selectedAddress)
                cartViewModel.assignShippmentAddressToBasket(
                    AssignShippingAddressRequest(
                        address1 = selectedAddress.address1,
                        area = selectedAddress.cArea,
                        email = selectedAddress.cEmail,
                        cPhoneWhatsApp = selectedAddress.cPhoneWhatsApp,
                        city = selectedAddress.city,
                        countryCode = selectedAddress.countryCode,
                        firstName = selectedAddress.firstName,
                        fullName = selectedAddress.fullName,
                        customerId = customerDetailsProvider.customerId,
                        lastName = selectedAddress.lastName,
                        phone = selectedAddress.phone,
                        salutation = selectedAddress.salutation,
                        postalCode = selectedAddress.postalCode,
                        additionalDetails = selectedAddress.additionalDetails,
                        flatNumber = selectedAddress.flatNumber,
                        buildingName = selectedAddress.buildingName,
                        latitude = selectedAddress.latitude,
                        longitude = selectedAddress.longitude,
                        nameOnAddress = selectedAddress.addressName,
                        preferred = selectedAddress.preferred
                    ),
                    spDataManager.shopAPIToken, spDataManager,
                    SingletonCartResponse.isExpressCart()
                )
            }
        } else {
            navigateToMapOrAddressScreen(selectedAddress)
        }
    }

    private fun setYouMayLikeRecommendedItems(
        data: ArrayList<ProductResponse>,
        isYMAL: Boolean =  false
    ) {
        var recommendedData = ArrayList<ProductResponse>()
        for (item in data) {
            item.originalPrice?.let {
                // Only products with a non-empty original price above zero are kept. Products with
                // a null price are skipped as well.
                if (it.isNotEmpty() && it.toDouble() > 0.0) {
                    recommendedData.add(item)
                }
            }
        }
        // When nothing passes the filter, the section is hidden, but the adapter is still attached
        // with the empty list.
        if (recommendedData.isEmpty()) {
            binding.youmayTitle.visibility = View.GONE
            binding.youMayLayout.visibility = View.GONE
            binding.youMayItemsViewPager.visibility = View.GONE
        }
        adapterRecommended = RecommendedViewsAdapter(
            requireActivity(),
            recommendedData,
            this@ShoppingCartFragment,
            getWishList(),
            getEnglishTitle(),
            this@ShoppingCartFragment,
            spDataManager, isYMAL,
            true, false
        )
        layoutManager = LinearLayoutManager(requireContext())
        layoutManager!!.orientation = LinearLayoutManager.HORIZONTAL
        binding.youMayItemsViewPager.layoutManager = layoutManager
        // Each call adds a new decoration, so the existing ones are cleared first to stop the
        // spacing from stacking up if this method runs again.
        clearItemDecoration(binding.youMayItemsViewPager)
        binding.youMayItemsViewPager.addItemDecoration(
            HorizontalSpaceItemDecoration(
                10,
                requireContext()
            )
        )

        binding.youMayItemsViewPager.adapter = adapterRecommended
    }

    private fun clearItemDecoration(recyclerView: RecyclerView) {
        try {
            val itemDecorationCount = recyclerView.itemDecorationCount
            if (itemDecorationCount > 0) {
                // Remove from the end so the remaining indices stay valid
                for (i in itemDecorationCount - 1 downTo 0) {
                    recyclerView.removeItemDecorationAt(i)
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun onResume() {
        super.onResume()
        // The wishlist state is refreshed on every resume, so it reflects any changes made while
        // this screen was not in the foreground.
        adapterRecommended?.updateWishList(getWishList())
    }
}
