/*
 * Implements the home repository over several remote APIs. Each call returns the response body (or
 * its mapped entity) when one is present, and otherwise the raw response object, so callers must
 * check the returned type to tell success from failure. Landing-screen bodies are read out as
 * strings and can be cached through SPDataManager, keyed by language code plus landing page id.
 * Recommendation calls convert their bodies with mapToEntity.
 */
package com.garrilix.splash.data.repositoryImpl

import com.squareup.moshi.Moshi
import com.garrilix.home.presentation.data.api.EinsteinAPI
import com.garrilix.home.presentation.data.api.HomeEinsteinRecAPI
import com.garrilix.home.presentation.data.api.NonEnstainRecommandAPI
import com.garrilix.home.presentation.data.model.YouMayAlsoLikeRequest
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.viewreco.ViewRecoRequest
import com.garrilix.splash.data.api.PhoenixAPI
import com.garrilix.splash.domain.repository.HomeRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class HomeRepositoryImpl(private val phoenixAPI: PhoenixAPI, private val nonEnstainRecommandAPI: NonEnstainRecommandAPI, private
                         val einsteinRecAPI: HomeEinsteinRecAPI, private val spDataManager: SPDataManager, private val einsteinAPI: EinsteinAPI) : HomeRepository {
    /**
     * Returns the body object unchanged when it is present. A null body yields the response
     * itself.
     */
    override suspend fun getScreenWidgets(filterKind: String, filterFirst: Int, include: String, moshi: Moshi): Any {

        val response = phoenixAPI.getScreenWidgets(filterKind, filterFirst, include)
        println(response.toString())
        if (response.body() != null && response.body() != null) {
            return response.body()!!
        }
        return response
    }

    override suspend fun getLandingScreenWidgets(landingPageId: String, include: String, moshi: Moshi): Any {
        val response = phoenixAPI.getLandingScreens(landingPageId, include);
        if (response.body() != null && response.body() != null) {
            // The body is turned into text here, so callers get a String rather than a parsed
            // model.
            var responseContent = response.body()!!.string()
            return responseContent
        }
        return response
    }

    fun storeHomeScreenContent(responseContent: String, landingPageId: String) {
        // The key is the current language code joined directly to the page id with no separator,
        // e.g. "en" + "home" gives "enhome", stored under KEY_HOME_SCREEN.
        spDataManager.setResponseObject(Constants.KEY_HOME_SCREEN, spDataManager.languageCode + landingPageId, responseContent)

    }

    // Fetches the landing screen in the background and caches it for the current language.
    private suspend fun callSilentApiCall(landingPageId: String, include: String) {

        // launch returns at once, so the caller does not wait for the fetch or the caching to
        // finish.
        GlobalScope.launch {
            val response = phoenixAPI.getLandingScreens(landingPageId, include);
            if (response.body() != null && response.body() != null) {
                var responseContent = response.body()!!.string()

                storeHomeScreenContent(responseContent, landingPageId)

            }
        }
    }

    override suspend fun getRecommendedProductDetails(productId: String): Any {
        val response = nonEnstainRecommandAPI.getRecommendedProductDetails(productId)
        // The Elvis fallback returns the response object whenever the body is null.
        return response.body()?.mapToEntity() ?: response
    }

    override suspend fun getNonEinstainRecommendation(searchQuery: String): Any {
        val response = nonEnstainRecommandAPI.getNonEinstainRecommendation(searchQuery)
        return response.body()?.mapToEntity() ?: response
    }

    override suspend fun getEnstainedYouMayAlsoLikeProducts(label: String, searchQuery: String): Any {
        TODO("Not yet implemented")
    }

    override suspend fun getHomeMiddleEnstainedYouMayAlsoLikeProducts(productName: String, clientId: String): Any {
        val response = einsteinRecAPI.getHomeMiddleEnstainedYouMayAlsoLikeProducts(productName, clientId)
        return response.body()?.mapToEntity() ?: response
    }

    override suspend fun getYouMayAlsoLikeProducts(youMayAlsoLikeRequest: YouMayAlsoLikeRequest, clientId: String): Any {
        val response = einsteinRecAPI.getYouMayAlsoLikeProducts(youMayAlsoLikeRequest, clientId)
        if (response.body() != null) {
            // recType is set on the body before mapping, so it is already in place when
            // mapToEntity runs.
            response.body()!!.recType = Constants.REC_TYPE_YOU_MAY_LIKE
            return response.body()!!.mapToEntity()
        }
        return response
    }

    override suspend fun getViewReco(uuidRequest: ViewRecoRequest, clientId: String): Any {
        val response = einsteinAPI.getViewReco(uuidRequest, clientId)
        return response.body()?.mapToEntity() ?: response
    }
}
