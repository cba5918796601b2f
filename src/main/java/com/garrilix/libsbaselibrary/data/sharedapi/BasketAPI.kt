/*
 * Declares the Retrofit endpoints for a shopping basket and its checkout: creating and reading
 * baskets, changing items, coupons, shipments, addresses and payment instruments, placing an
 * order, and the customer records checkout touches, such as saved payment instruments, addresses
 * and profile. Every call takes the Authorization value as a plain string, which Retrofit sends
 * unchanged, so any scheme prefix must already be in it. Most basket calls decode the updated
 * basket as CreateCartResponse. Basket-scoped calls need a basket id the server already holds, so
 * a basket is created or fetched first, and its id is passed to later calls, along with a shipment
 * id for shipment calls. Each method is a suspend function returning Response, so an HTTP error
 * status comes back as a Response without a decoded body rather than as an exception, while
 * network failures throw.
 */
package com.garrilix.libsbaselibrary.data.sharedapi

import com.garrilix.libsbaselibrary.data.model.InStorePromoApplyRequest
import com.garrilix.libsbaselibrary.data.model.LoyaltyPointApplyRequest
import com.garrilix.libsbaselibrary.data.model.UpdateLeaveAtDoorFlag
import com.garrilix.libsbaselibrary.data.model.UpdateQatariNationalId
import com.garrilix.libsbaselibrary.data.model.basket.AddToBasketRequest
import com.garrilix.libsbaselibrary.data.model.basket.ApplyPromoRequest
import com.garrilix.libsbaselibrary.data.model.basket.CreateAndAddCartItemRequest
import com.garrilix.libsbaselibrary.data.model.basket.CreateCartRequest
import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse
import com.garrilix.libsbaselibrary.data.model.basket.CustomerPaymentInstrument
import com.garrilix.libsbaselibrary.data.model.basket.UpdateCartItemRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.AddOglobaPaymentMethodRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.AssignCustomerToCartRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.AssignShippingAddressRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.AssignShippingMethodRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.CODPaymentInstrumentRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.CreditCardPaymentInstrumentIdRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.CreditCardPaymentInstrumentRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.CustomerBasketResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.EditProfileForWalletRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.GetAddressesResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.GetDeliveryMethodsResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.GetPaymentMethodsResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.GiftNoteRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.LoginEntity
import com.garrilix.libsbaselibrary.data.model.basket.checkout.OTPPhoneRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.OglobaPaymentInstrumentRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.PlaceOrderRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.SaveCardRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.SaveCardResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.SaveWalletResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ShippingAddress
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Relative paths here resolve against the base URL of the Retrofit instance that builds this
 * interface. Several methods share a verb and URL and differ only in body type or fixed query
 * text, so the method chosen decides what JSON is sent.
 */
interface BasketAPI {

    /**
     * This overload of createBasketAndAddItmes posts a CreateCartResponse as the body. Kotlin
     * picks it over the CreateAndAddCartItemRequest overload by the static type of the argument.
     */
    @POST("baskets")
    suspend fun createBasketAndAddItmes(
        @Header("Authorization") shopAPIToken: String,
        @Body cartItemsJson: CreateCartResponse
    ): Response<CreateCartResponse>

    @POST("baskets")
    suspend fun createBasket(
        @Header("Authorization") shopAPIToken : String
    ): Response<CreateCartResponse>

    /**
     * channel=android is fixed in the path text, so every order placed through this call carries
     * that query value. The result is decoded with the basket model CreateCartResponse.
     */
    @POST("orders?channel=android")
    suspend fun placeOrder(
        @Body placeOrderRequest : PlaceOrderRequest,
        @Header("Authorization") shopAPIToken: String,
    ): Response<CreateCartResponse>

    @POST("baskets")
    suspend fun createBasket(
        @Body cartRequest: CreateCartRequest,
        @Header("Authorization") shopAPIToken : String
    ): Response<CreateCartResponse>

