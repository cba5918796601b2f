/*
 * Holds cashier, merchant and terminal IDs, a generator value, a URL, a username and a basic key,
 * which Gson reads from JSON keys named exactly like each property.
 */
package com.garrilix.libsbaselibrary.data.model

import com.google.gson.annotations.SerializedName

data class OglobaConfig(
        @SerializedName("oglobaCashierID") val oglobaCashierID: String,
        @SerializedName("oglobaGenCodeAnyValue") val oglobaGenCodeAnyValue: String,
        @SerializedName("oglobaMerchantID") val oglobaMerchantID: String,
        @SerializedName("oglobaTerminalID") val oglobaTerminalID: String,
        @SerializedName("url") val url: String,
        @SerializedName("username") val username: String,
        @SerializedName("oglobaBasicKey") val oglobaBasicKey: String,
)
