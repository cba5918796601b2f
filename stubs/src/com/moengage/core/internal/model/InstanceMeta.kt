// Stand-in for the MoEngage Android SDK (not served by any registry): only the members this app calls.
package com.moengage.core.internal.model

class InstanceMeta(val instanceId: String, val isDefaultInstance: Boolean)
