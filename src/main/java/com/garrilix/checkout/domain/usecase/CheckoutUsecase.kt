/*
 * Groups the app's checkout network operations (delivery and payment methods, addresses, OTP,
 * promos, saved cards, wallets, orders, stores and content assets) behind one class that screens
 * and view models can call from coroutines. Every method is a one-line suspend function that
 * passes its arguments to CheckoutRepository inside BaseUseCase's invoke block and returns
 * whatever invoke yields for that call. The class keeps no state besides the injected repository,
 * caches no token and enforces no call order. Callers must obtain basket, shipment and customer
 * ids and the matching tokens beforehand and pass them on each call.
 */
package com.garrilix.checkout.domain.usecase

import com.garrilix.checkout.domain.model.AddressBookObject
import com.garrilix.checkout.domain.model.EditProfileRequest
import com.garrilix.checkout.domain.repository.CheckoutRepository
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
import com.garrilix.libsbaselibrary.domain.usecase.BaseUseCase

/**
 * The repository is supplied through the constructor, so tests or other wiring can hand in any
 * CheckoutRepository implementation. Nothing here checks arguments for blank or null-like values
 * before forwarding, so any such handling lives in invoke or the repository.
 */
class CheckoutUsecase(private val checkoutRepository: CheckoutRepository) : BaseUseCase() {
    /**
     * Needs both a basket id and a shipment id, so a basket with several shipments is queried one
     * shipment at a time.
     */
    suspend fun getDeliveryMethods(shopAPIToken:String,basketId: String,shipmentId:String) = invoke { checkoutRepository.getDeliveryMethods(shopAPIToken,basketId,shipmentId) }
    suspend fun assignShippmentMethodToBasket(assignShippingMethodRequest: AssignShippingMethodRequest,shopAPIToken:String,basketId: String,shipmentId:String) = invoke { checkoutRepository.assignShippmentMethodToBasket(assignShippingMethodRequest,shopAPIToken,basketId,shipmentId) }
    /**
     * The express flag is forwarded untouched, so the same request object serves both express and
     * regular delivery and the repository decides what express changes.
     */
    suspend fun assignShippmentAddressToBasket(assignShippingAddressRequest: AssignShippingAddressRequest, shopAPIToken:String, basketId: String, shipmentId:String,express:Boolean) = invoke { checkoutRepository.assignShippmentAddressToBasket(assignShippingAddressRequest,shopAPIToken,basketId,shipmentId,express) }
   /**
    * Click-and-collect variant of the call above. It adds a storeId between shipmentId and
    * express, and keeps the same argument order as the repository.
    */
   suspend fun assignShippmentAddressToBasketCC(assignShippingAddressRequest: AssignShippingAddressRequest, shopAPIToken:String, basketId: String, shipmentId:String,storeId:String,express:Boolean) = invoke { checkoutRepository.assignShippmentAddressToBasketCC(assignShippingAddressRequest,shopAPIToken,basketId,shipmentId,storeId,express) }
    /**
     * Reuses AssignShippingAddressRequest for the billing address but takes no shipmentId, because
     * billing is set on the basket as a whole.
     */
    suspend fun assignBillingAddressToBasket(assignShippingAddressRequest: AssignShippingAddressRequest, shopAPIToken:String, basketId: String) = invoke { checkoutRepository.assignBillingAddressToBasket(assignShippingAddressRequest,shopAPIToken,basketId) }
   suspend fun getPaymentMethods(shopAPIToken: String, basketId: String) = invoke { checkoutRepository.getPaymentMethods(shopAPIToken,basketId) }
    /**
     * COD, credit card (next line) and Ogloba instruments each have their own request type and
     * repository call, and all three attach to the basket identified by basketId.
     */
    suspend fun addCODPaymentInstrument(codPaymentInstrumentRequest: CODPaymentInstrumentRequest, shopAPIToken: String, basketId: String) = invoke { checkoutRepository.addCODPaymentInstrument(codPaymentInstrumentRequest,shopAPIToken,basketId) }
   suspend fun addCreditCardPaymentInstrument(creditCardPaymentInstrumentRequest: CreditCardPaymentInstrumentRequest, shopAPIToken: String, basketId: String) = invoke { checkoutRepository.addCreditCardPaymentInstrument(creditCardPaymentInstrumentRequest,shopAPIToken,basketId) }
   suspend fun addOglobaPaymentInstrument(oglobaPaymentInstrumentRequest: OglobaPaymentInstrumentRequest, shopAPIToken: String, basketId: String) = invoke { checkoutRepository.addOglobaPaymentInstrument(oglobaPaymentInstrumentRequest,shopAPIToken,basketId) }
   suspend fun getCartItems(shopAPIToken:String,basketId: String) = invoke { checkoutRepository.getCartItems(shopAPIToken,basketId) }
   /**
    * The use case takes the request first, but the repository takes the token first. Keep this
    * swap in mind when changing either signature, because both are plain positional arguments.
    */
   suspend fun placeOrder(placeOrderRequest: PlaceOrderRequest,shopAPIToken:String) = invoke { checkoutRepository.placeOrder(shopAPIToken,placeOrderRequest) }
   /**
    * The OTP calls here and below take an authorization value and a clientId instead of a shop API
    * token. The request type alone separates the general, track-order and QR-code send flows.
    */
   suspend fun sendOTP(sendOTPRequest: SendOTPRequest,authorization: String,clientId: String) = invoke { checkoutRepository.sendOTP(sendOTPRequest,authorization,clientId) }
    suspend fun sendOTPTrackOrder(sendOTPTrackOrderRequest: SendOTPTrackOrderRequest,authorization: String,clientId: String) = invoke { checkoutRepository.sendOTPTrackOrder(sendOTPTrackOrderRequest,authorization,clientId) }
    suspend fun sendOTPScanQRCode(sendOTPScanQRCodeRequest: SendOTPScanQRCodeRequest,authorization: String,clientId: String) = invoke { checkoutRepository.sendOTPScanQRCode(sendOTPScanQRCodeRequest,authorization,clientId) }
    suspend fun checkOTP(checkOTPRequest: CheckOTPRequest,authorization: String,clientId: String) = invoke { checkoutRepository.checkOTP(checkOTPRequest,authorization,clientId) }
  /**
   * Takes no request body, so the repository call carries only the credentials. Any state linking
   * it to an earlier sendOTP is kept outside this class.
   */
  suspend fun resendOTP(authorization: String,clientId: String) = invoke { checkoutRepository.resendOTP(authorization,clientId) }
  /**
   * Argument order here is basketId before shopAPIToken, unlike most basket calls, and it matches
   * the repository call exactly.
   */
  suspend fun assignCustomerToBasket(basketId:String, shopAPIToken:String,assignCustomerToCartRequest: AssignCustomerToCartRequest) = invoke { checkoutRepository.assignCustomerToBasket(basketId,shopAPIToken,assignCustomerToCartRequest) }
  /**
   * productId is declared last with a default so callers can omit it, but it is forwarded before
   * start and count, which is the repository's order. start and count are passed through
   * unchecked. For example, start 0 and count 10 reach the repository as 0 and 10.
   */
  suspend fun fetchShippingAddresses(shopAPIToken:String, customerId: String,locale:String,start:Int,count:Int,productId: String="") = invoke { checkoutRepository.fetchShippingAddresses(shopAPIToken,customerId,locale,productId,start,count) }
  suspend fun getSavedCards(shopAPIToken:String, customerId: String) = invoke { checkoutRepository.getSavedCards(shopAPIToken,customerId) }
  suspend fun applyPromoCode(shopAPIToken:String, applyPromoRequest: ApplyPromoRequest, basketId: String) = invoke { checkoutRepository.applyPromoCode(shopAPIToken,applyPromoRequest,basketId) }
  suspend fun removePromoCode(shopAPIToken:String, basketId: String, promoCode: String) = invoke { checkoutRepository.removePromoCode(shopAPIToken,basketId,promoCode) }
  suspend fun saveCard(shopAPIToken:String, customerId: String, saveCardRequest: SaveCardRequest) = invoke { checkoutRepository.saveCard(shopAPIToken,customerId,saveCardRequest) }
  /**
   * Reorders arguments again: the request moves from first position to last, after shopAPIToken
   * and basketId.
   */
  suspend fun addCreditCardPaymentInstrumentId(creditCardPaymentInstrumentIdRequest: CreditCardPaymentInstrumentIdRequest, shopAPIToken: String, basketId: String) = invoke { checkoutRepository.addCreditCardPaymentInstrumentId(shopAPIToken,basketId,creditCardPaymentInstrumentIdRequest) }
  suspend fun updateShippingAddressRequest(address: ShippingAddress,shopAPIToken:String, customerId: String, addressId: String) = invoke { checkoutRepository.updateShippingAddressRequest(address,shopAPIToken,customerId,addressId) }
  suspend fun deleteShippingAddressRequest(shopAPIToken:String, customerId: String, addressId: String) = invoke { checkoutRepository.deleteShippingAddressRequest(shopAPIToken,customerId,addressId) }
  /**
   * Uses an authToken rather than a shop API token, and no basket or customer id; the balance
   * query depends only on the BalanceRequest contents.
   */
  suspend fun checkBalance(authToken:String, balanceRequest: BalanceRequest) = invoke { checkoutRepository.checkBalance(authToken,balanceRequest) }
  /**
   * Removal needs the payment instrument id issued when an instrument was added by one of the add
   * calls above.
   */
  suspend fun removePaymentInstrument(paymentInstrumentId: String,basketId: String,shopAPIToken: String) = invoke { checkoutRepository.removePaymentInstrument(paymentInstrumentId,basketId,shopAPIToken) }
  /**
   * The gift note is patched per shipment, so shipmentId is required alongside basketId.
   */
  suspend fun patchGiftNote(giftNoteRequest: GiftNoteRequest, shipmentId:String, basketId: String, shopAPIToken: String) = invoke { checkoutRepository.patchGiftNote(giftNoteRequest,shipmentId,basketId,shopAPIToken) }
  suspend fun getSessionBridge(authorization:String) = invoke { checkoutRepository.getSessionBridge(authorization) }
  suspend fun getCCStores(authorization:String,cCustomOCAPIClientId:String) = invoke { checkoutRepository.getCCStores(authorization,cCustomOCAPIClientId) }
  /**
   * Deletes a saved card by its payment instrument id under the customer, not the basket. It is
   * the counterpart of saveCard and getSavedCards.
   */
  suspend fun deleteCard(shopAPIToken:String, customerId: String, paymentInstrumentId: String) = invoke { checkoutRepository.deleteCard(shopAPIToken,customerId,paymentInstrumentId) }
  suspend fun addWallet(shopAPIToken:String, customerId: String, addOglobaPaymentMethodRequest: AddOglobaPaymentMethodRequest) = invoke { checkoutRepository.addWallet(shopAPIToken,customerId,addOglobaPaymentMethodRequest) }
  suspend fun getStoreDetails(shopAPIToken:String, storeIds:String) = invoke { checkoutRepository.getStoreDetails(shopAPIToken,storeIds) }
  suspend fun cancelOrder(cancelOrderRequest: CancelOrderRequest,shopAPIToken:String,clientId:String) = invoke { checkoutRepository.cancelOrder(cancelOrderRequest,shopAPIToken,clientId) }
  /**
   * Same as cancelOrder plus a noLocaleRedirect flag, which is forwarded as the last argument
   * without being read here.
   */
  suspend fun cancelGuestOrder(cancelOrderRequest: CancelOrderRequest,shopAPIToken:String,clientId:String,noLocaleRedirect:Boolean) = invoke { checkoutRepository.cancelGuestOrder(cancelOrderRequest,shopAPIToken,clientId,noLocaleRedirect) }
  /**
   * The only call in the class that takes a dataAPIToken. Callers can get one through
   * getDataAPIToken below and must pass it in themselves.
   */
  suspend fun searchCustomer(customerSearchRequest: CustomerSearchRequest,dataAPIToken:String) = invoke { checkoutRepository.searchCustomer(customerSearchRequest,dataAPIToken) }
  /**
   * Two editUserProfile overloads share a name and argument order. Kotlin picks one at compile
   * time from the request type, EditProfileForWalletRequest here or OTPPhoneRequest on the next
   * line.
   */
  suspend fun editUserProfile(shopAPIToken:String, customerId:String, editProfileForWalletRequest: EditProfileForWalletRequest) = invoke { checkoutRepository.editUserProfile(shopAPIToken,customerId,editProfileForWalletRequest) }
  suspend fun editUserProfile(shopAPIToken:String, customerId:String, oTPPhoneRequest: OTPPhoneRequest) = invoke { checkoutRepository.editUserProfile(shopAPIToken,customerId,oTPPhoneRequest) }
  suspend fun getDataAPIToken(authurization: String) = invoke { checkoutRepository.getDataAPIToken(authurization) }
  /**
   * addAddress, editAddress and deleteAddress use AddressBookObject. updateShippingAddressRequest
   * and deleteShippingAddressRequest above use ShippingAddress, so the two address families hit
   * separate repository calls.
   */
  suspend fun addAddress(shopAPIToken:String, customerId: String, addressBookObject: AddressBookObject) = invoke { checkoutRepository.addAddress(shopAPIToken,customerId,addressBookObject) }
  suspend fun editAddress(shopAPIToken:String,customerId: String, addressId: String, addressBookObject: AddressBookObject) = invoke { checkoutRepository.editAddress(shopAPIToken,customerId,addressId,addressBookObject) }
  suspend fun deleteAddress(shopAPIToken:String, customerId: String, addressId: String) = invoke { checkoutRepository.deleteAddress(shopAPIToken,customerId,addressId) }
  /**
   * Basket patches are split by the field they change: leave-at-door here, the Qatari national id
   * further down, and a generic cartPatchApi with clientId and express. Each has its own request
   * type.
   */
  suspend fun cartPatchApiForLeaveAtDoor(updateLeaveAtDoorFlag: UpdateLeaveAtDoorFlag,shopAPIToken: String,basketId:String) = invoke { checkoutRepository.cartPatchApiForLeaveAtDoor(updateLeaveAtDoorFlag,shopAPIToken,basketId) }
  suspend fun inStorePromoApply(inStorePromoApplyRequest: InStorePromoApplyRequest,shopAPIToken: String,basketId:String) = invoke { checkoutRepository.inStorePromoApply(inStorePromoApplyRequest,shopAPIToken,basketId) }
  /**
   * The content asset, banner asset and arabyAds calls take no token or basket id, so the
   * repository is left to supply any credentials they need.
   */
  suspend fun getContentAssetUsingId(assetId: String) = invoke { checkoutRepository.getContentAssetUsingId(assetId) }
  suspend fun getBannerAssetUsingId(assetId: String) = invoke { checkoutRepository.getBannerAssetUsingId(assetId) }
  suspend fun arabyAds(arabyAdsRequest: ArabyAdsRequest) = invoke { checkoutRepository.arabyAds(arabyAdsRequest) }
  suspend fun cartPatchApi(shopAPIToken: String,basketId:String,clientId:String,express:Boolean) = invoke { checkoutRepository.cartPatchApi(shopAPIToken,basketId,clientId,express) }
   /**
    * Latitude and longitude travel as strings, and start and count page the store list. All seven
    * values are forwarded in the same order without conversion.
    */
   suspend fun fetchNearByStore(clientId: String,latitude:String,longitude:String,start:Int,count:Int,countryCode:String,locale:String) = invoke { checkoutRepository.fetchNearByStore(clientId,latitude,longitude,start,count,countryCode,locale) }
    suspend fun cartPatchApiForQatariNationalId(updateQatariNationalId: UpdateQatariNationalId,shopAPIToken:String,basketId:String) = invoke { checkoutRepository.cartPatchApiForQatariNationalId(updateQatariNationalId,shopAPIToken,basketId) }
    /**
     * Loyalty points are applied to a basket with the same token-and-basket pattern as
     * inStorePromoApply.
     */
    suspend fun loyaltyApply(loyaltyPointApplyRequest: LoyaltyPointApplyRequest,shopAPIToken:String,basketId:String) = invoke { checkoutRepository.loyaltyApply(loyaltyPointApplyRequest,shopAPIToken,basketId) }
    /**
     * Separate from both editUserProfile overloads because it takes the domain-level
     * EditProfileRequest rather than a library request model.
     */
    suspend fun editProfile(shopAPIToken: String, customerId: String, editProfileRequest: EditProfileRequest) = invoke { checkoutRepository.editProfile(shopAPIToken,customerId,editProfileRequest) }
}
