/*
 * Interprets the outcome of a password-reset API call for the domain layer.
 */
package com.garrilix.loginsignup.data.repositoryimpl

import com.garrilix.loginsignup.data.api.ResetPasswordAPI
import com.garrilix.loginsignup.data.model.ResetPasswordRequest
import com.garrilix.loginsignup.domain.repository.ResetPasswordRepository

class ResetPasswordRepositoryImpl(private val resetPasswordAPI: ResetPasswordAPI) :
    ResetPasswordRepository {

    /**
     * Returns true when the call answers HTTP 204, meaning it succeeded with no body; any other
     * status returns the raw response, so callers must check the type of the result.
     */
    override suspend fun resetPassword(resetPasswordRequest: ResetPasswordRequest) : Any {
        val response = resetPasswordAPI.resetPassword(resetPasswordRequest)
        return if(response.code() == 204){
            true
        }else {
            response
        }

    }


}
