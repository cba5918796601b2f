/*
 * Gson-mapped image lists, split into medium and small entries of separate types.
 */
package com.garrilix.myaccount.presentation.returnandexchanges.model

import com.google.gson.annotations.SerializedName

data class Images(
    @SerializedName("medium")
    val medium: List<Medium>,
    @SerializedName("small")
    val small: List<SmallXXXX>
)
