/*
 * Holds the shipping methods returned by the delivery methods API, with the default method id and
 * the type and version tags; mapToEntity hands back this same object.
 */
package com.garrilix.libsbaselibrary.data.model.basket.checkout

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.data.model.BaseAPIResponse

data class GetDeliveryMethodsResponse(
    @SerializedName("applicable_shipping_methods")
    val applicableShippingMethods: ArrayList<ApplicableShippingMethod>,
    @SerializedName("default_shipping_method_id")
    val defaultShippingMethodId: String,
    @SerializedName("_type")
    val type: String,
    @SerializedName("_v")
    val v: String
) : BaseAPIResponse() {
    override fun mapToEntity(): Any {
        return this
    }
}
