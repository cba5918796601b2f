/*
 * Holds the payment methods API result, whose method list may be null, plus type and version tags;
 * mapToEntity returns the object itself.
 */
package com.garrilix.libsbaselibrary.data.model.basket.checkout

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.data.model.BaseAPIResponse

data class GetPaymentMethodsResponse(
    @SerializedName("applicable_payment_methods")
    val applicablePaymentMethods: ArrayList<ApplicablePaymentMethod>?,
    @SerializedName("_type")
    val type: String,
    @SerializedName("_v")
    val v: String
) : BaseAPIResponse() {
    override fun mapToEntity(): Any {
        return this
    }
}
