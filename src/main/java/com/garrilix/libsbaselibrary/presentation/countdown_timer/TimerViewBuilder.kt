/*
 * Styles an inflated countdown-timer layout from constructor options, then counts down to endTime
 * and rewrites the digit boxes for days, hours, minutes and seconds on each tick. buildView calls
 * initialize, which picks the header TextView and default box sizes from headerPosition and sets
 * margins from type and from. It then applies colours, sizes and the banner, and finally starts a
 * CountDownTimer. When the countdown ends, or time has already run out, the container is collapsed
 * and onTimerFinishedCallback runs. The builder observes the fragment lifecycle, so ON_RESUME
 * restarts the countdown from the clock and ON_PAUSE, ON_STOP and ON_DESTROY cancel it.
 */
package com.garrilix.libsbaselibrary.presentation.countdown_timer

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garrilix.libsbaselibrary.R
import com.garrilix.libsbaselibrary.databinding.TimerViewBinding
import com.garrilix.libsbaselibrary.getAdjustedColorCode
import com.garrilix.libsbaselibrary.getDp
import com.garrilix.libsbaselibrary.setTextColorSafely
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * Nullable styling options mean "keep the layout's own value"; each manage method checks for null,
 * empty or non-positive values before applying. endTime is compared with Calendar time in epoch
 * milliseconds, and showHeaderText shows the header only when it is exactly true.
 */
