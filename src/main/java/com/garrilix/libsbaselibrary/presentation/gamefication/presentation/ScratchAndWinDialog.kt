/*
 * Runs a scratch-card game in a full-screen dialog. onCreateDialog either shows a no-attempts-left
 * state or calls setScratchCard, which starts a cooldown countdown or enables the card through
 * setScratchView. setScratchView snapshots scratchView into the scratch cover, and
 * setScratchedData fills in the hidden result before the user scratches. The first completed
 * scratch stores the attempt counts, calls the play-success API and registers observeData, which
 * puts the server's coupon code into the text and records the timestamp and analytics. The
 * isAnimation, isEmailVisible and isButtonVisible flags are set by setScratchedData and read
 * later, so the result must be filled in before scratching completes; onDismiss clears the binding
 * and updates the host activity's scratch entry view.
 */
package com.garrilix.libsbaselibrary.presentation.gamefication.presentation

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.ScrollingMovementMethod
import android.text.style.StyleSpan
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.analytics.MoEngageMasterListener
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.databinding.ScratchAndWinDialogBinding
import com.garrilix.libsbaselibrary.domain.model.GamificationModel
import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.SpinWheelSuccessRequestModel
import com.garrilix.libsbaselibrary.presentation.gamefication.presentation.viewmodel.SpinWheelViewModel
import com.garrilix.libsbaselibrary.presentation.gamefication.scratchcard.listener.ScratchListener
import com.garrilix.libsbaselibrary.presentation.gamefication.scratchcard.ui.DrawShapes
import com.garrilix.libsbaselibrary.presentation.gamefication.scratchcard.ui.ScratchCardLayout
import com.garrilix.libsbaselibrary.presentation.view.BaseActivity

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size

import org.koin.android.ext.android.inject

/**
 * Needs its host activity to be a BaseActivity: the cast is made on create, on share and on
 * dismiss.
 */
class ScratchAndWinDialog() : DialogFragment() {
    /**
     * Filled only by the secondary constructor. Binding inflation, the Dialog itself, the
     * clipboard and the toast all use it, so a restored instance must close in onCreate before
     * onCreateDialog reads it.
     */
    private lateinit var mContext: Context
    lateinit var mModel: GamificationModel
    lateinit var spinWheelViewModel: SpinWheelViewModel
    lateinit var moEngageMasterListener: MoEngageMasterListener

    /** The opener's. The system restores the dialog through the no-arg one; that dialog closes in onCreate. */
    constructor(
        mContext: Context,
        mModel: GamificationModel,
        spinWheelViewModel: SpinWheelViewModel,
        moEngageMasterListener: MoEngageMasterListener,
    ) : this() {
        this.mContext = mContext
        this.mModel = mModel
        this.spinWheelViewModel = spinWheelViewModel
        this.moEngageMasterListener = moEngageMasterListener
    }

