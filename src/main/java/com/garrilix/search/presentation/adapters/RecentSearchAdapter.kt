/*
 * Shows recent search terms under a header row and hides long lists behind a view-all row until it
 * is tapped. getItemCount and getItemViewType both test recentSearches.size > 6 and isExpanded, so
 * the row count and the row kinds stay in step, and onCreateViewHolder and onBindViewHolder then
 * dispatch on the kind. Taps on terms, delete icons, the header's clear button and the view-all
 * row all go to searchViewClickListener.
 */
package com.garrilix.search.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.search.databinding.HeaderRecentSearchBinding
import com.garrilix.search.databinding.ItemRecentSearchBinding
import com.garrilix.search.databinding.ItemViewAllBinding
import com.garrilix.search.presentation.view.ProductSearchFragment
import com.garrilix.search.presentation.view.SearchViewClickListener

class RecentSearchAdapter(
    private val recentSearches: ArrayList<String>,
    private val searchViewClickListener: SearchViewClickListener,
    private var isExpanded: Boolean = false

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == ProductSearchFragment.VIEW_TYPE_RECENT_SEARCH_HEADER) {
            val binding = HeaderRecentSearchBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
            return HeaderViewHolder(binding)
        } else if (viewType == ProductSearchFragment.VIEW_TYPE_VIEW_ALL) {
            val binding = ItemViewAllBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
            return ViewAllViewHolder(binding)
        } else {
            // Any view type other than header or view-all gets an ordinary term row.
            val binding = ItemRecentSearchBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
            return ItemViewHolder(binding)
        }
    }

    // While collapsed, only the first rows plus a "view all" row are shown
    override fun getItemCount(): Int {
        // With 10 terms collapsed the count is 7: header at 0, terms at 1 to 5 and view-all at 6.
        // Once expanded it is 10. With no terms the count is 0, so not even the header appears.
        if (recentSearches.size > 6 && !isExpanded) {
            return 7
        } else {
            return recentSearches.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            return ProductSearchFragment.VIEW_TYPE_RECENT_SEARCH_HEADER
        } else if (position == 6 && recentSearches.size > 6 && !isExpanded)
            return ProductSearchFragment.VIEW_TYPE_VIEW_ALL
        else
            return ProductSearchFragment.VIEW_TYPE_RECENT_SEARCH_ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder)
            // Item rows read recentSearches at the adapter position itself, so row 1 shows
            // recentSearches[1].
            holder.bind(recentSearches[position])
         else if (holder is HeaderViewHolder)
             holder.bind()
             else if (holder is ViewAllViewHolder)
                 holder.bind()

    }

    inner class ItemViewHolder(private val binding: ItemRecentSearchBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(searchterm: String) {
            binding.searchTerm.text = searchterm
            // The row and delete listeners are set on every bind so a recycled row acts on the
            // term it now shows.
            binding.root.setOnClickListener {
                searchViewClickListener.onRecentSearchClicked(searchterm)
            }

            binding.ivDeleteRecentSearch.setOnClickListener {
                searchViewClickListener.onDeleteRecentSearchClicked(searchterm)
            }

            binding.executePendingBindings()
        }
    }



    inner class HeaderViewHolder(private val binding: HeaderRecentSearchBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind() {

            binding.clearFilters.setOnClickListener {
                searchViewClickListener.onClearSearchClicked()
            }
            binding.executePendingBindings()
        }
    }

    inner class ViewAllViewHolder(private val binding: ItemViewAllBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind() {

            binding.root.setOnClickListener {
                // isExpanded must change before notifyDataSetChanged so the redraw counts every
                // term and turns row 6 into a term, and no code here sets it back to false.
                isExpanded = true
                searchViewClickListener.onRecentSearchesExpanded()
                notifyDataSetChanged()
            }
            binding.executePendingBindings()
        }
    }

}
