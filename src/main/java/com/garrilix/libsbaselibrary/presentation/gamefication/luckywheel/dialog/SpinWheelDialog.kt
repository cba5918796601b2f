/*
 * Shows the result of a lucky-wheel spin in a full-screen transparent dialog. There are three
 * cases: a wait notice with the time left, a points win with a centred message, or a coupon win
 * whose code can be copied, with confetti on both wins. onCreateDialog inflates the binding and
 * calls setSpinData, which fills the title, text and action view and records in two flags which
 * optional views showViews may reveal later. showViews can also take a fresh eligibility result
 * and rebuild the text from it. On dismiss the view model's onSpinDialogClose becomes true and the
 * confetti is stopped.
 */
package com.garrilix.libsbaselibrary.presentation.gamefication.luckywheel.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.ScrollingMovementMethod
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.R
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.databinding.SpinWheelDialogBinding
import com.garrilix.libsbaselibrary.domain.model.GamificationModel
import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.GameEligibilityMain
import com.garrilix.libsbaselibrary.presentation.gamefication.presentation.viewmodel.SpinWheelViewModel
import com.garrilix.libsbaselibrary.presentation.gamefication.scratchcard.ui.DrawShapes
import com.garrilix.libsbaselibrary.underline

import org.koin.android.ext.android.getKoin

import java.util.Locale

import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size

/**
 * isTimeOn forces the wait notice whatever reward mModel holds, and mContext is asserted non-null
 * when the dialog is built and when a code is copied.
 */
