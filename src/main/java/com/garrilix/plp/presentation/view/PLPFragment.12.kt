package com.garrilix.plp.presentation.view

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.model.Location
import com.garrilix.libsbaselibrary.presentation.PDPLinksBuilder
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.libsbaselibrary.toJson
import com.garrilix.pdp.presentation.adapters.RecommendedViewsAdapter
import com.garrilix.pdp.presentation.views.ProductClickListener
import com.garrilix.plp.R
import com.garrilix.plp.data.model.category.CategoryHtypeResponse
import com.garrilix.plp.data.model.plp.SelectedRefinementsMap
import com.garrilix.plp.data.model.plp.SelectedRefinementsObject
import com.garrilix.plp.data.model.plp.Value
import com.garrilix.plp.databinding.FragmentPlpBinding
import com.garrilix.plp.presentation.adapters.PLPAdapter
import com.garrilix.plp.presentation.adapters.PLPOuterCategoryFilterAdapter
import com.garrilix.plp.presentation.adapters.TopBrandsAdapter
import com.garrilix.plp.presentation.adapters.TrendingCategoryAdapter
import com.garrilix.plp.presentation.listener.OnSortListener
import com.garrilix.plp.presentation.listener.OnWishListClickListener
import com.garrilix.widgetprovider.GridItemOffsetDecoration
import com.dradelor.wishlist.domain.entities.WishListEntity
import com.dradelor.wishlist.domain.entities.WishListItemEntity

