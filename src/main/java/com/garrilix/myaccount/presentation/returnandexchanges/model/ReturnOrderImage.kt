/*
 * Wraps the list of small image entries that Gson reads from the small key.
 */
package com.garrilix.myaccount.presentation.returnandexchanges.model

import com.google.gson.annotations.SerializedName

data class ReturnOrderImage(
    @SerializedName("small")
    val small: List<Small>
)
