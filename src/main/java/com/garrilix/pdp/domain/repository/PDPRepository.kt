/*
 * Declares the suspending data operations a product detail page needs, including recommendation
 * calls keyed by a client id, product, variant, promo, content and size guide lookups, and basket
 * calls authorised by a shop API token. Every operation returns Any, so callers get no
 * compile-time type and must check or cast whatever comes back. Being suspend functions, they can
 * only be called from a coroutine or another suspend function.
 */
package com.garrilix.pdp.domain.repository

import com.garrilix.libsbaselibrary.data.model.basket.AddToBasketRequest
import com.garrilix.libsbaselibrary.data.model.basket.CreateAndAddCartItemRequest
import com.garrilix.libsbaselibrary.data.model.basket.CreateCartRequest
import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse
import com.garrilix.libsbaselibrary.data.model.viewreco.ViewRecoRequest
import com.garrilix.pdp.data.model.ATCProductRequest
import com.garrilix.pdp.data.model.ClickRecoProductRequest
import com.garrilix.pdp.data.model.RecommendationRequest
import com.garrilix.pdp.data.model.UUIDRequest

interface PDPRepository {
    suspend fun getUUID(uuidRequest: UUIDRequest, clientId: String): Any
    suspend fun getViewReco(uuidRequest: ViewRecoRequest, clientId: String): Any
    suspend fun getClickReco(clickRecoProductRequest: ClickRecoProductRequest, clientId: String): Any
    /**
     * The two getProductDetails overloads differ only in whether area, country code and city are
     * passed along with the locale.
     */
    suspend fun getProductDetails(productId:String,area: String,countryCode: String,city: String,locale: String): Any

    suspend fun getProductDetails(productId:String,locale: String): Any

    suspend fun getReturnsPolicy(assetId: String): Any
    suspend fun getAllVariantsDetails(variantIds:String): Any
    /**
     * withoutSelectQuery defaults to false, so callers may pass only the selected product id.
     */
    suspend fun getPDPPromoDetails(selectedProductId: String, withoutSelectQuery: Boolean = false): Any
    suspend fun getRecommendedProductDetails(productIds: String): Any
    suspend fun getRecommendedProductDetails(productIds:String,recType: String): Any
    suspend fun getRecommendedProducts(productId: String): Any
    suspend fun getContentAll(): Any
    /**
     * One createBasket overload takes just the token, and the other also takes a CreateCartRequest
     * body.
     */
    suspend fun createBasket(shopAPIToken: String): Any
    suspend fun createBasket(cartRequest: CreateCartRequest, shopAPIToken: String): Any
    suspend fun addToBasket(addToBasketRequest: AddToBasketRequest,shopAPIToken: String,basketId:String):Any
    suspend fun initFrequentlyBoughtProducts(recommendationRequest: RecommendationRequest,clientId:String): Any
    suspend fun getYouMayAlsoLikeProducts(recommendationRequest: RecommendationRequest,clientId:String): Any
    suspend fun fetchRecentlyViewedItems(productIds:String): Any
    suspend fun getDeliveryOptions(assetId: String): Any
    suspend fun getSizeGuide(authorization: String, clientId: String, assetId: String): Any

    suspend fun getUUIDAddToCart(atcProductRequest:ATCProductRequest, clientId: String): Any
    suspend fun getCustomerBasket(userId:String,shopAPIToken:String):Any
    /**
     * createBasketAndAddItmes is overloaded on its body type, CreateAndAddCartItemRequest or
     * CreateCartResponse, with the token always first.
     */
    suspend fun createBasketAndAddItmes(shopAPIToken: String, cartItemsJson: CreateAndAddCartItemRequest):Any
    suspend fun createBasketAndAddItmes(shopAPIToken: String, cartItemsJson: CreateCartResponse):Any

}
