/*
 * Shows a widget's blocks as a horizontal row of category tiles and picks one of two item layouts
 * through oldDesignView: the older binding goes to ProductViewHolder and the revamped binding to
 * ProductViewHolderRevamp. onBindViewHolder looks up the block by position and lets the matching
 * holder fill in the label, image and click handling. It then sets every tile to the same fixed
 * width, taken from the screen width. Both holders use initCustomisations, which applies each
 * block's font and background colours to whichever binding is passed in. Taps reach the
 * ProductOnclickListener as a position, and the revamped layout first shows a short pressed state.
 */
package com.garrilix.widgetprovider

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.HandlerCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.goneVisibility
import com.garrilix.libsbaselibrary.visibleVisibility
import com.garrilix.widgetprovider.databinding.AdapterCategoryHorizontalScrollRevampWidgetBinding
import com.garrilix.widgetprovider.databinding.AdapterCategoryHorizontalScrollWoClippingWidgetBinding
import com.garrilix.widgetprovider.screens.Block
import com.garrilix.widgetprovider.screens.Widget

class ProductCategoryAdapterWOClipping(
    private val widget: Widget,
    private val context: Context,
    private val listener: ProductOnclickListener,
    private val oldDesignView: Boolean = false,
    private val spDataManager: SPDataManager
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read once when the adapter is built, and deviceWidth is taken from it; the tile width is
     * worked out from deviceWidth on each bind.
     */
    var displayMetrics = context.resources.displayMetrics
    var deviceWidth: Int = displayMetrics.widthPixels

    /**
     * Receives the tapped tile's index in widget.blockList, so the caller looks up the block
     * itself.
     */
    interface ProductOnclickListener {
        fun onClick(layoutPosition: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        // oldDesignView is fixed at construction, so one adapter only ever creates one kind of
        // holder; onBindViewHolder tells them apart by type.
        return if (oldDesignView) {
            val binding =
                AdapterCategoryHorizontalScrollWoClippingWidgetBinding.inflate(
                    layoutInflater, parent, false
                )
            ProductViewHolder(binding)
        } else {
            val binding =
                AdapterCategoryHorizontalScrollRevampWidgetBinding.inflate(
                    layoutInflater, parent, false
                )
            ProductViewHolderRevamp(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val selectedBlock = widget.blockList[position]
        if(holder is ProductViewHolder) {
            holder.refreshData(selectedBlock)

            val layoutParams =
                holder.itemView.layoutParams as RecyclerView.LayoutParams
            // Each tile gets a quarter of 80% of the screen width. For example, a 1080 px screen
            // gives 1080 * 0.80 / 4 = 216.0, which is truncated to 216 px, so about four tiles
            // fill most of the row.
            val width = deviceWidth * 0.80 / 4
            layoutParams.width = width.toInt()
            holder.itemView.layoutParams = layoutParams
        } else if(holder is ProductViewHolderRevamp) {
            holder.bind(selectedBlock,position)

            val layoutParams =
                holder.itemView.layoutParams as RecyclerView.LayoutParams
            val width = deviceWidth * 0.80 / 4
            layoutParams.width = width.toInt()
            holder.itemView.layoutParams = layoutParams
        }

        // Asks for a new layout so the width just set takes effect on a holder that was already
        // measured with another width.
        holder.itemView.requestLayout()
        holder.itemView.invalidate()
    }

    override fun getItemCount(): Int {
        return widget.blockList.size
    }

    inner class ProductViewHolder(val binding: AdapterCategoryHorizontalScrollWoClippingWidgetBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Kept between binds. If widget.label matches neither position constant, it keeps whatever
         * an earlier bind stored. While it is null, the label goes to the bottom text view.
         */
        var tvProductTitle: TextView? = null
        fun refreshData(block: Block) {
            // With an empty or null label, neither title view is changed and no colour
            // customisation runs for this block.
            if (!TextUtils.isEmpty(block.label)) {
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
                (tvProductTitle ?: binding.textViewCategoryNameBottom).text = block.label
                (tvProductTitle ?: binding.textViewCategoryNameBottom).visibleVisibility()
                // Must run after the visibility changes above, because initCustomisations chooses
                // which title to colour by checking which one is visible.
                initCustomisations(binding, null, block)

            }

            if (!TextUtils.isEmpty(block.imageUrl)) {
                // Cropped to a circle here, while the revamped layout loads the same bitmap
                // uncropped.
                Glide.with(context)
                    .asBitmap()
                    .circleCrop()
                    .load(block.imageUrl)
                    .into(binding.imageViewCategory)

            }

            binding.rlCategoryItem.setOnClickListener {
                // layoutPosition is read when the tap happens, so the reported index follows the
                // holder's current place in the list.
                listener.onClick(layoutPosition)
            }
        }
    }

    inner class ProductViewHolderRevamp(val binding: AdapterCategoryHorizontalScrollRevampWidgetBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The position argument is captured by both click lambdas, so taps report the position
         * from this bind rather than one read at tap time.
         */
        fun bind(block: Block,position: Int) {
            if (!TextUtils.isEmpty(block.label)) {
                binding.tvProductTitle.text = block.label
                initCustomisations(null, binding, block)

            } else {
                binding.tvProductTitle.goneVisibility()
            }

            if (!TextUtils.isEmpty(block.imageUrl)) {
                Glide.with(context)
                    .asBitmap()
                    .load(block.imageUrl)
                    .into(binding.imageViewCategory)
            }

            // Resets the stroke so a reused holder does not start with the pressed look that
            // changeOnTouchAction leaves behind.
            binding.imageViewCategory.setStrokeWidth(0f)

            binding.imageViewCategory.setOnClickListener {
                onItemClick(position)
            }

            binding.tvProductTitle.setOnClickListener {
                onItemClick(position)
            }
        }

        // Shows the pressed state briefly before delivering the click
        private fun onItemClick(position: Int) {
            changeOnTouchAction(true)
            // Posts to the main looper with a 100 ms delay and no token. The listener is called
            // first, and the pressed look is cleared after it returns.
            HandlerCompat.postDelayed(
                Handler(context.mainLooper),
                {
                    listener.onClick(position)
                    changeOnTouchAction(false)
                },
                null,
                100
            )

        }

        private fun changeOnTouchAction(isTouched: Boolean) {
            // Case-sensitive match against Constants.Language.ENGLISH; the result decides which
            // side of the title gets the indicator drawable.
            val isEnglish =
                spDataManager.languageCode.equals(Constants.Language.ENGLISH, false)
            if (isTouched) {
                // The arguments are left, top, right, bottom, and 0 means no drawable. English
                // therefore puts circle_blue_bg on the left, and every other language puts it on
                // the right.
                binding.tvProductTitle.setCompoundDrawablesWithIntrinsicBounds(
                    if (isEnglish) com.garrilix.libsbaselibrary.R.drawable.circle_blue_bg else 0, 0,
                    if (isEnglish) 0 else com.garrilix.libsbaselibrary.R.drawable.circle_blue_bg, 0
                )

                binding.imageViewCategory.setStrokeWidth(4f)
            } else {
                binding.tvProductTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                binding.imageViewCategory.setStrokeWidth(0f)
            }

            // Applies pending data-binding changes now instead of waiting for the next frame, so
            // the pressed state shows during the 100 ms delay.
            binding.executePendingBindings()
        }
    }

    /**
     * The ID equals the position, matching the per-position view types below.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Every position is its own view type, so RecyclerView's pool only hands a recycled holder
     * back to the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Each caller passes its own binding and null for the other, so the ?.let blocks change only
     * that caller's layout.
     */
    private fun initCustomisations(
        binding: AdapterCategoryHorizontalScrollWoClippingWidgetBinding?,
        bindingRevamp: AdapterCategoryHorizontalScrollRevampWidgetBinding?,
        selectedBlock: Block
    ) {
        if (selectedBlock.customisations != null) {
            if (selectedBlock.customisations.fontColor != null) {
                val fontColor = selectedBlock.customisations.fontColor
                // Accepts only a value that starts with Constants.HASH and is exactly 7 characters
                // long. Any other length is skipped, and the text colour set before stays.
                if (!TextUtils.isEmpty(fontColor) && fontColor.startsWith(Constants.HASH) && fontColor.length == 7) {
                    binding?.let {
                        // Colours only the visible title, checking the bottom one first. If
                        // neither title is visible, nothing is coloured.
                        if (binding.textViewCategoryNameBottom.visibility == View.VISIBLE) {
                            binding.textViewCategoryNameBottom.setTextColor(Color.parseColor(fontColor))
                        } else if (binding.textViewCategoryNameCenter.visibility == View.VISIBLE) {
                            binding.textViewCategoryNameCenter.setTextColor(Color.parseColor(fontColor))
                        }
                    }

                    bindingRevamp?.let {
                        bindingRevamp.tvProductTitle?.setTextColor(Color.parseColor(fontColor))
                    }
                }

            }

            // Checked separately from fontColor, so bgColor applies even when fontColor is null.
            if (selectedBlock.customisations.bgColor != null) {
                val bgColor = selectedBlock.customisations.bgColor
                // Uses the same prefix-and-length check as the font colour, and sets the
                // background of the whole tile container in either layout.
                if (!TextUtils.isEmpty(bgColor) && bgColor.startsWith(Constants.HASH) && bgColor.length == 7) {
                    binding?.let {
                        binding.rlCategoryItem?.setBackgroundColor(Color.parseColor(bgColor))
                    }

                    bindingRevamp?.let {
                        bindingRevamp.clCategoryItem?.setBackgroundColor(Color.parseColor(bgColor))
                    }
                }
            }
        }
    }
}
