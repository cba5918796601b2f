/*
 * Fetches, stores and reads shop tokens for the splash flow. It also fetches site locales and the
 * maintenance state. Most suspending calls go through BaseUseCase's invoke, but refreshToken calls
 * the repository directly. Tokens are kept in two separate slots: saveAPIToken writes the slot
 * that getAPIToken reads, and saveDefaultAPIToken writes the slot that getAPIDefaultToken reads.
 */
package com.garrilix.splash.domain.usecase

import com.garrilix.libsbaselibrary.domain.usecase.BaseUseCase
import com.garrilix.splash.domain.repository.SplashRepository

class GetShopTokenUseCase(private val splashRepository: SplashRepository) : BaseUseCase() {

    suspend fun getShopAPIToken(): Any{
        return invoke { splashRepository.getShopAPIToken() }
    }

    /**
     * This overload passes the logged-in authorization on to the repository. The no-argument form
     * sends none.
     */
    suspend fun getShopAPIToken(loggedInAuth :String): Any {
        return invoke { splashRepository.getShopAPIToken(loggedInAuth) }
    }

    suspend fun getDefaultShopAPIToken(): Any{
        return invoke { splashRepository.getDefaultShopAPIToken() }
    }

    suspend fun getSiteLocales(): Any{
        return invoke { splashRepository.getSiteLocales() }
    }

    fun saveAPIToken(token: String) {
        splashRepository.saveAPIToken(token)
    }

    fun saveDefaultAPIToken(token: String) {
        splashRepository.saveDefaultAPIToken(token)
    }

    /**
     * Returns what saveAPIToken last stored, not the default token.
     */
    fun getAPIToken() : String{
        return splashRepository.getShopAPITokenPreference()
    }
    fun getAPIDefaultToken() : String{
        return splashRepository.getShopDefaultAPITokenPreference()
    }

    /**
     * Skips invoke, so the repository's result, or any exception it throws, reaches the caller
     * unchanged.
     */
    suspend fun refreshToken(shopAPIToken: String): Any{
        return splashRepository.refreshToken(shopAPIToken)
    }

    suspend fun getMaintenanceApi(): Any {
        return invoke { splashRepository.getMaintenanceApi() }
    }
}
