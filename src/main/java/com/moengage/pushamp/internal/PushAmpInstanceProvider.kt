/*
 * Keeps one push amp controller and one repository per SDK instance, keyed by instance id, and
 * creates each one lazily on first request. Each lookup reads the map without a lock and enters a
 * synchronized block only on a miss. Inside the block the map is checked again before a new object
 * is built and stored.
 */
package com.moengage.pushamp.internal

import android.content.Context
import com.moengage.core.internal.CoreInternalHelper
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.utils.CoreUtils
import com.moengage.pushamp.internal.repository.PushAmpRepository
import com.moengage.pushamp.internal.repository.local.LocalRepositoryImpl
import com.moengage.pushamp.internal.repository.remote.ApiManager
import com.moengage.pushamp.internal.repository.remote.RemoteRepositoryImpl

internal object PushAmpInstanceProvider {

    /**
     * Controllers keyed by instance id; nothing in this object removes entries.
     */
    private val controllers = LinkedHashMap<String, PushAmpController>()

    private val repositoryCache = LinkedHashMap<String, PushAmpRepository>()

    /**
     * Returns the instance of [PushAmpController] for the given SDK instance.
     *
     * @param sdkInstance [SdkInstance]
     */
    fun getControllerForInstance(sdkInstance: SdkInstance): PushAmpController =
        controllers[sdkInstance.instanceMeta.instanceId] ?: synchronized(this::class.java) {
            // The second lookup under the lock picks up an entry stored by another thread between
            // the unlocked read and taking the lock.
            val controller =
                controllers[sdkInstance.instanceMeta.instanceId] ?: PushAmpController(sdkInstance)
            controllers[sdkInstance.instanceMeta.instanceId] = controller
            controller
        }

    /**
     * Returns the instance of [PushAmpRepository] for the given SDK instance.
     *
     * @param context Context
     * @param sdkInstance [SdkInstance]
     */
    fun getRepositoryForInstance(context: Context, sdkInstance: SdkInstance): PushAmpRepository {
        // The cached repository outlives this call, so its parts are built from the application
        // context rather than the caller's context.
        val applicationContext = CoreUtils.getApplicationContext(context)
        return repositoryCache[sdkInstance.instanceMeta.instanceId] ?: synchronized(this::class.java) {
            // Combines a local store backed by the core data accessor with a remote store whose
            // API manager holds the core authorization handler.
            val repositoryInstance =
                repositoryCache[sdkInstance.instanceMeta.instanceId] ?: PushAmpRepository(
                    LocalRepositoryImpl(
                        applicationContext,
                        CoreInternalHelper.getDataAccessor(applicationContext, sdkInstance),
                        sdkInstance
                    ),
                    RemoteRepositoryImpl(
                        sdkInstance, ApiManager(
                            sdkInstance, CoreInternalHelper.getAuthorizationHandlerInstance(
                                applicationContext, sdkInstance
                            )
                        )
                    ), sdkInstance
                )
            repositoryCache[sdkInstance.instanceMeta.instanceId] = repositoryInstance
            repositoryInstance
        }
    }
}
