/*
 * Runs the spin-the-wheel game screen: it fetches eligibility from the server, shows either a spin
 * button or a countdown, spins the wheel to a reward picked on the device, and reports the result
 * back. onStart asks DailyQuizViewModel for eligibility, and the observer stores the reply in
 * eligibilityResponse and calls checkDataAndSetTimer to choose the layout. A spin click picks a
 * reward through SpinWheelViewModel and rotates the wheel to it. When the wheel stops, the
 * fragment lowers the stored attempt count, opens SpinWheelDialog and calls the success API. The
 * success reply fills the dialog with the coupon text and replaces eligibilityResponse, which runs
 * the same layout choice again.
 */
package com.garrilix.libsbaselibrary.presentation.gamefication.presentation

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult

import com.bluehomestudio.luckywheel.SpinWheel
import com.bluehomestudio.luckywheel.WheelItem
import com.google.gson.Gson
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import com.garrilix.libsbaselibrary.DailyActivityManager
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.R
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.databinding.FragmentSpinWheelBinding
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.domain.model.GamificationModel
import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.GameEligibilityMain
import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.GamificationEligibilityRequestModel
import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.RewardsList
import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.SpinWheelSuccessRequestModel
import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.SpinWheelSuccessResponseModel
import com.garrilix.libsbaselibrary.presentation.gamefication.luckywheel.dialog.SpinWheelDialog
import com.garrilix.libsbaselibrary.presentation.gamefication.presentation.viewmodel.DailyQuizViewModel
import com.garrilix.libsbaselibrary.presentation.gamefication.presentation.viewmodel.SpinWheelViewModel
import com.garrilix.libsbaselibrary.presentation.view.BaseActivity
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject

/**
 * All state lives in this instance and outlives view recreation, while the bindings and observers
 * are tied to the current view.
 */
class SpinWheelFragment : BaseFragment() {

    private val dailyActivityManager : DailyActivityManager by inject()

    private val spDataManager : SPDataManager by inject()
    private val spModel : SpinWheelViewModel by inject()

    /**
     * Set on each wheel stop, before the success call is sent, so that replaceCouponCodeSpin finds
     * a binding to fill and apiError has a dialog to dismiss.
     */
    private var spinDialog: SpinWheelDialog? = null

    private val dailyQuizViewModel: DailyQuizViewModel by inject()

    /**
     * Removes itself before it dispatches back again, so the second onBackPressed goes to the next
     * handler instead of looping into this one.
     */
    var backDispatcher: OnBackPressedCallback? = null
    /**
     * Filled by both the eligibility reply and the success reply, whichever came last. While it is
     * null, the timer math reads both timestamps as 0.
     */
    private var eligibilityResponse: GameEligibilityMain? = null

    /**
     * Parsed from the "spinWheel" argument. It holds the reward list, and shuffleData is
     * overwritten with the chosen reward on every spin.
     */
    private var gamificationModel: GamificationModel? = null
    /**
     * Only one countdown is kept: showTimer cancels the previous one before it starts a new one,
     * and onDestroy cancels it.
     */
    private var timer: CountDownTimer? = null

    private val customerDetailsProvider: CustomerDetailsProvider by inject()

    lateinit var binding: FragmentSpinWheelBinding

