/*
 * Gson-mapped path, extension point and status fields of a fault; only path is required and the
 * rest default to null, and Serializable lets it travel inside Fault.
 */
package com.garrilix.libsbaselibrary.domain.entities

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Arguments(
    @SerializedName("path")
    val path: String,

    @SerializedName("extensionPoint")
    val extensionPoint: String? = null,

    @SerializedName("statusCode")
    val statusCode: String? = null,

    @SerializedName("statusMessage")
    val statusMessage: String? = null,

    @SerializedName("statusDetails")
    val statusDetails: StatusDetails? = null
) : Serializable
