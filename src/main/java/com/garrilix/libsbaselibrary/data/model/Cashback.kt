/*
 * Holds cashback display text read by Gson. Each @SerializedName key maps a JSON field to a
 * property, in Arabic and English pairs for dialog titles, dialog messages, success messages and
 * point popups.
 */
package com.garrilix.libsbaselibrary.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so readers must handle null. When built from Kotlin, the ten dialog
 * and message texts default to an empty string, but the two popup texts have no default and must
 * be passed explicitly.
 */
data class Cashback(
    @SerializedName("c_cashback_dialog_message_ar")
    val cCashbackDialogMessageAr: String? = "",
    @SerializedName("c_cashback_dialog_title_en")
    val cCashbackDialogTitleEn: String? = "",
    @SerializedName("c_cashback_success_message_ar")
    val cCashbackSuccessMessageAr: String? = "",
    @SerializedName("c_cashback_dialog_success_message_ar")
    val cCashbackDialogSuccessMessageAr: String? = "",
    @SerializedName("c_cashback_dialog_success_title_ar")
    val cCashbackDialogSuccessTitleAr: String? = "",
    @SerializedName("c_cashback_dialog_message_en")
    val cCashbackDialogMessageEn: String? = "",
    @SerializedName("c_cashback_dialog_title_ar")
    val cCashbackDialogTitleAr: String? = "",
    @SerializedName("c_cashback_success_message_en")
    val cCashbackSuccessMessageEn: String? = "",
    @SerializedName("c_cashback_dialog_success_message_en")
    val cCashbackDialogSuccessMessageEn: String? = "",
    @SerializedName("c_cashback_dialog_success_title_en")
    val cCashbackDialogSuccessTitleEn: String? = "",
    @SerializedName("c_cashbackpointPopup_en")
    val cCashbackpointPopup_en: String?,
    @SerializedName("c_cashbackpointPopup_ar")
    val cCashbackpointPopup_ar: String?
)
