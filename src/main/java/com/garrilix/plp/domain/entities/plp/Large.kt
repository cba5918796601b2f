/*
 * Describes one large image by its alt text, index, srcset, title and URL, all declared required.
 */
package com.garrilix.plp.domain.entities.plp

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Gson can still leave these non-null fields null when keys are missing, because no no-argument
 * constructor exists.
 */
data class Large(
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
) : Serializable
