/*
 * Loads the streakathon config and a streak rules asset through the StreakUseCase taken from the
 * global Koin container, with a backend replacement started for the app. The test checks the
 * config's day count and timestamp, and checks that an unknown asset comes back as an API error
 * rather than a success.
 */
package com.garrilix.myaccount

import com.garrilix.libsbaselibrary.data.model.StreakathonConfigResponse
import com.garrilix.libsbaselibrary.domain.wrapper.ResultWrapper
import com.garrilix.myaccount.domain.usecase.StreakUseCase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer

/** The streak loader through the app's Koin graph (SSSApp's; StreakUseCase, StreakRepositoryImpl) against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class StreakRepositoryTest {
    /**
     * Started in a field initializer, so each test instance gets its own server, which stop()
     * shuts down after the test.
     */
    private val server = BackendServer.startForApp()
    private val koin = GlobalContext.get()

    @After
    fun stop() = server.stop()

    @Test
    fun theConfigIsTheStreakathonRecordWithItsTimestampAndAMissingRulesAssetIsAnApiError() = runBlocking {
        val useCase = koin.get<StreakUseCase>()
        // Both casts throw if the result is not a Success or its data is another type, so the test
        // then fails with a cast error instead of an assertion message.
        val config = (useCase.getStreakaThoneContent("token") as ResultWrapper.Success).data as StreakathonConfigResponse
        assertEquals(7, config.totalDays)
        // The !! fails on a missing timestamp, and toLong fails on a non-numeric one; otherwise
        // the value only has to exceed this bound.
        assertTrue(config.c_timestamp!!.toLong() > 1717228800000) // the server's clock, as the record gives it
        // An asset name the backend does not hold must map to APIError, not to an empty Success.
        assertTrue(useCase.getStreakRules("no-such-asset") is ResultWrapper.APIError)
    }
}
