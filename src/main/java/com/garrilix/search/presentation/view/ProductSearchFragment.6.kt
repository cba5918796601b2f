package com.garrilix.search.presentation.view

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.gson.Gson
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants.Companion.EMPTY_STRING
import com.garrilix.libsbaselibrary.DailyActivityManager
import com.garrilix.libsbaselibrary.presentation.PDPLinksBuilder
import com.garrilix.libsbaselibrary.presentation.chat.ChatLauncher
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.pdp.data.model.ProductResponse
import com.garrilix.pdp.presentation.adapters.RecommendedViewsAdapter
import com.garrilix.pdp.presentation.views.ProductClickListener
import com.garrilix.plp.data.model.plp.TopBrands
import com.garrilix.plp.presentation.adapters.TopBrandsAdapter
import com.garrilix.search.R
import com.garrilix.search.databinding.FragmentSearchBinding
import com.garrilix.search.presentation.adapters.OnItemSelectedListener
import com.garrilix.search.presentation.adapters.SideMenuCategoryRevampAdapter
import com.garrilix.widgetprovider.WidgetLoader
import com.garrilix.widgetprovider.onWidgetClickListener
import com.dradelor.wishlist.data.model.AddItemToWishListRequest
import com.dradelor.wishlist.data.model.AddItemToWishListResponse
import com.dradelor.wishlist.domain.entities.WishListEntity
import com.dradelor.wishlist.domain.entities.WishListItemEntity

