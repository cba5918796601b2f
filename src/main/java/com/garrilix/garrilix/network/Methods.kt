package com.garrilix.garrilix.network

import android.content.Context

/**
 * Keeps the storefront session cookies that ReceivedCookiesInterceptor receives from the sessions call.
 */
object Methods {
    private const val PREFERENCES = "SSS_APP_COOKIES"
    private const val KEY_COOKIES = "PREF_COOKIES"

    /** Stores the Set-Cookie lines, replacing the ones kept before; without a context nothing is kept. */
    fun setCookies(context: Context?, cookies: HashSet<String>) {
        context ?: return
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putStringSet(KEY_COOKIES, cookies).apply()
    }
}
