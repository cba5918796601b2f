/*
 * Mutable holder for status text and attempt counts, without Gson annotations, whose fields start
 * empty or zero.
 */
package com.garrilix.myaccount.presentation.returnandexchanges.model

data class ReturnOrderStatusModel(
    var statusText: String = "",
    var statusNumber: Int = 0,
    var lastAttemptReason: String = "",
    var attempts: Int = 0,
    var totalAttempts: Int = 0,
    var currentStatus: Int = 0,
)
