/*
 * Forwards a reset-password request to the repository inside BaseUseCase's invoke wrapper. It
 * returns whatever non-null value invoke produces, not the raw repository result.
 */
package com.garrilix.loginsignup.domain.usecase

import com.garrilix.libsbaselibrary.domain.usecase.BaseUseCase
import com.garrilix.loginsignup.data.model.ResetPasswordRequest
import com.garrilix.loginsignup.domain.repository.ResetPasswordRepository

class ResetPasswordUseCase(private val resetPasswordRepository: ResetPasswordRepository) : BaseUseCase() {
    suspend fun resetPassword(resetPasswordRequest: ResetPasswordRequest): Any {
        return invoke {
            resetPasswordRepository.resetPassword(resetPasswordRequest)
        }
    }
}
