/*
 * Gson model holding one product image URL, read from the JSON "link" field.
 */
package com.garrilix.widgetprovider

import com.google.gson.annotations.SerializedName

class ProductImage(
    @field:SerializedName("link") val link: String?
)
