package com.garrilix.home.presentation.view

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.gson.Gson
import com.garrilix.home.R
import com.garrilix.home.presentation.HomeToPlpCommunicator
import com.garrilix.home.presentation.data.adapter.ProductRecycleViewAdapter
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.model.g4a.GA4Origin
import com.garrilix.libsbaselibrary.data.model.viewreco.ViewRecoProduct
import com.garrilix.libsbaselibrary.data.model.viewreco.ViewRecoRequest
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.manageScrollBar
import com.garrilix.libsbaselibrary.replaceSpaceWithUnderScore
import com.garrilix.libsbaselibrary.replaceUnderScore
import com.garrilix.libsbaselibrary.toArrayList
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.pdp.data.model.Image
import com.garrilix.pdp.data.model.ProductResponse
import com.garrilix.pdp.presentation.views.ProductClickListener
import com.garrilix.widgetprovider.WidgetLoader
import com.garrilix.widgetprovider.onWidgetClickListener
import com.garrilix.widgetprovider.screens.YouMayLikeListener
import com.dradelor.wishlist.data.model.AddItemToWishListResponse
import com.dradelor.wishlist.domain.entities.WishListEntity
import com.dradelor.wishlist.domain.entities.WishListItemEntity
import io.rmiri.skeleton.SkeletonViewGroup

