/*
 * Shows each Block of a Widget's blockList as a tappable category row with an optional label, an
 * optional image loaded through Glide, and optional colour and text-size overrides.
 * onCreateViewHolder inflates the row through data binding. onBindViewHolder passes the block at
 * that position to ViewHolder.refreshData. A tap on a row reports the holder's layoutPosition to
 * the ProductOnclickListener given to the constructor. Each holder records the row's starting
 * background, text colours and text size once, so that every bind can restore them before it
 * applies the block's own overrides.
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
import com.garrilix.widgetprovider.databinding.AdapterCategoryItemBinding
import com.garrilix.widgetprovider.screens.Block
import com.garrilix.widgetprovider.screens.Widget

class CategoryRecyclerAdapter(private val widget: Widget, private val context: Context, val listener: ProductOnclickListener) :
        RecyclerView.Adapter<com.garrilix.widgetprovider.CategoryRecyclerAdapter.ViewHolder>() {

    interface ProductOnclickListener {
        fun onClick(layoutPosition: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                    R.layout.adapter_category_item, parent, false) as AdapterCategoryItemBinding)

    override fun getItemCount(): Int = widget.blockList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.refreshData(widget.blockList[position])
    }

    inner class ViewHolder(val binding: AdapterCategoryItemBinding) :
            RecyclerView.ViewHolder(binding.root) {

        val rlProduct: LinearLayout = binding.rlCategoryItem
        /**
         * Captured once, before any block has customised the row. Calling newDrawable() on each
         * bind then gives a fresh copy of the original background, so one row never shares a
         * drawable with another.
         */
        private val defaultBackground = binding.rlCategoryItem.background?.constantState
        private val defaultTextColors = binding.textViewCategoryName.textColors
        private val defaultTextSize = binding.textViewCategoryName.textSize
        fun refreshData(block: Block) {
            if (TextUtils.isEmpty(block.label))
                binding.textViewCategoryName.visibility = View.GONE
            else {
                binding.textViewCategoryName.visibility = View.VISIBLE
                binding.textViewCategoryName.text = block.label
            }
            // Clearing in the else branch cancels any load a recycled holder may still have
            // pending for an earlier block, so that image cannot appear on this row later.
            if (block.imageUrl != null) {
                Glide.with(context)
                        .asBitmap()
                        .load(block.imageUrl)
                        .fitCenter()
                        .into(binding.imageViewCategory)
                binding.imageViewCategory.visibility = View.VISIBLE
            } else {
                Glide.with(context).clear(binding.imageViewCategory)
            }
            // These values are restored on every bind because RecyclerView reuses holders. Without
            // the reset, a block with no customisations would keep the colours or size of
            // whichever block last used this holder. If the layout has no background,
            // defaultBackground is null and the background is set to null.
            binding.rlCategoryItem.background = defaultBackground?.newDrawable()
            binding.textViewCategoryName.setTextColor(defaultTextColors)
            binding.textViewCategoryName.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTextSize)
            if (block.customisations != null) {
                val customisations = block.customisations
                customisations.bgColor?.let {
                    // Only a string that starts with Constants.HASH and is exactly seven
                    // characters long is passed to Color.parseColor. Any other length is skipped,
                    // and the default restored above stays.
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
                    // The textSize setter reads the value as scaled pixels (sp), while the reset
                    // above uses raw pixels.
                    binding.textViewCategoryName.textSize = it
                }
            }
        }

        init {
            // layoutPosition is read when the row is tapped, not when it is bound, so the index
            // matches the row's current place in the layout.
            rlProduct.setOnClickListener { listener.onClick(layoutPosition) }
        }
    }

}
