/*
 * Holds one JSON response from a spin-wheel call, mapped by Gson onto customer profile fields, a
 * reward coupon code and games information stored as a raw JSON string. Each JSON key is bound to
 * a property through its @SerializedName annotation. The gamesInformation getter turns that string
 * into a GameEligibilityMain object on demand and does not cache the result.
 */
package com.garrilix.libsbaselibrary.presentation.gamefication.data.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * Gson fills these properties by reflection rather than through the Kotlin constructor. A key
 * missing from the JSON can therefore leave a non-null-typed property holding null.
 */
data class SpinWheelSuccessResponseModel(
    @SerializedName("_v")
    val _v: Double,
    @SerializedName("_type")
    val _type: String,
    @SerializedName("_resource_state")
    val _resource_state: String,
    @SerializedName("auth_type")
    val auth_type: String,
    @SerializedName("creation_date")
    val creation_date: String,
    @SerializedName("customer_id")
    val customer_id: String,
    @SerializedName("customer_no")
    val customer_no: Int,
    @SerializedName("email")
    val email: String,
    @SerializedName("enabled")
    val enabled: Boolean,
    @SerializedName("first_name")
    val first_name: String,
    @SerializedName("last_login_time")
    val last_login_time: String,
    @SerializedName("last_modified")
    val last_modified: String,
    @SerializedName("last_name")
    val last_name: String,
    @SerializedName("last_visit_time")
    val last_visit_time: String,
    @SerializedName("login")
    val login: String,
    @SerializedName("previous_login_time")
    val previous_login_time: String,
    @SerializedName("previous_visit_time")
    val previous_visit_time: String,
    @SerializedName("salutation")
    val salutation: String,
    @SerializedName("c_addToEmailList")
    val c_addToEmailList: Boolean,
    @SerializedName("c_customerCreationLocale")
    val c_customerCreationLocale: String,
    @SerializedName("c_customerUUID")
    val c_customerUUID: String,
    @SerializedName("c_deviceId")
    val c_deviceId: String,
    @SerializedName("c_fluentCustomerId")
    val c_fluentCustomerId: Int,
    @SerializedName("c_phoneWhatsApp")
    val c_phoneWhatsApp: String,
    @SerializedName("c_sfscRecordId")
    val c_sfscRecordId: String,
    @SerializedName("c_sscSyncResponseText")
    val c_sscSyncResponseText: List<String>,
    @SerializedName("c_sscSyncStatus")
    val c_sscSyncStatus: String,
    @SerializedName("c_timeStamp")
    val c_timeStamp: Long,
    @SerializedName("c_rewardCouponCode")
    val cRewardCouponCode: String,
    @SerializedName("c_gamesInformation")
    var cGamesInformation: String? = null
) {
    // Parses the games information JSON; null when it is missing or malformed
    val gamesInformation: GameEligibilityMain?
        get() {
            try {
                // A new Gson instance parses the string again on every read, so two reads return
                // separate objects. Because cGamesInformation is a var, assigning it later changes
                // what the next read returns.
                return Gson().fromJson(cGamesInformation, GameEligibilityMain::class.java)
            }catch (e : Exception) {
                // Any Exception is caught here, such as a JsonSyntaxException from malformed text.
                // Callers get null instead of an error.
                return null
            }
        }
}
