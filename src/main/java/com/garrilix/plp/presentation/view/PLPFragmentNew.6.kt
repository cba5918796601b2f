package com.garrilix.plp.presentation.view

import android.text.TextUtils
import android.view.View
import com.algolia.instantsearch.android.paging3.Paginator
import com.algolia.instantsearch.android.paging3.filterstate.connectPaginator
import com.algolia.instantsearch.android.paging3.searchbox.connectPaginator
import com.algolia.instantsearch.filter.facet.dynamic.DynamicFacetListView
import com.algolia.instantsearch.filter.facet.dynamic.connectView
import com.algolia.search.model.Attribute
import com.algolia.search.model.filter.Filter
import com.google.gson.Gson
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.model.Category
import com.garrilix.libsbaselibrary.data.model.FilterPreSelected
import com.garrilix.libsbaselibrary.data.model.SubCategories
import com.garrilix.libsbaselibrary.manager.AlgoliaManager
import com.garrilix.libsbaselibrary.manager.FacetSelectionManager
import com.garrilix.libsbaselibrary.presentation.PDPLinksBuilder
import com.garrilix.libsbaselibrary.presentation.custom.SSSDynamicFacetListView
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.pdp.presentation.adapters.RecommendedViewsAdapter
import com.garrilix.pdp.presentation.views.ProductClickListener
import com.garrilix.plp.R
import com.garrilix.plp.data.helper.PriceSlidingHelper
import com.garrilix.plp.databinding.FragmentPlpNewBinding
import com.garrilix.plp.domain.entities.plp.Product
import com.garrilix.plp.domain.entities.plp.ProductAlgolia
import com.garrilix.plp.presentation.adapters.PLPAdapter
import com.garrilix.plp.presentation.adapters.PLPAdapterNew
import com.garrilix.plp.presentation.listener.OnWishListClickListener
import com.dradelor.wishlist.domain.entities.WishListEntity
import com.dradelor.wishlist.domain.entities.WishListItemEntity
import java.util.Locale

