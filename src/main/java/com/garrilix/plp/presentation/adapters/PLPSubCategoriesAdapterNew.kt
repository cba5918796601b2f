/*
 * A RecyclerView adapter that shows the sub-category entries of the given category list as
 * single-choice rows, each with a checkbox icon and a label whose trailing count is styled apart
 * from the name. Selection state lives in each item's isSelected flag, not in the adapter. A tap
 * clears every flag, toggles the tapped item and redraws all rows, so at most one row is ever
 * checked. resetSelection clears all flags the same way.
 */
package com.garrilix.plp.presentation.adapters

import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.R
import com.garrilix.libsbaselibrary.changeFont
import com.garrilix.libsbaselibrary.data.mapper.ICategory
import com.garrilix.libsbaselibrary.data.model.SubCategories
import com.garrilix.libsbaselibrary.databinding.ItemSubFilterLayoutBinding
import com.garrilix.libsbaselibrary.getDp
import com.garrilix.libsbaselibrary.manager.FacetSelectionManager
import java.util.Locale

class PLPSubCategoriesAdapterNew(
    val categories: List<ICategory>,
    val facetSelectionManager: FacetSelectionManager
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Filtered once at construction, so later changes to the categories list do not reach the
     * adapter.
     */
    val subCategories = categories.filter { it.isSubCategory() }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SubFiltersViewHolder(
            ItemSubFilterLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = subCategories.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val facetItem = subCategories[position]

        if( holder is SubFiltersViewHolder){
            // Each filtered item is treated as SubCategories, the type whose isSelected flag the
            // rows read and write.
            holder.apply { bind(facetItem as SubCategories) }
        }


    }

    fun resetSelection() {
        subCategories.forEach {
            (it as SubCategories).isSelected = false
        }
        notifyDataSetChanged()
    }

    inner class SubFiltersViewHolder(val binding: ItemSubFilterLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        val context = binding.subFiltersText.context
        fun bind(item: SubCategories) {
            binding.subFiltersText.text =
                getFacetWithCountSpannable(item) ?: item.displayName

            setSelectedFilters(item)

            binding.subFiltersLayout.setOnClickListener {
                // The old state is read before the flags are cleared, so tapping the checked row
                // unchecks it. Example: A is checked; tapping A clears all and sets A to !true =
                // false; tapping B then clears all and sets B to true.
                val wasSelected = item.isSelected
                subCategories.forEach {
                    (it as SubCategories).isSelected = false
                }
                item.isSelected = !wasSelected
                notifyDataSetChanged()
            }
        }

        // Applies a separate font, size and colour to the last word of the label (the count)
        private fun getFacetWithCountSpannable(item: SubCategories): SpannableString? {
            val facetWithCount = getFacetWithCount(item.count, item.displayName)

            // The last space-separated piece is taken as the count.
            facetWithCount.split(Constants.SPACE).lastOrNull()?.let { count ->
                val spannableString = SpannableString(facetWithCount)

                // The span runs from the last occurrence of that piece to the end of the text. For
                // a label such as "Shoes 12", that covers indices 6 to 8.
                return spannableString.changeFont(
                    context,
                    facetWithCount.lastIndexOf(count),
                    facetWithCount.length,
                    R.font.italian_plate_no2_expanded,
                    getDp(10),
                    com.garrilix.plp.R.color.color7B7B7B
                )
            }

            return null
        }

        private fun getFacetWithCount(count: Int, displayName: String): String {
            // Locale.ENGLISH makes the count use Western digits whatever the device locale.
            return String.format(
                Locale.ENGLISH,
                context.getString(com.garrilix.plp.R.string.facet_with_count),
                displayName,
                count
            )
        }

        /**
         * Picks the checked or unchecked drawable from isSelected; an exception here is printed
         * and not rethrown.
         */
        private fun setSelectedFilters(item: SubCategories) {
            try{
                if (item.isSelected) {
                    binding.selectionIcon.setImageResource(com.garrilix.plp.R.drawable.custom_checkbox_on)
                } else {
                    binding.selectionIcon.setImageResource(com.garrilix.plp.R.drawable.custom_checkbox_off)
                }
            }
            catch (ex : Exception){
                ex.printStackTrace()
            }


        }
    }

}
