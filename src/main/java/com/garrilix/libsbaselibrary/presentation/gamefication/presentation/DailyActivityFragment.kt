/*
 * Builds the daily-activity gamification screen. On view creation it reads the storefront config
 * from preferences to title the toolbar, shows a shimmer placeholder, requests the terms text and
 * the daily-activity data, registers LiveData observers, and builds the Compose day carousel and
 * fun-zone game list. Results arrive through the observers in initLiveData: the daily-activity
 * response reveals the content and builds the bonus timeline, the terms response stores HTML for
 * the info dialog, and the spin-wheel response opens the spin-wheel screen. Each eligibility event
 * removes the observers and reruns the whole setup sequence. onDestroyView stops the carousel
 * timer and drops the dialog.
 */
package com.garrilix.libsbaselibrary.presentation.gamefication.presentation

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.AppUtils.Companion.EMPTY_STRING
import com.garrilix.libsbaselibrary.AppUtils.Companion.SPACE
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.R
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.databinding.DailyActivityFragmentBinding
import com.garrilix.libsbaselibrary.databinding.DialogGamificationTermsConditionBinding
import com.garrilix.libsbaselibrary.prefs.PrefConstants
import com.garrilix.libsbaselibrary.presentation.BaseNavigation
import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.ActivityHistory
import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.CVal
import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.DailyActivityResponse
import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.FunZone
import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.GamificationEligibilityRequestModel
import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.GamificationSuccessResponseModel
import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.TimeLine
import com.garrilix.libsbaselibrary.presentation.gamefication.presentation.adapter.TimeLineAdapter
import com.garrilix.libsbaselibrary.presentation.gamefication.presentation.components.DailyActivityCompose
import com.garrilix.libsbaselibrary.presentation.gamefication.presentation.components.FunZoneGameCompose
import com.garrilix.libsbaselibrary.presentation.gamefication.presentation.viewmodel.DailyActivityViewModel
import com.garrilix.libsbaselibrary.presentation.gamefication.presentation.viewmodel.DailyQuizViewModel
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import org.koin.android.ext.android.inject
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import android.os.SystemClock

/**
 * Fragment for the daily-activity screen. It keeps the terms HTML, the dialog and the last
 * play-game tap time between callbacks.
 */
class DailyActivityFragment : BaseFragment() {

    /**
     * Koin resolves this lazily on first access, as it does every other `by inject()` field here.
     */
    val navigation: BaseNavigation by inject()

    val spDataManager: SPDataManager by inject()

    private val customerDetailsProvider: CustomerDetailsProvider by inject()

    private lateinit var binding: DailyActivityFragmentBinding

    /**
     * Stays empty until the terms observer stores the response. While it is blank,
     * showTermsAndCondition returns without opening anything.
     */
    private var webViewContentBody: String = ""
    /**
     * Each time the dialog opens, this binding is replaced by a fresh inflation.
     */
    var dialogBindingGamification: DialogGamificationTermsConditionBinding? = null
    /**
     * The current terms dialog. onDestroyView dismisses it and sets it to null.
     */
    private var dialogBuilder: Dialog? = null

    val dailyQuizViewModel: DailyQuizViewModel by inject()
    val dailyActivityViewModel: DailyActivityViewModel by inject()

    var storeConfig: SiteSpecificStorefrontConfigResponse? = null
    /**
     * Set in onViewCreated by a case-sensitive compare. It picks the English or Arabic game name
     * for the toolbar title.
     */
    var isEnglish = true
    /**
     * Holds the elapsedRealtime of the last play-game call and drives the 6000 ms tap throttle in
     * setFunZoneGames. It changes only after a call is actually made.
     */
    var mLastClickTime: Long = 0

