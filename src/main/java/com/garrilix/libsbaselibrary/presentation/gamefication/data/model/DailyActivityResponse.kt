/*
 * Holds a Gson-mapped daily activity record and turns its points-message template into display
 * text, with getPointMessage choosing the English or Arabic template and filling in the number
 * from getPoints.
 */
package com.garrilix.libsbaselibrary.presentation.gamefication.data.model

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import java.io.Serializable

data class DailyActivityResponse(
        @SerializedName("c_timestamp") var cTimestamp: String?,
        @SerializedName("c_value") val c_value: String?,
        @SerializedName("key_property") val keyProperty: String?,
        @SerializedName("object_type") val objectType: String?,
        @SerializedName("_type") val type: String?,
        @SerializedName("_v") val v : String?,
        var activities: CValue?) : Serializable {

    private fun getPoints(): Int {
        // A missing activities object, info object or points value yields 0 instead of null.
        return activities?.dailyActivityInfo?.dailyPoints ?: 0
    }

    fun getPointMessage(language: String): String {
        val points = getPoints()
        // Any language other than English gets the Arabic template; e.g. "Won <points>" with 5
        // points becomes "Won 5", and a missing template gives AppUtils.EMPTY_STRING.
        return if (language == Constants.Language.ENGLISH) activities?.dailyActivityInfo?.pointMessageEnglish?.replace("<points>", points.toString())
                ?: AppUtils.EMPTY_STRING else activities?.dailyActivityInfo?.pointMessageArabic?.replace("<points>", points.toString())
                ?: AppUtils.EMPTY_STRING
    }

}