class SpinWheelDialog(
    private val mContext: Context?,
    val mModel: GamificationModel?,
    var eligibilityResponse: GameEligibilityMain?,
    private val spinWheelViewModel: SpinWheelViewModel?,
    private val isTimeOn : Boolean
) : DialogFragment() {
    /** The one the system calls when it restores the dialog; that dialog closes in onCreate. */
    constructor() : this(null, null, null, null, false)

    // Inject SPDataManager lazily using Koin
    private val spDataManager: SPDataManager by lazy { getKoin().get() }
    /**
     * Kept so onCreateDialog can configure the dialog and then return it.
     */
    private var mDialog: Dialog? = null
    // ViewBinding instance
    private var mBinding: SpinWheelDialogBinding? = null
    /**
     * Null until onCreateDialog has inflated the layout, so callers must go through the safe
     * calls.
     */
    val binding: SpinWheelDialogBinding? get() = mBinding
    /**
     * Set by setSpinData and read by showViews to decide whether scCodeText is shown; true for the
     * wait notice and coupon wins, false for cashBackPoints.
     */
    private var isButtonVisible = false
    /**
     * Gates scCodeInfo in showViews; only the coupon branch sets it true.
     */
    private var isEmailVisible = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored dialog has lost the context, reward and view model its opener handed in, so
        // it closes before its dialog is made.
        if (mContext == null) dismiss()
    }

    // Create and return a full screen transparent dialog
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The layout is inflated with the context passed in by the opener, not the fragment's own.
        mBinding = SpinWheelDialogBinding.inflate(LayoutInflater.from(mContext!!))
        mDialog = Dialog(mContext, R.style.FullScreenTransparentDialog)
        mDialog!!.setContentView(mBinding!!.root)
        mDialog!!.setCancelable(true)
        // Must follow setContentView, because setSpinData writes straight into the bound views.
        setSpinData()
        // Close button functionality
        mBinding?.imgClose?.setOnClickListener {
            dismiss()
        }
        return mDialog!!
    }


    @SuppressLint("StringFormatMatches")
    private fun setSpinData() {

        try {
            // The wait notice built here matches the tryNextTime branch below, including making
            // the title, text and close action visible at once.
            if (isTimeOn) {
                binding?.apply {
                    scTitle.text = getString(R.string.lbl_oops)
                    // The format string receives one argument, the remaining time text from
                    // getNextPlayTime.
                    scDesc.text = String.format(
                        Locale.ENGLISH,
                        getString(R.string.lbl_you_can_try_again_in_mins_new),
                        getNextPlayTime()
                    )
                    scDesc.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                    scCodeText.visibility = View.VISIBLE
                    scCodeText.text = getString(R.string.close)
                    scCodeText.setOnClickListener {
                        dismiss()
                    }
                    // Recorded so a later showViews keeps the close action visible.
                    isButtonVisible = true
                    hideInnerShimmer()
                    scTitle.visibility = View.VISIBLE
                    scDesc.visibility = View.VISIBLE
                    scCodeText.visibility = View.VISIBLE
                }
            } else {
            // Any language code other than the English constant gets the ar text.
            val successMessage = if (spDataManager.getLanguageCode() == Constants.Language.ENGLISH)
                mModel?.shuffleData?.successMessage?.en
            else
                mModel?.shuffleData?.successMessage?.ar
            mBinding?.scDesc?.text = successMessage
            // Lets long messages scroll inside their fixed-size text views instead of being
            // clipped.
            mBinding?.scDesc?.movementMethod = ScrollingMovementMethod()
            mBinding?.scCodeInfo?.movementMethod = ScrollingMovementMethod()
            // The reward id decides the branch, matched against the literal string.
            if (mModel?.shuffleData?.id == "tryNextTime") {
                mBinding?.apply {
                    scTitle.text = getString(R.string.lbl_oops)
                    scDesc.text = String.format(
                        Locale.ENGLISH,
                        getString(R.string.lbl_you_can_try_again_in_mins_new),
                        getNextPlayTime()
                    )
                    scDesc.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                    scCodeText.visibility = View.VISIBLE
                    scCodeText.text = getString(R.string.close)
                    scCodeText.setOnClickListener {
                        dismiss()
                    }

                    isButtonVisible = true
                    hideInnerShimmer()
                    scTitle.visibility = View.VISIBLE
                    scDesc.visibility = View.VISIBLE
                    scCodeText.visibility = View.VISIBLE
                }
            } else {
                mBinding?.apply {
                    scTitle.text = getString(R.string.lbl_woho)
                    // Points rewards have nothing to copy, so both flags stay false and showViews
                    // reveals neither the code info nor the action view.
                    if (mModel?.shuffleData?.id == "cashBackPoints") {
                        scDesc.text = successMessage
                        scDesc.gravity = Gravity.CENTER
                        isButtonVisible = false
                        isEmailVisible = false
                    } else {
                        scCodeText.text = getString(R.string.lbl_copy_code)
                        scCodeText.underline()
                        isButtonVisible = true
                        isEmailVisible = true
                        // The first single-quoted section of the message is taken as the code and
                        // shown bold between quotes.
                        val arrayList = successMessage?.split("'")
                        val spannedText = SpannableStringBuilder()
                        // One span instance is made and attached once, to the quoted code only.
                        val typefaceSpan = StyleSpan(Typeface.BOLD)

                        try {
                            if (arrayList != null && arrayList.size > 1) {
                                // Example: "Use 'ABC' now" splits into "Use ", "ABC" and " now".
                                // The tail starts at 4 + 3 + 3 = 10, which skips both quotes and
                                // the space after the closing one, giving "now". If the message
                                // ends at the closing quote, as in "Code 'ABC'", the start 11 is
                                // capped at the length 10 and the tail is empty.
                                spannedText.append(arrayList[0]).append(" '${arrayList[1]}'", typefaceSpan, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE).append(" " + successMessage!!.substring((arrayList[0].length + arrayList[1].length +3).coerceAtMost(successMessage.length),successMessage.length ) )
                                scDesc.text = spannedText
                            } else {
                                scDesc.text = successMessage
                            }
                        } catch (e: Exception) {
                            scDesc.text = ""
                            e.printStackTrace()
                        }

                    }

                    // The coupon is copied only when non-empty, but the toast and dismiss happen
                    // either way, so tapping always closes the dialog.
                    scCodeText.setOnClickListener {
                        val scItemCode: String? = mModel?.shuffleData?.couponCode
                        if (!scItemCode.isNullOrEmpty()) {
                            val clipboard =
                                ContextCompat.getSystemService(
                                    mContext!!,
                                    ClipboardManager::class.java
                                )
                            val clip =
                                ClipData.newPlainText("", mModel?.shuffleData?.couponCode)
                            clipboard?.setPrimaryClip(clip)
                        }
                        Toast.makeText(mContext, getString(R.string.lbl_code_copied), Toast.LENGTH_SHORT).show()
                        dismiss()
                    }
                    // Confetti starts only for wins; both wait paths skip it.
                    setAnimation()
                }
            }
            }
        }catch (e: Exception)
        {
            // Any failure while filling the views is printed and leaves the views as they were at
            // that point.
            e.printStackTrace()
        }
    }

    /**
     * Both timestamps are parsed as milliseconds, and a missing or unparseable value becomes 0.
     * Example: current 1,000,000 and next 4,723,000 leave 3,723,000 ms, giving 1 hour, 62 % 60 = 2
     * minutes and 3723 % 60 = 3 seconds, so the text reads "01 hour 02 minute 03 seconds" in the
     * label strings.
     */
    private fun getNextPlayTime(): String {
        val currentDate = eligibilityResponse?.currenttimestamp?.toLongOrNull() ?: 0L
        val nextPlayTime =
            eligibilityResponse?.games?.find { it.gameId == "spinWheel" }?.nextPlayTime?.toLongOrNull() ?: 0L
        val remainingMillis = nextPlayTime - currentDate
        val games = eligibilityResponse?.games
        if (games != null) {
            games.find { it.gameId == "spinWheel" }?.isEligible
        }

        // Hours wrap at 24, so whole days are not part of the text.
        val hours = remainingMillis / (1000 * 60 * 60) % 24
        val minutes = remainingMillis / (1000 * 60) % 60
        val seconds = remainingMillis / 1000 % 60
        val lblHour = getString(R.string.lbl_hour)
        val lblMinute = getString(R.string.lbl_minute)
        val lblSeconds = getString(R.string.lbl_seconds)

        // The text starts from the largest non-zero unit. For example, 0 h 0 m 45 s prints only
        // "45" seconds, and a zero wait prints "00" seconds.
        return if (hours > 0) {
            String.format(
                Locale.ENGLISH,
                "%02d $lblHour %02d $lblMinute %02d $lblSeconds",
                hours,
                minutes,
                seconds
            )
        } else if (minutes > 0) {
            String.format(Locale.ENGLISH, "%02d $lblMinute %02d $lblSeconds", minutes, seconds)
        } else {
            String.format(Locale.ENGLISH, "%02d $lblSeconds", seconds)
        }
    }

    /**
     * Builds one confetti stream on animationView, with errors printed and ignored.
     */
    private fun setAnimation()
    {
        try {
                mBinding?.let {
                    binding?.let {
                        val emitterConfig =
                            mBinding?.animationView?.width?.let {
                                mBinding?.animationView?.build()
                                    ?.addColors(
                                        resources.getColor(R.color.transparentYellow98),
                                        resources.getColor(R.color.transparentYellow90),
                                        resources.getColor(R.color.transparentYellow84),
                                        resources.getColor(R.color.color_search),
                                        resources.getColor(R.color.transparentWhite89),
                                        resources.getColor(R.color.transparentWhite78),
                                        resources.getColor(R.color.transparentWhite73)
                                    )
                                    ?.setDirection(0.0, 300.0)

                                    // Configure the speed of the particles (optional)
                                    ?.setSpeed(1f, 5f)

                                    // Emit particles lifetime (optional)
                                    ?.setFadeOutEnabled(true)
                                    ?.setTimeToLive(1_000L)

                                    // Add shapes (optional)
                                    ?.addShapes(Shape.Square, Shape.Square, DrawShapes.Triangle)

                                    // Add sizes to use (optional)
                                    ?.addSizes(Size(12, 5f))

                                    // Set the position (optional)
                                    ?.setPosition(-50f, it + 800f, -50f, -50f)

                                    // The particles will be emitted for 8 seconds
                                    ?.streamFor(80, 8_000L)
                            }
                    }
                }

        } catch (e: java.lang.Exception)
        {
            e.printStackTrace()
        }
    }

    /**
     * Signals the view model before stopping the effect, so observers learn of the close even if
     * stopping the confetti throws.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        try {
        spinWheelViewModel?.onSpinDialogClose?.value = true
        mBinding?.let {
            // stopGracefully stops new emission and lets particles already on screen finish.
            mBinding?.animationView?.stopGracefully()
        }
        }
        catch (e: Exception)
        {
            e.printStackTrace()
        }
    }

    /**
     * Removes the four shimmer views that occupy the text slots until the real content is
     * revealed. setSpinData calls this only for the wait notice, so for wins it is left to the
     * caller.
     */
    fun hideInnerShimmer() {
        mBinding?.shimmerscTitlee?.visibility = View.GONE
        mBinding?.shimmerscDescc?.visibility = View.GONE
        mBinding?.shimmerCodeInfo?.visibility = View.GONE
        mBinding?.shimmeCodeText?.visibility = View.GONE
    }

    /**
     * Called by the opener once the result is ready. A non-null argument replaces the stored
     * eligibility result and reruns setSpinData, so the countdown and confetti are rebuilt.
     * Without an argument only visibility changes.
     */
    fun showViews(gameEligibilityMain: GameEligibilityMain? = null) {
        if (gameEligibilityMain != null) {
            eligibilityResponse = gameEligibilityMain
            setSpinData()
        }
        mBinding?.scTitle?.visibility = View.VISIBLE
        mBinding?.scDesc?.visibility = View.VISIBLE
        // Both optional views follow the flags from the last setSpinData run, so this must come
        // after it to reflect the current reward.
        if (isEmailVisible) mBinding?.scCodeInfo?.visibility = View.VISIBLE

        if (isButtonVisible) mBinding?.scCodeText?.visibility = View.VISIBLE
    }
}
