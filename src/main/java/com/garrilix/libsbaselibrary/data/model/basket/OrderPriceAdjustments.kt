/*
 * Describes one price adjustment on a basket order: the promotion and coupon behind it, the
 * applied discount, the adjusted price, whether it is manual or custom, and its creation and
 * last-modified times, with each field read by Gson from a snake_case JSON key.
 */
package com.garrilix.libsbaselibrary.data.model.basket

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All twelve properties are non-null with no defaults, so Kotlin callers must pass every one. The
 * dates stay as unparsed strings. Java serialization of an instance works only if the
 * AppliedDiscount value it holds is also serializable.
 */
data class OrderPriceAdjustments(@SerializedName("applied_discount")
                                 val appliedDiscount: AppliedDiscount,
                                 @SerializedName("coupon_code")
                                 val couponCode: String,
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
                                 val type: String) : Serializable
