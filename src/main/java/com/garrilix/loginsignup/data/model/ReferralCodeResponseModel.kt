/*
 * Holds one customer record read from JSON by Gson, where each SerializedName string, not the
 * Kotlin property name, picks the JSON key that fills that property. The record carries no logic
 * of its own; only the members Kotlin generates for a data class exist.
 */
package com.garrilix.loginsignup.data.model

import com.google.gson.annotations.SerializedName

/**
 * All 29 properties are mutable vars in the constructor, so copy, equals and hashCode cover every
 * one. Dates and times stay plain strings and are never parsed here. Only enabled and
 * cAddToEmailList are Booleans, and cSscSyncResponseText expects a JSON array of strings. Renaming
 * a property leaves parsing unchanged, but editing an annotation string changes which key fills
 * it.
 */
data class ReferralCodeResponseModel(
    @SerializedName("_v")
    var v: String,
    @SerializedName("_type")
    var type: String,
    @SerializedName("_resource_state")
    var resourceState: String,
    @SerializedName("auth_type")
    var authType: String,
    @SerializedName("creation_date")
    var creationDate: String,
    @SerializedName("customer_id")
    var customerId: String,
    @SerializedName("customer_no")
    var customerNo: String,
    @SerializedName("email")
    var email: String,
    @SerializedName("enabled")
    var enabled: Boolean,
    @SerializedName("first_name")
    var firstName: String,
    @SerializedName("last_login_time")
    var lastLoginTime: String,
    @SerializedName("last_modified")
    var lastModified: String,
    @SerializedName("last_name")
    var lastName: String,
    @SerializedName("last_visit_time")
    var lastVisitTime: String,
    @SerializedName("login")
    var login: String,
    @SerializedName("previous_login_time")
    var previousLoginTime: String,
    @SerializedName("previous_visit_time")
    var previousVisitTime: String,
    @SerializedName("salutation")
    var salutation: String,
    @SerializedName("c_addToEmailList")
    var cAddToEmailList: Boolean,
    @SerializedName("c_customerCreationLocale")
    var cCustomerCreationLocale: String,
    @SerializedName("c_customerUUID")
    var cCustomerUUID: String,
    @SerializedName("c_deviceId")
    var cDeviceId: String,
    @SerializedName("c_fluentCustomerId")
    var cFluentCustomerId: String,
    @SerializedName("c_phoneWhatsApp")
    var cPhoneWhatsApp: String,
    @SerializedName("c_referralCode")
    var cReferralCode: String,
    @SerializedName("c_sfscRecordId")
    var cSfscRecordId: String,
    @SerializedName("c_sscSyncResponseText")
    var cSscSyncResponseText: List<String>,
    @SerializedName("c_sscSyncStatus")
    var cSscSyncStatus: String,
    @SerializedName("c_timeStamp")
    var cTimeStamp: String
)
