/*
 * Declares the suspend operations the cart feature uses on a basket, its items, promo codes,
 * shipping address and customer, plus recommendation and content lookups. Each returns Any, so
 * callers must check the result's runtime type before use.
 */
package com.garrilix.cart.domain.repository

import com.garrilix.cart.data.repositoryImpl.model.YouMayAlsoLikeRequest
import com.garrilix.libsbaselibrary.data.model.basket.ApplyPromoRequest
import com.garrilix.libsbaselibrary.data.model.basket.UpdateCartItemRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.AssignCustomerToCartRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.AssignShippingAddressRequest
import com.garrilix.libsbaselibrary.data.model.viewreco.ViewRecoRequest

interface CartRepository {
    /**
     * Most basket calls take a shopAPIToken plus the basketId of the basket they act on.
     */
    suspend fun getCartItems(shopAPIToken: String, basketId: String): Any
    suspend fun removeItemFromCart(shopAPIToken: String, basketId: String, itemId: String): Any
    suspend fun editCartItem(updateCartItemRequest: UpdateCartItemRequest, shopAPIToken: String, basketId: String, itemId: String): Any
    /**
     * Recommendation requests take a clientId instead of a shop token.
     */
    suspend fun getViewReco(uuidRequest: ViewRecoRequest, clientId: String): Any
    suspend fun getContentAssetUsingId(assetId: String): Any
    /**
     * productIds is a single String, not a list.
     */
    suspend fun getRecommendedProductDetails(productIds: String, recType: String): Any
    suspend fun getCustomerBasket(userId: String, shopAPIToken: String): Any
    suspend fun applyPromoCode(shopAPIToken: String, applyPromoRequest: ApplyPromoRequest, basketId: String): Any
    suspend fun removePromoCode(shopAPIToken: String, basketId: String, promoCode: String): Any
    suspend fun getYouMayAlsoLikeProducts(youMayAlsoLikeRequest: YouMayAlsoLikeRequest, clientId: String): Any
    suspend fun fetchShippingAddresses(shopAPIToken: String, customerId: String, locale: String): Any
    /**
     * The basket, shipment and express flag are passed separately from the address request body.
     */
    suspend fun assignShippmentAddressToBasket(assignShippingAddressRequest: AssignShippingAddressRequest, shopAPIToken: String, basketId: String, shipmentId: String, express: Boolean): Any
    /**
     * Takes an authorization value rather than shopAPIToken, plus a locale.
     */
    suspend fun getCustomerProfile(customerId: String, authorization: String, locale: String): Any
    suspend fun assignCustomerToBasket(basketId: String, shopAPIToken: String, assignCustomerToCartRequest: AssignCustomerToCartRequest): Any
}
