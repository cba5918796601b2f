/*
 * Supplies the pages of a hero banner pager, one per Block, each inflated from
 * item_category_revamp_hero and bound through data binding. instantiateItem first reads the
 * block's colour customisations into two fields. It then fills the title or the description, loads
 * the image with Glide, sizes the image, and wires up to two call-to-action buttons. The text and
 * button helpers read those colour fields, so they must run after the colours are set. Each click
 * goes to the listener with the adapter's kind and selected widget.
 */
package com.garrilix.widgetprovider

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.widgetprovider.databinding.ItemCategoryRevampHeroBinding
import com.garrilix.widgetprovider.screens.Action
import com.garrilix.widgetprovider.screens.Block
import com.garrilix.widgetprovider.screens.Widget

/**
 * isTitleReq decides whether a block's label becomes the bottom title or the description. label
 * and screenWidth only feed the image height calculation.
 */
class CategoryRevampHeroAdapter(
    private val mBlockList: List<Block>?,
    private val context: Context,
    private val isTitleReq: Boolean,
    val listener: onWidgetClickListener,
    val kind: String,
    val label: String?,
    val screenWidth: Int,
    val selectedWidget: Widget
) : PagerAdapter() {
    /**
     * Set only from a block's valid "#RRGGBB" customisation and reset at the start of each page,
     * so a block with no colour uses the default colours.
     */
    private var blockBgColor: String? = null
    private var blockFontColor: String? = null

    /**
     * A null block list gives zero pages, so the pager requests no page and the non-null assertion
     * in instantiateItem is not reached.
     */
    override fun getCount(): Int {
        return mBlockList?.size ?: 0
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflated without attaching, so the page is added to the container once, at the end,
        // after binding is complete.
        val layoutInflater = LayoutInflater.from(context).inflate(R.layout.item_category_revamp_hero, container, false) as ViewGroup
        val binding = DataBindingUtil.bind<ViewDataBinding>(layoutInflater) as ItemCategoryRevampHeroBinding

        //region Block
        val block = mBlockList!![position]
        // The fields outlive the call, so without this reset a page with no colours would inherit
        // the previous page's colours.
        blockBgColor = null
        blockFontColor = null
        if (block.customisations != null) {
            val bgColor = block.customisations.bgColor
            if (bgColor != null && bgColor.startsWith(Constants.HASH)) {
                // Only the seven-character form is accepted; any other length is ignored and the
                // layout's defaults stay.
                if (bgColor.length == 7) {
                    binding.heroWidget.setBackgroundColor(Color.parseColor(bgColor))
                    blockBgColor = bgColor
                }
            }
            val fontColor = block.customisations.fontColor
            if (fontColor != null && fontColor.startsWith(Constants.HASH)) {
                if (fontColor.length == 7) {
                    blockFontColor = fontColor
                }
            }
        }
        // The label goes to exactly one of the two text views, and the empty string hides the
        // other.
        if (isTitleReq) {
            setHeroTitle(block.label, binding)
            setHeroDescription("", binding)
        } else {
            setHeroTitle("", binding)
            setHeroDescription(block.label, binding)
        }
        Glide.with(context).asBitmap()
            .load(block.imageUrl)
            .into(binding.heroImage)
        try {
            val height = com.garrilix.libsbaselibrary.AppUtils.calculateHeight(screenWidth, label, context)
            // If the label-based height is not positive, or its calculation throws, the height
            // computed for Constants.FIXED_HEIGHT_BANNER is used instead. requestLayout applies
            // the change to the already inflated view.
            if (height > 0) {
                binding.heroImage.layoutParams.height = height
            } else {
                binding.heroImage.layoutParams.height = com.garrilix.libsbaselibrary.AppUtils.calculateHeight(
                    screenWidth, Constants.FIXED_HEIGHT_BANNER, context
                )
            }
            binding.heroImage.requestLayout()
        }catch (e: Exception) {
            binding.heroImage.layoutParams.height = com.garrilix.libsbaselibrary.AppUtils.calculateHeight(
                screenWidth, Constants.FIXED_HEIGHT_BANNER, context
            )
            binding.heroImage.requestLayout()
        }
        // Only blocks with exactly one or two actions get buttons and an image click. With zero,
        // or three or more, actions both buttons and their row are hidden, and the image has no
        // click handler.
        when (block.actionList.size) {
            1 -> {
                val action = block.actionList[0]
                setUpCTAButton(
                    (binding.heroCTA1 as TextView),
                    action,
                    block.imageUrl,
                    binding.buttonsLayout
                )
                // The image click passes the block and position, while the button click set in
                // setUpCTAButton passes a null block.
                binding.heroImage.setOnClickListener {
                    listener.onWidgetClickListener(
                        action,
                        kind,
                        block.imageUrl,
                        block = block,
                        null,
                        this.selectedWidget,
                        position
                    )
                }
            }
            2 -> {
                val action1 = block.actionList[0]
                val action2 = block.actionList[1]
                setUpCTAButton(
                    (binding.heroCTA1 as TextView),
                    action1,
                    block.imageUrl,
                    binding.buttonsLayout
                )
                binding.heroImage.setOnClickListener {
                    listener.onWidgetClickListener(
                        action1,
                        kind,
                        block.imageUrl,
                        block = block,
                        null,
                        this.selectedWidget,
                        position
                    )
                }
                // Each setUpCTAButton call sets buttonsLayout's visibility, so the row is shown
                // again below when the first button is visible.
                setUpCTAButton(
                    (binding.heroCTA2 as TextView),
                    action2,
                    block.imageUrl,
                    binding.buttonsLayout
                )
                // Example: with action texts "Buy" and "", the second call hides the row, and this
                // check shows it again because heroCTA1 is visible.
                if (binding.heroCTA1.visibility == View.VISIBLE) {
                    binding.buttonsLayout.visibility = View.VISIBLE
                }
            }
            else -> {
                binding.heroCTA1.visibility = View.GONE
                binding.heroCTA2.visibility = View.GONE
                binding.buttonsLayout.visibility = View.GONE
            }
        }
        //endregion
        container.addView(layoutInflater)
        return layoutInflater
    }

    /**
     * Each page has freshly inflated views, so when no font colour is set the text keeps the
     * layout's colour.
     */
    private fun setHeroTitle(text: String, binding: ItemCategoryRevampHeroBinding) {
        if (!TextUtils.isEmpty(text)) {
            binding.heroBottomTitile.text = text
            binding.heroBottomTitile.visibility = View.VISIBLE
            if (!TextUtils.isEmpty(blockFontColor)) {
                binding.heroBottomTitile.setTextColor(Color.parseColor(blockFontColor))
            }
        } else {
            binding.heroBottomTitile.visibility = View.GONE
        }
    }

    private fun setHeroDescription(text: String, binding: ItemCategoryRevampHeroBinding) {
        if (!TextUtils.isEmpty(text)) {
            binding.heroDescription.text = text
            binding.heroDescription.visibility = View.VISIBLE
            if (!TextUtils.isEmpty(blockFontColor)) {
                binding.heroDescription.setTextColor(Color.parseColor(blockFontColor))
            }
        } else {
            binding.heroDescription.visibility = View.GONE
        }
    }

    /**
     * A non-empty action text shows both the button and the row, while null or empty text hides
     * both. The click handler is attached even to a hidden button. Button colours are the reverse
     * of the page's: the block font colour fills the button, and the block background colour
     * becomes its text.
     */
    private fun setUpCTAButton(
        button: TextView?,
        action: Action?,
        imageUrl: String?,
        buttonsLayout: LinearLayout
    ) {
        if (action != null && button != null) {
            if (action.text != null) {
                if (action.text.isNotEmpty()) {
                    button.visibility = View.VISIBLE
                    button.text = action.text
                    buttonsLayout.visibility = View.VISIBLE
                } else {
                    button.visibility = View.GONE
                    buttonsLayout.visibility = View.GONE
                }
            } else {
                button.visibility = View.GONE
                buttonsLayout.visibility = View.GONE
            }
            button.setOnClickListener {
                listener.onWidgetClickListener(
                    action,
                    kind,
                    imageUrl,
                    block = null
                )
            }
            if (!TextUtils.isEmpty(blockFontColor)) {
                button.setBackgroundColor(Color.parseColor(blockFontColor))
            }
            if (!TextUtils.isEmpty(blockBgColor)) {
                button.setTextColor(Color.parseColor(blockBgColor))
            }
        }
    }
}
