/*
 * Retrofit endpoints that load screen data as raw response bodies that the caller must parse: a
 * filtered list of screens, or a single screen by id.
 */
package com.garrilix.search.data.api

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface PhoenixCategoryAPI {

    @GET("/v1/screens")
    suspend fun getScreenWidgets(
        @Query("filter[kind]") filterKind: String,
        @Query("filter[first]") filterFirst: Int,
        @Query("include") include: String,
    ): Response<ResponseBody>

    /**
     * Retrofit leaves out a query parameter whose value is null, so passing null for filterFirst
     * drops filter[first].
     */
    @GET("/v1/screens/{screenId}")
    suspend fun getScreenWidgetsUsingScreenId(
        @Path("screenId") screenId: String,
        @Query("filter[kind]") filterKind: String,
        @Query("filter[first]") filterFirst: Int?,
        @Query("include") include: String
    ): Response<ResponseBody>


}
