/*
 * Maps a customer login response from JSON into one object, using each @SerializedName key in
 * place of the Kotlin name. For example, "salutation" fills gender and "authToken" fills apiToken.
 * Most fields are nullable, but authType, customerId, customerNo and login are declared non-null.
 * The fields wishListId, apiToken, c_deviceId, creation_date and the two game-visit fields are
 * var, so they can change after parsing.
 */
package com.garrilix.libsbaselibrary.data.model.basket.checkout

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.data.model.BaseAPIResponse
import java.io.Serializable

/**
 * Kotlin callers may omit only the trailing parameters that have defaults. Those defaults are ""
 * for the text fields, 0 for availableCashBackPoint and null for the game fields, while
 * nationalIDPassport must always be passed.
 */
class LoginEntity(
    @SerializedName("auth_type")
    val authType: String,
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
    var apiToken: String?,
    @SerializedName("c_otpPhone")
    val otpPhone: String?,
    @SerializedName("c_phoneWhatsApp")
    val phoneWhatsapp: String?,
    @SerializedName("c_oglobaPin")
    val oglobaPin: String?,
    @SerializedName("c_oglobaCurrency")
    val oglobaCurrency: String?,
    @SerializedName("c_oglobaID")
    val oglobaId: String?,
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
    @SerializedName("c_lastGameVisitDay")
    var c_lastGameVisitDay:Int?=null,
    @SerializedName("c_lastGameVisitDayTimeStamp")
    var c_lastGameVisitDayTimeStamp:String?=null,
    @SerializedName("c_cashbackPointHistory")
    val cashbackPointHistory: String? = "",

    @SerializedName("c_availableCashBackPoint")
    val availableCashBackPoint: Int? = 0,

    @SerializedName("c_termsAndConditions")
    val termsAndConditions: String? = "",

    @SerializedName("c_successmessage")
    val successmessage : String? = "",
    @SerializedName("c_gameId")
    val c_gameId : String? = null,
    @SerializedName("c_National_ID_Passport")
    val nationalIDPassport: String?,
) : BaseAPIResponse(), Serializable {

    // Returns the same instance rather than a copy, so changes to its var fields through the
    // mapped entity also show through the response.
    override fun mapToEntity() = this
}
