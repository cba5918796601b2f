/*
 * Implements the checkout repository by forwarding each call to one of the injected API clients
 * and turning the response into a loosely typed result. Tokens, ids and request objects go to the
 * matching endpoint unchanged, apart from the trimmed authorization in getDataAPIToken and the
 * locale that addAddress reads from spDataManager. Most methods return the body mapped through
 * mapToEntity, or the raw response when there is no body, so callers must check the runtime type
 * of the Any they get back. Delete-style and session calls return true only for HTTP 204 and the
 * response otherwise. The class keeps no state of its own beyond the injected clients, so calls
 * are independent and need no particular order.
 */
package com.garrilix.checkout.data.repositoryImpl

import com.garrilix.checkout.data.api.SecureCheckoutAddressApi
import com.garrilix.checkout.domain.model.AddressBookObject
import com.garrilix.checkout.domain.model.EditProfileRequest
import com.garrilix.checkout.domain.repository.CheckoutRepository
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.data.NetworkErrorHandler
import com.garrilix.libsbaselibrary.data.db.SPDataManager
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
import com.garrilix.libsbaselibrary.data.sharedapi.ArabyAdsAPI
import com.garrilix.libsbaselibrary.data.sharedapi.BasketAPI
import com.garrilix.libsbaselibrary.data.sharedapi.CCAPI
import com.garrilix.libsbaselibrary.data.sharedapi.CCSessionBridgeAPI
import com.garrilix.libsbaselibrary.data.sharedapi.CustomerSearchAPI
import com.garrilix.libsbaselibrary.data.sharedapi.DataAPIToken
import com.garrilix.libsbaselibrary.data.sharedapi.OTPAPI
import com.garrilix.libsbaselibrary.data.sharedapi.OglobaAPI
import java.net.HttpURLConnection.HTTP_NO_CONTENT

/**
 * Every dependency is constructor-injected and read-only; the repository never builds or swaps
 * clients, so tests can pass fakes for each API.
 */
