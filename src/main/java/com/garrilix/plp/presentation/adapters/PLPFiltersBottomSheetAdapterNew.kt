/*
 * Shows the facet values of one attribute from an SSSDynamicFacetListView as either size-grid
 * cells or filter rows, and lets the user toggle each value on or off. Selection state lives in
 * the FacetSelectionManager as positions within the shown attribute's facet list: rows read it
 * when bound and change it when clicked. A listener on the facet list view swaps in new selections
 * and a new facet order. Callers switch the shown attribute or clear it through the update
 * overloads, then call applyDidSelect to hand the current group to syncToAlgolia.
 */
package com.garrilix.plp.presentation.adapters

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.algolia.instantsearch.filter.facet.dynamic.AttributedFacets
import com.algolia.search.model.Attribute
import com.algolia.search.model.search.Facet
import com.bumptech.glide.Glide
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.R
import com.garrilix.libsbaselibrary.manager.FacetSelectionManager
import com.garrilix.libsbaselibrary.presentation.custom.SSSDynamicFacetListView
import com.garrilix.plp.data.helper.FiltersColorHelper
import com.garrilix.plp.databinding.ItemBottomSheetFiltersBinding
import com.garrilix.plp.databinding.ItemSizeGridPlpBinding

/**
 * isGridType picks a single holder type for every row; when it is false, rows use the list layout.
 */
