// Stand-in for the MoEngage Android SDK (not served by any registry): only the members this app calls.
package com.moengage.pushbase.internal

import android.content.Context
import com.moengage.firebase.MoEFireBaseHelper

class PushHelper private constructor() {

    /** Handles a push's data as a pushed message (kept in the inbox). */
    fun handlePushPayload(context: Context, payload: Map<String, String>) {
        MoEFireBaseHelper.getInstance().passPushPayload(context, payload)
    }

    companion object {
        private val instance = PushHelper()

        @JvmStatic
        fun getInstance() = instance
    }
}
