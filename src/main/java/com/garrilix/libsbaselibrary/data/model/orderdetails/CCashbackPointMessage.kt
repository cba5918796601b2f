/*
 * Holds an optional label, read from the JSON key "label" and defaulting to empty, as a
 * serializable API response that maps to itself.
 */
package com.garrilix.libsbaselibrary.data.model.orderdetails

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.data.model.BaseAPIResponse
import java.io.Serializable

data class CCashbackPointMessage(
        @SerializedName("label") val label: String? = "",
): BaseAPIResponse(), Serializable {
        override fun mapToEntity(): Any = this
}
