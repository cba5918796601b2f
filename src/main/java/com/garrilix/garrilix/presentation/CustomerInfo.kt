/*
 * Holds the signed-in customer's profile in memory. It parses the user-details JSON read from
 * SPDataManager into a LoginEntity and answers CustomerDetailsProvider queries from that cached
 * object. The JSON is read at construction and again on each updateCustomerInfo call. Getters fall
 * back to an empty string, 0, 0.0 or false when no profile is loaded or the field is blank. The
 * two setters edit the cached object and write it back as JSON through different SPDataManager
 * save calls.
 */
package com.garrilix.garrilix.presentation

import android.text.TextUtils
import com.google.gson.Gson
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.AppUtils.Companion.EMPTY_STRING
import com.garrilix.libsbaselibrary.AppUtils.Companion.SPACE
import com.garrilix.libsbaselibrary.Constants.Companion.UTF8
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.prefs.PrefConstants.Companion.LocaleConstants
import com.garrilix.loginsignup.domain.entities.LoginEntity
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

class CustomerInfo(private val spDataManager: SPDataManager) : CustomerDetailsProvider {

    /**
     * Stays null until non-empty stored JSON has been parsed. Every getter checks this before
     * reading a field, and both setters do nothing while it is null.
     */
    var customerObj: LoginEntity? = null

    /**
     * Loading at construction lets the getters answer at once. With no stored JSON, customerObj
     * stays null and every getter returns its fallback.
     */
    init {
        getUserDetails()
    }

    /**
     * An empty stored value returns without touching customerObj, so any previously parsed profile
     * is kept rather than cleared.
     */
    private fun getUserDetails() {
        val userDetailsJson = spDataManager.userDetailsJson
        if (!TextUtils.isEmpty(userDetailsJson)) {
            customerObj = Gson().fromJson(userDetailsJson, LoginEntity::class.java)
        }
    }

    /**
     * Re-reads the stored JSON so the getters see changes written elsewhere. As in getUserDetails,
     * a blank stored value leaves the current object in place instead of resetting it to null.
     */
    override fun updateCustomerInfo() {
        val userDetailsJson = spDataManager.userDetailsJson
        if (!TextUtils.isEmpty(userDetailsJson)) {
            customerObj = Gson().fromJson(userDetailsJson, LoginEntity::class.java)
        }
    }

    override fun getCashbackPointHistory(): String {
        // TextUtils.isEmpty treats both null and "" as empty, so either case yields EMPTY_STRING.
        return if (customerObj != null && !TextUtils.isEmpty(customerObj?.cashbackPointHistory)) customerObj?.cashbackPointHistory!! else EMPTY_STRING
    }

    override fun getAvailableCashbackPoint(): Int {
        // A missing value and a stored 0 both come back as 0, so callers cannot tell them apart.
        return if (customerObj != null && customerObj?.availableCashBackPoint != null) customerObj?.availableCashBackPoint!! else 0
    }

    override fun getTotalEquivalentAmount(): Double {
        return if (customerObj != null && customerObj?.totalEquivalentAmount != null) customerObj?.totalEquivalentAmount!! else 0.0
    }

    override fun getTermsAndConditions(): String {
        return if (customerObj != null && !TextUtils.isEmpty(
                customerObj?.termsAndConditions
            )
        )
            customerObj?.termsAndConditions!! else EMPTY_STRING
    }

    override fun getCustomerNo(): String {
        return if (customerObj != null && !TextUtils.isEmpty(customerObj?.customerNo)) customerObj?.customerNo!! else EMPTY_STRING
    }

    override fun getNationalIDPassport(): String {
        return if (customerObj != null && !TextUtils.isEmpty(customerObj?.nationalIDPassport)) (customerObj?.nationalIDPassport ?: EMPTY_STRING) else EMPTY_STRING
    }

    override fun getLogin(): String {
        // No emptiness check here, so a blank login is returned unchanged once a profile is
        // loaded.
        return if (customerObj != null) customerObj!!.login else EMPTY_STRING
    }

    override fun getCustomerId(): String {
        return if (customerObj != null) customerObj!!.customerId else EMPTY_STRING
    }

    override fun getSFSCId(): String {
        return if (customerObj != null && customerObj?.sfscId != null) (customerObj?.sfscId!!) else EMPTY_STRING
    }


    override fun getCustomerEmail(): String {
        // The address must be non-blank and pass AppUtils.isValidEmail. A malformed stored address
        // such as "abc" returns EMPTY_STRING rather than the raw text.
        return if (customerObj != null && !TextUtils.isEmpty(customerObj?.email) && AppUtils.isValidEmail(
                customerObj?.email!!
            )
        ) customerObj?.email + EMPTY_STRING else EMPTY_STRING
    }


    override fun getCustomerFullName(): String {
        // First and last name are joined with SPACE and not trimmed.
        return if (customerObj != null) customerObj?.firstName + SPACE + customerObj?.lastName else EMPTY_STRING
    }

    override fun getCustomerFirstName(): String {
        return if (customerObj != null) customerObj?.firstName + EMPTY_STRING else EMPTY_STRING
    }

