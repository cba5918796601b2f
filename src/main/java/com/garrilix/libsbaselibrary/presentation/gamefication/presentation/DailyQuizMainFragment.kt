/*
 * Runs the daily quiz landing screen. On each view creation it reads the stored storefront config
 * and language, requests the terms text and the eligibility of three games, and shows a shimmer
 * until quiz content arrives; the first new eligibility event triggers the quiz content request.
 * The quiz content observer fills the header and how-to text, builds the fun-zone game list, and
 * uses the stored eligibility answer to show either the start button or a countdown. Starting the
 * quiz picks the question set for the server's current date and waits for the startQuiz answer
 * before recording the activity and opening the question screen. Spin-wheel play responses are
 * turned into a bundle for the spin-wheel screen.
 */
package com.garrilix.libsbaselibrary.presentation.gamefication.presentation

import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.ScrollingMovementMethod
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.AppUtils.Companion.EMPTY_STRING
import com.garrilix.libsbaselibrary.AppUtils.Companion.getColorStateListCompat
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import com.garrilix.libsbaselibrary.DailyActivityManager
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.R
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.databinding.DialogGamificationTermsConditionBinding
import com.garrilix.libsbaselibrary.databinding.FragmentDailyQuizMainBinding
import com.garrilix.libsbaselibrary.presentation.BaseNavigation
import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.CVal
import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.DailyQuizResponseModel
import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.FunZone
import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.GamificationEligibilityRequestModel
import com.garrilix.libsbaselibrary.presentation.gamefication.presentation.components.ActivityStatusCompose
import com.garrilix.libsbaselibrary.presentation.gamefication.presentation.components.FunZoneGameCompose
import com.garrilix.libsbaselibrary.presentation.gamefication.presentation.viewmodel.DailyActivityViewModel
import com.garrilix.libsbaselibrary.presentation.gamefication.presentation.viewmodel.DailyQuizViewModel
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.libsbaselibrary.theme.AppTheme
import org.koin.android.ext.android.inject
import java.util.Date

/**
 * State is shared between the LiveData observers and click listeners below, so most fields are set
 * in one callback and read in another.
 */
class DailyQuizMainFragment : BaseFragment() {
    
