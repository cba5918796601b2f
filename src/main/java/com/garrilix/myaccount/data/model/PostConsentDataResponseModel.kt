/*
 * Holds the receipt returned by the consent post call.
 */
package com.garrilix.myaccount.data.model

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.data.model.BaseAPIResponse

data class PostConsentDataResponseModel(
    @SerializedName("receipt")
    val receipt: String = ""
) : BaseAPIResponse() {

    /**
     * Returns the model itself, so no separate entity type is produced.
     */
    override fun mapToEntity(): Any = this
}
