/*
 * Shows a widget's blocks as a horizontal row of category tiles, using either the old or the
 * revamp layout for the whole adapter, as chosen by oldDesignView. onCreateViewHolder inflates the
 * matching binding, and onBindViewHolder branches on the holder type. Both holders use
 * initCustomisations to apply a block's font and background colours. Taps send a position to
 * ProductOnclickListener. The revamp holder first shows a highlight for 100 ms and clears it after
 * the listener runs, and the language code from spDataManager decides which side of the title the
 * highlight dot appears on.
 */
package com.garrilix.widgetprovider

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.HandlerCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.goneVisibility
import com.garrilix.libsbaselibrary.visibleVisibility
import com.garrilix.widgetprovider.databinding.AdapterCategoryHorizontalScrollRevampWidgetBinding
import com.garrilix.widgetprovider.databinding.AdapterCategoryHorizontalScrollWidgetBinding
import com.garrilix.widgetprovider.screens.Block
import com.garrilix.widgetprovider.screens.Widget

/**
 * widget.blockList is read on every bind and count call, so item count and content always follow
 * its current state.
 */
class ProductCategoryAdapter(private val widget: Widget, private val context: Context,
                             private val listener: ProductOnclickListener,
                             private val oldDesignView: Boolean = false,
                             private val spDataManager: SPDataManager
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives an adapter position. The old holder passes its layoutPosition at click time, while
     * the revamp holder passes the position it was given at bind time.
     */
    interface ProductOnclickListener {
        fun onClick(layoutPosition: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (oldDesignView) {
            val binding =
                AdapterCategoryHorizontalScrollWidgetBinding.inflate(inflater, parent, false)
            return ProductViewHolder(binding)
        } else {
            val binding = AdapterCategoryHorizontalScrollRevampWidgetBinding.inflate(
                inflater,
                parent,
                false
            )
            return ProductViewHolderRevamp(binding)
        }

    }

    /**
     * A given adapter only creates one holder type, because oldDesignView is fixed at
     * construction, so only one branch ever runs for it.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val block = widget.blockList[position]
        if (holder is ProductViewHolder) {
            holder.refreshData(block)
        } else if (holder is ProductViewHolderRevamp) {
            holder.bind(block, position)
            // Each revamp item takes a quarter of 80% of the screen width
            val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
            // For a 1080 px wide screen this gives 1080 * 0.8 / 4 = 216.0, stored as 216 px, so
            // four tiles fill 864 px.
            layoutParams.width =
                (context.resources.displayMetrics.widthPixels * 0.8 / 4).toInt()
            holder.itemView.layoutParams = layoutParams
        }
    }

    override fun getItemCount(): Int {
        return widget.blockList.size
    }

    inner class ProductViewHolder(val binding: AdapterCategoryHorizontalScrollWidgetBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Remembers the title view chosen on an earlier bind, so a recycled holder keeps that
         * choice if the label position later matches neither constant.
         */
        var tvProductTitle: TextView? = null

        fun refreshData(block: Block) {
            if (!TextUtils.isEmpty(block.label)) {
                // The centre position hides the bottom title and shows the centre one in white,
                // for overlay on the image. The bottom position hides the centre title and uses
                // very dark grey.
                if (widget.label != null && widget.label == Constants.WIDGET_CATEGORY_HORIZONTAL_SCROLL_LABEL_POSITION_CENTER) {
                    tvProductTitle = binding.textViewCategoryNameCenter
                    binding.textViewCategoryNameBottom.goneVisibility()
                    binding.textViewCategoryNameCenter.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.white
                        )
                    )
                } else if (widget.label != null && widget.label == Constants.WIDGET_CATEGORY_HORIZONTAL_SCROLL_LABEL_POSITION_BOTTOM) {
                    tvProductTitle = binding.textViewCategoryNameBottom
                    binding.textViewCategoryNameCenter.goneVisibility()
                    tvProductTitle?.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.very_dark_grey
                        )
                    )
                }
                // Falls back to the bottom view, keeping its layout colour, when no label-position
                // constant has ever matched for this holder.
                val titleView = tvProductTitle ?: binding.textViewCategoryNameBottom
                titleView.text = block.label
                titleView.visibleVisibility()
                // Runs after the visibility changes because initCustomisations colours whichever
                // title is visible, so a block fontColor overrides the white or grey set above.
                initCustomisations(binding, null, block)
            }
            if (!TextUtils.isEmpty(block.imageUrl)) {
                // Only the old design crops the image to a circle, and the revamp loads it
                // uncropped.
                Glide.with(context).asBitmap().circleCrop().load(block.imageUrl)
                    .into(binding.imageViewCategory)
            }
            binding.rlCategoryItem.setOnClickListener {
                listener.onClick(layoutPosition)
            }
        }
    }

    inner class ProductViewHolderRevamp(val binding: AdapterCategoryHorizontalScrollRevampWidgetBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(block: Block, position: Int) {
            if (!TextUtils.isEmpty(block.label)) {
                binding.tvProductTitle.text = block.label
                initCustomisations(null, binding, block)
            } else {
                binding.tvProductTitle.goneVisibility()
            }
            if (!TextUtils.isEmpty(block.imageUrl)) {
                Glide.with(context).asBitmap().load(block.imageUrl)
                    .into(binding.imageViewCategory)
            }

            // Clears any stroke left by a highlight, so a recycled view starts unhighlighted.
            binding.imageViewCategory.strokeWidth = 0f
            binding.imageViewCategory.setOnClickListener { onItemClick(position) }
            binding.tvProductTitle.setOnClickListener { onItemClick(position) }
        }

        // Shows the touch highlight briefly before notifying the listener
        private fun onItemClick(position: Int) {
            changeOnTouchAction(true)
            // Posts to the main looper with a null token. After 100 ms the listener fires first
            // and the highlight is removed afterwards.
            val handler = Handler(context.mainLooper)
            HandlerCompat.postDelayed(handler, {
                listener.onClick(position)
                changeOnTouchAction(false)
            }, null, 100L)
        }

        private fun changeOnTouchAction(isTouched: Boolean) {
            // For English the blue dot is the left compound drawable, otherwise the right one. A
            // resource id of 0 means no drawable on that side.
            val isEnglish = spDataManager.getLanguageCode().equals(Constants.Language.ENGLISH)
            if (isTouched) {
                binding.tvProductTitle.setCompoundDrawablesWithIntrinsicBounds(
                    if (isEnglish) com.garrilix.libsbaselibrary.R.drawable.circle_blue_bg else 0,
                    0, if (isEnglish) 0 else com.garrilix.libsbaselibrary.R.drawable.circle_blue_bg, 0
                )
                binding.imageViewCategory.strokeWidth = 4f
            } else {
                binding.tvProductTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                binding.imageViewCategory.strokeWidth = 0f
            }
            // Forces pending data-binding updates to run now instead of on the next frame.
            binding.executePendingBindings()
        }
    }

    /**
     * Each caller passes exactly one non-null binding. A colour is used only when it starts with
     * the hash constant and is seven characters long, as in "#1A2B3C". A three-digit or alpha form
     * such as "#FFF" or "#FF1A2B3C" is skipped.
     */
    private fun initCustomisations(
        binding: AdapterCategoryHorizontalScrollWidgetBinding?,
        bindingRevamp: AdapterCategoryHorizontalScrollRevampWidgetBinding?,
        selectedBlock: Block
    ) {
        val fontColor = selectedBlock.customisations?.fontColor
        if (fontColor != null) {
            if (!TextUtils.isEmpty(fontColor) && fontColor.startsWith(Constants.HASH) && fontColor.length == 7) {
                binding?.let {
                    // The bottom title takes precedence, and the centre title is coloured only
                    // when the bottom one is not visible.
                    if (it.textViewCategoryNameBottom.isVisible) {
                        it.textViewCategoryNameBottom.setTextColor(Color.parseColor(fontColor))
                    } else if (binding.textViewCategoryNameCenter.isVisible) {
                        binding.textViewCategoryNameCenter.setTextColor(Color.parseColor(fontColor))
                    }
                }
                bindingRevamp?.let {
                    bindingRevamp.tvProductTitle.setTextColor(Color.parseColor(fontColor))
                }

            }
        }
        // The background colour is applied whether or not fontColor is set.
        val bgColor = selectedBlock.customisations?.bgColor
        if (bgColor != null) {
            if (!TextUtils.isEmpty(bgColor) && bgColor.startsWith(Constants.HASH) && bgColor.length == 7) {
                binding?.let {
                    binding.rlCategoryItem.setBackgroundColor(Color.parseColor(bgColor))
                }
                bindingRevamp?.let {
                    bindingRevamp.clCategoryItem.setBackgroundColor(Color.parseColor(bgColor))
                }
            }
        }
    }

    /**
     * The id is simply the position, so it changes whenever items shift.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Every position gets its own view type, so a recycled holder is only reused for the same
     * position. onCreateViewHolder ignores the value.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
