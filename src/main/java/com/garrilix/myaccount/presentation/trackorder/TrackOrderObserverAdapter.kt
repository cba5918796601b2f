/*
 * Turns a one-argument function into a LiveData Observer that forwards each emitted value to it.
 * Equality and hashing follow that function, so two adapters around the same function count as one
 * observer, as when one is used to remove another.
 */
package com.garrilix.myaccount.presentation.trackorder

import androidx.lifecycle.Observer
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards every change to [function] and compares equal by that function.
 */
internal class TrackOrderObserverAdapter(private val function: Function1<Any?, Unit>) :
    Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        // Only an object that is both an Observer and a FunctionAdapter can be equal. Anything
        // else, including null, gives false.
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        // Hashes the delegate so that adapters which are equal also hash alike.
        return this.functionDelegate.hashCode()
    }

    override val functionDelegate: Function<*>
        get() = this.function

    override fun onChanged(t: Any?) {
        // Passes the value through unchanged, including null.
        this.function.invoke(t)
    }
}
