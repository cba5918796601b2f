/*
 * Declares two suspending calls, one for streak content and one for streak rules, each taking
 * authurization.
 */
package com.garrilix.myaccount.domain.repository

interface StreakRepository {
    suspend fun getStreakaThoneContent(authurization : String?):Any
    suspend fun getStreakRules(authurization : String?):Any
}
