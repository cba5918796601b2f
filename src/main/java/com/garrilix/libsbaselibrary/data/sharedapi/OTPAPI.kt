/*
 * Declares Retrofit suspend endpoints for sending, resending and checking one-time passwords, for
 * cancelling orders and for fetching size-guide content. Each call returns a Retrofit Response, so
 * callers read the HTTP status and body themselves. Paths are relative and resolve against the
 * base URL of the Retrofit instance that builds this interface. Most calls pass the Authorization
 * value exactly as given, plus a client_id query parameter.
 */
package com.garrilix.libsbaselibrary.data.sharedapi

import com.garrilix.libsbaselibrary.data.model.basket.checkout.CancelOrderRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.CheckOTPRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.SendOTPRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.SendOTPScanQRCodeRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.SendOTPTrackOrderRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ogloba.CancelOrderResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.otpResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.pdp.SizeGuideResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface OTPAPI {
    @POST("OTPOCAPI-Send")
    suspend fun sendOTP(
        @Body sendOTPRequest: SendOTPRequest,
        @Header("Authorization")  authurization: String,
        @Query("client_id")  clientId: String,
    ): Response<otpResponse>

    /**
     * Shares the OTPOCAPI-Send path with sendOTP and sendOTPScanQRCode; only the request body type
     * differs between the three.
     */
    @POST("OTPOCAPI-Send")
    suspend fun sendOTPTrackOrder(
        @Body sendOTPTrackOrderRequest: SendOTPTrackOrderRequest,
        @Header("Authorization")  authurization: String,
        @Query("client_id")  clientId: String,
    ): Response<otpResponse>

    @POST("OTPOCAPI-Send")
    suspend fun sendOTPScanQRCode(
        @Body sendOTPScanQRCodeRequest: SendOTPScanQRCodeRequest,
        @Header("Authorization") authorization: String,
        @Query("client_id") clientId: String,
    ): Response<otpResponse>

    /**
     * Sends no request body, only the Authorization header and the client_id query.
     */
    @POST("OTPOCAPI-Resend")
    suspend fun resendOTP(
        @Header("Authorization")  authurization: String,
        @Query("client_id")  clientId: String,
    ): Response<otpResponse>

    @POST("OTPOCAPI-CheckOTP")
    suspend fun checkOTP(
        @Body checkOTPRequest: CheckOTPRequest,
        @Header("Authorization")  authurization: String,
        @Query("client_id")  clientId: String,
    ): Response<otpResponse>

    /**
     * Neither cancel endpoint sends an Authorization header; the guest variant also adds
     * noLocaleRedirect, which Retrofit writes as true or false.
     */
    @POST("OrderOCAPI-GuestCancel")
    suspend fun cancelGuestOrder(
        @Body cancelOrderRequest: CancelOrderRequest,
        @Query("client_id")  clientId: String,
        @Query("noLocaleRedirect")  noLocaleRedirect: Boolean,
    ): Response<CancelOrderResponse>

    @POST("OrderOCAPI-Cancel")
    suspend fun cancelOrder(
        @Body cancelOrderRequest: CancelOrderRequest,
        @Query("client_id")  clientId: String,
    ): Response<CancelOrderResponse>

    /**
     * The assetId argument travels as the cid query parameter of this GET request.
     */
    @GET("ContentOCAPI-Render")
    suspend fun getSizzeGuide(
        @Header("Authorization")  authurization: String,
        @Query("client_id")  clientId: String,
        @Query("cid")  assetId: String,
    ): Response<SizeGuideResponse>


}
