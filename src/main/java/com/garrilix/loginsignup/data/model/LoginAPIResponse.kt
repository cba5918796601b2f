/*
 * Holds a customer login response parsed from JSON through Gson's SerializedName keys and turns it
 * into a LoginEntity through LoginEntityMapper. Callers either map it as parsed or first supply a
 * token taken from elsewhere, which is written onto the response before mapping.
 */
package com.garrilix.loginsignup.data.model

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.data.model.BaseAPIResponse
import com.garrilix.loginsignup.data.mappers.LoginEntityMapper
import com.garrilix.loginsignup.domain.entities.LoginEntity

/**
 * Property names do not always match their JSON keys, so "salutation" fills gender and "authToken"
 * fills apiToken. Properties declared var, such as apiToken and otpVerified, can be changed after
 * parsing, and the mapper sees those changes.
 */
data class LoginAPIResponse(
    @SerializedName("auth_type")
    val authType: String,
    @SerializedName("creation_date")
    val creationDate: String,
    @SerializedName("customer_id")
    val customerId: String,
    @SerializedName("customer_no")
    val customerNo: String,
    @SerializedName("email")
    val email: String?,
    @SerializedName("salutation")
    val gender: String?,
    @SerializedName("enabled")
    val enabled: Boolean,
    @SerializedName("fax")
    val fax: String?,
    @SerializedName("first_name")
    val firstName: String?,
    @SerializedName("last_login_time")
    val lastLoginTime: String?,
    @SerializedName("last_modified")
    val lastModified: String?,
    @SerializedName("last_name")
    val lastName: String?,
    @SerializedName("last_visit_time")
    val lastVisitTime: String?,
    @SerializedName("login")
    val login: String,
    @SerializedName("phone_mobile")
    val phoneMobile: String?,
    @SerializedName("previous_login_time")
    val previousLoginTime: String?,
    @SerializedName("previous_visit_time")
    val previousVisitTime: String?,
    @SerializedName("_type")
    val type: String?,
    @SerializedName("_v")
    val v: String?,
    @SerializedName("c_wishlistID")
    val wishListId: String?,
    @SerializedName("authToken")
    var apiToken: String?,
    @SerializedName("c_addToEmailList")
    var addToEmailList: Boolean,
    @SerializedName("c_fluentCustomerId")
    var fluentCustomerId: String?,
    @SerializedName("c_otpPhone")
    var otpPhone: String?,
    @SerializedName("c_otpVerified")
    var otpVerified: Boolean,
    @SerializedName("c_phoneWhatsApp")
    var phoneWhatsapp: String?,
    @SerializedName("c_oglobaPin")
    val oglobaPin: String?,
    @SerializedName("c_oglobaID")
    val oglobaId: String?,
    @SerializedName("c_oglobaCurrency") val oglobaCurrency: String?,
    @SerializedName("c_sfscRecordId") val sfscId: String?,
    @SerializedName("hashed_login") val hashedLogin: String?,
    @SerializedName("visit_id")
    val visitId: String?,
    @SerializedName("c_deviceId")
    val c_deviceId: String?,
    @SerializedName("c_offlinePromoRedeemed")
    val c_offlinePromoRedeemed : Boolean?,
    @SerializedName("c_redeemedOfflinePromoAmount")
    var c_redeemedOfflinePromoAmount: Double?,
    @SerializedName("c_cashbackPointHistory")
    val cashbackPointHistory: String? = "",
    @SerializedName("c_availableCashBackPoint")
    val availableCashBackPoint: Int? = 0,
    @SerializedName("c_totalEquivalentAmount")
    val totalEquivalentAmount: Double? = 0.0,
    @SerializedName("c_termsAndConditions")
    val termsAndConditions: String? = "",
    @SerializedName("c_successmessage")
    val successmessage: String? = "",
    @SerializedName("c_usedReferralCode")
    val usedReferralCode: String?,
    @SerializedName("c_hasReferralCouponCode")
    val hasReferralCouponCode: Boolean?,
    @SerializedName("c_registeredReferralCode")
    val registeredReferralCode: String?,
    @SerializedName("c_National_ID_Passport")
    val nationalIDPassport: String?,
    @SerializedName("c_instoreBalanceAmount")
    val instoreBalanceAmount: Double? = 0.0,
    @SerializedName("c_instoreBalanceAmountText")
    val instoreBalanceAmountText: String?,
    @SerializedName("c_instoreBalanceBarcodeImage")
    val instoreBalanceBarcodeImage: String?,
    @SerializedName("c_instoreBalanceDisplayNote")
    val instoreBalanceDisplayNote: String?,
    @SerializedName("c_isInstoreIncentiveActivated")
    val isInstoreIncentiveActivated: Boolean?,
    @SerializedName("c_instoreIncentiveAmount")
    val instoreIncentiveAmount: Double? = 0.0,
    @SerializedName("c_instoreCurrencyCode")
    val inStoreCurrencyCode: String?

) : BaseAPIResponse() {
    // A new mapper is built around this instance on every call, so the result reflects the current
    // values of the mutable properties, including an apiToken set just before.
    override fun mapToEntity() =
        LoginEntityMapper(loginAPIResponse = this).mapDataToDomainEntity()

    // Use this overload when the token arrives outside the body, for example in a header. It
    // changes this response itself, so the new apiToken stays on the object, and later calls to
    // the no-argument mapToEntity also see it.
    fun mapToEntity(headerToken: String): LoginEntity {
        // This must come before mapping, because the mapper reads apiToken from this object. Any
        // authToken value parsed from the JSON is replaced, even when headerToken is empty.
        apiToken = headerToken
        return mapToEntity()
    }

}
