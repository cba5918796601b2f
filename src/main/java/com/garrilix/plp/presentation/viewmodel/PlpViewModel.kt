package com.garrilix.plp.presentation.viewmodel

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.Event
import com.garrilix.libsbaselibrary.data.model.DeepLinkResponse
import com.garrilix.libsbaselibrary.data.model.Location
import com.garrilix.libsbaselibrary.data.model.viewreco.ViewRecoRequest
import com.garrilix.libsbaselibrary.domain.usecase.DeepLinkUseCase
import com.garrilix.libsbaselibrary.domain.wrapper.ResultWrapper
import com.garrilix.libsbaselibrary.presentation.view.BaseViewModel
import com.garrilix.pdp.data.model.ContentResult
import com.garrilix.pdp.data.model.ERecommendedProductsResponse
import com.garrilix.pdp.data.model.ProductResponse
import com.garrilix.pdp.data.model.ProductsResponseList
import com.garrilix.pdp.data.model.RecommededProductDetails
import com.garrilix.plp.data.model.plp.Refinement
import com.garrilix.plp.data.model.plp.RefinementsFetchData
import com.garrilix.plp.data.model.plp.RefinementsListObject
import com.garrilix.plp.data.model.plp.SelectedRefinementsMap
import com.garrilix.plp.domain.entities.plp.ProductsEntity
import com.garrilix.plp.domain.usecase.GetProductsListUseCase
import com.garrilix.plp.domain.usecase.GetSubCategoriesUseCase
import kotlinx.coroutines.launch

/**
 * The product list's data: pages of a category or a search (shop product_search, refined by the
 * selected filters and the htype, sorted by selectedSortId), the prefetch of the next pages, top
 * brands and no-result content, recently viewed products, recommendation details, the view-reco
 * beacon and the deep-link lookup of banner links. Paging: start is the offset of the next page;
 * every page answered moves it on by count.
 *
 * The filter screen fetches through its own instance (PlpInteractor); each page answered is also
 * posted on the shared refinementsFetchLiveData, and a refined fetch that finds nothing on the
 * shared onNoProductsFoundLiveData.
 */
