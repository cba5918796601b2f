/*
 * Describes one return entry in a returns list response, mapped field by field from JSON through
 * the SerializedName keys.
 */
package com.garrilix.myaccount.presentation.returnandexchanges.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is declared non-null, but Gson fills them by reflection, so Kotlin's null checks
 * do not run during parsing.
 */
data class Returns(
    @SerializedName("orderImage") val orderImage: ReturnOrderImage,
    @SerializedName("orderNumber") val orderNumber: String,
    @SerializedName("returnID") val returnID: String,
    @SerializedName("creationDate") val creationDate: String,
    @SerializedName("cursor") val cursor: String,
    @SerializedName("returnType") val returnType: String,
    @SerializedName("returnStatus") val returnStatus: String,
    @SerializedName("returnStatusDisplay") val returnStatusDisplay: String
)
