/*
 * Request body for one purpose, serialized with PascalCase keys.
 */
package com.garrilix.myaccount.data.model

import com.google.gson.annotations.SerializedName

/**
 * transactionType is nullable but defaults to an empty string.
 */
data class PurposesItemRequest(
    @SerializedName("CustomPreferences")
    val customPreferences: List<CustomPreferencesItemRequest>?,
    @SerializedName("TransactionType")
    val transactionType: String? = "",
    @SerializedName("Id")
    val id: String = ""
)
