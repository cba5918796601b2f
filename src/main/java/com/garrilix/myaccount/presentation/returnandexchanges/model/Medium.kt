/*
 * Describes one Gson-parsed image entry: its URL, alt text, title, position index and a nested
 * SrcsetX object.
 */
package com.garrilix.myaccount.presentation.returnandexchanges.model

import com.google.gson.annotations.SerializedName

data class Medium(
    @SerializedName("alt")
    val alt: String,
    @SerializedName("index")
    val index: Int,
    @SerializedName("srcset")
    val srcset: SrcsetX,
    @SerializedName("title")
    val title: String,
    @SerializedName("url")
    val url: String
)
