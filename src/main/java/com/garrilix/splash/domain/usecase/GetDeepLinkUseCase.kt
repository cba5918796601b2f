/*
 * Sends a deep-link request's authorization, path and basic-auth values through BaseUseCase's
 * invoke to the repository and returns its untyped result.
 */
package com.garrilix.splash.domain.usecase

import com.garrilix.libsbaselibrary.domain.usecase.BaseUseCase
import com.garrilix.splash.domain.repository.SplashRepository

class GetDeepLinkUseCase(private val splashRepository: SplashRepository) : BaseUseCase() {

    /**
     * The arguments keep the repository's order; swapping authorization and basicAuth would send
     * each credential in the other's place.
     */
    suspend fun initDeepLinkReq(authorization: String, path: String, basicAuth: String) :Any{
        return invoke { splashRepository.initDeepLinkReq(authorization,path,basicAuth) }
    }
}
