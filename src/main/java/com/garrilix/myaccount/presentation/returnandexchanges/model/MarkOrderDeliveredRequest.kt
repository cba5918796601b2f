/*
 * Request body that Gson serializes with the orderID of the order to mark as delivered.
 */
package com.garrilix.myaccount.presentation.returnandexchanges.model

import com.google.gson.annotations.SerializedName

class MarkOrderDeliveredRequest {
 @SerializedName("orderID")
 var orderID: String? = ""
}