    /**
     * Rebuilt by generateWheelItems. getShuffledIndex reads it, so it must not run before
     * setWheelViewData has initialised the list.
     */
    private lateinit var wheelItems: ArrayList<WheelItem>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_spin_wheel, container, false)
        return binding.root
    }

    /**
     * Runs each time the fragment becomes visible, so eligibility is fetched again after a return.
     * The shimmer stays until a reply or an error hides it.
     */
    override fun onStart() {
        super.onStart()
        callEligibilityApi()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as BaseActivity).hideSpinWheel()
        (activity as BaseActivity).hideScratchView()
        (activity as BaseActivity).hideScratchView()
        // Observers are registered here because onViewCreated runs before onStart fires the
        // eligibility request they listen for.
        observeData()

        sharUrl()
        // The argument is a JSON string that Gson maps to GamificationModel.
        arguments?.getString("spinWheel").let {
            gamificationModel =  Gson().fromJson(it, GamificationModel::class.java)
        }
        // On first creation eligibilityResponse is still null. This block only acts when the view
        // is rebuilt while this instance still holds an earlier reply.
        if (eligibilityResponse != null) {
            gamificationModel?.let {
                binding.btnSpin.visibility = View.GONE
                binding.moreSpinNow.visibility = View.VISIBLE
                binding.moreSpinNow.isEnabled = true
            }
        }
        // Publishes the latest eligibility under the key "gameEligibility" to whichever fragment
        // listens for that result.
        backDispatcher = activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            setFragmentResult("gameEligibility" , bundleOf("gameEligibility" to eligibilityResponse))
            backDispatcher?.remove()
            activity?.onBackPressedDispatcher?.onBackPressed()

        }
    }
    /**
     * Example: currenttimestamp "1000000" and nextPlayTime "4600000" give timeLeft 3600000, which
     * showTimer treats as milliseconds and shows as 01:00:00. Missing or unparseable values count
     * as 0. A missing isEligible flag counts as not eligible.
     */
    private fun checkDataAndSetTimer() {
        val currentTime = (eligibilityResponse?.currenttimestamp?.toLongOrNull() ?: 0)
        // Only the first game entry whose gameId is "spinWheel" is used.
        val playTime = (eligibilityResponse?.games?.find { it.gameId == "spinWheel" }?.nextPlayTime?.toLongOrNull() ?: 0)
        val timeLeft = playTime - currentTime
        showOrHideTimer(
            eligibilityResponse?.games?.find { it.gameId == "spinWheel" }?.isEligible == true,
            timeLeft
        )
    }
    /**
     * Not eligible: the spin button is hidden and the countdown and pending-attempts text are
     * shown. Eligible: only the spin button is shown. Both branches rebuild the wheel and then end
     * the shimmer that callEligibilityApi started.
     */
    private fun showOrHideTimer(isEligible:Boolean , timeLeft : Long? = null) {
        if(!isEligible){
            binding.llTimer.visibility = View.VISIBLE
            binding.btnSpin.visibility = View.GONE
            binding.moreSpinNow.visibility = View.VISIBLE
            binding.moreSpinNow.isEnabled = false
            val localCount = String.format(
                Locale.ENGLISH,
                getString(R.string.lbl_more), gamificationModel?.scratchCounts
            )
            binding.tvPendingSpin.visibility = View.VISIBLE
            val spinCount =
                String.format(
                    Locale.ENGLISH,
                    getString(R.string.lbl_more_attempts_left),
                    gamificationModel?.scratchCounts
                )
            binding.tvPendingSpin.text = spinCount
            binding.moreSpinNow.setOnClickListener {
                binding.moreSpinNow.isEnabled = false
            }
            // The wheel items, click handler and stop listener are rebuilt on every eligibility or
            // success reply.
            setWheelViewData()
            // A null, zero or negative timeLeft starts no countdown, because showTimer ignores any
            // value that is not positive.
            showTimer((timeLeft)?:0)
        }else{
            binding.llTimer.visibility = View.GONE
            binding.llPendingSpin.visibility = View.GONE
            binding.btnSpin.visibility = View.VISIBLE
            binding.btnSpin.isEnabled = true
            binding.moreSpinNow.visibility = View.GONE
            setWheelViewData()
        }
        showShimmer(false)
    }
    private fun showShimmer(show: Boolean) {
        binding.shimmerLoader.visibility = if (show) View.VISIBLE else View.GONE
        binding.shimmerBg.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun observeData() {
        // Pops the child back stack only when the stored count equals
        // GAMEFICATON_TIMER_HIDE_VALUE, which storeData writes once the attempts reach zero.
        spModel.onSpinDialogClose.observe(viewLifecycleOwner) {
            if(spDataManager.spinWheelAttemptsCount == Constants.GAMEFICATON_TIMER_HIDE_VALUE) {
                childFragmentManager.popBackStack()
            }
        }
        // Order matters here. The spin time and analytics are saved first, then the dialog text is
        // built from the current shuffleData, and only then are eligibility and the layout
        // replaced.
        spModel.onSuccessResponseLiveData.observe(viewLifecycleOwner, EventObserver {
            setCountAndDateTimeSpin(it.c_timeStamp)
            replaceCouponCodeSpin(it)
            eligibilityResponse = it.gamesInformation
            checkDataAndSetTimer()
        })
        val eligibilityResponseLiveData = dailyQuizViewModel.eligibilityResponseLiveData
        eligibilityResponseLiveData.observe(viewLifecycleOwner) {
            // A null content ends the callback without touching any state.
            val response = it.contentIfNotHandled ?: return@observe
            this.eligibilityResponse = response.gameEligibilityMainObject
            checkDataAndSetTimer()

        }

        // On failure the layout is worked out again from whatever eligibility is held, the loading
        // state ends, and any open result dialog is closed.
        spModel.apiError.observe(viewLifecycleOwner, EventObserver {
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
            checkDataAndSetTimer()
            showShimmer(false)
            spinDialog?.dismiss()
        })
    }

    /**
     * Asks about dailyQuiz, dailyActivity and spinWheel in one request. The reply arrives through
     * the eligibilityResponseLiveData observer, not as a return value.
     */
    private fun callEligibilityApi() {
        showShimmer(true)
        dailyQuizViewModel.getGamificationEligibilityApi(
            customerId = customerDetailsProvider.customerId,
            clientId = "YOUR_SITE_ID",
            locale = spDataManager.sfccLocale,
            authorization = spDataManager.shopAPIToken,
            requestModel = GamificationEligibilityRequestModel(
                "eligibility",
                "dailyQuiz,dailyActivity,spinWheel",
                customerDetailsProvider.deviceId
            )
        )
    }

    /**
     * The message uses the en field when the language code equals Constants.Language.ENGLISH and
     * the ar field otherwise. With no dialog binding, or with reward id "tryNextTime" or
     * "cashBackPoints", the dialog shows its views with gamesInformation and no coupon text. In
     * all other cases the coupon is stored in shuffleData and set in bold inside the message.
     */
    private fun replaceCouponCodeSpin(data: SpinWheelSuccessResponseModel) {
        val binding = spinDialog?.binding
        val successMessage =
            if (spDataManager.languageCode == Constants.Language.ENGLISH) {
                gamificationModel?.shuffleData?.successMessage?.en
            } else {
                gamificationModel?.shuffleData?.successMessage?.ar
            }
        if (binding == null ||
            gamificationModel?.shuffleData?.id == "tryNextTime" || gamificationModel?.shuffleData?.id == "cashBackPoints"
        ) {
            binding?.let {
                spinDialog?.hideInnerShimmer()
                spinDialog?.showViews(data.gamesInformation)
            }
        } else {
            binding.scDesc.isEnabled = true

            data.cRewardCouponCode?.let {
                if (it.isNotEmpty()) {
                    gamificationModel?.shuffleData?.couponCode = it
                }
            }

            if (gamificationModel?.shuffleData?.id != "tryNextTime") {
                val couponCode = data.cRewardCouponCode
                if (!couponCode.isNullOrEmpty()) {
                    val spannableStringBuilder = SpannableStringBuilder()
                    val bss = StyleSpan(Typeface.BOLD)
                    // Example: message "Use COUPON_CODE today" with code "AB12" becomes "Use AB12
                    // today". Splitting on "AB12" gives "Use " and " today", and the builder
                    // rejoins them with AB12 in bold.
                    val replacedMessage = successMessage.toString().replaceFirst(Regex("COUPON_CODE"), couponCode)
                    val parts = replacedMessage.split(Regex(couponCode))
                    // Fewer than two parts means the code does not appear in the message, so the
                    // text is shown without styling.
                    if (parts.size >= 2) {
                        spannableStringBuilder.append(
                            parts[0]
                        )
                            .append(couponCode, bss, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            .append(
                                parts[1]
                            )
                        binding.scDesc.text = spannableStringBuilder
                    } else {
                        binding.scDesc.text = replacedMessage
                    }
                } else {
                    // When the reply has no coupon code, the message template is shown as it is.
                    binding.scDesc.text = successMessage
                }
                spinDialog?.hideInnerShimmer()
                spinDialog?.showViews()
                binding.scDesc.visibility = View.VISIBLE
            } else {
                spinDialog?.hideInnerShimmer()
                spinDialog?.showViews(data.gamesInformation)
            }
        }
    }

    /**
     * Returns the 1-based position of the wheel item whose id matches, or 0 when nothing matches
     * or shuffleData is null. Example: items a, b, c with id "b" return 2. If several items share
     * the id, the last one wins.
     */
    private fun getShuffledIndex(shuffleData: RewardsList?): Int {
        var shuffleIndex = 0
        for (index in 0 until wheelItems.size) {
            if (wheelItems.get(index).id == shuffleData?.id) {
                shuffleIndex = index + 1
            }
        }
        return shuffleIndex
    }

    private fun setWheelViewData() {
        val mLuckyWheel = SpinWheel(
            requireContext(),
            spDataManager.languageCode == Constants.Language.ENGLISH
        )
        generateWheelItems()
        // The reward is chosen on the device before the wheel turns. Its id is sent later as
        // rewardId, and the wheel is rotated to that reward's 1-based position.
        binding.btnSpin.setOnClickListener {
            dailyActivityManager.setCustomerDetailsProvider(customerDetailsProvider)
            dailyActivityManager.passDailyActivity(DailyActivityManager.DailyActivityId.playSpinWheel)
            binding.btnSpin.visibility = View.GONE
            binding.moreSpinNow.visibility = View.VISIBLE
            binding.moreSpinNow.isEnabled = false
            Log.d("POSITIONDE", ">>" + getShuffledIndex(gamificationModel?.shuffleData))
            gamificationModel?.shuffleData = spModel.shuffleData(gamificationModel?.spinWheelModel?.rewards_list)
            binding.lwv.rotateWheelTo(getShuffledIndex(gamificationModel?.shuffleData))
        }
        // Fires when the wheel stops, and only while the fragment has a context. The dialog is
        // opened before callSuccessApi, so the success reply can write into its binding.
        binding.lwv.setLuckyWheelReachTheTarget {
            try {
                context?.let {
                    gamificationModel?.isScratchTime = true
                    storeData()
                    setTimerViews()
                    showScratchDialog(false)
                    callSuccessApi()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Builds the success request from the chosen reward id, the device id and a salted id. The
     * salted id comes from AppUtils.getSaltUUID with the stored unique device id and the
     * c_signature from the global config.
     */
    private fun callSuccessApi() {
        val mCouponCode = gamificationModel?.shuffleData?.couponCode
        (if (mCouponCode?.isNotEmpty() == true) {
            gamificationModel?.shuffleData?.couponCode
        } else "").toString()
        val siteSpecificStorefrontConfig = Gson().fromJson(spDataManager.siteSpecificStorefrontConfig, SiteSpecificStorefrontConfigResponse::class.java)
        // Gson returns null for a null JSON string, so the safe calls then pass a null signature.
        val entity = Gson().fromJson(spDataManager.globalConfig, ConfigEntity::class.java)
        spModel.callPlayGameSuccessApi(
            customerId = customerDetailsProvider.customerId,
            authorization = spDataManager.shopAPIToken,
            requestModel = SpinWheelSuccessRequestModel(
                "gamification",
                "spinWheel",

                rewardId = gamificationModel?.shuffleData?.id,
                customerDetailsProvider.deviceId ,
                AppUtils.getSaltUUID(spDataManager.getString(Constants.KEY_UNIQUE_DEVICE_ID,"").toString(),entity?.data?.common?.c_signature, spDataManager)
            ),
            locale = spDataManager.sfccLocale
        )
    }

    /**
     * A new dialog is made on each stop with the current model and eligibility, and it replaces
     * the previous reference.
     */
    private fun showScratchDialog(isTimerOn: Boolean) {
        spinDialog = SpinWheelDialog(
            requireContext(), gamificationModel, eligibilityResponse,
            spModel,
            isTimeOn = isTimerOn
        )
        spinDialog?.show(childFragmentManager, "spinWheel")
    }

    /**
     * Values of zero or less do nothing. The timer is created inside a coroutine on the main
     * dispatcher, so its callbacks run on the main thread and can update views.
     */
    private fun showTimer(timeRemaining: Long) {
        if (timeRemaining > 0) {
            GlobalScope.launch(Dispatchers.Main) {
                timer?.cancel()
                timer = object : CountDownTimer(timeRemaining, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        try {
                            context?.let {
                                // Example: 3725000 ms gives 1 hour, 2 minutes and 5 seconds, shown
                                // as "01:02:05". Hours are taken modulo 24.
                                val hours = millisUntilFinished / (60 * 60 * 1000) % 24
                                val minutes = millisUntilFinished / (60 * 1000) % 60
                                val seconds = millisUntilFinished / 1000 % 60
                                binding.tvTimer.text = setSpannableString(
                                    getString(
                                        R.string.you_can_play_again_in
                                    ),
                                    String.format(Locale.ENGLISH, "%02d:%02d:%02d", hours, minutes, seconds)
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // When the countdown ends, eligibility is fetched again. The reply then
                    // decides whether the spin button comes back.
                    override fun onFinish() {
                        try {
                            context?.let {
                                callEligibilityApi()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                timer?.start()
            }
        }
    }

    /**
     * Returns normalStr followed by a space and boldStr, with the bold style covering only the
     * second part.
     */
    private fun setSpannableString(normalStr: String, boldStr: String): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder()
        val bss = StyleSpan(Typeface.BOLD)
        spannableStringBuilder.append(
            normalStr
        ).append(" $boldStr", bss, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableStringBuilder
    }

    /**
     * Builds a new list on each call. A label is English when the language code is "en" and Arabic
     * otherwise. Color.parseColor throws IllegalArgumentException for a color string it cannot
     * parse. The wheel is then set to rest at position 1.
     */
    private fun generateWheelItems() {
        wheelItems = arrayListOf<WheelItem>()
        wheelItems.clear()
        val localObj = spDataManager.languageCode
        gamificationModel?.spinWheelModel?.rewards_list?.map {
            wheelItems.add(
                WheelItem(
                    Color.parseColor(it.color_code), if (localObj == "en") {
                        it.rewardLabel.en
                    } else {
                        it.rewardLabel.ar
                    },
                    it.id
                )
            )
        }
        binding.lwv.addWheelItems(wheelItems)
        binding.lwv.rotateWheelToDefaultTarget(1)
    }

    /**
     * The share text uses the configured share_url when there is one, otherwise a link built from
     * the app's package name. After the chooser opens, a share event is sent with an empty medium.
     */
    private fun sharUrl() {
        binding.llShare.setOnClickListener {
            val shareapp =
                if (!gamificationModel?.spinWheelModel?.share_url.isNullOrEmpty()) {
                    getString(R.string.lbl_spin_share_text) + "\n" +
                            gamificationModel?.spinWheelModel?.share_url
                } else {
                    getString(R.string.lbl_spin_share_text) + "\n" +
                            "https://play.google.com/store/apps/details?id=" + (activity as BaseActivity).packageName
                }
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.type = "text/plain"
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareapp)
            startActivity(Intent.createChooser(sendIntent, ""))
            callGameSharedMoEngageEvent("spin the wheel", "")
        }
    }

    /**
     * Saves the server timestamp, converted by AppUtils, as the last spin time. Then it sends an
     * event with the reward's English label and the stored attempts count.
     */
    private fun setCountAndDateTimeSpin(cTimeStamp: Long?) {
        spDataManager.setSpinWheelTime(AppUtils.convertTimestampToZuluFormat(cTimeStamp))
        callGamificationMoEngageEvent("spin the wheel", gamificationModel?.shuffleData?.rewardLabel?.en.toString(), spDataManager.spinWheelAttemptsCount)
    }

    /**
     * Example: attemptsCount 3 and attemptedCount 2 become 2 and 3. With attemptsCount 1,
     * localCount is 0, so the count is set to GAMEFICATON_TIMER_HIDE_VALUE, attemptedCount is left
     * unchanged and the day-limit layout is applied.
     */
    private fun storeData() {
        try {
            context?.let {
                val attemptCount = spDataManager.spinWheelAttemptedCount
                val count = attemptCount.plus(1)
                val localCount = spDataManager.spinWheelAttemptsCount.minus(1)
                if (localCount.let { it <= 0 }){
                    spDataManager.spinWheelAttemptsCount = Constants.GAMEFICATON_TIMER_HIDE_VALUE
                    setDayLimitEndViews()
                }else{
                    spDataManager.spinWheelAttemptsCount = localCount
                    spDataManager.spinWheelAttemptedCount = count
                }

                String.format(
                    Locale.ENGLISH,
                    getString(R.string.lbl_more_attempts_left), localCount
                )

                String.format(
                    Locale.ENGLISH,
                    getString(R.string.lbl_more),
                    localCount
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Hides the timer, the pending text and the spin button. moreSpinNow stays visible but cannot
     * be clicked.
     */
    private fun setDayLimitEndViews() {
        binding.llTimer.setVisibility(View.GONE)
        binding.llPendingSpin.setVisibility(View.GONE)
        binding.btnSpin.setVisibility(View.GONE)
        binding.moreSpinNow.setVisibility(View.VISIBLE)
        String.format(
            Locale.ENGLISH,
            getString(R.string.lbl_more), 0
        )
        binding.moreSpinNow.setClickable(false)
        binding.moreSpinNow.setEnabled(false)
        binding.tvPendingSpin.visibility = View.GONE
        binding.tvTimer.visibility = View.GONE
        binding.moreSpinNow.setOnClickListener {
            binding.moreSpinNow.setEnabled(false)
        }
    }

    /**
     * Called right after storeData, so it reads the already-reduced stored count and resets
     * visibility over whatever setDayLimitEndViews set. After the last attempt the text shows
     * GAMEFICATON_TIMER_HIDE_VALUE.
     */
    private fun setTimerViews() {
        try {
            binding.llTimer.setVisibility(View.VISIBLE)
            binding.btnSpin.setVisibility(View.GONE)
            binding.moreSpinNow.setVisibility(View.VISIBLE)
            String.format(
                Locale.ENGLISH,
                getString(R.string.lbl_more), spDataManager.spinWheelAttemptsCount
            )
            binding.tvPendingSpin.setVisibility(View.VISIBLE)
            val spinCount =
                String.format(
                    Locale.ENGLISH,
                    getString(R.string.lbl_more_attempts_left),
                    spDataManager.spinWheelAttemptsCount
                )
            binding.tvPendingSpin.text = spinCount
            binding.moreSpinNow.setOnClickListener(View.OnClickListener {
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Cancelling here stops onTick and onFinish from running after the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            timer?.cancel()
            timer = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the lowercased site id, the language code, the game name, the reward, and the passed
     * count together with the stored attempted count. A null language code throws at !!, and that
     * exception is caught and printed like any other failure here.
     */
    private fun callGamificationMoEngageEvent(game_name : String , reward : String , attempt_number : Int){
        try {
            val attemptCount = spDataManager.spinWheelAttemptedCount
            getMoEngageMasterListener().gamificationEvent(spDataManager.siteID.lowercase(), spDataManager.languageCode!! , game_name , reward , attempt_number, attemptCount )
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
    /**
     * Sends the share event with the lowercased site id, language code, game name and medium. Any
     * exception, including a null language code at !!, is caught and printed.
     */
    private fun callGameSharedMoEngageEvent(game_name : String , medium : String){
        try {
            getMoEngageMasterListener().gameSharedEvent(spDataManager.siteID.lowercase(), spDataManager.languageCode!! , game_name , medium)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
}
