/*
 * Declares the data operations behind the splash use cases. Suspending calls fetch tokens,
 * configuration, sites, onboarding, campaigns, deep links, shopper attributes and maintenance
 * state, and each returns Any, so callers must check the runtime type of every result. The
 * synchronous methods store and read back string values: the shop token, the default shop token,
 * the data token and the site id. The use cases below call these methods and add no state of their
 * own.
 */
package com.garrilix.splash.domain.repository

import com.garrilix.splash.data.model.SplashDeviceIdRequest
import com.garrilix.splash.data.model.UpdateProfileRequest

interface SplashRepository {

    /**
     * The shop-token fetch is overloaded: this form takes no credentials, and the next takes a
     * logged-in authorization string.
     */
    suspend fun getShopAPIToken(): Any
    suspend fun getShopAPIToken(loggedInAuth: String): Any
    suspend fun getDataAPIToken(authurization: String): Any
    suspend fun getAddressMappingConfig(authurization: String, environment: String): Any
    suspend fun getGlobalMobileConfig(authurization: String, environment: String): Any
    suspend fun getSites(authurization: String, environment: String): Any
    suspend fun getSiteVersion(authurization: String, environment: String): Any
    suspend fun getOnBoarding(clientId: String, language: String): Any
    suspend fun getDefaultShopAPIToken(): Any
    /**
     * The value stored here is read back by getShopAPITokenPreference, not by a method named after
     * saveAPIToken.
     */
    fun saveAPIToken(token: String)
    fun getShopAPITokenPreference(): String
    fun getShopDefaultAPITokenPreference(): String
    /**
     * Pairs with getShopDefaultAPITokenPreference; it is kept apart from the value stored by
     * saveAPIToken.
     */
    fun saveDefaultAPIToken(token: String)
    fun saveDataAPIToken(token: String)
    fun getDataAPITokenPreference(): String
    /**
     * No getter for the site id is declared here, so it is write-only from this interface.
     */
    fun saveSiteID(siteId: String)
    suspend fun initDeepLinkReq(authorization: String, path: String, basicAuth: String): Any
    suspend fun getSplashCampaign(clientId: String, language: String): Any
    suspend fun getStreakaThoneContent(authurization: String): Any
    suspend fun getSiteLocales(): Any
    suspend fun updateDeviceId(customerId: String, authorization: String, updateDeviceIdRequest: SplashDeviceIdRequest): Any
    suspend fun getShopperAttributes(clientId: String, language: String): Any
    suspend fun setShopperAttributes(clientId: String, setShopperAttributeRequest: UpdateProfileRequest): Any
    /**
     * Takes the current shop token and returns an untyped result, like the other fetches.
     */
    suspend fun refreshToken(shopAPIToken: String): Any
    suspend fun getMaintenanceApi(): Any
}