    // Arabic names are URL-encoded before being handed on
    @Throws(UnsupportedEncodingException::class)
    override fun getNCCustomerFirstName(): String {
        // The branch depends on the app's language code, compared to ARABIC ignoring case, not on
        // the script of the name. Under that locale a Latin name is encoded too: "Anne Marie"
        // becomes "Anne+Marie", because URLEncoder uses form encoding.
        return if (LocaleConstants.ARABIC.equals(spDataManager.languageCode, true)) {
            if (customerObj != null)
                URLEncoder.encode(customerObj?.firstName + EMPTY_STRING, UTF8)
            else
                EMPTY_STRING
        } else if (customerObj != null)
            customerObj?.firstName + EMPTY_STRING
        else
            EMPTY_STRING
    }

    override fun getCustomerLastName(): String {
        return if (customerObj != null) customerObj?.lastName + EMPTY_STRING else EMPTY_STRING
    }

    override fun getNCCustomerLastName(): String {
        // Follows the same locale rule as getNCCustomerFirstName, applied to the last name.
        return if (LocaleConstants.ARABIC.equals(spDataManager.languageCode, true)) {
            if (customerObj != null)
                URLEncoder.encode(customerObj?.lastName + EMPTY_STRING, UTF8)
            else
                EMPTY_STRING
        } else if (customerObj != null)
            customerObj?.lastName + EMPTY_STRING
        else
            EMPTY_STRING
    }

    override fun getWishListId(): String {
        return if (customerObj != null && !TextUtils.isEmpty(customerObj?.wishListId)) (customerObj?.wishListId!!) else {
            EMPTY_STRING
        }
    }

    /**
     * Ignored when no profile is loaded. After saving through saveWishList, customerObj is rebuilt
     * from userDetailsJson. The cached object afterwards reflects that stored value rather than
     * the instance just edited.
     */
    override fun setWishListId(id: String) {
        if (customerObj != null) {
            customerObj?.wishListId = id
            spDataManager.saveWishList(Gson().toJson(customerObj))
            getUserDetails()
        }
    }

    override fun getOglobaCardNumber(): String {
        // Returns the oglobaId field. The literal "" fallback behaves the same as EMPTY_STRING
        // elsewhere.
        return if (customerObj != null && !TextUtils.isEmpty(customerObj?.oglobaId)) (customerObj?.oglobaId!!) else {
            ""
        }
    }

    override fun getOglobaPin(): String {
        return if (customerObj != null && !TextUtils.isEmpty(customerObj?.oglobaPin)) (customerObj?.oglobaPin!!) else {
            ""
        }
    }

    override fun getOglobaCurrency(): String {
        return if (customerObj != null && !TextUtils.isEmpty(customerObj?.oglobaCurrency)) (customerObj?.oglobaCurrency!!) else {
            ""
        }
    }

    override fun getHashedLogin(): String {
        return if (customerObj != null && !TextUtils.isEmpty(customerObj?.hashedLogin)) (customerObj?.hashedLogin!!) else {
            ""
        }
    }

    override fun getVisitId(): String {
        return if (customerObj != null && !TextUtils.isEmpty(customerObj?.visitId)) (customerObj?.visitId!!) else {
            ""
        }
    }

    override fun getDeviceId(): String {
        return if (customerObj != null && !TextUtils.isEmpty(customerObj?.c_deviceId)) (customerObj?.c_deviceId!!) else {
            ""
        }
    }

    override fun getCreationDate(): String {
        return if (customerObj != null && !TextUtils.isEmpty(customerObj?.creation_date)) (customerObj?.creation_date!!) else {
            ""
        }
    }

    /**
     * Ignored when no profile is loaded.
     */
    override fun setDeviceId(deviceId: String) {
        if (customerObj != null) {
            customerObj?.c_deviceId = deviceId
            // Writes through saveUserDetails and does not re-read, unlike setWishListId. The
            // cached object already holds the new device id.
            spDataManager.saveUserDetails(Gson().toJson(customerObj))
        }
    }

    override fun getOfflinePromoRedeemed(): Boolean {
        // A missing flag counts as not redeemed.
        return if (customerObj != null && customerObj?.c_offlinePromoRedeemed != null) (customerObj?.c_offlinePromoRedeemed!!) else {
            false
        }
    }

    override fun getRedeemedOfflinePromoAmount(): Double {
        return if (customerObj != null && customerObj?.c_redeemedOfflinePromoAmount != null) (customerObj?.c_redeemedOfflinePromoAmount!!) else {
            0.0
        }
    }

    override fun getGenderId(): String {
        // getGenderId and getGenderTitle both return the same gender field.
        return if (customerObj != null && !TextUtils.isEmpty(customerObj?.gender)) customerObj?.gender!! else ""
    }

    override fun getGenderTitle(): String {
        return if (customerObj != null && !TextUtils.isEmpty(customerObj?.gender)) customerObj?.gender!! else EMPTY_STRING
    }

    override fun getPhoneNumber(): String {
        return if (customerObj != null && !TextUtils.isEmpty(customerObj?.phoneMobile)) customerObj?.phoneMobile!! else EMPTY_STRING
    }

    override fun getWhatsappNumber(): String {
        return if (customerObj != null && !TextUtils.isEmpty(customerObj?.phoneWhatsapp)) customerObj?.phoneWhatsapp!! else EMPTY_STRING
    }

    override fun isOtpVerified(): Boolean {
        // The safe call plus elvis returns false both when no profile is loaded and when the flag
        // itself is null.
        return customerObj?.otpVerified ?: false
    }

    override fun getOtpPhone(): String {
        return if (customerObj != null && !TextUtils.isEmpty(customerObj?.otpPhone)) customerObj?.otpPhone!! else EMPTY_STRING
    }

}
