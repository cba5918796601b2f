/*
 * Builds and owns an Algolia search setup: one client, a multi-searcher holding a product searcher
 * and a suggestion searcher, and connectors for stats, dynamic facets, search box, sort and price,
 * all gathered in one ConnectionHandler. Construction reads the stored storefront config JSON and
 * the language to pick index names. A searcher exists only when its index name is non-empty, and
 * the handler exists only when the product searcher does. Filter methods edit the shared
 * filterState, which connectFilterState links to the product searcher. Call
 * setDynamicFacetListView and initSort before the methods that read their results, and call
 * disconnect last.
 */
package com.garrilix.libsbaselibrary.manager

import com.algolia.instantsearch.core.connection.ConnectionHandler
import com.algolia.instantsearch.core.number.range.Range
import com.algolia.instantsearch.core.searcher.Debouncer
import com.algolia.instantsearch.core.selectable.list.SelectionMode
import com.algolia.instantsearch.core.selectable.map.SelectableMapView
import com.algolia.instantsearch.filter.facet.dynamic.AttributedFacets
import com.algolia.instantsearch.filter.facet.dynamic.DynamicFacetListConnector
import com.algolia.instantsearch.filter.range.FilterRangeConnector
import com.algolia.instantsearch.filter.state.FilterGroupID
import com.algolia.instantsearch.filter.state.FilterOperator
import com.algolia.instantsearch.filter.state.FilterState
import com.algolia.instantsearch.filter.state.filters
import com.algolia.instantsearch.searchbox.SearchBoxConnector
import com.algolia.instantsearch.searcher.connectFilterState
import com.algolia.instantsearch.searcher.hits.HitsSearcher
import com.algolia.instantsearch.searcher.hits.addHitsSearcher
import com.algolia.instantsearch.searcher.multi.MultiSearcher
import com.algolia.instantsearch.sortby.SortByConnector
import com.algolia.instantsearch.sortby.connectView
import com.algolia.instantsearch.stats.StatsConnector
import com.algolia.search.client.ClientSearch
import com.algolia.search.dsl.analyticsTags
import com.algolia.search.dsl.query
import com.algolia.search.logging.LogLevel
import com.algolia.search.model.APIKey
import com.algolia.search.model.ApplicationID
import com.algolia.search.model.Attribute
import com.algolia.search.model.IndexName
import com.algolia.search.model.filter.Filter
import com.algolia.search.model.response.ResponseMultiSearch
import com.google.gson.Gson
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.AlgoliaConfig
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.presentation.custom.SSSDynamicFacetListView
import com.garrilix.libsbaselibrary.presentation.viewmodel.AlgoliaViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

const val TAG = "MobileAppAndroid"
/**
 * This is the same attribute name that the price branches below compare against as a literal.
 */
const val PRICE_ATTRIBUTE = "c_price"
const val SEPARATOR = " > "

/***
 *  Results limit for RecentSearches
 */
const val RECENT_SEARCHES_INITIAL_COUNT = 5

/***
 *  Results limit for SuggestionSearches
 */
const val SUGGESTION_MAX_COUNT = 10

/***
 *  Results limit for PopularSearches
 */
const val POPULAR_SEARCHES_MAX_COUNT = 10

/***
 *  Debounce delay for suggestion searches in Millis
 */
const val SUGGESTION_SEARCH_DEBOUNCE_MILLIS = 500L


class AlgoliaManager (private val spDataManager: SPDataManager? = null) {

    private val client = ClientSearch(ApplicationID("YOUR_APP_ID"), APIKey("YOUR_API_KEY") , logLevel = LogLevel.None)

    /**
     * searchBox connects to this multi-searcher as a whole rather than to a single searcher.
     */
    private val multiSearcher = MultiSearcher(client)

    /**
     * Assigned only by setDynamicFacetListView. Reading it earlier, through
     * getDynamicFacetListView, searchFacets or the price branch of applyDeeplinkFilters, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dynamicFacetListView : SSSDynamicFacetListView

    /**
     * Null when no product searcher could be built. Every later connector is added through a safe
     * call, so in that case sort, price and filter-state links are not held here.
     */
    var connection: ConnectionHandler? = null

    /**
     * Shared by the dynamic facet connector, the price range connector and every filter method
     * below.
     */
    val filterState = FilterState()

    // Getter forms of these three that the product list calls.
    @JvmName("connectionOf") fun getConnection() = connection
    @JvmName("filterStateOf") fun getFilterState() = filterState
    @JvmName("dynamicFacetListViewOf") fun getDynamicFacetListView() = dynamicFacetListView

