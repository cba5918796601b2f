/*
 * Declares Retrofit calls for content assets and for in-store promo and offline purchase updates.
 * The three updates all PATCH the same customer endpoint. They differ only in body type and in
 * whether a locale query is sent, and each returns the customer as LoginEntity.
 */
package com.garrilix.myaccount.data.api

import com.garrilix.libsbaselibrary.data.model.ContentAssetResponse
import com.garrilix.loginsignup.domain.entities.LoginEntity
import com.garrilix.myaccount.presentation.myaccount.views.utils.InStorePromoAccountRequest
import com.garrilix.myaccount.presentation.myaccount.views.utils.InStorePromoBalanceRequest
import com.garrilix.myaccount.presentation.myaccount.views.utils.OfflinePurchaseRequest

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query

interface ScanBarcodeApi {

    /**
     * Uses the same content route as MyAccountAPI.getContentAssetUsingId. Passing "store-list"
     * here builds the same path as getContentStoreList.
     */
    @GET("content/{assetId}")
    suspend fun getContentAssetUsingId(
        @Path("assetId") assetId: String?
    ): Response<ContentAssetResponse>


    @GET("content/store-list")
    suspend fun getContentStoreList(): Response<ContentAssetResponse>


    /**
     * A null customerId makes Retrofit throw, so it must be set before calling.
     */
    @PATCH("customers/{customer_id}")
    suspend fun inStorePromoAccount(
        @Path("customer_id") customerId: String?,
        @Header("Authorization") authorization: String?,
        @Query("locale") locale: String?,
        @Body inStorePromoAccountRequest: InStorePromoAccountRequest?
    ): Response<LoginEntity>

    @PATCH("customers/{customer_id}")
    suspend fun inStorePromoBalance(
        @Path("customer_id") customerId: String?,
        @Header("Authorization") authorization: String?,
        @Query("locale") locale: String?,
        @Body inStorePromoBalanceRequest: InStorePromoBalanceRequest?
    ): Response<LoginEntity>


    /**
     * This call sends no locale query, unlike the two promo calls.
     */
    @PATCH("customers/{customer_id}")
    suspend fun updateOfflinePurchase(
        @Path("customer_id") customerId: String?,
        @Header("Authorization") authorization: String?,
        @Body updateDeviceIdRequest: OfflinePurchaseRequest?
    ): Response<LoginEntity>


}
