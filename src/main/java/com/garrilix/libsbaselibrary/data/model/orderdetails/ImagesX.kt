/*
 * Has the same medium/small shape as Images, but its JSON arrays deserialize into MediumX and
 * SmallX elements.
 */
package com.garrilix.libsbaselibrary.data.model.orderdetails

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ImagesX(
    @SerializedName("medium") val medium: List<MediumX>,
    @SerializedName("small") val small: List<SmallX>
): Serializable