    /**
     * Replaced by each setPriceConnection call.
     */
    var range: FilterRangeConnector<Int>? = null
        private set

    var searchBox: SearchBoxConnector<ResponseMultiSearch>? = null

    private var stats: StatsConnector? = null

    var dynamicFacets: DynamicFacetListConnector? = null

    var sortBy: SortByConnector<HitsSearcher>? = null

    var productSearcher: HitsSearcher? = null

    var suggestionSearcher: HitsSearcher? = null

    private var algoliaConfig: AlgoliaConfig? = null

    /**
     * The price group built by the latest setPriceConnection call. While it is null,
     * clearPriceFilter does nothing.
     */
    private var priceFilters: Map<FilterGroupID, Set<Filter>>? = null

    /**
     * Price bounds read from a deeplink. They are written only through setDeeplinkPriceMinMax.
     */
    private var _priceDeeplinkRange: Range<Int>? = null
    val priceDeeplinkRange
        get() = _priceDeeplinkRange

    /**
     * The attribute whose facet values searchFacets narrows by the query. It is set through
     * setSelectAttributedFacet.
     */
    private var _selectedAttributeFacets: AttributedFacets? = null
    val selectedAttributeFacets
        get() = _selectedAttributeFacets

    /**
     * Selects Arabic or English index names and display names throughout. initConnection sets it
     * from the stored language code, and it is false when there is no SPDataManager.
     */
    var isArabic: Boolean = false

    /**
     * initConnection must run first so that searchBox and productSearcher exist before they are
     * used here. The "*" facet asks the product searcher for every facet attribute.
     */
    init {
        initConnection()
        searchBox?.connect()
        productSearcher?.query?.facets = setOf(Attribute("*"))
    }

    fun setSuggestionSearcher(query: String){
        suggestionSearcher?.setQuery(query)
    }

    private fun initDynamicFacetListConnector() {
        val siteSpecificStorefrontConfigResponse = spDataManager?.getSiteSpecificStorefrontConfig()?.run {
            Gson().fromJson(this, SiteSpecificStorefrontConfigResponse::class.java)
        }
        val allFilters = siteSpecificStorefrontConfigResponse?.algoliaConfig?.filters
        val selectionModes: MutableMap<Attribute, SelectionMode> = mutableMapOf()
        val filterGroups: MutableMap<Attribute, Pair<Attribute, FilterOperator>> = mutableMapOf()
        allFilters?.forEach {
            // Each configured filter with a non-empty facetId gets multiple selection and its own
            // OR group keyed by the same attribute. c_Category is skipped in any letter case. For
            // example, facetId color lets several colors be picked, and products with any of them
            // match.
            if (!it.facetId.isNullOrEmpty() && !it.facetId.equals("c_Category", true)) {
                Attribute(it.facetId!!).also { attribute ->
                    selectionModes[attribute] = SelectionMode.Multiple
                    filterGroups[attribute] = attribute to FilterOperator.Or
                }
            }
        }

        // Stays null when there is no product searcher, which in turn leaves connection null.
        dynamicFacets = productSearcher?.run {
            DynamicFacetListConnector(
                searcher = productSearcher!!,
                filterState = filterState,
                selectionModes = selectionModes,
                filterGroups = filterGroups
            )
        }
    }

    /**
     * Initializes a connection with searchers
     */
    private fun initConnection() {

        // The config and language must be read before the two add methods, which pick index names
        // from algoliaConfig and isArabic. The product searcher must exist before StatsConnector
        // and initDynamicFacetListConnector use it.
        val siteSpecificStorefrontConfigResponse = spDataManager?.getSiteSpecificStorefrontConfig()?.run {
            Gson().fromJson(this, SiteSpecificStorefrontConfigResponse::class.java)
        }

        algoliaConfig = siteSpecificStorefrontConfigResponse?.algoliaConfig
        isArabic = (spDataManager?.getLanguageCode()?.equals(Constants.Language.ARABIC)) ?: false
        addSuggestionSearcher()
        addProductSearcher()
        productSearcher?.let { stats = StatsConnector(searcher = it)}
        searchBox = SearchBoxConnector(searcher = multiSearcher)
        initDynamicFacetListConnector()

        // The handler is made only when stats, dynamic facets and the search box all exist, so a
        // missing or empty product index name leaves connection null.
        searchBox?.let { searchBoxConnector ->
            stats?.let { connector ->
                dynamicFacets?.let { facetsConnector ->
                    connection = ConnectionHandler(
                        connector,
                        facetsConnector,
                        searchBoxConnector
                    )
                }
            }
        }
    }

