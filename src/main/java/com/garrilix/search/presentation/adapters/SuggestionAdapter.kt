/*
 * Displays search suggestions that an InstantSearch hits connection pushes in through setHits.
 * ListAdapter and DiffUtil work out which rows changed, off the main thread. Each row shows the
 * highlighted query when one exists and the plain query otherwise. A tap passes the whole
 * Suggestion to onSuggestionClick.
 */
package com.garrilix.search.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.algolia.instantsearch.android.highlighting.toSpannedString
import com.algolia.instantsearch.core.hits.HitsView
import com.garrilix.libsbaselibrary.data.model.Suggestion
import com.garrilix.libsbaselibrary.databinding.SuggestionProductRowBinding

class SuggestionAdapter(
    private val onSuggestionClick: (Suggestion) -> Unit,
) : ListAdapter<Suggestion, SuggestionAdapter.SuggestionViewHolder>(Companion),
        HitsView<Suggestion> {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestionViewHolder {
        val binding = SuggestionProductRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SuggestionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SuggestionViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, onSuggestionClick)
    }

    override fun setHits(hits: List<Suggestion>) {
        // The list is capped at ten: 15 hits become the first 10, while 10 or fewer pass through
        // unchanged.
        submitList(if (hits.size > 10) hits.take(10) else hits)
    }

    companion object : DiffUtil.ItemCallback<Suggestion>() {

        /**
         * Rows are matched by objectID; for matched rows, areContentsTheSame uses equals to decide
         * whether the row must be rebound.
         */
        override fun areItemsTheSame(oldItem: Suggestion, newItem: Suggestion): Boolean {
            return oldItem.objectID == newItem.objectID
        }

        override fun areContentsTheSame(oldItem: Suggestion, newItem: Suggestion): Boolean {
            return oldItem == newItem
        }
    }

    class SuggestionViewHolder(private val binding: SuggestionProductRowBinding) :
            RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Suggestion, onClick: (Suggestion) -> Unit) {
            binding.root.setOnClickListener { onClick.invoke(item) }
            // The spanned highlight keeps the emphasis markup from the search result; when
            // highlightedQuery is null the raw query text is used instead.
            binding.suggestionText.text = item.highlightedQuery?.toSpannedString() ?: item.query
        }
    }
}
