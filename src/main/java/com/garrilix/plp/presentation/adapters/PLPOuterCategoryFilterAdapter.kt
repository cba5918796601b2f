/*
 * Shows one row per refinement with its label, and a tap passes that refinement's attributeId to
 * the listener. Both the rows and the set of selected attributeIds come only from updateData,
 * which replaces them and redraws every row. During binding, a row whose attributeId is a key in
 * the selected map gets a blue circle next to its arrow, and the sides are mirrored unless the
 * language is English.
 */
package com.garrilix.plp.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.R
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.plp.data.model.plp.Refinement
import com.garrilix.plp.databinding.ItemOuterCategoryFilterBinding

class PLPOuterCategoryFilterAdapter(
    private val spDataManager: SPDataManager,
    private val filterCategoryClickListener: FilterCategoryClickListener
) :
    RecyclerView.Adapter<ViewHolder>() {

    /**
     * Rows in display order, replaced wholesale by updateData.
     */
    private val filterRefinementsList = arrayListOf<Refinement>()
    /**
     * Keyed by attributeId; only the presence of a key is read, never its value.
     */
    private var selectedRefinementsList = hashMapOf<String, String?>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemOuterCategoryFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewolder(binding)
    }

    override fun getItemCount(): Int = filterRefinementsList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (holder as ItemViewolder).bind(filterRefinementsList[position])
    }

    /**
     * Copies into the adapter's own collections, so later edits to the caller's list or map show
     * only after the next call.
     */
    fun updateData(filterRefinements:List<Refinement>,
                   selectedRefinements:HashMap<String, String?>){
        filterRefinementsList.clear()
        filterRefinementsList.addAll(filterRefinements)
        selectedRefinementsList.clear()
        selectedRefinementsList.putAll(selectedRefinements)
        // A full rebind, since both the row count and the selection markers may change.
        notifyDataSetChanged()
    }

    inner class ItemViewolder(private val binding: ItemOuterCategoryFilterBinding) :
        ViewHolder(binding.root) {

        fun bind(refinement: Refinement) {
            binding.filterTitle.text = refinement.label
            binding.root.setOnClickListener {
                filterCategoryClickListener.clickFilterCategory(refinement.attributeId)
            }
            // This is an exact, case-sensitive match; any other code takes the mirrored layout.
            val isEng = spDataManager.languageCode.equals(Constants.Language.ENGLISH)
            // Drawable sides are mirrored for right-to-left languages
            if (selectedRefinementsList.containsKey(refinement.attributeId)) {
                // English puts the circle at the start and the arrow at the end; other languages
                // swap them.
                binding.filterTitle.setCompoundDrawablesWithIntrinsicBounds(
                    if (isEng) R.drawable.circle_blue_bg else com.garrilix.plp.R.drawable.ic_bottom_arrow, 0,
                    if (isEng) com.garrilix.plp.R.drawable.ic_bottom_arrow else R.drawable.circle_blue_bg, 0
                )
            } else {
                // Unselected rows keep only the arrow, on the language's end side.
                binding.filterTitle.setCompoundDrawablesWithIntrinsicBounds(
                    if (isEng) 0 else com.garrilix.plp.R.drawable.ic_bottom_arrow, 0,
                    if (isEng) com.garrilix.plp.R.drawable.ic_bottom_arrow else 0, 0
                )
            }
            binding.executePendingBindings()
        }
    }

    /**
     * Receives the attributeId of the tapped row.
     */
    interface FilterCategoryClickListener {
        fun clickFilterCategory(attributeId: String)
    }
}
