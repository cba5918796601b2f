/*
 * Maps one flat JSON object onto Kotlin properties through Gson, where each @SerializedName ties a
 * snake_case key to a camelCase property. No methods read or change the fields; the class only
 * carries values parsed elsewhere. Properties typed String?, Boolean? or Long? accept only that
 * JSON kind. Properties typed Any? take whatever Gson builds for the value: a string stays a
 * String, a number becomes a Double, and an object becomes a map. For example, "aov": 12 reads
 * back as 12.0, while "amount": "12.5" stays the String "12.5".
 */
package com.garrilix.libsbaselibrary.data.model.arabyAds

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a parameterless constructor, and
 * Gson can build the object through it. A key missing from the JSON therefore keeps its default:
 * an empty string, false for test and processed, or 0 for timestamp. A key present with JSON null
 * overwrites that default with null, which is why every property is nullable and readers must
 * still check for null. Being a data class, equality, hashCode and copy cover all properties, and
 * for the Any? fields that includes the Double or map values Gson produced.
 */
data class Params(
    @SerializedName("cj_oid")
    val cjOid: Any? = "",
    @SerializedName("country")
    val country: String? = "",
    @SerializedName("referer")
    val referer: Any? = "",
    @SerializedName("os_major_version")
    val osMajorVersion: String? = "",
    @SerializedName("quantities")
    val quantities: String? = "",
    @SerializedName("aov")
    val aov: Any? = "",
    @SerializedName("cj_event")
    val cjEvent: Any? = "",
    @SerializedName("discount")
    val discount: Any? = "",
    @SerializedName("source")
    val source: Any? = "",
    @SerializedName("uuid")
    val uuid: String? = "",
    @SerializedName("creative_id")
    val creativeId: Any? = "",
    @SerializedName("offer")
    val offer: String? = "",
    @SerializedName("cj_cid")
    val cjCid: Any? = "",
    @SerializedName("browser_minor_version")
    val browserMinorVersion: String? = "",
    @SerializedName("cookie_status")
    val cookieStatus: String? = "",
    @SerializedName("ad_group_id")
    val adGroupId: Any? = "",
    @SerializedName("campaign_id")
    val campaignId: Any? = "",
    @SerializedName("transaction_id")
    val transactionId: String? = "",
    @SerializedName("user_email")
    val userEmail: String? = "",
    @SerializedName("method")
    val method: String? = "",
    @SerializedName("test")
    val test: Boolean? = false,
    @SerializedName("kind")
    val kind: String? = "",
    @SerializedName("idfa")
    val idfa: Any? = "",
    @SerializedName("ip")
    val ip: String? = "",
    @SerializedName("browser_major_version")
    val browserMajorVersion: String? = "",
    @SerializedName("creative")
    val creative: Any? = "",
    @SerializedName("google_aid")
    val googleAid: Any? = "",
    @SerializedName("route")
    val route: String? = "",
    @SerializedName("campaign")
    val campaign: Any? = "",
    @SerializedName("items")
    val items: String? = "",
    @SerializedName("order_id")
    val orderId: String? = "",
    @SerializedName("status")
    val status: Any? = "",
    @SerializedName("customer_type")
    val customerType: Any? = "",
    @SerializedName("input_channel")
    val inputChannel: String? = "",
    @SerializedName("device_model")
    val deviceModel: Any? = "",
    @SerializedName("cj_type")
    val cjType: Any? = "",
    @SerializedName("created_at")
    val createdAt: String? = "",
    @SerializedName("device_family")
    val deviceFamily: String? = "",
    @SerializedName("medium")
    val medium: Any? = "",
    @SerializedName("error")
    val error: Any? = "",
    @SerializedName("referer_host")
    val refererHost: Any? = "",
    @SerializedName("error_details")
    val errorDetails: Any? = "",
    @SerializedName("browser")
    val browser: String? = "",
    @SerializedName("currency")
    val currency: String? = "",
    @SerializedName("prices")
    val prices: String? = "",
    @SerializedName("ad_group")
    val adGroup: Any? = "",
    @SerializedName("user_agent")
    val userAgent: String? = "",
    @SerializedName("timestamp")
    val timestamp: Long? = 0,
    @SerializedName("amount")
    val amount: String? = "",
    @SerializedName("coupon")
    val coupon: String? = "",
    @SerializedName("os")
    val os: String? = "",
    @SerializedName("aff_id")
    val affId: Any? = "",
    @SerializedName("os_minor_version")
    val osMinorVersion: Any? = "",
    @SerializedName("offer_id")
    val offerId: Any? = "",
    @SerializedName("url")
    val url: Any? = "",
    @SerializedName("mobile_advertising_id")
    val mobileAdvertisingId: Any? = "",
    @SerializedName("conv_kind")
    val convKind: String? = "",
    @SerializedName("processed")
    val processed: Boolean? = false,
    @SerializedName("device_brand")
    val deviceBrand: Any? = "",
    @SerializedName("aff_sub")
    val affSub: Any? = "",
    @SerializedName("mobile_carrier")
    val mobileCarrier: Any? = "",
    @SerializedName("error_codes")
    val errorCodes: Any? = "",
    @SerializedName("affiliate")
    val affiliate: Any? = "",
    @SerializedName("request_id")
    val requestId: String? = ""
)
