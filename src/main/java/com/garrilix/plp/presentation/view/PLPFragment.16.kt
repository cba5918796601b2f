package com.garrilix.plp.presentation.view

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import com.example.pdp.R
import com.garrilix.libsbaselibrary.AppUtils.Companion.KEY_PRODUCT_BRAND
import com.garrilix.libsbaselibrary.AppUtils.Companion.KEY_PRODUCT_CURRENCY
import com.garrilix.libsbaselibrary.AppUtils.Companion.KEY_PRODUCT_ID
import com.garrilix.libsbaselibrary.AppUtils.Companion.KEY_PRODUCT_IMAGE
import com.garrilix.libsbaselibrary.AppUtils.Companion.KEY_PRODUCT_NAME
import com.garrilix.libsbaselibrary.AppUtils.Companion.KEY_PRODUCT_ORIGINAL_PRICE
import com.garrilix.libsbaselibrary.AppUtils.Companion.KEY_PRODUCT_PRICE
import com.garrilix.libsbaselibrary.AppUtils.Companion.KEY_PRODUCT_SALE_PERCENTAGE
import com.garrilix.libsbaselibrary.AppUtils.Companion.KEY_PRODUCT_SALE_PRICE
import com.garrilix.libsbaselibrary.AppUtils.Companion.KEY_RECOUUID
import com.garrilix.libsbaselibrary.AppUtils.Companion.getUserId
import com.garrilix.libsbaselibrary.AppUtils.Companion.getWishListId
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.Constants.Companion.KEY_GA4_ORIGIN
import com.garrilix.libsbaselibrary.DailyActivityManager
import com.garrilix.libsbaselibrary.data.model.g4a.GA4Data
import com.garrilix.libsbaselibrary.data.model.g4a.GA4Origin
import com.garrilix.libsbaselibrary.presentation.PDPLinksBuilder
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.libsbaselibrary.replaceSpaceWithUnderScore
import com.garrilix.libsbaselibrary.replaceUnderScore
import com.garrilix.libsbaselibrary.toArrayList
import com.garrilix.pdp.data.model.Image
import com.garrilix.pdp.data.model.ProductResponse
import com.garrilix.pdp.presentation.adapters.RecommendedViewsAdapter
import com.garrilix.pdp.presentation.views.ProductClickListener
import com.garrilix.plp.databinding.FragmentPlpBinding
import com.garrilix.plp.domain.entities.plp.Product
import com.garrilix.plp.presentation.adapters.PLPAdapter
import com.garrilix.plp.presentation.adapters.PLPOuterCategoryFilterAdapter
import com.garrilix.plp.presentation.adapters.TopBrandsAdapter
import com.garrilix.plp.presentation.adapters.TrendingCategoryAdapter
import com.garrilix.plp.presentation.listener.OnSortListener
import com.garrilix.plp.presentation.listener.OnWishListClickListener
import com.dradelor.wishlist.data.model.AddItemToWishListRequest
import com.dradelor.wishlist.domain.entities.WishListItemEntity

