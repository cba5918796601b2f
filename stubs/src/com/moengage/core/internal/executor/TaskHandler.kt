// Stand-in for the MoEngage Android SDK (not served by any registry): only the members this app calls.
package com.moengage.core.internal.executor

import java.util.concurrent.Executors

/** Runs an instance's jobs one after another on one background thread. */
class TaskHandler internal constructor() {
    private val executor = Executors.newSingleThreadExecutor()

    fun execute(job: Job) {
        executor.execute(job.runnable)
    }
}
