/*
 * Drives the spin-wheel and scratch-and-win games. Two calls launch use-case requests in
 * viewModelScope and pass the results to parseResponse, and onAPISuccess routes the two response
 * types to separate LiveData streams. parsePlayGameResponse turns a game configuration into a
 * GamificationModel. It picks a reward at random by weight and reads the last play time and
 * attempt count stored for the given game type. The server timestamp is converted to Zulu form and
 * compared with the last play time to decide whether the wait timer shows and how much of the
 * interval is left.
 */
package com.garrilix.libsbaselibrary.presentation.gamefication.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Event
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.domain.model.GamificationModel
import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.CVal
import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.RewardsList
import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.SpinWheelModel
import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.SpinWheelSuccessRequestModel
import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.SpinWheelSuccessResponseModel
import com.garrilix.libsbaselibrary.presentation.gamefication.domain.usecase.SpinWheelUseCase
import com.garrilix.libsbaselibrary.presentation.view.BaseViewModel
import java.text.ParseException
import kotlin.random.Random
import kotlinx.coroutines.launch

class SpinWheelViewModel(
    private val spinWheelUseCase: SpinWheelUseCase,
    private val spDataManager: SPDataManager
) :
    BaseViewModel() {

    /**
     * Receives the game configuration after callPlayGameApi succeeds.
     */
    var spinWheelResponseLiveData: MutableLiveData<Event<SpinWheelModel>> = MutableLiveData()
    /**
     * Receives the result of callPlayGameSuccessApi.
     */
    var onSuccessResponseLiveData: MutableLiveData<Event<SpinWheelSuccessResponseModel>> =
        MutableLiveData()
    var onSpinDialogClose: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Any response type other than these two is ignored here.
     */
    override fun onAPISuccess(response: Any?) {
        when (response) {
            is SpinWheelModel -> {
                spinWheelResponseLiveData.value = Event(response)
            }
            is SpinWheelSuccessResponseModel -> {
                onSuccessResponseLiveData.value = Event(response)
            }
        }

    }

    /**
     * Uses a fixed game id and the locale stored in spDataManager.
     */
    fun callPlayGameApi() {
        viewModelScope.launch {
            val response = spinWheelUseCase.spinWheel(
                "YOUR_SPIN_WHEEL_GAME_ID",
                spDataManager.sfccLocale
            )
            parseResponse(response)
        }
    }

    /**
     * Reports the outcome of a game to the server; all arguments are passed through unchanged.
     */
    fun callPlayGameSuccessApi(
        customerId: String,
        authorization: String,
        requestModel: SpinWheelSuccessRequestModel,
        locale: String
    ) {
        viewModelScope.launch {
            val response =
                spinWheelUseCase.spinWheelSuccessApi(customerId, authorization, requestModel, locale)
            parseResponse(response)
        }
    }

    /**
     * Returns null when the config or its rewards list is null or empty, or when gameType is
     * neither "scratchAndWin" nor "spinWheel".
     */
    @Throws(ParseException::class)
    fun parsePlayGameResponse(
        spinWheelModel: CVal?,
        gameType: String?,
        cTimestamp: Long?
    ): GamificationModel? {
        spinWheelModel?.rewards_list?.let {
            if (it.isNotEmpty()) {
                // A reward is drawn before the game type is checked, so a draw happens even when
                // null is returned.
                var shuffleData = shuffleData(spinWheelModel.rewards_list)
                // The two game types differ only in which stored last play time and attempt count
                // are used.
                if (gameType == "scratchAndWin") {
                    return getGamificationData(
                        spinWheelModel,
                        spDataManager.scratchWinTime,
                        spDataManager.scratchWinAttemptsCount,
                        shuffleData,
                        cTimestamp
                    )
                } else if (gameType == "spinWheel") {
                    return getGamificationData(
                        spinWheelModel,
                        spDataManager.spinWheelTime,
                        spDataManager.spinWheelAttemptsCount,
                        shuffleData,
                        cTimestamp
                    )
                }
            }
        }
        return null
    }

    /**
     * cTimestamp must not be null; the !! throws otherwise.
     */
    @Throws(ParseException::class)
    private fun getGamificationData(
        spinWheelModel: CVal?,
        lastPlayTime: String?,
        playCount: Int?,
        shuffledData: RewardsList?,
        cTimestamp: Long?
    ): GamificationModel {
        // Arguments are positional: config, drawn reward, title, timer flag, time left in the
        // interval, description, play count and timestamp.
        return GamificationModel(
            spinWheelModel,
            shuffledData,
            spinWheelModel?.scratch_game_title,
            checkIsTimerVisible(
                lastPlayTime,
                spinWheelModel?.time_interval_in_minutes, cTimestamp!!
            ),
         AppUtils.getTimeDifferenceInMinutes(
                    lastPlayTime,
                    AppUtils.convertTimestampToZuluFormat(cTimestamp), spinWheelModel?.time_interval_in_minutes
                )
            ,
            spinWheelModel?.scratch_game_description,
            playCount,
            cTimestamp
        )
    }

    @Throws(ParseException::class)
    private fun checkIsTimerVisible(lastPlayTime: String?, intervalTime: Int?, cTimestamp: Long): Boolean {
        // With no recorded last play, there is nothing to wait for, so the timer stays hidden.
        if (lastPlayTime.isNullOrEmpty()) return false
        val remainingTime =
            AppUtils.getTimeDifferenceInMinutes(
                lastPlayTime,
                AppUtils.convertTimestampToZuluFormat(cTimestamp),
                intervalTime
            )
        // The time left in the interval, in milliseconds; 0 once the interval has passed.
        return remainingTime > 0

    }
    /**
     * Returns null for a null or empty list. Otherwise it draws one reward with probability
     * proportional to its weightage. For example, weights 3 and 1 fill a pool of four entries, so
     * the first reward is picked 3 times in 4.
     */
    fun shuffleData(rewardList: List<RewardsList>?): RewardsList? {
        if (rewardList.isNullOrEmpty()) return null
        val list = ArrayList<RewardsList>()
        // An item with weightage 0 or below adds no entries and can never be drawn.
        rewardList.forEach { item ->
            for (i in 0 until item.weightage) {
                list.add(item)
            }
        }
        list.shuffle()
        // The pool must hold at least one entry, because nextInt needs a positive bound.
        val selectedItemIndex = Random.nextInt(list.size)
        return list[selectedItemIndex]
    }
}
