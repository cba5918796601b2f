/*
 * Holds one price adjustment of a basket product as Gson reads it, with each property bound to the
 * JSON key named in its SerializedName and the applied discount nested inside.
 */
package com.garrilix.libsbaselibrary.data.model.basket

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Java serialization of an instance also serializes appliedDiscount, so AppliedDiscount must stay
 * Serializable.
 */
data class ProductPriceAdjustment(
    @SerializedName("creation_date")
    val creationDate: String,

    @SerializedName("custom")
    val custom: Boolean,

    @SerializedName("item_text")
    val itemText: String,

    @SerializedName("last_modified")
    val lastModified: String,

    @SerializedName("manual")
    val manual: Boolean,

    @SerializedName("price")
    val price: Double,

    @SerializedName("price_adjustment_id")
    val priceAdjustmentId: String,

    @SerializedName("promotion_id")
    val promotionId: String,

    @SerializedName("promotion_link")
    val promotionLink: String,

    @SerializedName("_type")
    val type: String,

    @SerializedName("applied_discount")
    val appliedDiscount: AppliedDiscount,
): Serializable
