/*
 * Checks how SpinWheelViewModel turns a game configuration and the saved spin state into what the
 * wheel shows, with a fixed time passed in so the timer math doesn't depend on the clock. The
 * repository fails on any call, so these paths must run on the configuration and preferences
 * alone. One reward has weight 0 and the other weight 2, which makes every draw land on the
 * weighted one.
 */
package com.garrilix.libsbaselibrary.presentation.gamefication

import android.content.Context
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.CVal
import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.RewardLabel
import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.RewardsList
import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.SpinWheelSuccessRequestModel
import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.SuccessMessage
import com.garrilix.libsbaselibrary.presentation.gamefication.domain.repository.SpinWheelRepository
import com.garrilix.libsbaselibrary.presentation.gamefication.domain.usecase.SpinWheelUseCase
import com.garrilix.libsbaselibrary.presentation.gamefication.presentation.viewmodel.SpinWheelViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SpinWheelViewModelTest {

    private val sp = SPDataManager(RuntimeEnvironment.getApplication().getSharedPreferences("spin", Context.MODE_PRIVATE))
    /**
     * Any repository call throws and fails the test.
     */
    private val noCalls = object : SpinWheelRepository {
        override suspend fun spinWheelApi(clientId: String, locale: String): Any = error("no call expected")
        override suspend fun spinWheelSuccessApi(customerId: String, authorization: String, requestModel: SpinWheelSuccessRequestModel, locale: String): Any =
            error("no call expected")
    }
    private val model = SpinWheelViewModel(SpinWheelUseCase(noCalls), sp)

    /**
     * Builds a reward whose id also fills both label texts, so only id and weight differ between
     * rewards.
     */
    private fun reward(id: String, weight: Int) =
        RewardsList(id, weight, "#000000", RewardLabel(id, id), "", "", "0", SuccessMessage("", ""))

    /**
     * 15 acts as the interval in minutes: a spin 5 minutes ago leaves 10, one 20 minutes ago
     * leaves none.
     */
    private val game = CVal(3, 15, "2030-01-01", "Spin", "Win", "", mutableListOf(reward("never", 0), reward("coupon", 2)))

    @Test
    fun aSpinWithinTheIntervalShowsTheTimerWithTheMinutesLeftAndOnlyWeightedRewardsAreDrawn() {
        val now = 1_800_000_000_000L
        // The saved attempt count comes back as scratchCounts.
        sp.setSpinWheelAttemptsCount(2)

        // No spin time is saved yet, so no timer is shown.
        val fresh = model.parsePlayGameResponse(game, "spinWheel", now)!!
        assertFalse(fresh.isScratchTime!!)
        assertEquals(2, fresh.scratchCounts)
        assertEquals("coupon", fresh.shuffleData?.id)

        // The spin time is stored in Zulu format 5 minutes before now, so 15 - 5 = 10 minutes
        // remain, returned in milliseconds.
        sp.setSpinWheelTime(AppUtils.convertTimestampToZuluFormat(now - TimeUnit.MINUTES.toMillis(5)))
        val waiting = model.parsePlayGameResponse(game, "spinWheel", now)!!
        assertTrue(waiting.isScratchTime!!)
        assertEquals(TimeUnit.MINUTES.toMillis(10), waiting.scratchTime)

        // The dailyQuiz type gives null for this configuration.
        assertNull(model.parsePlayGameResponse(game, "dailyQuiz", now))
        // With weights 0 and 2, twenty draws all pick coupon.
        repeat(20) { assertEquals("coupon", model.shuffleData(game.rewards_list)?.id) }
    }

    @Test
    fun aSpinLongerAgoThanTheIntervalShowsNoTimer() {
        val now = 1_800_000_000_000L
        // 20 minutes is past the 15-minute interval, so the timer is off.
        sp.setSpinWheelTime(AppUtils.convertTimestampToZuluFormat(now - TimeUnit.MINUTES.toMillis(20)))
        assertFalse(model.parsePlayGameResponse(game, "spinWheel", now)!!.isScratchTime!!)
    }
}
