// Stand-in for the MoEngage Android SDK (not served by any registry): only the members this app calls.
package com.moengage.core.internal.model

import com.moengage.core.analytics.MoEAnalyticsHelper
import com.moengage.core.internal.executor.TaskHandler
import com.moengage.core.internal.logger.Logger
import com.moengage.core.internal.remoteconfig.RemoteConfig
import com.moengage.core.internal.rest.AuthorizationHandler
import com.moengage.core.internal.storage.DataAccessor
import com.moengage.core.model.AppStatus
import com.moengage.inbox.core.model.InboxMessage
import org.json.JSONObject

/**
 * One initialised SDK: it keeps what the app gives it - the tracked events, the user's attributes
 * and the inbox messages received by push - for the life of the process.
 */
class SdkInstance internal constructor(val instanceMeta: InstanceMeta) {

    /** Tracked events in order: name and attributes. */
    val events: List<Pair<String, JSONObject>> get() = synchronized(this) { trackedEvents.toList() }
    val userAttributes: Map<String, Any> get() = synchronized(this) { attributes.toMap() }
    var appStatus: AppStatus? = null
        internal set
    var isAdIdTrackingEnabled = false
        internal set
    val taskHandler = TaskHandler()
    val logger = Logger("MoEngage_" + instanceMeta.instanceId)
    val remoteConfig = RemoteConfig()
    internal val dataAccessor = DataAccessor()
    internal val authorizationHandler = AuthorizationHandler()

    private val trackedEvents = ArrayList<Pair<String, JSONObject>>()
    private val attributes = LinkedHashMap<String, Any>()
    internal val inboxMessages = ArrayList<InboxMessage>()

    @Synchronized
    internal fun trackEvent(name: String, properties: JSONObject) {
        trackedEvents.add(name to properties)
    }

    @Synchronized
    internal fun setUserAttribute(name: String, value: Any) {
        // A new unique id is another user: the previous user's attributes are not carried over.
        val uniqueId = MoEAnalyticsHelper.USER_ATTRIBUTE_UNIQUE_ID
        if (name == uniqueId && attributes.containsKey(uniqueId) && attributes[uniqueId] != value) attributes.clear()
        attributes[name] = value
    }

    @Synchronized
    internal fun logout() {
        attributes.clear()
    }
}