// This file shows part 11 of the PLPFragment class: the fragment setup after the activity is created,
// the wish list lookup, the product search calls, and the creation of category tabs.
// Members of the class used here and declared in other parts:
//   private val plpViewModel: PlpViewModel
//   val spDataManager: SPDataManager
//   val plpNavigation: PlpNavigation
//   private fun initPlpFlow()
//   private fun startShimmerAnimation()
class PLPFragment : BaseFragment(), OnSortListener, OnWishListClickListener,
    PLPAdapter.OnProductClickListener, ProductClickListener,
    TopBrandsAdapter.TopBrandListener, PDPLinksBuilder.OnLinkClickListener,
    PLPOuterCategoryFilterAdapter.FilterCategoryClickListener,
    RecommendedViewsAdapter.TrackRecommendationProductImpression, TrendingCategoryAdapter.TrendingCategoryListener {

    private var selectedRefinementsMap = HashMap<String, java.util.ArrayList<Value>>()
    private var appliedRefinementsMap = HashMap<String, java.util.ArrayList<Value>>()
    private var selectedQueryId = ""

    private var categoryHtypeResponse: CategoryHtypeResponse? = null
    private var isFromSearch = false


    private lateinit var binding: FragmentPlpBinding
    private var location: Location? = null
    private var selectedQuery: String = ""
    private var searchType: Int = -1

    private var totalProducts: Int = 0
    private var isPageloading = false

    private lateinit var tabListener: TabLayout.OnTabSelectedListener

    private var foundCustomTab: TabLayout.Tab? = null
    private var isTabFound: Boolean = false
    private var plpAdapter: PLPAdapter? = null
    var layoutManager: GridLayoutManager? = null
    private var storedWishList: WishListEntity? = null
    var selectedCategoryId: String? = null
    private var customTabPosition: Int = 0
    private val wishListProductIds = ArrayList<WishListItemEntity>()

    companion object {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Setup runs once per fragment instance; a later call finds the flag set and returns, so
        // the tab listener and item decoration are not added twice.
        if (hasInitializedRootView) return
        hasInitializedRootView = true
        tabListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
                //nothing selected on same tab selection
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                //nothing happens here
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                selectedCategoryId = (tab.tag as Value).value
                // This default is used only when categoryHtypeResponse is null.
                var hType: String = Constants.HTYPE_VARIATION_GROUP
                categoryHtypeResponse?.apply {
                    hType = AppUtils.getHtype(
                        cSearchOnlyMasterProducts,
                        cSearchSimpleProducts,
                        isFromPLPSearch
                    )
                }
                // Only a tab other than the first one acts. This screen re-selects its first tab
                // and opens a new listing for the chosen category. firstTab.select() calls back
                // here with tab equal to firstTab, so the check stops a loop.
                val firstTab = binding.categoryTabLayout.getTabAt(0)
                if (firstTab != null && firstTab != tab) {
                    binding.tabAnimation.hideShimmer()
                    binding.shimmersortFilter.hideShimmer()
                    firstTab.select()
                    // The refinements passed on are a new map built by Gson from JSON, not this
                    // fragment's selectedRefinementsMap.
                    plpNavigation.navigatePLPToPLP(
                        (tab.tag as Value).value,
                        plpViewModel.selectedSortId,
                        SelectedRefinementsObject(Gson().fromJson(
                            selectedRefinementsMap.toJson()!!,
                            object : TypeToken<HashMap<String, ArrayList<Value>>>() {}.type)
                        )
                        ,
                        hType,
                        totalProducts
                    )
                }
            }
        }
        binding.categoryTabLayout.addOnTabSelectedListener(tabListener)

        binding.plpRecyclerView.layoutManager = layoutManager
        Log.d("PLPFragment", "onActivityCreated: layout manager called")

        // The decoration is added only while a context is present. languageCode must be non-null
        // here or the !! throws. The last argument is true when it equals
        // Constants.Language.ENGLISH, ignoring case.
        var recyclerGridDecorator: GridItemOffsetDecoration? = context?.run {
            GridItemOffsetDecoration(
                this,
                R.dimen.dimen_6dp,
                R.dimen.dimen_14dp,
                spDataManager.languageCode!!.equals(Constants.Language.ENGLISH, true)
            )
        }
        recyclerGridDecorator?.let { decorator ->
            binding.plpRecyclerView.addItemDecoration(decorator)
            Log.d("PLPFragment", "onActivityCreated: griditem decorator called")
        }

        arguments?.let {
            isFromSearch = it.getBoolean(AppUtils.KEY_IS_FROM_SEARCH)
        }
        // Search entries get a fixed CategoryHtypeResponse because the fetch methods dereference
        // categoryHtypeResponse with !!. Only category entries record a screen view.
        if (isFromSearch) {
            categoryHtypeResponse = CategoryHtypeResponse(false, true, false, "")
            initPlpFlow()
        } else {
            initPlpFlow()
            initPLPEvents(selectedCategoryId)
        }
    }

    /**
     * A null or empty id records nothing. For example, "men_shoes" is recorded as "plp/men/shoes".
     */
    private fun initPLPEvents(categoryId: String?) {
        if (!TextUtils.isEmpty(categoryId)) {
            if (categoryId?.contains("_") == true) {
                recordScreenView("plp/" + categoryId?.replace("_", "/"))
            } else {
                recordScreenView("plp/" + categoryId)
            }
        }
    }

    /**
     * The list is rebuilt from the stored JSON on each call and cleared first, so repeated calls
     * do not duplicate entries. A null stored value parses to null and leaves the list empty.
     * Callers receive the field itself, which the next call clears.
     */
    private fun getWishList(): ArrayList<WishListItemEntity> {
        storedWishList = Gson().fromJson(
            spDataManager.wishlist,
            WishListEntity::class.java
        )
        wishListProductIds.clear()
        storedWishList?.let { it ->
            it.data.forEach { wishListEntity -> wishListProductIds.add(
                    WishListItemEntity(
                        wishListEntity.id,
                        wishListEntity.productDetailsLink,
                        wishListEntity.productId,
                        wishListEntity.public,
                        wishListEntity.purchasedQuantity, wishListEntity.quantity, wishListEntity.type
                    )
                )
            }
        }
        return wishListProductIds
    }

    private fun callFetchProductsBySearchQueryForServerCaching(query:String, start: Int, count: Int) {
        // Applied refinements win when any exist; otherwise the selected ones are sent.
        var selectedRefinemetMap: HashMap<String, ArrayList<Value>> = if (appliedRefinementsMap.isEmpty()) {
            selectedRefinementsMap
        } else {
            appliedRefinementsMap
        }
        // A null country is replaced by Constants.EMPTY_STRING.
        val currentLang = spDataManager.country ?: Constants.EMPTY_STRING
        // For searchType 10 the query becomes query + "#*" + selectedQueryId, for example "shoes"
        // and "42" give "shoes#*42". Other types send selectedQuery, and the query argument is not
        // used.
        if (searchType == 10) {
            plpViewModel.callGetProductsBySearchQueryForServerCaching(
                query + "#*" + selectedQueryId,
                SelectedRefinementsMap(selectedRefinemetMap),
                searchType,
                AppUtils.getHtype(
                    categoryHtypeResponse!!.cSearchOnlyMasterProducts,
                    categoryHtypeResponse!!.cSearchSimpleProducts, categoryHtypeResponse!!.isFromPLPSearch
                ), currentLang, location, start, count
            )
        } else {
            plpViewModel.callGetProductsBySearchQueryForServerCaching(
                selectedQuery,
                SelectedRefinementsMap(selectedRefinementsMap),
                searchType,
                AppUtils.getHtype(
                    categoryHtypeResponse!!.cSearchOnlyMasterProducts,
                    categoryHtypeResponse!!.cSearchSimpleProducts, categoryHtypeResponse!!.isFromPLPSearch
                ), currentLang, location, start, count
            )
        }
    }

    private fun fetchProductsBySearchQuery(
        query: String,
        requestType: String = "",
        isShowLoader: Boolean = true,
        isFromPagination: Boolean = false
    ) {
        // Pagination requests show no loader, footer or shimmer.
        if (!isFromPagination) {
            if (isPageloading) {
                // The footer is posted so the adapter changes on a later main-thread turn, not
                // inside the current call.
                binding.plpRecyclerView.post(Runnable {
                    if (plpAdapter != null) {
                        plpAdapter?.addLoadingFooter()
                    }
                })
            } else {
                if (isShowLoader) {
                    showLoader()
                } else {
                    startShimmerAnimation()
                }
            }
        }
        // Applied refinements win when any exist; otherwise the selected ones are sent.
        var selectedRefinemetMap: HashMap<String, ArrayList<Value>> = if (appliedRefinementsMap.isEmpty()) {
            selectedRefinementsMap
        } else {
            appliedRefinementsMap
        }
        val currentLang = spDataManager.country ?: Constants.EMPTY_STRING
        // For searchType 10 the query gets "#*" and selectedQueryId appended. Other types send
        // selectedQuery and ignore the query argument.
        if (searchType == 10) {
            plpViewModel.getProductsBySearchQuery(
                query + "#*" + selectedQueryId,
                SelectedRefinementsMap(selectedRefinemetMap),
                searchType,
                AppUtils.getHtype(
                    categoryHtypeResponse!!.cSearchOnlyMasterProducts,
                    categoryHtypeResponse!!.cSearchSimpleProducts, categoryHtypeResponse!!.isFromPLPSearch
                ), requestType, currentLang, location
            )
        } else {
            plpViewModel.getProductsBySearchQuery(
                selectedQuery,
                SelectedRefinementsMap(selectedRefinementsMap),
                searchType,
                AppUtils.getHtype(
                    categoryHtypeResponse!!.cSearchOnlyMasterProducts,
                    categoryHtypeResponse!!.cSearchSimpleProducts, categoryHtypeResponse!!.isFromPLPSearch
                ), requestType, currentLang, location
            )
        }
    }

    /**
     * Called once per category. Each call appends one tab whose tag is the category Value, which
     * onTabSelected casts back.
     */
    private fun initCategoryTabs(category: Value) {
        binding.tabAnimation.hideShimmer()
        // Alpha 0 hides the tab shimmer but keeps its space in the layout, unlike the GONE
        // sort/filter shimmer.
        binding.tabAnimation.alpha = 0f
        binding.shimmersortFilter.hideShimmer()
        binding.shimmersortFilter.visibility = View.GONE
        binding.lnrSortFilter.visibility = View.VISIBLE

        val tab =
            binding.categoryTabLayout.newTab().setCustomView(R.layout.item_category_tab)
        val titleTV =
            tab.customView!!.findViewById<TextView>(R.id.categoryTabTitle)
        titleTV.text = category.label
        tab.tag = category
        AppUtils.showLog(
            message = "Selected category Id:- " + selectedCategoryId + " == " + category.value + " - Category value"
        )
        if (selectedCategoryId == category.value) {
            titleTV.setTextColor(ContextCompat.getColor(requireContext(), R.color.tab_text_selected))

        } else {
            titleTV.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.tab_text_unselected)
            )
        }
        binding.categoryTabLayout.addTab(tab)

        if (selectedCategoryId == category.value) {
            isTabFound = true
            foundCustomTab = tab
            // The tab was just appended, so its index is tabCount - 1. The third tab added gives 3
            // - 1 = 2.
            customTabPosition = binding.categoryTabLayout.tabCount - 1
            // selectTab notifies tabListener as well. For a tab after position 0 that starts the
            // same navigation as onTabSelected.
            binding.categoryTabLayout.selectTab(tab)
        }

    }

}
