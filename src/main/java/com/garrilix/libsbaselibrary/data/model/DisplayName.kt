/*
 * Holds one Gson-mapped string read from the JSON key "default".
 */
package com.garrilix.libsbaselibrary.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DisplayName(
    @SerializedName("default")
    val default: String
)
