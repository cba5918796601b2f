/*
 * Declares the Retrofit endpoints that the login and sign-up flow calls to authenticate, register,
 * read profiles and patch customer records. Each function suspends and returns a Retrofit
 * Response, so the caller must check isSuccessful for HTTP error statuses. Login and registration
 * each post to a single path, and their variants differ only in which query parameters
 * (guestWishListID, loginProvider, locale) are added. Every PATCH on customers/{customer_id}
 * targets the same resource: the body type decides what changes, and the declared return type
 * decides how the reply is parsed.
 */
package com.garrilix.loginsignup.data.api

import com.garrilix.loginsignup.data.model.CustomerBasketResponse
import com.garrilix.loginsignup.data.model.LoginAPIResponse
import com.garrilix.loginsignup.data.model.LoginAuthTypeRequest
import com.garrilix.loginsignup.data.model.ReferralCodeRequestModel
import com.garrilix.loginsignup.data.model.ReferralCodeResponseModel
import com.garrilix.loginsignup.data.model.RegisterAPIRequest
import com.garrilix.loginsignup.data.model.RegisterAPIWithPhoneRequest
import com.garrilix.loginsignup.data.model.RewardStreakathonRequest
import com.garrilix.loginsignup.data.model.ShopTokenAPIRequest
import com.garrilix.loginsignup.data.model.ShopTokenAPIResponse
import com.garrilix.loginsignup.data.model.UpdateDeviceIdRequest
import com.garrilix.loginsignup.data.model.UpdateStreakathoneRequest
import com.garrilix.loginsignup.domain.entities.LoginEntity
import com.garrilix.libsbaselibrary.data.model.basket.checkout.LoginEntity as LoginEntity_StreakAThon

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit builds the implementation from these annotations. Paths have no leading slash, so they
 * resolve against the base URL of the Retrofit instance that creates it.
 */
interface LoginSignupAPI {

    /**
     * The caller passes the full Authorization header value, and the body carries the auth type.
     * No query string is added.
     */
    @POST("customers/auth")
    suspend fun loginUser(
        @Header("Authorization") authurization: String,
        @Body type: LoginAuthTypeRequest
    ): Response<LoginAPIResponse>

    /**
     * Same request as loginUser with guestWishListID added to the query string. Retrofit
     * URL-encodes the value.
     */
    @POST("customers/auth")
    suspend fun loginUserWithWishList(
        @Header("Authorization") authurization: String,
        @Body type: LoginAuthTypeRequest,
        @Query("guestWishListID") guestWishListId: String
    ): Response<LoginAPIResponse>

    /**
     * Same header and body as a plain login, plus loginProvider in the query.
     */
    @POST("customers/auth")
    suspend fun loginUserWithSocialMedia(
        @Header("Authorization") authurization: String,
        @Body type: LoginAuthTypeRequest,
        @Query("loginProvider") loginProvider: String
    ): Response<LoginAPIResponse>

    /**
     * Both query parameters are appended in parameter order, for example
     * customers/auth?loginProvider=X&guestWishListID=Y.
     */
    @POST("customers/auth")
    suspend fun loginUserWithSocialMediaWithWishList(
        @Header("Authorization") authurization: String,
        @Body type: LoginAuthTypeRequest,
        @Query("loginProvider") loginProvider: String,
        @Query("guestWishListID") guestWishListId: String
    ): Response<LoginAPIResponse>

    /**
     * Registration with locale in the query. The order of the header and query parameters does not
     * change the request that is sent.
     */
    @POST("customers")
    suspend fun registerUser(
        @Query("locale") locale: String,
        @Header("Authorization") authurization: String,
        @Body registerAPIRequest: RegisterAPIRequest
    ): Response<LoginAPIResponse>

    /**
     * This overload of registerUser also sends loginProvider. Kotlin chooses it by argument count,
     * and Retrofit treats each overload as a separate endpoint.
     */
    @POST("customers")
    suspend fun registerUser(
        @Query("locale") locale: String,
        @Header("Authorization") authurization: String,
        @Body registerAPIRequest: RegisterAPIRequest,
        @Query("loginProvider") loginProvider: String
    ): Response<LoginAPIResponse>

    /**
     * Same path and locale query as registerUser, but the body is a RegisterAPIWithPhoneRequest.
     */
    @POST("customers")
    suspend fun registerUserWithPhone(
        @Query("locale") locale: String,
        @Header("Authorization") authurization: String,
        @Body registerAPIWithPhoneRequest: RegisterAPIWithPhoneRequest
    ): Response<LoginAPIResponse>

    /**
     * Unlike registerUser, this social registration sends no locale query parameter.
     */
    @POST("customers")
    suspend fun registerSocialMediaUser(
        @Header("Authorization") authurization: String,
        @Body registerAPIRequest: RegisterAPIRequest,
        @Query("loginProvider") loginProvider: String
    ): Response<LoginAPIResponse>

