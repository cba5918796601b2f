/*
 * Shows a stored splash campaign as a full-screen flash view with a skip countdown and up to three
 * action buttons. On construction it parses the campaign JSON held by spDataManager, picks the
 * category at the stored visit index, loads that category's image from the app's flash directory,
 * and inflates the layout into flashScreenContainer. Each way out (image tap with a link, action
 * tap, skip tap or countdown end) cancels the pending handler callbacks, reports why through
 * reportSplashScreenRedirect, and sets splashViewModel.splashCampaingSelector so the activity can
 * react.
 */
package com.garrilix.splash.presentation.view

import android.content.res.ColorStateList
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.graphics.drawable.DrawableCompat
import com.google.gson.Gson
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.analytics.MoEngageEventsListener
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.splash.R
import com.garrilix.splash.data.model.SplashCampaignResponse
import com.garrilix.splash.presentation.viewmodel.SplashViewModel
import java.io.File
import java.net.URLDecoder

class FlashScreenProvider(
    private val splashViewModel: SplashViewModel,
    private val categorySelectionContainer: LinearLayout,
    private val context: SplashScreenRevampActivity,
    private val spDataManager: SPDataManager,
    private val flashScreenContainer: LinearLayout,
    private val iv_splashscreen: ImageView,
    private val moEngageEventsListener: MoEngageEventsListener
) {
    /**
     * Holds the countdown runnable once it has run for the first time, so it can reschedule and
     * remove itself.
     */
    var handlerRunnable: Runnable? = null
    val handler = Handler()
    /**
     * Parsed campaign, assigned in initUI before anything else reads it.
     */
    private lateinit var fullobj:SplashCampaignResponse
    init {
        // initUI runs first and attaches the flash layout; only then are the image and category
        // views hidden and the flash container shown.
        initUI()
        iv_splashscreen.visibility = View.GONE

        categorySelectionContainer.visibility = View.GONE


        flashScreenContainer.visibility = View.VISIBLE
    }
    private fun initUI() {
        val gson = Gson()
        fullobj = gson.fromJson(spDataManager.getFlashCampaign()
            ?.trim(), SplashCampaignResponse::class.java)

        val linearList = ArrayList<LinearLayout>()
        val linearTextList = ArrayList<AppCompatTextView>()

        // An invalid stored campaign index falls back to the first campaign
        val images = try {
            fullobj.categories.get(spDataManager.getInt(Constants.CAMPAIGN_VISITED, 0))
        }
        catch (e:Exception){
            spDataManager.putInt(Constants.CAMPAIGN_VISITED,0)
            fullobj.categories.get(0)
        }

        // The local file name is the part of imageUrl after the last Constants.F_SLASH, stripped
        // of the UTF_REGEX and B_SLASH matches and then URL-decoded, so it matches the file saved
        // in the flash directory.
        var filename = images.imageUrl!!.substring(images.imageUrl!!.lastIndexOf(Constants.F_SLASH)+1)

        filename=filename.replace(Constants.UTF_REGEX.toRegex(),Constants.EMPTY_STRING)
        filename=filename.replace(Constants.B_SLASH.toRegex(),Constants.EMPTY_STRING)
        filename= URLDecoder.decode(filename, Constants.UTF8)

        // The directory is created if absent; if the image file is missing or cannot be decoded,
        // BitmapFactory returns null and the image view is left without a bitmap.
        val flashDir = File(context.filesDir.toString()+Constants.FLASH_DIR)
        if (!flashDir.exists()) {
            flashDir.mkdir()
        }
        val bitmap = BitmapFactory.decodeFile(context.filesDir.toString()+Constants.FLASH_DIR+filename)

        val layoutView: View = LayoutInflater.from(context).inflate(R.layout.layout_flash, null, false)

        layoutView.findViewById<ImageView>(R.id.image_view_flashbg).setImageBitmap(bitmap)
        layoutView.findViewById<ImageView>(R.id.image_view_flashbg).setOnClickListener {
            // A tap on the image only leaves the screen when the category has a non-empty banner
            // link; otherwise the countdown keeps running.
            if(images.banner_link != null && !images.banner_link.isNullOrEmpty()) {
                // Cancelling the callbacks first stops the countdown from later also setting
                // KEY_SKIP.
                handler.removeCallbacksAndMessages(null)
                splashViewModel.splashCampaingSelector.value = images.banner_link
                reportSplashScreenRedirect(timeOut = false, skip = false, ctaClick = true)
            }
        }

        linearList.add(layoutView.findViewById<LinearLayout>(R.id.lyt_bottom_btn1))
        linearList.add(layoutView.findViewById<LinearLayout>(R.id.lyt_bottom_btn2))
        linearList.add(layoutView.findViewById<LinearLayout>(R.id.lyt_bottom_btn3))

        linearTextList.add(layoutView.findViewById<AppCompatTextView>(R.id.txt_bottom1))
        linearTextList.add(layoutView.findViewById<AppCompatTextView>(R.id.txt_bottom2))
        linearTextList.add(layoutView.findViewById<AppCompatTextView>(R.id.txt_bottom3))



        // The skip label starts with the full campaign duration.
        layoutView.findViewById<TextView>(R.id.txt_duration).text =  context.getString(R.string.skip,fullobj.duration)


        layoutView.findViewById<TextView>(R.id.txt_duration).setOnClickListener{
            reportSplashScreenRedirect(timeOut = false, skip = true, ctaClick = false)
            handler.removeCallbacksAndMessages(null)
            splashViewModel.splashCampaingSelector.value = Constants.KEY_SKIP
        }
        if(images.actions != null) {
            // Only three button slots exist in the layout, so at most the first three actions are
            // shown.
            for(a in 0 until if(images.actions!!.size > 3) 3 else images.actions!!.size)
            {

                linearList[a].visibility =View.VISIBLE

                linearTextList[a].visibility =View.VISIBLE
                linearTextList[a].visibility =View.VISIBLE
                if(!images.actions?.get(a)?.ctaBgColor.isNullOrEmpty())
                {
                    linearTextList[a].backgroundTintList = ColorStateList.valueOf(Color.parseColor(images.actions?.get(a)?.ctaBgColor))
                }
                if(!images.actions?.get(a)?.ctaTextColor.isNullOrEmpty())
                {
                    linearTextList[a].setTextColor(Color.parseColor(images.actions?.get(a)?.ctaTextColor))
                }
                linearTextList[a].text = images.actions?.get(a)?.title

                linearTextList[a].setOnClickListener{
                    reportSplashScreenRedirect(timeOut = false, skip = false, ctaClick = true)
                    handler.removeCallbacksAndMessages(null)
                    // The selector receives the link of the tapped action; a null link or title is
                    // passed through as it is.
                    splashViewModel.splashCampaingSelector.value =images.actions?.get(a)?.link

                }
            }
        }


        flashScreenContainer.removeAllViews()
        flashScreenContainer.addView(layoutView)
        var count = 0
        count = fullobj.duration.toInt()
        // Moves the stored visit index to the next category for the next launch. With 3
        // categories: index 0 becomes 1 and 1 becomes 2; at index 2, 3 > 3 is false, so it wraps
        // to 0 when repeat is set and becomes -1 otherwise. On the next launch, -1 makes the
        // lookup above throw, and the first category is shown.
        if(fullobj.categories.size > spDataManager.getInt(Constants.CAMPAIGN_VISITED, 0)+1) spDataManager.putInt(Constants.CAMPAIGN_VISITED,spDataManager.getInt(Constants.CAMPAIGN_VISITED, 0)+1) else if(fullobj.repeat) spDataManager.putInt(Constants.CAMPAIGN_VISITED,0) else spDataManager.putInt(Constants.CAMPAIGN_VISITED,-1)
        // First tick runs after one second; each tick lowers count by one and reschedules itself
        // another second later.
        handler.postDelayed(object : Runnable {
            override fun run() {
                handlerRunnable = this
                if (handlerRunnable != null) {
                    count -= 1
                    // With a duration of 5, the label shows 4, 3, 2 and 1 on successive ticks,
                    // then an empty value when count reaches 0.
                    layoutView.findViewById<TextView>(R.id.txt_duration).text =  context.getString(R.string.skip,if(count == 0) Constants.EMPTY_STRING else count.toString())

                    // When the countdown ends, the skip label's background is tinted black, a
                    // timeout is reported and KEY_SKIP is set, without rescheduling.
                    if (count == 0) {
                        handler.removeCallbacks(handlerRunnable!!)
                        var unwrappedDrawable: Drawable = layoutView.findViewById<TextView>(R.id.txt_duration).background
                        var wrappedDrawable: Drawable = DrawableCompat.wrap(unwrappedDrawable)
                        DrawableCompat.setTint(wrappedDrawable, Color.BLACK)
                        layoutView.findViewById<TextView>(R.id.txt_duration).background = wrappedDrawable
                        reportSplashScreenRedirect(timeOut = true, skip = false, ctaClick = false)
                        splashViewModel.splashCampaingSelector.value = Constants.KEY_SKIP
                        return
                    }
                    handler.postDelayed(handlerRunnable as Runnable, 1000)
                }
            }
        }, 1000)
    }
    private fun reportSplashScreenRedirect(timeOut: Boolean, skip: Boolean, ctaClick: Boolean){
        moEngageEventsListener.reportSplashScreenRedirect(timeOut, skip, ctaClick)
    }
}
