/*
 * Lists a fixed set of sorting options as radio rows, marking the one whose id matches
 * selectedSortId. A tap reports the whole SortingOption to onSortListener and then stores its id
 * as selectedSortId, so rows bound after that draw the new choice.
 */
package com.garrilix.plp.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.plp.R
import com.garrilix.plp.data.model.plp.SortingOption
import com.garrilix.plp.databinding.ItemSortOptionsBinding
import com.garrilix.plp.presentation.listener.OnSortListener

/**
 * selectedSortId is a var because taps overwrite it; the option list itself never changes after
 * construction.
 */
class SortingListAdapter(private val sortingOptionsList: List<SortingOption>, private val onSortListener: OnSortListener, private var selectedSortId: String): RecyclerView.Adapter<SortingListAdapter.SortViewHolder>() {
    inner class SortViewHolder(val binding: ItemSortOptionsBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SortingOption, position: Int) {
            binding.sortingOption = item
            binding.sortOptionsLayout.setOnClickListener {
                onSortListener.onSOrtClickListener(item)
                selectedSortId = item.id
            }
            // The match ignores case, so an id "price" matches a stored "PRICE".
            binding.selectionIcon.setImageResource(if (item.id.equals(selectedSortId, true)) R.drawable.custom_radio_on else R.drawable.custom_radio_off)
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SortViewHolder {
        val binding = ItemSortOptionsBinding.inflate(LayoutInflater.from(parent.context))
        return SortViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return sortingOptionsList.size
    }

    override fun onBindViewHolder(holder: SortViewHolder, position: Int) {
        holder.bind(sortingOptionsList[position], position)
    }
}
