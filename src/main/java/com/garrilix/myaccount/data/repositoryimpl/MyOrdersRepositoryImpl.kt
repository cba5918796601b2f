/*
 * Forwards each order, tracking, return/exchange and size-guide request to one of two injected API
 * clients, and hands back either a domain entity or the raw Retrofit Response. Every method awaits
 * a single suspend API call, then returns body().mapToEntity() when the body is non-null and the
 * Response itself otherwise, so callers must type-check the Any result to tell success from an
 * error reply. getSessionBridge is the exception: it never reads the body and returns true for a
 * 204. The class keeps no state beyond the two clients, so calls may run in any order.
 */
package com.garrilix.myaccount.data.repositoryimpl

import com.garrilix.libsbaselibrary.data.model.basket.checkout.ogloba.CancelOrderResponse
import com.garrilix.myaccount.data.api.MyOrdersAPI
import com.garrilix.myaccount.data.api.SessionBridgeAPI
import com.garrilix.myaccount.domain.repository.MyOrdersRepository
import com.garrilix.myaccount.presentation.returnandexchanges.model.CreateReturnRequest
import com.garrilix.myaccount.presentation.returnandexchanges.model.MarkOrderDeliveredRequest
import com.garrilix.myaccount.presentation.returnandexchanges.model.ReturnCancelRequest
import com.garrilix.myaccount.presentation.returnandexchanges.model.ReturnOrderDetailResponse
import retrofit2.Response

/**
 * Both API clients are supplied by the caller, so tests can pass fakes without touching the
 * network.
 */
