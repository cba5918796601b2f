package com.garrilix.libsbaselibrary

import java.io.UnsupportedEncodingException

/**
 * Nullable members may be null; the numeric and Boolean members always have a value.
 */
interface CustomerDetailsProvider {
    val availableCashbackPoint: Int
    val cashbackPointHistory: String?
    val customerEmail: String?
    val customerNo: String?
    val login: String?
    val redeemedOfflinePromoAmount: Double
    val totalEquivalentAmount: Double
    val creationDate: String?
    val nationalIDPassport: String?
    val termsAndConditions: String?
    var wishListId: String?
    val visitId: String?
    val offlinePromoRedeemed: Boolean
    val hashedLogin: String?
    val whatsappNumber: String?
    val otpPhone: String?
    val isOtpVerified: Boolean
    /**
     * Declared so Java callers must handle UnsupportedEncodingException from this getter; Kotlin
     * callers are not forced to catch it.
     */
    @get:Throws(UnsupportedEncodingException::class)
    val NCCustomerFirstName: String?
    val NCCustomerLastName: String?
    val SFSCId: String?
    val phoneNumber: String?
    val oglobaCardNumber: String?
    val oglobaPin: String?
    val customerFirstName: String?
    val customerLastName: String?
    val customerFullName: String?
    val customerId: String?
    val genderTitle: String?
    var deviceId: String?
    val genderId: String?
    val oglobaCurrency: String?

    fun updateCustomerInfo()
}
