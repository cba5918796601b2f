// Stand-in for the MoEngage Android SDK (not served by any registry): only the members this app calls.
package com.moengage.inapp

import android.content.Context
import com.moengage.inapp.listeners.OnClickActionListener

/** In-app campaigns come from MoEngage's servers, which this stand-in has none of: no nudge is shown. */
class MoEInAppHelper private constructor() {

    private var inAppContext: Set<String> = emptySet()
    private var clickActionListener: OnClickActionListener? = null

    fun setInAppContext(contexts: Set<String>) {
        inAppContext = contexts.toSet()
    }

    fun resetInAppContext() {
        inAppContext = emptySet()
    }

    fun showNudge(context: Context) {}

    fun setClickActionListener(listener: OnClickActionListener?) {
        clickActionListener = listener
    }

    companion object {
        private val instance = MoEInAppHelper()

        @JvmStatic
        fun getInstance() = instance
    }
}
