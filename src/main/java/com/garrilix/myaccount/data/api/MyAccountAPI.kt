/*
 * Declares the Retrofit calls behind account features: profile and password changes, point
 * redemption, saved addresses, payment instruments, site locales and content assets. Customer
 * calls pass the token as the Authorization header and the id in the path. Retrofit drops a null
 * header or query value but throws on a null path value or a null body. Each method returns a raw
 * Response, so callers check isSuccessful themselves.
 */
package com.garrilix.myaccount.data.api

import com.garrilix.libsbaselibrary.data.model.ContentAssetResponse
import com.garrilix.loginsignup.domain.entities.LoginEntity
import com.garrilix.myaccount.data.model.AddressBookObject
import com.garrilix.myaccount.data.model.AddressListResponse
import com.garrilix.myaccount.data.model.ChangePasswordRequest
import com.garrilix.myaccount.data.model.CustomerPaymentMethodsResponse
import com.garrilix.myaccount.data.model.EditProfileRequest
import com.garrilix.myaccount.data.model.GetConsentDataModel
import com.garrilix.myaccount.data.model.LocaleAPIResponse
import com.garrilix.myaccount.data.model.RedeemPointsRequest

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface MyAccountAPI {

    /**
     * Shares the PATCH customer endpoint with editProfile. Only the body and the locale query
     * differ, and the reply is the customer parsed as LoginEntity.
     */
    @PATCH("customers/{customer_id}")
    suspend fun redeemPoints(
        @Header("Authorization") shopAPIToken: String?,
        @Path("customer_id") customerId: String?,
        @Query("locale") locale: String?,
        @Body redeemPointsRequest: RedeemPointsRequest?
    ): Response<LoginEntity>

    /**
     * Both consent content calls take no arguments and parse into the same GetConsentDataModel;
     * only the asset path differs.
     */
    @GET("content/communication-prefrences")
    suspend fun getConsentContent(): Response<GetConsentDataModel>

    @GET("content/communication-prefrences-popup")
    suspend fun getConsentContentForPopUp(): Response<GetConsentDataModel>

    @GET("content/{assetId}")
    suspend fun getContentAssetUsingId(
        @Path("assetId") assetId: String?
    ): Response<ContentAssetResponse>

    /**
     * Returns the customer record parsed as LoginEntity, the same type that the PATCH customer
     * calls return.
     */
    @GET("customers/{customer_id}")
    suspend fun getPointHistoryList(
        @Path("customer_id") customerId: String?,
        @Header("Authorization") authorization: String?,
        @Query("locale") locale: String?
    ): Response<LoginEntity>

    @GET("customers/{customer_id}/payment_instruments ")
    suspend fun getCustomerPaymentMethods(
        @Header("Authorization") shopAPIToken: String?,
        @Path("customer_id") customerId: String?
    ): Response<CustomerPaymentMethodsResponse>

    @PATCH("customers/{customer_id}")
    suspend fun editProfile(
        @Header("Authorization") shopAPIToken: String?,
        @Path("customer_id") customerId: String?,
        @Body editProfileRequest: EditProfileRequest?
    ): Response<LoginEntity>

    /**
     * changePassword, changeEmail and disconnectSocialLogin all PUT this route with a
     * ChangePasswordRequest body and differ only in the query parameters they add. A null newLogin
     * or provider therefore turns the request into the plain password call.
     */
    @PUT("customers/{customer_id}/password")
    suspend fun changePassword(
        @Header("Authorization") shopAPIToken: String?,
        @Path("customer_id") customerId: String?,
        @Body changePasswordRequest: ChangePasswordRequest?
    ): Response<Any>

    /**
     * The new email travels as the newLogin query parameter, not in the body.
     */
    @PUT("customers/{customer_id}/password")
    suspend fun changeEmail(
        @Header("Authorization") shopAPIToken: String?,
        @Path("customer_id") customerId: String?,
        @Body changePasswordRequest: ChangePasswordRequest?,
        @Query("newLogin") emailField: String?
    ): Response<Any>

    /**
     * Sends the provider and newLogin queries together; either one left null is dropped from the
     * URL.
     */
    @PUT("customers/{customer_id}/password")
    suspend fun disconnectSocialLogin(
        @Header("Authorization") shopAPIToken: String?,
        @Path("customer_id") customerId: String?,
        @Body changePasswordRequest: ChangePasswordRequest?,
        @Query("provider") loginProvider: String?,
        @Query("newLogin") newLogin: String?
    ): Response<Any>

    @GET("customers/{customer_id}/addresses")
    suspend fun getAddressList(
        @Header("Authorization") shopAPIToken: String?,
        @Path("customer_id") customerId: String?
    ): Response<AddressListResponse>

    @GET("site")
    suspend fun getSiteLocales(): Response<LocaleAPIResponse>

    /**
     * Updates one saved address in place; both path ids must be non-null.
     */
    @PATCH("customers/{customer_id}/addresses/{address_id}")
    suspend fun editAddress(
        @Header("Authorization") shopAPIToken: String?,
        @Path("customer_id") customerId: String?,
        @Path("address_id") addressId: String?,
        @Body addressBookObject: AddressBookObject?
    ): Response<AddressBookObject>

    @POST("customers/{customer_id}/addresses")
    suspend fun addAddress(
        @Header("Authorization") shopAPIToken: String?,
        @Path("customer_id") customerId: String?,
        @Body addressBookObject: AddressBookObject?
    ): Response<AddressBookObject>

    /**
     * The reply body is untyped, so success is judged from the status code.
     */
    @DELETE("customers/{customer_id}/addresses/{address_id}")
    suspend fun deleteAddress(
        @Header("Authorization") shopAPIToken: String?,
        @Path("customer_id") customerId: String?,
        @Path("address_id") addressId: String?
    ): Response<Any>

}
