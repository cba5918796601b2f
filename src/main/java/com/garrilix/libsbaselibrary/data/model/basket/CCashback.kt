/*
 * Gson model of a cashback amount with formatted text, a message and a numeric value, all nullable
 * and null by default.
 */
package com.garrilix.libsbaselibrary.data.model.basket

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.data.model.BaseAPIResponse
import java.io.Serializable

data class CCashback(
    @SerializedName("formatted")
    val formatted: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("value")
    val value: Double? = null
) : BaseAPIResponse(), Serializable {
    /**
     * Returns this same instance, so the response also serves as its own entity.
     */
    override fun mapToEntity(): Any {
        return this
    }
}
