/*
 * Gson model of one discount applied to a basket: a numeric amount plus type strings from "_type"
 * and "type".
 */
package com.garrilix.libsbaselibrary.data.model.basket

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AppliedDiscount(

    @SerializedName("amount")
    val amount: Double,

    @SerializedName("_type")
    val typeDiscount: String,

    @SerializedName("type")
    val type: String

): Serializable
