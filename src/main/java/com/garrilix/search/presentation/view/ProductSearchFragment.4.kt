package com.garrilix.search.presentation.view

import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.model.viewreco.ViewRecoProduct
import com.garrilix.libsbaselibrary.data.model.viewreco.ViewRecoRequest
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.prefs.PrefConstants
import com.garrilix.libsbaselibrary.presentation.PDPLinksBuilder
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.pdp.data.model.ProductResponse
import com.garrilix.pdp.presentation.adapters.RecommendedViewsAdapter
import com.garrilix.pdp.presentation.views.ProductClickListener
import com.garrilix.plp.presentation.adapters.TopBrandsAdapter
import com.garrilix.search.databinding.FragmentSearchBinding
import com.garrilix.search.domain.entities.SuggestionViewsEntity
import com.garrilix.search.presentation.adapters.OnItemSelectedListener
import com.garrilix.search.presentation.adapters.SearchViewAdapter
import com.garrilix.search.presentation.adapters.SideMenuCategoryRevampAdapter
import com.garrilix.widgetprovider.WidgetLoader
import com.garrilix.widgetprovider.onWidgetClickListener
import com.dradelor.wishlist.domain.entities.WishListEntity
import com.dradelor.wishlist.domain.entities.WishListItemEntity

class ProductSearchFragment : BaseFragment(), SearchViewClickListener,
    ProductClickListener, PDPLinksBuilder.OnLinkClickListener, TopBrandsAdapter.TopBrandListener,
    OnItemSelectedListener, RecommendedViewsAdapter.TrackRecommendationProductImpression,
    SideMenuCategoryRevampAdapter.OnCategoryClickListener,
    onWidgetClickListener, WidgetLoader {

    private lateinit var binding: FragmentSearchBinding
    private var adapterRecommended: RecommendedViewsAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    private var layoutManagerBottom: LinearLayoutManager? = null
    private var searchViewAdapter: SearchViewAdapter? = null
    private var storedWishList: WishListEntity? = null

    private var from: String? = null
    private val wishListProductIds = ArrayList<WishListItemEntity>()

    private var visitId: String? = null
    private var userId: String? = null
    private var globalConfig: ConfigEntity? = null

    /**
     * Stored as JSON of the form {"recentSearches":[...]} under KEY_SAVED_SEARCHES.
     */
    class SavedSearches(
        @SerializedName("recentSearches")
        var recentSearches: ArrayList<String> = arrayListOf<String>()
    )

    private fun setYouMayLikeRecommendedItems(
        productList: ArrayList<ProductResponse>, isYouMayLike: Boolean
    ) {
        val recommendedProductList = ArrayList<ProductResponse>()

        // Only products with a positive original price are shown
        for (i in 0 until productList.size) {
            if (productList[i].originalPrice.isNullOrEmpty()) continue else {
                if (productList[i].originalPrice!!.toDouble() > 0) {
                    recommendedProductList.add(productList[i])
                }
            }
        }

        val snapHelper = PagerSnapHelper()
        adapterRecommended = RecommendedViewsAdapter(
            requireActivity(), recommendedProductList, this,
            getWishList(), "you may also like", this, spDataManager, isYouMayLike
        )
        binding?.youMayItemsViewPager?.animate()?.alpha(1.0f)
        binding?.youMayItemsViewPager?.visibility = View.VISIBLE

        layoutManager = LinearLayoutManager(requireContext())
        layoutManager?.orientation = RecyclerView.HORIZONTAL
        binding!!.youMayItemsViewPager.layoutManager = layoutManager

        layoutManagerBottom = LinearLayoutManager(requireContext())
        layoutManagerBottom?.orientation = RecyclerView.HORIZONTAL
        binding!!.youMayItemsViewPagerCategoryBottom.layoutManager = layoutManagerBottom


        /**
         * Both carousels share one adapter instance, so they always show the same filtered list.
         */
        binding!!.youMayItemsViewPager.adapter = adapterRecommended
        binding!!.youMayItemsViewPagerCategoryBottom.adapter = adapterRecommended

        /**
         * Only the bottom carousel snaps one item per page. The top one scrolls freely.
         */
        snapHelper.attachToRecyclerView(binding!!.youMayItemsViewPagerCategoryBottom)
        val firstVisiblePos =
            (binding!!.youMayItemsViewPager.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        val lastVisiblePos =
            (binding!!.youMayItemsViewPager.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        Log.e("===>firstVisiblePos", firstVisiblePos.toString())
    }

    private fun viewRecoAPICALL(pr: ProductResponse) {
        // This requires typeObject and its variationGroup to be non-null, otherwise it throws.
        val eType =
            AppUtils.getEType(pr.typeObject!!.variationGroup!!, pr.typeObject!!.product)

        visitId = spDataManager.visitId.toString()
        // Logged-in users get the visit id from customerDetailsProvider. Guests keep the one from
        // spDataManager.
        if (spDataManager.isUserLoggedIn) {
            userId = customerDetailsProvider.hashedLogin
            visitId = customerDetailsProvider.visitId
        }
        val viewRecoProductsList = ArrayList<ViewRecoProduct>()
        // The product id is passed in three fields of the single reco entry.
        viewRecoProductsList.add(
            ViewRecoProduct(
                pr.id, pr.id, eType, pr.id
            )
        )

        // This requires globalConfig to be set before the call.
        val viewRecoRequest = ViewRecoRequest(
            "", "", globalConfig!!.data.android.realm, searchViewModel.getRecoUUID().toString(),
            visitId, viewRecoProductsList, userId, Constants.PRODUCTS_IN_ALL_CATEGORIES
        )

        searchViewModel.getViewReco(viewRecoRequest, "<VIEW_RECO_CLIENT_ID>", pr)
    }

    private fun getWishList(): ArrayList<WishListItemEntity> {
        val wishListString = spDataManager.wishlist
        storedWishList = Gson().fromJson<WishListEntity>(
            wishListString,
            WishListEntity::class.java
        )
        // The shared list is cleared first so repeated calls do not pile up duplicate entries.
        wishListProductIds.clear()

        // If the stored wishlist cannot be parsed into an entity, the returned list stays empty.
        if (storedWishList != null) {

            for (wishListItemEntity in this.storedWishList!!.data) {
                wishListProductIds.add(
                    WishListItemEntity(
                        wishListItemEntity.id,
                        wishListItemEntity.productDetailsLink,
                        wishListItemEntity.productId,
                        wishListItemEntity.public,
                        wishListItemEntity.purchasedQuantity,
                        wishListItemEntity.quantity,
                        wishListItemEntity.type
                    )
                )
            }
        }

        // The same field instance is returned on every call, so earlier holders see the contents
        // rebuilt by later calls.
        return wishListProductIds
    }

    private fun updateSeachViewAdapter(itemsList: java.util.ArrayList<SuggestionViewsEntity>) {
        // A new adapter is built on every update with the trimmed current query text.
        searchViewAdapter = SearchViewAdapter(
            itemsList, this, context,
            StringBuilder().append("").append(binding.searchField.text.toString().trim())
                .toString(), spDataManager
        )
        binding.defaultRecyclerView.layoutManager = LinearLayoutManager(this!!.activity)
        binding.defaultRecyclerView.adapter = searchViewAdapter
        // A null "from" compares unequal to all three values, so it takes this branch.
        if (!from.equals("home", true) && !from.equals("plp", true)
            && !from.equals("pdp", true)
        ) {
            if (binding.searchLayout.visibility == View.VISIBLE) {
                binding.youMayItemsViewPagerCategoryBottom.animate().alpha(1.0f)
                binding.youMayItemsViewPagerCategoryBottom.visibility = View.VISIBLE
                binding.frmCategory.visibility = View.VISIBLE
                binding.defaultRecyclerView.animate().alpha(1.0f)
                binding.defaultRecyclerView.visibility = View.VISIBLE
            } else {
                // With the search layout hidden, the bottom carousel is always hidden. The
                // suggestion list is shown only when there are items and the visible search field
                // has non-blank text.
                binding.youMayItemsViewPagerCategoryBottom.setVisibility(View.GONE)
                if (itemsList.size > 0) {
                    if (binding.searchLayout.visibility == View.VISIBLE) {
                        binding.frmCategory.visibility = View.VISIBLE
                        binding.defaultRecyclerView.animate().alpha(1.0f)
                        binding.defaultRecyclerView.visibility = View.VISIBLE
                    } else if (binding.searchField.visibility == View.VISIBLE && !TextUtils.isEmpty(
                            StringBuilder().append("")
                                .append(binding.searchField.text)
                                .toString().trim()
                        )
                    ) {
                        binding.frmCategory.visibility = View.VISIBLE
                        binding.defaultRecyclerView.animate().alpha(1.0f)
                        binding.defaultRecyclerView.visibility = View.VISIBLE
                    }
                } else {
                    // With no suggestions, the category frame is hidden.
                    binding.frmCategory.visibility = View.GONE
                }
            }
        } else {
            binding.youMayItemsViewPagerCategoryBottom.visibility = View.GONE
            binding.frmCategory.visibility = View.VISIBLE
            binding.defaultRecyclerView.animate().alpha(1.0f)
            binding.defaultRecyclerView.visibility = View.VISIBLE
        }
    }

    // Keeps at most 10 recent searches, newest first
    private fun saveSearch(query: String) {
        // Tracking runs before the duplicate check, so repeated queries are still reported.
        trackProductSearch(query)
        val searchList: ArrayList<String>
        val json: String? = spDataManager.getString(
            PrefConstants.KEY_SAVED_SEARCHES, ""
        )

        val recentSearch: SavedSearches? = Gson().fromJson(
            json,
            SavedSearches::class.java
        )

        // A new query goes to the front only while fewer than 10 are stored. A query that is
        // already stored is left where it is and not moved to the front.
        if (recentSearch != null && recentSearch.recentSearches.size < 10 && !recentSearch.recentSearches.contains(
                query
            )
        ) {
            searchList = recentSearch.recentSearches
            searchList.add(0, query)
            spDataManager.putString(
                PrefConstants.KEY_SAVED_SEARCHES,
                Gson().toJson(SavedSearches(searchList))
            )
            return
        } else if (recentSearch == null) {
            searchList = ArrayList<String>()
            searchList.add(query)
            spDataManager.putString(
                PrefConstants.KEY_SAVED_SEARCHES,
                Gson().toJson(SavedSearches(searchList))
            )
            return
        }

        // This is reached only when the list holds 10 or more entries or already contains the
        // query. A duplicate query writes nothing.
        if (!recentSearch.recentSearches.contains(query)) {
            searchList = recentSearch.recentSearches
            // The list is full here, so the oldest entry at the end is dropped before the new one
            // is inserted. For example, 10 entries become 9 and then 10 again.
            searchList.removeAt(searchList.size - 1)
            searchList.add(0, query)
            spDataManager.putString(
                PrefConstants.KEY_SAVED_SEARCHES,
                Gson().toJson(SavedSearches(searchList))
            )
        }
    }

    private fun trackProductSearch(query: String) {
        // Any failure from the tracking listener is logged and swallowed, so saving the search
        // still goes ahead.
        try {
            getBranchEventsListener().trackSelectedSearchItem(
                requireContext(), query, Constants.EMPTY_STRING
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
