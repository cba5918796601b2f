/*
 * Gson request body grouping an identifier, purpose items, data elements and request information.
 */
package com.garrilix.myaccount.data.model

import com.google.gson.annotations.SerializedName

data class SendConsentRequestModel(
    @SerializedName("identifier")
    val identifier: String = "",

    @SerializedName("purposes")
    val purposes: ArrayList<PurposesItemRequest>?,

    @SerializedName("dsDataElements")
    val dsDataElements: DsDataElements,

    @SerializedName("requestInformation")
    val requestInformation: String = ""
)
