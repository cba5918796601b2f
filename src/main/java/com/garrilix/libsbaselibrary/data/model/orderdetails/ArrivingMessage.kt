/*
 * Holds an optional label and value pair of arrival text, read by Gson.
 */
package com.garrilix.libsbaselibrary.data.model.orderdetails

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Both fields default to null, so either key may be missing.
 */
data class ArrivingMessage(
    @SerializedName("labelMessage")
    val labelMessage: String? = null,
    @SerializedName("valueMessage")
    val valueMessage: String? = null
):Serializable
