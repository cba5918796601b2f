/*
 * Shows a two-column grid of recently viewed products on the account screen and lets the user open
 * a product or toggle it on the wishlist. Product ids come as JSON from shared preferences, go to
 * PDPViewModel as one joined string, and the LiveData result builds a new RecentlyViewedAdapter.
 * The wishlist is held twice and kept in step: storedWishList, parsed from the preference JSON,
 * and wishListProductIds, the list the adapter gets. getWishList rebuilds both, and the add and
 * remove paths change them and write the JSON back once the wishlist manager reports success.
 * Product and wishlist clicks also send GA4 events before navigating or calling the wishlist
 * manager.
 */
package com.garrilix.myaccount.presentation.myaccount.views

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.gson.Gson
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import com.garrilix.libsbaselibrary.DailyActivityManager
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.g4a.GA4Origin
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.libsbaselibrary.replaceSpaceWithUnderScore
import com.garrilix.libsbaselibrary.replaceUnderScore
import com.garrilix.myaccount.R
import com.garrilix.myaccount.databinding.FragmentRecentlyViewedBinding
import com.garrilix.myaccount.presentation.myaccount.views.adapter.RecentlyViewedAdapter
import com.garrilix.myaccount.presentation.navigation.RecentlyViewedNavigation
import com.garrilix.pdp.data.model.Image
import com.garrilix.pdp.data.model.ProductResponse
import com.garrilix.pdp.domain.RecentlyViewedModel
import com.garrilix.pdp.presentation.viewmodel.PDPViewModel
import com.garrilix.pdp.presentation.views.ProductClickListener
import com.garrilix.widgetprovider.GridItemOffsetDecoration
import com.dradelor.wishlist.WishListManager
import com.dradelor.wishlist.data.model.AddItemToWishListRequest
import com.dradelor.wishlist.data.model.AddItemToWishListResponse
import com.dradelor.wishlist.domain.entities.WishListEntity
import com.dradelor.wishlist.domain.entities.WishListItemEntity
import java.util.Observable
import java.util.Observer
import org.koin.android.ext.android.inject

/**
 * This Fragment, using for recently viewed items
 */
class RecentlyViewedProductFragment : BaseFragment(), ProductClickListener, Observer {

    private lateinit var binding: FragmentRecentlyViewedBinding
    /**
     * Created in onViewCreated and assigned to the RecyclerView only when results arrive.
     */
    private lateinit var layoutManager: GridLayoutManager
    /**
     * Null until the first LiveData result, which is why onResume only calls it through a safe
     * call.
     */
    private var recentlyViewedAdapter: RecentlyViewedAdapter? = null
    /**
     * Snapshot parsed from the wishlist preference; each getWishList call replaces it, and the add
     * and remove helpers edit it before it is serialized back.
     */
    private var storedWishList: WishListEntity? = null
    private val wishListManager: WishListManager by inject()
    private val spDataManager: SPDataManager by inject()
    private val customerDetailsProvider: CustomerDetailsProvider by inject()
    private val pdpViewModel: PDPViewModel by inject()
    private val dailyActivityManager: DailyActivityManager by inject()
    /**
     * This same list instance is returned by getWishList and handed to the adapter, so clearing
     * and refilling it changes what the adapter sees.
     */
    private val wishListProductIds = ArrayList<WishListItemEntity>()
    private val recentlyViewedNavigation : RecentlyViewedNavigation by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = getPersistentView(inflater, container, savedInstanceState, R.layout.fragment_recently_viewed)
        // Both non-null assertions throw if no view is returned or the layout has no data binding.
        binding = DataBindingUtil.bind<FragmentRecentlyViewedBinding>(view!!)!!
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A span count of 2 puts two products in each row.
        layoutManager = GridLayoutManager(activity, 2)

