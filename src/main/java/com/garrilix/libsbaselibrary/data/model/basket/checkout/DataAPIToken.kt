package com.garrilix.libsbaselibrary.data.model.basket.checkout

import com.google.gson.annotations.SerializedName

/**
 * The data API token as SPDataManager keeps it (the JSON of the token response), read back by the customer e-mail
 * checks to build the "<type> <token>" authorization.
 */
data class DataAPIToken(
    @SerializedName("access_token")
    val accessToken: String?,
    @SerializedName("token_type")
    val tokenType: String?
)
