// Stand-in for the MoEngage Android SDK (not served by any registry): only the members this app calls.
package com.moengage.inbox.core

import android.content.Context
import com.moengage.core.internal.SdkInstanceManager
import com.moengage.core.internal.model.SdkInstance
import com.moengage.inbox.core.model.InboxData
import com.moengage.inbox.core.model.InboxMessage

/** The inbox of the default instance (or of an app id): the pushes it received, newest first. */
class MoEInboxHelper private constructor() {

    fun fetchAllMessages(context: Context): InboxData? =
        SdkInstanceManager.getDefaultInstance()?.let { sdk ->
            synchronized(sdk) { InboxData(sdk.inboxMessages.sortedByDescending { it.receivedTime }) }
        }

    fun getUnClickedMessagesCount(context: Context): Long =
        SdkInstanceManager.getDefaultInstance()?.let { sdk ->
            synchronized(sdk) { sdk.inboxMessages.count { !it.isClicked }.toLong() }
        } ?: 0L

    fun deleteMessage(context: Context, inboxMessage: InboxMessage) {
        SdkInstanceManager.getDefaultInstance()?.let { sdk ->
            synchronized(sdk) { sdk.inboxMessages.removeAll { it.id == inboxMessage.id } }
        }
    }

    fun deleteAllMessages(context: Context) {
        SdkInstanceManager.getDefaultInstance()?.let { sdk -> synchronized(sdk) { sdk.inboxMessages.clear() } }
    }

    fun trackMessageClicked(context: Context, inboxMessage: InboxMessage, appId: String) {
        inboxMessage.isClicked = true
        val sdk: SdkInstance = SdkInstanceManager.getInstanceForAppId(appId) ?: return
        synchronized(sdk) { sdk.inboxMessages.filter { it.id == inboxMessage.id }.forEach { it.isClicked = true } }
    }

    companion object {
        private val instance = MoEInboxHelper()

        @JvmStatic
        fun getInstance() = instance
    }
}
