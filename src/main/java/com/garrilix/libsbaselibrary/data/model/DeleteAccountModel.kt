/*
 * Gson-mapped reply to a delete-account request, whose nullable fields are left null when the JSON
 * lacks their keys.
 */
package com.garrilix.libsbaselibrary.data.model

import com.google.gson.annotations.SerializedName

data class DeleteAccountModel(
    @SerializedName("action")
    val action: String?,

    @SerializedName("result")
    val result: String?,

    @SerializedName("queryString")
    val queryString: String?,

    @SerializedName("locale")
    val locale: String?,

    @SerializedName("error")
    val error: Boolean?,

    @SerializedName("message")
    val message: String?,

    @SerializedName("code")
    val code: String?
) : BaseAPIResponse() {

    /**
     * Returns this same instance, so the response serves as its own entity with no conversion.
     */
    override fun mapToEntity(): DeleteAccountModel {
        return this
    }
}