    private fun addProductSearcher() {
        // Missing config falls back to an empty name, and an empty name adds no searcher. The
        // query carries an analytics tag and turns on click analytics.
        val indexName = if (isArabic) algoliaConfig?.productIndex?.indexArabic ?: Constants.EMPTY_STRING
        else algoliaConfig?.productIndex?.indexEnglish ?: Constants.EMPTY_STRING

        val query = query{
            analyticsTags {
                +"MobileAppAndroid"
            }
            clickAnalytics = true
        }

        if (indexName.isNotEmpty()) {
            productSearcher = multiSearcher.addHitsSearcher(IndexName(indexName), query = query)
        }
    }

    private fun addSuggestionSearcher() {
        // Uses the same language and empty-name rule as the product searcher. This searcher is not
        // added to connection and is queried through setSuggestionSearcher.
        val indexName = if (isArabic) algoliaConfig?.queryIndex?.indexArabic ?: Constants.EMPTY_STRING
        else algoliaConfig?.queryIndex?.indexEnglish ?: Constants.EMPTY_STRING
        if (indexName.isNotEmpty()) {
            suggestionSearcher = multiSearcher.addHitsSearcher(IndexName(indexName))
        }
    }

    fun initSort() {
        // Collects the sort index names for the current language, skipping options that have none,
        // and keys them by position. For example, [priceAsc, priceDesc] becomes {0: priceAsc, 1:
        // priceDesc} with position 0 selected. With no options the map is empty. Does nothing
        // without a product searcher.
        val sortOptions = mutableListOf<IndexName>()
        if (isArabic) {
            algoliaConfig?.sortOptions?.forEach { algoliaSortOption ->
                algoliaSortOption.indexArabic?.let { algoliaSortOption ->
                    sortOptions.add(IndexName(algoliaSortOption))
                }
            }
        } else {
            algoliaConfig?.sortOptions?.forEach { algoliaSortOption ->
                algoliaSortOption.indexEnglish?.let { algoliaSortOption ->
                    sortOptions.add(IndexName(algoliaSortOption))
                }
            }
        }

        productSearcher?.let {
            sortBy = SortByConnector(
                productSearcher!!,
                if (sortOptions.firstOrNull() is IndexName) {
                    sortOptions.mapIndexed { index, indexName -> index to indexName }.toMap()
                } else {
                    emptyMap()
                },
                0
            )
            sortBy?.let { connection?.plusAssign(it) }
        }
    }

    /**
     * minValue..maxValue are the slider bounds and selectedMin..selectedMax the selected range.
     * For example, (0, 500, 100, 200) gives bounds 0 to 500 and an AND group on c_price for 100 to
     * 200, which is also kept in priceFilters. Each call adds another range connector to
     * connection.
     */
    fun setPriceConnection(minValue: Int, maxValue: Int, selectedMin: Int, selectedMax: Int) {
        val attributePrice = Attribute("c_price")
        val range = minValue..maxValue
        val rangePrice = selectedMin..selectedMax
        val filterGroupID = FilterGroupID(attributePrice, FilterOperator.And)
        priceFilters = filters {
            group(filterGroupID) {
                range(attributePrice, rangePrice)
            }
        }
        this.range = FilterRangeConnector(filterState, attributePrice, range, rangePrice)
        connection?.plusAssign(this.range!!)
    }

    fun clearPriceFilter() {
        // Does nothing until setPriceConnection has stored a group. Otherwise it passes that group
        // to set inside notify, so listeners get a single change event.
        priceFilters?.let {
            filterState.notify {
                set(priceFilters!!)
            }
        }
    }

    /**
     * Set dynamic facets that needs to be applied to Algolia
     */
    fun setDynamicFacetListView(localAttributeName: Array<String>, algoliaViewModel: AlgoliaViewModel) {
        dynamicFacetListView = SSSDynamicFacetListView(
            localAttributeName,
            algoliaViewModel
        )
    }

    /**
     * Set facet filters that should be applied on Algolia searcher
     */
    fun setFilters(attributeName: String, value: String, isToggle: Boolean = false, isConjuctive: Boolean = false) {
        // Empty values are ignored. Toggle and conjunctive calls use an OR group and all others an
        // AND group, each keyed by the attribute. Toggle removes the facet when it is present and
        // adds it otherwise, while the other path always adds.
        if(value.isEmpty()) return
        val filterGroupID = if(isToggle || isConjuctive) FilterGroupID(Attribute((attributeName)), FilterOperator.Or) else FilterGroupID(Attribute((attributeName)), FilterOperator.And)
        if(isToggle) {
            filterState.toggle(filterGroupID, Filter.Facet(Attribute(attributeName), value))
        } else {
            filterState.add(filterGroupID, Filter.Facet(Attribute(attributeName), value))
        }
    }

