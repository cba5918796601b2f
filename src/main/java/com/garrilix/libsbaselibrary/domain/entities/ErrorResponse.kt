/*
 * Gson error body with a nullable Fault; genericError maps by its field name.
 */
package com.garrilix.libsbaselibrary.domain.entities

import com.google.gson.annotations.SerializedName

data class ErrorResponse(
    @SerializedName("fault")
    val fault: Fault?,

    @SerializedName("_v")
    val v: String,
    val genericError: String
)
