/*
 * Draws a horizontal step tracker inside a given holder. buildView inflates the layout, stores the
 * views, step labels and selected step in fields, styles the progress bar and registers a one-time
 * layout listener. Once the first layout pass has given the views real widths, constructSteps
 * works out the gap between steps from those widths and adds one circle and one label per step.
 * buildView must therefore run before constructSteps, which reads the fields that buildView sets.
 */
package com.garrilix.myaccount.presentation.returnandexchanges

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ScaleDrawable
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources

import com.garrilix.libsbaselibrary.prefs.PrefConstants
import com.garrilix.myaccount.R

class ReturnOrderTrackingStatusBar(val lang: String?){
    internal lateinit var root : FrameLayout
    internal lateinit var progressBar : ProgressBar
    internal lateinit var  circleLayout : LinearLayout
    internal lateinit var  circleTextLayout : LinearLayout
    lateinit var rootlayout : LinearLayout
    lateinit var trackOrderActivity : Activity
    /**
     * Gap in pixels placed before each circle after the first, set by calculateStepDistance;
     * xposText below is the same gap for the labels.
     */
    var xpos: Int = 0
    var xposText: Int = 0
    private var mHandler : Handler  = Handler()
    /**
     * The circle side and label width are passed straight to LayoutParams, so both are raw pixels,
     * not dp.
     */
    private var circleSize = 56
    private val circleTextWidth = 170
    private var totalItems = 4
    /**
     * One-based index of the current step: circles before it count as done, and the circle at it
     * is drawn as current.
     */
    private var selectedItem = 1
    private var animRunnable : Runnable? = null
    private var iteration : Int = 0
    private val progressDuration = 500L
    private var isRefunded = true
    private var cancelledText = ""
    private var refundedText = ""
    /**
     * Appended to on every buildView call and never cleared, so constructSteps reads the latest
     * steps by indexing from the end.
     */
    val stepsTextList : ArrayList<String> = ArrayList()
    private var isArabic = false

    /**
     * Throws on a null activity, and stepsArr needs at least two entries because the last two are
     * read by index further down.
     */
    fun buildView(widgetHolder : LinearLayout, activty : Activity? , stepsArr : List<String>,selectedStep : Int,cancelled: Boolean, refunded: Boolean) {
        this.trackOrderActivity = activty!!
        this.rootlayout = widgetHolder
        val mainLayout = trackOrderActivity.layoutInflater.inflate(R.layout.layout_trackin_bar, null)
        this.progressBar = mainLayout.findViewById<ProgressBar>(R.id.progressbar)!!
        this.circleLayout = mainLayout.findViewById<LinearLayout>(R.id.circleLayout)!!
        this.circleTextLayout = mainLayout.findViewById<LinearLayout>(R.id.circleTextLayout)!!
        this.root = mainLayout.findViewById<FrameLayout>(R.id.frmRoot)!!
        this.totalItems = stepsArr.size

        this.selectedItem = selectedStep

        this.isRefunded = refunded

        rootlayout.addView(mainLayout)

        this.cancelledText = stepsArr[stepsArr.size - 1]

        this.refundedText = stepsArr[stepsArr.size - 2]

        stepsTextList.addAll(stepsArr)

        // Arabic is matched ignoring case; a null or empty lang keeps the left-to-right layout.
        if (!TextUtils.isEmpty(lang)) {
            if (lang.equals(PrefConstants.LocaleConstants.ARABIC, true)) {
                isArabic = true
            }
        }

        setUpProgressBar()

       setViewObserver()
    }

    private fun setUpProgressBar(){ // Mirrors the progress bar for Arabic

        if (isArabic) {
            progressBar.scaleX = -1f
        }
        val drawableBg = ColorDrawable(trackOrderActivity.resources.getColor(R.color.dark_slate))
        val drawableSecProgress = ColorDrawable(trackOrderActivity.resources.getColor(R.color.dark_slate))

        // With a width scale of 1 and a height scale of -1, only the width shrinks with the level
        // that ProgressBar sets, anchored to the start edge.
        val clipDrawable = ScaleDrawable(ColorDrawable(trackOrderActivity.resources.getColor(R.color.dark_slate)), Gravity.START, 1f, -1f)

        val layerDrawable = LayerDrawable(arrayOf<Drawable>(drawableBg, drawableSecProgress, clipDrawable))
        // These ids tell ProgressBar which layer is the track and which is the fill it scales; all
        // three layers share one color.
        layerDrawable.setId(0, android.R.id.background)
        layerDrawable.setId(1, android.R.id.secondaryProgress)
        layerDrawable.setId(2, android.R.id.progress)
        progressBar.progressDrawable = layerDrawable
    }

