/*
 * Retrofit definitions that return screen data as raw bodies for callers to parse. The leading
 * slash in each path makes Retrofit resolve it from the host root, not from the base URL's path.
 */
package com.garrilix.splash.data.api

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface PhoenixAPI {
    @GET("/v1/screens/{landingPageId}")
    suspend fun getLandingScreens(
        @Path("landingPageId") landingPageId: String,
        @Query("include") include: String
    ): Response<ResponseBody>

    /**
     * Lists screens filtered by kind and first, instead of fetching one screen by ID.
     */
    @GET("/v1/screens")
    suspend fun getScreenWidgets(
        @Query("filter[kind]") filterKind: String,
        @Query("filter[first]") filterFirst: Int,
        @Query("include") include: String,
    ): Response<ResponseBody>
}
