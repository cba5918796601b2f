package com.garrilix.plp.presentation.view

import android.app.Activity
import android.os.Bundle
import com.google.gson.Gson
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.DailyActivityManager
import com.garrilix.libsbaselibrary.replaceSpaceWithUnderScore
import com.garrilix.libsbaselibrary.data.model.Category
import com.garrilix.libsbaselibrary.data.model.SubCategories
import com.garrilix.libsbaselibrary.data.model.g4a.GA4Origin
import com.garrilix.libsbaselibrary.presentation.PDPLinksBuilder
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.pdp.presentation.adapters.RecommendedViewsAdapter
import com.garrilix.pdp.presentation.views.ProductClickListener
import com.garrilix.plp.data.helper.PriceSlidingHelper
import com.garrilix.plp.databinding.FragmentPlpNewBinding
import com.garrilix.plp.domain.entities.plp.Product
import com.garrilix.plp.presentation.adapters.PLPAdapter
import com.garrilix.plp.presentation.adapters.PLPAdapterNew
import com.garrilix.plp.presentation.listener.OnWishListClickListener
import com.dradelor.wishlist.data.model.AddItemToWishListRequest
import com.dradelor.wishlist.data.model.AddItemToWishListResponse
import com.dradelor.wishlist.domain.entities.WishListEntity
import com.dradelor.wishlist.domain.entities.WishListItemEntity
import org.koin.java.KoinJavaComponent.inject