class ProductSearchFragment : BaseFragment() , SearchViewClickListener, ProductClickListener,
    PDPLinksBuilder.OnLinkClickListener,
    TopBrandsAdapter.TopBrandListener, OnItemSelectedListener,
    RecommendedViewsAdapter.TrackRecommendationProductImpression, SideMenuCategoryRevampAdapter.OnCategoryClickListener,
    onWidgetClickListener, WidgetLoader {

    lateinit var binding: FragmentSearchBinding

    /**
     * Loads the image into Glide's caches with no target, so a later load of the same link can
     * show it sooner. Skipped for a null image or empty link. Needs the fragment attached because
     * of requireActivity.
     */
    private fun preloadFirstImage(image: com.garrilix.pdp.data.model.Image?) {
        if(image != null && !image.disBaseLink.isNullOrEmpty()){
            val glide = Glide.with(requireActivity())
            glide.load(image.disBaseLink)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .preload()
        }
    }

    var userId: String? = null

    var storedWishList: WishListEntity? = null
    /**
     * Entries changed during this fragment's life. storedWishList, not this list, is what gets
     * serialized and persisted.
     */
    private val wishListProductIds = ArrayList<WishListItemEntity>()


    override fun onWishListClicked(
        productId: String,
        selectedProduct: ProductResponse,
        wishListIcon: ImageView,
        title: String,
        position: Int,
        isYMAL: Boolean
    ) {
        // A match on product id means the tap removes the item; no match means it adds it.
        val wishListItem = getWishList()?.find { it.productId == selectedProduct.id }
        inititateWishListAction(
            wishListItem,
            wishListIcon,
            selectedProduct.id!!,

            selectedProduct,isYMAL,position
        )
    }

    private fun inititateWishListAction(
        wishListItem: WishListItemEntity?,
        wishlistIcon: ImageView?,
        productId: String,
        selectedProduct: ProductResponse,
        isYMAL: Boolean,
        position: Int
    ) {
        if (wishListItem != null) {
            getWishListManager().removeItemFromWishList(
                getSpDataManager().getShopAPIToken(),
                AppUtils.getUserId(
                    getSpDataManager(),getCustomerDetailsProvider()
                ),
                AppUtils.getWishListId(
                    getSpDataManager(),getCustomerDetailsProvider()
                ), wishListItem.id,
                wishListItem.productId
            ).observe(viewLifecycleOwner, Observer { data ->
                if(data is Boolean &&  data){
                    wishListProductIds.find { it.productId == wishListItem.id }?.let {
                        wishListProductIds.remove(
                            it
                        )
                    }
                    // Persists the wish list without this product and refreshes the badge count.
                    getSpDataManager()?.updateWishList(getWishListJason(productId))
                    getGA4Helper().trackRemoveFromWishListClick(wishListItem.id)

                    // A passed icon is updated directly. Otherwise the row is looked up by view
                    // tag in the you-may-also-like pager and the recently viewed list. Rows that
                    // are not bound return null and are skipped.
                    if(wishlistIcon != null) {
                        wishlistIcon.setImageResource(R.drawable.ic_heart)
                    }
                    else{
                        if (binding.youMayItemsViewPager.adapter != null) {
                            val adapter = binding.youMayItemsViewPager
                            val view =
                                adapter.findViewWithTag(
                                    wishListItem.id
                                        ) as ViewGroup?
                            val wishlistIcon =
                                view?.findViewById<ImageView>(R.id.wishListIcon)
                            if (wishlistIcon != null) {
                                wishlistIcon.setImageResource(R.drawable.ic_heart)
                            }
                        }
                        if (binding.recentlyViewedRecyclerView.adapter != null) {
                            val adapter =
                                binding.recentlyViewedRecyclerView
                            val view = adapter.findViewWithTag(wishListItem.id)
                                    as ViewGroup?
                            val wishlistIcon =
                                view?.findViewById<ImageView>(R.id.wishListIcon)
                            if (wishlistIcon != null) {
                                wishlistIcon.setImageResource(R.drawable.ic_heart)
                            }
                        }
                    }

                }


            })
        } else {
            // Several !! and numeric conversions below throw on a missing name, brand, currency or
            // sport, or on unparsable prices. The catch prints and drops that, so the tap then
            // sends no request and changes nothing.
            try {

                 // Absolute discount, computed only when salePercentage is non-empty. With an
                 // original price of 200 and a sale price of 150 it is 50.0; otherwise it is 0.
                 // Missing or non-numeric prices throw here.
                 val discount = if (!TextUtils.isEmpty(selectedProduct?.salePercentage))
                    selectedProduct?.originalPrice!!.toFloat() - selectedProduct?.salePrice?.toFloat()!! else  0.0f


                getWishListManager().addItemToWishList(
                    getSpDataManager()?.getShopAPIToken(),
                    AppUtils.getUserId(getSpDataManager(), getCustomerDetailsProvider()),
                    AppUtils.getWishListId(getSpDataManager(), getCustomerDetailsProvider()), AddItemToWishListRequest(
                        1,
                        productId, true, 1, "product"
                    ), requireContext(), "",
                    selectedProduct?.name!!, selectedProduct.c_gmgColor ?: EMPTY_STRING,
                    selectedProduct.c_brandTranslated!!, selectedProduct.currency!!,
                        selectedProduct.price.toFloat(),
                    selectedProduct.id, selectedProduct.subCategory?:EMPTY_STRING, selectedProduct.gender?:EMPTY_STRING,
                    "",discount,
                    selectedProduct.category?:EMPTY_STRING, selectedProduct.sku?:EMPTY_STRING,
                    selectedProduct.sport!!, "${selectedProduct.division}",
                        selectedProduct.originalPrice?.toDouble(),
                    selectedProduct.salePrice?.toDouble(),selectedProduct.salePercentage?.toDouble()?:0.0,
                    selectedProduct.c_ah1text?:EMPTY_STRING, selectedProduct.c_ah2text?:EMPTY_STRING,
                    selectedProduct.c_kidsGender?:EMPTY_STRING, selectedProduct.c_brandDash?:EMPTY_STRING,
                    selectedProduct.c_categoryDash?:EMPTY_STRING, selectedProduct.c_subCategoryDash?:EMPTY_STRING,
                    selectedProduct.c_subCategory2?:EMPTY_STRING, selectedProduct.c_subCategory2Dash?:EMPTY_STRING,
                    selectedProduct.c_sportDash?:EMPTY_STRING, selectedProduct.c_primaryCategoryId?:EMPTY_STRING
                )
                    .observe(viewLifecycleOwner, Observer { response ->
                        if (response is WishListItemEntity) {

                            // Runs only when the server returns a WishListItemEntity, and any
                            // other response leaves the UI untouched. The in-memory list,
                            // persisted JSON and badge are updated before analytics and the icon.
                            wishListProductIds.add(
                                response
                            )
                            getSpDataManager()?.updateWishList(getWishListJason(response))

                            addToWishlist(selectedProduct, position)

                            if (wishlistIcon != null)
                                wishlistIcon.setImageResource(R.drawable.ic_heart_filled)

                            else {
                                // Same tag lookup as on removal, keyed here by the product id.
                                if (binding.youMayItemsViewPager.adapter != null) {
                                    val adapter = binding.youMayItemsViewPager
                                    val view =
                                        adapter.findViewWithTag(
                                            selectedProduct.id
                                                ) as ViewGroup?
                                    val wishlistIcon =
                                        view?.findViewById<ImageView>(R.id.wishListIcon)
                                    if (wishlistIcon != null) {
                                        wishlistIcon.setImageResource(R.drawable.ic_heart_filled)
                                    }
                                }

                                if (binding.recentlyViewedRecyclerView.adapter != null) {
                                    val adapter =
                                        binding.recentlyViewedRecyclerView
                                    val view = adapter.findViewWithTag(selectedProduct.id)
                                            as ViewGroup?
                                    val wishlistIcon =
                                        view?.findViewById<ImageView>(R.id.wishListIcon)
                                    if (wishlistIcon != null) {
                                        wishlistIcon.setImageResource(R.drawable.ic_heart_filled)
                                    }
                                }
                            }

                            // Add daily activity
                                                    if (isYMAL) {
                                // A different daily activity id is recorded when the tap came from
                                // the you-may-also-like list.
                                getDailyActivityManager()?.passDailyActivity(
                                    DailyActivityManager.DailyActivityId.addToWishlistYMAL
                                )
                            } else {
                                getDailyActivityManager()?.passDailyActivity(
                                    DailyActivityManager.DailyActivityId.addToWishlist
                                )

                            }
                        }
                    })


            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Writes position and search list details into the product's own ga4Data object before sending
     * the add event. Nothing is tracked when ga4Data is null.
     */
    private fun addToWishlist(selectedProduct:ProductResponse,position: Int){
        selectedProduct.ga4Data?.let {
            it.index = position
            it.itemOrigin = "search result"
            it.itemListId = "Search"
            it.itemListName = "Search"
            getGA4Helper().trackAddToWishlistEComEventList(
                "${selectedProduct.currency}",
                selectedProduct.price,
                it
            )

        }
    }


    /**
     * Removes the entry whose id equals the given value from storedWishList in place, updates the
     * badge with the remaining count and returns the whole entity as JSON for persisting. Requires
     * storedWishList and its data to be non-null, or the !! throws.
     */
    private fun getWishListJason(productId: String): String {
        val wishList: ArrayList<AddItemToWishListResponse> = storedWishList?.data!!
        val item = wishList.find { it.id ==  productId}

        item?.let { wishList.remove(it) }
        storedWishList?.data = wishList
        getBaseListener().setBadgeCount(wishList.size,requireActivity())
        return Gson().toJson(storedWishList)
    }


    /**
     * Copies the stored items and appends the new one last, so existing order is kept. With 3
     * stored items the badge shows 4. When nothing is stored yet, a new WishListEntity is created
     * holding only this item and the badge shows 1.
     */
    private fun getWishListJason(wishListItemEntity: WishListItemEntity): String {

        val wishList: ArrayList<AddItemToWishListResponse> = ArrayList()
        if (storedWishList != null) {
            wishList.addAll(storedWishList?.data!!)
        }
        wishList.add(
            AddItemToWishListResponse(
                wishListItemEntity.id,
                1,
                wishListItemEntity.productDetailsLink,
                wishListItemEntity.productId,
                wishListItemEntity.`public`,
                wishListItemEntity.purchasedQuantity,
                wishListItemEntity.quantity,
                "",
                "",
                wishListItemEntity.type,
                ""
            )
        )

        if(storedWishList != null){
            storedWishList?.data = wishList
            try{
                // Badge update is guarded so a failure there still lets the updated JSON be
                // returned and persisted.
                getBaseListener().setBadgeCount(storedWishList?.data!!.size,requireActivity())
            }catch (e : Exception){
                e.printStackTrace()
            }
            return Gson().toJson(storedWishList)
        }else{
            //no wishlist available
            getBaseListener().setBadgeCount(wishList.size,requireActivity())
            storedWishList =  WishListEntity(1 , wishList, 0, 10, "")
            return Gson().toJson(storedWishList)
        }


    }


    /**
     * Position follows the link order: 0 opens chat, 1 opens the contact page under the static
     * URL, and 2 opens the dialer with a tel URI. Other values do nothing. Exceptions, such as no
     * app handling the intent, are printed and dropped.
     */
    override fun onPdpLinkClicked(position: Int) {
        try {
            when (position) {
                0 -> initChat()
                1 -> getSearchNavigation()?.navigateToWebView(
                    requireContext(),
                    AppUtils.getStaticURL(getSpDataManager()) + "/contact"
                )
                2 -> {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse("tel:+15555550100")
                    startActivity(intent)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun initChat() {
        val chatLauncher: ChatLauncher = ChatLauncher(
            requireActivity(),
            AppUtils.getChatConfigurations(getSpDataManager()),
            getChatSessionListener(), getCustomerDetailsProvider()
        )
        chatLauncher.launchChat()
    }
    /**
     * Top brands come from a JSON string held by the shared-preferences manager and are shown
     * three per row. The stored value must parse as TopBrands.
     */
    private fun initTopBrands() {
        var Topbrands =
            Gson().fromJson(getSpDataManager().topBrands, TopBrands::class.java)
        binding.rvTopBrands.layoutManager = GridLayoutManager(context, 3)
        binding.rvTopBrands.adapter = TopBrandsAdapter(Topbrands.topBrands, context, this)
    }

}
