/*
 * Abstracts the single reset-password call, whose untyped result the caller must inspect.
 */
package com.garrilix.loginsignup.domain.repository

import com.garrilix.loginsignup.data.model.ResetPasswordRequest

interface ResetPasswordRepository {
    suspend fun resetPassword(resetPasswordRequest: ResetPasswordRequest): Any?
}
