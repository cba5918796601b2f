// Stand-in for the MoEngage Android SDK (not served by any registry): only the members this app calls.
package com.moengage.firebase

import android.content.Context
import com.moengage.core.internal.SdkInstanceManager
import com.moengage.inbox.core.model.InboxMessage
import com.moengage.inbox.core.model.MediaContent
import com.moengage.inbox.core.model.TextContent
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicLong

class MoEFireBaseHelper private constructor() {

    /**
     * Takes a MoEngage push's data: the message is kept in the default instance's inbox (gcm_title,
     * gcm_alert, gcm_image_url, gcm_campaign_id, moe_inbox_tag, the rest as its payload). Nothing is
     * drawn.
     */
    fun passPushPayload(context: Context, payload: Map<String, String>) {
        val sdk = SdkInstanceManager.getDefaultInstance() ?: return
        val time = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }.format(Date())
        val message = InboxMessage(
            id = nextId.incrementAndGet(),
            campaignId = payload["gcm_campaign_id"].orEmpty(),
            textContent = TextContent(payload["gcm_title"].orEmpty(), payload["gcm_alert"].orEmpty()),
            mediaContent = payload["gcm_image_url"]?.takeIf { it.isNotEmpty() }?.let { MediaContent(it) },
            isClicked = false,
            tag = payload["moe_inbox_tag"]?.takeIf { it.isNotEmpty() } ?: "general",
            receivedTime = time,
            payload = JSONObject(payload)
        )
        synchronized(sdk) { sdk.inboxMessages.add(message) }
    }

    companion object {
        private val nextId = AtomicLong()
        private val instance = MoEFireBaseHelper()

        @JvmStatic
        fun getInstance() = instance
    }
}