    /**
     * Retrofit URL-encodes both path values before substituting them, and itemId must name an item
     * inside basketId.
     */
    @PATCH("baskets/{basket_id}/items/{item_id}")
    suspend fun editCartItem(
        @Body updateCartItemRequest : UpdateCartItemRequest,
        @Header("Authorization") shopAPIToken: String,
        @Path("basket_id") basketId : String,
        @Path("item_id") itemId : String
    ): Response<CreateCartResponse>

    /**
     * Returns the basket after removal, decoded as CreateCartResponse.
     */
    @DELETE("baskets/{basket_id}/items/{item_id}")
        suspend fun removeItemFromCart(
        @Header("Authorization") shopAPIToken: String,
        @Path("basket_id") basketId: String,
        @Path("item_id") itemId : String
    ): Response<CreateCartResponse>

    /**
     * Reads the basket with the same CreateCartResponse model that the write calls return.
     */
    @GET("baskets/{basket_id}")
     suspend fun getCartItems(
        @Header("Authorization") shopAPIToken: String,
        @Path("basket_id") basketId: String,
     ): Response<CreateCartResponse>

    /**
     * Adds to the basket named in the path, unlike the createBasketAndAddItmes overloads, which
     * post to the bare baskets path.
     */
    @POST("baskets/{basket_id}/items")
    suspend fun addToBasket(
        @Body addToBasketRequest: AddToBasketRequest,
        @Header("Authorization") shopAPIToken: String,
        @Path("basket_id") basketId: String
    ): Response<CreateCartResponse>

    /**
     * This overload is chosen when the argument is a CreateAndAddCartItemRequest. It hits the same
     * URL as the CreateCartResponse overload.
     */
    @POST("baskets")
    suspend fun createBasketAndAddItmes(
        @Header("Authorization") shopAPIToken: String,
        @Body cartItemsJson: CreateAndAddCartItemRequest
    ): Response<CreateCartResponse>

    @PUT("baskets/{basket_id}/customer")
    suspend fun assignCustomerToBasket(
        @Path("basket_id") basketId: String,
        @Header("Authorization") shopAPIToken: String,
        @Body assignCustomerToCartRequest: AssignCustomerToCartRequest
    ): Response<CreateCartResponse>

    /**
     * use_as_billing=true is fixed in the path text, and Retrofit appends the express query after
     * it. For example, express true gives shipping_address?use_as_billing=true&express=true.
     */
    @PUT("baskets/{basket_id}/shipments/{shipment_id}/shipping_address?use_as_billing=true")
    suspend fun assignShippingAddressToBasket(
        @Body assignShippingAddressRequest: AssignShippingAddressRequest,
        @Header("Authorization") shopAPIToken: String,
        @Path("basket_id") basketId: String,
        @Path("shipment_id") shipmentId: String,
        @Query("express") express: Boolean
    ): Response<CreateCartResponse>

    /**
     * Same URL as assignShippingAddressToBasket, but it sends use_as_billing=false and adds a
     * storeId query. With storeId S1 and express false, the query becomes
     * use_as_billing=false&storeId=S1&express=false, following parameter order.
     */
    @PUT("baskets/{basket_id}/shipments/{shipment_id}/shipping_address?use_as_billing=false")
    suspend fun assignShippingAddressToBasketCC(
        @Body assignShippingAddressRequest: AssignShippingAddressRequest,
        @Header("Authorization") shopAPIToken: String,
        @Path("basket_id") basketId: String,
        @Path("shipment_id") shipmentId: String,
        @Query("storeId") storeId: String,
        @Query("express") express: Boolean
    ): Response<CreateCartResponse>


    /**
     * Looks baskets up by customer id rather than basket id. It decodes CustomerBasketResponse, a
     * different model from the basket calls.
     */
    @GET("customers/{customer_id}/baskets")
     suspend fun getCustomerBasket(
        @Path("customer_id") userId : String,
        @Header("Authorization") shopAPIToken: String
     ) : Response<CustomerBasketResponse>