    companion object {
        private const val TAG = "DailyActivityMainFragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent container. Every later method reads this lateinit binding, so
        // it must be assigned before onViewCreated runs.
        binding = DailyActivityFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only an exact, case-sensitive match with the English code counts as English. Any other
        // value, including a differently cased one, selects Arabic titles.
        isEnglish = spDataManager.languageCode
            .equals(Constants.Language.ENGLISH, ignoreCase = false)

        // The config is parsed before setTitleFromConfig runs, because that method reads
        // storeConfig.
        getStoreConfigFromPref()
        setTitleFromConfig()

        setLoader(binding.loaderLayout)
        // The content stays hidden behind the running shimmer until the daily-activity observer
        // swaps them back.
        binding.dailyActivityContent.visibility = View.GONE
        binding.shimmer.visibility = View.VISIBLE
        binding.shimmer.startShimmer()
        // The terms text is delivered to dailyActivityTermConditionLiveData, which initLiveData
        // observes.
        dailyQuizViewModel.dailyActivityTermConditionApi("YOUR_CLIENT_ID", )
        initLiveData()
        setToolbar()
        callDailyActivityApi()
        setDaysCarousel()
        setFunZoneGames()
    }
    /**
     * A null or empty stored string leaves storeConfig as it was. Malformed JSON is caught and
     * logged, also leaving it unchanged.
     */
    private fun getStoreConfigFromPref() {
        try {
            val storeConfigRes: String? = spDataManager?.getSiteSpecificStorefrontConfig()
            if (storeConfigRes != null) {
                if (storeConfigRes.isNotEmpty()) {
                    storeConfig = Gson().fromJson(
                        storeConfigRes,
                        SiteSpecificStorefrontConfigResponse::class.java
                    )
                }
            }
        } catch (e: java.lang.Exception) {
            Log.e(TAG, "setTitleFromConfig: error setting title", e)
        }
    }

