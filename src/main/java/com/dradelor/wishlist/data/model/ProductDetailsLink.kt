/*
 * Holds a link, its title and a _type tag as Gson reads them from JSON.
 */
package com.dradelor.wishlist.data.model

import com.google.gson.annotations.SerializedName

data class ProductDetailsLink(@SerializedName("link") val link: String, @SerializedName("title") val title: String,
                              @SerializedName("_type") val type: String)
