/*
 * Handles the data token and device registration for the splash flow by passing calls to
 * SplashRepository. Only getDataAPIToken goes through BaseUseCase's invoke. The save and read
 * methods are synchronous. The shop token read here is the same stored value that
 * GetShopTokenUseCase.getAPIToken returns.
 */
package com.garrilix.splash.domain.usecase

import com.garrilix.libsbaselibrary.domain.usecase.BaseUseCase
import com.garrilix.splash.data.model.SplashDeviceIdRequest
import com.garrilix.splash.domain.repository.SplashRepository

class GetDataAPITokenUseCase(private val splashRepository: SplashRepository) : BaseUseCase() {

    /**
     * The repository result is returned through invoke; this class does not change it.
     */
    suspend fun getDataAPIToken(authurization: String) :Any {
        return invoke { splashRepository.getDataAPIToken(authurization) }
    }

    fun saveDataAPIToken(token: String){
        splashRepository.saveDataAPIToken(token)
    }

    /**
     * Returns the value last passed to saveDataAPIToken, as the repository stores it.
     */
    fun getDataAPITokenPreference() :String{
        return splashRepository.getDataAPITokenPreference()
    }

    fun getShopAPITokenPreference():String{
        return splashRepository.getShopAPITokenPreference()
    }

    fun saveSiteID(siteId: String){
        splashRepository.saveSiteID(siteId)
    }

    /**
     * Unlike getDataAPIToken, this calls the repository directly and not through invoke, so it
     * returns the repository's result as it is.
     */
    suspend fun updateDeviceId(customerId: String, authorization: String, updateDeviceIdRequest: SplashDeviceIdRequest) :Any{
        return splashRepository.updateDeviceId(customerId, authorization, updateDeviceIdRequest)
    }
}
