/*
 * Shows a product-list filter screen on top of a shared Algolia manager. The manager is picked by
 * the memory reference passed in arguments, and its dynamic facet list view feeds
 * PLPFilterAdapterNew in the recycler view. Typing in the search box narrows that facet list, and
 * tapping a facet goes through the shared AlgoliaViewModel's displayFilters event to sub-filter
 * navigation. The "view products" button shows the current hit count and, on click, hands back the
 * result and closes the screen. A clear-filters button is rebuilt from the attributes that are
 * currently selected, using InstantSearch connectors whose connections are kept so they can be
 * disconnected before each rebuild and in onDestroy.
 */
package com.garrilix.plp.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import com.algolia.instantsearch.core.connection.Connection
import com.algolia.instantsearch.filter.clear.ClearMode
import com.algolia.instantsearch.filter.clear.FilterClearConnector
import com.algolia.instantsearch.filter.clear.connectView
import com.algolia.instantsearch.filter.facet.dynamic.AttributedFacets
import com.algolia.instantsearch.filter.state.groupAnd
import com.algolia.instantsearch.filter.state.groupOr
import com.algolia.search.model.Attribute
import com.google.gson.Gson
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.Event
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.configure
import com.garrilix.libsbaselibrary.onResponseChangedThenUpdateNbHits
import com.garrilix.libsbaselibrary.setItemDecorator
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.FilterPreSelected
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.SubCategories
import com.garrilix.libsbaselibrary.manager.AlgoliaManager
import com.garrilix.libsbaselibrary.manager.FacetSelectionManager
import com.garrilix.libsbaselibrary.presentation.custom.SSSDynamicFacetListView
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.libsbaselibrary.presentation.viewmodel.AlgoliaViewModel
import com.garrilix.plp.R
import com.garrilix.plp.data.helper.PriceSlidingHelper
import com.garrilix.plp.databinding.FragmentFiltersNewBinding
import com.garrilix.plp.presentation.adapters.PLPFilterAdapterNew
import com.garrilix.plp.presentation.navigation.PlpSubCategoryFilterNavigation
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Fragment that aggregates the rendering of all the filters and selected refinements
 */
class PLPFilterFragmentNew: BaseFragment() {
    /**
     * Scoped to the activity, so the selected subcategory, price-filter flag and filter events are
     * shared with the other screens that use this view model.
     */
    private val algoliaViewModel by sharedViewModel<AlgoliaViewModel>()
    private val plpSubFilterNavigation: PlpSubCategoryFilterNavigation by inject()
    private lateinit var binding: FragmentFiltersNewBinding
    val spDataManager: SPDataManager by inject()
    private var filtersAdapter: PLPFilterAdapterNew? = null
    private var preSelectedFilter: FilterPreSelected? = null
    private var siteSpecificStorefrontConfigResponse: SiteSpecificStorefrontConfigResponse? = null
    private var dynamicFacetListView: SSSDynamicFacetListView? = null
    private var selectedSubCategory: SubCategories? = null
    /**
     * Key passed to AppUtils.getAlgoliaManager to pick the manager, and passed on unchanged to
     * sub-filter navigation.
     */
    private var memoryReference: String? = null
    private var algoliaManager: AlgoliaManager? = null
    /**
     * Connections from the latest clear-button setup, kept so that a rebuild or onDestroy can
     * disconnect them from the shared manager.
     */
    private var clearConnection: Connection? = null
    private var clearViewConnection: Connection? = null

