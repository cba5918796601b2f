package com.garrilix.myaccount.presentation.myorders.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.Event
import com.garrilix.libsbaselibrary.MyOrdersListResponse
import com.garrilix.libsbaselibrary.analytics.MoEngageMasterListener
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.ReturnedProduct
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ogloba.CancelOrderResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.pdp.SizeGuideResponse
import com.garrilix.libsbaselibrary.data.model.orderdetails.ConsignmentItems
import com.garrilix.libsbaselibrary.data.model.orderdetails.MarkOrderDeliveredResponse
import com.garrilix.libsbaselibrary.data.model.orderdetails.OrderDetailsResponse
import com.garrilix.libsbaselibrary.domain.wrapper.ResultWrapper
import com.garrilix.libsbaselibrary.helpers.GA4Helper
import com.garrilix.libsbaselibrary.presentation.view.BaseViewModel
import com.garrilix.myaccount.domain.usecase.MyOrderUseCase
import com.garrilix.myaccount.presentation.returnandexchanges.model.CreateExchangeOrderResponse
import com.garrilix.myaccount.presentation.returnandexchanges.model.CreateReturnRequest
import com.garrilix.myaccount.presentation.returnandexchanges.model.MarkOrderDeliveredRequest
import com.garrilix.myaccount.presentation.returnandexchanges.model.ReturnCancelRequest
import com.garrilix.myaccount.presentation.returnandexchanges.model.ReturnOrderDetailResponse
import com.garrilix.myaccount.presentation.returnandexchanges.model.ReturnOrdersListResponse
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * State of the orders, tracking and returns screens. Every call hands its result to its own LiveData as an [Event];
 * a failed call (an unsuccessful reply, a network or other error) goes to the BaseViewModel error LiveDatas.
 */
