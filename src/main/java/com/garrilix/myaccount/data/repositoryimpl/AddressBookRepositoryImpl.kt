/*
 * Connects the account domain's AddressBookRepository to three HTTP APIs. Address, profile,
 * password, email, points, locale, content and consent calls go to MyAccountAPI, the session
 * bridge goes to SessionBridgeAPI, and account deletion goes to CustomGeneralOCAPI. Every method
 * awaits one API call and returns Any, so callers must check the type of what comes back: a mapped
 * entity from the body's mapToEntity, true for a 204 reply, a formatted error, or the unmodified
 * response when the expected shape is absent. No state is kept between calls beyond the three
 * injected APIs, so the methods need no particular call order.
 */
package com.garrilix.myaccount.data.repositoryimpl

import com.garrilix.libsbaselibrary.Route
import com.garrilix.libsbaselibrary.data.NetworkErrorHandler
import com.garrilix.libsbaselibrary.data.sharedapi.CustomGeneralOCAPI
import com.garrilix.myaccount.data.api.MyAccountAPI
import com.garrilix.myaccount.data.api.SessionBridgeAPI
import com.garrilix.myaccount.data.model.AddressBookObject
import com.garrilix.myaccount.data.model.ChangePasswordRequest
import com.garrilix.myaccount.data.model.EditProfileRequest
import com.garrilix.myaccount.data.model.RedeemPointsRequest
import com.garrilix.myaccount.domain.repository.AddressBookRepository

/**
 * The three API objects are public constructor properties, and each method passes its own
 * arguments through unchanged to exactly one of them.
 */