class HomeFragment : BaseFragment(), HomeToPlpCommunicator, ProductClickListener,
    ProductRecycleViewAdapter.TrackRecommendationProductImpression, WidgetLoader, onWidgetClickListener,
    YouMayLikeListener {

    //Region Initialization Variables
    private val productCarouselsAdapters = ArrayList<ProductRecycleViewAdapter>()
    private var globalConfig: ConfigEntity? = null
    //EndRegion Initialization Variables

    //Region Other Variables
    private val wishListProductIds = ArrayList<WishListItemEntity>()
    private var storedWishList: WishListEntity? = null

    private val data: ArrayList<ProductResponse> = ArrayList()
    private var layoutManager: LinearLayoutManager? = null
    private var visitId: String? = null
    private var userId: String? = null
    //EndRegion Other Variables

    private fun setYouMayLikeRecommendedItems(
        data: ArrayList<ProductResponse>, view: View,
        title: String, recoUUID: String, currentKey: String, isYMAL: Boolean = false
    ) {
        AppUtils.showLog(
            "spevent_recently_view ---->",
            "action::: product widget - impression  action::: $title"
        )
        if (view.tag.equals(Constants.WIDGET_RECENT_VIEWED)) {
            AppUtils.showLog(
                "spevent_recently_view ---->",
                "action::: recently viewed - home  action::: ${userId}||${data.size}"
            )
        }
        Log.d("viewtag", "setYouMayLikeRecommendedItems: ${view.tag}")
        val productOrderList = data.filter { !it.originalPrice.isNullOrEmpty() && it.originalPrice?.toDouble()!! > 0.0 && it.inventory?.orderable == true }
            .take(10).toArrayList()

        // Each call replaces this field, so it holds only the most recently built carousel's
        // manager.
        layoutManager = LinearLayoutManager(requireContext())
        layoutManager?.orientation = LinearLayoutManager.HORIZONTAL
        view.findViewById<RecyclerView>(R.id.youMayItemsViewPager)?.layoutManager =
            layoutManager

        var adapter = ProductRecycleViewAdapter(
            requireActivity() as Activity,
            productOrderList, this, getWishList(),
            view.findViewById<RecyclerView>(R.id.youMayItemsViewPager)?.tag.toString(),
            this, getSpDataManager(), isYMAL
        )
        view.findViewById<RecyclerView>(R.id.youMayItemsViewPager)?.setHasFixedSize(true)
        view.findViewById<RecyclerView>(R.id.youMayItemsViewPager)?.let {
            manageScrollBar(it, productOrderList.size)
        }
        view.findViewById<RecyclerView>(R.id.youMayItemsViewPager)?.adapter = adapter
        // Every call adds an adapter, including repeated calls for the same view.
        productCarouselsAdapters.add(adapter)

        // These locals are captured by this carousel's scroll listener, so each call keeps its own
        // swipe state.
        var viewed_items = ""
        var isViewTrack = false
        view.findViewById<RecyclerView>(R.id.youMayItemsViewPager)
            ?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val scrollManager = recyclerView.layoutManager as LinearLayoutManager
                    // Index 9 is the tenth item, the last one allowed by take(10), so the swipe
                    // impression is logged only when the end is fully visible. With fewer than 10
                    // items it never fires. isViewTrack limits it to once per carousel.
                    if ((scrollManager.findLastCompletelyVisibleItemPosition() >= 9) && !isViewTrack) {
                        isViewTrack = true
                        AppUtils.showLog(
                            "spevent_recently_view ---->",
                            "action::: impression - swipe - $title  action::: $viewed_items"
                        )
                    } else {
                        // Appends 1-based positions on every scroll callback, so repeats pile up.
                        // For example, items 0..2 on screen adds "1,2,3," each time.
                        for (i in scrollManager.findFirstVisibleItemPosition()..scrollManager.findLastVisibleItemPosition()) {
                            viewed_items = "$viewed_items${i + 1},"
                        }
                    }
                }
            })
        // Hides and stops the skeleton placeholder once the real list is attached.
        view.findViewById<SkeletonViewGroup>(R.id.viewPagerAnimation)?.visibility = View.GONE
        view.findViewById<SkeletonViewGroup>(R.id.viewPagerAnimation)?.finishAnimation()
    }

    private fun viewRecoAPICALL(
        productsBykeyRes: ProductResponse, recoUUID: String, currentKey: String
    ) {
        // Throws if typeObject is null.
        val eType = AppUtils.getEType(
            productsBykeyRes.typeObject!!.variationGroup,
            productsBykeyRes.typeObject!!.product
        )

        // Logged-in users replace visitId with the customer provider's value. userId is assigned
        // only here, so when logged out it keeps its previous value, which is null until first
        // set.
        visitId = getSpDataManager().getVisitId().toString()
        if (getSpDataManager().isUserLoggedIn) {
            userId = getCustomerDetailsProvider().getHashedLogin()
            visitId = getCustomerDetailsProvider().getVisitId()
        }

        val productObj = ViewRecoProduct(
            productsId = productsBykeyRes.id,
            variant = productsBykeyRes.id,
            etype = eType,
            product = productsBykeyRes.id
        )
        val viewRecoProducts = arrayListOf(productObj)
        // globalConfig must be set before this runs, or the !! throws.
        val request = ViewRecoRequest(
            page = "",

            locale = "",
            realm = globalConfig!!.data.android.realm,
            recoUUID = recoUUID,
            visit_id = visitId,
            products = viewRecoProducts,
            user_id = userId,
            rkey = currentKey
        )

        getHomeViewModel().getViewReco(
            viewRecoRequest = request,
            recoUUID = "RECO_UUID_PLACEHOLDER", productsBykeyRes
        )
    }

    /**
     * Each call clears and refills the same list instance that earlier calls returned. When
     * nothing is stored, Gson yields null and the list stays empty.
     */
    private fun getWishList(): ArrayList<WishListItemEntity> {
        val wishListJason = getSpDataManager().wishlist

        storedWishList = Gson().fromJson(wishListJason, WishListEntity::class.java)
        wishListProductIds.clear()
        storedWishList?.let {
            for (item: AddItemToWishListResponse in storedWishList!!.data) {
                wishListProductIds.add(
                    WishListItemEntity(
                        item.id, item.productDetailsLink, item.productId,
                        item.public, item.purchasedQuantity, item.quantity, item.type
                    )
                )
            }
        }
        return wishListProductIds
    }

    /**
     * Needs a stored wishlist: a null parse makes the cast below throw. Only the first entry with
     * a matching productId is removed.
     */
    private fun getWishListJason(productId: String): String {
        val storedPreviousWishlist =
            Gson().fromJson(getSpDataManager().getWishlist(), WishListEntity::class.java)
        storedWishList = storedPreviousWishlist
        val wishListItems = storedPreviousWishlist?.data as ArrayList<AddItemToWishListResponse>

        wishListItems.firstOrNull { it.productId == productId }?.let { wishListItems.remove(it) }

        storedWishList?.data = wishListItems
        // The badge shows the count after removal. The caller persists the returned JSON.
        getBaseListener().setBadgeCount(wishListItems.size, requireActivity())

        return Gson().toJson(storedWishList)
    }

    /**
     * Builds on the last parsed storedWishList, not a fresh read. The item is appended without
     * checking for an existing entry with the same productId.
     */
    private fun getWishListJason(item: WishListItemEntity): String {
        val wishListItems: ArrayList<AddItemToWishListResponse> = ArrayList()
        storedWishList?.let {
            wishListItems.addAll(storedWishList?.data as ArrayList<AddItemToWishListResponse>)
        }

        wishListItems.add(
            AddItemToWishListResponse(
                item.id, 1, item.productDetailsLink,
                item.productId, item.public, item.purchasedQuantity,
                item.quantity, "", "", item.type, ""
            )
        )
        return if (storedWishList != null) {
            storedWishList!!.data = wishListItems
            // A badge failure here is swallowed so serialization still happens. In the else branch
            // it is not caught.
            try {
                getBaseListener().setBadgeCount(storedWishList!!.data.size, requireActivity())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            Gson().toJson(storedWishList)
        } else {
            getBaseListener().setBadgeCount(wishListItems.size, requireActivity())
            storedWishList = WishListEntity(1, wishListItems, 0, 10, "")
            Gson().toJson(storedWishList)
        }
    }

    override fun onProductClicked(
        productId: String, productName: String, productImage: List<Image>?, productBrand: String,
        productPrice: String, productOriginalPrice: String, productSalePrice: String,
        productSalesPercentage: String, productCurrency: String, title: String, recoUUID: String,
        position: Int, product: ProductResponse?, isExpressEnabled: Boolean
    ) {
        if (product != null) {
            try {
                // Fills analytics fields in place: list id and name come from the title, and index
                // is 1-based, so position 0 gives 1. Any failure is swallowed so navigation still
                // proceeds.
                product.ga4Data?.run {

                    val customListId = replaceSpaceWithUnderScore(title)
                    val marketingCampaign = replaceUnderScore(title)
                    this.itemListId = customListId
                    this.itemListName = marketingCampaign
                    this.itemOrigin = "home"
                    this.index = position + 1
                    getGA4Helper().trackProductClickEComEvent(this)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        AppUtils.showLog(
            "spevent_recently_view ---->",
            "action::: interaction - recommendations clicked - $title  action::: home||${productId}"
        )
        val bundle = Bundle()

        // The cast requires the list to be an ArrayList, or it throws ClassCastException.
        if (!productImage.isNullOrEmpty()) {
            bundle.putParcelableArrayList(
                AppUtils.KEY_PRODUCT_IMAGE,
                productImage as ArrayList<Image>
            )
            // Starts loading the first image into Glide's caches before the details page opens.
            preloadFirstImage(productImage.first())
        }

        bundle.putString(AppUtils.KEY_PRODUCT_ID, productId)
        bundle.putString(AppUtils.KEY_PRODUCT_NAME, productName)
        bundle.putString(AppUtils.KEY_PRODUCT_PRICE, productPrice)
        bundle.putString(AppUtils.KEY_PRODUCT_ORIGINAL_PRICE, productOriginalPrice)
        bundle.putString(AppUtils.KEY_PRODUCT_SALE_PRICE, productSalePrice)
        bundle.putString(AppUtils.KEY_PRODUCT_SALE_PERCENTAGE, productSalesPercentage)
        bundle.putString(AppUtils.KEY_PRODUCT_BRAND, productBrand)
        bundle.putString(AppUtils.KEY_PRODUCT_CURRENCY, productCurrency)

        bundle.putString(AppUtils.KEY_RECOUUID, recoUUID)
        bundle.putSerializable(
            Constants.KEY_GA4_ORIGIN,
            GA4Origin(
                indexLocation = position + 1, //position of the item index
                originPage = "home", // origin page name
                categoryID = replaceSpaceWithUnderScore(title),
                categoryName = title
            )
        )

        // Stored before navigating.
        getSpDataManager().saveProductExpressFlag(isExpressEnabled)

        getNavigation().navigateToProductDetailsPage(bundle)
    }

    private fun preloadFirstImage(image: Image?) {
        if(!image?.disBaseLink.isNullOrEmpty())
            Glide.with(requireActivity())
                .load(
                    image!!.disBaseLink
                )
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .preload()
    }

    override fun onWishListClicked(
        productId: String, selectedProduct: ProductResponse, wishListIcon: ImageView, title: String
        , position: Int, isYMAL: Boolean
    ) {
        // Re-reads the stored wishlist on every click and matches on selectedProduct.id. item is
        // null when the product isn't wishlisted.
        val item = getWishList().firstOrNull { it.productId == selectedProduct.id }
        inititateWishListAction(item, wishListIcon, selectedProduct.id, selectedProduct, isYMAL, title, position)
    }

}
