/*
 * Keeps a shop API session usable at startup: doWork first tries to refresh the stored
 * Authorization token and, only when that fails, opens a new session, by credentials login for a
 * logged-in user or else as a guest. Each attempt builds its own OkHttp client and runs its calls
 * synchronously through Firebase performance tracing, blocking the calling thread. All state lives
 * in SPDataManager, where a new Authorization header from a successful response replaces the
 * stored token that later calls send. The guest path also creates a basket, and the new token must
 * be saved first.
 */
package com.garrilix.splash

import android.content.Context
import android.text.TextUtils
import android.widget.Toast

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.gson.Gson
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse
import com.garrilix.splash.domain.entities.shopAuth.ShopAPITokenEntity
import com.garrilix.splash.presentation.viewmodel.SplashViewModel

import java.io.IOException
import java.net.HttpURLConnection

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import com.garrilix.garrilix.network.BackendOverrideInterceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * SPDataManager is the one store read here for site ID, API version and credentials, and written
 * with tokens and IDs.
 */
class RefreshTokenWorker(val context: Context, val spDataManager: SPDataManager, val splashViewModel: SplashViewModel) {

    // Falls back to a new logged-in or guest session when the token cannot be refreshed
    @Throws(IOException::class)
    fun doWork(): Boolean {
        Toast.makeText(context,"RefreshTokenWorker-doWork",Toast.LENGTH_SHORT).show();
        // refreshToken catches its own exceptions and reports them as false, so only the login or
        // guest calls below can throw an IOException out of doWork.
        if (!refreshToken()) {
            // A logged-in user never falls back to a guest session here; a failed credentials
            // login ends with false.
            if (spDataManager.isUserLoggedIn()) {
                if (initLoggedInUserSession()) {
                    Toast.makeText(context,"1 true",Toast.LENGTH_SHORT).show();
                    return true;
                }
                Toast.makeText(context,"1 false",Toast.LENGTH_SHORT).show()
                return false;
            }
            if (initGuestUserSession()){
                Toast.makeText(context,"2 true",Toast.LENGTH_SHORT).show();
                return true;
            }
            Toast.makeText(context,"2 false",Toast.LENGTH_SHORT).show()
            return false;
        }
        Toast.makeText(context,"3 true",Toast.LENGTH_SHORT).show()
        return true;
    }

