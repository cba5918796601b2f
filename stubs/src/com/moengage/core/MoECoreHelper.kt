// Stand-in for the MoEngage Android SDK (not served by any registry): only the members this app calls.
package com.moengage.core

import android.content.Context
import com.moengage.core.internal.SdkInstanceManager

object MoECoreHelper {
    /** Forgets the logged-in user: the unique id and the user attributes. */
    @JvmStatic
    fun logoutUser(context: Context) {
        SdkInstanceManager.getDefaultInstance()?.logout()
    }
}
