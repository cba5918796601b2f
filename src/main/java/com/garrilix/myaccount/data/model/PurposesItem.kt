/*
 * Holds one consent purpose parsed by Gson, with the purpose's identity, status, counters, custom
 * preferences and dates as plain strings, and JSON keys in camelCase.
 */
package com.garrilix.myaccount.data.model

import com.google.gson.annotations.SerializedName

/**
 * customPreferences is nullable and has no default. Every other property defaults to an empty
 * string or zero. These defaults apply when an instance is built in Kotlin code, and the dates are
 * left unparsed.
 */
data class PurposesItem(
    @SerializedName("customPreferences")
    val customPreferences: List<CustomPreferencesItem>?,
    @SerializedName("lastReceiptId")
    val lastReceiptId: String = "",
    @SerializedName("version")
    val version: Int = 0,
    @SerializedName("consentDate")
    val consentDate: String = "",
    @SerializedName("firstTransactionDate")
    val firstTransactionDate: String = "",
    @SerializedName("lastUpdatedDate")
    val lastUpdatedDate: String = "",
    @SerializedName("lastTransactionDate")
    val lastTransactionDate: String = "",
    @SerializedName("lastTransactionCollectionPointVersion")
    val lastTransactionCollectionPointVersion: Int = 0,
    @SerializedName("lastTransactionCollectionPointId")
    val lastTransactionCollectionPointId: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("lastInteractionDate")
    val lastInteractionDate: String = "",
    @SerializedName("id")
    val id: String = "",
    @SerializedName("totalTransactionCount")
    val totalTransactionCount: Int = 0,
    @SerializedName("status")
    val status: String = ""
)