class PLPFragment : BaseFragment(), OnSortListener, OnWishListClickListener,PLPAdapter.OnProductClickListener, ProductClickListener,
    TopBrandsAdapter.TopBrandListener, PDPLinksBuilder.OnLinkClickListener, PLPOuterCategoryFilterAdapter.FilterCategoryClickListener, RecommendedViewsAdapter.TrackRecommendationProductImpression ,
    TrendingCategoryAdapter.TrendingCategoryListener {

    private lateinit var binding : FragmentPlpBinding
    private var gA4Origin : GA4Origin? = null
    private lateinit var handler : Handler
    private var isFromSearch = false
    private val wishListProductIds =  ArrayList<WishListItemEntity>()
    private val impressionslist = ArrayList<Int>()
    private var userId : String? = null
    /**
     * Runs after impressions stop arriving. It stamps origin and list fields onto each stored
     * product's GA4Data object in place, and skips products that have none.
     */
    private val itemListRunnable = Runnable {
        val getItemListName = if (isFromSearch)
            "${getListNamePLP()}_SRP"
        else
            getListNamePLP()
        val trackDataList = ArrayList<GA4Data>()
        for (ga4data in productsImpression) {
            val ga4datanew = ga4data.ga4Data
            ga4datanew?.itemOrigin = if (isFromSearch) "search result" else "plp"
            // The list id turns spaces into underscores and the list name turns underscores back,
            // so one PLP name gives both forms.
            ga4datanew?.itemListId = replaceSpaceWithUnderScore(getListNamePLP())
            ga4datanew?.itemListName = replaceUnderScore(getListNamePLP())
            if (ga4datanew != null) {
                trackDataList.add(ga4datanew)
            }
        }
    }
    private val productsImpression = ArrayList<Product>()

    /**
     * Reports each position at most once per fragment instance, since impressionslist remembers
     * positions already seen. An empty list or an out-of-range position is ignored, and any
     * exception is swallowed.
     */
    override fun trackProductImpression(position: Int, productsList: ArrayList<Product>) {
        try {

            if (!impressionslist.contains(position)

                && productsList.size > 0
                && position < productsList.size
            ) {
                impressionslist.add(position)
                val selectedProduct = productsList[position]

                trackProductViewImpression(selectedProduct, position)
                // This is a debounce: each new impression cancels the pending runnable and
                // schedules it again. Impressions at 0, 300 and 600 ms therefore trigger one run
                // at about 1400 ms. handler must be assigned before the first impression arrives.
                handler.removeCallbacks(itemListRunnable)
                handler.postDelayed(itemListRunnable, 800)
                // Products accumulate here so that the delayed runnable covers every distinct
                // impression so far, not only the latest one.
                productsImpression.add(selectedProduct)
            }
        }catch (ex:Exception){
            ex.printStackTrace()
        }
    }
    /**
     * A null product is ignored. Name, brand and currency are asserted non-null, so if any is
     * missing the event is dropped by the catch below.
     */
    private fun trackProductViewImpression(selectedProduct: Product?,position: Int){

        selectedProduct?.let {

            try {
                getBranchEventsListener().trackPlpViewEvent(requireContext(),selectedProduct.productName!!, selectedProduct.productId, selectedProduct.brandName!!, "", getPrice(selectedProduct), selectedProduct.currency!!)
            }catch (ex:java.lang.Exception){
                ex.printStackTrace()
            }

        }

    }
    override fun onProductClicked(
        productId: String,
        productName: String,
        productImage: List<Image>?,
        productBrand: String,
        productPrice: String,
        productOriginalPrice: String,
        productSalePrice: String,
        productSalePercentage: String ,
        currency:String,
        title: String,
        recoUUID: String,
        position: Int,
        product: ProductResponse?,
        isExpressEnabled: Boolean
    ) {

        val bundle = Bundle()

        // With a null or empty image list no image key is put, so the PDP gets no images from this
        // bundle.
        if(!productImage.isNullOrEmpty()) {
            bundle.putParcelableArrayList(KEY_PRODUCT_IMAGE, productImage.toArrayList())
            preloadFirstImage(productImage.first())

        }
        bundle.putString(KEY_PRODUCT_ID, productId)
        bundle.putString(KEY_RECOUUID, "")
        bundle.putString(KEY_PRODUCT_NAME, productName)
        bundle.putString(KEY_PRODUCT_PRICE, productPrice)
        bundle.putString(KEY_PRODUCT_ORIGINAL_PRICE,productOriginalPrice)
        bundle.putString(KEY_PRODUCT_SALE_PRICE, productSalePrice)
        bundle.putString(KEY_PRODUCT_SALE_PERCENTAGE, productSalePercentage)
        bundle.putString(KEY_PRODUCT_BRAND, productBrand)
        bundle.putString(KEY_PRODUCT_CURRENCY, currency)
        bundle.putString(KEY_RECOUUID, plpViewModel.recoUUID.toString())
        // The GA4 index is 1-based, so position 0 is sent as 1. The search list name is only
        // passed for search results and is null on a plain PLP.
        bundle.putSerializable(
            KEY_GA4_ORIGIN,
            GA4Origin(
                (position + 1),
                if (isFromSearch) "search result" else "plp",
                replaceSpaceWithUnderScore(title),
                title,
                gA4Origin?.promoId,
                gA4Origin?.promoName,
                if (isFromSearch) getListNamePLP() else null,
            )
        )
        // The express flag is stored before navigating, so it is already saved when the PDP opens.
        spDataManager.saveProductExpressFlag(isExpressEnabled)
        plpNavigation.navigateToPDP(bundle)

    }

    /**
     * This acts as a toggle: if the product is already in the stored wishlist it is removed,
     * otherwise it is added.
     */
    override fun onWishListClicked(
        productId: String,
        selectedProduct: ProductResponse,
        wishListIcon: ImageView,
        title: String,
        position: Int,
        isYMAL: Boolean
    ) {
        val wishListItem =
            getWishList().firstOrNull { it.productId == selectedProduct.id }

        inititateWishListAction(
            wishListItem,
            wishListIcon,
            productId,
            selectedProduct,
            isYMAL,
            position
        )
    }

    private fun inititateWishListAction(
        item: WishListItemEntity?,
        wishlistIcon: ImageView?,
        productId: String,
        selectedProduct: ProductResponse,
        isYMAL: Boolean,
        position: Int
    ) {
        if (item != null) {
            wishListManager.removeItemFromWishList(
                spDataManager.shopAPIToken,
                getUserId(spDataManager, customerDetailsProvider),
                getWishListId(spDataManager, customerDetailsProvider),
                item.id,
                item.productId
            ).observe(viewLifecycleOwner){
                // Only a true result counts as success. Any other emission leaves the local list,
                // the stored wishlist and the icon unchanged.
                if (it is Boolean && it){
                    try {
                        val savedItem = wishListProductIds.firstOrNull { saved -> saved.productId == item.id }
                        if (savedItem != null) {
                            wishListProductIds.remove(savedItem)
                        }
                        spDataManager.updateWishList(getWishListJason(productId))
                        gA4Helper.trackRemoveFromWishListClick(productId)
                        // When no icon is passed, the row is found by tag instead. The YMAL pager
                        // is tagged with the wishlist item id and the recently viewed list with
                        // the product id. Lists without an adapter are not searched.
                        if (wishlistIcon != null)
                            wishlistIcon.setImageResource(R.drawable.ic_heart)
                        else {
                            if (binding.youMayItemsViewPager.adapter != null) {
                                val currentView: ViewGroup? = binding.youMayItemsViewPager.findViewWithTag(item.id)
                                currentView?.findViewById<ImageView>(R.id.wishListIcon)
                                    ?.setImageResource(R.drawable.ic_heart)
                            }
                            if (binding.recentlyViewedRecyclerView.adapter != null) {

                                binding.recentlyViewedRecyclerView.findViewWithTag<ViewGroup>(
                                    productId)?.findViewById<ImageView>(R.id.wishListIcon)?.setImageResource(R.drawable.ic_heart)

                            }
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }
        } else {
            try {
                // This holds the discount amount, not the sale price. For example, original 200
                // and sale 150 gives 50. It stays 0 when salePercentage is empty.
                var salePrice = 0f
                if (!TextUtils.isEmpty(selectedProduct.salePercentage)) {
                    // A null or non-numeric price throws here, and the catch at the end skips the
                    // add request entirely.
                    val originalPrice = selectedProduct.originalPrice!!.toFloat()
                    val salePriceNew = selectedProduct.salePrice!!.toFloat()
                    salePrice = originalPrice - salePriceNew
                }
                // Name, brand, currency and sport are asserted non-null. Any null one aborts
                // before the request is sent.
                wishListManager.addItemToWishList(
                    spDataManager.shopAPIToken,
                    getUserId(spDataManager, customerDetailsProvider),
                    getWishListId(spDataManager, customerDetailsProvider),
                    AddItemToWishListRequest(
                        1, selectedProduct.id, true, 1,
                        type = "product"
                    ), requireContext(),
                    "", selectedProduct.name!!, (selectedProduct.c_gmgColor
                        ?: Constants.EMPTY_STRING),
                    selectedProduct.c_brandTranslated!!, selectedProduct.currency!!,selectedProduct.price.toFloat(),selectedProduct.id,
                    selectedProduct.subCategory ?: Constants.EMPTY_STRING,
                    selectedProduct.gender ?: Constants.EMPTY_STRING, "", salePrice,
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
                    selectedProduct.c_primaryCategoryId ?: Constants.EMPTY_STRING,
                    ).observe(viewLifecycleOwner){
                    // Only a WishListItemEntity emission is treated as a successful add.
                    if (it is WishListItemEntity){
                        try {
                            wishListProductIds.add(it)
                            spDataManager.updateWishList(getWishListJason(it))

                            val ga4data = selectedProduct.ga4Data
                            if (ga4data != null) {
                                ga4data.itemOrigin = if (isFromSearch) "search result" else "plp"
                                ga4data.itemListId = replaceSpaceWithUnderScore(getListNamePLP())
                                ga4data.itemListName = replaceUnderScore(getListNamePLP())
                                // This uses the same 1-based index as the PDP origin.
                                ga4data.index = position + 1
                                gA4Helper.trackAddToWishlistEComEventList(
                                    selectedProduct.currency.toString(),selectedProduct.price,ga4data
                                )
                            }
                            if (wishlistIcon != null)
                                wishlistIcon.setImageResource(R.drawable.ic_heart_filled)
                            else {
                                if (binding.youMayItemsViewPager.adapter != null) {
                                    val currentView: ViewGroup? = binding.youMayItemsViewPager.findViewWithTag(
                                        selectedProduct.id)
                                    currentView?.findViewById<ImageView>(R.id.wishListIcon)
                                        ?.setImageResource(R.drawable.ic_heart_filled)
                                }
                                if (binding.recentlyViewedRecyclerView.adapter != null) {
                                    binding.recentlyViewedRecyclerView.findViewWithTag<ViewGroup>(
                                        productId)?.findViewById<ImageView>(R.id.wishListIcon)
                                        ?.setImageResource(R.drawable.ic_heart_filled)

                                }
                            }
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                        // The daily activity sits outside the try above, so it is recorded even if
                        // the icon or analytics update threw.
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
    }

    override fun clickBrand(link: String, brandName: String) {
        // The link must have at least one path segment, because its last segment is used as the
        // target. A link ending in /brands/running passes "running".
        plpNavigation.navigatePLPToPLPAnother(
            Uri.parse(link).lastPathSegment!!
        )
    }

}
