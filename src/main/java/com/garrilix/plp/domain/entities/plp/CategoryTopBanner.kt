/*
 * Holds a category banner's image, navigation URL and deep link as mutable nullable strings, each
 * null until set.
 */
package com.garrilix.plp.domain.entities.plp

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CategoryTopBanner(
    @SerializedName("image")
    var image: String? = null,
    @SerializedName("navigationURL")
    var navigationURL: String? = null,
    @SerializedName("deepLink")
    var deepLink: String? = null
): Serializable
