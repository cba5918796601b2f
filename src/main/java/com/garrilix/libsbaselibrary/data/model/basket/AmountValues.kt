/*
 * Holds a basket's money figures as Gson-mapped strings, mostly in pairs such as subTotal and
 * subTotalRaw. Every field is a String, so a caller doing arithmetic must parse it first. A key
 * sent as JSON null still yields null despite the "" default.
 */
package com.garrilix.libsbaselibrary.data.model.basket

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * discountText has no Raw partner, and both percentage fields exist only in Raw form. Serializable
 * lets the whole object be passed between components as a single value.
 */
data class AmountValues(

    @SerializedName("subTotalRaw")
    val subTotalRaw: String? = "",

    @SerializedName("subTotal")
    val subTotal: String? = "",

    @SerializedName("totalDiscount")
    val totalDiscount: String? = "",

    @SerializedName("totalDiscountRaw")
    val totalDiscountRaw: String? = "",

    @SerializedName("totalDiscountPercentageRaw")
    val totalDiscountPercentageRaw: String? = "",

    @SerializedName("discountRaw")
    val discountRaw: String? = "",

    @SerializedName("discount")
    val discount: String? = "",

    @SerializedName("discountText")
    val discountText: String? = "",

    @SerializedName("totalRaw")
    val totalRaw: String? = "",

    @SerializedName("total")
    val total: String? = "",

    @SerializedName("discountPercentageRaw")
    val discountPercentageRaw: String? = "",

    @SerializedName("shippingRaw")
    val shippingRaw: String? = "",

    @SerializedName("shipping")
    val shipping: String? = "",

    @SerializedName("taxRaw")
    val taxRaw: String? = "",

    @SerializedName("tax")
    val tax: String? = "",

    @SerializedName("paymentRaw")
    val paymentRaw: String? = "",

    @SerializedName("payment")
    val payment: String? = ""
): Serializable