    /**
     * Sets the method on one shipment. getDeliveryMethods reads from the matching shipping_methods
     * path of the same basket and shipment.
     */
    @PUT("baskets/{basket_id}/shipments/{shipment_id}/shipping_method")
    suspend fun assignShippmentMethodToBasket(
        @Body assignShippingMethodRequest: AssignShippingMethodRequest,
        @Header("Authorization") shopAPIToken: String,
        @Path("basket_id") basketId: String,
        @Path("shipment_id") shipmentId: String
    ): Response<CreateCartResponse>

    /**
     * Posts the coupon body to the basket named in the path and returns the updated basket.
     */
    @POST("baskets/{basket_id}/coupons")
    suspend fun applyPromoCode(
        @Header("Authorization") shopAPIToken: String,
        @Body applyPromoRequest : ApplyPromoRequest,
        @Path("basket_id") basketId: String
    ) : Response<CreateCartResponse>

    /**
     * The value passed as promoCode fills the coupon_item_id path segment.
     */
    @DELETE("baskets/{basket_id}/coupons/{coupon_item_id}")
    suspend fun removePromoCode(
        @Header("Authorization") shopAPIToken: String,
        @Path("basket_id") basketId: String,
        @Path("coupon_item_id") promoCode : String
    ) : Response<CreateCartResponse>

    /**
     * Reuses AssignShippingAddressRequest as the body for the billing address.
     */
    @PUT("baskets/{basket_id}/billing_address")
    suspend fun assignBillingAddressToBasket(
        @Body assignShippingAddressRequest: AssignShippingAddressRequest,
        @Header("Authorization") shopAPIToken: String,
        @Path("basket_id") basketId: String,
    ): Response<CreateCartResponse>

    /**
     * This is the first of four POSTs to the same basket payment_instruments path. They differ
     * only in request body class, so the method chosen decides which instrument fields are sent.
     */
    @POST("baskets/{basket_id}/payment_instruments")
    suspend fun addCreditCardPaymentInstrument(
        @Body creditCardPaymentInstrumentRequest: CreditCardPaymentInstrumentRequest,
        @Header("Authorization") shopAPIToken: String,
        @Path("basket_id") basketId: String
    ): Response<CreateCartResponse>

    /**
     * Sends a CreditCardPaymentInstrumentIdRequest to the same URL as
     * addCreditCardPaymentInstrument.
     */
    @POST("baskets/{basket_id}/payment_instruments")
    suspend fun addCreditCardPaymentInstrumentId(
        @Body creditCardPaymentInstrumentIdRequest: CreditCardPaymentInstrumentIdRequest,
        @Header("Authorization") shopAPIToken: String,
        @Path("basket_id") basketId: String
    ): Response<CreateCartResponse>

    /**
     * Sends a CODPaymentInstrumentRequest to the shared payment_instruments URL.
     */
    @POST("baskets/{basket_id}/payment_instruments")
    suspend fun addCODPaymentInstrument(
        @Body codPaymentInstrumentRequest: CODPaymentInstrumentRequest,
        @Header("Authorization") shopAPIToken: String,
        @Path("basket_id") basketId: String
    ): Response<CreateCartResponse>

    /**
     * Sends an OglobaPaymentInstrumentRequest to the shared payment_instruments URL.
     */
    @POST("baskets/{basket_id}/payment_instruments")
    suspend fun addOglobaPaymentInstrument(
        @Body oglobaPaymentInstrumentRequest: OglobaPaymentInstrumentRequest,
        @Header("Authorization") shopAPIToken: String,
        @Path("basket_id") basketId: String
    ): Response<CreateCartResponse>

    /**
     * Posts to the customer's payment instruments, not the basket's, and decodes a
     * SaveWalletResponse. saveCard posts to the same URL with a different body and response type.
     */
    @POST("customers/{customer_id}/payment_instruments")
    suspend fun addWallet(
        @Header("Authorization") shopAPIToken: String,
        @Path("customer_id") customerId: String,
        @Body addOglobaPaymentMethodRequest: AddOglobaPaymentMethodRequest,
    ): Response<SaveWalletResponse>