class PLPFragmentNew : BaseFragment(), OnWishListClickListener,
    PLPAdapter.OnProductClickListener, ProductClickListener, PDPLinksBuilder.OnLinkClickListener,
        RecommendedViewsAdapter.TrackRecommendationProductImpression, PLPAdapterNew.OnProductClickListener {

    private lateinit var binding: FragmentPlpNewBinding
    internal var isFromSearch = false
    private var clickOnProduct = false
    private var selectedCategoryId: String? = null
    private var gA4Origin: GA4Origin? = null
    internal var plpAdapter: PLPAdapterNew? = null


    companion object {
        /**
         * Lives in the companion, so every instance of this fragment shares the same lazily
         * injected helper.
         */
        val priceSlidingHelper: PriceSlidingHelper by inject(PriceSlidingHelper::class.java)
    }

    override fun onWishListClickListener(item: Product, isInWishList: Boolean, position: Int) {
        // Search results have no category tabs, so the category and subcategories are null there
        // and are sent as empty strings.
        val categoryCDP = if (!isFromSearch) {
            binding.categoryTabLayout.getSubCategoriesList().firstOrNull() as Category?
        } else {
            null
        }
        // Only subcategory tabs are kept, and their display names are joined with Constants.COMMA,
        // for example "Running" and "Training" become one string.
        val subCategoryCDP = if (!isFromSearch) {
            binding.categoryTabLayout.getSubCategoriesList()
                .filter { category -> category.isSubCategory }
                .map { category -> category as SubCategories }
                .joinToString(Constants.COMMA) { subCategories -> subCategories.getDisplayName() }
        } else {
            null
        }
        if (!isInWishList) {
            // The difference is only computed when a sale percentage is present, and then both
            // prices must be non-null. For example, an original of 200 and a sale of 150 give 50.
            val diffPrice: Float = if (!item.salePercentage.isNullOrEmpty()) {
                item.originalPrice!!.toFloat() - item.salePrice!!.toFloat()
            } else {
                0.0f
            }
            wishListManager.addItemToWishList(
                getSpDataManager().shopAPIToken,
                AppUtils.getUserId(getSpDataManager(), getCustomerDetailsProvider()),
                AppUtils.getWishListId(getSpDataManager(), getCustomerDetailsProvider()),
                AddItemToWishListRequest(1, item.productId, true, 1, "product"),
                requireContext(),
                "",
                item.productName ?: Constants.EMPTY_STRING,
                item.c_color ?: Constants.EMPTY_STRING,
                item.brandName ?: Constants.EMPTY_STRING,
                item.currency ?: Constants.EMPTY_STRING,
                item.price?.toFloat() ?: 0.0f,
                item.productId,
                subCategoryCDP ?: Constants.EMPTY_STRING,
                item.c_gender ?: Constants.EMPTY_STRING,
                "",
                diffPrice,
                categoryCDP?.name ?: Constants.EMPTY_STRING,
                item.productId,
                item.c_sport ?: Constants.EMPTY_STRING,
                item.c_division ?: Constants.EMPTY_STRING,
                item.originalPrice?.toDouble(),
                item.salePrice?.toDouble(),
                item.salePercentage?.toDoubleOrNull() ?: 0.0,
                item.c_ah1text ?: Constants.EMPTY_STRING,
                item.c_ah2text ?: Constants.EMPTY_STRING,
                item.c_kidsGender ?: Constants.EMPTY_STRING,
                item.c_brandDash ?: Constants.EMPTY_STRING,
                item.c_categoryDash ?: Constants.EMPTY_STRING,
                item.c_subCategoryDash ?: Constants.EMPTY_STRING,
                item.c_subCategory2 ?: Constants.EMPTY_STRING,
                item.c_subCategory2Dash ?: Constants.EMPTY_STRING,
                item.c_sportDash ?: Constants.EMPTY_STRING,
                item.c_primaryCategoryId ?: Constants.EMPTY_STRING,
            ).observe(viewLifecycleOwner) { result ->
                when (result) {
                    is WishListItemEntity -> {
                        // The local list is updated before the adapter refresh so the heart state
                        // matches, and then the stored JSON is rewritten.
                        wishListProductIds.add(result)
                        plpAdapter!!.updateWishListProducts(wishListProductIds)
                        getSpDataManager().updateWishList(
                            getWishListJason(result)
                        )
                        getDailyActivityManager().setCustomerDetailsProvider(getCustomerDetailsProvider())
                        getDailyActivityManager().passDailyActivity(DailyActivityManager.DailyActivityId.addToWishlist)
                        trackAlgoliaConversionEvent(item)
                        trackAddToWishlist(item)
                    }
                }
            }
        } else {
            wishListManager.removeItemFromWishList(
                getSpDataManager().shopAPIToken,
                AppUtils.getUserId(getSpDataManager(), getCustomerDetailsProvider()),
                AppUtils.getWishListId(getSpDataManager(), getCustomerDetailsProvider()),
                getWishListitemId(item.productId) ,
                item.productId
            ).observe(viewLifecycleOwner) { result ->
                when (result) {
                    is Boolean -> {
                        if (result) {
                            // The entry is looked up before removal because its id is still needed
                            // after it leaves the list, to drop the matching entry from the stored
                            // wish list.
                            val entity = wishListProductIds.firstOrNull { it.productId == item.productId }
                            wishListProductIds.remove(entity)
                            plpAdapter!!.updateWishListProducts(wishListProductIds)
                            getSpDataManager().updateWishList(getWishListJason(entity!!.id))
                        }
                    }
                }
            }
        }
    }
    private var storedWishList: WishListEntity? = null
    private val wishListProductIds = ArrayList<WishListItemEntity>()
    private var userId: String? = null

    private fun getWishListJason(productId: String): String {
        // Mutates the stored list in place. Despite the parameter name, it is matched against each
        // entry's id, and the caller passes the wish list item id, not the product id. The badge
        // is then set to the remaining count.
        val pList = storedWishList?.data as ArrayList<AddItemToWishListResponse>
        val wishListP = pList.firstOrNull{ product -> product.id == productId}
        pList.remove(wishListP)
        storedWishList?.data = pList
        // requireActivity throws when the fragment is detached, so the badge is only updated while
        // it is added.
        if (isAdded) baseListener.setBadgeCount(
            pList.size,
            requireActivity() as Activity
        )
        return Gson().toJson(storedWishList)
    }


    private fun getWishListJason(item: WishListItemEntity): String {

        val itemToAdd = AddItemToWishListResponse(
            item.id,
            1,
            item.productDetailsLink,
            item.productId,
            item.public,
            item.purchasedQuantity,
            item.quantity,
            "",
            "",
            item.type,
            ""
        )

        // A new list is built so the existing data is replaced rather than appended to. When
        // nothing is stored yet, a new entity holding just this item is created.
        val pListTemp = ArrayList<AddItemToWishListResponse>()

        if (storedWishList != null) {

            pListTemp.addAll(storedWishList!!.data)
            pListTemp.add(itemToAdd)
            storedWishList?.data = pListTemp
            // Same guard as above, because this can run after the fragment has left its activity.
            if (isAdded) baseListener.setBadgeCount(
                storedWishList!!.data.size,
                requireActivity() as Activity
            )
            return Gson().toJson(storedWishList)
        }

        pListTemp.add(itemToAdd)

        if (isAdded) baseListener.setBadgeCount(pListTemp.size, requireActivity() as Activity)

        storedWishList = WishListEntity(1, pListTemp, 0, 10, "")

        return Gson().toJson(storedWishList)
    }


    private fun getWishListitemId(productId :String): String {
        val wishListP = wishListProductIds.firstOrNull{ product -> product.productId == productId}
        // Throws when no tracked entry has this product id, so callers must only use it for
        // products known to be in the wish list.
        return wishListP!!.id
    }

    override fun onProductClick(position: Int, item: Product) {
        trackProductClickImpression(position, item)
        clickOnProduct = true
        val bundle = Bundle()
        // Image failures are caught so navigation to the product page still happens without
        // preloaded images.
        try {
            val images = createImageList(item.productImages)
            if (images.isNotEmpty()) {
                bundle.putParcelableArrayList(AppUtils.KEY_PRODUCT_IMAGE, images)
                preloadFirstImage(images.first())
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
        bundle.putString(
            AppUtils.KEY_RECOUUID, getPlpViewModel().recoUUID.toString()
        )
        bundle.putSerializable(
            Constants.KEY_GA4_ORIGIN,
            GA4Origin(
                position + 1,
                "plp",
                replaceSpaceWithUnderScore(selectedCategoryId),
                selectedCategoryId,
                gA4Origin?.promoId,
                gA4Origin?.promoName,
                if (isFromSearch) getListNamePLP() else Constants.EMPTY_STRING
            )
        )
        getSpDataManager().saveProductExpressFlag(item.expressFlag?.isExpressEnabled)
        getPlpNavigation().navigateFromPlpNewToPDP(bundle)
    }

    private fun trackAlgoliaPDPView(position: Int) {
        val productList = plpAdapter?.productAlgoliaList ?: emptyList()
        // The position must be within productAlgoliaList. An empty list still throws here.
        val selectedProduct = productList[position]
        algoliaInsightManager.trackPDPView(
            "PDP: Product Viewed",
            selectedProduct.objectID
        )
    }

}
