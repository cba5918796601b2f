/*
 * Splash-stage data layer: it fetches shop and data API tokens, site, config and onboarding
 * content, and maps each HTTP response to a domain entity. Most calls follow one path: the status
 * code goes through NetworkErrorHandler.isError, and then either the error body is formatted or
 * the success body is cast and mapped. The return type is Any, so callers must check whether they
 * got an error object, a mapped entity or, in some methods, the raw response. Token calls pair the
 * JSON body with the authorization header read by getHeaderToken, and token persistence is handed
 * to SplashDataManager.
 */
package com.garrilix.splash.data.repositoryImpl

import com.google.gson.Gson
import com.garrilix.home.presentation.data.api.PhoenixAPI
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.data.NetworkErrorHandler
import com.garrilix.libsbaselibrary.data.model.CustomObjectResponse
import com.garrilix.libsbaselibrary.data.model.DeepLinkResponse
import com.garrilix.libsbaselibrary.data.model.GlobalAddressMappingsResponse
import com.garrilix.libsbaselibrary.data.model.GlobalAppConfigResponse
import com.garrilix.libsbaselibrary.data.model.SetShopperAttributeResponse
import com.garrilix.libsbaselibrary.data.model.SiteVersionResponse
import com.garrilix.libsbaselibrary.data.model.StreakathonConfigResponse
import com.garrilix.libsbaselibrary.data.model.dataAuth.DataTokenAPIResponse
import com.garrilix.libsbaselibrary.data.sharedapi.CustomObjectAPI
import com.garrilix.libsbaselibrary.data.sharedapi.DataAPIToken
import com.garrilix.libsbaselibrary.data.sharedapi.DeepLinkAPI
import com.garrilix.pdp.data.model.ContentResult
import com.garrilix.splash.data.api.DefaultShopAPI
import com.garrilix.splash.data.api.OnBoardingAPI
import com.garrilix.splash.data.api.OnBoardingEinsteinAPI
import com.garrilix.splash.data.api.SplashAPI
import com.garrilix.splash.data.model.SitesAPIResponse
import com.garrilix.splash.data.model.SplashDeviceIdRequest
import com.garrilix.splash.data.model.UpdateProfileRequest
import com.garrilix.splash.data.model.shopAuth.ShopTokenAPIRequest
import com.garrilix.splash.data.model.shopAuth.ShopTokenAPIResponse
import com.garrilix.splash.data.prefs.SplashDataManager
import com.garrilix.splash.domain.repository.SplashRepository
import okhttp3.Headers

/**
 * Holds no state of its own beyond the injected API clients and the preferences manager, so every
 * network method is a single independent request.
 */
