/*
 * Declares two Retrofit calls: popular searches, fetched with only a client_id, and account
 * deletion, posted with an Authorization value, client_id and locale.
 */
package com.garrilix.libsbaselibrary.data.sharedapi

import com.garrilix.libsbaselibrary.data.model.DeleteAccountModel
import com.garrilix.libsbaselibrary.data.model.PopularSearchResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface CustomGeneralOCAPI {
    @GET("OcapiCustom-GetPopularSearches")
    suspend fun  getPopularSearches(
        @Query("client_id") clientId: String
    ) : Response<PopularSearchResponse>

    @POST("Account-Delete")
    suspend fun  deleteAccount(
        @Header("Authorization") authorization: String,
        @Query("client_id") clientID : String,
        @Query("locale") locale : String
    ) : Response<DeleteAccountModel>
}
