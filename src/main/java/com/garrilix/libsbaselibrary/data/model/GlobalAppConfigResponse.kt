/*
 * Wraps a mobile app config response whose configuration arrives as JSON text in one string field,
 * decoded into ConfigEntity by mapToEntity.
 */
package com.garrilix.libsbaselibrary.data.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity

data class GlobalAppConfigResponse(
    @SerializedName("c_mobileAppJSONConfig")
    val cMobileAppJSONConfig: String
) : BaseAPIResponse() {

    override fun mapToEntity(): ConfigEntity {
        // Each call runs a fresh Gson parse, and malformed text throws JsonSyntaxException.
        return Gson().fromJson(cMobileAppJSONConfig, ConfigEntity::class.java)
    }
}
