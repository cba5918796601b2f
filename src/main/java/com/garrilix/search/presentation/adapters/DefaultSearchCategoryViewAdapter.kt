/*
 * Lists Block entries by their label and hands the tapped Block to
 * SearchViewClickListener.onDefaultCategoryClick. Every row uses one layout, so onCreateViewHolder
 * ignores viewType and onBindViewHolder casts without checking.
 */
package com.garrilix.search.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.search.databinding.ItemDefaultSearchCategoryBinding
import com.garrilix.search.presentation.view.SearchViewClickListener
import com.garrilix.widgetprovider.screens.Block

class DefaultSearchCategoryViewAdapter(
    private val blocks: List<Block>,
    private val searchViewListener: SearchViewClickListener

) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val binding =
            ItemDefaultSearchCategoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )

        return DefaultCategorySearchViewolder(binding)

    }

    override fun getItemCount(): Int {

        return blocks.size
    }

    /**
     * The cast holds because onCreateViewHolder only returns DefaultCategorySearchViewolder, and
     * another holder type here would throw ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        (holder as DefaultCategorySearchViewolder).bind(blocks[position])

    }



    inner class DefaultCategorySearchViewolder(val binding: ItemDefaultSearchCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(block : Block) {
            binding.title.text = block.label
            // Rebound on every bind so a recycled row reports the block it now shows.
            binding.root.setOnClickListener {
                searchViewListener.onDefaultCategoryClick(block )
            }
            // Flushes pending bindings so the label is set before the row is laid out.
            binding.executePendingBindings()
        }
    }




}
