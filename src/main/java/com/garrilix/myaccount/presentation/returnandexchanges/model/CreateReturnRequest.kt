/*
 * Mutable Gson request body for a return, holding the order, items, address and personal details.
 * Most fields start non-null, so a fresh instance serializes empty values, while refundMethod
 * starts null.
 */
package com.garrilix.myaccount.presentation.returnandexchanges.model

import com.google.gson.annotations.SerializedName

class CreateReturnRequest {
    @SerializedName("refundMethod")
    var refundMethod: String? = null

    @SerializedName("orderId")
    var orderId: String? = ""

    @SerializedName("items")
    var items: ArrayList<ReturnItems>? = ArrayList()

    @SerializedName("address")
    var address: ReturnAddress = ReturnAddress()

    /**
     * The capitalised property name is unaffected by serialization, since the annotation sets the
     * JSON key to "personal".
     */
    @SerializedName("personal")
    var Personal: Personal = Personal()
}
