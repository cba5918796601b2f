/*
 * Keeps the state of a category drill-down and search screen and passes one-shot events
 * (suggestions, popular searches, filter screens) to observers through LiveData wrapped in Event.
 * Category navigation works on hierarchical facet values whose levels are joined by " > ".
 * getSubCategories reads the facets for the next level through the category_level string resource
 * and keeps those that start with the parent path plus " > ". It turns each into a SubCategories
 * entry and puts a header entry for the parent at index 0. Both overloads set _nextLevel and set
 * _lastLevelReached when no deeper level or no child exists. reset clears the navigation state.
 */
package com.garrilix.libsbaselibrary.presentation.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.algolia.instantsearch.filter.facet.dynamic.AttributedFacets
import com.algolia.search.model.search.Facet
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Event
import com.garrilix.libsbaselibrary.R
import com.garrilix.libsbaselibrary.data.mapper.ICategory
import com.garrilix.libsbaselibrary.data.model.Category
import com.garrilix.libsbaselibrary.data.model.SubCategories
import com.garrilix.libsbaselibrary.data.model.Suggestion
import com.garrilix.libsbaselibrary.presentation.custom.SSSDynamicFacetListView

/**
 * context is used only to format the facet attribute name for a level from
 * R.string.category_level.
 */
class AlgoliaViewModel(val context: Context) : ViewModel() {

    /**
     * Stored by setClickStates and read back through clickState; nothing in this class branches on
     * it.
     */
    enum class ClickState {
        SEARCH_SUGGESTION, SEARCH, POPULAR_SEARCH
    }

    /**
     * Searched by findCategoryId; the outer list may hold null inner lists, which the search
     * skips.
     */
    private var _categories: List<List<Category>?>? = null

    private var _nextLevel = 0

    /**
     * Set to true when a lookup finds no deeper facet level or no children under the path; only
     * reset or setLastLevel(false) clear it.
     */
    private var _lastLevelReached = false

    private var _selectedSubCategory: SubCategories? = null

    private var _rootSubCategory: SubCategories? = null

    private var _categoryHeader: String? = null

    private var _selectedCategoryId: String? = null

    private var _query: String? = null

    private var _queryID: String? = null

    private var _clickState: ClickState? = null

    /**
     * Declared var because reset swaps in new MutableLiveData objects, so callers must read the
     * getter again after reset to observe later values.
     */
    private var _isAnyFilteredApplied: MutableLiveData<Boolean> = MutableLiveData()

    private var _isPriceFilteredApplied: MutableLiveData<Boolean> = MutableLiveData()

    private var _isFromSearch: Boolean? = null

    val isFromSearch: Boolean?
        get() = _isFromSearch

    val clickState: ClickState?
        get() = _clickState

    val isAnyFilteredApplied: MutableLiveData<Boolean>
        get() = _isAnyFilteredApplied

    val isPriceFilteredApplied: MutableLiveData<Boolean>
        get() = _isPriceFilteredApplied

    val lasLevelReached: Boolean
        get() = _lastLevelReached

    val selectedCategoryId: String?
        get() = _selectedCategoryId

    val categoryHeader: String?
        get() = _categoryHeader

    val query: String?
        get() = _query

    val queryID: String?
        get() = _queryID

    val rootSubCategory: SubCategories?
        get() = _rootSubCategory

    val selectedSubCategory: SubCategories?
        get() = _selectedSubCategory

    val categories: List<List<Category>?>?
        get() = _categories

    /**
     * Each event pairs the query text with the chosen suggestion.
     */
    private val _suggestions: MutableLiveData<Event<Pair<String, Suggestion>>> = MutableLiveData()
    val suggestions: LiveData<Event<Pair<String, Suggestion>>>
        get() = _suggestions

    private val _popularSearch: MutableLiveData<Event<Suggestion>> = MutableLiveData()
    val popularSearch: LiveData<Event<Suggestion>>
        get() = _popularSearch

    private val _displayFilters: MutableLiveData<Event<AttributedFacets>> = MutableLiveData()
    val displayFilters: LiveData<Event<AttributedFacets>>
        get() = _displayFilters

    private val _appliedFilter: MutableLiveData<Unit> = MutableLiveData()
    val appliedFilter: LiveData<Unit>
        get() = _appliedFilter

