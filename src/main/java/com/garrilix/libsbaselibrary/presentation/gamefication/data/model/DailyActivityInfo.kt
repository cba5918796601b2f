/*
 * Carries the settings and texts of a daily activity as Gson reads them from JSON; every property
 * is nullable, so a key that is absent is left as null.
 */
package com.garrilix.libsbaselibrary.presentation.gamefication.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The JSON keys mix snake_case, camelCase and a c_ prefix, so each SerializedName must match its
 * key exactly rather than the Kotlin name. Texts come in English and Arabic pairs, dates and
 * timestamps stay raw strings, and bonusInterval alone is a Double.
 */
data class DailyActivityInfo(

    @SerializedName("bonus_interval")
    val bonusInterval: Double?,

    @SerializedName("daily_points")
    val dailyPoints: Int?,

    @SerializedName("disclaimer_ar")
    val disclaimerAr: String?,

    @SerializedName("disclaimer_en")
    val disclaimerEn: String?,

    @SerializedName("endDate")
    val endDate: String?,

    @SerializedName("nextRewardText")
    val nextRewardText: String?,

    @SerializedName("reward_interval")
    val rewardInterval: Int?,

    @SerializedName("startDate")
    val startDate: String?,

    @SerializedName("totalDays")
    val totalDays: Int?,

    @SerializedName("c_timeStamp")
    val timeStamp: String?,

    @SerializedName("c_test_timeStamp")
    val testTimeStamp: String?,

    @SerializedName("points_msg_en")
    val pointMessageEnglish: String?,

    @SerializedName("points_msg_ar")
    val pointMessageArabic: String?,

    @SerializedName("nextRewardTextEn")
    val nextRewardTextEnglish: String?,

    @SerializedName("nextRewardTextAr")
    val nextRewardTextArabic: String?,

    ) : Serializable
