package com.garrilix.libsbaselibrary

/**
 * Wraps a value posted through LiveData that must be acted on once (navigation, a snackbar...).
 * The first getContentIfNotHandled() hands the content out; later calls get null.
 * peekContent() reads it without marking it handled.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) null else {
            hasBeenHandled = true
            content
        }

    /** The same as getContentIfNotHandled(), for callers that read it as a property. */
    val contentIfNotHandled: T?
        @JvmName("contentIfNotHandled") get() = getContentIfNotHandled()

    fun peekContent(): T = content
}
