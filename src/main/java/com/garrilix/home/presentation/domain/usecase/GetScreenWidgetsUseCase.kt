/*
 * Exposes six of the eight HomeRepository calls, each wrapped in the invoke inherited from
 * BaseUseCase and returned as Any. The injected repository is the class's only state.
 * getYouMayAlsoLikeProducts and getEnstainedYouMayAlsoLikeProducts have no wrapper here.
 */
package com.garrilix.home.presentation.domain.usecase

import com.squareup.moshi.Moshi
import com.garrilix.home.presentation.domain.repository.HomeRepository
import com.garrilix.libsbaselibrary.data.model.viewreco.ViewRecoRequest
import com.garrilix.libsbaselibrary.domain.usecase.BaseUseCase

class GetScreenWidgetsUseCase(private val homeRepository: HomeRepository) : BaseUseCase() {
    suspend fun getScreenWidgets(
        filterKind: String,
        filterFirst: Int,
        include: String,
        moshi: Moshi
    ): Any {
        // Arguments pass through unchanged and in order; the repository runs only when invoke
        // executes the lambda.
        return this.invoke { homeRepository.getScreenWidgets(filterKind, filterFirst,include, moshi)}
    }

    suspend fun getLandingScreenWidgets(
        landingPageId: String,
        include: String,
        moshi: Moshi
    ): Any {
        // Same pattern as above, keyed by landingPageId instead of filterKind and filterFirst.
        return this.invoke { homeRepository.getLandingScreenWidgets(landingPageId,include, moshi)}
    }

    suspend fun getNonEinstainRecommandation(searchQuery: String): Any {
        return this.invoke { homeRepository.getNonEinstainRecommendation(searchQuery) }
    }

    suspend fun getRecommendedProductDetails(productId: String): Any {
        return this.invoke { homeRepository.getRecommendedProductDetails(productId) }
    }

    suspend fun getHomeMiddleEnstainedYouMayAlsoLikeProducts(productName: String, clientId: String): Any {
        return this.invoke { homeRepository.getHomeMiddleEnstainedYouMayAlsoLikeProducts(productName, clientId) }
    }

    suspend fun getViewReco(uuidRequest: ViewRecoRequest, clientId: String): Any {
        return this.invoke { homeRepository.getViewReco(uuidRequest, clientId) }
    }
}
