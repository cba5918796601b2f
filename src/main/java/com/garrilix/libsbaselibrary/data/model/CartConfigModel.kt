/*
 * Holds cart settings read from snake_case JSON keys: recommender titles in en and ar, plus an
 * optional exit popup.
 */
package com.garrilix.libsbaselibrary.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, and exitPopup defaults to null when a Kotlin call omits it.
 */
data class CartConfigModel(
    @SerializedName("recommender_title_en")
    val recommenderTitleEn: String?,
    @SerializedName("recommender_title_ar")
    val recommenderTitleAr: String?,
    @SerializedName("exit_popup")
    val exitPopup: ExitPopupModel? = null
)