    /**
     * Assigned only in onCreate when arguments exist; subscribeObserver reads it on every
     * displayFilters event.
     */
    private lateinit var facetSelectionManager: FacetSelectionManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val configSTR = spDataManager.siteSpecificStorefrontConfig
        // A missing config string leaves the response null, so search and the adapter run without
        // an algoliaConfig.
        siteSpecificStorefrontConfigResponse =
            configSTR?.let { Gson().fromJson(it, SiteSpecificStorefrontConfigResponse::class.java) }
        arguments?.let { args ->
            if (args.containsKey(Constants.KEY_MEMORY_REFERENCE)) {
                memoryReference = args.getString(Constants.KEY_MEMORY_REFERENCE)
            }
            if(args.containsKey(Constants.KEY_PRE_SELECTED_FILTER)) {
                preSelectedFilter = args.getSerializable(Constants.KEY_PRE_SELECTED_FILTER) as FilterPreSelected
            }
            // The manager lookup sits inside the arguments block, so without arguments the
            // manager, facetSelectionManager and dynamicFacetListView all stay unset.
            algoliaManager = AppUtils.getAlgoliaManager(memoryReference)
            facetSelectionManager = FacetSelectionManager(algoliaManager)
            dynamicFacetListView = (algoliaManager?.dynamicFacetListView)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return getPersistentView(
            inflater,
            container,
            savedInstanceState,
            R.layout.fragment_filters_new
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The non-null assertion requires the inflated layout to be a data-binding layout.
        binding = DataBindingUtil.bind<FragmentFiltersNewBinding>(view)!!
        // Read before the adapter is set up so setRefinementRecyclerView can apply it straight
        // away.
        selectedSubCategory = algoliaViewModel.selectedSubCategory
        setFragmentResult()
        // Must run before the search and clear setup, which call the adapter and read its price
        // helper; with no adapter those calls do nothing.
        setRefinementRecyclerView()
        searchViewListener()
        subscribeObserver()
        setViewProductBtnText()
        setViewProductsClickListener()
        clearSelectedFilters()
        closeClickListener()
        registerAlgoliaListener()
        // Each time the price filter is reported applied, the clear button is rebuilt, and c_price
        // is added if the price range has moved.
        algoliaViewModel.isPriceFilteredApplied?.observe(viewLifecycleOwner, androidx.lifecycle.Observer { applied ->
            if (applied) {
                clearSelectedFilters(true)
            }
        })

    }

    private fun registerAlgoliaListener() {
        // Pushes selection changes from the facet view into the adapter so its rows reflect them;
        // the listener is set again in onStart and removed in onStop.
        dynamicFacetListView?.setAlgoliaSelectionListener(object : SSSDynamicFacetListView.AlgoliaSelectionListener {
            override fun setSelection(selections: Map<Attribute, Set<String>>) {
                filtersAdapter?.update(selections)
            }
        })
    }

    private fun setFragmentResult() {
        // If the bundle lacks the key, the previous subcategory is kept but is still reapplied to
        // the adapter with lasLevelReached.
        setFragmentResultListener("selectedSubCategory") { _, bundle ->
            bundle.getSerializable("selectedSubCategory")?.let {
                selectedSubCategory = it as SubCategories
            }
            selectedSubCategory?.let {
                filtersAdapter?.setSelectedSubCategory(it, algoliaViewModel.lasLevelReached)
            }
        }
    }

    private fun setViewProductBtnText() {
        activity?.let {
            // Updates the button text from the product searcher's hit count using
            // R.string.show_items; both assertions require the manager to be set.
            it.onResponseChangedThenUpdateNbHits(
                (algoliaManager?.productSearcher)!!,
                binding.viewProductsBtn,
                algoliaManager?.connection!!,
                R.string.show_items
            ) {}
        }
    }

    private fun closeClickListener() {
        binding.toolbar.closeButton.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    private fun searchViewListener() {
        search(binding.searchView.query.toString()) // when opening, start with the search term if any

        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Returning false leaves submit handling to SearchView, since filtering already
                // happens on every text change.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                search(newText)
                return true
            }
        })
    }

    private fun search(newText: String?) {
        // Find the attributes matching the query, then drop the shoe size attributes
        val refinements: List<AttributedFacets>? = dynamicFacetListView?.getAttributedListFiltered()
        // The query is lowercased, and null text becomes Constants.EMPTY_STRING; with no manager
        // the result is an empty list, which empties the adapter.
        val filtered = algoliaManager?.searchAttribute(
            query = newText?.lowercase() ?: Constants.EMPTY_STRING,
            attributedFacetList = refinements ?: arrayListOf(),
            algoliaConfig = (siteSpecificStorefrontConfigResponse?.algoliaConfig)
        ) ?: arrayListOf()

        val lFilterListNew = arrayListOf<AttributedFacets>()
        filtered.iterator().forEach {
            // For example, a filtered list of [c_brand, c_shoesEUSize] leaves only [c_brand] for
            // the adapter.
            if (it.attribute.raw != "c_shoesEUSize" && it.attribute.raw != "c_shoesUKSize" && it.attribute.raw != "c_shoesUSSize") {
                lFilterListNew.add(it)
            }
        }

        filtersAdapter?.update(lFilterListNew)
    }

    private fun clearSelectedFilters(isPriceFilterApplied:Boolean = false) {

        // Keys that have at least one selected value: {c_color: {red}, c_size: {}} gives
        // [c_color]. The result is null when there is no facet view.
        val filterList = dynamicFacetListView?.selectionsAttribute?.filterValues { it.isNotEmpty() }?.keys?.toMutableList()

        // Before the adapter exists, a fresh helper's ranges are compared instead.
        val priceSlidingHelper = filtersAdapter?.priceSlidingHelper ?: PriceSlidingHelper()
        val selectedMinRange = priceSlidingHelper.selectedMinRange
        val selectedMaxRange = priceSlidingHelper.selectedMaxRange
        val minRange = priceSlidingHelper.minRange
        val maxRange = priceSlidingHelper.maxRange

        // c_price is added only when the flag is set and the selection differs from the full
        // range. For example, a full range of 0–200 with 20–200 selected adds it.
        if(isPriceFilterApplied && (minRange != selectedMinRange || maxRange != selectedMaxRange)){
            filterList!!.add(Attribute("c_price"))
        }

        // An empty list returns early and leaves the previous clear connections in place. A null
        // list passes this check and goes on with no group IDs.
        if(filterList?.isEmpty() == true){
            return
        }
        algoliaManager?.let { algoliaManager ->

            clearViewConnection?.disconnect()
            clearConnection?.disconnect()

            val filterClearConnector = FilterClearConnector(
                filterState = algoliaManager.filterState,
                groupIDs = filterList?.flatMap { listOf(it.groupOr(), it.groupAnd()) } ?: emptyList(),
                clearMode = ClearMode.Specified
            )

            // Added to the manager's connection so it lives on the shared manager rather than on
            // this view.
            algoliaManager.connection?.plusAssign(filterClearConnector)

            // On click, posts the clear event, resets the price flag when it was set, and returns
            // the view model and the adapter to the root subcategory with last level off.
            val filterClearView = SSSFilterClearView(binding.toolbar.clearFilters) {
                algoliaViewModel.clearFilterClicked.postValue(Event(true))

                if (isPriceFilterApplied) {
                    algoliaViewModel.setPriceFilteredApplied(false)
                }

                selectedSubCategory = algoliaViewModel.rootSubCategory
                algoliaViewModel.setSelectedCategory(selectedSubCategory)
                algoliaViewModel.setLastLevel(false)
                filtersAdapter?.setSelectedSubCategory(selectedSubCategory, false)
            }

            val viewConnection = filterClearConnector.connectView(filterClearView)
            algoliaManager.connection?.plusAssign(viewConnection)
            clearConnection = filterClearConnector
            clearViewConnection = viewConnection

        }
    }

    private fun setViewProductsClickListener() {
        binding.viewProductsBtn.setOnClickListener {
            // Screens opened from search receive an empty "filterMenu" result; otherwise the
            // selected subcategory is posted through dataTransferViewModel. Either way the screen
            // then closes.
            if (algoliaViewModel.isFromSearch == true) {
                setFragmentResult("filterMenu", bundleOf())
            } else {
                baseListener.dataTransferViewModel?.applyFilterPLPLiveData?.value = selectedSubCategory
            }
            activity?.onBackPressed()
        }
    }

    private fun subscribeObserver() {
        algoliaViewModel.displayFilters.observe(viewLifecycleOwner, EventObserver { attributedFacets ->
            algoliaManager?.setSelectAttributedFacet(attributedFacets)
            // The tapped facets are stored on the manager first, so they are set before navigating
            // with the same memory reference.
            plpSubFilterNavigation.navigateToSubFilter(
                memoryId = memoryReference.orEmpty(),
                currentFacetManager = facetSelectionManager,
                subCategoryModel = selectedSubCategory
            )
        })
    }

    private fun setRefinementRecyclerView() {
        // Any exception here, including from the assertions, is printed and stops setup, leaving
        // the screen without an adapter.
        try {
            val priceSlidingHelper = PriceSlidingHelper()

            algoliaManager?.let {
                priceSlidingHelper.setAlgoliaManager(it)
            }

            // The adapter outlives the view, so on later views it is only refreshed with the
            // current filtered facet list.
            if (filtersAdapter == null) {
                filtersAdapter = PLPFilterAdapterNew(
                    dynamicFacetListView!!,
                    spDataManager,
                    priceSlidingHelper,
                    siteSpecificStorefrontConfigResponse,
                    algoliaViewModel.isFromSearch
                )
                binding.refinementsRecyclerView.configure(filtersAdapter!!)
                // get clicks from the adapter to select some facets
                filtersAdapter?.mDidFilterSelect = {
                    algoliaViewModel.navigateToSubFilters(it)
                }
                binding.refinementsRecyclerView.setItemDecorator()
            } else {
                dynamicFacetListView?.let {
                    it.getAttributedListFiltered()?.let { it1 ->
                        filtersAdapter?.update(it1)
                    }
                }
            }

            selectedSubCategory?.let { subCategory ->
                filtersAdapter?.setSelectedSubCategory(subCategory, algoliaViewModel.lasLevelReached)
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onStart() {
        super.onStart()
        registerAlgoliaListener()
    }

    override fun onStop() {
        super.onStop()
        // Removed while the fragment is stopped so selection changes no longer update the adapter;
        // onStart registers the listener again.
        dynamicFacetListView?.setAlgoliaSelectionListener(null)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The clear connections live on the shared manager, so they go with this screen.
        clearViewConnection?.disconnect()
        clearConnection?.disconnect()
    }

}
