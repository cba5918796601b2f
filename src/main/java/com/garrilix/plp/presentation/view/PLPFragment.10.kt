package com.garrilix.plp.presentation.view

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.model.DeepLinkResponse
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.g4a.GA4Origin
import com.garrilix.libsbaselibrary.helpers.GA4Helper
import com.garrilix.libsbaselibrary.presentation.PDPLinksBuilder
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.pdp.presentation.adapters.RecommendedViewsAdapter
import com.garrilix.pdp.presentation.views.ProductClickListener
import com.garrilix.plp.R
import com.garrilix.plp.data.model.category.CategoryHtypeResponse
import com.garrilix.plp.data.model.plp.SelectedRefinementsObject
import com.garrilix.plp.data.model.plp.Value
import com.garrilix.plp.databinding.FragmentPlpBinding
import com.garrilix.plp.presentation.adapters.PLPAdapter
import com.garrilix.plp.presentation.adapters.PLPOuterCategoryFilterAdapter
import com.garrilix.plp.presentation.adapters.TopBrandsAdapter
import com.garrilix.plp.presentation.adapters.TrendingCategoryAdapter
import com.garrilix.plp.presentation.listener.OnSortListener
import com.garrilix.plp.presentation.listener.OnWishListClickListener

class PLPFragment : BaseFragment(),
    OnSortListener, OnWishListClickListener, PLPAdapter.OnProductClickListener,
    ProductClickListener, TopBrandsAdapter.TopBrandListener, PDPLinksBuilder.OnLinkClickListener,
    PLPOuterCategoryFilterAdapter.FilterCategoryClickListener,
    RecommendedViewsAdapter.TrackRecommendationProductImpression,TrendingCategoryAdapter.TrendingCategoryListener{

    companion object

    private var isPageloading: Boolean = false
    private var totalProducts = 0
    private lateinit var binding: FragmentPlpBinding
    private var selectedQuery:String? = ""
    private var selectedQueryId:String? = ""
    private var searchType = -1
    private var selectedRefinementsMap = HashMap<String, ArrayList<Value>>()
    private var appliedRefinementsMap = HashMap<String, ArrayList<Value>>()

    private var isNeedToFireSearchResultEvent = false
    private var isFromSearch = false
    var layoutManager: GridLayoutManager? = null
    private val spanSizeLookup: GridLayoutManager.SpanSizeLookup = GridLayoutManager.DefaultSpanSizeLookup()
    private var plpAdapter: PLPAdapter? = null
    private var deepLinkResponse: DeepLinkResponse? = null
    private var categoryHtypeResponse: CategoryHtypeResponse? = null
    private var selectedCategoryId: String? = null
    private var eventMethod: String? = null
    private var searchText: String? = null


    private var gA4Origin: GA4Origin? = null

    private fun initPlpFlow() {
        val siteSpecificStorefrontConfigResponse = Gson().fromJson(
            spDataManager.siteSpecificStorefrontConfig, SiteSpecificStorefrontConfigResponse::class.java
        )



        plpAdapter = PLPAdapter(
            imageLoader,this,
            this,
            requireContext(),
            this,
            baseDtaManager
        )

        // This is set before the adapter is attached, because RecyclerView rejects changing stable
        // ids once observers are registered.
        plpAdapter?.setHasStableIds(true)
        // The layout manager is created only once and reused on later calls. It has two columns,
        // and the default lookup gives every item one span.
        if (layoutManager == null){
        layoutManager = GridLayoutManager(
            activity,
            2
        )
            layoutManager?.spanSizeLookup = spanSizeLookup
        }

        binding.plpRecyclerView.layoutManager = layoutManager
        binding.plpRecyclerView.adapter = plpAdapter

        binding.plpRecyclerView.setItemViewCacheSize(20)
        binding.plpRecyclerView.setRecycledViewPool(RecyclerView.RecycledViewPool())
        layoutManager?.isItemPrefetchEnabled = true

        Log.d("PLPFragment", "initPlpFlow: layoutmanager & adapter set")

        // This is posted so the wishlist update runs after the adapter has been attached to the
        // list.
        binding.plpRecyclerView.post { plpAdapter?.updateWishListProducts(wishList) }
        initFilterCategoryAdapter()
        initFeaturedCategoryAdapter()
        if (binding.categoryTabLayout.tabCount > 0) {
            binding.categoryTabLayout.visibility = View.VISIBLE
        } else {
            binding.categoryTabLayout.visibility = View.GONE
        }
        // The sort and filter bar is not clickable while the shimmer placeholder is showing.
        binding.lnrSortFilter.isClickable = false
        binding.lnrSortFilter.isFocusable = false
        startShimmerAnimation()


        if (arguments != null) {
            val obj = arguments!!.get(AppUtils.KEY_DeepLINK)
            if (obj != null) {
                deepLinkResponse = obj as DeepLinkResponse?
            }
        }

        // Clearing first stops repeated calls to this method from stacking listeners, which would
        // each trigger their own page load.
        binding.plpRecyclerView.clearOnScrollListeners()
        binding.plpRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                val total = totalProducts
                // This cannot be null here because the layout manager is assigned before this
                // listener is added.
                val mLayoutManager: GridLayoutManager = layoutManager!!
                // Despite its name, this holds the last visible adapter position, and the paging
                // check below compares it against the end of the list.
                val firstVisibleProduct: Int = mLayoutManager.findLastVisibleItemPosition()

                // Load the next page once the last visible item is within 7 items of the end
                if (plpAdapter != null && plpAdapter!!.productsList.size > 0 && firstVisibleProduct >= plpAdapter!!.productsList.size - 7 && firstVisibleProduct < total - 1 && !isPageloading && plpAdapter!!.productsList.size != total) {
                    // Paging only starts on a downward scroll. isPageloading is set before the
                    // request so later scroll events skip the check. For example, with 40 products
                    // loaded and 100 in total, a load fires once the last visible index is between
                    // 33 and 98.
                    if (dy > 0) {
                        isPageloading = true

                        loadNextPage(true)
                    }
                }


                // The footer is only added while a page is loading and the user is within two
                // items of the end.
                if (isPageloading && plpAdapter!!.productsList.size - firstVisibleProduct < 2) {
                    binding.plpRecyclerView.post { plpAdapter?.addLoadingFooter() }
                }

                // Once every product is loaded, the footer is removed. This includes the case
                // where nothing was found and both counts are 0.
                if (plpAdapter!!.productsList.size == total) {
                    binding.plpRecyclerView.post { plpAdapter?.removeLoadingFooter() }
                }
                // The scroll-to-top button appears once an item past index 9, the tenth product,
                // is the last one visible.
                if (firstVisibleProduct > 9) {
                    scrollToTop.visibility = View.VISIBLE
                } else {
                    scrollToTop.visibility = View.GONE
                }
            }
        })
        scrollToTop.setOnClickListener {
            try {
                Log.d("PLPFragment", "initPlpFlow: scroll to top button clicked ")
                smoothScrollToTop(binding.plpRecyclerView)
                binding.appbarLayout.setExpanded(true, true)
            }catch (e:Exception){e.printStackTrace()}
        }
        if (deepLinkResponse != null && deepLinkResponse!!.searchRefinements != null) {
            for (searchRefinement in deepLinkResponse!!.searchRefinements!!) {
                val values = ArrayList<Value>()
                values.add(
                    Value(
                        1, "", "", searchRefinement.value,
                        ArrayList(), AppUtils.EMPTY_STRING
                    )
                )
                // Labels other than cgid, price or ones already starting with "c_" get the prefix,
                // so "color" becomes "c_color". Both maps share the same list instance.
                if (!searchRefinement.label.equals("cgid", ignoreCase = true)
                    && !searchRefinement.label.equals("price", ignoreCase = true)
                    && !searchRefinement.label.startsWith("c_")
                ) {
                    selectedRefinementsMap["c_" + searchRefinement.label] = values
                    appliedRefinementsMap["c_" + searchRefinement.label] = values
                } else {
                    selectedRefinementsMap[searchRefinement.label] = values
                    appliedRefinementsMap[searchRefinement.label] = values
                }
            }
        }

        if (arguments != null) {
            isFromSearch = arguments!!.getBoolean(AppUtils.KEY_IS_FROM_SEARCH)
        }

        if (arguments != null) {
            isNeedToFireSearchResultEvent = arguments!!.getBoolean(AppUtils.KEY_IS_NEED_TO_FIRE_SEARCH_RESULT_EVENT)
        }

        // Coming from search always fires the search result event, whatever the argument says.
        if(isFromSearch){
            isNeedToFireSearchResultEvent = true
        }

        if (arguments != null) {
            searchType = arguments!!.getInt(Constants.KEY_SEARCH_TYPE)
        }

        if (arguments != null) {
            val eventMethod1 = arguments!!.getString(Constants.KEY_EVENT_METHOD)
            if (eventMethod1 != null) {
                eventMethod = eventMethod1
            }
        }
        if (arguments != null) {
            val searchtext = arguments!!.getString(Constants.KEY_SEARCH_TEXT)
            if (searchtext != null) {
                searchText = searchtext
                // This global flag is only set here and is never cleared.
                GA4Helper.IS_FROM_SEARCH = true
            }
        }
        if (arguments != null) {
            val sortId = arguments!!.getString(Constants.KEY_SORT_ID)
            if (sortId != null) {
                // A sort already held by the view model wins over the argument.
                if(plpViewModel.selectedSortId.isEmpty())
                    plpViewModel.selectedSortId = sortId
            }
        }

        if (arguments != null) {
            val serializable = arguments!!.getSerializable(AppUtils.KEY_SELECTED_REFINEMENTS_LIST_OBJECT)
            if (serializable != null) {
                if (serializable is SelectedRefinementsObject) {
                    if (serializable.selectedRefinementsMap != null && serializable.selectedRefinementsMap.size > 0) {
                        // This runs after the deep-link refinements, so matching keys are
                        // overwritten by the passed-in selection.
                        selectedRefinementsMap.putAll(serializable.selectedRefinementsMap)
                        appliedRefinementsMap.putAll(serializable.selectedRefinementsMap)
                    }
                }
            }
        }

        if (arguments != null) {
            val serializable = arguments!!.getSerializable(Constants.KEY_GA4_ORIGIN)
            if (serializable != null) {
                if (serializable is GA4Origin) {
                    gA4Origin = serializable
                    Log.d("PLPFragment", "gA4Origin PLP: $gA4Origin")
                }
            }
        }

        if (isFromSearch) {
            categoryHtypeResponse = CategoryHtypeResponse(false, true, false, "")
            if (arguments != null) {
                val categoryId: String? = arguments!!.getString(AppUtils.KEY_ID)
                if (categoryId != null) {
                    // Search type 10 carries "query#*queryId"
                    if(searchType == 10) {
                        selectedQuery = categoryId.split("#*")[0]
                        // With search type 10 the id must contain "#*", otherwise there is no
                        // second element.
                        selectedQueryId = categoryId.split("#*")[1]
                    }
                    else {
                        selectedQuery = categoryId
                    }
                    binding.titleToolbar.text = selectedQuery
                    binding.tvSearchText.text = selectedQuery
                    val searchTitle = String.format(
                        getString(R.string.search_results_for), selectedQuery
                    )
                    binding.searchTitleToolbar.text = searchTitle
                    fetchProductsBySearchQuery(selectedQuery, isLoadMore = false)
                }
            }
        } else {
            binding.searchbarAnimation.visibility = View.GONE
            if (arguments != null) {
                val categoryId = arguments!!.getString(AppUtils.KEY_ID)
                if (categoryId != null) {
                    selectedCategoryId = categoryId
                    fetchProductsByCategoryId(categoryId, isLoadMore = false)
                    initPLPEvents(selectedCategoryId)
                }
            }
        }

        // This runs after the search title is set, so a non-empty category name replaces the query
        // as the toolbar title.
        if (arguments != null) {
            val categoryName = arguments!!.getString(Constants.KEY_NAME)
            if (categoryName != null && !TextUtils.isEmpty(categoryName)) {
                binding.titleToolbar.text = categoryName
            }
        }

        binding.toolbarSearch.setOnClickListener {
            plpNavigation.navigatePLPToProductSearch("plp", null)
        }

        binding.llToolbarWithSearch.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        binding.ivSearchClose.setOnClickListener {
        val bundle = Bundle()
        bundle.putBoolean("fragmentResultArgIsPlpSearchClose", true)
        setFragmentResult("fragmentResultKeyPlpSearchClose", bundle)

        // After publishing the close result, this reuses the back action of the search toolbar to
        // leave the screen.
        binding.llToolbarWithSearch.performClick()
        }

        if (isFromSearch) {
            binding.llToolbarWithSearch.visibility = View.VISIBLE
            binding.rlToolbarWithoutSearch.visibility = View.GONE
        } else {
            binding.rlToolbarWithoutSearch.visibility = View.VISIBLE
            binding.llToolbarWithSearch.visibility = View.GONE
        }


    }

}