    /**
     * This is the first of four PATCH calls to the bare basket URL that differ only in body model.
     * The fields of the body passed decide what the request carries.
     */
    @PATCH("baskets/{basket_id}")
    suspend fun cartPatchApiForLeaveAtDoor(
        @Body updateLeaveAtDoorFlag: UpdateLeaveAtDoorFlag,
        @Header("Authorization") shopAPIToken: String,
        @Path("basket_id") basketId: String
    ): Response<CreateCartResponse>

    /**
     * Sends an UpdateQatariNationalId body to the shared basket PATCH URL.
     */
    @PATCH("baskets/{basket_id}")
    suspend fun cartPatchApiForQatariNationalId(
        @Body updateQatariNationalId: UpdateQatariNationalId,
        @Header("Authorization") shopAPIToken: String,
        @Path("basket_id") basketId: String
    ): Response<CreateCartResponse>

    /**
     * Sends an InStorePromoApplyRequest body to the shared basket PATCH URL.
     */
    @PATCH("baskets/{basket_id}")
    suspend fun inStorePromoApply(
        @Body inStorePromoApplyRequest: InStorePromoApplyRequest,
        @Header("Authorization") shopAPIToken: String,
        @Path("basket_id") basketId: String
    ): Response<CreateCartResponse>


    /**
     * Sends a LoyaltyPointApplyRequest body to the shared basket PATCH URL.
     */
    @PATCH("baskets/{basket_id}")
    suspend fun loyaltyApply(
        @Body inStorePromoApplyRequest: LoyaltyPointApplyRequest,
        @Header("Authorization") shopAPIToken: String,
        @Path("basket_id") basketId: String
    ): Response<CreateCartResponse>


    /**
     * Sends client_id and express as query values. The body defaults to a bare Any instance, so
     * callers need not pass one, and the converter in use decides how it is written.
     */
    @PATCH("baskets/{basket_id}")
    suspend fun cartPatchApi(
        @Header("Authorization") authorization: String,
        @Path("basket_id") basketId: String,
        @Query("client_id") clientId: String,
        @Query("express") express: Boolean,
        @Body emptyBody: Any = Any()
    ): Response<CreateCartResponse>

    /**
     * Decodes all of the customer's saved instruments into one CustomerPaymentInstrument object.
     */
    @GET("customers/{customer_id}/payment_instruments")
    suspend fun getSavedCards(
        @Header("Authorization") shopAPIToken: String,
        @Path("customer_id") customerId: String,
    ): Response<CustomerPaymentInstrument>

    /**
     * The body is decoded as Any, so no typed model comes back, and the status code is the usable
     * result.
     */
    @DELETE("customers/{customer_id}/payment_instruments/{payment_instrument_id}")
    suspend fun deleteCard(
        @Header("Authorization") shopAPIToken: String,
        @Path("customer_id") customerId: String,
        @Path("payment_instrument_id") paymentInstrumentId: String
    ): Response<Any>

    /**
     * Two editUserProfile overloads PATCH the same customer URL. The body type,
     * EditProfileForWalletRequest here or OTPPhoneRequest below, selects the overload, and both
     * decode LoginEntity.
     */
    @PATCH("customers/{customer_id}")
    suspend fun editUserProfile(
        @Header("Authorization") shopAPIToken: String,
        @Path("customer_id") customerId: String,
        @Body editProfileForWalletRequest: EditProfileForWalletRequest
    ): Response<LoginEntity>

    @PATCH("customers/{customer_id}")
    suspend fun editUserProfile(
        @Header("Authorization") shopAPIToken: String,
        @Path("customer_id") customerId: String,
        @Body oTPPhoneRequest: OTPPhoneRequest
    ): Response<LoginEntity>

