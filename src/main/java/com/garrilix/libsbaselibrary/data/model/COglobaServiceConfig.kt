/*
 * Holds service settings that Gson reads from JSON, binding each property to the key in its
 * SerializedName annotation.
 */
package com.garrilix.libsbaselibrary.data.model

import com.google.gson.annotations.SerializedName

/**
 * All seven fields are non-null Strings with no defaults, so direct construction must supply every
 * value.
 */
data class COglobaServiceConfig(
    @SerializedName("oglobaBasicKey") val oglobaBasicKey: String,
    @SerializedName("oglobaCashierID") val oglobaCashierID: String,
    @SerializedName("oglobaGenCodeAnyValue") val oglobaGenCodeAnyValue: String,
    @SerializedName("oglobaMerchantID") val oglobaMerchantID: String,
    @SerializedName("oglobaTerminalID") val oglobaTerminalID: String,
    @SerializedName("url") val url: String,
    @SerializedName("username") val username: String
)
