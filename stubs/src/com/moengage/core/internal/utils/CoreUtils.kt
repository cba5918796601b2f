// Stand-in for the MoEngage Android SDK (not served by any registry): only the members this app calls.
package com.moengage.core.internal.utils

import android.content.Context
import android.net.Uri
import com.moengage.core.internal.model.SdkInstance

object CoreUtils {
    /** Percent-encodes the characters a deep link may carry unencoded (spaces, quotes, ...), keeping its structure. */
    @JvmStatic
    fun getEncodedDeepLinkString(deepLink: String): String = Uri.encode(deepLink, ":/?#[]@!$&'()*+,;=%")

    @JvmStatic
    fun getApplicationContext(context: Context): Context = context.applicationContext

    /** Whether any of the given instances is initialised; an instance here is never disabled. */
    @JvmStatic
    fun isAnyInstanceEnabled(context: Context, sdkInstances: Map<String, SdkInstance>): Boolean = sdkInstances.isNotEmpty()
}
