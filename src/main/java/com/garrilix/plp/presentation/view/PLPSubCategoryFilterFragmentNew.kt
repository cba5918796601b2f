/*
 * Shows the filter page for a single Algolia facet attribute of a product list or search result,
 * and lets the user pick values, search them, clear them and apply them. The attribute to show
 * comes from the selected attribute facets of an AlgoliaManager, found through a memory reference
 * passed in the arguments. The shared AlgoliaViewModel supplies category, query and search
 * context. Three attribute kinds get different lists: the category attribute gets a sub-category
 * list, the shoe size attribute gets EU/UK/US tabs, and any other attribute gets a plain value
 * list. Applying either writes the selection back through the adapter or sets a category-level
 * filter on the filter state, then closes the page with the back action.
 */
package com.garrilix.plp.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.algolia.instantsearch.filter.clear.ClearMode
import com.algolia.instantsearch.filter.clear.FilterClearConnector
import com.algolia.instantsearch.filter.clear.connectView
import com.algolia.instantsearch.filter.facet.dynamic.AttributedFacets
import com.algolia.instantsearch.filter.state.groupAnd
import com.algolia.instantsearch.filter.state.groupOr
import com.algolia.search.model.Attribute
import com.algolia.search.model.search.Facet
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.Event
import com.garrilix.libsbaselibrary.configure
import com.garrilix.libsbaselibrary.setItemDecorator
import com.garrilix.libsbaselibrary.analytics.AlgoliaInsightManager
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.mapper.ICategory
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.SubCategories
import com.garrilix.libsbaselibrary.manager.AlgoliaManager
import com.garrilix.libsbaselibrary.manager.FacetSelectionManager
import com.garrilix.libsbaselibrary.presentation.custom.SSSDynamicFacetListView
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.libsbaselibrary.presentation.viewmodel.AlgoliaViewModel
import com.garrilix.plp.R
import com.garrilix.plp.databinding.PlpSubFilterNewBinding
import com.garrilix.plp.presentation.adapters.PLPSubCategoriesAdapterNew
import com.garrilix.plp.presentation.adapters.PLPSubFilterAdapterNew
import java.net.URLEncoder
import java.util.Locale
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PLPSubCategoryFilterFragmentNew : BaseFragment() {
    /**
     * Set up in onCreateView; every later method reads views through it, so none may run before
     * the view exists.
     */
    private lateinit var binding: PlpSubFilterNewBinding
    private lateinit var algoliaManager: AlgoliaManager
    /**
     * Value-list adapter for the tab and plain-attribute cases. It stays null when a sub-category
     * list is shown, and the apply, clear and selection callbacks check it for null to tell which
     * mode is active.
     */
    private var adapterFacets: PLPSubFilterAdapterNew? = null
    /**
     * Sub-category adapter, created only for the category attribute; when it is non-null the apply
     * button takes the category path.
     */
    private var categoryAdapterFacets: PLPSubCategoriesAdapterNew? = null
    /**
     * Full sub-category path from the view model; empty means nothing is preselected, and
     * fetchSubCategories then looks categories up by category id instead.
     */
    private var subCategoryPath = AppUtils.EMPTY_STRING
    private var memoryReference: String? = AppUtils.EMPTY_STRING
    private val algoliaViewModel: AlgoliaViewModel by sharedViewModel()
    /**
     * May come from the arguments, and tabSelection replaces it with a fresh manager on every tab
     * change.
     */
    private var facetSelectionManager: FacetSelectionManager? = null
    private var dynamicFacetListView: SSSDynamicFacetListView? = null
    private val spDataManager: SPDataManager by inject()
    /**
     * Parsed on each onViewCreated from the stored JSON; null when no config is stored, in which
     * case the title falls back to the raw attribute name.
     */
    private var siteConfig : SiteSpecificStorefrontConfigResponse?= null
    private val algoliaInsightManager : AlgoliaInsightManager by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            if (it.containsKey(Constants.KEY_MEMORY_REFERENCE)) {
                // Used as the key for AppUtils.getAlgoliaManager in onViewCreated, which asserts
                // non-null, so the caller must pass a reference that resolves.
                memoryReference = it.getString(Constants.KEY_MEMORY_REFERENCE)

            }
            if (it.containsKey(Constants.KEY_FACET_SELECTION_MANAGER)) {
                // Read as a Serializable and cast; any other type stored under this key would fail
                // the cast here.
                arguments?.getSerializable(Constants.KEY_FACET_SELECTION_MANAGER)?.let { manager ->
                    facetSelectionManager = manager as FacetSelectionManager
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PlpSubFilterNewBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be set before any setup call below, since all of them read algoliaManager.
        algoliaManager = AppUtils.getAlgoliaManager(memoryReference)!!
        dynamicFacetListView = algoliaManager.dynamicFacetListView
        subCategoryPath = algoliaViewModel.selectedSubCategory?.path ?: AppUtils.EMPTY_STRING

        val configData = spDataManager.siteSpecificStorefrontConfig
        siteConfig = if (configData != null) {
            Gson().fromJson(configData, SiteSpecificStorefrontConfigResponse::class.java)
        } else {
            null
        }

        // Order matters: the toolbar needs siteConfig, and setupTabs creates the adapters that
        // clearFilters and the selection listener look at, so clearFilters must run after
        // setupTabs.
        setupToolbar()
        setupTabs()
        setApplyFilterClickListener()
        clearFilters()
        searchViewListener()
        dynamicFacetListView?.setAlgoliaSelectionListener(object :
            SSSDynamicFacetListView.AlgoliaSelectionListener {
            override fun setSelection(selections: Map<Attribute, Set<String>>) {
                // Pushes selection changes from the shared facet view into the value list so its
                // check marks follow the filter state.
                adapterFacets?.update(selections)
            }
        })
    }

    private fun setupToolbar() {
        // isEnglish is true when the language code equals Arabic, and in that case the Arabic name
        // is used.
        val isEnglish = spDataManager.languageCode.equals(Constants.Language.ARABIC,ignoreCase = true)
        // Config filters are matched to the attribute by facetId, ignoring case; if none match,
        // the raw attribute name becomes the title.
        val filters = siteConfig?.algoliaConfig?.filters?.find { it.facetId.equals(algoliaManager.selectedAttributeFacets?.attribute?.raw, true) }
        val title = if (filters != null) {
         if (isEnglish){
             filters.nameArabic ?: algoliaManager.selectedAttributeFacets?.attribute?.raw
         } else{
             filters.nameEnglish?: algoliaManager.selectedAttributeFacets?.attribute?.raw
         }
        } else {
            algoliaManager.selectedAttributeFacets?.attribute?.raw
        }
        // A null title (no selected attribute) shows as an empty string rather than null.
        binding.titleToolbar.text = title ?: AppUtils.EMPTY_STRING
        binding.attributeName = title ?: AppUtils.EMPTY_STRING

    }

    private fun trackFilterClickAlgolia() {
        var encodeText : String
        val eventListFacet = ArrayList<com.algolia.search.model.filter.Filter.Facet>()
        try {
            // Each entry from getCurrentFacet is used as a position in the selected attribute's
            // facet list. The facet value there is URL-encoded in UTF-8, with a missing value
            // encoded as an empty string.
            facetSelectionManager?.getCurrentFacet()?.forEach {
                encodeText= algoliaManager.selectedAttributeFacets?.attribute?.let { it1 -> algoliaManager.selectedAttributeFacets?.facets?.get(it)?.value }.let {
                    URLEncoder.encode(it ?: AppUtils.EMPTY_STRING, "UTF-8") }
                eventListFacet.add(com.algolia.search.model.filter.Filter.Facet(algoliaManager.selectedAttributeFacets?.attribute!!, encodeText))
            }

            // The event name tells apart a search result page (isFromSearch true) from a category
            // listing; a null flag counts as a listing.
            val eventName = if (algoliaViewModel.isFromSearch == true) {
                "SRP: Filter Clicked"
            } else {
                "PLP: Filter Clicked"
            }
            algoliaInsightManager.trackFilterClicked(eventName, eventListFacet)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setupTabs() {
        val shoeSize = activity?.getString(R.string.shoe_size)
        // Without a selected attribute the list is left empty and no adapter is created.
        if (algoliaManager.selectedAttributeFacets == null) return
        when {
            algoliaManager.selectedAttributeFacets != null && algoliaManager.selectedAttributeFacets?.attribute?.raw == getString(R.string.menu_nav_category) -> {
                val subCategories = fetchSubCategories()
                if (subCategories != null) {
                    // An empty sub-category list closes the page. A null result (no facet view)
                    // does not close it.
                    if (subCategories.isEmpty()) {
                        activity?.onBackPressed()
                    }
                }
                setSubCategoryFilterRecyclerView(subCategories, facetSelectionManager ?: FacetSelectionManager(algoliaManager))
            }
            // The shoe size case is detected by comparing with the shoe_size string resource; tabs
            // are shown only in this case.
            algoliaManager.selectedAttributeFacets?.attribute?.raw == shoeSize -> {
                binding.tabLayout.visibility = View.VISIBLE
                binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    // Reselection is handled too because select() on a tab that is already
                    // selected reports a reselect, not a select, and the list must still be built.
                    override fun onTabReselected(tab: TabLayout.Tab?) {
                        tabSelection(tab)
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {}
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        tabSelection(tab)
                    }
                })
                // Selecting the first tab builds the EU size list right away instead of waiting
                // for user input.
                binding.tabLayout.getTabAt(0)?.select()
                binding.tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(requireContext(), R.color.very_dark_grey))
            }
            else -> {
                binding.tabLayout.visibility = View.GONE
                 val selectedAttributedFacets = algoliaManager.selectedAttributeFacets
                setCategoryFilterRecyclerView(selectedAttributedFacets, facetSelectionManager ?: FacetSelectionManager(algoliaManager))
            }
        }
    }

    private fun fetchSubCategories() : List<ICategory>?{
        val categories = algoliaViewModel.categories ?: ArrayList()
        val currentCategoryId =algoliaViewModel.selectedCategoryId ?: AppUtils.EMPTY_STRING

       // Returns null when there is no facet view. With a preselected path the children come from
       // that path; otherwise they come from the category list and the current category id.
       return dynamicFacetListView?.run {
            if (subCategoryPath.isEmpty()){
                this@PLPSubCategoryFilterFragmentNew.algoliaViewModel.getSubCategories(categories, currentCategoryId, this)
            } else { //  preselected
                this@PLPSubCategoryFilterFragmentNew.algoliaViewModel.getSubCategories(subCategoryPath, this)
            }
        }
    }

    private fun tabSelection(selectedTab: TabLayout.Tab?) {
        // Tab position picks the size system: 0 is EU, 1 is UK and any other position is US; a
        // missing attribute gives null facets.
        val facets: AttributedFacets? = when (selectedTab?.position) {
            0 -> {
                dynamicFacetListView?.getAttributedFacets("c_shoesEUSize")?.let {
                    sortShoeSize(
                        it
                    )
                }
            }
            1 -> dynamicFacetListView?.getAttributedFacets("c_shoesUKSize")?.let {
                sortShoeSize(
                    it
                )
            }
            else -> dynamicFacetListView?.getAttributedFacets("c_shoesUSSize")?.let {
                sortShoeSize(
                    it
                )
            }
        }
        // A fresh selection manager per tab means picks made on one size tab are not carried to
        // another through this manager.
        facetSelectionManager = FacetSelectionManager(algoliaManager)
        setCategoryFilterRecyclerView(facets, facetSelectionManager!!)
    }

    private fun sortShoeSize(attributedFacets: AttributedFacets): AttributedFacets {
        val facets = attributedFacets.facets
        val sizes = requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.sizes).toList()
        // The facets are reordered to follow the order of the shared sizes string array, not
        // Algolia's own order, and then wrapped again with the same attribute.
        val sortedList = AppUtils.performSortingAlgolia(facets as ArrayList<Facet>, sizes)

        return AttributedFacets(attributedFacets.attribute, sortedList)
    }

    private fun search(newText: String?) {
        var searchList: List<AttributedFacets> = ArrayList()
        try {
            // A null query is searched as an empty string. On an exception the list stays empty,
            // so the adapter is updated with no facets.
            searchList = algoliaManager.searchFacets(newText ?: "")
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        adapterFacets?.update(searchList)
    }

    private fun searchViewListener() {
        // Runs once at setup with the current query text so the list is filled before any typing.
        search(binding.searchView.query.toString())
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Returning false leaves submit handling to the SearchView; filtering happens as
                // the text changes.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                search(newText)
                return true
            }
        })
    }

    private fun clearFilters() {
        // In sub-category mode the clear button only resets the adapter's local selection and does
        // not touch the Algolia filter state.
        categoryAdapterFacets?.let {
            binding.clearFilter.setOnClickListener {
                categoryAdapterFacets?.resetSelection()
            }
        }

        adapterFacets?.let {

            val attribute = algoliaManager.selectedAttributeFacets?.attribute
            // Entry 1 of the facet view's local attribute names is taken as the shoe size
            // attribute name for this check.
            val shoeSize = algoliaManager.getDynamicFacetListView().localAttributeName[1]
            if (attribute != null) {
                // For shoe sizes, one clear button must clear all three size systems, so the OR
                // and AND groups of the EU, UK and US attributes are all listed. With
                // ClearMode.Specified, only these groups are cleared.
                val clearConnector = if (attribute.raw.equals(shoeSize, true)) {
                    val shoeEUFacets = dynamicFacetListView?.getAttributedFacets("c_shoesEUSize")
                    val shoeUKFacets = dynamicFacetListView?.getAttributedFacets("c_shoesUKSize")
                    val shoeUSFacets = dynamicFacetListView?.getAttributedFacets("c_shoesUSSize")

                    if (shoeEUFacets == null || shoeUKFacets == null || shoeUSFacets == null) {
                        // If any of the three size attributes is missing, the clear button is not
                        // wired at all.
                        return
                    }
                    FilterClearConnector(
                        algoliaManager.getFilterState(),
                        listOf(
                            groupOr(shoeEUFacets.attribute),
                            groupOr(shoeUKFacets.attribute),
                            groupOr(shoeUSFacets.attribute),
                            groupAnd(shoeEUFacets.attribute),
                            groupAnd(shoeUKFacets.attribute),
                            groupAnd(shoeUSFacets.attribute),
                        ),
                        ClearMode.Specified
                    )
                } else {
                    val filterGroupIDs = listOf(groupOr(attribute), groupAnd(attribute))
                    FilterClearConnector(
                        algoliaManager.getFilterState(),
                        filterGroupIDs,
                        ClearMode.Specified
                    )
                }
                // Connector and view connection are both added to the manager's connection, which
                // holds them after this fragment's code returns.
                algoliaManager.getConnection()?.plusAssign(clearConnector)
                val clearConnection = clearConnector.connectView(
                    SSSFilterClearView(binding.clearFilter) {
                        // Besides clearing, a one-shot Event is posted so observers of the shared
                        // view model can react to the clear.
                        algoliaViewModel.clearFilterClicked.postValue(Event(true))
                    }
                )
                algoliaManager.getConnection()?.plusAssign(clearConnection)
            }
        }
    }

    private fun trackLowerFilterEvent() {
        val attribute = algoliaManager.selectedAttributeFacets?.attribute
       var selectedAttribute = attribute?.raw
        val map = dynamicFacetListView?.selectionsAttribute
        // Reads the values currently selected in the facet view for this attribute; the set is
        // passed on as is to the per-value report.
        val value = map?.getValue(attribute!!)
       val rawValue = value?.joinToString(Constants.COMMA)
        //  plp lower filter <category id>|<attribute name>| <attribute value>
        val strValue = Constants.PIPES + attribute?.raw + Constants.PIPES + rawValue
        if (algoliaViewModel.isFromSearch == true) {
            val query = algoliaViewModel.query
            query?.let {
               selectedAttribute = query + strValue
            }
        }else {
            selectedAttribute = algoliaViewModel.selectedCategoryId + strValue
        }
        // Only the selected values and the attribute are reported; the composed text above is not
        // passed on.
        trackMoengageEvent(value,attribute)
    }

    private fun trackMoengageEvent(facets: Set<String>?,selectedAttribute:Attribute?) {
            // Sends one report per selected value. A null set sends nothing, and missing
            // attribute, category id or header are sent as empty strings.
            facets?.forEach { facet ->
                getMoEngageEventsListener().reportPlpFilters(
                    selectedAttribute?.raw ?: AppUtils.EMPTY_STRING,
                    facet,
                    algoliaViewModel.selectedCategoryId ?: AppUtils.EMPTY_STRING,
                    algoliaViewModel.categoryHeader ?: AppUtils.EMPTY_STRING)
            }
    }

    private fun setApplyFilterClickListener() {
        binding.applyFiltersBtn.setOnClickListener {
            try {
                adapterFacets?.let {
                    // Tracking runs before syncToAlgolia, so the Algolia event reflects the
                    // adapter's selection positions as they stand before the sync.
                    trackFilterClickAlgolia()
                    adapterFacets?.syncToAlgolia()
                    trackLowerFilterEvent()
                    // The back action closes the page after the value-list selection is applied.
                    activity?.onBackPressed()
                }
                // Only the first sub-category marked selected is used; the list entries are cast
                // to SubCategories.
                categoryAdapterFacets?.let { subCategoryAdapter ->
                    val mSubCategories =
                        subCategoryAdapter.subCategories?.find { (it as SubCategories).isSelected } as SubCategories?
                    mSubCategories?.let { subCategory ->
                        subCategoryPath = subCategory.path
                        algoliaViewModel.setSelectedCategory(subCategory)
                        // The level is the number of " > " separators in the path. For example, "A
                        // > B > C" splits into three parts, giving lastIndex 2, so the
                        // category_level label is formatted with 2.
                        val attributeLevel = getCategoryPathLabel(subCategoryPath.split(" > ").lastIndex)
                        dynamicFacetListView?.getAttributedFacets(attributeLevel)?.let {
                            // The filter is set only when the level attribute exists. Its value is
                            // the facet whose value equals the full path, or an empty string if no
                            // facet matches.
                            val facet = it.facets.find { it.value == subCategoryPath }
                            algoliaManager.run {
                                setFilters(attributeLevel, facet?.value ?: AppUtils.EMPTY_STRING)
                                // notifyChange makes the filter state publish the new filter right
                                // away so connected searches rerun.
                                getFilterState().notifyChange()
                            }
                        }
                        // Listeners registered for the "selectedSubCategory" key receive the
                        // chosen sub-category in the bundle.
                        setFragmentResult(
                            "selectedSubCategory",
                            bundleOf("selectedSubCategory" to subCategory)
                        )
                    }
                    // The page closes whether or not a sub-category was selected.
                    activity?.run { onBackPressed() }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    private fun getCategoryPathLabel(level: Int) : String{
        // Locale.ENGLISH keeps the number in ASCII digits even when the app runs in Arabic, so the
        // label keeps the same digits as the level attribute names.
        return String.format(Locale.ENGLISH, requireActivity().getString(R.string.category_level), level)
    }

    private fun setCategoryFilterRecyclerView(
        selectedAttributedFacets: AttributedFacets?,
        facetSelectionManager: FacetSelectionManager
    ) {
        try {
            // On tab changes the existing adapter is reused and given new facets and manager, so
            // the RecyclerView is configured and decorated only once.
            adapterFacets?.let {
                it.update(selectedAttributedFacets, facetSelectionManager)
            } ?: run {
                // A new adapter is made only when both the facet view and the facets exist.
                // Otherwise the non-null assertion throws, the error is printed, and the list
                // stays empty.
                adapterFacets = dynamicFacetListView?.let {
                    selectedAttributedFacets?.let {
                        PLPSubFilterAdapterNew(dynamicFacetListView!!, it, facetSelectionManager)
                    }
                }
                binding.categoryRecyclerView.configure(adapterFacets!!)
                setRecyclerViewDecorator()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setSubCategoryFilterRecyclerView(
        categories: List<ICategory>?,
        facetSelectionManager: FacetSelectionManager
    ) {
        try {
            // Always makes a new adapter; a null category list makes the assertion throw and the
            // error is caught below.
            categoryAdapterFacets = dynamicFacetListView?.let {
               PLPSubCategoriesAdapterNew(categories!!, facetSelectionManager)
            }
            binding.categoryRecyclerView.configure(categoryAdapterFacets!!)
            setRecyclerViewDecorator()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setRecyclerViewDecorator() {
        binding.categoryRecyclerView.setItemDecorator()
    }

    override fun onStart() {
        super.onStart()
        // Registered again on every start because onStop clears it. The facet view belongs to the
        // manager and lasts longer than this fragment.
        dynamicFacetListView?.setAlgoliaSelectionListener(object :
            SSSDynamicFacetListView.AlgoliaSelectionListener {
            override fun setSelection(selections: Map<Attribute, Set<String>>) {
                adapterFacets?.update(selections)
            }
        })
    }

    override fun onStop() {
        super.onStop()
        // Clearing the listener stops the shared facet view from updating this fragment's adapter
        // while it is stopped.
        dynamicFacetListView?.setAlgoliaSelectionListener(null)
    }
}
