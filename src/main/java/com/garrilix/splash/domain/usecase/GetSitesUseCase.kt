/*
 * Wraps each splash repository call, six fetches and one shopper-attribute update, in the invoke
 * inherited from BaseUseCase, so callers reach the repository only through that wrapper and get
 * back what invoke returns.
 */
package com.garrilix.splash.domain.usecase

import com.garrilix.libsbaselibrary.domain.usecase.BaseUseCase
import com.garrilix.splash.data.model.UpdateProfileRequest
import com.garrilix.splash.domain.repository.SplashRepository

class GetSitesUseCase(private val splashRepository: SplashRepository) : BaseUseCase() {

    /**
     * No return type is declared, so each of these fetches has the type inferred from its invoke
     * expression.
     */
    public suspend fun getSites(authurization: String, environment: String) =
        invoke { splashRepository.getSites(authurization, environment) }

    /**
     * This fetch and the next two are keyed by client id and language, not by authorization and
     * environment.
     */
    public suspend fun getOnBoarding(clientId: String, language: String) =
        invoke { splashRepository.getOnBoarding(clientId, language) }

    public suspend fun getShopperAttributes(clientId: String, language: String) =
        invoke { splashRepository.getShopperAttributes(clientId, language) }

    public suspend fun getSplashCampaign(clientId: String, language: String) =
        invoke { splashRepository.getSplashCampaign(clientId, language) }

    public suspend fun getGlobalMobileConfig(authurization: String, environment: String) =
        invoke { splashRepository.getGlobalMobileConfig(authurization, environment) }


    public suspend fun getAddressMappingConfig(authurization: String, environment: String) =
        invoke { splashRepository.getAddressMappingConfig(authurization, environment) }

    public suspend fun getSiteVersion(authurization: String, environment: String) =
        invoke { splashRepository.getSiteVersion(authurization, environment) }

    /**
     * Unlike the fetches, the result is declared as Any, and the repository receives customerId
     * first, the reverse of this method's parameter order.
     */
    public suspend fun setShopperAttribute(setAttributeRequest: UpdateProfileRequest, customerId: String) :Any {
        return invoke { splashRepository.setShopperAttributes(customerId, setAttributeRequest) }
    }

}
