/*
 * Runs as a background WorkManager job that keeps a shop API session token valid. doWork first
 * asks refreshToken to renew the stored token, and only when that fails does it start a new
 * session: a credentials login if the stored state says the user is logged in, otherwise a guest
 * session that also clears basket and wish-list ids and creates a fresh basket. Every request URL
 * is built from the same base template with the site id and API version filled in, and each call
 * gets a new client from getOkHttpClient. All token and id state is read from and written to the
 * shared SPDataManager, which doWork must assign before any helper runs.
 */
package com.garrilix.garrilix.network

import android.content.Context
import android.text.TextUtils
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.chuckerteam.chucker.api.RetentionManager
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.gson.Gson
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse
import com.garrilix.splash.domain.entities.shopAuth.ShopAPITokenEntity
import com.garrilix.garrilix.SSSApp
import com.garrilix.garrilix.di.ctx
import com.garrilix.garrilix.di.provideHttpLoggingInterceptor
import java.net.HttpURLConnection
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Worker whose synchronous doWork runs on a WorkManager background thread, so the blocking network
 * calls below are made directly, without callbacks.
 */
class SFCCSessionWorker(val context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    /**
     * Assigned at the start of doWork and read by every helper, so calling a helper before doWork
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var spDataManager: SPDataManager

    override fun doWork(): Result {
        try {
            spDataManager = (applicationContext as SSSApp).spDataManager
            // Refresh Token request to check if it still valid if not get guest token and set session
            if (!refreshToken()) {
                // Reached only when the refresh did not return 200 with a token; isUserLoggedIn
                // chooses a credentials login over a guest session, and that path's Boolean maps
                // directly to success or failure.
                if (spDataManager.isUserLoggedIn) {
                    if (initLoggedInUserSession()) {
                        return Result.success()
                    } else {
                        return Result.failure()
                    }
                } else {
                    if (initGuestUserSession()) {
                        return Result.success()
                    } else {
                        return Result.failure()
                    }
                }
            } else {
                return Result.success()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return Result.success()
        }
    }

    /**
     * Sends a refresh request authorized with the currently stored token. It returns true only for
     * HTTP 200 carrying a non-empty Authorization header, which replaces the stored token. Any
     * other status, a 200 without the header, or a thrown exception gives false, and doWork then
     * starts a fresh session.
     */
    private fun refreshToken(): Boolean {
        val okHttpClient = getOkHttpClient()
        // Example: with siteID "abc" and shopAPIVersion "21_3", the KEY_SITE_ID placeholder
        // becomes abc and the API version placeholder becomes v21_3; an empty version falls back
        // to v20_10.
        var tokenUrlString = "${shopBaseUrl.replace(AppUtils.KEY_SITE_ID,
                spDataManager.siteID)}${authorizationUrl}"
        if (!TextUtils.isEmpty(spDataManager.shopAPIVersion)) {
            tokenUrlString = tokenUrlString.replace(Constants.KEY_SHOP_API_VERSION, "v${spDataManager.shopAPIVersion}")
        } else {
            tokenUrlString = tokenUrlString.replace(Constants.KEY_SHOP_API_VERSION, "v20_10")
        }
        val tokenRequest = Request.Builder().url(tokenUrlString)
                .post("{\"type\":\"refresh\"}".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
                .addHeader("Authorization", spDataManager.getShopAPIToken()).build()
        try {
            val tokeResponse = FirebasePerfOkHttpClient.execute(okHttpClient.newCall(tokenRequest))
            // A non-200 status skips this block and falls through to the status check below, so
            // the response is still closed.
            if (tokeResponse.code == HttpURLConnection.HTTP_OK) {
                if (!TextUtils.isEmpty(tokeResponse.headers["Authorization"])) {
                    val authToken = tokeResponse.headers["Authorization"]!!
                    spDataManager.saveShopAPIToken(authToken)
                } else {
                    tokeResponse.close()
                    return false
                }
            }
            val success = tokeResponse.code == HttpURLConnection.HTTP_OK
            tokeResponse.close()
            return success
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    /**
     * Returns true for any 200 token response, even when the header is missing and nothing is
     * saved; only a non-200 status gives false. A failed basket creation does not change the
     * result, and exceptions from these calls propagate to doWork's catch.
     */
    private fun initGuestUserSession(): Boolean {
        val tokenRequest = getTokenRequest()
        if (tokenRequest != null) {
            val okHttpClient = getOkHttpClient()
            val tokeResponse = FirebasePerfOkHttpClient.execute(okHttpClient.newCall(tokenRequest))
            if (tokeResponse.code == HttpURLConnection.HTTP_OK) {
                if (!TextUtils.isEmpty(tokeResponse.headers["Authorization"])) {
                    val authToken = tokeResponse.headers["Authorization"]!!
                    spDataManager.saveShopAPIToken(authToken)
                    // The body is read once here for the guest customer id, and the response is
                    // closed only after that read.
                    val customerIDResponseBody = Gson()
                            .fromJson<ShopAPITokenEntity>(tokeResponse.body!!.string(), ShopAPITokenEntity::class.java)
                    tokeResponse.close()
                    spDataManager.saveGuestId(customerIDResponseBody.customerId)
                    // Clears ids tied to any earlier session so the new guest starts with no
                    // basket or wish lists; the basket id is set again below if basket creation
                    // succeeds.
                    spDataManager.saveBasketId(Constants.EMPTY_STRING)
                    spDataManager.saveWishList(Constants.EMPTY_STRING)
                    spDataManager.saveGuestWishListId(Constants.EMPTY_STRING)
                    spDataManager.saveCustomerWishListId(Constants.EMPTY_STRING)
                    // Must come after saveShopAPIToken, because getCartRequest reads the new guest
                    // token for its Authorization header.
                    val cartRequest = getCartRequest()
                    if (cartRequest != null) {
                        val createCartResponse = FirebasePerfOkHttpClient.execute(okHttpClient.newCall(cartRequest))
                        if (createCartResponse.code == HttpURLConnection.HTTP_OK) {
                            val cartResponse =  Gson().fromJson(createCartResponse.body!!.string(), CreateCartResponse::class.java)
                            // Gson returns null for an empty body, and in that case the basket id
                            // stays empty.
                            cartResponse?.apply {
                                spDataManager.saveBasketId(this.basketId)
                            }
                        }
                        createCartResponse.close()
                    }
                } else {
                    tokeResponse.close()
                }
                return true
            } else {
                tokeResponse.close()
                return false
            }
        } else {
            return false
        }
    }

    /**
     * Builds a guest-type auth request with no Authorization header, since no session token exists
     * yet for a guest.
     */
    private fun getTokenRequest(): Request? {
        var tokenUrlString = "${shopBaseUrl.replace(AppUtils.KEY_SITE_ID,
                spDataManager.siteID)}${authorizationUrl}"
        if (!TextUtils.isEmpty(spDataManager.shopAPIVersion)) {
            tokenUrlString = tokenUrlString.replace(Constants.KEY_SHOP_API_VERSION, "v${spDataManager.shopAPIVersion}")
        } else {
            tokenUrlString = tokenUrlString.replace(Constants.KEY_SHOP_API_VERSION, "v20_10")
        }
        return Request.Builder().url(tokenUrlString)
                .post("{\"type\":\"guest\"}".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
                .build()
    }

    /**
     * Posts an empty body to the baskets endpoint, authorized with whichever token is stored at
     * the moment it is called.
     */
    private fun getCartRequest(): Request? {
        var tokenUrlString = "${shopBaseUrl.replace(AppUtils.KEY_SITE_ID,
                spDataManager.siteID)}${cartUrl}"
        if (!TextUtils.isEmpty(spDataManager.shopAPIVersion)) {
            tokenUrlString = tokenUrlString.replace(Constants.KEY_SHOP_API_VERSION, "v${spDataManager.shopAPIVersion}")
        } else {
            tokenUrlString = tokenUrlString.replace(Constants.KEY_SHOP_API_VERSION, "v20_10")
        }
        return Request.Builder().url(tokenUrlString)
                .header("Authorization", spDataManager.getShopAPIToken())
                .post("".toRequestBody("".toMediaTypeOrNull())).build()
    }

    /**
     * Applies the same 200-plus-header rule as refreshToken, but exceptions from the call are not
     * caught here and reach doWork's catch instead.
     */
    private fun initLoggedInUserSession(): Boolean {
        val tokenRequest: Request? = getLoginRequest()
        var isAuthenticated = false
        if (tokenRequest != null) {
            val okHttpClient = getOkHttpClient()
            val tokeResponse = FirebasePerfOkHttpClient.execute(okHttpClient.newCall(tokenRequest))
            if (tokeResponse.code == HttpURLConnection.HTTP_OK) {
                if (!TextUtils.isEmpty(tokeResponse.headers["Authorization"])) {
                    val authToken = tokeResponse.headers["Authorization"]!!
                    spDataManager.saveShopAPIToken(authToken)
                } else {
                    tokeResponse.close()
                    return false
                }
            }
            isAuthenticated = tokeResponse.code == HttpURLConnection.HTTP_OK
            tokeResponse.close()
        }
        return isAuthenticated
    }

    /**
     * Credentials request authorized by getLoggedInAuth; the !! throws NullPointerException when
     * no login auth is stored, and doWork's catch then handles it.
     */
    private fun getLoginRequest(): Request? {
        var tokenUrlString = "${shopBaseUrl.replace(AppUtils.KEY_SITE_ID,
                spDataManager.siteID)}${authorizationUrl}"
        if (!TextUtils.isEmpty(spDataManager.shopAPIVersion)) {
            tokenUrlString = tokenUrlString.replace(Constants.KEY_SHOP_API_VERSION, "v${spDataManager.shopAPIVersion}")
        } else {
            tokenUrlString = tokenUrlString.replace(Constants.KEY_SHOP_API_VERSION, "v20_10")
        }
        return Request.Builder().url(tokenUrlString)
                .post("{\"type\":\"credentials\"}".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
                .addHeader("Authorization", spDataManager.getLoggedInAuth()!!).build()
    }

    /**
     * Builds a new client on each call, adding BackendOverrideInterceptor, the logging interceptor
     * and a Chucker inspector in that order. OkHttp runs application interceptors in the order
     * they were added, so logging and Chucker see each request after BackendOverrideInterceptor
     * has handled it.
     */
    fun getOkHttpClient(): OkHttpClient {
        val okHttpClient = OkHttpClient.Builder()
        okHttpClient.addInterceptor(BackendOverrideInterceptor())
        okHttpClient.addInterceptor(provideHttpLoggingInterceptor())
        val collector = ChuckerCollector(
                context = ctx,

                // Toggles visibility of the notification
                showNotification = true,

                // Allows to customize the retention period of collected data
                retentionPeriod = RetentionManager.Period.ONE_HOUR
        )
       // Chucker captures bodies up to 250000 bytes and reads response bodies even when the caller
       // does not; the collector keeps captured data for one hour and shows a notification.
       val chuckerIntercepter = ChuckerInterceptor.Builder(context = ctx)
            .collector(collector)
            .maxContentLength(250_000L)
            .alwaysReadResponseBody(true)
            .build()
        okHttpClient.addInterceptor(chuckerIntercepter)
        return okHttpClient.build()
    }

    companion object {
        /**
         * Shared template: the site id and API version placeholders are replaced on each request,
         * then the endpoint path and its query are appended.
         */
        private const val shopBaseUrl = "https://www.shop.example/s/site_id/dw/shop/shop_api_version/"
        private const val authorizationUrl = "customers/auth?client_id=YOUR_CLIENT_ID"
        private const val cartUrl = "baskets?client_id=YOUR_CLIENT_ID"
    }
}
