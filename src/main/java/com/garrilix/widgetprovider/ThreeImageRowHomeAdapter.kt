/*
 * Turns the block list of one Widget into RecyclerView rows, each inflated from a data-bound item
 * layout. onBindViewHolder takes the block at the row's position. The holder then loads that
 * block's image with Glide, or clears and hides the image view. Finally it wires a row click that
 * reports the block to the optional OnItemClickListener.
 */
package com.garrilix.widgetprovider

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.widgetprovider.databinding.ItemWidgetTypeHomeThreeImageRowBinding
import com.garrilix.widgetprovider.screens.Block
import com.garrilix.widgetprovider.screens.Widget

class ThreeImageRowHomeAdapter(
    private val mWidget: Widget?,
    private val mContext: Context?,
    private val spDataManager: SPDataManager,
    private val mOnItemClickListener: OnItemClickListener?
) : RecyclerView.Adapter<ThreeImageRowHomeAdapter.ThreeImageRowHomeViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThreeImageRowHomeViewHolder {
        val binding = ItemWidgetTypeHomeThreeImageRowBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return ThreeImageRowHomeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ThreeImageRowHomeViewHolder, position: Int) {

        var block = mWidget?.blockList?.get(position)
        holder.bind(block!!)

    }



    override fun getItemCount(): Int {
        // The !! throws unless both the widget and its blockList are non-null, and an empty list
        // gives zero rows.
        return mWidget?.blockList?.size!!
    }

    inner class ThreeImageRowHomeViewHolder(val binding : ItemWidgetTypeHomeThreeImageRowBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(block: Block) {
            // When imageUrl is null, any earlier image is cleared and the view is hidden.
            if (block.imageUrl != null) {
                // mContext must be non-null whenever a block has an image URL.
                Glide.with(mContext!!).asBitmap().load(block.imageUrl)
                    .into(binding.ivThreeImageRowHome)
                binding.ivThreeImageRowHome.visibility = View.VISIBLE
            } else {
                Glide.with(binding.ivThreeImageRowHome).clear(binding.ivThreeImageRowHome)
                binding.ivThreeImageRowHome.visibility = View.GONE
            }

            binding.llParentView.setOnClickListener {
                // adapterPosition is read at click time, so it gives the row's current place in
                // the adapter, not the position it was bound at.
                if (mOnItemClickListener != null) mOnItemClickListener.onItemClick(adapterPosition, block)
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int?, mBlock: Block?)
    }

    interface ProductOnclickListener {
        fun onClick(layoutPosition: Int)
    }

}
