package com.garrilix.search.presentation.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.model.g4a.GA4Origin
import com.garrilix.libsbaselibrary.prefs.PrefConstants
import com.garrilix.libsbaselibrary.presentation.PDPLinksBuilder
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.libsbaselibrary.replaceSpaceWithUnderScore
import com.garrilix.libsbaselibrary.toArrayList
import com.garrilix.pdp.data.model.Image
import com.garrilix.pdp.data.model.ProductResponse
import com.garrilix.pdp.presentation.adapters.RecommendedViewsAdapter
import com.garrilix.pdp.presentation.views.ProductClickListener
import com.garrilix.plp.presentation.adapters.TopBrandsAdapter
import com.garrilix.search.R
import com.garrilix.search.data.model.CProductImages
import com.garrilix.search.data.model.Category
import com.garrilix.search.data.model.Product
import com.garrilix.search.data.model.SuggestedPhrase
import com.garrilix.search.data.model.SuggestedTerm
import com.garrilix.search.databinding.FragmentSearchBinding
import com.garrilix.search.domain.entities.SuggestionViewsEntity
import com.garrilix.search.presentation.adapters.OnItemSelectedListener
import com.garrilix.search.presentation.adapters.SearchViewAdapter
import com.garrilix.search.presentation.adapters.SideMenuCategoryRevampAdapter
import com.garrilix.widgetprovider.WidgetLoader
import com.garrilix.widgetprovider.onWidgetClickListener
import com.garrilix.widgetprovider.screens.Action
import com.garrilix.widgetprovider.screens.Block

