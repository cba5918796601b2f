/*
 * Holds an order's details as Gson reads them from JSON: consignments, non-consignment items,
 * returnable and exchangeable items, address, status and delivery text. Fields typed nullable may
 * be missing from the payload. Gson fills non-null fields by reflection, so a missing key can
 * still leave them null. The single method turns the per-shipment delivery types into one display
 * string.
 */
package com.garrilix.libsbaselibrary.data.model.orderdetails

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.Constants

import java.io.Serializable

data class FluentOrderDetails(
    @SerializedName("deliveryTypeDisplayForMultipleShipments")
    val deliveryTypeDisplayForMultipleShipments: List<DeliveryTypeDisplayForMultipleShipments>?,
    @SerializedName("consignments")
    val consignments: List<Consignment>,
    @SerializedName("consignmentsProductIds")
    val consignmentsProductIds: List<ConsignmentsProductId>,
    @SerializedName("creationDate")
    val creationDate: String,
    @SerializedName("deliveryTypeDisplay")
    val deliveryTypeDisplay: String,
    @SerializedName("isCancelable")
    val isCancelable: Boolean,
    @SerializedName("nonConsignments")
    val nonConsignments: ArrayList<Item>,
    @SerializedName("returnableItems")
    val returnableItems: List<ReturnableItems>,
    @SerializedName("exchangeableItems")
    val exchangeableItems: List<ReturnableItems>?,
    @SerializedName("status")
    val status: String,
    @SerializedName("statusDisplay")
    val statusDisplay: String,
    @SerializedName("statusDisplayMobile")
    val statusDisplayMobile: String?,
    @SerializedName("statusNumber")
    val statusNumber: Int?,
    @SerializedName("toAddress")
    val toAddress: ToAddress,
    @SerializedName("totalProductQty")
    val totalProductQty: Int,
    @SerializedName("type")
    val type: String,
    @SerializedName("typeDisplay")
    val typeDisplay: String,
    @SerializedName("hideCancel")
    val hideCancel: Boolean?,
    @SerializedName("canMarkOrderAsDelivered")
    val canMarkOrderAsDelivered: Boolean?
) : Serializable {
    // Joins each entry's getJoinString() result with Constants.COMMA plus a newline, so each
    // shipment sits on its own line. For example, entries yielding A and B give A, then COMMA and
    // a newline, then B, with no trailing separator. Returns Constants.EMPTY_STRING when the list
    // is null or empty.
    fun getDeliveryTypeForMultipleShipments() : String {
        // isNullOrEmpty also smart-casts the nullable list to non-null for the join.
        if(!deliveryTypeDisplayForMultipleShipments.isNullOrEmpty()){
            return  deliveryTypeDisplayForMultipleShipments.joinToString(separator = "${Constants.COMMA}\n") { it.getJoinString() }
        }else{
            return Constants.EMPTY_STRING
        }
    }
}
