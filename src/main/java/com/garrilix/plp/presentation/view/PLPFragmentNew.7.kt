package com.garrilix.plp.presentation.view

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.algolia.instantsearch.android.paging3.Paginator
import com.algolia.instantsearch.android.paging3.sortby.connectPagedList
import com.algolia.instantsearch.filter.facet.dynamic.AttributedFacets
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.model.AlgoliaConfig
import com.garrilix.libsbaselibrary.data.model.FilterPreSelected
import com.garrilix.libsbaselibrary.manager.AlgoliaManager
import com.garrilix.libsbaselibrary.onResponseChangedThenUpdateNbHits
import com.garrilix.libsbaselibrary.presentation.PDPLinksBuilder
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.pdp.presentation.adapters.RecommendedViewsAdapter
import com.garrilix.pdp.presentation.views.ProductClickListener
import com.garrilix.plp.R
import com.garrilix.plp.databinding.FragmentPlpNewBinding
import com.garrilix.plp.domain.entities.plp.ProductAlgolia
import com.garrilix.plp.presentation.adapters.PLPAdapter
import com.garrilix.plp.presentation.adapters.PLPAdapterNew
import com.garrilix.plp.presentation.adapters.PLPOuterCategoryFilterAdapterNew
import com.garrilix.plp.presentation.listener.OnWishListClickListener

