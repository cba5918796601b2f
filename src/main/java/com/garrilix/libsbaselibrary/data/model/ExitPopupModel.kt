/*
 * Gson-mapped exit popup content: separate visibility flags for guests and customers, plus English
 * and Arabic title, body and two action labels.
 */
package com.garrilix.libsbaselibrary.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ExitPopupModel(
    @SerializedName("show_exit_popup_guest") val showExitPopupGuest: Boolean? = null,
    @SerializedName("show_exit_popup_customer") val showExitPopupCustomer: Boolean? = null,

    @SerializedName("main_title_en") val mainTitleEn: String?,
    @SerializedName("main_title_ar")val mainTitleAr: String?,
    @SerializedName("body_en")val bodyEn: String?,
    @SerializedName("body_ar")val bodyAr: String?,
    @SerializedName("cta1_en")val cta1En: String?,
    @SerializedName("cta1_ar")val cta1Ar: String?,
    @SerializedName("cta2_en")val cta2En: String?,
    @SerializedName("cta2_ar")val cta2Ar: String?)
