/*
 * Requests deep link data through DeepLinkAPI, passing along the authorization, path and
 * basic-auth values as given. An error status code, as judged by NetworkErrorHandler, returns its
 * formatted error body. Any other code returns the response body mapped to an entity, so the Any
 * result holds one of the two.
 */
package com.garrilix.libsbaselibrary.data.repositoryImpl

import com.garrilix.libsbaselibrary.data.NetworkErrorHandler
import com.garrilix.libsbaselibrary.data.model.DeepLinkResponse
import com.garrilix.libsbaselibrary.data.sharedapi.DeepLinkAPI
import com.garrilix.libsbaselibrary.domain.repo.DeepLinkRepository
import retrofit2.Response

class DeepLinkRepositoryImpl(private val deepLinkAPI: DeepLinkAPI) :
    DeepLinkRepository {
    override suspend fun initDeepLinkReq(
        authorization: String?,
        path: String?,
        basicAuth: String?
    ): Any {
        // All three arguments go to getDeepLink in the same order, nulls included.
        val response: Response<DeepLinkResponse> =
            deepLinkAPI.getDeepLink(authorization, path, basicAuth)

        return if (NetworkErrorHandler.isError(response.code())) {
            NetworkErrorHandler.getFormattedResponse(response.errorBody())
        } else {
            val obj: DeepLinkResponse? = response.body()
            return obj!!.mapToEntity()
        }

    }
}