    /**
     * Apply filters received via deeplink
     */
    fun applyDeeplinkFilters(filter: Map<Attribute, Set<String>>?) {
        filter?.forEach { it ->
            val attribute = it.key
            val rawValues = it.value
            // For every attribute except price, all values go into one OR group, so a product
            // matches if it has any of them.
            val filterGroupID = FilterGroupID(attribute, FilterOperator.Or)
            if (attribute.raw != "c_price") {
                val filters = filters {
                    group(filterGroupID) {
                        rawValues.forEach {
                            facet(attribute, it)
                        }
                    }
                }

                // The DSL map holds only the group built just above, so its first key and value
                // set are that group.
                filterState.add(filters.keys.first(), *(filters[filters.keys.first()]!!).toTypedArray())
            } else {
                // Only the first value is read. It is split on "..", parentheses are stripped and
                // each side is parsed. For example, "(100..250)" gives 100 to 250, and "300" alone
                // gives 300 to 300 because its first and last parts are the same string. A side
                // that fails to parse becomes -1, and any negative bound skips the price filter.
                val priceString  = it.value.firstOrNull()?.split("..")
                val rangeMinimum = priceString?.firstOrNull()?.replace("..", AppUtils.EMPTY_STRING)?.replace("[()]".toRegex(), AppUtils.EMPTY_STRING)?.toIntOrNull() ?: -1
                val rangeMaximum = priceString?.lastOrNull()?.replace("..", AppUtils.EMPTY_STRING)?.replace("[()]".toRegex(), AppUtils.EMPTY_STRING)?.toIntOrNull() ?: -1
                if (rangeMinimum > -1 && rangeMaximum > -1) {
                    filterState.add(filterGroupID, Filter.Numeric(attribute, rangeMinimum..rangeMaximum))
                    // Needs dynamicFacetListView to be set. The range is also stored and can be
                    // read through priceDeeplinkRange.
                    dynamicFacetListView.setPriceFilteredApplied(true)
                    setDeeplinkPriceMinMax(Range(rangeMinimum, rangeMaximum))
                }
            }
        }
    }

    /**
     * Set facet filters provided by the user
     */
    fun applyFilters(filter: Map<Attribute, Set<String>>?, dynamicFacetListView: SSSDynamicFacetListView) {
        filter?.forEach {
            val attribute = it.key
            val rawValues = it.value
            // Price entries are ignored. Each value toggles against the current selections of the
            // view passed in, not the property: a value already selected for the attribute is
            // removed from its OR group, and any other value is added.
            if (attribute.raw != "c_price") {
                val filterGroupID = FilterGroupID(attribute, FilterOperator.Or)
                val selections = dynamicFacetListView.getSelections()
                rawValues.forEach { rawValue ->
                    var selectedValue: String? = null
                    selections?.get(attribute)?.forEach {
                        if (it == rawValue) selectedValue = it
                    }
                    if (selectedValue != null) {
                        filterState.remove(filterGroupID, Filter.Facet(attribute, rawValue))
                    } else {
                        filterState.add(filterGroupID, Filter.Facet(attribute, rawValue))
                    }
                }
            }
        }
    }

    fun setQuery(query: String) {
        productSearcher?.setQuery(query)
    }

    /**
     * Returns a filtered list[attributedFacetList] that consist only of attribute names represented by the user [query]
     */
    fun searchAttribute(query: String, attributedFacetList: List<AttributedFacets>, algoliaConfig: AlgoliaConfig?): List<AttributedFacets> {
        // An empty query returns the input list object itself.
        if(query.isEmpty()) return attributedFacetList

        // Matches the lowercased query against each filter's display name for the current language
        // and collects the facetIds that match. With no config the result is empty. The output
        // keeps the input order. For example, the query col keeps the list whose attribute is the
        // id of a filter named Color.
        val attributeList = algoliaConfig?.filters?.filter {
            query.lowercase().run {
                // Names and the query are both lowercased, so matching ignores case.
                if(isArabic) it.nameArabic?.lowercase()?.contains(this) ?: false else it.nameEnglish?.lowercase()?.contains(this) ?: false
            }
        }?.run {
            this.map {
                it.facetId
            }
        }

        return ArrayList<AttributedFacets>().also {
            attributedFacetList.forEach { filter ->
                if(attributeList?.contains(filter.attribute.raw) == true) {
                    it.add(filter)
                }
            }
        }
    }

