/*
 * Binds each block of a widget's block list into a small two-column category tile, choosing a
 * background, a label placement and a text colour for every tile. The adapter takes its item count
 * and items straight from the widget's block list. The view holder applies the block's fields to
 * the inflated binding, and taps go to the optional listener with the holder's current adapter
 * position and the block. Visibility of the image and of both labels is set on every branch, so a
 * recycled holder never shows the previous block's image or label.
 */
package com.garrilix.widgetprovider

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.widgetprovider.databinding.ItemCategoryRevampTwoColumnBlockSmallBinding
import com.garrilix.widgetprovider.screens.Block
import com.garrilix.widgetprovider.screens.Widget

class CategoryRevampTwoColumnBlockSmallAdapter(
    private val mWidget: Widget?,
    private val mContext: Context?,
    private val mOnItemClickListener: OnItemClickListener?
) : RecyclerView.Adapter<CategoryRevampTwoColumnBlockSmallAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The view is inflated without attaching it to the parent (false), because RecyclerView
        // adds the row itself.
        val dataBinding = ItemCategoryRevampTwoColumnBlockSmallBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(dataBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The !! calls mean binding requires a non-null widget, a non-null block list and a
        // non-null block at this position, or it throws.
        val mBlock = mWidget?.blockList?.get(position)!!
        holder.bind(mBlock)
    }

    /**
     * Throws if the widget or its block list is null, so the adapter must only be given a widget
     * that carries a block list.
     */
    override fun getItemCount(): Int = mWidget?.blockList?.size!!

    inner class ViewHolder(val binding: ItemCategoryRevampTwoColumnBlockSmallBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Runs three independent passes (background, label placement, label colour) and then wires
         * the tap.
         */
        fun bind(mBlock: Block?) {

            //region Image or Color Management
            if (mBlock?.imageUrl.isNullOrEmpty().not()) {
                // An image URL takes priority over a colour: the image is shown and the default
                // box drawable is restored before Glide loads the bitmap into imgBg.
                binding.imgBg.visibility = View.VISIBLE
                // The tint is cleared so that a tile recycled from a colour block does not tint
                // the image box.
                binding.bgContains.backgroundTintList = null
                binding.bgContains.setBackgroundResource(R.drawable.bg_category_box)
                Glide.with(mContext!!).asBitmap().load(mBlock?.imageUrl).into(binding.imgBg)
            } else if (mBlock?.bgColor.isNullOrEmpty().not()) {
                binding.imgBg.visibility = View.GONE
                // Tints the current background with the parsed colour; Color.parseColor throws
                // IllegalArgumentException for strings it cannot parse, while a value such as
                // "#FF0000" works.
                binding.bgContains.backgroundTintList = ColorStateList.valueOf(
                    Color.parseColor(mBlock?.bgColor)
                )
            } else {
                // With neither an image nor a colour, the tile falls back to the untinted default
                // box.
                binding.imgBg.visibility = View.GONE
                binding.bgContains.backgroundTintList = null
                binding.bgContains.setBackgroundResource(R.drawable.bg_category_box)
            }
            //endregion

            //region Label Management

            if (mBlock?.label.isNullOrEmpty().not()) {
                // The inner label is shown only when the widget label matches the centre constant,
                // ignoring case; any other widget label, or none at all, shows the outer label.
                if (mWidget?.label.isNullOrEmpty().not()) {

                    if (mWidget?.label.equals(Constants.WIDGET_CATEGORY_HORIZONTAL_SCROLL_LABEL_POSITION_CENTER, true)) {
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
                    binding.txtNameOuter.visibility = View.VISIBLE
                    binding.txtNameOuter.text = mBlock?.label
                }

            } else {
                // Without a block label, both text views are hidden.
                binding.txtNameInner.visibility = View.GONE
                binding.txtNameOuter.visibility = View.GONE
            }
            //endregion

            //region Font Color Management
            if (mBlock?.fontColor.isNullOrEmpty().not()) {
                // The block's font colour is applied to both text views, so whichever one is
                // visible uses it.
                val mFontColor = Color.parseColor(mBlock?.fontColor)
                binding.txtNameInner.setTextColor(mFontColor)
                binding.txtNameOuter.setTextColor(mFontColor)
            } else {

                val mFontColor = if (mWidget?.label.equals(Constants.WIDGET_CATEGORY_HORIZONTAL_SCROLL_LABEL_POSITION_CENTER, true))
                    ContextCompat.getColor(mContext!!, R.color.very_dark_grey)
                else
                    ContextCompat.getColor(mContext!!, R.color.very_dark_grey)

                binding.txtNameInner.setTextColor(mFontColor)
                binding.txtNameOuter.setTextColor(mFontColor)
            }
            //endregion

            binding.mainContainer.setOnClickListener(View.OnClickListener {
                // adapterPosition is read at tap time rather than captured at bind, so it reflects
                // the current position; it is -1 (NO_POSITION) if the holder is no longer bound to
                // an item.
                mOnItemClickListener?.onItemClick(adapterPosition, mBlock)
            })

        }

    }

    /**
     * Receives the tapped position and its block.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int?, mBlock: Block?)
    }

}
