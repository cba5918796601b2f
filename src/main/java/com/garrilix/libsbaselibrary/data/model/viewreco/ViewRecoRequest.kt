/*
 * Gathers the fields of a request body for Gson, with a list of ViewRecoProduct entries under the
 * products key.
 */
package com.garrilix.libsbaselibrary.data.model.viewreco

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Only product lacks a default, so callers must always pass a list. clientIp, clientUserAgent and
 * recommenderName are nullable yet default to empty strings, and the property recoUUID maps to the
 * key __recoUUID.
 */
data class ViewRecoRequest (

    @SerializedName(value = "clientIp")
    val clientIp: String? = "",

    @SerializedName(value = "clientUserAgent")
    val clientUserAgent: String? = "",

    @SerializedName(value = "realm")
    val realm: String = "",

    @SerializedName(value = "__recoUUID")
    val recoUUID: String = "",

    @SerializedName(value = "cookieId")
    val cookieId: String = "",

    @SerializedName(value = "products")
    val product: ArrayList<ViewRecoProduct>,

    @SerializedName(value = "userId")
    val userId: String = "",

    @SerializedName(value = "recommenderName")
    val recommenderName: String? = ""

)
