package com.garrilix.plp.presentation.view

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.text.TextUtils
import android.widget.ImageView
import com.example.pdp.R
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.DailyActivityManager
import com.garrilix.libsbaselibrary.data.model.viewreco.ViewRecoProduct
import com.garrilix.libsbaselibrary.data.model.viewreco.ViewRecoRequest
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.presentation.PDPLinksBuilder
import com.garrilix.libsbaselibrary.presentation.chat.ChatLauncher
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.pdp.data.model.ProductResponse
import com.garrilix.pdp.presentation.adapters.RecommendedViewsAdapter
import com.garrilix.pdp.presentation.views.ProductClickListener
import com.garrilix.plp.data.helper.PriceSlidingHelper
import com.garrilix.plp.databinding.FragmentPlpNewBinding
import com.garrilix.plp.domain.entities.plp.Product
import com.garrilix.plp.presentation.adapters.PLPAdapter
import com.garrilix.plp.presentation.adapters.PLPAdapterNew
import com.garrilix.plp.presentation.listener.OnWishListClickListener
import com.dradelor.wishlist.data.model.AddItemToWishListRequest
import com.dradelor.wishlist.domain.entities.WishListItemEntity

class PLPFragmentNew : BaseFragment(), OnWishListClickListener,
    PLPAdapter.OnProductClickListener, ProductClickListener, PDPLinksBuilder.OnLinkClickListener,
    RecommendedViewsAdapter.TrackRecommendationProductImpression,
    PLPAdapterNew.OnProductClickListener  {
    companion object {
        /**
         * Created on first access and shared by every instance of this fragment, since it lives in
         * the companion object.
         */
        val priceSlidingHelper by lazy { PriceSlidingHelper() }
    }

    private lateinit var binding: FragmentPlpNewBinding
    private var globalConfig: ConfigEntity? = null
    private lateinit var handler: Handler
    private val wishListProductIds: ArrayList<WishListItemEntity> = arrayListOf()
    private var userId: String? = null
    private var visitId: String? = null
    /**
     * Product ids whose impression has already been handled; nothing here clears it, so each id is
     * handled once for the life of this fragment instance.
     */
    private val impressionsVerticalList = ArrayList<String>()
    private val recommendedProduct: ArrayList<ProductResponse> = ArrayList()
    private val recommendedRunnable = Runnable { }

    private fun inititateWishListAction(
        item: WishListItemEntity?,
        wishlistIcon: ImageView?,
        productId: String,
        selectedProduct: ProductResponse,
        isYMAL: Boolean
    ) {
        // A non-null item means the product is already in the wish list, so the tap removes it;
        // otherwise the tap adds it.
        if (item !== null)
            wishListManager.removeItemFromWishList(
                spDataManager.shopAPIToken,
                AppUtils.getUserId(spDataManager, customerDetailsProvider),
                AppUtils.getWishListId(
                    spDataManager,
                    customerDetailsProvider
                ),
                item.id,
                item.productId
            ).observe(viewLifecycleOwner) { result ->
                if (result is Boolean && result) {
                    try {
                        val removedProd =
                            wishListProductIds.firstOrNull { it.productId == item.id }
                        if (removedProd != null) {
                            wishListProductIds.remove(removedProd)
                        }
                        // The stored wish list is updated only after the server confirms removal,
                        // so the local copy does not drift from it on failure.
                        spDataManager.updateWishList(getWishListJason(productId))
                        ga4Helper.trackRemoveFromWishListClick(item.productId)
                        wishlistIcon?.setImageResource(R.drawable.ic_heart)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }
        else try {
            // Discount stays 0 unless a sale percentage is present; otherwise it is original minus
            // sale price, e.g. 100 and 75 give 25. A null price throws here, the outer catch
            // handles it, and no add request is sent.
            var discount = 0f
            if (!TextUtils.isEmpty(selectedProduct.salePercentage))
                discount = selectedProduct.originalPrice!!.toFloat()
                    .minus(selectedProduct.salePrice!!.toFloat())

            wishListManager.addItemToWishList(
                spDataManager.shopAPIToken,
                AppUtils.getUserId(spDataManager, customerDetailsProvider),
                AppUtils.getWishListId(
                    spDataManager,
                    customerDetailsProvider
                ),
                AddItemToWishListRequest(
                    1,
                    selectedProduct.id,
                    true,
                    1,
                    "product"
                ),
                requireContext(),
                "",
                selectedProduct.name!!,
                selectedProduct.c_gmgColor ?: Constants.EMPTY_STRING,
                selectedProduct.brand!!,
                selectedProduct.currency!!,
                selectedProduct.price.toFloat(),
                selectedProduct.id,
                selectedProduct.subCategory ?: Constants.EMPTY_STRING,
                selectedProduct.gender ?: Constants.EMPTY_STRING,
                "",
                discount,
                selectedProduct.category ?: Constants.EMPTY_STRING,
                selectedProduct.sku ?: Constants.EMPTY_STRING,
                selectedProduct.sport!!,
                selectedProduct.division.toString(),
                selectedProduct.originalPrice?.toDouble(),
                selectedProduct.salePrice?.toDouble(),
                selectedProduct.salePercentage?.toDouble() ?: 0.0,
                selectedProduct.c_ah1text ?: Constants.EMPTY_STRING,
                selectedProduct.c_ah2text ?: Constants.EMPTY_STRING,
                selectedProduct.c_kidsGender ?: Constants.EMPTY_STRING,
                selectedProduct.c_brandDash ?: Constants.EMPTY_STRING,
                selectedProduct.c_categoryDash ?: Constants.EMPTY_STRING,
                selectedProduct.c_subCategoryDash ?: Constants.EMPTY_STRING,
                selectedProduct.c_subCategory2 ?: Constants.EMPTY_STRING,
                selectedProduct.c_subCategory2Dash ?: Constants.EMPTY_STRING,
                selectedProduct.c_sportDash ?: Constants.EMPTY_STRING,
                selectedProduct.c_primaryCategoryId
                    ?: Constants.EMPTY_STRING
            ).observe(viewLifecycleOwner) { result ->
                if (result is WishListItemEntity) {

                    try {
                        // The returned entity is kept locally before persisting, so a later
                        // removal can find it.
                        wishListProductIds.add(result)
                        spDataManager.updateWishList(getWishListJason(result))
                        wishlistIcon?.setImageResource(R.drawable.ic_heart_filled)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                    // The daily activity is credited only after a successful add, and isYMAL picks
                    // which activity id is credited.
                    if (isYMAL) {
                        dailyActivityManager.passDailyActivity(DailyActivityManager.DailyActivityId.addToWishlistYMAL)
                    } else {
                        dailyActivityManager.passDailyActivity(DailyActivityManager.DailyActivityId.addToWishlist)
                    }
                }
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

     override fun onPdpLinkClicked(position: Int) {
        try {
            // Positions follow the link order: 0 chat, 1 contact, 2 call; any other position does
            // nothing.
            when (position) {
                //Chat
                0 -> {
                    initChat()
                }
                //Contact Us
                1 -> {
                    plpNavigation.navigateToWebView(
                        requireContext(),
                        AppUtils.getStaticURL(spDataManager) + "/contact"
                    )
                }
                //Call Us
                2 -> {
                    val intentMobileNumber = Intent(Intent.ACTION_VIEW)
                    // ACTION_VIEW with a tel: URI opens the dialer without placing the call; if no
                    // app handles it, the catch below absorbs the failure.
                    intentMobileNumber.data = Uri.parse("tel:0000000000")
                    startActivity(intentMobileNumber)
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun initChat() {
        ChatLauncher(
            requireActivity(),
            AppUtils.getChatConfigurations(spDataManager),
            chatSessionListener,
            customerDetailsProvider
        ).apply {
            launchChat()
        }
    }

    private fun callRecProductImpressEvent(
        position: Int,
        recommendedProducts: ArrayList<ProductResponse>
    ) {
        try {
            // An out-of-range position throws here before the size check below; the catch swallows
            // it and nothing is recorded.
            if (!impressionsVerticalList.contains(recommendedProducts[position].id)) {
                if (recommendedProducts.size > 0 && position < recommendedProducts.size) {

                    impressionsVerticalList.add(recommendedProducts[position].id)

                    val response = recommendedProducts[position]
                    response.ga4Data?.let {
                        // Removing before reposting restarts the 800 ms delay, so a burst of
                        // impressions triggers the runnable once, 800 ms after the last one.
                        handler.removeCallbacks(recommendedRunnable)
                        handler.postDelayed(recommendedRunnable, 800)
                        // Only products carrying ga4Data are queued for the delayed run.
                        recommendedProduct.add(response)
                    }

                    // The viewRecoCall flag keeps the view-reco request from being sent again for
                    // the same product.
                    if (!response.viewRecoCall) {
                        viewRecoAPICALL(response)

                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()

        }
    }

    private fun viewRecoAPICALL(productResponse: ProductResponse) {
        // Both typeObject and globalConfig must be set; a null throws, and the caller's catch
        // swallows it, so no request is sent.
        val productGroup = productResponse.typeObject!!.variationGroup
        val product = productResponse.typeObject!!.product
        val eType = AppUtils.getEType(productGroup, product)

        // Guests use the stored visit id. userId is not reset here, so for a guest it keeps
        // whatever an earlier call set, or null.
        visitId = spDataManager.visitId.toString()
        if (spDataManager.isUserLoggedIn) {
            userId = customerDetailsProvider.getHashedLogin()
            visitId = customerDetailsProvider.getVisitId()
        }

        val viewRecoProductList = ArrayList<ViewRecoProduct>()
        viewRecoProductList.add(
            ViewRecoProduct(
                productResponse.id, productResponse.id,
                eType, productResponse.id
            )
        )
        val viewRecoRequest = ViewRecoRequest(
            "",
            "",
            globalConfig!!.data.android.realm,
            plpViewModel.recoUUID.toString(),
            visitId,
            viewRecoProductList,
            userId,
            Constants.PRODUCTS_IN_ALL_CATEGORIES
        )
        plpViewModel.getViewReco(
            viewRecoRequest,
            "YOUR_RECO_CLIENT_ID",
            productResponse
        )

    }

    override fun trackRecProductImpression(
        position: Int,
        productsList: ArrayList<ProductResponse>,
        title: String,
        id: String
    ) {
        // The id passed in is checked first; callRecProductImpressEvent checks again using the
        // product at position.
        if (!impressionsVerticalList.contains(id)) {
            callRecProductImpressEvent(position, productsList)
        }
    }

    private fun getListNamePLP(): String {
        return binding.titleToolbar.text.toString()
    }

    private fun setupCountDownTimer(mProductItem: Product) {
    }


}
