package com.garrilix.libsbaselibrary

/**
 * Wraps data exposed through LiveData that stands for an event: its content is handed out once by
 * [getContentIfNotHandled], while [peekContent] reads it without consuming it.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    /**
     * Returns the content and marks it handled, or null once it has been handled.
     */
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    /** Property form of [getContentIfNotHandled], as several callers read it. */
    val contentIfNotHandled: T?
        @JvmName("contentIfNotHandledProperty") get() = getContentIfNotHandled()

    /**
     * Returns the content, even if it has already been handled.
     */
    fun peekContent(): T = content
}
