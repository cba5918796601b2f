/*
 * Holds return and exchange settings read from JSON by Gson, including English and Arabic messages
 * shown when exchange is disabled.
 */
package com.garrilix.libsbaselibrary.data.model

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.domain.entities.configEntity.Resolution
import java.util.ArrayList

/**
 * Since resolution has no default, Gson cannot use a no-argument constructor, so missing keys stay
 * null rather than taking these defaults.
 */
data class ReturnAndExchangeConfig(
    @SerializedName("resolution")
    val resolution: ArrayList<Resolution>?,
    @SerializedName("is_exchange_enabled")
    val isExchangeEnable: Boolean? = false,
    @SerializedName("exchange_disabled_msg_en")
    val exchangeDisableMessageEnglish: String? = "",
    @SerializedName("exchange_disabled_msg_ar")
    val exchangeDisableMessageArabic: String? = "",
    @SerializedName("is_home_pickup_enabled")
    var isHomePickupEnabled: Boolean? = true
)
