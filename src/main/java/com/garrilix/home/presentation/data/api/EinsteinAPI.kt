/*
 * Retrofit contract with a single suspend POST call that sends a view-recommendation request body
 * and the client id as a header.
 */
package com.garrilix.home.presentation.data.api

import com.garrilix.libsbaselibrary.data.model.viewreco.ViewRecoRequest
import com.garrilix.pdp.data.model.UUIDResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface EinsteinAPI {

    /**
     * Returns the raw Retrofit Response, so callers must check the status and handle a possibly
     * missing body themselves.
     */
    @POST("viewReco")
    suspend fun getViewReco(
        @Body viewRecoRequest: ViewRecoRequest,
        @Header("x-cq-client-id") clientId: String
    ): Response<UUIDResponse>
}
