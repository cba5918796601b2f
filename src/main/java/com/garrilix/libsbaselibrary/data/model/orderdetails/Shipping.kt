/*
 * Holds one shipment from an order's details as Gson reads it from JSON, with each property bound
 * to its JSON key by @SerializedName, so "UUID" lands in uUID. Being Serializable, the whole
 * object, nested types included, can be written out, so each nested type must be Serializable too.
 */
package com.garrilix.libsbaselibrary.data.model.orderdetails

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson sets fields by reflection rather than through this constructor, so a key missing from the
 * JSON can leave even a non-null property null. giftMessage, typed Any?, takes whatever shape the
 * JSON holds, such as a String or a map.
 */
data class Shipping(
    @SerializedName("applicableShippingMethods")
    val applicableShippingMethods: List<ApplicableShippingMethod>,
    @SerializedName("arrivingMessage")
    val arrivingMessage: String,
    @SerializedName("defaultShipmentCost")
    val defaultShipmentCost: String?,
    @SerializedName("defaultShipmentDisplayName")
    val defaultShipmentDisplayName: String?,
    @SerializedName("defaultShippingMethodName")
    val defaultShippingMethodName: String?,
    @SerializedName("formattedShippingCostFromShipment")
    val formattedShippingCostFromShipment: String?,
    @SerializedName("giftMessage")
    val giftMessage: Any?,
    @SerializedName("isGift")
    val isGift: Boolean,
    @SerializedName("matchingAddressId")
    val matchingAddressId: String?,
    @SerializedName("pickupInstoreUrl")
    val pickupInstoreUrl: String?,
    @SerializedName("productLineItems")
    val productLineItems: ProductLineItems,
    @SerializedName("selectedShippingMethod")
    val selectedShippingMethod: SelectedShippingMethod,
    @SerializedName("selectedStore")
    val selectedStore: SelectedStore?,
    @SerializedName("shippingAddress")
    val shippingAddress: ShippingAddress,
    @SerializedName("UUID")
    val uUID: String
) : Serializable
