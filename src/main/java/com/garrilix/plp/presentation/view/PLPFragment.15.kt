package com.garrilix.plp.presentation.view

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.gson.Gson
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.DailyActivityManager
import com.garrilix.libsbaselibrary.data.model.g4a.GA4Origin
import com.garrilix.libsbaselibrary.presentation.PDPLinksBuilder
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.libsbaselibrary.replaceSpaceWithUnderScore
import com.garrilix.libsbaselibrary.replaceUnderScore
import com.garrilix.pdp.data.model.Image
import com.garrilix.pdp.presentation.adapters.RecommendedViewsAdapter
import com.garrilix.pdp.presentation.views.ProductClickListener
import com.garrilix.plp.databinding.FragmentPlpBinding
import com.garrilix.plp.domain.entities.plp.CProductImages
import com.garrilix.plp.domain.entities.plp.Product
import com.garrilix.plp.presentation.adapters.PLPAdapter
import com.garrilix.plp.presentation.adapters.PLPOuterCategoryFilterAdapter
import com.garrilix.plp.presentation.adapters.TopBrandsAdapter
import com.garrilix.plp.presentation.adapters.TrendingCategoryAdapter
import com.garrilix.plp.presentation.listener.OnSortListener
import com.garrilix.plp.presentation.listener.OnWishListClickListener
import com.dradelor.wishlist.data.model.AddItemToWishListRequest
import com.dradelor.wishlist.data.model.AddItemToWishListResponse
import com.dradelor.wishlist.domain.entities.WishListEntity
import com.dradelor.wishlist.domain.entities.WishListItemEntity

