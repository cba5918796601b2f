/*
 * Display texts and availability flags for express delivery, read from JSON by Gson.
 */
package com.garrilix.libsbaselibrary.data.model.basket.checkout

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.AppUtils
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor on the JVM. Gson
 * can use that constructor, so a key missing from the JSON keeps its empty-string or false
 * default.
 */
data class ExpressLabelFormat(
    @SerializedName("labelMessage")
    val labelMessage: String? = AppUtils.EMPTY_STRING,
    @SerializedName("valueMessage")
    val valueMessage: String? = AppUtils.EMPTY_STRING,
    @SerializedName("hoursDisplay")
    val hoursDisplay: String? = AppUtils.EMPTY_STRING,
    @SerializedName("minutesDisplay")
    val minutesDisplay: String? = AppUtils.EMPTY_STRING,
    @SerializedName("isExpressAvailableForArea")
    val isExpressAvailableForArea: Boolean? = false,
    @SerializedName("contentMessage")
    val contentMessage: String? = AppUtils.EMPTY_STRING,
    @SerializedName("isExpressAvailableForProduct")
    val isExpressAvailableForProduct: Boolean? = false
) : Serializable
