/*
 * Serializable city and area pair for a shipping location, mapped by Gson.
 */
package com.garrilix.libsbaselibrary.data.model.basket.checkout

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.AppUtils

import java.io.Serializable

/**
 * Both fields are nullable, so a JSON null can still replace the default value.
 */
data class ChooseShippingLocation(
        @SerializedName("city") val city: String? = AppUtils.EMPTY_STRING,
        @SerializedName("area") val area: String? = AppUtils.EMPTY_STRING
) : Serializable
