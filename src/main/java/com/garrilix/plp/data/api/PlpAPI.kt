/*
 * Declares the Retrofit endpoints behind product listing: product searches, category trees,
 * content slots and product lookups by id. Every product search method targets the same
 * product_search path with prices and images expanded. They differ only in which query parameters
 * they add: q for a text search or refine for a category, an optional sort, an optional refinement
 * map, and start and count for paging. Every method is a suspend function returning Response, so
 * an HTTP error status arrives as an unsuccessful Response with no body rather than as an
 * exception, while transport failures still throw.
 */
package com.garrilix.plp.data.api

import com.garrilix.pdp.data.model.ContentResult
import com.garrilix.pdp.data.model.ProductsResponseList
import com.garrilix.pdp.data.model.RecommededProductDetails
import com.garrilix.plp.data.model.category.CategoriesAPIResponse
import com.garrilix.plp.data.model.category.CategoryHtypeResponse
import com.garrilix.plp.data.model.category.Category_Base
import com.garrilix.plp.data.model.plp.ProductsListAPIResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Retrofit builds the implementation from these annotations, so renaming a path or parameter here
 * changes the request sent. The choice of method, not a runtime flag, decides which parameters go
 * out. A caller with a search term and a sort but no refinements must use
 * getSortedProductsBySearchQuery, since the refine variants always add their map. An empty
 * refinementsMap adds nothing. Each map entry becomes its own query parameter, appended rather
 * than merged, so a map key such as refine or sort is sent alongside the dedicated parameter, not
 * in place of it.
 */
interface PlpAPI {
    //refine
    @GET("product_search?expand=prices,images")
    suspend fun getRefinedProductsBySearchQuery(@Query("q") searchQuery: String,
                                                @QueryMap refinementsMap : Map<String, String>,
                                                @Query("start") start: Int,
                                                @Query("count") count: Int): Response<ProductsListAPIResponse>

    //sort refine
    @GET("product_search?expand=prices,images")
    suspend fun getSortedRefinedProductsBySearchQuery(@Query("q") searchQuery: String,
                                                      @QueryMap refinementsMap : Map<String, String>,
                                                      @Query("sort") sortId: String,
                                                      @Query("start") start: Int,
                                                      @Query("count") count: Int): Response<ProductsListAPIResponse>

    /**
     * Plainest search. For q = "shoes", start = 0 and count = 20 the relative URL becomes
     * product_search?expand=prices,images&q=shoes&start=0&count=20, with the search text
     * URL-encoded by Retrofit. start and count pass through unchanged, so a caller paging by 20
     * would send start 0, 20, 40 and so on. The top brands and no-result content calls below send
     * the client id as client_id, and Retrofit drops the locale parameter entirely when language
     * is null.
     */
    @GET("product_search?expand=prices,images")
    suspend fun getProductsBySearchQuery(@Query("q") searchQuery: String,
                                         @Query("start") start: Int,
                                         @Query("count") count: Int):
            Response<ProductsListAPIResponse>

    //sort alone
    @GET("product_search?expand=prices,images")
    suspend fun getSortedProductsBySearchQuery(@Query("q") searchQuery: String,
                                               @Query("sort") sortId: String,
                                               @Query("start") start: Int,
                                               @Query("count") count: Int): Response<ProductsListAPIResponse>

    //fetch top brands
    @GET("content/(top-brands)")
    suspend fun getTopBrands(@Query("client_id") searchQuery: String,
                             @Query("locale") language: String?):
            Response<ContentResult>


    //fetch no search result content
    @GET("content/(noResultSearchPage)")
    suspend fun getNoSearchResult(@Query("client_id") searchQuery: String,
                                  @Query("locale") language: String?):
            Response<ContentResult>


    //fetch all cat
    @GET("categories/root?levels=5")
    suspend fun getSubCategories(): Response<Category_Base>

    //getCGFull
    @GET("categories/{cgId}?levels=1")
    suspend fun getSubCategoriesList(@Path("cgId") categoryId: String): Response<CategoriesAPIResponse>

    //getHType
    @GET("categories/{cgId}?levels=0")
    suspend fun getCategoryHtype(@Path("cgId") categoryId: String): Response<CategoryHtypeResponse>

    //sort + refine acc to cat
    @GET("product_search?expand=prices,images")
    suspend fun getSortedRefinedProductsByCategoryId(@Query("refine") categoryId: String,
                                                     @QueryMap refinementsMap : Map<String, String>,
                                                     @Query("sort") sortId: String,
                                                     @Query("start") start: Int,
                                                     @Query("count") count: Int): Response<ProductsListAPIResponse>

