/*
 * Lists a widget's blocks in a RecyclerView, one image row per Block, and reports row taps to
 * mOnItemClickListener. onBindViewHolder picks the block for a position and hands it to the view
 * holder's bind method. bind loads or clears the image and sets the tap handler for that block.
 */
package com.garrilix.widgetprovider

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.widgetprovider.databinding.ItemWidgetTypeHomeTwoImageRowBinding
import com.garrilix.widgetprovider.screens.Block
import com.garrilix.widgetprovider.screens.Widget

class KidsTypeTwoAdapter(private var mWidget: Widget?, private var mContext: Context?,
                         private val spDataManager: SPDataManager, private var mOnItemClickListener: KidsTypeTwoAdapter.OnItemClickListener?) :
    RecyclerView.Adapter<KidsTypeTwoAdapter.KidsTypeTwoViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KidsTypeTwoViewHolder {
        val binding = ItemWidgetTypeHomeTwoImageRowBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return KidsTypeTwoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: KidsTypeTwoViewHolder, position: Int) {
        // mWidget and its blockList must be present. position indexes blockList directly, the same
        // list that getItemCount sizes from.
        val block = if (mWidget != null && mWidget?.blockList != null) mWidget?.blockList!![position] else null
        holder.bind(block!!)
    }

    override fun getItemCount(): Int {
        // The count is the block list size, read through a non-null assertion on that list.
        return mWidget?.blockList?.size!!
   }

    inner class KidsTypeTwoViewHolder(val binding: ItemWidgetTypeHomeTwoImageRowBinding):
        RecyclerView.ViewHolder(binding.root) {

        fun bind(mBlock: Block) {

            // The image is shown when an image URL exists; a null URL clears the view's
            // image and hides it.
            if(mBlock.imageUrl != null)
            {
                Glide.with(mContext!!).asBitmap().load(mBlock?.imageUrl).into(binding.ivTwoImageRowHome)

                binding.ivTwoImageRowHome.visibility = View.VISIBLE
            }
            else
            {
                Glide.with(mContext!!).clear(binding.ivTwoImageRowHome)

                binding.ivTwoImageRowHome.visibility = View.GONE
            }

            // The listener is read when the tap happens, and adapterPosition is read then too, so
            // it gives the row's current place rather than its position at bind time.
            binding.llParentView.setOnClickListener(View.OnClickListener {

                if (mOnItemClickListener != null) {
                    mOnItemClickListener!!.onItemClick(
                        this@KidsTypeTwoViewHolder.adapterPosition,
                        mBlock
                    )
                }
            })
        }
    }

    interface ProductOnclickListener {
        fun onClick(layoutPosition: Int)
    }

    /**
     * Both parameters are nullable in this contract, though bind passes its non-null block.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int?, mBlock: Block?)
    }
}
