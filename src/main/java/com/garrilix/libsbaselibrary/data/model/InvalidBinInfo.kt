/*
 * Pairs the bin check switch with its InvalidBin list; Kotlin construction defaults the switch to
 * false.
 */
package com.garrilix.libsbaselibrary.data.model

import com.google.gson.annotations.SerializedName

data class InvalidBinInfo(
    @SerializedName("is_bin_check_enabled")
    val isBinCheckEnabled: Boolean? = false,
    @SerializedName("invalid_bins")
    val invalidBins: List<InvalidBin>?
)
