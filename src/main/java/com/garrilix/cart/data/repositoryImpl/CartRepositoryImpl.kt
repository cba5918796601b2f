/*
 * Adapts the basket, recommendation, profile and content-asset services to the CartRepository
 * contract. Each method forwards its arguments to a single API call. If the returned Retrofit
 * Response has a body, it converts that body with mapToEntity; otherwise it returns the
 * unconverted Response, so callers get either a domain entity or a raw Response. The two
 * recommendation methods set a rec type on the body before mapping, so the resulting entity
 * carries that tag.
 */
package com.garrilix.cart.data.repositoryImpl

import com.garrilix.cart.data.repositoryImpl.api.CartAPI
import com.garrilix.cart.data.repositoryImpl.api.EinsteinRecAPI
import com.garrilix.cart.data.repositoryImpl.model.YouMayAlsoLikeRequest
import com.garrilix.cart.domain.repository.CartRepository
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.basket.ApplyPromoRequest
import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse
import com.garrilix.libsbaselibrary.data.model.basket.UpdateCartItemRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.AssignCustomerToCartRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.AssignShippingAddressRequest
import com.garrilix.libsbaselibrary.data.model.viewreco.ViewRecoRequest
import com.garrilix.libsbaselibrary.data.sharedapi.BasketAPI
import com.garrilix.pdp.data.api.EinsteinAPI
import retrofit2.Response

/**
 * One client is injected for each backend. The methods share no state beyond these references, so
 * calls may run in any order.
 */
class CartRepositoryImpl(
    private val basketAPI: BasketAPI,
    private val einsteinRecAPI: EinsteinRecAPI,
    private val cartAPI: CartAPI,
    private val einsteinAPI: EinsteinAPI,
    private val spDataManager: SPDataManager
) : CartRepository {
    /**
     * The two branches yield different types, so the inferred return type is their common
     * supertype, and callers must check which kind of value arrived.
     */
    override suspend fun getCartItems(shopAPIToken: String, basketId: String) =
        basketAPI.getCartItems(shopAPIToken, basketId).run {
            // The safe call sends a null Response to the else branch, where the null itself is
            // returned. The cast relies on this endpoint's body being a CreateCartResponse.
            if (this?.body() != null)
                (body() as CreateCartResponse).mapToEntity()
            else
                this
        }

    override suspend fun applyPromoCode(
        shopAPIToken: String,
        applyPromoRequest: ApplyPromoRequest,
        basketId: String
    ) =
        basketAPI.applyPromoCode(shopAPIToken, applyPromoRequest, basketId).run {
            if (this?.body() != null)
                // body() is read a second time here, and the !! relies on it returning the same
                // non-null object that the check just saw.
                body()!!.mapToEntity()
            else
                this
        }

    override suspend fun removePromoCode(shopAPIToken: String, basketId: String, promoCode: String) =
        basketAPI.removePromoCode(shopAPIToken, basketId, promoCode).run {
            if (this?.body() != null)
                body()!!.mapToEntity()
            else
                this
        }

    override suspend fun removeItemFromCart(
        shopAPIToken: String,
        basketId: String,
        itemId: String
    ) =
        basketAPI.removeItemFromCart(shopAPIToken, basketId, itemId).run {
            if (this?.body() != null)
                body()!!.mapToEntity()
            else
                this
        }

    override suspend fun editCartItem(
        updateCartItemRequest: UpdateCartItemRequest,
        shopAPIToken: String,
        basketId: String,
        itemId: String
    ) =
        basketAPI.editCartItem(updateCartItemRequest, shopAPIToken, basketId, itemId).run {
            if (this?.body() != null)
                body()!!.mapToEntity()
            else
                this
        }

    /**
     * This follows the same body-or-Response rule as the other basket calls.
     */
    override suspend fun assignCustomerToBasket(
        basketId: String,
        shopAPIToken: String,
        assignCustomerToCartRequest: AssignCustomerToCartRequest
    ) = basketAPI.assignCustomerToBasket(basketId, shopAPIToken, assignCustomerToCartRequest).run {
        if (this?.body() != null)
            body()!!.mapToEntity()
        else
            this
    }

    override suspend fun getCustomerBasket(userId: String, shopAPIToken: String) =
        basketAPI.getCustomerBasket(userId, shopAPIToken).run {
            if (this?.body() != null)
                body()!!.mapToEntity()
            else
                this
        }

    override suspend fun getYouMayAlsoLikeProducts(
        youMayAlsoLikeRequest: YouMayAlsoLikeRequest,
        clientId: String
    ) = einsteinRecAPI.getYouMayAlsoLikeProducts(youMayAlsoLikeRequest, clientId).run {
        // The body is tagged before mapping so that the entity built from it records which
        // carousel it belongs to.
        if (this?.body() != null) {
            // The rec type is fixed to the you-may-also-like constant, unlike
            // getRecommendedProductDetails, which takes the tag from its caller.
            body()!!.recType = Constants.REC_TYPE_YOU_MAY_LIKE
            body()!!.mapToEntity()
        } else this
    }

    override suspend fun getRecommendedProductDetails(productIds: String, recType: String) =
        cartAPI.getRecommendedProductDetails(productIds).run {
            if (this?.body() != null) {
                // The caller's recType is copied onto the body, so one product-details call can
                // serve several recommendation sections, each labelled differently.
                body()!!.rec_type = recType
                body()!!.mapToEntity()
            } else this
        }

    override suspend fun getViewReco(uuidRequest: ViewRecoRequest, clientId: String) =
        einsteinAPI.getViewReco(uuidRequest, clientId).run {
            // There is no safe call on the Response here, so a null Response would throw instead
            // of being returned.
            if (body() != null)
                body()!!.mapToEntity()
            else
                this
        }

    /**
     * The return type is written as Any, which states outright that the result may be either a
     * mapped entity or the raw Response.
     */
    override suspend fun fetchShippingAddresses(shopAPIToken: String, customerId: String, locale: String): Any {
        return basketAPI.fetchShippingAddresses(shopAPIToken, customerId, locale = locale).run {
            if (this?.body() != null)
                body()!!.mapToEntity()
            else
                this
        }
    }

    /**
     * The shipment id and express flag are passed to the API unchanged. Only the body is mapped.
     */
    override suspend fun assignShippmentAddressToBasket(
        assignShippingAddressRequest: AssignShippingAddressRequest,
        shopAPIToken: String,
        basketId: String,
        shipmentId: String,
        express: Boolean
    ) = basketAPI.assignShippingAddressToBasket(assignShippingAddressRequest, shopAPIToken, basketId, shipmentId, express).run {
        if (this?.body() != null)
            body()!!.mapToEntity()
        else
            this
    }

    override suspend fun getCustomerProfile(customerId: String, authorization: String, locale: String) =
        cartAPI.getCustomerProfile(customerId,authorization,locale).run {
            // As in getViewReco, the Response is dereferenced without a safe call.
            if (body() != null)
                body()!!.mapToEntity()
            else
                this
        }

    override suspend fun getContentAssetUsingId(assetId: String) =
        cartAPI.getContentAssetUsingId(assetId).run {
            // The asset is looked up by id alone, with no token or locale. A missing body yields
            // the Response itself.
            if (body() != null)
                body()!!.mapToEntity()
            else
                this
        }
}
