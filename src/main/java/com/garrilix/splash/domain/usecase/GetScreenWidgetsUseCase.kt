/*
 * Exposes the home repository's calls to callers, with one method per call. Each method runs its
 * call through BaseUseCase's invoke block and returns whatever that yields as Any. The class holds
 * no state besides the repository, so its methods have no required call order.
 */
package com.garrilix.splash.domain.usecase

import com.squareup.moshi.Moshi
import com.garrilix.libsbaselibrary.data.model.viewreco.ViewRecoRequest
import com.garrilix.libsbaselibrary.domain.usecase.BaseUseCase
import com.garrilix.splash.domain.repository.HomeRepository

class GetScreenWidgetsUseCase(private val homeRepository: HomeRepository) : BaseUseCase() {

    suspend fun getScreenWidgets(
        filterKind: String,
        filterFirst: Int,
        include: String,
        moshi: Moshi
    ): Any {
        // The repository call runs inside the lambda given to invoke, so the result here is
        // whatever invoke makes of it. Callers still have to inspect the Any they get back.
        return invoke {
            homeRepository.getScreenWidgets(filterKind, filterFirst, include, moshi)
        }

    }

    suspend fun getLandingScreenWidgets(
        landingPageId: String,
        include: String,
        moshi: Moshi
    ): Any {
        return invoke {
            homeRepository.getLandingScreenWidgets(landingPageId, include, moshi)
        }

    }

    suspend fun getNonEinstainRecommandation(
        searchQuery: String
    ): Any {
        return invoke {
            homeRepository.getNonEinstainRecommendation(searchQuery)
        }
    }

    suspend fun getRecommendedProductDetails(
        productId: String
    ): Any {
        return invoke {
            homeRepository.getRecommendedProductDetails(productId)
        }
    }

    suspend fun getEnstainedYouMayAlsoLikeProducts(
        label: String,
        clientId: String
    ): Any {
        return invoke {
            homeRepository.getEnstainedYouMayAlsoLikeProducts(clientId, label)
        }
    }

    suspend fun getHomeMiddleEnstainedYouMayAlsoLikeProducts(
        productName: String,
        clientId: String
    ): Any {
        return invoke {
            homeRepository.getHomeMiddleEnstainedYouMayAlsoLikeProducts(productName, clientId)
        }
    }

    /**
     * Follows the same pattern for the view recommendation request, passing the request object
     * straight through to the repository.
     */
    suspend fun getViewReco(
        uuidRequest: ViewRecoRequest, clientId: String): Any {
        return invoke {
            homeRepository.getViewReco(uuidRequest, clientId)
        }

    }
}
