// Stand-in for the MoEngage Android SDK (not served by any registry): only the members this app calls.
package com.moengage.core.internal.remoteconfig

/** The settings MoEngage's server gives an instance; here its defaults (no server is asked). */
class RemoteConfig internal constructor() {
    val pushConfig = RemotePushConfig()
    val moduleStatus = RemoteModuleStatus()
}

/** Push settings: how often push amp syncs in the background (15 minutes by default). */
class RemotePushConfig internal constructor(val pushAmpSyncInterval: Long = 900000L)

/** Which modules the account has switched on. */
class RemoteModuleStatus internal constructor(val isPushAmpEnabled: Boolean = true)
