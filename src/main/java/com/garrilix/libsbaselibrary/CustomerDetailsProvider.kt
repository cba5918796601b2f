/*
 * Gives library code a way to read the logged-in customer's details without depending on the app's
 * own customer class. Each property below is a default getter that only calls the matching
 * function. Implementers therefore override just the functions, and property reads follow them.
 * The deviceId property also writes through setDeviceId.
 */
package com.garrilix.libsbaselibrary

import java.io.UnsupportedEncodingException

/**
 * Every member returns a value: an empty string, 0 or false when the customer has none.
 * The implementation (the app's CustomerInfo) overrides the getX() functions; the properties below
 * give the same values to callers that read them as properties.
 */
interface CustomerDetailsProvider {
    fun getAvailableCashbackPoint(): Int
    fun getCashbackPointHistory(): String
    fun getCustomerEmail(): String
    fun getCustomerNo(): String
    fun getLogin(): String
    fun getRedeemedOfflinePromoAmount(): Double
    fun getTotalEquivalentAmount(): Double
    fun getCreationDate(): String
    fun getNationalIDPassport(): String
    fun getTermsAndConditions(): String
    fun getWishListId(): String
    fun setWishListId(id: String)
    fun getVisitId(): String
    fun getOfflinePromoRedeemed(): Boolean
    fun getHashedLogin(): String
    fun getWhatsappNumber(): String
    fun getOtpPhone(): String
    fun isOtpVerified(): Boolean
    @Throws(UnsupportedEncodingException::class)
    fun getNCCustomerFirstName(): String
    fun getNCCustomerLastName(): String
    fun getSFSCId(): String
    fun getPhoneNumber(): String
    fun getOglobaCardNumber(): String
    fun getOglobaPin(): String
    fun getCustomerFirstName(): String
    fun getCustomerLastName(): String
    fun getCustomerFullName(): String
    fun getCustomerId(): String
    fun getGenderTitle(): String
    fun getDeviceId(): String
    fun setDeviceId(deviceId: String)
    fun getGenderId(): String
    fun getOglobaCurrency(): String

    fun updateCustomerInfo()

    val customerId: String
        @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("customerIdProperty") get() = getCustomerId()
    val customerEmail: String
        @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("customerEmailProperty") get() = getCustomerEmail()
    val phoneNumber: String
        @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("phoneNumberProperty") get() = getPhoneNumber()
    val otpPhone: String
        @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("otpPhoneProperty") get() = getOtpPhone()
    val customerFirstName: String
        @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("customerFirstNameProperty") get() = getCustomerFirstName()
    val customerLastName: String
        @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("customerLastNameProperty") get() = getCustomerLastName()
    /**
     * A Boolean property starting with "is" keeps its own name as the JVM getter, isOtpVerified(),
     * which would clash with the function above, so it is renamed as well.
     */
    val isOtpVerified: Boolean
        @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("isOtpVerifiedProperty") get() = isOtpVerified()
    val whatsappNumber: String
        @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("whatsappNumberProperty") get() = getWhatsappNumber()
    val visitId: String
        @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("visitIdProperty") get() = getVisitId()
    val hashedLogin: String
        @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("hashedLoginProperty") get() = getHashedLogin()
    /**
     * Read-only here even though setWishListId exists; writes must go through that function.
     */
    val wishListId: String
        @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("wishListIdProperty") get() = getWishListId()
    val customerFullName: String
        @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("customerFullNameProperty") get() = getCustomerFullName()
    val genderId: String
        @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("genderIdProperty") get() = getGenderId()
    val genderTitle: String
        @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("genderTitleProperty") get() = getGenderTitle()
    val sfscId: String
        @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("sfscIdProperty") get() = getSFSCId()
    val login: String
        @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("loginProperty") get() = getLogin()
    val availableCashbackPoint: Int
        @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("availableCashbackPointProperty") get() = getAvailableCashbackPoint()
    val termsAndConditions: String
        @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("termsAndConditionsProperty") get() = getTermsAndConditions()
    val customerNo: String
        @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("customerNoProperty") get() = getCustomerNo()
    val totalEquivalentAmount: Double
        @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("totalEquivalentAmountProperty") get() = getTotalEquivalentAmount()
    val cashbackPointHistory: String
        @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("cashbackPointHistoryProperty") get() = getCashbackPointHistory()
    /**
     * The only mutable property. Reads call getDeviceId and writes call setDeviceId. Both
     * accessors are renamed because getDeviceId() and setDeviceId(String) already exist with the
     * same JVM signatures.
     */
    var deviceId: String
        @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("deviceIdProperty") get() = getDeviceId()
        @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("deviceIdPropertySet") set(value) = setDeviceId(value)
}
