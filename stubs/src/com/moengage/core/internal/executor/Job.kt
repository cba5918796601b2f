// Stand-in for the MoEngage Android SDK (not served by any registry): only the members this app calls.
package com.moengage.core.internal.executor

/** A named piece of work for an instance's task handler. */
class Job(val tag: String, val isSynchronous: Boolean, val runnable: Runnable)