class PLPFragmentNew : BaseFragment(), OnWishListClickListener, PLPAdapter.OnProductClickListener,
    ProductClickListener, PDPLinksBuilder.OnLinkClickListener,
    RecommendedViewsAdapter.TrackRecommendationProductImpression,
    PLPAdapterNew.OnProductClickListener {

    private var layoutManager: GridLayoutManager? = null
    private var lastVisibleItem: Int = 0
    private var queryID: String? = null
    private var selectedQuery: String? = null

    private var selectedCategoryId: String? = null
    private var preSelectedFilter = FilterPreSelected()

    private var memoryReference: String = Constants.EMPTY_STRING

    private lateinit var algoliaManager: AlgoliaManager

    private lateinit var binding: FragmentPlpNewBinding

    private var algoliaConfig: AlgoliaConfig? = null
    private var paginator: Paginator<ProductAlgolia>? = null
    private var pageCountCheck = false
    private lateinit var filterOptionsDialog: FilterOptionsDialogFragmentNew
    internal var isFromSearch = false
    private var plpOuterCategoryFilterAdapter: PLPOuterCategoryFilterAdapterNew? = null

    private var isPageloading = false
    private fun setViewProductBtnText() {
        // Keeps the toolbar product count in sync with each search response
        activity?.let {
            // The !! on productSearcher and connection throws if either is null;
            // loadFeaturedCategories catches that.
            onResponseChangedThenUpdateNbHits(
                it,
                algoliaManager.productSearcher!!,
                binding.productNoToolbar,
                algoliaManager.connection!!,
                R.string.products
            ) { response ->

                queryID = response.queryID.raw
                // Only search screens pass the query and its queryID to algoliaViewModel; category
                // listings keep queryID locally.
                if (isFromSearch) {
                    algoliaViewModel.setQuery(selectedQuery)
                    algoliaViewModel.setQueryId(queryID)
                }
            }
        }
    }

    private fun loadFeaturedCategories() {
        // Any failure while wiring the count is printed and swallowed, so the listing still loads
        // without the product count.
        try {
            setViewProductBtnText()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun showHideScrollToTop() {
        binding.plpRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                lastVisibleItem = (recyclerView.layoutManager as GridLayoutManager).findLastVisibleItemPosition()
                val firstPos = (recyclerView.layoutManager as GridLayoutManager).findFirstVisibleItemPosition()
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Shown once the last visible position passes 6 when scrolling stops, e.g.
                    // after reaching item 7 (the eighth row).
                    if (lastVisibleItem > 6) scrollToTop.visibility =
                        View.VISIBLE
                    // Runs after the show check, so when the first item is visible the button ends
                    // hidden even if the last position is past 6.
                    if (firstPos == 0)
                        scrollToTop.visibility = View.GONE
                }
            }
        })

    }

    internal fun hideShimmer() {
        hideLoader()
        // Clearing the flag here makes the next fetchProductsByCategoryId show the full-screen
        // loader again.
        isPageloading = false
        binding.plpRecyclerView.hideShimmerAdapter()
        binding.rvFeaturedCategoryShimmer.hideShimmer()
        binding.plpFilterCategoryShimmer.hideShimmer()
        pageCountCheck = false
        binding.tabAnimation.hideShimmer()
        binding.shimmersortFilter.hideShimmer()
        binding.tabAnimation.visibility = View.GONE
        // Alpha is reset to 0 along with GONE so a later fade-in starts from transparent.
        binding.tabAnimation.alpha = 0f
        binding.shimmersortFilter.visibility = View.GONE
        binding.lnrSortFilter.animate().alpha(1f)
        binding.lnrSortFilter.visibility = View.VISIBLE
        binding.filterLayout.visibility = View.VISIBLE

        binding.plpFilterCategoryShimmer.alpha = 0f
        binding.plpFilterCategoryShimmer.visibility = View.GONE
        binding.rvFeaturedCategoryShimmer.alpha = 0f
        binding.rvFeaturedCategoryShimmer.visibility = View.GONE
        binding.plpFilterCategory.animate().alpha(1f)
        binding.plpFilterCategory.visibility = View.VISIBLE
        binding.plpRecyclerView.animate().alpha(1f)
        binding.plpRecyclerView.visibility = View.VISIBLE
        binding.clFeaturedCategory.visibility = View.GONE
    }


    private fun openFilterBottomSheet(attributedFacets: AttributedFacets) {
        baseListener.clearDataTransferViewModelData()
        baseListener.setDataTransferViewModel(dataTransferViewModel)

        activity?.let {
            val fm = it.supportFragmentManager
            if (fm != null) {
                // Returning early while the dialog is still added stops a second copy from
                // stacking on top; the attributed facets are then not updated either.
                if (this::filterOptionsDialog.isInitialized && filterOptionsDialog.isAdded) {
                    return
                }
                filterOptionsDialog = FilterOptionsDialogFragmentNew(
                    algoliaManager,
                    onFacetClick = {
                        initMostUsedFilter()
                        plpOuterCategoryFilterAdapter?.update()
                        trackUpperFilterEvent()
                    },
                    removeMostUsedFilter = { initMostUsedFilter() }
                )

                // The facets go to the manager before show(), so they are already in place when
                // the dialog starts.
                algoliaManager.setSelectAttributedFacet(attributedFacets)
                filterOptionsDialog.show(fm, "FilterOptionsDialogFragment")
            }
        }
    }

    fun onSortClick(view: View) {
        activity?.let {
            val fm = it.supportFragmentManager
            if (fm != null) {
                algoliaManager.initSort()

                // Ties the sort selection to the paged list so a new sort reloads the pages;
                // paginator must already be set, or the !! throws.
                algoliaManager.sortBy?.let { sortConnector ->
                    algoliaManager.connection?.plusAssign(
                        sortConnector.connectPagedList(paginator!!)
                    )
                }
                val optionsDialog =
                    SortingOptionsDialogFragmentNew(
                        plpViewModel.selectedSortId,
                        algoliaManager,
                        algoliaConfig
                    ) { selectedSortName ->
                        plpViewModel.selectedSortId = selectedSortName
                        binding.sortIcon.visibility = View.VISIBLE
                        // Runs after selectedSortId is updated, so tracking sees the new sort.
                        trackSortEvent(selectedSortName)
                        ga4Helper.trackSortOptionClick(selectedSortName)
                    }
                optionsDialog.show(fm, "bottom_sheet")
            }
        }
    }

    internal fun trackMoEngageSearchEvent(
        selectedQuery: String?,
        searchText: String?,
        noResultFound: Boolean
    ) {
        // A null query is reported as an empty string; the third argument is always empty.
        moEngageEventsListener.reportSearch(
            searchText,
            selectedQuery ?: Constants.EMPTY_STRING,
            Constants.EMPTY_STRING,
            noResultFound
        )
    }

    private fun trackSortEvent(sortName: String) {

        val eventName = if (isFromSearch) {
            "$selectedQuery${Constants.PIPES}${plpViewModel.selectedSortId}"
        } else {
            "$selectedCategoryId${Constants.PIPES}${plpViewModel.selectedSortId}"
        }

        moEngageEventsListener.reportPlpSort(
            productName = sortName,
            categoryId = selectedCategoryId,
            searchType = algoliaViewModel.categoryHeader
                ?: Constants.EMPTY_STRING
        )
    }

    fun onFilterClick(view: View) {
        plpNavigation.navigateToFilters(memoryReference, preSelectedFilter)
    }

    private fun fetchProductsByCategoryId(
        categoryId: String,
        request_type: String = ""
    ) {
        // While a page is already loading, only the inline product loader is shown instead of the
        // full-screen loader.
        if (isPageloading) {
            binding.productLoader.visibility = View.VISIBLE
        } else {
            showLoader()
        }
        getProductsFromAlgolia(categoryId = categoryId)
    }
}
