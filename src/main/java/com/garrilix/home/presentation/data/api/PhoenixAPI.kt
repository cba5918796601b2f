/*
 * Retrofit contract for screen layouts and the maintenance configuration. Both screen calls return
 * a raw ResponseBody, so the caller parses the body itself.
 */
package com.garrilix.home.presentation.data.api

import com.garrilix.libsbaselibrary.data.model.MaintenanceDataModel
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface PhoenixAPI {
    /**
     * The leading slash makes this an absolute path that replaces any path in the base URL. The
     * filters are sent under bracketed query keys.
     */
    @GET("/v1/screens")
    suspend fun getScreenWidgets(
        @Query("filter[kind]")
        filterKind: String,
        @Query("filter[first]")
        filterFirst: Int,
        @Query("include")
        include: String
    ): Response<ResponseBody>


    @GET("/v1/screens/{landingPageId}")
    suspend fun getLandingScreens(
        @Path("landingPageId") landingPageId:String,
        @Query("include")
        include: String,
    ): Response<ResponseBody>


    /**
     * With no leading slash, this path is appended to the base URL's path, unlike the two screen
     * calls.
     */
    @GET("v1/maintenance/config")
    suspend fun callMaintenanceApi(): Response<MaintenanceDataModel>

}
