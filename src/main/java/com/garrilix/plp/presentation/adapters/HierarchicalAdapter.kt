/*
 * Shows an Algolia hierarchical facet tree as a flat list of checkbox rows and reports taps back
 * to the tree logic. As a TreeView, the adapter receives each new tree through setTree and hands
 * it to ListAdapter's diffing. When a bound row is tapped, it invokes onSelectionChanged with that
 * row's facet value. Depth is shown by elevation and selection by the checkbox icon.
 */
package com.garrilix.plp.presentation.adapters

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.algolia.instantsearch.core.tree.TreeView
import com.algolia.instantsearch.hierarchical.HierarchicalItem
import com.garrilix.libsbaselibrary.databinding.ItemSubFilterLayoutBinding
import com.garrilix.libsbaselibrary.dip
import com.garrilix.libsbaselibrary.getLayoutInflater
import com.garrilix.plp.R

class HierarchicalAdapter : ListAdapter<HierarchicalItem, HierarchicalAdapter.HierarchicalViewHolder>(diffUtil), TreeView {
    /**
     * Set by whatever connects to this TreeView; while it is null, taps do nothing.
     */
    override var onSelectionChanged: ((String) -> Unit)? = null

    override fun setTree(tree: List<HierarchicalItem>) {
        submitList(tree)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HierarchicalViewHolder {
        return HierarchicalViewHolder(
            ItemSubFilterLayoutBinding.inflate(parent.getLayoutInflater(), parent, false))

    }

    class HierarchicalViewHolder(private val binding: ItemSubFilterLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: HierarchicalItem, onClick: View.OnClickListener) {
            // Deeper rows sit lower: level 0 gets 6 times dip(4), level 1 gets 4 times, level 2
            // gets 2 times and level 3 gets 0, while any deeper level goes negative.
            binding.root.elevation = ((6 - item.level * 2) * binding.root.context.dip(4)).toFloat()

            binding.root.setOnClickListener(onClick)
            binding.subFiltersText.text = item.displayName
                if (item.isSelected) selected() else unselected()

        }

        private fun selected(){
            binding.selectionIcon.setImageResource(R.drawable.custom_checkbox_on)
        }
        private fun unselected(){
            binding.selectionIcon.setImageResource(R.drawable.custom_checkbox_off)
        }
    }

    override fun onBindViewHolder(holder: HierarchicalViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item) {
            onSelectionChanged?.invoke(item.facet.value)


        }

    }

     companion object {
        /**
         * Both checks use full equality, so an item whose selection or name changes counts as a
         * different item and is replaced rather than updated in place.
         */
        private val diffUtil = object : DiffUtil.ItemCallback<HierarchicalItem>() {
            override fun areItemsTheSame(oldItem: HierarchicalItem, newItem: HierarchicalItem): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: HierarchicalItem, newItem: HierarchicalItem): Boolean {
                return oldItem == newItem
            }
        }
    }
}
