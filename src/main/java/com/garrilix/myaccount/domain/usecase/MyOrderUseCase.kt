/*
 * Serves order listing, order details, tracking, return and exchange, size guide and delivery
 * marking by passing each method's arguments unchanged to the same-named MyOrdersRepository method
 * inside BaseUseCase's invoke. The class keeps no state besides the repository reference, and no
 * method requires another to be called first. Every parameter is nullable and none is checked
 * here, so nulls reach the repository as given.
 */
package com.garrilix.myaccount.domain.usecase

import com.garrilix.libsbaselibrary.domain.usecase.BaseUseCase
import com.garrilix.myaccount.domain.repository.MyOrdersRepository
import com.garrilix.myaccount.presentation.returnandexchanges.model.CreateReturnRequest
import com.garrilix.myaccount.presentation.returnandexchanges.model.MarkOrderDeliveredRequest
import com.garrilix.myaccount.presentation.returnandexchanges.model.ReturnCancelRequest

// Every call runs through BaseUseCase's invoke wrapper.
class MyOrderUseCase(private val myOrdersRepository: MyOrdersRepository) : BaseUseCase() {
    suspend fun getSessionBridge(authorization: String?) =
        invoke { myOrdersRepository.getSessionBridge(authorization) }

    /**
     * Calls the repository's two-argument getMyOrders, not the cursor overload below with a null
     * cursor.
     */
    suspend fun getMyOrders(authorization: String?, clientId: String?) =
        invoke { myOrdersRepository.getMyOrders(authorization, clientId) }

    /**
     * Same as the overload above, with the cursor added as a third argument.
     */
    suspend fun getMyOrders(authorization: String?, clientId: String?, cursor: String?) =
        invoke { myOrdersRepository.getMyOrders(authorization, clientId, cursor) }

    suspend fun getOrderDetails(
        authorization: String?,
        orderId: String?,
        clientId: String?,
        locale: String?
    ) =
        invoke { myOrdersRepository.getOrderDetails(authorization, orderId, clientId, locale) }

    /**
     * Takes noLocaleRedirect as a String, while getTrackOrder below takes it as a Boolean; each
     * passes the value on in the type its repository method declares.
     */
    suspend fun getTrackOrderDetails(authorization: String?,
                                     orderId: String?,
                                     clientId: String?,
                                     phone: String?,
                                     noLocaleRedirect: String?) = invoke {
        myOrdersRepository.getTrackOrderDetails(
            authorization,
            orderId,
            clientId,
            phone,
            noLocaleRedirect
        )
    }

    suspend fun getTrackOrder(authorization: String?,
                              orderId: String?,
                              clientId: String?,
                              phone: String?,
                              noLocaleRedirect: Boolean) = invoke {
        myOrdersRepository.getTrackOrder(
            authorization,
            orderId,
            clientId,
            phone,
            noLocaleRedirect
        )
    }

    /**
     * Unlike the two tracking calls above, takes no phone argument.
     */
    suspend fun getYourTrackOrder(authorization: String?,
                                  orderId: String?,
                                  clientId: String?,
                                  noLocaleRedirect: String?) =
        invoke { myOrdersRepository.getYourTrackOrder(authorization, orderId, clientId, noLocaleRedirect) }

    /**
     * This method and the return and exchange calls below it, through returnCancel, take no
     * authorization argument, so only clientId and the request data reach the repository.
     */
    suspend fun createReturnExchangeOrder(
        orderId: String?,
        clientId: String?,
        createReturnRequest: CreateReturnRequest?
    ) =
        invoke { myOrdersRepository.createReturnExchangeOrder(orderId, clientId, createReturnRequest) }

    suspend fun getReturnExchangeOrders(clientId: String?) =
        invoke { myOrdersRepository.getReturnExchangeOrders(clientId) }

    /**
     * Same as the overload above, with the cursor passed on as a second argument.
     */
    suspend fun getReturnExchangeOrders(clientId: String?, cursor: String?) =
        invoke { myOrdersRepository.getReturnExchangeOrders(clientId, cursor) }

    suspend fun getReturnExchangeOrderDetail(returnID: String?, clientId: String?) =
        invoke { myOrdersRepository.getReturnExchangeOrderDetail(returnID, clientId) }

    suspend fun returnCancel(clientId: String?, returnCancelRequest: ReturnCancelRequest?) =
        invoke { myOrdersRepository.returnCancel(clientId, returnCancelRequest) }

    suspend fun getOrderHistoryReturnExchange(
        authorization: String?, clientId: String?, locale: String?
    ) =
        invoke { myOrdersRepository.getOrderHistoryReturnExchange(authorization, clientId, locale) }

    suspend fun getSizeGuide(
        authorization: String?, clientId: String?, assetId: String?
    ) =
        invoke { myOrdersRepository.getSizeGuide(authorization, clientId, assetId) }

    suspend fun markOrderDelivered(
        authorization: String?,
        clientId: String?,
        markOrderDeliveredRequest: MarkOrderDeliveredRequest?
    ) = invoke { myOrdersRepository.markOrderDelivered(authorization, clientId, markOrderDeliveredRequest) }

    /**
     * Takes the same three arguments as markOrderDelivered but sends them to the repository's
     * markOrderDeliveredForGuest.
     */
    suspend fun markOrderDeliveredForGuest(
        authorization: String?,
        clientId: String?,
        markOrderDeliveredRequest: MarkOrderDeliveredRequest?
    ) = invoke {
        myOrdersRepository.markOrderDeliveredForGuest(
            authorization,
            clientId,
            markOrderDeliveredRequest
        )
    }

}
