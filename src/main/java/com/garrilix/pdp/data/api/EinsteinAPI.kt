/*
 * Declares four suspend Retrofit POST calls, each sending one JSON request body plus a client id
 * in the x-cq-client-id header. Each call returns Retrofit's Response wrapper, so an HTTP error
 * status comes back as a value the caller must check rather than as an exception.
 */
package com.garrilix.pdp.data.api

import com.garrilix.libsbaselibrary.data.model.viewreco.ViewRecoRequest
import com.garrilix.pdp.data.model.ATCProductRequest
import com.garrilix.pdp.data.model.ClickRecoProductRequest
import com.garrilix.pdp.data.model.UUIDRequest
import com.garrilix.pdp.data.model.UUIDResponse
import com.garrilix.pdp.data.model.UUIDResponseATC
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface EinsteinAPI {

    /**
     * getUUID and getViewReco decode into UUIDResponse, while the other two share UUIDResponseATC.
     */
    @POST("viewProduct")
    suspend fun getUUID(@Body uuidRequest: UUIDRequest, @Header("x-cq-client-id") clientId: String): Response<UUIDResponse>

    @POST("addToCart")
    suspend fun getUUIDAddToCart(@Body atcProductRequest: ATCProductRequest, @Header("x-cq-client-id") clientId: String): Response<UUIDResponseATC>

    @POST("clickReco")
    suspend fun getClickReco(@Body clickRecoProductRequest: ClickRecoProductRequest,@Header("x-cq-client-id") clientId: String): Response<UUIDResponseATC>

    @POST("viewReco")
    suspend fun getViewReco(@Body viewRecoRequest: ViewRecoRequest,@Header("x-cq-client-id") clientId: String): Response<UUIDResponse>
}