class AddressBookRepositoryImpl constructor(val myAccountAPI: MyAccountAPI, val sessionBridgeAPI: SessionBridgeAPI, val customGeneralOCAPI: CustomGeneralOCAPI) :
    AddressBookRepository {
    override suspend fun getAddressList(
        shopAPIToken: String?,
        customerId: String?
    ): Any {
        // A present body is converted with its mapToEntity. When the body is null, as it is for a
        // non-2xx Retrofit reply, the code falls through and the raw response is returned for the
        // caller to inspect.
        val response = myAccountAPI.getAddressList(shopAPIToken, customerId)
        if(response?.body() != null)
            return response.body()!!.mapToEntity()

        return response
    }

    override suspend fun addAddress(
        shopAPIToken: String?,
        customerId: String?,
        addressBookObject: AddressBookObject?
    ): Any {
        // This follows the same rule as getAddressList: the mapped body when present, otherwise
        // the response as is.
        val response = myAccountAPI.addAddress(shopAPIToken, customerId, addressBookObject)
        if(response?.body() != null)
            return response.body()!!.mapToEntity()

        return response
    }

    override suspend fun editAddress(
        shopAPIToken: String?,
        customerId: String?,
        addressId: String?,
        addressBookObject: AddressBookObject?
    ): Any {
        // The addressId picks which stored address the new addressBookObject replaces, and the
        // result is mapped or raw as in addAddress.
        val response = myAccountAPI.editAddress(shopAPIToken, customerId, addressId, addressBookObject)
        if(response?.body() != null)
            return response.body()!!.mapToEntity()

        return response
    }

    override suspend fun deleteAddress(
        shopAPIToken: String?,
        customerId: String?,
        addressId: String?
    ): Any {
        val response = myAccountAPI.deleteAddress(shopAPIToken, customerId, addressId)
        // Success is judged only by status 204, so any other code, including a 200 that carries a
        // body, returns the raw response rather than true.
        if(response?.code() == 204)
            return true

        return response
    }

    override suspend fun editProfile(
        shopAPIToken: String?,
        customerId: String?,
        editProfileRequest: EditProfileRequest?
    ): Any {
        // The result is the mapped updated profile when a body is present, otherwise the raw
        // response.
        val response = myAccountAPI.editProfile(shopAPIToken, customerId, editProfileRequest)
        if(response?.body() != null)
            return response.body()!!.mapToEntity()

        return response
    }

    override suspend fun changePassword(
        shopAPIToken: String?,
        customerId: String?,
        changePasswordRequest: ChangePasswordRequest?
    ): Any {
        val response = myAccountAPI.changePassword(
            shopAPIToken,
            customerId,
            changePasswordRequest
        )
        // As with deleteAddress, only a 204 reply yields true.
        if(response?.code() == 204)
            return true

        return response
    }

    override suspend fun disconnectSocialLogin(
        shopAPIToken: String?,
        customerId: String?,
        changePasswordRequest: ChangePasswordRequest?,
        loginProvider: String?,
        newLogin: String?
    ): Any {
        // The password request, login provider and new login value are forwarded together in one
        // call, and again only 204 counts as success.
        val response = myAccountAPI.disconnectSocialLogin(
            shopAPIToken,
            customerId,
            changePasswordRequest,
            loginProvider,
            newLogin
        )
        if(response?.code() == 204)
            return true

        return response
    }

    /**
     * change email address of customer
     * @param shopAPIToken String?
     * @param customerId String?
     * @param changePasswordRequest ChangePasswordRequest?
     * @param emailField String?
     * @return true on 204, otherwise the raw response
     */
    override suspend fun changeEmail(
        shopAPIToken: String?,
        customerId: String?,
        changePasswordRequest: ChangePasswordRequest?,
        emailField: String?
    ): Any {
        val response = myAccountAPI.changeEmail(
            shopAPIToken,
            customerId,
            changePasswordRequest,
            emailField
        )
        // A 204 reply means the email change was accepted with no content to map.
        if(response?.code() == 204)
            return true

        return response
    }

    /**
     * get point history list
     * @param customerId String?
     * @param authorization String?
     * @param locale String?
     * @return mapped entity if the body is present, otherwise the raw response
     */
    override suspend fun getPointHistoryList(
        customerId: String?,
        authorization: String?,
        locale: String?
    ): Any {
        // Unlike most calls, no shop token is sent; customerId comes first, followed by the
        // authorization value and locale.
        val response =
            myAccountAPI.getPointHistoryList(customerId, authorization, locale)
        if(response?.body() != null)
            return response.body()!!.mapToEntity()

        return response
    }

    /**
     * get customer for redeem by points
     * @param shopAPIToken String?
     * @param customerId String?
     * @param locale String?
     * @param redeemPointsRequest RedeemPointsRequest?
     * @return mapped entity if the body is present, otherwise the raw response
     */
    override suspend fun redeemPoints(
        shopAPIToken: String?,
        customerId: String?,
        locale: String?,
        redeemPointsRequest: RedeemPointsRequest?
    ): Any {
        // The locale travels with the redeem request, and a present body is mapped while anything
        // else is returned raw.
        val response = myAccountAPI.redeemPoints(
            shopAPIToken,
            customerId,
            locale,
            redeemPointsRequest
        )
        if(response?.body() != null)
            return response.body()!!.mapToEntity()
        return response
    }

    /**
     * @return formatted error on failure, otherwise the mapped locales
     */

    override suspend fun getSiteLocales(): Any {
        val response = myAccountAPI.getSiteLocales()
        // Failure here is decided by NetworkErrorHandler.isError on the status code rather than by
        // the body. The error body is turned into a formatted response, where other methods return
        // the raw response.
        return if (NetworkErrorHandler.isError(response.code()))
            NetworkErrorHandler.getFormattedResponse(response.errorBody())
        else
            response.body()!!.mapToEntity()
    }

    /**
     * @param assetId String
     * @return mapped content asset if the body is present, otherwise the raw response
     */
    override suspend fun getContentAssetUsingId(assetId: String?): Any {
        // The content asset for the given id is mapped when a body is present, otherwise the raw
        // response is returned.
        val response = myAccountAPI.getContentAssetUsingId(assetId)
        if(response.body() != null)
            return response.body()!!.mapToEntity()

        return response
    }

    /**
     * @param isFrom  Int
     * @return mapped consent data if the body is present, otherwise the raw response
     */
    override suspend fun getConsentData(isFrom: Int?): Any {
        // The account and home routes are matched by enum ordinal, so isFrom must carry a Route
        // ordinal. For example, Route.HOME.ordinal selects the pop-up consent content, while null
        // or any other value selects the general consent content.
        val response = when (isFrom == Route.ACCOUNT.ordinal || isFrom == Route.HOME.ordinal) {
            true -> myAccountAPI.getConsentContentForPopUp()
            else -> myAccountAPI.getConsentContent()
        }
        if(response?.body() != null)
            return response.body()!!.mapToEntity()

        return response
    }

    override suspend fun getSessionBridge(authorization: String?): Any {
        // The session bridge uses its own API object; a 204 reply returns true, and anything else
        // returns the raw response.
        val response = sessionBridgeAPI.getSessionBridge(authorization)
        if(response?.code() == 204)
            return true

        return response
    }

    override suspend fun deleteAccount(
        authorization: String?,
        clientID: String?,
        locale: String?
    ): Any {
        // All three arguments are asserted non-null with !!, so a null authorization, clientID or
        // locale throws NullPointerException before any request is sent.
        val response = customGeneralOCAPI.deleteAccount(authorization!!, clientID!!, locale!!)
        if(response?.body() != null)
            return response.body()!!.mapToEntity()

        return response
    }
}
