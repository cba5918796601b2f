/*
 * Holds one circle widget's title, image, navigation URL and deep link, each mutable and left null
 * when its JSON key is absent.
 */
package com.garrilix.plp.domain.entities.plp

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CircleWidgetsData(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("image")
    var image: String? = null,
    @SerializedName("navigationURL")
    var navigationURL: String? = null,
    @SerializedName("deepLink")
    var deepLink: String? = null,
) : Serializable
