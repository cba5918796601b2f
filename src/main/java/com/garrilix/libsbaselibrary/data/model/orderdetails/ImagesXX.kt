/*
 * Has the same medium/small shape as Images, but its JSON arrays deserialize into MediumXX and
 * SmallXX elements.
 */
package com.garrilix.libsbaselibrary.data.model.orderdetails

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ImagesXX(
    @SerializedName("medium") val medium: List<MediumXX>,
    @SerializedName("small") val small: List<SmallXX>
): Serializable
