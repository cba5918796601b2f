/*
 * Gson-mapped point-history entry that extends BaseAPIResponse and implements Serializable.
 */
package com.garrilix.loginsignup.data.model

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.data.model.BaseAPIResponse
import java.io.Serializable

/**
 * All parameters have defaults, so keys missing from the JSON keep them: point falls back to "0"
 * and the rest to empty strings, while an explicit JSON null still yields null.
 */
data class PointHistoryModel(@SerializedName("eventText") val eventText: String? = "",
                             @SerializedName("orderNo") val orderNo: String? = "",
                             @SerializedName("eventID") val eventID: String? = "",
                             @SerializedName("point") val point: String? = "0",
                             @SerializedName("type") val type: String? = "",
                             @SerializedName("date") val date: String? = ""): BaseAPIResponse(), Serializable {
    /**
     * Returns the same instance, not a converted copy.
     */
    override fun mapToEntity() = this

}