    /**
     * Shares its URL with addWallet but sends SaveCardRequest and decodes SaveCardResponse.
     */
    @POST("customers/{customer_id}/payment_instruments")
    suspend fun saveCard(
        @Header("Authorization") shopAPIToken: String,
        @Path("customer_id") customerId: String,
        @Body saveCardRequest: SaveCardRequest
    ): Response<SaveCardResponse>

    /**
     * start and count default to 0 and 10, and Kotlin fills these in before Retrofit builds the
     * URL, so omitting them sends start=0&count=10. locale has no default and must be given.
     */
    @GET("customers/{customer_id}/addresses")
    suspend fun fetchShippingAddresses(
        @Header("Authorization") shopAPIToken: String,
        @Path("customer_id") customerId : String,
        @Query("start")start : Int = 0,
        @Query("count")count : Int = 10,
        @Query("locale") locale : String
    ) : Response<GetAddressesResponse>

    /**
     * Same path with an added productId query. Both overloads default start and count, so a call
     * that passes productId resolves here, and one without it resolves to the other overload.
     */
    @GET("customers/{customer_id}/addresses")
    suspend fun fetchShippingAddresses(
        @Header("Authorization") shopAPIToken: String,
        @Path("customer_id") customerId : String,
        @Query("productId") productId : String,
        @Query("start") start : Int = 0,
        @Query("count")count : Int = 10,
        @Query("locale") locale : String
    ) : Response<GetAddressesResponse>

    /**
     * PATCHes the shipment itself with the gift note body. Path parameters bind by name, so their
     * order in the signature does not matter.
     */
    @PATCH("baskets/{basket_id}/shipments/{shipment_id}")
    suspend fun patchGiftNote(
        @Body giftNoteRequest: GiftNoteRequest,
        @Path("shipment_id") shipmentId : String,
        @Path("basket_id") basketId: String,
        @Header("Authorization") shopAPIToken: String
    ): Response<CreateCartResponse>


    /**
     * Decodes the shipping methods offered for one shipment of the basket.
     */
    @GET("baskets/{basket_id}/shipments/{shipment_id}/shipping_methods")
    suspend fun getDeliveryMethods(
        @Header("Authorization") shopAPIToken: String,
        @Path("basket_id") basketId: String,
        @Path("shipment_id") shipmentId : String,
    ): Response<GetDeliveryMethodsResponse>

    /**
     * Decodes the payment methods offered for the basket.
     */
    @GET("baskets/{basket_id}/payment_methods")
    suspend fun getPaymentMethods(
        @Header("Authorization") shopAPIToken: String,
        @Path("basket_id") basketId: String,
    ): Response<GetPaymentMethodsResponse>

    /**
     * Like deleteCard, this decodes the body as Any, so the status code is the usable result.
     */
    @DELETE("customers/{customer_id}/addresses/{address_id}")
    suspend fun deleteShippingAddressRequest(
        @Header("Authorization") shopAPIToken: String,
        @Path("customer_id") customerId: String,
        @Path("address_id") addressId: String,
    ): Response<Any>


    /**
     * Returns the updated address decoded as ShippingAddress, the same type as the body.
     */
    @PATCH("customers/{customer_id}/addresses/{address_id}")
    suspend fun updateShippingAddressRequest(
        @Body updateShippingAddressRequest: ShippingAddress,
        @Header("Authorization") shopAPIToken: String,
        @Path("customer_id") customerId: String,
        @Path("address_id") addressId: String,
    ): Response<ShippingAddress>


    /**
     * Deletes one instrument from the basket's payment_instruments path and returns the updated
     * basket.
     */
    @DELETE("baskets/{basket_id}/payment_instruments/{payment_instrument_id}")
    suspend fun removePaymentInstrument(
        @Path("payment_instrument_id") paymentInstrumentId: String,
        @Path("basket_id") basketId: String,
        @Header("Authorization") shopAPIToken: String
    ): Response<CreateCartResponse>

}
