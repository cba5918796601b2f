/*
 * Describes one splash campaign image with its actions, image URL, banner link and name, each
 * nullable so absent JSON fields parse as null.
 */
package com.garrilix.splash.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SplahCampaignImages(
    @SerializedName("actions")
    var actions: List<Action>?,
    @SerializedName("banner_link")
    var banner_link: String?,
    @SerializedName("imageUrl")
    var imageUrl: String?,
    @SerializedName("banner_name")
    var banner_name: String?
) : Serializable
