/*
 * Declares checkout operations as suspend functions, so each call must run inside a coroutine or
 * another suspend function. Every method returns Any, so callers get no compile-time result type
 * and must check or cast what comes back. Most calls take a shop API token plus basket, customer,
 * shipment or address ids. Store, OTP and session calls take an authorization string or client id
 * instead. Only addOglobaPaymentInstrument marks its parameters with Retrofit annotations, mapping
 * its request to the body, its token to the Authorization header and its basket id to the
 * basket_id path segment.
 */
package com.garrilix.checkout.domain.repository

import com.garrilix.checkout.domain.model.AddressBookObject
import com.garrilix.checkout.domain.model.EditProfileRequest
import com.garrilix.libsbaselibrary.data.model.InStorePromoApplyRequest
import com.garrilix.libsbaselibrary.data.model.LoyaltyPointApplyRequest
import com.garrilix.libsbaselibrary.data.model.UpdateLeaveAtDoorFlag
import com.garrilix.libsbaselibrary.data.model.UpdateQatariNationalId
import com.garrilix.libsbaselibrary.data.model.arabyAds.ArabyAdsRequest
import com.garrilix.libsbaselibrary.data.model.basket.ApplyPromoRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.AddOglobaPaymentMethodRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.AssignCustomerToCartRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.AssignShippingAddressRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.AssignShippingMethodRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.CODPaymentInstrumentRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.CancelOrderRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.CheckOTPRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.CreditCardPaymentInstrumentIdRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.CreditCardPaymentInstrumentRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.CustomerSearchRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.EditProfileForWalletRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.GiftNoteRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.OTPPhoneRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.OglobaPaymentInstrumentRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.PlaceOrderRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.SaveCardRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.SendOTPRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.SendOTPScanQRCodeRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.SendOTPTrackOrderRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ShippingAddress
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ogloba.BalanceRequest

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Path

interface CheckoutRepository {

    /**
     * The token comes first here, unlike several basket calls below that put it after a request
     * object.
     */
    suspend fun cartPatchApi(
        shopAPIToken: String,
        basketId: String,
        clientId: String,
        express: Boolean
    ) : Any

    suspend fun saveCard(
        shopAPIToken: String,
        customerId: String,
        saveCardRequest: SaveCardRequest
    ) : Any

    suspend fun getSavedCards(shopAPIToken: String, customerId: String) : Any

    /**
     * All three ids are String, so swapping shopAPIToken, customerId and paymentInstrumentId still
     * compiles; named arguments keep them apart.
     */
    suspend fun deleteCard(shopAPIToken: String, customerId: String, paymentInstrumentId: String) : Any

    /**
     * Has the same parameter list as deleteAddress below, so the two are told apart only by name.
     */
    suspend fun deleteShippingAddressRequest(shopAPIToken: String, customerId: String, addressId: String) : Any

    /**
     * No bounds are enforced on start and count in this declaration, so range checks fall to the
     * implementation or the caller.
     */
    suspend fun fetchShippingAddresses(
        shopAPIToken: String,
        customerId: String,
        locale: String,
        productId: String,
        start: Int,
        count: Int
    ) : Any

    /**
     * Unlike editAddress, which takes an AddressBookObject last, this takes a ShippingAddress
     * first and the token second.
     */
    suspend fun updateShippingAddressRequest(
        updateShippingAddressRequest: ShippingAddress,
        shopAPIToken: String,
        customerId: String,
        addressId: String
    ) : Any

    suspend fun getCartItems(
        shopAPIToken: String,
        basketId: String
    ) : Any

    suspend fun placeOrder(
        shopAPIToken: String,
        placeOrderRequest: PlaceOrderRequest
    ) : Any

    suspend fun addCODPaymentInstrument(
        codPaymentInstrumentRequest: CODPaymentInstrumentRequest,
        shopAPIToken: String,
        basketId: String
    ) : Any

    /**
     * The order here is paymentInstrumentId, basketId, then token, the reverse of the token-first
     * calls; because all three are String, a positional mix-up compiles silently.
     */
    suspend fun removePaymentInstrument(
        paymentInstrumentId: String,
        basketId: String, shopAPIToken: String
    ) : Any

