// Stand-in for Huawei Mobile Services (not served by any registry): only the members this app calls. This device has no HMS.
package com.huawei.hms.common

import android.app.PendingIntent

/** An HMS failure the user could resolve through [resolution]. */
class ResolvableApiException(val resolution: PendingIntent, message: String) : Exception(message)
