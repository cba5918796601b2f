/*
 * Drives a daily activity game screen: it loads or plays the daily activity through
 * DailyActivityUseCase, and the base class override onAPISuccess sorts the replies by type,
 * decodes their embedded JSON strings, publishes them and saves them in SPDataManager. The stored
 * DailyActivityResponse in dailyActivityMutableState feeds days, today's activity text and hint,
 * and the next reward message, each picked by the language code. A countdown runs from currentTime
 * to futureTime. So updateCurrentTime and one of the updateFutureTime methods must run before
 * getTimerUpdate or setEventToCalendar, or both times stay 0.
 */
package com.garrilix.libsbaselibrary.presentation.gamefication.presentation.viewmodel

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.provider.CalendarContract
import android.util.Log

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import com.garrilix.libsbaselibrary.Event
import com.garrilix.libsbaselibrary.R
import com.garrilix.libsbaselibrary.toDate
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.Day
import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.Activity
import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.ActivityCounter
import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.ActivityHistory
import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.CValue
import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.DailyActivityResponse
import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.GamesInformation
import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.GamificationSuccessResponseModel
import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.PlayDailyActivityRequest
import com.garrilix.libsbaselibrary.presentation.gamefication.domain.usecase.DailyActivityUseCase
import com.garrilix.libsbaselibrary.presentation.view.BaseViewModel

import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

/**
 * Log tag for the timer and calendar debug output.
 */
private const val TAG = "DailyActivityViewModel"

/**
 * Tick interval in milliseconds, so the countdown text refreshes once per second.
 */
const val INTERVAL_SECOND = 1000L

class DailyActivityViewModel( val dailyActivityUseCase: DailyActivityUseCase, val spDataManager: SPDataManager, val customerDetailsProvider: CustomerDetailsProvider):BaseViewModel() {
       /**
        * Kept so a new countdown, disposeTimer or onCleared can cancel the running one.
        */
       var timer: CountDownTimer? = null
    /**
     * Epoch milliseconds: futureTime is passed to the calendar as an event begin time, and
     * currentTime is subtracted from it.
     */
    private var currentTime: Long = 0
    private var futureTime: Long = 0
    /**
     * Remaining time text, rewritten on every tick; it starts as Constants.EMPTY_STRING.
     */
    val _timerUpdate: MutableState<String> = mutableStateOf(Constants.EMPTY_STRING)

     /**
      * The same response also goes into dailyActivityMutableState below. Here it is wrapped in
      * Event for one-shot observers, and the state is what days and the text getters read.
      */
     var dailyActivityResponseLiveData = MutableLiveData<Event<DailyActivityResponse>>()
    val dailyActivityMutableState : MutableState<DailyActivityResponse?> = mutableStateOf(null)
     var rewardText: String = ""
     var actionDailyActivityResponseLiveData =
         MutableLiveData<Event<GamificationSuccessResponseModel>>()
     /**
      * onAPISuccess decodes and publishes a GamificationSuccessResponseModel only while this is
      * empty, and it clears the field after every handled response.
      */
     var requestType: String = ""

    /*
     * Timer getTimerUpdate() to start timer and call callback when finished if any
     * */

    fun getTimerUpdate(timerFinishCallback: (() -> Unit)? = null) {
        // Example: with futureTime = currentTime + 3,725,000, the countdown runs for 3,725,000 ms,
        // a bit over an hour.
        val millisInFuture = futureTime - currentTime
        Log.d(TAG, "getTimerUpdate: $millisInFuture")

        // Cancelling first stops two timers from writing _timerUpdate at the same time.
        timer?.cancel()
        timer = object : CountDownTimer(millisInFuture, INTERVAL_SECOND) {
            override fun onTick(millisUntilFinished: Long) {
                // Gives whole hours, then the minutes left over after those hours, then the
                // seconds left over after whole minutes. For 3,725,000 ms that is 1, then 62 − 60
                // = 2, then 3725 − 3720 = 5, and these go to Constants.TIME_FORMATTER.
                val time = Constants.TIME_FORMATTER.format(
                    TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                    ),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                    )
                )
                Log.d(TAG, "onTick: $time")
                _timerUpdate.value=time
            }

