/*
 * Feeds a list of Block items to an adapter view, drawing each block's image with Glide using
 * center crop and rounded corners. Rows are reused through a DataViewHolder kept in each view's
 * tag. Every bind also passes the block to mDidUpdateBlock.
 */
package com.garrilix.widgetprovider.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.garrilix.libsbaselibrary.databinding.ItemKoladaBinding
import com.garrilix.libsbaselibrary.isValidContext
import com.garrilix.widgetprovider.R
import com.garrilix.widgetprovider.screens.Block

class KolataAdapter(val dataList: List<Block>) : BaseAdapter() {

    /**
     * Holds only the most recently inflated row's binding and is replaced on each inflation.
     */
    private var binding: ItemKoladaBinding? = null

    /**
     * Invoked on every bind with a valid context, so the same block can be reported repeatedly as
     * rows are rebound.
     */
    var mDidUpdateBlock: ((Block) -> Unit)? = null

    override fun getCount(): Int {
        return dataList.size
    }

    override fun getItem(position: Int): Block {
        return dataList[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        // Context is null when no parent is given.
        val context = parent?.context

        val holder: DataViewHolder

        // to reuse the recycled views
        var view = convertView
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_kolada, parent, false)

            binding = DataBindingUtil.bind(view)

            holder = DataViewHolder((binding!!))

            // The holder is kept in the tag so a recycled view can be rebound without a new
            // binding.
            view?.tag = holder
        } else {
            holder = view.tag as DataViewHolder
        }

        holder.bindData(getItem(position))

        return view
    }

    /**
     * Extends RecyclerView.ViewHolder only to hold the row's views for this BaseAdapter.
     */
    inner class DataViewHolder(binding: ItemKoladaBinding) : RecyclerView.ViewHolder(binding.root) {

        var picture: AppCompatImageView = binding.kolodaImage
        val context = binding.kolodaImage.context

        internal fun bindData(block: Block) {
            // With an invalid context neither the image load nor the callback happens.
            if (context.isValidContext()) {
                val options = RequestOptions()
                    .transform(CenterCrop())
                    .transform(RoundedCorners(20))
                Glide.with(context)
                    .load(block.imageUrl)
                    .apply(options)
                    .into(picture)

                mDidUpdateBlock?.invoke(block)
            }
        }
    }
}