    private fun setViewObserver(){
        circleLayout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing the listener first means the steps are built once; each later layout
                // pass would otherwise add another set of circles and labels.
                circleLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)

                constructSteps()
            }
        })
    }

    fun constructSteps(){
        calculateStepDistance()

        for (i in 1 ..totalItems)
        {
            val circleOrder : TextView = TextView(trackOrderActivity)
            val orderText = TextView(trackOrderActivity)


            val params : LinearLayout.LayoutParams  = LinearLayout.LayoutParams(circleSize, circleSize)
            val paramsStep : LinearLayout.LayoutParams  = LinearLayout.LayoutParams(circleTextWidth,ViewGroup.LayoutParams.WRAP_CONTENT)
            // The first step sits flush at the edge, and every later one is pushed by the computed
            // gap, from the left, or from the right in Arabic.
            if (!isArabic) {
                if (i != 1) {
                    params.leftMargin = xpos
                    paramsStep.leftMargin = xposText
                } else {
                    params.leftMargin = 0
                    paramsStep.leftMargin = 0
                }
            } else {
                if (i != 1) {
                    params.rightMargin = xpos
                    paramsStep.rightMargin = xposText
                } else {
                    params.rightMargin = 0
                    paramsStep.rightMargin = 0
                }
            }

            circleOrder.setLayoutParams(params)
            orderText.setLayoutParams(paramsStep)

            orderText.gravity = Gravity.CENTER
            // Takes the last totalItems entries: with 8 accumulated labels and 4 steps, i = 1
            // reads index 4.
            orderText.text = stepsTextList[stepsTextList.size - totalItems + i - 1]


            circleOrder.background = AppCompatResources.getDrawable(trackOrderActivity,R.drawable.ic_oval)

            // With selectedItem 3 of 4, steps 1 and 2 get the green oval, step 3 the green check
            // circle and step 4 the dark oval; the ic_oval set above is always replaced.
            if (i < selectedItem) {
                circleOrder.background = AppCompatResources.getDrawable(trackOrderActivity,R.drawable.ic_oval_green)
            } else if (i == selectedItem) {
                circleOrder.background = AppCompatResources.getDrawable(trackOrderActivity,R.drawable.ic_approve_cricle_green_small)
            } else {
                circleOrder.background = AppCompatResources.getDrawable(trackOrderActivity,R.drawable.ic_oval_dark)
            }




            circleLayout.addView(circleOrder)
            circleTextLayout.addView(orderText)
        }
        // animated status
        animRunnable?.let { mHandler.postDelayed(it, 0) }

    }

    private fun calculateStepDistance(){

        val actualWidth = progressBar.getWidth()
        val actualTextWidth = circleTextLayout.getWidth()

        // The chained calls subtract circleSize × totalItems − 1. For a 1000 px bar and 4 steps
        // that is 1000 − 223 = 777, so xpos = 777 / 3 = 259; for 1000 px of labels, 1000 − 679 =
        // 321 and xposText = 107.
        val xdiff = actualWidth.minus(circleSize.times(totalItems).minus(1))
        val xdiffText = actualTextWidth.minus(circleTextWidth.times(totalItems).minus(1))
        // A single step makes the divisor zero, and the integer division then throws
        // ArithmeticException.
        xpos = xdiff.div(totalItems.minus(1))
        xposText = xdiffText.div(totalItems.minus(1))
        setProgressMax(progressBar, xdiff)
    }


    /**
     * Max is scaled by 100, so 777 free pixels give a max of 77700.
     */
    private fun setProgressMax(pb: ProgressBar, max: Int) {
        pb.max = max * 100
    }


}
