/*
 * Implements the product-detail repository by forwarding each call to one of five injected API
 * interfaces and converting the response body with mapToEntity. Two result patterns appear: some
 * methods force-unwrap the body, so an empty body throws a NullPointerException out of the suspend
 * call; others test for a body first and, when it is missing, hand back the raw response object
 * instead. Because those methods return Any, callers must check the runtime type before using a
 * result. Recommendation methods write a recommendation type into the body before mapping, so the
 * mapped entity records which list it belongs to.
 */
package com.garrilix.pdp.data.repositoryImpl

import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.basket.AddToBasketRequest
import com.garrilix.libsbaselibrary.data.model.basket.CreateAndAddCartItemRequest
import com.garrilix.libsbaselibrary.data.model.basket.CreateCartRequest
import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse
import com.garrilix.libsbaselibrary.data.model.viewreco.ViewRecoRequest
import com.garrilix.libsbaselibrary.data.sharedapi.BasketAPI
import com.garrilix.libsbaselibrary.data.sharedapi.OTPAPI
import com.garrilix.pdp.data.api.EinsteinAPI
import com.garrilix.pdp.data.api.EinsteinRecAPI
import com.garrilix.pdp.data.api.PDPApi
import com.garrilix.pdp.data.model.ATCProductRequest
import com.garrilix.pdp.data.model.ClickRecoProductRequest
import com.garrilix.libsbaselibrary.data.model.ContentAssetResponse
import com.garrilix.pdp.data.model.ProductResponse
import com.garrilix.pdp.data.model.ProductsResponseList
import com.garrilix.pdp.data.model.RecommendationRequest
import com.garrilix.pdp.data.model.UUIDRequest
import com.garrilix.pdp.domain.repository.PDPRepository

