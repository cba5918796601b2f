package com.garrilix.plp.presentation.view

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.widget.ImageView
import com.algolia.search.model.ObjectID
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.replaceSpaceWithUnderScore
import com.garrilix.libsbaselibrary.toArrayList
import com.garrilix.libsbaselibrary.data.model.g4a.GA4Origin
import com.garrilix.libsbaselibrary.presentation.PDPLinksBuilder
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.pdp.data.model.Image
import com.garrilix.pdp.data.model.ProductResponse
import com.garrilix.pdp.presentation.adapters.RecommendedViewsAdapter
import com.garrilix.pdp.presentation.views.ProductClickListener
import com.garrilix.plp.domain.entities.plp.CProductImages
import com.garrilix.plp.domain.entities.plp.Product
import com.garrilix.plp.presentation.adapters.PLPAdapter
import com.garrilix.plp.presentation.adapters.PLPAdapterNew
import com.garrilix.plp.presentation.listener.OnWishListClickListener

class PLPFragmentNew : BaseFragment(), OnWishListClickListener,
    PLPAdapter.OnProductClickListener, ProductClickListener,
    PDPLinksBuilder.OnLinkClickListener,
    RecommendedViewsAdapter.TrackRecommendationProductImpression, PLPAdapterNew.OnProductClickListener {

    private var gA4Origin: GA4Origin? = null
    private lateinit var handler: Handler
    /**
     * Positions already reported; each position is tracked once for the fragment's life, since
     * nothing shown removes entries.
     */
    private val impressionsList = ArrayList<Int>()
    private val productsImpression = ArrayList<Product>()

    // Sends the collected product impressions in one batch
    private val itemListRunnable = Runnable {
        getGA4Helper().trackProductImpressionEComEventBulk(productsImpression)
        // Clear the list after sending the impression event
        productsImpression.clear()
    }


    private fun preloadFirstImage(imageList: Image?) {
        // A null image or empty link skips the preload.
        if (!imageList?.disBaseLink.isNullOrEmpty()) {
            Glide.with(requireActivity())
                .load(imageList?.disBaseLink)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .preload()

            Log.e("Image Url to load -----", "" + imageList?.disBaseLink)

        }
    }


    /**
     * Each large image URL is used for both fields of Image.
     */
    private fun createImageList(productImages: CProductImages): java.util.ArrayList<Image> {
        val listImages = ArrayList<Image>()

        productImages.large.forEach {
            listImages.add(Image(it.url, it.url))
        }

        return listImages
    }

    var isFromSearch: Boolean = false
    var plpAdapter: PLPAdapterNew? = null
    private fun trackProductClickImpression(positionInList: Int, it: Product) {
        try {
            if (it.ga4Data != null) {
                // Falls back to "plp" when no origin was passed in.
                it.ga4Data!!.itemOrigin = gA4Origin?.itemOrigin ?: "plp"
                it.ga4Data!!.itemListId = it.ga4Data!!.itemListId
                it.ga4Data!!.itemListName = it.ga4Data!!.itemListName
                // GA4 index is 1-based: list position 0 is sent as 1.
                it.ga4Data!!.index = positionInList + 1
                it.ga4Data!!.promotionId = if (gA4Origin!=null) gA4Origin!!.promoId else null
                it.ga4Data!!.promotionName =
                    if (gA4Origin!=null) gA4Origin!!.promoName else null
                // The search term is sent only for search results. Otherwise it is an empty
                // string.
                it.ga4Data!!.searchTerm = if(isFromSearch) selectedQuery else Constants.EMPTY_STRING

                getGA4Helper().trackProductClickEComEvent(it.ga4Data!!)
            }

            if (isFromSearch)
                this.trackAlgoliaClickEvent("SRP: Product Clicked", it, positionInList)
            else
                this.trackAlgoliaClickEvent("PLP: Product Clicked", it, positionInList)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private var queryID: String? = null

    /**
     * Matches the adapter's Algolia list by product id. With no match, no wishlist conversion is
     * sent.
     */
    private fun trackAlgoliaConversionEvent(item: Product) {
        try {
            val products = plpAdapter?.productAlgoliaList ?: arrayListOf()
            val productAlgolia = products.find { it.product_id == item.productId }
            val eventName =
                if (algoliaViewModel.isFromSearch() == true) "SRP: Product Added to Wishlist" else "PLP: Product Added to Wishlist"

            productAlgolia?.let {
                algoliaInsightManager.trackWishList(eventName, queryID ?: Constants.EMPTY_STRING, productAlgolia.objectID)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun trackAlgoliaClickEvent(eventName: String, product: Product, position: Int) {
        // Algolia positions are 1-based too. A missing queryID or objectID is replaced by an empty
        // value, so the call is still made.
        algoliaInsightManager.trackProductClicked(eventName, queryID ?: Constants.EMPTY_STRING, position+1, product.objectID ?: ObjectID(Constants.EMPTY_STRING))
    }

    /**
     * Uses salePrice whenever salePercentage is non-empty, e.g. price 100.0, salePercentage "20",
     * salePrice "80" gives 80.0. A null or non-numeric salePrice throws and yields 0.0, as does a
     * null price.
     */
    private fun getPrice(selectedProduct: Product): Double {
        return try {
            var productPrice = selectedProduct.price
            if (!TextUtils.isEmpty(selectedProduct.salePercentage))
                productPrice = selectedProduct.salePrice!!.toDouble()
            productPrice ?: 0.0
        } catch (e: Exception) {
            0.0
        }


    }

    @Throws(Exception::class)
    override fun trackProductImpression(position: Int, productsList: ArrayList<Product>) {
        try {
            // Skips repeat positions, empty lists and positions past the end, so an out-of-range
            // index never reaches productsList[position].
            if (!impressionsList.contains(position) && productsList.size > 0 && position < productsList.size) {
                impressionsList.add(position)
                val product = productsList[position]

                trackProductViewImpression(product, position)

                if (product.ga4Data != null) {
                    // Debounce: each new impression restarts the 800 ms timer, so the batch is
                    // sent only once 800 ms pass with no further impression.
                    handler.removeCallbacks(itemListRunnable)
                    handler.postDelayed(itemListRunnable, 800L)

                    productsImpression.add(product)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * brandName, productName and currency are forced non-null here, so any of them being null
     * drops the Branch view event through the catch.
     */
    private fun trackProductViewImpression(selectedProduct: Product?, position: Int) {
        selectedProduct?.let {
            try {
                var skuId = selectedProduct.productId
                var brandName = selectedProduct.brandName!!
                val productName = selectedProduct.productName!!
                val price = getPrice(selectedProduct)

                val currencyCode = selectedProduct.currency!!

                getBranchEventsListener().trackPlpViewEvent(requireContext(), productName, skuId, brandName, "", price, currencyCode)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Unlike the view event, missing fields become empty strings, so the Branch wishlist event is
     * still sent.
     */
    private fun trackAddToWishlist(selectedProduct: Product?) {
        selectedProduct?.let {
            try {
                var skuId = selectedProduct.productId
                val productName = selectedProduct.productName ?: Constants.EMPTY_STRING
                val price = getPrice(selectedProduct).toString()
                var brandName = selectedProduct.brandName ?: Constants.EMPTY_STRING
                val imageURL = selectedProduct.image?.link ?: Constants.EMPTY_STRING

                val currencyCode = selectedProduct.currency ?: Constants.EMPTY_STRING

                // List origin, id and name are always overwritten with "PLP", whatever the product
                // carried.
                if(selectedProduct.ga4Data != null) {
                    selectedProduct.ga4Data!!.itemOrigin = "PLP"
                    selectedProduct.ga4Data!!.itemListId = "PLP"
                    selectedProduct.ga4Data!!.itemListName = "PLP"
                    selectedProduct.ga4Data!!.promotionId = if (gA4Origin!=null) gA4Origin!!.promoId else null
                    selectedProduct.ga4Data!!.promotionName =
                        if (gA4Origin!=null) gA4Origin!!.promoName else null

                    // GA4 gets the raw price, while Branch gets getPrice, which may be the sale
                    // price.
                    getGA4Helper().trackAddToWishlistEComEventList(selectedProduct.currency
                            .toString(), selectedProduct.price, selectedProduct.ga4Data!!)
                }
                getBranchEventsListener().trackAddToWishlistEvent(requireContext(), skuId, productName, price, brandName, currencyCode, imageURL)

            } catch (e: Exception) {
                e.printStackTrace()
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
        productSalesPercentage: String,
        currency: String,
        title: String,
        recoUUID: String,
        position: Int,
        product: ProductResponse?,
        isExpressEnabled: Boolean
    ) {
        product?.let {
            try {
                if(it.ga4Data != null) {
                    it.ga4Data!!.itemOrigin = if (isFromSearch) "search result" else "plp"
                    it.ga4Data!!.itemListId = replaceSpaceWithUnderScore(listNamePLP)
                    it.ga4Data!!.itemListName = listNamePLP
                    it.ga4Data!!.index = position+1
                    it.ga4Data!!.promotionId = if (gA4Origin!=null) gA4Origin!!.promoId else null
                    it.ga4Data!!.promotionName =
                        if (gA4Origin!=null) gA4Origin!!.promoName else null

                    getGA4Helper().trackProductClickEComEvent(it.ga4Data!!)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        val bundleProduct = Bundle()
        // The image list is put in the bundle only when non-empty.
        if (!productImage.isNullOrEmpty()) {
            bundleProduct.putParcelableArrayList(
                AppUtils.KEY_PRODUCT_IMAGE,
                productImage.toArrayList()
            )
            // Preloads the first image into Glide's cache before navigating to the PDP.
            preloadFirstImage(productImage.first())
        }

        bundleProduct.putString(AppUtils.KEY_PRODUCT_ID, productId)
        bundleProduct.putString(AppUtils.KEY_RECOUUID, "")
        bundleProduct.putString(AppUtils.KEY_PRODUCT_NAME, productName)
        bundleProduct.putString(AppUtils.KEY_PRODUCT_PRICE, productPrice)
        bundleProduct.putString(AppUtils.KEY_PRODUCT_ORIGINAL_PRICE, productOriginalPrice)
        bundleProduct.putString(AppUtils.KEY_PRODUCT_SALE_PRICE, productSalePrice)
        bundleProduct.putString(AppUtils.KEY_PRODUCT_SALE_PERCENTAGE, productSalesPercentage)
        bundleProduct.putString(AppUtils.KEY_PRODUCT_BRAND, productBrand)
        bundleProduct.putString(AppUtils.KEY_PRODUCT_CURRENCY, currency)

        // This second put under KEY_RECOUUID replaces the empty value set above.
        bundleProduct.putString(AppUtils.KEY_RECOUUID, plpViewModel.getRecoUUID().toString())
        bundleProduct.putSerializable(
            Constants.KEY_GA4_ORIGIN,
            GA4Origin(
                position + 1,
                "plp",
                replaceSpaceWithUnderScore(title),
                title,
                gA4Origin?.promoId,
                gA4Origin?.promoName,
                if (isFromSearch) searchText else null,
            )
        )

        // The express flag is saved before navigation.
        spDataManager.saveProductExpressFlag(isExpressEnabled)
        plpNavigation.navigateToPDP(bundleProduct)
    }

    private var searchText: String? = null
    private var selectedQuery: String? = null

    override fun onWishListClicked(
        productId: String,
        selectedProduct: ProductResponse,
        wishListIcon: ImageView,
        title: String,
        position: Int,
        isYMAL: Boolean
    ) {
        // item is null when the product is not in wishList.
        val item = wishList.firstOrNull { it.productId == selectedProduct.id }
        inititateWishListAction(item, wishListIcon, productId, selectedProduct, isYMAL)
    }




}
