/*
 * A Retrofit endpoint that posts a profile update body and sends the client id in the
 * x-cq-client-id header rather than as a query parameter.
 */
package com.garrilix.splash.data.api

import com.garrilix.libsbaselibrary.data.model.SetShopperAttributeResponse
import com.garrilix.splash.data.model.UpdateProfileRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface OnBoardingEinsteinAPI {

    @POST("updateProfile")
    suspend fun updateProfile(
        @Body setShopperAttributeRequest: UpdateProfileRequest,
        @Header("x-cq-client-id") clientId: String
    ): Response<SetShopperAttributeResponse>
}
