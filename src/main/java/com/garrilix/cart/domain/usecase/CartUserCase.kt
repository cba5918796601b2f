/*
 * Exposes the cart, promo code, checkout, customer profile, recommendation and content asset
 * operations as suspend calls on one use case. Each call runs its repository request through
 * BaseUseCase's invoke. The only state held is the repository reference, and no call order is
 * enforced here. Results mostly come back as Any?, so callers must cast them to the type they
 * expect.
 */
package com.garrilix.cart.domain.usecase

import com.garrilix.cart.data.repositoryImpl.model.YouMayAlsoLikeRequest
import com.garrilix.cart.domain.repository.CartRepository
import com.garrilix.libsbaselibrary.data.model.basket.ApplyPromoRequest
import com.garrilix.libsbaselibrary.data.model.basket.UpdateCartItemRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.AssignCustomerToCartRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.AssignShippingAddressRequest
import com.garrilix.libsbaselibrary.data.model.viewreco.ViewRecoRequest
import com.garrilix.libsbaselibrary.domain.usecase.BaseUseCase

/**
 * Every method forwards its arguments unchanged to the CartRepository method of the same name,
 * inside BaseUseCase's invoke.
 */
class CartUserCase(private val cartRepository: CartRepository) : BaseUseCase() {

    /**
     * The result is typed Any?, so a caller has to check or cast it before reading cart fields.
     */
    suspend fun getCartItems(
        shopAPIToken: String,
        basketId: String
    ): Any? = invoke { cartRepository.getCartItems(shopAPIToken, basketId) }

    /**
     * The request object comes before basketId here, while removePromoCode takes basketId before
     * the code string.
     */
    suspend fun applyPromoCode(
        shopAPIToken: String,
        applyPromoRequest: ApplyPromoRequest,
        basketId: String
    ): Any? = invoke { cartRepository.applyPromoCode(shopAPIToken, applyPromoRequest, basketId) }

    suspend fun removePromoCode(
        shopAPIToken: String,
        basketId: String,
        promoCode: String
    ): Any? = invoke { cartRepository.removePromoCode(shopAPIToken, basketId, promoCode) }

    /**
     * basketId and itemId are both String, so swapping them still compiles; keep this order.
     */
    suspend fun removeItemFromCart(
        shopAPIToken: String,
        basketId: String,
        itemId: String
    ): Any? = invoke { cartRepository.removeItemFromCart(shopAPIToken, basketId, itemId) }

    /**
     * Parameter order differs between methods: the request comes first here, while
     * assignCustomerToBasket takes basketId first. Most parameters are String, so swapped
     * arguments still compile; match them by name.
     */
    suspend fun editCartItem(
        updateCartItemRequest: UpdateCartItemRequest,
        shopAPIToken: String,
        basketId: String,
        itemId: String
    ): Any? = invoke { cartRepository.editCartItem(updateCartItemRequest, shopAPIToken, basketId, itemId) }

    /**
     * Unlike most methods here, basketId comes before shopAPIToken.
     */
    suspend fun assignCustomerToBasket(
        basketId: String,
        shopAPIToken: String,
        assignCustomerToCartRequest: AssignCustomerToCartRequest
    ): Any? = invoke {
        cartRepository.assignCustomerToBasket(
            basketId,
            shopAPIToken,
            assignCustomerToCartRequest
        )
    }

    /**
     * The basket is looked up by userId rather than basketId, and the token comes second.
     */
    suspend fun getCustomerBasket(userId: String, shopAPIToken: String): Any? =
        invoke { cartRepository.getCustomerBasket(userId, shopAPIToken) }

    /**
     * This takes a clientId and no shopAPIToken.
     */
    suspend fun getYouMayAlsoLikeProducts(
        youMayAlsoLikeRequest: YouMayAlsoLikeRequest,
        clientId: String
    ): Any? = invoke { cartRepository.getYouMayAlsoLikeProducts(youMayAlsoLikeRequest, clientId) }

    /**
     * productIds is a single String, so several ids must be combined by the caller before this
     * call.
     */
    suspend fun getRecommendedProductDetails(productIds: String, recType: String): Any? =
        invoke { cartRepository.getRecommendedProductDetails(productIds, recType) }

    /**
     * The return type is not declared, so it is inferred from invoke. Changing invoke's signature
     * changes this method's type too.
     */
    suspend fun getViewReco(
        uuidRequest: ViewRecoRequest,
        clientId: String
    ) = invoke { cartRepository.getViewReco(uuidRequest, clientId) }

    suspend fun fetchShippingAddresses(
        shopAPIToken: String,
        customerId: String,
        locale: String
    ): Any? = invoke { cartRepository.fetchShippingAddresses(shopAPIToken, customerId, locale) }

    /**
     * express is passed through as given.
     */
    suspend fun assignShippmentAddressToBasket(
        assignShippingAddressRequest: AssignShippingAddressRequest,
        shopAPIToken: String,
        basketId: String,
        shipmentId: String,
        express: Boolean
    ): Any? = invoke {
        cartRepository.assignShippmentAddressToBasket(
            assignShippingAddressRequest,
            shopAPIToken, basketId, shipmentId, express
        )
    }

    /**
     * This takes an authorization string instead of shopAPIToken, with customerId placed first.
     */
    suspend fun getCustomerProfile(
        customerId: String,
        authorization: String,
        locale: String
    ): Any? = invoke { cartRepository.getCustomerProfile(customerId, authorization, locale) }

    /**
     * The asset is requested by assetId alone, with no token or locale.
     */
    suspend fun getContentAssetUsingId(
        assetId: String
    ): Any? = invoke { cartRepository.getContentAssetUsingId(assetId) }
}
