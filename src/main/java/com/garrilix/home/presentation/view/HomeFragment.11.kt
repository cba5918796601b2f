package com.garrilix.home.presentation.view

import android.os.Handler
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.home.presentation.HomeToPlpCommunicator
import com.garrilix.home.presentation.data.adapter.ProductRecycleViewAdapter
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.DailyActivityManager
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.libsbaselibrary.replaceSpaceWithUnderScore
import com.garrilix.libsbaselibrary.replaceUnderScore
import com.garrilix.pdp.data.model.ProductResponse
import com.garrilix.pdp.presentation.views.ProductClickListener
import com.garrilix.plp.SingletonCategoryResponse
import com.garrilix.widgetprovider.WidgetLoader
import com.garrilix.widgetprovider.onWidgetClickListener
import com.garrilix.widgetprovider.screens.YouMayLikeListener
import com.dradelor.wishlist.data.model.AddItemToWishListRequest
import com.dradelor.wishlist.domain.entities.WishListItemEntity

class HomeFragment : BaseFragment(), WidgetLoader, HomeToPlpCommunicator,
    onWidgetClickListener, YouMayLikeListener, ProductClickListener,
    ProductRecycleViewAdapter.TrackRecommendationProductImpression {

    companion object {
        /**
         * JvmStatic gives Java callers a static getter and setter for this flag.
         */
        @kotlin.jvm.JvmStatic
        var callHomeScreenApi = false
    }

    /**
     * Holds the ids of recommended products whose impression has already been reported.
     */
    private val impressionslist = arrayListOf<String>()

    private val wishListProductIds = ArrayList<WishListItemEntity>()
    private var isCategoryChangedLocally = false
    private var globalConfig: ConfigEntity? = null
    private val recommendedProduct = ArrayList<ProductResponse>()

    private var userId: String? = null

    private var currentKey: String = Constants.EMPTY_STRING

    private fun inititateWishListAction(
        item: WishListItemEntity?,
        wishlistIcon: ImageView?, productId: String,
        selectedProduct: ProductResponse, isYMAL: Boolean,
        title: String, position: Int
    ) {
        if (item != null) {
            wishListManager.removeItemFromWishList(
                spDataManager.getShopAPIToken(),
                AppUtils.getUserId(spDataManager,customerDetailsProvider),
                AppUtils.getWishListId(spDataManager,customerDetailsProvider),
                item.id, item.productId).observe(viewLifecycleOwner) {
                // The observer value is untyped. Only a Boolean true counts as a successful
                // removal, and anything else leaves the list and icons as they are.
                if (it is Boolean && it == true) {
                    val filteredList =
                        wishListProductIds.filter { it.productId == item.id }.toList()
                    if (filteredList.isNotEmpty()) {
                        wishListProductIds.remove(filteredList.first())
                    }
                    ga4Helper.trackRemoveFromWishListClick(item.id)
                    spDataManager.updateWishList(getWishListJason(productId))
                    if(wishlistIcon!=null){
                        wishlistIcon.setImageResource(com.example.pdp.R.drawable.ic_heart)
                    }else{
                        // With no icon passed, the row is found in the you-may-like list by its
                        // tag, which holds the product id. If that row is off screen, nothing is
                        // updated.
                        if(view?.findViewById<RecyclerView>(com.garrilix.home.R.id.youMayItemsViewPager)?.adapter!=null){
                            val itemView =  view?.findViewById<RecyclerView>(com.garrilix.home.R.id.youMayItemsViewPager)?.findViewWithTag<ViewGroup>(item.id)
                            if(itemView!=null){
                                itemView.findViewById<ImageView>(com.example.pdp.R.id.wishListIcon).setImageResource(com.example.pdp.R.drawable.ic_heart)
                            }
                        }
                    }
                }
            }
        } else {
            // A null name, brand, currency or sport, or a price that is not a number, throws here.
            // The outer catch logs it and no add request is made.
            try {
                var originalChargePrice = 0f
                if(!TextUtils.isEmpty(selectedProduct.salePercentage)){
                    // When a sale percentage is present, the value passed is the amount saved,
                    // e.g. originalPrice "200" and salePrice "150" give 50. With no sale it stays
                    // 0.
                    originalChargePrice =  selectedProduct.originalPrice!!.toFloat() - selectedProduct.salePrice!!.toFloat()
                }
                wishListManager.addItemToWishList(
                    spDataManager.getShopAPIToken(),
                    AppUtils.getUserId(spDataManager,customerDetailsProvider),
                    AppUtils.getWishListId(spDataManager,customerDetailsProvider),
                    AddItemToWishListRequest(quantity = 1, product_id = selectedProduct.id, customerLoggedIn = true, kiv = 1, "product"),
                    requireContext(),
                    "",
                    selectedProduct.name!!, selectedProduct.c_gmgColor ?: Constants.EMPTY_STRING,
                    selectedProduct.c_brandTranslated!!, selectedProduct.currency!!,selectedProduct.originalPrice?.toFloat() ?: 0f,selectedProduct.id,selectedProduct.subCategory ?: Constants.EMPTY_STRING,selectedProduct.gender ?: Constants.EMPTY_STRING,"",originalChargePrice,selectedProduct.category ?: Constants.EMPTY_STRING,selectedProduct.sku ?: Constants.EMPTY_STRING,selectedProduct.sport!!,"${selectedProduct.division}",selectedProduct.originalPrice?.toDouble(),selectedProduct.salePrice?.toDouble(),selectedProduct.salePercentage?.toDouble() ?: 0.0,selectedProduct.c_ah1text ?: Constants.EMPTY_STRING,selectedProduct.c_ah2text ?: Constants.EMPTY_STRING,selectedProduct.c_kidsGender ?: Constants.EMPTY_STRING,selectedProduct.c_brandDash ?: Constants.EMPTY_STRING,selectedProduct.c_categoryDash ?: Constants.EMPTY_STRING,selectedProduct.c_subCategoryDash ?: Constants.EMPTY_STRING,selectedProduct.c_subCategory2 ?: Constants.EMPTY_STRING,selectedProduct.c_subCategory2Dash ?: Constants.EMPTY_STRING,selectedProduct.c_sportDash ?: Constants.EMPTY_STRING,selectedProduct.c_primaryCategoryId ?: Constants.EMPTY_STRING
                ).observe(viewLifecycleOwner) {
                    // Only a returned WishListItemEntity counts as success. Any other emission
                    // changes nothing.
                    if (it is WishListItemEntity) {
                        wishListProductIds.add(it)
                        spDataManager.updateWishList(getWishListJason(it))
                        addToWishlist(selectedProduct,title,position)
                        if(wishlistIcon!=null){
                            wishlistIcon.setImageResource(com.example.pdp.R.drawable.ic_heart_filled)
                        }else{
                            if(view?.findViewById<RecyclerView>(com.garrilix.home.R.id.youMayItemsViewPager)?.adapter!=null){
                                val itemView =  view?.findViewById<RecyclerView>(com.garrilix.home.R.id.youMayItemsViewPager)?.findViewWithTag<ViewGroup>(selectedProduct.id)
                                if(itemView!=null){
                                    itemView.findViewById<ImageView>(com.example.pdp.R.id.wishListIcon).setImageResource(com.example.pdp.R.drawable.ic_heart_filled)
                                }
                            }
                        }
                        // The customer details are set right before the activity is reported, so
                        // the report uses the current provider.
                        dailyActivityManager.setCustomerDetailsProvider(customerDetailsProvider)
                        if(isYMAL){
                            dailyActivityManager.passDailyActivity(DailyActivityManager.DailyActivityId.addToWishlistYMAL)
                        }else{
                            dailyActivityManager.passDailyActivity(DailyActivityManager.DailyActivityId.addToWishlist)
                        }
                        AppUtils.showLog("spevent_recently_view ---->","action::: interaction - recommendations add to wishlist - $title  action::: home||$productId")
                        try {
                            addToWishlist(selectedProduct,title,position)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }catch (e : Exception){
                e.printStackTrace()
            }
        }
    }
    private fun addToWishlist(selectedProduct: ProductResponse,title: String,position: Int) {
        // ga4Data is changed in place on the product, so the origin and list fields stay set on it
        // after this call. Nothing is tracked when it is null.
        val ga4Data = selectedProduct.ga4Data
        if(ga4Data!=null){
            ga4Data.itemOrigin = "home"
            ga4Data.itemListId = replaceSpaceWithUnderScore(title)
            ga4Data.itemListName = replaceUnderScore(title)
            ga4Helper.trackAddToWishlistEComEventList(
                "${selectedProduct.currency}",
                selectedProduct.price,
                ga4Data
            )
        }
    }
    private var listTitleData:String? = null
    private val runnable = Runnable {
    }
    private fun setNewCategoryPreference() {
        val selectedMainId = spDataManager.geSelectedScreenMainId(Constants.KEY_HOME_SCREEN_SET_ID)
        val temp = globalConfig?.data?.common?.prefList?.find { it.id == selectedMainId }
        var selectedPreferenceString = when (spDataManager.getLanguageCode()) {
            Constants.Language.ARABIC -> temp?.name_ar
            else -> temp?.name
        }
        var categoryID = Constants.EMPTY_STRING
        var categoryName = Constants.EMPTY_STRING
        selectedPreferenceString = selectedPreferenceString?.lowercase()

        for (i in SingletonCategoryResponse.getTopLevelCategoryWidgets()) {
            // Only the first block of each top-level widget is searched, and matching ignores
            // case. The loop does not stop on a match, so the last matching widget wins.
            val token = i.blockList.firstOrNull()?.actionList?.find { it.text.lowercase() == selectedPreferenceString }
            if (token != null) {
                // The category id is the last path segment of the link, e.g. "a/b/mens" gives
                // "mens". A link with no slash is used whole.
                categoryID = token.link?.split("/")?.last() ?: Constants.EMPTY_STRING
                categoryName = token.text ?: Constants.EMPTY_STRING
            }
        }

        // The preference is written only when nothing is saved yet for home. Once this method has
        // run, later calls on the same fragment save nothing.
        if(categoryID.isNotEmpty() && !isCategoryChangedLocally) {
            val temp = dataManager.getCategoryPreferenceForHome()
            if(temp.isNullOrEmpty()) {
                // The key is "<language>_<site>_" followed by the constant, so each language and
                // site pair keeps its own category.
                val saveCategoryPreferenceKey = "${spDataManager.getLanguageCode()}_${spDataManager.getSiteID()}_${Constants.KEY_PREFERENCE_CATEGORY_ID}"
                spDataManager.setSelectedScreenMainId(Constants.KEY_HOME_SCREEN_SET_ID, selectedMainId)
                spDataManager.saveCategoryPreference(saveCategoryPreferenceKey, categoryID)
                spDataManager.saveCategoryPreference(saveCategoryPreferenceKey)
                dataManager.saveCategoryPreferenceForHome(categoryID)
                dataManager.saveCategoryPreferenceForHomeName(categoryName)
            }
        }
        // This is set even when no category matched, so the lookup is attempted only once per
        // fragment instance.
        isCategoryChangedLocally = true
    }

    private lateinit var handler:Handler
    override fun trackRecProductImpression(
        position: Int,
        productsList: ArrayList<ProductResponse>,
        title: String
    ) {
        // If handler has not been initialised, reading it throws. The catch below logs that and
        // skips the rest.
        try {//Recommended Section
            val currentItemViewId = productsList.getOrNull(position)?.id
            // Each product id is reported at most once per fragment instance, however often its
            // row is rebound.
            if (currentItemViewId!=null && !impressionslist.contains(currentItemViewId)) {
                if (productsList.isNotEmpty()) {
                    if (position < productsList.size) {
                        impressionslist.add(currentItemViewId)
                        if (productsList[position].ga4Data!=null) {
                            listTitleData = title
                            // Any pending post is removed first, so impressions that arrive less
                            // than 800 ms apart reschedule one run instead of queuing several.
                            handler.removeCallbacks(runnable)
                            handler.postDelayed(runnable,800)
                            recommendedProduct.add(productsList[position])
                        }
                        // If no UUID is stored for currentKey, string interpolation sends the text
                        // "null".
                        viewRecoAPICALL(productsList[position],
                            "${homeViewModel.getRecoUUID().get(currentKey)}",
                            currentKey)
                    }
                }
            }
        }catch (e : Exception){
            e.printStackTrace()
        }

    }
}
