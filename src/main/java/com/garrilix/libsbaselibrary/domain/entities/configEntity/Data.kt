/*
 * Splits the configuration payload into android, common and ios sections.
 */
package com.garrilix.libsbaselibrary.domain.entities.configEntity

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("android")
    val android: Android,
    @SerializedName("common")
    val common: Common,
    @SerializedName("ios")
    val ios: Ios
) {

    /**
     * Yields null when common has no tamaraWidget, otherwise that widget's URL.
     */
    fun getTamaraUrl(): String? {
        return common.tamaraWidget?.tamaraWidgetUrl
    }
}
