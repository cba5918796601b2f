/*
 * Holds the state behind the daily quiz, spin wheel and daily activity games, plus their
 * terms-and-conditions text and eligibility checks. Each public API method launches a coroutine in
 * viewModelScope, awaits a DailyQuizUserCase call and hands the ResultWrapper to parseResponse.
 * onAPISuccess then branches on the runtime type of the response, decodes the JSON strings
 * embedded in it, and publishes the result as a one-shot Event on a LiveData stream. The
 * storefront config is read from SPDataManager once at construction, and the enable/lookup helpers
 * scan its gamification list by id. Eligibility results are also written back through
 * SPDataManager.
 */
package com.garrilix.libsbaselibrary.presentation.gamefication.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.garrilix.libsbaselibrary.Event
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.ContentAssetResponse
import com.garrilix.libsbaselibrary.data.model.Gamification
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.domain.wrapper.ResultWrapper
import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.ActivityCounter
import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.ActivityHistory
import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.CValue
import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.DailyActivityResponse
import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.DailyQuizResponseModel
import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.GamesInformation
import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.GamificationEligibilityRequestModel
import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.GamificationSuccessResponseModel
import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.SpinWheelModel
import com.garrilix.libsbaselibrary.presentation.gamefication.domain.usecase.DailyQuizUserCase
import com.garrilix.libsbaselibrary.presentation.view.BaseViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Depends on DailyQuizUserCase for network calls and on SPDataManager for both reading the
 * storefront config and persisting timestamps and eligibility responses.
 */
