package com.garrilix.plp.presentation.view

import android.text.TextUtils
import android.util.Log
import android.view.View
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.model.Location
import com.garrilix.libsbaselibrary.presentation.PDPLinksBuilder
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.pdp.presentation.adapters.RecommendedViewsAdapter
import com.garrilix.pdp.presentation.views.ProductClickListener
import com.garrilix.plp.data.model.category.CategoryHtypeResponse
import com.garrilix.plp.data.model.plp.SelectedRefinementsList
import com.garrilix.plp.data.model.plp.SelectedRefinementsMap
import com.garrilix.plp.data.model.plp.SortingOption
import com.garrilix.plp.data.model.plp.Value
import com.garrilix.plp.databinding.FragmentPlpBinding
import com.garrilix.plp.presentation.adapters.PLPAdapter
import com.garrilix.plp.presentation.adapters.PLPOuterCategoryFilterAdapter
import com.garrilix.plp.presentation.adapters.TopBrandsAdapter
import com.garrilix.plp.presentation.adapters.TrendingCategoryAdapter
import com.garrilix.plp.presentation.listener.OnSortListener
import com.garrilix.plp.presentation.listener.OnWishListClickListener
import java.util.Locale

class PLPFragment : BaseFragment(), OnSortListener,
    OnWishListClickListener, PLPAdapter.OnProductClickListener, ProductClickListener,
    TopBrandsAdapter.TopBrandListener, PDPLinksBuilder.OnLinkClickListener,PLPOuterCategoryFilterAdapter.FilterCategoryClickListener, RecommendedViewsAdapter.TrackRecommendationProductImpression,TrendingCategoryAdapter.TrendingCategoryListener {

    private lateinit var binding: FragmentPlpBinding
    private var location: Location? = null
    private var plpAdapter: PLPAdapter? = null
    private var selectedRefinementsMap: HashMap<String, ArrayList<Value>> = HashMap()
    private var appliedRefinementsMap: HashMap<String, ArrayList<Value>> = HashMap()
    private var selectedQueryId: String = ""
    private var selectedQuery: String = ""
    private var totalProducts: Int = 0
    private var isFilterApplied: Boolean = false
    private var isFromSearch: Boolean = false
    private var isPageloading: Boolean = false
    private var currentAttributeId: String? = null
    private var selectedSizeAttribute: String? = null
    private var categoryHtypeResponse: CategoryHtypeResponse? = null



    private var searchText: String? = null
    private var eventMethod: String? = null
    private var isSearchEventFired = false
    private var selectedCategoryId: String? = null
    private var selectedCategoryValue: Value? = null

    private fun startShimmerAnimation() {
        binding.llSearchTitleAndProdctCount.visibility = View.GONE
        binding.plpRecyclerView.showShimmerAdapter()
        binding.plpFilterCategoryShimmer.startShimmer()
        binding.rvFeaturedCategoryShimmer.startShimmer()
        binding.tabAnimation.startShimmer()
        binding.lnrSortFilter.visibility = View.GONE
        binding.filterLayout.visibility = View.GONE
        binding.shimmersortFilter.startShimmer()
    }

    /**
     * Prefetch variant for server caching: it shows no loader or shimmer and passes the
     * start/count page window, but uses the same refinement and htype rules as
     * fetchProductsByCategoryId.
     */
    private fun callFetchProductsByCategoryIdForServerCaching(
        categoryId: String,
        start: Int,
        count: Int
    ){
        // Applied refinements win whenever any exist; the in-progress selection is sent only while
        // nothing has been applied yet.
        val refinements = if (appliedRefinementsMap.isEmpty()) selectedRefinementsMap else appliedRefinementsMap
        // Without an htype response the request falls back to variation-group results.
        val htype=if (categoryHtypeResponse!=null){
            AppUtils.getHtype(
                categoryHtypeResponse!!.cSearchOnlyMasterProducts,
                categoryHtypeResponse!!.cSearchSimpleProducts,
                categoryHtypeResponse!!.isFromPLPSearch
            )
        }else{
            Constants.HTYPE_VARIATION_GROUP
        }
        selectedCategoryId = categoryId
        Log.d("newtag", "fetchProductsByCategoryId: $categoryId" +"Htye==>$htype" )
        getPlpViewModel().callGetProductsByCategoryIdForServerCaching(selectedCategoryId, SelectedRefinementsMap(refinements), htype,getSpDataManager().country ?:Constants.EMPTY_STRING,location,start,count)
    }
    /**
     * Pagination requests skip all loading UI. Otherwise a page load adds a list footer, and a
     * fresh load shows either the full loader or the shimmer.
     */
    private fun fetchProductsByCategoryId(categoryId: String?,request_type:String="",isShowLoader:Boolean=true,isFromPagination:Boolean=false){
        if (!isFromPagination) {
            if (isPageloading) {
                // Posted to the list's queue rather than called inline, so the footer is added on
                // a later pass of the UI thread.
                binding.plpRecyclerView.post {
                    plpAdapter?.addLoadingFooter()
                }
            } else {
                if(isShowLoader){
                    showLoader()
                }else{
                    startShimmerAnimation()
                }

            }
        }
        // Same precedence as the caching call: applied refinements, if non-empty, replace the
        // selection entirely.
        val refinements = if (appliedRefinementsMap.isEmpty()) selectedRefinementsMap else appliedRefinementsMap
      val htype=if (categoryHtypeResponse!=null){
          AppUtils.getHtype(
              categoryHtypeResponse!!.cSearchOnlyMasterProducts,
              categoryHtypeResponse!!.cSearchSimpleProducts,
              categoryHtypeResponse!!.isFromPLPSearch
          )
      }else{
          Constants.HTYPE_VARIATION_GROUP
      }
        selectedCategoryId = categoryId
        Log.d("newtag", "fetchProductsByCategoryId: $categoryId" +"Htye==>$htype" )
        getPlpViewModel().getProductsByCategoryId(selectedCategoryId, SelectedRefinementsMap(refinements), htype,request_type,getSpDataManager().country ?:Constants.EMPTY_STRING,location)
    }


    /**
     * An absent attribute yields an empty list, never null, so callers need no null check.
     */
    private fun getSelectedRefinements(attributeId: String, selectedRefinementFilterMap: Map<out String, ArrayList<Value>>): SelectedRefinementsList {
        return if (selectedRefinementFilterMap.containsKey(attributeId)) {
            SelectedRefinementsList(selectedRefinementFilterMap[attributeId]!!)
        } else {
            SelectedRefinementsList(ArrayList())
        }
    }


    /**
     * An empty map means the current attribute was cleared. For c_shoesEUSize, a different
     * non-empty selectedSizeAttribute is removed instead, because the size filter may be stored
     * under another key.
     */
    private fun updateUserSelectedRefinements(refinements: HashMap<String, ArrayList<Value>>) {
        if (refinements.size == 0) {
            if(currentAttributeId == "c_shoesEUSize") {
                if (!TextUtils.isEmpty(selectedSizeAttribute) && selectedSizeAttribute != "c_shoesEUSize") {
                    selectedRefinementsMap.remove(selectedSizeAttribute!!)
                } else {
                    currentAttributeId?.let { selectedRefinementsMap.remove(it) }
                }
            }
            else {
                currentAttributeId?.let { selectedRefinementsMap.remove(it) }
            }
        }
        for (attrId in refinements.keys) {
            // Each key replaces its whole value list; values are never merged with earlier ones.
            if (!isFromSearch) {//Outside search, cgid is kept as it is and every other attribute replaces its entry
                if (attrId != "cgid") { //If cgid from refinements then do nothing otherwise update selectedRefinementsMap
                    if (selectedRefinementsMap.containsKey(attrId)) {
                        selectedRefinementsMap.remove(attrId)
                    }
                    selectedRefinementsMap[attrId] = refinements.getValue(attrId)
                }
            } else {
                if (isFromSearch) {
                    if (selectedRefinementsMap.containsKey(attrId)) {
                        selectedRefinementsMap.remove(attrId)
                    }
                    selectedRefinementsMap[attrId] = refinements.getValue(attrId)
                }
            }
        }
    }

    /**
     * Same rules as updateUserSelectedRefinements, applied to appliedRefinementsMap.
     */
    private fun updateUserAppliedRefinements(refinements: java.util.HashMap<String, java.util.ArrayList<Value>>) {
        if (refinements.size == 0) {
            if(currentAttributeId == "c_shoesEUSize") {
                if (!TextUtils.isEmpty(selectedSizeAttribute) && selectedSizeAttribute != "c_shoesEUSize") {
                    appliedRefinementsMap.remove(selectedSizeAttribute!!)
                } else {
                    currentAttributeId?.let { appliedRefinementsMap.remove(it) }
                }
            }
            else {
                currentAttributeId?.let { appliedRefinementsMap.remove(it) }
            }
        }
        for (attrId in refinements.keys) {
            if (!isFromSearch) {//Outside search, cgid is kept as it is and every other attribute replaces its entry
                if (attrId != "cgid") { //If cgid from refinements then do nothing otherwise update appliedRefinementsMap
                    if (appliedRefinementsMap.containsKey(attrId)) {
                        appliedRefinementsMap.remove(attrId)
                    }
                    appliedRefinementsMap[attrId] = refinements.getValue(attrId)
                }
            } else {
                if (isFromSearch) {
                    if (appliedRefinementsMap.containsKey(attrId)) {
                        appliedRefinementsMap.remove(attrId)
                    }
                    appliedRefinementsMap[attrId] = refinements.getValue(attrId)
                }
            }
        }
    }

    /**
     * The sort is stored in the view model before refetching, and the refetch uses the shimmer
     * rather than the blocking loader.
     */
    private fun applySort(sortId: String) {
        getPlpViewModel().applySort(sortId) //Save selected sort option
        if (!isFromSearch) {
            val requestInput = selectedCategoryId + Constants.PIPES + sortId
            fetchProductsByCategoryId(selectedCategoryId,isShowLoader = false)
        } else {
            val requestInput = Constants.QUERY_STRING + selectedQuery + Constants.PIPES + sortId
            fetchProductsBySearchQuery(selectedQuery,isShowLoader = false)
        }
    }
    private fun trackNoSearchResultsFound(selectedQuery: String?,noResultFound:Boolean,categoryList: List<Pair<String,String>>?=null) {
        // Stored in the field, so later calls also see "All" instead of an empty id.
        if (TextUtils.isEmpty(selectedQueryId)) {
            selectedQueryId = "All"
        }
       // Technical search parameters are dropped so only user-facing filters are reported.
       val list=categoryList?.filter { (it.first!="htype" && it.first!="orderable_only" && it.first!="variation_group") }
        // Auto-applied filters are reported only for category browsing with no user filter or
        // sort. The count is 0 when nothing was found, otherwise totalProducts.
        if(!isFromSearch && !isFilterApplied){
            if(noResultFound) {
               list?.let {
                   getGA4Helper().trackFiltersAutoApplied(it.joinToString(",") { it.first },it.joinToString(",") { it.second.lowercase(Locale.ROOT) },0)
               }
            }else{
                list?.let {
                    getGA4Helper().trackFiltersAutoApplied(it.joinToString(",") { it.first },it.joinToString(",") { it.second.lowercase(Locale.ROOT) },totalProducts)
                }
            }
        }
            // The search event is sent at most once while isSearchEventFired stays true; it is not
            // reset here.
            if (isFromSearch && !isSearchEventFired) {
                isSearchEventFired = true
                trackMoEngageSearchEvent(selectedQuery, searchText, noResultFound)
            }

    }

    private fun trackMoEngageSearchEvent(selectedQuery: String?, searchText: String?, noResultFound: Boolean) {
        // The selected query is reported only for suggestion clicks; typed searches send an empty
        // string there.
        getMoEngageEventsListener().reportSearch(searchText, if(eventMethod!=Constants.SUGGESTION_CLICK) Constants.EMPTY_STRING else selectedQuery, Constants.EMPTY_STRING,noResultFound)
    }



    override fun onSOrtClickListener(sortingOption: SortingOption) {
        getGA4Helper().trackSortOptionClick(sortingOption.label)
        applySort(sortingOption.id)
        // Set after a sort so later auto-applied filter tracking is skipped, since sorting counts
        // as a user choice.
        isFilterApplied=true
        getMoEngageEventsListener().reportPlpSort(sortingOption.label,selectedCategoryId,selectedCategoryValue?.label?:"")
    }
    companion object
}
