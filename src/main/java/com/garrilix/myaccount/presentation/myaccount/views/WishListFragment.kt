/*
 * Shows the signed-in user's wishlist as a two-column product grid. Wishlist entries arrive as
 * LiveData from WishListManager. Their product ids are split into comma-joined groups of ten, and
 * each group is requested through PDPViewModel; its recommendedProductLivedData observer either
 * creates the adapter or adds to it. The paging state (chunkedProductIds, offset, isPageloading,
 * the accumulated wishListResponse and the scroll listener) is shared by these methods.
 * resetPaging clears it before every fresh load, which happens on view creation, after a
 * successful removal and when update is called. initLiveData runs first so the observer exists
 * before any product request is made.
 */
package com.garrilix.myaccount.presentation.myaccount.views

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.gson.Gson
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.g4a.GA4Origin
import com.garrilix.libsbaselibrary.getViewPosition
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.myaccount.R
import com.garrilix.myaccount.databinding.FragmentWishlistBinding
import com.garrilix.mywishlist.presentation.navigation.WishListNavigator
import com.garrilix.mywishlist.presentation.views.WishListAdapter
import com.garrilix.mywishlist.presentation.views.WishListItemListener
import com.garrilix.pdp.data.model.Image
import com.garrilix.pdp.data.model.ProductResponse
import com.garrilix.pdp.presentation.viewmodel.PDPViewModel
import com.garrilix.widgetprovider.GridItemOffsetDecoration
import com.dradelor.wishlist.WishListManager
import com.dradelor.wishlist.domain.entities.WishListEntity
import org.koin.android.ext.android.inject
import java.util.Observable
import java.util.Observer

/**
 * Receives item clicks and remove clicks from WishListAdapter through WishListItemListener, and
 * reload signals through java.util.Observer.update.
 */
class WishListFragment : BaseFragment(), Observer, WishListItemListener {
    companion object {
        private const val TAG = "WishListFragment"
    }

    private lateinit var binding: FragmentWishlistBinding
    private lateinit var layoutManager: GridLayoutManager
    /**
     * True while a product chunk request is outstanding; the scroll listener will not request
     * another page while it is set.
     */
    private var isPageloading: Boolean = false

    private val wishListManager: WishListManager by inject()
    /**
     * Wishlist entries from all pages loaded since the last reset; onRemoveItemClick uses it to
     * map a product id to its wishlist item id.
     */
    private var wishListResponse: WishListEntity? = null
    private val spDataManager: SPDataManager by inject()
    private val customerDetailsProvider: CustomerDetailsProvider by inject()
    private val pdpViewModel: PDPViewModel by inject()

    private val wishListNavigator: WishListNavigator by inject()

