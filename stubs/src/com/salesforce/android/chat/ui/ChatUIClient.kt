// Stand-in for the Salesforce Service Chat SDK (not served by any registry): only the members this app calls.
package com.salesforce.android.chat.ui

import androidx.fragment.app.FragmentActivity
import com.salesforce.android.chat.core.SessionStateListener
import com.salesforce.android.chat.core.model.ChatEndReason
import com.salesforce.android.chat.core.model.ChatSessionState

/**
 * Starts chat sessions. There is no Live Agent here: a session connects, finds no agent and ends,
 * and the listeners are told each step.
 */
class ChatUIClient internal constructor(val configuration: ChatUIConfiguration) {
    private val listeners = mutableListOf<SessionStateListener>()

    fun addSessionStateListener(listener: SessionStateListener): ChatUIClient = apply { listeners.add(listener) }

    fun startChatSession(activity: FragmentActivity) {
        listeners.forEach { it.onSessionStateChange(ChatSessionState.Connecting) }
        listeners.forEach { it.onSessionStateChange(ChatSessionState.Disconnected) }
        listeners.forEach { it.onSessionEnded(ChatEndReason.NoAgentsAvailable) }
    }
}
