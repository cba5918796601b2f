/*
 * Captures cookies from the response of any request whose encoded path ends in "sessions". After
 * the request proceeds, the Set-Cookie values are stored in two forms: as one flattened string on
 * DeleteAccountHelper.sessionCookies, and as a set passed to Methods.setCookies with the context
 * given through setContext. Until setContext is called, that context is null.
 */
package com.garrilix.garrilix.network

import android.content.Context

import com.garrilix.libsbaselibrary.data.model.DeleteAccountHelper

import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response

class ReceivedCookiesInterceptor: Interceptor {

    private var myApplicationContext: Context? = null
    override fun intercept(chain: Interceptor.Chain): Response {


        val endPoint = chain.request().url.encodedPath
        // Both "/auth/sessions" and "/sessions" match this endsWith check.
        val silentUserLogin =
            endPoint.endsWith("sessions") // login call only cookie will be received by this API

        val originalResponse = chain.proceed(chain.request())

        if (silentUserLogin) {
            val cookies = getCookiesFromHeaders(originalResponse.headers)


            // Cookie attributes are kept. For example, "a=1; Path=/" plus "b=2" becomes
            // "a=1;Path=/;b=2".
            DeleteAccountHelper.sessionCookies = cookies



            if (originalResponse.headers("Set-Cookie").isNotEmpty()) {
                // The HashSet collapses identical Set-Cookie values into one entry.
                val cookies = HashSet<String>()

                for (header in originalResponse.headers("Set-Cookie")) {
                    cookies.add(header)
                }
                Methods.setCookies(myApplicationContext, cookies)
            }
        }


        return originalResponse
    }

    /**
     * Returns this interceptor so the call can be chained where it is registered.
     */
    fun setContext(ctx: Context): Interceptor {
        this.myApplicationContext = ctx
        return this
    }

    private fun getCookiesFromHeaders(headers: Headers): String {
        val cookies = headers.filter { it.first.equals("Set-Cookie", ignoreCase = true) }
            .map { it.second.trim().split(";").map { otherCookieValue -> otherCookieValue.trim() } }
            .flatten()
            .joinToString(";")
        return cookies
    }
}
