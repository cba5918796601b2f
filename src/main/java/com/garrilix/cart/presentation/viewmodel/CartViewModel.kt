/*
 * Sends cart, checkout, recommendation and content-asset requests through CartUserCase and passes
 * each result to parseResponse, whose successful payloads are routed by onAPISuccess to one
 * LiveData per kind of result. Routing depends on both the payload type and the shared requestType
 * field, so a request method sets requestType before calling parseResponse, and some of them clear
 * it again afterwards. isRemoveCart and isEmptyCart are set around cart removals so that observers
 * of cartItemsLiveData can tell when a removal emptied the cart. Work launched on Dispatchers.IO
 * posts its results, while work on the main dispatcher sets LiveData values directly.
 */
package com.garrilix.cart.presentation.viewmodel

import android.content.Context
import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.garrilix.cart.data.repositoryImpl.model.YouMayAlsoLikeRequest
import com.garrilix.cart.domain.usecase.CartUserCase
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.Event
import com.garrilix.libsbaselibrary.SingletonCartResponse
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.ContentAssetResponse
import com.garrilix.libsbaselibrary.data.model.basket.ApplyPromoRequest
import com.garrilix.libsbaselibrary.data.model.basket.CartItem
import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse
import com.garrilix.libsbaselibrary.data.model.basket.SamePromoProduct
import com.garrilix.libsbaselibrary.data.model.basket.UpdateCartItemRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.AssignCustomerToCartRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.AssignShippingAddressRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.CustomerBasketResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.GetAddressesResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.LoginEntity
import com.garrilix.libsbaselibrary.data.model.viewreco.ViewRecoRequest
import com.garrilix.libsbaselibrary.domain.entities.Arguments
import com.garrilix.libsbaselibrary.domain.entities.ErrorResponse
import com.garrilix.libsbaselibrary.domain.entities.Fault
import com.garrilix.libsbaselibrary.domain.wrapper.ResultWrapper
import com.garrilix.libsbaselibrary.presentation.view.BaseViewModel
import com.garrilix.pdp.data.model.ERecommendedProductsResponse
import com.garrilix.pdp.data.model.ProductResponse
import com.garrilix.pdp.data.model.RecommededProductDetails

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds the cart screen's state and request methods; the Context is used only to check whether a
 * shipping address is valid.
 */
