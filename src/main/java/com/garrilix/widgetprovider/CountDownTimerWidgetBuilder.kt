/*
 * Fills a count-down-timer widget layout from the first block of a Widget and runs a live
 * countdown to a date held in that block's label. buildView applies the block's title, text,
 * colors, background and up to four call-to-action buttons once. The countdown is not started
 * there but by the fragment lifecycle, because the class registers itself as an observer when
 * constructed. On resume, startTimer parses the target time and creates a CountDownTimer whose
 * ticks call updateUI each second; pause, stop and destroy cancel it. A missing, unparsable or
 * past date hides the timer view through finishTimer, and mCountDownTimer is the state these steps
 * share.
 */
package com.garrilix.widgetprovider

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.bumptech.glide.Glide
import com.garrilix.widgetprovider.databinding.WidgetTypeCountDownTimerBinding
import com.garrilix.widgetprovider.screens.Block
import com.garrilix.widgetprovider.screens.Widget

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Lives as long as the fragment it observes. The nullable context is used only for the unit label
 * strings, while colors and image loading go through fragment.requireContext().
 */
class CountDownTimerWidgetBuilder(
    private val view: WidgetTypeCountDownTimerBinding,
    private val selectedWidget: Widget,
    private val context: Context?,
    private val listener: onWidgetClickListener,
    private val fragment: Fragment
) : LifecycleObserver {

    /**
     * Stays null until a resume finds a valid future date, which is why the pause, stop and
     * destroy handlers use safe calls.
     */
    private var mCountDownTimer: CountDownTimer? = null

    init {
        // Adding the observer lets the lifecycle callbacks below fire for this builder; if the
        // fragment is already resumed, the observer is brought up to the current state and
        // onResumeEvent runs at once.
        fragment.lifecycle.addObserver(this)
    }

    /**
     * Only fills the static content; the countdown digits are set by updateUI, so until the first
     * tick after a resume they show whatever the layout holds.
     */
    fun buildView(): View {
        setupData()
        return view.root
    }

    private fun setupData() {
        // With no blocks nothing is set and every view keeps its layout defaults; only the first
        // block is ever used.
        if (selectedWidget.blockList == null || selectedWidget.blockList.size <= 0) return
        val block: Block = selectedWidget.blockList[0]

        // Label "timer-first" in any letter case shows the second headline layout and hides the
        // first; any other label shows the first.
        if (selectedWidget.label.equals("timer-first", ignoreCase = true)) {
            view.firstHeadlineView.visibility = View.GONE
            view.secondHeadlineView.visibility = View.VISIBLE
        } else {
            view.firstHeadlineView.visibility = View.VISIBLE
            view.secondHeadlineView.visibility = View.GONE
        }

        // Both headline variants receive the same title and text, so whichever one is visible
        // shows them.
        if (block.title.isNullOrEmpty()) {
            view.txtPrimaryTitle.visibility = View.GONE
            view.txtPrimaryTitle2.visibility = View.GONE
        } else {
            view.txtPrimaryTitle.visibility = View.VISIBLE
            view.txtPrimaryTitle2.visibility = View.VISIBLE
            view.txtPrimaryTitle.setText(block.title)
            view.txtPrimaryTitle2.setText(block.title)
            // fontSize is a string that must parse as an integer for this check, or toInt throws
            // NumberFormatException; "18" sets both titles to 18 sp.
            if (!block.fontSize.isNullOrEmpty() && block.fontSize!!.toInt() > 0) {
                view.txtPrimaryTitle.textSize = block.fontSize!!.toFloat()
                view.txtPrimaryTitle2.textSize = block.fontSize!!.toFloat()
            }
        }

        if (block.text.isNullOrEmpty()) {
            view.txtSecondaryTitle.visibility = View.GONE
            view.txtSecondaryTitle2.visibility = View.GONE
        } else {
            view.txtSecondaryTitle.visibility = View.VISIBLE
            view.txtSecondaryTitle2.visibility = View.VISIBLE
            view.txtSecondaryTitle.text = block.text
            view.txtSecondaryTitle2.text = block.text
        }

        // An image URL takes precedence over bgColor: the container is set to the grey color, the
        // image is loaded into imgBg, and bgColor is ignored.
        if (!block.imageUrl.isNullOrEmpty()) {
            view.imgBg.visibility = View.VISIBLE
            view.mainContainer.setBackgroundColor(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.bg_grey
                )
            )
            Glide.with(fragment.requireContext()).asBitmap()
                .load(block.imageUrl).into(view.imgBg)
        } else if (!block.bgColor.isNullOrEmpty()) {
            view.imgBg.visibility = View.GONE
            // Color.parseColor accepts forms like "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException on other text, which is not caught here.
            view.mainContainer.setBackgroundColor(Color.parseColor(block.bgColor))
        } else {
            // With neither image nor color, the container keeps its layout background.
            view.imgBg.visibility = View.GONE
        }

        // The font color tints every title view and CTA button, and redraws each button's border
        // with a 2 dp stroke and 10 dp corners in that color; without fontColor the buttons keep
        // their layout background.
        if (!block.fontColor.isNullOrEmpty()) {
            val textColor = Color.parseColor(block.fontColor)
            view.txtPrimaryTitle.setTextColor(textColor)
            view.txtPrimaryTitle2.setTextColor(textColor)
            view.txtSecondaryTitle.setTextColor(textColor)
            view.txtSecondaryTitle2.setTextColor(textColor)

            view.btnCTA1.setTextColor(textColor)
            view.btnCTA2.setTextColor(textColor)
            view.btnCTA3.setTextColor(textColor)
            view.btnCTA4.setTextColor(textColor)

            setBorderWithRoundedStroke(view.btnCTA1,2, 10f, textColor)
            setBorderWithRoundedStroke(view.btnCTA2,2, 10f, textColor)
            setBorderWithRoundedStroke(view.btnCTA3,2, 10f, textColor)
            setBorderWithRoundedStroke(view.btnCTA4,2, 10f, textColor)
        }

        when {
            // actionsCount picks the buttons: 1 shows btnCTA1; 2 shows CTA1 and CTA2; 3 shows
            // CTA1, CTA3 and CTA4, skipping CTA2; 4 or more shows all four. Buttons are filled
            // from actionList in order, so with 3 actions the second and third actions appear on
            // CTA3 and CTA4.
            block.actionsCount == 0 -> view.ctaButtonsView.visibility = View.GONE
            block.actionsCount == 1 -> {
                // For counts 1 to 3 the container is made visible only when actionList has items;
                // with an empty or null list its visibility stays as laid out.
                if (!block.actionList.isNullOrEmpty()) {
                    view.ctaButtonsView.visibility = View.VISIBLE
                    view.btnCTA2.visibility = View.GONE
                    view.btnCTA3.visibility = View.GONE
                    view.btnCTA4.visibility = View.GONE
                    // If the first entry is null, btnCTA1 keeps its current visibility.
                    if (block.actionList!!.size > 0 && block.actionList!![0] != null) {
                        view.btnCTA1.visibility = View.VISIBLE
                        view.btnCTA1.setText(block.actionList!![0].text)
                    }
                }
            }
            block.actionsCount == 2 -> {
                if (!block.actionList.isNullOrEmpty()) {
                    view.ctaButtonsView.visibility = View.VISIBLE
                    view.btnCTA3.visibility = View.GONE
                    view.btnCTA4.visibility = View.GONE

                    if (block.actionList!!.size > 0 && block.actionList!![0] != null) {
                        view.btnCTA1.visibility = View.VISIBLE
                        view.btnCTA1.text = block.actionList!![0].text
                    } else {
                        view.btnCTA1.visibility = View.GONE
                    }

                    if (block.actionList!!.size > 1 && block.actionList!![1] != null) {
                        view.btnCTA2.visibility = View.VISIBLE
                        view.btnCTA2.text = block.actionList!![1].text
                    } else {
                        view.btnCTA2.visibility = View.GONE
                    }
                }
            }
            block.actionsCount == 3 -> {

                if (!block.actionList.isNullOrEmpty()) {
                    view.ctaButtonsView.visibility = View.VISIBLE
                    view.btnCTA2.visibility = View.GONE

                    if (block.actionList!!.size > 0 && block.actionList!![0] != null) {
                        view.btnCTA1.visibility = View.VISIBLE
                        view.btnCTA1.text = block.actionList!![0].text
                    } else {
                        view.btnCTA1.visibility = View.GONE
                    }

                    if (block.actionList!!.size > 1 && block.actionList!![1] != null) {
                        view.btnCTA3.visibility = View.VISIBLE
                        view.btnCTA3.text = block.actionList!![1].text
                    } else {
                        view.btnCTA3.visibility = View.GONE
                    }

                    if (block.actionList!!.size > 2 && block.actionList!![2] != null) {
                        view.btnCTA4.visibility = View.VISIBLE
                        view.btnCTA4.text = block.actionList!![2].text
                    } else {
                        view.btnCTA4.visibility = View.GONE
                    }
                }
            }
            // A null actionsCount matches none of the equality checks above and reaches this !!,
            // which throws; negative counts fall to else. Here the container is shown even when
            // actionList is empty.
            block.actionsCount!! >= 4 -> {
                view.ctaButtonsView.visibility = View.VISIBLE

                if (!block.actionList.isNullOrEmpty()) {

                    if (block.actionList!!.size > 0 && block.actionList!![0] != null) {
                        view.btnCTA1.visibility = View.VISIBLE
                        view.btnCTA1.text = block.actionList!![0].text
                    } else {
                        view.btnCTA1.visibility = View.GONE
                    }

                    if (block.actionList!!.size > 1 && block.actionList!![1] != null) {
                        view.btnCTA2.visibility = View.VISIBLE
                        view.btnCTA2.text = block.actionList!![1].text
                    } else {
                        view.btnCTA2.visibility = View.GONE
                    }

                    if (block.actionList!!.size > 2 && block.actionList!![2] != null) {
                        view.btnCTA3.visibility = View.VISIBLE
                        view.btnCTA3.text = block.actionList!![2].text
                    } else {
                        view.btnCTA3.visibility = View.GONE
                    }

                    if (block.actionList!!.size > 3 && block.actionList!![3] != null) {
                        view.btnCTA4.visibility = View.VISIBLE
                        view.btnCTA4.text = block.actionList!![3].text
                    } else {
                        view.btnCTA4.visibility = View.GONE
                    }
                }
            }
            else -> view.ctaButtonsView.visibility = View.GONE
        }

        // Each click handler re-checks that its action index exists, so a click with no action at
        // that index does nothing; the listener gets that action, the widget kind, the block's
        // image URL and the block itself.
        view.btnCTA1.setOnClickListener {
            if (!block.actionList.isNullOrEmpty()
                && block.actionList!!.size > 0 && block.actionList!![0] != null
            ) {
                listener.onWidgetClickListener(
                    block.actionList!![0],
                    selectedWidget.kind,
                    block.imageUrl,
                    block
                )
            }
        }

        view.btnCTA2.setOnClickListener {
            if (!block.actionList.isNullOrEmpty()
                && block.actionList!!.size > 1 && block.actionList!![1] != null
            ) {
                listener.onWidgetClickListener(
                    block.actionList!![1],
                    selectedWidget.kind,
                    block.imageUrl,
                    block
                )
            }
        }

        view.btnCTA3.setOnClickListener {
            if (!block.actionList.isNullOrEmpty()
                && block.actionList!!.size > 2 && block.actionList!![2] != null
            ) {
                listener.onWidgetClickListener(
                    block.actionList!![2],
                    selectedWidget.kind,
                    block.imageUrl,
                    block
                )
            }
        }

        view.btnCTA4.setOnClickListener {
            if (!block.actionList.isNullOrEmpty()
                && block.actionList!!.size > 3 && block.actionList!![3] != null
            ) {
                listener.onWidgetClickListener(
                    block.actionList!![3],
                    selectedWidget.kind,
                    block.imageUrl,
                    block
                )
            }
        }
    }

    /**
     * The target time is read from the first block's label in the pattern "yyyy-MM-dd'T'HH:mm" in
     * the device's default time zone; a label one hour ahead of now gives a countdown of 3,600,000
     * ms.
     */
    private fun startTimer() {
        if (selectedWidget.blockList != null && selectedWidget.blockList.size > 0) {
            if (selectedWidget.blockList[0].label.isNullOrEmpty()) {
                finishTimer()
                return
            }
            val now: Long = Calendar.getInstance().timeInMillis
            val timeInMillisFuture = convertStringToDate(
                selectedWidget.blockList[0].label!!,
                "yyyy-MM-dd'T'HH:mm"
            )?.time?.minus(now)

            // A failed parse or a zero or negative difference, meaning the target has been
            // reached, hides the timer instead of starting one.
            if (timeInMillisFuture != null && timeInMillisFuture > 0) {
                // Ticks every 1000 ms; onTick receives the remaining milliseconds for updateUI,
                // and onFinish hides the timer view.
                mCountDownTimer = object : CountDownTimer(timeInMillisFuture, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        updateUI(millisUntilFinished)
                    }

                    override fun onFinish() {
                        finishTimer()
                    }
                }
                mCountDownTimer!!.start()
            } else {
                finishTimer()
            }
        } else {
            finishTimer()
        }
    }

    /**
     * The argument is in milliseconds, as CountDownTimer passes it. Each whole unit is subtracted
     * in turn: 90,061,000 ms gives 1 day leaving 3,661,000, then 1 hour leaving 61,000, then 1
     * minute leaving 1,000, which is 1 second.
     */
    internal fun updateUI(seconds: Long) {

        val days = TimeUnit.MILLISECONDS.toDays(seconds)
        var newSeconds = seconds - TimeUnit.DAYS.toMillis(days)

        val hours = TimeUnit.MILLISECONDS.toHours(newSeconds)
        newSeconds = newSeconds - TimeUnit.HOURS.toMillis(hours)

        val minutes = TimeUnit.MILLISECONDS.toMinutes(newSeconds)
        newSeconds = newSeconds - TimeUnit.MINUTES.toMillis(minutes)

        val newSec = TimeUnit.MILLISECONDS.toSeconds(newSeconds)

        // Days and their separator are hidden once fewer than 24 hours remain.
        if (days > 0) {
            view.groupDay.visibility = View.VISIBLE
            view.separatorDH.visibility = View.VISIBLE
            // Values below 10 get a leading zero. The second digit view shows the last character
            // and the first view shows all characters before it.
            val daysStr = if (days > 9) "$days" else "0$days"
            view.txtDayValueOne.text = daysStr.dropLast(1)
            view.txtDayValueTwo.text = daysStr.last().toString()
        } else {
            view.groupDay.visibility = View.GONE
            view.separatorDH.visibility = View.GONE
        }


        // After the subtractions hours are at most 23 and minutes and seconds at most 59, so each
        // padded string has exactly two characters for its two digit views.
        val hourStr = if (hours > 9) "$hours" else "0$hours"
        view.txtHourValueOne.text = hourStr[0].toString()
        view.txtHourValueTwo.text = hourStr[1].toString()


        val minuteStr = if (minutes > 9) "$minutes" else "0$minutes"
        view.txtMinuteValueOne.text = minuteStr[0].toString()
        view.txtMinuteValueTwo.text = minuteStr[1].toString()

        val secondStr = if (newSec > 9) "$newSec" else "0$newSec"
        view.txtSecondValueOne.text = secondStr[0].toString()
        view.txtSecondValueTwo.text = secondStr[1].toString()

        // The singular string is used for 0 and 1 and the plural above 1, so 0 hours shows the
        // singular label. With a null context each label is set to null.
        view.txtDayLabel.text = if (days > 1) context?.getString(R.string.days)
        else context?.getString(R.string.day)

        view.txtHourLabel.text =
            if (hours > 1) context?.getString(R.string.hours)
            else context?.getString(R.string.hour)

        view.txtMinuteLabel.text =
            if (minutes > 1) context?.getString(R.string.minutes)
            else context?.getString(R.string.minute)

        view.txtSecondLabel.text =
            if (newSec > 1) context?.getString(R.string.seconds)
            else context?.getString(R.string.second)

    }

    /**
     * Hides only the timer area; headlines, background and buttons stay as set. Called when the
     * date is missing, unparsable or past, and when the countdown ends.
     */
    internal fun finishTimer() {
        view.timerView.visibility = View.GONE
    }

    /**
     * Returns null instead of throwing when the text does not match the pattern. SimpleDateFormat
     * is lenient by default, so out-of-range fields such as month 13 roll over, and text after the
     * matched pattern is ignored.
     */
    private fun convertStringToDate(strDateTime: String, parseFormat: String): Date? {
        return try {
            val fmt = SimpleDateFormat(parseFormat, Locale.getDefault())
            fmt.parse(strDateTime)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }


    /**
     * Stroke width and radius are given in dp and converted to pixels with the system display
     * density; at density 2.0 a width of 2 becomes 4 px and a radius of 10 becomes 20 px.
     */
    private fun setBorderWithRoundedStroke(
        textView: TextView,
        strokeWidth: Int,
        cornerRadius: Float,
        strokeColor: Int
    ) {
        val density = Resources.getSystem().displayMetrics.density
        val scaledStrokeWidth = (strokeWidth * density).toInt()
        val scaledCornerRadius = cornerRadius * density

        // The button background must already be a GradientDrawable, or this cast throws
        // ClassCastException. It is mutated first so its corner radius and stroke are not shared
        // with other views using the same resource.
        val backgroundDrawable = (textView.background as GradientDrawable).mutate() as GradientDrawable
        backgroundDrawable.cornerRadius = scaledCornerRadius
        backgroundDrawable.setStroke(scaledStrokeWidth, strokeColor)
        textView.background = backgroundDrawable
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreateEvent() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStartEvent() {
    }

    /**
     * Each resume builds a new timer from the current clock, so the remaining time is recomputed
     * rather than continued from where the paused timer stopped.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResumeEvent() {
        startTimer()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPauseEvent() {
        // Cancelling leaves mCountDownTimer set; the stop and destroy handlers cancel the same
        // instance again.
        mCountDownTimer?.cancel()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStopEvent() {
        mCountDownTimer?.cancel()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroyEvent() {
        mCountDownTimer?.cancel()
    }

}
