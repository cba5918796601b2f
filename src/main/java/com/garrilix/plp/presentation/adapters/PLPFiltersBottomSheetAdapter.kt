/*
 * Shows the values of one filter attribute in a bottom sheet and tracks which of them the user has
 * picked. Each row is either a size grid cell or a list row, and list rows get a colour swatch
 * when the attribute is the colour attribute. updateRefinements must run first: it sets the
 * attribute, the rows and the starting selection that binding and the getters depend on. Tapping a
 * row edits selectedRefinements. The caller then reads getUserSelectedRefinements and
 * isUserHasChangedAnyFilterValue. selectedRefinementsMap outlives each updateRefinements call, so
 * it gathers selections across attributes.
 */
package com.garrilix.plp.presentation.adapters

import android.graphics.Bitmap
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.R
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ColorCode
import com.garrilix.plp.data.model.plp.SelectedRefinementsList
import com.garrilix.plp.data.model.plp.Value
import com.garrilix.plp.databinding.ItemBottomSheetFiltersBinding
import com.garrilix.plp.databinding.ItemSizeGridPlpBinding

/**
 * isGridType is fixed for the adapter's life and decides the holder type of every row.
 * colorCodesList supplies hex colours for swatches by matching code to value.
 */
class PLPFiltersBottomSheetAdapter(
    val colorCodesList: ArrayList<ColorCode>,
    val requireActivity: FragmentActivity,
    private val isGridType: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var refinementsArrayList: ArrayList<Value> = arrayListOf()
    /**
     * This is read by FiltersViewHolder.bind and getUserSelectedRefinements. Either one throws
     * UninitializedPropertyAccessException if updateRefinements has not run yet.
     */
    private lateinit var selectedAttribute: String
    var selectedRefinements: ArrayList<Value> = arrayListOf()
    /**
     * This is a snapshot of the selection at the last updateRefinements call, used only as the
     * baseline in isUserHasChangedAnyFilterValue.
     */
    var preSelectedRefinements: ArrayList<Value> = arrayListOf()
    /**
     * The map is keyed by attribute id and is never cleared here, so entries for earlier
     * attributes stay when a new attribute is loaded.
     */
    var selectedRefinementsMap = HashMap<String, ArrayList<Value>>()


    inner class FiltersViewHolder(val binding: ItemBottomSheetFiltersBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Value, position: Int) {
            binding.refinement = item
            // The swatch shows only for the colour attribute, compared ignoring case. Every other
            // attribute hides it.
            if (!"c_gmgColor".equals(selectedAttribute, true)) {
                binding.colorCircle.visibility = View.GONE
            } else {
                if ("c_gmgColor".equals(selectedAttribute, true)) {
                    try {
                        // Lookup ignores case, so code "RED" matches value "red". A hex of
                        // "#FF0000" is parsed and drawn. If Color.parseColor throws on an
                        // unparseable hex, the catch below hides the swatch instead of failing the
                        // bind.
                        val colorObject = colorCodesList.find { (it.code).equals(item.value, true) }
                        if (colorObject != null && colorObject.hex.length > 2) {
                            // Solid square of the color, cropped to a circle by Glide
                            val bitMap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)
                            bitMap.eraseColor(Color.parseColor(colorObject.hex))
                            Glide.with(requireActivity)
                                .asBitmap()
                                .load(bitMap)
                                .circleCrop()
                                .into(binding.colorCircle)
                            binding.colorCircle.visibility = View.VISIBLE
                        } else {
                            binding.colorCircle.visibility = View.GONE
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        binding.colorCircle.visibility = View.GONE
                    }
                }
            }
            // Matching works on the parts of each selected value. A selected entry "red|blue"
            // therefore highlights both the "red" row and the "blue" row.
            if (containsRefinementsValue(item.value)) {
                AppUtils.setBackgroundDrawable(
                    binding.subFiltersLayout,
                    R.drawable.bg_selected_filter_item,
                    requireActivity
                )
                TextViewCompat.setTextAppearance(binding.tvLabel,
                    R.style.Italian_plate_no2_demi_bold_very_dark_grey_14sp
                )
            } else {
                AppUtils.setBackgroundDrawable(
                    binding.subFiltersLayout,
                    R.drawable.bg_unselected_filter_item,
                    requireActivity
                )
                TextViewCompat.setTextAppearance(binding.tvLabel,
                    R.style.Italian_plate_no2_demi_bold_color787878_14sp
                )
            }
            binding.tvLabel.text = item.label
            // Tapping toggles the row. It adds the item when no selected entry contains its value.
            // Otherwise it removes every entry whose "|" parts include the value, so deselecting
            // "red" also drops a combined "red|blue" entry.
            binding.subFiltersLayout.setOnClickListener {
                if (!containsRefinementsValue(item.value)) {
                    selectedRefinements.add(item)
                } else {
                    selectedRefinements.removeAll { it.value.split("|").contains(item.value) }
                }
                // Only this row is redrawn. Other rows that matched a removed combined entry
                // change look when they are next bound.
                notifyItemChanged(position)
            }
            // Applies the refinement binding now, so a recycled view does not keep its previous
            // item's data until the next frame.
            binding.executePendingBindings()
        }
    }

    /**
     * Grid rows follow the same select and toggle rules as list rows, without a swatch.
     */
    inner class SizeViewHolder(val binding: ItemSizeGridPlpBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Value, position: Int) {
            binding.sizeText.setTextColor(ContextCompat.getColor(requireActivity, R.color.medium_grey))
            if (containsRefinementsValue(item.value)) {
                binding.sizeText.setTextColor(ContextCompat.getColor(requireActivity, R.color.white))
                binding.sizeLayout.background = ContextCompat.getDrawable(
                    requireActivity,
                    com.example.pdp.R.drawable.drawable_size_grid_selected_bg
                )
            } else {
                binding.sizeText.setTextColor(ContextCompat.getColor(requireActivity, R.color.medium_grey))
                binding.sizeLayout.background = ContextCompat.getDrawable(
                    requireActivity,
                    com.example.pdp.R.drawable.drawable_size_grid_normal_bg
                )
            }
            binding.sizeText.text = item.label
            binding.sizeLayout.setOnClickListener {
                if (!containsRefinementsValue(item.value)) {
                    selectedRefinements.add(item)
                } else {
                    selectedRefinements.removeAll { it.value.split("|").contains(item.value) }
                }
                notifyItemChanged(position)
            }
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is ignored, because the constructor flag alone picks the layout.
        return if (isGridType) {
            SizeViewHolder(ItemSizeGridPlpBinding.inflate(LayoutInflater.from(parent.context)))
        } else {
            FiltersViewHolder(ItemBottomSheetFiltersBinding.inflate(LayoutInflater.from(parent.context)))
        }
    }

    override fun getItemCount(): Int {
        return refinementsArrayList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The branch follows whichever holder type onCreateViewHolder made for this adapter.
        if (holder is SizeViewHolder) {
            holder.bind(refinementsArrayList[position], position)
        } else if (holder is FiltersViewHolder) {
            holder.bind(refinementsArrayList[position], position)
        }
    }

    /**
     * A null refinementsList leaves no rows, and a null selectedRefinementsList leaves no
     * selection. Both selection lists receive the same saved values, so
     * isUserHasChangedAnyFilterValue is false right after this call.
     */
    fun updateRefinements(
        refinementsList: List<Value>?,
        attributeId: String,
        selectedRefinementsList: SelectedRefinementsList?
    ) {
        selectedAttribute = attributeId
        refinementsArrayList.clear()
        refinementsList?.let {
            refinementsArrayList.addAll(it)
        }
        // Shoe size attributes drop earlier selections before the saved ones are added back
        when(attributeId) {
            "c_shoesEUSize", "c_shoesUKSize", "c_shoesUSSize" -> {
                selectedRefinements.clear()
            }
            else -> {}
        }
        preSelectedRefinements.clear()
        selectedRefinements.clear()
        if (selectedRefinementsList != null) {
            selectedRefinements.addAll(selectedRefinementsList.selectedRefinements)
            preSelectedRefinements.addAll(selectedRefinementsList.selectedRefinements)
        }
        // The whole list is redrawn, because the rows, the attribute and the selection may all
        // have changed.
        notifyDataSetChanged()
    }

    /**
     * Example: with a selected entry "S|M", calling this with "M" returns true, while calling it
     * with "L" returns false.
     */
    fun containsRefinementsValue(value: String): Boolean {
        // A selected refinement may hold several values joined by "|"
        selectedRefinements.forEach { selectedRefinement ->
            if (selectedRefinement.value.split("|").contains(value)) return true
        }
        return false
    }

    /**
     * This stores only the current attribute's selection. Other keys already in the map are
     * returned unchanged.
     */
    fun getUserSelectedRefinements(): HashMap<String, ArrayList<Value>> {
        if (selectedRefinements.size > 0) {
            // The map keeps a copy of the list, so later edits to selectedRefinements do not
            // show in this entry. An empty selection removes the attribute's key.
            selectedRefinementsMap[selectedAttribute] = ArrayList(selectedRefinements)
        } else {
            selectedRefinementsMap.remove(selectedAttribute)
        }
        return selectedRefinementsMap
    }

    /**
     * The check ignores order, so baseline [A, B] against selection [B, A] returns false.
     * Membership uses Value's equals.
     */
    fun isUserHasChangedAnyFilterValue(): Boolean {
        if (preSelectedRefinements.size != selectedRefinements.size) return true
        selectedRefinements.forEach { refinement ->
            if (!preSelectedRefinements.contains(refinement)) return true
        }
        return false
    }

    /**
     * This empties only the live selection. The baseline stays, so any preselected values make
     * isUserHasChangedAnyFilterValue return true afterwards. The map keeps this attribute's entry
     * until getUserSelectedRefinements is called again.
     */
    fun clearAllSelectedRefinements() {
        selectedRefinements.clear()
        notifyDataSetChanged()
    }

    /**
     * The id is the row position, so an id follows the slot rather than the Value shown in it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
