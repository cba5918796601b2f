/*
 * Declares Retrofit calls for a session request and for store lookups by id or by coordinates. The
 * nearby-store search sends no Authorization header and defaults start and count to 0 and 10.
 */
package com.garrilix.libsbaselibrary.data.sharedapi

import com.garrilix.libsbaselibrary.data.model.basket.checkout.ClickCollectStoreDetails
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CCSessionBridgeAPI {

    // API for session bridge..
    @POST("sessions")
    suspend fun getSessionBridge(
        @Header("Authorization") authurization: String
    ): Response<Any>

    /**
     * The ids sit inside literal parentheses in the path, so storeIds S1 yields stores/(S1).
     */
    @GET("stores/({storeIds})")
    suspend fun getStoreDetails(
        @Header("Authorization") shopAPIToken: String,
        @Path("storeIds") storeIds: String,
    ): Response<ClickCollectStoreDetails>

    @GET("stores")
    suspend fun fetchNearByStore(
        @Query("client_id") clientId: String,
        @Query("latitude") latitude: String,
        @Query("longitude") longitude : String,
        @Query("start") start : Int = 0,
        @Query("count")count: Int = 10,
        @Query("country_code") countryCode: String,
        @Query("locale") locale: String
    ) : Response<ClickCollectStoreDetails>
}