    /**
     * This and cartPatchApiForQatariNationalId use the same request, token, basketId order as
     * loyaltyApply and inStorePromoApply.
     */
    suspend fun cartPatchApiForLeaveAtDoor(
        updateLeaveAtDoorFlag: UpdateLeaveAtDoorFlag,
        shopAPIToken: String,
        basketId: String
    ) : Any

    suspend fun cartPatchApiForQatariNationalId(
        updateQatariNationalId: UpdateQatariNationalId,
        shopAPIToken: String,
        basketId: String
    ) : Any

    suspend fun removePromoCode(
        shopAPIToken: String,
        basketId: String,
        promoCode: String
    ) : Any

    /**
     * Puts the request between the token and basketId, whereas removePromoCode takes token,
     * basketId and then the promo code string.
     */
    suspend fun applyPromoCode(
        shopAPIToken: String,
        applyPromoRequest: ApplyPromoRequest,
        basketId: String
    ) : Any

    suspend fun loyaltyApply(
        loyaltyPointApplyRequest: LoyaltyPointApplyRequest,
        shopAPIToken: String,
        basketId: String
    ) : Any

    suspend fun inStorePromoApply(
        inStorePromoApplyRequest: InStorePromoApplyRequest,
        shopAPIToken: String,
        basketId: String
    ) : Any

    suspend fun getDeliveryMethods(
        shopAPIToken: String,
        basketId: String,
        shipmentId: String
    ) : Any

    /**
     * Uses authorization and cCustomOCAPIClientId rather than a shop API token, and takes no
     * basket or location input.
     */
    suspend fun getCCStores(
        authorization: String,
        cCustomOCAPIClientId: String
    ) : Any

    /**
     * shipmentId and basketId are both String and sit side by side, so call sites must keep the
     * declared order.
     */
    suspend fun patchGiftNote(
        giftNoteRequest: GiftNoteRequest,
        shipmentId: String,
        basketId: String,
        shopAPIToken: String
    ) : Any

    /**
     * Billing assignment reuses AssignShippingAddressRequest and needs no shipmentId, unlike the
     * shipment variants that follow.
     */
    suspend fun assignBillingAddressToBasket(
        assignShippingAddressRequest: AssignShippingAddressRequest,
        shopAPIToken: String,
        basketId: String
    ) : Any

    suspend fun assignShippmentAddressToBasket(
        assignShippingAddressRequest: AssignShippingAddressRequest,
        shopAPIToken: String,
        basketId: String,
        shipmentId: String,
        express: Boolean
    ) : Any


    /**
     * Same parameters as assignShippmentAddressToBasket plus a storeId before express; the two
     * have different names, not overloads, so callers pick the variant explicitly.
     */
    suspend fun assignShippmentAddressToBasketCC(
        assignShippingAddressRequest: AssignShippingAddressRequest,
        shopAPIToken: String,
        basketId: String,
        shipmentId: String,
        storeId: String,
        express: Boolean
    ) : Any

    /**
     * Takes no express flag, unlike the two address-assignment calls above.
     */
    suspend fun assignShippmentMethodToBasket(
        assignShippingMethodRequest: AssignShippingMethodRequest,
        shopAPIToken: String,
        basketId: String,
        shipmentId: String
    ) : Any

    /**
     * Both asset lookups take only an asset id, with no token, locale or client id.
     */
    suspend fun getContentAssetUsingId(assetId : String) : Any

    suspend fun getBannerAssetUsingId(assetId : String) : Any

    /**
     * Uses a dataAPIToken instead of a shop API token; getDataAPIToken below takes only an
     * authorization string.
     */
    suspend fun searchCustomer(
        customerSearchRequest: CustomerSearchRequest,
        dataAPIToken: String
    ) : Any

    suspend fun getDataAPIToken(
        authurization: String
    ) : Any

    suspend fun getStoreDetails(
        shopAPIToken: String,
        storeIds: String
    ) : Any

    /**
     * Latitude and longitude arrive as Strings, so any numeric parsing or validation happens
     * outside this declaration.
     */
    suspend fun fetchNearByStore(
        clientId: String,
        latitude: String,
        longitude: String,
        start: Int,
        count: Int,
        countryCode: String,
        locale: String,
    ) : Any