    /**
     * Each element holds up to ten product ids joined by Constants.COMMA; offset is the index of
     * the next element to request.
     */
    private val chunkedProductIds = ArrayList<String>()
    private var offset: Int = 0
    private var nestedScrollviewScrollListener: NestedScrollView.OnScrollChangeListener? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Log.d(TAG, "onCreateView: called")
        Log.d(TAG, "onCreateView: ${this}")
        // The !! throws if BaseFragment's getPersistentView returns null.
        val view = getPersistentView(inflater, container, savedInstanceState, R.layout.fragment_wishlist)!!
        binding = DataBindingUtil.bind(view)!!

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d(TAG, "onViewCreated: called")
        binding.shopButton.setOnClickListener {
            getGA4Helper().trackCTAClickWithPos(getString(R.string.start_shopping), it.getViewPosition())
            wishListNavigator.navigateFromAccountToSearchScreen()
        }
        layoutManager = GridLayoutManager(activity as Context, 2)
        initLiveData()
        binding.rvWishListItems.layoutManager = layoutManager
        context?.let {
            // The last argument is true when the stored language code equals English ignoring
            // case; the !! throws if no language code is stored.
            val itemDecoration = GridItemOffsetDecoration(it, R.dimen.dimen_6dp, R.dimen.dimen_20dp, spDataManager.languageCode!!.equals(Constants.Language.ENGLISH, true))
            // The persistent view can be reused, so this check keeps a second decoration from
            // being added and doubling the spacing.
            if (binding.rvWishListItems.itemDecorationCount == 0)
                binding.rvWishListItems.addItemDecoration(itemDecoration)
        }
        resetPaging()
        // A non-empty wishlist id triggers loading; without one, the badge is set to zero and the
        // empty layout is shown.
        if (TextUtils.isEmpty(AppUtils.getWishListId(spDataManager, customerDetailsProvider)).not()) {
            initWishListItems()
        } else {
            baseListener.setBadgeCount(0, requireActivity())
            hideShowLayout(true)
        }
    }

    private fun initLiveData() {
        Log.d(TAG, "initLiveData: called")
        binding.rvWishListItems.showShimmerAdapter()
        binding.rvWishListItems.visibility = View.VISIBLE
        // Bound to viewLifecycleOwner, so it stops with the view; the parent's loader, shown by
        // loadNextPage, is hidden whatever the result.
        pdpViewModel.recommendedProductLivedData.observe(viewLifecycleOwner, EventObserver {
            Log.d(TAG, "initLiveData: recommendedProductLivedData EventObserver called")
            val parentFragment = parentFragment as MyAccountFragment?
            parentFragment?.hideLoader()
            // A non-empty product list creates or extends the adapter; an empty or null one clears
            // the adapter and stops the shimmer.
            if (it.data != null && it.data.size > 0) {
                Log.d(TAG, "initLiveData: recommendedProductLivedData EventObserver has data")
                initWishList(it.data)
            } else {
                Log.d(TAG, "initLiveData: recommendedProductLivedData EventObserver has no data")
                binding.rvWishListItems.adapter = null
                binding.rvWishListItems.hideShimmerAdapter()
            }

            // Cleared in both branches so that scrolling can trigger the next chunk.
            isPageloading = false
        })
    }


    private fun initWishListItems() {
        Log.d(TAG, "initWishListItems: called")
        binding.rvWishListItems.showShimmerAdapter()
        isPageloading = true
        // The emitted value is checked with as?, so anything other than a WishListEntity is
        // ignored.
        wishListManager.getWishListItems(spDataManager.shopAPIToken, AppUtils.getUserId(spDataManager, customerDetailsProvider), AppUtils.getWishListId(spDataManager, customerDetailsProvider)).observe(viewLifecycleOwner) { it ->
            try {
                (it as? WishListEntity)?.let { response ->
                    Log.d(TAG, "onSuccess: called")
                    baseListener.setBadgeCount(response.count, requireActivity())
                    updateWishListResponse(response)
                    // Copies the response's start and total back to the manager, which keeps its
                    // own paging position.
                    wishListManager.start = response.start
                    wishListManager.total = response.total
                    // An empty list still saves the preferences and releases the paging flag,
                    // because no product request will follow to clear it.
                    if (response.data.size == 0) {
                        hideShowLayout(true)
                        updateWishListPreferences(response)
                        binding.rvWishListItems.hideShimmerAdapter()
                        isPageloading = false
                    } else {
                        Log.d(TAG, "onSuccess: wishlist has data")
                        updateWishListPreferences(response)
                        hideShowLayout(false)
                        // Splits all entries into chunks and requests only the first one; the
                        // remaining chunks are requested as the user scrolls.
                        getProductIds(response)
                        getProductDetails()
                        binding.itemsCount.visibility = View.GONE
                    }
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }

    private fun updateWishListResponse(response: WishListEntity) {
        Log.d(TAG, "updateWishListResponse: called")
        wishListResponse?.let {
            // Appends the new page to entries already held; if the held list is empty, the new
            // response replaces it.
            if (it.data != null && it.data.size > 0) it.data.addAll(response.data) else wishListResponse = response
        } ?: run {
            wishListResponse = response
        }
    }

    private fun updateWishListPreferences(response: WishListEntity) {
        Log.d(TAG, "updateWishListPreferences: called")
        val wishListString: String? = spDataManager.wishlist
        // resetPaging saves an empty string, and Gson returns null for that, so the first save
        // after a reset stores the response unchanged.
        val currentWishList: WishListEntity? = Gson().fromJson(wishListString, WishListEntity::class.java)
        currentWishList?.let {
            if (it.data != null && it.data.size > 0) {
                it.data.addAll(response.data)
                spDataManager.saveWishList(Gson().toJson(it))
            } else spDataManager.saveWishList(Gson().toJson(response))
        } ?: spDataManager.saveWishList(Gson().toJson(response))
    }

    private fun getProductIds(response: WishListEntity) {
        Log.d(TAG, "getProductIds: called")
        // For example, 23 entries give chunks of 10, 10 and 3, which become three comma-joined id
        // strings.
        val chunks = response.data.chunked(10)
        for (i in chunks.indices) {
            Log.d(TAG, "getProductIds: chunk add")
            chunkedProductIds.add(chunks[i].joinToString(Constants.COMMA) {
                it.productId
            })
        }
    }

    private fun getProductDetails() {
        Log.d(TAG, "getProductDetails: called offset $offset size ${chunkedProductIds.size}")
        // Each call requests one chunk and advances offset; with three chunks, calls request
        // offsets 0, 1 and 2, and any later call does nothing.
        if (offset < chunkedProductIds.size) {
            pdpViewModel.getProductDetailsByIds(chunkedProductIds[offset])
            offset++
        }

    }

    /**
     * The first call creates the adapter and installs the paging scroll listener; later calls pass
     * each new chunk's products to updateList.
     */
    private fun initWishList(response: ArrayList<ProductResponse>) {
        Log.d(TAG, "initWishList: called")
        binding.rvWishListItems.hideShimmerAdapter()
        if (binding.rvWishListItems.adapter == null) {
            Log.d(TAG, "initWishList: adapter null init adapter")
            val siteSpecificConfigPrefs = spDataManager.siteSpecificStorefrontConfig
            val siteSpecificConfigResponse: SiteSpecificStorefrontConfigResponse? = Gson().fromJson(siteSpecificConfigPrefs, SiteSpecificStorefrontConfigResponse::class.java)
            binding.rvWishListItems.adapter = WishListAdapter(response, this@WishListFragment, requireContext(), siteSpecificConfigResponse, spDataManager)
            // Loads the next chunk of products once the user scrolls down to the bottom
            nestedScrollviewScrollListener = object : NestedScrollView.OnScrollChangeListener {
                override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                    // The last child is the scrolled content. The bottom is reached when scrollY
                    // is at least the content height minus the viewport height; for example,
                    // content 3000 px tall in a 1200 px viewport triggers at scrollY 1800 or more.
                    val view = v.getChildAt(v.childCount - 1)
                    view?.let {
                        // scrollY > oldScrollY limits loading to downward scrolls.
                        if (!isPageloading && scrollY >= (it.measuredHeight - v.measuredHeight) && scrollY > oldScrollY) {
                            // Set before the request is posted so that further scroll events
                            // during the 50 ms delay cannot trigger it again.
                            isPageloading = true
                            loadNextPage()
                        }
                    }

                }
            }
            binding.nestedScrollView.setOnScrollChangeListener(nestedScrollviewScrollListener)

        } else {
            Log.d(TAG, "initWishList: adapter not null update items")
            (binding.rvWishListItems.adapter as WishListAdapter).updateList(response)
        }
    }

    /**
     * If no chunk remains, nothing is posted and isPageloading stays true, so the listener stops
     * requesting.
     */
    private fun loadNextPage() {
        Log.d(TAG, "loadNextPage: called")
        if (offset < chunkedProductIds.size) {
            // Posts to the main looper after 50 ms, then shows the parent's loader and requests
            // the next chunk.
            Handler(Looper.getMainLooper()).postDelayed({
                val parentFragment = parentFragment as MyAccountFragment?
                parentFragment?.showLoader()
                getProductDetails()
            }, 50)
        }
    }

    private fun hideShowLayout(isEmpty: Boolean) {
        Log.d(TAG, "hideShowLayout: called")
        binding.apply {
            if (isEmpty) {
                emptyLayout.visibility = View.VISIBLE
                wishListLayout.visibility = View.GONE
            } else {
                emptyLayout.visibility = View.GONE
                wishListLayout.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Builds the PDP argument bundle from the clicked product, then navigates with it.
     */
    override fun onItemClick(item: ProductResponse, position: Int) {
        Bundle().apply {
            val variant = item.imageGroups?.firstOrNull()
            // Only the first image group is used; a missing or empty image list leaves the image
            // key unset and skips the preload.
            variant?.images?.takeIf { it.isNotEmpty() }?.let {
                putParcelableArrayList(AppUtils.KEY_PRODUCT_IMAGE, it as ArrayList<Image>)
                preloadFirstImage(it.first())
            }
            putString(AppUtils.KEY_PRODUCT_ID, item.id)
            putString(AppUtils.KEY_RECOUUID, "")
            putString(AppUtils.KEY_PRODUCT_NAME, item.name)
            putString(AppUtils.KEY_PRODUCT_PRICE, item.originalPrice)
            putString(AppUtils.KEY_PRODUCT_BRAND, item.brand)
            putString(AppUtils.KEY_PRODUCT_CURRENCY, item.currency)
            putString(AppUtils.KEY_PRODUCT_ORIGINAL_PRICE, item.originalPrice)
            putString(AppUtils.KEY_PRODUCT_SALE_PRICE, item.salePrice)
            putString(AppUtils.KEY_PRODUCT_SALE_PERCENTAGE, item.salePercentage)
            // The origin position is one-based, so the first grid item is reported as 1.
            putSerializable(Constants.KEY_GA4_ORIGIN, GA4Origin(position + 1,"wishlist","wishlist","wishlist"))
            // The express flag is saved to preferences rather than passed in the bundle.
            spDataManager.saveProductExpressFlag(item.expressObject?.isEnabled)
            wishListNavigator.navigateFromMyAccountToPDP(this)
        }
    }

    private fun preloadFirstImage(data: Image?) {
        Log.d(TAG, "preloadFirstImage: ${data?.disBaseLink}")
        // Loads the link into Glide with DiskCacheStrategy.ALL only when it is non-null and
        // non-empty.
        if (data?.disBaseLink.isNullOrEmpty().not()) Glide.with(requireActivity()).load(data?.disBaseLink).diskCacheStrategy(DiskCacheStrategy.ALL).preload()
    }

    /**
     * Removes the item through WishListManager using its wishlist item id.
     */
    override fun onRemoveItemClick(item: ProductResponse) {
        wishListManager.removeItemFromWishList(spDataManager.shopAPIToken,
            AppUtils.getUserId(spDataManager, customerDetailsProvider),
            AppUtils.getWishListId(spDataManager, customerDetailsProvider),
            getWishListitemId(item.id),
            item.id).observe(viewLifecycleOwner
        ) {
            // Only a Boolean true is treated as success; that tracks the removal and reloads the
            // whole list from the first page.
            if (it is Boolean && it) {
                getGA4Helper().trackRemoveFromWishListClick(item.id)
                resetPaging()
                initWishListItems()
            }
        }
    }

    /**
     * Returns the fragment to its pre-load state: manager paging, adapter, stored wishlist, scroll
     * listener, chunks, offset and accumulated response.
     */
    private fun resetPaging() {
        Log.d(TAG, "resetPaging: called")
        wishListManager.resetPaging()
        binding.rvWishListItems.adapter = null
        // Clearing the stored wishlist makes the next updateWishListPreferences start from this
        // load's response alone.
        spDataManager.saveWishList("")
        if (nestedScrollviewScrollListener != null) {
            // Replaces the paging listener with one that does nothing
            binding.nestedScrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
                override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                }
            })
            nestedScrollviewScrollListener = null
        }
        // getProductIds appends to this list, so it must be emptied before a new load.
        chunkedProductIds.clear()
        offset = 0
        wishListResponse = null

    }

    /**
     * Finds the wishlist entry whose productId matches and returns its id; the !! throws if no
     * entry matches. With no response loaded, the product id itself is returned.
     */
    private fun getWishListitemId(productId: String): String {
        Log.d(TAG, "getWishListitemId() called with: productId = $productId")
        wishListResponse?.let {
            return it.data.find { item ->
                item.productId.equals(productId)
            }!!.id
        }
        return productId
    }

    /**
     * Runs the same reset-then-load path as onViewCreated whenever the observed Observable
     * notifies this fragment.
     */
    override fun update(p0: Observable?, p1: Any?) {
        Log.d(TAG, "update() called ")
        resetPaging()
        if (TextUtils.isEmpty(AppUtils.getWishListId(spDataManager, customerDetailsProvider)).not()) {
            initWishListItems()
        } else {
            baseListener.setBadgeCount(0, requireActivity())
            hideShowLayout(true)
        }
    }

}
