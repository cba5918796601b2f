/*
 * Process-wide holder for session cookie text, which starts out empty.
 */
package com.garrilix.libsbaselibrary.data.model

import androidx.annotation.Keep
import com.garrilix.libsbaselibrary.AppUtils

@Keep
object DeleteAccountHelper {
    var sessionCookies = AppUtils.EMPTY_STRING
}
