// Stand-in for the MoEngage Android SDK (not served by any registry): only the members this app calls.
package com.moengage.core

import android.app.Application
import com.moengage.core.config.LogConfig
import com.moengage.core.config.NotificationConfig
import com.moengage.core.internal.SdkInstanceManager

/** The SDK set-up for one app id; [initialiseDefaultInstance] makes it the instance the helpers use. */
class MoEngage private constructor(internal val builder: Builder) {

    class Builder(internal val application: Application, internal val appId: String) {
        internal var notificationConfig: NotificationConfig? = null
        internal var logConfig: LogConfig? = null
        internal var dataCenter: DataCenter? = null

        fun configureNotificationMetaData(config: NotificationConfig) = apply { notificationConfig = config }

        fun configureLogs(config: LogConfig) = apply { logConfig = config }

        fun setDataCenter(dataCenter: DataCenter) = apply { this.dataCenter = dataCenter }

        fun build() = MoEngage(this)
    }

    companion object {
        @JvmStatic
        fun initialiseDefaultInstance(moEngage: MoEngage) {
            SdkInstanceManager.initialise(moEngage.builder.appId, isDefault = true)
        }
    }
}
