/*
 * Describes one account link; displayName defaults to empty and the flag to false.
 */
package com.garrilix.myaccount.presentation.myaccount.views.utils

data class AccountLinkObject(
    val linkName: String,
    val linkResource: Int,
    val displayName: String = "",
    val isAvailableInStoreRewardBalance: Boolean = false)
