/*
 * Declares one Retrofit call that fetches a configuration custom object, with its id placed in the
 * URL path.
 */
package com.garrilix.myaccount.data.api

import com.garrilix.libsbaselibrary.data.model.CustomObjectResponse

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface GetSitesAPI {

    /**
     * A null configId makes Retrofit throw; any other value is URL-encoded into the path.
     */
    @GET("custom_objects/mobileOrganizationOcapi/{configID}")
    suspend fun getSites(@Path("configID") configId: String?): Response<CustomObjectResponse>

}
