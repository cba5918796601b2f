package com.garrilix.plp.presentation.view

import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.configure
import com.garrilix.libsbaselibrary.data.model.Category
import com.garrilix.libsbaselibrary.data.model.DeepLinkResponse
import com.garrilix.libsbaselibrary.data.model.SubCategories
import com.garrilix.libsbaselibrary.data.model.g4a.GA4Origin
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.manager.AlgoliaManager
import com.garrilix.libsbaselibrary.presentation.PDPLinksBuilder
import com.garrilix.libsbaselibrary.presentation.custom.SSSDynamicFacetListView
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.pdp.presentation.adapters.RecommendedViewsAdapter
import com.garrilix.pdp.presentation.views.ProductClickListener
import com.garrilix.plp.data.helper.PriceSlidingHelper
import com.garrilix.plp.databinding.FragmentPlpNewBinding
import com.garrilix.plp.domain.entities.plp.Product
import com.garrilix.plp.presentation.adapters.PLPAdapter
import com.garrilix.plp.presentation.adapters.PLPAdapterNew
import com.garrilix.plp.presentation.adapters.PLPOuterCategoryFilterAdapterNew
import com.garrilix.plp.presentation.listener.OnWishListClickListener
import kotlinx.coroutines.flow.collectLatest

class PLPFragmentNew : BaseFragment(),
    OnWishListClickListener,
    PLPAdapter.OnProductClickListener,
    ProductClickListener, PDPLinksBuilder.OnLinkClickListener,
    RecommendedViewsAdapter.TrackRecommendationProductImpression, PLPAdapterNew.OnProductClickListener {

    companion object {
        /**
         * One lazily built PriceSlidingHelper is shared by every instance of this fragment, not
         * one per screen.
         */
        val priceSlidingHelper: PriceSlidingHelper by lazy { PriceSlidingHelper() }
    }

    private lateinit var binding: FragmentPlpNewBinding
    private lateinit var algoliaManager: AlgoliaManager
    private var isFromSearch = false
    private var plpAdapter: PLPAdapterNew? = null
    private var selectedSubCategory: SubCategories? = null
    private var subCategoryPath: String = Constants.EMPTY_STRING
    private var gA4Origin: GA4Origin? = null
    private var deepLinkResponse: DeepLinkResponse? = null
    private var selectedQuery: String? = null
    private var searchType: Int = 0
    private var selectedCategoryId: String? = null
    private var plpOuterCategoryFilterAdapter: PLPOuterCategoryFilterAdapterNew? = null
    private var dynamicFacetListView: SSSDynamicFacetListView? = null
    private var globalConfig: ConfigEntity? = null
    private var searchText: String? = null


    private fun initViewProductsListener() {
        // A non-null value replaces the selected sub-category and takes its path. Null clears the
        // selection and falls back to algoliaViewModel's category id, or an empty string.
        dataTransferViewModel.applyFilterPLPLiveData.observe(this) {
            if (it != null) {
                selectedSubCategory = it
            }
            selectedSubCategory?.let { subCategory ->
                subCategoryPath = subCategory.path
            }
            if (it == null) {
                selectedCategoryId = algoliaViewModel.selectedCategoryId ?: Constants.EMPTY_STRING
                selectedSubCategory = null
                subCategoryPath = Constants.EMPTY_STRING
            }
            setLoadingStates()
        }
        // Cleared before being set, so old data-transfer state is not carried into this screen.
        baseListener.clearDataTransferViewModelData()
        baseListener.setDataTransferViewModel(dataTransferViewModel)
    }

    private fun trackUpperFilterEvent() {
        algoliaManager.selectedAttributeFacets?.let { selectedFacet ->
            selectedFacet.attribute?.let { attribute ->
                var values: Set<*>? = null
                try {
                    // If the attribute has no entry, or the entry is not a Set, the exception is
                    // swallowed and values stays null, so nothing is tracked.
                    values = dynamicFacetListView?.selectionsAttribute?.getValue(attribute) as Set<*>?
                } catch (e: Exception) {
                }
                values?.joinToString(Constants.COMMA)?.let { joinedString ->
                    val facet = Constants.PIPES + attribute.raw + Constants.PIPES + joinedString
                    if (isFromSearch) {
                        selectedQuery.plus(facet)
                    } else {
                        selectedCategoryId.plus(facet)
                    }
                }
            }
        }
    }

    internal fun initMostUsedFilter() {
        // A null count is passed to updateData as -1. Only a positive count shows the outer filter
        // row; zero or null hides it, its shimmer and the filter icon.
        val numOfProductsTobeAdded =globalConfig?.data?.common?.plpOutsideFilterCount
        dynamicFacetListView?.let {
            plpOuterCategoryFilterAdapter?.updateData(numOfProductsTobeAdded ?: -1)
        }
        if (numOfProductsTobeAdded != null && numOfProductsTobeAdded > 0) {
            binding.plpFilterCategory.visibility = View.VISIBLE
        } else {
            binding.plpFilterCategoryShimmer.hideShimmer()
            binding.plpFilterCategory.visibility = View.GONE
            binding.filterIcon.visibility = View.GONE
        }
    }

    private fun initPlpFlow() {
        // The adapter must exist before setLoadingStates, which collects its loadStateFlow. A null
        // adapter means nothing is collected.
        plpAdapter = PLPAdapterNew(imageLoader, this, this, spDataManager)
        binding.plpRecyclerView.configure(plpAdapter!!, GridLayoutManager(requireContext(), 2))
        setLoadingStates()

        plpAdapter!!.updateWishListProducts(getWishList())
        initFilterCategoryAdapter()
        initFeaturedCategoryAdapter()
        binding.plpRecyclerView.showShimmerAdapter()
        binding.plpFilterCategoryShimmer.startShimmer()
        binding.rvFeaturedCategoryShimmer.startShimmer()
        binding.tabAnimation.startShimmer()
        // Sort and filter stay hidden and unclickable while the shimmers run.
        binding.lnrSortFilter.visibility = View.GONE
        binding.filterLayout.visibility = View.GONE
        binding.shimmersortFilter.startShimmer()
        binding.lnrSortFilter.isClickable = false
        binding.lnrSortFilter.isFocusable = false

        arguments?.let { data ->
            val deepLink = data[AppUtils.KEY_DeepLINK]
            deepLink?.let {
                // This is an unchecked cast, so a deep-link argument of another type throws
                // ClassCastException.
                deepLinkResponse = it as DeepLinkResponse
            }
        }

        arguments?.let {
            val gA4Origin1 = it.getSerializable(Constants.KEY_GA4_ORIGIN)
            if (gA4Origin1 != null && gA4Origin1 is GA4Origin) {
                gA4Origin = gA4Origin1
                Log.d("TAG", "gA4Origin PLPNew: $gA4Origin")
            }
        }



        scrollToTop.setOnClickListener {
            try {
                scrollToTop.visibility = View.GONE
                binding.plpRecyclerView.smoothScrollToPosition(0)
                binding.appbarLayout.setExpanded(true, true)
                animateBottomNav(0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // A missing key reads as false here and as 0 for searchType.
        arguments?.let {
            isFromSearch = it.getBoolean(AppUtils.KEY_IS_FROM_SEARCH)
        }

        arguments?.let {
            searchType = it.getInt(Constants.KEY_SEARCH_TYPE)
        }

        arguments?.let {
            if (it.getString(Constants.KEY_SEARCH_TEXT) != null) searchText = it.getString(Constants.KEY_SEARCH_TEXT)
        }
        arguments?.let {
            // A sort id already held by plpViewModel wins over the argument.
            if (it.getString(Constants.KEY_SORT_ID) != null && plpViewModel.selectedSortId.isEmpty()) plpViewModel.selectedSortId = it.getString(Constants.KEY_SORT_ID, Constants.EMPTY_STRING)
        }

        // The search flag is set before either fetch starts.
        algoliaViewModel.setSearchFlag(isFromSearch)
        // KEY_ID holds the search query in search mode and the category id otherwise. If it is
        // missing, nothing is fetched.
        if (isFromSearch) {
            arguments?.let {
                it.getString(AppUtils.KEY_ID)?.let { query ->
                    selectedQuery = query
                    binding.titleToolbar.text = selectedQuery
                    fetchProductsBySearchQuery(selectedQuery)
                }
            }
        } else {
            arguments?.let {
                it.getString(AppUtils.KEY_ID)?.let { categoryId ->
                    selectedCategoryId = categoryId
                    fetchProductsByCategoryId(categoryId)
                    initPLPEvents(selectedCategoryId)
                }
            }
        }

        // This runs after the query title is set, so a non-empty KEY_NAME overrides it.
        arguments?.let {
            val key = it.getString(Constants.KEY_NAME)
            key?.let { s ->
                if (!TextUtils.isEmpty(s)) {
                    binding.titleToolbar.text = s
                }
            }
        }
        binding.toolbarSearch.setOnClickListener {
            // Coming from search, the fragment pops back instead of opening another search
            // fragment.
            if (isFromSearch) {
                activity?.onBackPressed()
            } else {
                plpNavigation.navigatePLPToSearchFragmentNew("plp")
            }
        }
    }

    private fun setLoadingStates() {
        // Collection pauses while the view is not resumed, and collectLatest drops handling of a
        // superseded load state.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            plpAdapter?.loadStateFlow?.collectLatest { loadState ->
                loadStateChanged(loadState)
            }
        }
    }

    /**Track MoEngagePLPEvent*/
    internal fun trackMoengagePLPViewEvent(productList: ArrayList<Product>) {
        // Gender and primary category come from the first product and fall back to empty strings
        // for an empty list.
        moEngageEventsListener.reportPlpView(
            categoryName = (binding.categoryTabLayout.getSubCategoriesList().firstOrNull() as Category?)?.name,
            gender = productList.firstOrNull()?.c_gender ?: Constants.EMPTY_STRING,
            primaryCategoryId = productList.firstOrNull()?.c_primaryCategoryId ?: Constants.EMPTY_STRING
        )
    }


}