class PDPRepositoryImpl (private val pdpApi: PDPApi,
                         private val basketAPI: BasketAPI,
                         private val otpapi: OTPAPI,
                         private val einsteinAPI: EinsteinAPI,
                         private val einsteinRecAPI: EinsteinRecAPI,
                         private val spDataManager: SPDataManager
): PDPRepository {

    /**
     * The body is force-unwrapped, so a response without a body throws instead of returning a
     * fallback value.
     */
    override suspend fun getProductDetails(productId: String, locale: String): ProductResponse =
        pdpApi.getProductDetails(productId, locale).body()!!.mapToEntity()

    /**
     * This overload sends area, country code and city along with the locale. It maps the body the
     * same way and fails the same way when the body is empty.
     */
    override suspend fun getProductDetails(productId: String, area: String, countryCode: String, city: String,
                                           locale: String): ProductResponse =
        pdpApi.getProductDetails(productId, area, countryCode, city, locale).body()!!.mapToEntity()

    /**
     * The flag only picks the endpoint: true calls getPDPPromotionDetails and false calls
     * getPDPPromoDetails. Both branches map the body and throw when it is empty.
     */
    override suspend fun getPDPPromoDetails(selectedProductId: String,withoutSelectQuery:Boolean): Any =
        if(withoutSelectQuery)
            pdpApi.getPDPPromotionDetails(selectedProductId).body()!!.mapToEntity()
        else
            pdpApi.getPDPPromoDetails(selectedProductId).body()!!.mapToEntity()

    override suspend fun getAllVariantsDetails(variantIds: String): Any =
        pdpApi.getAllVariantsDetails(variantIds).body()!!.mapToEntity()

    /**
     * This calls the same content-asset endpoint as getReturnsPolicy. Here an empty body throws,
     * whereas getReturnsPolicy returns the raw response.
     */
    override suspend fun getDeliveryOptions(assetId: String): ContentAssetResponse =
        pdpApi.getContentAsset(assetId).body()!!.mapToEntity()

    override suspend fun getContentAll(): Any =
        pdpApi.getContentAll().body()!!.mapToEntity()

    override suspend fun getRecommendedProducts(productId: String): Any =
        pdpApi.getRecommendedProducts(productId).body()!!.mapToEntity()

    /**
     * The productIds value is passed through as a single string, so any joining of several ids has
     * to happen before this call.
     */
    override suspend fun fetchRecentlyViewedItems(productIds: String): ProductsResponseList =
        pdpApi.fetchRecentlyViewedItems(productIds).body()!!.mapToEntity()

    // The raw response is returned when it has no body.
    override suspend fun createBasket(cartRequest: CreateCartRequest, shopAPIToken: String): Any {
        val response = basketAPI.createBasket(cartRequest, shopAPIToken)
        // The null check comes before the !! so that an empty body yields the response object
        // rather than an exception.
        return if (response.body() != null) response.body()!!.mapToEntity() else response
    }

    /**
     * This overload sends only the token, with no cart request.
     */
    override suspend fun createBasket(shopAPIToken: String): Any {
        val response = basketAPI.createBasket(shopAPIToken)
        return if (response.body() != null) response.body()!!.mapToEntity() else response
    }

    override suspend fun addToBasket(addToBasketRequest: AddToBasketRequest,shopAPIToken: String, basketId:String): Any {
        val response = basketAPI.addToBasket(addToBasketRequest,shopAPIToken, basketId)
        return if (response.body() != null) response.body()!!.mapToEntity() else response
    }
    /**
     * Like getDeliveryOptions this reads a content asset by id, but a missing body is returned as
     * the raw response instead of throwing.
     */
    override suspend fun getReturnsPolicy(assetId: String): Any {
        val response = pdpApi.getContentAsset(assetId)
        return if (response.body() != null) response.body()!!.mapToEntity() else response
    }

    override suspend fun getRecommendedProductDetails(productIds: String): Any {
        val response = pdpApi.getRecommendedProductDetails(productIds)
        return if (response.body() != null) response.body()!!.mapToEntity() else response
    }
    /**
     * This calls the same endpoint as the single-argument overload. It differs only in writing
     * recType into the body's rec_type before mapping, so the mapped entity carries the caller's
     * label.
     */
    override suspend fun getRecommendedProductDetails(productIds: String,recType:String): Any {
        val response = pdpApi.getRecommendedProductDetails(productIds)
        if (response.body() != null) {
            response.body()!!.rec_type = recType
            return response.body()!!.mapToEntity()
        }
        // When there is no body, recType is dropped and the unlabelled raw response is returned.
        return response
    }

    override suspend fun createBasketAndAddItmes(
        shopAPIToken: String,
        cartItemsJson: CreateAndAddCartItemRequest
    ): Any {
        val response = basketAPI.createBasketAndAddItmes(shopAPIToken,cartItemsJson)
        return if (response.body() != null) response.body()!!.mapToEntity() else response
    }

    /**
     * This overload passes a CreateCartResponse as the item payload instead of a
     * CreateAndAddCartItemRequest. Mapping and the fallback are the same.
     */
    override suspend fun createBasketAndAddItmes(
        shopAPIToken: String,
        cartItemsJson: CreateCartResponse
    ): Any {
        val response = basketAPI.createBasketAndAddItmes(shopAPIToken,cartItemsJson)
        return if (response.body() != null) response.body()!!.mapToEntity() else response
    }

    override suspend fun getSizeGuide(authorization: String, clientId: String, assetId: String): Any {
        // The size guide is fetched through the OTP API with an explicit authorization header and
        // client id, not through the product API.
        val response = otpapi.getSizzeGuide(authorization,clientId,assetId)
        return if (response.body() != null) response.body()!!.mapToEntity() else response
    }

    override suspend fun getCustomerBasket(
        userId: String,
        shopAPIToken: String
    ): Any {
        val response = basketAPI.getCustomerBasket(userId,shopAPIToken)
        return if (response.body() != null) response.body()!!.mapToEntity() else response
    }

    //einstein UUID Repo
    override suspend fun getUUID(request: UUIDRequest, clientId: String): Any {
        val response = einsteinAPI.getUUID(request, clientId)
        return if (response.body() != null) response.body()!!.mapToEntity() else response
    }

    override suspend fun getUUIDAddToCart(
        atcProductRequest: ATCProductRequest,
        clientId: String
    ): Any {
        val response = einsteinAPI.getUUIDAddToCart(atcProductRequest, clientId)
        return if (response.body() != null) response.body()!!.mapToEntity() else response
    }

    override suspend fun getClickReco(
        clickRecoProductRequest: ClickRecoProductRequest,
        clientId: String
    ): Any {
        val response = einsteinAPI.getClickReco(clickRecoProductRequest, clientId)
        return if (response.body() != null) response.body()!!.mapToEntity() else response
    }

    //product rec API
    override suspend fun getYouMayAlsoLikeProducts(
        recommendationRequest: RecommendationRequest,
        clientId: String
    ): Any {
        val response = einsteinRecAPI.getYouMayAlsoLikeProducts(recommendationRequest, clientId)
        if (response.body() != null) {
            // The constant labels the mapped result as a you-may-also-like list, so a consumer can
            // tell it apart from the frequently-bought list.
            response.body()!!.recType = Constants.REC_TYPE_YOU_MAY_LIKE
            return response.body()!!.mapToEntity()
        }
        return response
    }

    override suspend fun initFrequentlyBoughtProducts(
        recommendationRequest: RecommendationRequest,
        clientId: String
    ): Any {
        val response = einsteinRecAPI.initFrequentlyBoughtProducts(recommendationRequest, clientId)
        if (response.body() != null) {
            // In the same way, this result is tagged as frequently-bought before mapping.
            response.body()!!.recType = Constants.REC_TYPE_FREQUENTLY_BOUGHT
            return response.body()!!.mapToEntity()
        }
        return response
    }

    override suspend fun getViewReco(
        uuidRequest: ViewRecoRequest,
        clientId: String
    ): Any {
        // Unlike the other Einstein calls in this repository, the view-recommendation body is
        // force-unwrapped, so an empty response throws rather than returning the raw response.
        return einsteinAPI.getViewReco(uuidRequest, clientId).body()!!.mapToEntity()
    }
}