class MyOrdersRepositoryImpl(
    private val myOrdersAPI: MyOrdersAPI,
    private val sessionBridgeAPI: SessionBridgeAPI
) : MyOrdersRepository {


    override suspend fun getSessionBridge(
        authorization: String?
    ): Any {

        val response = sessionBridgeAPI.getSessionBridge(authorization)

        // A 204 reply is reported as plain success
        return if (response.code() == 204) {
            true
        } else {
            // Any code other than 204, including 200, returns the Response unchanged for the
            // caller to inspect.
            response
        }
    }


    override suspend fun getMyOrders(
        authorization: String?,
        clientId: String?
    ): Any {

        val response = myOrdersAPI.getMyOrdersList(
            authorization,
            clientId
        )

        // Retrofit leaves body() null for non-2xx replies and for 204/205, so a successful 204
        // also falls back to the Response rather than an entity.
        return response.body()?.mapToEntity() ?: response
    }

    override suspend fun getReturnExchangeOrders(
        clientId: String?
    ): Any {

        // "true" is passed positionally as the third argument, the same slot the cursor overload
        // fills by name as noLocaleRedirect; callers cannot change it.
        val response = myOrdersAPI.getReturnExchangeOrders(
            clientId,
            "true"
        )

        return response.body()?.mapToEntity() ?: response
    }

    /**
     * The cursor overload fetches a later page of the same list; named arguments keep each value
     * bound to its parameter regardless of order.
     */
    override suspend fun getMyOrders(
        authorization: String?,
        clientId: String?,
        cursor: String?
    ): Any {

        val response = myOrdersAPI.getMyOrdersList(
            authorization = authorization,
            clientId = clientId,
            cursor = cursor
        )

        return response.body()?.mapToEntity() ?: response
    }

    override suspend fun getReturnExchangeOrders(
        clientId: String?,
        cursor: String?
    ): Any {

        val response = myOrdersAPI.getReturnExchangeOrders(
            clientId = clientId,
            cursor = cursor,
            noLocaleRedirect = "true"
        )

        return response.body()?.mapToEntity() ?: response
    }


    override suspend fun getOrderDetails(
        authorization: String?,
        orderId: String?,
        clientId: String?,
        locale: String?
    ): Any {

        val response =
            myOrdersAPI.getOrderDetails(authorization, orderId, clientId, locale)

        return response.body()?.mapToEntity() ?: response
    }

    override suspend fun getTrackOrderDetails(
        authorization: String?,
        orderId: String?,
        clientId: String?,
        phone: String?,
        noLocaleRedirect: String?
    ): Any {
        // The caller's noLocaleRedirect string is forwarded as given, unlike most methods here,
        // which fix it to "true".
        val response = myOrdersAPI.getTrackOrderDetails(
            orderId,
            clientId,
            phone,
            noLocaleRedirect
        )
        return response.body()?.mapToEntity() ?: response

    }
    override suspend fun getTrackOrder(
        authorization: String?,
        orderId: String?,
        clientId: String?,
        phone: String?,
        noLocaleRedirect: Boolean?
    ): Any {
        // Here noLocaleRedirect is a nullable Boolean and is passed through unchanged.
        val response = myOrdersAPI.getTrackOrder(
            authorization,
            orderId,
            clientId,
            phone,
            noLocaleRedirect
        )
        return response.body()?.mapToEntity() ?: response

    }
    override suspend fun getYourTrackOrder(
        authorization: String?,
        orderId: String?,
        clientId: String?,
        noLocaleRedirect: String?
    ): Any {
        val response = myOrdersAPI.getYourTrackOrder(
            authorization,
            orderId,
            clientId,
            noLocaleRedirect
           )
        return response.body()?.mapToEntity() ?: response

    }

    override suspend fun createReturnExchangeOrder(
        orderId: String?,
        clientId: String?,
        createReturnRequest: CreateReturnRequest?
    ): Any {
        // The named noLocaleRedirect sits in its declared position, which lets createReturnRequest
        // follow it positionally.
        val response = myOrdersAPI.createReturnExchangeOrder(
            orderId,
            clientId,
            noLocaleRedirect = "true",
            createReturnRequest
        )
        return response.body()?.mapToEntity() ?: response
    }

    override suspend fun getReturnExchangeOrderDetail(
        returnID: String?,
        clientId: String?
    ): Any {
        // The explicit Response<ReturnOrderDetailResponse> type fixes which body class mapToEntity
        // is called on.
        val response: Response<ReturnOrderDetailResponse> =
            myOrdersAPI.getReturnExchangeOrderDetail(returnID, clientId, "true")

        return response.body()?.mapToEntity() ?: response
    }

    override suspend fun returnCancel(
        clientId: String?,
        returnRequest: ReturnCancelRequest?
    ): Any {
        // The cancel reply reuses CancelOrderResponse from the checkout package, so its
        // mapToEntity decides what this method returns.
        val response: Response<CancelOrderResponse> =
            myOrdersAPI.returnExchangeCancel(clientId, returnRequest, "true")

        return response.body()?.mapToEntity() ?: response
    }

    override suspend fun getOrderHistoryReturnExchange(
        authorization: String?,
        clientId: String?,
        locale: String?
    ): Any {
        // "true" fills the third argument, between clientId and locale.
        val response =
            myOrdersAPI.getOrderHistoryReturnExchange(authorization, clientId, "true", locale)

        return response.body()?.mapToEntity() ?: response
    }

    override suspend fun getSizeGuide(
        authorization: String?,
        clientId: String?,
        assetId: String?
    ): Any {
        val response =
            myOrdersAPI.getSizzeGuide(authorization, clientId, assetId)
        return response.body()?.mapToEntity() ?: response
    }

    override suspend fun markOrderDelivered(
        authorization: String?,
        clientId: String?,
        markOrderDeliveredRequest: MarkOrderDeliveredRequest?
    ): Any {
        // Member variant; the guest variant below takes identical arguments and differs only in
        // the endpoint it calls.
        val response = myOrdersAPI.markOrderDelivered(
            authorization,
            clientId,
            noLocaleRedirect = "true",
            markOrderDeliveredRequest = markOrderDeliveredRequest
        )
        return response.body()?.mapToEntity() ?: response
    }

    override suspend fun markOrderDeliveredForGuest(
        authorization: String?,
        clientId: String?,
        markOrderDeliveredRequest: MarkOrderDeliveredRequest?
    ): Any {
        // Same request object and fixed "true" as markOrderDelivered, sent through the guest
        // endpoint.
        val response = myOrdersAPI.markOrderDeliveredForGuest(
            authorization,
            clientId,
            noLocaleRedirect = "true",
            markOrderDeliveredRequest = markOrderDeliveredRequest
        )
        return response.body()?.mapToEntity() ?: response
    }


}
