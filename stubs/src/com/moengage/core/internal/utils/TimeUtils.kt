// Stand-in for the MoEngage Android SDK (not served by any registry): only the members this app calls.
package com.moengage.core.internal.utils

/** The current time in milliseconds. */
fun currentMillis(): Long = System.currentTimeMillis()
