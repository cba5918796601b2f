/*
 * Wraps a Gson-parsed list of ItemX entries with the totalQuantity sent alongside it.
 */
package com.garrilix.myaccount.presentation.returnandexchanges.model

import com.google.gson.annotations.SerializedName

data class Items(
    @SerializedName("items")
    val items: List<ItemX>,
    @SerializedName("totalQuantity")
    val totalQuantity: Int
)