    /**
     * Recreated on every info-icon tap and dismissed and cleared in onDestroyView, so no dialog is
     * left showing after the view is gone.
     */
    private var dialogBuilder : Dialog?=null
    /**
     * Assigned in onCreateView; reading it earlier throws.
     */
    lateinit var binding : FragmentDailyQuizMainBinding
    /**
     * Stays null when the stored config is null, empty or fails to parse, and the toolbar title is
     * then left unchanged.
     */
    var storeConfig : SiteSpecificStorefrontConfigResponse? = null
    var dialogBindingGamification: DialogGamificationTermsConditionBinding? = null
    internal val dailyActivityManager: DailyActivityManager by inject()
    internal val navigation: BaseNavigation by inject()
    val dailyQuizViewModel: DailyQuizViewModel by inject()
    val dailyActivityViewModel: DailyActivityViewModel by inject()
    internal val spDataManager: SPDataManager by inject()
    private val customerDetailsProvider: CustomerDetailsProvider by inject()
    /**
     * Resolved once in onCreate from the stored preferences and the customer provider.
     */
    var userId: String = ""
    /**
     * Elapsed-realtime value of the last accepted spin-wheel tap; starting at 0 lets the first tap
     * through once the device has been up for six seconds.
     */
    var mLastClickTime: Long = 0
     /**
      * Set just before startQuizApiCall to the model with its filtered questions; the startQuiz
      * observer navigates with it.
      */
     var responseModelToPass: DailyQuizResponseModel? =null
     /**
      * Chooses the _en or _ar field everywhere text is picked; refreshed on each onViewCreated.
      */
     var isEnglish : Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userId = AppUtils.getCurrentUserId(spDataManager, customerDetailsProvider)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentDailyQuizMainBinding.inflate(inflater)
        return binding.root
    }
    /**
     * Terms HTML from funZoneTermConditionLiveData; it stays empty until that arrives, and
     * showTermsAndCondition does nothing while it is blank.
     */
    private var webViewContentBody: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The language is set before the title and observers are set up, because both read it.
        isEnglish = spDataManager.languageCode == Constants.Language.ENGLISH
        // The config must be parsed before setTitleFromConfig reads it.
        getStoreConfigFromPref()
        setLoader(binding.loaderLayout)
        initLiveData()
        setTitleFromConfig()
        // Only this block is limited by the flag; the steps before and after it run on every
        // onViewCreated.
        if(!hasInitializedRootView) {
            hasInitializedRootView = true
            setClickListeners()
            // The how-to texts scroll inside their own views instead of growing the layout.
            binding.tvLblHowToPlay.movementMethod = ScrollingMovementMethod()
            binding.tvLblHowToPlayTimer.movementMethod = ScrollingMovementMethod()

            binding.llcHowToPlay.backgroundTintList =
                getColorStateListCompat(binding.llcHowToPlay, R.color.colorEDF2F4)

            binding.llcHowToPlayTimer.backgroundTintList =
                getColorStateListCompat(binding.llcHowToPlayTimer, R.color.colorEDF2F4)
        }
        // With true, the eligibility answer brings the quiz content (the screen's only quiz request).
        callEligibilityApi(true)
        // Content stays hidden behind the shimmer until the quiz content observer reverses these
        // three steps.
        binding.constraintContent.visibility = View.GONE
        binding.shimmer.visibility = View.VISIBLE
        binding.shimmer.startShimmer()
        // Its answer stores the terms text and enables the info icon.
        dailyQuizViewModel.funZoneTermConditionApi(clientID = "YOUR_DAILY_QUIZ_APP_ID")
    }

    private fun setTitleFromConfig() {
        // Every entry with id "dailyQuiz" sets the title, so the last match wins; a null config or
        // list leaves the title as is.
        storeConfig?.gamification?.forEach {

            if (it.id == "dailyQuiz"){
                binding.toolbarTitle.text = if (isEnglish) it.game_name_en else it.game_name_ar
            }
        }
    }

    private fun getStoreConfigFromPref() {
        // A malformed stored JSON is caught and logged, leaving storeConfig null.
        try {
            val siteSpecificStorefrontConfig = spDataManager.siteSpecificStorefrontConfig
            if (siteSpecificStorefrontConfig != null) {
                if (siteSpecificStorefrontConfig.isNotEmpty()) {
                    storeConfig = Gson().fromJson(
                        siteSpecificStorefrontConfig,
                        SiteSpecificStorefrontConfigResponse::class.java
                    )
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "setTitleFromConfig: error setting title", e)
        }
    }

    private fun initLiveData() {
        // The info icon gets its listener here, only after the terms text has been stored.
        dailyQuizViewModel.funZoneTermConditionLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            webViewContentBody = it

            binding.infoIcon.setOnClickListener {
                showTermsAndCondition()
            }
        })

        // An error shows a long toast and hides the loader, but the shimmer keeps running.
        dailyQuizViewModel.apiError.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
        })

        // Main render path: stop the shimmer, fill the texts, build the fun zone, then choose the
        // start or timer group.
        dailyQuizViewModel.dailyQuizResponseLiveData.observe(viewLifecycleOwner, EventObserver {
            Log.d(TAG, "initLiveData: ${it}")
            hideLoader()
            binding.constraintContent.visibility = View.VISIBLE
            binding.shimmer.visibility = View.GONE
            binding.shimmer.stopShimmer()
            setDataToUI(it)
            setFunZoneGames()
            // Eligibility comes from the answer stored in preferences, not from the live
            // eligibility event.
            if (!isEligible()) {
                binding.grpStartQuiz.visibility = View.GONE
                binding.grpTimer.visibility = View.VISIBLE
                // Current and next quiz times drive the countdown in setTimerUI; the reward text
                // comes from the last stored quiz-end response when there is one.
                dailyActivityViewModel.updateCurrentTime()
                dailyActivityViewModel.updateFutureTimeForQuiz()
                val quizEndResponse = spDataManager.quizEndResponse
                if(quizEndResponse!=null){
                    dailyActivityViewModel.rewardText = quizEndResponse.cSuccessmessage?:EMPTY_STRING
                }
                setTimerUI()

            } else {
                binding.grpStartQuiz.visibility = View.VISIBLE
                binding.grpTimer.visibility = View.GONE
            }
        })
        // One Gson instance is shared by the spin-wheel observer for both parsing and serializing.
        val gson = Gson()

        // Receives the answer to callPlayGameApi, which is started from a fun-zone tap below.
        getSpinWheelViewModel().spinWheelResponseLiveData.observe(
            viewLifecycleOwner,
            EventObserver {response->
                    hideLoader()
                    // c_value holds a JSON string; the day count and end date are stored even when
                    // cVal or its fields are null.
                    val cVal = gson.fromJson(response.c_value, CVal::class.java)
                    spDataManager.setGamificationDayCount(cVal?.total_attempts_per_day)
                    spDataManager.setGamificationEndDay(cVal?.end_date)
                    try {
                        // The attempts count is seeded only when the stored count is zero or less;
                        // a null total_attempts_per_day throws at !!, which the catch logs, and
                        // then no navigation happens.
                        if(spDataManager.getSpinWheelAttemptsCount() <= 0)
                            spDataManager.setSpinWheelAttemptsCount(cVal?.total_attempts_per_day!!)

                        // The parsed result is handed on as JSON under the key "spinWheel".
                        val responseLiveData =getSpinWheelViewModel().parsePlayGameResponse(cVal, "spinWheel", response.c_timestamp)

                        val bundleToPass = Bundle().apply {
                            putString("spinWheel", gson.toJson(responseLiveData))
                        }
                        navigation.navigationQuizMainToSpinWheelFragmentPopAndPush(bundleToPass)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
            }
        )
    }

     /**
      * Defaults to true when there is no stored answer, the game list is empty, or no entry has id
      * "dailyQuiz". A dailyQuiz entry whose isEligible is null or false gives false, and the last
      * such entry decides. Example: games = [dailyQuiz(isEligible = null)] returns false.
      */
     fun isEligible(): Boolean {
        var isEligible = true
        spDataManager.eligibilityResponse?.gameEligibilityMainObject?.games?.run {

            if(this.isNotEmpty()){
                for(eligibility in this){
                    if (eligibility.gameId=="dailyQuiz"){
                        isEligible = eligibility.isEligible == true
                    }
                }
            }
        }
        return isEligible
    }

    private fun setDataToUI(responseModel: DailyQuizResponseModel) {
        val headerText = if (isEnglish) responseModel.daily_quiz_info.header_text_en else responseModel.daily_quiz_info.header_text_ar
        // Only the first bold pair is styled, although every tag is removed. Example: "Win
        // <b>50</b> points" gives start 4 and end 9; the text becomes "Win 50 points" and the span
        // runs from 4 to 6, covering "50".
        val start = headerText.indexOf("<b>")
        val end = headerText.indexOf("</b>")
        val newBody = headerText.replace("<b>", "").replace("</b>", "")
        val word = SpannableString(newBody)
        if (start != -1 && end != -1) {
            // the closing tag index shifts left by the length of the removed "<b>"
            word.setSpan(
                RelativeSizeSpan(1.3f),
                start,
                end - 3,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            word.setSpan(
                StyleSpan(Typeface.BOLD),
                start,
                end - 3,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            ) // bold
        }

        binding.mainBanifit.text = word

        // Each how-to line is followed by <br> so the HTML parse puts it on its own line; a null
        // list leaves the text empty.
        val builder = StringBuilder()

        (if(isEnglish) responseModel.daily_quiz_info.how_to_text_en else responseModel.daily_quiz_info.how_to_text_ar)?.let {
            it.forEach {
                builder.append(it).append("<br>")
            }
        }


        // The same HTML is parsed twice so each TextView gets its own Spanned; the newline left by
        // the last <br> is trimmed.
        val sequence: Spanned = HtmlCompat.fromHtml(builder.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.tvLblHowToPlay.text = sequence.noTrailingwhiteLines()

        val sequence2: Spanned = HtmlCompat.fromHtml(builder.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.tvLblHowToPlayTimer.text = sequence2.noTrailingwhiteLines()

        binding.btnStartQuiz.setOnClickListener {
            // The dated question sets for the current language.
            val currentStoringTimeStamp = (if (isEnglish) responseModel.questions_en else responseModel.questions_ar)
            val currentServerTimeStamp = dailyQuizViewModel.currentServerTimeStamp
            // The server timestamp is read as milliseconds; a null or non-numeric value becomes 0,
            // and a formatting error gives "", which matches no set.
            val dateFormatted = try {
                val currentStoringTimeStampLong = currentServerTimeStamp?.toLongOrNull() ?: 0L
                val currentServerTimeStampD = Date(currentStoringTimeStampLong)
                dailyQuizViewModel.getFormattedDate(currentServerTimeStampD, "dd-MM-yyyy")
            } catch (e: Exception) {
                ""
            }
            // Sets are matched by their dd-MM-yyyy date string and the first match is used; if
            // none match, the fallback toast is shown.
            val filteredList = currentStoringTimeStamp?.filter { it.date==dateFormatted }
            if (!filteredList.isNullOrEmpty()) {

               val filteredQuestionsList = filteredList[0].questions
                // Throws if the matched set's questions are null.
                responseModel.filteredQuestions = filteredQuestionsList!!
                responseModelToPass = responseModel

                // Registered before startQuizApiCall so its response is not missed. An earlier
                // event still held by the LiveData is marked handled so it is not taken for it.
                // removeObservers drops every observer of this LiveData owned by the view
                // lifecycle, including one left by callEligibilityApi(true).
                dailyQuizViewModel.eligibilityResponseLiveData.value?.getContentIfNotHandled()
                dailyQuizViewModel.eligibilityResponseLiveData.observe(viewLifecycleOwner, EventObserver {
                    dailyQuizViewModel.eligibilityResponseLiveData.removeObservers(viewLifecycleOwner)
                    hideLoader()
                    it.updatePreferenceObject(spDataManager)
                    responseModelToPass?.let {
                        dailyActivityManager.setCustomerDetailsProvider(customerDetailsProvider)
                        dailyActivityManager.passDailyActivity(DailyActivityManager.DailyActivityId.playQuiz)
                        navigation.navigateDailyQuizMainToDailyQuizQuestionFragment(it)
                    }
                })
                // The answer to this request reaches the observer above through the eligibility
                // LiveData.
                dailyQuizViewModel.startQuizApiCall(
                    customerId = customerDetailsProvider.customerId,
                    "YOUR_DAILY_QUIZ_APP_ID",
                    locale = spDataManager.sfccLocale,
                    authorization = spDataManager.shopAPIToken,
                    requestModel = GamificationEligibilityRequestModel(
                        action = "startQuiz",
                        gameName = "dailyQuiz",
                        deviceId = customerDetailsProvider.deviceId
                    )
                )
            }
            else
                Toast.makeText(requireContext(),R.string.something_went_wrong,Toast.LENGTH_SHORT).show()
        }
    }

    private fun showTermsAndCondition() {
        // A blank body means no dialog is created.
        if (webViewContentBody.trim().isEmpty()) return
        dialogBuilder = Dialog(requireContext())
        val inflater = LayoutInflater.from(context)
        // The dialog is inflated without a parent and cannot be cancelled; only the close icon
        // dismisses it.
        dialogBindingGamification = DataBindingUtil.inflate(
            inflater, R.layout.dialog_gamification_terms_condition, null, false
        )
        dialogBuilder?.setContentView(dialogBindingGamification!!.root)
        dialogBuilder?.window?.setBackgroundDrawableResource(R.color.transparent)
        dialogBuilder?.setCancelable(false)

        dialogBindingGamification?.imgClose?.setOnClickListener {
            dialogBuilder?.dismiss()
        }

        dialogBindingGamification!!.webView.settings.javaScriptEnabled = true

        if (webViewContentBody.isNotEmpty()) {
            // The terms body is wrapped by AppUtils.getHTMLContent and loaded with no base URL.
            dialogBindingGamification!!.webView.loadDataWithBaseURL(
                null, AppUtils.getHTMLContent(webViewContentBody, spDataManager)!!, "text/html", Constants.UTF8, null
            )
        }

        // -1 is MATCH_PARENT for width and height, so the dialog fills the window.
        dialogBuilder?.window?.setLayout(-1, -1)
        dialogBuilder?.show()
    }

    /**
     * Strips trailing '\n' characters one at a time, so "a\nb\n\n" becomes "a\nb". Empty text is
     * returned unchanged, and inner newlines are kept.
     */
    private fun Spanned.noTrailingwhiteLines(): CharSequence{

        var text: CharSequence = this
        while (text.isNotEmpty() && text[text.length - 1] == '\n') {
            text = text.subSequence(0, text.length - 1)
        }
        return text
    }

    private fun setClickListeners() {
        binding.back.setOnClickListener {
            // Going through the dispatcher lets registered back callbacks run before the default
            // back handling.
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }
    private fun setFunZoneGames() {
        val spinAndWin = dailyQuizViewModel.getSpinAndWinGamificationObject()
        val gamificationResponseObject = dailyQuizViewModel.getSpinAndWinGamificationObject()
        val dailyActivityGamificationObject = dailyQuizViewModel.getDailyActivityGamificationObject()
        val funZoneCompose = FunZone.getFunZoneGames(spinAndWin,gamificationResponseObject,dailyActivityGamificationObject,spDataManager.languageCode == Constants.Language.ENGLISH)

        // The list is sorted by id, keeping the last entry found for each. The quiz entry is
        // removed because this screen is the quiz. The spin-wheel and daily-activity entries are
        // removed unless the view model reports them enabled and eligible. If nothing is left, the
        // compose view is hidden and no content is set.
        var funZoneQuiz :FunZone? = null
        var funZoneSpinWheel : FunZone? = null
        var dailyActivityZone :FunZone? = null
        funZoneCompose.forEach { zone->
            if (zone.id == "spinWheel")
                funZoneSpinWheel = zone
            else if (zone.id == "dailyActivity")
                dailyActivityZone = zone
            else if (zone.id == "dailyQuiz")
                funZoneQuiz = zone
        }
        funZoneQuiz?.let {
            funZoneCompose.remove(it)
        }
        if (!dailyQuizViewModel.getIsSpinAndWinEnableAndEligible()) {
            funZoneSpinWheel?.let { funZoneCompose.remove(it) }
        }
        if (!dailyQuizViewModel.getIsDailyActivityEnableAndEligible()) {
            dailyActivityZone?.let { funZoneCompose.remove(it) }
        }
        if (funZoneCompose.size == 0) {
            binding.composeViewFunZone.visibility = View.GONE
            return
        } else {
            binding.composeViewFunZone.visibility = View.VISIBLE
        }
        binding.composeViewFunZone.apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, so it does
            // not outlive the fragment's view.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )

            val language: String = spDataManager.languageCode ?: EMPTY_STRING
            setContent {
                    FunZoneGameCompose(
                        language = language,
                        funZoneCompose,
                        clickEvent = { funZone: FunZone ->
                            when (funZone.id) {
                                "dailyActivity" -> {
                                    // Any id other than dailyActivity starts a play-game request,
                                    // and only for a logged-in user at least 6000 ms after the
                                    // last accepted tap. Example: a tap accepted at 10000 blocks
                                    // one at 14000 (4000 ms later), while one at 16500 passes.
                                    navigation.navigationQuizMainToDailyActivityFragmentPopAndPush()

                                }
                                else -> {
                                    if (spDataManager.isUserLoggedIn
                                        && (SystemClock.elapsedRealtime() - mLastClickTime) >= 6000) {
                                        getSpinWheelViewModel().callPlayGameApi()
                                        mLastClickTime = SystemClock.elapsedRealtime()
                                    }
                                }
                            }
                        })
            }
        }
    }

     /**
      * Runs only in the not-eligible branch. When the countdown ends, callEligibilityApi(true)
      * re-requests eligibility and then the quiz content, so the observer above chooses the start
      * or timer group again.
      */
     fun setTimerUI() {

        binding.composeTimer.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            dailyActivityViewModel.getTimerUpdate {
                callEligibilityApi(true)
            }
            setContent {
                AppTheme(dailyActivityViewModel.language) {
                    ActivityStatusCompose(
                        dailyActivityViewModel, true
                    )
                }
            }
        }
    }

    companion object {
        private const val TAG = "DailyQuizMainFragment"
    }
     /**
      * With true, a one-shot observer re-requests the quiz on the next eligibility event. That is
      * the only callDailyQuizApi call in this class, so the quiz content here is reloaded only
      * after the timer ends.
      */
     fun callEligibilityApi(isShowLoader: Boolean) {
         if(isShowLoader){
           dailyQuizViewModel.eligibilityResponseLiveData.apply {
                val previousValue = value
                observe(viewLifecycleOwner, Observer {
                    // LiveData hands a new observer its current value at once, so the identity
                    // check skips that stale value and reacts only to a new eligibility event.
                    if (it === previousValue) return@Observer
                    // All view-lifecycle observers of this LiveData are dropped, so the quiz
                    // request fires once per call.
                    dailyQuizViewModel.eligibilityResponseLiveData.removeObservers(viewLifecycleOwner)
                    dailyQuizViewModel.callDailyQuizApi(clientID = "YOUR_DAILY_QUIZ_APP_ID")
                })
            }
        }
            // Eligibility for all three games is asked in one request with a comma-separated
            // gameName; it is sent whether or not isShowLoader is true.
            dailyQuizViewModel.getGamificationEligibilityApi(customerId = customerDetailsProvider.customerId,
                "YOUR_DAILY_QUIZ_APP_ID",
                locale = spDataManager.sfccLocale,
                authorization = spDataManager.shopAPIToken,

                requestModel = GamificationEligibilityRequestModel(action = "eligibility", gameName ="dailyQuiz,dailyActivity,spinWheel" ,deviceId=customerDetailsProvider.deviceId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The countdown is stopped and the dialog closed along with the view, because both are
        // tied to it.
        dailyActivityViewModel.disposeTimer()
        dialogBuilder?.dismiss()
        dialogBuilder = null
    }

}
