/*
 * Sends a deep-link request through the repository, and BaseUseCase turns the outcome or exception
 * into a ResultWrapper.
 */
package com.garrilix.libsbaselibrary.domain.usecase

import com.garrilix.libsbaselibrary.domain.repo.DeepLinkRepository

class DeepLinkUseCase(private val deepLinkRepository: DeepLinkRepository) :
    BaseUseCase() {

    suspend fun initDeepLinkReq(authorization: String?, path: String?, basicAuth: String?) =
        invoke {
            deepLinkRepository.initDeepLinkReq(authorization, path, basicAuth)
        }

}
