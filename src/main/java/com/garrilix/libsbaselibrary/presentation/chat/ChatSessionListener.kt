package com.garrilix.libsbaselibrary.presentation.chat

import android.content.Context
import android.util.Log
import android.widget.Toast
import com.garrilix.libsbaselibrary.R
import com.salesforce.android.chat.core.SessionStateListener
import com.salesforce.android.chat.core.model.ChatEndReason
import com.salesforce.android.chat.core.model.ChatSessionState

/**
 * Follows the app's one live-chat session (built once by the application and shared through
 * Koin): whether a session is running, and a message when the agent or the network ends it.
 */
class ChatSessionListener(private val context: Context) : SessionStateListener {

    var isSessionActive: Boolean = false
        private set

    override fun onSessionStateChange(state: ChatSessionState) {
        Log.d(TAG, "chat session state: $state")
        isSessionActive = state != ChatSessionState.Disconnected
    }

    override fun onSessionEnded(reason: ChatEndReason) {
        isSessionActive = false
        if (reason != ChatEndReason.EndedByClient) {
            Toast.makeText(context, R.string.base_chat_ended, Toast.LENGTH_SHORT).show()
        }
    }

    private companion object {
        const val TAG = "ChatSessionListener"
    }
}