    //refine
    @GET("product_search?expand=prices,images")
    suspend fun getRefinedProductsByCategoryId(@Query("refine") categoryId: String,
                                               @QueryMap refinementsMap : Map<String, String>,
                                               @Query("start") start: Int,
                                               @Query("count") count: Int): Response<ProductsListAPIResponse>

    //sort alone
    @GET("product_search?expand=prices,images")
    suspend fun getSortedProductsByCategoryId(@Query("refine") categoryId: String,
                                              @Query("sort") sortId: String,
                                              @Query("start") start: Int,
                                              @Query("count") count: Int): Response<ProductsListAPIResponse>

    /**
     * Category counterpart of the plain search: the category id goes out as the refine parameter
     * instead of q, for example refine=c1&start=0&count=20 after the expand parameter. The
     * category tree calls above fix their depth in the path: levels=5 from root, and levels=1 or
     * levels=0 for a single cgId. cgId is substituted into the path segment and URL-encoded by
     * Retrofit.
     */
    @GET("product_search?expand=prices,images")
    suspend fun getProductsByCategoryId(@Query("refine") categoryId: String,
                                        @Query("start") start: Int,
                                        @Query("count") count: Int):
            Response<ProductsListAPIResponse>

    /**
     * The WithLocation methods declare the same path and parameter lists as their counterparts
     * above, so at this layer the request built for given arguments does not differ. The trailing
     * commas in their parameter lists have no effect in Kotlin. The two product lookups at the end
     * put one productIds string inside parentheses in the path and select every field. Both expand
     * images, prices and variations, and getRecommendedProductDetails also expands availability.
     */
    @GET("product_search?expand=prices,images")
    suspend fun getProductsBySearchQueryWithLocation(@Query("q") searchQuery: String,
                                                     @Query("start") start: Int,
                                                     @Query("count") count: Int,
                                                     ):
            Response<ProductsListAPIResponse>

    //sort alone
    @GET("product_search?expand=prices,images")
    suspend fun getSortedProductsBySearchQueryWithLocation(@Query("q") searchQuery: String,
                                               @Query("sort") sortId: String,
                                               @Query("start") start: Int,
                                               @Query("count") count: Int,
                                               ): Response<ProductsListAPIResponse>

    //refine
    @GET("product_search?expand=prices,images")
    suspend fun getRefinedProductsBySearchQueryWithLocation(@Query("q") searchQuery: String,
                                               @QueryMap refinementsMap : Map<String, String>,
                                               @Query("start") start: Int,
                                               @Query("count") count: Int,
                                               ):
            Response<ProductsListAPIResponse>

    //sort refine
    @GET("product_search?expand=prices,images")
    suspend fun getSortedRefinedProductsBySearchQueryWithLocation(@Query("q") searchQuery: String,
                                                      @QueryMap refinementsMap : Map<String, String>,
                                                      @Query("sort") sortId: String,
                                                      @Query("start") start: Int,
                                                      @Query("count") count: Int,
                                                      ): Response<ProductsListAPIResponse>

    //getCatProducts
    @GET("product_search?expand=prices,images")
    suspend fun getRefinedProductsByCategoryIdWithLocation(@Query("refine") categoryId: String,
                                                          @QueryMap refinementsMap : Map<String, String>,
                                                          @Query("start") start: Int,
                                                          @Query("count") count: Int,
    ):
            Response<ProductsListAPIResponse>

    //getCatProducts
    @GET("product_search?expand=prices,images")
    suspend fun getSortedRefinedProductsByCategoryIdWithLocation(@Query("refine") categoryId: String,
                                                                @QueryMap refinementsMap : Map<String, String>,
                                                                @Query("sort") sortId: String,
                                                               @Query("start") start: Int,
                                                               @Query("count") count: Int,
    ):
            Response<ProductsListAPIResponse>

    //getCatProducts
    @GET("product_search?expand=prices,images")
    suspend fun getSortedProductsByCategoryIdWithLocation(@Query("refine") categoryId: String,
                                                          @Query("sort") sortId: String,
                                                          @Query("start") start: Int,
                                                          @Query("count") count: Int,
    ):
            Response<ProductsListAPIResponse>

    //fetch recently viewed products
    @GET("products/({productIds})?select=(**)&expand=images,prices,variations")
    suspend fun fetchRecentlyViewedItems(@Path("productIds") productIds: String):
            Response<ProductsResponseList>

    //getProductsDetails
    @GET("products/({productIds})?select=(**)&expand=availability,variations,images,prices")
    suspend fun getRecommendedProductDetails(@Path("productIds") productId: String):
            Response<RecommededProductDetails>

}
