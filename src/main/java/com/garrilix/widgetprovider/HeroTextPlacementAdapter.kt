/*
 * Supplies the pages of a ViewPager, one per Block in mBlockList, each an inflated hero layout
 * with an image, a title, a description and one call-to-action button. instantiateItem picks a
 * gravity from the block's label and applies it to the text frame, to the title and description,
 * and to the button. It then fills text, colours and the click handler through the setHero
 * helpers, and sizes the image from screenWidth and label. A page's root view serves as its own
 * key, so isViewFromObject compares identity and destroyItem removes that view. A page click
 * reports the block's first action, the widget and a 1-based position to listener.
 */
package com.garrilix.widgetprovider

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.widgetprovider.databinding.AdapterHeroTextPlacementWidgetBinding
import com.garrilix.widgetprovider.screens.Block
import com.garrilix.widgetprovider.screens.Widget
import kotlin.math.roundToInt

class HeroTextPlacementAdapter(
    private val mBlockList: List<Block>?,
    private val context: Context,
    val listener: onWidgetClickListener,
    val kind: String,
    val screenWidth: Int,
    val label: String?,
    val selectedWidget: Widget
) : PagerAdapter() {

    /**
     * Outer margin applied on all four sides of the text frame, converted once from 16 dp to whole
     * pixels.
     */
    private val margin = AppUtils.pxFromDp(context, 16F).roundToInt()
    /**
     * Gap placed above the call-to-action button, 5 dp rounded to pixels.
     */
    private val marginAction = AppUtils.pxFromDp(context, 5F).roundToInt()


    /**
     * The object passed in is the root view that instantiateItem added and returned, so it can be
     * removed directly.
     */
    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflated without attaching to container, because the root is added exactly once by the
        // addView call at the end of this method.
        val binding: AdapterHeroTextPlacementWidgetBinding = DataBindingUtil.bind(
            LayoutInflater.from(context)
                .inflate(R.layout.adapter_hero_text_placement_widget, container, false)
        )!!
        // mBlockList must be non-null here, and position stays inside it because getCount reports
        // its size.
        val block = mBlockList!![position]
        // Three fresh parameter objects per page: the FrameLayout one positions the whole text
        // block inside its frame, the first LinearLayout one is shared by title and description,
        // and the second goes to the button.
        val heroTextFL = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val heroTextLL = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val heroActionLL = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        heroActionLL.topMargin = marginAction


        // label is tested against the placement constants in order, and any label matching none,
        // including null, falls to the bottom-centre default. Every branch gives all three
        // parameter objects the same gravity. For example, WIDGET_HERO_TEXT_BOTTOM_LEFT yields
        // BOTTOM or LEFT on the frame, the text views and the button alike.
        if(block.label.equals(Constants.WIDGET_HERO_TEXT_BOTTOM_RIGHT)){
            heroTextFL.gravity = Gravity.BOTTOM or Gravity.RIGHT
            heroTextLL.gravity = Gravity.BOTTOM or Gravity.RIGHT
            heroActionLL.gravity = Gravity.BOTTOM or Gravity.RIGHT
            setParamsForOtherComponents(binding,heroTextLL,heroActionLL)
        }else if(block.label.equals(Constants.WIDGET_HERO_TEXT_BOTTOM_LEFT)){
            heroTextFL.gravity = Gravity.BOTTOM or Gravity.LEFT
            heroTextLL.gravity = Gravity.BOTTOM or Gravity.LEFT
            heroActionLL.gravity = Gravity.BOTTOM or Gravity.LEFT
            setParamsForOtherComponents(binding,heroTextLL,heroActionLL)
        }else if(block.label.equals(Constants.WIDGET_HERO_TEXT_BOTTOM_CENTER)){
            heroTextFL.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            heroTextLL.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            heroActionLL.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            setParamsForOtherComponents(binding,heroTextLL,heroActionLL)
        }else if(block.label.equals(Constants.WIDGET_HERO_TEXT_MIDDLE_CENTER)){
            heroTextFL.gravity = Gravity.CENTER
            heroTextLL.gravity = Gravity.CENTER
            heroActionLL.gravity = Gravity.CENTER
            setParamsForOtherComponents(binding,heroTextLL,heroActionLL)
        }else if(block.label.equals(Constants.WIDGET_HERO_TEXT_MIDDLE_LEFT)){
            heroTextFL.gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
            heroTextLL.gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
            heroActionLL.gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
            setParamsForOtherComponents(binding,heroTextLL,heroActionLL)
        }else if(block.label.equals(Constants.WIDGET_HERO_TEXT_MIDDLE_RIGHT)){
            heroTextFL.gravity = Gravity.CENTER or Gravity.RIGHT
            heroTextLL.gravity = Gravity.CENTER or Gravity.RIGHT
            heroActionLL.gravity = Gravity.CENTER or Gravity.RIGHT
            setParamsForOtherComponents(binding,heroTextLL,heroActionLL)
        }else{
            heroTextFL.gravity = Gravity.BOTTOM or Gravity.CENTER
            heroTextLL.gravity = Gravity.BOTTOM or Gravity.CENTER
            heroActionLL.gravity = Gravity.BOTTOM or Gravity.CENTER
            setParamsForOtherComponents(binding,heroTextLL,heroActionLL)
        }


        // The margins are set after the gravity branch, and the finished parameters replace
        // whatever mFrameContent had from the layout file.
        heroTextFL.setMargins(margin, margin, margin, margin)
        binding.mFrameContent.layoutParams = heroTextFL

        if (block != null) {
            // Title, description and action are filled before the image load starts; Glide loads
            // imageUrl asynchronously into heroImage.
            setHeroTitle(block,binding)
            setHeroDescription(block, binding);
            setHeroAction(block, binding,position);
            Glide.with(context).asBitmap().load(block.imageUrl).into(binding.heroImage)
        }


        // The image height comes from AppUtils.calculateHeight for the widget label. A result of
        // zero or less, or any exception, falls back to the height computed for
        // Constants.FIXED_HEIGHT_BANNER. requestLayout makes the changed height take effect.
        try {
            val imageHeight =
                AppUtils.calculateHeight(screenWidth, label,context)
            if (imageHeight > 0) {
                Log.e("Calculated Height---" ,"" + imageHeight)
                binding.heroImage.layoutParams.height = imageHeight
            } else {
                Log.e("Label Height---" ,"" + label)
                binding.heroImage.layoutParams.height = AppUtils.calculateHeight(screenWidth,
                    Constants.FIXED_HEIGHT_BANNER,context)
            }
            binding.heroImage.requestLayout()
        } catch (e: Exception) {
            Log.e("Fixed Height---" ,"" + label)
            binding.heroImage.layoutParams.height = AppUtils.calculateHeight(screenWidth,
                Constants.FIXED_HEIGHT_BANNER,context)
            binding.heroImage.requestLayout()
        }
        // The page is attached here, and the same root is returned as the key that
        // isViewFromObject matches and destroyItem removes.
        container.addView(binding.root)
        return binding.root
    }

    /**
     * Title and description receive the same LinearLayout.LayoutParams instance, so they always
     * share gravity. The button gets its own instance, which carries the extra top margin.
     */
    private fun setParamsForOtherComponents(
        binding: AdapterHeroTextPlacementWidgetBinding,
        heroTextLL: LinearLayout.LayoutParams?,
        heroActionLL: LinearLayout.LayoutParams?
    ) {
        binding.heroBottomTitile.layoutParams = heroTextLL;
        binding.heroDescription.layoutParams = heroTextLL;
        binding.heroCTA1.layoutParams = heroActionLL;
    }


    /**
     * Shows the title in the block's fontColor, or in -0x1, which is opaque white as an ARGB int,
     * when no colour is given. fontColor must be a string Color.parseColor accepts, such as a
     * #RRGGBB value. An empty or null title hides the view with GONE so it takes no space.
     */
    private fun setHeroTitle(block: Block, binding: AdapterHeroTextPlacementWidgetBinding) {
        if (!block?.title.isNullOrEmpty()) {
            binding.heroBottomTitile.text = block?.title
            binding.heroBottomTitile.visibility = View.VISIBLE

            if (block?.fontColor != null) {
                binding.heroBottomTitile.setTextColor(Color.parseColor(block.fontColor))
            } else {
                binding.heroBottomTitile.setTextColor(-0x1)
            }
        } else {
            binding.heroBottomTitile.visibility = View.GONE
        }
    }

    /**
     * Same pattern as setHeroTitle, but for the block's text field, and it uses the same fontColor
     * as the title.
     */
    private fun setHeroDescription(block: Block?, binding: AdapterHeroTextPlacementWidgetBinding) {
        if (!block?.text.isNullOrEmpty()) {
            binding.heroDescription.text = block?.text

            binding.heroDescription.visibility = View.VISIBLE

            if (block?.fontColor != null) {
                binding.heroDescription.setTextColor(Color.parseColor(block.fontColor))
            } else {
                binding.heroDescription.setTextColor(-0x1)
            }

        } else {
            binding.heroDescription.visibility = View.GONE
        }
    }

    /**
     * Only the first entry of actionList drives the button. Its title becomes the button text, but
     * the button is shown only when that action's text is also non-empty. When font or background
     * colours are missing, the dark_slate and off_white resources are used instead.
     */
    private fun setHeroAction(
        block: Block?,
        binding: AdapterHeroTextPlacementWidgetBinding,
        position: Int
    ) {
        if (block?.actionList != null && block?.actionList!!.isNotEmpty()
            && !block?.actionList!![0].title.isNullOrEmpty()
        ) {
            binding.heroCTA1.text = block.actionList!![0].title
            Log.e("Action Name---" ,"" + block.actionList!![0].title)

            val action = block.actionList!![0]

            if (action.text != null && !action.text.isNullOrEmpty()) {
                binding.heroCTA1.visibility = View.VISIBLE
            } else {
                binding.heroCTA1.visibility = View.GONE
            }

            if (action.font_color != null) {
                binding.heroCTA1.setTextColor(Color.parseColor(action.font_color))
            } else {

                binding.heroCTA1.setTextColor(ContextCompat.getColor(context, R.color.dark_slate));
            }
            if (action.bg_color != null) {
                binding.heroCTA1.setBackgroundColor(Color.parseColor(action.bg_color))
            } else {
                binding.heroCTA1.setBackgroundColor(ContextCompat.getColor(context, R.color.off_white))
            }

            // The click handler is set on the heroTextPlacement view rather than on the button,
            // and only when a titled first action exists. position + 1 gives the listener a
            // 1-based slot, so the first page reports 1.
            binding.heroTextPlacement.setOnClickListener {
                listener.onWidgetClickListener(
                    action,
                    kind,
                    block?.imageUrl,
                    block,
                    null,
                    selectedWidget,
                    position + 1
                )
            }

        } else {
            // Without a titled first action the button is hidden and this page gets no click
            // handler from here.
            binding.heroCTA1.visibility = View.GONE
        }
    }

    /**
     * A null block list yields zero pages.
     */
    override fun getCount(): Int {
        return mBlockList?.size ?: 0
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }
}
