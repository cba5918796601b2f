/*
 * Shows one attribute's refinement values as a checkbox list and reports what the user changed.
 * updateRefinements must run first: it sets selectedAttribute, copies the values to show and the
 * values already applied, then redraws every row. Each tap flips a value's isSelected flag in
 * place and redraws that row. getUserSelectedRefinements and getRemovedRefinements later read
 * those flags against the pre-selected list, and each returns a map keyed by the current
 * attribute. Color values also get a round swatch whose hex is looked up in colorCodesList.
 */
package com.garrilix.plp.presentation.adapters

import android.graphics.Bitmap
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ColorCode
import com.garrilix.plp.R
import com.garrilix.plp.data.model.plp.SelectedRefinementsList
import com.garrilix.plp.data.model.plp.Value
import com.garrilix.plp.databinding.ItemSubFiltersBinding

class PLPSubFiltersAdapter(val colorCodesList: ArrayList<ColorCode>) : RecyclerView.Adapter<PLPSubFiltersAdapter.FiltersViewHolder>() {
    private var refinementsArrayList: ArrayList<Value> = arrayListOf()
    /**
     * Values already applied when updateRefinements ran; compared with the current flags to find
     * removals.
     */
    private var preSelectedRefinementList: ArrayList<Value> = arrayListOf()
    /**
     * Set only by updateRefinements. Reading it before that throws, so rows can't bind and
     * non-empty results can't be built until it has run.
     */
    lateinit var selectedAttribute: String
    inner class FiltersViewHolder(val binding: ItemSubFiltersBinding): RecyclerView.ViewHolder(binding.root) {
         fun bind(item: Value, position: Int) {
            // Discount refinements show their description, falling back to the label
            binding.txtFilter.text = (if (selectedAttribute == "c_totalDiscountPercentage") item.description else null) ?: item.label
            // Only c_gmgColor, in any case, gets a swatch. Every other path sets colorCircle to
            // GONE so a recycled row never keeps an old swatch.
            if("c_gmgColor".equals(selectedAttribute, true)) {
                try {
                    if(!item.value.isNullOrBlank()) {
                        // colorCodesList is searched by code, ignoring case; the first match wins.
                        val colorCodes: ColorCode? = colorCodesList.firstOrNull { it.code.equals(item.value, true) }
                        // A seven-character "#RRGGBB" hex passes this check. It fills the 20×20
                        // bitmap, and Glide crops that bitmap to a circle.
                        if (colorCodes != null && colorCodes.hex.length > 2) {
                            val width = 20
                            val height = 20
                            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                            bitmap.eraseColor(Color.parseColor(colorCodes.hex))
                            Glide.with(binding.colorCircle).asBitmap().load(bitmap).circleCrop().into(binding.colorCircle)
                            binding.colorCircle.visibility = View.VISIBLE
                        }
                        else {
                            binding.colorCircle.visibility = View.GONE
                        }
                    }
                    else {
                        binding.colorCircle.visibility = View.GONE
                    }
                }
                catch (e: Exception) {
                    e.printStackTrace()
                    binding.colorCircle.visibility = View.GONE
                }
            }
            else {
                binding.colorCircle.visibility = View.GONE
            }
            binding.subFiltersLayout.setOnClickListener {
                // A null flag counts as unselected, so the first tap sets it true. The flag is on
                // the same Value object held in refinementsArrayList, which is what the getters
                // read.
                if (item.isSelected == true) {
                    item.isSelected = false
                }
                else {
                    item.isSelected = true
                }
                notifyItemChanged(position)
            }
            binding.selectionIcon.setImageResource(
                if (item.isSelected == true) {
                    R.drawable.custom_checkbox_on
                } else {
                    R.drawable.custom_checkbox_off
                }
            )
            binding.executePendingBindings()
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FiltersViewHolder {
        val binding = ItemSubFiltersBinding.inflate(LayoutInflater.from(parent.context))
        return FiltersViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return refinementsArrayList.size
    }

    override fun onBindViewHolder(holder: FiltersViewHolder, position: Int) {
        holder.bind(refinementsArrayList[position], position)
    }
    fun updateRefinements(refinementsList: List<Value>?, attributeId: String, selectedRefinementsList: SelectedRefinementsList?) {
        selectedAttribute = attributeId
        refinementsArrayList.clear()
        // addAll stores references, so toggling later mutates the caller's Value objects; a null
        // list leaves the adapter empty.
        refinementsList?.let {
            refinementsArrayList.addAll(it)
        }
        preSelectedRefinementList.clear()
        selectedRefinementsList?.selectedRefinements?.let {
            preSelectedRefinementList.addAll(it)
        }
        notifyDataSetChanged()
    }
    /**
     * Gathers ticked values; for example, two of five ticked gives one entry of selectedAttribute
     * to those two. If none is ticked, the map is empty rather than holding an empty list.
     */
    fun getUserSelectedRefinements(): HashMap<String, ArrayList<Value>> {
        val valueArrayList: ArrayList<Value> = arrayListOf()
        refinementsArrayList.forEach {
            if (it.isSelected == true) {
                valueArrayList.add(it)
            }
        }
        val returnMap: HashMap<String, ArrayList<Value>> = hashMapOf()
        if (valueArrayList.isNotEmpty()) {
            returnMap[selectedAttribute] = ArrayList(valueArrayList)
        }
        return returnMap
    }
    /**
     * A value counts as removed when it is in the pre-selected list, matched with Value's equals,
     * but is not ticked now, and a null flag counts as not ticked.
     */
    fun getRemovedRefinements(): HashMap<String, ArrayList<Value>> {
        val valueArrayList: ArrayList<Value> = arrayListOf()
        refinementsArrayList.forEach {
            if (preSelectedRefinementList.contains(it) && it.isSelected != true) {
                valueArrayList.add(it)
            }
        }
        val returnMap: HashMap<String, ArrayList<Value>> = hashMapOf()
        if (valueArrayList.isNotEmpty()) {
            returnMap[selectedAttribute] = ArrayList(valueArrayList)
        }
        return returnMap
    }
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
