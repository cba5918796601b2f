/*
 * Declares the password-reset POST. The reply is typed Response<Any>, so callers get the status
 * but no typed model for the body.
 */
package com.garrilix.loginsignup.data.api

import com.garrilix.loginsignup.data.model.ResetPasswordRequest

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ResetPasswordAPI {

    @POST("customers/password_reset")
    suspend fun resetPassword(
        @Body resetPasswordRequest: ResetPasswordRequest
    ): Response<Any>
}
