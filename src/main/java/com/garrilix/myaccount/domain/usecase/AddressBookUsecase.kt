/*
 * Exposes account operations to callers as suspend functions: address book CRUD, profile, password
 * and email changes, social login disconnection, loyalty point history and redemption, site
 * locales, content assets, consent data, a session bridge and account deletion. Each method
 * forwards its arguments unchanged to the matching AddressBookRepository method inside the
 * inherited invoke block. No state is kept between calls and nothing is validated here, so
 * nullable arguments reach the repository as given.
 */
package com.garrilix.myaccount.domain.usecase

import com.garrilix.libsbaselibrary.domain.usecase.BaseUseCase
import com.garrilix.myaccount.data.model.AddressBookObject
import com.garrilix.myaccount.data.model.ChangePasswordRequest
import com.garrilix.myaccount.data.model.EditProfileRequest
import com.garrilix.myaccount.data.model.RedeemPointsRequest
import com.garrilix.myaccount.domain.repository.AddressBookRepository

/**
 * The repository is the only dependency; every method delegates to it.
 */
class AddressBookUsecase(
    private val addressBookRepository: AddressBookRepository
) : BaseUseCase() {

    /**
     * This method and addAddress declare Any? as their return type, so callers must cast the
     * result, while the remaining methods take whatever type invoke infers from the repository
     * call.
     */
    suspend fun getAddressList(shopAPIToken: String?, customerId: String?): Any? {
        return invoke { addressBookRepository.getAddressList(shopAPIToken, customerId) }
    }

    suspend fun addAddress(
        shopAPIToken: String?,
        customerId: String?,
        addressBookObject: AddressBookObject?
    ): Any? {
        return invoke { addressBookRepository.addAddress(shopAPIToken, customerId, addressBookObject) }
    }

    /**
     * Arguments are passed in the same order as the parameters, so the repository signature must
     * keep that order.
     */
    suspend fun editAddress(
        shopAPIToken: String?,
        customerId: String?,
        addressId: String?,
        addressBookObject: AddressBookObject?
    ) = invoke {
        addressBookRepository.editAddress(
            shopAPIToken,
            customerId,
            addressId,
            addressBookObject
        )
    }

    suspend fun deleteAddress(
        shopAPIToken: String?,
        customerId: String?,
        addressId: String?
    ) = invoke { addressBookRepository.deleteAddress(shopAPIToken, customerId, addressId) }

    suspend fun editProfile(
        shopAPIToken: String?,
        customerId: String?,
        editProfileRequest: EditProfileRequest?
    ) = invoke { addressBookRepository.editProfile(shopAPIToken, customerId, editProfileRequest) }

    suspend fun changePassword(
        shopAPIToken: String?,
        customerId: String?,
        changePasswordRequest: ChangePasswordRequest?
    ) = invoke { addressBookRepository.changePassword(shopAPIToken, customerId, changePasswordRequest) }

    /**
     * A ChangePasswordRequest is forwarded here and in changeEmail as well, alongside the provider
     * and new login values.
     */
    suspend fun disconnectSocialLogin(
        shopAPIToken: String?,
        customerId: String?,
        changePasswordRequest: ChangePasswordRequest?,
        loginProvider: String?,
        newLogin: String?
    ) = invoke {
        addressBookRepository.disconnectSocialLogin(
            shopAPIToken,
            customerId,
            changePasswordRequest,
            loginProvider,
            newLogin
        )
    }

    suspend fun changeEmail(
        shopAPIToken: String?,
        customerId: String?,
        changePasswordRequest: ChangePasswordRequest?,
        emailField: String?
    ) = invoke {
        addressBookRepository.changeEmail(
            shopAPIToken,
            customerId,
            changePasswordRequest,
            emailField
        )
    }

    /**
     * Here customerId comes before authorization, unlike the token-first order used elsewhere, and
     * it must match the repository parameter order.
     */
    suspend fun getPointHistoryList(customerId: String?, authorization: String?, locale: String?) =
        invoke { addressBookRepository.getPointHistoryList(customerId, authorization, locale) }

    /**
     * Locale sits between customerId and the request body in this call.
     */
    suspend fun redeemPoints(
        shopAPIToken: String?,
        customerId: String?,
        locale: String?,
        redeemPointsRequest: RedeemPointsRequest?
    ) = invoke { addressBookRepository.redeemPoints(shopAPIToken, customerId, locale, redeemPointsRequest) }

    suspend fun getSiteLocales() =
        invoke { addressBookRepository.getSiteLocales() }

    suspend fun getContentAssetUsingId(
        assetId: String?
    ) = invoke { addressBookRepository.getContentAssetUsingId(assetId) }

    suspend fun getConsentData(isFrom: Int?) = invoke { addressBookRepository.getConsentData(isFrom) }

    suspend fun getSessionBridge(authorization: String?) = invoke { addressBookRepository.getSessionBridge(authorization) }

    /**
     * Account deletion is authorized with an authorization value and a clientID rather than
     * shopAPIToken.
     */
    suspend fun deleteAccount(authorization: String?, clientID: String?, locale: String?) = invoke { addressBookRepository.deleteAccount(authorization, clientID, locale) }
}
