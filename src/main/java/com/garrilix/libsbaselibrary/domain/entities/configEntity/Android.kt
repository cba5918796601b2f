/*
 * Gson model of Android settings from a config payload: integer and string version thresholds,
 * per-code OTP-required flags, and several version and realm strings.
 */
package com.garrilix.libsbaselibrary.domain.entities.configEntity

import com.google.gson.annotations.SerializedName

/**
 * Only the SerializedName strings must match the payload, and some differ from the property names,
 * such as "isQAOtpRequired" mapping to isQAOTPRequired; the string and huawei version fields are
 * nullable while the rest are not.
 */
data class Android(
    @SerializedName("forceVersion")
    val forceVersion: Int,
    @SerializedName("normalVersion")
    val normalVersion: Int,
    @SerializedName("forceVersion_new")
    val forceVersionNew:String?,
    @SerializedName("normalVersion_new")
    val normalVersionNew:String?,
    @SerializedName("isOTPRequired")
    val isOTPRequired: Boolean,
    @SerializedName("isAEOTPRequired")
    val isAEOTPRequired: Boolean,
    @SerializedName("isSAOTPRequired")
    val isSAOTPRequired: Boolean,
    @SerializedName("isKWOTPRequired")
    val isKWOTPRequired: Boolean,
    @SerializedName("isQAOtpRequired")
    val isQAOTPRequired: Boolean,
    @SerializedName("isOMOtpRequired")
    val isOMOTPRequired: Boolean,
    @SerializedName("isBHOtpRequired")
    val isBHOTPRequired: Boolean,
    @SerializedName("ccver")
    val ccver: String,
    @SerializedName("shopAPIVersion")
    val shopAPIVersion: String,
    @SerializedName("realm")
    val realm: String,
    @SerializedName("einstein_version")
    val einstein_version: String,
    @SerializedName("huaweinormalVersion")
    val huaweiNormalVersion:String?,
    @SerializedName("huaweiforceVersion")
    val huaweiForceVersion:String?
)
