/*
 * Turns product-listing requests (categories, product pages, brands, recommendations) into calls
 * on three API interfaces and maps each response body into domain entities through mapToEntity.
 * Each method makes one suspend call and keeps no state between calls, so the methods can be
 * called in any order. The listing methods follow one shape: category ids get a "cgid=" prefix, a
 * null refinements map becomes an empty one, and a non-null location selects the WithLocation
 * endpoint. Most methods assert the body with !!, so a missing body reaches the caller as a
 * NullPointerException, while the two recommendation lookups return the raw response instead.
 */
package com.garrilix.plp.data.repositoryimpl

import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.model.Location
import com.garrilix.libsbaselibrary.data.model.viewreco.ViewRecoRequest
import com.garrilix.pdp.data.api.EinsteinAPI
import com.garrilix.plp.data.api.EinsteinRecAPI
import com.garrilix.plp.data.api.PlpAPI
import com.garrilix.plp.data.model.category.Category_Base
import com.garrilix.plp.data.model.plp.YouMayAlsoLikeRequest
import com.garrilix.plp.domain.entities.category.CategoriesEntity
import com.garrilix.plp.domain.entities.plp.ProductsEntity
import com.garrilix.plp.domain.repository.PLPRepository
import com.garrilix.pdp.data.model.ProductsResponseList

/**
 * The three APIs are injected and held read-only, and none of them is replaced or cached here.
 */
