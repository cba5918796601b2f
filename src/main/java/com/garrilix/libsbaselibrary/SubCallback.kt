/*
 * One-shot function object that runs the callback held in a shared Ref, clears that Ref so later
 * invocations do nothing, and cancels the pending runnable on the handler.
 */
package com.garrilix.libsbaselibrary

import android.os.Handler
import android.util.Log
import kotlin.jvm.internal.Ref

class SubCallback(
    private val mCallback: Ref.ObjectRef<(() -> Unit)?>,
    private val handler: Handler,
    private val runnable: Runnable
) : () -> Unit {

    override fun invoke() {
        invokeCallback()
    }

    private fun invokeCallback() {
        Log.d(
            AppUtils::class.java.simpleName,
            "invoke: subcallback is invoked hence canceling initBranchWithoutAppInstanceId"
        )
        mCallback.element?.invoke()
        mCallback.element = null
        handler.removeCallbacks(runnable)
    }
}
