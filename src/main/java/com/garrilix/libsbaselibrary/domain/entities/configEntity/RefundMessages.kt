/*
 * Holds refund message texts as one Arabic and one English string per payment method, each filled
 * by Gson from a snake_case JSON key.
 */
package com.garrilix.libsbaselibrary.domain.entities.configEntity

import com.google.gson.annotations.SerializedName

/**
 * Only the knet pair is declared nullable, so that is the only pair typed to allow a missing
 * value. Its properties spell out English and Arabic in full, and its English key comes before its
 * Arabic one.
 */
data class RefundMessages(
    @SerializedName("cc_message_ar")
    val ccMessageAr: String,
    @SerializedName("cc_message_en")
    val ccMessageEn: String,
    @SerializedName("ewallet_message_ar")
    val ewalletMessageAr: String,
    @SerializedName("ewallet_message_en")
    val ewalletMessageEn: String,

    @SerializedName("split_message_ar")
    val splitMessageAr: String,
    @SerializedName("split_message_en")
    val splitMessageEn: String,
    @SerializedName("tabby_message_ar")
    val tabbyMessageAr: String,
    @SerializedName("tabby_message_en")
    val tabbyMessageEn: String,
    @SerializedName("knet_message_en")
    val knetMessageEnglish: String?,
    @SerializedName("knet_message_ar")
    val knetMessageArabic: String?,
    @SerializedName("tamara_message_ar")
    val tamaraMessageAr: String,
    @SerializedName("tamara_message_en")
    val tamaraMessageEn: String,
)