class PlpRepositoryImpl(
    private val plpApi: PlpAPI,
    private val einsteinRecAPI: EinsteinRecAPI,
    private val einsteinAPI: EinsteinAPI
) : PLPRepository {
    /**
     * Returns the body without mapping, unlike the methods that follow, and a null body throws at
     * the !! assertion.
     */
    override suspend fun getSubCategories(): Category_Base =
        plpApi.getSubCategories().body()!!

    override suspend fun getSubCategoriesList(categoryId: String): CategoriesEntity =
        plpApi.getSubCategoriesList(categoryId).body()!!.mapToEntity()

    /**
     * The category id is sent as a token, so "shoes" becomes "cgid=shoes", while start and count
     * pass through unchanged as the paging window.
     */
    override suspend fun getProductsByCategoryId(categoryId: String, start: Int, count: Int): ProductsEntity =
        plpApi.getProductsByCategoryId("cgid=".plus(categoryId), start, count).body()!!
            .mapToEntity()

    override suspend fun getProductsBySearchQuery(
        searchQuery: String,
        start: Int,
        count: Int,
        countryCode: String,
        location: Location?
    ): ProductsEntity {
        // With a location the location-aware endpoint is used, otherwise the plain one
        location?.let {
            // Only whether location is null matters here, because none of its fields are passed to
            // the API call.
            plpApi.getProductsBySearchQueryWithLocation(searchQuery, start, count).let {
                // Because let is inline, this return leaves the whole function, so the plain call
                // below runs only when location is null.
                return it.body()!!.mapToEntity()
            }
        }
        return plpApi.getProductsBySearchQuery(searchQuery, start, count).body()!!.mapToEntity()
    }

    override suspend fun getSortedProductsByCategoryId(
        categoryId: String,
        sortId: String,
        start: Int,
        count: Int,
        countryCode: String?,
        location: Location?
    ): ProductsEntity {
        // This is the same branch as in the search variant: a non-null location returns from
        // inside the let and skips the plain sorted call.
        location?.let {
            plpApi.getSortedProductsByCategoryIdWithLocation(
                "cgid=".plus(categoryId),
                sortId,
                start,
                count
            ).let {
                return it.body()!!.mapToEntity()
            }
        }
        // sortId is forwarded as given, and this class does not check its value.
        return plpApi.getSortedProductsByCategoryId("cgid=".plus(categoryId), sortId, start, count)
            .body()!!.mapToEntity()
    }

    override suspend fun getSortedProductsBySearchQuery(
        searchQuery: String,
        sortId: String,
        start: Int,
        count: Int,
        countryCode: String?,
        location: Location?
    ): ProductsEntity {
        location?.let {
            plpApi.getSortedProductsBySearchQueryWithLocation(
                searchQuery,
                sortId,
                start,
                count
            ).let {
                return it.body()!!.mapToEntity()
            }
        }
        return plpApi.getSortedProductsBySearchQuery(searchQuery, sortId, start, count).body()!!
            .mapToEntity()
    }

    override suspend fun getProductsByCategoryIdWithRefinements(
        categoryId: String,
        refinements: Map<String, String>?,
        start: Int,
        count: Int,
        countryCode: String,
        location: Location?
    ): ProductsEntity {
        // Refinements pass through unchanged; a null map sends none.
        location?.let {
            // Both branches send the same cgid token and the same emptied refinements, and differ
            // only in which endpoint they call.
            plpApi.getRefinedProductsByCategoryIdWithLocation(
                "cgid=".plus(categoryId),
                refinements.orEmpty(),
                start,
                count
            ).let {
                return it.body()!!.mapToEntity()
            }
        }
        return plpApi.getRefinedProductsByCategoryId(
            "cgid=".plus(categoryId),
            refinements.orEmpty(),
            start,
            count
        ).body()!!.mapToEntity()
    }

    override suspend fun getProductsBySearchQueryWithRefinements(
        searchQuery: String,
        refinements: Map<String, String>?,
        start: Int,
        count: Int,
        countryCode: String,
        location: Location?
    ): ProductsEntity {
        location?.let {
            plpApi.getRefinedProductsBySearchQueryWithLocation(
                searchQuery,
                refinements.orEmpty(),
                start,
                count
            ).let {
                return it.body()!!.mapToEntity()
            }
        }
        return plpApi.getRefinedProductsBySearchQuery(searchQuery, refinements.orEmpty(), start, count).body()!!
            .mapToEntity()
    }

    override suspend fun getProductsByCategoryIdWithRefinementsAndSort(
        categoryId: String,
        refinements: Map<String, String>?,
        sortId: String,
        start: Int,
        count: Int,
        countryCode: String,
        location: Location?
    ): ProductsEntity {
        location?.let {
            // The arguments go by position: token, refinements, sortId, start, count. start and
            // count are both Int, so swapping them would still compile and would request the wrong
            // page.
            plpApi.getSortedRefinedProductsByCategoryIdWithLocation(
                "cgid=".plus(categoryId),
                refinements.orEmpty(),
                sortId,
                start,
                count
            ).let {
                return it.body()!!.mapToEntity()
            }
        }
        return plpApi.getSortedRefinedProductsByCategoryId(
            "cgid=".plus(categoryId),
            refinements.orEmpty(),
            sortId,
            start,
            count
        ).body()!!.mapToEntity()
    }

    override suspend fun getProductsBySearchQueryWithRefinementsAndSort(
        searchQuery: String,
        refinements: Map<String, String>?,
        sortId: String,
        start: Int,
        count: Int,
        countryCode: String,
        location: Location?
    ): ProductsEntity {
        location?.let {
            // The search variant uses the same argument order, with the raw query in place of the
            // cgid token.
            plpApi.getSortedRefinedProductsBySearchQueryWithLocation(
                searchQuery,
                refinements.orEmpty(),
                sortId,
                start,
                count
            ).let {
                return it.body()!!.mapToEntity()
            }
        }
        return plpApi.getSortedRefinedProductsBySearchQuery(
            searchQuery,
            refinements.orEmpty(),
            sortId,
            start,
            count
        ).body()!!.mapToEntity()
    }

    /**
     * The return type is Any, so callers must cast the mapped result to the type that mapToEntity
     * produces for this response.
     */
    override suspend fun getCategoryHtype(categoryId: String): Any {
        return plpApi.getCategoryHtype(categoryId).body()!!.mapToEntity()

    }

    /**
     * clientId and a possibly null language are forwarded unchanged, and the body is asserted and
     * mapped as in the listing calls.
     */
    override suspend fun getTopBrands(clientId: String, language:String?): Any {
        return plpApi.getTopBrands(clientId, language).body()!!.mapToEntity()

    }

    override suspend fun getNoSearchResult(clientId: String, language:String?): Any {
        return plpApi.getNoSearchResult(clientId, language).body()!!.mapToEntity()

    }

    override suspend fun getYouMayAlsoLikeProducts(
        youMayAlsoLikeRequest: YouMayAlsoLikeRequest,
        clientId: String
    ): Any {
        // The body is then read with a safe call instead of !!, so a missing body does not throw
        // here.
        val erecomendedProductsResponse = einsteinRecAPI.getYouMayAlsoLikeProducts(youMayAlsoLikeRequest, clientId)
        // Mapped body when present, otherwise the raw response
        erecomendedProductsResponse.body()?.let {
            // recType is set on the body before mapToEntity runs, so the mapping sees the
            // you-may-also-like tag.
            it.recType = Constants.REC_TYPE_YOU_MAY_LIKE
            return it.mapToEntity()
        }
        // Returns the Response object itself, so callers of this Any result must tell a mapped
        // entity apart from a raw response.
        return erecomendedProductsResponse
    }

    override suspend fun getRecommendedProductDetails(
        productIds: String,
        recType: String
    ): Any {
        val recommededProductDetailsListResponse = plpApi.getRecommendedProductDetails(productIds)
        recommededProductDetailsListResponse.body()?.let {
            // The recType passed in by the caller is written onto the body before mapping, so the
            // result carries whatever tag the caller supplied.
            it.rec_type = recType
            return it.mapToEntity()
        }
        // This is the same fallback as above: a null body yields the unmapped response.
        return recommededProductDetailsListResponse
    }

    override suspend fun fetchRecentlyViewedItems(productIds: String): ProductsResponseList {
        // The return type is declared as ProductsResponseList, which mapToEntity must produce
        // here, and a null body throws.
        return plpApi.fetchRecentlyViewedItems(productIds).body()!!.mapToEntity()
    }

    override suspend fun getViewReco(uuidRequest: ViewRecoRequest, clientId: String): Any {
        // Uses einsteinAPI, the third injected API, with the same !! unwrap and mapping.
        return einsteinAPI.getViewReco(uuidRequest, clientId).body()!!.mapToEntity()
    }
}
