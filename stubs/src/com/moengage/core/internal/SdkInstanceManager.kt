// Stand-in for the MoEngage Android SDK (not served by any registry): only the members this app calls.
package com.moengage.core.internal

import com.moengage.core.internal.model.InstanceMeta
import com.moengage.core.internal.model.SdkInstance

/** The initialised SDK instances, by app id. */
object SdkInstanceManager {
    private val instances = LinkedHashMap<String, SdkInstance>()
    private var defaultInstance: SdkInstance? = null

    @Synchronized
    internal fun initialise(appId: String, isDefault: Boolean): SdkInstance {
        val instance = instances.getOrPut(appId) { SdkInstance(InstanceMeta(appId, isDefault)) }
        if (isDefault) defaultInstance = instance
        return instance
    }

    @JvmStatic
    @Synchronized
    fun getInstanceForAppId(appId: String): SdkInstance? = instances[appId]

    @JvmStatic
    @Synchronized
    fun getDefaultInstance(): SdkInstance? = defaultInstance

    @JvmStatic
    @Synchronized
    fun getAllInstances(): Map<String, SdkInstance> = instances.toMap()
}
