package com.garrilix.libsbaselibrary

/**
<<<<<<< HEAD
 * Wraps a value posted through LiveData that must be acted on once (navigation, a snackbar...).
 * The first getContentIfNotHandled() hands the content out; later calls get null.
 * peekContent() reads it without marking it handled.
=======
 * Wraps data exposed through LiveData that stands for an event: its content is handed out once by
 * [getContentIfNotHandled], while [peekContent] reads it without consuming it.
>>>>>>> baseui
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

<<<<<<< HEAD
    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) null else {
            hasBeenHandled = true
            content
        }

    /** The same as getContentIfNotHandled(), for callers that read it as a property. */
    val contentIfNotHandled: T?
        @JvmName("contentIfNotHandled") get() = getContentIfNotHandled()

=======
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
>>>>>>> baseui
    fun peekContent(): T = content
}
