/*
 * Forwards each analytics call one to one to the events listener passed in, changing only argument
 * order and letter case. It keeps no state of its own.
 */
package com.garrilix.garrilix.analytics

import com.garrilix.libsbaselibrary.analytics.MoEngageEventsListener
import com.garrilix.libsbaselibrary.analytics.MoEngageMasterListener
import com.garrilix.libsbaselibrary.data.model.ReturnedProduct
import java.util.Locale

/**
 * Turns the screen, game and streak events into MoEngage events, as OptimoveHelper does for its
 * sink: region and language go upper-cased, like the other gamification events.
 */
class MoEngageMasterHelper(private val moEngageEventsListener: MoEngageEventsListener) :
    MoEngageMasterListener {

    override fun reportScreenVisit(screenName: String?) {
        moEngageEventsListener.reportPageView(screenName)
    }

    /**
     * Locale.ROOT keeps the upper-casing the same whatever the device language, so an i never
     * becomes a dotted capital. A null region or language stays null.
     */
    override fun gameSharedEvent(region: String?, language: String?, game_name: String?, medium: String?) {
        moEngageEventsListener.reportGameShared(
            game_name, medium, region?.uppercase(Locale.ROOT), language?.uppercase(Locale.ROOT)
        )
    }

    override fun gamificationEvent(
        region: String?,
        language: String?,
        game_name: String?,
        reward: String?,
        attempt_number: Int,
        attemptedCount: Int
    ) {
        moEngageEventsListener.reportGamification(
            game_name, reward, attemptedCount, region?.uppercase(Locale.ROOT), language?.uppercase(Locale.ROOT)
        )
    }

    override fun streakathonEvent(
        region: String?,
        language: String?,
        streak_day: Int,
        streak_break: Boolean,
        days_left: Int,
        milestone: Int
    ) {
        // Region and language lead here, unlike the other calls, where they follow the game
        // fields.
        moEngageEventsListener.reportStrekathon(
            region?.uppercase(Locale.ROOT), language?.uppercase(Locale.ROOT),
            streak_day, streak_break, days_left, milestone
        )
    }

    override fun trackOrderReturn(
        orderId: String?,
        returnDate: String?,
        refundMethod: String?,
        products: List<ReturnedProduct>?
    ) {
        // Passed through unchanged, with no case change.
        moEngageEventsListener.trackOrderReturn(orderId, returnDate, refundMethod, products)
    }
}
