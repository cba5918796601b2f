/*
 * Retrofit definitions that return screen widgets as raw response bodies. Root-relative paths
 * resolve against the host and ignore any path in the base URL.
 */
package com.garrilix.splash.data.api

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
     * Fetches one screen by ID with the same filters. filterFirst is nullable, and Retrofit leaves
     * out a query parameter whose value is null.
     */
    @GET("/v1/screens/{screenId}")
    suspend fun getScreenWidgetsUsingScreenId(
        @Path("screenId") screenId: String,
        @Query("filter[kind]") filterKind: String,
        @Query("filter[first]") filterFirst: Int?,
        @Query("include") include: String,
    ): Response<ResponseBody>

}
