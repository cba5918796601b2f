/*
 * Shows the values of one facet attribute as a checkable list, with a round colour swatch when the
 * attribute is a colour, and records checked rows as adapter positions in a FacetSelectionManager.
 * The facet order and the current selections come from an SSSDynamicFacetListView, and a listener
 * keeps both up to date. Whenever the ordered list or the chosen attribute changes,
 * addPreAndCurrentFacet resets the manager and reseeds it from the selection map before the list
 * is redrawn. Row taps only toggle positions in the manager, and syncToAlgolia later hands those
 * positions and the shown attribute's facets back to the view.
 */
package com.garrilix.plp.presentation.adapters

import android.graphics.Bitmap
import android.graphics.Color
import android.text.SpannableString
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.algolia.instantsearch.filter.facet.dynamic.AttributedFacets
import com.algolia.instantsearch.hierarchical.HierarchicalItem
import com.algolia.search.model.Attribute
import com.algolia.search.model.search.Facet
import com.bumptech.glide.Glide
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.changeFont
import com.garrilix.libsbaselibrary.databinding.ItemSubFilterLayoutBinding
import com.garrilix.libsbaselibrary.getDp
import com.garrilix.libsbaselibrary.manager.FacetSelectionManager
import com.garrilix.libsbaselibrary.presentation.custom.SSSDynamicFacetListView
import com.garrilix.plp.R
import com.garrilix.plp.data.helper.FiltersColorHelper
import java.util.Locale

