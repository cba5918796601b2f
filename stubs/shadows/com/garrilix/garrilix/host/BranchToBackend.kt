// Stand-in (a test-side shadow) for the served Branch SDK's own connection, which takes https hosts only and so cannot
// reach the backend replacement (http on this machine): from the program's start, Branch's requests go through the
// BackendOverride setting to the backend replacement, as the app's other clients' requests do. Branch's queue, session
// and callbacks and the app's code run as they are.
package com.garrilix.garrilix.host

import com.garrilix.garrilix.network.BackendOverrideInterceptor
import io.branch.referral.network.BranchRemoteInterface.BranchResponse
import io.branch.referral.network.BranchRemoteInterfaceUrlConnection
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(BranchRemoteInterfaceUrlConnection::class, isInAndroidSdk = false)
class BranchToBackend {
    private val http = OkHttpClient.Builder().addInterceptor(BackendOverrideInterceptor()).build()

    private fun send(request: Request) = http.newCall(request).execute().use { BranchResponse(it.body?.string(), it.code) }

    @Implementation
    fun doRestfulGet(url: String) = send(Request.Builder().url(url).build())

    @Implementation
    fun doRestfulPost(url: String, payload: JSONObject) =
        send(Request.Builder().url(url).post(payload.toString().toRequestBody("application/json".toMediaType())).build())
}