            override fun onFinish() {
                Log.d("onFinish", "timer finished")
                // Nothing else happens on finish, so _timerUpdate keeps the last tick's text.
                timerFinishCallback?.invoke()
            }
        }.start()
    }

    /**
     * Cancels the running timer, if any.
     *
     * */

    fun disposeTimer() {
        timer?.cancel()
    }

    /**
     * Stops the countdown so it does not keep ticking after the view model is cleared.
     */
    override fun onCleared() {
        timer?.cancel()
        super.onCleared()
    }

    /*
    * isEligible to check if game is eligible or not
    * */
    val isEligible: Boolean
        get() {
            // True only if a game with id "dailyActivity" exists and its isEligible is true. A
            // missing response, game list or game gives false.
            return spDataManager.getEligibilityResponse()?.gameEligibilityMainObject?.games?.firstOrNull { it.gameId == "dailyActivity" }?.isEligible == true
        }

    /**
     * Worked out again from the current state on every read, so it follows the latest response.
     */
    val days: ArrayList<Day>
        get() = dailyActivityUseCase.getDays(dailyActivityMutableState.value)

    /**
     * Opens the calendar app on a new event at the next play time (the time the countdown runs
     * to), so the user is reminded to come back.
     */
    fun setEventToCalendar() {
        // Gets the Context from the Koin global container. The intent needs FLAG_ACTIVITY_NEW_TASK
        // because it is not started from an Activity.
        val context: Context = GlobalContext.get().get()
        // The event ends 15 minutes after futureTime.
        val intent = Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, futureTime)
            .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, futureTime + TimeUnit.MINUTES.toMillis(15))
            .putExtra(CalendarContract.Events.TITLE, context.getString(R.string.base_calendar_event_title))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // If no installed app handles the insert intent, the call only logs.
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Log.d(TAG, "setEventToCalendar: no calendar app")
        }
    }

    fun callDailyActivityApi(clientID: String) {
        // Runs in viewModelScope, so the call is cancelled when the view model is cleared.
        viewModelScope.launch {
            parseResponse(dailyActivityUseCase.dailyActivityApi(clientID))
        }
    }

    /**
     * The defaults are read when the method is called. A null customerId is sent as an empty
     * string through orEmpty.
     */
    fun playDailyActivityApi(
        customerId: String? = customerDetailsProvider.getCustomerId(),
        clientId: String = "CLIENT_ID_PLACEHOLDER",
        locale: String = spDataManager.getSFCCLocale(),
        authorization: String = spDataManager.getShopAPIToken(),
        requestModel: PlayDailyActivityRequest
    ) {
        try {
            viewModelScope.launch {
                parseResponse(
                    dailyActivityUseCase.playDailyActivityApi(
                        customerId.orEmpty(),
                        clientId,
                        locale,
                        authorization,
                        requestModel
                    )
                )

            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onAPISuccess(response: Any?) {

        // c_value holds a JSON string. It is decoded into CValue and attached as activities before
        // the response is published and saved.
        if (response is DailyActivityResponse) {
            val activityData = Gson().fromJson(response.c_value, CValue::class.java)
            response.activities = activityData
            dailyActivityMutableState.value = response
            dailyActivityResponseLiveData.value = Event(response)
            spDataManager.saveDailyActivityKeyValResponse(response)
            requestType = ""
        } else if (response is GamificationSuccessResponseModel) {
            if (requestType.isEmpty()) {
                // Three JSON string fields are decoded into their typed properties before the
                // response is published and saved as the eligibility response.
                response.gamesInformation = Gson().fromJson(
                    response.cGamesInformation,
                    GamesInformation::class.java
                )
                response.activityHistory =  Gson().fromJson(response.cActivityHistory,ActivityHistory::class.java)
                response.activityCounter =  Gson().fromJson(response.cActivityCounter,ActivityCounter::class.java)

                actionDailyActivityResponseLiveData.value= Event(response)
                spDataManager.saveEligibilityResponse(response)

            }
            requestType = ""
        }
    }

     fun updateCurrentTime() {
         // A missing or non-numeric timestamp sets currentTime to 0.
         val timeStamp = spDataManager.getServerTimeStamp() ?: "0"
        currentTime = timeStamp.toLongOrNull() ?: 0
    }

    fun updateFutureTimeForQuiz(){
        spDataManager.getEligibilityResponse()?.gameEligibilityMainObject?.games?.let{games ->

            for(item in games){
                // If several games match, the last one wins. If none match or there is no
                // response, futureTime keeps its old value.
                if(item.gameId == "dailyQuiz"){
                    futureTime = item.nextPlayTime?.toLongOrNull() ?: 0
                }
            }
        }
    }

    fun updateFutureTimeForDailyActivity(){
        spDataManager.getEligibilityResponse()?.gameEligibilityMainObject?.games?.let{games ->

            for(item in games){
                // Same as updateFutureTimeForQuiz, but for the "dailyActivity" game id.
                if(item.gameId == "dailyActivity"){
                    futureTime = item.nextPlayTime?.toLongOrNull() ?: 0
                }
            }
        }
    }

    private fun getTodayActivity( ): Activity? {
        val activityDailyActivityResponseModel = dailyActivityMutableState.value
        // Dates are compared as dd-MM-yyyy strings, so the server timestamp has to format to
        // exactly the activityDate text.
        val dateFormatter = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)

        // Date of the server timestamp, used to pick the matching activity
        val currentSystemTimeAndDateForGivenFormat =
            activityDailyActivityResponseModel?.cTimestamp?.toLongOrNull()?.toDate(dateFormatter)
        // Null when there is no state, no parsable timestamp or no activity for that date.
        return activityDailyActivityResponseModel?.activities?.activityList?.firstOrNull { it?.activityDate == currentSystemTimeAndDateForGivenFormat }
    }

    val activityText: String?
        get() {
            val activityText: String?
            val todayActivity = getTodayActivity()
            val activitiesEn = todayActivity?.activitiesEn
            val activitiesAr = todayActivity?.activitiesAr
            // Any language code other than ENGLISH, including an empty one, uses the Arabic text.
            activityText =  if (language == Constants.Language.ENGLISH) {
                activitiesEn?.activityText
            } else {
                activitiesAr?.activityText
            }
            return activityText
        }

    /**
     * Fills the next reward template for the current language. Example: day 3 and bonus 1500.0
     * replace "<day>" with "3" and "<bonus>" with "1,500", and bonus 2.5 gives "2.5". Any <b> tags
     * are removed.
     */
    fun getNextRewardInformation(day: Int, bonus: Double): String? {
        val activityDailyActivityResponseModel = dailyActivityMutableState.value
        var activityText: String? = activityDailyActivityResponseModel?.activities?.dailyActivityInfo?.nextRewardTextEnglish
        if (language != Constants.Language.ENGLISH) activityText = activityDailyActivityResponseModel?.activities?.dailyActivityInfo?.nextRewardTextArabic
        // US grouping with no trailing decimal point, so whole numbers print without ".0".
        val formatter = NumberFormat.getNumberInstance(Locale.US) as DecimalFormat
        formatter.isDecimalSeparatorAlwaysShown = false
        val formattedPoints = formatter.format(bonus)
        // With no template for the language, null is returned unchanged.
        if (activityText != null) {
            activityText = activityText.replace("<day>", day.toString())
            activityText = activityText.replace("<bonus>", formattedPoints)
            activityText = activityText.replace("<b>", Constants.EMPTY_STRING)
            activityText = activityText.replace("</b>", Constants.EMPTY_STRING)
        }
        return activityText
    }

    val activityHint: String?
        get() {
            val hintText: String?
            val todayActivity = getTodayActivity()
            val activitiesEn = todayActivity?.activitiesEn
            val activitiesAr = todayActivity?.activitiesAr
            hintText = if (language == Constants.Language.ENGLISH) {
                activitiesEn?.hintText
            } else {
                activitiesAr?.hintText
            }
            return hintText
        }

    val language: String
        get() {
            // A missing language code becomes empty, which the getters treat as non-English.
            return spDataManager.getLanguageCode() ?: Constants.EMPTY_STRING
        }

    companion object{
         const val TAG = "DailyActivityViewModel"
    }
}
