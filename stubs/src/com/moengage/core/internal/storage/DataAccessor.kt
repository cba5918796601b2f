// Stand-in for the MoEngage Android SDK (not served by any registry): only the members this app calls.
package com.moengage.core.internal.storage

/** An instance's stored key values, kept for the life of the process. */
class DataAccessor internal constructor() {
    val preference = LinkedHashMap<String, Any>()
}
