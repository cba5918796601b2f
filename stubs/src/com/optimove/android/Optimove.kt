// Stand-in for the Optimove Android SDK (not served by any registry): only the members this app calls.
package com.optimove.android

/** Reports go to Optimove's servers, which this stand-in has none of: they are accepted and dropped. */
class Optimove private constructor() {

    fun reportEvent(name: String, parameters: Map<String, Any>?) {}

    fun reportScreenVisit(screenName: String) {}

    fun setUserId(userId: String?) {}

    fun registerUser(userId: String?, email: String?) {}

    companion object {
        private val instance = Optimove()

        @JvmStatic
        fun getInstance() = instance
    }
}
