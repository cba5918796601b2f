/*
 * Holds one gamification entry that Gson fills from the JSON keys named in each SerializedName,
 * with English and Arabic variants of the game name, title and subtitle. Every field is nullable,
 * so any key absent from the JSON leaves that field null.
 */
package com.garrilix.libsbaselibrary.data.model

import com.google.gson.annotations.SerializedName

data class Gamification(
    @SerializedName("id")
    val id: String?,
    @SerializedName("is_enabled")
    val is_enabled: Boolean?,
    @SerializedName("placement")
    val placement: String?,
    @SerializedName("game_name_en")
    val game_name_en:String?,
    @SerializedName("game_name_ar")
    val game_name_ar:String?,
    @SerializedName("title_en")
    val title_en: String?,
    @SerializedName("title_ar")
    val title_ar: String?,
    @SerializedName("subtitle_en")
    val subtitle_en: String?,
    @SerializedName("subtitle_ar")
    val subtitle_ar: String?
)
