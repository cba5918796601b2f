/*
 * A Serializable Gson model for a call to action, holding a link, a title and background and text
 * colors, all nullable.
 */
package com.garrilix.splash.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Action(
    @SerializedName("cta_bg_color")
    var ctaBgColor: String?,
    @SerializedName("cta_text_color")
    var ctaTextColor: String?,
    @SerializedName("link")
    var link: String?,
    @SerializedName("title")
    var title: String?
    ) : Serializable