class CartViewModel(
    internal val cartUserCase: CartUserCase,
    private val context: Context
) : BaseViewModel() {


    var loyaltyEarnContentAssetResponseLiveData = MutableLiveData<Event<ContentAssetResponse>>()
    var cartItemsLiveData = MutableLiveData<Event<CreateCartResponse>>()
    var assignCustomerLiveData = MutableLiveData<Event<CreateCartResponse>>()
    var customerBasketLiveData = MutableLiveData<Event<CustomerBasketResponse>>()
    var youMayLikeResponseLiveData = MutableLiveData<Event<ERecommendedProductsResponse>>()
    var youMayLikeRecommendedProductLivedData =
        MutableLiveData<Event<RecommededProductDetails>>()
    var samePromoProductRecommendedProductLivedData =
        MutableLiveData<Event<RecommededProductDetails>>()
    var getAddressResponseLiveData =
        MutableLiveData<Event<GetAddressesResponse>>()
    /**
     * Tag that tells onAPISuccess which request a payload belongs to; a single field is shared by
     * all requests, and an empty string means no specific request.
     */
    var requestType: String = ""
    /**
     * Recommendation UUID taken from the last ERecommendedProductsResponse that had at least one
     * rec.
     */
    var recoUUID: String? = ""
    var  shippingAddressAssignmentLiveData =
        MutableLiveData<Event<CreateCartResponse>>()
    /**
     * Becomes true when a removal returns a cart with a null or empty item list; the single-item
     * path also resets it to false.
     */
    var isEmptyCart : Boolean? = false
    /**
     * True only while the result of a single-item removal is being parsed.
     */
    var isRemoveCart : Boolean? = false
    var getCustomerProfileLiveData =
        MutableLiveData<Event<LoginEntity>>()

    fun getCartItems(shopAPIToken: String, basketId: String) {
        viewModelScope.launch {
            val response = cartUserCase.getCartItems(shopAPIToken, basketId)
            parseResponse(response)
        }
    }

    /**
     * Branches are checked in order and only the first match runs, so the SHIPPING_ADDRESS test
     * has to come before the general CreateCartResponse branch, or address assignments would be
     * sent to cartItemsLiveData. Branches reached from IO coroutines use postValue, because
     * setting value directly is only allowed on the main thread.
     */
    override fun onAPISuccess(response: Any?) {
        if (response is ContentAssetResponse && requestType.equals(
                "loyaltyEarnContentAsset",
                ignoreCase = true
            )
        ) {
            requestType = ""
            loyaltyEarnContentAssetResponseLiveData.postValue(Event(response))
        } else if (response is CreateCartResponse && requestType == SHIPPING_ADDRESS) {
            requestType = ""
            shippingAddressAssignmentLiveData.value = Event(response)
        }else if (response is CreateCartResponse && requestType != ASSIGN_CUSTOMER_TO_BASKET) {
            if(isRemoveCart == true) {
                isEmptyCart = false;
                if(response.cartItems != null) {
                    if (response.cartItems != null && response.cartItems!!.size == 0) {
                        isEmptyCart = true;
                    }
                } else {
                    isEmptyCart = true;
                }
            }
            cartItemsLiveData.value = Event(response)
        } else if (response is CreateCartResponse && requestType == ASSIGN_CUSTOMER_TO_BASKET) {
            requestType = ""
            assignCustomerLiveData.value = Event(response)
        } else if (response is CustomerBasketResponse && requestType == GET_CUSTOMER_BASKET) {
            requestType = ""
            customerBasketLiveData.value = Event(response)
        } else if (response is ERecommendedProductsResponse) {
            youMayLikeResponseLiveData.postValue(Event(response))
        } else if (response is RecommededProductDetails && !TextUtils.isEmpty((response).rec_type)
            && (response).rec_type == Constants.REC_TYPE_YOU_MAY_LIKE
        ) {
            youMayLikeRecommendedProductLivedData.postValue(Event(response))
        } else if (response is RecommededProductDetails && !TextUtils.isEmpty(
                (response).rec_type
            ) && (response).rec_type == Constants.REC_TYPE_SAME_PROMO_PRODUCT
        ) {
            samePromoProductRecommendedProductLivedData.postValue(Event(response))
        } else if (response is GetAddressesResponse){
            requestType = ""
            getAddressResponseLiveData.value = Event(response)
        }  else if (response is LoginEntity) {
            getCustomerProfileLiveData.value = Event(response)
        }
    }

    fun applyPromoCode(
        shopAPIToken: String,
        applyPromoRequest: ApplyPromoRequest,
        basketId: String
    ) {
        // The tag is set before the coroutine starts; since no onAPISuccess check uses
        // "applyPromo", a CreateCartResponse result falls through to the general cart branch.
        requestType = "applyPromo"
        viewModelScope.launch {
            val response =
                cartUserCase.applyPromoCode(shopAPIToken, applyPromoRequest, basketId)
            parseResponse(response)
        }
    }

    fun removePromoCode(shopAPIToken: String, basketId: String, promoCode: String) {
        requestType = "removePromo"
        viewModelScope.launch {
            val response =
                cartUserCase.removePromoCode(shopAPIToken, basketId, promoCode)
            parseResponse(response)
        }
    }

    fun removeItemFromCart(shopAPIToken: String, basketId: String, itemId: String) {
        viewModelScope.launch {
            val response = cartUserCase.removeItemFromCart(shopAPIToken, basketId, itemId)
            // Raised only after the call returns and lowered right after parsing, so the
            // empty-cart check applies only to this removal's result.
            isRemoveCart = true;
            parseResponse(response)
            isRemoveCart = false
        }
    }

    fun removeAllOOSItemFromCart(shopAPIToken: String, basketId: String, oosItem: ArrayList<CartItem>) {

        // Items are removed one after another, and items with a null itemId are skipped. For
        // example, if three items are removed and the third call fails, the cart is reloaded even
        // though the first two succeeded. An empty list leaves deleteResponse null and also leads
        // to a reload.
        viewModelScope.launch(Dispatchers.IO) {
            // The response of the last successful removal call decides the cart state
            var deleteResponse: Any? = null
            oosItem.forEach {
                it.itemId?.let { it1 ->
                    deleteResponse = cartUserCase.removeItemFromCart(
                        shopAPIToken,
                        basketId, it1)
                }
            }
            if (deleteResponse is ResultWrapper.Success<*>) {
                if((deleteResponse as ResultWrapper.Success<*>).data is CreateCartResponse) {
                    val response = (deleteResponse as ResultWrapper.Success<*>).data as CreateCartResponse
                    // isEmptyCart is only ever set to true here and is never reset. The cart is
                    // stored in SingletonCartResponse before it is posted, because this coroutine
                    // runs on IO.
                    if (response.cartItems != null) {
                        if (response.cartItems!!.size == 0) {
                            isEmptyCart = true
                        }
                    } else {
                        isEmptyCart = true
                    }
                    SingletonCartResponse.setLocalCartResponse(response)
                    cartItemsLiveData.postValue(Event(response))
                }else {
                    // getCartItems starts its own viewModelScope coroutine, so the reload runs on
                    // the main dispatcher.
                    getCartItems(shopAPIToken, basketId)
                }
            } else {
                getCartItems(shopAPIToken, basketId)
            }
        }
    }

    fun editCartItems(
        cartItem: CartItem,
        quantity: Int,
        shopAPIToken: String,
        basketId: String,
        itemId: String
    ) {
        viewModelScope.launch {
            // The new quantity is sent together with the item's stored maxQuantity, image, size
            // and product id, and the result goes to the general cart branch.
            val requestModel = UpdateCartItemRequest(
                cartItem.maxQuantity, cartItem.productImage,
                cartItem.selectedSize, cartItem.productId, quantity
            )
            val response = cartUserCase.editCartItem(
                requestModel,
                shopAPIToken,
                basketId,
                itemId
            )
            parseResponse(response)
        }
    }

    fun assignCustomerToBasket(
        basketId: String, shopAPIToken: String,
        assignCustomerToCartRequest: AssignCustomerToCartRequest
    ) {
        viewModelScope.launch {
            val response = cartUserCase.assignCustomerToBasket(
                basketId,
                shopAPIToken, assignCustomerToCartRequest
            )
            // The tag is set only after the call has completed and just before parsing, then
            // cleared, so another request that finishes while this one is waiting is not routed to
            // assignCustomerLiveData.
            requestType = ASSIGN_CUSTOMER_TO_BASKET
            parseResponse(response)
            requestType = ""
        }
    }

    fun getCustomerBasket(userId: String, shopAPIToken: String) {
        viewModelScope.launch {
            val response = cartUserCase.getCustomerBasket(userId, shopAPIToken)
            // The tag is cleared in onAPISuccess only when a CustomerBasketResponse arrives; if
            // the result is anything else, the tag stays set.
            requestType = GET_CUSTOMER_BASKET
            parseResponse(response)
        }
    }

    fun initYouMayAlsoLikeProducts(
        youMayAlsoLikeRequest: YouMayAlsoLikeRequest,
        clientId: String
    ) {
        // Runs on IO; a successful ERecommendedProductsResponse is posted to
        // youMayLikeResponseLiveData, and that list is the input to getyouMayLikeProductDetails.
        viewModelScope.launch(Dispatchers.IO) {
            val response = cartUserCase.getYouMayAlsoLikeProducts(
                youMayAlsoLikeRequest,
                clientId
            )
            parseResponse(response)
        }
    }

    fun getyouMayLikeProductDetails(it: ERecommendedProductsResponse) {
        viewModelScope.launch(Dispatchers.IO) {
            // Nothing is requested when recs is null or empty. Otherwise the ids are joined with
            // Constants.COMMA, so recs with ids "a" and "b" become "a", then the separator, then
            // "b", and the list's recoUUID replaces the stored one.
            if (it != null && it.recs != null && it.recs!!.size > 0) {
                val productIds = it.recs!!.joinToString(separator = Constants.COMMA) { item -> item.id }
                recoUUID = (it).recoUUID
                if (!TextUtils.isEmpty(productIds)) {
                    val response = cartUserCase.getRecommendedProductDetails(
                        productIds,
                        Constants.REC_TYPE_YOU_MAY_LIKE
                    )
                    parseResponse(response)
                }
            }
        }
    }

    fun getSamePromoProductsProductDetails(promoProductList: ArrayList<SamePromoProduct>?) {
        viewModelScope.launch(Dispatchers.IO) {
            // A null or empty list sends no request. The ids are joined in list order, and the
            // result is tagged with REC_TYPE_SAME_PROMO_PRODUCT so that onAPISuccess sends it to
            // the same-promo LiveData.
            if (promoProductList != null && !promoProductList.isEmpty() && promoProductList.size > 0) {
                val productIds = promoProductList.joinToString(separator = Constants.COMMA) {
                    it.id
                }
                Log.e("CART", "### same promo productIds: $productIds")

                if (!TextUtils.isEmpty(productIds)) {
                    val response = cartUserCase.getRecommendedProductDetails(
                        productIds,
                        Constants.REC_TYPE_SAME_PROMO_PRODUCT
                    )
                    parseResponse(response)
                }
            }
        }
    }

    fun getViewReco(uuidRequest: ViewRecoRequest, clientId: String, data: ProductResponse) {
        viewModelScope.launch(Dispatchers.IO) {
            // The result is not parsed. Any non-null wrapper, including an error wrapper, marks
            // the product as having had its view recorded.
            val resultWrapper = cartUserCase.getViewReco(uuidRequest, clientId)
            if (resultWrapper != null) {
                data.viewRecoCall = true
            }
        }
    }

    fun fetchShippingAddresses(shopAPIToken: String, customerId: String, locale: String) {
        // A GetAddressesResponse clears requestType in onAPISuccess whatever the tag was.
        viewModelScope.launch() {
            val response = cartUserCase.fetchShippingAddresses(shopAPIToken, customerId, locale)
            parseResponse(response)
     }
    }

    fun assignShippmentAddressToBasket(
        assignShippingAddressRequest: AssignShippingAddressRequest,
        shopAPIToken: String, spDataManager: SPDataManager, express: Boolean) {
        // Validation runs synchronously on the caller's thread before any coroutine starts, so the
        // error is parsed right away.
        val shippingAddress = SingletonCartResponse.convertToShippingAddressModel(assignShippingAddressRequest)
        // An invalid or unconvertible address is reported as an APIError keyed by
        // KEY_INVALID_SHIPPING_ADDRESS, and no assignment request is sent.
        if(shippingAddress == null || shippingAddress!!.isNeedToNavigateEditLocation(spDataManager,context)){
            val errorResponse = ErrorResponse(Fault(Arguments("", statusMessage = Constants.KEY_INVALID_SHIPPING_ADDRESS), Constants.KEY_INVALID_SHIPPING_ADDRESS, ""), "", Constants.KEY_INVALID_SHIPPING_ADDRESS)
            val resultWrapper = ResultWrapper.APIError(errorResponse)
            parseResponse(resultWrapper)
            return
        }
        viewModelScope.launch() {
            var basketId = spDataManager.basketId
            var shipemntId = spDataManager.shipmentId
            // A missing basket or shipment id is sent as Constants.EMPTY_STRING instead of null.
            if(basketId == null)
                basketId = Constants.EMPTY_STRING
            if(shipemntId == null)
                shipemntId = Constants.EMPTY_STRING
            val response = cartUserCase.assignShippmentAddressToBasket(assignShippingAddressRequest,shopAPIToken,basketId,shipemntId,express)
            // Set and cleared around parsing so the result is routed to
            // shippingAddressAssignmentLiveData rather than to the cart list.
            requestType = SHIPPING_ADDRESS;
            parseResponse(response)
            requestType = ""
        }
    }


    fun getCustomerProfile(customerId: String, authorization: String, locale: String) {
        viewModelScope.launch(){
            // A LoginEntity result is sent to getCustomerProfileLiveData whatever requestType
            // holds.
            val request = cartUserCase.getCustomerProfile(customerId,authorization,locale)
            parseResponse(request)
        }
    }


    fun getLoyaltyEarnAssetUsingId(assetId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = cartUserCase.getContentAssetUsingId(assetId)
            // The fetch runs on IO, and the tag and parsing move to Main so they are not
            // interleaved with tags set by coroutines on the main dispatcher. The tag is matched
            // ignoring case and is cleared by its branch.
            withContext(Dispatchers.Main) {
                requestType = "loyaltyEarnContentAsset"
                parseResponse(response)
            }
        }
    }

    /**
     * Tag values compared with requestType; these comparisons are case-sensitive, unlike the
     * loyalty tag check.
     */
    companion object {
        private const val GET_CUSTOMER_BASKET = "getCustomerBasket"
        private const val ASSIGN_CUSTOMER_TO_BASKET = "assignCustomerToBasket"
        private const val SHIPPING_ADDRESS = "ShippingAddress"
    }
}