    /**
     * Returns true only on HTTP 200 with a non-empty Authorization header, which then replaces the
     * stored token. Any exception, including a network failure, is printed and becomes false.
     */
    private fun refreshToken(): Boolean {
        val okHttpClient: OkHttpClient = OkHttpClient.Builder()
                .addInterceptor(BackendOverrideInterceptor())
            .build()
        // The URL is built in three steps: the stored site ID replaces AppUtils.KEY_SITE_ID, the
        // auth path is appended, and then the version key is replaced across the whole URL.
        var url: String = "https://www.shop.example/s/site_id/dw/shop/shop_api_version/".replace(
            AppUtils.KEY_SITE_ID,
            spDataManager.getSiteID(),false
        )
        url = url + "customers/auth?client_id=YOUR_CLIENT_ID"
        // A stored version such as 21_3 becomes v21_3. With none stored, the fixed v20_10 segment
        // is used.
        if (!TextUtils.isEmpty(spDataManager.getShopAPIVersion())) {
            url = url.replace(
                Constants.KEY_SHOP_API_VERSION,
                "v" + spDataManager.getShopAPIVersion(),false
            )
        } else {
            url = url.replace(
                Constants.KEY_SHOP_API_VERSION,
                "v20_10",false
            )
        }
        // Sends the currently stored token as Authorization, with a refresh-type JSON body.
        val request: Request = Request.Builder()
            .url(url)
            .post(
                "{\"type\":\"refresh\"}".toRequestBody(
                    "application/json; charset=utf-8".toMediaTypeOrNull()
                )
            )
            .addHeader("Authorization", spDataManager.getShopAPIToken())
            .build()
        try {
            val response: Response =
                FirebasePerfOkHttpClient.execute(okHttpClient.newCall(request))
            // A 200 without an Authorization header counts as failure, so the stored token is
            // never overwritten with an empty value.
            if (response.code == HttpURLConnection.HTTP_OK) {
                if (TextUtils.isEmpty(response.headers["Authorization"])) {
                    response.close()
                    return false
                } else {
                    spDataManager.saveShopAPIToken(
                        response.headers["Authorization"]!!
                    )
                }
            }
            // The status code stays readable after close, so any non-200 status yields false here.
            response.close()
            return response.code == HttpURLConnection.HTTP_OK
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }


    /**
     * The guest auth call saves the new token and guest ID and resets the basket and wish-list
     * IDs; a basket call then stores the new basket ID. The result depends only on the auth call's
     * status, so a failed basket call still returns true. IOException from either call propagates
     * to doWork.
     */
    @Throws(IOException::class)
    private fun initGuestUserSession(): Boolean {
        Toast.makeText(context, "initGuestUsersSession", Toast.LENGTH_SHORT).show()
        var success = false
        val tokenRequest: Request? = getTokenRequest()
        var response: Response
        if (tokenRequest != null) {
            val okHttpClient: OkHttpClient = OkHttpClient.Builder()
                .addInterceptor(BackendOverrideInterceptor())
                .build()
            response = FirebasePerfOkHttpClient.execute(okHttpClient.newCall(tokenRequest))


            Toast.makeText(context, "tokenResponse" + response.code, Toast.LENGTH_SHORT).show()

            if (response.code == HttpURLConnection.HTTP_OK) {
                success = response.code == HttpURLConnection.HTTP_OK
                // The body is parsed only when the token header is present; without it, nothing is
                // saved.
                if (!TextUtils.isEmpty(response.headers["Authorization"])) {
                    spDataManager.saveShopAPIToken(response.headers["Authorization"]!!)
                    // The body has to be read before the response is closed below. Gson maps it to
                    // ShopAPITokenEntity for the customer ID.
                    val shopAPITokenEntity: ShopAPITokenEntity =
                        Gson().fromJson(response.body!!.string(), ShopAPITokenEntity::class.java)
                    spDataManager.saveGuestId(shopAPITokenEntity.customerId)
                    // Clears the IDs from any earlier session so they do not carry over to the new
                    // guest.
                    spDataManager.saveBasketId(Constants.EMPTY_STRING)
                    spDataManager.saveWishList(Constants.EMPTY_STRING)
                    spDataManager.saveGuestWishListId(Constants.EMPTY_STRING)
                    response.close()
                    // Create a basket for the new guest session
                    val cartRequest: Request? = getCartRequest()
                    // getCartRequest reads the token saved just above, so that save must come
                    // first. The basket ID stays reset if this call fails or parses to null.
                    if (cartRequest != null) {
                        response = FirebasePerfOkHttpClient.execute(okHttpClient.newCall(cartRequest))
                        if (response.code == HttpURLConnection.HTTP_OK) {
                            val basketResponse: CreateCartResponse? =
                                Gson().fromJson(response.body!!.string(), CreateCartResponse::class.java)
                            if (basketResponse != null)
                                spDataManager.saveBasketId(basketResponse.basketId)

                        }
                        response.close()
                    }
                } else {
                    response.close()
                }
            } else {
                // A non-200 status leaves success false, and nothing is saved.
                success = response.code == HttpURLConnection.HTTP_OK

                response.close()
            }
        }
        return success
    }

    /**
     * Builds the same URL as refreshToken and posts a guest-type body with no Authorization
     * header.
     */
    private fun getTokenRequest(): Request? {
        var url: String = "https://www.shop.example/s/site_id/dw/shop/shop_api_version/".replace(
            AppUtils.KEY_SITE_ID,
            spDataManager.getSiteID(),false
        )
        url = url + "customers/auth?client_id=YOUR_CLIENT_ID"
        if (!TextUtils.isEmpty(spDataManager.getShopAPIVersion())) {
            url = url.replace(
                Constants.KEY_SHOP_API_VERSION,
                "v" + spDataManager.getShopAPIVersion(),false
            )
        } else {
            url = url.replace(
                Constants.KEY_SHOP_API_VERSION,
                "v20_10",false
            )
        }

        return Request.Builder()
            .url(url)
            .post(
                "{\"type\":\"guest\"}".toRequestBody(
                    "application/json; charset=utf-8".toMediaTypeOrNull()
                )
            )
            .build()
    }

    /**
     * Targets the baskets endpoint instead of customers/auth and posts an empty body. It is
     * authorized with whatever token is stored when it is called.
     */
    private fun getCartRequest(): Request? {
        var url: String = "https://www.shop.example/s/site_id/dw/shop/shop_api_version/".replace(
            AppUtils.KEY_SITE_ID,
            spDataManager.getSiteID(),false
        )
        url = url + "baskets?client_id=YOUR_CLIENT_ID"
        if (!TextUtils.isEmpty(spDataManager.getShopAPIVersion())) {
            url = url.replace(
                Constants.KEY_SHOP_API_VERSION,
                "v" + spDataManager.getShopAPIVersion(),false
            )
        } else {
            url = url.replace(
                Constants.KEY_SHOP_API_VERSION,
                "v20_10",false
            )
        }
        return Request.Builder()
            .url(url)
            .header("Authorization", spDataManager.getShopAPIToken())
            .post("".toRequestBody("".toMediaTypeOrNull())).build()
    }

    /**
     * Follows refreshToken's rule that a 200 without an Authorization header is a failure, but
     * lets IOException out instead of catching it.
     */
    @Throws(IOException::class)
    private fun initLoggedInUserSession(): Boolean {
        val loginRequest: Request? = getLoginRequest()
        var success = false
        if (loginRequest != null) {
            val okHttpClient: OkHttpClient = OkHttpClient.Builder()
                .addInterceptor(BackendOverrideInterceptor())
                .build()
            val response: Response =
                FirebasePerfOkHttpClient.execute(okHttpClient.newCall(loginRequest))
            if (response.code == HttpURLConnection.HTTP_OK) {
                if (TextUtils.isEmpty(response.headers["Authorization"])) {
                    response.close()
                    return false
                } else {
                    spDataManager.saveShopAPIToken(response.headers["Authorization"]!!)
                }
            }
            success = response.code == HttpURLConnection.HTTP_OK
            response.close()
        }
        return success
    }

    /**
     * Posts a credentials-type body with the stored login Authorization value. The !! throws
     * NullPointerException when none is stored, and no caller here catches it.
     */
    private fun getLoginRequest(): Request? {
        var url: String = "https://www.shop.example/s/site_id/dw/shop/shop_api_version/".replace(
            AppUtils.KEY_SITE_ID,
            spDataManager.getSiteID(),false
        )
        url = url + "customers/auth?client_id=YOUR_CLIENT_ID"
        if (!TextUtils.isEmpty(spDataManager.getShopAPIVersion())) {
            url = url.replace(
                Constants.KEY_SHOP_API_VERSION,
                "v" + spDataManager.getShopAPIVersion(),false
            )
        } else {
            url = url.replace(
                Constants.KEY_SHOP_API_VERSION,
                "v20_10",false
            )
        }
        return Request.Builder()
            .url(url)
            .post(
                "{\"type\":\"credentials\"}".toRequestBody(
                    "application/json; charset=utf-8".toMediaTypeOrNull()
                )
            )
            .addHeader("Authorization", spDataManager.getLoggedInAuth()!!)
            .build()
    }
}
