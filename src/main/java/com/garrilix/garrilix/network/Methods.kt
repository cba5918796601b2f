package com.garrilix.garrilix.network

import android.content.Context

/**
 * Keeps the session cookies the login ("sessions") call sets, for the web pages that need the
 * same session.
 */
object Methods {
    private const val COOKIE_PREFS = "SSS_APP_COOKIES"
    private const val KEY_COOKIES = "cookies"

    fun setCookies(context: Context?, cookies: HashSet<String>) {
        context ?: return
        context.getSharedPreferences(COOKIE_PREFS, Context.MODE_PRIVATE)
            .edit().putStringSet(KEY_COOKIES, cookies).apply()
    }
}
