/*
 * Copies a LoginAPIResponse field by field into the domain LoginEntity, so callers work with the
 * domain type instead of the network model. The mapper keeps the response it was built with and
 * reads it on each call to mapDataToDomainEntity. Because loginAPIResponse is a var, reassigning
 * it before a call changes the result.
 */
package com.garrilix.loginsignup.data.mappers

import com.garrilix.libsbaselibrary.data.mapper.DataToDomainEntityMapper
import com.garrilix.loginsignup.data.model.LoginAPIResponse
import com.garrilix.loginsignup.domain.entities.LoginEntity

class LoginEntityMapper(
    var loginAPIResponse: LoginAPIResponse,
) : DataToDomainEntityMapper() {

    /**
     * The arguments are positional, so their order must match the LoginEntity constructor exactly.
     * If a field there is added or reordered and the types still match, values shift with no
     * compile error. Every value passes through unchanged except inStoreCurrencyCode, where null
     * becomes an empty string.
     */
    override fun mapDataToDomainEntity(): LoginEntity =
        LoginEntity(
            loginAPIResponse.customerId,
            loginAPIResponse.customerNo,
            loginAPIResponse.email,
            loginAPIResponse.gender,
            loginAPIResponse.firstName,
            loginAPIResponse.lastName,
            loginAPIResponse.login,
            loginAPIResponse.phoneMobile,
            loginAPIResponse.type,
            loginAPIResponse.wishListId,
            loginAPIResponse.apiToken,
            loginAPIResponse.otpPhone,
            loginAPIResponse.otpVerified,
            loginAPIResponse.phoneWhatsapp,
            loginAPIResponse.oglobaPin,
            loginAPIResponse.oglobaId,
            loginAPIResponse.oglobaCurrency,
            loginAPIResponse.sfscId,
            loginAPIResponse.hashedLogin,
            loginAPIResponse.visitId,
            loginAPIResponse.c_deviceId,
            loginAPIResponse.creationDate,
            loginAPIResponse.c_offlinePromoRedeemed,
            loginAPIResponse.c_redeemedOfflinePromoAmount,
            loginAPIResponse.cashbackPointHistory,
            loginAPIResponse.availableCashBackPoint,
            loginAPIResponse.totalEquivalentAmount,
            loginAPIResponse.termsAndConditions,
            loginAPIResponse.successmessage,
            loginAPIResponse.registeredReferralCode,
            loginAPIResponse.nationalIDPassport,
            loginAPIResponse.instoreBalanceAmount,
            loginAPIResponse.instoreBalanceAmountText,
            loginAPIResponse.instoreBalanceBarcodeImage,
            loginAPIResponse.instoreBalanceDisplayNote,
            loginAPIResponse.isInstoreIncentiveActivated,
            loginAPIResponse.instoreIncentiveAmount,
            loginAPIResponse.inStoreCurrencyCode ?: ""
        )
}
