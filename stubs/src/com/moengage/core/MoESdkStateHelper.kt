// Stand-in for the MoEngage Android SDK (not served by any registry): only the members this app calls.
package com.moengage.core

import android.content.Context
import com.moengage.core.internal.SdkInstanceManager

object MoESdkStateHelper {
    @JvmStatic
    fun enableAdIdTracking(context: Context) {
        SdkInstanceManager.getDefaultInstance()?.isAdIdTrackingEnabled = true
    }
}
