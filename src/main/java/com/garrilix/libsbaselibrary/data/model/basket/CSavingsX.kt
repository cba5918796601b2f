/*
 * Carries a savings amount both as a raw Double and as a preformatted string, along with a
 * message.
 */
package com.garrilix.libsbaselibrary.data.model.basket

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.data.model.BaseAPIResponse
import java.io.Serializable

data class CSavingsX(
    @SerializedName("formatted")
    val formatted: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("value")
    val value: Double? = null
) : BaseAPIResponse(), Serializable {
    /**
     * No conversion takes place; the same object is returned.
     */
    override fun mapToEntity(): Any = this
}