    /**
     * Phone registration that adds guestWishListID and sends no locale.
     */
    @POST("customers")
    suspend fun registerUserWithPhoneWithGuestWishList(
        @Header("Authorization") authurization: String,
        @Body registerAPIWithPhoneRequest: RegisterAPIWithPhoneRequest,
        @Query("guestWishListID") guestWishListId: String
    ): Response<LoginAPIResponse>

    /**
     * Registration with guestWishListID and no locale or loginProvider.
     */
    @POST("customers")
    suspend fun registerUserWithGuestWishList(
        @Header("Authorization") authurization: String,
        @Body registerAPIRequest: RegisterAPIRequest,
        @Query("guestWishListID") guestWishListId: String
    ): Response<LoginAPIResponse>

    /**
     * This overload sends the same parameters as registerSocialMediaUserWithWishList, but the
     * query string lists guestWishListID first.
     */
    @POST("customers")
    suspend fun registerUserWithGuestWishList(
        @Header("Authorization") authurization: String,
        @Body registerAPIRequest: RegisterAPIRequest,
        @Query("guestWishListID") guestWishListId: String,
        @Query("loginProvider") loginProvider: String
    ): Response<LoginAPIResponse>

    /**
     * Query order follows parameter order: loginProvider, then guestWishListID.
     */
    @POST("customers")
    suspend fun registerSocialMediaUserWithWishList(
        @Header("Authorization") authurization: String,
        @Body registerAPIRequest: RegisterAPIRequest,
        @Query("loginProvider") loginProvider: String,
        @Query("guestWishListID") guestWishListId: String
    ): Response<LoginAPIResponse>

    /**
     * customerId replaces the path placeholder. The reply is parsed straight into the domain
     * LoginEntity, so it needs no mapper.
     */
    @PATCH("customers/{customer_id}")
    suspend fun updateDeviceId(
        @Path("customer_id") customerId: String,
        @Header("Authorization") authorization: String,
        @Body updateDeviceIdRequest: UpdateDeviceIdRequest
    ): Response<LoginEntity>


    /**
     * Reads the baskets under the given customer. The same Authorization header style is used
     * here.
     */
    @GET("customers/{customer_id}/baskets")
    suspend fun getCustomerBasket(
        @Path("customer_id") customerId: String,
        @Header("Authorization") authurization: String
    ): Response<CustomerBasketResponse>

    /**
     * Parsed into the domain LoginEntity, the same type that updateDeviceId returns.
     */
    @GET("customers/{customer_id}")
    suspend fun getCustomerProfile(
        @Path("customer_id") customerId: String,
        @Header("Authorization") authorization: String
    ): Response<LoginEntity>

    /**
     * Takes no header parameter. Only the ShopTokenAPIRequest body goes with the request.
     */
    @POST("customers/auth?")
    suspend fun getShopApiToken(
        @Body body: ShopTokenAPIRequest
    ): Response<ShopTokenAPIResponse>

    /**
     * A PATCH on the customer record. The body selects the change, and the reply is parsed as
     * ReferralCodeResponseModel.
     */
    @PATCH("customers/{customer_id}")
    suspend fun getReferralCode(
        @Path("customer_id") customerId: String,
        @Header("Authorization") authorization: String,
        @Body referralRequest: ReferralCodeRequestModel
    ): Response<ReferralCodeResponseModel>

    /**
     * StreakAThon
     */


    @GET("customers/{customer_id}")
    suspend fun getCustomerProfileForStreakaThon(
        @Path("customer_id") customerId: String,
        @Header("Authorization") authorization: String
    ): Response<LoginEntity_StreakAThon>

    /**
     * Sends the reward body with locale in the query. The reply is parsed into the base library's
     * LoginEntity, imported under the alias LoginEntity_StreakAThon.
     */
    @PATCH("customers/{customer_id}")
    suspend fun updateStreakathonReward(
        @Path("customer_id") customerId: String,
        @Header("Authorization") authorization: String,
        @Body rewardStreakathonRequest: RewardStreakathonRequest,
        @Query("locale") locale: String
    ): Response<LoginEntity_StreakAThon>

    /**
     * Same PATCH path and reply type as updateStreakathonReward. Only the body type differs.
     */
    @PATCH("customers/{customer_id}")
    suspend fun updateStreakathoneContentInProfile(
        @Path("customer_id") customerId: String,
        @Header("Authorization") authorization: String,
        @Body updateStreakathoneRequest: UpdateStreakathoneRequest,
        @Query("locale") locale: String
    ): Response<LoginEntity_StreakAThon>


}
