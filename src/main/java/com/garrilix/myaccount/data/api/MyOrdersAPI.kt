/*
 * Declares the Retrofit calls for order history, order details, tracking, size guides, return and
 * exchange orders, and marking orders delivered. Every call passes the client_id query. Signed-in
 * calls add the Authorization header, while guest tracking and the calls that create, list, read
 * or cancel return and exchange orders send none. Two pairs of overloads hit the same endpoint
 * with and without the cursor query. Each call returns a Response whose status and body the caller
 * must check.
 */
package com.garrilix.myaccount.data.api

import com.garrilix.libsbaselibrary.MyOrdersListResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ogloba.CancelOrderResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.pdp.SizeGuideResponse
import com.garrilix.libsbaselibrary.data.model.orderdetails.MarkOrderDeliveredResponse
import com.garrilix.libsbaselibrary.data.model.orderdetails.OrderDetailsResponse
import com.garrilix.myaccount.presentation.returnandexchanges.model.CreateExchangeOrderResponse
import com.garrilix.myaccount.presentation.returnandexchanges.model.CreateReturnRequest
import com.garrilix.myaccount.presentation.returnandexchanges.model.MarkOrderDeliveredRequest
import com.garrilix.myaccount.presentation.returnandexchanges.model.ReturnCancelRequest
import com.garrilix.myaccount.presentation.returnandexchanges.model.ReturnOrderDetailResponse
import com.garrilix.myaccount.presentation.returnandexchanges.model.ReturnOrdersListResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface MyOrdersAPI {

    /**
     * This is the cursor overload. A null cursor sends the same request as the two-argument
     * overload below, because Retrofit omits null query values.
     */
    @GET("Account-OrderHistory")
    suspend fun getMyOrdersList(
        @Header("Authorization") authorization: String?,
        @Query("client_id") clientId: String?,
        @Query("cursor") cursor: String?
    ): Response<MyOrdersListResponse>

    /**
     * Reuses MyOrdersListResponse but hits a separate route that also takes locale and
     * noLocaleRedirect.
     */
    @GET("Account-OrderHistoryForReturnExchange")
    suspend fun getOrderHistoryReturnExchange(
        @Header("Authorization") authorization: String?,
        @Query("client_id") clientId: String?,
        @Query("noLocaleRedirect") noLocaleRedirect: String?,
        @Query("locale") locale: String?
    ): Response<MyOrdersListResponse>

    @GET("Account-OrderHistory")
    suspend fun getMyOrdersList(
        @Header("Authorization") authorization: String?,
        @Query("client_id") clientId: String?
    ): Response<MyOrdersListResponse>

    /**
     * orderId goes out as the orderID query with a capital D, unlike the orderId key used by the
     * tracking calls.
     */
    @GET("Account-OrderDetails")
    suspend fun getOrderDetails(
        @Header("Authorization") authorization: String?,
        @Query("orderID") orderId: String?,
        @Query("client_id") clientId: String?,
        @Query("locale") locale: String?,
    ): Response<OrderDetailsResponse>

    /**
     * noLocaleRedirect is a String here but a Boolean in getTrackOrder. Retrofit writes both with
     * toString, so passing "true" here sends the same query as true there.
     */
    @GET("OrderOCAPI-GetReturnExchangeOrders")
    suspend fun getReturnExchangeOrders(
        @Query("client_id") clientId: String?,
        @Query("cursor") cursor: String?,
        @Query("noLocaleRedirect") noLocaleRedirect: String?
    ): Response<ReturnOrdersListResponse>

    /**
     * This overload has no cursor and matches calling the cursor version with null.
     */
    @GET("OrderOCAPI-GetReturnExchangeOrders")
    suspend fun getReturnExchangeOrders(
        @Query("client_id") clientId: String?,
        @Query("noLocaleRedirect") noLocaleRedirect: String?
    ): Response<ReturnOrdersListResponse>

    /**
     * orderId is a query parameter while the return details travel in the request body; no
     * Authorization header is sent.
     */
    @POST("OrderOCAPI-CreateReturnExchangeOrder")
    suspend fun createReturnExchangeOrder(
        @Query("orderId") orderId: String?,
        @Query("client_id") clientId: String?,
        @Query("noLocaleRedirect") noLocaleRedirect: String?,
        @Body createReturnRequest: CreateReturnRequest?
    ): Response<CreateExchangeOrderResponse>


    @GET("OrderOCAPI-GetReturnExchangeOrder")
    suspend fun getReturnExchangeOrderDetail(
        @Query("returnID") returnID: String?,
        @Query("client_id") clientId: String?,
        @Query("noLocaleRedirect") noLocaleRedirect: String?
    ): Response<ReturnOrderDetailResponse>

    /**
     * This call reads content by cid; the assetId argument is sent under that key.
     */
    @GET("ContentOCAPI-Render")
    suspend fun getSizzeGuide(
        @Header("Authorization") authurization: String?,
        @Query("client_id") clientId: String?,
        @Query("cid") assetId: String?
    ): Response<SizeGuideResponse>

    /**
     * This is signed-in tracking. A null phone is simply dropped from the query.
     */
    @GET("OrderOCAPI-TrackOrder")
    suspend fun getTrackOrder(
        @Header("Authorization") authorization: String?,
        @Query("orderId") orderId: String?,
        @Query("client_id") clientId: String?,
        @Query("phone") phone: String?,
        @Query("noLocaleRedirect") noLocaleRedirect: Boolean?
    ): Response<OrderDetailsResponse>

    /**
     * Guest tracking sends no Authorization header, only orderId, phone, client_id and
     * noLocaleRedirect.
     */
    @GET("OrderOCAPI-TrackGuestOrder")
    suspend fun getTrackOrderDetails(
        @Query("orderId") orderId: String?,
        @Query("client_id") clientId: String?,
        @Query("phone") phone: String?,
        @Query("noLocaleRedirect") noLocaleRedirect: String?
    ): Response<OrderDetailsResponse>

    /**
     * Uses the same route as getTrackOrder but without phone, and with noLocaleRedirect typed as
     * String.
     */
    @GET("OrderOCAPI-TrackOrder")
    suspend fun getYourTrackOrder(
        @Header("Authorization") authorization: String?,
        @Query("orderId") orderId: String?,
        @Query("client_id") clientId: String?,
        @Query("noLocaleRedirect") noLocaleRedirect: String?
    ): Response<OrderDetailsResponse>

    /**
     * The body comes second here, but Retrofit binds arguments by annotation, so their order does
     * not change the request.
     */
    @POST("OrderOCAPI-ReturnExchangeCancel")
    suspend fun returnExchangeCancel(
        @Query("client_id") clientId: String?,
        @Body returnCancelRequest: ReturnCancelRequest?,
        @Query("noLocaleRedirect") noLocaleRedirect: String?
    ): Response<CancelOrderResponse>

    /**
     * This call and the guest variant below take the same arguments and differ only in the route.
     */
    @POST("OrderOCAPI-MarkDelivered")
    suspend fun markOrderDelivered(
        @Header("Authorization") authorization: String?,
        @Query("client_id") clientId: String?,
        @Query("noLocaleRedirect") noLocaleRedirect: String?,
        @Body markOrderDeliveredRequest: MarkOrderDeliveredRequest?
    ): Response<MarkOrderDeliveredResponse>

    @POST("OrderOCAPI-GuestMarkDelivered")
    suspend fun markOrderDeliveredForGuest(
        @Header("Authorization") authorization: String?,
        @Query("client_id") clientId: String?,
        @Query("noLocaleRedirect") noLocaleRedirect: String?,
        @Body markOrderDeliveredRequest: MarkOrderDeliveredRequest?
    ): Response<MarkOrderDeliveredResponse>

}
