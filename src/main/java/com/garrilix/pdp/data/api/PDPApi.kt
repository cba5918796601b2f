/*
 * Declares suspend Retrofit GET calls for product details, variants, recommendations, promotions,
 * recently viewed items and content assets. Fixed select and expand options sit in each path
 * template, and Retrofit appends any @Query arguments after them. Each call returns a Response
 * wrapper for the caller to check.
 */
package com.garrilix.pdp.data.api

import com.garrilix.libsbaselibrary.data.model.ContentAssetResponse
import com.garrilix.pdp.data.model.AllVariantsResponse
import com.garrilix.pdp.data.model.ContentResult
import com.garrilix.pdp.data.model.ProductResponse
import com.garrilix.pdp.data.model.ProductsResponseList
import com.garrilix.pdp.data.model.PromoDetailsResponse
import com.garrilix.pdp.data.model.PromotionResponse
import com.garrilix.pdp.data.model.RecommededProductDetails
import com.garrilix.pdp.data.model.RecommendedProductResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface PDPApi {
    /**
     * The select projection limits which fields come back, and expand adds availability,
     * variations, images, prices and promotions. The area, countryCode, city and locale values are
     * appended to this query.
     */
    @GET("products/{product_id}?select=(*,image_groups.(**),master.(master_id),variation_attributes.(**),variation_groups.(**),inventory.(**),variants.(orderable,product_id),type.(**),variation_values.(**))&expand=availability,variations,images,prices,promotions&all_images=true&action=bestprice")
    suspend fun getProductDetails(
        @Path("product_id") productId: String,
        @Query("area") area: String,
        @Query("countryCode") countryCode: String,
        @Query("city") city: String,
        @Query("locale") locale: String): Response<ProductResponse>

    /**
     * This overload uses the same template but sends only locale, leaving out area, countryCode
     * and city.
     */
    @GET("products/{product_id}?select=(*,image_groups.(**),master.(master_id),variation_attributes.(**),variation_groups.(**),inventory.(**),variants.(orderable,product_id),type.(**),variation_values.(**))&expand=availability,variations,images,prices,promotions&all_images=true&action=bestprice")
    suspend fun getProductDetails(
        @Path("product_id") productId: String,
        @Query("locale") locale: String): Response<ProductResponse>

    /**
     * The parenthesised segment is the same form getContentAll uses for its fixed list, so
     * variantIds can carry several ids in one request.
     */
    @GET("products/({variant_id})?select=(data.(*,type.(**),inventory.(**),variants.(**),variation_attributes.(**)))&expand=availability,variations,images,prices&all_images=true")
    suspend fun getAllVariantsDetails(@Path("variant_id") variantIds: String): Response<AllVariantsResponse>

    @GET("products/{product_id}/recommendations")
    suspend fun getRecommendedProducts(@Path("product_id") productId: String): Response<RecommendedProductResponse>

    @GET("products/({productIds})?select=(**)&expand=availability,variations,images,prices")
    suspend fun getRecommendedProductDetails(@Path("productIds") productId: String): Response<RecommededProductDetails>

    @GET("products/{product_id}/promotions?")
    suspend fun getPDPPromotionDetails(@Path("product_id") selectedProductId: String): Response<PromotionResponse>

    /**
     * Unlike getPDPPromotionDetails, select narrows the reply to product_promotions.
     */
    @GET("products/{product_id}/promotions?select=(product_promotions.(**))")
    suspend fun getPDPPromoDetails(@Path("product_id") selectedProductId: String): Response<PromoDetailsResponse>

    @GET("products/({productIds})?select=(**)&expand=images,prices,variations,availability")
    suspend fun fetchRecentlyViewedItems(@Path("productIds") productIds: String): Response<ProductsResponseList>

    @GET("content/{assetId}")
    suspend fun getContentAsset(@Path("assetId") assetId: String): Response<ContentAssetResponse>

    /**
     * This call takes no arguments because its seven asset ids are fixed in the path.
     */
    @GET("content/(returns,delivery_options,no_returns,delivery_and_collect_mobile,delivery_big_box_mobile,bb_limited_cities,terms-and-conditions-pdp)")
    suspend fun getContentAll(): Response<ContentResult>
}
