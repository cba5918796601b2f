/*
 * Shows a widget's blocks as a horizontal strip, each block as an item with an optional image and
 * label. Item count, binding and ids all come from the widget's blockList by position. Colour
 * customisations are applied only to labelled blocks. A click on the image or the title is passed
 * to ProductOnclickListener as the adapter position after a 100 ms delay on the main thread.
 */
package com.garrilix.widgetprovider

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.HandlerCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.goneVisibility
import com.garrilix.widgetprovider.databinding.AdapterBrandHorizontalScrollRevampWidgetBinding
import com.garrilix.widgetprovider.screens.Block
import com.garrilix.widgetprovider.screens.Widget

class ProductBrandAdapter(private val widget: Widget, private val context: Context, private val listener: ProductOnclickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = AdapterBrandHorizontalScrollRevampWidgetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Each item takes a third of the screen width
        binding.root.layoutParams.width = AppUtils.getScreenWidth(context) / 3
        // Setting the params back makes the view request a layout with the changed width.
        binding.root.layoutParams = binding.root.layoutParams
        return ProductViewHolderRevamp(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Indexes the same blockList that getItemCount sizes, so every bound position exists.
        val block = widget.blockList[position]

        if (holder is ProductViewHolderRevamp) {
            holder.bind(block, position)
        }


    }

    override fun getItemCount(): Int {

        return widget.blockList.size
    }

    inner class ProductViewHolderRevamp(val binding: AdapterBrandHorizontalScrollRevampWidgetBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(block: Block, position: Int) {


            // Customisations are applied only when the label is shown; a blank label hides the
            // title instead.
            if (TextUtils.isEmpty(block.label).not()) {
                binding.tvProductTitle.text = block.label
                initCustomisations(binding, block)
            } else {
                binding.tvProductTitle.goneVisibility()
            }
            // A non-empty URL is loaded as a bitmap by Glide; otherwise the image view is hidden.
            if (TextUtils.isEmpty(block.imageUrl).not()) {
                Glide.with(context).asBitmap().load(block.imageUrl).into(binding.imageViewCategory)
            } else if (block.imageUrl.isNullOrEmpty() || block.imageUrl == "null") {
                binding.imageViewCategory.goneVisibility()
            }
            binding.imageViewCategory.strokeWidth = 0F
            // The image and the title report the same position, so either one triggers the same
            // click.
            binding.imageViewCategory.setOnClickListener {
                onItemClick(position)
            }

            binding.tvProductTitle.setOnClickListener {
                onItemClick(position)
            }
        }

        /**
         * Posts to the main looper with a null token, so the 100 ms callback cannot be removed by
         * token once queued.
         */
        private fun onItemClick(position: Int) {
            HandlerCompat.postDelayed(Handler(context.mainLooper), {
                listener.onClick(position)
            }, null, 100)
        }


    }

    /**
     * A font or background colour is used only when it begins with Constants.HASH and is exactly
     * seven characters long; any other value leaves that colour unchanged.
     */
    private fun initCustomisations(bindingRevamp: AdapterBrandHorizontalScrollRevampWidgetBinding?, selectedBlock: Block?) {
        if (selectedBlock?.customisations != null && selectedBlock?.customisations?.fontColor != null) {
            val fontColor = selectedBlock.customisations.fontColor
            if (!TextUtils.isEmpty(fontColor) && fontColor.startsWith(Constants.HASH) && fontColor.length == 7) {
                if (bindingRevamp != null) {
                    bindingRevamp.tvProductTitle.setTextColor(Color.parseColor(fontColor))
                }

            }
        }
        if (selectedBlock?.customisations?.bgColor != null) {
            val bgColor = selectedBlock.customisations.bgColor
            if (!TextUtils.isEmpty(bgColor) && bgColor.startsWith(Constants.HASH) && bgColor.length == 7) {
                if (bindingRevamp != null) {
                    bindingRevamp.clCategoryItem?.setBackgroundColor(Color.parseColor(bgColor))
                }

            }
        }
    }

    interface ProductOnclickListener {
        fun onClick(layoutPosition: Int)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position makes every item its own view type, so holders are never reused
     * between different positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
