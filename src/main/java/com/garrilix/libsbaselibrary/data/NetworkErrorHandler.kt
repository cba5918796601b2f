/*
 * Helpers for HTTP failures: isError marks a status code as failed, and getFormattedResponse
 * parses the error body into an APIError.
 */
package com.garrilix.libsbaselibrary.data

import com.google.gson.Gson
import com.garrilix.libsbaselibrary.domain.entities.ErrorResponse
import com.garrilix.libsbaselibrary.domain.wrapper.ResultWrapper
import okhttp3.ResponseBody

class NetworkErrorHandler {
    companion object {
        fun getFormattedResponse(response: ResponseBody?): ResultWrapper.APIError {
            val gson: com.google.gson.Gson = Gson()
            // The body must not be null or this throws; string() consumes the body, so it can be
            // read only once.
            val error =
                gson.fromJson(response!!.string(), ErrorResponse::class.java)
            return ResultWrapper.APIError(error)
        }

        fun isError(responseCode: Int): Boolean {
            // Only 4xx and 5xx codes count as errors; redirects such as 302 don't.
            return responseCode >= 400
        }
    }
}