    suspend fun editProfile(
        shopAPIToken: String,
        customerId: String,
        editProfileRequest: EditProfileRequest
    ) : Any

    suspend fun getPaymentMethods(
        shopAPIToken: String,
        basketId: String
    ) : Any

    suspend fun addAddress(
        shopAPIToken: String,
        customerId: String,
        addressBookObject: AddressBookObject
    ) : Any

    suspend fun deleteAddress(
        shopAPIToken: String,
        customerId: String,
        addressId: String
    ) : Any

    suspend fun arabyAds(
        arabyAdsRequest: ArabyAdsRequest
    ) : Any

    suspend fun editAddress(
        shopAPIToken: String,
        customerId: String,
        addressId: String,
        addressBookObject: AddressBookObject
    ) : Any

    /**
     * The OTP calls all take an authorization and clientId; resendOTP takes nothing else, so it
     * carries no request body of its own.
     */
    suspend fun sendOTP(sendOTPRequest: SendOTPRequest, authorization: String, clientId: String) : Any

    suspend fun sendOTPScanQRCode(sendOTPScanQRCodeRequest: SendOTPScanQRCodeRequest, authorization: String, clientId: String) : Any

    suspend fun checkOTP(checkOTPRequest: CheckOTPRequest, authorization: String, clientId: String) : Any

    suspend fun resendOTP(authorization: String, clientId: String) : Any

    suspend fun sendOTPTrackOrder(sendOTPTrackOrderRequest: SendOTPTrackOrderRequest, authorization: String, clientId: String) : Any

    suspend fun cancelOrder(cancelOrderRequest: CancelOrderRequest, shopAPIToken: String, clientId : String) : Any
    /**
     * Differs from cancelOrder only by the extra noLocaleRedirect flag.
     */
    suspend fun cancelGuestOrder(cancelOrderRequest: CancelOrderRequest, shopAPIToken: String, clientId: String, noLocaleRedirect : Boolean) : Any

    /**
     * The two editUserProfile overloads share token and customerId, and the compiler picks one by
     * the third argument's type: OTPPhoneRequest or EditProfileForWalletRequest.
     */
    suspend fun editUserProfile(
        shopAPIToken: String,
        customerId: String,
        oTPPhoneRequest: OTPPhoneRequest
    ) : Any

    suspend fun editUserProfile(
        shopAPIToken: String,
        customerId: String,
        editProfileForWalletRequest: EditProfileForWalletRequest
    ) : Any

    /**
     * Takes authToken rather than a shop API token, with the balance request second.
     */
    suspend fun checkBalance(
        authToken: String,
        balanceRequest: BalanceRequest
    ) : Any

    suspend fun addWallet(
        shopAPIToken: String,
        customerId: String,
        addOglobaPaymentMethodRequest: AddOglobaPaymentMethodRequest
    ) : Any

    /**
     * Puts basketId before the token, the opposite order from addCreditCardPaymentInstrument
     * below.
     */
    suspend fun assignCustomerToBasket(
        basketId: String,
        shopAPIToken: String,
        assignCustomerToCartRequest: AssignCustomerToCartRequest
    ) : Any

    suspend fun addCreditCardPaymentInstrument(
        creditCardPaymentInstrumentRequest: CreditCardPaymentInstrumentRequest,
        shopAPIToken: String,
        basketId: String
    ) : Any

    /**
     * The id variant takes the request last, while the full-request variant above takes it first;
     * the distinct request types catch a swapped request, but not swapped token and basketId
     * strings.
     */
    suspend fun addCreditCardPaymentInstrumentId(
        shopAPIToken: String,
        basketId: String,
        creditCardPaymentInstrumentIdRequest: CreditCardPaymentInstrumentIdRequest
    ) : Any

    /**
     * Takes only an authorization string; no basket, customer or client id is passed.
     */
    suspend fun getSessionBridge(authorization: String) : Any

    ///ogloba payment related methods
    suspend fun addOglobaPaymentInstrument(
        @Body oglobaPaymentInstrumentRequest: OglobaPaymentInstrumentRequest,
        @Header("Authorization") shopAPIToken: String,
        @Path("basket_id") basketId: String
    ) : Any
}
