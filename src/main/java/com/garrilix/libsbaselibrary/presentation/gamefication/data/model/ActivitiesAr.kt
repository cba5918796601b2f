/*
 * Gson-mapped, Serializable holder for one activity's id, text, hint and keyword; every field is
 * nullable, so a missing JSON key becomes null.
 */
package com.garrilix.libsbaselibrary.presentation.gamefication.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ActivitiesAr(
    @SerializedName("activityId") val activityId: String?,
    @SerializedName("activityText") val activityText: String?,
    @SerializedName("hintText") val hintText: String?,
    @SerializedName("keyword") val keyword: String?
) : Serializable
