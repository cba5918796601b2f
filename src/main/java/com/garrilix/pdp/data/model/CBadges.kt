/*
 * Maps manual badge labels with their shared badge style.
 */
package com.garrilix.pdp.data.model

import com.google.gson.annotations.SerializedName

/**
 * Gson can still leave these non-null properties null when keys are missing.
 */
data class CBadges(
    @SerializedName("manual")
    val manual: List<String>,
    @SerializedName("manualBadgeStyle")
    val manualBadgeStyle: ManualBadgeStyle
)
