/*
 * Posts a customer search to one customer list and decodes the matches as CustomerSearchResponse.
 * The list name is fixed in the path, so searching another list needs another method.
 */
package com.garrilix.libsbaselibrary.data.sharedapi

import com.garrilix.libsbaselibrary.data.model.basket.checkout.CustomerSearchRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.CustomerSearchResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface CustomerSearchAPI {
    @POST("customer_lists/garrilixCustomerList/customer_search")
    suspend fun searchCustomer(
        @Header("Authorization") authurization: String,
        @Body customerSearchRequest: CustomerSearchRequest
    ): Response<CustomerSearchResponse>
}
