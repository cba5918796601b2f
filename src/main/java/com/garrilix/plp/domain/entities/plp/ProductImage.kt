/*
 * Holds one nullable image link, which Gson reads from the JSON key "link".
 */
package com.garrilix.plp.domain.entities.plp

import com.google.gson.annotations.SerializedName

class ProductImage(
    @SerializedName("link")
    val link: String?
)
