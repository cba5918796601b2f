/*
 * Sizes and fills each cell of a horizontally scrolled row of category blocks from a Widget's
 * blockList, and reports taps to an optional listener. RecyclerView calls getItemCount and
 * onCreateViewHolder, then onBindViewHolder, which hands the block at that position to
 * ViewHolder.bind. Every size and padding is a percentage of the screen width from AppUtils,
 * recomputed on each bind. The widget's label picks where the block's label is drawn, and
 * spDataManager's language code decides which edge gets the wider outer padding.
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
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.prefs.PrefConstants
import com.garrilix.widgetprovider.databinding.ItemCategoryRevampTwoImagesRowBinding
import com.garrilix.widgetprovider.screens.Block
import com.garrilix.widgetprovider.screens.Widget

class CategoryRevampTwoImagesRowAdapter(
    private val mWidget: Widget?,
    private val mContext: Context?,
    private val spDataManager: SPDataManager,
    private val mOnItemClickListener: OnItemClickListener?) : RecyclerView.Adapter<CategoryRevampTwoImagesRowAdapter.ViewHolder>() {

    /**
     * Callback for taps on a cell, given the adapter position at the moment of the tap and the
     * block bound to that cell.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int?, mBlock: Block?)
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemCategoryRevampTwoImagesRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The block is taken by the same index RecyclerView binds, so blockList order is display
        // order.
        holder.bind(mWidget?.blockList?.get(position)!!)
    }

    override fun getItemCount(): Int {
        // The item count is the block list size, so the row scrolls through every block in the
        // widget.
        return mWidget?.blockList?.size!!
    }

    /**
     * Inner class, so bind can read the adapter's widget, context, language setting and listener.
     */
    inner class ViewHolder(val binding: ItemCategoryRevampTwoImagesRowBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(mBlock: Block?) {
            // Example at 1080 px screen width: container 405 px, square card 334 px, outer padding
            // 43 px, inner padding 21 px; integer division drops the remainder.
            binding.mainContainer.layoutParams.width = (AppUtils.getScreenWidth(mContext) * 37.5 / 100).toInt()
            binding.cardView.layoutParams.width = ((AppUtils.getScreenWidth(mContext) * 31) / 100)
            binding.cardView.layoutParams.height = ((AppUtils.getScreenWidth(mContext) * 31) / 100)
            val paddingSide = (AppUtils.getScreenWidth(mContext) * 4) / 100
            val paddingBetween =( AppUtils.getScreenWidth(mContext) * 2) / 100
            // Arabic layouts are mirrored, so the outer padding goes on the opposite side
            if(spDataManager.languageCode.equals(PrefConstants.LocaleConstants.ARABIC)) {
                if(adapterPosition==0)
                    binding.mainContainer.setPadding(paddingBetween,0,paddingSide,0)

                else if (adapterPosition==mWidget?.blockList?.size!!-1)
                    binding.mainContainer.setPadding(paddingSide,0,paddingBetween,0)
                else
                    binding.mainContainer.setPadding(paddingBetween,0,paddingBetween,0)
            }
            else {
                // First and last cells get the wider outer padding on the leading side; with a
                // single block, position 0 matches first, so only that side is widened.
                if(adapterPosition==0)
                    binding.mainContainer.setPadding(paddingSide,0,paddingBetween,0)

                else if (adapterPosition==mWidget?.blockList?.size!!-1)
                    binding.mainContainer.setPadding(paddingBetween,0,paddingSide,0)
                else
                    binding.mainContainer.setPadding(paddingBetween,0,paddingBetween,0)
            }
            // An image URL wins over bgColor; red_pure is set behind the image so the area is
            // coloured while Glide loads.
            if(!mBlock?.imageUrl.isNullOrEmpty()){
                binding.imgBg.visibility=View.VISIBLE
                binding.bgContains.setBackgroundColor(ContextCompat.getColor(mContext!!,R.color.red_pure))
                Glide.with(mContext).asBitmap().load(mBlock?.imageUrl)
                    .into(binding.imgBg)
            }
            else if(!mBlock?.bgColor.isNullOrEmpty()){
                binding.imgBg.visibility=View.GONE
                binding.bgContains.setBackgroundColor(Color.parseColor(mBlock?.bgColor))
            }
            else {
                binding.imgBg.visibility = View.GONE
                binding.bgContains.setBackgroundColor(ContextCompat.getColor(mContext!!, R.color.red_pure))
            }

            // A label is drawn inside the card only when the widget label matches the centre
            // constant, ignoring case; any other or empty widget label puts it outside.
            if (!mBlock?.label.isNullOrEmpty()) {
                if (!mWidget?.label.isNullOrEmpty()) {
                    if(mWidget?.label.equals(Constants.WIDGET_CATEGORY_HORIZONTAL_SCROLL_LABEL_POSITION_CENTER, ignoreCase = true)) {
                        binding.txtNameInner.visibility = View.VISIBLE
                        binding.txtNameInner.text = mBlock?.label
                        binding.txtNameOuter.visibility = View.GONE
                    }
                    else {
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
                // With no block label both text views are hidden, so recycled cells never keep a
                // previous block's text visible.
                binding.txtNameInner.visibility = View.GONE
                binding.txtNameOuter.visibility = View.GONE

            }
            // A block's fontColor is applied to both text views, since bind does not track which
            // one is visible; otherwise very_dark_grey is used.
            if (!mBlock?.fontColor.isNullOrEmpty()) {
                binding.txtNameInner.setTextColor(Color.parseColor(mBlock?.fontColor))
                binding.txtNameOuter.setTextColor(Color.parseColor(mBlock?.fontColor))

            } else {
                var textColor:Int = 0
                textColor = if(mWidget?.label.equals(Constants.WIDGET_CATEGORY_HORIZONTAL_SCROLL_LABEL_POSITION_CENTER, ignoreCase = true) ) {
                    ContextCompat.getColor(mContext!!, R.color.very_dark_grey)
                } else {
                    ContextCompat.getColor(mContext!!, R.color.very_dark_grey)
                }
                binding.txtNameInner.setTextColor(textColor)
                binding.txtNameOuter.setTextColor(textColor)

            }

            binding.mainContainer.setOnClickListener {
                // adapterPosition is read when the tap happens, not at bind time, so it reflects
                // the cell's current position.
                mOnItemClickListener?.onItemClick(adapterPosition, mBlock)
            }
        }
    }


}
