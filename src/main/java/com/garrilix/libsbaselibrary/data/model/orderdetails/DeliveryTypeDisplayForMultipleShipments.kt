/*
 * Holds one Gson-parsed delivery-type entry for orders split into several shipments, and builds
 * its display text from both fields.
 */
package com.garrilix.libsbaselibrary.data.model.orderdetails

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.Constants
import java.io.Serializable

data class DeliveryTypeDisplayForMultipleShipments(
        @SerializedName("deliveryTypeDisplay")
        val deliveryTypeDisplay: String?,
        @SerializedName("quantityMessage")
        val quantityMessage: String?
) : Serializable {
        fun getJoinString(): String {
            val deliveryTypeDisplay = this.deliveryTypeDisplay ?: Constants.EMPTY_STRING
            val quantityMessage = if (this.quantityMessage != null) "(" + this.quantityMessage + ")" else Constants.EMPTY_STRING
            // A space always joins the parts, even when one is missing; e.g. "Standard" and "2
            // items" give "Standard (2 items)".
            return "$deliveryTypeDisplay $quantityMessage"
        }
}
