/*
 * Shows the facets supplied by dynamicFacetListView as filter rows, skipping the first facet and
 * optionally capping how many appear. The list is re-read from the view at construction, whenever
 * the view reports a new facet order, and on update(), and every read drops the first entry.
 * Titles come from the storefront config that SPDataManager holds as JSON, matched by facetId and
 * shown in English or Arabic; the raw attribute name is used when there is no match. A row is
 * marked selected when the view holds a non-empty selection for its attribute. It is also marked
 * when it is the c_price row and the price flag is set, or when it is the shoe size row and any
 * EU, UK or US shoe size facet has a selection.
 */
package com.garrilix.plp.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.algolia.instantsearch.filter.facet.dynamic.AttributedFacets
import com.algolia.search.model.Attribute
import com.google.gson.Gson
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.presentation.custom.SSSDynamicFacetListView
import com.garrilix.plp.R
import com.garrilix.plp.databinding.ItemOuterCategoryFilterBinding

class PLPOuterCategoryFilterAdapterNew(
        private val spDataManager: SPDataManager,
        private val dynamicFacetListView: SSSDynamicFacetListView,
        private val filterClickCallback: (AttributedFacets) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null until the view supplies a list; removeFirst trims it in place.
     */
    private var attributedFacets: List<AttributedFacets>? = null
    /**
     * Maximum rows shown, where -1 means all. For example, 8 facets with a cap of 5 show 5 rows,
     * and with a cap of 10 they show 8.
     */
    var filtersCount: Int = -1

    init {
        attributedFacets = dynamicFacetListView.getAttributedListFiltered()
        removeFirst()
        // Keeps the rows in step when the view reorders facets; selection changes alone trigger no
        // redraw here.
        dynamicFacetListView.setAlgoliaSelectionListener(object : SSSDynamicFacetListView.AlgoliaSelectionListener {
            override fun setOrderedFacets(facetOrder: List<AttributedFacets>) {
                attributedFacets = dynamicFacetListView.getAttributedListFiltered()
                removeFirst()
                notifyDataSetChanged()
            }
            override fun setSelection(selections: Map<Attribute, Set<String>>) { }
        })
    }

    /**
     * Set through setPriceFilterFlag and read when binding the c_price row.
     */
    private var _isPriceFilterApplied: Boolean = false
    val isPriceFilterApplied get() = _isPriceFilterApplied

    private var siteSpecificStorefrontConfigResponse: SiteSpecificStorefrontConfigResponse? = null

    init {
        // Parsed once; a null string leaves the config null, so every title falls back to the raw
        // attribute name.
        val response = spDataManager.siteSpecificStorefrontConfig
        siteSpecificStorefrontConfigResponse =
                response?.run { Gson().fromJson(this, SiteSpecificStorefrontConfigResponse::class.java) }
    }

    // Drops the first facet of the filtered list
    private fun removeFirst() {
        // A null or empty list is left untouched.
        attributedFacets?.run {
            if (isEmpty()) {
                return
            }

            (attributedFacets as ArrayList<AttributedFacets>).removeFirstOrNull()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ItemViewHolder(
            ItemOuterCategoryFilterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun getItemCount(): Int {
        attributedFacets?.run {
            val size = this.size

            // A filtersCount of -1 means no limit
            return if (filtersCount == -1) {
                size
            } else {
                if (size <= filtersCount) {
                    size
                } else {
                    filtersCount
                }
            }
        }

        // Reached only when the list is null, giving zero rows.
        return attributedFacets?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val clickFacets = attributedFacets?.get(position)

        clickFacets?.run {
            (holder as ItemViewHolder).bind(this)
        }
    }

    /**
     * Changes only the cap and keeps the current facet list.
     */
    fun updateData(filtersCount: Int) {
        this.filtersCount = filtersCount
        notifyDataSetChanged()
    }

    fun setPriceFilterFlag(isPriceFilterApplied: Boolean) {
        _isPriceFilterApplied = isPriceFilterApplied
        // Redraws only the price row; a null list refreshes position 0.
        val index = attributedFacets?.indexOfFirst { it.attribute.raw == "c_price" }
        notifyItemChanged(index ?: 0)
    }

    /**
     * Same refresh as the facet-order listener, for callers to trigger directly.
     */
    fun update() {
        attributedFacets = dynamicFacetListView.getAttributedListFiltered()
        removeFirst()
        notifyDataSetChanged()
    }

    inner class ItemViewHolder(private val binding: ItemOuterCategoryFilterBinding) : RecyclerView.ViewHolder(binding.root) {
        private val context = binding.filterTitle.context

        fun bind(attributedFacets: AttributedFacets) {
            // Unlike the older adapter, this comparison ignores case.
            val isEnglish = spDataManager.languageCode.equals(Constants.Language.ENGLISH, ignoreCase = true)

            // The facetId is compared with the raw attribute name, ignoring case; the first match
            // wins.
            val filter = siteSpecificStorefrontConfigResponse?.algoliaConfig?.filters?.firstOrNull {
                it.facetId.equals(attributedFacets.attribute.raw, true)
            }

            if (filter != null) {
                binding.filterTitle.text = if (!isEnglish) {
                     filter.nameArabic
                } else {
                    filter.nameEnglish
                }
            } else {
                binding.filterTitle.text = attributedFacets.attribute.raw
            }

            binding.root.setOnClickListener { filterClickCallback.invoke(attributedFacets) }

            // Sets the base state: a missing or empty selection set leaves the row unselected.
            dynamicFacetListView.selectionsAttribute?.get(attributedFacets.attribute)?.run {
                if (isEmpty()) {
                    unselect(isEnglish)
                } else {
                    select(isEnglish)
                }
            } ?: run {
                unselect(isEnglish)
            }

            // The price filter can be applied without a selection in the view, so this step may
            // override the base state.
            if (attributedFacets.attribute.raw == "c_price"
                && isPriceFilterApplied) {
                select(isEnglish)
            }

            // Runs last and can only add the selected marker, never remove it.
            setShoeSizeSelection(isEnglish)

            binding.executePendingBindings()
        }

        // The shoe size filter counts as selected if any of the EU, UK or US size facets has a selection
        private fun setShoeSizeSelection(isEnglish: Boolean) {
            val shoeSize = context.getString(R.string.shoe_size)
            // Compares the shown title with the localized resource, so this works only when the
            // config title or raw name equals that string.
            if (!(binding.filterTitle.text==shoeSize)){
                return
            }

            val eu = dynamicFacetListView.getAttributedFacets("c_shoesEUSize")
            val uk = dynamicFacetListView.getAttributedFacets("c_shoesUKSize")
            val us = dynamicFacetListView.getAttributedFacets("c_shoesUSSize")

            // The first non-empty size selection marks the row, and the return skips the remaining
            // checks.
            dynamicFacetListView.selectionsAttribute?.get(eu?.attribute)?.run {
                if (!isEmpty()) {
                    select(isEnglish)
                    return
                }
            }

            dynamicFacetListView.selectionsAttribute?.get(uk?.attribute)?.run {
                if (!isEmpty()) {
                    select(isEnglish)
                    return
                }
            }

            dynamicFacetListView.selectionsAttribute?.get(us?.attribute)?.run {
                if (!isEmpty()) {
                    select(isEnglish)
                    return
                }
            }
        }

        /**
         * English puts the blue circle at the start and the arrow at the end; otherwise the sides
         * are mirrored.
         */
        private fun select(isEnglish:Boolean) {
            binding.filterTitle.setCompoundDrawablesWithIntrinsicBounds(
                    if (isEnglish) com.garrilix.libsbaselibrary.R.drawable.circle_blue_bg else R.drawable.ic_bottom_arrow, 0,
                    if (isEnglish) R.drawable.ic_bottom_arrow else com.garrilix.libsbaselibrary.R.drawable.circle_blue_bg, 0
            )
        }
        /**
         * Shows only the arrow, on the language's end side.
         */
        private fun unselect(isEnglish: Boolean) {
            binding.filterTitle.setCompoundDrawablesWithIntrinsicBounds(
                    if (isEnglish) 0 else R.drawable.ic_bottom_arrow, 0,
                    if (isEnglish) R.drawable.ic_bottom_arrow else 0, 0
            )
        }


    }
}