class PLPFiltersBottomSheetAdapterNew(
    private val dynamicFacetListView: SSSDynamicFacetListView,
    private var selectedAttributedFacets: AttributedFacets,
    private var facetSelectionManager: FacetSelectionManager,
    private val isGridType: Boolean = false,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Working copy of the facet groups, replaced by the listener's reordered list and by update.
     */
    private var attributedFacets: ArrayList<AttributedFacets>? = dynamicFacetListView.attributeFacetList
    private var selectedAttributePerSelection: Map<Attribute, Set<String>>? = dynamicFacetListView.selectionsAttribute
    private val mSelectedAttributeFacets: AttributedFacets? = dynamicFacetListView.getAttributedFacets(selectedAttributedFacets.attribute.raw)
    /**
     * indexOf gives -1 when the requested group is absent, and coerceAtLeast turns that into 0, so
     * the first group is shown; a null list also yields 0.
     */
    private var selectedAttributeIndex = (attributedFacets?.indexOf(mSelectedAttributeFacets) ?: 0).coerceAtLeast(0)
    private var selectedAttributeFacets: AttributedFacets? = this.attributedFacets?.get(selectedAttributeIndex)

    init {
        // Keep the selections and the facet order in sync with the dynamic facet list
        dynamicFacetListView.setAlgoliaSelectionListener(object : SSSDynamicFacetListView.AlgoliaSelectionListener {
            // Only stores the map; no rebind or reseeding of the selection manager happens here.
            override fun setSelection(selections: Map<Attribute, Set<String>>) {
                this@PLPFiltersBottomSheetAdapterNew.selectedAttributePerSelection = selections
            }

            override fun setOrderedFacets(facetOrder: List<AttributedFacets>) {
                this@PLPFiltersBottomSheetAdapterNew.attributedFacets = facetOrder as ArrayList<AttributedFacets>
                // Matches on attribute so the same group stays shown after a reorder; when it is
                // missing, the old index is kept and now points at whichever group sits there.
                val newIndex = facetOrder.indexOfFirst { it.attribute == selectedAttributeFacets?.attribute }
                if (newIndex > -1) {
                    selectedAttributeIndex = newIndex
                    selectedAttributeFacets = facetOrder[newIndex]
                }
                // Full refresh, since both the order and the item count may change.
                notifyDataSetChanged()
            }
        })
        // Seeds the manager from the selections present at construction.
        addPreAndCurrentFacet()
    }

    /**
     * Clears the manager, then records each selected value of the shown attribute by its position.
     * For example, facets [S, M, L] with selection {L} adds index 2 as both pre-selected and
     * current. A selected value missing from the facets gives indexOf(null) = -1. getValue throws
     * when the attribute has no entry and !! throws when no group is set; the catch leaves the
     * manager reset.
     */
    private fun addPreAndCurrentFacet() {
        try {
            facetSelectionManager.reset()
            selectedAttributePerSelection?.getValue(selectedAttributeFacets?.attribute!!)?.forEach {
                val facet = selectedAttributeFacets?.facets?.find { facet ->
                    facet.value == it
                }
                val index = selectedAttributeFacets?.facets?.indexOf(facet) ?: 0
                facetSelectionManager.addPreSelectedFacet(index)
                facetSelectionManager.addCurrentFacet(index)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType is not read; the whole adapter uses one layout.
        if (isGridType) {
            val binding = ItemSizeGridPlpBinding.inflate(inflater)
            return SizeViewHolder(binding)
        } else {
            val binding = ItemBottomSheetFiltersBinding.inflate(inflater)
            return FiltersViewHolder(binding)
        }
    }

    override fun getItemCount(): Int {
        selectedAttributeIndex = if (selectedAttributeIndex < 0) 0 else selectedAttributeIndex
        // The count is the number of facet values in the shown group, or 0 when the list or group
        // is null.
        return attributedFacets?.get(selectedAttributeIndex)?.facets?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SizeViewHolder) {
            // Grid cells read from the view's list directly, while list rows read the adapter's
            // copy; both use the same index.
            holder.bind(dynamicFacetListView.attributeFacetList?.get(selectedAttributeIndex)?.facets?.get(position))
        } else if (holder is FiltersViewHolder) {
            holder.bind(attributedFacets?.get(selectedAttributeIndex)?.facets?.get(position))
        }
    }

    inner class FiltersViewHolder(val binding: ItemBottomSheetFiltersBinding) : RecyclerView.ViewHolder(binding.root) {
        private val requireActivity = binding.colorCircle.context
        fun bind(item: Facet?) {
            setColorIndicator(item)
            setFilterAppearance()
            with(binding) {
                tvLabel.text = item?.value
                // Toggles this position in the manager's current set, then rebinds only this row
                // so setFilterAppearance restyles it. The position is read at click time, not
                // captured at bind.
                subFiltersLayout.setOnClickListener {
                    if (facetSelectionManager.hasCurrentIndex(absoluteAdapterPosition)) {
                        facetSelectionManager.removeCurrentFacet(absoluteAdapterPosition)
                    } else {
                        facetSelectionManager.addCurrentFacet(absoluteAdapterPosition)
                    }
                    notifyItemChanged(absoluteAdapterPosition)
                }
            }
            // Applies the binding at once rather than on the next frame.
            binding.executePendingBindings()
        }

        // Shows a colored circle only for color attributes ("color" or "colour")
        private fun setColorIndicator(item: Facet?) {
            val raw = selectedAttributeFacets?.attribute?.raw
            // Case-insensitive substring match, so a name like "variant_colour" also gets a
            // circle.
            if (raw != null && (raw.contains("color", true) || raw.contains("colour", true))) {
                try {
                    val colorCode = FiltersColorHelper.getColorCode(item?.value ?: AppUtils.EMPTY_STRING)
                    // Codes of two characters or fewer hide the circle; Color.parseColor throws on
                    // strings it cannot parse, and the catch below also hides the circle.
                    if (colorCode.length > 2) {
                        // A solid 40x40 bitmap of the color, which Glide crops to a circle.
                        val bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)
                        bitmap.eraseColor(Color.parseColor(colorCode))
                        Glide.with(requireActivity)
                            .asBitmap()
                            .load(bitmap)
                            .circleCrop()
                            .into(binding.colorCircle)
                        binding.colorCircle.visibility = View.VISIBLE
                    } else {
                        binding.colorCircle.visibility = View.GONE
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    binding.colorCircle.visibility = View.GONE
                }
            } else {
                binding.colorCircle.visibility = View.GONE
            }
        }

        private fun setFilterAppearance() {
            val context = binding.tvLabel.context
            // Resets to unselected first because recycled holders keep the previous row's style,
            // then selects if this position is in the current set.
            unselectFilters()
            facetSelectionManager.getCurrentFacet().forEach {
                if (absoluteAdapterPosition == it) {
                    selectFilter()
                }
            }
        }

        private fun unselectFilters() {
            AppUtils.setBackgroundDrawable(binding.subFiltersLayout, R.drawable.bg_unselected_filter_item, requireActivity)
            TextViewCompat.setTextAppearance(binding.tvLabel, R.style.Italian_plate_no2_demi_bold_color787878_14sp)
        }

        private fun selectFilter() {
            AppUtils.setBackgroundDrawable(binding.subFiltersLayout, R.drawable.bg_selected_filter_item, requireActivity)
            TextViewCompat.setTextAppearance(binding.tvLabel, R.style.Italian_plate_no2_demi_bold_very_dark_grey_14sp)
        }
    }

    /**
     * Switches the shown attribute by re-reading the view's list and finding the group by
     * equality. When it is not found, nothing changes, including the manager. When it is found,
     * the given manager replaces the old one and is reseeded before the full refresh.
     */
    fun update(attributedFacet: AttributedFacets?, facetSelectionManager: FacetSelectionManager) {
        try {
            if (attributedFacet != null) {
                selectedAttributedFacets = attributedFacet
                attributedFacets = dynamicFacetListView.attributeFacetList
                val indexOf = attributedFacets?.indexOf(selectedAttributedFacets) ?: 0
                if (indexOf > -1) {
                    selectedAttributeIndex = indexOf
                    selectedAttributeFacets = attributedFacets?.get(selectedAttributeIndex)
                    this.facetSelectionManager = facetSelectionManager
                    addPreAndCurrentFacet()
                    // The whole list is refreshed because the item count may differ.
                    notifyDataSetChanged()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun update(selectionsPerAttribute: Map<Attribute, Set<String>>) {
        // Only an entry that is present and empty clears the selection; a missing key yields null
        // and nothing happens.
        if (selectionsPerAttribute[selectedAttributeFacets?.attribute]?.isEmpty() == true) {
            facetSelectionManager.reset()
            notifyDataSetChanged()
        }
    }

    fun applyDidSelect() {
        // The group may be null here; it is passed through as is, together with the view.
        attributedFacets?.get(selectedAttributeIndex).let {
            facetSelectionManager.syncToAlgolia(it, dynamicFacetListView)
        }
    }

    inner class SizeViewHolder(val binding: ItemSizeGridPlpBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Facet?) {
            val context = binding.sizeText.context
            // Resets to the unselected color before any selection styling, for recycled holders.
            binding.sizeText.setTextColor(ContextCompat.getColor(context, R.color.medium_grey))

            val attributedFacet = attributedFacets?.get(selectedAttributeIndex)
            // Selection styling runs only when both the item and its attribute are non-null;
            // otherwise the cell stays grey.
            if (attributedFacet != null && attributedFacet.attribute != null) {
                item?.let { facet -> attributedFacet.attribute?.let { attribute -> setSelectedFilters(facet, attribute) } }
            }
            binding.sizeText.text = item?.value
            binding.sizeLayout.setOnClickListener {
                if (facetSelectionManager.hasCurrentIndex(absoluteAdapterPosition)) {
                    facetSelectionManager.removeCurrentFacet(absoluteAdapterPosition)
                } else {
                    facetSelectionManager.addCurrentFacet(absoluteAdapterPosition)
                }
                notifyItemChanged(absoluteAdapterPosition)
            }
            binding.executePendingBindings()
        }

        /**
         * Neither parameter is read; this only applies the size appearance and swallows any
         * exception.
         */
        private fun setSelectedFilters(header: Facet, item: Attribute) {
            try {
                setSizeApearence()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        private fun selectSize(context: Context) {
            binding.sizeText.setTextColor(ContextCompat.getColor(context, R.color.white))
            // The selected and normal backgrounds come from the com.example.pdp module's
            // resources.
            binding.sizeLayout.background = ContextCompat.getDrawable(context, com.example.pdp.R.drawable.drawable_size_grid_selected_bg)
        }

        private fun setSizeApearence() {
            val context = binding.sizeText.context
            unSelectSize(context)
            // Same reset-then-select pattern as the list rows, keyed by the adapter position.
            facetSelectionManager.getCurrentFacet().forEach {
                if (absoluteAdapterPosition == it) {
                    selectSize(context)
                }
            }
        }

        private fun unSelectSize(context: Context) {
            binding.sizeText.setTextColor(ContextCompat.getColor(context, R.color.medium_grey))
            binding.sizeLayout.background = ContextCompat.getDrawable(context, com.example.pdp.R.drawable.drawable_size_grid_normal_bg)
        }
    }
}
