package com.garrilix.libsbaselibrary.presentation.chat

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import com.garrilix.libsbaselibrary.presentation.chat.utils.ServiceSDKUtils
import com.salesforce.android.chat.core.ChatConfiguration
import com.salesforce.android.chat.ui.ChatUI

/**
 * Opens the live chat from a screen: the customer's name goes to the agent with the
 * configuration, and the session is followed by the shared [ChatSessionListener]. A second tap
 * while a session runs does not open another one.
 */
class ChatLauncher(
    private val activity: Activity,
    private val chatConfiguration: ChatConfiguration.Builder,
    private val chatSessionListener: ChatSessionListener,
    private val customerDetailsProvider: CustomerDetailsProvider
) {

    fun launchChat() {
        if (chatSessionListener.isSessionActive) return
        val configuration = chatConfiguration
            .visitorName("${customerDetailsProvider.getCustomerFirstName()} ${customerDetailsProvider.getCustomerLastName()}".trim())
            .build()
        val uiConfiguration = ServiceSDKUtils.getChatUIConfigurationBuilder(activity, configuration).build()
        ChatUI.configure(uiConfiguration).createClient(activity).onResult { _, client ->
            client.addSessionStateListener(chatSessionListener)
            (activity as? FragmentActivity)?.let { client.startChatSession(it) }
        }
    }
}