    /**
     * Example: a category with currentlevel 1 and root "Men" matches the level-1 facet "Men >
     * Shoes", then keeps level-2 facets such as "Men > Shoes > Boots". The result is
     * [Category("Shoes", "Men > Shoes"), SubCategories("Boots", …)]. It returns an empty list
     * without touching _lastLevelReached when the ID is unknown, the current level has no facets,
     * or the root is null.
     */
    fun getSubCategories(
        categories: List<List<Category>?>?,
        categoryID: String,
        dynamicFacetListView: SSSDynamicFacetListView
    ): List<ICategory> {
        val category: Category? = findCategoryId(categories, categoryID)

        category?.let {
            val (currentLevel, nextLevel) = findLevel(it)
            _nextLevel = nextLevel

            val root = it.root
            _categoryHeader = it.categoryheader
            // The elvis return leaves the whole function, not just the let block.
            val currentCategoryAttributedFacets =
                dynamicFacetListView.getAttributedFacets(
                    context.getString(R.string.category_level, currentLevel)
                ) ?: return emptyList()

            root?.let { cRoot ->
                val categoryPath = currentCategoryAttributedFacets.findMatchingPath(cRoot)
                // The trailing separator restricts matches to children, so "Men > Shoestring > X"
                // is not taken as a child of "Men > Shoes".
                val path = categoryPath?.value + " > "
                val nextCategoryAttributedFacets =
                    dynamicFacetListView.getAttributedFacets(
                        context.getString(R.string.category_level, _nextLevel)
                    )

                val categoryItems =
                    nextCategoryAttributedFacets?.facets?.filter { facet -> facet.value.startsWith(path) }

                val displayName =
                    categoryPath?.value?.split(" > ")?.lastOrNull() ?: AppUtils.EMPTY_STRING

                // The root and selected sub-category are recorded before the next level is
                // checked, so they are updated even when an empty list is returned.
                setRootSubCategories(
                    SubCategories(
                        displayName,
                        categoryPath?.value ?: AppUtils.EMPTY_STRING,
                        categoryPath?.count ?: 0,
                        true
                    )
                )
                setSelectedCategory(_rootSubCategory)

                // No facets exist for the next level's attribute, so this category is treated as
                // the deepest one.
                nextCategoryAttributedFacets ?: run {
                    _lastLevelReached = true
                    return emptyList()
                }

                // categoryItems can be null only when the next-level facets are null, which the
                // step above already handles; an empty list also marks the last level.
                categoryItems.let {
                    return if (it.isNullOrEmpty()) {
                        _lastLevelReached = true
                        emptyList()
                    } else {
                        // getSubCategory returns a mutable ArrayList, which lets the parent header
                        // go in at index 0 ahead of its children.
                        getSubCategory(it).apply {
                            add(
                                0,
                                Category(
                                    displayName = categoryPath?.value?.split(" > ")?.last(),
                                    value = categoryPath?.value,
                                )
                            )
                        }
                    }
                }
            }
        }
        return emptyList()
    }

    fun setSelectedCategoryId(selectedCategoryId: String) {
        this._selectedCategoryId = selectedCategoryId
    }

    fun setQueryId(queryID: String?) {
        this._queryID = queryID
    }

    fun setQuery(query: String?) {
        this._query = query
    }

    fun setSelectedCategory(selectedSubCategories: SubCategories?) {
        this._selectedSubCategory = selectedSubCategories

    }

    fun setCategories(categories: List<List<Category>?>?) {
        this._categories = categories
    }

    /**
     * The level is the number of path segments. For example, "Men > Shoes" gives 2, so it reads
     * the level-2 facets and keeps children like "Men > Shoes > Boots". Unlike the ID-based
     * overload, it leaves the root and selected sub-category unchanged.
     */
    fun getSubCategories(
        path: String,
        dynamicFacetListView: SSSDynamicFacetListView
    ): List<ICategory> {
        val nextLevel = path.split(" > ").size
        _nextLevel = nextLevel
        val currentCategoryAttributedFacets =
            dynamicFacetListView.getAttributedFacets(
                context.getString(R.string.category_level, _nextLevel)
            ) ?: run {
                _lastLevelReached = true
                return emptyList()
            }

        val categoryItems = currentCategoryAttributedFacets.facets.filter { it.value.startsWith("$path > ") }

        if (categoryItems.isEmpty()) {
            _lastLevelReached = true
            return emptyList()
        }

        return getSubCategory(categoryItems).apply {
            add(
                0,
                Category(
                    displayName = path.split(" > ").last(),
                    value = path
                )
            )
        }
    }

