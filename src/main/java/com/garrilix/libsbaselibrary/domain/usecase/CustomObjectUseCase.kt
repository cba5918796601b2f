/*
 * Fetches storefront configuration for a site and environment, and BaseUseCase wraps the outcome
 * in a ResultWrapper.
 */
package com.garrilix.libsbaselibrary.domain.usecase

import com.garrilix.libsbaselibrary.domain.repo.CustomObjectRepository

class CustomObjectUseCase(private val customObjectRepository: CustomObjectRepository) :
    BaseUseCase() {

    suspend fun getStorefrontConfig(siteID: String?, environment: String?) =
        invoke {
            customObjectRepository.getStorefrontConfig(siteID, environment)
        }

}
