/*
 * Requests a data API token by posting grant_type as a form-encoded field, with the Authorization
 * value sent unchanged as a header.
 */
package com.garrilix.libsbaselibrary.data.sharedapi

import com.garrilix.libsbaselibrary.data.model.dataAuth.DataTokenAPIResponse
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

interface DataAPIToken {
    @FormUrlEncoded
    @POST("access_token")
    suspend fun getDataAPIToken(
        @Header("Authorization") authurization: String,
        @Field("grant_type") type: String
    ): Response<DataTokenAPIResponse>
}
