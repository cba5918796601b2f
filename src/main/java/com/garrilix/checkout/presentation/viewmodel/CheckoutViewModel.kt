/*
 * Drives the checkout screens by passing each screen action to CheckoutUsecase inside
 * viewModelScope and turning the reply into a one-shot Event. Most calls go through the private
 * request helper, which checks the type of the reply's payload. The calls that need more than one
 * step are written out: coupon changes feed two LiveDatas, address pages advance start, the guest
 * search keeps and renews a data API token in SPDataManager, saved cards are filtered, and an
 * e-wallet payment hands off to EwalletProfileSync before it posts. Forms are checked through
 * fieldError and fieldLiveData, and card numbers are matched against the accepted Card list.
 */
package com.garrilix.checkout.presentation.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garrilix.checkout.R
import com.garrilix.checkout.domain.model.AddressBookObject
import com.garrilix.checkout.domain.model.GuestCardModel
import com.garrilix.checkout.domain.usecase.CheckoutUsecase
import com.garrilix.checkout.presentation.adapters.BankPromotionData
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import com.garrilix.libsbaselibrary.Event
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.ContentAssetResponse
import com.garrilix.libsbaselibrary.data.model.InStorePromoApplyRequest
import com.garrilix.libsbaselibrary.data.model.Location
import com.garrilix.libsbaselibrary.data.model.LoyaltyPointApplyRequest
import com.garrilix.libsbaselibrary.data.model.UpdateLeaveAtDoorFlag
import com.garrilix.libsbaselibrary.data.model.arabyAds.ArabyAdsRequest
import com.garrilix.libsbaselibrary.data.model.arabyAds.ArabyAdsResponse
import com.garrilix.libsbaselibrary.data.model.basket.ApplyPromoRequest
import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse
import com.garrilix.libsbaselibrary.data.model.basket.CustomerPaymentInstrument
import com.garrilix.libsbaselibrary.data.model.basket.Data
import com.garrilix.libsbaselibrary.data.model.basket.checkout.AddOglobaPaymentMethodRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.AssignCustomerToCartRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.AssignShippingAddressRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.AssignShippingMethodRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.CODPaymentInstrumentRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.CancelOrderRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.Card
import com.garrilix.libsbaselibrary.data.model.basket.checkout.CheckOTPRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ClickCollectStoreDetails
import com.garrilix.libsbaselibrary.data.model.basket.checkout.CreditCardPaymentInstrumentIdRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.CreditCardPaymentInstrumentRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.CustomerSearchRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.CustomerSearchResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.EditProfileForWalletRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.GetAddressesResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.GetDeliveryMethodsResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.GetPaymentMethodsResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.GiftNoteRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.LoginEntity
import com.garrilix.libsbaselibrary.data.model.basket.checkout.OTPPhoneRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.OglobaPaymentInstrumentRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.PaymentCard
import com.garrilix.libsbaselibrary.data.model.basket.checkout.PaymentCardInstrument
import com.garrilix.libsbaselibrary.data.model.basket.checkout.PlaceOrderRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.Query
import com.garrilix.libsbaselibrary.data.model.basket.checkout.SaveCardRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.SaveCardResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.SaveWalletResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.SendOTPRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.SendOTPScanQRCodeRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.TextQuery
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ogloba.BalanceRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ogloba.BalanceResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ogloba.CancelOrderResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.otpResponse
import com.garrilix.libsbaselibrary.domain.entities.dataAuth.DataAPITokenEntity
import com.garrilix.libsbaselibrary.domain.wrapper.ResultWrapper
import com.garrilix.libsbaselibrary.presentation.dialog.CountryCodeDialogFragment
import com.garrilix.libsbaselibrary.presentation.view.BaseViewModel
import com.google.gson.Gson
import kotlinx.coroutines.launch

/**
 * Page size of the address book. fetchShippingAddresses also moves start forward by this amount
 * after each page, so the third page starts at offset 100.
 */
const val PAGE_SIZE_ADDRESS = 50
/**
 * Only one page of this many stores is asked for, from offset 0, so stores past the 70th are not
 * requested.
 */
const val PAGE_SIZE_STORE = 70
/**
 * Upper length for the address name and for the first and last names. The length is counted on the
 * value as typed, before trimming, so 38 letters followed by 3 spaces (41 characters) fail.
 */
const val TEXT_FIELD_CHARACTER_LIMIT = 40

/**
 * State of the checkout screens (sign-in gate, address book and form, delivery, payment, order,
 * success and cancellation). Every call hands its result to its own LiveData as an [Event]; a
 * failed call goes to the BaseViewModel error LiveDatas. The arguments reach [checkoutUsecase] in
 * its own order.
 */