class MyOrdersViewModel(
    val myOrderUseCase: MyOrderUseCase,
    val spDataManager: SPDataManager
) : BaseViewModel() {

    val sessionBridgeLiveData = MutableLiveData<Event<Boolean>>()
    val myOrdersLiveData = MutableLiveData<Event<MyOrdersListResponse>>()
    val deliveredOrdersLiveData = MutableLiveData<Event<MyOrdersListResponse>>()
    val orderDetailsLiveData = MutableLiveData<Event<OrderDetailsResponse>>()
    val trackOrderLiveData = MutableLiveData<Event<OrderDetailsResponse>>()
    val yourTrackOrderLiveData = MutableLiveData<Event<OrderDetailsResponse>>()
    val markOrderDeliveredLiveData = MutableLiveData<Event<MarkOrderDeliveredResponse>>()
    val myReturnExchangeOrderLiveData = MutableLiveData<Event<ReturnOrdersListResponse>>()
    val returnOrderDetailLiveData = MutableLiveData<Event<ReturnOrderDetailResponse>>()
    val cancelOrderLiveData = MutableLiveData<Event<CancelOrderResponse>>()
    val createReturnOrderLiveData = MutableLiveData<Event<CreateExchangeOrderResponse>>()
    val sizeGuideLiveData = MutableLiveData<Event<SizeGuideResponse>>()

    /** Results reach their own LiveData through [request]. */
    override fun onAPISuccess(response: Any?) {
    }

    /** Runs [call]; a result of type [T] goes to [target], anything else to the error LiveDatas. */
    private inline fun <reified T> request(
        target: MutableLiveData<Event<T>>,
        crossinline call: suspend () -> ResultWrapper<Any?>
    ) {
        viewModelScope.launch {
            val response = call()
            val data = (response as? ResultWrapper.Success<*>)?.data
            if (data is T) target.value = Event(data) else parseResponse(response)
        }
    }

    /** Opens a storefront session for the shop token (the storefront controllers below run in it). */
    fun getSessionBridge(shopAPIToken: String?) =
        request(sessionBridgeLiveData) { myOrderUseCase.getSessionBridge(shopAPIToken) }

    // ---- orders ----

    fun getMyOrders(shopAPIToken: String?, clientId: String?) =
        request(myOrdersLiveData) { myOrderUseCase.getMyOrders(shopAPIToken, clientId) }

    /** The page after the order whose cursor is [cursor]. */
    fun getMyOrders(shopAPIToken: String?, clientId: String?, cursor: String?) =
        request(myOrdersLiveData) { myOrderUseCase.getMyOrders(shopAPIToken, clientId, cursor) }

    /** The delivered orders a return or exchange can be asked for. */
    fun getOrderHistoryReturnExchange(shopAPIToken: String?, clientId: String?, locale: String?) =
        request(deliveredOrdersLiveData) { myOrderUseCase.getOrderHistoryReturnExchange(shopAPIToken, clientId, locale) }

    fun getOrderDetails(shopAPIToken: String?, orderId: String?, clientId: String?, locale: String?) =
        request(orderDetailsLiveData) { myOrderUseCase.getOrderDetails(shopAPIToken, orderId, clientId, locale) }

    /** A signed-in customer's order by its number (phone may be empty). */
    fun getTrackOrder(shopAPIToken: String?, orderId: String?, clientId: String?, phone: String?) =
        request(trackOrderLiveData) { myOrderUseCase.getTrackOrder(shopAPIToken, orderId, clientId, phone, true) }

    /** A guest's order by its number and the phone number it was placed with. */
    fun getTrackOrderDetails(shopAPIToken: String?, orderId: String?, clientId: String?, phone: String?) =
        request(trackOrderLiveData) {
            myOrderUseCase.getTrackOrderDetails(shopAPIToken, orderId, clientId, phone, "true")
        }

    /** An order's items for a new return or exchange. */
    fun getYourTrackOrder(shopAPIToken: String?, orderId: String?, clientId: String?) =
        request(yourTrackOrderLiveData) { myOrderUseCase.getYourTrackOrder(shopAPIToken, orderId, clientId, "true") }

    fun markOrderDelivered(shopAPIToken: String?, clientId: String?, request: MarkOrderDeliveredRequest) =
        request(markOrderDeliveredLiveData) { myOrderUseCase.markOrderDelivered(shopAPIToken, clientId, request) }

    fun markOrderDeliveredForGuest(shopAPIToken: String?, clientId: String?, request: MarkOrderDeliveredRequest) =
        request(markOrderDeliveredLiveData) {
            myOrderUseCase.markOrderDeliveredForGuest(shopAPIToken, clientId, request)
        }

    // ---- returns and exchanges ----

    fun getReturnExchangeOrders(clientId: String?) =
        request(myReturnExchangeOrderLiveData) { myOrderUseCase.getReturnExchangeOrders(clientId) }

    fun getReturnExchangeOrders(clientId: String?, cursor: String?) =
        request(myReturnExchangeOrderLiveData) { myOrderUseCase.getReturnExchangeOrders(clientId, cursor) }

    fun getReturnExchangeOrderDetail(returnId: String?, clientId: String?) =
        request(returnOrderDetailLiveData) { myOrderUseCase.getReturnExchangeOrderDetail(returnId, clientId) }

    fun returnCancel(clientId: String?, returnCancelRequest: ReturnCancelRequest) =
        request(cancelOrderLiveData) { myOrderUseCase.returnCancel(clientId, returnCancelRequest) }

    fun createReturnExchangeOrder(orderId: String?, clientId: String?, createReturnRequest: CreateReturnRequest) =
        request(createReturnOrderLiveData) {
            myOrderUseCase.createReturnExchangeOrder(orderId, clientId, createReturnRequest)
        }

    /** The size guide content asset, asked for with the customer's shop token. */
    fun getSizeGuide(clientId: String?, assetId: String?) =
        request(sizeGuideLiveData) { myOrderUseCase.getSizeGuide(spDataManager.getShopAPIToken(), clientId, assetId) }

    /**
     * Reports a submitted return: to MoEngage the order, the day, the refund method and each returned product
     * (category and brand from the order's item, quantity and reason from the request); to GA4 the order's
     * number, currency and total with each returned product's id and quantity. Tracking never stops the flow.
     */
    fun trackReturnSubmit(
        order: OrderDetailsResponse?,
        consignmentItems: List<ConsignmentItems>,
        refundMethod: String?,
        moEngageMasterListener: MoEngageMasterListener,
        ga4Helper: GA4Helper
    ) {
        try {
            val details = order?.trackOrderDetails
            val returnedProducts = consignmentItems.mapNotNull { it.item }.map { item ->
                val attributes = details?.items?.items?.find { it.id == item.id }?.moengageAttribute
                ReturnedProduct(
                    productCategory = attributes?.category ?: Constants.EMPTY_STRING,
                    quantityReturned = item.quantity,
                    productBrand = attributes?.brand ?: Constants.EMPTY_STRING,
                    returnReason = item.selectedReason
                )
            }
            moEngageMasterListener.trackOrderReturn(
                details?.orderNumber,
                SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(Date()),
                refundMethod,
                returnedProducts
            )
            ga4Helper.trackReturnOrderEComEvent(
                details?.orderNumber.toString(),
                details?.currencyCode.toString(),
                details?.priceTotal.toString(),
                consignmentItems.map { Pair(it.item?.id.toString(), it.item?.quantity.toString()) }
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
