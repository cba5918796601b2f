package com.garrilix.cart.presentation.view

import android.os.Bundle
import android.view.View
import com.example.cart.databinding.FragmentBagBinding
import com.google.gson.Gson
import com.garrilix.cart.presentation.adapters.CartAdapter
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.model.basket.CartItem
import com.garrilix.libsbaselibrary.data.model.basket.CouponItem
import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse
import com.garrilix.libsbaselibrary.data.model.g4a.GA4Origin
import com.garrilix.libsbaselibrary.presentation.QuickSupportLinksBuilder
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.libsbaselibrary.presentation.view.QuantitySelectionDialogFragment
import com.garrilix.libsbaselibrary.replaceSpaceWithUnderScore
import com.garrilix.libsbaselibrary.replaceUnderScore
import com.garrilix.pdp.data.model.Image
import com.garrilix.pdp.data.model.ProductResponse
import com.garrilix.pdp.presentation.adapters.RecommendedViewsAdapter
import com.garrilix.pdp.presentation.views.ProductClickListener
import com.dradelor.wishlist.data.model.AddItemToWishListResponse
import com.dradelor.wishlist.domain.entities.WishListEntity
import com.dradelor.wishlist.domain.entities.WishListItemEntity
import java.io.Serializable
import java.lang.ref.WeakReference

