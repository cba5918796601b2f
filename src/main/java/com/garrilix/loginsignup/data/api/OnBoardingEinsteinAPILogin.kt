/*
 * Declares one Retrofit call that posts a profile update to the relative path updateProfile and
 * parses the reply as SetShopperAttributeResponse. The client id goes in the x-cq-client-id
 * header, not in an Authorization header.
 */
package com.garrilix.loginsignup.data.api

import com.garrilix.libsbaselibrary.data.model.SetShopperAttributeResponse
import com.garrilix.loginsignup.data.model.UpdateProfileRequestLogin

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface OnBoardingEinsteinAPILogin {

    @POST(value = "updateProfile")
    suspend fun updateProfile(
        @Body setShopperAttributeRequest: UpdateProfileRequestLogin,
        @Header(value = "x-cq-client-id") clientId: String
    ): Response<SetShopperAttributeResponse>
}
