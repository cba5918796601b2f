/*
 * Builds one ViewPager page per banner block, filling in the block's colors, title, description
 * and image, plus up to two call-to-action buttons. The fields blockBgColor and blockFontColor are
 * set near the start of instantiateItem and then read by setHeroTitle, setHeroDescription and
 * setUpCTAButton, so those helpers must run after the color checks in the same call. Taps on the
 * image record a banner-click daily activity before calling the listener, while taps on a button
 * call the listener directly.
 */
package com.garrilix.widgetprovider

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerDrawable
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import com.garrilix.libsbaselibrary.DailyActivityManager
import com.garrilix.widgetprovider.databinding.AdapterHeroWidgetBinding
import com.garrilix.widgetprovider.screens.Action
import com.garrilix.widgetprovider.screens.Block
import com.garrilix.widgetprovider.screens.Widget

class HeroAdapter(
  mBlockList: List<Block>?,
  private val context: Context,
  private val isTitleReq: Boolean,
  val listener: onWidgetClickListener,
  val kind:String,
  val label:String?,val screenWidth:Int,private val customerDetailsProvider: CustomerDetailsProvider,
  private val dailyActivityManager: DailyActivityManager,
  private val widget: Widget
) : PagerAdapter() {

  /**
   * Block colors are kept in fields that are reset for each page, so a block without valid colors
   * keeps the default colors.
   */
  private val mBlockList = mBlockList
  private var blockFontColor :String?= null
  private var blockBgColor :String?= null

  /**
   * A null list yields zero pages, so the pager never reaches the non-null assertion on mBlockList
   * in instantiateItem.
   */
  override fun getCount(): Int {
    return mBlockList?.size ?: 0
  }

  /**
   * instantiateItem returns the page view itself as the page key, so an identity check is enough.
   */
  override fun isViewFromObject(view: View, obj: Any): Boolean {
    return view === obj
  }

  override fun instantiateItem(container: ViewGroup, position: Int): Any {
    val itemView = LayoutInflater.from(context).inflate(R.layout.adapter_hero_widget,container,false) as ViewGroup
    // The non-null assertion throws if bind returns null for the inflated view.
    val binding: AdapterHeroWidgetBinding = DataBindingUtil.bind(itemView)!!

    val item = mBlockList!![position]
    var actionItems: Action? = null
    var secondAction: Action? = null
    blockBgColor = null
    blockFontColor = null
    if(item.customisations != null){
      // only "#RRGGBB" colors are accepted
      val bgColor = item.customisations.bgColor
      if(bgColor != null) {
        // A length-9 value such as an 8-digit color with alpha fails this check, so the layout's
        // own background stays and the field stays null.
        if (bgColor.startsWith(Constants.HASH) && bgColor.length == 7){
          binding.heroWidget.setBackgroundColor(Color.parseColor(bgColor))
          blockBgColor = bgColor
        }
      }
      val fontColor = item.customisations.fontColor
      if(fontColor != null){
        if (fontColor.startsWith(Constants.HASH) && fontColor.length == 7){
          blockFontColor = fontColor
        }
      }
    }
    // Title and description are set only when non-blank. Otherwise the helpers' GONE branches are
    // never reached from here, and the views keep the layout's default visibility.
    if(isTitleReq) {
      if (item.title != null && !item.title.isBlank()) {
        setHeroTitle(item.title, binding)
      }
    }

    if (item.label != null && !item.label.isBlank())
      setHeroDescription(item.label,binding)


    // The placeholder sweeps left to right over 1800 ms, with alpha dipping from 1 to 0.6, until
    // Glide delivers the bitmap.
    val builder = Shimmer.AlphaHighlightBuilder()
    builder.setDuration(1800)
    builder.setBaseAlpha(1f)
    builder.setHighlightAlpha(0.6f)
    builder.setDirection(Shimmer.Direction.LEFT_TO_RIGHT)
    builder.setAutoStart(true)

    val shimmer: Shimmer = builder.build()
    val shimmerDrawable = ShimmerDrawable()

    shimmerDrawable.setShimmer(shimmer)

    Glide.with(context)
      .asBitmap()
      .load(item.imageUrl)
      .placeholder(shimmerDrawable)
      .into(binding.heroImage)

    try {
      // The height comes from the constructor's label, not the block's, so every page gets the
      // same height. A non-positive result or an exception falls back to the FIXED_HEIGHT_BANNER
      // height.
      val calculatedHeight = AppUtils.calculateHeight(screenWidth,label,context)
      if(calculatedHeight > 0) {
        Log.e("Calculated Height---",""+calculatedHeight)
        binding.heroImage.layoutParams.height = calculatedHeight
      } else{
        Log.e("Label Height---",""+label)

        binding.heroImage.layoutParams.height = AppUtils.calculateHeight(screenWidth,Constants.FIXED_HEIGHT_BANNER,context)
      }
      // The layout params are changed in place, so a new layout pass is requested for the height
      // to apply.
      binding.heroImage.requestLayout()
    }catch (e:Exception){
      Log.e("Fixed Height---",""+label)
      binding.heroImage.layoutParams.height = AppUtils.calculateHeight(screenWidth,Constants.FIXED_HEIGHT_BANNER,context)
      binding.heroImage.requestLayout()
    }

    // The number of actions picks the layout. With 2 actions both buttons are set up and the image
    // uses the first action. With 1 action only heroCTA1 is used. With 0 or 3 or more actions, all
    // buttons are hidden and the image gets no click listener.
    when (item.actionList.size) {
      2 -> {
        actionItems = item.actionList.get(0)
        secondAction = item.actionList.get(1)

        setUpCTAButton(binding.heroCTA1, actionItems ,item.imageUrl,binding.buttonsLayout)

        binding.heroImage.setOnClickListener(View.OnClickListener {
          dailyActivityManager.setCustomerDetailsProvider(customerDetailsProvider)
          dailyActivityManager.passDailyActivity(DailyActivityManager.DailyActivityId.bannerClick)
          // position + 1 passes a one-based slot number to the listener.
          listener.onWidgetClickListener(actionItems, kind, item.imageUrl, item,"image",widget,position+1)
        })

        setUpCTAButton(binding.heroCTA2, secondAction ,item.imageUrl,binding.buttonsLayout)
        if (binding.heroCTA1.visibility == View.VISIBLE) binding.buttonsLayout.visibility = View.VISIBLE

      }
      1 -> {
        // heroCTA2 is not touched in this branch, so it keeps whatever visibility the layout gives
        // it.
        actionItems = item.actionList.get(0)

        setUpCTAButton(binding.heroCTA1, actionItems ,item.imageUrl,binding.buttonsLayout)

        binding.heroImage.setOnClickListener(View.OnClickListener {
          dailyActivityManager.setCustomerDetailsProvider(customerDetailsProvider)
          dailyActivityManager.passDailyActivity(DailyActivityManager.DailyActivityId.bannerClick)
          listener.onWidgetClickListener(actionItems, kind, item.imageUrl, item,"image",widget,position+1)
        })
      }
      else -> {
        binding.heroCTA1.visibility = View.GONE
        binding.heroCTA2.visibility = View.GONE
        binding.buttonsLayout.visibility = View.GONE
      }
    }
    // The same view is returned as the key, and destroyItem removes it again.
    container.addView(itemView)
    return itemView
  }

  override fun destroyItem(container: ViewGroup, position: Int, object1: Any) {
    // Remove the layout from the ViewPager
    val view = object1 as View
    container.removeView(view)
  }

  private fun setHeroTitle(text: String?, binding: AdapterHeroWidgetBinding) {
    // TextUtils.isEmpty treats both null and "" as empty. Blank strings were already filtered out
    // by the caller.
    if(!TextUtils.isEmpty(text)){
      binding.heroBottomTitile.text = text
      binding.heroBottomTitile.visibility = View.VISIBLE

      // The text color changes only when a font color passed the length check in instantiateItem.
      // Otherwise the layout's text color stays.
      if(!TextUtils.isEmpty(blockFontColor)){
        binding.heroBottomTitile.setTextColor(Color.parseColor(blockFontColor))
      }
    }
    else {
      binding.heroBottomTitile.visibility = View.GONE
    }
  }

  private fun setHeroDescription(text: String?,binding: AdapterHeroWidgetBinding) {
    if(!TextUtils.isEmpty(text)){
      binding.heroDescription.text = text
      binding.heroDescription.visibility = View.VISIBLE
      if(!TextUtils.isEmpty(blockFontColor)){
        binding.heroDescription.setTextColor(Color.parseColor(blockFontColor))
      }
    }
    else {
      binding.heroDescription.visibility = View.GONE
    }
  }

  /**
   * Each call sets buttonsLayout visibility, so with two actions the caller shows the row again
   * when the first button is visible.
   */
  private fun setUpCTAButton(button:TextView?, actionItems:Action?,imageUrl: String?,buttonsLayout: LinearLayout){
    // A null action leaves the button and the row exactly as the layout set them.
    if(actionItems != null) {
      if (button != null) {
        if(actionItems.text != null) {
          if (actionItems.text!!.isNotEmpty()) {
            Log.d("newtag", "Widgets setUpCTAButton: " + actionItems.text)
            button.visibility = View.VISIBLE
            button.text = actionItems.text
            buttonsLayout.visibility = View.VISIBLE
          } else {
            button.visibility = View.GONE
            buttonsLayout.visibility = View.GONE
          }

        }else {
          button.visibility = View.GONE
          buttonsLayout.visibility = View.GONE
        }
        // Button taps pass no block and fewer arguments than image taps, and they record no daily
        // activity. The listener is attached even when the button is hidden.
        button.setOnClickListener(View.OnClickListener {
          listener.onWidgetClickListener(
            actionItems, kind, imageUrl, null, "image"
          )
        })
      }
      if(button != null) {
        // The button's fill uses the block's font color and its text uses the block's background
        // color, which inverts the page's palette on the button.
        if (!TextUtils.isEmpty(blockFontColor)) {
          button.backgroundTintList =
            ColorStateList.valueOf(Color.parseColor(blockFontColor))
        }
        if (!TextUtils.isEmpty(blockBgColor)) {
          button.setTextColor(Color.parseColor(blockBgColor))
        }
      }
    }
  }
}
