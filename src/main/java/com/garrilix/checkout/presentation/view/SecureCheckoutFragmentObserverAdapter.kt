package com.garrilix.checkout.presentation.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a Kotlin function as a LiveData [Observer]; two adapters are equal when they wrap the same function.
 */
internal class SecureCheckoutFragmentObserverAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(o: Any?) {
        function(o)
    }

    /**
     * LiveData finds observers by equals, so a new adapter around the same function matches the
     * existing registration.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    /**
     * Hashes the wrapped function, which keeps it consistent with equals.
     */
    override fun hashCode() = functionDelegate.hashCode()

    override val functionDelegate = function
}
