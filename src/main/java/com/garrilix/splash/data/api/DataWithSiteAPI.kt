/*
 * Retrofit definition for fetching site-specific configuration, with the site ID placed in the
 * path and the caller supplying the Authorization header.
 */
package com.garrilix.splash.data.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface DataWithSiteAPI {
    @GET("{site_id}/dw/data/v19_10/")
    fun getSiteSpecificConfig(
        @Header("Authorization") authurization: String,
        @Path("site_id") siteId: String,
    ): Response<Any>
}
