/*
 * Reads custom objects with GETs that carry no Authorization header. Each method picks a path
 * segment per object type and takes the config id from the caller, except the streak content,
 * whose key is fixed in the path.
 */
package com.garrilix.libsbaselibrary.data.sharedapi

import com.garrilix.libsbaselibrary.data.model.CustomObjectResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface CustomObjectAPI {
    @GET("custom_objects/mobileSiteOcapi/{configID}")
    suspend fun getCustomObjectWithSite(
        @Path("configID") configId: String
        ): Response<CustomObjectResponse>

    @GET("custom_objects/mobileOrganizationOcapi/{configID}")
    suspend fun getCustomObject(
        @Path("configID") configId: String
    ): Response<CustomObjectResponse>

    /**
     * Takes no parameters, because the whole object path is fixed.
     */
    @GET("custom_objects/KeyVal/Streakathon")
    suspend fun getStreakaThoneContent(): Response<CustomObjectResponse>

    @GET("custom_objects/mobileVersion/{configID}")
    suspend fun getCustomObjectVersion(
        @Path("configID") configId: String
    ): Response<CustomObjectResponse>
}