class CheckoutRepositoryImpl(
    private val basketAPI: BasketAPI,
    private val otpAPI: OTPAPI,
    private val oglobaAPI: OglobaAPI,
    private val sessionBridgeAPI: CCSessionBridgeAPI,
    private val cCAPI: CCAPI,
    private val customerSearchAPI: CustomerSearchAPI,
    private val dataAPIToken: DataAPIToken,
    private val secureCheckoutAddressApi: SecureCheckoutAddressApi,
    private val arabyAdsAPI: ArabyAdsAPI,
    private val spDataManager: SPDataManager,
    ) : CheckoutRepository {

    /**
     * Uses the shared pattern: a non-null body is mapped through mapToEntity, and if the body is
     * null, or mapToEntity yields null, the Response itself is returned so the caller can read its
     * code or error body.
     */
    override suspend fun getDeliveryMethods(
        shopAPIToken: String,
        basketId: String,
        shipmentId: String
    ) = basketAPI.getDeliveryMethods(shopAPIToken, basketId, shipmentId)
        .let { it.body()?.mapToEntity() ?: it }

    /**
     * Sends the chosen shipping method for one shipment of the basket; basketId and shipmentId
     * together identify the shipment.
     */
    override suspend fun assignShippmentMethodToBasket(
        assignShippingMethodRequest: AssignShippingMethodRequest,
        shopAPIToken: String,
        basketId: String,
        shipmentId: String
    ) = basketAPI.assignShippmentMethodToBasket(
        assignShippingMethodRequest,
        shopAPIToken,
        basketId,
        shipmentId
    )
        .let { it.body()?.mapToEntity() ?: it }

    /**
     * The express flag is passed straight to the endpoint; this method does not interpret it.
     */
    override suspend fun assignShippmentAddressToBasket(
        assignShippingAddressRequest: AssignShippingAddressRequest,
        shopAPIToken: String,
        basketId: String,
        shipmentId: String,
        express: Boolean
    ) = basketAPI.assignShippingAddressToBasket(
        assignShippingAddressRequest,
        shopAPIToken,
        basketId,
        shipmentId,
        express
    )
        .let { it.body()?.mapToEntity() ?: it }

    /**
     * Same as assignShippmentAddressToBasket but also forwards storeId to the CC endpoint, so the
     * caller must supply a store id for this variant.
     */
    override suspend fun assignShippmentAddressToBasketCC(
        assignShippingAddressRequest: AssignShippingAddressRequest,
        shopAPIToken: String,
        basketId: String,
        shipmentId: String,
        storeId: String,
        express: Boolean
    ) = basketAPI.assignShippingAddressToBasketCC(
        assignShippingAddressRequest,
        shopAPIToken,
        basketId,
        shipmentId,
        storeId,
        express
    )
        .let { it.body()?.mapToEntity() ?: it }

    /**
     * Reuses AssignShippingAddressRequest as the billing payload and applies it at basket level,
     * with no shipmentId.
     */
    override suspend fun assignBillingAddressToBasket(
        assignShippingAddressRequest: AssignShippingAddressRequest,
        shopAPIToken: String,
        basketId: String
    ) = basketAPI.assignBillingAddressToBasket(
        assignShippingAddressRequest,
        shopAPIToken,
        basketId
    )
        .let { it.body()?.mapToEntity() ?: it }

    /**
     * Payment methods are fetched for the whole basket, so this should follow the address and
     * shipping steps if their choice affects the result.
     */
    override suspend fun getPaymentMethods(
        shopAPIToken: String,
        basketId: String
    ) = basketAPI.getPaymentMethods(shopAPIToken, basketId)
        .let { it.body()?.mapToEntity() ?: it }

    override suspend fun addCODPaymentInstrument(
        codPaymentInstrumentRequest: CODPaymentInstrumentRequest,
        shopAPIToken: String,
        basketId: String
    ) = basketAPI.addCODPaymentInstrument(
        codPaymentInstrumentRequest,
        shopAPIToken,
        basketId
    )
        .let { it.body()?.mapToEntity() ?: it }

    override suspend fun addCreditCardPaymentInstrument(
        creditCardPaymentInstrumentRequest: CreditCardPaymentInstrumentRequest,
        shopAPIToken: String,
        basketId: String
    ) = basketAPI.addCreditCardPaymentInstrument(
        creditCardPaymentInstrumentRequest,
        shopAPIToken,
        basketId
    )
        .let { it.body()?.mapToEntity() ?: it }

    /**
     * The interface takes the request last, but the API takes it first; the arguments are
     * reordered here, so keep this in mind when changing either signature.
     */
    override suspend fun addCreditCardPaymentInstrumentId(
        shopAPIToken: String,
        basketId: String,
        creditCardPaymentInstrumentIdRequest: CreditCardPaymentInstrumentIdRequest
    ) = basketAPI.addCreditCardPaymentInstrumentId(
        creditCardPaymentInstrumentIdRequest,
        shopAPIToken,
        basketId
    )
        .let { it.body()?.mapToEntity() ?: it }

    /**
     * Adds the Ogloba instrument to the basket; checkBalance is a separate call and is not made
     * here.
     */
    override suspend fun addOglobaPaymentInstrument(
        oglobaPaymentInstrumentRequest: OglobaPaymentInstrumentRequest,
        shopAPIToken: String,
        basketId: String
    ) = basketAPI.addOglobaPaymentInstrument(
        oglobaPaymentInstrumentRequest,
        shopAPIToken,
        basketId
    )
        .let { it.body()?.mapToEntity() ?: it }

    override suspend fun getCartItems(
        shopAPIToken: String,
        basketId: String
    ) = basketAPI.getCartItems(shopAPIToken, basketId)
        .let { it.body()?.mapToEntity() ?: it }

    /**
     * Only the request and the shop token are forwarded; placeOrder passes the request before the
     * token to match the API order.
     */
    override suspend fun placeOrder(
        shopAPIToken: String,
        placeOrderRequest: PlaceOrderRequest
    ) = basketAPI.placeOrder(placeOrderRequest, shopAPIToken)
        .let { it.body()?.mapToEntity() ?: it }

    /**
     * OTP calls authenticate with authorization plus clientId rather than a shop API token and go
     * through otpAPI.
     */
    override suspend fun sendOTP(
        sendOTPRequest: SendOTPRequest,
        authorization: String,
        clientId: String,
    ) = otpAPI.sendOTP(sendOTPRequest, authorization, clientId)
        .let { it.body()?.mapToEntity() ?: it }

    override suspend fun sendOTPTrackOrder(
        sendOTPTrackOrderRequest: SendOTPTrackOrderRequest,
        authorization: String,
        clientId: String,
    ) = otpAPI.sendOTPTrackOrder(sendOTPTrackOrderRequest, authorization, clientId)
        .let { it.body()?.mapToEntity() ?: it }

    override suspend fun sendOTPScanQRCode(
        sendOTPScanQRCodeRequest: SendOTPScanQRCodeRequest,
        authorization: String,
        clientId: String,
    ) = otpAPI.sendOTPScanQRCode(sendOTPScanQRCodeRequest, authorization, clientId)
        .let { it.body()?.mapToEntity() ?: it }

    override suspend fun checkOTP(
        checkOTPRequest: CheckOTPRequest,
        authorization: String,
        clientId: String,
    ) =
        otpAPI.checkOTP(checkOTPRequest, authorization, clientId)
            .let { it.body()?.mapToEntity() ?: it }

    /**
     * Resend takes no request body; only authorization and clientId are sent.
     */
    override suspend fun resendOTP(authorization: String, clientId: String) =
        otpAPI.resendOTP(authorization, clientId)
            .let { it.body()?.mapToEntity() ?: it }

    /**
     * Here basketId comes before the token in the API call, unlike most basket methods in this
     * class.
     */
    override suspend fun assignCustomerToBasket(
        basketId: String,
        shopAPIToken: String,
        assignCustomerToCartRequest: AssignCustomerToCartRequest
    ) = basketAPI.assignCustomerToBasket(basketId, shopAPIToken, assignCustomerToCartRequest)
        .let { it.body()?.mapToEntity() ?: it }

    /**
     * Returns the mapped address list, AppUtils.EMPTY_STRING, or the raw response, depending on
     * the branch below.
     */
    override suspend fun fetchShippingAddresses(
        shopAPIToken: String,
        customerId: String,
        locale: String,
        productId: String,
        start: Int,
        count: Int
    ): Any {
        // An empty productId picks the overload without a product filter; for example "" calls the
        // five-argument form, while "P1" calls the product-filtered one.
        val result = if (productId.isEmpty()) {
            basketAPI.fetchShippingAddresses(shopAPIToken, customerId, start, count, locale)
        } else {
            // Named arguments guard against swapping the several String parameters; locale is
            // passed by position last.
            basketAPI.fetchShippingAddresses(
                shopAPIToken = shopAPIToken,
                customerId = customerId,
                productId = productId,
                start = start,
                count = count,
                locale
            )
        }

        // A non-null body is mapped; AppUtils.EMPTY_STRING is returned only when mapToEntity
        // itself yields null, and a missing body returns the response.
        return if (result.body() != null) {
            result.body()?.mapToEntity() ?: AppUtils.EMPTY_STRING
        } else result
    }

    override suspend fun getSavedCards(shopAPIToken: String, customerId: String) =
        basketAPI.getSavedCards(shopAPIToken, customerId)
            .let { it.body()?.mapToEntity() ?: it }

    /**
     * Applies a promo code to the basket; a rejected code typically comes back as a body-less
     * response that the caller must inspect.
     */
    override suspend fun applyPromoCode(
        shopAPIToken: String,
        applyPromoRequest: ApplyPromoRequest,
        basketId: String
    ) =
        basketAPI.applyPromoCode(shopAPIToken, applyPromoRequest, basketId)
            .let { it.body()?.mapToEntity() ?: it }

    /**
     * The promo code is sent as its own argument, so the caller passes the code string rather than
     * a request object.
     */
    override suspend fun removePromoCode(
        shopAPIToken: String,
        basketId: String,
        promoCode: String
    ) =
        basketAPI.removePromoCode(shopAPIToken, basketId, promoCode)
            .let { it.body()?.mapToEntity() ?: it }


    /**
     * Saves a card against the customer, not the basket, so it needs customerId rather than
     * basketId.
     */
    override suspend fun saveCard(
        shopAPIToken: String,
        customerId: String,
        saveCardRequest: SaveCardRequest
    ) =
        basketAPI.saveCard(shopAPIToken, customerId, saveCardRequest)
            .let { it.body()?.mapToEntity() ?: it }

    /**
     * The address id selects which saved address is replaced by the given ShippingAddress.
     */
    override suspend fun updateShippingAddressRequest(
        address: ShippingAddress,
        shopAPIToken: String,
        customerId: String,
        addressId: String
    ) =
        basketAPI.updateShippingAddressRequest(address, shopAPIToken, customerId, addressId)
            .let { it.body()?.mapToEntity() ?: it }

    /**
     * Success is recognised only by status 204, giving true; any other code, including a 200 with
     * a body, returns the Response unchanged.
     */
    override suspend fun deleteShippingAddressRequest(
        shopAPIToken: String,
        customerId: String,
        addressId: String
    ) =
        basketAPI.deleteShippingAddressRequest(shopAPIToken, customerId, addressId)
            .let { if (it.code() == HTTP_NO_CONTENT) true else it }

    /**
     * Balance checks go to oglobaAPI with a separate authToken, not the shop API token.
     */
    override suspend fun checkBalance(authToken: String, balanceRequest: BalanceRequest) =
        oglobaAPI.checkBalance(authToken, balanceRequest)
            .let { it.body()?.mapToEntity() ?: it }

    /**
     * Removes one payment instrument from the basket by its id.
     */
    override suspend fun removePaymentInstrument(
        paymentInstrumentId: String,
        basketId: String,
        shopAPIToken: String
    ) = basketAPI.removePaymentInstrument(paymentInstrumentId, basketId, shopAPIToken)
        .let { it.body()?.mapToEntity() ?: it }

    /**
     * The gift note is patched per shipment, so shipmentId must match a shipment in the basket.
     */
    override suspend fun patchGiftNote(
        giftNoteRequest: GiftNoteRequest,
        shipmentId: String,
        basketId: String,
        shopAPIToken: String
    ) = basketAPI.patchGiftNote(giftNoteRequest, shipmentId, basketId, shopAPIToken)
        .let { it.body()?.mapToEntity() ?: it }


    /**
     * A 204 from the session bridge yields true; any other status returns the response for the
     * caller to examine.
     */
    override suspend fun getSessionBridge(authorization: String) =
        sessionBridgeAPI.getSessionBridge(authorization)
            .let { if (it.code() == HTTP_NO_CONTENT) true else it }

    /**
     * Uses the CC client with its own client id header value in addition to authorization.
     */
    override suspend fun getCCStores(authorization: String, cCustomOCAPIClientId: String) =
        cCAPI.getCCStores(authorization, cCustomOCAPIClientId)
            .let { it.body()?.mapToEntity() ?: it }

    /**
     * Like deleteShippingAddressRequest, only status 204 counts as success and returns true.
     */
    override suspend fun deleteCard(
        shopAPIToken: String,
        customerId: String,
        paymentInstrumentId: String,
    ): Any {
        return basketAPI.deleteCard(shopAPIToken, customerId, paymentInstrumentId).let {
            if (it.code() == HTTP_NO_CONTENT) true else it
        }
    }

    /**
     * Stores an Ogloba payment method on the customer profile rather than on the basket.
     */
    override suspend fun addWallet(
        shopAPIToken: String,
        customerId: String,
        addOglobaPaymentMethodRequest: AddOglobaPaymentMethodRequest,
    ) = basketAPI.addWallet(shopAPIToken, customerId, addOglobaPaymentMethodRequest)
        .let { it.body()?.mapToEntity() ?: it }

    /**
     * storeIds is a single String, so a caller wanting several stores must format them into one
     * value beforehand.
     */
    override suspend fun getStoreDetails(
        shopAPIToken: String,
        storeIds: String
    ) = sessionBridgeAPI.getStoreDetails(shopAPIToken, storeIds)
        .let { it.body()?.mapToEntity() ?: it }

    /**
     * Only the cancel request and clientId reach the OTP client's cancel endpoint.
     */
    override suspend fun cancelOrder(
        cancelOrderRequest: CancelOrderRequest,
        shopAPIToken: String,
        clientId: String,
    ) = otpAPI.cancelOrder(cancelOrderRequest, clientId)
        .let { it.body()?.mapToEntity() ?: it }


    /**
     * Guest cancellation additionally forwards noLocaleRedirect to the endpoint.
     */
    override suspend fun cancelGuestOrder(
        cancelOrderRequest: CancelOrderRequest,
        shopAPIToken: String,
        clientId: String,
        noLocaleRedirect: Boolean
    ) = otpAPI.cancelGuestOrder(cancelOrderRequest, clientId, noLocaleRedirect)
        .let { it.body()?.mapToEntity() ?: it }

    /**
     * The parameter dataAPIToken shadows the injected DataAPIToken property, so inside this method
     * the name refers to the String token.
     */
    override suspend fun searchCustomer(
        customerSearchRequest: CustomerSearchRequest,
        dataAPIToken: String
    ) = customerSearchAPI.searchCustomer(dataAPIToken, customerSearchRequest)
        .let { it.body()?.mapToEntity() ?: it }

    /**
     * Two editUserProfile overloads exist; the compiler picks this one when an
     * EditProfileForWalletRequest is passed.
     */
    override suspend fun editUserProfile(
        shopAPIToken: String,
        customerId: String,
        editProfileForWalletRequest: EditProfileForWalletRequest
    ) =
        basketAPI.editUserProfile(
            shopAPIToken,
            customerId,
            editProfileForWalletRequest
        )
            .let { it.body()?.mapToEntity() ?: it }

    /**
     * Picked when an OTPPhoneRequest is passed; both overloads hit basketAPI.editUserProfile with
     * the same token and customer id.
     */
    override suspend fun editUserProfile(
        shopAPIToken: String,
        customerId: String,
        oTPPhoneRequest: OTPPhoneRequest
    ) = basketAPI.editUserProfile(shopAPIToken, customerId, oTPPhoneRequest)
        .let { it.body()?.mapToEntity() ?: it }

    /**
     * Obtains a data API token using the client-credentials key, reporting failures through
     * NetworkErrorHandler instead of returning the raw response.
     */
    override suspend fun getDataAPIToken(authurization: String): Any {
        // Surrounding whitespace is trimmed from the authorization value before it is sent.
        val response = dataAPIToken.getDataAPIToken(
            authurization.trim(),
            AppUtils.KEY_CLIENT_CREDENTIALS
        )
        // Codes that NetworkErrorHandler.isError treats as errors are turned into its formatted
        // error-body result.
        return if (NetworkErrorHandler.isError(response.code())) {
            NetworkErrorHandler.getFormattedResponse(response.errorBody())
        } else {
            // Any code not treated as an error is expected to carry a body to map.
            response.body()!!.mapToEntity()
        }
    }

    override suspend fun addAddress(
        shopAPIToken: String,
        customerId: String,
        addressBookObject: AddressBookObject,
    ): Any {
        // The locale is read from spDataManager at call time rather than taken as a parameter, so
        // changing the stored locale affects later calls.
        val locale = spDataManager.sfccLocale
        val response =
            secureCheckoutAddressApi.addAddress(shopAPIToken, customerId, addressBookObject, locale)
        // The body is checked first, so the following non-null assertion relies on that check.
        return if (response.body() != null) {
            response.body()!!.mapToEntity()
        } else response
    }

    override suspend fun editAddress(
        shopAPIToken: String,
        customerId: String,
        addressId: String,
        addressBookObject: AddressBookObject,
    ): Any {
        // Unlike addAddress, no locale is sent when editing.
        val response =
            secureCheckoutAddressApi.editAddress(
                shopAPIToken,
                customerId,
                addressId,
                addressBookObject
            )
        return if (response.body() != null) {
            response.body()!!.mapToEntity()
        } else response
    }

    override suspend fun deleteAddress(
        shopAPIToken: String,
        customerId: String,
        addressId: String
    ): Any {
        val response = secureCheckoutAddressApi.deleteAddress(shopAPIToken, customerId, addressId)
        // Status 204 returns true straight out of the method; any other code returns the response
        // object.
        return if (response.code() == HTTP_NO_CONTENT) {
            return true
        } else response
    }

    /**
     * Patches the basket's leave-at-door flag; the flag travels inside the UpdateLeaveAtDoorFlag
     * object.
     */
    override suspend fun cartPatchApiForLeaveAtDoor(
        updateLeaveAtDoorFlag: UpdateLeaveAtDoorFlag,
        shopAPIToken: String,
        basketId: String
    ) = basketAPI.cartPatchApiForLeaveAtDoor(updateLeaveAtDoorFlag, shopAPIToken, basketId)
        .let { it.body()?.mapToEntity() ?: it }

    /**
     * In-store promos use their own request type and endpoint, separate from applyPromoCode.
     */
    override suspend fun inStorePromoApply(
        inStorePromoApplyRequest: InStorePromoApplyRequest,
        shopAPIToken: String,
        basketId: String
    ) = basketAPI.inStorePromoApply(inStorePromoApplyRequest, shopAPIToken, basketId)
        .let { it.body()?.mapToEntity() ?: it }

    /**
     * Content assets are looked up by id alone, with no shop token or customer id.
     */
    override suspend fun getContentAssetUsingId(
        assetId: String,
    ): Any {
        val response = secureCheckoutAddressApi.getContentAssetUsingId(assetId)
        // A response without a body is returned as it is, like getBannerAssetUsingId below.
        return response.body()?.mapToEntity() ?: response
    }

    override suspend fun getBannerAssetUsingId(
        assetId: String,
    ): Any {
        val result = secureCheckoutAddressApi.getBannerAssetUsingId(assetId)
        // A missing body returns the response rather than throwing, like getContentAssetUsingId
        // above.
        return result.let { it.body()?.mapToEntity() ?: it }
    }

    /**
     * Forwards the request to the ArabyAds client and applies the same body-or-response rule.
     */
    override suspend fun arabyAds(arabyAdsRequest: ArabyAdsRequest): Any {
        return arabyAdsAPI.arabyAds(arabyAdsRequest).let { it.body()?.mapToEntity() ?: it }
    }

    /**
     * Patches the basket with clientId and the express flag, both forwarded unchanged.
     */
    override suspend fun cartPatchApi(
        shopAPIToken: String,
        basketId: String,
        clientId: String,
        express: Boolean
    ): Any {
        return basketAPI.cartPatchApi(shopAPIToken, basketId, clientId, express)
            .let { it.body()?.mapToEntity() ?: it }
    }

    /**
     * Latitude and longitude travel as Strings and are not parsed or validated here; start and
     * count page the store results.
     */
    override suspend fun fetchNearByStore(
        clientId: String,
        latitude: String,
        longitude: String,
        start: Int,
        count: Int,
        countryCode: String,
        locale: String
    ): Any {
        val result = sessionBridgeAPI.fetchNearByStore(
            clientId,
            latitude,
            longitude,
            start,
            count,
            countryCode,
            locale
        )
        // The body is mapped when present; otherwise the response is returned for the caller to
        // inspect.
        return if (result.body() != null) {
            result.body()!!.mapToEntity()
        } else result

    }

    /**
     * Applies loyalty points to the basket using the shared body-or-response rule.
     */
    override suspend fun loyaltyApply(
        loyaltyPointApplyRequest: LoyaltyPointApplyRequest,
        shopAPIToken: String,
        basketId: String
    ): Any {
        return basketAPI.loyaltyApply(loyaltyPointApplyRequest, shopAPIToken, basketId)
            .let { it.body()?.mapToEntity() ?: it }
    }

    /**
     * Sends the national id to the basket patch endpoint; the value is not checked here.
     */
    override suspend fun cartPatchApiForQatariNationalId(
        updateQatariNationalId: UpdateQatariNationalId,
        shopAPIToken: String,
        basketId: String
    ): Any {
        return basketAPI.cartPatchApiForQatariNationalId(updateQatariNationalId, shopAPIToken, basketId)
            .let { it.body()?.mapToEntity() ?: it }
    }
    /**
     * Profile edits here go through secureCheckoutAddressApi rather than basketAPI, unlike the
     * editUserProfile overloads.
     */
    override suspend fun editProfile(
        shopAPIToken: String,
        customerId: String,
        editProfileRequest: EditProfileRequest
    ) = secureCheckoutAddressApi.editProfile(shopAPIToken, customerId, editProfileRequest)
        .let { it.body()?.mapToEntity() ?: it }

}