class PLPFragment : BaseFragment(), OnSortListener, OnWishListClickListener,PLPAdapter.OnProductClickListener,
    ProductClickListener, TopBrandsAdapter.TopBrandListener, PDPLinksBuilder.OnLinkClickListener,
    PLPOuterCategoryFilterAdapter.FilterCategoryClickListener,
    RecommendedViewsAdapter.TrackRecommendationProductImpression,
    TrendingCategoryAdapter.TrendingCategoryListener {

    /**
     * Wishlist entries this screen knows of. Removal looks up the wishlist item id here by product
     * id, so an entry must be added before it can be removed.
     */
    private val wishListProductIds = ArrayList<WishListItemEntity>()
    private lateinit var binding: FragmentPlpBinding
    private var clickOnProduct = false
    private var gA4Origin: GA4Origin? =null
    private var isFromSearch: Boolean = false
    private var plpAdapter: PLPAdapter? = null
    private var storedWishList: WishListEntity? = null
    var userId: String = ""
      override fun onWishListClickListener(item: Product, isInWishList: Boolean, position: Int) {
        if (!isInWishList) {
            val oldPrice = item.salePercentage
            // The discount is only computed when salePercentage is non-empty, and then
            // originalPrice and salePrice must both be set and numeric. Example: original "200",
            // sale "150" gives 50f. Otherwise it is 0f.
            val discount = if (oldPrice.isNullOrEmpty().not()) (item.originalPrice?.toFloat()!!
                .minus(item.salePrice?.toFloat()!!)) else 0f
            getWishListManager().addItemToWishList(getSpDataManager().shopAPIToken, AppUtils.getUserId(getSpDataManager(), getCustomerDetailsProvider()), AppUtils.getWishListId(getSpDataManager(), getCustomerDetailsProvider()),
                AddItemToWishListRequest(1, item.productId, true, 1, "product"),
                requireContext(),
                "",
                item.productName!!,
                item.c_color ?: Constants.EMPTY_STRING,
                item.c_brandTranslated!!,
                item.currency!!,
                item.price?.toFloat() ?: 0f,
                item.productId ?: "",
                item.subcategory ?: Constants.EMPTY_STRING,
                item.c_gender ?: Constants.EMPTY_STRING,
                "",
                discount,
                item.category ?: Constants.EMPTY_STRING,
                item.productId ?: Constants.EMPTY_STRING,
                item.c_sport ?: Constants.EMPTY_STRING,
                item.c_division ?: Constants.EMPTY_STRING,
                item.originalPrice?.toDouble(),
                item.salePrice?.toDouble(),
                item.salePercentage?.toDouble() ?:0.0,
                item.c_ah1text ?: Constants.EMPTY_STRING,
                item.c_ah2text ?: Constants.EMPTY_STRING,
                item.c_kidsGender ?: Constants.EMPTY_STRING,
                item.c_brandDash ?: Constants.EMPTY_STRING,
                item.c_categoryDash ?: Constants.EMPTY_STRING,
                item.c_subCategoryDash ?: Constants.EMPTY_STRING,
                item.c_subCategory2 ?: Constants.EMPTY_STRING,
                item.c_subCategory2Dash ?: Constants.EMPTY_STRING,
                item.c_sportDash ?: Constants.EMPTY_STRING,
                item.c_primaryCategoryId ?: Constants.EMPTY_STRING
                )

                .observe(viewLifecycleOwner, { responseEntity ->
                    if (responseEntity is WishListItemEntity) {
                        // The local list is updated first so the adapter redraw posted next sees
                        // the new entry. The persisted copy is then rebuilt from stored
                        // preferences.
                        wishListProductIds.add(responseEntity)
                        binding.plpRecyclerView.post { plpAdapter?.updateWishListProducts(wishListProductIds) }
                        getSpDataManager().updateWishList(getWishListJason(responseEntity))
                        //passDailyActivity _ add to wishlist
                        getDailyActivityManager().setCustomerDetailsProvider(
                            getCustomerDetailsProvider()
                        )
                        getDailyActivityManager().passDailyActivity(DailyActivityManager.DailyActivityId.addToWishlist)
                        trackAddToWishlist(item,position)
                    }
                })
        } else {
            getWishListManager().removeItemFromWishList(getSpDataManager().shopAPIToken,
                AppUtils.getUserId(getSpDataManager(), getCustomerDetailsProvider()),
                AppUtils.getWishListId(getSpDataManager(), getCustomerDetailsProvider()),
                getWishListitemId(item.productId!!),item.productId!!)
                .observe(viewLifecycleOwner, { responseEntity ->
                    if (responseEntity is Boolean && responseEntity) {
                        // The entry is matched by product id, but the stored wishlist is pruned by
                        // that entry's own item id.
                        val removedItem = wishListProductIds.firstOrNull {
                            it.productId == item.productId

                        }
                        wishListProductIds.remove(removedItem)
                        plpAdapter!!.updateWishListProducts(wishListProductIds)
                        getSpDataManager().updateWishList(getWishListJason(removedItem!!.id))
                        getGA4Helper().trackRemoveFromWishListClick(item.productId)
                    }
                })
        }

    }

    private fun trackAddToWishlist(item: Product,position: Int) {
        val listName = binding.titleToolbar.text.toString()
        item.ga4Data?.apply {
            itemOrigin = if(isFromSearch) "search result" else "plp"
            itemListId = replaceSpaceWithUnderScore(listName)
            itemListName =  replaceUnderScore(listName)
            index = position + 1

            getGA4Helper().trackAddToWishlistEComEventList(item.currency.toString(), item.price
                ,this)
        }

    }

    /**
     * The argument is compared with item ids, not product ids. storedWishList must already be
     * loaded, which the add path does.
     */
    private fun getWishListJason(productId: String): String {
        val wishListItems = storedWishList?.data!!
        val itemToRemove = wishListItems.firstOrNull { it.id == productId }
        itemToRemove?.let {
            wishListItems.remove(it)
        }

        storedWishList?.data = wishListItems
        // requireActivity throws when the fragment is detached, so the badge is only updated while
        // added.
        if (isAdded) baseListener.setBadgeCount(wishListItems.size, requireActivity())
        return Gson().toJson(storedWishList)
    }

    /**
     * Rereads the stored wishlist on every add so earlier entries are kept. It appends this item,
     * updates the badge and returns the JSON to persist.
     */
    private fun getWishListJason(
        it: WishListItemEntity
    ): String {
        var wishListItems: ArrayList<AddItemToWishListResponse> = ArrayList<AddItemToWishListResponse>()

        val wishListStr = getSpDataManager().wishlist
        // A null result means nothing usable was stored. A new entity holding only this item is
        // built below.
        storedWishList = Gson().fromJson(wishListStr, WishListEntity::class.java)
        if (storedWishList != null) {
            wishListItems.addAll(storedWishList!!.data!!)
        }
        // Appended without a duplicate check. Adding the same product twice stores two entries.
        wishListItems.add(
            AddItemToWishListResponse(
                it.id,
                1,
                it.productDetailsLink,
                it.productId,
                it.getPublic(),
                it.purchasedQuantity,
                it.quantity,
                "",
                "",
                it.type,
                ""
            )
        )

        if (storedWishList != null) {
            storedWishList!!.data = wishListItems
            if (isAdded) baseListener.setBadgeCount(storedWishList!!.data!!.size, requireActivity())
            return Gson().toJson(storedWishList)
        }else
        {
            if (isAdded) baseListener.setBadgeCount(wishListItems.size, requireActivity())
        }
        // Only reached when nothing was stored before.
        storedWishList = WishListEntity(1, wishListItems, 0, 10, "")
        return Gson().toJson(storedWishList)
    }
    private fun getWishListitemId(productId: String): String {

        // Requires an entry for productId in wishListProductIds.
        return wishListProductIds.firstOrNull { it.productId == productId }?.id!!
    }
    override fun onProductClick(position: Int, item: Product) {

        trackProductClickImpression(item,position)
        clickOnProduct = true
        val bundle = Bundle()
        // Image extraction failures are swallowed so navigation to the PDP still happens, just
        // without the image list.
        try {
            val imagesList = createImagelist(item.productImages)

            if (imagesList.isEmpty().not()) {
                bundle.putParcelableArrayList(AppUtils.KEY_PRODUCT_IMAGE, imagesList)
                // Puts the first large image into Glide's disk cache before the PDP opens. That
                // image is also first in the list passed to it.
                preloadFirstImage(imagesList.first())
            }
        } catch (e: Exception) {
            e.printStackTrace()

        }

        bundle.putString(AppUtils.KEY_PRODUCT_ID, item.productId)
        bundle.putString(AppUtils.KEY_PRODUCT_NAME, item.productName)
        bundle.putString(AppUtils.KEY_PRODUCT_PRICE, item.price.toString())
        bundle.putString(AppUtils.KEY_PRODUCT_ORIGINAL_PRICE, item.originalPrice)
        bundle.putString(AppUtils.KEY_PRODUCT_SALE_PRICE, item.salePrice)
        bundle.putString(AppUtils.KEY_PRODUCT_SALE_PERCENTAGE, item.salePercentage)
        bundle.putString(AppUtils.KEY_PRODUCT_BRAND, item.brandName)
        bundle.putString(AppUtils.KEY_PRODUCT_CURRENCY, item.currency)
        bundle.putString(AppUtils.KEY_RECOUUID,getPlpViewModel().recoUUID.toString())
        bundle.putSerializable(
            Constants.KEY_GA4_ORIGIN,
            GA4Origin(position + 1
                , if(isFromSearch) "search result" else "plp",
                replaceSpaceWithUnderScore(getListNamePLP()), getListNamePLP(),
                gA4Origin?.promoId, gA4Origin?.promoName,
                if(isFromSearch) getListNamePLP() else null, pnTitle = gA4Origin?.pnTitle)
        )
        // Saved before navigating so the PDP can read the express flag for this product.
        getSpDataManager().saveProductExpressFlag(item.expressFlag?.isExpressEnabled)

        getPlpNavigation().navigateToPDP(bundle)
    }

    private fun preloadFirstImage(image: Image?) {
        if (image==null || image.disBaseLink.isNullOrEmpty()) return
        val reqBuilder = Glide.with(requireActivity())
            .load(image.disBaseLink)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
        reqBuilder.preload()
        Log.e("Image Url to load -----",""+image.disBaseLink)
    }

    private fun createImagelist(productImages: CProductImages): ArrayList<Image> {
        val imagesList = ArrayList<Image>()
        // Only large images are used, and each URL fills both Image fields.
        productImages.large.forEach {
            imagesList.add(Image(it.url, it.url))
        }
        return imagesList
    }

    private fun trackProductClickImpression(item: Product,position: Int){
        try {
        item.ga4Data?.apply {
            itemOrigin = if(isFromSearch) "search result" else "plp"
            itemListId = replaceSpaceWithUnderScore(getListNamePLP())
            itemListName =  replaceUnderScore(getListNamePLP())
            promotionId = gA4Origin?.promoId
            promotionName = gA4Origin?.promoName
            gA4Origin?.let {
                // Example: pnTitle "Sale" sets itemCategory5 to "notification : Sale". Without a
                // pnTitle, itemCategory5 is left unchanged.
                if(it.pnTitle!=null)  itemCategory5 =   "notification : ${(it.pnTitle)}"

            }
            index = position + 1
            // The list name doubles as the search term for search results and is empty for plain
            // listings.
            searchTerm = if(isFromSearch) getListNamePLP() else Constants.EMPTY_STRING
            getGA4Helper().trackProductClickEComEvent(this)
        }
        }catch (e: Exception){ e.printStackTrace()}


    }
    /**
     * Uses the sale price when salePercentage is non-empty, otherwise price. Example: price 100.0,
     * salePercentage "20", salePrice "80" gives 80.0. A non-numeric salePrice ends in the catch
     * and returns 0.0.
     */
    private fun getPrice(selectedProduct: Product): Double {
        try {
            var price: Double? = selectedProduct.price
            if (TextUtils.isEmpty(selectedProduct.salePercentage).not()) {
                price = selectedProduct.salePrice?.toDouble()
            }
           return price ?: 0.0
        }catch (e: Exception){

        }
        return 0.0
    }

    companion object

}
