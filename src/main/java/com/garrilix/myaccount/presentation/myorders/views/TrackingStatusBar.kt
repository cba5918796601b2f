/*
 * Builds an order-tracking widget from layout_trackin_bar: a progress bar plus one circle and one
 * label per step, added to a LinearLayout that the caller supplies. buildView must run first. It
 * stores the steps and the selected step, mirrors the bar for Arabic, installs a single-colour
 * progress drawable and registers a layout listener that fires once. After the circle row has been
 * laid out, constructSteps measures the widths, computes equal gaps and adds the circles and
 * labels, colouring each one by where it sits relative to the selected step.
 */
package com.garrilix.myaccount.presentation.myorders.views

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ScaleDrawable
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.garrilix.libsbaselibrary.prefs.PrefConstants
import com.garrilix.myaccount.R

class TrackingStatusBar(val lang: String?) {

    /**
     * These views are bound in buildView, and reading them before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var progressBar: ProgressBar

    lateinit var rootlayout: LinearLayout
    internal lateinit var circleLayout: LinearLayout
    internal lateinit var circleTextLayout: LinearLayout
    internal lateinit var root: FrameLayout

    /**
     * Handler() binds to the looper of the constructing thread; constructSteps posts animRunnable
     * through it when one is set.
     */
    private var mHandler = Handler()
    private var animRunnable: Runnable? = null

    /**
     * LayoutParams take raw pixels, so circles are circleSize square and labels circleTextWidth
     * wide; buildView overwrites totalItems and the 1-based selectedItem.
     */
    private var circleSize: Int = 56
    private val circleTextWidth = 170
    private var totalItems = 4
    private var selectedItem: Int = 1

    var xpos = 0
    var xposText = 0

    private val progressDuration: Long = 500
    private var iteration = 0

    private var isRefunded = true
    lateinit var trackOrderActivity: Activity

    private var cancelledText: String = ""
    private var refundedText: String = ""
    private var isArabic = false

    fun buildView(
        widgetHolder: LinearLayout,
        activty: Activity?,
        stepsArr: List<String>,
        selectedStep: Int,
        cancelled: Boolean,
        refunded: Boolean
    ) {
        // A null activity throws here. The activity supplies the inflater, the resources and the
        // context for the step views.
        trackOrderActivity = activty!!
        rootlayout = widgetHolder

        val barView =
            trackOrderActivity.layoutInflater
                .inflate(R.layout.layout_trackin_bar, null)

        progressBar = barView.findViewById<ProgressBar>(R.id.progressbar)!!
        circleLayout = barView.findViewById<LinearLayout>(R.id.circleLayout)!!
        circleTextLayout = barView.findViewById<LinearLayout>(R.id.circleTextLayout)!!
        root = barView.findViewById<FrameLayout>(R.id.frmRoot)!!

        totalItems = stepsArr.size
        selectedItem = selectedStep
        isRefunded = refunded

        rootlayout.addView(barView)

        // stepsArr needs at least two entries; with fewer, these indices are out of range and
        // buildView throws.
        cancelledText = stepsArr[stepsArr.lastIndex]
        refundedText = stepsArr[stepsArr.lastIndex - 1]

        // The list is appended to, not replaced, so it grows across buildView calls, and
        // constructSteps reads only its last totalItems entries.
        stepsTextList.addAll(stepsArr)

        if (!TextUtils.isEmpty(lang) && lang.equals(PrefConstants.Companion.LocaleConstants.ARABIC, ignoreCase = true)) isArabic = true
        setUpProgressBar()
        setViewObserver()
    }

    private fun setUpProgressBar() {
        if (isArabic) {
            progressBar.scaleX = -1.0f
        }

        val secondaryProgressSideBg = ColorDrawable(trackOrderActivity.resources.getColor(R.color.dark_slate))
        val ProgressSideBg = ColorDrawable(trackOrderActivity.resources.getColor(R.color.dark_slate))
        val scaleDrawable =
            ScaleDrawable(ColorDrawable(trackOrderActivity.resources.getColor(R.color.dark_slate)), Gravity.START, 1.0f, -1.0f)

        // ProgressBar finds its layers by these ids, and all three use dark_slate. The
        // ScaleDrawable has width scale 1.0 and a negative height scale, which means no vertical
        // scaling, so the progress layer narrows toward the start edge in proportion to
        // progress/max.
        val mLayerDrawable = LayerDrawable(arrayOf<Drawable>(secondaryProgressSideBg, ProgressSideBg, scaleDrawable))
        mLayerDrawable.setId(0, android.R.id.background)
        mLayerDrawable.setId(1, android.R.id.secondaryProgress)
        mLayerDrawable.setId(2, android.R.id.progress)
        progressBar.progressDrawable = mLayerDrawable

    }


