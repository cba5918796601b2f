/*
 * Holds a label/value pair read by Gson; since every parameter has a default, missing keys keep
 * empty strings.
 */
package com.garrilix.myaccount.presentation.returnandexchanges.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ReturnItemsReason(
    @SerializedName("label")
    var label: String? = "",
    @SerializedName("value")
    var value: String? = "",
) : Serializable
