/*
 * Same image fields as Small minus srcset, so Gson reads no srcset key into this type.
 */
package com.garrilix.myaccount.presentation.returnandexchanges.model

import com.google.gson.annotations.SerializedName

data class SmallXXXX(
    @SerializedName("alt") val alt: String,
    @SerializedName("index") val index: Int,
    @SerializedName("title") val title: String,
    @SerializedName("url") val url: String
)
