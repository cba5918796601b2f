// Stand-in for the MoEngage Android SDK (not served by any registry): only the members this app calls.
package com.moengage.inbox.core.model

import org.json.JSONObject

/**
 * A push notification kept in the inbox. [tag] groups messages ("general" unless the push names
 * one); [receivedTime] is UTC in the form 2024-05-01T09:30:00.000Z; [payload] is the push's data
 * as received.
 */
class InboxMessage(
    val id: Long,
    val campaignId: String,
    val textContent: TextContent,
    val mediaContent: MediaContent?,
    var isClicked: Boolean,
    val tag: String,
    val receivedTime: String,
    val payload: JSONObject
)

class TextContent(val title: String, val message: String)

class MediaContent(val url: String)

/** The messages in the inbox, newest first. */
class InboxData(val inboxMessages: List<InboxMessage>)
