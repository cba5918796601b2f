/*
 * Renders each block of a Widget as one item in a RecyclerView and reports taps back to the
 * caller. onCreateViewHolder inflates the item layout, and onBindViewHolder picks the block at the
 * same index in mWidget.blockList. ViewHolder.bind then styles the item in a fixed order:
 * background, label placement, text colour, then click handler. The widget-level label setting
 * applies to every item, while image, colours and label text come from each block.
 */
package com.garrilix.widgetprovider

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.widgetprovider.databinding.ItemCategoryRevampHorizontalScrollBinding
import com.garrilix.widgetprovider.screens.Block
import com.garrilix.widgetprovider.screens.Widget

/**
 * mContext is passed to ContextCompat and Glide during binding, so it must be non-null by then;
 * mOnItemClickListener may be null, in which case taps do nothing.
 */
class CategoryRevampHorizontalScrollAdapter (
    private val mWidget: Widget?,
    private val mContext: Context?,
    private val mOnItemClickListener: OnItemClickListener?
): RecyclerView.Adapter<CategoryRevampHorizontalScrollAdapter.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(position: Int?, mBlock: Block?)
    }

    inner class ViewHolder(val binding: ItemCategoryRevampHorizontalScrollBinding)
        : RecyclerView.ViewHolder(binding.root) {

        /**
         * Each branch sets both imgBg visibility and the container background, so a recycled
         * holder never keeps the previous block's image or colour. Background priority is imageUrl
         * first, then bgColor, then the grey default.
         */
        fun bind(mBlock: Block?) {

            // Image ---

            if(!mBlock?.imageUrl.isNullOrEmpty()) {

                binding.imgBg.visibility = View.VISIBLE

                // A transparent container lets the image show through; Glide then loads it
                // asynchronously into imgBg.
                binding.bgContains.setBackgroundColor(ContextCompat.getColor(mContext!!, R.color.transparent))

                // Load image:

                Glide.with(mContext).asBitmap().load(
                    mBlock?.imageUrl
                ).into(binding.imgBg)

            } else if (!mBlock?.bgColor.isNullOrEmpty()) {

                binding.imgBg.visibility = View.GONE

                // bgColor must be a string Color.parseColor accepts, such as "#FF8800".
                binding.bgContains.setBackgroundColor(Color.parseColor(mBlock?.bgColor))

            } else {

                binding.imgBg.visibility = View.GONE

                binding.bgContains.setBackgroundColor(ContextCompat.getColor(mContext!!, R.color.bg_grey))

            }

            // Text Label ---

            if (!mBlock?.label.isNullOrEmpty()) {

                // The centre constant is compared ignoring case, so "CENTER" and "center" both put
                // the label inside the tile. Any other or missing widget label puts it outside.
                if (!mWidget?.label.isNullOrEmpty() && mWidget?.label.equals(
                        Constants.WIDGET_CATEGORY_HORIZONTAL_SCROLL_LABEL_POSITION_CENTER, true)) {

                    binding.txtNameInner.visibility = View.VISIBLE
                    binding.txtNameInner.text = mBlock?.label
                    binding.txtNameOuter.visibility = View.GONE

                } else {

                    binding.txtNameInner.visibility = View.GONE
                    binding.txtNameOuter.visibility = View.VISIBLE
                    binding.txtNameOuter.text = mBlock?.label

                }

            } else {

                binding.txtNameInner.visibility = View.GONE
                binding.txtNameOuter.visibility = View.GONE

            }

            // Font Color ---

            if (!mBlock?.fontColor.isNullOrEmpty()) {

                // The same colour goes to both text views, so whichever one the label step made
                // visible gets it.
                val color = Color.parseColor(mBlock?.fontColor)

                binding.txtNameInner.setTextColor(color)
                binding.txtNameOuter.setTextColor(color)

            } else {

                val defaultColor =
                    if (mWidget?.label.equals(Constants.WIDGET_CATEGORY_HORIZONTAL_SCROLL_LABEL_POSITION_CENTER, true)) {

                        ContextCompat.getColor(mContext!!, R.color.very_dark_grey)
                    } else {

                        ContextCompat.getColor(mContext!!, R.color.very_dark_grey)
                    }

                binding.txtNameInner.setTextColor(defaultColor)
                binding.txtNameOuter.setTextColor(defaultColor)

            }

            // adapterPosition is read when the tap happens, not at bind time, so it reflects the
            // item's current position in the list.
            binding.mainContainer.setOnClickListener {

                mOnItemClickListener?.onItemClick(adapterPosition, mBlock)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        return ViewHolder(ItemCategoryRevampHorizontalScrollBinding
            .inflate(LayoutInflater.from(parent.context), parent, false))

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Assumes blockList is set and position is within it; getItemCount takes its bound from
        // the same list.
        holder.bind(mWidget?.blockList?.get(position)!!)
    }

    override fun getItemCount(): Int = mWidget?.blockList?.size!!
}
