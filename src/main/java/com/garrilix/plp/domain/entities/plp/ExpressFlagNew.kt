/*
 * Carries the same express flag, marked for kotlinx.serialization.
 */
package com.garrilix.plp.domain.entities.plp

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

@Serializable
data class ExpressFlagNew(
    @SerializedName("enabled")
    val isExpressEnabled: Boolean? = false
)
