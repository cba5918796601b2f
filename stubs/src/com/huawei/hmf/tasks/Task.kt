// Stand-in for Huawei Mobile Services (not served by any registry): only the members this app calls. This device has no HMS.
package com.huawei.hmf.tasks

/** The outcome of an HMS call, already known: a result, or the exception it failed with. */
class Task<T> private constructor(private val result: T?, private val exception: Exception?) {

    fun interface OnSuccessListener<T> {
        fun onSuccess(result: T)
    }

    fun interface OnFailureListener {
        fun onFailure(exception: Exception)
    }

    fun addOnSuccessListener(listener: OnSuccessListener<T>): Task<T> = apply {
        @Suppress("UNCHECKED_CAST")
        if (exception == null) listener.onSuccess(result as T)
    }

    fun addOnFailureListener(listener: OnFailureListener): Task<T> = apply {
        exception?.let { listener.onFailure(it) }
    }

    internal companion object {
        fun <T> failed(exception: Exception) = Task<T>(null, exception)
    }
}
