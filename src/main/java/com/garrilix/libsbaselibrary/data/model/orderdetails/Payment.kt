/*
 * Groups an order's applicable cards, applicable methods and selected instruments as three
 * Gson-mapped lists.
 */
package com.garrilix.libsbaselibrary.data.model.orderdetails

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All three lists are non-nullable and have no defaults.
 */
data class Payment(
        @SerializedName("applicablePaymentCards")
        val applicablePaymentCards: List<ApplicablePaymentCard>,
        @SerializedName("applicablePaymentMethods")
        val applicablePaymentMethods: List<ApplicablePaymentMethod>,
        @SerializedName("selectedPaymentInstruments")
        val selectedPaymentInstruments: List<SelectedPaymentInstrument>
):Serializable
