/*
 * Gives the product detail page one suspend entry point per repository operation: product,
 * variant, delivery, returns, size guide and promo details, recommendation and recently viewed
 * lookups, basket creation and add-to-basket, and UUID and click or view recommendation requests.
 * Each method hands its arguments to the PDPRepository method of the same name inside a lambda
 * given to invoke, and returns whatever invoke returns. The only state is the injected repository.
 * Nothing here keeps results between calls or enforces an order of calls.
 */
package com.garrilix.pdp.domain.usecase

import com.garrilix.libsbaselibrary.data.model.basket.AddToBasketRequest
import com.garrilix.libsbaselibrary.data.model.basket.CreateAndAddCartItemRequest
import com.garrilix.libsbaselibrary.data.model.basket.CreateCartRequest
import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse
import com.garrilix.libsbaselibrary.data.model.viewreco.ViewRecoRequest
import com.garrilix.libsbaselibrary.domain.usecase.BaseUseCase
import com.garrilix.pdp.data.model.ATCProductRequest
import com.garrilix.pdp.data.model.ClickRecoProductRequest
import com.garrilix.pdp.data.model.RecommendationRequest
import com.garrilix.pdp.data.model.UUIDRequest
import com.garrilix.pdp.domain.repository.PDPRepository

// Every call is routed through BaseUseCase.invoke, which runs the repository request.
class PDPUseCase(private val pdpRepository: PDPRepository): BaseUseCase() {
    /**
     * Results come back as Any (a ResultWrapper), so callers must check or cast the type. Arguments are forwarded
     * to the repository as they are, with no validation here.
     */
    suspend fun getProductDetails(productId: String, locale: String): Any =
        invoke { pdpRepository.getProductDetails(productId, locale) }

    /**
     * Same lookup as the two-argument overload, with area, country code and city added. The number
     * of arguments alone picks the overload.
     */
    suspend fun getProductDetails(productId: String, area: String, countryCode: String, city: String, locale: String): Any =
        invoke { pdpRepository.getProductDetails(productId, area, countryCode, city, locale) }

    /**
     * All variant ids arrive as one String. Nothing here splits or formats it, so any joining of
     * several ids must happen before this call.
     */
    suspend fun getAllVariantsDetails(variantIds: String): Any =
        invoke { pdpRepository.getAllVariantsDetails(variantIds) }

    suspend fun getDeliveryOptions(assetId: String): Any =
        invoke { pdpRepository.getDeliveryOptions(assetId) }

    /**
     * Takes no arguments, so nothing at this level can make the returned content depend on a
     * product.
     */
    suspend fun getContentAll(): Any =
        invoke { pdpRepository.getContentAll() }

    suspend fun getRecommendedProducts(productId: String): Any =
        invoke { pdpRepository.getRecommendedProducts(productId) }

    /**
     * Like getRecommendedProductDetails, this takes its ids as one String rather than a list.
     */
    suspend fun fetchRecentlyViewedItems(productIds: String): Any =
        invoke { pdpRepository.fetchRecentlyViewedItems(productIds) }

    /**
     * This is the token-only overload. The next createBasket also takes a CreateCartRequest body,
     * and the argument count picks between them at compile time.
     */
    suspend fun createBasket(shopAPIToken: String): Any =
        invoke { pdpRepository.createBasket(shopAPIToken) }

    /**
     * Needs both a user id and the shop API token, and checks neither for emptiness.
     */
    suspend fun getCustomerBasket(userId: String, shopAPIToken: String): Any =
        invoke { pdpRepository.getCustomerBasket(userId, shopAPIToken) }

    suspend fun createBasket(cartRequest: CreateCartRequest, shopAPIToken: String): Any =
        invoke { pdpRepository.createBasket(cartRequest, shopAPIToken) }

    /**
     * Unlike createBasketAndAddItmes, which takes only the token and a payload, this call also
     * needs a basketId.
     */
    suspend fun addToBasket(
        addToBasketRequest: AddToBasketRequest,
        shopAPIToken: String,
        basketId: String
    ): Any =
        invoke { pdpRepository.addToBasket(addToBasketRequest, shopAPIToken, basketId) }

