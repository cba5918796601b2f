/*
 * Builds the filter sheet's list, with one row per facet attribute taken from an
 * SSSDynamicFacetListView. The price facet is shown as a range slider, and every other facet as a
 * tappable row with its label and current selection. Two parallel lists, attributedFacets and
 * attributeList, must stay index-aligned, because item count and view type come from attributeList
 * while binding reads attributedFacets. For search results removeCategory trims both lists
 * together. Labels come from the storefront config in Arabic or English, the price row is wired to
 * the Algolia range held by priceSlidingHelper's manager, and the two update methods refresh the
 * facets or the selections.
 */
package com.garrilix.plp.presentation.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.algolia.instantsearch.core.connection.Connection
import com.algolia.instantsearch.core.number.range.Range
import com.algolia.instantsearch.filter.facet.dynamic.AttributedFacets
import com.algolia.instantsearch.filter.range.connectView
import com.algolia.search.model.Attribute
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.SubCategories
import com.garrilix.libsbaselibrary.fetchDrawable
import com.garrilix.libsbaselibrary.prefs.PrefConstants.Companion.LocaleConstants
import com.garrilix.libsbaselibrary.presentation.custom.RangeTextView
import com.garrilix.libsbaselibrary.presentation.custom.RangeType
import com.garrilix.libsbaselibrary.presentation.custom.SSSDynamicFacetListView
import com.garrilix.libsbaselibrary.presentation.custom.SSSRangeSliderView
import com.garrilix.libsbaselibrary.setArrowWithLocale
import com.garrilix.libsbaselibrary.toCommaSeparatedString
import com.garrilix.plp.R
import com.garrilix.plp.data.helper.PriceSlidingHelper
import com.garrilix.plp.databinding.ItemFilterPriceSliderNewBinding
import com.garrilix.plp.databinding.ItemFiltersNewBinding

