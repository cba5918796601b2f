package com.garrilix.cart.presentation.view

import android.os.Bundle
import android.text.TextUtils
import com.example.cart.R
import com.example.cart.databinding.FragmentBagBinding
import com.garrilix.cart.presentation.adapters.CartAdapter
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants.Companion.EMPTY_STRING
import com.garrilix.libsbaselibrary.DailyActivityManager
import com.garrilix.libsbaselibrary.data.model.basket.CartItem
import com.garrilix.libsbaselibrary.data.model.basket.CouponItem
import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse
import com.garrilix.libsbaselibrary.data.model.g4a.GA4Origin
import com.garrilix.libsbaselibrary.presentation.QuickSupportLinksBuilder
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.libsbaselibrary.presentation.view.QuantitySelectionDialogFragment
import com.garrilix.pdp.data.model.Image
import com.garrilix.pdp.presentation.adapters.RecommendedViewsAdapter
import com.garrilix.pdp.presentation.views.ProductClickListener
import com.dradelor.wishlist.data.model.AddItemToWishListRequest
import com.dradelor.wishlist.domain.entities.WishListItemEntity

class ShoppingCartFragment : BaseFragment(),
    QuickSupportLinksBuilder.OnLinkClickListener,
    CartItemClickListener,
    QuantitySelectionDialogFragment.QuantitySelectListener,
    ProductClickListener,
    RecommendedViewsAdapter.TrackRecommendationProductImpression,
    OOSCartItemClickListener {

    private lateinit var binding: FragmentBagBinding

    private var adapter: CartAdapter? = null

    private var cartResponse: CreateCartResponse? = null

    private var appliedPromoCode: CouponItem? = null

    private val list: ArrayList<CartItem> = arrayListOf()
    private val wishListProductIds: ArrayList<WishListItemEntity> = arrayListOf()
    private var gA4Origin: GA4Origin? = null

    private fun removeCartItem(position: Int) {
        // The loader is shown even when the list is empty and no request is sent.
        showLoader()
        if (list.isNotEmpty()) {
            // Tracking must run before the removal request while list[position] still refers to
            // the item being removed.
            trackRemoveFromCart(position)

            getCartViewModel().removeItemFromCart(
                getSpDataManager().shopAPIToken,
                getSpDataManager().basketId!!,
                list[position].itemId!!
            )
        }
    }

    override fun onItemWishList(position: Int) {
        onWishSwipeClick(position)
    }

    override fun onItemClick(position: Int) {
        // Any failure in building the bundle, including an out-of-range position, skips navigation
        // entirely.
        try {
            val bundle = Bundle()
            if (list[position].productImage != null && list[position].productImage!!.isNotEmpty()) {
                // A single Image is built with the product image string in both fields.
                val productImages: ArrayList<Image> = arrayListOf()
                productImages.clear()
                productImages.add(
                    Image(
                        list[position].productImage.toString(),
                        list[position].productImage.toString()
                    )
                )
                bundle.putParcelableArrayList(
                    AppUtils.KEY_PRODUCT_IMAGE, productImages
                )
                // The first image is preloaded before navigating so the detail screen can show it
                // sooner.
                preloadFirstImage(productImages[0])
            }
            bundle.putString(AppUtils.KEY_PRODUCT_ID, list[position].productParentId)
            bundle.putString(AppUtils.KEY_RECOUUID, getCartViewModel().getRecoUUID())
            bundle.putString(AppUtils.KEY_PRODUCT_NAME, list[position].productName)
            bundle.putString(AppUtils.KEY_PRODUCT_PRICE, list[position].price.toString())
            bundle.putString(
                AppUtils.KEY_PRODUCT_ORIGINAL_PRICE, list[position].listPrice.toString()
            )
            bundle.putString(
                AppUtils.KEY_PRODUCT_SALE_PRICE, list[position].salePrice.toString()
            )
            bundle.putString(
                AppUtils.KEY_PRODUCT_SALE_PERCENTAGE,
                list[position].salePercentage.toString()
            )
            bundle.putString(AppUtils.KEY_PRODUCT_BRAND, list[position].brand)
            bundle.putString(AppUtils.KEY_PRODUCT_CURRENCY, cartResponse?.currency)
            // save express shipping
            getSpDataManager().saveProductExpressFlag(list[position].c_express?.enabled)

            // Analytics failures are caught here so they never block the navigation below.
            try {
                val originMap =
                    getSpDataManager().getStoredProductOrigin()

                //update click data
                val ga4Data = list[position].ga4Data
                ga4Data?.let { data ->
                    val origin: GA4Origin? = originMap.find { it.skuId == data.itemId }

                    // Stored origin values win. Without a matching origin, the list id falls back
                    // to the primary category and the list name to the reco UUID.
                    data.itemListId = origin?.listId ?: list[position].c_primaryCategoryId
                    data.itemListName = origin?.listName ?: getCartViewModel().getRecoUUID()
                    // GA4 index is 1-based, so position 0 is reported as index 1.
                    data.index = position + 1
                    data.itemOrigin = "cart"
                    data.searchTerm = origin?.searchTerm

                    // Promotion data falls back to this fragment's gA4Origin when no stored origin
                    // matches.
                    data.promotionId =
                        origin?.promoId ?: gA4Origin?.promoId

                    data.promotionName =
                        origin?.promoName ?: gA4Origin?.promoName

                    data.coupon =
                        cartResponse?.cGa4CouponsStr ?: ((appliedPromoCode?.couponItemId?.lowercase()
                            ?: EMPTY_STRING))

                    getGA4Helper().trackProductClickEComEvent(data)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            getCartNavigator().navigateCartToPdp(bundle)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun onWishSwipeClick(position: Int) {
        val wishItem: WishListItemEntity? = checkIsWishListItem(position)
        // A null result means the product is not in the wishlist yet, so the swipe adds it.
        // Otherwise the swipe removes it.
        if (wishItem == null) {
            var itemDiscount: Float = 0F
            if (!TextUtils.isEmpty(list[position].salePercentage)) {
                // The discount is listPrice minus salePrice, counted only when salePercentage is
                // non-empty. With 200 and 150 it is 50. A null listPrice or salePrice throws here,
                // outside the try block.
                itemDiscount =
                    (list[position].listPrice!!.toFloat() - list[position].salePrice!!.toFloat())
            }
            try {
                getWishListManager().addItemToWishList(
                    getSpDataManager().shopAPIToken,
                    AppUtils.getUserId(getSpDataManager(), getCustomerDetailsProvider()),
                    AppUtils.getWishListId(getSpDataManager(), getCustomerDetailsProvider()),
                    AddItemToWishListRequest(1, 
                        list[position].productParentId!!, true, 1, "product"),
                    requireContext(),
                    "",
                    list[position].productName ?: EMPTY_STRING,
                    list[position].c_variantColor ?: list[position].c_color ?: EMPTY_STRING,
                    list[position].c_brandTranslated ?: EMPTY_STRING,
                    cartResponse?.currency ?: EMPTY_STRING,
                    list[position].price?.toFloat() ?: Float.MIN_VALUE,
                    list[position].productParentId ?: EMPTY_STRING,
                    list[position].subCategory ?: EMPTY_STRING,
                    list[position].gender,
                    "",
                    itemDiscount,
                    list[position].category ?: EMPTY_STRING,
                    list[position].itemId ?: EMPTY_STRING,
                    list[position].sport ?: EMPTY_STRING,
                    list[position].c_division ?: EMPTY_STRING,
                    list[position].listPrice,
                    list[position].salePrice,
                    list[position].salePercentage?.toDouble() ?: 0.0,
                    list[position].c_ah1text ?: EMPTY_STRING,
                    list[position].c_ah2text ?: EMPTY_STRING,
                    list[position].c_kidsGender ?: EMPTY_STRING,
                    list[position].c_brandDash ?: EMPTY_STRING,
                    list[position].c_categoryDash ?: EMPTY_STRING,
                    list[position].c_subCategoryDash ?: EMPTY_STRING,
                    list[position].c_subCategory2 ?: EMPTY_STRING,
                    list[position].c_subCategory2Dash ?: EMPTY_STRING,
                    list[position].c_sportDash ?: EMPTY_STRING,
                    list[position].c_primaryCategoryId ?: EMPTY_STRING
                ).observe(viewLifecycleOwner) {
                    // Only a WishListItemEntity emission counts as a successful add. Other values
                    // are ignored.
                    if (it is WishListItemEntity) {
                        wishListProductIds.add(it)
                        showSuccessSnackBar(requireActivity().getString(R.string.item_added_to_wishlist))

                        try {
                            getSpDataManager().updateWishList(getWishListJason(it))
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }

                        // The callback can fire after the list has changed, so the size is
                        // rechecked before list[position] is read. A successful wishlist add then
                        // removes the item from the cart.
                        if (list.size > position) {
                            showLoader()
                            getCartViewModel().removeItemFromCart(
                                getSpDataManager().shopAPIToken,
                                getSpDataManager().basketId!!,
                                list[position].itemId!!
                            )
                        }

                        getDailyActivityManager().customerDetailsProvider =
                            getCustomerDetailsProvider()
                        getDailyActivityManager().passDailyActivity(DailyActivityManager.DailyActivityId.addToWishlist)

                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        } else {
            try {
                getWishListManager().removeItemFromWishList(
                    getSpDataManager().shopAPIToken,
                    AppUtils.getUserId(getSpDataManager(), getCustomerDetailsProvider()),
                    AppUtils.getWishListId(getSpDataManager(), getCustomerDetailsProvider()),
                    getWishListitemId(list[position].productParentId!!),
                    skuId = list[position].productId ?: ""
                ).observe(viewLifecycleOwner) {
                    // Only a true result updates local state. Any other value leaves the wishlist
                    // list and adapter unchanged.
                    when (it) {
                        true -> {
                            trackRemoveFromWishList(position)
                            // wishListProductIds mirrors the wishlist shown by the adapter, so it
                            // is updated before the adapter and stored wishlist are refreshed.
                            val updateWishItem = wishListProductIds.firstOrNull { item ->
                                item.productId == wishItem.productId
                            }
                            wishListProductIds.remove(updateWishItem)
                            (binding.rvCartItems.adapter as CartAdapter).updateWishListProducts(
                                wishListProductIds
                            )
                            getSpDataManager().updateWishList(getWishListJason(updateWishItem!!.id))
                        }
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    private fun trackRemoveFromCart(position: Int) {
        try {
            // A null listPrice throws here and skips the GA4 event. The MoEngage report below
            // still runs because it sits in its own try block.
            val price = list[position].listPrice!!.toDouble()
            val salePrice = if (list[position].salePrice != null && list[position].salePrice!! > 0) {
                 list[position].salePrice!!.toDouble()
            } else null
            list[position].ga4Data?.let { ga4Data ->
                ga4Data.itemOrigin = "cart"
                ga4Data.itemListId = "cart"
                ga4Data.itemListName = "cart"

                ga4Data.promotionId = gA4Origin?.promoId
                ga4Data.promotionName = gA4Origin?.promoName

                val origin: GA4Origin? =
                    getSpDataManager().getStoredProductOrigin().find { it.skuId == ga4Data.itemId }

                // The stored origin lookup replaces the promotion and list values set just above,
                // and sets them to null when no stored origin matches this item's itemId.
                ga4Data.promotionId = origin?.promoId
                ga4Data.promotionName = origin?.promoName
                ga4Data.itemOrigin = origin?.itemOrigin
                ga4Data.itemListId = origin?.listId
                ga4Data.itemListName = origin?.listName
                ga4Data.itemCategory5 = origin?.pnTitle

                getGA4Helper().trackRemoveItemFromCartEComEvent(
                    itemQuantity = list[position].quantity,
                    currency = cartResponse?.currency.toString(),
                    itemPrice = if (list[position].salePrice == null) list[position].price?.let {
                        it * list[position].quantity
                    } else when (list[position].salePrice) {
                        null -> null
                        else -> list[position].salePrice!! * list[position].quantity
                    },
                    ga4Data = ga4Data
                )
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        try {
            getMoEngageEventsListener().reportCartItemRemoved(
                list.size == 1, productId = list[position].productId ?: EMPTY_STRING
            )

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
