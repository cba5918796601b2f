/*
 * Runs a suspending call on the IO dispatcher and turns its outcome into a ResultWrapper. An
 * APIError that the call returns passes through, and any other value, null included, becomes
 * Success. Exceptions are mapped to APIError, NetworkError or GenericError. Subclasses send their
 * repository calls through invoke, so their callers receive a wrapper instead of a thrown
 * exception.
 */
package com.garrilix.libsbaselibrary.domain.usecase

import com.garrilix.libsbaselibrary.domain.entities.Arguments
import com.garrilix.libsbaselibrary.domain.entities.ErrorResponse
import com.garrilix.libsbaselibrary.domain.entities.Fault
import com.garrilix.libsbaselibrary.domain.wrapper.ResultWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException
import java.net.UnknownHostException

open class BaseUseCase {

    /**
     * Because this is marked operator, subclasses can write invoke { ... }.
     */
    suspend operator fun invoke(apiCall: suspend () -> Any?): ResultWrapper<Any?> {
        return withContext(Dispatchers.IO) {
            try {
                val result = apiCall()
                // API errors returned by the call are passed through unchanged
                if (result is ResultWrapper.APIError) {
                    result
                } else {
                    ResultWrapper.Success(result)
                }
            } catch (throwable: Exception) {
                processException(throwable)
            }
        }
    }

    private fun processException(throwable: Exception): ResultWrapper<Any?> {
        // Order matters: SiteUnderMaintenanceException extends IOException, so it must be matched
        // first or it would become NetworkError.
        return when (throwable) {
            is SiteUnderMaintenanceException -> {
                // Reports maintenance as an APIError whose fault type is the string
                // SiteOfflineException, with all other fields empty.
                ResultWrapper.APIError(
                    ErrorResponse(
                        Fault(
                            Arguments("", ""), "", "SiteOfflineException",
                        ), "", ""
                    )
                )
            }
            is IOException -> ResultWrapper.NetworkError
            is UnknownHostException -> ResultWrapper.NetworkError
            is HttpException -> {
                // Keeps the HTTP status and message from Retrofit, so a 404 response gives
                // GenericError(404, its message).
                ResultWrapper.GenericError(throwable.code(), throwable.message())
            }
            else -> {
                // Uses -1 for non-HTTP failures and joins the message with toString, for example
                // "boom - java.lang.IllegalStateException: boom".
                ResultWrapper.GenericError(-1, "${throwable.message} - ${throwable}")
            }
        }
    }
}
