/*
 * Carries one message text per language, read by Gson from the JSON keys "en" and "ar".
 */
package com.garrilix.libsbaselibrary.presentation.gamefication.data.model

import com.google.gson.annotations.SerializedName

data class SuccessMessage(
    @SerializedName("en")
    var en:String,
    @SerializedName("ar")
    var ar:String
)
