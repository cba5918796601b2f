/*
 * Declares a second, smaller set of abstract analytics callbacks for screen visits, game sharing,
 * gamification, streaks and returns. Unlike the matching MoEngageEventsListener methods, the game
 * and streak counters here are non-null Ints and Booleans. trackOrderReturn repeats the same
 * nullable, defaulted signature.
 */
package com.garrilix.libsbaselibrary.analytics

import com.garrilix.libsbaselibrary.data.model.ReturnedProduct

interface MoEngageMasterListener {
    fun reportScreenVisit(screenName: String?)
    fun gameSharedEvent(
        region: String?,
        language: String?,
        game_name: String?,
        medium: String?
    )

    fun gamificationEvent(
        region: String?,
        language: String?,
        game_name: String?,
        reward: String?,
        attempt_number: Int,
        attemptedCount: Int
    )

    fun streakathonEvent(
        region: String?,
        language: String?,
        streak_day: Int,
        streak_break: Boolean,
        days_left: Int,
        milestone: Int
    )

    fun trackOrderReturn(
        orderId: String? = null,
        returnDate: String? = null,
        refundMethod: String? = null,
        products: List<ReturnedProduct>? = null
    ) // RETURN event
}
