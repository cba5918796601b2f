/*
 * Declares one Retrofit call that posts a consent receipt and returns the raw response. The
 * relative path is the same as OneTrustAPI.postConsentData.
 */
package com.garrilix.myaccount.data.api

import com.garrilix.myaccount.data.model.PostConsentDataResponseModel
import com.garrilix.myaccount.data.model.SendConsentRequestModel

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ConsentAPI {
    /**
     * Retrofit throws before sending if the body argument is null.
     */
    @POST("request/v1/consentreceipts")
    suspend fun postConsentData(@Body markOrderDeliveredRequest: SendConsentRequestModel?): Response<PostConsentDataResponseModel>

}
