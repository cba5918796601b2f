/*
 * Declares one Retrofit call that posts category preferences to update a profile and sends a
 * client id header with each request.
 */
package com.garrilix.myaccount.data.api

import com.garrilix.libsbaselibrary.data.model.BaseAPIResponse
import com.garrilix.myaccount.data.model.CategoryPreferenceRequest

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface EinsteinAPI {


    /**
     * Both arguments are non-nullable, so the header is always sent.
     */
    @POST("updateProfile")
    suspend fun updateProfile(
        @Body clickRecoProductRequest: CategoryPreferenceRequest,
        @Header("x-cq-client-id") clientId: String,
    ): Response<BaseAPIResponse>
}
