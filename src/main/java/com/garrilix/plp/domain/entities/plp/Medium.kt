/*
 * Carries one media entry (alt text, index, srcset, title and URL), which Gson reads from the
 * matching JSON keys; the class is Java-Serializable.
 */
package com.garrilix.plp.domain.entities.plp

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Medium(
    @SerializedName("alt")
    val alt: String,
    @SerializedName("index")
    val index: Int,
    @SerializedName("srcset")
    val srcset: Srcset,
    @SerializedName("title")
    val title: String,
    @SerializedName("url")
    val url: String
): Serializable
