/*
 * Describes one shipment of an order as read from JSON. Gson binds each property to the key in its
 * SerializedName annotation, which can differ from the Kotlin name, as with
 * estimatedArrivingMessage_bigBox. Being Serializable suits ConsignmentItems, which keeps a
 * Consignment in its consignment property and is Serializable too.
 */
package com.garrilix.libsbaselibrary.data.model.orderdetails

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Constructor properties without defaults are required; the two date strings, three
 * ArrivingMessage fields and SAPLink are nullable.
 */
data class Consignment(
    @SerializedName("items")
    val items: List<Item>,
    @SerializedName("status")
    val status: String,
    @SerializedName("statusDisplay")
    val statusDisplay: String,
    @SerializedName("statusDisplayMobile")
    val statusDisplayMobile: String,
    @SerializedName("statusNumber")
    val statusNumber: Int,
    @SerializedName("trackLink")
    val trackLink: String,
    @SerializedName("isExpressConsignment")
    val isExpressConsignment: Boolean? = false,
    @SerializedName("deliveredDate")
    val deliveredDate: String? = null,
    @SerializedName("estimatedArrivingDate")
    val estimatedArrivingDate: String? = null,
    @SerializedName("deliveredMessage")
    val deliveredMessage: ArrivingMessage? = null,
    @SerializedName("estimatedArrivingMessage")
    val estimatedArrivingMessage: ArrivingMessage? = null,
    @SerializedName("estimatedArrivingMessage_bigBox")
    val estimatedArrivingMessageBigBox: ArrivingMessage? = null,
    @SerializedName("SAPLink")
    val SAPLink: String? = null
) : Serializable
