// Stand-in for the MoEngage Android SDK (not served by any registry): only the members this app calls.
package com.moengage.core.internal.exception

/** Thrown by a network call when the account or the SDK is disabled. */
class NetworkRequestDisabledException(message: String = "Account or SDK disabled") : Exception(message)
