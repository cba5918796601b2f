/*
 * Shows popular search suggestions pushed in by Algolia InstantSearch through the HitsView
 * interface. Each batch of hits is trimmed and handed to ListAdapter, which diffs it against the
 * current list using the companion callback. Each row shows the suggestion's query, and a tap
 * passes the whole Suggestion to the lambda from the constructor.
 */
package com.garrilix.libsbaselibrary.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.algolia.instantsearch.core.hits.HitsView
import com.garrilix.libsbaselibrary.data.model.Suggestion
import com.garrilix.libsbaselibrary.databinding.PopularSearchItemBinding

class PopularSearchAdapter(
    private val onSuggestionClick: (Suggestion) -> Unit
) : ListAdapter<Suggestion, PopularSearchAdapter.ViewHolder>(Companion),
    HitsView<Suggestion> {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = PopularSearchItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), onSuggestionClick)
    }

    override fun setHits(hits: List<Suggestion>) {
        // Keeps only the first ten hits, so 25 hits show 10 rows, while 4 hits show all 4.
        submitList(hits.take(10))
    }

    class ViewHolder(
        val binding: PopularSearchItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(popularSearch: Suggestion, onClick: (Suggestion) -> Unit) {
            // Set on every bind so a recycled holder reports the item it now shows.
            binding.root.setOnClickListener { onClick(popularSearch) }
            binding.tvPopularSearch.text = popularSearch.query
        }
    }

    /**
     * Rows count as the same item when their objectID matches. They are redrawn only when equals
     * reports a difference.
     */
    companion object : DiffUtil.ItemCallback<Suggestion>() {
        override fun areItemsTheSame(oldItem: Suggestion, newItem: Suggestion): Boolean {
            return oldItem.objectID == newItem.objectID
        }

        override fun areContentsTheSame(oldItem: Suggestion, newItem: Suggestion): Boolean {
            return oldItem == newItem
        }
    }
}
