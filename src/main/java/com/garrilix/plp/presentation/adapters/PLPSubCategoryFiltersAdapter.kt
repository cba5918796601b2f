/*
 * An adapter that lists Category_Base rows and keeps a single selected refinement built from a
 * category's name and id. Tapping a row replaces the selection and then notifies the
 * OnCategorySelection listener. Binding a selected row also records it, so the selection is
 * rebuilt as rows are drawn. updateRefinements sets the attribute key and must run before
 * getUserSelectedRefinements. That method files a copy of the selection under the key, or drops
 * the key when nothing is selected.
 */
package com.garrilix.plp.presentation.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.plp.R
import com.garrilix.plp.data.model.category.Category_Base
import com.garrilix.plp.data.model.plp.SelectedRefinementsList
import com.garrilix.plp.data.model.plp.Value
import com.garrilix.plp.databinding.ItemSubCategoryFiltersBinding
import java.util.HashMap

class PLPSubCategoryFiltersAdapter(var categories: ArrayList<Category_Base>, val level: Int, val spDataManager: SPDataManager, val categorySelection: OnCategorySelection) :
    RecyclerView.Adapter<PLPSubCategoryFiltersAdapter.FiltersViewHolder>() {
    /**
     * Holds the refinement values last passed to updateRefinements.
     */
    var refinementsArrayList: ArrayList<Value> = ArrayList<Value>()
    var selectedRefinements: ArrayList<Value> = ArrayList<Value>()
    /**
     * Reading this before updateRefinements has run throws UninitializedPropertyAccessException.
     */
    private lateinit var selectedAttribute: String
    var selectedRefinementsMap: HashMap<String, ArrayList<Value>> =
        HashMap<String, ArrayList<Value>>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FiltersViewHolder {
        return FiltersViewHolder(ItemSubCategoryFiltersBinding.inflate(LayoutInflater.from(parent.context)))
    }

    override fun getItemCount(): Int {
        return categories.size
    }

    override fun onBindViewHolder(holder: FiltersViewHolder, position: Int) = holder.bind(categories[position], position)

    inner class FiltersViewHolder(val binding: ItemSubCategoryFiltersBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Category_Base, position: Int) {
            binding.category = item

            checkForArrowSymbol(item, binding)

            // The selection is replaced before the listener runs, so the callback already sees the
            // new selection.
            binding.root.setOnClickListener {
                addSelectedCategory(item)
                categorySelection.categorySelected(item)
            }

            // Applies the new category binding at once, so a recycled row does not briefly show
            // its previous content.
            binding.executePendingBindings()
        }
    }

    /**
     * Clearing first keeps at most one entry in the selection.
     */
    private fun addSelectedCategory(item: Category_Base) {
        selectedRefinements.clear()
        selectedRefinements.add(Value(0,item.name,"",item.id,ArrayList(),
            AppUtils.EMPTY_STRING))
    }

    private fun checkForArrowSymbol(item: Category_Base, binding: ItemSubCategoryFiltersBinding) {
        // A leaf (null or empty children) shows a check when selected and no icon otherwise.
        if ((item.categories?.size ?: 0) == 0) {
            if (item.isSelected) {
                // This binding side effect means the last selected row drawn becomes the
                // selection.
                addSelectedCategory(item)
                binding.selectionIcon.setImageResource(R.drawable.ic_approve_small)
                binding.selectionIcon.visibility = View.VISIBLE
            } else
            binding.selectionIcon.visibility = View.GONE
        } else {
            // A top-level row at level 1 shows no image when selected and a down arrow otherwise.
            // At other levels it shows a check when selected.
            if (item.indentation == 0) {
                if (level == 1) {
                    if (item.isSelected)
                        binding.selectionIcon.setImageBitmap(null)
                    else
                        binding.selectionIcon.setImageResource(R.drawable.ic_down_arrow_small)
                } else {
                    if (item.isSelected) {
                        addSelectedCategory(item)
                        binding.selectionIcon.setImageResource(R.drawable.ic_approve_small)
                    } else
                        binding.selectionIcon.setImageResource(R.drawable.ic_down_arrow_small)
                }
            } else {
                if (item.isSelected) {
                    addSelectedCategory(item)
                    binding.selectionIcon.setImageResource(R.drawable.ic_approve_small)
                } else {
                    // An unselected nested row points right for English and left for any other
                    // language code.
                    if (spDataManager.languageCode.equals(Constants.Language.ENGLISH))
                        binding.selectionIcon.setImageResource(R.drawable.ic_right_arrow_small)
                    else
                        binding.selectionIcon.setImageResource(R.drawable.ic_left_arrow_small)
                }
            }
            binding.selectionIcon.visibility = View.VISIBLE
        }
    }

    fun updateRefinements(refinementsList: List<Value>?, attributeId: String,selectedRefinementsList: SelectedRefinementsList) {
        selectedAttribute = attributeId
        refinementsArrayList.clear()
        refinementsList?.let { refinementsArrayList.addAll(it) }
        // Replaces any entries already in selectedRefinements with the given selection.
        selectedRefinements.clear()
        selectedRefinements.addAll(selectedRefinementsList.selectedRefinements)
        notifyDataSetChanged()
    }

    /**
     * Returns the adapter's own map, which is kept across calls and mutated in place.
     */
    fun getUserSelectedRefinements(): HashMap<String, ArrayList<Value>> {
        if (selectedRefinements.size > 0)
            // A copy is stored, so a later clear of selectedRefinements leaves the saved entry
            // intact.
            selectedRefinementsMap.put(selectedAttribute, ArrayList(selectedRefinements))
        else
            selectedRefinementsMap.remove(selectedAttribute)
        return selectedRefinementsMap
    }

    fun getSelectedRefinementsId(): String {
        if(selectedRefinements.size>0){
            // Returns the value of the first, and only, selected entry, or an empty string when
            // nothing is selected.
            return selectedRefinements.get(0).value
        }
        return ""
    }

    fun clearAllSelectedRefinements() {
        selectedRefinements.clear()
        notifyDataSetChanged()
    }

    fun updateList(categories: ArrayList<Category_Base>) {
        // Copies the list, so later changes by the caller do not affect the adapter.
        this.categories = ArrayList(categories)
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    interface OnCategorySelection {
        fun categorySelected(item: Category_Base)
    }

    /**
     * Sets the selection like a tap does but does not notify, so the icons stay as they are until
     * the next redraw.
     */
    fun updateSelectedRefinement(item: Category_Base) {
        selectedRefinements.clear()
        selectedRefinements.add(Value(0,item.name,"",item.id,ArrayList(),
            AppUtils.EMPTY_STRING))
    }
}
