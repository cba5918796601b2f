/*
 * Builds the same kind of category row as the plain category adapter, from each Block in the
 * Widget's blockList, but inflates item_category_revamp_category. onBindViewHolder hands the block
 * at each position to ViewHolder.refreshData. That method sets the label and image, restores the
 * row's saved defaults, and then applies any customisations the block carries. Unlike the plain
 * adapter, each holder also saves the image's starting visibility and puts it back for blocks
 * without an imageUrl. A tap reports the holder's current layoutPosition to the
 * ProductOnclickListener given to the constructor.
 */
package com.garrilix.widgetprovider

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.widgetprovider.databinding.ItemCategoryRevampCategoryBinding
import com.garrilix.widgetprovider.screens.Block
import com.garrilix.widgetprovider.screens.Widget

class CategoryRevampCategoryAdapter(private val widget: Widget, private val context: Context, val listener: ProductOnclickListener) :
        RecyclerView.Adapter<com.garrilix.widgetprovider.CategoryRevampCategoryAdapter.ViewHolder>() {

    interface ProductOnclickListener {
        fun onClick(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                    R.layout.item_category_revamp_category, parent, false) as ItemCategoryRevampCategoryBinding)

    override fun getItemCount(): Int = widget.blockList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.refreshData(widget.blockList[position])
    }

    inner class ViewHolder(val binding: ItemCategoryRevampCategoryBinding) :
            RecyclerView.ViewHolder(binding.root) {

        val rlProduct: LinearLayout = binding.rlCategoryItem
        private val defaultBackground = binding.rlCategoryItem.background?.constantState
        private val defaultTextColors = binding.textViewCategoryName.textColors
        private val defaultTextSizePx = binding.textViewCategoryName.textSize
        /**
         * Saved so that a row whose block has no image returns to the layout's own image
         * visibility. Otherwise it would keep the VISIBLE state set for an earlier block that had
         * one.
         */
        private val defaultImageVisibility = binding.imageViewCategory.visibility
        fun refreshData(block: Block) {
            if (TextUtils.isEmpty(block.label))
                binding.textViewCategoryName.visibility = View.GONE
            else {
                binding.textViewCategoryName.visibility = View.VISIBLE
                binding.textViewCategoryName.text = block.label
            }
            if (block.imageUrl != null) {
                Glide.with(context)
                        .asBitmap()
                        .load(block.imageUrl)
                        .fitCenter()
                        .into(binding.imageViewCategory)
                binding.imageViewCategory.visibility = View.VISIBLE
            } else {
                Glide.with(context).clear(binding.imageViewCategory)
                binding.imageViewCategory.visibility = defaultImageVisibility
            }
            // The background is rebuilt from the saved constant state using this context's
            // resources, so every bind starts from the original background. If the layout has no
            // background, the result is null.
            binding.rlCategoryItem.background = defaultBackground?.newDrawable(context.resources)
            binding.textViewCategoryName.setTextColor(defaultTextColors)
            // The saved size is in raw pixels, so it is restored with COMPLEX_UNIT_PX to get back
            // exactly the starting size.
            binding.textViewCategoryName.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTextSizePx)
            if (block.customisations != null) {
                val customisations = block.customisations
                customisations.bgColor?.let {
                    // A colour applies only if it starts with Constants.HASH and is exactly seven
                    // characters long. Any other value leaves the restored default in place.
                    if (it.startsWith(Constants.HASH) && it.length == 7) {
                        binding.rlCategoryItem.setBackgroundColor(Color.parseColor(it))
                    }
                }
                customisations.fontColor?.let {
                    if (it.startsWith(Constants.HASH) && it.length == 7) {
                        binding.textViewCategoryName.setTextColor(Color.parseColor(it))
                    }
                }
                customisations.fontSize?.let {
                    // The textSize setter treats this number as sp, unlike the pixel value used
                    // for the reset.
                    binding.textViewCategoryName.textSize = it
                }
            }
        }

        init {
            // The position is looked up at tap time, so it reflects the row's current place in the
            // layout.
            rlProduct.setOnClickListener { listener.onClick(layoutPosition) }
        }
    }

}
