/*
 * Coroutine exception handler that logs a failed coroutine's message, or AppUtils.EMPTY_STRING
 * when the message is null, and rethrows nothing.
 */
package com.garrilix.pdp.presentation.views

import com.garrilix.libsbaselibrary.AppUtils
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class FetchSizeByVariantsExceptionHandler: AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AppUtils.showLog("Error::",exception.message?: AppUtils.EMPTY_STRING)
    }
}
