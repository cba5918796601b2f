// Stand-in for the MoEngage Android SDK (not served by any registry): only the members this app calls.
package com.moengage.pushamp.internal

import com.moengage.core.internal.model.SdkInstance

/** Push amp's state for one instance. */
internal class PushAmpController(private val sdkInstance: SdkInstance) {
    var hasSyncedInSession = false
}
