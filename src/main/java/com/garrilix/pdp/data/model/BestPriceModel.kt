/*
 * Holds best-price display data parsed by Gson from the JSON keys shown, and is Serializable for
 * Java serialization.
 */
package com.garrilix.pdp.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so a no-arg constructor exists; missing keys keep these defaults,
 * but explicit JSON null still gives null.
 */
data class BestPriceModel(
    @SerializedName("value")
    var value: Double? = 0.0,
    @SerializedName("formatted")
    var formatted: String? = "",
    @SerializedName("message")
    var message: String? = "",
    @SerializedName("noteMessage")
    var noteMessage: String? = "",
    @SerializedName("promos")
    var promos: ArrayList<String>? = arrayListOf()
) : Serializable
