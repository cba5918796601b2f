/*
 * Gson-mapped set of display texts, each coming as an _en and _ar pair under keys equal to the
 * property names. Every field is nullable and defaults to null, so a key missing from the JSON
 * leaves its property null; callers must pick the variant they need and handle null themselves.
 */
package com.garrilix.libsbaselibrary.data.model

import com.google.gson.annotations.SerializedName

data class DisplayMessage(
    @SerializedName("menu_title_en")
    val menu_title_en: String? = null,
    @SerializedName("menu_title_ar")
    val menu_title_ar: String? = null,

    @SerializedName("daily_popup_message_en")
    val daily_popup_message_en: String? = null,
    @SerializedName("daily_popup_message_ar")
    val daily_popup_message_ar: String? = null,

    @SerializedName("reward_day_popup_message_en")
    val reward_day_popup_message_en: String? = null,
    @SerializedName("reward_day_popup_message_ar")
    val reward_day_popup_message_ar: String? = null,

    @SerializedName("daily_streak_message_en")
    val daily_streak_message_en: String?=null,
    @SerializedName("daily_streak_message_ar")
    val daily_streak_message_ar: String?=null,


    @SerializedName("reward_day_message_en")
    val reward_day_message_en: String? = null,
    @SerializedName("reward_day_message_ar")
    val reward_day_message_ar: String? = null,

    @SerializedName("last_reward_message_en")
    val last_reward_message_en: String?=null,
    @SerializedName("last_reward_message_ar")
    val last_reward_message_ar: String?=null,

    @SerializedName("congrats_message_en")
    val congrats_message_en: String?=null,
    @SerializedName("congrats_message_ar")
    val congrats_message_ar: String?=null,

    @SerializedName("no_streakathon_message_en")
    val no_streakathon_message_en: String?=null,
    @SerializedName("no_streakathon_message_ar")
    val no_streakathon_message_ar: String?=null,

    @SerializedName("claim_pending_message_en")
    val claim_pending_message_en: String?=null,
    @SerializedName("claim_pending_message_ar")
    val claim_pending_message_ar: String?=null,

    @SerializedName("auto_claim_message_en")
    val auto_claim_message_en: String?=null,
    @SerializedName("auto_claim_message_ar")
    val auto_claim_message_ar: String?=null,

)
