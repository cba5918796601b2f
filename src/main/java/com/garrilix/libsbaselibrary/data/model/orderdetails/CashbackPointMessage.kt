/*
 * Gson model of a cashback point message as a value and label pair.
 */
package com.garrilix.libsbaselibrary.data.model.orderdetails

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.data.model.BaseAPIResponse
import java.io.Serializable

data class CashbackPointMessage(
    @SerializedName("value")
    val value: String? = "",
    @SerializedName("label")
    val label: String? = ""

) : BaseAPIResponse(), Serializable {
    /**
     * Returns the instance itself, so mapping this response gives back the same object.
     */
    override fun mapToEntity(): Any {
        return this
    }
}
