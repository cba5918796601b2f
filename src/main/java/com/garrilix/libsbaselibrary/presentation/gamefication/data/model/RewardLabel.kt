/*
 * Holds a reward label's English and Arabic text under the JSON keys en and ar.
 */
package com.garrilix.libsbaselibrary.presentation.gamefication.data.model

import com.google.gson.annotations.SerializedName

data class RewardLabel(
    @SerializedName("en") var en: String,
    @SerializedName("ar") var ar: String
)