        // The observer is attached before the fetch starts, so the fetch result is delivered to
        // setRecentlyViewedItems.
        initLiveData()
        getRecentlyViewedItems()
    }

    /**
     * this live data used to
     * set recently viewed items list
     */
    private fun initLiveData() {
        // Each emission hides the parent's loader first; a null value hides the loader but leaves
        // the shimmer showing. The cast throws if the parent fragment is of another type.
        pdpViewModel.recentlyViewedLivedData.observe(viewLifecycleOwner) { data ->
            (parentFragment as MyAccountFragment?)?.hideLoader()
            data?.let {
                setRecentlyViewedItems(it)
            }
        }
    }

    /**
     * get product ids from cache and pass this product ids to recently viewed api
     */
    private fun getRecentlyViewedItems() {
        val recentlyViewedItems = spDataManager.recentlyViewedProducts
        // A null or empty preference means nothing is fetched and the grid is left as the layout
        // sets it.
        if (!TextUtils.isEmpty(recentlyViewedItems)) {
            val recentlyViewedModel = Gson().fromJson(recentlyViewedItems, RecentlyViewedModel::class.java)
            // An empty id list is treated the same as no preference.
            if (recentlyViewedModel.productIdList.size > 0) {
                // Only the first entry is dropped, and only from this parsed copy; with
                // MAX_CACHE_COUNT + 1 ids the fetch sends MAX_CACHE_COUNT, and the stored
                // preference is left unchanged.
                if (recentlyViewedModel.productIdList.size > Constants.MAX_CACHE_COUNT){
                    recentlyViewedModel.productIdList.removeAt(0)
                }

                //using for add grid ITEM decoration
                context?.let {
                    // Spacing is built with an English or non-English flag from a case-insensitive
                    // compare; the non-null assertion throws if no language code is stored.
                    val itemDecoration = GridItemOffsetDecoration(it,R.dimen.dimen_6dp, R.dimen.dimen_20dp,
                        spDataManager.languageCode!!.equals(Constants.Language.ENGLISH, true))
                    // update() can call this method again, and the count check keeps a second
                    // decoration from being stacked on the list.
                    if (binding.rvRecentlyViewed.itemDecorationCount == 0) {
                        binding.rvRecentlyViewed.addItemDecoration(itemDecoration)
                    }
                }

                // The shimmer placeholder stays until setRecentlyViewedItems hides it.
                binding.rvRecentlyViewed.showShimmerAdapter()
                binding.rvRecentlyViewed.animate().alpha(1f)
                binding.rvRecentlyViewed.visibility = View.VISIBLE

                // Ids are joined with Constants.COMMA, so ids A1 and B2 become A1, the separator,
                // then B2, sent as one request.
                recentlyViewedModel.productIdList.joinToString(Constants.COMMA) { data -> data }.apply {
                    pdpViewModel.fetchRecentlyViewedItems(this)
                }
            }
        }
    }


    /**
     * Rereads the wishlist from preferences so hearts changed on other screens show when this
     * screen comes back.
     */
    override fun onResume() {
        super.onResume()
        // update wishlist data
        recentlyViewedAdapter?.updateWishList(getWishList())
    }

    /**
     * using for set recently viewed product
     */
    private fun setRecentlyViewedItems(itemsList: ArrayList<ProductResponse>) {
        binding.rvRecentlyViewed.hideShimmerAdapter()
        // Each result builds a new adapter, replacing any earlier one along with its list label
        // and current wishlist.
        recentlyViewedAdapter = RecentlyViewedAdapter(
            requireActivity(),
            itemsList,
            this,
            getWishList(),
            "recently viewed",
            spDataManager
        )
        binding.rvRecentlyViewed.layoutManager = layoutManager
        binding.rvRecentlyViewed.adapter = recentlyViewedAdapter
    }

    /**
     * this method used to get the json wishlist data from the sharedPrefs
     */
    private fun getWishList(): ArrayList<WishListItemEntity> {
        // Gson returns null for an empty string, so with no stored wishlist storedWishList becomes
        // null and the returned list is empty.
        val wishlist: String = spDataManager.wishlist.orEmpty()
        storedWishList = Gson().fromJson(wishlist, WishListEntity::class.java)
        wishListProductIds.clear()
        storedWishList?.data?.forEach {
            // Each stored entry is copied into a new WishListItemEntity with the same id, link,
            // product id and quantity fields.
            wishListProductIds.add(
                WishListItemEntity(
                    it.id,
                    it.productDetailsLink,
                    it.productId,
                    it.public,
                    it.purchasedQuantity,
                    it.quantity,
                    it.type
                )
            )
        }
        // Returns the shared field, not a copy.
        return wishListProductIds
    }

    /**
     * used to preload first image
     */
    private fun preloadFirstImage(image: Image?) {
        // Loads the image into Glide's caches ahead of navigation; a null image or an empty link
        // loads nothing.
        image?.disBaseLink?.let {
            if (it.isNotEmpty()) {
                Glide.with(requireActivity()).load(image.disBaseLink).diskCacheStrategy(DiskCacheStrategy.ALL).preload()
            }
        }
    }

    /**
     * this function removes the unwishlisted
     * item from the local wishlist
     */
    private fun getWishListJason(productId: String): String {
        // The non-null assertion throws if no wishlist was parsed. Entries are matched on their
        // wishlist id, not the product id.
        val wishlistItems: ArrayList<AddItemToWishListResponse> = storedWishList!!.data
        for (wishlistItem in wishlistItems) {
            if (wishlistItem.id == productId) {
                wishlistItems.remove(wishlistItem)
                // Stopping right after the removal keeps the for loop's iterator from running on
                // over a list it has just changed; only the first match is removed.
                break
            }
        }
        storedWishList?.let {
            it.data = wishlistItems
        }
        // The badge shows how many entries remain, for example 2 after removing one of 3.
        getBaseListener().setBadgeCount(wishlistItems.size, requireActivity())

        // The whole entity is serialized so the caller can store it as the new wishlist
        // preference.
        return Gson().toJson(storedWishList)
    }

    /**
     * this function adds the newly
     * wishlisted item to the local wishlist
     */
    private fun getWishListJason(item: WishListItemEntity): String {
        // Starts from a copy of the stored entries and appends the new one with empty strings for
        // the unknown text fields.
        val wishlistValues = ArrayList<AddItemToWishListResponse>()
        storedWishList?.let {
            wishlistValues.addAll(it.data)

        }
        wishlistValues.add(
            AddItemToWishListResponse(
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
        )
        // With an existing wishlist the merged list replaces its data, so 3 stored items become 4
        // and the badge shows 4; badge errors are only printed.
        storedWishList?.let {
            it.data = wishlistValues
            try {
                getBaseListener().setBadgeCount(storedWishList!!.data.size, requireActivity())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return Gson().toJson(storedWishList)
        }
        getBaseListener().setBadgeCount(wishlistValues.size, requireActivity())

        // Without a stored wishlist a new WishListEntity is built around the single-item list.
        this.storedWishList = WishListEntity(1, wishlistValues, 0, 10, "")
        return Gson().toJson(storedWishList)
    }

    /**
     * this function removes the given
     * item from the wishlist
     */
    private fun inititateWishListAction(item: WishListItemEntity?, wishlistIcon: ImageView?, productId: String, isYMAL: Boolean) {
        // Does nothing for a null item; otherwise asks the wishlist manager to remove it by
        // wishlist id and product id.
        item?.let { itemData ->
            wishListManager.removeItemFromWishList(
                spDataManager.shopAPIToken,
                AppUtils.getUserId(spDataManager, customerDetailsProvider),
                AppUtils.getWishListId(spDataManager, customerDetailsProvider),
                itemData.id,
                itemData.productId
            ).observe(viewLifecycleOwner) {
                // Only a true Boolean counts as success; any other result leaves local state and
                // icons untouched.
                if (it is Boolean && it) {
                    // The local entry is found by product id; the non-null assertion throws if it
                    // is not in wishListProductIds.
                    val itemToBeRemoved = wishListProductIds.firstOrNull { item -> item.productId == itemData.productId }
                    wishListProductIds.remove(itemToBeRemoved)
                    // Rewrites the wishlist preference without that entry, which also updates the
                    // badge count.
                    spDataManager.updateWishList(getWishListJason(itemToBeRemoved!!.id))
                    if (wishlistIcon != null) {
                        wishlistIcon.setImageResource(com.example.pdp.R.drawable.ic_heart)
                    } else if (binding.rvRecentlyViewed.adapter != null) {
                        // Without an icon reference, the row is found by the product-id tag on its
                        // view.
                        val holder = binding.rvRecentlyViewed.findViewWithTag<ViewGroup>(productId)
                        holder?.let {
                            holder.findViewById<ImageView>(com.example.pdp.R.id.wishListIcon).setImageResource(com.example.pdp.R.drawable.ic_heart_filled)
                        }
                    }
                }
            }
        }
    }

    /**
     * this function is to initiate the
     * process of adding an item
     * to the wishlist
     */
    private fun inititateWishListAction(
        selectedProduct: ProductResponse,
        wishlistIcon: ImageView?,
        productId: String,
        isYMAL: Boolean
    ) {
        // A missing or unparsable price below throws here, so no add request is sent and the
        // exception is only printed.
        try {
            // With a non-empty sale percentage the discount is original minus sale price, for
            // example 100 and 80 give 20.0.
            var discount = 0.0f
            if (!TextUtils.isEmpty(selectedProduct.salePercentage)) {
                discount = selectedProduct.originalPrice!!.toFloat() - selectedProduct.salePrice!!.toFloat()
            }

            // The request is fixed to one unit of type product; the remaining arguments are
            // analytics values, with missing text replaced by Constants.EMPTY_STRING.
            wishListManager.addItemToWishList(
                spDataManager.shopAPIToken,
                AppUtils.getUserId(spDataManager, customerDetailsProvider),
                AppUtils.getWishListId(spDataManager, customerDetailsProvider),
                AddItemToWishListRequest(
                    1,
                    productId,
                    true,
                    1,
                    "product"
                ),
                requireContext(),
                "",
                // all below values for parameters are for data layers starts
                selectedProduct.name ?: Constants.EMPTY_STRING,
                selectedProduct.c_gmgColor ?: Constants.EMPTY_STRING,
                selectedProduct.c_brandTranslated ?: Constants.EMPTY_STRING,
                selectedProduct.currency ?: Constants.EMPTY_STRING,
                selectedProduct.price.toFloat(),
                selectedProduct.id,
                selectedProduct.subCategory ?: Constants.EMPTY_STRING,
                selectedProduct.gender ?: Constants.EMPTY_STRING,
                "",
                discount,
                selectedProduct.category ?: Constants.EMPTY_STRING,
                selectedProduct.sku ?: Constants.EMPTY_STRING,
                selectedProduct.sport ?: Constants.EMPTY_STRING,
                selectedProduct.division.toString(),
                selectedProduct.originalPrice?.toDoubleOrNull(),
                selectedProduct.salePrice?.toDouble(),
                selectedProduct.salePercentage?.toDouble()?: 0.0,
                selectedProduct.c_ah1text ?: Constants.EMPTY_STRING,
                selectedProduct.c_ah2text ?: Constants.EMPTY_STRING,
                selectedProduct.c_kidsGender ?: Constants.EMPTY_STRING,
                selectedProduct.c_brandDash ?: Constants.EMPTY_STRING,
                selectedProduct.c_categoryDash ?: Constants.EMPTY_STRING,
                selectedProduct.c_subCategoryDash ?: Constants.EMPTY_STRING,
                selectedProduct.c_subCategory2 ?: Constants.EMPTY_STRING,
                selectedProduct.c_subCategory2Dash ?: Constants.EMPTY_STRING,
                selectedProduct.c_sportDash ?: Constants.EMPTY_STRING,
                selectedProduct.c_primaryCategoryId ?: Constants.EMPTY_STRING
            ).observe(viewLifecycleOwner) {
                // Only a WishListItemEntity result counts as success; it is added to the shared
                // list, and the stored JSON is rebuilt with it.
                if (it is WishListItemEntity) {
                    wishListProductIds.add(it)
                    spDataManager.updateWishList(getWishListJason(it))
                    if (wishlistIcon != null) {
                        wishlistIcon.setImageResource(R.drawable.ic_heart_filled)
                    } else if (binding.rvRecentlyViewed.adapter != null) {
                        // Without an icon reference, the row is found by the product-id tag on its
                        // view.
                        val holder = binding.rvRecentlyViewed.findViewWithTag<ViewGroup>(productId)
                        holder?.let {
                            holder.findViewById<ImageView>(R.id.wishListIcon).setImageResource(R.drawable.ic_heart_filled)
                        }
                    }

                    // The daily activity id depends on isYMAL.
                    if (isYMAL) {
                        dailyActivityManager.passDailyActivity(DailyActivityManager.DailyActivityId.addToWishlistYMAL)
                    } else {
                        dailyActivityManager.passDailyActivity(DailyActivityManager.DailyActivityId.addToWishlist)
                    }
                }
            }

        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * this method will call automatically
     * when the adapter notifies the fragment
     * about the wishlist changes
     */
    override fun update(observable: Observable?, arg: Any?) {
        // Reloads the whole grid from preferences after the adapter reports a wishlist change.
        initLiveData()
        getRecentlyViewedItems()
    }

    /**
     * @param [productId] the product id which is passed to the pdp fragment through navigation
     * @param [productName] the product name which is passed to the pdp fragment through navigation
     * @param [productImage] the product images which are passed to the pdp fragment through navigation
     * @param [productBrand] the product brand which is passed to the pdp fragment through navigation
     * @param [productPrice] the product price which is passed to the pdp fragment through navigation
     * @param [productOriginalPrice] the product original price which is passed to the pdp fragment through navigation
     * @param [productSalePrice] the product sale price which is passed to the pdp fragment through navigation
     * @param [productSalesPercentage] the product sale percentage which is passed to the pdp fragment through navigation
     * @param [productCurrency] the product currency which is passed to the pdp fragment through navigation
     * // this method is used to push the data layer and load the PDP Fragment
     */
    override fun onProductClicked(
        productId: String,
        productName: String,
        productImage: List<Image>?,
        productBrand: String,
        productPrice: String,
        productOriginalPrice: String,
        productSalePrice: String,
        productSalesPercentage: String,
        productCurrency: String,
        title: String,
        recoUUID: String,
        position: Int,
        product: ProductResponse?,
        isExpressEnabled: Boolean
    ) {
        product?.apply {
            // Tracking errors are only printed, so navigation goes ahead when ga4Data is
            // incomplete.
            try {
                ga4Data?.itemListId = replaceSpaceWithUnderScore(title)
                ga4Data?.itemListName = replaceUnderScore(title)
                ga4Data?.itemOrigin = "my account"
                // The GA4 index is 1-based, so position 0 is sent as 1.
                ga4Data?.index = position + 1
                ga4Data?.let {
                    ga4Helper.trackProductClickEComEvent(it)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val bundle = Bundle()
        productImage?.let {
            // Images go into the bundle and the first is preloaded only when the list is
            // non-empty.
            if (it.isNotEmpty()){
                bundle.putParcelableArrayList(AppUtils.KEY_PRODUCT_IMAGE, productImage as ArrayList<Image>)
                preloadFirstImage(image = productImage[0])
            }

        }
        bundle.putString(AppUtils.KEY_PRODUCT_ID, productId)
        bundle.putString(AppUtils.KEY_RECOUUID, recoUUID)
        bundle.putString(AppUtils.KEY_PRODUCT_NAME, productName)
        bundle.putString(AppUtils.KEY_PRODUCT_PRICE, productPrice)
        bundle.putString(AppUtils.KEY_PRODUCT_ORIGINAL_PRICE, productOriginalPrice)
        bundle.putString(AppUtils.KEY_PRODUCT_SALE_PRICE, productSalePrice)
        bundle.putString(AppUtils.KEY_PRODUCT_SALE_PERCENTAGE, productSalesPercentage)
        bundle.putString(AppUtils.KEY_PRODUCT_BRAND, productBrand)
        bundle.putString(AppUtils.KEY_PRODUCT_CURRENCY, productCurrency)
        // The origin uses the same 1-based index and the title both with spaces replaced and as
        // given.
        bundle.putSerializable(Constants.KEY_GA4_ORIGIN,
            GA4Origin(position + 1, "my account", replaceSpaceWithUnderScore(title), title)
        )
        // The express flag is saved to preferences rather than put in the bundle.
        spDataManager.saveProductExpressFlag(isExpressEnabled)
        recentlyViewedNavigation.navigateFromRecentlyViewedToPDP(bundle)

    }

    /**
     * Marks the parent view pager as updated before the wishlist changes.
     */
    override fun onWishListClicked(productId: String, item: ProductResponse, wishListIcon: ImageView, title : String, position : Int, isYMAL: Boolean) {
        (parentFragment as MyAccountFragment?)?.setViewPagerUpdated(true)
        // Reads the wishlist fresh from preferences and matches by product id to decide between
        // removing and adding.
        val existingWishlistItem = getWishList().firstOrNull { wishListItem -> wishListItem.productId == productId }
        if (existingWishlistItem != null){
            // The remove event is sent before the server call, so it is sent even if the removal
            // later fails.
            removeFromWishlist(item)
            inititateWishListAction(existingWishlistItem, wishListIcon, productId, isYMAL)
        } else{
            // The add event is sent before the add request, so it is sent even when the request is
            // never made or fails.
            addToWishlist(item)
            inititateWishListAction(item, wishListIcon, productId, isYMAL)
        }
    }

    // for adding to wish list tracking
    private fun addToWishlist(item: ProductResponse) {
        // Overwrites the origin and list fields of the product's GA4 data with PLP before sending
        // the event; nothing is sent when ga4Data is null.
        item.ga4Data?.apply {
            itemOrigin = "PLP"
            itemListId = "PLP"
            itemListName = "PLP"
            ga4Helper.trackAddToWishlistEComEventList(item.currency.toString(), item.price, this)
        }
    }
    // for removing from wish list tracking
    private fun removeFromWishlist(item: ProductResponse) {
        // Sends only the product id.
        ga4Helper.trackRemoveFromWishListClick(item.id)
    }
}
