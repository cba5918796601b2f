/*
 * Declares the consent-service calls. They fetch an access token with form-encoded credentials,
 * read a consent profile with that token, and post a consent receipt.
 */
package com.garrilix.myaccount.data.api

import com.garrilix.myaccount.data.model.GetConsentProfileModel
import com.garrilix.myaccount.data.model.GetOneTrustTokenModel
import com.garrilix.myaccount.data.model.PostConsentDataResponseModel
import com.garrilix.myaccount.data.model.SendConsentRequestModel

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface OneTrustAPI {

    /**
     * Fields are sent form-url-encoded, and any null field is left out of the form body.
     */
    @FormUrlEncoded
    @POST("api/access/v1/oauth/token")
    suspend fun getAuthToken(
        @Field("grant_type") type: String?,
        @Field("client_secret") secret: String?,
        @Field("client_id") clientId: String?
    ): Response<GetOneTrustTokenModel>

    /**
     * The authurization argument goes in the identifier header and token goes in Authorization. A
     * null value omits that header.
     */
    @GET("rest/api/preferences/v3/datasubjects/profile")
    suspend fun getConsentProfile(
        @Header("Authorization") token: String?,
        @Header("identifier") authurization: String?
    ): Response<GetConsentProfileModel>

    @POST("request/v1/consentreceipts")
    suspend fun postConsentData(@Body markOrderDeliveredRequest: SendConsentRequestModel?): Response<PostConsentDataResponseModel>
}
