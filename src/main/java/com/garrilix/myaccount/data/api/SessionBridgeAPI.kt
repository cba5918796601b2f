/*
 * Declares one POST to the sessions route that sends only an Authorization header and returns an
 * untyped body.
 */
package com.garrilix.myaccount.data.api

import retrofit2.Response
import retrofit2.http.Header
import retrofit2.http.POST

interface SessionBridgeAPI {

    @POST("sessions")
    suspend fun getSessionBridge(
        @Header("Authorization") authurization:String?
    ):Response<Any>

}