class TimerViewBuilder(
    private val binding: TimerViewBinding,
    private val context: Context,
    private val fragment: Fragment,
    private val from: From,
    private val type: Type,
    private val headerPosition: HeaderPosition,
    val endTime: Long,
    private val showHeaderText: Boolean? = false,
    private val headerText: String? = null,
    private val headerTextSize: Float? = null,
    private val headerTextColor: String? = null,
    private val showTimeLabel: Boolean = true,
    private val timeLabelTextSize: Float? = null,
    private val timeLabelTextColor: String? = null,
    private val digitTextSize: Float? = null,
    private val digitTextColor: String? = null,
    private val digitBackgroundColor: String? = null,
    private val overAllBackgroundColor: String? = null,
    private val bannerImageUrl: String? = null,
    private val showSpaceBetweenTimerBanner: Boolean? = false,
    private val useProportionalSizing: Boolean? = false,
    private val onTimerFinishedCallback: (() -> Unit)? = null,
    private val onClickTimerCallback: (() -> Unit)? = null,
    private val onClickBannerCallback: (() -> Unit)? = null,
    private val isArabic:Boolean = false
) : LifecycleObserver {

    /**
     * If the fragment is already past CREATED, addObserver delivers the pending lifecycle events
     * at once. onResumeEvent can therefore run startTimer during construction.
     */
    init {
        fragment.lifecycle.addObserver(this)
    }

    private var mCountDownTimer: CountDownTimer? = null
    /**
     * The minutes colons' layout visibilities are captured before initialize changes anything.
     * updateUI restores these values after hiding the colons for the PDP days display.
     */
    private val minutesColonTopVisibility = binding.minutesView.tvColonTop.visibility
    private val minutesColonCenterVisibility = binding.minutesView.tvColonCenter.visibility
    /**
     * Calling this more than once re-applies all styling and restarts the countdown; startTimer
     * cancels any earlier timer first.
     */
    fun buildView(): View {
        initialize()
        return binding.root
    }

    /**
     * Order matters: header and box sizes come first, then margins by type, then colours and
     * sizes, and startTimer runs only after the views are styled.
     */
    fun initialize() {
        val timerViewBindings = listOf(binding.daysView, binding.hoursView, binding.minutesView, binding.secondsView)
        // Seconds is the last unit, so it has no trailing separator.
        binding.secondsView.tvColonTop.visibility = View.GONE
        binding.secondsView.tvColonCenter.visibility = View.GONE
        // A caller-given digitTextSize always wins; otherwise each branch below overwrites this
        // default.
        var newDigitTextSize = digitTextSize
        when (headerPosition) {
            HeaderPosition.START -> {
                binding.tvStartHeader.visibility = View.VISIBLE
                binding.tvTopHeader.visibility = View.GONE
                // On PDP the colon padding is getDp(12) whatever is passed here; see
                // setPaddingMargin.
                setPaddingMargin(getDp(8))
                manageHeader(
                    headerText = headerText,
                    header = binding.tvStartHeader,
                    showHeader = showHeaderText,
                    headerTextSize = headerTextSize,
                    headerTextColor = headerTextColor
                )
                if(digitTextSize == null){
                    newDigitTextSize = DefaultSizes.DIGIT_SIZE_START_HEADER.value
                }
                // Both digit boxes of all four units get the same minimum size, applied after
                // layout by setTextViewSize.
                timerViewBindings.forEach {
                    setTextViewSize(
                        binding = it.tvDigitOne,
                        height = DefaultSizes.DIGIT_BOX_HEIGHT_START_HEADER.value,
                        width = DefaultSizes.DIGIT_BOX_WIDTH_START_HEADER.value
                    )
                    setTextViewSize(
                        binding = it.tvDigitTwo,
                        height = DefaultSizes.DIGIT_BOX_HEIGHT_START_HEADER.value,
                        width = DefaultSizes.DIGIT_BOX_WIDTH_START_HEADER.value
                    )
                }
            }
            else -> {
                binding.tvStartHeader.visibility = View.GONE
                binding.tvTopHeader.visibility = View.VISIBLE
                manageHeader(
                    headerText = headerText,
                    header = binding.tvTopHeader,
                    showHeader = showHeaderText,
                    headerTextSize = headerTextSize,
                    headerTextColor = headerTextColor
                )
                timerViewBindings.forEach {
                    setTextViewSize(
                        binding = it.tvDigitOne,
                        height = DefaultSizes.DIGIT_BOX_HEIGHT_TOP_HEADER.value,
                        width = DefaultSizes.DIGIT_BOX_WIDTH_TOP_HEADER.value
                    )
                    setTextViewSize(
                        binding = it.tvDigitTwo,
                        height = DefaultSizes.DIGIT_BOX_HEIGHT_TOP_HEADER.value,
                        width = DefaultSizes.DIGIT_BOX_WIDTH_TOP_HEADER.value
                    )
                }
                if(digitTextSize == null){
                    newDigitTextSize = DefaultSizes.DIGIT_SIZE_TOP_HEADER.value
                }
            }
        }

        when(type){
            Type.WITHOUT_BANNER -> {
                if(from == From.PDP){
                    // The root may have no layout params before it is attached, so a LinearLayout
                    // fallback is built. Existing start and end margins are kept and only the
                    // vertical margins change to getDp(10).
                    val param = (binding.llMain.layoutParams ?: LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)) as LinearLayout.LayoutParams
                    param.setMargins(param.marginStart, getDp(10), param.marginEnd, getDp(10))
                    binding.llMain.layoutParams = param
                }else{
                    // HOME requires the root to already carry RecyclerView.LayoutParams, as when
                    // it is inflated against a RecyclerView parent; otherwise this cast throws.
                    val param = binding.llMain.layoutParams as RecyclerView.LayoutParams
                    param.setMargins(getDp(15), getDp(10), getDp(15), getDp(10))
                    binding.llMain.layoutParams = param
                }
                // Both Type branches assign the 12f default. With a null digitTextSize, a TOP
                // header that first picked 18f ends with 12f.
                if(digitTextSize == null){
                    newDigitTextSize = DefaultSizes.DIGIT_SIZE_START_HEADER.value
                }
            }
            Type.WITH_BANNER -> {
                // A zero corner radius gives the card square corners for the banner style.
                binding.cvMain.radius = 0f
                if(from == From.PDP){
                    val param = (binding.llMain.layoutParams ?: LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)) as LinearLayout.LayoutParams
                    param.setMargins(0, getDp(8), 0, getDp(8))
                    binding.llMain.layoutParams = param
                }else{
                    val param = binding.llMain.layoutParams as RecyclerView.LayoutParams
                    param.setMargins(0, getDp(8), 0, getDp(8))
                    binding.llMain.layoutParams = param
                }
                if(digitTextSize == null){
                    newDigitTextSize = DefaultSizes.DIGIT_SIZE_START_HEADER.value
                }
            }
        }
        manageTimerBackgroundColor(overAllBackgroundColor)
        manageDigits(digitTextColor, digitBackgroundColor, newDigitTextSize)
        manageTimeLabel(timeLabelTextColor, timeLabelTextSize, showTimeLabel)
        manageBanner(bannerImageUrl, showSpaceBetweenTimerBanner)
        // The countdown starts only after every view has been styled.
        startTimer(from)
        // Equalising label widths is done only for HOME.
        if(from == From.HOME){
            adjustHorizontalPaddingForDigits()
        }
    }

    private fun showCenterColon(){
        val timerViewBindings = listOf(binding.daysView, binding.hoursView, binding.minutesView, binding.secondsView)
        timerViewBindings.forEach {
            it.tvColonTop.visibility = View.GONE
            it.tvColonCenter.visibility = View.VISIBLE
        }
    }

    /**
     * Only left and right padding change; top and bottom are read back from each colon so they
     * stay as laid out.
     */
    private fun setPaddingMargin(margin:Int){
        val timerViewBindings = listOf(binding.daysView, binding.hoursView, binding.minutesView, binding.secondsView)
        timerViewBindings.forEach {
            it.tvColonTop.setPadding(if(from == From.PDP) getDp(12) else margin,it.tvColonTop.paddingTop,if(from == From.PDP) getDp(12)  else margin,it.tvColonTop.paddingBottom)
            it.tvColonCenter.setPadding(if(from == From.PDP) getDp(12)  else margin,it.tvColonCenter.paddingTop,if(from == From.PDP) getDp(12)  else margin,it.tvColonCenter.paddingBottom)
        }
    }

    /**
     * The string goes through getAdjustedColorCode, and a null result leaves the card colour
     * unchanged. Color.parseColor throws IllegalArgumentException on an unknown format, and the
     * catch keeps that failure from stopping initialize.
     */
    private fun manageTimerBackgroundColor(backgroundColor: String?){
        if(!backgroundColor.isNullOrEmpty()){
            val newColor = backgroundColor.getAdjustedColorCode()
            if(newColor!=null){
                try {
                    val color = Color.parseColor(newColor)
                    binding.cvMain.setCardBackgroundColor(color)
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
        }
        // The click listener is attached even when no colour is given.
        binding.root.setOnClickListener {
            onClickTimerCallback?.invoke()
        }
    }

    /**
     * With a URL, the image loads through Glide as a bitmap, and a null flag is treated as false,
     * hiding the spacer. Without a URL both the banner and the spacer are GONE, so they take no
     * space.
     */
    private fun manageBanner(bannerImageUrl: String?, showSpaceBetweenTimerBanner: Boolean?) {
        if (!bannerImageUrl.isNullOrEmpty()) {
            Glide.with(context).asBitmap().load(bannerImageUrl).into(binding.ivBanner)
            binding.ivBanner.setOnClickListener {
                onClickBannerCallback?.invoke()
            }
            if (showSpaceBetweenTimerBanner != null && showSpaceBetweenTimerBanner) {
                binding.spaceBetweenTimerBanner.visibility = View.VISIBLE
            } else {
                binding.spaceBetweenTimerBanner.visibility = View.GONE
            }
        } else {
            binding.ivBanner.visibility = View.GONE
            binding.spaceBetweenTimerBanner.visibility = View.GONE
        }
    }

    // Gives every time label the width of the widest one, once the layout is ready
    private fun adjustHorizontalPaddingForDigits(){
            // The pre-draw callback fires once the tree has been measured and laid out. The
            // measuring work is posted to the root, so it runs after this frame, and returning
            // true lets this draw go ahead.
            binding.minutesView.llDigits.viewTreeObserver.addOnPreDrawListener(object: ViewTreeObserver.OnPreDrawListener{
                override fun onPreDraw(): Boolean {
                    binding.root.post {
                        val list = listOf(binding.daysView, binding.hoursView, binding.minutesView, binding.secondsView)
                        val widths: MutableList<Int> = mutableListOf()
                        list.forEach { ll ->
                            val textView = ll.tvLabel
                            val paint = textView.paint
                            // measureText uses the label's own paint, giving the text width in
                            // pixels; toInt truncates it, e.g. 60.7 becomes 60.
                            val width = paint.measureText(textView.text.toString())
                            widths.add(width.toInt())
                        }
                        // The list always has four entries, so the 0 fallback is never reached
                        // here. For widths 40, 52, 61 and 58, every label gets width 61 +
                        // getDp(2).
                        val maxWidth = widths.maxOrNull() ?: 0
                        list.forEach { ll ->
                            ll.tvLabel.width = (maxWidth + getDp(2))
                        }
                    }
                    // Removing the listener here makes this a one-time adjustment rather than one
                    // that runs on every frame.
                    binding.minutesView.llDigits.viewTreeObserver.removeOnPreDrawListener(this)
                    return true
                }
            })
    }

    /**
     * showHeader null or false, or empty text, hides the header. Text size is applied in sp only
     * when above zero.
     */
    private fun manageHeader(headerText: String?, header: TextView, showHeader: Boolean?, headerTextSize: Float?, headerTextColor: String?) {
        val hasText = !headerText.isNullOrEmpty()
        if (showHeader == true && hasText) {
            header.text = headerText
            header.visibility = View.VISIBLE
        } else {
            header.visibility = View.GONE
        }

        // Set header text size if specified
        if (headerTextSize != null && headerTextSize > 0f) {
            header.setTextSize(TypedValue.COMPLEX_UNIT_SP, headerTextSize)
        }

        // For Arabic, only the top padding is cleared; the other three sides are kept.
        if (isArabic) {
            header.setPadding(header.paddingLeft, 0, header.paddingRight, header.paddingBottom)
        }

        // Set header text color
        header.setTextColorSafely(headerTextColor)

        val timeTextViews = listOf(
            binding.daysView,
            binding.hoursView,
            binding.minutesView,
            binding.secondsView
        )
        // Update the colon TextViews if headerTextColor is provided
        headerTextColor?.takeIf { it.isNotEmpty() }?.let { color ->
            timeTextViews.forEach { timer ->
                timer.tvColonTop.setTextColorSafely(color)
                // Each colon of all four units takes the header colour, so separators match the
                // header rather than the digits.
                timer.tvColonCenter.setTextColorSafely(color)
            }
        }
    }

    /**
     * The colour is applied only when non-empty and the size only when above zero. GONE removes
     * the labels from layout entirely rather than leaving blank space.
     */
    private fun manageTimeLabel(timeLabelTextColor:String? = null, timeLabelTextSize: Float? = null, showTimeLabel:Boolean){
        val timerViews = listOf(binding.daysView, binding.hoursView, binding.minutesView, binding.secondsView)
        timerViews.forEach {
            if(timeLabelTextColor != null && timeLabelTextColor.isNotEmpty()){
                it.tvLabel.setTextColorSafely(timeLabelTextColor)
            }
            if (timeLabelTextSize != null && timeLabelTextSize > 0f) {
                it.tvLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, timeLabelTextSize)
            }
            it.tvLabel.visibility = if(showTimeLabel) View.VISIBLE else View.GONE
        }
    }
    /**
     * The colons get the digit text size so separators scale with the digits.
     */
    private fun manageDigits(digitTextColor: String?, digitBackgroundColor: String?, digitTextSize: Float?) {
        // Update the text color, size and background color for all digit TextViews
        val timeTextViews = listOf(
            binding.daysView,
            binding.hoursView,
            binding.minutesView,
            binding.secondsView
        )

        // Update the digit TextViews if digitTextColor is provided
        digitTextColor?.takeIf { it.isNotEmpty() }?.let { color ->
            timeTextViews.forEach { timer ->
                timer.tvDigitOne.setTextColorSafely(color)
                timer.tvDigitTwo.setTextColorSafely(color)
            }
        }

        // Set the digit text size if specified
        if (digitTextSize != null && digitTextSize > 0f) {
            timeTextViews.forEach { timer ->
                timer.tvDigitOne.setTextSize(TypedValue.COMPLEX_UNIT_SP, digitTextSize)
                timer.tvDigitTwo.setTextSize(TypedValue.COMPLEX_UNIT_SP, digitTextSize)
                timer.tvColonTop.setTextSize(TypedValue.COMPLEX_UNIT_SP, digitTextSize)
                timer.tvColonCenter.setTextSize(TypedValue.COMPLEX_UNIT_SP, digitTextSize)
                // After layout, each box's width is set to its measured height to keep it square;
                // a box laid out 30 px tall becomes 30 px wide.
                timer.tvDigitOne.post { timer.tvDigitOne.width = timer.tvDigitOne.height }
                timer.tvDigitTwo.post { timer.tvDigitTwo.width = timer.tvDigitTwo.height }
            }
        }

        // Update digit background color
        if (!digitBackgroundColor.isNullOrEmpty()) {
            // The adjusted colour is applied only when non-empty, and both digit cards of every
            // unit get it.
            val newColor = digitBackgroundColor.getAdjustedColorCode()
            if (!newColor.isNullOrEmpty()) {
                val color = Color.parseColor(newColor)
                timeTextViews.forEach { timer ->
                    timer.cvDigitOne.setCardBackgroundColor(color)
                    timer.cvDigitTwo.setCardBackgroundColor(color)
                }
            }
        }
    }

    private fun startTimer(from: From) {
        // Cancelling first keeps a resume or rebuild from leaving two timers updating the same
        // views.
        mCountDownTimer?.cancel()

        val currentTime = Calendar.getInstance().timeInMillis

         // For an endTime 90 500 ms ahead, the timer runs 90 500 ms with ticks about every 1000
         // ms. Because the value is recomputed from the clock, a restart after a pause shows the
         // real remaining time.
         val remainingTimeInMillis = endTime - currentTime
        if (remainingTimeInMillis > 0) {
            mCountDownTimer = object : CountDownTimer(remainingTimeInMillis, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    updateUI(millisUntilFinished, from)
                }

                override fun onFinish() {
                    hideTimer()
                    onTimerFinishedCallback?.invoke()
                }
            }
            mCountDownTimer?.start()
            binding.llMain.visibility = View.VISIBLE
        } else {
            // This branch runs on every call once time is up, so each later ON_RESUME collapses
            // the view and invokes the callback again.
            hideTimer()
            onTimerFinishedCallback?.invoke()
        }
    }

    /**
     * The view is collapsed by zeroing its width and height instead of changing visibility; a
     * fallback params object covers an unattached view. requestLayout makes the parent re-measure
     * with the new size.
     */
    private fun hideTimer() {
        val layoutParams = binding.llMain.layoutParams ?: LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.height = 0
        layoutParams.width = 0
        binding.llMain.layoutParams = layoutParams
        binding.llMain.requestLayout()
    }

    /**
     * Each unit is taken off the remaining millis before the next is computed. On PDP, 93 784 000
     * ms gives 1 d 2 h 3 m 4 s. On HOME, days stay 0 and fold into hours, giving 26 h 03 m 04 s.
     */
    private fun updateUI(millisUntilFinishedInput: Long, from: From) {
        var millisUntilFinished = millisUntilFinishedInput
        val days = if (from == From.PDP) TimeUnit.MILLISECONDS.toDays(millisUntilFinished) else 0L
        millisUntilFinished -= TimeUnit.DAYS.toMillis(days)
        val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
        millisUntilFinished -= TimeUnit.HOURS.toMillis(hours)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
        millisUntilFinished -= TimeUnit.MINUTES.toMillis(minutes)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
        if (days > 0) {
            binding.daysView.root.visibility = View.VISIBLE
            // Values under 10 are padded to two characters, e.g. 7 becomes "07"; the second box
            // shows the last digit and the first box all digits before it, e.g. 123 as "12" "3".
            val tempDaysStr = if (days > 9) days.toString() else "0".plus(days.toString())
            binding.daysView.tvDigitOne.text = tempDaysStr.dropLast(1)
            binding.daysView.tvDigitTwo.text = tempDaysStr.last().toString()
        } else {
            binding.daysView.root.visibility = View.GONE
        }
        // This uses the same split as days, so HOME hours above 99 still display, e.g. 123 as "12"
        // and "3".
        var tempHrsStr = if (hours > 9) hours.toString() else "0".plus(hours.toString())
        binding.hoursView.tvDigitOne.text = tempHrsStr.dropLast(1)
        binding.hoursView.tvDigitTwo.text = tempHrsStr.last().toString()
        // Minutes and seconds are always below 60, so after padding both strings have exactly two
        // characters and indices 0 and 1 are in range.
        var tempMinStr = if (minutes > 9) minutes.toString() else "0".plus(minutes.toString())
        binding.minutesView.tvDigitOne.text = tempMinStr[0].toString()
        binding.minutesView.tvDigitTwo.text = tempMinStr[1].toString()
        // PDP with at least one day shows only days, hours and minutes. The colon after minutes is
        // hidden because no seconds unit follows it.
        if (from == From.PDP && days > 0) {
            binding.secondsView.root.visibility = View.GONE
            binding.minutesView.tvColonTop.visibility = View.GONE
            binding.minutesView.tvColonCenter.visibility = View.GONE
        } else {
            binding.secondsView.root.visibility = View.VISIBLE
            binding.minutesView.tvColonTop.visibility = minutesColonTopVisibility
            binding.minutesView.tvColonCenter.visibility = minutesColonCenterVisibility
            val tempSecStr = if (seconds > 9) seconds.toString() else "0".plus(seconds.toString())
            binding.secondsView.tvDigitOne.text = tempSecStr[0].toString()
            binding.secondsView.tvDigitTwo.text = tempSecStr[1].toString()
        }

        // The plural resource is used only for values above 1, so both 0 and 1 use the singular,
        // e.g. 0 minutes shows R.string.minute. The days label is set even while the days view is
        // GONE.
        binding.daysView.tvLabel.text = context.getString(if(days > 1) R.string.days else R.string.day)
        binding.hoursView.tvLabel.text = context.getString(if(hours > 1) R.string.hours else R.string.hour)
        binding.minutesView.tvLabel.text = context.getString(if(minutes > 1) R.string.minutes else R.string.minute)
        binding.secondsView.tvLabel.text = context.getString(if(seconds > 1) R.string.seconds else R.string.second)
    }

    /**
     * The parameter named binding is a TextView. The Float sizes are truncated before getDp, e.g.
     * 24f becomes 24, and posting applies the minimums after the current layout pass.
     */
    private fun setTextViewSize(binding: TextView, height: Float, width: Float) {
        binding.post {
            binding.minimumHeight = getDp(height.toInt())
            binding.minimumWidth = getDp(width.toInt())
        }
    }

    enum class Type {
        WITH_BANNER,
        WITHOUT_BANNER
    }

    /**
     * initialize treats every value other than START as the top-header case.
     */
    enum class HeaderPosition {
        TOP,
        START
    }

    /**
     * PDP shows days, uses getDp(12) colon padding and LinearLayout params. HOME folds days into
     * hours, needs RecyclerView params and equalises label widths.
     */
    enum class From {
        HOME,
        PDP
    }

    /**
     * onFinish is called directly, so it hides the view and runs the callback only when a timer
     * object exists; hideTimer runs regardless. The lifecycle observer stays registered, so a
     * later ON_RESUME calls startTimer again.
     */
    fun finish() {
        mCountDownTimer?.cancel()
        mCountDownTimer?.onFinish()
        hideTimer()
    }

    /**
     * The DIGIT_SIZE entries are passed to setTextSize in sp. The DIGIT_BOX entries go through
     * getDp in setTextViewSize as minimum height and width.
     */
    enum class DefaultSizes(val value: Float) {
        DIGIT_SIZE_TOP_HEADER(18f),
        DIGIT_SIZE_START_HEADER(12f),
        DIGIT_BOX_WIDTH_TOP_HEADER(26f),
        DIGIT_BOX_HEIGHT_TOP_HEADER(26f),
        DIGIT_BOX_WIDTH_START_HEADER(24f),
        DIGIT_BOX_HEIGHT_START_HEADER(24f)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResumeEvent() {
        // Remaining time is recomputed from the clock, so time spent paused is counted.
        startTimer(from)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPauseEvent() {
        // Cancelling stops the ticks; the digits keep showing the last tick until the next resume.
        mCountDownTimer?.cancel()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreateEvent() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStartEvent() {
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
