/*
 * Fetches a custom object for an environment and parses the JSON string in its cContent with Gson
 * into SitesAPIResponse, then maps that to an entity. When NetworkErrorHandler treats the status
 * code as an error, the result is instead what it formats from the error body.
 */
package com.garrilix.myaccount.data.repositoryimpl

import com.google.gson.Gson
import com.garrilix.libsbaselibrary.data.NetworkErrorHandler
import com.garrilix.myaccount.data.api.GetSitesAPI
import com.garrilix.myaccount.data.model.SitesAPIResponse
import com.garrilix.myaccount.domain.repository.GetSitesRepository

class GetSitesRepositoryImpl(private val customObjectAPI: GetSitesAPI) : GetSitesRepository {

    override suspend fun getSites(environment: String?): Any {
        // The config id is the environment plus a suffix, so "prod" gives "prod_sites" and a null
        // environment gives "null_sites".
        val response = customObjectAPI.getSites(configId = "${environment}_sites")

        return if (NetworkErrorHandler.isError(response.code())) {
            NetworkErrorHandler.getFormattedResponse(response.errorBody())
        } else {
            // This path expects a body to be present; a null body throws here.
            Gson().fromJson(
                response.body()!!.cContent,
                SitesAPIResponse::class.java
            )
                .mapToEntity()
        }
    }
}