class ProductSearchFragment : BaseFragment(), SearchViewClickListener,
    ProductClickListener, PDPLinksBuilder.OnLinkClickListener, TopBrandsAdapter.TopBrandListener,
    OnItemSelectedListener, RecommendedViewsAdapter.TrackRecommendationProductImpression,
    SideMenuCategoryRevampAdapter.OnCategoryClickListener,
    onWidgetClickListener, WidgetLoader {

    companion object {
        /**
         * Companion fields are shared by every instance of this fragment and outlive any single
         * view.
         */
        private var currentQuery: CharSequence? = null

        var searchTextValue: CharSequence? = null

        /**
         * Matched against SuggestionViewsEntity.viewType in onSuggestionClickListener. A type not
         * listed there does nothing.
         */
        private val VIEW_TYPE_SUGGESTION_CATEGORY_ITEM = 0
        private val VIEW_TYPE_SUGGESTION_PRODUCT_ITEM = 1
        private val VIEW_TYPE_SUGGESTION_BRAND_ITEM = 2
        private val VIEW_TYPE_SUGGESTION_CUSTOM_ITEM = 3
        private val VIEW_TYPE_SUGGESTION_BLOG_ITEM = 4
        private val VIEW_TYPE_PRODUCT_SUGGEST_PHRASE = 5
        private val VIEW_TYPE_BRAND_ITEM = 6

    }


    lateinit var binding: FragmentSearchBinding


    private lateinit var searchViewAdapter: SearchViewAdapter
    private var categoryName: String? = null
    private var prefix: String? = null
    private var isRecentSearchSelected = false
    private var isRecentSearchExpanded = false

    /**
     * JSON shape of the saved recent-searches preference.
     */
    class SavedSearches(
        @SerializedName("recentSearches")
        var recentSearches: ArrayList<String> = ArrayList()
    )

    private fun hideKeyboardAndClearFocus() {
        AppUtils.hideKeyBoard(requireActivity())
        binding.searchField.clearFocus()
    }

    override fun onSuggestionClickListener(suggestionViewsEntity: SuggestionViewsEntity) {
        // The keyboard is hidden and the recent-search flag is reset for every suggestion type
        // before dispatch.
        hideKeyboardAndClearFocus()
        val type = suggestionViewsEntity.viewType
        isRecentSearchSelected = false
        if (type == VIEW_TYPE_SUGGESTION_BRAND_ITEM) {
            val item = suggestionViewsEntity.data as SuggestedTerm
            val term = item.originalTerm
            getSearchNavigation().navigateToPlp(
                term, true, "", openBy = GA4Origin(OpenedBy = "search result")
            )
            saveSearch(term)
            trackSearchGAEvent(term,false)
        } else if (type == VIEW_TYPE_SUGGESTION_CATEGORY_ITEM) {
            val item = suggestionViewsEntity.data as Category
            // The current query is searched within the selected category
            val text = "$currentQuery#*${item.id}"
            getSearchNavigation().navigateToPlp(
                text, true, VIEW_TYPE_SUGGESTION_CATEGORY_ITEM, openBy = GA4Origin(OpenedBy = "search result")
            )

            // Recent searches keep only the plain query, not the composed category text.
            saveSearch(currentQuery.toString())
            trackSearchGAEvent(text,false)


        } else if (type == VIEW_TYPE_SUGGESTION_PRODUCT_ITEM) {
            val item = suggestionViewsEntity.data as Product
            val bundle = Bundle()
            val productName = item.productName

            // Any failure while reading images is swallowed, so the product page still opens, just
            // without preloaded images.
            try {
                val imageList = item.image
                val imageArrayList = createImagelist(imageList)
                if (imageArrayList.isNotEmpty()) {
                    bundle.putParcelableArrayList(
                        AppUtils.KEY_PRODUCT_IMAGE, imageArrayList
                    )
                    // Only the first image is preloaded.
                    preloadFirstImage(imageArrayList.first())
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
            bundle.putString(AppUtils.KEY_PRODUCT_ID, item.productId)
            bundle.putString(AppUtils.KEY_PRODUCT_NAME, item.productName)
            bundle.putString(AppUtils.KEY_PRODUCT_PRICE, item.price.toString())
            bundle.putString(AppUtils.KEY_PRODUCT_ORIGINAL_PRICE, item.c_listPrice.toString())
            bundle.putString(AppUtils.KEY_PRODUCT_SALE_PRICE, item.c_salePrice.toString())
            bundle.putString(AppUtils.KEY_PRODUCT_SALE_PERCENTAGE, item.salePercentage)
            bundle.putString(AppUtils.KEY_PRODUCT_BRAND, item.brand)
            bundle.putString(AppUtils.KEY_PRODUCT_CURRENCY, item.currency)
            bundle.putSerializable(
                Constants.KEY_GA4_ORIGIN,
                GA4Origin(
                    OpenedBy = "search result",
                    productListName = "search",
                    productEvent = "search",
                    searchOrigin = searchTextValue.toString()
                )
            )
            getSearchNavigation().navigateToPdp(bundle)
            getSpDataManager().saveProductExpressFlag((suggestionViewsEntity.data as Product).expressFlag?.isExpressEnabled)
            saveSearch(productName)
            trackSearchGAEvent((suggestionViewsEntity.data as Product).productId,true)
        } else if (type == VIEW_TYPE_SUGGESTION_CUSTOM_ITEM) {
            val item = suggestionViewsEntity.data as SuggestedPhrase
            val query = item.phrase
            getSearchNavigation().navigateToPlp(
                query, true, "", openBy = GA4Origin(OpenedBy = "search result")
            )
            saveSearch(query)

            trackSearchGAEvent(query,false)

        } else if (type == VIEW_TYPE_SUGGESTION_BLOG_ITEM) {
            // Open the blog search for the query
            trackSearchGAEvent("https://blog.shop.example/?s=" + suggestionViewsEntity.searchQuery,false)
            val blogIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://blog.shop.example/?s=" + suggestionViewsEntity.searchQuery)
            )
            startActivity(blogIntent)
        } else if (type == VIEW_TYPE_PRODUCT_SUGGEST_PHRASE) {
            val item = suggestionViewsEntity.data as SuggestedPhrase
            val query = AppUtils.getCapsSentences(item.phrase).toString()
            // The field is filled before navigating because the fourth argument below reads the
            // field's trimmed text, so both carry the same phrase.
            setTextToSearchFieldProgramatically(query)
            getSearchNavigation().navigateToPlp(
                query,
                true,
                "auto-term",
                binding.searchField.text.trim().toString(),
                GA4Origin(OpenedBy = "search result")
            )
            saveSearch(query)
            trackSearchGAEvent(query,false)

            // Reports how many suggestions the adapter holds at the moment of the tap.
            getGA4Helper().trackTopSuggestionTap(
                query,
                searchViewAdapter.itemCount
            )
        } else if (type == VIEW_TYPE_BRAND_ITEM) {
            // The brand entry's data is used directly as the query through its toString().
            val query = suggestionViewsEntity.data.toString()
            getSearchNavigation().navigateToPlp(
                query,
                true,
                "",
                openBy = GA4Origin(OpenedBy = "search result")
            )
            saveSearch(query)
            trackSearchGAEvent(query,false)
        }
    }

    /**
     * Each large image URL fills both fields of Image. An empty large list gives an empty list,
     * which the caller skips.
     */
    private fun createImagelist(productImages: CProductImages): ArrayList<Image> {
        val images = ArrayList<Image>()
        for (i in 0 until productImages.large.size) {
            images.add(Image(productImages.large[i].url, productImages.large[i].url))
        }
        return images
    }

    private fun trackSearchGAEvent(query: String?,isProduct:Boolean) {
        try {
            // prefix falls back to categoryName only while it is null or empty. Once set, it is
            // kept.
            if (TextUtils.isEmpty(prefix)) {
                prefix = categoryName
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCategoryClickListener(item: Block) {
        try {
            isRecentSearchSelected = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Only the first action is used. A link containing "plp" opens the list for its last path
        // segment, for example ".../plp/running" opens "running".
        if (item.actionList != null && item.actionList.size > 0) {
            hideKeyboardAndClearFocus()
            if ((item.actionList[0] as Action).link.contains("plp")) {
                val uri = Uri.parse((item.actionList[0] as Action).link)
                getSearchNavigation().navigateToPlp(
                    uri.lastPathSegment.toString(),
                    false,
                    "",
                    openBy = GA4Origin(OpenedBy = "search result")
                )
            } else {
                getSearchNavigation().navigateToSubCategory(item)
            }
            if (item.label.equals(getString(R.string.brands), true)) {
                Log.e("=====GENDERID", getCustomerDetailsProvider().genderTitle)
                if (getCustomerDetailsProvider().genderId.equals("Mr") || getCustomerDetailsProvider().genderId.equals(
                        "السيد"
                    )
                ) {
                }
            }
        }
    }

    override fun onDefaultCategoryClick(item: Block) {
        hideKeyboardAndClearFocus()
        getSearchNavigation().navigateToSubCategory(item)
    }

    /**
     * The flag is set before searchTapAction, so it is already true during that call.
     */
    override fun onRecentSearchClicked(keyword: String) {
        isRecentSearchSelected = true
        searchTapAction(keyword)
        try {
            if (TextUtils.isEmpty(prefix)) {
                prefix = categoryName
            }

            val adapter = binding.recentSearchRecyclerView.adapter
            // Reports the adapter's item count minus one, or 0 when no adapter is attached.
            getGA4Helper().trackRecentSearchesEvent(keyword, if (adapter != null) adapter.itemCount - 1 else 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onRecentSearchesExpanded() {
        isRecentSearchExpanded = true
    }


    override fun onClearSearchClicked() {
        // Wipes the whole stored recent-searches value, not single entries.
        getSpDataManager().putString(PrefConstants.KEY_SAVED_SEARCHES, AppUtils.EMPTY_STRING)

        binding.searchField.setText(AppUtils.EMPTY_STRING)
        binding.recentSearchRecyclerView.visibility = View.GONE

        // Reuses the click handler of llSearch after clearing.
        binding.llSearch.performClick()
        isRecentSearchExpanded = false

    }

    override fun onDeleteRecentSearchClicked(keyword: String) {
        val savedSearches = getSpDataManager().getString(PrefConstants.KEY_SAVED_SEARCHES, "")!!
        val searches = getRecentSearches(savedSearches)

        // Only the first equal entry is removed, so duplicates of the keyword stay.
        searches.find { it == keyword }?.also { toRemove ->
            searches.remove(toRemove)
        }

        // An empty list goes through the full clear path, which wipes the stored value and hides
        // the list, instead of storing an empty JSON list.
        if (searches.isEmpty()) {
            onClearSearchClicked()
            return
        }

        // With five or fewer left, the list drops back to the collapsed state. For example,
        // deleting one of six leaves five.
        if (searches.size <= 5)
            isRecentSearchExpanded = false

        // Stored as {"recentSearches":[...]} through the SerializedName on SavedSearches, the same
        // shape getRecentSearches is given.
        val updatedSearchesJson = Gson().toJson(SavedSearches(searches))
        getSpDataManager().putString(PrefConstants.KEY_SAVED_SEARCHES, updatedSearchesJson)

        initRecentSearchesView()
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
        productCurrency: String,
        title: String,
        recoUUID: String,
        position: Int,
        product: ProductResponse?,
        isExpressEnabled: Boolean
    ) {
        Log.e("===>RECOUUID", getSearchViewModel().recoUUID.toString())
        // positionInList is 1-based, so position 0 is sent as 1.
        val bundle = Bundle().apply {
            productImage?.let { images ->
                if (images.isNotEmpty()) {
                    putParcelableArrayList(AppUtils.KEY_PRODUCT_IMAGE, images.toArrayList())
                    preloadFirstImage(images.first())
                }
            }

            putString(AppUtils.KEY_PRODUCT_ID, productId)
            putString(AppUtils.KEY_PRODUCT_NAME, productName)
            putString(AppUtils.KEY_PRODUCT_PRICE, productPrice)
            putString(AppUtils.KEY_PRODUCT_ORIGINAL_PRICE, productOriginalPrice)
            putString(AppUtils.KEY_PRODUCT_SALE_PRICE, productSalePrice)
            putString(AppUtils.KEY_PRODUCT_SALE_PERCENTAGE, productSalesPercentage)
            putString(AppUtils.KEY_PRODUCT_BRAND, productBrand)
            putString(AppUtils.KEY_PRODUCT_CURRENCY, productCurrency)
            putString(AppUtils.KEY_RECOUUID, getSearchViewModel().recoUUID.toString())
            putSerializable(
                Constants.KEY_GA4_ORIGIN,
                GA4Origin(
                    positionInList = position + 1,
                    OpenedBy = "search result",
                    productListName = title.replaceSpaceWithUnderScore(),
                    productEvent = title,
                    searchOrigin = searchTextValue.toString()
                )
            )

        }
        getSpDataManager().saveProductExpressFlag(isExpressEnabled)

        // The keyboard is dismissed before leaving for the product page.
        hideKeyboardAndClearFocus()
        getSearchNavigation().navigateToPdp(bundle)
    }

}
