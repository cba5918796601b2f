// Stand-in for the MoEngage Android SDK (not served by any registry): only the members this app calls.
package com.moengage.core.internal.utils

import android.net.Uri

object CoreUtils {
    /** Percent-encodes the characters a deep link may carry unencoded (spaces, quotes, ...), keeping its structure. */
    @JvmStatic
    fun getEncodedDeepLinkString(deepLink: String): String = Uri.encode(deepLink, ":/?#[]@!$&'()*+,;=%")
}
