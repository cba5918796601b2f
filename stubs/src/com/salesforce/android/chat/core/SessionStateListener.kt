// Stand-in for the Salesforce Service Chat SDK (not served by any registry): only the members this app calls.
package com.salesforce.android.chat.core

import com.salesforce.android.chat.core.model.ChatEndReason
import com.salesforce.android.chat.core.model.ChatSessionState

/** Told how a chat session goes. */
interface SessionStateListener {
    fun onSessionStateChange(state: ChatSessionState)
    fun onSessionEnded(reason: ChatEndReason)
}
