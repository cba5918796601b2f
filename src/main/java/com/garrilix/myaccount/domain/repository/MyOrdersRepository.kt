/*
 * Declares the suspending order operations a data layer must supply: order lists, tracking, order
 * details, return and exchange history, detail, creation and cancellation, marking orders
 * delivered for signed-in or guest customers, size guides and a session bridge. All results are
 * typed Any, so callers must check the runtime type.
 */
package com.garrilix.myaccount.domain.repository

import com.garrilix.myaccount.presentation.returnandexchanges.model.CreateReturnRequest
import com.garrilix.myaccount.presentation.returnandexchanges.model.MarkOrderDeliveredRequest
import com.garrilix.myaccount.presentation.returnandexchanges.model.ReturnCancelRequest

interface MyOrdersRepository {
     suspend fun getMyOrders(authorization: String?, clientId: String?) : Any
     /**
      * This overload of the call above also takes a cursor.
      */
     suspend fun getMyOrders(authorization: String?, clientId: String?, cursor:String?) : Any
     suspend fun getTrackOrder(authorization: String?, orderId: String?, clientId: String?, phone:String?, noLocaleRedirect:Boolean?) : Any
     /**
      * Here and in getYourTrackOrder, noLocaleRedirect is a String, but in getTrackOrder it is a
      * Boolean, so callers must convert between the two.
      */
     suspend fun getTrackOrderDetails(authorization: String?, orderId: String?, clientId: String?, phone : String?, noLocaleRedirect:String?) : Any
     suspend fun getYourTrackOrder(authorization: String?, orderId: String?, clientId: String?, noLocaleRedirect:String?) : Any
     suspend fun getOrderDetails(authorization: String?, orderId: String?, clientId: String?, locale:String?) : Any
     suspend fun getOrderHistoryReturnExchange(authorization: String?, clientId: String?, locale:String?) : Any
     suspend fun getReturnExchangeOrderDetail(returnID: String?, clientId: String?) : Any
     /**
      * This has the same signature as AddressBookRepository.getSessionBridge, so one class
      * implementing both interfaces satisfies both with a single method.
      */
     suspend fun getSessionBridge(authorization: String?) : Any
     suspend fun getReturnExchangeOrders(clientId: String?) : Any
     suspend fun getReturnExchangeOrders(clientId: String?, cursor: String?) : Any
     suspend fun returnCancel(clientId: String?, returnRequest: ReturnCancelRequest?) : Any
     suspend fun createReturnExchangeOrder(orderId: String?, clientId: String?, createReturnRequest: CreateReturnRequest?) : Any
     suspend fun markOrderDelivered(authorization: String?, clientId: String?,markOrderDeliveredRequest: MarkOrderDeliveredRequest?) : Any
     suspend fun markOrderDeliveredForGuest(authorization: String?, clientId: String?,markOrderDeliveredRequest: MarkOrderDeliveredRequest?) : Any
     suspend fun getSizeGuide(authorization: String?, clientId: String?, assetId: String?) : Any
}
