/*
 * A Gson model for one allowed locale entry, with its country and language plus their display and
 * ISO3 forms.
 */
package com.garrilix.splash.data.model

import com.google.gson.annotations.SerializedName

/**
 * These fields are non-null types, but Gson can still leave them null when a key is missing from
 * the JSON.
 */
data class AllowedLocale(
    @SerializedName("country")
    val country: String,
    @SerializedName("default")
    val default: Boolean,
    @SerializedName("display_country")
    val displayCountry: String,
    @SerializedName("display_language")
    val displayLanguage: String,
    @SerializedName("display_name")
    val displayName: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("iso3_country")
    val iso3Country: String,
    @SerializedName("iso3_language")
    val iso3Language: String,
    @SerializedName("language")
    val language: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("_type")
    val type: String
)