    /**
     * Returns the list consisting of all facet values that contain user query
     */
    fun searchFacets(query: String):List<AttributedFacets> {
        // An empty query returns the view's whole list, or an empty one when it has none.
        // Otherwise, with no selected attribute or no list, the result is empty.
        if(query.isEmpty()) return dynamicFacetListView.attributeFacetList ?: ArrayList()

        val filteredAttributeFacets: MutableList<AttributedFacets> = ArrayList()

        runBlocking {
            async {
                // Only the selected attribute's facets are narrowed, by case-insensitive contains,
                // and every other attribute passes through unchanged. For example, the query red
                // on Red, Dark Red and Blue leaves Red and Dark Red.
                selectedAttributeFacets?.let { selectedAttributeFacets ->
                    dynamicFacetListView.attributeFacetList?.let { it -> //List<AttributedFacets>
                        it.iterator().withIndex().forEach { (index, attributedFacets) ->
                            if (dynamicFacetListView.attributeFacetList?.get(index)?.attribute == selectedAttributeFacets.attribute) {
                                filteredAttributeFacets.add(AttributedFacets(selectedAttributeFacets.attribute, selectedAttributeFacets.facets.filter { it.value.contains(query, true) }))
                            }
                            else {
                                filteredAttributeFacets.add(attributedFacets)
                            }
                        }
                    }
                }
            }.await()
        }

        return filteredAttributeFacets
    }

    /**
     * Set selected facets for updating the facet list with filtered search results
     */
    fun setSelectAttributedFacet(selectedAttributedFacets: AttributedFacets) {
        _selectedAttributeFacets = selectedAttributedFacets
    }

    fun setSort(view: SelectableMapView<Int, String>) {
        // Does nothing until initSort has set sortBy. The label lambda turns the selected index
        // into its configured name for the current language. It falls back to the raw index name
        // when no option matches or the name is missing.
        sortBy?.let {
            connection?.plusAssign(it.connectView(view) { selectedIndex ->
                val selectedSortOption = if(isArabic) algoliaConfig?.sortOptions?.find { it.indexArabic == selectedIndex.raw }
                else algoliaConfig?.sortOptions?.find { it.indexEnglish == selectedIndex.raw }
                selectedSortOption.run {
                    if(isArabic) this?.nameArabic ?: selectedIndex.raw else this?.nameEnglish ?: selectedIndex.raw
                }
            })
        }
    }

    /**
     * Save Minimum and Maximum price received via deeplink
     */
    fun setDeeplinkPriceMinMax(range: Range<Int>?) {
        _priceDeeplinkRange = range
    }

    fun connectFilterState() {
        // The 1000 ms debouncer turns a quick run of filter edits into one search after the last
        // edit. Without a product searcher no link is made.
        productSearcher?.connectFilterState(filterState, Debouncer(1000))?.let {
            connection?.plusAssign(it)
        }
    }

    /**
     * Shutting down the client
     */
    fun disconnect() {
        // Pending searches are cancelled before the connections and the search box are
        // disconnected, and the client, which the searchers use, is closed last.
        multiSearcher.cancel()
        connection?.disconnect()
        searchBox?.disconnect()
        client.close()
    }

    companion object {
        /**
         * Builds a new manager on every call. No instance is shared.
         */
        fun getInstance(spDataManager: SPDataManager): AlgoliaManager {
            return AlgoliaManager(
                spDataManager
            )
        }
    }

    private var legacyPlpAndroid: Boolean = true
    /**
     * Override existing config with the legacy PLP flag and Algolia config of [responseData]
     */
    fun saveOnlyAlgoliaConfigObject(responseData: SiteSpecificStorefrontConfigResponse){
        spDataManager?.let{
            // When no stored config parses, responseData itself becomes the base. Only
            // legacyPlpAndroid and algoliaConfig are copied over, so other stored fields keep
            // their values. Does nothing without an SPDataManager.
            val existingConfig = Gson().fromJson(spDataManager.getSiteSpecificStorefrontConfig(), SiteSpecificStorefrontConfigResponse::class.java) ?: responseData
            existingConfig.legacyPlpAndroid = responseData.legacyPlpAndroid
            existingConfig.algoliaConfig = responseData.algoliaConfig
            spDataManager.saveSiteSpecificStorefrontConfig(Gson().toJson(existingConfig))
        }
    }

    /**
     * Returns the stored legacy PLP flag, or true when it is not available
     */
    fun getLegacyPlpAndroid():Boolean{
        spDataManager?.run{
            val existingConfig = Gson().fromJson(spDataManager.getSiteSpecificStorefrontConfig(), SiteSpecificStorefrontConfigResponse::class.java)
            existingConfig?.legacyPlpAndroid?.let {
                return it
            }
        }
        return true
    }
}
