/*
 * Lists recent search terms as plain rows with no header and no collapsing. A row tap goes to the
 * searchViewClickListener lambda from the constructor, while a tap on the close button goes to
 * mDidCloseBtnClick, which callers assign after construction.
 */
package com.garrilix.search.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.search.databinding.RecentSearchItemNewBinding

class RecentSearchAdapterNew(
    private  var recentSearches: List<String>,
    private val searchViewClickListener: (String) -> Unit

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

     /**
      * Null by default, so close-button taps do nothing until a handler is assigned, and it is
      * read at tap time, so a later assignment also covers rows already bound.
      */
     var mDidCloseBtnClick: ((String) -> Unit) ? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RecentSearchItemNewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return ItemViewolder(binding)
    }

    override fun getItemCount(): Int {
            return recentSearches.size

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is ItemViewolder)
            holder.bind(recentSearches[position])
    }


    fun update(searches: ArrayList<String>) {
        // Copies searches so later changes to the caller's list do not reach the adapter unseen,
        // then every row is rebound.
        recentSearches = ArrayList(searches)
        notifyDataSetChanged()
    }

    inner class ItemViewolder(private val binding: RecentSearchItemNewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(searchTerm: String) {
            binding.searchTerm.text = searchTerm
            binding.root.setOnClickListener {
                searchViewClickListener.invoke(searchTerm)
            }

            binding.closeBtn.setOnClickListener {
                mDidCloseBtnClick?.invoke(searchTerm)
            }

            binding.executePendingBindings()
        }
    }

}
