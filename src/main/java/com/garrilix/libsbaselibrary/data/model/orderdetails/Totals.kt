/*
 * Holds an order's totals as Gson reads them from JSON, binding each field to its @SerializedName
 * key; amounts stay as the strings received, and only totalGrossPrice is parsed as a Double.
 */
package com.garrilix.libsbaselibrary.data.model.orderdetails

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * totalShippingCost and cCashback may be null; the Cashback() default applies only when built from
 * Kotlin, since Gson finds no no-arg constructor and leaves cCashback null when "cashback" is
 * absent.
 */
data class Totals(
    @SerializedName("discounts")
    val discounts: List<Discount>,
    @SerializedName("discountsHtml")
    val discountsHtml: String,
    @SerializedName("grandTotal")
    val grandTotal: String,
    @SerializedName("orderLevelDiscountTotal")
    val orderLevelDiscountTotal: OrderLevelDiscountTotal,
    @SerializedName("serviceFee")
    val serviceFee: List<ServiceFee>,
    @SerializedName("shippingLevelDiscountTotal")
    val shippingLevelDiscountTotal: ShippingLevelDiscountTotal,
    @SerializedName("shippingTotalNetPrice")
    val shippingTotalNetPrice: String,
    @SerializedName("subTotal")
    val subTotal: String,
    @SerializedName("subTotalNetPrice")
    val subTotalNetPrice: String,
    @SerializedName("totalGrossPrice")
    val totalGrossPrice: Double,
    @SerializedName("totalShippingCost")
    val totalShippingCost: String?,
    @SerializedName("totalTax")
    val totalTax: String,
    @SerializedName("cashback")
    val cCashback: Cashback? = Cashback()
) : Serializable
