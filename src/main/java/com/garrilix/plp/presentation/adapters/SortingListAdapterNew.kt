/*
 * Shows sort labels as radio rows, with the label string itself serving as the selection key.
 * setData supplies the labels and the chosen label and redraws every row; until then the list is
 * null and the adapter reports zero rows. A tap sends the row's position to SortSelectionListener
 * and stores that label as selectedSortId.
 */
package com.garrilix.plp.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.plp.R
import com.garrilix.plp.databinding.ItemSortOptionsNewBinding

class SortingListAdapterNew(private val sortSelectionListener: SortSelectionListener, private var selectedSortId: String): RecyclerView.Adapter<SortingListAdapterNew.SortViewHolder>() {
    private var sortingOptionsList: List<String>? = null

    inner class SortViewHolder(val binding: ItemSortOptionsNewBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: String) {
            binding.sortingOption = item
            binding.sortOptionsLayout.setOnClickListener {
                // absoluteAdapterPosition is read at tap time, so it gives the row's current place
                // in the adapter, not its place when bound.
                sortSelectionListener.onSortSelected(absoluteAdapterPosition)
                selectedSortId = item
            }
            binding.selectionIcon.setImageResource(if (item.equals(selectedSortId, true)) R.drawable.custom_radio_on else R.drawable.custom_radio_off)
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SortViewHolder {
        val binding = ItemSortOptionsNewBinding.inflate(LayoutInflater.from(parent.context))
        return SortViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return sortingOptionsList?.size ?: 0
    }

    override fun onBindViewHolder(holder: SortViewHolder, position: Int) {
        // A null list never reaches here in practice, since getItemCount then reports zero rows.
        sortingOptionsList?.let {
            holder.bind(it[position])
        }
    }

    fun setData(list: Collection<String>, selectedSortId: String) {
        // toList makes a new list, so later changes to the caller's collection don't reach the
        // rows.
        sortingOptionsList = list.toList()
        this.selectedSortId = selectedSortId
        notifyDataSetChanged()
    }

}
