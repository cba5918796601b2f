// Stand-in for Huawei Mobile Services (not served by any registry): only the members this app calls. This device has no HMS.
package com.huawei.hms.analytics

import android.content.Context
import android.os.Bundle

/** Huawei Analytics reports to Huawei's servers, which this device cannot reach: events are dropped. */
class HiAnalyticsInstance internal constructor() {
    fun onEvent(eventName: String, params: Bundle) {}
}

object HiAnalytics {
    private val instance = HiAnalyticsInstance()

    @JvmStatic
    fun getInstance(context: Context): HiAnalyticsInstance = instance
}
