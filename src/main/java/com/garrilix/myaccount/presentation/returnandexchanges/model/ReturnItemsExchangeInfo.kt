/*
 * Pairs an exchange attribute with a value, both nullable strings defaulting to empty.
 */
package com.garrilix.myaccount.presentation.returnandexchanges.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ReturnItemsExchangeInfo(
    @SerializedName("attribute")
    var attribute: String? = "",
    @SerializedName("value")
    var value: String? = "",
) : Serializable
