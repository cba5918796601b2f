/*
 * Loads the storefront configuration for an environment from a custom object and turns it into a
 * domain entity. The HTTP status decides the result: an error code, as judged by
 * NetworkErrorHandler, yields its formatted error body. Any other code has the JSON string in
 * cContent parsed by Gson into SiteSpecificStorefrontConfigResponse and then mapped. Because the
 * return type is Any, callers must tell the two outcomes apart.
 */
package com.garrilix.libsbaselibrary.data.repositoryImpl

import com.google.gson.Gson
import com.garrilix.libsbaselibrary.data.NetworkErrorHandler
import com.garrilix.libsbaselibrary.data.model.CustomObjectResponse
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.sharedapi.CustomObjectAPI
import com.garrilix.libsbaselibrary.domain.repo.CustomObjectRepository
import retrofit2.Response

class CustomObjectRepositoryImpl(private val customObjectAPI: CustomObjectAPI) :
    CustomObjectRepository {
    override suspend fun getStorefrontConfig(
        siteID: String?,
        environment: String?
    ): Any {

        // The object key is built only from environment, and siteID is not used; for example "dev"
        // requests "dev_site_preferences", while a null environment gives "null_site_preferences".
        val response: Response<CustomObjectResponse> =
            customObjectAPI.getCustomObjectWithSite("${environment}_site_preferences")
        return if (NetworkErrorHandler.isError(response.code())) {
            NetworkErrorHandler.getFormattedResponse(response.errorBody())
        } else {
            val gson = Gson()
            // The storefront configuration is delivered as a JSON string inside the custom object
            val json: String = response.body()!!.cContent
            val obj = gson.fromJson(
                json,
                SiteSpecificStorefrontConfigResponse::class.java
            )
            // This return exits the function directly with the mapped entity.
            return obj.mapToEntity()
        }

    }
}
