/*
 * Runs a daily-visit streak game for a logged-in customer. It checks the store config for an
 * enabled streakathon entry, fetches the game config and then the customer profile, and compares
 * their dates to decide whether to advance, restart or keep the visit count, and whether to claim
 * a reward. Control runs from setStreakaThonParams through initilizeStreakathonIfRequired,
 * getStreakaThoneContent and callGetProfile into updateUserProfileIfRequired, which may call
 * callProfilePatchApi or claimReward, or only post a popup event. The config and profile are held
 * in fields and mirrored into StreakathonUtils, and the streak lists are recomputed from them on
 * every call. All dates are compared as UTC midnights, with the config's c_timestamp giving the
 * current day.
 */
package com.garrilix.myaccount.presentation.myaccount.views.viewmodel

import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import com.garrilix.libsbaselibrary.Event
import com.garrilix.libsbaselibrary.StreakathonUtils
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.ContentAssetResponse
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.StreakathonConfigResponse
import com.garrilix.libsbaselibrary.data.model.Streaks
import com.garrilix.libsbaselibrary.data.model.StreaksHistory
import com.garrilix.libsbaselibrary.data.model.basket.checkout.LoginEntity
import com.garrilix.libsbaselibrary.domain.wrapper.ResultWrapper
import com.garrilix.libsbaselibrary.presentation.view.BaseViewModel
import com.garrilix.loginsignup.data.model.RewardStreakathonRequest
import com.garrilix.loginsignup.data.model.UpdateStreakathoneRequest
import com.garrilix.loginsignup.domain.usecase.LoginUseCase
import com.garrilix.myaccount.domain.usecase.StreakUseCase

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The token and customer provider must be set through setStreakaThonParams,
 * setStreakaThonVariables or getStreakaThoneContent before any network call, because the lateinit
 * fields throw if they are read first. Streak calls use GlobalScope, so they run on the default
 * dispatcher and are not cancelled when the ViewModel is cleared. Every LiveData update therefore
 * uses postValue.
 */
