/*
 * Composes one inbox list row. It casts the item at the index to an InboxMessage and renders it
 * through the fragment's plain or styled text composables, followed by a divider. The styled form
 * is chosen only when the payload holds a parsable rich push object under moeFeatures. Every other
 * case falls back to plain text. Each row's click goes to the fragment's onInboxMessageClick with
 * its message.
 */
package com.garrilix.home.presentation.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.google.gson.Gson
import com.moengage.inbox.core.model.InboxMessage
import com.garrilix.home.presentation.data.model.InboxRichPush

import org.json.JSONException
import org.json.JSONObject

internal class InboxItemContent(
    private val items: List<Any?>,
    private val fragment: InboxFragment
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Every item must be an InboxMessage; any other type fails this cast.
        val message = items[index] as InboxMessage
        // Only a URL equal to the literal text "null" takes this branch. A null mediaContent
        // compares unequal and goes on to the payload checks.
        if (message.mediaContent?.url == "null") {
            fragment.ShowNormalText(message) {
                fragment.onInboxMessageClick(message)
            }
            Divider(color = Color.LightGray, thickness = 0.5.dp)
        } else {
            if (message.payload.has("moeFeatures")) {
                val inboxData = try {
                    // The rich push data is nested as JSON strings inside the payload
                    val moeFeatures = JSONObject(message.payload.getString("moeFeatures"))
                    // getString throws JSONException if "richPush" is missing; such an item
                    // is shown as normal text.
                    val richPushString = JSONObject(moeFeatures.getString("richPush"))
                    Gson().fromJson(richPushString.toString(), InboxRichPush::class.java)
                } catch (e: JSONException) {
                    null
                }
                if (inboxData != null) {
                    fragment.ShowStyledText(message, inboxData) {
                        fragment.onInboxMessageClick(message)
                    }
                } else {
                    fragment.ShowNormalText(message) {
                        fragment.onInboxMessageClick(message)
                    }
                }
            } else {
                fragment.ShowNormalText(message) {
                    fragment.onInboxMessageClick(message)
                }
            }
            Divider(color = Color.LightGray, thickness = 0.5.dp)
        }
    }
}
