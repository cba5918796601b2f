/*
 * Gson-mapped order ID, reason code, reason text and products, each a nullable string defaulting
 * to empty; products is one string, not a list.
 */
package com.garrilix.myaccount.presentation.returnandexchanges.model

import com.google.gson.annotations.SerializedName

class ReturnCancelRequest{
    @SerializedName("orderID")
    var orderID: String? = ""
    @SerializedName("reasonCode")
    var reasonCode: String? = ""
    @SerializedName("reasonText")
    var reasonText: String? = ""
    @SerializedName("products")
    var products: String? = ""
}