    suspend fun getReturnsPolicy(assetId: String): Any =
        invoke { pdpRepository.getReturnsPolicy(assetId) }

    suspend fun getRecommendedProductDetails(productIds: String): Any =
        invoke { pdpRepository.getRecommendedProductDetails(productIds) }

    /**
     * Adds a recType that is passed through. The one-argument overload above leaves that choice to
     * the repository's single-argument method.
     */
    suspend fun getRecommendedProductDetails(productIds: String, recType: String): Any =
        invoke { pdpRepository.getRecommendedProductDetails(productIds, recType) }

    /**
     * Overloaded on CreateAndAddCartItemRequest and CreateCartResponse: the static type of the
     * second argument picks the payload.
     */
    suspend fun createBasketAndAddItmes(
        shopAPIToken: String,
        cartItemsJson: CreateAndAddCartItemRequest
    ): Any =
        invoke { pdpRepository.createBasketAndAddItmes(shopAPIToken, cartItemsJson) }

    /**
     * Takes a CreateCartResponse in place of the item request and passes it on unchanged.
     */
    suspend fun createBasketAndAddItmes(
        shopAPIToken: String,
        cartItemsJson: CreateCartResponse
    ): Any =
        invoke { pdpRepository.createBasketAndAddItmes(shopAPIToken, cartItemsJson) }

    /**
     * Needs an authorization value and a clientId besides the asset id, while getDeliveryOptions
     * and getReturnsPolicy take the asset id alone.
     */
    suspend fun getSizeGuide(
        authorization: String,
        clientId: String,
        assetId: String,
    ): Any =
        invoke { pdpRepository.getSizeGuide(authorization, clientId, assetId) }

    /**
     * This call, and the add-to-cart, click, you-may-also-like, frequently-bought and view
     * recommendation calls, each pair a request object with a clientId string.
     */
    suspend fun getUUID(
        uuidRequest: UUIDRequest,
        clientId: String
    ): Any =
        invoke { pdpRepository.getUUID(uuidRequest, clientId) }

    suspend fun getUUIDAddToCart(
        atcProductRequest: ATCProductRequest,
        clientId: String
    ): Any =
        invoke { pdpRepository.getUUIDAddToCart(atcProductRequest,clientId) }

    suspend fun getClickReco(
        clickRecoProductRequest: ClickRecoProductRequest,
        clientId: String
    ): Any =
        invoke { pdpRepository.getClickReco(clickRecoProductRequest, clientId) }

    /**
     * Takes the same RecommendationRequest and clientId pair as initFrequentlyBoughtProducts. Only
     * the repository method that is called differs.
     */
    suspend fun getYouMayAlsoLikeProducts(
        recommendationRequest: RecommendationRequest,
        clientId: String
    ): Any =
        invoke { pdpRepository.getYouMayAlsoLikeProducts(recommendationRequest,clientId) }

    suspend fun initFrequentlyBoughtProducts(
        recommendationRequest: RecommendationRequest,
        clientId: String
    ): Any =
        invoke { pdpRepository.initFrequentlyBoughtProducts(recommendationRequest,clientId) }

    /**
     * withoutSelectQuery has no default here, so every caller must choose a value.
     */
    suspend fun getPDPPromoDetails(
        selectedProductId: String,
        withoutSelectQuery: Boolean
    ): Any =
        invoke { pdpRepository.getPDPPromoDetails(selectedProductId, withoutSelectQuery) }

    /**
     * The parameter is named uuidRequest, but its type is ViewRecoRequest from the base library,
     * not UUIDRequest from the pdp model package.
     */
    suspend fun getViewReco(
        uuidRequest: ViewRecoRequest,
        clientId: String
    ): Any =
        invoke { pdpRepository.getViewReco(uuidRequest, clientId) }
}
