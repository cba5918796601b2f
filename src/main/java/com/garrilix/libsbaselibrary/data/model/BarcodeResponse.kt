/*
 * Gson maps a QR code's deeplink path, version and placement into this class. The url field
 * defaults to an empty string when the class is built in Kotlin.
 */
package com.garrilix.libsbaselibrary.data.model

import com.google.gson.annotations.SerializedName

data class BarcodeResponse(
    @SerializedName("\$deeplink_path")
    val deeplinkPath: String,
    @SerializedName("qr_version")
    val qrVersion: Int,
    @SerializedName("qr_placement")
    val qrPlacement: String,
    @SerializedName("url")
    val url: String= ""
)
