/*
 * Declares the Retrofit suspend calls for the spin wheel. A GET loads its configuration for a
 * client and locale, and an authorized PATCH on the same customer path that FunZoneAPI patches
 * reports a spin result. Both return a Retrofit Response, so callers check the status before using
 * the body.
 */
package com.garrilix.libsbaselibrary.presentation.gamefication.data.api

import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.SpinWheelModel
import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.SpinWheelSuccessRequestModel
import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.SpinWheelSuccessResponseModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query

interface SpinWheelAPI {
    @GET("custom_objects/KeyVal/Gamification?")
    suspend fun spinWheelApi(
        @Query("client_id") clientIds: String?,
        @Query("locale") locale: String?
    ): Response<SpinWheelModel>

    @PATCH("customers/{customer_id}")
    suspend fun spinWheelSuccessApi(
        @Path("customer_id") customerId: String,
        @Header("Authorization") authorization: String,
        @Body requestModel: SpinWheelSuccessRequestModel,
        @Query("locale") locale: String?,
    ): Response<SpinWheelSuccessResponseModel>

}
