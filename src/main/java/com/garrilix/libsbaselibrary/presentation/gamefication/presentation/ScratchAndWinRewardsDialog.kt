/*
 * Shows a full-screen scratch card that reveals a gamification reward, then sends the user back to
 * the daily quiz. onCreateDialog reads the saved eligibility response, inflates the binding and
 * calls initUI. initUI fills the reward text and the quiz header, marking the parts wrapped in
 * yellow tags for highlighting, and wires the scratch listener. A delayed coroutine then draws the
 * scratch view into a bitmap that becomes the scratch layer. Finish stays disabled until
 * scratching completes; once enabled, it closes the dialog, stores a timer flag and navigates.
 */
package com.garrilix.libsbaselibrary.presentation.gamefication.presentation

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import com.garrilix.libsbaselibrary.R
import com.garrilix.libsbaselibrary.analytics.MoEngageMasterListener
import com.garrilix.libsbaselibrary.changeColor
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.databinding.ScratchAndWinRewardsDialogBinding
import com.garrilix.libsbaselibrary.presentation.BaseNavigation
import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.DailyQuizResponseModel
import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.GamificationSuccessResponseModel
import com.garrilix.libsbaselibrary.presentation.gamefication.scratchcard.listener.ScratchListener
import com.garrilix.libsbaselibrary.presentation.gamefication.scratchcard.ui.ScratchCardLayout
import com.garrilix.libsbaselibrary.presentation.view.BaseActivity
import com.garrilix.libsbaselibrary.presentation.view.utils.TextDecorator

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject

/**
 * The context, quiz model and analytics listener arrive only through the constructor, so they are
 * not kept across recreation.
 */
