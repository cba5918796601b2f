/*
 * Models an API reply with an action, locale, query string, error message and success flag,
 * extending BaseAPIResponse.
 */
package com.garrilix.libsbaselibrary.data.model.basket.checkout

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.data.model.BaseAPIResponse

data class otpResponse(
    @SerializedName("action")
    val action: String,
    @SerializedName("locale")
    val locale: String,
    @SerializedName("queryString")
    val queryString: String,
    @SerializedName("errorMsg")
    val errorMessage: String,
    @SerializedName("success")
    val success: Boolean
):BaseAPIResponse(){
    /**
     * Returns this same object typed as Any, so callers must cast it back to otpResponse to read
     * its fields.
     */
    override fun mapToEntity(): Any {
        return this
    }
}
