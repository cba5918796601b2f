/*
 * Reads the JSON "enabled" key into a nullable express flag defaulting to false.
 */
package com.garrilix.plp.domain.entities.plp

import com.google.gson.annotations.SerializedName

data class ExpressFlag(
    @SerializedName("enabled")
    val isExpressEnabled: Boolean? = false
)
