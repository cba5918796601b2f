/*
 * Serves product listing, search, brand and recommendation fetches, each as a suspend call that
 * runs one PLPRepository request inside the inherited invoke block. The class holds no state
 * besides the repository given at construction, so it imposes no call order of its own. Listing
 * calls come in category and search forms, with variants that add a sort, refinements, or both,
 * and take start and count for paging. No method declares a return type, so each type is inferred
 * from its invoke call.
 */
package com.garrilix.plp.domain.usecase

import com.garrilix.libsbaselibrary.data.model.Location
import com.garrilix.libsbaselibrary.data.model.viewreco.ViewRecoRequest
import com.garrilix.libsbaselibrary.domain.usecase.BaseUseCase
import com.garrilix.plp.data.model.plp.YouMayAlsoLikeRequest
import com.garrilix.plp.domain.repository.PLPRepository

/**
 * Every method forwards its arguments unchanged to the repository inside invoke from BaseUseCase.
 * Nothing here validates or defaults them.
 */
class GetProductsListUseCase(private val plpRepository: PLPRepository) : BaseUseCase() {

    /**
     * The plainest listing call: unlike every other category and search variant it takes no
     * countryCode or location.
     */
    suspend fun getProductsByCategoryId(
        categoryId: String,
        start: Int,
        count: Int
    ) = invoke { plpRepository.getProductsByCategoryId(categoryId, start, count) }


    /**
     * countryCode is non-null here and in the refinement variants, while the two sorted-only
     * variants accept a null countryCode.
     */
    suspend fun getProductsBySearchQuery(
        searchQuery: String,
        start: Int,
        count: Int,
        countryCode: String,
        location: Location?
    ) = invoke {
        plpRepository.getProductsBySearchQuery(
            searchQuery,
            start,
            count,
            countryCode,
            location
        )
    }

    /**
     * Arguments are passed by position, and several share a type: categoryId and sortId are both
     * String, and start and count are both Int. A swap here or in the repository still compiles,
     * so keep the order matched.
     */
    suspend fun getSortedProductsByCategoryId(
        categoryId: String,
        sortId: String,
        start: Int,
        count: Int,
        countryCode: String?,
        location: Location?
    ) = invoke {
        plpRepository.getSortedProductsByCategoryId(
            categoryId,
            sortId,
            start,
            count,
            countryCode,
            location
        )
    }

    /**
     * Search counterpart of getSortedProductsByCategoryId. searchQuery and sortId are both String
     * here too, so their positions must stay matched with the repository.
     */
    suspend fun getSortedProductsBySearchQuery(
        searchQuery: String,
        sortId: String,
        start: Int,
        count: Int,
        countryCode: String?,
        location: Location?
    ) = invoke {
        plpRepository.getSortedProductsBySearchQuery(
            searchQuery,
            sortId,
            start,
            count,
            countryCode,
            location
        )
    }

    /**
     * A null refinements map reaches the repository as null rather than as an empty map, because
     * this layer does not choose between the two.
     */
    suspend fun getProductsByCategoryIdWithRefinements(
        categoryId: String,
        refinements: Map<String, String>?,
        start: Int,
        count: Int,
        countryCode: String,
        location: Location?
    ) = invoke {
        plpRepository.getProductsByCategoryIdWithRefinements(
            categoryId,
            refinements,
            start,
            count,
            countryCode,
            location
        )
    }

    /**
     * Search counterpart of getProductsByCategoryIdWithRefinements, with the same parameter order
     * after the first argument.
     */
    suspend fun getProductsBySearchQueryWithRefinements(
        searchQuery: String,
        refinements: Map<String, String>?,
        start: Int,
        count: Int,
        countryCode: String,
        location: Location?
    ) = invoke {
        plpRepository.getProductsBySearchQueryWithRefinements(
            searchQuery,
            refinements,
            start,
            count,
            countryCode,
            location
        )
    }

    /**
     * Here sortId comes after refinements, whereas in getSortedProductsByCategoryId it directly
     * follows categoryId. sortId and countryCode are both String, so a swap between them still
     * compiles.
     */
    suspend fun getProductsByCategoryIdWithRefinementsAndSort(
        categoryId: String,
        refinements: Map<String, String>?,
        sortId: String,
        start: Int,
        count: Int,
        countryCode: String,
        location: Location?
    ) = invoke {
        plpRepository.getProductsByCategoryIdWithRefinementsAndSort(
            categoryId,
            refinements,
            sortId,
            start,
            count,
            countryCode,
            location
        )
    }


    /**
     * Search counterpart of the method above, with the same order from refinements onward.
     */
    suspend fun getProductsBySearchQueryWithRefinementsAndSort(
        searchQuery: String,
        refinements: Map<String, String>?,
        sortId: String,
        start: Int,
        count: Int,
        countryCode: String,
        location: Location?
    ) = invoke {
        plpRepository.getProductsBySearchQueryWithRefinementsAndSort(
            searchQuery,
            refinements,
            sortId,
            start,
            count,
            countryCode,
            location
        )
    }

    /**
     * language may be null and is passed on as given. getNoSearchResult below takes the same
     * clientId and language pair.
     */
    suspend fun getTopBrands(clientId: String, language: String?) =
        invoke { plpRepository.getTopBrands(clientId, language) }

    suspend fun getNoSearchResult(clientId: String, language: String?) =
        invoke { plpRepository.getNoSearchResult(clientId, language) }

    /**
     * The request object and clientId travel as separate arguments, and clientId is not copied
     * into the request here.
     */
    suspend fun getYouMayAlsoLikeProducts(youMayAlsoLikeRequest: YouMayAlsoLikeRequest, clientId: String) =
        invoke { plpRepository.getYouMayAlsoLikeProducts(youMayAlsoLikeRequest, clientId) }

    /**
     * productIds is one String rather than a list, and recType is a separate String, so the two
     * can be swapped without a compile error.
     */
    suspend fun getRecommendedProductDetails(productIds: String, recType: String) = invoke { plpRepository.getRecommendedProductDetails(productIds, recType) }

    suspend fun fetchRecentlyViewedItems(productIds: String) = invoke { plpRepository.fetchRecentlyViewedItems(productIds) }

    /**
     * Like getYouMayAlsoLikeProducts, this takes a request object plus a separate clientId. The
     * request is named uuidRequest.
     */
    suspend fun getViewReco(uuidRequest: ViewRecoRequest, clientId: String) = invoke { plpRepository.getViewReco(uuidRequest, clientId) }
}
