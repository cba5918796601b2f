/*
 * Gson maps the JSON "medium" and "small" arrays into two typed lists, and the whole object is
 * Serializable.
 */
package com.garrilix.libsbaselibrary.data.model.orderdetails

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Images(
    @SerializedName("medium") val medium: List<Medium>,
    @SerializedName("small") val small: List<Small>
): Serializable
