package com.garrilix.cart.presentation.view

import android.text.TextUtils
import android.view.View
import com.example.cart.databinding.FragmentBagBinding
import com.garrilix.cart.presentation.adapters.CartAdapter
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.model.SiteVersionResponse
import com.garrilix.libsbaselibrary.data.model.basket.CartItem
import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse
import com.garrilix.libsbaselibrary.data.model.viewreco.ViewRecoProduct
import com.garrilix.libsbaselibrary.data.model.viewreco.ViewRecoRequest
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.presentation.QuickSupportLinksBuilder
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.libsbaselibrary.presentation.view.QuantitySelectionDialogFragment
import com.garrilix.pdp.data.model.ProductResponse
import com.garrilix.pdp.presentation.adapters.RecommendedViewsAdapter
import com.garrilix.pdp.presentation.views.ProductClickListener

class ShoppingCartFragment : BaseFragment(), QuickSupportLinksBuilder.OnLinkClickListener,
    CartItemClickListener, QuantitySelectionDialogFragment.QuantitySelectListener,
    ProductClickListener, RecommendedViewsAdapter.TrackRecommendationProductImpression,
    OOSCartItemClickListener {

    private lateinit var binding: FragmentBagBinding
    private var adapter: CartAdapter? = null
    private val list: ArrayList<CartItem> = ArrayList()
    private val oosCartItemList: ArrayList<CartItem> = ArrayList()
    private var siteVersionResponsePref: SiteVersionResponse? = null
    private lateinit var globalConfig: ConfigEntity
    private var adapterRecommended: RecommendedViewsAdapter? = null

    private fun setVisibilityForRecommendedList() {
        // With a basket id and cart promotion enabled, the promo row replaces "you may like";
        // otherwise only the "you may like" setting decides.
        if (!TextUtils.isEmpty(spDataManager.getBasketId())) {
            // A null cartPromotionEnable counts as disabled, unlike cartYoumaylikeEnable below,
            // where null counts as enabled.
            if (siteVersionResponsePref != null && siteVersionResponsePref!!.cartPromotionEnable == true) {
                binding.promoProductsLayout.visibility = View.VISIBLE
                binding.youMayLayout.visibility = View.GONE
            } else {
                binding.promoProductsLayout.visibility = View.GONE
                // Without a loaded site version response, "you may like" stays hidden whatever the
                // basket state.
                if (siteVersionResponsePref != null) {
                    if (siteVersionResponsePref!!.cartYoumaylikeEnable == null ||
                        siteVersionResponsePref!!.cartYoumaylikeEnable == true
                    ) {
                        binding.youMayLayout.visibility = View.VISIBLE
                    } else {
                        binding.youMayLayout.visibility = View.GONE
                    }
                } else
                    binding.youMayLayout.visibility = View.GONE
            }
        } else {
            if (siteVersionResponsePref != null) {
                if (siteVersionResponsePref!!.cartYoumaylikeEnable == null ||
                    siteVersionResponsePref!!.cartYoumaylikeEnable == true
                ) {
                    binding.youMayLayout.visibility = View.VISIBLE
                } else {
                    binding.youMayLayout.visibility = View.GONE
                }
            } else
                binding.youMayLayout.visibility = View.GONE

        }
    }

    private fun setSamePromoProductsItems(data: ArrayList<ProductResponse>) {
        // Only products with a positive original price are shown as promo items
        val tempData= ArrayList<ProductResponse>()
        for(item in data){
            if(!item.originalPrice.isNullOrEmpty() && item.originalPrice!!.toDouble() > 0.0){
                tempData.add(item)
            }
        }
        adapterRecommended =
            RecommendedViewsAdapter(
                requireActivity(),
                tempData,
                this,
                getWishList(),
                getEnglishTitle(),
                this,
                spDataManager, isCartScreen = false, isShopTheSection = true
            )
        binding.rvPromoProductsHorizontal.adapter = adapterRecommended
    }

    private fun viewRecoAPICALL(productResponse: ProductResponse) {
        // Both typeObject reads throw if typeObject is null.
        val eType = AppUtils.getEType(
            productResponse.typeObject!!.variationGroup,
            productResponse.typeObject!!.product
        )
        val list = ArrayList<ViewRecoProduct>()
        // The same product id fills three fields of the single entry sent.
        list.add(
            ViewRecoProduct(
                productResponse.id,
                productResponse.id,
                eType,
                productResponse.id
            )
        )
        val viewRecoRequestOBJ = ViewRecoRequest(
            "",
            "",
            globalConfig.data.android.realm,
            cartViewModel.recoUUID.toString(),
            getVisitId(),
            list,
            getUserHashedLogin(),
            Constants.PRODUCTS_IN_ALL_CATEGORIES
        )
        cartViewModel.getViewReco(
            viewRecoRequestOBJ,
            "ce6abb4e-faf1-41af-94e7-feb1e2dd4a77",
            productResponse
        )
    }

    private fun showCartItems(it: CreateCartResponse) {
        val cartItems = ArrayList<CartItem>()
        val responseItems = it.cartItems
        if (responseItems != null) {
            cartItems.addAll(responseItems)
        }
        // Items named in a flash message are treated as out of stock
        val flash = it.flash
        // A cart item is matched to a flash entry by productId, so every line of a flashed product
        // is marked out of stock.
        if (flash != null) {
            for (flashItem in flash) {
                for (cartItem in cartItems) {
                    if (flashItem.details?.productId == cartItem.productId) {
                        oosCartItemList.add(cartItem)
                    }
                }
            }
        }
        for(cartItem in cartItems){
            // Items already marked from a flash message are skipped so partially out-of-stock
            // items are not added twice.
            if(!oosCartItemList.contains(cartItem)){
                if(cartItem.isPartiallyOOS()){
                    oosCartItemList.add(cartItem)
                }
            }
        }
        // Out-of-stock items come first, followed by the remaining items
        list.addAll(oosCartItemList)
        // Example: items A, B, C with B flashed and C partially out of stock give the order B, C,
        // A.
        list.addAll(cartItems.filter{!oosCartItemList.contains(it)})

        // The adapter receives both the ordered list and the out-of-stock list so it can tell
        // which rows are out of stock.
        adapter =
            CartAdapter(
                this,
                list,
                it.currency,
                requireActivity(),
                globalConfig, spDataManager, it.flash,
                oosCartItemList
            )
        binding.rvCartItems.adapter = adapter
        (binding.rvCartItems.adapter as CartAdapter).notifyDataSetChanged()
        adapter?.updateWishListProducts(getWishList())

        // A failure while adding the Tabby snippet is only logged, so the cart items stay shown.
        try {
            checkAndAddTabbySnippetSection(it )
        } catch (e:kotlin.Exception) {
            e.printStackTrace()
        }
    }

}