class ShoppingCartFragment : BaseFragment(), QuickSupportLinksBuilder.OnLinkClickListener, CartItemClickListener,
    QuantitySelectionDialogFragment.QuantitySelectListener, ProductClickListener, RecommendedViewsAdapter.TrackRecommendationProductImpression,
    OOSCartItemClickListener {

    private lateinit var binding        : FragmentBagBinding

    private var cartResponse: CreateCartResponse? = null
    private var appliedPromoCode: CouponItem? = null

    private val list = ArrayList<CartItem>()
    private val wishListProductIds = ArrayList<WishListItemEntity>()

    var storedWishList : WishListEntity? = null
    var gA4Origin: GA4Origin ?= null

    private var oldQuantity = 1

    private fun trackRemoveFromWishList(position: Int){
        // A position outside the list tracks nothing.
        list.getOrNull(position)?.let {
            it.ga4Data?.let { ga4Data ->
                ga4Data.itemListId = "cart"
                ga4Data.itemListName = "cart"
                ga4Data.itemOrigin = "cart"
                ga4Data.searchTerm = this@ShoppingCartFragment.gA4Origin?.searchTerm
                ga4Data.promotionId = this@ShoppingCartFragment.gA4Origin?.promoId
                ga4Data.promotionName = this@ShoppingCartFragment.gA4Origin?.promoName
                // An empty string is sent when no promo code is applied.
                ga4Data.coupon = this@ShoppingCartFragment.appliedPromoCode?.couponItemId ?: Constants.EMPTY_STRING
                this@ShoppingCartFragment.gA4Helper.trackRemoveFromWishListClick("${ga4Data.itemId}")
            }
        }
    }

    /**
     * Re-reads the wishlist from preferences, replacing storedWishList. It also rebuilds
     * wishListProductIds, which the ID lookup below depends on.
     */
    private fun getWishList() : ArrayList<WishListItemEntity> {
        storedWishList = Gson().fromJson(getSpDataManager().wishlist, WishListEntity::class.java)
        wishListProductIds.clear()
        storedWishList?.data?.forEach {
            wishListProductIds.add(
                WishListItemEntity(
                    it.id, it.productDetailsLink, it.productId, it.public, it.purchasedQuantity,
                    it.quantity, it.type
                )
            )
        }
        return wishListProductIds
    }

    /**
     * Throws if the product is not in wishListProductIds, so getWishList must have run first.
     */
    private fun getWishListitemId(productId : String) : String {
        return wishListProductIds.find { it.productId == productId }!!.id
    }

    var wishListItems = ArrayList<WishListItemEntity>()

    /**
     * Matches on the product ID first, then on the parent product ID. Any failure, including an
     * out-of-range position or unreadable stored JSON, yields null.
     */
    private fun checkIsWishListItem(position: Int): WishListItemEntity? {
        return try {
            wishListItems = ArrayList()
            wishListItems.addAll(getWishList())
            wishListItems.find { it.productId == list[position].productId}
                ?: wishListItems.find { it.productId == list[position].productParentId }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Matches on the wishlist entry ID, not the product ID. Requires storedWishList to be loaded.
     * The badge is updated to the remaining count before serializing.
     */
    private fun getWishListJason(productId: String): String {
        val itemToRemove = storedWishList!!.data.find { it.id == productId }
        itemToRemove?.let { storedWishList!!.data.remove(it) }
        storedWishList?.data = storedWishList!!.data
        baseListener.setBadgeCount(storedWishList!!.data.size, requireActivity())
        return Gson().toJson(storedWishList)
    }

    /**
     * Copies the existing entries and appends the new one, creating the wishlist if none is
     * stored. The badge is updated only while attached to an activity.
     */
    private fun getWishListJason(item :WishListItemEntity): String {
        val response: ArrayList<AddItemToWishListResponse> = ArrayList()

        if(storedWishList != null){
            response.addAll(storedWishList!!.data)
        }

        response.add(AddItemToWishListResponse(item.id,1,item.productDetailsLink,item.productId,
            item.public,item.purchasedQuantity,item.quantity,"","",item.type,""))

        if(storedWishList!=null){
            storedWishList!!.data = response
        }else {
            storedWishList = WishListEntity(1,response,0,1,"")
        }

        activity?.let { baseListener.setBadgeCount(response.size, it) }
        return Gson().toJson(storedWishList)

    }

    private var quantityDialog: WeakReference<QuantitySelectionDialogFragment>? = null

    private fun getItemsQuantity(cartItems: ArrayList<CartItem>): Int {
        var productsQuantityInCart = 0
        for (cartItem in list) {
            productsQuantityInCart += cartItem.quantity
        }
        return productsQuantityInCart
    }

    override fun onQuantitySelected(quantity: Int) {
        // Held weakly, so the dialog is dismissed only if it still exists.
        quantityDialog?.get()?.dismiss()
        var itemPosition = (binding.rvCartItems.adapter as CartAdapter).cartSelectedPosition
        var cartItem = (binding.rvCartItems.adapter as CartAdapter).itemsList[itemPosition]
        showLoader()
        // Throws if the basket ID or the item's ID is null.
        getCartViewModel().editCartItems(cartItem, quantity, getSpDataManager().getShopAPIToken(), getSpDataManager().getBasketId()!!,cartItem.itemId!!)
        val select_Quantity_Dialog = cartItem.productId?.plus(" ")?.plus("||")?.plus(" ")?.plus(quantity)
            ?.plus(" ")?.plus("||")?.plus(" ")?.plus(oldQuantity)


        val storedProductOrigin = getSpDataManager().getStoredProductOrigin()
        list.getOrNull(itemPosition)?.ga4Data?.let { ga4Data ->
            val gA4Order = storedProductOrigin.find { it.skuId == ga4Data.itemId }

            // Overwritten below by the difference between the new and old quantity, so the event
            // carries the change rather than the new total.
            ga4Data.quantity = quantity
            ga4Data.itemOrigin = gA4Order?.itemOrigin ?: "cart"
            ga4Data.itemListId = gA4Order?.listId ?: "cart"
            ga4Data.itemListName = gA4Order?.listName ?:  "cart"
            ga4Data.promotionId = this@ShoppingCartFragment.gA4Origin?.promoId
            ga4Data.promotionName = this@ShoppingCartFragment.gA4Origin?.promoName
            gA4Order?.pnTitle?.let { ga4Data.itemCategory5 = "notification : $it" }

            // Going down from the old quantity tracks a removal of the difference. For example, 3
            // to 1 reports 2 units valued at price × 2. Equal quantities fall into the add branch
            // with a difference of 0.
            if (quantity < oldQuantity) {
                ga4Data.quantity = oldQuantity - quantity
                gA4Helper.trackRemoveItemFromCartEComEvent(
                    oldQuantity - quantity, "${this.cartResponse?.currency}",
                    if(cartItem.salePrice == null) cartItem.listPrice?.times((oldQuantity - quantity)) else cartItem.salePrice?.times((oldQuantity - quantity)), ga4Data
                )
            }
            else {
                ga4Data.quantity = quantity - oldQuantity
                gA4Helper.trackAddToCartEComEventList(
                    quantity - oldQuantity, "${this.cartResponse?.currency}",
                    if(cartItem.salePrice == null) cartItem.listPrice?.times((quantity - oldQuantity)) else cartItem.salePrice?.times((quantity - oldQuantity)), ga4Data
                )
            }
        }

        gA4Helper.trackCartQuantityUpdated("${cartItem.productParentId}", quantity)
    }

    private fun setPromotionText(freeShippingThreshold:String){
        binding.announcementBlack.errorView.text = freeShippingThreshold
        binding.announcementBlack.close.setOnClickListener {
            binding.announcementBlack.root.visibility = View.GONE
        }
    }

    private fun setFreeShippingText(freeShippingThreshold:String){
        binding.announcementBlack.errorView.text = freeShippingThreshold
        binding.announcementBlack.close.setOnClickListener {
            binding.announcementBlack.root.visibility = View.GONE
        }
    }

    //pdp navigation
    override fun onProductClicked(productId: String, productName: String,
        productImage: MutableList<Image>?, productBrand: String,
        productPrice: String, productOriginalPrice: String,
        productSalePrice: String, productSalePercentage: String,
        currency: String, title: String, recoUUID: String,
        position: Int, product: ProductResponse?, isExpressEnabled:Boolean
    ) {
        // Tracking failures are caught so that navigation to the product page still happens.
        try {
            product?.ga4Data?.let {
                it.itemListId = title.replaceSpaceWithUnderScore()
                it.itemListName = title.replaceUnderScore()
                it.itemOrigin = "cart"
                // The analytics index is 1-based, so position 0 is reported as 1. The same applies
                // to the origin passed to the product page.
                it.index = position + 1
                it.searchTerm = this@ShoppingCartFragment.gA4Origin?.searchTerm
                it.promotionId = this@ShoppingCartFragment.gA4Origin?.promoId
                it.promotionName = this@ShoppingCartFragment.gA4Origin?.promoName
                this@ShoppingCartFragment.gA4Origin?.pnTitle?.let { pnTitle ->
                    it.itemCategory5 = "notification : $pnTitle"
                }
                gA4Helper.trackProductClickEComEvent(it)
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
        val args = Bundle()
        if (productImage?.isNotEmpty() == true) {
            val images = productImage as ArrayList<Image>
            args.putParcelableArrayList(AppUtils.KEY_PRODUCT_IMAGE, images)
            // The first image starts loading before navigation so the product page can show it
            // sooner.
            preloadFirstImage(images[0])

        }

        args.putString(AppUtils.KEY_PRODUCT_ID, productId)
        args.putString(AppUtils.KEY_RECOUUID, recoUUID)
        args.putString(AppUtils.KEY_PRODUCT_NAME, productName)
        args.putString(AppUtils.KEY_PRODUCT_PRICE, productPrice )
        args.putString(AppUtils.KEY_PRODUCT_ORIGINAL_PRICE, productOriginalPrice)
        args.putString(AppUtils.KEY_PRODUCT_SALE_PRICE, productSalePrice)
        args.putString(AppUtils.KEY_PRODUCT_SALE_PERCENTAGE, productSalePercentage)
        args.putString(AppUtils.KEY_PRODUCT_BRAND, productBrand)
        args.putString(AppUtils.KEY_PRODUCT_CURRENCY, currency)
        // This writes KEY_RECOUUID again. The Bundle keeps only this value, which comes from the
        // view model.
        args.putString(AppUtils.KEY_RECOUUID, getCartViewModel().recoUUID.toString())
        args.putSerializable(Constants.KEY_GA4_ORIGIN, GA4Origin(position + 1,"cart",title.replaceSpaceWithUnderScore(),title) as Serializable)
        // The express flag is saved before navigation so that it is stored when the product page
        // opens.
        getSpDataManager().saveProductExpressFlag(isExpressEnabled)
        getCartNavigator().navigateCartToPdp(args)

    }
}