class PLPSubFilterAdapterNew(
    private val dynamicFacetListView: SSSDynamicFacetListView,
    var selectedAttributeFacets: AttributedFacets,
    private var facetSelectionManager: FacetSelectionManager
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var attributedFacets: ArrayList<AttributedFacets>? = null
    /**
     * Maps each attribute to its selected facet values. The listener replaces the whole map and
     * does not reseed the manager.
     */
    private var selectedAttributePerSelection: Map<Attribute, Set<String>>? = null
    private var selectedAttributeIndex = 0

    init {
        attributedFacets = dynamicFacetListView.attributeFacetList
        selectedAttributePerSelection = dynamicFacetListView.selectionsAttribute
        dynamicFacetListView.setAlgoliaSelectionListener(object :
            SSSDynamicFacetListView.AlgoliaSelectionListener {
            override fun setSelection(selections: Map<Attribute, Set<String>>) {
                selectedAttributePerSelection = selections
            }

            override fun setOrderedFacets(facetOrder: List<AttributedFacets>) {
                // The cast works only when the view passes an ArrayList. Any other List
                // implementation throws ClassCastException here.
                attributedFacets = facetOrder as ArrayList<AttributedFacets>
                // The manager is reseeded before notifyDataSetChanged so that rebound rows read
                // checked positions that match the new order.
                addPreAndCurrentFacet()
                notifyDataSetChanged()
            }
        })
        addPreAndCurrentFacet()
    }

    // Returns -1 when the selected attribute is not in the current list
    private fun getSelectedAttributeIndex(): Int {
        // The attribute is matched by raw name, not by object equality, so a fresh
        // AttributedFacets for the same attribute still finds its row list.
        val list = attributedFacets ?: return 0
        val firstOrNull =
            attributedFacets?.firstOrNull { it.attribute.raw == selectedAttributeFacets.attribute.raw }
        return if (firstOrNull == null) -1 else list.indexOf(firstOrNull)
    }

    private fun addPreAndCurrentFacet() {
        try {
            // Resetting first stops positions from an earlier attribute or order from carrying
            // over.
            facetSelectionManager.reset()
            selectedAttributePerSelection?.let { map ->
                val facetsList = map.getValue(selectedAttributeFacets.attribute)
                for (facet in facetsList) {
                    val list: List<Facet>? =
                        attributedFacets?.get(getSelectedAttributeIndex())?.facets
                    // The match ignores case. For example, a selected "red" matches the facet
                    // value "Red".
                    val facetFromList = list?.firstOrNull { it.value.equals(facet, true) }
                    // For facets [Blue, Red] and the selection {"red"}, the index is 1. A value no
                    // longer listed gives -1, and a null list gives 0.
                    val index = if (list == null) 0 else {
                        if (facetFromList == null) -1 else list.indexOf(facetFromList)
                    }
                    // The same index goes into both the pre-selected and the current sets, so the
                    // two start out equal.
                    facetSelectionManager.addPreSelectedFacet(index)
                    facetSelectionManager.addCurrentFacet(index)
                }
            }

        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SubFiltersViewHolder(
            ItemSubFilterLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return try {
            // Any failure, such as a -1 index, yields zero rows, so an attribute missing from the
            // list shows as empty.
            attributedFacets?.get(getSelectedAttributeIndex())?.facets?.size ?: 0
        } catch (exception: Exception) {
            0
        }

    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val item = attributedFacets?.get(getSelectedAttributeIndex())?.facets?.get(position)
        if (holder is SubFiltersViewHolder && item != null) {
            holder.bind(item)
        }
    }

    inner class SubFiltersViewHolder(val binding: ItemSubFilterLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val context = binding.colorCircle.context
        fun bind(item: Facet) {
            // Holders are recycled, so the pending load and the old image are cleared first. A
            // non-colour row therefore never keeps a previous swatch.
            Glide.with(context).clear(binding.colorCircle)
            binding.colorCircle.setImageDrawable(null)
            // The check is a substring match on the lowercased raw name, so any attribute whose
            // name contains "color" or "colour" gets a swatch.
            if (selectedAttributeFacets.attribute.raw.lowercase().contains("color")
                || selectedAttributeFacets.attribute.raw.lowercase().contains("colour")
            ) {
                val colorCode = FiltersColorHelper.getColorCode(item.value)
                if (colorCode.isNotEmpty()) {
                    try {

                        // Codes longer than two characters are parsed as colours, drawn into a
                        // 40x40 bitmap and circle-cropped. Shorter non-empty codes only make the
                        // swatch view visible.
                        if (colorCode.length > 2) {
                            val bmp = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)
                            bmp.eraseColor(Color.parseColor(colorCode))

                            Glide.with(context).asBitmap()
                                .load(bmp).circleCrop()
                                .into(binding.colorCircle)
                        } else {
                            binding.colorCircle.visibility = View.VISIBLE
                        }
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                        Log.d("Color code", "bind: $colorCode")
                    }
                }
            }
            // The plain facet value is used when no styled text is produced.
            binding.subFiltersText.text = getFacetWithCountSpannable(item) ?: item.value
            setSelectedFilters()
            binding.subFiltersLayout.setOnClickListener {
                // The position is read when the tap happens, so it matches the manager's position
                // keys even after the list has shifted. notifyItemChanged then rebinds only this
                // row to redraw its checkbox.
                if (facetSelectionManager.hasCurrentIndex(absoluteAdapterPosition)) facetSelectionManager.removeCurrentFacet(
                    absoluteAdapterPosition
                )
                else facetSelectionManager.addCurrentFacet(absoluteAdapterPosition)
                notifyItemChanged(absoluteAdapterPosition)
            }
        }

        private fun getFacetWithCountSpannable(item: Facet): SpannableString? {
            val facetWithCount = getFacetWithCount(item.count, item.value)
            // Styles from the last occurrence of the last space-separated word to the end. For
            // "Red 12" that is "12", from index 4 to 6.
            facetWithCount.split(Constants.SPACE).lastOrNull()?.let { lastWord ->
                return SpannableString(facetWithCount).changeFont(
                    context,
                    facetWithCount.lastIndexOf(lastWord),
                    facetWithCount.length,
                    com.garrilix.libsbaselibrary.R.font.italian_plate_no2_expanded,
                    getDp(10),
                    R.color.color7B7B7B
                )
            } ?: return null
        }

        /**
         * Formats with R.string.facet_with_count, passing the name and then the count.
         * Locale.ENGLISH keeps the digits the same whatever the device locale is.
         */
        private fun getFacetWithCount(count: Int, displayName: String): String {
            return String.format(
                Locale.ENGLISH,
                context.getString(R.string.facet_with_count),
                displayName,
                count
            )
        }

        private fun setSelectedFilters() {
            try {
                // The icon is set to off first because a recycled view may still show the checked
                // icon. Any matching current position then turns it back on.
                binding.selectionIcon.setImageResource(R.drawable.custom_checkbox_off)
                facetSelectionManager.getCurrentFacet().forEach {
                    if (absoluteAdapterPosition == it) {
                        binding.selectionIcon.setImageResource(R.drawable.custom_checkbox_on)
                    }
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }

    class HierarchicalViewHolder(
        private val binding: ItemSubFilterLayoutBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Unlike SubFiltersViewHolder, the checked state comes from item.isSelected, and the
         * caller supplies the click handling.
         */
        fun bind(item: HierarchicalItem, onClick: View.OnClickListener) {
            binding.root.setOnClickListener(onClick)
            binding.subFiltersText.text = item.displayName
            if (item.isSelected) selected() else unselected()
        }

        private fun selected() {
            binding.selectionIcon.setImageResource(R.drawable.custom_checkbox_on)
        }

        private fun unselected() {
            binding.selectionIcon.setImageResource(R.drawable.custom_checkbox_off)
        }

    }

    fun update(selectedAttributeFacets: AttributedFacets?, facetSelectionManager: FacetSelectionManager) {
        try {
            // A null argument throws before anything is assigned. The catch keeps the previous
            // attribute and manager unchanged.
            this.selectedAttributeFacets = selectedAttributeFacets!!
            this.facetSelectionManager = facetSelectionManager

            selectedAttributeIndex =
                (attributedFacets?.indexOf(selectedAttributeFacets)
                    ?: 0)

            // The manager is reseeded for the new attribute before the rows redraw.
            addPreAndCurrentFacet()
            notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun update(attributedFacetListUpdated: List<AttributedFacets>) {
        // Unlike the listener path, this does not call addPreAndCurrentFacet, so checked positions
        // stay as they were.
        this.attributedFacets = attributedFacetListUpdated as ArrayList<AttributedFacets>
        this.notifyDataSetChanged()
    }

    fun update(selectedAttribute: Map<Attribute, Set<String>>) {
        val set = selectedAttribute[selectedAttributeFacets.attribute]
        // Only an empty set for the shown attribute clears the checks. A missing key or a
        // non-empty set leaves the manager as it is.
        if (set != null && set.isEmpty()) {
            facetSelectionManager.reset()
            notifyDataSetChanged()
        }
    }

    fun syncToAlgolia() {
        // Passes the shown attribute's facets to the manager, or null when no list is loaded, so
        // it can apply the checked positions through the view.
        val facet = attributedFacets?.get(getSelectedAttributeIndex())
        facetSelectionManager.syncToAlgolia(facet, dynamicFacetListView)
    }
}
