/*
 * Gson-mapped reply to an exchange order request. It carries an error flag, a message, a locale, a
 * query string and a list of case ids.
 */
package com.garrilix.myaccount.presentation.returnandexchanges.model

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.data.model.BaseAPIResponse

data class CreateExchangeOrderResponse(

    @SerializedName("action")
    val action: String,
    @SerializedName("error")
    val error: Boolean,
    @SerializedName("locale")
    val locale: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("queryString")
    val queryString: String,
    @SerializedName("caseIds")
    val caseIds: ArrayList<String>
):BaseAPIResponse(){
    /**
     * Returns the response itself, so callers receive this class rather than a separate entity
     * type.
     */
    override fun mapToEntity(): Any {
        return this
    }
}