    /**
     * Set to null in onDismiss. Every later use goes through a null-safe call, so timers,
     * coroutines and observers that fire after dismissal leave the views alone.
     */
    var mBinding: ScratchAndWinDialogBinding? = null
    private var mDialog: Dialog? = null
    private val spDataManager: SPDataManager by inject()
    private val customerDetailsProvider: CustomerDetailsProvider by inject()
    /**
     * Set on the first completed scratch and not cleared in this class, so the attempt bookkeeping
     * and the API call run at most once per dialog instance.
     */
    private var isDataSet: Boolean = false
    private var isSuccessApiCalled: Boolean = false
    /**
     * Set by setScratchedData: false for the "tryNextTime" reward and true for every other reward.
     * onScratchComplete reads it to decide whether to play confetti.
     */
    private var isAnimation: Boolean = false
    /**
     * These two flags are set by setScratchedData for the reward type. showViews reads them once
     * the API result arrives, to decide whether the email note and the action button appear.
     */
    private var isEmailVisible: Boolean = false
    private var isButtonVisible: Boolean = false
    /**
     * Kept as a field so that onDismiss can cancel a countdown that is still running.
     */
    private var timer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored dialog has lost the context, model and view model its opener handed in, so
        // it closes before its dialog is made.
        if (!::mModel.isInitialized) dismiss()
    }

    /**
     * Builds the Dialog by hand from its own binding instead of through onCreateView, and hides
     * the activity's floating scratch entry while the dialog is open.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        mBinding = ScratchAndWinDialogBinding
            .inflate(LayoutInflater.from(mContext))
        mDialog = Dialog(mContext, com.garrilix.libsbaselibrary.R.style.FullScreenTransparentDialog)
        mDialog!!.setContentView(mBinding!!.root)
        // Binds the model as the layout's data-binding variable. showTimer rebinds it after it
        // reshuffles the reward.
        mBinding?.scratchModel = mModel
        (activity as BaseActivity).hideScratchView()
        // storeData writes this sentinel once the attempts run out, so only the top state is shown
        // and the card, title, timer and subtitle stay hidden.
        if (spDataManager.scratchWinAttemptsCount == Constants.GAMEFICATON_TIMER_HIDE_VALUE) {
            mBinding?.let {
                it.isScratchTopVisible = true
                it.scratchTitle.visibility = View.GONE
                it.scratchCard.visibility = View.GONE
                it.scratchTime.visibility = View.GONE
                it.scratchTime.visibility = View.GONE
                it.scratchSubtitle.visibility = View.GONE
            }

        } else {
            setScratchCard()
        }
        return mDialog!!
    }


    /**
     * The triangle colour must be set before startAnimation, which adds DrawShapes.Triangle as a
     * confetti shape.
     */
    private fun setScratchCard() {
        DrawShapes.Triangle.color = resources.getColor(com.garrilix.libsbaselibrary.R.color.transparentYellow71)

        val scratchListener: ScratchListener = object : ScratchListener {
            // Swaps the top cover for the card, and runs the shimmer over the inner content until
            // scratching completes.
            override fun onScratchStarted() {
                mBinding?.isScratchTopVisible = false
                mBinding?.let {
                    it.scratchCard.visibility = View.VISIBLE
                    it.shimmerScratch.startShimmer()
                    it.clInnterScratch.visibility = View.GONE
                    it.shimmerScratch.visibility = View.VISIBLE


                }
            }

            override fun onScratchProgress(scratchCardLayout: ScratchCardLayout, atLeastScratchedPercent: Int) {

            }

            // Shows the inner result layout. Its own placeholder shimmers stay until
            // hideInnerShimmer runs, either in setScratchedData for "tryNextTime" or when
            // observeData gets the API response.
            override fun onScratchComplete() {
                mBinding?.let {
                    it.shimmerScratch.stopShimmer()
                    it.shimmerScratch.visibility = View.GONE
                    it.clInnterScratch.visibility = View.VISIBLE
                }
                if (!isDataSet) {
                    isDataSet = true
                    // isAnimation was already set by setScratchedData when setScratchView ran, so
                    // confetti plays only for reward ids other than "tryNextTime".
                    if (isAnimation) {
                        startAnimation()
                    }
                    isSuccessApiCalled = false
                    // Updates the stored attempt counts before the API call.
                    // setCountAndDateTimeScratch later reports the lowered count.
                    storeData()
                    if (!mModel.shuffleData?.couponCode.isNullOrEmpty()) {
                        mModel.shuffleData?.couponCode
                    }
                    val playGameSuccessRequestModel = SpinWheelSuccessRequestModel(
                        action = "gamification",
                        gameName = "scratch",
                        rewardId = mModel.shuffleData?.id
                    )
                    // The response arrives through the view model's LiveData. observeData, called
                    // next, registers the observer with this fragment as its lifecycle owner.
                    spinWheelViewModel.callPlayGameSuccessApi(
                        customerDetailsProvider.getCustomerId(),
                        spDataManager.getShopAPIToken(),
                        playGameSuccessRequestModel,
                        spDataManager.getSFCCLocale()
                    )
                    observeData()
                }
            }
        }
        mBinding?.let {
            // Starts with the English reward label. setScratchedData replaces it once the card is
            // set up for play.
            it.scDesc.text = mModel.shuffleData?.rewardLabel?.en
            it.scratchCard.setScratchListener(scratchListener)
            // The card stays hidden behind the top cover until scratching starts or
            // getBitmapFromView makes it visible.
            it.scratchCard.visibility = View.GONE
            it.isScratchTopVisible = true
            // Cooldown state: scratching is disabled, the subtitle shows scratchCounts through the
            // format string, and the countdown runs from scratchTime in milliseconds. A null
            // isScratchTime or scratchTime throws here.
            if (mModel.isScratchTime!!) {
                it.scratchCard.setScratchEnabled(false)
                mBinding?.let {
                    it.scratchTitle.text = getString(com.garrilix.libsbaselibrary.R.string.you_can_play_again_in)
                    val moreAttemptsString = getString(com.garrilix.libsbaselibrary.R.string.lbl_more_attempts_left)
                    val text = String.format(Locale.ENGLISH, moreAttemptsString, mModel.scratchCounts)
                    it.scratchSubtitle.text = text
                    it.scratchTime.visibility = View.VISIBLE
                }
                showTimer(mModel.scratchTime!!)
            } else {
                mBinding?.let {
                    it.scratchTitle.text = getString(com.garrilix.libsbaselibrary.R.string.lbl_feeling_lucky)
                    it.scratchSubtitle.text = getString(com.garrilix.libsbaselibrary.R.string.lbl_scratch_here_to_win)
                    it.scratchTime.visibility = View.GONE
                }

                setScratchView()

            }

            it.scratchCard.setRevealFullAtPercent(60)

            it.imgClose.setOnClickListener {
                dismiss()
            }
            // Shares the share text plus the configured share_url, or a store-page link built from
            // the app's package name when none is set. It then logs a share analytics event with
            // an empty medium.
            it.imgShare.setOnClickListener {
                var shareMessage = ""
                if (!mModel.spinWheelModel?.share_url.isNullOrEmpty()) {
                    shareMessage = getString(com.garrilix.libsbaselibrary.R.string.lbl_scratch_share_text)
                    shareMessage = "$shareMessage\n${mModel.spinWheelModel?.share_url}"

                } else {
                    shareMessage = getString(com.garrilix.libsbaselibrary.R.string.lbl_scratch_share_text)
                    val packageName = (activity as BaseActivity).packageName
                    shareMessage = "$shareMessage\nhttps://play.google.com/store/apps/details?id=$packageName"

                }
                val sendIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, shareMessage)
                }
                startActivity(Intent.createChooser(sendIntent, ""))
                callGameSharedMoEngageEvent(
                    "scratch and win",
                    ""
                )
            }
        }
    }

    /**
     * Fills in the hidden result before the user scratches, picking one of three layouts by
     * shuffleData.id. The success message is the English field when the stored language is
     * English, and the Arabic field otherwise.
     */
    private fun setScratchedData() {
        val successMessage = if (spDataManager.getLanguageCode() == Constants.Language.ENGLISH) {
            mModel.shuffleData?.successMessage?.en
        } else {
            mModel.shuffleData?.successMessage?.ar
        }

        mBinding?.let { binding ->
            binding.scDesc.setMovementMethod(ScrollingMovementMethod())
            binding.scCodeInfo.setMovementMethod(ScrollingMovementMethod())

            // No-win case: turns confetti off, formats the retry text with
            // time_interval_in_minutes, and turns the button into a close action. It removes the
            // placeholders at once, because this result doesn't wait for the API response.
            if (mModel.shuffleData?.id == "tryNextTime") {
                isAnimation = false
                binding.scTitle.text = getString(com.garrilix.libsbaselibrary.R.string.lbl_oops)
                binding.scDesc.text = String.format(
                    Locale.ENGLISH,
                    getString(com.garrilix.libsbaselibrary.R.string.lbl_you_can_try_again_in_mins),
                    mModel.spinWheelModel?.time_interval_in_minutes
                )
                binding.scDesc.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                binding.scCodeInfo.visibility = View.GONE
                isButtonVisible = true
                binding.scCodeText.text = getString(com.garrilix.libsbaselibrary.R.string.close)
                binding.scCodeText.setOnClickListener {
                    dismiss()
                }
                binding.shimmerCartLayout.visibility = View.GONE
                hideInnerShimmer()
                binding.scTitle.visibility = View.VISIBLE
                binding.scDesc.visibility = View.VISIBLE
                binding.scCodeText.visibility = View.VISIBLE
            } else {
                isAnimation = true
                binding.scTitle.text = getString(com.garrilix.libsbaselibrary.R.string.lbl_woho)
                // Cash-back case: no code note and no button. The message is shown centred as it
                // is.
                if (mModel.shuffleData?.id == "cashBackPoints") {
                    binding.scCodeInfo.visibility = View.GONE
                    isButtonVisible = false
                    binding.scDesc.text = successMessage
                    binding.scDesc.gravity = Gravity.CENTER
                } else {
                    binding.scCodeText.text = getString(com.garrilix.libsbaselibrary.R.string.lbl_copy_code)
                    isButtonVisible = true
                    isEmailVisible = true
                    binding.scCodeInfo.text = getString(com.garrilix.libsbaselibrary.R.string.lbl_this_code_is_now_in_your_email)
                    // The quoted part is made bold. "Use 'ABC' now" splits into ["Use ", "ABC", "
                    // now"]; the tail starts at 4 + 3 + 3 = 10, which gives "now". The +3 covers
                    // the two quotes and the following space.
                    val parts = successMessage?.split("'")
                    val builderforSSports: SpannableStringBuilder = SpannableStringBuilder()
                    val boldSpanforSSports = StyleSpan(Typeface.BOLD)
                    try {
                        if (parts != null && parts.size > 1) {
                            builderforSSports.append(parts[0])
                                .append(" '" + parts[1] + "'", boldSpanforSSports, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                .append(" " + successMessage!!.substring((parts[0].length + parts[1].length + 3).coerceAtMost(successMessage.length), successMessage.length))
                            binding.scDesc.text = builderforSSports
                        } else {
                            binding.scDesc.text = successMessage
                        }

                    } catch (e: Exception) {
                        // Any failure while building the spans leaves the description empty rather
                        // than crashing the dialog.
                        binding.scDesc.text = ""
                        e.printStackTrace()
                    }
                }

                // Copies the current couponCode, which observeData may have replaced with the
                // server's code. The toast and the dismiss happen even when there is no code to
                // copy.
                binding.scCodeText.setOnClickListener {
                    if (!mModel.shuffleData?.couponCode.isNullOrEmpty()) {
                        val clipboard = ContextCompat.getSystemService(mContext, ClipboardManager::class.java)
                        clipboard?.setPrimaryClip(ClipData.newPlainText("", mModel.shuffleData?.couponCode))
                    }
                    Toast.makeText(mContext, getString(com.garrilix.libsbaselibrary.R.string.lbl_code_copied), Toast.LENGTH_SHORT).show()
                    dismiss()
                }
            }
        }
    }

    /**
     * Streams confetti in the theme colours from a strip 50 px wider than the view on each side
     * and 50 px above it, at 40 particles per second for 8000 ms. Each particle lives 1000 ms. The
     * view's width is read at call time, so the view must already be laid out.
     */
    private fun startAnimation() {
        mBinding?.animationView?.build()
            ?.addColors(
                resources.getColor(com.garrilix.libsbaselibrary.R.color.transparentYellow98),
                resources.getColor(com.garrilix.libsbaselibrary.R.color.transparentYellow90),
                resources.getColor(com.garrilix.libsbaselibrary.R.color.transparentYellow84),
                resources.getColor(com.garrilix.libsbaselibrary.R.color.color_search),
                resources.getColor(com.garrilix.libsbaselibrary.R.color.transparentWhite89),
                resources.getColor(com.garrilix.libsbaselibrary.R.color.transparentWhite78),
                resources.getColor(com.garrilix.libsbaselibrary.R.color.transparentWhite73)
            )
            ?.setDirection(0.0, 200.0)
            ?.setSpeed(1f, 5f)
            ?.setFadeOutEnabled(true)
            ?.setTimeToLive(1000L)
            ?.addShapes(Shape.Square, Shape.Square, DrawShapes.Triangle)
            ?.addSizes(Size(12, 5f))
            ?.setPosition(-50f, mBinding?.animationView?.width?.plus(50f)!!, -50f, -50f)
            ?.streamFor(40, 8000L)
    }

    /**
     * Runs on the main thread after a 500 ms delay, so that scratchView has a measured size before
     * it is snapshotted; createBitmap rejects a zero width or height. The coroutine isn't tied to
     * the fragment, so the null-safe binding check is what stops it after dismissal. Called from
     * setScratchCard and from the timer's onFinish.
     */
    fun setScratchView() {
        GlobalScope.launch(Dispatchers.Main) {
            delay(500)
            try {
                mBinding?.let { binding ->
                    binding.scratchCard.setScratchEnabled(true)
                    val scratchView = binding.scratchView
                    val bitmap: Bitmap = getBitmapFromView(scratchView)
                    val drawable: Drawable = BitmapDrawable(resources, bitmap)
                    // The snapshot becomes the layer the user scratches away. resetScratch is
                    // called after the drawable is set so that a new round starts from a full
                    // cover.
                    binding.scratchCard.setScratchDrawable(drawable)
                    binding.scratchCard.resetScratch()

                    setScratchedData()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Draws the background, or plain white when there is none, and then the view onto an ARGB_8888
     * bitmap at 4 bytes per pixel; a 1000×600 view takes 2.4 MB. As a side effect it hides the top
     * cover and shows the card, so the card appears as soon as the snapshot exists.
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

    /**
     * The timer is created inside a main-thread coroutine, so its callbacks run on the main
     * thread, once a second.
     */
    private fun showTimer(value: Long) {
        GlobalScope.launch(Dispatchers.Main) {
            timer = object : CountDownTimer(value, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    try {
                        // Formats the time as HH:MM:SS with the hours taken modulo 24. 3,725,000
                        // ms shows "01:02:05", and 90,000,000 ms (25 h) shows "01:00:00".
                        val formattedTime = String.format(
                            Locale.ENGLISH, "%02d:%02d:%02d", millisUntilFinished / (1000 * 60 * 60) % 24, millisUntilFinished / (1000 * 60) % 60, millisUntilFinished / 1000 % 60
                        )
                        mBinding?.scratchTime?.text = formattedTime
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }

                // When the cooldown ends, the view model draws a new reward from rewards_list and
                // the model is rebound. setScratchView then enables the card and fills in the new
                // result.
                override fun onFinish() {
                    try {
                        mBinding?.let {
                            it.scratchTitle.text = getString(com.garrilix.libsbaselibrary.R.string.lbl_feeling_lucky)
                            it.scratchTime.visibility = View.GONE
                            it.scratchSubtitle.text = getString(com.garrilix.libsbaselibrary.R.string.lbl_scratch_here_to_win)
                            mModel.shuffleData = spinWheelViewModel.shuffleData(mModel.spinWheelModel?.rewards_list)
                            mBinding?.scratchModel = mModel
                            setScratchView()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }
            timer?.start()

        }

    }


    /**
     * Stops the confetti, drops the binding so that pending callbacks skip the views, and cancels
     * the countdown. The activity's scratch entry is then shown with the remaining count, but only
     * when some attempts remain and the count isn't the no-attempts sentinel.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        mBinding?.animationView?.stopGracefully()
        mBinding = null

        timer?.cancel()

        val scratchWinAttemptCount = spDataManager.scratchWinAttemptsCount
        if (scratchWinAttemptCount > 0 && scratchWinAttemptCount != Constants.GAMEFICATON_TIMER_HIDE_VALUE) {
            // A null stored language code throws here.
            val languageCode = spDataManager.getLanguageCode()!!
            (activity as BaseActivity).showScratchView(languageCode)
            (activity as BaseActivity).setScratchCounts(true, scratchWinAttemptCount)
        } else {
            (activity as BaseActivity).hideScratchView()
        }
    }


    /**
     * The site id is lowercased with Locale.ROOT, so the device locale can't change the casing.
     * Failures from the analytics call are printed and ignored.
     */
    private fun callGameSharedMoEngageEvent(game_name: String, medium: String) {
        try {
            moEngageMasterListener.gameSharedEvent(
                spDataManager.getSiteID().lowercase(Locale.ROOT),
                spDataManager.getLanguageCode()!!,
                game_name,
                medium
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * With 3 attempts left and 1 made, this stores 2 left and 2 made. With 1 left, the count drops
     * to 0, the sentinel is stored, and the attempted count is left unchanged.
     */
    private fun storeData() {
        var count = spDataManager.scratchWinAttemptedCount
        count++
        var countAttemptCount = spDataManager.scratchWinAttemptsCount
        --countAttemptCount
        if (countAttemptCount <= 0) {
            // 19191 marks that no attempts are left
            spDataManager.scratchWinAttemptsCount = Constants.GAMEFICATON_TIMER_HIDE_VALUE
        } else {
            spDataManager.scratchWinAttemptsCount = countAttemptCount
            spDataManager.scratchWinAttemptedCount = count
        }

    }

    /**
     * Handles the play-success response: it stores the server's coupon code in the model, reveals
     * the result views, then saves the timestamp and sends the analytics event.
     */
    private fun observeData() {
        spinWheelViewModel.onSuccessResponseLiveData.observe(this, EventObserver {
            Log.d("APIISSUE", ">>" + it.cRewardCouponCode)
            mBinding?.scDesc?.isEnabled = true
            if (!it.cRewardCouponCode.isNullOrEmpty()) {
                mModel.shuffleData?.couponCode = it.cRewardCouponCode
            }
            // A no-win result, or a response with no code, keeps the text that setScratchedData
            // already set and only reveals it.
            if (mModel.shuffleData?.id == "tryNextTime" || it.cRewardCouponCode.isNullOrEmpty()) {
                mBinding?.let {
                    hideInnerShimmer()
                    showViews()
                    it.scDesc.visibility = View.VISIBLE
                }
            } else {
                val data = it
                mModel.shuffleData?.couponCode = it.cRewardCouponCode
                val successMessage = if (spDataManager.getLanguageCode() == Constants.Language.ENGLISH) {
                    mModel.shuffleData?.successMessage?.en
                } else {
                    mModel.shuffleData?.successMessage?.ar
                }
                if (!it.cRewardCouponCode.isNullOrEmpty()) {
                    try {
                        val builderforSSports = SpannableStringBuilder()
                        val boldSpanforSSports = StyleSpan(Typeface.BOLD)
                        // The first "COUPON_CODE" placeholder is replaced with the server's code,
                        // and the message is split on that code so the code can be made bold. With
                        // "Use COUPON_CODE today" and "SAVE10", the parts are "Use " and " today",
                        // and the bold code goes between them.
                        var couponMessage: String = successMessage.toString().replaceFirst("COUPON_CODE".toRegex(), it.cRewardCouponCode!!)
                        val parts2: List<String> = couponMessage.split(it.cRewardCouponCode!!.toRegex())
                        mBinding?.let { binding ->
                            if (parts2.size >= 2) {
                                builderforSSports.append(parts2[0])
                                    .append(data.cRewardCouponCode, boldSpanforSSports, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                    .append(parts2[1])
                                mBinding?.scDesc?.text = builderforSSports
                            } else {
                                mBinding?.scDesc?.text = couponMessage
                            }
                            hideInnerShimmer()
                            showViews()
                            binding.scDesc.visibility = View.VISIBLE
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    mBinding?.let { binding ->
                        hideInnerShimmer()
                        showViews()
                        binding.scDesc.visibility = View.VISIBLE
                        binding.scDesc.text = successMessage
                    }
                }
            }
            // Runs for every response, whatever the branch above.
            isSuccessApiCalled = true
            setCountAndDateTimeScratch(it.c_timeStamp)

        })

    }

    /**
     * Stores the server timestamp in Zulu format as the last scratch time. The analytics event
     * gets the English reward label and the remaining attempt count, which storeData has already
     * lowered.
     */
    private fun setCountAndDateTimeScratch(c_timeStamp: Long?) {
        spDataManager.scratchWinTime = AppUtils.convertTimestampToZuluFormat(c_timeStamp)
        callGamificationMoEngageEvent(
            "scratch and win",
            mModel.shuffleData?.rewardLabel?.en.toString(),
            spDataManager.scratchWinAttemptsCount
        )
    }


    /**
     * attempt_number is the remaining count passed in by the caller, while attempts is the stored
     * number of attempts made.
     */
    private fun callGamificationMoEngageEvent(game_name: String, reward: String, attempt_number: Int) {
        try {
            val attempts = spDataManager.scratchWinAttemptedCount
            moEngageMasterListener.gamificationEvent(
                spDataManager.getSiteID().lowercase(Locale.ROOT),
                spDataManager.getLanguageCode()!!,
                game_name, reward,
                attempt_number,
                attempts
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * Hides the placeholder shimmers that stand in for the result until it is known.
     */
    private fun hideInnerShimmer() {
        mBinding?.let {
            it.shimmerScTitle.visibility = View.GONE
            it.shimmerCartLayout.visibility = View.GONE
            it.shimmerScCodeInfo.visibility = View.GONE
            it.shimmerscCodeText.visibility = View.GONE
        }
    }

    /**
     * The title and description always appear. The email note and the button appear only if
     * setScratchedData enabled them for this reward type.
     */
    private fun showViews() {
        mBinding?.let {
            it.scTitle.visibility = View.VISIBLE
            it.scDesc.visibility = View.VISIBLE
            if (isEmailVisible) {
                it.scCodeInfo.visibility = View.VISIBLE
            }
            if (isButtonVisible) {
                it.scCodeText.visibility = View.VISIBLE
            }
        }
    }
}
