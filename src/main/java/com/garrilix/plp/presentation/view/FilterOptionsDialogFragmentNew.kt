/*
 * Bottom sheet for one facet of the search that algoliaManager holds. Its selectedAttributeFacets
 * attribute chooses a price range slider, shoe-size tabs over a five-column grid, or a flex list
 * of facet values. Views and connectors join algoliaManager.connection, a FilterClearConnector
 * backs the clear-all link, and a PLPFiltersBottomSheetAdapterNew with a FacetSelectionManager
 * holds the pending facet choices. Apply commits either the slider range or the adapter selection,
 * logs an insights filter-click event for facets, calls onClickApply and dismisses. onViewCreated
 * must run setSizeTabVisibility before setRecyclerView, since the latter reads isGridType.
 */
package com.garrilix.plp.presentation.view

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.algolia.instantsearch.filter.clear.ClearMode
import com.algolia.instantsearch.filter.clear.FilterClearConnector
import com.algolia.instantsearch.filter.clear.connectView
import com.algolia.instantsearch.filter.facet.dynamic.AttributedFacets
import com.algolia.instantsearch.filter.range.connectView
import com.algolia.instantsearch.filter.state.groupAnd
import com.algolia.instantsearch.filter.state.groupOr
import com.algolia.search.model.Attribute
import com.algolia.search.model.filter.Filter
import com.algolia.search.model.search.Facet
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.analytics.AlgoliaInsightManager
import com.garrilix.libsbaselibrary.configure
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.fetchDrawable
import com.garrilix.libsbaselibrary.manager.AlgoliaManager
import com.garrilix.libsbaselibrary.manager.FacetSelectionManager
import com.garrilix.libsbaselibrary.prefs.PrefConstants
import com.garrilix.libsbaselibrary.presentation.custom.RangeTextView
import com.garrilix.libsbaselibrary.presentation.custom.RangeType
import com.garrilix.libsbaselibrary.presentation.custom.SSSDynamicFacetListView
import com.garrilix.libsbaselibrary.presentation.custom.SSSRangeSliderView
import com.garrilix.libsbaselibrary.presentation.viewmodel.AlgoliaViewModel
import com.garrilix.libsbaselibrary.underline
import com.garrilix.plp.R
import com.garrilix.plp.data.helper.PriceSlidingHelper
import com.garrilix.plp.data.model.plp.Value
import com.garrilix.plp.databinding.FilterBottomsheetNewBinding
import com.garrilix.plp.presentation.adapters.PLPFiltersBottomSheetAdapterNew
import java.net.URLEncoder
import java.util.Locale
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * algoliaManager is dereferenced with !! once the view is being built, and both callbacks are
 * invoked with !!, so all three must be supplied.
 */
