// Stand-in for the Salesforce Service Chat SDK (not served by any registry): only the members this app calls.
package com.salesforce.android.chat.ui

import android.content.Context

/** Entry point of the chat UI: a client for the configured chat. */
class ChatUI private constructor(val configuration: ChatUIConfiguration) {

    /** The client is ready at once: this stand-in has no server to connect to first. */
    fun createClient(context: Context): Async<ChatUIClient> = Async(ChatUIClient(configuration))

    /** A finished operation: its handler is called with the result as soon as it is set. */
    class Async<T>(private val result: T) {
        fun onResult(handler: (Async<T>, T) -> Unit): Async<T> {
            handler(this, result)
            return this
        }
    }

    companion object {
        @JvmStatic
        fun configure(configuration: ChatUIConfiguration): ChatUI = ChatUI(configuration)
    }
}
