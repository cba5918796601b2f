/*
 * Holds one item's image URL, srcset, alt text and title, which Gson fills from the matching JSON
 * keys.
 */
package com.garrilix.libsbaselibrary.data.model.orderdetails

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class FirstLineItem(
    @SerializedName("alt")
    val alt: String,
    @SerializedName("imageURL")
    val imageURL: String,
    @SerializedName("srcset")
    val srcset: Srcset,
    @SerializedName("title")
    val title: String
) : Serializable
