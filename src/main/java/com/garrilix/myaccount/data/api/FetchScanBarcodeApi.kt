/*
 * Declares one Retrofit call that sends a scanned barcode value and a key as query parameters and
 * returns the lookup response.
 */
package com.garrilix.myaccount.data.api

import com.garrilix.libsbaselibrary.data.model.ScanBarcodeApiResponse

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface FetchScanBarcodeApi {

    /**
     * The leading slash makes Retrofit resolve this against the host root, which drops any path in
     * the base URL. Null query values are left out.
     */
    @GET("/v1/url")
    suspend fun fetchValueFromQRCode(
        @Query("url") barcodeValue: String?,
        @Query("branch_key") branch_key: String?
    ): Response<ScanBarcodeApiResponse>


}
