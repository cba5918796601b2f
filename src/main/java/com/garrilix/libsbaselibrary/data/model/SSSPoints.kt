/*
 * Settings for a points feature as read by Gson: an on/off flag plus English and Arabic status
 * messages, redemption help, and earn and burn popup titles.
 */
package com.garrilix.libsbaselibrary.data.model

import com.google.gson.annotations.SerializedName

data class SSSPoints(
    @SerializedName("is_enabled")
    var isEnabled: Boolean? = null,

    @SerializedName("status_message_en")
    val statusMessageEnglish: String? = null,

    @SerializedName("status_message_ar")
    val statusMessageArabic: String? = null,

    @SerializedName("how_to_redeem_en")
    val howToRedeemEn: String? = null,

    @SerializedName("how_to_redeem_ar")
    val howToRedeemAr: String? = null,

    @SerializedName("earn_popup_title_en")
    val earnPopupTitleEn: String? = null,

    @SerializedName("earn_popup_title_ar")
    val earnPopupTitleAr: String? = null,

    @SerializedName("burn_popup_title_en")
    val burnPopupTitleEn: String? = null,

    @SerializedName("burn_popup_title_ar")
    val burnPopupTitleAr: String? = null
)
