// Stand-in for the Salesforce Service Chat SDK (not served by any registry): only the members this app calls.
package com.salesforce.android.chat.ui

import com.salesforce.android.chat.core.ChatConfiguration

/** The chat window's settings. No chat is ever opened by this stand-in. */
class ChatUIConfiguration private constructor(
    val chatConfiguration: ChatConfiguration?,
    val defaultToMinimized: Boolean
) {
    class Builder {
        private var chatConfiguration: ChatConfiguration? = null
        private var defaultToMinimized = true

        fun chatConfiguration(chatConfiguration: ChatConfiguration): Builder = apply { this.chatConfiguration = chatConfiguration }

        fun defaultToMinimized(defaultToMinimized: Boolean): Builder = apply { this.defaultToMinimized = defaultToMinimized }

        fun build() = ChatUIConfiguration(chatConfiguration, defaultToMinimized)
    }
}
