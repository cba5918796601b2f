/*
 * Models one coupon entry by mapping snake_case and underscore-prefixed JSON keys onto Kotlin
 * properties.
 */
package com.garrilix.libsbaselibrary.data.model.basket

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The "valid" key maps to a nullable isValid, so a missing value stays distinct from false. Only
 * the success message has a default.
 */
data class CouponItem(
    @SerializedName("_type")
    val type: String?,
    @SerializedName("code")
    val code: String?,
    @SerializedName("coupon_item_id")
    val couponItemId: String?,
    @SerializedName("status_code")
    val statusCode: String?,
    @SerializedName("valid")
    val isValid: Boolean?,
    @SerializedName("c_coupon_code_success_msg")
    val couponCodeSuccessMsg: String? = null,
) : Serializable