class StreakathonViewModel(
    private val getSitesUseCase: StreakUseCase,
    private val loginUseCase: LoginUseCase,
    private val spDataManager: SPDataManager,
    ) : BaseViewModel() {

    lateinit var customerDetailsProvider: CustomerDetailsProvider
    /**
     * Posted true each time a fetched or patched profile replaces the held one.
     */
    var adapternotifier = MutableLiveData<Boolean>()
    /**
     * One-shot signal, wrapped in Event. It is posted when a check ends without further server
     * work, after a successful patch, and after a claim that was not automatic.
     */
    var popupnotifier = MutableLiveData<Event<Boolean>>()
    /**
     * Posted true only when the end date has passed and the last achieved reward is claimed
     * automatically.
     */
    var autoclaimnotif = MutableLiveData<Boolean>()
    /**
     * Posted true when a broken streak can still reach rewards and the reward earned in the old
     * run is claimed before the restart.
     */
    var autoclaimLiveData = MutableLiveData<Boolean>()
    /**
     * Receives the profile returned by a successful reward claim.
     */
    var claimRewardLiveData = MutableLiveData<LoginEntity>()
    var streakRulesLiveData = MutableLiveData<ContentAssetResponse>()
    /**
     * Receives the profile as soon as callGetProfile stores it, before updateUserProfileIfRequired
     * runs.
     */
    var getProfileLiveData = MutableLiveData<LoginEntity>()
    private lateinit var shopAPIToken: String
    /**
     * Every streak computation reads the config and the profile. Network responses or
     * setStreakaThonVariables replace them.
     */
    private var streakthonConfig: StreakathonConfigResponse? = null
    private var storeConfig: SiteSpecificStorefrontConfigResponse? = null
    private var streakthonUserProfile: LoginEntity? = null

    /**
     * The reward chosen for claiming. It is set before an end-of-game auto-claim and again to the
     * claimed streak when a claim succeeds.
     */
    var claimRewardStreak: Streaks? = null

    /**
     * Returns true only when storeConfig has a gamification entry with that id and is_enabled
     * true. A null config or a null list gives false.
     */
    fun checkForStreakathonEnable(): Boolean {
        storeConfig?.let { siteSpecificStorefrontConfigResponse ->
            siteSpecificStorefrontConfigResponse.gamification?.let {
                for (item in it) {
                    if (item.id == "streakathon" && item.is_enabled == true) {
                        return true
                    }
                }
            }
        }
        return false
    }

    fun setStreakaThonParams(
        shopAPIToken: String,
        customerDetailsProvider: CustomerDetailsProvider,
        storeConfig: SiteSpecificStorefrontConfigResponse?
    ) {
        this.customerDetailsProvider = customerDetailsProvider
        this.shopAPIToken = shopAPIToken
        this.storeConfig = storeConfig
        // Must run after the three assignments, because it reads them and may start the network
        // chain.
        initilizeStreakathonIfRequired()
    }

    /**
     * Fills the config and profile directly, with no network call and no
     * updateUserProfileIfRequired. The streak getters and claimReward then work from data loaded
     * elsewhere.
     */
    fun setStreakaThonVariables(
        configResponse: StreakathonConfigResponse,
        streakUserProfile: LoginEntity,
        shopAPIToken: String,
        customerDetailsProvider: CustomerDetailsProvider,
    ) {
        this.streakthonConfig = configResponse
        this.streakthonUserProfile = streakUserProfile
        this.customerDetailsProvider = customerDetailsProvider
        this.shopAPIToken = shopAPIToken
    }

    fun getStreakaThoneContent(shopAPIToken: String, customerDetailsProvider: CustomerDetailsProvider) {
        this.customerDetailsProvider = customerDetailsProvider
        this.shopAPIToken = shopAPIToken
        // First step of the load chain. On success the config is stored and mirrored, and only
        // then does the profile fetch start, so the check that follows sees the new config.
        GlobalScope.launch {
            val response = getSitesUseCase.getStreakaThoneContent(
                authurization = shopAPIToken
            )
            Log.e("Response--", "" + response)
            when (response) {
                is ResultWrapper.Success -> {
                    // A failed cast or any other exception is swallowed, and error results are
                    // ignored. A failure therefore stops the chain without posting any LiveData.
                    try {
                        streakthonConfig = response.data as StreakathonConfigResponse?
                        StreakathonUtils.streakthonConfig = streakthonConfig
                        callGetProfile(shopAPIToken, customerDetailsProvider)
                    } catch (e: Exception) {
                    }
                }
                else -> when {
                    response is ResultWrapper.NetworkError -> {

                    }
                    else -> {

                    }
                }
            }
        }
    }

    /**
     * Fetches the profile, stores and mirrors it, and notifies observers. It then runs
     * updateUserProfileIfRequired on the same background coroutine.
     */
    private fun callGetProfile(
        shopAPIToken: String,
        customerDetailsProvider: CustomerDetailsProvider
    ) {
        GlobalScope.launch {
            val response = loginUseCase.getCustomerProfileForStreakaThon(
                customerId = customerDetailsProvider.customerId,
                authorization = shopAPIToken,
            )
            Log.e("Response----", "" + response)
            when (response) {
                is ResultWrapper.Success<*> -> {
                    try {
                        streakthonUserProfile = response.data as LoginEntity?
                        getProfileLiveData.postValue(streakthonUserProfile)
                        StreakathonUtils.streakthonUserProfile = streakthonUserProfile
                        adapternotifier.postValue(true)
                        // Runs only after the profile is stored, since every check it makes reads
                        // streakthonUserProfile.
                        updateUserProfileIfRequired()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                else -> when {
                    response is ResultWrapper.NetworkError -> {

                    }
                    else -> {

                    }
                }
            }
        }
    }

    /**
     * Saves days as the profile's visit day, stamped with the config's c_timestamp and c_gameId.
     * Either value is sent as an empty string when it is null or empty.
     */
    fun callProfilePatchApi(
        shopAPIToken: String,
        customerDetailsProvider: CustomerDetailsProvider,
        days: Int
    ) {
        GlobalScope.launch {
            when (val response = loginUseCase.updateStreakathoneContentInProfile(
                customerId = customerDetailsProvider.customerId,
                authorization = shopAPIToken,
                updateStreakathoneRequest = UpdateStreakathoneRequest(
                    c_lastGameVisitDay = days,
                    c_lastGameVisitDayTimeStamp = streakthonConfig?.c_timestamp.takeIf { streakthonConfig?.c_timestamp.isNullOrEmpty().not() } ?: "",
                    c_gameId = streakthonConfig?.c_gameId?.takeIf { it.isNotEmpty() } ?: ""
                ),
                locale = spDataManager.sfccLocale
            )) {
                is ResultWrapper.Success<*> -> try {
                    // A success without data leaves the profile and observers untouched. Otherwise
                    // the server's profile replaces the held reference, including any local edits
                    // made while the call ran.
                    if (response.data != null) {
                        streakthonUserProfile = response.data as LoginEntity?
                        StreakathonUtils.streakthonUserProfile = streakthonUserProfile
                        adapternotifier.postValue(true)
                        popupnotifier.postValue(Event(true))
                    }

                } catch (e: Exception) {
                }
                else -> when {
                    response is ResultWrapper.NetworkError -> {

                    }
                    else -> {

                    }
                }
            }
        }
    }

    /**
     * The streaks unlocked within the reachable window, recomputed from the config and profile on
     * every call.
     */
    fun getAvailableStreaks(): ArrayList<Streaks> {
        return getNumberOfStreaks().second
    }

    /**
     * Collects available streaks up to the profile's visit day and stops at the first larger day,
     * so streaks must be in ascending order. For days 3, 7 and 14 with visit day 8 it returns 3
     * and 7. A null visit day gives an empty list.
     */
    private fun getAchievedStreaks(): ArrayList<Streaks> {
        val availableStreakList = ArrayList<Streaks>()
        for (item in getAvailableStreaks()) {
            val dayNumber = item.dayNumber
            val lastGameVisitDay = streakthonUserProfile?.c_lastGameVisitDay
            if (dayNumber == null || lastGameVisitDay == null) {
                continue
            }
            if (dayNumber > lastGameVisitDay) {
                break
            }
            availableStreakList.add(item)
        }
        return availableStreakList
    }

    /**
     * Unlike getAchievedStreaks, this checks every streak without stopping, so order does not
     * matter. With days 3, 7 and 14 and visit day 8 it returns only 14.
     */
    private fun getNextStreaks(): ArrayList<Streaks> {
        val availableStreakList = ArrayList<Streaks>()
        getAvailableStreaks().forEach { item ->
            val dayNumber = item.dayNumber
            val lastGameVisitDay = streakthonUserProfile?.c_lastGameVisitDay
            if (dayNumber != null && lastGameVisitDay != null && dayNumber > lastGameVisitDay) {
                availableStreakList.add(item)
            }
        }
        return availableStreakList
    }

    /**
     * A missing visit day counts as 0.
     */
    fun getCurrentVisitedDays(): Int {
        return if (streakthonUserProfile?.c_lastGameVisitDay == null) 0 else streakthonUserProfile?.c_lastGameVisitDay!!
    }

    fun isStreakathonEnable(): Boolean = spDataManager.isUserLoggedIn() && checkForStreakathonEnable()

    /**
     * When the game is off but the user is logged in, only the profile is fetched; if no game
     * config is held, the check then posts a popup at once. A logged-out user triggers nothing.
     */
    fun initilizeStreakathonIfRequired() {
        val isStreakainablew = isStreakathonEnable()
        if (isStreakainablew) {
            getStreakaThoneContent(shopAPIToken, customerDetailsProvider)
        } else {
            if (spDataManager.isUserLoggedIn()) {
                callGetProfile(shopAPIToken, customerDetailsProvider)
            }
        }
    }

    /**
     * Decides what today's visit means for the streak. It ends in a profile patch, a reward claim,
     * a popup event, or no action. The return statements inside run leave the whole method,
     * because run is inline.
     */
    private fun updateUserProfileIfRequired() {
        run {
            // Because && binds tighter than ||, apart from a missing config or profile this exits
            // only when c_timestamp and endDate are both empty.
            if (streakthonConfig == null || streakthonUserProfile == null || streakthonConfig?.c_timestamp.isNullOrEmpty()
                && streakthonConfig?.endDate.isNullOrEmpty()
            ) {
                popupnotifier.postValue(Event(true))
                return
            }
            val timeStamp: Long
            val endDateInDateFormat = convertToDate(streakthonConfig!!.endDate)
            // A null c_timestamp becomes 0. A non-numeric one throws and ends the check with a
            // popup.
            try {
                timeStamp = streakthonConfig?.c_timestamp?.toLong() ?: 0
            } catch (e: Exception) {
                popupnotifier.postValue(Event(true)); return
            }

            // A config game id that the profile does not carry starts a new game. The stored
            // notification date, continue date and reward history are cleared, and the count
            // restarts at day 1.
            if (!streakthonConfig?.c_gameId.isNullOrEmpty() && (streakthonUserProfile?.c_gameId.isNullOrEmpty() || streakthonConfig?.c_gameId != streakthonUserProfile?.c_gameId)) {
                spDataManager.streakthonNotificationDate = Constants.EMPTY_STRING
                spDataManager.continueDate =  Constants.EMPTY_STRING
                spDataManager.streakRewardHistory =  Constants.EMPTY_STRING
                callProfilePatchApi(shopAPIToken, customerDetailsProvider, 1);
                return
            }
            // Today at midnight UTC, taken from the config timestamp rather than the device clock.
            val currentDateInDateFormat = getDateStringFromUTCDateOnly(timeStamp, "yyyy-MM-dd")
            // An empty start date skips this check. An unparseable one stops with a popup, and so
            // does a start date after today, since the game has not begun.
            if (!streakthonConfig?.startDate.isNullOrEmpty()) {
                val startDateInDateFormat = convertToDate(streakthonConfig?.startDate)
                if (startDateInDateFormat == null) {
                    popupnotifier.postValue(Event(true))
                    return
                } else {
                    if (startDateInDateFormat.compareTo(currentDateInDateFormat) > 0) {
                        popupnotifier.postValue(Event(true))
                        return
                    }
                }
            }
            // Whole days from the last recorded visit to today, or -1 when the profile has no
            // visit timestamp. Only the end-date branch below reads it.
            val differenceBetweenStartAndEnd = if (streakthonUserProfile?.c_lastGameVisitDayTimeStamp.isNullOrEmpty()) -1 else findDifferenceBetweenDates(
                currentDateInDateFormat,
                getDateStringFromUTCDateOnly(
                    streakthonUserProfile?.c_lastGameVisitDayTimeStamp?.toLong()!!,
                    "yyyy-MM-dd"
                )
            )

            // An empty or unparseable end date is acted on only here, after the new-game reset has
            // had its turn.
            if (endDateInDateFormat == null) {
                popupnotifier.postValue(Event(true))
                return
            }
            // After the end date, the highest achieved reward is claimed automatically, or the
            // count resets to day 1 if none was reached. Either way the method stops here.
            if (currentDateInDateFormat.time > endDateInDateFormat!!.time) {
                if (getAchievedStreaks().size > 0) {
                    val streakAward = getAchievedStreaks()[getAchievedStreaks().size-1]
                    if (streakAward.dayNumber != null) {
                        if (streakAward.dayNumber!! <= getCurrentVisitedDays()) {
                            claimRewardStreak = streakAward
                            autoclaimnotif.postValue(true)
                            claimReward(true)
                            return
                        }
                    }
                } else {
                    callProfilePatchApi(shopAPIToken, customerDetailsProvider, 1);
                }
                return
            }

            var value = 1
            // On the end date, when a reward has been reached, a visit exactly one day after the
            // last advances the count (day 5 becomes 6). The local profile is bumped before the
            // patch answers. A repeat visit that day, or any other gap, saves nothing. The popup
            // is posted in each case; with no reward reached, the flow falls through to the checks
            // below.
            if (currentDateInDateFormat.time == endDateInDateFormat.time) {
                val currentAchievedStreak = getAchievedStreaks()
                if (currentAchievedStreak.size > 0) {
                    val lastStreak = currentAchievedStreak[getAchievedStreaks().size - 1]
                    if (lastStreak != null) {

                        when{
                            differenceBetweenStartAndEnd == 1 -> {
                                value =
                                    streakthonUserProfile?.c_lastGameVisitDay!! + 1
                                callProfilePatchApi(shopAPIToken, customerDetailsProvider, value)
                                streakthonUserProfile?.c_lastGameVisitDay =
                                    streakthonUserProfile?.c_lastGameVisitDay!! + 1
                                streakthonUserProfile?.c_lastGameVisitDayTimeStamp = streakthonConfig?.c_timestamp
                            }
                            differenceBetweenStartAndEnd == 0 -> {
                                print("Streakthon already completed today...")
                            }
                        }

                        popupnotifier.postValue(Event(true))
                        return
                    }
                }
            }

            // No earlier visit is recorded, so the streak starts at day 1.
            if (streakthonUserProfile?.c_lastGameVisitDayTimeStamp == null
                || streakthonUserProfile?.c_lastGameVisitDayTimeStamp!!.isEmpty()
            ) {
                callProfilePatchApi(shopAPIToken, customerDetailsProvider, 1)
                return
            }

            val userLastVisistedDate = getDateStringFromUTCDateOnly(
                streakthonUserProfile?.c_lastGameVisitDayTimeStamp?.toLong()!!,
                "yyyy-MM-dd"
            )

            val differenceBetweenLastVisitedToCurrentDate =
                if (userLastVisistedDate != null) findDifferenceBetweenDates(
                    currentDateInDateFormat,
                    userLastVisistedDate
                ) else 0

            val tempLastVisitTimeStamp = streakthonUserProfile?.c_lastGameVisitDayTimeStamp
            val tempLastVisitDay = streakthonUserProfile?.c_lastGameVisitDay
            // A same-day repeat (gap 0) only posts the popup. The next day (gap 1) advances by
            // one, so day 4 becomes 5; a null visit day gives 0, which saves and posts nothing. A
            // negative gap matches no branch and keeps value 1, restarting at day 1.
            if (differenceBetweenLastVisitedToCurrentDate == 0) {
                print("Already mark as visited for current date")
                value = -1
            } else if (differenceBetweenLastVisitedToCurrentDate == 1) {
                if ((streakthonUserProfile?.c_lastGameVisitDay != null)) {
                    value = streakthonUserProfile?.c_lastGameVisitDay!! + 1
                } else {
                    value = 0
                }
            } else if (differenceBetweenLastVisitedToCurrentDate > 1) {

                // A gap of two or more days breaks the streak. Both profile copies are set to day
                // 1 with today's timestamp only so getNextStreaks, which derives its window from
                // these fields, shows what a restart today could still reach. Both branches put
                // the saved values back.
                streakthonUserProfile?.c_lastGameVisitDayTimeStamp = streakthonConfig?.c_timestamp
                StreakathonUtils.streakthonUserProfile?.c_lastGameVisitDayTimeStamp =
                    streakthonConfig?.c_timestamp
                streakthonUserProfile?.c_lastGameVisitDay = 1
                StreakathonUtils.streakthonUserProfile?.c_lastGameVisitDay = 1
                // No reward is reachable after a restart, so the count carries on as if the visit
                // were consecutive: day 6 becomes 7.
                if (getNextStreaks().size == 0) {
                    streakthonUserProfile?.c_lastGameVisitDayTimeStamp = tempLastVisitTimeStamp
                    StreakathonUtils.streakthonUserProfile?.c_lastGameVisitDayTimeStamp =
                        tempLastVisitTimeStamp
                    streakthonUserProfile?.c_lastGameVisitDay = tempLastVisitDay
                    StreakathonUtils.streakthonUserProfile?.c_lastGameVisitDay = tempLastVisitDay
                    if ((streakthonUserProfile?.c_lastGameVisitDay != null)) {
                        value = streakthonUserProfile?.c_lastGameVisitDay!! + 1
                    } else {
                        value = 0
                    }
                } else {
                    streakthonUserProfile?.c_lastGameVisitDayTimeStamp = tempLastVisitTimeStamp
                    StreakathonUtils.streakthonUserProfile?.c_lastGameVisitDayTimeStamp =
                        tempLastVisitTimeStamp
                    streakthonUserProfile?.c_lastGameVisitDay = tempLastVisitDay
                    StreakathonUtils.streakthonUserProfile?.c_lastGameVisitDay = tempLastVisitDay

                    // Rewards stay reachable after a restart. If the old run earned one, it is
                    // claimed with the original values restored, because claimReward picks the
                    // streak from them before its coroutine starts, and its request itself resets
                    // the day to 1. Value -2 then suppresses the patch and the popup. With no
                    // earned reward, value stays 1 and the streak restarts.
                    if ((getAchievedStreaks().size != 0) && (getAchievedStreaks()[getAchievedStreaks().size - 1] != null)) {
                        autoclaimLiveData.postValue(true)

                        streakthonUserProfile?.c_lastGameVisitDayTimeStamp = streakthonConfig?.c_timestamp
                        StreakathonUtils.streakthonUserProfile?.c_lastGameVisitDayTimeStamp = streakthonConfig?.c_timestamp
                        streakthonUserProfile?.c_lastGameVisitDay = 1
                        StreakathonUtils.streakthonUserProfile?.c_lastGameVisitDay = 1
                        streakthonUserProfile?.c_lastGameVisitDay = tempLastVisitDay
                        StreakathonUtils.streakthonUserProfile?.c_lastGameVisitDay = tempLastVisitDay
                        streakthonUserProfile?.c_lastGameVisitDayTimeStamp = tempLastVisitTimeStamp
                        StreakathonUtils.streakthonUserProfile?.c_lastGameVisitDayTimeStamp = tempLastVisitTimeStamp
                        claimReward(false)
                        value = -2
                    } else {
                        streakthonUserProfile?.c_lastGameVisitDayTimeStamp = tempLastVisitTimeStamp
                        StreakathonUtils.streakthonUserProfile?.c_lastGameVisitDayTimeStamp =
                            tempLastVisitTimeStamp
                    }
                }
            }
            // A positive value is a day to save, and -2 means a claim handles the result. Value -1
            // or 0 only posts the popup, and only when a visit day exists.
            if (value > 0) {
                callProfilePatchApi(shopAPIToken, customerDetailsProvider, value)
            } else if (value == -2) {
                print("Auto claim reward without message")
            } else if ((streakthonUserProfile?.c_lastGameVisitDay != null)) {
                popupnotifier.postValue(Event(true))
            }
        }
    }

    /**
     * Claims the reward of the highest achieved streak, chosen from the current profile before the
     * request starts. Nothing happens when no streak is achieved or the config's c_timestamp is
     * empty. The request also sets the visit day to 1 with today's timestamp.
     */
    fun claimReward(isAutoClaim: Boolean) {
        if((getAchievedStreaks().size > 0)){
            val currentClaimStreak = getAchievedStreaks()[getAchievedStreaks().size - 1]
            if(streakthonConfig?.c_timestamp.isNullOrEmpty().not()) {
                // Prefers the streak's id and falls back to couponId when id is null or empty.
                val couponID = if (currentClaimStreak.id.isNullOrEmpty().not()) currentClaimStreak.id else currentClaimStreak.couponId
                GlobalScope.launch {
                    when (val response = loginUseCase.updateStreakathonReward(
                        customerId = customerDetailsProvider.customerId,
                        authorization = shopAPIToken,
                        rewardStreakathonRequest = RewardStreakathonRequest(
                            c_action = Constants.STREAKATHON,
                            c_rewardId = couponID.toString(),
                            c_lastGameVisitDay = 1,
                            c_lastGameVisitDayTimeStamp = streakthonConfig?.c_timestamp ?: "",
                            c_gameId = streakthonConfig?.c_gameId ?: ""
                        ),
                        locale = spDataManager.sfccLocale
                    )) {
                        is ResultWrapper.Success<*> -> if (response.data != null) {
                            streakthonUserProfile = response.data as LoginEntity?
                            StreakathonUtils.streakthonUserProfile = streakthonUserProfile
                            claimRewardLiveData.postValue(streakthonUserProfile)
                            claimRewardStreak = currentClaimStreak
                            // An auto-claim skips the popup; the end-date path posts
                            // autoclaimnotif instead.
                            if (!isAutoClaim)
                                popupnotifier.postValue(Event(true))
                            // This streak is the same object as the one in the config's streaks
                            // list, so the timestamp shows there too.
                            claimRewardStreak?.timeStamp = streakthonConfig?.c_timestamp
                            // The history is stored as Gson JSON of StreaksHistory. An empty value
                            // starts a one-item list; otherwise the claimed streak is appended to
                            // the parsed list and written back.
                            val prevStoredRewards = spDataManager.streakRewardHistory
                            if (TextUtils.isEmpty(prevStoredRewards)) {
                                val streaksList: ArrayList<Streaks> = ArrayList()
                                streaksList.add(claimRewardStreak!!)
                                spDataManager.streakRewardHistory = Gson().toJson(StreaksHistory(streaksList), StreaksHistory::class.java)
                            } else {
                                var streakHistoryFromLocalStorage = Gson().fromJson<StreaksHistory>(prevStoredRewards, StreaksHistory::class.java)
                                if (streakHistoryFromLocalStorage != null && streakHistoryFromLocalStorage.streaksArrayList != null) {
                                    streakHistoryFromLocalStorage.streaksArrayList.add(claimRewardStreak!!)
                                } else {
                                    val streaksList: ArrayList<Streaks> = ArrayList()
                                    streaksList.add(claimRewardStreak!!)
                                    streakHistoryFromLocalStorage?.streaksArrayList?.addAll(streaksList)
                                }
                                spDataManager.streakRewardHistory = Gson().toJson(streakHistoryFromLocalStorage)
                            }
                        }
                        else -> when {
                            response is ResultWrapper.NetworkError -> {

                            }
                            else -> {

                            }
                        }
                    }
                }

            }

        }
    }

    /**
     * Truncates a millisecond timestamp to midnight UTC by formatting it as date-only text in UTC
     * and parsing it back. With the yyyy-MM-dd pattern, 18:30 UTC on a day becomes 00:00 UTC that
     * day.
     */
    private fun getDateStringFromUTCDateOnly(dblTimestamp: Long, format: String): Date {
        val sdf = SimpleDateFormat(format, Locale("en_US"))
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        return sdf.parse(sdf.format(Date(dblTimestamp)))
    }

    /**
     * Parses date-only text as midnight UTC. Null, empty or unparseable input returns null, and
     * callers take that as a reason to stop.
     */
    private fun convertToDate(date: String?): Date? {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale("en_US"))
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        return if (date.isNullOrEmpty()) null else try {
            sdf.parse(date)
        } catch (e: java.lang.Exception) {
            null
        }
    }

    /**
     * Formats in UTC and returns an empty string if formatting throws, as it does for a null date.
     */
    private fun getFormattedDate(time: Date?, format: String): String {
        val sdf = SimpleDateFormat(format, Locale("en_US"))
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        return try {
            sdf.format(time)
        } catch (e: java.lang.Exception) {
            ""
        }
    }

    /**
     * Returns the whole days from end to start (start minus end), rounded to the nearest day, and -1
     * if anything throws. For example, a start one day and 23 hours after the end gives 1. Each read
     * of calendar.time returns a new Date, so the two dates here are separate objects.
     */
    private fun findDifferenceBetweenDates(start: Date, end: Date): Int {
        return try {
            val calendar = Calendar.getInstance()
            val endDate = calendar.time
            endDate.time = (end.time)
            // setHours works in the device's time zone, but both dates get the same change. Two
            // UTC midnights therefore still differ by whole days apart from daylight-saving
            // shifts, which the rounding absorbs: 25 hours gives 1.
            endDate.hours = 0

            val startDate = calendar.time
            startDate.time = (start.time)
            startDate.hours = 0

            val diff = startDate.time - endDate.time
            Math.round(diff.toDouble() / TimeUnit.DAYS.toMillis(1)).toInt()
        } catch (ex: java.lang.Exception) {
            -1
        }
    }

    /**
     * Returns the streaks unlocked within the window from the current streak's first day to the
     * end date, capped by totalDays, with a day count as the first value. Each failed guard
     * returns 0 and an empty list. Only the list is read here.
     */
    private fun getNumberOfStreaks(): Pair<Int, ArrayList<Streaks>> {
        val availableStreaks = ArrayList<Streaks>()
        var dayOfStreak = 0
        if (streakthonConfig == null || streakthonUserProfile == null || streakthonConfig?.endDate.isNullOrEmpty()
        ) {
            return Pair(dayOfStreak, availableStreaks)
        }
        if (!streakthonConfig?.startDate.isNullOrEmpty() && !streakthonConfig?.c_timestamp.isNullOrEmpty()) {
            val startDateInDateFormat = convertToDate(streakthonConfig?.startDate)
            val currentDateInDateFormat = getDateStringFromUTCDateOnly(
                streakthonConfig?.c_timestamp?.toLong()!!, "yyyy-MM-dd")

            // A game that has not started yet unlocks nothing.
            if (startDateInDateFormat != null && startDateInDateFormat.compareTo(currentDateInDateFormat) > 0) {
                return Pair(dayOfStreak, availableStreaks)
            }
        }
        val endDateInDateFormat = convertToDate(streakthonConfig?.endDate)

        var lastLoggedDate: Date? = null
        if (!streakthonUserProfile?.c_lastGameVisitDayTimeStamp.isNullOrEmpty() && streakthonUserProfile?.c_lastGameVisitDay != null) {
            val lastLoggedDateTimeStamp =
                streakthonUserProfile?.c_lastGameVisitDayTimeStamp?.toLong()!!
            // The current streak's first day lies c_lastGameVisitDay - 1 days before the last
            // visit. Visit day 4 recorded on the 10th puts it on the 7th.
            val countToMinusLastLoggedDate = streakthonUserProfile?.c_lastGameVisitDay!! - 1
            val lastLoggedDateInDateFormat = getDateStringFromUTCDateOnly(lastLoggedDateTimeStamp, "yyyy-MM-dd")
            val cal = Calendar.getInstance()
            cal.time = lastLoggedDateInDateFormat
            cal.add(Calendar.DAY_OF_MONTH, -countToMinusLastLoggedDate)
            lastLoggedDate = cal.time
        }
        if (lastLoggedDate == null || endDateInDateFormat == null) {
            return Pair(dayOfStreak, availableStreaks)
        }

        // days between the start of the current streak and the end date
        var differenceBetweenStartAndCurrentDate =
            findDifferenceBetweenDates(endDateInDateFormat!!, lastLoggedDate)

        // Counts both ends: a first day on the 7th and an end date on the 20th give 13, then 14
        // days. A window of zero or fewer days unlocks nothing.
        if (differenceBetweenStartAndCurrentDate > 0) {
            differenceBetweenStartAndCurrentDate++

            var max = differenceBetweenStartAndCurrentDate
            streakthonConfig?.totalDays?.let { totalDays ->
                if (max > totalDays) max = totalDays
            }

            // Stops at the first streak beyond the window, so config streaks must be in ascending
            // order. With a window of 14 and days 3, 7 and 21 the result is (7, [3, 7]). When no
            // streak exceeds the window, the first value is the window size instead.
            streakthonConfig?.streaks?.forEach { streak ->
                if (streak?.dayNumber != null) {
                    if (streak.dayNumber!! > max) {
                        return Pair(dayOfStreak, availableStreaks)
                    } else {
                        dayOfStreak = streak.dayNumber!!
                        availableStreaks.add(streak)
                    }
                }
            }
            return Pair(max, availableStreaks)
        }
        return Pair(dayOfStreak, availableStreaks)
    }

    /**
     * Loads the rules content on viewModelScope's IO dispatcher, so unlike the streak calls it is
     * cancelled with the ViewModel. The result goes to the base class's parseResponse.
     */
    fun getStreakRules(assetId:String) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = getSitesUseCase.getStreakRules(assetId = assetId)
            parseResponse(apiResponse = response)
        }
    }

    /**
     * Only ContentAssetResponse results reach streakRulesLiveData; any other type is ignored.
     */
    override fun onAPISuccess(response: Any?) {
        if (response is ContentAssetResponse) {
            streakRulesLiveData.postValue(response)
        }
    }
}