    /**
     * A null or empty facet list yields an empty list. Each entry's display name is the last
     * segment of its path and keeps the facet's count.
     */
    private fun getSubCategory(categoryItems: List<Facet>?): ArrayList<ICategory> {
        val categories: ArrayList<ICategory> = arrayListOf()
        categoryItems?.forEach { item ->
            categories.add(
                SubCategories(
                    displayName = item.value.split(" > ").last(),
                    path = item.value,
                    count = item.count
                )
            )
        }
        return categories
    }

    /**
     * Finds the category ID.
     *
     * This function searches for a category with a specific ID within a list of category lists.
     * If a category with the given ID is found, it is returned; otherwise, null is returned.
     *
     * @param categories List of category lists.
     * @param categoryID The ID of the category to find.
     * @return The found Category object, or null if no category is found.
     */
    private fun findCategoryId(categories: List<List<Category>?>?, categoryID: String): Category? {
        // The lists are scanned in order and the first list that holds the ID is searched again to
        // return that element, so the first match across all lists wins.
        return categories?.find { list -> list?.firstOrNull { it?.id == categoryID } != null }
            ?.firstOrNull { it?.id == categoryID }
    }

    /**
     * Finds the current and next level of a category.
     *
     * This function takes a category and extracts the current level and the next level.
     * The current level is derived from the category's currentlevel. The next level is
     * simply the current level incremented by one.
     *
     * @param category The category from which to extract the levels.
     * @return A pair containing the current level and the next level.
     */
    private fun findLevel(category: Category): Pair<Int, Int> {
        // A missing currentlevel is treated as level 0, making the next level 1.
        val currentLevel = category.currentlevel ?: 0
        return Pair(currentLevel, currentLevel + 1)
    }

    /**
     * Finds a matching category path in the attributed facets.
     *
     * This function searches through a list of facets to find one whose first part of the hierarchical value
     * (split by " > ") matches the given category root.
     *
     * @param categoryRoot The root category to match against the facet paths.
     * @return The first matching Facet, or null if no matching facet is found.
     */
    private fun AttributedFacets.findMatchingPath(categoryRoot: String): Facet? {
        // Only the first path segment is compared, so when several facets share the root, the
        // first one in facet order is chosen.
        return this.facets.find { it.value.split(" > ").firstOrNull() == categoryRoot }
    }

    fun navigateToSubFilters(attributedFacets: AttributedFacets) {
        _displayFilters.value = Event(attributedFacets)
    }

    fun setLastLevel(isLastLevelReached: Boolean) {
        this._lastLevelReached = isLastLevelReached
    }

    fun setSuggestion(suggestion: Suggestion, query: String) {
        _suggestions.value = Event(Pair(query, suggestion))
    }

    fun setPopularSearch(suggestion: Suggestion) {
        _popularSearch.value = Event(suggestion)
    }

    fun setFilteredApplied(isFilteredApplied: Boolean) {
        _isAnyFilteredApplied?.value = isFilteredApplied
    }

    fun setPriceFilteredApplied(isPriceFilteredApplied: Boolean) {
        _isPriceFilteredApplied?.value = isPriceFilteredApplied
    }

    fun setSearchFlag(isFromSearch: Boolean) {
        this._isFromSearch = isFromSearch
    }

    fun setClickStates(clickState: ClickState?) {
        this._clickState = clickState
    }

    fun setRootSubCategories(subCategories: SubCategories) {
        this._rootSubCategory = subCategories
    }

    /**
     * The query, query ID, root sub-category, header, selected category ID, click state and search
     * flag survive reset.
     */
    fun reset() {
        this._lastLevelReached = false
        this._selectedSubCategory = null
        this._categories = null
        this._nextLevel = 0
        this._isPriceFilteredApplied = MutableLiveData()
        this._isAnyFilteredApplied = MutableLiveData()
    }

    /**
     * Public and mutable: callers post Event values here directly.
     */
    val clearFilterClicked = MutableLiveData<Event<Boolean>>()

    override fun onCleared() {
    }
}