class ScratchAndWinRewardsDialog(
    private val mContext: Context?,
    val dailyQuizResponseModel: DailyQuizResponseModel?,
    val moEngageMasterListener: MoEngageMasterListener?
) : DialogFragment() {
    /** The one the system calls when it restores the dialog; that dialog closes in onCreate. */
    constructor() : this(null, null, null)

    private var mBinding: ScratchAndWinRewardsDialogBinding? = null
    private var mDialog: Dialog? = null
    /**
     * This is filled from spDataManager.eligibilityResponse each time the dialog is created, and
     * it supplies the reward message.
     */
    var response: GamificationSuccessResponseModel? = null
    private val spDataManager by inject<SPDataManager>()
    private val customerDetailsProvider by inject<CustomerDetailsProvider>()
    var userId = ""
    val navigator by inject<BaseNavigation>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored dialog has lost the context and quiz its opener handed in, so it closes
        // before its dialog is made.
        if (mContext == null) dismiss()
    }

    /**
     * The response is read before initUI runs because initUI builds its text from it; the call to
     * mContext!! needs the opener to have passed a context.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        response = spDataManager.eligibilityResponse
        mBinding = ScratchAndWinRewardsDialogBinding.inflate(LayoutInflater.from(mContext!!))
        mDialog = Dialog(mContext, R.style.FullScreenTransparentDialog)
        mDialog!!.setContentView(mBinding!!.root)
        (activity as BaseActivity).hideScratchView()
        initUI()
        return mDialog!!
    }

    private fun initUI() {
        userId = AppUtils.getCurrentUserId(spDataManager, customerDetailsProvider)
        // With no argument this applies the disabled style, which stays until onScratchComplete
        // enables the button.
        finishButtonEnable()

        mBinding?.imgClose?.let {
            AppUtils.setOnSingleClickListener(it, {
                dismiss()
            })
        }


        val message = response?.cScratchRewardMessage ?: ""
        val startTag = "<yellow>"
        val endTag = "</yellow>"

        // Only the first start tag and first end tag are located, and the end tag is assumed to
        // come after the start tag. Example: "Win <yellow>50</yellow> pts" gives startIndex 4 and
        // endIndex 14, and the cleaned text is "Win 50 pts".
        val startIndex = message.indexOf(startTag)
        val endIndex = message.indexOf(endTag)

        if (startIndex != -1 && endIndex != -1) {
            val cleanText = message.replace(startTag, "").replace(endTag, "")
            val spannable = SpannableString(cleanText)

            mBinding?.tvScratchText?.let {
                val yellowColorStartIndex = startIndex
                // The start tag is removed before the end tag's position, so it shifts left by the
                // start tag's length. In the example, 14 − 8 = 6, so the range 4 to 6 covers "50".
                val yellowColorEndIndex = endIndex - startTag.length
                val colorPrimaryOrange = R.color.primary_orange

                val updatedSpannable =
                    spannable.changeColor(mContext!!, yellowColorStartIndex, yellowColorEndIndex, colorPrimaryOrange)
                it.text = updatedSpannable
            }
        } else {
            mBinding?.tvScratchText?.text = message
        }

        // Any language code other than English uses the Arabic header, and both branches need
        // dailyQuizResponseModel to be non-null.
        val finalText = if (spDataManager.getLanguageCode() == Constants.Language.ENGLISH) {
            dailyQuizResponseModel!!.daily_quiz_info.popup_header_en
        } else {
            dailyQuizResponseModel!!.daily_quiz_info.popup_header_ar
        }
        // If the tags are absent, substringAfter and substringBefore return the whole string, so
        // the entire header is styled as the highlight.
        val textHighlight = finalText.substringAfter("<yellow>").substringBefore("</yellow>")
        val updatedMessage = finalText.replace("<yellow>", "").replace("</yellow>", "")

        TextDecorator.decorate(this.mBinding?.tvTitleEarnedPoints, updatedMessage)
            .setTextAppearance(R.style.Italian_plate_no2_bold_yellow_18sp, textHighlight)
            .build()

        // Starting a scratch hides the top overlay and shows the card, and completing it enables
        // Finish; progress reports are ignored.
        val scratchListener: ScratchListener = object : ScratchListener {
            override fun onScratchStarted() {
                mBinding?.apply {
                    isScratchTopVisible = false
                    scratchCard.visibility = View.VISIBLE
                }
            }

            override fun onScratchComplete() {
                finishButtonEnable(true)

            }

            override fun onScratchProgress(
                scratchCardLayout: ScratchCardLayout,
                atLeastScratchedPercent: Int
            ) {

            }
        }

        mBinding?.scratchCard?.setBackgroundResource(0)
        mBinding?.scratchCard?.setScratchListener(scratchListener)
        mBinding?.isScratchTopVisible = true
        // Once 70 percent has been scratched, the card reveals the whole reward and
        // onScratchComplete fires.
        mBinding?.scratchCard?.setRevealFullAtPercent(70)

        setScratchView()
    }

    // After a short delay, captures the scratch view as the drawable of the scratch layer.
    private fun setScratchView() {
        // createBitmap needs a positive width and height, so capture waits 200 ms for layout. Any
        // exception thrown here, including one from a view that is not yet measured, is caught and
        // printed.
        GlobalScope.launch(Dispatchers.Main) {
            delay(200)
            try {
                // The binding is nulled in onDismiss, so if the dialog closes before the delay
                // ends, this block does nothing.
                mBinding?.apply {
                    scratchCard.setScratchEnabled(true)
                    mBinding?.scratchView?.let { it1 ->
                        val bitmap = getBitmapFromView(it1)
                        val bitmapDrawable = BitmapDrawable(resources, bitmap)
                        scratchCard.setScratchDrawable(bitmapDrawable)
                        scratchCard.resetScratch()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The view's background, or plain white if it has none, is painted first and the view drawn on
     * top. As a side effect, the top overlay is hidden and the card shown.
     */
    private fun getBitmapFromView(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val bgDrawable = view.background
        if (bgDrawable != null) {
            bgDrawable.draw(canvas)
        } else {
            canvas.drawColor(Color.WHITE)
        }
        view.draw(canvas)
        mBinding?.isScratchTopVisible = false
        mBinding?.scratchCard?.visibility = View.VISIBLE
        return bitmap
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Dropping the binding makes every later mBinding?. call, in listeners or the pending
        // coroutine, a no-op.
        mBinding = null
    }

    /**
     * When enabled, the button is orange with dark text and finishes the flow. When disabled, it
     * is grey and its click listener is replaced with an empty one, so earlier finish behavior
     * cannot run.
     */
    private fun finishButtonEnable(isEnable:Boolean = false){
        mBinding?.tvFinish?.isEnabled = isEnable
        if (isEnable) {
            mBinding?.tvFinish?.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.primary_orange))
            mBinding?.tvFinish?.let { AppUtils.setTextColor(it, R.color.very_dark_grey, requireActivity()) }
            mBinding?.tvFinish?.setOnClickListener {
                // The dialog is dismissed first; the flag is then set so the quiz screen shows its
                // timer, and navigation returns to the daily quiz main screen.
                dismiss()
                spDataManager.setIsShowTimerInDailyQuiz(true)
                navigator.navigateBackToDailyQuizMainAndPopAndPush(null)
            }
        } else {
            mBinding?.tvFinish?.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.colorDEDEDE))
            mBinding?.tvFinish?.let { AppUtils.setTextColor(it, R.color.color787878, requireActivity()) }
            mBinding?.tvFinish?.setOnClickListener { }
        }
    }
}
