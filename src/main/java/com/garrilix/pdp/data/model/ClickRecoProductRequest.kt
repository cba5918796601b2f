/*
 * Gson request body that reports a clicked recommended product together with user, session and
 * client context.
 */
package com.garrilix.pdp.data.model

import com.google.gson.annotations.SerializedName

/**
 * The product object goes under the singular key "product", and every string field defaults to
 * empty.
 */
data class ClickRecoProductRequest(
    @SerializedName("product")
    val products: ClickRecoProduct,
    @SerializedName("userId")
    val userId: String = "",
    @SerializedName("cookieId")
    val cookieId: String = "",
    @SerializedName("realm")
    val realm: String = "",
    @SerializedName("clientUserAgent")
    val clientUserAgent: String = "",
    @SerializedName("__recoUUID")
    val recoUUID: String = "",
    @SerializedName("clientIp")
    val clientIp: String = "",
    @SerializedName("recommenderName")
    val recommenderName: String = "",
) {
}