class PlpViewModel(
    internal val getSubCategoriesUseCase: GetSubCategoriesUseCase,
    internal val getProductsListUseCase: GetProductsListUseCase,
    private val deepLinkUseCase: DeepLinkUseCase,
    private val context: Context
) : BaseViewModel() {

    val productsListLiveData = MutableLiveData<Event<ProductsEntity>>()
    val hideLoaderLiveData = MutableLiveData<Event<Boolean>>()
    val noFilterItemsLiveData = MutableLiveData<Event<Boolean>>()
    val refinementsListObjectSortedLiveData = MutableLiveData<Event<RefinementsListObject>>()
    val contentTopBrandLiveData = MutableLiveData<ContentResult>()
    val contentNoSearchResultLiveData = MutableLiveData<ContentResult>()
    val youMayLikeResponseLiveData = MutableLiveData<Event<ERecommendedProductsResponse>>()
    private val youMayLikeRecommendedProductLivedData = MutableLiveData<Event<RecommededProductDetails>>()
    private val recentlyViewedLivedData = MutableLiveData<ArrayList<ProductResponse>>()
    private val _plpArguments = MutableLiveData<Bundle?>()
    val plpArguments: LiveData<Bundle?> = _plpArguments

    /** The sort of the list; empty for the shop's default order. */
    var selectedSortId: String = Constants.EMPTY_STRING

    /** Offset of the next page to fetch. */
    var start: Int = 0

    /** Products per page. */
    val count: Int = PAGE_SIZE

    var recoUUID: String? = null

    private var total: Int = 0
    private var plpStartForCaching: Int = 0

    fun getTotal(): Int = total

    /** The offset of the last page asked for, from which the prefetch counts its pages. */
    fun getPlpStartForCaching(): Int = plpStartForCaching

    fun setPlpArguments(arguments: Bundle?) {
        _plpArguments.value = arguments
    }

    fun isFromSearch(): Boolean = plpArguments.value?.getBoolean(AppUtils.KEY_IS_FROM_SEARCH) ?: false

    fun getYouMayLikeRecommendedProductLivedData(): LiveData<Event<RecommededProductDetails>> =
        youMayLikeRecommendedProductLivedData

    fun getRecentlyViewedLivedData(): LiveData<ArrayList<ProductResponse>> = recentlyViewedLivedData

    /** Starts the list again from its first page. */
    fun resetPaging() {
        resetOffset()
        total = 0
    }

    fun resetOffset() {
        start = 0
        plpStartForCaching = 0
    }

    fun applySort(sortId: String) {
        selectedSortId = sortId
        resetPaging()
    }

    //region product list
    fun getProductsByCategoryId(
        categoryId: String?,
        selectedRefinementsMap: SelectedRefinementsMap,
        htype: String,
        requestType: String = Constants.EMPTY_STRING,
        countryCode: String,
        location: Location?
    ) {
        val refinements = getRefinementsQueryMap(selectedRefinementsMap, htype)
        val cgid = categoryId.orEmpty()
        fetchPage(selectedRefinementsMap) { pageStart ->
            if (selectedSortId.isEmpty())
                getProductsListUseCase.getProductsByCategoryIdWithRefinements(cgid, refinements, pageStart, count, countryCode, location)
            else
                getProductsListUseCase.getProductsByCategoryIdWithRefinementsAndSort(
                    cgid, refinements, selectedSortId, pageStart, count, countryCode, location
                )
        }
    }

    /**
     * A search of type 10 comes as "query#*categoryId": the text is searched within that category.
     */
    fun getProductsBySearchQuery(
        searchQuery: String,
        selectedRefinementsMap: SelectedRefinementsMap,
        searchType: Int,
        htype: String,
        requestType: String = Constants.EMPTY_STRING,
        countryCode: String,
        location: Location?
    ) {
        val (query, refinements) = getSearchRequest(searchQuery, selectedRefinementsMap, searchType, htype)
        fetchPage(selectedRefinementsMap) { pageStart ->
            if (selectedSortId.isEmpty())
                getProductsListUseCase.getProductsBySearchQueryWithRefinements(query, refinements, pageStart, count, countryCode, location)
            else
                getProductsListUseCase.getProductsBySearchQueryWithRefinementsAndSort(
                    query, refinements, selectedSortId, pageStart, count, countryCode, location
                )
        }
    }

    /** Asks for a page ahead of the list so the server has it cached; the answer is not used. */
    fun callGetProductsByCategoryIdForServerCaching(
        categoryId: String?,
        selectedRefinementsMap: SelectedRefinementsMap,
        htype: String,
        countryCode: String,
        location: Location?,
        start: Int,
        count: Int
    ) {
        val refinements = getRefinementsQueryMap(selectedRefinementsMap, htype)
        launch {
            if (selectedSortId.isEmpty())
                getProductsListUseCase.getProductsByCategoryIdWithRefinements(categoryId.orEmpty(), refinements, start, count, countryCode, location)
            else
                getProductsListUseCase.getProductsByCategoryIdWithRefinementsAndSort(
                    categoryId.orEmpty(), refinements, selectedSortId, start, count, countryCode, location
                )
        }
    }

    fun callGetProductsBySearchQueryForServerCaching(
        searchQuery: String,
        selectedRefinementsMap: SelectedRefinementsMap,
        searchType: Int,
        htype: String,
        countryCode: String,
        location: Location?,
        start: Int,
        count: Int
    ) {
        val (query, refinements) = getSearchRequest(searchQuery, selectedRefinementsMap, searchType, htype)
        launch {
            if (selectedSortId.isEmpty())
                getProductsListUseCase.getProductsBySearchQueryWithRefinements(query, refinements, start, count, countryCode, location)
            else
                getProductsListUseCase.getProductsBySearchQueryWithRefinementsAndSort(
                    query, refinements, selectedSortId, start, count, countryCode, location
                )
        }
    }

    /**
     * The first page of a category for a product carousel of the home feed, on a live data of this
     * call's own; a failure is reported as usual.
     */
    fun fetchHomeProductsByCategoryId(categoryId: String): LiveData<Event<ProductsEntity>> {
        val liveData = MutableLiveData<Event<ProductsEntity>>()
        launch {
            val result = getProductsListUseCase.getProductsByCategoryId(categoryId, 0, count)
            ((result as? ResultWrapper.Success<*>)?.data as? ProductsEntity)?.let { liveData.value = Event(it) } ?: parseResponse(result)
        }
        return liveData
    }

    /**
     * Fetches the page at start. An answer moves start on by count and goes to the list; one with
     * no products while filters are selected leaves the list as it is and says so instead. A
     * failure hides the loader and is reported as usual.
     */
    private fun fetchPage(selectedRefinementsMap: SelectedRefinementsMap, request: suspend (Int) -> Any) {
        val pageStart = start
        plpStartForCaching = pageStart
        launch {
            val result = request(pageStart)
            val products = (result as? ResultWrapper.Success<*>)?.data as? ProductsEntity
            hideLoaderLiveData.value = Event(true)
            if (products == null) {
                onNoProductsFoundLiveData.value = Event(true)
                parseResponse(result)
                return@launch
            }
            val isRefined = selectedRefinementsMap.selectedRefinements.values.any { it.isNotEmpty() }
            if (products.total == 0 && isRefined) {
                noFilterItemsLiveData.value = Event(true)
                onNoProductsFoundLiveData.value = Event(true)
                return@launch
            }
            start = pageStart + count
            total = products.total
            noFilterItemsLiveData.value = Event(false)
            refinementsFetchLiveData.value = Event(RefinementsFetchData(products, start, count))
            productsListLiveData.value = Event(products)
        }
    }

    /**
     * The refinements as product_search query parameters: refine_1=htype=..., then one
     * refine_N=attribute=v1|v2 for each selected filter (refine itself carries the category).
     */
    private fun getRefinementsQueryMap(selectedRefinementsMap: SelectedRefinementsMap, htype: String): Map<String, String> {
        val map = LinkedHashMap<String, String>()
        if (htype.isNotEmpty()) map["refine_${map.size + 1}"] = "${Constants.KEY_HTYPE}=$htype"
        selectedRefinementsMap.selectedRefinements.filterValues { it.isNotEmpty() }.forEach { (attributeId, values) ->
            map["refine_${map.size + 1}"] = attributeId + "=" + values.joinToString(Constants.PIPE) { it.value }
        }
        return map
    }

    private fun getSearchRequest(
        searchQuery: String, selectedRefinementsMap: SelectedRefinementsMap, searchType: Int, htype: String
    ): Pair<String, Map<String, String>> {
        val refinements = getRefinementsQueryMap(selectedRefinementsMap, htype)
        if (searchType != SEARCH_TYPE_IN_CATEGORY || !searchQuery.contains(QUERY_ID_SEPARATOR)) return searchQuery to refinements
        val categoryId = searchQuery.substringAfter(QUERY_ID_SEPARATOR)
        return searchQuery.substringBefore(QUERY_ID_SEPARATOR) to
                if (categoryId.isEmpty()) refinements else mapOf("refine" to "cgid=$categoryId") + refinements
    }
    //endregion

    /**
     * The refinements for the filter bar and screens, each size refinement's values in size order
     * (numbers ascending, letter sizes as the sizes list orders them).
     */
    fun getRefinementsListObjectSorted(refinements: List<Refinement>, selectedRefinements: HashMap<String, String>?) {
        val sorted = ArrayList(refinements.map { refinement ->
            if (!refinement.attributeId.contains("size", true)) refinement
            else {
                val byValue = refinement.values.associateBy { it.value }
                val order = AppUtils.performSorting(ArrayList(byValue.keys))
                refinement.copy(values = order.mapNotNull { byValue[it] }.toMutableList())
            }
        })
        refinementsListObjectSortedLiveData.value = Event(RefinementsListObject(sorted, selectedRefinements))
    }

    fun getTopBrands(clientId: String, locale: String?) {
        launch { parseResponse(getProductsListUseCase.getTopBrands(clientId, locale)) }
    }

    fun getNoSearchResult(clientId: String, locale: String?) {
        launch { parseResponse(getProductsListUseCase.getNoSearchResult(clientId, locale)) }
    }

    fun fetchRecentlyViewedItems(productIds: String) {
        launch { parseResponse(getProductsListUseCase.fetchRecentlyViewedItems(productIds)) }
    }

    /** The Einstein beacon that the shopper saw the recommendation the product came from. */
    fun getViewReco(viewRecoRequest: ViewRecoRequest, clientId: String, productResponse: ProductResponse?) {
        launch { getProductsListUseCase.getViewReco(viewRecoRequest, clientId) }
    }

    /** Resolves a banner or action link to what it opens; null when it cannot be resolved. */
    fun initDeepLinkReq(clientId: String, url: String): LiveData<Event<DeepLinkResponse?>> {
        val liveData = MutableLiveData<Event<DeepLinkResponse?>>()
        launch {
            val result = deepLinkUseCase.initDeepLinkReq(clientId, url, null)
            liveData.value = Event((result as? ResultWrapper.Success<*>)?.data as? DeepLinkResponse)
        }
        return liveData
    }

    /**
     * The impression of the list's top banner (isCarousel false) or of its featured-category circles:
     * one label a creative, "title||Carousel||image" / "title||Image||image", as the click events write them.
     */
    fun trackBannerImpressionForPLPWidgets(isCarousel: Boolean, title: String, titleList: List<String?>?, imageList: List<String?>) =
        imageList.map { image -> listOf(title, if (isCarousel) "Carousel" else "Image", image).joinToString(Constants.PIPES) }

    override fun onAPISuccess(response: Any?) {
        when (response) {
            is ProductsEntity -> productsListLiveData.value = Event(response)
            is ContentResult -> contentTopBrandLiveData.value = response
            is ERecommendedProductsResponse -> youMayLikeResponseLiveData.value = Event(response)
            is RecommededProductDetails -> youMayLikeRecommendedProductLivedData.value = Event(response)
            is ProductsResponseList -> recentlyViewedLivedData.value = response.productsList
        }
    }

    companion object {
        const val PAGE_SIZE = 24
        private const val SEARCH_TYPE_IN_CATEGORY = 10
        private const val QUERY_ID_SEPARATOR = "#*"

        /** Every page fetched by any instance, with the paging after it (the filter screen's "Show N items"). */
        val refinementsFetchLiveData = MutableLiveData<Event<RefinementsFetchData>>()

        /** A fetch that failed, or a refined one that found nothing. */
        val onNoProductsFoundLiveData = MutableLiveData<Event<Boolean>>()
    }
}
