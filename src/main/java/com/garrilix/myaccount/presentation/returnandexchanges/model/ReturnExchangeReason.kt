/*
 * Carries a reason's label and value plus auto-approval, comment-required and exchange flags.
 */
package com.garrilix.myaccount.presentation.returnandexchanges.model

data class ReturnExchangeReason(
    val autoApproved: Boolean,
    val commentRequired: Boolean,
    val exchange: Boolean,
    val label: String,
    val value: String
)
