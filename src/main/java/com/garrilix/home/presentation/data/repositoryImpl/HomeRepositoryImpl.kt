/*
 * Implements HomeRepository by passing each call to one of the injected API clients and returning
 * Any. A call returns the parsed payload when the response has a body, and otherwise returns the
 * Retrofit Response itself, so callers must check the runtime type. Screen-widget calls return raw
 * OkHttp content, and recommendation calls map their DTO with mapToEntity. storeHomeScreenContent
 * writes cached screen JSON into SPDataManager, keyed per language and landing page.
 */
package com.garrilix.home.presentation.data.repositoryImpl

import com.squareup.moshi.Moshi
import com.garrilix.home.presentation.data.api.EinsteinAPI
import com.garrilix.home.presentation.data.api.HomeEinsteinRecAPI
import com.garrilix.home.presentation.data.api.NonEnstainRecommandAPI
import com.garrilix.home.presentation.data.api.PhoenixAPI
import com.garrilix.home.presentation.data.model.YouMayAlsoLikeRequest
import com.garrilix.home.presentation.domain.repository.HomeRepository
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.viewreco.ViewRecoRequest
import okhttp3.ResponseBody

class HomeRepositoryImpl(
    private val phoenixAPI: PhoenixAPI,
    private val nonEnstainRecommandAPI: NonEnstainRecommandAPI,
    private val einsteinRecAPI: HomeEinsteinRecAPI,
    private val spDataManager: SPDataManager,
    private val einsteinAPI: EinsteinAPI
) : HomeRepository {

    override suspend fun getScreenWidgets(
        filterKind: String,
        filterFirst: Int,
        include: String,
        moshi: Moshi
    ): Any {
        val response = phoenixAPI.getScreenWidgets(filterKind, filterFirst,include)
        println(response.toString())
        if(response.body() != null && response.body() != null) {
                            // The ResponseBody is returned unread, so the caller owns it and must
                            // read it once.
                            return response.body() as ResponseBody

        }
        // Without a body, the caller gets the Response, which still carries the status code and
        // error body.
        return response
    }

    override suspend fun getLandingScreenWidgets(
        landingPageId: String,
        include: String,
        moshi: Moshi
    ): Any {
        val response = phoenixAPI.getLandingScreens(landingPageId,include)
        if(response.body() != null && response.body() != null) {

            // string() reads the whole body into memory and consumes the stream, so this branch
            // returns a String rather than a ResponseBody.
            return (response.body() as ResponseBody).string()
        }
        return response
    }

    /**
     * The sub-key is the language code joined to the page id with no separator, so "en" and "home"
     * give "enhome".
     */
    fun storeHomeScreenContent(responseContent : String ,landingPageId : String){
        spDataManager.setResponseObject(
            Constants.KEY_HOME_SCREEN,
            spDataManager.languageCode+landingPageId,
            responseContent
        );
    }

    override suspend fun getRecommendedProductDetails(productId: String): Any {
        // body() is null for unsuccessful responses, so the Response itself is returned instead of a
        // mapped entity.
        return nonEnstainRecommandAPI.getRecommendedProductDetails(productId).let { it.body()?.mapToEntity() ?: it }
    }

    override suspend fun getNonEinstainRecommendation(searchQuery: String): Any {
        return nonEnstainRecommandAPI.getNonEinstainRecommendation(searchQuery).let { it.body()?.mapToEntity() ?: it }
    }
    override suspend fun getEnstainedYouMayAlsoLikeProducts(
        label: String,
        searchQuery: String
    ): Any {
      TODO("Not yet implemented")
    }

    override suspend fun getHomeMiddleEnstainedYouMayAlsoLikeProducts(
        productName: String,
        clientId: String
    ): Any {
        return einsteinRecAPI.getHomeMiddleEnstainedYouMayAlsoLikeProducts(productName,clientId).let { it.body()?.mapToEntity() ?: it }

    }
    override suspend fun getYouMayAlsoLikeProducts(
        youMayAlsoLikeRequest: YouMayAlsoLikeRequest,
        clientId: String
    ): Any {

        var response = einsteinRecAPI.getYouMayAlsoLikeProducts(youMayAlsoLikeRequest,clientId);
        // Retrofit's body() returns the same stored object on each call, so the recType set below
        // is still present when mapToEntity runs.
        if(response.body() != null) {
            response.body()!!.recType = Constants.REC_TYPE_YOU_MAY_LIKE;
            return response.body()!!.mapToEntity()
        }
        return response

    }
    override suspend fun getViewReco(uuidRequest: ViewRecoRequest, clientId: String): Any {
        // Uses the same pattern: the mapped entity when there is a body, and the raw Response when
        // there is none.
        return einsteinAPI.getViewReco(
            uuidRequest,
            clientId)
            .let { it.body()?.mapToEntity() ?: it }
    }
}
