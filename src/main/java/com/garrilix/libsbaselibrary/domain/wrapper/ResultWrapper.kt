/*
 * Models an operation's outcome as either a Success carrying data or one of three failure kinds:
 * an API error body, a network failure, or a generic code and message.
 */
package com.garrilix.libsbaselibrary.domain.wrapper

import com.garrilix.libsbaselibrary.domain.entities.ErrorResponse

sealed class ResultWrapper<out T> {
    class Success<T>(val data: T) : ResultWrapper<T>()
    data class APIError(val error: ErrorResponse? = null) : ResultWrapper<Nothing>()
    object NetworkError : ResultWrapper<Nothing>()
    data class GenericError(val code: Int? = null, val error: String? = null) :
        ResultWrapper<Nothing>()
}
