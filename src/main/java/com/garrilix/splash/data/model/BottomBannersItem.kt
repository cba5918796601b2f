/*
 * A Gson model for a bottom banner with an optional action type, a link and two integer image
 * fields, all defaulting to null.
 */
package com.garrilix.splash.data.model

import com.google.gson.annotations.SerializedName

data class BottomBannersItem (
    @SerializedName("action_type")
	val actionType: String? = null,
    @SerializedName("image_ar")
	val imageAr: Int? = null,
    @SerializedName("actionLink")
	val actionLink: String? = null,
    @SerializedName("image_en")
    val imageEn: Int? = null
)