class DailyQuizViewModel constructor(
    private val dailyQuizUserCase: DailyQuizUserCase,
    private val spDataManager: SPDataManager
) : BaseViewModel() {
    var dailyQuizResponseLiveData = MutableLiveData<Event<DailyQuizResponseModel>>()
    var dailyActivityResponseLiveData = MutableLiveData<Event<DailyActivityResponse>>()
    var funZoneTermConditionLiveData = MutableLiveData<Event<String>>()
    var dailyActivityTermConditionLiveData = MutableLiveData<Event<String>>()
    /**
     * Chooses which of the two terms-and-conditions streams receives a ContentAssetResponse body.
     * It is non-null only around a parseResponse call, and while it is null such a body is dropped
     * by the safe call.
     */
    private var termConditionTarget: MutableLiveData<Event<String>>? = null
    var eligibilityResponseLiveData =
            MutableLiveData<Event<GamificationSuccessResponseModel>>()
    /**
     * Stays null until an eligibility response arrives and can become null again if that response
     * has no main object.
     */
    var currentServerTimeStamp: String? = null
    var storeConfig: SiteSpecificStorefrontConfigResponse

    init {
        spDataManager.getSiteSpecificStorefrontConfig()
        val storeConfigJson = spDataManager.getSiteSpecificStorefrontConfig()
        // Parsed only once, so later changes to the stored config are not seen by this instance.
        storeConfig = Gson().fromJson(
            storeConfigJson,
            SiteSpecificStorefrontConfigResponse::class.java
        )
    }


    /**
     * Response types other than the four listed fall through the when and are ignored.
     */
    override fun onAPISuccess(response: Any?) {
        when (response) {
            is ContentAssetResponse -> {
                // The body goes only to the stream of the term-and-condition request that returned.
                termConditionTarget?.value = Event(response.cBody.orEmpty())
            }
            is SpinWheelModel -> {
                // Quiz data arrives wrapped in a SpinWheelModel whose c_value is a JSON string,
                // and it is decoded into DailyQuizResponseModel here.
                val data = Gson().fromJson(
                    response.c_value,
                    DailyQuizResponseModel::class.java
                )
                dailyQuizResponseLiveData.value = Event(data)
            }
            is DailyActivityResponse -> {
                var gson = Gson()
                // The embedded c_value JSON is decoded into activities before publishing, so
                // observers get the typed list on the same object.
                response.activities = gson.fromJson(response.c_value, CValue::class.java)
                dailyActivityResponseLiveData.value = Event(response)
            }

            is GamificationSuccessResponseModel -> {
                // The server timestamp is kept in memory and also persisted, both from the same
                // possibly null field.
                currentServerTimeStamp = response.gameEligibilityMainObject?.currenttimestamp
                spDataManager.saveServerTimeStamp(response.gameEligibilityMainObject?.currenttimestamp)
                // The three embedded JSON strings are decoded into typed fields before the
                // response is saved and published, so both the stored copy and observers carry
                // them.
                response.gamesInformation =
                        Gson().fromJson(
                                response.cGamesInformation,
                                GamesInformation::class.java
                        )
                response.activityHistory =
                        Gson().fromJson(
                                response.cActivityHistory,
                                ActivityHistory::class.java
                        )
                response.activityCounter =
                        Gson().fromJson(
                                response.cActivityCounter,
                                ActivityCounter::class.java
                        )
                spDataManager.saveEligibilityResponse(response)
                eligibilityResponseLiveData.value = Event(response)
            }
        }
    }

    /**
     * The result is passed straight to parseResponse, and a SpinWheelModel success ends up in
     * dailyQuizResponseLiveData.
     */
    fun callDailyQuizApi(clientID: String) {
        viewModelScope.launch {
            parseResponse(dailyQuizUserCase.dailyQuizApi(clientID))
        }
    }

    fun funZoneTermConditionApi(clientID: String) {
        viewModelScope.launch {
            val result = dailyQuizUserCase.funZoneTermConditionApi(clientID)
            // The target is set only after the await, right before parseResponse. This keeps a
            // concurrent call from dailyActivityTermConditionApi, which sets its own target after
            // its own await, from taking over this stream while this request is still pending.
            termConditionTarget = funZoneTermConditionLiveData
            parseResponse(result)
            // Clearing the target stops a later ContentAssetResponse from another source from
            // being posted to the fun-zone stream.
            termConditionTarget = null
        }
    }

    fun dailyActivityTermConditionApi(clientID: String) {
        viewModelScope.launch {
            val result = dailyQuizUserCase.dailyActivityTermConditionApi(clientID)
            termConditionTarget = dailyActivityTermConditionLiveData
            parseResponse(result)
            termConditionTarget = null
        }
    }

    /**
     * Returns true if any entry has id "spinWheel" with is_enabled exactly true, and a null flag
     * counts as false. The loop does not stop early, so with entries [spinWheel/false,
     * spinWheel/true] the result is still true.
     */
    fun getIsSpinAndWinEnableAndEligible(): Boolean {
        var isEligible = false
        storeConfig.gamification.forEach { gamification ->
            if (gamification.id == "spinWheel" && gamification.is_enabled == true) {
                isEligible = true
            }
        }
        return isEligible
    }

    /**
     * Same scan as the spin wheel check but for id "dailyQuiz". It returns false on an empty list.
     */
    fun getIsDailyQuizEnableAndEligible(): Boolean {
        var isEligible = false
        storeConfig.gamification.forEach { gamification ->
            if (gamification.id == "dailyQuiz" && gamification.is_enabled == true) {
                isEligible = true
            }
        }
        return isEligible
    }

    /**
     * Same scan but for id "dailyActivity", again treating a null is_enabled as disabled.
     */
    fun getIsDailyActivityEnableAndEligible(): Boolean {
        var isEligible = false
        storeConfig.gamification.forEach { gamification ->
            if (gamification.id == "dailyActivity" && gamification.is_enabled == true) {
                isEligible = true
            }
        }
        return isEligible
    }

    /**
     * The return inside forEach is a non-local return from this function, so the first entry with
     * a matching id wins and any duplicates are skipped. The result is null when no entry matches.
     */
    fun getSpinAndWinGamificationObject(): Gamification? {
        storeConfig.gamification.forEach { gamification ->
            if (gamification.id == "spinWheel") {
                return gamification
            }
        }
        return null
    }

    fun getDailyQuizGamificationObject(): Gamification? {
        storeConfig.gamification.forEach { gamification ->
            if (gamification.id == "dailyQuiz") {
                return gamification
            }
        }
        return null
    }

    fun getDailyActivityGamificationObject(): Gamification? {
        storeConfig.gamification.forEach { gamification ->
            if (gamification.id == "dailyActivity") {
                return gamification
            }
        }
        return null
    }

    /**
     * The locale is pinned to English (US) so month and day names do not follow the device
     * language. For example, the pattern "MMM" yields short English month names. If format throws,
     * the result is an empty string.
     */
    fun getFormattedDate(time: Date, format: String): String {
        val sdf = SimpleDateFormat(format, Locale("en", "US"))
        return try {
            sdf.format(time)
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * The try/catch surrounds only the launch call. Exceptions thrown inside the coroutine body
     * are not caught here.
     */
    fun getGamificationEligibilityApi(
        customerId: String,
        clientId: String,
        locale: String,
        authorization: String,
        requestModel: GamificationEligibilityRequestModel
    ) {
        try {
            viewModelScope.launch {
                parseResponse(
                    dailyQuizUserCase.getGamificationEligibilityApi(
                        customerId,
                        clientId,
                        locale,
                        authorization,
                        requestModel
                    )
                )
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Uses the same use-case call as the eligibility check, so a success also runs the
     * GamificationSuccessResponseModel branch, updating the timestamp and eligibility stream.
     */
    fun startQuizApiCall(
        customerId: String,
        clientId: String,
        locale: String,
        authorization: String,
        requestModel: GamificationEligibilityRequestModel
    ) {
        try {
            viewModelScope.launch {
                parseResponse(
                    dailyQuizUserCase.getGamificationEligibilityApi(
                        customerId,
                        clientId,
                        locale,
                        authorization,
                        requestModel
                    )
                )
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun endQuizApiCall(
        customerId: String,
        clientId: String,
        locale: String,
        authorization: String,
        requestModel: GamificationEligibilityRequestModel
    ) {
        try {
            viewModelScope.launch {
                val result = dailyQuizUserCase.getGamificationEligibilityApi(
                    customerId,
                    clientId,
                    locale,
                    authorization,
                    requestModel
                )
                // parseResponse runs first, so the eligibility branch of onAPISuccess can save its
                // copy before the quiz-end copy below is written.
                parseResponse(result)

                when (result) {
                    is ResultWrapper.Success -> {
                        // On success, the payload is also stored as the quiz-end response after
                        // being cast to GamificationSuccessResponseModel. Any other outcome stores
                        // nothing.
                        spDataManager.saveQuizEndResponse(result.data as GamificationSuccessResponseModel)
                    }
                    else -> {}
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