class PLPFilterAdapterNew(
    val dynamicFacetListView: SSSDynamicFacetListView,
    val spDataManager: SPDataManager,
    val priceSlidingHelper: PriceSlidingHelper,
    val siteSpecificStorefrontConfigResponse: SiteSpecificStorefrontConfigResponse?,
    val isFromSearch: Boolean?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives the tapped facet; it is invoked from every non-price row except row 0 once the last
     * category level is reached.
     */
    var mDidFilterSelect: ((AttributedFacets) -> Unit)? = null
    /**
     * Captured on attach and used only to defer selection updates while a layout pass is running.
     */
    var recyclerView: RecyclerView? = null

    /**
     * Must be non-null here, because attributeList below dereferences it with !!. For search
     * results it must also be an ArrayList at runtime, since removeCategory casts it.
     */
    private var attributedFacets: List<AttributedFacets>? = dynamicFacetListView.getAttributedListFiltered()
    /**
     * The selected values per attribute, read when each row's summary text is bound; both update
     * methods replace it.
     */
    private var selectedAttributePerSelection =
        dynamicFacetListView.selectionsAttribute
    /**
     * Drives item count and view type, so index i must name the same attribute as
     * attributedFacets[i].
     */
    private var attributeList: ArrayList<Attribute> = ArrayList(attributedFacets!!.map { it.attribute })
    private var lasLevelReached = false
    private var _selectedCategory: SubCategories? = null
    /**
     * Holds the range view model whose bounds are already subscribed, so rebinding the price row
     * does not stack another subscriber on the same instance.
     */
    private var subscribedRangeViewModel: Any? = null

    /**
     * Runs after the property initializers above, so both lists exist before the search trimming.
     */
    init {
        removeCategory()
    }

    // Search results have no category filter, so the first facet is dropped
    private fun removeCategory() {
        // Both lists drop their head together to stay aligned; on an empty list removeFirstOrNull
        // changes nothing.
        if (isFromSearch == true) {
            (attributedFacets as ArrayList<AttributedFacets>).removeFirstOrNull()
            attributeList.removeFirstOrNull()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == PRICE_VIEW_TYPE) {
            val binding = ItemFilterPriceSliderNewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            FiltersPriceViewHolder(binding)
        } else {
            val binding = ItemFiltersNewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            FiltersViewHolder(binding)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only the attribute named exactly c_price gets the slider layout; every other attribute
        // uses the default type 0.
        if (attributeList[position].raw == "c_price") {
            return PRICE_VIEW_TYPE
        }
        return super.getItemViewType(position)
    }

    override fun getItemCount() = attributeList.size

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Reads the facet at the same index that attributeList used to choose the view type, which
        // is why the two lists must stay aligned.
        val item = attributedFacets?.get(position)
        if (holder is FiltersViewHolder) {
            item?.let {
                holder.bind(it)
            }
        } else if (holder is FiltersPriceViewHolder) {
            item?.let {
                holder.bind(it)
            }
        }
    }

    inner class FiltersPriceViewHolder(val binding: ItemFilterPriceSliderNewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Holds the connections this holder added on its last bind; they are disconnected and
         * cleared when the connections are set up again.
         */
        private var priceConnections: List<Connection> = emptyList()

        fun bind(attributedFacets: AttributedFacets) {
            // Config filters are matched to the facet by id, ignoring case; without a match the
            // raw attribute name is shown.
            val item =
                siteSpecificStorefrontConfigResponse?.algoliaConfig?.filters?.firstOrNull {
                    it.facetId.equals(
                        attributedFacets.attribute.raw,
                        true
                    )
                }
            if (item != null) {
                if (spDataManager.languageCode.equals(
                        LocaleConstants.ARABIC, true
                    )
                ) {
                    binding.filterLabel.text = item.nameArabic
                } else {
                    binding.filterLabel.text = item.nameEnglish
                }
            } else {
                binding.filterLabel.text = attributedFacets.attribute.raw
            }
            val tempRange = priceSlidingHelper.algoliaManager?.priceDeeplinkRange
            // With a pending deep-link range, the bounds come from the facets and the deep-link
            // min and max are preselected. The deep-link range is then cleared, so it applies to
            // this bind only.
            if (tempRange != null) {
                priceSlidingHelper.setMinMax(attributedFacets.facets)
                priceSlidingHelper.setSelectedMinMaxRange(tempRange.min, tempRange.max)
                priceSlidingHelper.algoliaManager?.setDeeplinkPriceMinMax(null)
            } else {
                // Before any range exists, the bounds come from the facet values alone.
                if (priceSlidingHelper.algoliaManager?.range == null) {
                    priceSlidingHelper.setMinMax(attributedFacets.facets)
                } else {
                    val rangeViewModel = priceSlidingHelper.algoliaManager?.range?.viewModel
                    // This is an identity comparison: a new view model instance gets one
                    // subscription, and a rebind with the same instance adds none. subscribePast
                    // calls back with the current bounds and again on each change, resetting both
                    // the limits and the selection to them.
                    if (rangeViewModel !== subscribedRangeViewModel) {
                        subscribedRangeViewModel = rangeViewModel
                        priceSlidingHelper.algoliaManager?.range?.viewModel?.bounds?.subscribePast {
                            priceSlidingHelper.setMinMax(it?.min, it?.max)
                            priceSlidingHelper.setSelectedMinMaxRange(it?.min, it?.max)
                        }
                    }
                }
            }
            // Runs in every case, after the bounds above have been set.
            setAlgoliaPriceConnection()
        }

        private fun setAlgoliaPriceConnection() {
            try {
                // A selected minimum outside minRange..maxRange falls back to minRange; with
                // bounds 0..1000, 50 stays 50 and 1200 becomes 0.
                var rangeSelectedMinimumLocal: Int = if (priceSlidingHelper.selectedMinRange in priceSlidingHelper.minRange..priceSlidingHelper.maxRange) {
                    priceSlidingHelper.selectedMinRange
                } else {
                    priceSlidingHelper.minRange
                }

                // The maximum is kept only within 1 until maxRange; with bounds 0..1000, 600 stays
                // 600, while 0, 1000 or anything above becomes 1000.
                var rangeSelectedMaximumLocal: Int = if (priceSlidingHelper.selectedMaxRange in 1 until priceSlidingHelper.maxRange) {
                    priceSlidingHelper.selectedMaxRange
                } else {
                    priceSlidingHelper.maxRange
                }
                if (rangeSelectedMinimumLocal < priceSlidingHelper.minRange) {
                    rangeSelectedMinimumLocal = priceSlidingHelper.minRange
                }

                if (rangeSelectedMaximumLocal > priceSlidingHelper.maxRange) {
                    rangeSelectedMaximumLocal = priceSlidingHelper.maxRange
                }
                // Hands the manager the full bounds and the clamped selection before any view is
                // connected.
                priceSlidingHelper.algoliaManager?.setPriceConnection(
                    priceSlidingHelper.minRange, priceSlidingHelper.maxRange,
                    rangeSelectedMinimumLocal, rangeSelectedMaximumLocal
                )
                binding.rangeSeekBar.context.fetchDrawable(R.drawable.ic_seekbar_price_thumb)?.let {
                    binding.rangeSeekBar.setCustomThumbDrawable(it)
                }
                // spDataManager.country!! throws when the country is null. That exception, like a
                // null manager range in the connection block, is caught at the end of this method
                // and printed, and the remaining steps are skipped.
                val currency = AppUtils.getCurrency(
                    spDataManager.country!!, Constants.Language.ENGLISH, false
                )
                val rangeSlider = SSSRangeSliderView(binding.rangeSeekBar)
                rangeSlider.algoliaManager = priceSlidingHelper.algoliaManager
                // Updates both labels with the currency text while the thumb moves; for example, a
                // range of 100 to 400 shows each number after the currency.
                rangeSlider.sliderProgressCallback = (object : (Range<Int>) -> Unit {
                    override fun invoke(range: Range<Int>) {
                        binding.minValue.text = "$currency ${range.min}"
                        binding.maxValue.text = "$currency ${range.max}"
                    }
                })
                // Each bind replaces this row's earlier connections for the slider and both labels
                // in the manager's connection.
                priceSlidingHelper.algoliaManager?.let { manager ->
                    priceConnections.forEach { it.disconnect() }
                    priceConnections = emptyList()
                    // Connections are recorded as they are added, so a recycled holder that is
                    // bound again first disconnects these.
                    manager.connection?.plusAssign(manager.range!!.connectView(rangeSlider).also { priceConnections += it })
                    manager.connection?.plusAssign(
                        manager.range?.connectView(
                            RangeTextView(
                                binding.minValue,
                                RangeType.MINIMUM_RANGE,
                                currency
                            )
                        )!!.also { priceConnections += it }
                    )
                    manager.connection?.plusAssign(
                        manager.range?.connectView(
                            RangeTextView(
                                binding.maxValue,
                                RangeType.MAXIMUM_RANGE,
                                currency
                            )
                        )!!.also { priceConnections += it }
                    )
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }


     /**
      * Binds every non-price facet row: its label, its locale-aware arrow, its selection summary
      * and its tap handler.
      */
     inner class FiltersViewHolder(val binding: ItemFiltersNewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val context: Context = binding.selectedFilters.context

        fun bind(item: AttributedFacets) {
            // Hands the facet to the layout's data binding before the views below are set
            // directly.
            binding.setAttributeFacets(item)
            // The lookup ignores case; when no config entry matches, the raw attribute name
            // becomes the label.
            val defaultFilterObject =
                siteSpecificStorefrontConfigResponse?.algoliaConfig?.filters?.firstOrNull { filter ->
                    filter.facetId.equals(item.attribute.raw, true)
                }

            // the shoe size facet takes its label from the EU size filter
            val filterObjectToUse =
                if (item.attribute.raw == context.getString(R.string.shoe_size)) {
                    siteSpecificStorefrontConfigResponse?.algoliaConfig?.filters?.firstOrNull { filter ->
                        filter.facetId.equals("c_shoesEUSize", true)
                    }
                } else {
                    defaultFilterObject
                }

            filterObjectToUse?.let { filter ->
                if (spDataManager.languageCode.equals(
                        LocaleConstants.ARABIC, true
                    )
                ) {
                    binding.filterLabel.text = filter.nameArabic
                } else {
                    binding.filterLabel.text = filter.nameEnglish
                }
            } ?: run {
                binding.filterLabel.text = item.attribute.raw
            }

            binding.ivArrow.setArrowWithLocale(spDataManager.languageCode)
            setSelectedFilters(item)
            // Set on every bind, then removed below for row 0 when the last category level is
            // reached, which also hides that row's arrow.
            binding.filterItem.setOnClickListener {
                mDidFilterSelect?.invoke(item)
            }
            // Row 0 is the row that setSelectedSubCategory refreshes; at the last level, tapping
            // it no longer opens anything.
            if (lasLevelReached && absoluteAdapterPosition == 0) {
                binding.filterItem.setOnClickListener(null)
                binding.ivArrow.isVisible = false
            } else {
                binding.ivArrow.isVisible = true
            }

        }

        private fun setSelectedFilters(attribute: AttributedFacets) {
            val stringForShoeSize = context.getString(R.string.shoe_size)
            val stringForCategory = context.getString(R.string.menu_nav_category)

            // Order matters: shoe size and category follow their own rules before the generic
            // selection map is checked, so a selection stored under those attributes never reaches
            // the third branch.
            when {
                attribute.attribute.raw == stringForShoeSize -> {
                    setSelectedShoesSize()
                }

                attribute.attribute.raw == stringForCategory -> {
                    if (_selectedCategory != null) {
                        // Shows the last segment of the category path, so Men > Shoes > Sneakers
                        // becomes Sneakers. A null path shows the all label, still in the selected
                        // colour.
                        binding.selectedFilters.text = _selectedCategory?.path?.split(" > ")?.last()
                            ?: context.getString(R.string.filter_all)

                        binding.selectedFilters.setTextColor(
                            ContextCompat.getColor(
                                context, R.color.very_dark_grey
                            )
                        )
                    } else {
                        binding.selectedFilters.text = context.getString(R.string.filter_all)

                        binding.selectedFilters.setTextColor(
                            ContextCompat.getColor(
                                context, R.color.color787878
                            )
                        )
                    }
                }

                // Any attribute with a non-empty selected set lists its values, joined by
                // toCommaSeparatedString, in the dark selected colour.
                selectedAttributePerSelection?.get(attribute.attribute)?.isNotEmpty() == true -> {

                    binding.selectedFilters.text =
                        selectedAttributePerSelection?.get(attribute.attribute)?.toCommaSeparatedString()

                    binding.selectedFilters.setTextColor(
                        ContextCompat.getColor(
                            context, R.color.very_dark_grey
                        )
                    )
                }

                else -> {
                    binding.selectedFilters.text = context.getString(R.string.filter_all)

                    binding.selectedFilters.setTextColor(
                        ContextCompat.getColor(
                            context, R.color.color787878
                        )
                    )
                }
            }
        }

        private fun setSelectedShoesSize() {
            // The shoe size summary comes from AppUtils reading the facet view's selections rather
            // than from selectedAttributePerSelection; an empty result counts as no selection.
            val selectedFacets = AppUtils.getSelectedShoesFacetsCommaSeparated(dynamicFacetListView)

            if (selectedFacets.isEmpty()) {
                binding.selectedFilters.text = context.getString(R.string.filter_all)

                binding.selectedFilters.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.color787878
                    )
                )
            } else {
                binding.selectedFilters.text = selectedFacets

                binding.selectedFilters.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.very_dark_grey
                    )
                )
            }
        }
    }

    fun update(attributedFacetListUpdated: List<AttributedFacets>) {
        // Keeps the passed list itself, cast to ArrayList, so for search results removeCategory
        // below also removes the first element from the caller's list.
        attributedFacets = attributedFacetListUpdated as ArrayList<AttributedFacets>
        // attributeList is rebuilt from the new facets before trimming, which keeps the two lists
        // aligned.
        attributeList = ArrayList(attributedFacets?.map { it.attribute } ?: emptyList())
        removeCategory()
        // The selections are re-read so that the summaries match the facet view at the time of
        // this update.
        selectedAttributePerSelection = dynamicFacetListView.selectionsAttribute
        notifyDataSetChanged()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    fun update(selectedAttributePerSelection: Map<Attribute, Set<String>>) {
        try {
            // Calling notifyDataSetChanged during a layout pass makes RecyclerView throw. While a
            // layout is being computed, the same update is posted to run after the current pass;
            // with no attached RecyclerView, it applies at once.
            if (recyclerView?.isComputingLayout == false || recyclerView == null
            ) {
                this.selectedAttributePerSelection = selectedAttributePerSelection
                notifyDataSetChanged()
            } else {
                recyclerView?.post {
                    update(selectedAttributePerSelection)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * used by the holder of the category item to provide a custom behaviour
     */
    fun setSelectedSubCategory(
        selectedCategory: SubCategories?,
        lasLevelReached: Boolean
    ) {
        // lasLevelReached is read by FiltersViewHolder.bind for row 0, and the category is read by
        // setSelectedFilters for the category attribute.
        this.lasLevelReached = lasLevelReached
        this._selectedCategory = selectedCategory
        // Only row 0 is rebound to show the new category and the last-level state.
        notifyItemChanged(0)
    }
}

/**
 * Differs from the default view type 0 that getItemViewType returns for every other attribute, and
 * as a top-level constant it is visible across the package.
 */
const val PRICE_VIEW_TYPE = 1
