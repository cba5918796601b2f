package com.garrilix.garrilix.gamezone

import com.garrilix.garrilix.R
import com.garrilix.garrilix.host.AppHost
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.loginsignup.data.model.RewardStreakathonRequest
import com.garrilix.loginsignup.domain.usecase.LoginUseCase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** The streakathon from the program's start: a signed-in customer's next start counts the day (or, once the streak has ended, claims
 *  its reward); the account's streak tile opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class StreakathonTest {
    private val backend = AppHost.startBackend()
    private val host = AppHost()

    @After
    fun stop() = backend.stop()

    @Test
    fun theNextStartCountsDayOneAndTheStreakShowsItsRewardsAndRules() {
        host.signIn(backend)
        host.launch()
        host.settle()
        host.tap("Me")
        host.settle()
        host.touch(host.view(R.id.llStreakathon))
        assertEquals("StreakathonFragment", host.screenName().substringAfterLast("."))
        assertTrue(host.shown().containsAll(listOf("My streak", "Come back every day to keep your streak", "2 more days to your day 3 reward")))
        host.tap("Rules")
        host.settle()
        assertEquals("StreakathonRulesFragment", host.screenName().substringAfterLast("."))
        // A reward of a day not reached yet is refused by the backend.
        val prefs = GlobalContext.get().get<SPDataManager>()
        val claim = runBlocking {
            GlobalContext.get().get<LoginUseCase>().updateStreakathonReward(backend.shop.customers.values.first { it.registered }.id,
                prefs.getShopAPIToken(), RewardStreakathonRequest("streakathon", "streak-day-3", 1, "", "streak-7"), "en-AE")
        }
        assertTrue(refused(claim))
    }

    @Test
    fun theStartAfterTheStreakEndedClaimsTheRewardReached() {
        host.signIn(backend)
        // The streak ended yesterday (UTC), its last day, when Ann reached day 3 (its first reward).
        val yesterday = System.currentTimeMillis() - 86_400_000L
        backend.content.customObjectContent("KeyVal", "Streakathon", "c_value").addProperty("endDate",
            SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(yesterday)))
        val ann = backend.shop.customers.values.first { it.registered }
        ann.profile.putAll(mapOf("c_lastGameVisitDay" to 3, "c_lastGameVisitDayTimeStamp" to yesterday.toString(), "c_gameId" to "streak-7"))
        host.launch()
        host.settle()
        assertTrue(host.shown().contains("Your day 3 reward, 20 points, was added to your account"))
        assertEquals(1, ann.profile["c_lastGameVisitDay"]) // the backend took the claim: a new streak starts at day 1
    }
}
