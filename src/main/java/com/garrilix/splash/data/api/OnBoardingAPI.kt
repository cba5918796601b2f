/*
 * Three Retrofit GET endpoints that each fetch a different named content entry. Each one sends a
 * client id and a locale as query parameters and returns the same ContentResult wrapper.
 */
package com.garrilix.splash.data.api

import com.garrilix.pdp.data.model.ContentResult
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface OnBoardingAPI {

    @GET("content/(new-onboarding-mobile)")
    suspend fun getOnBoarding(@Query("client_id") searchQuery :String,
                              @Query("locale") language:String
    ) : Response<ContentResult>

    @GET("content/(shopper-attributes)")
    suspend fun getShopperAttributes(@Query("client_id") searchQuery :String,
                              @Query("locale") language:String
    ) : Response<ContentResult>

    @GET("content/(splash-campaigns)")
    suspend fun getSplashCampaign(@Query("client_id") searchQuery :String,
                               @Query("locale") language:String
    ) : Response<ContentResult>
}
