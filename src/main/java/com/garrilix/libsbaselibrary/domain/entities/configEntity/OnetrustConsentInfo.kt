/*
 * Carries consent settings parsed by Gson from config JSON: option strings, purpose and preference
 * IDs, client credentials, request text and a list of ConsentOptions.
 */
package com.garrilix.libsbaselibrary.domain.entities.configEntity

import com.google.gson.annotations.SerializedName

/**
 * Both lists are nullable, so callers must null-check them, and Kotlin callers that omit a string
 * get an empty one.
 */
data class OnetrustConsentInfo(
    @SerializedName("options")
    val options: List<String>?,

    @SerializedName("purpose_ID")
    val purposeID: String = "",
    @SerializedName("client_secret")
    val clientSecret: String = "",
    @SerializedName("custom_preference_ID")
    val customPreferenceID: String = "",
    @SerializedName("requestInformation")
    val requestInformation: String = "",
    @SerializedName("client_id")
    val clientId: String = "",

    // Consent Options
    @SerializedName("consentOptions")
    val consentOptions: ArrayList<ConsentOptions>? = null
)
