/*
 * Defines the customer record built from a login response. Gson annotations map each JSON key,
 * including the many c_-prefixed custom attributes, onto a Kotlin property. The class takes part
 * in the BaseAPIResponse mapping step by returning itself, and it is Serializable so Java
 * serialization can store the whole record.
 */
package com.garrilix.loginsignup.domain.entities

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.data.model.BaseAPIResponse
import java.io.Serializable

/**
 * Property names do not always follow the JSON keys: "salutation" fills gender, "authToken" fills
 * apiToken, and "c_sfscRecordId" fills sfscId. Five properties are var: wishListId, c_deviceId,
 * creation_date, c_offlinePromoRedeemed and c_redeemedOfflinePromoAmount. They can be changed
 * after parsing, while all the others stay fixed. The Kotlin defaults, such as 0.0 or "", apply
 * only when this constructor is called directly.
 */
class LoginEntity(
    @SerializedName("customer_id")
    val customerId: String,
    @SerializedName("customer_no")
    val customerNo: String,
    @SerializedName("email")
    val email: String?,
    @SerializedName("salutation")
    val gender: String?,
    @SerializedName("first_name")
    val firstName: String?,
    @SerializedName("last_name")
    val lastName: String?,
    @SerializedName("login")
    val login: String,
    @SerializedName("phone_mobile")
    val phoneMobile: String?,
    @SerializedName("_type")
    val type: String?,
    @SerializedName("c_wishlistID")
    var wishListId: String?,
    @SerializedName("authToken")
    val apiToken: String?,
    @SerializedName("c_otpPhone")
    val otpPhone: String?,
    @SerializedName("c_otpVerified")
    val otpVerified: Boolean,
    @SerializedName("c_phoneWhatsApp")
    val phoneWhatsapp: String?,
    @SerializedName("c_oglobaPin")
    val oglobaPin: String?,
    @SerializedName("c_oglobaID")
    val oglobaId: String?,
    @SerializedName("c_oglobaCurrency")
    val oglobaCurrency: String?,
    @SerializedName("c_sfscRecordId")
    val sfscId: String?,
    @SerializedName("hashed_login")
    val hashedLogin: String?,
    @SerializedName("visit_id")
    val visitId: String?,
    @SerializedName("c_deviceId")
    var c_deviceId: String?,
    @SerializedName("creation_date")
    var creation_date: String?,
    @SerializedName("c_offlinePromoRedeemed")
    var c_offlinePromoRedeemed: Boolean?,
    @SerializedName("c_redeemedOfflinePromoAmount")
    var c_redeemedOfflinePromoAmount: Double?,
    @SerializedName("c_cashbackPointHistory")
    val cashbackPointHistory: String? ="",
    @SerializedName("c_availableCashBackPoint")
    val availableCashBackPoint: Int? = 0,
    @SerializedName("c_totalEquivalentAmount")
    val totalEquivalentAmount: Double? = 0.0,
    @SerializedName("c_termsAndConditions")
    val termsAndConditions: String? = "",
    @SerializedName("c_successmessage")
    val successmessage: String? = "",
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



): BaseAPIResponse(),
    Serializable {
    // The response already has the shape of the domain entity, so the mapping returns this same
    // instance and does not copy it.
    override fun mapToEntity(): Any = this


}