class PLPFragmentNew : BaseFragment(),
    OnWishListClickListener,
    PLPAdapter.OnProductClickListener,
    ProductClickListener, PDPLinksBuilder.OnLinkClickListener,
    RecommendedViewsAdapter.TrackRecommendationProductImpression,
    PLPAdapterNew.OnProductClickListener {

    private lateinit var binding: FragmentPlpNewBinding
    private var storedWishList: WishListEntity? = null
    private var preSelectedFilter: FilterPreSelected? = FilterPreSelected()
    private val wishListProductIds = ArrayList<WishListItemEntity>()

    private var selectedSubCategory: SubCategories? = null
    private var subCategoryPath = Constants.EMPTY_STRING
    private lateinit var algoliaManager: AlgoliaManager
    private var isPageloading = false
    private var selectedCategoryId: String? = null
    private var dynamicFacetListView: SSSDynamicFacetListView? = null
    private var paginator: Paginator<ProductAlgolia>? = null


    private fun initPLPEvents(categoryId: String?) {
        if (!TextUtils.isEmpty(categoryId)) {
            categoryId?.let {
                // Underscores become path segments: "men_shoes" records "plp/men/shoes". A null or
                // empty id records nothing.
                if (categoryId.contains("_")) {
                    recordScreenView("plp/${categoryId.replace("_", "/")}")
                } else {
                    recordScreenView("plp/${categoryId}")
                }
            }
        }
    }

    private fun getWishList():ArrayList<WishListItemEntity>{
        val wishlist = spDataManager.wishlist
        // Gson returns null for a null or empty string, which leaves the list empty.
        storedWishList = Gson().fromJson(wishlist, WishListEntity::class.java)
        // Cleared before refilling so repeated calls do not duplicate items; the returned list is
        // this field itself.
        this@PLPFragmentNew.wishListProductIds.clear()
        storedWishList?.data?.let { list ->
            for (response in list) {
                this@PLPFragmentNew.wishListProductIds.add(
                    WishListItemEntity(
                        response.id,
                        response.productDetailsLink,
                        response.productId,
                        response.public,
                        response.purchasedQuantity,
                        response.quantity,
                        response.type
                    )
                )
            }
        }
        return wishListProductIds
    }

    private fun fetchProductsBySearchQuery(query: String) {
        // While a page is loading only the inline product loader shows; otherwise the full loader
        // is used.
        if(isPageloading){
            binding.productLoader.visibility = View.VISIBLE
        }else{
            showLoader()
        }
        getProductsFromAlgolia(query)
        binding.productNoToolbar.text = activity?.getString(R.string.products,binding.productNoToolbar.text.toString())
    }

    private fun getProductsFromAlgolia(query: String = Constants.EMPTY_STRING, categoryId: String = Constants.EMPTY_STRING) {
        binding.noResultView.noResultViewContainer.visibility = View.GONE
        algoliaManager.setQuery(query)
        paginator?.let {
            algoliaManager.searchBox?.let { searchBox ->
                algoliaManager.connection?.plusAssign(
                    searchBox.connectPaginator(
                        it
                    )
                )
            }
        }
        val attributeName = requireActivity().getString(R.string.categories_id)
        selectedSubCategory?.let { subCategories ->
            getAlgoliaViewModel().setSelectedCategory(subCategories)
            subCategoryPath = subCategories.path
            // Depth of the selected path, counted by " > " separators: "Men > Shoes > Running"
            // gives 2, which picks the category level attribute for the facet below.
            val level = subCategoryPath.split(" > ").lastIndex
            val filters = algoliaManager.filterState.getFilters()
            val attribute = Attribute(attributeName)
            // The category id facet is added only when the filter state does not already hold it,
            // so repeated loads do not add it again.
            if (!filters.contains(
                    Filter.Facet(
                        attribute,
                        getAlgoliaViewModel().selectedCategoryId ?: Constants.EMPTY_STRING
                    )
                )
            ) {
                algoliaManager.setFilters(
                    attributeName,
                    getAlgoliaViewModel().selectedCategoryId ?: Constants.EMPTY_STRING
                )
            }
            algoliaManager.setFilters(
                getCategoryPathLabel(level),
                subCategoryPath,
                isAddFacet = true
            )
        } ?: run {
            // With no selected subcategory, results are filtered by categoryId alone, which
            // defaults to an empty string.
            algoliaManager.setFilters(
                attributeName,
                categoryId,
                isSetNextFilter = true
            )
        }

        // Connect the facet list view only once the fragment has one
        if (dynamicFacetListView != null) {
            algoliaManager.dynamicFacets?.let { dynamicFacets ->
                algoliaManager.connection?.plusAssign(
                    dynamicFacets.connectView(algoliaManager.getDynamicFacetListView() as DynamicFacetListView)
                )
            }
        }

        val selectedFilters = preSelectedFilter?.selectedFilters
        val facetSelectionManager = FacetSelectionManager(algoliaManager)
        // Deeplink filters are applied whenever the list exists, even if it is empty.
        if (selectedFilters != null) {
            facetSelectionManager.applyDeeplinkFilter(preSelectedFilter)
        }

        algoliaManager.connectFilterState()
        // Requires paginator to be set; the !! throws here even though the search box connection
        // above is simply skipped when paginator is null.
        algoliaManager.connection?.plusAssign(
            algoliaManager.filterState.connectPaginator(paginator!!)
        )
    }

    /**
     * Locale.ENGLISH keeps the level number in ASCII digits whatever the device locale, so the
     * attribute name stays stable.
     */
    private fun getCategoryPathLabel(nextLevel: Int) = java.lang.String.format(
        Locale.ENGLISH,
        getString(R.string.category_level),
        nextLevel
    )


internal fun createCategoryTabs(
        productsList: ArrayList<Product>,
        selectedCategoryId: String
    ) {
        // An empty list returns before any view model or tab state is touched.
        if (productsList.isEmpty()) return

        // Categories come from the first product only.
        val categories = productsList.firstOrNull()?.categories ?: ArrayList<ArrayList<Category>>()
        getAlgoliaViewModel().setCategories(categories)

        // An empty id keeps whatever id the view model already holds.
        if(selectedCategoryId.isNotEmpty()) getAlgoliaViewModel().setSelectedCategoryId(selectedCategoryId)

        // Without a facet list view this is null and the tabs get an empty list.
        val subCategories = dynamicFacetListView?.let {
            if (subCategoryPath.isEmpty()) {
                getAlgoliaViewModel().getSubCategories(categories, selectedCategoryId, it)
            } else {
                getAlgoliaViewModel().getSubCategories(subCategoryPath, it)
            }
        }

        binding.categoryTabLayout.setDidTabSelected {
            // Current facet selections are carried into the next PLP screen.
            preSelectedFilter?.setFilters(dynamicFacetListView?.selections)
            getAlgoliaViewModel().setRootSubCategories(it)
            plpNavigation.navigatePLPToPLPNew(it, preSelectedFilter,getPlpOrigin())
        }
        binding.categoryTabLayout.setDidToolbarTitleChanged {
            binding.titleToolbar.text = it
        }
        getAlgoliaViewModel().getSelectedSubCategory()?.let {
            binding.titleToolbar.text = it.displayName
        }
        binding.categoryTabLayout.setSubCategories(subCategories ?: ArrayList())
    }

    companion object{

        /**
         * Lazy and held by the companion, so one helper is shared by all instances.
         */
        val priceSlidingHelper: PriceSlidingHelper by lazy { PriceSlidingHelper() }

    }
}