class FilterOptionsDialogFragmentNew(
    private val algoliaManager: AlgoliaManager?,
    private val onClickApply: (() -> Unit)?,
    private val onClickClearAll: (() -> Unit)?
) : BottomSheetDialogFragment() {
    /** The one the system calls when it restores the sheet; that sheet closes in onCreate. */
    constructor() : this(null, null, null)

    private lateinit var binding: FilterBottomsheetNewBinding
    private val algoliaInsightManager by inject<AlgoliaInsightManager>()
    private val algoliaViewModel: AlgoliaViewModel by sharedViewModel()
    /**
     * Holds the pending facet choice; each size-tab switch replaces it with a fresh one, dropping
     * anything picked on the previous tab.
     */
    private var facetSelectionManager = FacetSelectionManager(algoliaManager)
    /**
     * Not created for the price facet, hence the isInitialized check in the selection listener.
     */
    private lateinit var subFiltersAdapter: PLPFiltersBottomSheetAdapterNew

    /**
     * Set by setSizeTabVisibility and read by getLayoutManagers and the adapter; true only for the
     * shoe-size attribute.
     */
    private var isGridType = false
    val selectedRefinementsMap = hashMapOf<String, ArrayList<Value>>()

    var backDispatcher: OnBackPressedCallback? = null

    /**
     * Last list returned by sortShoeSize; tracking indexes into it so selection positions match
     * the displayed size order.
     */
    private var shownSizeFacets: AttributedFacets? = null
    /**
     * Created in setAlgoliaPriceConnection; apply calls notifyRangeChanged on it for the price
     * facet.
     */
    private var rangeSliderView: SSSRangeSliderView? = null
    /**
     * Carries the price bounds and selected range from initPriceRanges into
     * setAlgoliaPriceConnection.
     */
    private val priceSlidingHelper = PriceSlidingHelper()
    private val spDataManager by inject<SPDataManager>()
    private var siteConfig: SiteSpecificStorefrontConfigResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before onCreateDialog builds the dialog.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
        // A restored sheet has lost the search connection and the listeners its opener handed
        // in, so it closes before its view is made.
        if (onClickApply == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FilterBottomsheetNewBinding.inflate(inflater, container, false)
        binding.clearAll.underline(true)

        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // On each show the Material sheet container is found and expanded fully rather than left
        // at its peek height; the !! requires that container.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
            val displayMetrics = DisplayMetrics()
            activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title comes from the site config JSON stored in preferences. The filter whose
        // facetId matches the attribute, ignoring case, gives its Arabic or English name, and any
        // missing piece falls back to the raw attribute. So a facetId match with no Arabic name
        // shows the raw attribute in Arabic.
        val config = spDataManager.getSiteSpecificStorefrontConfig()
        siteConfig = config?.let { Gson().fromJson(it, SiteSpecificStorefrontConfigResponse::class.java) }
        val isArabic = spDataManager.getLanguageCode().equals(Constants.Language.ARABIC, true)
        // The selected attribute's raw name drives the title, the layout choice and the clear-all
        // groups.
        val attributeRaw = algoliaManager!!.selectedAttributeFacets?.attribute?.raw
        val filter = siteConfig?.algoliaConfig?.filters?.find {
            it.facetId.equals(attributeRaw, true)
        }
        val displayName = filter?.let {
            if (isArabic) it.nameArabic ?: attributeRaw else it.nameEnglish ?: attributeRaw
        } ?: attributeRaw
        binding.title.text = displayName ?: AppUtils.EMPTY_STRING

        // The clear-all link is wired first, independent of which layout the attribute gets.
        clearSpecified()

        binding.close.setOnClickListener {
            dialog?.dismiss()
        }
        binding.applyBtn.setOnClickListener {
            applySelectedValues()
        }
        // Tied to viewLifecycleOwner, so it goes away with the view; while it is active, back
        // closes only this sheet.
        backDispatcher = activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            dialog?.dismiss()
        }
        // setSizeTabVisibility sets isGridType, which setRecyclerView needs for its adapter and
        // layout manager, so this order matters.
        setSizeTabVisibility()
        setRecyclerView()

        // Each size tab gets a fresh FacetSelectionManager and that size system's facets, sorted
        // by the size resource order; when a system has no facets the adapter receives null.
        binding.clEUSize.setOnClickListener {
            selectedEUSize()
            facetSelectionManager =
                FacetSelectionManager(algoliaManager)
            subFiltersAdapter.update(
                algoliaManager.dynamicFacetListView.getAttributedFacets("c_shoesEUSize")
                    ?.let {
                        sortShoeSize(
                            it
                        )
                    }, facetSelectionManager
            )
        }
        binding.clUSSize.setOnClickListener {
            facetSelectionManager =
                FacetSelectionManager(algoliaManager)
            subFiltersAdapter.update(
                algoliaManager.dynamicFacetListView.getAttributedFacets("c_shoesUSSize")
                    ?.let {
                        sortShoeSize(
                            it
                        )
                    }, facetSelectionManager
            )
            selectedUSSize()
        }
        binding.clUKSize.setOnClickListener {
            facetSelectionManager =
                FacetSelectionManager(algoliaManager)
            subFiltersAdapter.update(
                algoliaManager.dynamicFacetListView.getAttributedFacets("c_shoesUKSize")
                    ?.let {
                        sortShoeSize(
                            it
                        )
                    }, facetSelectionManager
            )
            selectedUKSize()
        }
        // Selections made elsewhere on the shared facet list view are pushed into the adapter, but
        // only once it exists; the price layout never creates it.
        algoliaManager.dynamicFacetListView.setAlgoliaSelectionListener(object :
            SSSDynamicFacetListView.AlgoliaSelectionListener {
            override fun setSelection(items: Map<Attribute, Set<String>>) {
                if (this@FilterOptionsDialogFragmentNew::subFiltersAdapter.isInitialized) {
                    subFiltersAdapter.update(items)
                }
            }

            override fun setOrderedFacets(orderedFacets: List<AttributedFacets>) {}
        })

    }

    /**
     * Computing the visibility also initialises the price slider, so the slider exists only on the
     * price path.
     */
    private fun setPriceGroupVisibility() {
        binding.apply {
            groupPriceFilter.visibility =
                if (algoliaManager!!.selectedAttributeFacets?.attribute?.raw == "c_price".lowercase(
                        Locale.ROOT
                    )
                ) {
                    recyclerView.visibility = View.GONE
                    initPriceRanges()
                    View.VISIBLE
                } else {
                    recyclerView.visibility = View.VISIBLE
                    View.GONE
                }
        }

    }

    /**
     * US tab highlight: darkens the US label and shows only its indicator; selectedUKSize and
     * selectedEUSize follow the same pattern for their own tab.
     */
    private fun selectedUSSize() {
        AppUtils.setTextColor(binding.mTextViewEUSize, R.color.medium_grey, requireActivity())
        AppUtils.setTextColor(binding.mTextViewUSSize, R.color.dark_grey, requireActivity())
        AppUtils.setTextColor(binding.mTextViewUKSize, R.color.medium_grey, requireActivity())
        binding.mIndicatorEu.visibility = View.GONE
        binding.mIndicatorUs.visibility = View.VISIBLE
        binding.mIndicatorUk.visibility = View.GONE
    }

    private fun selectedUKSize() {
        AppUtils.setTextColor(binding.mTextViewEUSize, R.color.medium_grey, requireActivity())
        AppUtils.setTextColor(binding.mTextViewUSSize, R.color.medium_grey, requireActivity())
        AppUtils.setTextColor(binding.mTextViewUKSize, R.color.dark_grey, requireActivity())
        binding.mIndicatorEu.visibility = View.GONE
        binding.mIndicatorUs.visibility = View.GONE
        binding.mIndicatorUk.visibility = View.VISIBLE
    }

    /**
     * The shoe-size attribute is recognised by comparing it with the shoe_size string resource,
     * and only then is the grid layout used.
     */
    private fun setSizeTabVisibility() {
        val sizeStrings: String? = activity?.getString(R.string.shoe_size)
        binding.groupSizeFilter.visibility =
            if (algoliaManager!!.selectedAttributeFacets?.attribute?.raw == sizeStrings) {
                isGridType = true
                View.VISIBLE
            } else {
                isGridType = false
                View.GONE
            }
    }

    /**
     * Builds a clear connector for the open attribute and binds clearAll to it. For shoe size it
     * covers the OR and AND groups of all three size systems; otherwise it covers only this
     * attribute's two groups. ClearMode.Specified leaves every other group in filterState alone.
     */
    private fun clearSpecified() {
        algoliaManager!!.selectedAttributeFacets?.attribute?.let { attr ->
            val filterClearConnector = when {
                // Shoe size clears the EU, UK and US size groups together
                attr.raw.equals(
                    algoliaManager.dynamicFacetListView.localAttributeName[1],
                    true
                ) -> {
                    val eu = algoliaManager.dynamicFacetListView.getAttributedFacets(
                        "c_shoesEUSize"
                    )
                    val uk = algoliaManager.dynamicFacetListView.getAttributedFacets(
                        "c_shoesUKSize"
                    )
                    val us = algoliaManager.dynamicFacetListView.getAttributedFacets(
                        "c_shoesUSSize"
                    )
                    // Without all three size facet lists, clear-all is left unwired.
                    if (eu == null || uk == null || us == null) return
                    val filterState = algoliaManager.filterState
                    val filters = listOf(
                        groupOr(eu.attribute),
                        groupOr(uk.attribute),
                        groupOr(us.attribute),
                        groupAnd(eu.attribute),
                        groupAnd(uk.attribute),
                        groupAnd(us.attribute)
                    )
                    FilterClearConnector(filterState, filters, ClearMode.Specified)
                }
                else -> {
                    val filterState = algoliaManager.filterState
                    val filters = listOf(
                        groupOr(attr),
                        groupAnd(attr)
                    )
                    FilterClearConnector(filterState, filters, ClearMode.Specified)
                }
            }
            // Adding the connector to the shared connection handler links it alongside the other
            // search views.
            algoliaManager.connection?.plusAssign(filterClearConnector)
            // Tapping clear-all runs the opener's callback, resets the view model's price-applied
            // flag when the facet is price, and closes the sheet.
            val filterClearView = SSSFilterClearView(binding.clearAll) {
                onClickClearAll!!()
                if (attr.raw == "c_price".lowercase(Locale.ROOT)) {
                    algoliaViewModel.setPriceFilteredApplied(false)
                }
                dismiss()
            }
            algoliaManager.connection?.plusAssign(
                filterClearConnector.connectView(filterClearView)
            )
        }

    }

    private fun setRecyclerView() {
        val sizeStrings: String? = activity?.getString(R.string.shoe_size)
        // The price facet returns before any adapter is made; the slider takes the list's place.
        if (algoliaManager!!.selectedAttributeFacets?.attribute?.raw == "c_price") {
            setPriceGroupVisibility()
            return
        } else if (algoliaManager.selectedAttributeFacets?.attribute?.raw == sizeStrings) {
            selectedEUSize()
            // The size grid opens on EU, whose facets must exist for the !! to pass.
            subFiltersAdapter = PLPFiltersBottomSheetAdapterNew(
                algoliaManager.dynamicFacetListView,
                algoliaManager.dynamicFacetListView.getAttributedFacets("c_shoesEUSize")
                    ?.let { sortShoeSize(it) }!!,
                facetSelectionManager, isGridType
            )
            binding.recyclerView.configure(subFiltersAdapter, getLayoutManagers())
        } else {
            // Any other attribute lists its own facets, unsorted, in a flex layout.
            subFiltersAdapter = PLPFiltersBottomSheetAdapterNew(
                algoliaManager.dynamicFacetListView,
                algoliaManager.selectedAttributeFacets!!, facetSelectionManager,
                isGridType
            )
            binding.recyclerView.configure(subFiltersAdapter, getLayoutManagers())
        }
    }

    /**
     * Reorders the facets to follow the sizes string array through AppUtils.performSortingAlgolia,
     * keeps the attribute, and remembers the result for tracking; the facet list must be an
     * ArrayList for the cast.
     */
    private fun sortShoeSize(attributedFacets: AttributedFacets): AttributedFacets {
        val facets = attributedFacets.facets
        val sSortSize =
            requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.sizes)
        val shoeSize =
            AppUtils.performSortingAlgolia(
                facets as ArrayList<Facet>,
                sSortSize.toList()
            )
        return AttributedFacets(attributedFacets.attribute, shoeSize).also { shownSizeFacets = it }
    }

    /**
     * Returns a five-column grid for sizes; otherwise, rows that wrap and are packed to the start.
     */
    private fun getLayoutManagers(): RecyclerView.LayoutManager {
        if (isGridType) {
            return GridLayoutManager(requireContext(), SPAN_COUNT)
        } else {
            val flexLayoutManager = FlexboxLayoutManager(context, FlexDirection.ROW)
            flexLayoutManager.justifyContent = JustifyContent.FLEX_START
            flexLayoutManager.alignItems = AlignItems.FLEX_START
            return flexLayoutManager
        }
    }


    private fun selectedEUSize() {
        AppUtils.setTextColor(binding.mTextViewEUSize, R.color.dark_grey, requireActivity())
        AppUtils.setTextColor(binding.mTextViewUSSize, R.color.medium_grey, requireActivity())
        AppUtils.setTextColor(binding.mTextViewUKSize, R.color.medium_grey, requireActivity())
        binding.mIndicatorEu.visibility = View.VISIBLE
        binding.mIndicatorUs.visibility = View.GONE
        binding.mIndicatorUk.visibility = View.GONE
    }

    /**
     * For price, only the slider range is sent. For other facets, the click is tracked first,
     * reading facetSelectionManager's pending choice before the adapter commits it. The back
     * callback is removed before the opener is told and the sheet closes.
     */
    private fun applySelectedValues() {
        if (algoliaManager!!.selectedAttributeFacets?.attribute?.raw.equals(
                "c_price", true
            )
        ) {
            rangeSliderView?.notifyRangeChanged()
        } else {
            trackFilterClickAlgolia()
            subFiltersAdapter.applyDidSelect()
        }
        backDispatcher?.remove()
        onClickApply!!()
        dialog?.dismiss()
    }

    /**
     * Each pending selection is a position in the shown facet list, preferring the sorted size
     * facets. Its value is URL-encoded, so "Red & Blue" becomes "Red+%26+Blue". The list is sent
     * under a search-page or product-list event name chosen by isFromSearch. Any failure, such as
     * a non-numeric position, is printed and no event is sent.
     */
    private fun trackFilterClickAlgolia() {
        val facetList: ArrayList<Filter.Facet> = ArrayList()
        try {
            for (selection in facetSelectionManager.getCurrentFacet()) {
                val index = selection.toInt()
                val facet = (shownSizeFacets ?: algoliaManager!!.selectedAttributeFacets)?.facets?.get(index)
                val attribute = algoliaManager!!.selectedAttributeFacets?.attribute!!
                // Facet values are sent URL-encoded
                val encodedValue = URLEncoder.encode(
                    facet?.value ?: AppUtils.EMPTY_STRING,
                    "UTF-8"
                )
                facetList.add(
                    Filter.Facet(
                        attribute,
                        encodedValue
                    )
                )
            }
            algoliaInsightManager.trackFilterClicked(
                if (algoliaViewModel.isFromSearch == true) "SRP: Filter Clicked" else "PLP: Filter Clicked",
                facetList
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Price bounds come from one of three sources. A deep-link range keeps the price facet bounds
     * and preselects the link's min and max. With no range connector yet, only the facet bounds
     * are set. Otherwise the subscription to the range bounds sets both the bounds and the
     * selection to the delivered min and max.
     */
    private fun initPriceRanges() {
        priceSlidingHelper.setAlgoliaManager(algoliaManager!!)
        val filterAttr = algoliaManager.dynamicFacetListView.getAttributedFacets(
            "c_price".lowercase(Locale.ROOT)
        )
        val priceDeeplinkRange = algoliaManager.priceDeeplinkRange
        if (priceDeeplinkRange != null) {
            // Missing price facets give an empty facet list rather than failing.
            val facetList = filterAttr?.facets ?: ArrayList()
            priceSlidingHelper.setMinMax(facetList)
            priceSlidingHelper.setSelectedMinMaxRange(priceDeeplinkRange.min, priceDeeplinkRange.max)

        } else if (algoliaManager.range == null) {
            val facetList = filterAttr?.facets ?: ArrayList()

            priceSlidingHelper.setMinMax(facetList)
        } else {
            algoliaManager.range?.viewModel?.bounds?.subscribePast { rangeResults ->
                priceSlidingHelper.setMinMax(rangeResults?.min, rangeResults?.max)
                priceSlidingHelper.setSelectedMinMaxRange(rangeResults?.min, rangeResults?.max)
            }
        }
        setAlgoliaPriceConnection(priceSlidingHelper)
    }

    /**
     * Mirrors the bar for Arabic with a negative scaleX.
     */
    private fun setSliderDirection() {
        val lang = spDataManager.getLanguageCode()
        binding.priceRangeBar.scaleX =
            when {
                lang.equals(PrefConstants.LocaleConstants.ARABIC, true) -> {
                    -1F
                }
                else -> {
                    1F
                }
            }
    }

    /**
     * Installs a helper callback that labels both ends with the currency and drops fractions, so
     * 99.9 shows as 99.
     */
    private fun setMinMaxValue(
        priceSlidingHelper: PriceSlidingHelper
    ) {
        val country = spDataManager.getCountry()!!
        val currencyVal = AppUtils.getCurrency(country, Constants.Language.ENGLISH, false)
        priceSlidingHelper.mDidValueChanging = { minValue, maxValue ->
            val minPrice = minValue.toInt()
            val maxPrice = maxValue.toInt()
            binding.minValue.text = "$currencyVal $minPrice"
            binding.maxValue.text = "$currencyVal $maxPrice"
        }
    }

    /**
     * Keeps a selected end only when it is at least 1 and strictly inside the bounds. With bounds
     * 50..800, a selected min of 0 or 40 gives 50, while 120 stays 120; a selected max of 1000
     * gives 800. The result is handed to algoliaManager.setPriceConnection with the bounds.
     */
    private fun setAlgoliaPriceConnection(priceSlidingHelper: PriceSlidingHelper) {
        val minRangeValue = if (
            priceSlidingHelper.selectedMinRange >= 1 &&
            priceSlidingHelper.selectedMinRange > priceSlidingHelper.minRange
        ) priceSlidingHelper.selectedMinRange else priceSlidingHelper.minRange

        val maxRangeValue = if (
            priceSlidingHelper.selectedMaxRange >= 1 &&
            priceSlidingHelper.selectedMaxRange < priceSlidingHelper.maxRange
        ) priceSlidingHelper.selectedMaxRange else priceSlidingHelper.maxRange

        val selectedMinRangeVal =
            if (minRangeValue < priceSlidingHelper.minRange) priceSlidingHelper.minRange else minRangeValue
        val selectedMaxRangeVal =
            if (maxRangeValue > priceSlidingHelper.maxRange) priceSlidingHelper.maxRange else maxRangeValue

        priceSlidingHelper.apply {
            algoliaManager?.setPriceConnection(
                minRange, maxRange, selectedMinRangeVal, selectedMaxRangeVal
            )
        }
        // The slider wraps priceRangeBar, and its progress callback relabels both ends with the
        // currency.
        rangeSliderView = SSSRangeSliderView(binding.priceRangeBar)
        rangeSliderView?.algoliaManager = priceSlidingHelper.algoliaManager

        val country = spDataManager.getCountry()!!
        val currencyVal = AppUtils.getCurrency(country, Constants.Language.ENGLISH, false)
        rangeSliderView?.sliderProgressCallback = {
            binding.apply {
                minValue.text = "$currencyVal ${it.min}"
                maxValue.text = "$currencyVal ${it.max}"
            }
        }
        // The custom thumb applies only when the drawable resolves.
        binding.priceRangeBar.context.fetchDrawable(R.drawable.ic_seekbar_price_thumb)
            ?.let { binding.priceRangeBar.setCustomThumbDrawable(it) }

        // The range connector drives three views: the slider and two text labels for the minimum
        // and maximum.
        priceSlidingHelper.algoliaManager?.connection?.plusAssign(
            priceSlidingHelper.algoliaManager?.range!!.connectView(rangeSliderView!!)
        )
        priceSlidingHelper.algoliaManager?.connection?.plusAssign(
            priceSlidingHelper.algoliaManager?.range!!.connectView(
                RangeTextView(
                    binding.minValue,
                    RangeType.MINIMUM_RANGE, currencyVal
                )
            )
        )
        priceSlidingHelper.algoliaManager?.connection?.plusAssign(
            priceSlidingHelper.algoliaManager?.range!!.connectView(
                RangeTextView(
                    binding.maxValue,
                    RangeType.MAXIMUM_RANGE, currencyVal
                )
            )
        )
    }

}

/**
 * Column count of the shoe-size grid.
 */
const val SPAN_COUNT = 5
