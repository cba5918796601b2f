/*
 * Holds one order-details API response that Gson decodes from the JSON keys named in each
 * @SerializedName.
 */
package com.garrilix.libsbaselibrary.data.model.orderdetails

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.data.model.BaseAPIResponse
import java.io.Serializable

/**
 * Both orderDetails and trackOrderDetails are OrderDetails, read from the keys "orderDetails" and
 * "order"; only the first is nullable.
 */
data class OrderDetailsResponse(
        @SerializedName("action")
        val action: String,
        @SerializedName("locale")
        val locale: String,
        @SerializedName("orderDetails")
        val orderDetails: OrderDetails?,
        @SerializedName("order")
        val trackOrderDetails: OrderDetails,
        @SerializedName("queryString")
        val queryString: String,
        @SerializedName("orderRefundMessage")
        val orderRefundMessage: String?,
        @SerializedName("shippingCharges")
        val shippingCharges: ArrayList<ShippingCharges>? = null,
) : BaseAPIResponse(), Serializable {
    /**
     * Returns the response itself, so mapping adds no separate entity type.
     */
    override fun mapToEntity(): Any = this
}
