/*
 * Describes the order feedback prompt read from config JSON: an enable flag, English and Arabic
 * titles, happy and sad detail blocks, a sad emoji count and a character count for other-reason
 * text.
 */
package com.garrilix.libsbaselibrary.domain.entities.configEntity

import com.google.gson.annotations.SerializedName

data class OrderFeedbackInfo(
    @SerializedName("happy_info")
    val happyInfo: HappyInfo,
    @SerializedName("is_enabled")
    val isEnabled: Boolean,
    @SerializedName("other_reason_char_count")
    val otherReasonCharCount: Int,
    @SerializedName("sad_emoji_count")
    val sadEmojiCount: Int,
    @SerializedName("sad_info")
    val sadInfo: SadInfo,
    @SerializedName("title_ar")
    val titleAr: String,
    @SerializedName("title_en")
    val titleEn: String,
)
