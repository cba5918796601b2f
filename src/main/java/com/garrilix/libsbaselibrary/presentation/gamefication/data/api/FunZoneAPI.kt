/*
 * Declares the Retrofit suspend endpoints for the daily quiz and daily activity features. Two GETs
 * fetch configuration from custom_objects/KeyVal, and two GETs fetch content assets for their
 * terms. Two PATCH overloads update the customer record. Each call returns a Retrofit Response, so
 * a non-2xx status does not throw, and the caller must check the status before reading the body.
 */
package com.garrilix.libsbaselibrary.presentation.gamefication.data.api

import com.garrilix.libsbaselibrary.data.model.ContentAssetResponse
import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.DailyActivityResponse
import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.GamificationEligibilityRequestModel
import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.GamificationSuccessResponseModel
import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.PlayDailyActivityRequest
import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.SpinWheelModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query

interface FunZoneAPI {
    @GET("custom_objects/KeyVal/DailyQuiz")
    suspend fun dailyQuizApi(
        @Query("client_id") clientIds: String?
    ): Response<SpinWheelModel>

    @GET("content/daily-quiz-info")
    suspend fun funZoneTermConditionApi(
        @Query("client_id") clientIds: String?
    ): Response<ContentAssetResponse>

    /**
     * Unlike the other GETs here, client_id is non-null, so every caller must pass a value. For
     * the nullable ones, Retrofit leaves a null query value out of the URL.
     */
    @GET("custom_objects/KeyVal/DailyActivity")
    suspend fun dailyActivityApi(
        @Query("client_id") clientIds: String
    ): Response<DailyActivityResponse>

    @GET("content/points-booster-info")
    suspend fun dailyActivityTermConditionApi(
        @Query("client_id") clientIds: String?
    ): Response<ContentAssetResponse>

    @PATCH("customers/{customer_id}")
    suspend fun getGamificationEligibilityApi(
        @Path("customer_id") customerId: String,
        @Query("client_id") clientId: String?,
        @Query("locale") locale: String?,
        @Header("Authorization") authorization: String,
        @Body requestModel: GamificationEligibilityRequestModel
    ): Response<GamificationSuccessResponseModel>

    /**
     * Uses the same PATCH path, query and header parameters as the overload above; Kotlin chooses
     * between the two by the type of the body argument.
     */
    @PATCH("customers/{customer_id}")
    suspend fun getGamificationEligibilityApi(
        @Path("customer_id") customerId: String,
        @Query("client_id") clientId: String?,
        @Query("locale") locale: String?,
        @Header("Authorization") authorization: String,
        @Body requestModel: PlayDailyActivityRequest
    ): Response<GamificationSuccessResponseModel>

}