    /**
     * Searches the gamification entries for the id "dailyActivity". The loop does not break, so if
     * several match, the last one sets the title. If storeConfig is null or nothing matches, the
     * layout's own title stays.
     */
    private fun setTitleFromConfig() {
        storeConfig?.gamification?.let { list ->
            for (config in list) {
                if (config.id == "dailyActivity") {
                    binding.toolbarLayout.title.text =
                        if (isEnglish) config.game_name_en else config.game_name_ar
                    binding.toolbarLayout.title.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorFEBD18
                        )
                    )
                }
            }
        }
    }

    /**
     * The response is delivered to dailyActivityResponseLiveData, which initLiveData observes.
     */
    private fun callDailyActivityApi() {
        dailyActivityViewModel.callDailyActivityApi(
            "YOUR_CLIENT_ID",
        )
    }

    /**
     * Runs again on every eligibility event. setOnClickListener replaces the previous listener, so
     * listeners do not pile up.
     */
    private fun setToolbar() {

        binding.toolbarLayout.main?.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.tab_text_unselected
            )
        )

        // Tapping the info button does nothing until the terms body has arrived.
        binding.toolbarLayout.btnInfo.setOnClickListener {
            showTermsAndCondition()
        }

        binding.toolbarLayout.back.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    /**
     * When the view model reports the user as not eligible, it refreshes the current and target
     * times and registers a timer callback. The callback calls refreshScreen, which checks
     * eligibility again. The Compose day carousel is set up in both cases.
     */
    private fun setDaysCarousel() {
        if (!dailyActivityViewModel!!.isEligible) {
            dailyActivityViewModel!!.updateCurrentTime()
            dailyActivityViewModel!!.updateFutureTimeForDailyActivity()
            dailyActivityViewModel!!.getTimerUpdate {
                refreshScreen()
            }
        }
        val composeViewDaysActivity = binding.composeViewDays
        // The composition is kept until the view tree's lifecycle is destroyed, not merely until
        // the view detaches.
        composeViewDaysActivity.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        composeViewDaysActivity.setContent { DailyActivityCompose(dailyActivityViewModel!!, false) }
    }

    /**
     * Asks for eligibility for three games, passed as one comma-joined id string. The reply
     * reaches the eligibility observer in initLiveData, which rebuilds the screen.
     */
    private fun refreshScreen() {
        val cValCustomGameId = "dailyQuiz,dailyActivity,spinWheel"
        dailyQuizViewModel!!.getGamificationEligibilityApi(
            customerDetailsProvider.customerId, "YOUR_CLIENT_ID",
            spDataManager!!.sFCCLocale, spDataManager!!.shopAPIToken,
            GamificationEligibilityRequestModel(
                "eligibility", cValCustomGameId,
                customerDetailsProvider.deviceId
            )
        )
    }

    /**
     * Builds the game cards from the three gamification objects. The daily-activity card is always
     * dropped. The spin-wheel and quiz cards are each dropped unless the view model reports them
     * as enabled and eligible. For example, if only the quiz is eligible, the list ends up holding
     * just the quiz card.
     */
    private fun setFunZoneGames() {
        val spinWheel = dailyQuizViewModel.getSpinAndWinGamificationObject()
        val dailyQuiz = dailyQuizViewModel.getDailyQuizGamificationObject()
        val dailyActivity = dailyQuizViewModel.getDailyActivityGamificationObject()
        val funZones = FunZone.getFunZoneGames(
            spinWheel,
            dailyQuiz,
            dailyActivity,
            spDataManager.languageCode.equals(Constants.Language.ENGLISH, ignoreCase = false)
        )
        var dailyActivityObject: FunZone? = null
        var spinWheelObject: FunZone? = null
        var dailyQuizObject: FunZone? = null

        // If an id appears more than once, only the last entry with it is kept in the variable, so
        // only that one can be removed.
        for (funZone in funZones) {
            if (funZone.id == "spinWheel") {
                spinWheelObject = funZone
            } else if (funZone.id == "dailyActivity") {
                dailyActivityObject = funZone
            } else if (funZone.id == "dailyQuiz") {
                dailyQuizObject = funZone
            }
        }
        if (dailyActivityObject != null) {
            funZones.remove(dailyActivityObject)
        }
        if (!dailyQuizViewModel.getIsSpinAndWinEnableAndEligible()) {
            if (spinWheelObject != null) {
                funZones.remove(spinWheelObject)
            }
        }
        if (!dailyQuizViewModel.getIsDailyQuizEnableAndEligible()) {
            if (dailyQuizObject != null) {
                funZones.remove(dailyQuizObject)
            }
        }
        // When no card is left, the Compose view is hidden and no content is set.
        if (funZones.size == 0) {
            binding.composeViewFunZone.visibility = View.GONE
            return
        }
        binding.composeViewFunZone.visibility = View.VISIBLE
        val composeFunZoneGames: ComposeView = binding.composeViewFunZone
        composeFunZoneGames.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        // A null language code falls back to EMPTY_STRING.
        val language = spDataManager!!.languageCode ?: AppUtils.EMPTY_STRING
        composeFunZoneGames.setContent {
            FunZoneGameCompose(
                language,
                funZones
            ) { funZone ->
                if (funZone.id.equals("dailyQuiz")) {
                    // A quiz tap passes the main eligibility object from the stored eligibility
                    // response to navigation. It passes null if no response is stored.
                    val eligibilityResponse: GamificationSuccessResponseModel? =
                        spDataManager.getEligibilityResponse()
                    navigation.navigationDailyActivityToQuizMainFragmentPopAndPush(
                        eligibilityResponse?.gameEligibilityMainObject
                    )
                } else {
                    // Other taps act only for a logged-in user and are ignored within 6000 ms of
                    // the last call. For example, with a call at 10,000 ms, a tap at 14,000 ms
                    // (4,000 ms later) is ignored and a tap at 17,000 ms goes through.
                    if (spDataManager.isUserLoggedIn) {
                        if (SystemClock.elapsedRealtime() - mLastClickTime < 6000) {
                            return@FunZoneGameCompose
                        }
                        // The play-game result is delivered to spinWheelResponseLiveData, which
                        // initLiveData observes.
                        spinWheelViewModel.callPlayGameApi()
                        mLastClickTime = SystemClock.elapsedRealtime()
                    }
                }

            }
        }
    }

    /**
     * Registers four observers, all tied to viewLifecycleOwner and wrapped in EventObserver, so
     * each event is handled once per emission.
     */
    private fun initLiveData() {
        dailyQuizViewModel.eligibilityResponseLiveData.observe(viewLifecycleOwner, EventObserver {
            // The observers are removed first because initLiveData below registers them again.
            // Without the removal, each eligibility event would add another observer and rerun the
            // setup more times.
            dailyQuizViewModel.eligibilityResponseLiveData.removeObservers(viewLifecycleOwner)
            dailyQuizViewModel.dailyActivityTermConditionLiveData.removeObservers(viewLifecycleOwner)
            dailyActivityViewModel.dailyActivityResponseLiveData.removeObservers(viewLifecycleOwner)
            spinWheelViewModel.spinWheelResponseLiveData.removeObservers(viewLifecycleOwner)
            // The loader is hidden and attached again before the setup steps request data anew.
            hideLoader()
            setLoader(binding.loaderLayout)
            dailyQuizViewModel.dailyActivityTermConditionApi("YOUR_CLIENT_ID", )
            initLiveData()
            setToolbar()
            callDailyActivityApi()
            setDaysCarousel()
            setFunZoneGames()
        })
        dailyQuizViewModel.dailyActivityTermConditionLiveData.observe(
            viewLifecycleOwner,
            EventObserver {
                // Stores the terms HTML and rebinds the info button, so later taps open the dialog
                // with this content.
                hideLoader()
                webViewContentBody = it
                binding.toolbarLayout.btnInfo.setOnClickListener {
                    showTermsAndCondition()
                }
            })
        // This observer is bound to the view's lifecycle, so it is removed when the view is
        // destroyed.
        dailyActivityViewModel.dailyActivityResponseLiveData.observe(
            viewLifecycleOwner,
            EventObserver {
                AppUtils.showLog(TAG, "initLiveData: $it")
                hideLoader()
                // Swaps the shimmer for the real content. It also rebuilds the fun-zone list, so
                // the list reflects the view model's state when the response arrives.
                binding.dailyActivityContent.visibility = View.VISIBLE
                binding.shimmer.visibility = View.GONE
                binding.shimmer.stopShimmer()
                setFunZoneGames()
                setUIdata(it!!)
            })
        // This single Gson instance is reused for every spin-wheel response.
        val gson = Gson()
        spinWheelViewModel.spinWheelResponseLiveData.observe(viewLifecycleOwner,
            EventObserver { response ->
                hideLoader()
                // c_value holds a JSON string, which is parsed into CVal. Its attempts per day and
                // end date are written to preferences, and a missing CVal writes nulls.
                val cVal: CVal? =
                    gson.fromJson<CVal>(response.c_value, CVal::class.java)
                spDataManager!!.gamificationDayCount = cVal?.total_attempts_per_day
                spDataManager!!.gamificationEndDay = cVal?.end_date
                try {
                    // The stored attempts count is seeded only when it is zero or below. If
                    // total_attempts_per_day is null, the `!!` throws. The catch below then skips
                    // the navigation.
                    if (spDataManager!!.getSpinWheelAttemptsCount() <= 0) spDataManager!!.setSpinWheelAttemptsCount(
                        cVal?.total_attempts_per_day!!
                    )
                    val jvalue = spinWheelViewModel!!.parsePlayGameResponse(
                        cVal,
                        "spinWheel", response.c_timestamp
                    )
                    // The parsed play-game result travels to the spin-wheel screen as JSON under
                    // the bundle key "spinWheel".
                    val strJsonValue: String = gson.toJson(jvalue)
                    val args = Bundle()
                    args.putString("spinWheel", strJsonValue)
                    navigation.navigationDailyActivityToSpinWheelFragmentPopAndPush(
                        args
                    )
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            })
    }

    /**
     * The Arabic disclaimer is shown only for the Arabic locale code (compared
     * case-insensitively). Every other code gets the English text. The timeline is then built from
     * the same response.
     */
    private fun setUIdata(dailyActivityResponse: DailyActivityResponse) {
        AppUtils.getUserSFSCId(spDataManager, customerDetailsProvider)
        if (spDataManager.languageCode.equals(
                PrefConstants.Companion.LocaleConstants.ARABIC,
                ignoreCase = true
            )
        ) {
            binding.txtDisclaimer.setText(
                dailyActivityResponse?.activities?.dailyActivityInfo?.disclaimerAr
            )
        } else {
            binding.txtDisclaimer.setText(
                dailyActivityResponse?.activities?.dailyActivityInfo?.disclaimerEn
            )
        }

        setupTimeline(dailyActivityResponse)
    }

    /**
     * Whitespace-only content also counts as blank and opens nothing. Otherwise it builds a new
     * full-screen dialog on each call. The dialog cannot be cancelled by back or an outside tap,
     * so only the close icon dismisses it. The HTML goes through AppUtils.getHTMLContent into a
     * WebView with JavaScript enabled.
     */
    private fun showTermsAndCondition() {
        if (webViewContentBody.trim().length == 0) return
        dialogBuilder = Dialog(requireContext())
        dialogBindingGamification = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_gamification_terms_condition, null, false
        )
        dialogBuilder?.setContentView(dialogBindingGamification!!.root)
        dialogBindingGamification?.txtTitle?.text = getString(
            R.string.points_booster_information
        )
        dialogBuilder?.window?.setBackgroundDrawableResource(R.color.transparent)
        dialogBuilder?.setCancelable(false)

        // on click listener for close button of dialog box
        dialogBindingGamification?.imgClose?.setOnClickListener { dialogBuilder?.dismiss() }
        dialogBindingGamification!!.webView.settings.javaScriptEnabled = true
        if (webViewContentBody.isNotEmpty()) {
            dialogBindingGamification!!.webView.loadDataWithBaseURL(
                null, AppUtils.getHTMLContent(
                    webViewContentBody, spDataManager!!
                )!!,
                "text/html", Constants.UTF8, null
            )
        }
        // The full-screen size is applied after the content view is set, just before showing.
        dialogBuilder?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialogBuilder?.show()
    }

    /**
     * Builds the bonus-step timeline. It counts event days from a start date to the event's end
     * date and divides them into steps of rewardInterval days. Completed history entries mark
     * steps as done. The row after the last finished step shows the days still needed and its
     * bonus.
     */
    private fun setupTimeline(dailyActivityResponse: DailyActivityResponse) {
        val dailyActivityInfo = dailyActivityResponse?.activities?.dailyActivityInfo
        if (dailyActivityInfo != null) {
            try {
                // With a day-only pattern, every parsed date falls at midnight, so dates compare
                // by day.
                val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale("en_US"))

                // The cycle starts at the first activity date from the eligibility history,
                // otherwise at the later of the server date and the event start date
                val mGson = Gson()
                var activityHistory: ActivityHistory? = null

                var firstActivityDate: String? = null

                // The activity history is a JSON string inside the stored eligibility response. A
                // parse failure is swallowed and leaves firstActivityDate null.
                val cActivityHistoryString =
                    spDataManager?.getEligibilityResponse()?.cActivityHistory
                if (cActivityHistoryString != null) {
                    try {
                        activityHistory =
                            mGson.fromJson(cActivityHistoryString, ActivityHistory::class.java)
                        if (activityHistory?.historyList != null && activityHistory.historyList?.isNotEmpty() == true) {
                            // The first history entry is taken as the date the user first took
                            // part.
                            firstActivityDate =
                                activityHistory.historyList!!.get(0).getFormattedActivityDate()
                        }
                    } catch (ex: Exception) {
                    }
                }
                var activityActualStartDate = dailyActivityInfo.startDate
                // cTimestamp is read as epoch milliseconds, and a missing or non-numeric value
                // becomes 0. Formatting it and parsing it back below drops the time of day.
                val serverTime = dateFormat.format(
                    Date(
                        dailyActivityResponse?.cTimestamp?.toLongOrNull() ?: 0L
                    )
                )

                var startDate: Date? =
                    if (firstActivityDate != null) dateFormat.parse(firstActivityDate) else null
                var activityActualStartDateD: Date? =
                    if (activityActualStartDate != null) dateFormat.parse(
                        activityActualStartDate
                    ) else null
                var currentDate: Date? =
                    if (serverTime != null) dateFormat.parse(serverTime) else null

                Log.d(
                    TAG,
                    "setupTimeline:firstActivityDate= $firstActivityDate, activityActualStartDate=$activityActualStartDate serverTime $serverTime"
                )

                // A missing or too early first activity date falls back to the server date or the event start date
                if (startDate == null || startDate.time < (activityActualStartDateD?.time
                        ?: 0)
                ) {
                    // For example, with the event starting on 01-05-2025, no history and a server
                    // date of 10-05-2025, the start becomes 10-05-2025. A server date on or before
                    // 01-05-2025 uses the event start instead. A null event start compares as 0.
                    if (currentDate != null && currentDate.time > (activityActualStartDateD?.time
                            ?: 0)
                    ) {
                        startDate = currentDate //get it as current date
                    } else {
                        startDate = activityActualStartDateD //get it as activity start date
                    }
                }
                if (startDate != null) {


                    // Parse the end date from the daily activity info
                    val endDateStr = dailyActivityInfo.endDate
                    // A null or unparsable end date throws. The outer catch then leaves the
                    // timeline untouched.
                    val endDate = dateFormat.parse(endDateStr!!)!!

                    // Calculate the total number of days from startDate to endDate, inclusive
                    val startDateToCalculate = startDate

                    // Calculate the difference in milliseconds
                    val diffInMillis = endDate.time - startDateToCalculate.time

                    // Convert difference from milliseconds to days
                    val millisecondsInADay = 1000 * 60 * 60 * 24
                    // Rounding absorbs the hour gained or lost across a daylight-saving change.
                    // Both dates are parsed at midnight with day precision, so the difference is
                    // close to a whole number of days. End and start 29 days apart give 29, and
                    // 30 after the +1.
                    val totalDiffDays = Math.round(diffInMillis.toDouble() / millisecondsInADay).toInt()

                    // Add 1 to include the start date in the count
                    val totalEventDays = totalDiffDays + 1
                    Log.d(TAG, "setupTimeline: total game days left = $totalEventDays")

                    val listItems = ArrayList<TimeLine>()

                    // rewardInterval is the number of days per bonus step, and bonusInterval is
                    // the multiplier added at each step. A missing value becomes 0.
                    var requiredDaysToReachNextBonusDays: Int = dailyActivityInfo.rewardInterval ?: 0
                    var bonusToBeAddedAfterReachingNeededDays: Double =
                        dailyActivityInfo.bonusInterval ?: 0.0

                    // Gives the number of whole steps that fit in the event days: 30 days with an
                    // interval of 7 gives 4. It is -1 when either value is zero or below.
                    var maxBonusCanBeReceivedTillNow: Int =
                        if (totalEventDays > 0 && requiredDaysToReachNextBonusDays > 0) totalEventDays / requiredDaysToReachNextBonusDays else -1

                    //check if we have used up any redeem codes
                    try {
                        activityHistory =
                            mGson.fromJson(cActivityHistoryString, ActivityHistory::class.java)
                        val usedCodes =
                            if (activityHistory?.historyList != null) activityHistory?.historyList?.size else 0
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }

                    // With fewer than one step, for example 5 days and an interval of 7 giving 0,
                    // the timeline and disclaimer are hidden.
                    if (maxBonusCanBeReceivedTillNow < 1) {
                        binding.dailyActivityTimeline?.visibility = View.GONE
                        binding.txtDisclaimer?.visibility = View.GONE
                        return
                    }
                    binding.dailyActivityTimeline?.visibility = View.VISIBLE
                    binding.txtDisclaimer?.visibility = View.VISIBLE


                    // These count the completed steps and the days left to the next step. For
                    // example, 10 history entries with an interval of 7 give pointer 1 and pending
                    // 7 - 3 = 4. With 14 entries they give pointer 2 and pending 7.
                    var greenTickPointer = 0
                    var pendingNextBonus = 0
                    try {
                        val activityHistory =
                            mGson.fromJson(cActivityHistoryString, ActivityHistory::class.java)
                        if (activityHistory?.historyList != null) {
                            val totalCoupons = activityHistory.historyList?.size ?: 0
                            greenTickPointer = totalCoupons / requiredDaysToReachNextBonusDays
                            pendingNextBonus =
                                requiredDaysToReachNextBonusDays - (totalCoupons % requiredDaysToReachNextBonusDays)

                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // The formula never gives 0, because the remainder is always below the
                    // interval. So this applies only when the history is missing or unparsable,
                    // and then the wait is the full interval.
                    if (pendingNextBonus == 0) {
                        pendingNextBonus = requiredDaysToReachNextBonusDays
                    }

                    var remainingBonus: Double = 0.0

                    val bonus1 = getString(R.string.day_1)
                    val moreDaysToGo: String =
                        "(" + pendingNextBonus + " " + getString(R.string.more_days_to_go) + ")"

                    // The US locale keeps "." as the decimal mark. Whole values print with no
                    // separator, so 2.0 prints as "2" and 1.5 as "1.5".
                    val formatter = NumberFormat.getNumberInstance(Locale.US) as DecimalFormat
                    formatter.isDecimalSeparatorAlwaysShown = false

                    if (maxBonusCanBeReceivedTillNow >= 0) {
                        // Produces max + 1 rows, and row 0 carries no bonus. With interval 7,
                        // bonusInterval 0.5 and max 4, the rows are days 0, 7, 14, 21 and 28, with
                        // bonuses "", "0.5x", "1x", "1.5x" and "2x".
                        for (i in 0..maxBonusCanBeReceivedTillNow) {
                            val bonus: String =
                                if (i == 0) EMPTY_STRING else formatter.format(i * bonusToBeAddedAfterReachingNeededDays) + "x" ?: EMPTY_STRING
                            val bonusContent: String =
                                if (i == 0) EMPTY_STRING
                                else getContext()?.getString(R.string.bonus_with_value, bonus)
                                    ?: EMPTY_STRING
                            // A row is ticked when its step is at or below the completed count, so
                            // row 0 is always ticked.
                            val timeLine = TimeLine(
                                bonus1 + SPACE + i * requiredDaysToReachNextBonusDays,
                                bonusContent,
                                i <= greenTickPointer,
                                null
                            )
                            // Only the row right after the last ticked one gets the days-to-go
                            // text and sets remainingBonus. If every row is ticked, remainingBonus
                            // stays 0.0.
                            if (i == greenTickPointer + 1) {
                                remainingBonus = i * bonusToBeAddedAfterReachingNeededDays
                                timeLine.moreDaysToGo = moreDaysToGo
                            }
                            listItems.add(timeLine)

                            if (i == maxBonusCanBeReceivedTillNow) break
                        }
                    }

                    var bonusAmount = try {
                        formatter.format(remainingBonus) ?: EMPTY_STRING
                    } catch (ex: Exception) {
                        EMPTY_STRING
                    }
                    // A null message from the view model becomes an empty string.
                    var message = dailyActivityViewModel!!.getNextRewardInformation(
                        pendingNextBonus,
                        remainingBonus
                    ) ?: EMPTY_STRING
                    // The days and bonus are passed as raw toString values, so a bonus of 1.0
                    // arrives as "1.0".
                    binding.dailyActivityTimeline?.setActivityCompletionMethod(
                        message,
                        pendingNextBonus.toString(),
                        remainingBonus.toString()
                    )

                    // Create the timeline adapter and assign it to the timeline view
                    val timeLinesAdapter = TimeLineAdapter(listItems)
                    binding.dailyActivityTimeline?.timeLineAdapter = timeLinesAdapter
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the timer started in setDaysCarousel; the next view starts it again.
        dailyActivityViewModel.disposeTimer()
        // Dismisses any open terms dialog and drops the reference, so the dialog does not outlive
        // the view it came from.
        dialogBuilder?.dismiss()
        dialogBuilder = null
    }

}
