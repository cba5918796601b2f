package com.moengage.pushamp.internal

import android.content.Context
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.utils.CoreUtils
import kotlin.math.max

/**
 * Returns the background push amp sync interval for the registered instances.
 *
 * @param sdkInstances [Map]
 */
internal fun getBackgroundSyncInterval(sdkInstances: Map<String, SdkInstance>): Long {
    // Starts at 0, so an empty map gives 0. Intervals of 900000 and 3600000 give 3600000.
    var interval = 0L
    sdkInstances.values.forEach {
        interval = max(interval, it.remoteConfig.pushConfig.pushAmpSyncInterval)
    }
    return interval
}

/**
 * Returns true if the core utils returns true and any of the registered instances have
 * the feature enabled as per the remote configuration
 */
internal fun isFeatureEnabledForAnyInstance(
    context: Context, sdkInstances: Map<String, SdkInstance>
): Boolean {
    val isCoreUtilsEnabled = CoreUtils.isAnyInstanceEnabled(context, sdkInstances)
    var isAnyInstanceEnabledInRemote = false
    sdkInstances.values.forEach {
        isAnyInstanceEnabledInRemote =
            isAnyInstanceEnabledInRemote or it.remoteConfig.moduleStatus.isPushAmpEnabled
    }
    // Both must hold. An empty map leaves the remote flag false, so the result is false.
    return isCoreUtilsEnabled && isAnyInstanceEnabledInRemote
}