    private fun setViewObserver() {

        // The widths read in calculateStepDistance are zero before layout. The listener removes
        // itself first because adding step views triggers more layout passes, and each pass would
        // otherwise add another full set of circles.
        circleLayout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                circleLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)

                constructSteps()
            }
        })
    }

    fun constructSteps() {

        calculateStepDistance()

        var i = 1
        while (i <= totalItems) {
            val btn_circle = TextView(trackOrderActivity)
            val btn_circle_text = TextView(trackOrderActivity)

            val lp = LinearLayout.LayoutParams(circleSize, circleSize)
            val lpText = LinearLayout.LayoutParams(circleTextWidth, LinearLayout.LayoutParams.WRAP_CONTENT)

            // The first step sits flush at the start edge, and every later step is pushed one gap
            // along: from the left for left-to-right text, from the right for Arabic.
            if (!isArabic) {
                if (i != 1) {
                    lp.leftMargin = xpos
                    lpText.leftMargin = xposText
                } else {
                    lp.leftMargin = 0
                    lpText.leftMargin = 0
                }
            } else {
                if (i != 1) {
                    lp.rightMargin = xpos
                    lpText.rightMargin = xposText
                } else {
                    lp.rightMargin = 0
                    lpText.rightMargin = 0
                }
            }

            btn_circle.layoutParams = lp
            btn_circle_text.layoutParams = lpText

            btn_circle_text.gravity = Gravity.CENTER
            // Picks labels from the last totalItems entries; with 9 stored labels and 5 steps, i =
            // 1 reads index 4.
            btn_circle_text.text = stepsTextList[stepsTextList.size - totalItems + i - 1]

            btn_circle.background = AppCompatResources.getDrawable(trackOrderActivity, R.drawable.ic_oval)

            // With selectedItem 3 of 4, steps 1 and 2 are green, step 3 gets the approve circle
            // and step 4 the dark oval. When selectedItem exceeds 4, earlier steps stay plain
            // except step 4, which gets the red error circle.
            if (i < selectedItem) {
                if (selectedItem > 4) {
                    Log.e("===>", "" + i)
                    if (i == 4) {
                        btn_circle.background =
                            AppCompatResources.getDrawable(trackOrderActivity, R.drawable.ic_error_circle_red_small)
                    } else {
                        btn_circle.background =
                            AppCompatResources.getDrawable(trackOrderActivity, R.drawable.ic_oval)
                    }
                } else {
                    btn_circle.background =
                        AppCompatResources.getDrawable(trackOrderActivity, R.drawable.ic_oval_green)
                }
            } else if (i == selectedItem) {
                btn_circle.background =
                    AppCompatResources.getDrawable(trackOrderActivity, R.drawable.ic_approve_cricle_green_small)
            } else {
                btn_circle.background =
                    AppCompatResources.getDrawable(trackOrderActivity, R.drawable.ic_oval_dark)
            }
            circleLayout.addView(btn_circle)
            circleTextLayout.addView(btn_circle_text)

            if (i == totalItems)
                break

            i++
        }
        animRunnable?.let { mHandler.postDelayed(it, 0) }
    }

    // Spreads the remaining width evenly between the step circles and their labels.
    private fun calculateStepDistance() {
        val pwidth = progressBar.width
        val cWidth = circleTextLayout.width
        // The 1 comes off the product. A 1000 px bar with 4 steps gives xCord = 1000 - 223 = 777
        // and xpos = 259, and a 1000 px label row gives 321 and xposText = 107. After buildView,
        // totalItems is at least 2, so the divisor is never zero.
        val xCord = pwidth - (circleSize * totalItems - 1)
        val xCordText = cWidth - (circleTextWidth * totalItems - 1)
        xpos = xCord / (totalItems - 1)
        xposText = xCordText / (totalItems - 1)
        setProgressMax(progressBar, xCord)
    }

    private fun setProgressMax(pb: ProgressBar, max: Int) {
        // Multiplies the free width by 100, so 777 becomes a max of 77700, or 100 progress units
        // per pixel.
        pb.max = max * 100
    }

    val stepsTextList: ArrayList<String> = ArrayList()


}
