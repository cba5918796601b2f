/*
 * Declares the suspending account operations a data layer must supply: address book create, read,
 * update and delete, point history and redemption, password, email and profile edits, social login
 * disconnection, content assets, consent data, account deletion, session bridge and site locales.
 * Every method returns Any, so callers must check the runtime type of the result. Every parameter
 * is nullable, so each implementation decides how to handle a missing token or id.
 */
package com.garrilix.myaccount.domain.repository

import com.garrilix.myaccount.data.model.AddressBookObject
import com.garrilix.myaccount.data.model.ChangePasswordRequest
import com.garrilix.myaccount.data.model.EditProfileRequest
import com.garrilix.myaccount.data.model.RedeemPointsRequest

interface AddressBookRepository {
    suspend fun getAddressList(shopAPIToken:String?, customerId:String?):Any
    suspend fun addAddress(shopAPIToken:String?, customerId:String?, addressBookObject: AddressBookObject?):Any
    suspend fun editAddress(shopAPIToken:String?, customerId:String?, addressId:String?, addressBookObject: AddressBookObject?):Any
    suspend fun deleteAddress(shopAPIToken:String?, customerId:String?, addressId:String?):Any
    suspend fun getPointHistoryList(customerId: String?, authorization: String?, locale: String?):Any
    suspend fun changePassword(shopAPIToken:String?, customerId:String?, changePasswordRequest: ChangePasswordRequest?):Any
    /**
     * The email change reuses ChangePasswordRequest and takes the new email as a separate
     * emailField argument.
     */
    suspend fun changeEmail(shopAPIToken:String?, customerId:String?, changePasswordRequest: ChangePasswordRequest?,emailField:String?):Any
    suspend fun disconnectSocialLogin(shopAPIToken:String?,customerId: String?, changePasswordRequest: ChangePasswordRequest?, loginProvider:String?, newLogin:String?):Any
    suspend fun redeemPoints(shopAPIToken: String?, customerId: String?, locale: String?, redeemPointsRequest:RedeemPointsRequest?):Any
    suspend fun getContentAssetUsingId(assetId:String?):Any
    suspend fun deleteAccount(authorization: String?, clientID: String?, locale: String?): Any
    suspend fun getConsentData(isFrom: Int?): Any
    suspend fun editProfile(shopAPIToken: String?, customerId: String?, editProfileRequest: EditProfileRequest?): Any
    suspend fun getSessionBridge(authorization: String?): Any
    suspend fun getSiteLocales(): Any
}