class SplashRepositoryImpl(
    private val splashAPI: SplashAPI,
    private val defaultShopAPI: DefaultShopAPI,
    private val dataAPIToken: DataAPIToken,
    private val customObjectAPI: CustomObjectAPI,
    private val dataManager: SplashDataManager,
    private val deepLinkAPI: DeepLinkAPI,
    private val onBoardingApi: OnBoardingAPI,
    private val onBoardingEinsteinAPI: OnBoardingEinsteinAPI,
    private val phoenixAPI: PhoenixAPI
) : SplashRepository {
    /**
     * On success the body must be non-null, because the !! throws before mapping if it is not.
     */
    override suspend fun getSiteLocales(): Any {
        val response = splashAPI.getSiteLocales()
        return if (NetworkErrorHandler.isError(response.code())) {
            NetworkErrorHandler.getFormattedResponse(response.errorBody())
        } else {
            response.body()!!.mapToEntity()
        }
    }

    /**
     * Requests a guest token; the result combines the body fields with the token found in the
     * response's authorization header.
     */
    override suspend fun getShopAPIToken(): Any {
        val shopTokenAPIRequest = ShopTokenAPIRequest(AppUtils.KEY_GUEST)
        val response = splashAPI.getShopApiToken(shopTokenAPIRequest)

        return if (NetworkErrorHandler.isError(response.code())) {
            NetworkErrorHandler.getFormattedResponse(response.errorBody())
        } else {
            val item = response.body() as ShopTokenAPIResponse
            val header = response.headers()
            // When the header is absent, getHeaderToken supplies AppUtils.EMPTY_STRING, so the
            // entity always receives a non-null token string.
            item.mapToShopAPITokenEntity(getHeaderToken(header))
        }
    }

    /**
     * Overload for a signed-in shopper: it uses the credentials grant type and forwards
     * loggedInAuth with the request, then maps the result exactly like the guest variant.
     */
    override suspend fun getShopAPIToken(loggedInAuth: String): Any {
        val shopTokenAPIRequest = ShopTokenAPIRequest(AppUtils.KEY_TYPE_CREDENTIALS)
        val response = splashAPI.getShopApiToken(shopTokenAPIRequest, loggedInAuth)

        return if (NetworkErrorHandler.isError(response.code())) {
            NetworkErrorHandler.getFormattedResponse(response.errorBody())
        } else {
            val item = response.body() as ShopTokenAPIResponse
            val header = response.headers()
            item.mapToShopAPITokenEntity(getHeaderToken(header))
        }
    }

    /**
     * Unlike the token calls, a successful response with no body does not throw; the raw response
     * object itself is returned instead.
     */
    override suspend fun getMaintenanceApi(): Any {
        val response = phoenixAPI.callMaintenanceApi()
        return if (NetworkErrorHandler.isError(response.code())) {
            NetworkErrorHandler.getFormattedResponse(response.errorBody())
        } else {
            response.body() ?: response
        }
    }

    /**
     * Same guest grant as getShopAPIToken(), but sent through DefaultShopAPI, and the result is
     * mapped the same way.
     */
    override suspend fun getDefaultShopAPIToken(): Any {
        val shopTokenAPIRequest = ShopTokenAPIRequest(AppUtils.KEY_GUEST)
        val response = defaultShopAPI.getDefaultShopApiToken(shopTokenAPIRequest)
        return if (NetworkErrorHandler.isError(response.code())) {
            NetworkErrorHandler.getFormattedResponse(response.errorBody())
        } else {
            val item = response.body() as ShopTokenAPIResponse
            val header = response.headers()
            item.mapToShopAPITokenEntity(getHeaderToken(header))
        }
    }

    override suspend fun getDataAPIToken(authurization: String): Any {
        // Leading and trailing whitespace is removed before sending, e.g. " Basic abc " becomes
        // "Basic abc".
        val finalAuth = authurization!!.trim()
        val response = dataAPIToken.getDataAPIToken(finalAuth, AppUtils.KEY_CLIENT_CREDENTIALS)
        return if (NetworkErrorHandler.isError(response.code())) {
            NetworkErrorHandler.getFormattedResponse(response.errorBody())
        } else {
            val item = response.body() as DataTokenAPIResponse
            item.mapToEntity()
        }
    }

    /**
     * OkHttp header lookup ignores the case of the name and yields the last value when the header
     * repeats.
     */
    private fun getHeaderToken(headers: Headers): String {
        return headers[AppUtils.KEY_AUTHORIZATION_HEADER] ?: AppUtils.EMPTY_STRING
    }

    /**
     * This and the following save and get methods only delegate to SplashDataManager, which
     * decides how the tokens and site ID are stored.
     */
    override fun saveAPIToken(token: String) {
        dataManager.saveShopAPIToken(token)
    }

    override fun saveDefaultAPIToken(token: String) {
        dataManager.saveDefaultAPIToken(token)
    }

    override fun saveDataAPIToken(token: String) {
        dataManager.saveDataAPIToken(token)
    }

    override fun getShopAPITokenPreference(): String {
        return dataManager.getShopAPIToken()
    }

    override fun getShopDefaultAPITokenPreference(): String {
        return dataManager.getShopDefaultAPIToken()
    }

    override fun getDataAPITokenPreference(): String {
        return dataManager.getDataAPIToken()
    }

    override fun saveSiteID(siteId: String) {
        dataManager.saveSiteID(siteId)
    }

    override suspend fun getGlobalMobileConfig(authurization: String, environment: String): Any {
        // The custom object key is derived from the environment, e.g. "dev" gives "dev_global".
        val response = customObjectAPI.getCustomObject("${environment}_global")
        return if (NetworkErrorHandler.isError(response.code())) {
            NetworkErrorHandler.getFormattedResponse(response.errorBody())
        } else {
            val data = response.body() as CustomObjectResponse
            val customObjectResponse = data.mapToEntity()
            // If the content cannot be built into a GlobalAppConfigResponse, the generic mapped
            // custom object is returned instead, so callers can receive either type on success.
            try {
                val globalDataResponse = GlobalAppConfigResponse(customObjectResponse.cContent)
                return globalDataResponse.mapToEntity()
            } catch (e: Exception) {
                e.printStackTrace()
                return customObjectResponse
            }
        }
    }

    override suspend fun getAddressMappingConfig(authurization: String, environment: String): Any {
        // Key example: "dev" gives "dev_address_mapping"; failure to build the mappings falls back
        // to the generic custom object entity, as in getGlobalMobileConfig.
        val response = customObjectAPI.getCustomObject("${environment}_address_mapping")
        return if (NetworkErrorHandler.isError(response.code())) {
            NetworkErrorHandler.getFormattedResponse(response.errorBody())
        } else {
            val data = response.body() as CustomObjectResponse
            val customObjectResponse = data.mapToEntity()
            try {
                val globalAddressMappingsResponse =
                    GlobalAddressMappingsResponse(customObjectResponse.cContent)
                return globalAddressMappingsResponse.mapToEntity()
            } catch (e: Exception) {
                e.printStackTrace()
                return customObjectResponse
            }
        }
    }

    override suspend fun getSiteVersion(authurization: String, environment: String): Any {
        // Uses the version-specific custom object endpoint with a key such as "dev_site_version".
        val response = customObjectAPI.getCustomObjectVersion("${environment}_site_version")
        return if (NetworkErrorHandler.isError(response.code())) {
            NetworkErrorHandler.getFormattedResponse(response.errorBody())
        } else {
            val data = response.body() as CustomObjectResponse
            val timeStamp = data.c_timestamp
            val gson = Gson()
            // The site version JSON sits in the custom object's content field, while its timestamp
            // comes from the surrounding object.
            val siteVersion = gson.fromJson(
                response.body()!!.cContent,
                SiteVersionResponse::class.java
            )
            // A null or empty timestamp is stored as "" so the entity never carries null.
            siteVersion.setTimeStamp(if (timeStamp.isNullOrEmpty()) {
                ""
            } else {
                timeStamp as String
            })
            siteVersion.mapToEntity()
        }
    }

    override suspend fun getSites(authurization: String, environment: String): Any {
        // The sites list is parsed with Gson from the content field of the "<environment>_sites"
        // custom object, then mapped.
        val response = customObjectAPI.getCustomObject("${environment}_sites")
        return if (NetworkErrorHandler.isError(response.code())) {
            NetworkErrorHandler.getFormattedResponse(response.errorBody())
        } else {
            val gson = Gson()
            val data = response.body() as CustomObjectResponse
            val siteData = gson.fromJson(
                data.cContent,
                SitesAPIResponse::class.java
            )
            siteData.mapToEntity()
        }
    }

    /**
     * No status check here: the body is cast straight to ContentResult, and the same holds for
     * getShopperAttributes and getSplashCampaign below.
     */
    override suspend fun getOnBoarding(clientId: String, language: String): Any {
        val response = onBoardingApi.getOnBoarding(clientId, language)
        val contentResult = response.body() as ContentResult
        return contentResult.mapToEntity()
    }

    override suspend fun getShopperAttributes(clientId: String, language: String): Any {
        val response = onBoardingApi.getShopperAttributes(clientId, language)
        val contentResult = response.body() as ContentResult
        return contentResult.mapToEntity()
    }

    override suspend fun getSplashCampaign(clientId: String, language: String): Any {
        val response = onBoardingApi.getSplashCampaign(clientId, language)
        val contentResult = response.body() as ContentResult
        return contentResult.mapToEntity()
    }

    /**
     * Sends the "refresh" grant with the current shop token; the new token is read from the
     * response header just as for a first issue.
     */
    override suspend fun refreshToken(shopAPIToken: String): Any {
        val shopTokenAPIRequest = ShopTokenAPIRequest("refresh")
        val response = splashAPI.refreshToken(shopTokenAPIRequest, shopAPIToken)
        return if (NetworkErrorHandler.isError(response.code())) {
            NetworkErrorHandler.getFormattedResponse(response.errorBody())
        } else {
            val item = response.body() as ShopTokenAPIResponse
            val header = response.headers()
            item.mapToShopAPITokenEntity(getHeaderToken(header))
        }
    }

    override suspend fun initDeepLinkReq(
        authorization: String,
        path: String,
        basicAuth: String
    ): Any {
        // The deep link response is mapped to an entity on success, otherwise the error body is
        // formatted.
        val response = deepLinkAPI.getDeepLink(authorization, path, basicAuth)
        return if (NetworkErrorHandler.isError(response.code())) {
            NetworkErrorHandler.getFormattedResponse(response.errorBody())
        } else {
            val data = response.body() as DeepLinkResponse
            val shopTokenAPIResponse = data.mapToEntity()

            shopTokenAPIResponse
        }
    }

    override suspend fun updateDeviceId(
        customerId: String,
        authorization: String,
        updateDeviceIdRequest: SplashDeviceIdRequest
    ): Any {
        // There is no status check; a non-null body is returned as is, otherwise the whole
        // response is returned for the caller to inspect.
        val commonResponse =
            splashAPI.updateDeviceId(customerId, authorization, updateDeviceIdRequest)
        if (commonResponse.body() != null) {
            return commonResponse.body()!!
        }
        return commonResponse
    }

    override suspend fun setShopperAttributes(
        clientId: String,
        setShopperAttributeRequest: UpdateProfileRequest
    ): Any {
        // A non-null body is cast to SetShopperAttributeResponse and mapped; a missing body yields
        // the raw response.
        val commonResponse =
            onBoardingEinsteinAPI.updateProfile(setShopperAttributeRequest, clientId)
        if (commonResponse.body() != null) {
            return (commonResponse.body() as SetShopperAttributeResponse).mapToEntity()
        }
        return commonResponse
    }

    override suspend fun getStreakaThoneContent(authurization: String): Any {
        // The Streakathon config is parsed from the custom object's c_value field rather than its
        // content field.
        val response = customObjectAPI.getStreakaThoneContent()
        return if (NetworkErrorHandler.isError(response.code())) {
            NetworkErrorHandler.getFormattedResponse(response.errorBody())
        } else {
            val data = response.body() as CustomObjectResponse
            val timeStamp = data.c_timestamp
            val gson = Gson()
            val streakathonConfigResponse = gson.fromJson(
                response.body()!!.c_value,
                StreakathonConfigResponse::class.java
            )
            // A non-empty Android test timestamp in the config takes priority; otherwise the
            // object's c_timestamp is used, and "" when that is null. Example:
            // c_test_timestamp_android "" and c_timestamp "T1" give "T1".
            streakathonConfigResponse.setTimeStamp(
                if (streakathonConfigResponse.c_test_timestamp_android.isNullOrEmpty()) {
                    timeStamp ?: ""
                } else {
                    streakathonConfigResponse.c_test_timestamp_android as String
                }
            )

            streakathonConfigResponse.mapToEntity()
        }
    }
}
