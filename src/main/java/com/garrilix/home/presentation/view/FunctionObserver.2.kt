/*
 * Adapts a plain lambda into a LiveData observer that forwards each emitted value to it.
 */
package com.garrilix.home.presentation.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    override val functionDelegate: Function<*>
        get() = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        // Equality follows the wrapped function, so two wrappers around one lambda compare equal.
        return if (other is Observer<*> && other is FunctionAdapter) functionDelegate == other.functionDelegate else false
    }

    override fun hashCode(): Int {
        // Hashes the same function that equals compares, keeping the two consistent.
        return functionDelegate.hashCode()
    }
}
