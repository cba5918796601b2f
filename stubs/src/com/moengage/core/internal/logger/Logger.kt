// Stand-in for the MoEngage Android SDK (not served by any registry): only the members this app calls.
package com.moengage.core.internal.logger

import android.util.Log

/** Writes an instance's log lines to logcat; level 1 is an error, 5 verbose. */
class Logger internal constructor(private val tag: String) {

    fun log(logLevel: Int = 5, throwable: Throwable? = null, message: () -> String) {
        if (logLevel == 1) Log.e(tag, message(), throwable) else Log.v(tag, message(), throwable)
    }
}