class CheckoutViewModel(
    val checkoutUsecase: CheckoutUsecase,
    val spDataManager: SPDataManager,
    private val context: Context,
    val customerDetailsProvider: CustomerDetailsProvider
) : BaseViewModel() {

    /** "applyPromo" or "removePromo" while a coupon change is answered; the screen clears it. */
    var requestType: String = ""

    /** Offset of the next address page; it has already moved past the page just posted. */
    var start: Int = 0

    /**
     * promoChanged also posts here, so the basket page gets coupon changes through the same
     * observer as a plain basket load.
     */
    val cartItemsLiveData = MutableLiveData<Event<CreateCartResponse>>()
    /**
     * Posted only after any bank offers have been posted, so an observer here finds the offers for
     * the same reply already on bankPromotionsLiveData.
     */
    val paymentMethodLiveData = MutableLiveData<Event<GetPaymentMethodsResponse>>()
    /**
     * Left untouched when no method carries offer JSON or when the JSON fails to parse. It may
     * then still hold the offers of an earlier reply.
     */
    val bankPromotionsLiveData = MutableLiveData<Event<ArrayList<BankPromotionData>>>()
    val deliveryMethodLiveData = MutableLiveData<Event<GetDeliveryMethodsResponse>>()
    /**
     * Shared by assignShippmentMethodToBasket and cartPatchApi, so its observer cannot tell which
     * of the two calls answered.
     */
    val deliveryMethodAssignmentLiveData = MutableLiveData<Event<CreateCartResponse>>()
    val shippingAddressAssignmentLiveData = MutableLiveData<Event<CreateCartResponse>>()
    /**
     * A separate LiveData for assignShippmentAddressToBasketAgain, so that reply does not trigger
     * the observer of the first assignment.
     */
    val shippingAddressAssignmentLiveDataAgain = MutableLiveData<Event<CreateCartResponse>>()
    val shippingAddressClickCollectAssignmentLiveData = MutableLiveData<Event<CreateCartResponse>>()
    val billingAddressAssignmentLiveData = MutableLiveData<Event<CreateCartResponse>>()
    val leaveAtDoorLiveData = MutableLiveData<Event<CreateCartResponse>>()
    val giftNotePatchedLiveData = MutableLiveData<Event<CreateCartResponse>>()
    val clickAndCollectStoreDetailsLiveData = MutableLiveData<Event<ClickCollectStoreDetails>>()
    /**
     * Private so that only setClickAndCollectSelected writes to it. Screens read it through
     * isClickAndCollectSelected.
     */
    private val clickAndCollectSelectedLiveData = MutableLiveData<Event<Boolean>>()
    /**
     * Each event carries one page only and earlier pages are not repeated, so the screen has to
     * append them.
     */
    val getAddressResponseLiveData = MutableLiveData<Event<GetAddressesResponse>>()
    /**
     * Shared by addAddress and editAddress.
     */
    val addEditAddressLiveData = MutableLiveData<Event<AddressBookObject>>()
    val deleteAddressLiveData = MutableLiveData<Event<Boolean>>()
    val shippingAddressPatchedLiveData = MutableLiveData<Event<CreateCartResponse>>()
    val placeOrderLiveData = MutableLiveData<Event<CreateCartResponse>>()
    val sessionBridgeLiveData = MutableLiveData<Event<Boolean>>()
    val sessionBridgePlaceOrderLiveData = MutableLiveData<Event<Boolean>>()
    val assignCustomerLiveData = MutableLiveData<Event<CreateCartResponse>>()
    /**
     * Answers searchCustomer only. searchCustomerForGuest posts on a LiveData that it creates for
     * each call.
     */
    val customerSearchLiveData = MutableLiveData<Event<CustomerSearchResponse>>()
    /**
     * Holds the token from loadData for the caller. Nothing here reads it back, unlike the token
     * that searchCustomerForGuest keeps in SPDataManager.
     */
    val dataAPIResponse = MutableLiveData<Event<DataAPITokenEntity>>()
    /**
     * Shared by sendOTP and sendOTPScanQRCode.
     */
    val otpResponseLiveData = MutableLiveData<Event<otpResponse>>()
    val checkOTPResponseLiveData = MutableLiveData<Event<otpResponse>>()
    val resendOTPResponseLiveData = MutableLiveData<Event<otpResponse>>()
    /**
     * The two editUserProfile overloads differ only in their request type and answer on separate
     * LiveDatas: the phone request here, the wallet request on editProfileResponse.
     */
    val editProfileOTPResponse = MutableLiveData<Event<LoginEntity>>()
    val editProfileResponse = MutableLiveData<Event<LoginEntity>>()
    /**
     * Shared by both addCreditCardPaymentInstrument overloads: the one with full card details and
     * the one with a saved instrument id.
     */
    val creditCardLiveData = MutableLiveData<Event<CreateCartResponse>>()
    val CODPaymentLiveData = MutableLiveData<Event<CreateCartResponse>>()
    /**
     * Fed by the same use-case call as CODPaymentLiveData; only the LiveData differs.
     */
    val tabbyPaymentLiveData = MutableLiveData<Event<CreateCartResponse>>()
    val oglobaLiveData = MutableLiveData<Event<CreateCartResponse>>()
    val checkBalanceLiveData = MutableLiveData<Event<BalanceResponse>>()
    val saveCardResponseLiveData = MutableLiveData<Event<SaveCardResponse>>()
    val deleteCardLiveData = MutableLiveData<Event<Boolean>>()
    val addWalletLiveData = MutableLiveData<Event<SaveWalletResponse>>()
    /**
     * Saved cards as the server returns them, expired ones included. getSavedCardsNew is the call
     * that filters them.
     */
    val customerPaymentInstrumentResponseLiveData = MutableLiveData<Event<CustomerPaymentInstrument>>()
    /**
     * These five LiveDatas all answer the same removePaymentInstrument use-case call. Each remove
     * method has its own, so different screen actions can react differently.
     */
    val removePaymentInstrumentLiveData = MutableLiveData<Event<CreateCartResponse>>()
    val removePaymentInstrumentForCardLiveData = MutableLiveData<Event<CreateCartResponse>>()
    val removePaymentInstrumentSelectedLiveData = MutableLiveData<Event<CreateCartResponse>>()
    val removeSinglePaymentInstrumentLiveData = MutableLiveData<Event<CreateCartResponse>>()
    val removeNewSavedCardPaymentInstrumentLiveData = MutableLiveData<Event<CreateCartResponse>>()
    /**
     * promoChanged posts here together with cartItemsLiveData, each with its own Event object.
     */
    val addRemovePromocodeLiveData = MutableLiveData<Event<CreateCartResponse>>()
    val inStorePromoApplyResponseLiveData = MutableLiveData<Event<CreateCartResponse>>()
    val loyaltyApplyResponseLiveData = MutableLiveData<Event<CreateCartResponse>>()
    /**
     * Three of these four are fed by getContentAssetUsingId and differ only in which method asked.
     * The banner one uses getBannerAssetUsingId.
     */
    val contentAssetResponseLiveData = MutableLiveData<Event<ContentAssetResponse>>()
    val loyaltyContentAssetResponseLiveData = MutableLiveData<Event<ContentAssetResponse>>()
    val loyaltyEarnContentAssetResponseLiveData = MutableLiveData<Event<ContentAssetResponse>>()
    val bannerAssetResponseLiveData = MutableLiveData<Event<ContentAssetResponse>>()
    val arabyAdsLiveData = MutableLiveData<Event<ArabyAdsResponse>>()
    val qatariNationalIdLivedata = MutableLiveData<Event<CreateCartResponse>>()
    /**
     * Shared by cancelOrder and cancelGuestOrder.
     */
    val cancelOrderLiveData = MutableLiveData<Event<CancelOrderResponse>>()

    /** Each form check posts [VALID] or an error text to the LiveData of the field it checked. */
    val invalidAddressLiveData = MutableLiveData<Event<String>>()
    val invalidFlatNumberLiveData = MutableLiveData<Event<String>>()
    val invalidBuildingNameLiveData = MutableLiveData<Event<String>>()
    val invalidLandmarkLiveData = MutableLiveData<Event<String>>()
    /**
     * Gets INVALID both for a blank label and for one longer than TEXT_FIELD_CHARACTER_LIMIT.
     */
    val emptyAddressNameLiveData = MutableLiveData<Event<String>>()
    val invalidTitleLiveData = MutableLiveData<Event<String>>()
    val invalidFirstnameLiveData = MutableLiveData<Event<String>>()
    val invalidLastnameLiveData = MutableLiveData<Event<String>>()
    val invalidEmailLiveData = MutableLiveData<Event<String>>()
    /**
     * validateAddressForm posts only INVALID here, when a phone field is present without a country
     * code. A later valid check posts nothing to it.
     */
    val invalidPhoneCodeLiveData = MutableLiveData<Event<String>>()
    val invalidPhoneLiveData = MutableLiveData<Event<String>>()
    /**
     * Every call of validateAddressForm posts here. validateForm posts twice: first the inner
     * field result, then its own.
     */
    val enableContinueBtnLiveData = MutableLiveData<Event<Boolean>>()

    /** Set when a form is prefilled, so that the first validation scrolls the form to its end. */
    var prefillValidationLiveData: Boolean = false

    /** Card form errors, null while the field is valid; the card screens set them. */
    val ccNumberErrorLiveData = MutableLiveData<String?>()
    val ccExpiryErrorLiveData = MutableLiveData<String?>()
    val cccvvErrorLiveData = MutableLiveData<String?>()
    val nameOnCCErrorLiveData = MutableLiveData<String?>()
    val validCreditCardDetailsLiveData = MutableLiveData<Boolean>()

    /** Results are routed per call, so nothing reaches this. */
    override fun onAPISuccess(response: Any?) {
    }

    /** Runs [call]; a result of type [T] goes to [target], anything else to the error LiveDatas. */
    private inline fun <reified T> request(
        target: MutableLiveData<Event<T>>,
        crossinline call: suspend () -> ResultWrapper<Any?>
    ) {
        // viewModelScope runs on the main thread, so setting value directly is allowed. Its jobs
        // are cancelled when the view model is cleared, so a late reply is dropped.
        viewModelScope.launch {
            val response = call()
            // A reply that is not a Success leaves data null, and null is not an instance of T. It
            // therefore goes to parseResponse, as does a Success whose payload is null or of
            // another type.
            val data = (response as? ResultWrapper.Success<*>)?.data
            // The reified T lets the payload be checked against the LiveData's type at run time.
            // Only the outer class is checked, because type arguments are erased.
            if (data is T) target.value = Event(data) else parseResponse(response)
        }
    }

    // ---- basket, delivery and address assignment ----

    fun getCartItems(shopAPIToken: String, basketId: String) =
        request(cartItemsLiveData) { checkoutUsecase.getCartItems(shopAPIToken, basketId) }

    fun getDeliverymethods(shopAPIToken: String, basketId: String, shipmentId: String) =
        request(deliveryMethodLiveData) { checkoutUsecase.getDeliveryMethods(shopAPIToken, basketId, shipmentId) }

    /**
     * Inside, request(...) is the helper; the parameter of the same name is only passed on to the
     * use case.
     */
    fun assignShippmentMethodToBasket(
        request: AssignShippingMethodRequest, shopAPIToken: String, basketId: String, shipmentId: String
    ) = request(deliveryMethodAssignmentLiveData) {
        checkoutUsecase.assignShippmentMethodToBasket(request, shopAPIToken, basketId, shipmentId)
    }

    fun assignShippmentAddressToBasket(
        request: AssignShippingAddressRequest, shopAPIToken: String, basketId: String, shipmentId: String,
        express: Boolean
    ) = request(shippingAddressAssignmentLiveData) {
        // The express flag goes to the use case unchanged.
        checkoutUsecase.assignShippmentAddressToBasket(request, shopAPIToken, basketId, shipmentId, express)
    }

    /** The same assignment when home delivery is chosen again after click and collect. */
    fun assignShippmentAddressToBasketAgain(
        request: AssignShippingAddressRequest, shopAPIToken: String, basketId: String, shipmentId: String,
        express: Boolean
    ) = request(shippingAddressAssignmentLiveDataAgain) {
        // Same use-case call as assignShippmentAddressToBasket; only the LiveData that answers
        // differs.
        checkoutUsecase.assignShippmentAddressToBasket(request, shopAPIToken, basketId, shipmentId, express)
    }

    fun assignShippmentAddressToBasketCC(
        request: AssignShippingAddressRequest, shopAPIToken: String, basketId: String, shipmentId: String,
        storeId: String, express: Boolean
    ) = request(shippingAddressClickCollectAssignmentLiveData) {
        // The store id is sent together with the address.
        checkoutUsecase.assignShippmentAddressToBasketCC(request, shopAPIToken, basketId, shipmentId, storeId, express)
    }

    /**
     * Billing uses the shipping address request type, so an address built by
     * getShippingAddressRequest can serve both.
     */
    fun assignBillingAddressToBasket(request: AssignShippingAddressRequest, shopAPIToken: String, basketId: String) =
        request(billingAddressAssignmentLiveData) { checkoutUsecase.assignBillingAddressToBasket(request, shopAPIToken, basketId) }

    /**
     * Answers on deliveryMethodAssignmentLiveData, the same LiveData as the shipping method
     * assignment.
     */
    fun cartPatchApi(shopAPIToken: String, basketId: String, clientId: String, express: Boolean) =
        request(deliveryMethodAssignmentLiveData) { checkoutUsecase.cartPatchApi(shopAPIToken, basketId, clientId, express) }

    fun cartPatchApiForLeaveAtDoor(leaveAtDoor: Boolean, shopAPIToken: String, basketId: String) =
        request(leaveAtDoorLiveData) {
            checkoutUsecase.cartPatchApiForLeaveAtDoor(UpdateLeaveAtDoorFlag(leaveAtDoor), shopAPIToken, basketId)
        }

    fun patchGiftNote(giftMessage: String, shipmentId: String, basketId: String, shopAPIToken: String) =
        request(giftNotePatchedLiveData) {
            // The flag is true only when the message has a non-space character. A blank message is
            // still sent as typed, with the flag set to false.
            checkoutUsecase.patchGiftNote(GiftNoteRequest(giftMessage.isNotBlank(), giftMessage), shipmentId, basketId, shopAPIToken)
        }

    /** Stores near the given point for click and collect, the first [PAGE_SIZE_STORE] of them. */
    fun fetchNearByStore(clientId: String, latitude: String, longitude: String, countryCode: String, locale: String) =
        request(clickAndCollectStoreDetailsLiveData) {
            // The offset of 0 and the fixed page size mean one page is fetched. No offset is kept
            // for stores.
            checkoutUsecase.fetchNearByStore(clientId, latitude, longitude, 0, PAGE_SIZE_STORE, countryCode, locale)
        }

    fun setClickAndCollectSelected(selected: Boolean) {
        // Each call posts a new Event, even when the value is the same as before.
        clickAndCollectSelectedLiveData.value = Event(selected)
    }

    fun isClickAndCollectSelected(): LiveData<Event<Boolean>> = clickAndCollectSelectedLiveData

    // ---- coupons, rewards and content ----

    fun applyPromoCode(shopAPIToken: String, applyPromoRequest: ApplyPromoRequest, basketId: String) {
        // Set before the call starts and left as it is after the reply. With two coupon calls in
        // flight, it names the later one.
        requestType = "applyPromo"
        promoChanged { checkoutUsecase.applyPromoCode(shopAPIToken, applyPromoRequest, basketId) }
    }

    fun removePromoCode(shopAPIToken: String, basketId: String, couponItemId: String) {
        requestType = "removePromo"
        promoChanged { checkoutUsecase.removePromoCode(shopAPIToken, basketId, couponItemId) }
    }

    /** The changed basket reaches both the page (totals) and the payment section (instruments). */
    private fun promoChanged(call: suspend () -> ResultWrapper<Any?>) {
        viewModelScope.launch {
            val response = call()
            val data = (response as? ResultWrapper.Success<*>)?.data
            // A reply of another type, or a failure, reaches neither LiveData.
            if (data is CreateCartResponse) {
                // Two separate Event objects, so consuming the one on the page does not mark the
                // payment section's copy as handled.
                cartItemsLiveData.value = Event(data)
                addRemovePromocodeLiveData.value = Event(data)
            } else parseResponse(response)
        }
    }

    fun inStorePromoApply(isApplied: Boolean, shopAPIToken: String, basketId: String) =
        request(inStorePromoApplyResponseLiveData) {
            checkoutUsecase.inStorePromoApply(InStorePromoApplyRequest(isApplied), shopAPIToken, basketId)
        }

    fun loyaltyApply(isApplied: Boolean, shopAPIToken: String, basketId: String) =
        request(loyaltyApplyResponseLiveData) {
            checkoutUsecase.loyaltyApply(LoyaltyPointApplyRequest(isApplied), shopAPIToken, basketId)
        }

    /**
     * These three calls use the same use-case method and differ only in their LiveData. Several
     * assets can therefore be asked for at once without their replies mixing.
     */
    fun getContentAssetUsingId(assetId: String) =
        request(contentAssetResponseLiveData) { checkoutUsecase.getContentAssetUsingId(assetId) }

    fun getLoyaltyAssetUsingId(assetId: String) =
        request(loyaltyContentAssetResponseLiveData) { checkoutUsecase.getContentAssetUsingId(assetId) }

    fun getLoyaltyEarnAssetUsingId(assetId: String) =
        request(loyaltyEarnContentAssetResponseLiveData) { checkoutUsecase.getContentAssetUsingId(assetId) }

    /**
     * Banner assets use their own use-case method.
     */
    fun getBannerAssetUsingId(assetId: String) =
        request(bannerAssetResponseLiveData) { checkoutUsecase.getBannerAssetUsingId(assetId) }

    fun arabyAds(arabyAdsRequest: ArabyAdsRequest) =
        request(arabyAdsLiveData) { checkoutUsecase.arabyAds(arabyAdsRequest) }

    // ---- customer, session and order ----

    fun getSessionBridge(shopAPIToken: String) =
        request(sessionBridgeLiveData) { checkoutUsecase.getSessionBridge(shopAPIToken) }

    /** The session bridge that comes before placing the order: its answer places it. */
    fun getSessionBridgePlaceOrdder(shopAPIToken: String) =
        request(sessionBridgePlaceOrderLiveData) { checkoutUsecase.getSessionBridge(shopAPIToken) }

    /**
     * The order request body carries only the basket id.
     */
    fun placeOrder(basketId: String, shopAPIToken: String) =
        request(placeOrderLiveData) { checkoutUsecase.placeOrder(PlaceOrderRequest(basketId), shopAPIToken) }

    fun assignCustomerToBasket(basketId: String, shopAPIToken: String, request: AssignCustomerToCartRequest) =
        request(assignCustomerLiveData) { checkoutUsecase.assignCustomerToBasket(basketId, shopAPIToken, request) }

    /**
     * Returns a new LiveData on each call, so the caller must observe the returned one. Two calls
     * give two independent LiveDatas.
     */
    fun assignCustomerToBasketForGuest(
        basketId: String, apiToken: String, assignCustomerToCartRequest: AssignCustomerToCartRequest
    ): LiveData<Event<CreateCartResponse>> {
        // Created and returned before the reply arrives, so it is empty until then. It stays empty
        // for good when the call fails; the failure goes to parseResponse instead.
        val result = MutableLiveData<Event<CreateCartResponse>>()
        request(result) { checkoutUsecase.assignCustomerToBasket(basketId, apiToken, assignCustomerToCartRequest) }
        return result
    }

    /** Fetches the data API token (kept by the caller) and posts it to [dataAPIResponse]. */
    fun loadData() = request(dataAPIResponse) {
        // AppUtils.generateAuthenticationToken combines the client id and secret; the result is
        // not kept here.
        checkoutUsecase.getDataAPIToken(AppUtils.generateAuthenticationToken(DATA_API_CLIENT_ID, DATA_API_CLIENT_SECRET))
    }

    /**
     * The token is passed on as given. searchCustomerForGuest, by contrast, builds it from the
     * token type and the access token.
     */
    fun searchCustomer(customerSearchRequest: CustomerSearchRequest, dataAPIToken: String) =
        request(customerSearchLiveData) { checkoutUsecase.searchCustomer(customerSearchRequest, dataAPIToken) }

    /**
     * Asks the data API whether a customer has this email as login (count > 0). The data API token
     * is kept in the preferences and fetched again when a search with the kept one fails.
     */
    fun searchCustomerForGuest(email: String): LiveData<Event<CustomerSearchResponse>> {
        val result = MutableLiveData<Event<CustomerSearchResponse>>()
        viewModelScope.launch {
            // A missing or empty stored value counts as no token. A stored token is read back with
            // the same Gson shape it was saved with.
            var token = spDataManager.getDataAPIToken()?.takeIf { it.isNotEmpty() }
                ?.let { Gson().fromJson(it, DataAPITokenEntity::class.java) }
            // Only a token taken from preferences gets the one retry below; a freshly fetched
            // token gets none.
            val cached = token != null
            if (token == null) {
                val tokenResponse = checkoutUsecase.getDataAPIToken(
                    AppUtils.generateAuthenticationToken(DATA_API_CLIENT_ID, DATA_API_CLIENT_SECRET)
                )
                // Anything other than a Success carrying a DataAPITokenEntity ends the search
                // here: the token reply goes to parseResponse and the returned LiveData stays
                // empty.
                token = (tokenResponse as? ResultWrapper.Success<*>)?.data as? DataAPITokenEntity
                if (token == null) {
                    parseResponse(tokenResponse)
                    return@launch
                }
                // Saved before searching, so the next guest search can reuse it.
                spDataManager.saveDataAPIToken(Gson().toJson(token))
            }
            // The search looks for the trimmed email in the credentials.login field, so spaces
            // typed before or after the address do not change the match.
            val searchRequest = CustomerSearchRequest(Query(TextQuery(arrayListOf("credentials.login"), email.trim())))
            // The authorization value is the token type, Constants.SPACE and the access token
            // joined together.
            var response = checkoutUsecase.searchCustomer(
                searchRequest,
                token.tokenType + Constants.SPACE + token.accessToken
            )
            // With a kept token, any failed or unexpected reply triggers one retry with a new
            // token, not only an expired one. If no new token can be fetched, the first reply is
            // the one reported.
            if (cached && (response as? ResultWrapper.Success<*>)?.data !is CustomerSearchResponse) {
                val freshResponse = checkoutUsecase.getDataAPIToken(
                    AppUtils.generateAuthenticationToken(DATA_API_CLIENT_ID, DATA_API_CLIENT_SECRET)
                )
                val fresh = (freshResponse as? ResultWrapper.Success<*>)?.data as? DataAPITokenEntity
                if (fresh != null) {
                    // The new token replaces the kept one before the second search, even when that
                    // search fails.
                    spDataManager.saveDataAPIToken(Gson().toJson(fresh))
                    response = checkoutUsecase.searchCustomer(
                        searchRequest,
                        fresh.tokenType + Constants.SPACE + fresh.accessToken
                    )
                }
            }
            val data = (response as? ResultWrapper.Success<*>)?.data
            // Only the final reply is posted or reported. An earlier failed attempt is not
            // reported when the retry succeeds.
            if (data is CustomerSearchResponse) result.value = Event(data) else parseResponse(response)
        }
        return result
    }

    /**
     * CancelOrderRequest takes the order number first and then the reason code and text, which is
     * not the order of this method's parameters.
     */
    fun cancelOrder(reasonCode: String, reason: String, orderNo: String, shopAPIToken: String, clientId: String) =
        request(cancelOrderLiveData) {
            checkoutUsecase.cancelOrder(CancelOrderRequest(orderNo, reasonCode, reason), shopAPIToken, clientId)
        }

    fun cancelGuestOrder(reasonCode: String, reason: String, orderNo: String, shopAPIToken: String, clientId: String) =
        request(cancelOrderLiveData) {
            // The guest variant passes an extra true to cancelGuestOrder and answers on the same
            // cancelOrderLiveData as cancelOrder.
            checkoutUsecase.cancelGuestOrder(CancelOrderRequest(orderNo, reasonCode, reason), shopAPIToken, clientId, true)
        }

    // ---- OTP and profile ----

    fun sendOTP(request: SendOTPRequest, clientID: String) =
        request(otpResponseLiveData) { checkoutUsecase.sendOTP(request, spDataManager.shopAPIToken, clientID) }

    /**
     * Posts on otpResponseLiveData, like sendOTP.
     */
    fun sendOTPScanQRCode(request: SendOTPScanQRCodeRequest, clientID: String) =
        request(otpResponseLiveData) { checkoutUsecase.sendOTPScanQRCode(request, spDataManager.shopAPIToken, clientID) }

    fun checkOTP(request: CheckOTPRequest, clientID: String) =
        request(checkOTPResponseLiveData) { checkoutUsecase.checkOTP(request, spDataManager.shopAPIToken, clientID) }

    fun resendOTP(clientID: String) =
        request(resendOTPResponseLiveData) { checkoutUsecase.resendOTP(spDataManager.shopAPIToken, clientID) }

    /**
     * Overloaded on the request type: the phone request answers on editProfileOTPResponse.
     */
    fun editUserProfile(shopAPIToken: String, customerId: String, request: OTPPhoneRequest) =
        request(editProfileOTPResponse) { checkoutUsecase.editUserProfile(shopAPIToken, customerId, request) }

    fun editUserProfile(shopAPIToken: String, customerId: String, request: EditProfileForWalletRequest) =
        request(editProfileResponse) { checkoutUsecase.editUserProfile(shopAPIToken, customerId, request) }

    // ---- address book ----

    fun resetOffset() {
        start = 0
    }

    /** One page of [PAGE_SIZE_ADDRESS] addresses from [start]; [start] moves on before it is posted. */
    fun fetchShippingAddresses(shopAPIToken: String, customerId: String, locale: String, productId: String = "") {
        viewModelScope.launch {
            // start is read when the coroutine runs, so the page requested is the one after the
            // last successful page.
            val response = checkoutUsecase.fetchShippingAddresses(shopAPIToken, customerId, locale, start, PAGE_SIZE_ADDRESS, productId)
            val data = (response as? ResultWrapper.Success<*>)?.data
            if (data is GetAddressesResponse) {
                // start moves only on success, so a failed page is asked for again at the same
                // offset. After two good pages, start is 100.
                start += PAGE_SIZE_ADDRESS
                getAddressResponseLiveData.value = Event(data)
            } else parseResponse(response)
        }
    }

    fun addAddress(shopAPIToken: String, customerId: String, address: AddressBookObject) =
        request(addEditAddressLiveData) { checkoutUsecase.addAddress(shopAPIToken, customerId, address) }

    fun editAddress(shopAPIToken: String, customerId: String, addressId: String, address: AddressBookObject) =
        request(addEditAddressLiveData) { checkoutUsecase.editAddress(shopAPIToken, customerId, addressId, address) }

    fun deleteAddress(shopAPIToken: String, customerId: String, addressId: String) =
        request(deleteAddressLiveData) { checkoutUsecase.deleteAddress(shopAPIToken, customerId, addressId) }

    /**
     * The basket's shipping address from the form: the phone and WhatsApp numbers carry their
     * country codes, [customerId] identifies the shopper and the map location gives the point.
     */
    fun getShippingAddressRequest(
        location: Location?, address1: String, addressName: String?, isPreferred: Boolean, salutation: String,
        firstName: CharSequence?, lastName: CharSequence?, email: String?, countryCode: String, phone: CharSequence?,
        isWhatsappSame: Boolean, whatsappCountryCode: String, whatsapp: String, city: String, area: String,
        postalCode: String, additionalDetails: String, flatNumber: String, buildingName: String, customerId: String?,
        country: String, titleLabel: String, context: Context, countryList: Array<String>,
        list: CountryCodeDialogFragment.CountryList
    ): AssignShippingAddressRequest {
        // A null name becomes an empty string, and spaces around a name are removed before the
        // separate and full names are built.
        val first = firstName?.toString()?.trim().orEmpty()
        val last = lastName?.toString()?.trim().orEmpty()
        // Code and number are joined with no separator, and a null number leaves only the code:
        // "+1" and "234" give "+1234". The same value is reused for WhatsApp when isWhatsappSame
        // is set.
        val fullPhone = "$countryCode${phone ?: ""}"
        // address1 and flatNumber fill in for each other: with address1 empty and a flat of "12",
        // both go out as "12". An empty salutation goes out as null. The full name is first name,
        // Constants.SPACE and last name, so with an empty last name it ends in that separator.
        // Latitude and longitude are null when there is no map point.
        return AssignShippingAddressRequest(
            address1 = address1.ifEmpty { flatNumber },
            cArea = area,
            cEmail = email,
            cPhoneWhatsApp = if (isWhatsappSame) fullPhone else "$whatsappCountryCode$whatsapp",
            city = city,
            countryCode = country,
            firstName = first,
            fullName = "$first${Constants.SPACE}$last",
            id = customerId ?: Constants.EMPTY_STRING,
            lastName = last,
            phone = fullPhone,
            salutation = salutation.ifEmpty { null },
            postalCode = postalCode,
            additionalDetails = additionalDetails,
            flatNumber = flatNumber.ifEmpty { address1 },
            buildingName = buildingName,
            latitude = location?.latLng?.latitude?.toString(),
            longitude = location?.latLng?.longitude?.toString(),
            addressName = addressName,
            cPreferred = isPreferred
        )
    }

    // ---- address form checks ----

    /**
     * Checks the one field [type] names ([text] is its new value) and posts its result; true when
     * it is valid, after which the whole form is checked for the continue button.
     */
    fun validateField(
        text: String?, type: String, phoneField: CharSequence?, countryCode: CharSequence?, context: Context,
        countryList: Array<String>, list: CountryCodeDialogFragment.CountryList, isCheckoutRoute: Boolean
    ): Boolean {
        // For the phone type, the value comes from phoneField and text is ignored.
        val value: CharSequence? = if (type == PHONE) phoneField else text
        // fieldError counts an unknown type as valid, and fieldLiveData has no LiveData for it, so
        // such a call posts nothing and returns true.
        val error = fieldError(type, value, countryCode, context, countryList, list)
        // VALID is posted on success so the screen can clear an earlier error.
        fieldLiveData(type)?.value = Event(error ?: VALID)
        return error == null
    }

    /** The address form as the add/edit screen has it: no address lines, title or WhatsApp. */
    fun validateAddressForm(
        isUserLoggedIn: Boolean, savedLocation: Location?, flatVilaNumber: CharSequence?, landmark: CharSequence?,
        isOtherAddress: Boolean, addressLabel: CharSequence?, firstName: CharSequence?, lastName: CharSequence?,
        email: CharSequence?, countryCode: CharSequence?, phone: CharSequence?, fromPostCheckout: Boolean,
        context: Context, countryList: Array<String>, list: CountryCodeDialogFragment.CountryList, type: String,
        isCheckoutRoute: Boolean
    ): Boolean = validateAddressForm(
        isUserLoggedIn, savedLocation, null, null, flatVilaNumber, landmark, isOtherAddress, addressLabel, null,
        firstName, lastName, email, countryCode, phone, true, null, null, fromPostCheckout, context, countryList,
        list, type, isCheckoutRoute
    )

    /**
     * Checks the whole address form. With an empty [type] (the form is submitted) each field's
     * result is posted to its LiveData; while a field is being typed in ([type] names it) only the
     * continue button's state is posted. A null field is not part of the form.
     */
    fun validateAddressForm(
        isUserLoggedIn: Boolean, savedLocation: Location?, tvAddressLine1: CharSequence?, tvAddressLine2: CharSequence?,
        flatVilaNumberField: CharSequence?, buildingNameField: CharSequence?, isOtherAddress: Boolean,
        addressLabelField: CharSequence?, nameTitleField: CharSequence?, firstNameField: CharSequence?,
        lastNameField: CharSequence?, emailField: CharSequence?, countryCode: CharSequence?, phoneField: CharSequence?,
        isWhatsappSame: Boolean, countryCodeWhatsapp: CharSequence?, whatsappField: CharSequence?,
        fromPostCheckout: Boolean, context: Context, countryList: Array<String>,
        list: CountryCodeDialogFragment.CountryList, type: String, isCheckoutRoute: Boolean
    ): Boolean {
        // An empty type means the form was submitted.
        val submitted = type.isEmpty()
        // The linked map keeps insertion order, so fields are checked and posted in this order,
        // with the address name last. The building name field is checked under the landmark rule.
        val fields = linkedMapOf<String, CharSequence?>(
            FLAT_VILLA to flatVilaNumberField, LANDMARK to buildingNameField, FIRST_NAME to firstNameField,
            LAST_NAME to lastNameField, EMAIL to emailField, PHONE to phoneField
        )
        // The address name is checked only when isOtherAddress is set.
        if (isOtherAddress) fields[ADDRESS_NAME] = addressLabelField
        var valid = true
        // A map point is required only on the checkout route, and only for a form with flat/villa
        // and first name fields but no first address line. validateForm passes false for the
        // route, so it never checks the point.
        if (isCheckoutRoute && tvAddressLine1 == null && flatVilaNumberField != null && firstNameField != null) {
            // The shipping form needs a point on the map.
            val locationError = if (savedLocation?.latLng == null) INVALID else null
            if (submitted) invalidAddressLiveData.value = Event(locationError ?: VALID)
            valid = locationError == null
        }
        // A phone field with no country code fails the form. The phone rule also fails without a
        // code, so the phone field gets INVALID as well.
        if (phoneField != null && countryCode.isNullOrEmpty()) {
            if (submitted) invalidPhoneCodeLiveData.value = Event(INVALID)
            valid = false
        }
        for ((fieldType, value) in fields) {
            // Null fields are skipped, except the address name. That name is in the map only when
            // isOtherAddress is set, so a null label then fails like a blank one.
            if (value == null && fieldType != ADDRESS_NAME) continue
            val error = fieldError(fieldType, value, countryCode, context, countryList, list)
            // fieldError runs in both modes, so every present field counts toward valid even while
            // typing; only the per-field posting waits for submission.
            if (submitted) fieldLiveData(fieldType)?.value = Event(error ?: VALID)
            if (error != null) valid = false
        }
        // Posted in both modes, so the continue button follows each keystroke.
        enableContinueBtnLiveData.value = Event(valid)
        return valid
    }

    /**
     * The older contact form (address line, emirate and area pickers): the same field rules, the
     * address line checked as the flat/villa field; emirate and area must be picked.
     */
    fun validateForm(
        isUserLoggedIn: Boolean, addressNameField: CharSequence?, email: CharSequence?, countryCode: CharSequence?,
        phoneField: CharSequence?, isWhatsappSame: Boolean, countryCodeWhatsapp: CharSequence?,
        whatsappField: CharSequence?, firstNameField: CharSequence?, lastNameField: CharSequence?,
        addressLineField: CharSequence?, emirateText: CharSequence?, areaText: CharSequence?,
        fromPostCheckout: Boolean, context: Context, countryList: Array<String>,
        list: CountryCodeDialogFragment.CountryList, type: String
    ): Boolean {
        // The address line is passed in the flat/villa position, so the flat/villa rule checks it.
        // isCheckoutRoute is false, so no map point is required. This inner call already posts its
        // own continue state.
        val fieldsValid = validateAddressForm(
            isUserLoggedIn, null, null, null, addressLineField, null, false, addressNameField, null, firstNameField,
            lastNameField, email, countryCode, phoneField, isWhatsappSame, countryCodeWhatsapp, whatsappField,
            fromPostCheckout, context, countryList, list, type, false
        )
        // Emirate and area must each hold a non-space character, so the fields can all pass and
        // the form still fail on these two.
        val valid = fieldsValid && !emirateText.isNullOrBlank() && !areaText.isNullOrBlank()
        // This second post replaces the one from the inner call: with valid fields and no area,
        // the observer sees true and then false.
        enableContinueBtnLiveData.value = Event(valid)
        return valid
    }

    /** The error of one field, or null when it is valid. */
    private fun fieldError(
        type: String, value: CharSequence?, countryCode: CharSequence?, context: Context,
        countryList: Array<String>, list: CountryCodeDialogFragment.CountryList
    ): String? {
        val valid = when (type) {
            // AppUtils.validateAddressField judges the trimmed value; a null value is passed on as
            // null rather than skipped.
            FLAT_VILLA -> AppUtils.validateAddressField(value?.trim(), spDataManager)
            // The landmark is optional: a blank value passes, and anything else must meet the same
            // address rule as flat/villa.
            LANDMARK -> value.isNullOrBlank() || AppUtils.validateAddressField(value.trim(), spDataManager)
            // The address name and both names share one rule: at least one non-space character and
            // at most TEXT_FIELD_CHARACTER_LIMIT characters.
            ADDRESS_NAME -> !value.isNullOrBlank() && value.length <= TEXT_FIELD_CHARACTER_LIMIT
            FIRST_NAME, LAST_NAME -> !value.isNullOrBlank() && value.length <= TEXT_FIELD_CHARACTER_LIMIT
            // A blank value fails first; otherwise AppUtils.isValidEmail checks the trimmed text.
            EMAIL -> !value.isNullOrBlank() && AppUtils.isValidEmail(value.toString().trim())
            // Number and country code must both be non-empty before AppUtils.isPhoneValidTemp is
            // asked, so an empty code fails without that call.
            PHONE -> !value.isNullOrEmpty() && !countryCode.isNullOrEmpty() &&
                AppUtils.isPhoneValidTemp(value, context, countryCode, countryList, list, spDataManager)
            else -> true
        }
        // Every failure gives the same INVALID text. The LiveData it is posted on tells which
        // field failed.
        return if (valid) null else INVALID
    }

    /**
     * Only the seven field types have a LiveData; any other type maps to null and is not posted.
     */
    private fun fieldLiveData(type: String): MutableLiveData<Event<String>>? = when (type) {
        FLAT_VILLA -> invalidFlatNumberLiveData
        LANDMARK -> invalidLandmarkLiveData
        ADDRESS_NAME -> emptyAddressNameLiveData
        FIRST_NAME -> invalidFirstnameLiveData
        LAST_NAME -> invalidLastnameLiveData
        EMAIL -> invalidEmailLiveData
        PHONE -> invalidPhoneLiveData
        else -> null
    }

    // ---- payment methods and instruments ----

    /** The basket's payment methods; a card method's bank offers go to [bankPromotionsLiveData]. */
    fun getPaymentMethods(shopAPIToken: String, basketId: String) {
        viewModelScope.launch {
            val response = checkoutUsecase.getPaymentMethods(shopAPIToken, basketId)
            val data = (response as? ResultWrapper.Success<*>)?.data
            if (data is GetPaymentMethodsResponse) {
                // Only the first method with offer JSON is read; offers on any later method are
                // ignored.
                data.applicablePaymentMethods?.firstOrNull { !it.cBankPromoJson.isNullOrEmpty() }?.let {
                    try {
                        val promotions: ArrayList<BankPromotionData>? =
                            Gson().fromJson(it.cBankPromoJson, BankPromotionListTypeToken().type)
                        // A JSON body that parses to null posts nothing.
                        promotions?.let { list -> bankPromotionsLiveData.value = Event(list) }
                    } catch (e: Exception) {
                        // A parse failure is only printed; the payment methods are still posted
                        // below.
                        e.printStackTrace()
                    }
                }
                paymentMethodLiveData.value = Event(data)
            } else parseResponse(response)
        }
    }

    /**
     * Posts the saved cards unfiltered; getSavedCardsNew is the call that drops expired ones.
     */
    fun getSavedCards(shopAPIToken: String, customerId: String) =
        request(customerPaymentInstrumentResponseLiveData) { checkoutUsecase.getSavedCards(shopAPIToken, customerId) }

    /** Saved cards without the ones already expired, answered on a LiveData of this call's own (the payment view observes it). */
    fun getSavedCardsNew(shopAPIToken: String, customerId: String): LiveData<Event<CustomerPaymentInstrument>> {
        val result = MutableLiveData<Event<CustomerPaymentInstrument>>()
        viewModelScope.launch {
            val response = checkoutUsecase.getSavedCards(shopAPIToken, customerId)
            val data = (response as? ResultWrapper.Success<*>)?.data
            if (data is CustomerPaymentInstrument) {
                // Expired cards are removed from the reply's own list before it is posted. An
                // instrument without a payment card is kept, because only a true expiry result
                // removes it.
                data.data.removeAll { it.paymentCard?.isThisCardExpired() == true }
                result.value = Event(data)
            } else parseResponse(response)
        }
        return result
    }

    fun saveCard(shopAPIToken: String, customerId: String, request: SaveCardRequest) =
        request(saveCardResponseLiveData) { checkoutUsecase.saveCard(shopAPIToken, customerId, request) }

    fun deleteCard(oAuthToken: String, customerNo: String, paymentInstrumentId: String) =
        request(deleteCardLiveData) { checkoutUsecase.deleteCard(oAuthToken, customerNo, paymentInstrumentId) }

    fun addWallet(shopAPIToken: String, customerId: String, request: AddOglobaPaymentMethodRequest) =
        request(addWalletLiveData) { checkoutUsecase.addWallet(shopAPIToken, customerId, request) }

    /**
     * The balance check takes its own basic token rather than the shop API token.
     */
    fun checkBalance(oGlobaBasicToken: String, body: BalanceRequest) =
        request(checkBalanceLiveData) { checkoutUsecase.checkBalance(oGlobaBasicToken, body) }

    fun getCodPaymentRequest(amount: Double, paymentMethodId: String) =
        CODPaymentInstrumentRequest(amount, paymentMethodId)

    /**
     * The card fields go into PaymentCard in the order type, month, year, holder, number, CVV.
     * strValue goes second in the outer request and the method id goes last.
     */
    fun getCreditCardPaymentRequest(
        amount: Double, paymentMethodId: String, cardType: String, strValue: String, month: Int, year: Int,
        holder: String, number: String, cvv: String
    ) = CreditCardPaymentInstrumentRequest(
        amount, strValue, PaymentCard(cardType, month, year, holder, number, cvv), paymentMethodId
    )

    /**
     * For a saved instrument, only the CVV is sent along with the instrument id; the card number
     * is not sent.
     */
    fun getCreditCardPaymentInstrumentRequest(
        customerPaymentInstrumentId: String, amount: Double, paymentMethodId: String, cvv: String
    ) = CreditCardPaymentInstrumentIdRequest(customerPaymentInstrumentId, amount, PaymentCardInstrument(cvv), paymentMethodId)

    /**
     * The request is built from the amount, card number, PIN and method id, in that order.
     */
    fun getOglobaPaymentRequest(amount: Double, paymentMethodId: String, cardNumber: String, pin: String, type: String) =
        OglobaPaymentInstrumentRequest(amount, cardNumber, pin, paymentMethodId)

    fun addCODPaymentInstrument(request: CODPaymentInstrumentRequest, shopAPIToken: String, basketId: String) =
        request(CODPaymentLiveData) { checkoutUsecase.addCODPaymentInstrument(request, shopAPIToken, basketId) }

    /** Tabby, Tamara and KNET are added as an amount and a method, like cash on delivery. */
    fun addTabbyPaymentInstrument(request: CODPaymentInstrumentRequest, shopAPIToken: String, basketId: String) =
        request(tabbyPaymentLiveData) { checkoutUsecase.addCODPaymentInstrument(request, shopAPIToken, basketId) }

    /**
     * Both overloads answer on creditCardLiveData. This one sends the full card details; the next
     * one sends a saved instrument id through addCreditCardPaymentInstrumentId.
     */
    fun addCreditCardPaymentInstrument(request: CreditCardPaymentInstrumentRequest, shopAPIToken: String, basketId: String) =
        request(creditCardLiveData) { checkoutUsecase.addCreditCardPaymentInstrument(request, shopAPIToken, basketId) }

    fun addCreditCardPaymentInstrument(request: CreditCardPaymentInstrumentIdRequest, shopAPIToken: String, basketId: String) =
        request(creditCardLiveData) { checkoutUsecase.addCreditCardPaymentInstrumentId(request, shopAPIToken, basketId) }

    /**
     * Pays with the e-wallet; a signed-in customer's wallet is then kept on the profile
     * ([EwalletProfileSync]) before the basket is posted.
     */
    fun addOglobaPaymentInstrument(
        eWalletResponse: BalanceResponse?, request: OglobaPaymentInstrumentRequest, shopAPIToken: String,
        basketId: String, savedInstruments: CustomerPaymentInstrument?
    ) {
        viewModelScope.launch {
            val response = checkoutUsecase.addOglobaPaymentInstrument(request, shopAPIToken, basketId)
            val data = (response as? ResultWrapper.Success<*>)?.data
            if (data is CreateCartResponse) {
                // this@CheckoutViewModel is needed because this, inside launch, is the coroutine
                // scope. The sync suspends within this coroutine, so oglobaLiveData is posted only
                // after all its calls finish. A non-Success reply inside the sync does not stop
                // the post.
                EwalletProfileSync(eWalletResponse, savedInstruments, request, this@CheckoutViewModel, shopAPIToken)
                    .addEwalletToProfile()
                oglobaLiveData.value = Event(data)
            } else parseResponse(response)
        }
    }

    /**
     * All five remove methods make the same use-case call and differ only in the LiveData that
     * answers.
     */
    fun removePaymentInstrument(paymentInstrumentId: String, basketId: String, shopAPIToken: String) =
        request(removePaymentInstrumentLiveData) { checkoutUsecase.removePaymentInstrument(paymentInstrumentId, basketId, shopAPIToken) }

    fun removePaymentInstrumentForCard(paymentInstrumentId: String, basketId: String, shopAPIToken: String) =
        request(removePaymentInstrumentForCardLiveData) { checkoutUsecase.removePaymentInstrument(paymentInstrumentId, basketId, shopAPIToken) }

    fun removePaymentInstrumentSelected(paymentInstrumentId: String, basketId: String, shopAPIToken: String) =
        request(removePaymentInstrumentSelectedLiveData) { checkoutUsecase.removePaymentInstrument(paymentInstrumentId, basketId, shopAPIToken) }

    fun removeSinglePaymentInstrument(paymentInstrumentId: String, basketId: String, shopAPIToken: String) =
        request(removeSinglePaymentInstrumentLiveData) { checkoutUsecase.removePaymentInstrument(paymentInstrumentId, basketId, shopAPIToken) }

    fun removeNewAddedCardPaymentInstrument(paymentInstrumentId: String, basketId: String, shopAPIToken: String) =
        request(removeNewSavedCardPaymentInstrumentLiveData) { checkoutUsecase.removePaymentInstrument(paymentInstrumentId, basketId, shopAPIToken) }

    // ---- card rules ----

    /** The accepted card whose prefixes and lengths the number matches, or null. */
    private fun findCard(cardNumber: CharSequence?, cards: List<Card>?): Card? {
        // Whitespace is removed first, so "1234 5678" is matched as "12345678". A null or empty
        // number matches no card.
        val number = cardNumber?.toString()?.replace(Regex("\\s"), "").orEmpty()
        if (number.isEmpty()) return null
        // Cards are tried in list order and the first match wins, so the order of the accepted
        // list decides overlapping prefixes. A card with no lengths accepts any length.
        return cards?.firstOrNull { card ->
            card.numberPrefixes.any { prefix -> matchesPrefix(number, prefix) } &&
                (card.numberLengths.isEmpty() || card.numberLengths.any { length -> matchesLength(number.length, length) })
        }
    }

    /** A prefix is a number ("4") or a range ("51-55"). */
    private fun matchesPrefix(number: String, prefix: String): Boolean {
        // For "51-55" and a number starting with 53, the first two digits, 53, are compared with
        // 51..55 and match.
        val bounds = prefix.split("-").map { it.trim() }
        // A range whose bounds differ in length, or text without exactly one dash, is handled as a
        // plain prefix below.
        if (bounds.size == 2 && bounds[0].length == bounds[1].length) {
            // A number shorter than the bound gives fewer digits: "5" against "51-55" is read as
            // 5, which is outside the range.
            val head = number.take(bounds[0].length).toLongOrNull() ?: return false
            val low = bounds[0].toLongOrNull() ?: return false
            val high = bounds[1].toLongOrNull() ?: return false
            return head in low..high
        }
        return number.startsWith(prefix.trim())
    }

    /** A length is a number ("16") or a range ("13-19"). */
    private fun matchesLength(length: Int, lengths: String): Boolean {
        // Non-numeric parts are dropped: "13-19" gives 13..19, "16" gives only 16, and text with
        // no number matches no length.
        val bounds = lengths.split("-").mapNotNull { it.trim().toIntOrNull() }
        return if (bounds.size == 2) length in bounds[0]..bounds[1] else bounds.firstOrNull() == length
    }

    private fun isLuhnValid(number: String): Boolean {
        var sum = 0
        // Digits are counted from the right. Every second one is doubled, and 9 is taken off when
        // the double is above 9. For "18": 8, then 1 doubled to 2, for a sum of 10, which is
        // valid.
        number.reversed().forEachIndexed { index, c ->
            var digit = c.digitToIntOrNull() ?: return false
            if (index % 2 == 1) {
                digit *= 2
                if (digit > 9) digit -= 9
            }
            sum += digit
        }
        // An empty number would sum to 0, so it is rejected here.
        return number.isNotEmpty() && sum % 10 == 0
    }

    /** The accepted card the number and CVV fit, checksum included where the card asks for it. */
    fun isCardValid(cardNumber: String, cards: List<Card>?, cvv: String): Card? {
        val number = cardNumber.replace(Regex("\\s"), "")
        val card = findCard(number, cards) ?: return null
        // The checksum is checked only for cards that ask for it.
        if (card.checksumVerificationEnabled && !isLuhnValid(number)) return null
        // The CVV length must equal the card's length exactly. Its characters are not checked
        // here, unlike in isValidCVVForAddCard.
        return if (cvv.length == card.securityCodeLength) card else null
    }

    /** Like [isCardValid], for mada debit cards only (they are listed among the accepted cards). */
    fun isMadaCardValid(cardNumber: String, cards: List<Card>?, cvv: String): Card? =
        isCardValid(cardNumber, cards?.filter { it.cardType.equals(Constants.CreditCardType.MADA.value, true) }, cvv)

    /** The type of the accepted card the number belongs to, or an empty string. */
    fun getCardTypeUsingCardNo(cardNumber: CharSequence?, cards: List<Card>?): String =
        findCard(cardNumber, cards)?.cardType ?: Constants.EMPTY_STRING

    /** The logo of the card the number belongs to, or the plain card image. */
    fun getCardImage(cardNumber: CharSequence?, cards: List<Card>?): Int {
        val type = getCardTypeUsingCardNo(cardNumber, cards)
        // Mada is matched by an equal type and the others by the type containing their value; the
        // first match in this order wins.
        return when {
            type.equals(Constants.CreditCardType.MADA.value, true) -> R.drawable.ic_mada_svg
            type.contains(Constants.CreditCardType.VISA.value, true) -> R.drawable.ic_visa
            type.contains(Constants.CreditCardType.MASTER.value, true) -> R.drawable.ic_mastercard
            type.contains(Constants.CreditCardType.AMEX.value, true) -> R.drawable.ic_amex
            else -> R.drawable.ic_checkout_creditcard_icon
        }
    }

    /** Whether the CVV has the length the card type asks for. */
    fun isValidCVVForAddCard(cardType: String?, cards: List<Card>?, cvv: CharSequence?): Boolean {
        // An empty or null CVV, or any non-digit character, fails before the length is looked at.
        if (cvv.isNullOrEmpty() || cvv.any { !it.isDigit() }) return false
        // Without a matching card type, or without a card list, 3 digits are expected: "123"
        // passes and "1234" fails.
        val length = cards?.firstOrNull { it.cardType.equals(cardType, true) }?.securityCodeLength ?: 3
        return cvv.length == length
    }

    /** The CVV of a saved card, checked against its card type. */
    fun isValidCVVCard(card: Data?, cards: List<Card>?, cvv: CharSequence?): Boolean =
        isValidCVVForAddCard(card?.paymentCard?.cardType, cards, cvv)

    /** The CVV of a card a guest entered in this checkout. */
    fun isValidCVVCardForGuest(card: GuestCardModel?, cards: List<Card>?, cvv: CharSequence?): Boolean =
        isValidCVVForAddCard(card?.cardTypeName, cards, cvv)

    companion object {
        // VALID and INVALID are the only texts posted on the field LiveDatas.
        const val VALID = "valid"
        const val INVALID = "invalid"

        /** The field types the address form's text watchers pass. */
        const val FLAT_VILLA = "flatVilaNumber"
        const val LANDMARK = "landmark"
        const val ADDRESS_NAME = "addressId"
        const val FIRST_NAME = "FName"
        const val LAST_NAME = "lName"
        const val EMAIL = "Email"
        const val PHONE = "phone"

        /** Client credentials of the data API (account manager), placeholders like the others. */
        private const val DATA_API_CLIENT_ID = "YOUR_DATA_API_CLIENT_ID"
        private const val DATA_API_CLIENT_SECRET = "YOUR_DATA_API_CLIENT_SECRET"
    }
}
