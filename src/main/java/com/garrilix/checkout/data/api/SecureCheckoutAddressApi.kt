/*
 * Declares the Retrofit endpoints for a customer's saved addresses, profile and content assets.
 * Address and profile calls take the raw Authorization header value from the caller and put the
 * customer id in the path, while content calls send no header. Each suspending call returns a
 * Response, so HTTP error codes come back as a Response to check and network failures are thrown.
 */
package com.garrilix.checkout.data.api

import com.garrilix.checkout.domain.model.AddressBookObject
import com.garrilix.checkout.domain.model.EditProfileRequest
import com.garrilix.libsbaselibrary.data.model.ContentAssetResponse
import com.garrilix.loginsignup.domain.entities.LoginEntity
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface SecureCheckoutAddressApi {

    /**
     * Sends the whole AddressBookObject as the PATCH body and gets the stored address back, with
     * no locale query, unlike addAddress.
     */
    @PATCH("customers/{customer_id}/addresses/{address_id}")
    suspend fun editAddress(
        @Header("Authorization") shopAPIToken: String,
        @Path("customer_id") customerId: String,
        @Path("address_id") addressId: String,
        @Body addressBookObject: AddressBookObject
    ): Response<AddressBookObject>

    /**
     * Retrofit appends locale as a query, e.g. customers/42/addresses?locale=en.
     */
    @POST("customers/{customer_id}/addresses")
    suspend fun addAddress(
        @Header("Authorization") shopAPIToken: String,
        @Path("customer_id") customerId: String,
        @Body addressBookObject: AddressBookObject,
        @Query("locale") locale: String
    ): Response<AddressBookObject>

    /**
     * A profile edit replies with a LoginEntity.
     */
    @PATCH("customers/{customer_id}")
    suspend fun editProfile(
        @Header("Authorization") shopAPIToken: String,
        @Path("customer_id") customerId: String,
        @Body editProfileRequest: EditProfileRequest
    ): Response<LoginEntity>

    /**
     * The reply body is typed Any, so no model is bound to it.
     */
    @DELETE("customers/{customer_id}/addresses/{address_id}")
    suspend fun deleteAddress(
        @Header("Authorization") shopAPIToken: String,
        @Path("customer_id") customerId: String,
        @Path("address_id") addressId: String
    ): Response<Any>

    @GET("content/{assetId}")
    suspend fun getContentAssetUsingId(
        @Path("assetId") assetId: String
    ): Response<ContentAssetResponse>

    /**
     * Same path and response type as getContentAssetUsingId.
     */
    @GET("content/{assetId}")
    suspend fun getBannerAssetUsingId(
        @Path("assetId") assetId: String
    ): Response<ContentAssetResponse>
}
